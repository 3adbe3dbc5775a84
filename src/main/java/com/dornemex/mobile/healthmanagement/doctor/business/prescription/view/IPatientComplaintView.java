package com.dornemex.mobile.healthmanagement.doctor.business.prescription.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * 患者主诉页面
 */
public interface IPatientComplaintView extends ILoadDataView {
}
