/*
 * Callback that receives a list of DiagnosisTable entries through onSort.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import com.dornemex.mobile.greendao.DiagnosisTable;

import java.util.List;

public interface OnDiagnosisSortListener {

    void onSort(List<DiagnosisTable> diagnosisTables);
}
