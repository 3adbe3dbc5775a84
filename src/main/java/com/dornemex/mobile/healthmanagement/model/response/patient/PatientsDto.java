/*
 * Pairs a patient list with a separate Integer number. Nothing here ties the number to the list
 * size.
 */
package com.dornemex.mobile.healthmanagement.model.response.patient;

import java.util.ArrayList;

public class PatientsDto {
	private Integer number;
	private ArrayList<MyPatient> userDtos;

	public Integer getNumber() {
		return number;
	}

	public ArrayList<MyPatient> getUserDtos() {
		return userDtos;
	}

	public void setUserDtos(ArrayList<MyPatient> userDtos) {
		this.userDtos = userDtos;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}
}
