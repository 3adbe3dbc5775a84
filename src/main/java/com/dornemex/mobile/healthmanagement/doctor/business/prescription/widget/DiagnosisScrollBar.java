/*
 * Shows the selected diagnoses grouped by type: each outer row holds one type's divider and its
 * diagnoses in a nested DiagnosisScrollBarItemView. refreshList and removeSelected update the map
 * of selected diagnoses keyed by disease id. refresh then regroups the map and hides the whole bar
 * when nothing is selected. The cancel listener is handed to every nested row, where each
 * diagnosis's cancel button calls it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DiagnosisDrugType;
import com.dornemex.mobile.healthmanagement.model.dto.DivideModel;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DiagnosisScrollBar extends RecyclerView {
    OnDiagnosisCancelListener listener;

    /**
     * A HashMap, so diagnoses, and with them the type groups, are not visited in insertion order.
     */
    Map<String, DiagnosisTable> diseases = new HashMap<>();
    QuickMultiAdapter rootAdapter;

    public DiagnosisScrollBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutManager(new LinearLayoutManager(context));
        rootAdapter = new QuickMultiAdapter();
        rootAdapter.registerProvider(TypeItemModel.class, new TypeItemProvider());
        setAdapter(rootAdapter);
    }

    public void setOnCancelListener(OnDiagnosisCancelListener listener) {
        this.listener = listener;
    }


    /**
     * A null list clears the bar; with duplicate ids the last object is kept.
     */
    public void refreshList(List<DiagnosisTable> select) {
        diseases.clear();
        if (null != select) {
            for (DiagnosisTable diseases : select) {
                this.diseases.put(diseases.getDiseaseId(), diseases);
            }
        }
        refresh();
    }

    private void refresh() {
        // The LinkedHashMap keeps the groups in the order their first diagnosis is met. Example: A
        // of type X, B of type Y and C of type X, visited in that order, give two rows, [X
        // divider, A, C] and [Y divider, B].
        Map<String, List<QuickItemModel.ItemModel>> itemModelMap = new LinkedHashMap<>();
        for (DiagnosisTable diagnose : diseases.values()) {
            DiagnosisDrugType diagnosisDrugType = DiagnosisDrugType.match(diagnose.getDiseaseType());
            List<QuickItemModel.ItemModel> list = itemModelMap.get(diagnosisDrugType.getName());
            if (null == list) {
                list = new ArrayList<>();
                // The divider is added when the group is created, so it always leads the nested
                // list.
                list.add(new DivideModel(diagnosisDrugType.getName()));
                itemModelMap.put(diagnosisDrugType.getName(), list);
            }
            list.add(diagnose);

        }
        List<Object> rootList = new ArrayList<>();
        for (Map.Entry<String, List<QuickItemModel.ItemModel>> entry : itemModelMap.entrySet()) {
            rootList.add(new TypeItemModel(entry.getKey(), entry.getValue()));
        }
        rootAdapter.refreshList(rootList);
        // Example: removing the last selected diagnosis leaves an empty map and hides the bar.
        setVisibility(diseases.size() == 0 ? GONE : VISIBLE);
    }

    /**
     * Updates only this bar; the listener is not called.
     */
    public void removeSelected(DiagnosisTable diseases) {
        this.diseases.remove(diseases.getDiseaseId());
        refresh();
    }

    class TypeItemViewHolder extends QuickMultiViewHolder<TypeItemModel> {
        public TypeItemViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_diagnosis_scrollbar_type, parent, false));
        }

        @Override
        public void setValue(TypeItemModel model, int pos) {
            // Looked up on each bind, and the listener is passed again, so recycled rows keep
            // reporting cancels.
            DiagnosisScrollBarItemView typeItem = (DiagnosisScrollBarItemView) itemView.findViewById(R.id.item_diagnosis_type);
            typeItem.setValue(model.getModels());
            typeItem.setListener(listener);
        }
    }


    class TypeItemProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new TypeItemViewHolder(parent);
        }
    }

    private class TypeItemModel {
        String code;
        List<QuickItemModel.ItemModel> models;

        private TypeItemModel(String code, List<QuickItemModel.ItemModel> models) {
            this.code = code;
            this.models = models;
        }

        List<QuickItemModel.ItemModel> getModels() {
            return models;
        }
    }
}
