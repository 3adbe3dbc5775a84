/*
 * View contract for picking Western drugs. The presenter pushes the selected drugs in insertion
 * order keyed by string, refreshes one drug or its collect state, and replaces the collect list.
 * It also replaces or appends search results at a position and opens a popup for one drug.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;

import java.util.LinkedHashMap;
import java.util.List;

public interface IDrugWesternView extends ILoadDataView {

    void refreshSelected(LinkedHashMap<String,DrugPrescriptionModel> selectedItems);

    void refreshItem(DrugPrescriptionModel items);

    void refreshCollect(DrugPrescriptionModel item);

    void refreshCollectList(List<DrugPrescriptionModel> items);

    void refreshSearchList(List<DrugPrescriptionModel> items, String keywords);

    void appendSearchList(List<DrugPrescriptionModel> items, int position);

    void showDrugPopView(DrugPrescriptionModel item);

    void showEmptyView();
}
