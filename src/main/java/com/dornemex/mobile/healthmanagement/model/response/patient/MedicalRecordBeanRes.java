/*
 * Exposes a public list of MedicalRecordBean entries on the shared base response.
 */
package com.dornemex.mobile.healthmanagement.model.response.patient;

import com.dornemex.mobile.healthmanagement.doctor.business.chatting.bean.MedicalRecordBean;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.List;

public class MedicalRecordBeanRes extends BaseResponse {
    /**
     * Has no initializer, so it stays null until assigned.
     */
    public List<MedicalRecordBean> hospitalizeLists;
}
