/*
 * Carries the patient data shown on an electronic prescription: patient details, diagnoses, record
 * notes, payment methods with a default, and the pharmacy. The two lists start as empty
 * ArrayLists, so their getters return a non-null list unless a setter stores null. The other
 * fields start as null.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PayMethodInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子处方前端展示患者信息单据
 */
public class PatientInfoRes {
	

	
	//患者基本信息
	private PatientInfo patientInfo ;
	//诊断列表
	private List<DiagnosisTable> diseaseDtos = new ArrayList<>();;
	//电子处方备注
	private ElectronicMedInfo electronicMedInfo;
	//支付方式列表
	private List<PayMethodInfo> svObjectInfo = new ArrayList<>();
	//药房信息
	private DrugChannelInfo drugInfo;
    //默认支付方式
	private PayMethodInfo defSvObjectInfo;
 
	
	
	/**
	 * Non-static inner class, so creating one outside PatientInfoRes needs an enclosing instance,
	 * as in res.new ElectronicMedInfo().
	 */
	public class ElectronicMedInfo{
		//现病史
		private String patientDisease;
		//诊断依据
		private String currentDiseaseCondition;
		
		
		public String getPatientDisease() {
			return patientDisease;
		}
		public void setPatientDisease(String patientDisease) {
			this.patientDisease = patientDisease;
		}
		public String getCurrentDiseaseCondition() {
			return currentDiseaseCondition;
		}
		public void setCurrentDiseaseCondition(String currentDiseaseCondition) {
			this.currentDiseaseCondition = currentDiseaseCondition;
		}
	}


	
	public PatientInfo getPatientInfo() {
		return patientInfo;
	}
	public void setPatientInfo(PatientInfo patientInfo) {
		this.patientInfo = patientInfo;
	}
	public List<DiagnosisTable> getDiseaseDtos() {
		return diseaseDtos;
	}
	/**
	 * Stores the caller's list reference without copying it, so later changes to that list show
	 * through getDiseaseDtos.
	 */
	public void setDiseaseDtos(List<DiagnosisTable> diseaseDtos) {
		this.diseaseDtos = diseaseDtos;
	}
	public ElectronicMedInfo getElectronicMedInfo() {
		return electronicMedInfo;
	}
	public void setElectronicMedInfo(ElectronicMedInfo electronicMedInfo) {
		this.electronicMedInfo = electronicMedInfo;
	}
	public List<PayMethodInfo> getSvObjectInfo() {
		return svObjectInfo;
	}
	/**
	 * Like the diagnosis setter, this replaces the initial empty list with the caller's own list.
	 */
	public void setSvObjectInfo(List<PayMethodInfo> svObjectInfo) {
		this.svObjectInfo = svObjectInfo;
	}
	public PayMethodInfo getDefSvObjectInfo() {
		return defSvObjectInfo;
	}
	/**
	 * Nothing checks that the default payment method is one of the entries in svObjectInfo.
	 */
	public void setDefSvObjectInfo(PayMethodInfo defSvObjectInfo) {
		this.defSvObjectInfo = defSvObjectInfo;
	}
	public DrugChannelInfo getDrugInfo() {
		return drugInfo;
	}
	public void setDrugInfo(DrugChannelInfo drugInfo) {
		this.drugInfo = drugInfo;
	}
	

}
