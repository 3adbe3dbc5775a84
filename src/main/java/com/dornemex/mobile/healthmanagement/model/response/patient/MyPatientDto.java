/*
 * Wrapper that holds a single PatientsDto: the patient list and its number.
 */
package com.dornemex.mobile.healthmanagement.model.response.patient;

public class MyPatientDto {
	private PatientsDto patientsDto;

	public PatientsDto getPatientsDto() {
		return patientsDto;
	}

	public void setPatientsDto(PatientsDto patientsDto) {
		this.patientsDto = patientsDto;
	}
}
