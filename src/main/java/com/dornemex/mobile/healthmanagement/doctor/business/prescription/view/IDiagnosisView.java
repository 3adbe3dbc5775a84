/*
 * View contract for diagnosis selection: the presenter replaces the frequently used list, replaces
 * the search list for a keyword or appends to it, and shows an empty message.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.view;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

import java.util.List;

public interface IDiagnosisView extends ILoadDataView {

    void refreshFrequently(List<DiagnosisTable> data); //更新常用诊断

    void refreshList(List<DiagnosisTable> data, String keyword);

    void appendList(List<DiagnosisTable> data);

    void showEmptyView(String str);
}
