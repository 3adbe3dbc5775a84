/*
 * Callback that receives the DiagnosisTable entry being cancelled.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import com.dornemex.mobile.greendao.DiagnosisTable;

public interface OnDiagnosisCancelListener {
    void onCancel(DiagnosisTable diagnosisTable);
}
