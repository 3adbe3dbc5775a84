/*
 * Declares the patient list updates: a full refresh from starred and other patients, and a refresh
 * that shows search results only.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import com.dornemex.mobile.greendao.FocusPatientTable;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

import java.util.List;

public interface IMyPatientView extends ILoadDataView {
    void refreshList(List<FocusPatientTable> starredPatients, List<FocusPatientTable> patientTableList);

    void refreshSearchList(List<FocusPatientTable> patientTableList);
}
