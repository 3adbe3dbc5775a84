/*
 * Shows the details of one prescription template inside a scroll view: its name, its diagnoses
 * joined into one line and its drugs in a RecyclerView. initView inflates the layout, binds the
 * views and attaches a QuickAdapter that draws each drug as its name plus "x" and its quantity.
 * initData then fills the views from a PrescriptionTemplateModel, and it can be called again to
 * show another template.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：处方模板详情页
 */
public class PrescriptionTempDetailView extends NestedScrollView {

    @BindView(R.id.prescription_template_name)
    TextView tvw_tmp_name;
    @BindView(R.id.prescription_template_diagnosis)
    TextView  tvw_diagnosis;
    @BindView(R.id.prescription_template_list)
    RecyclerView  data_list;

    private QuickAdapter<DrugPrescriptionModel> adapter;
    /**
     * Backing list handed to the adapter at construction. Later updates go through
     * adapter.replaceAll, not through direct edits to this list.
     */
    private List<DrugPrescriptionModel> data;

    public PrescriptionTempDetailView(Context context) {
        super(context);
        initView(context);
    }

    public PrescriptionTempDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Binding has to come after inflation, and the RecyclerView setup has to come after binding,
     * because data_list is null until ButterKnife.bind assigns it.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_prescription_tmp_detail, this, true);
        // Sets match-parent width and wrap-content height on this view itself, even before a
        // parent has laid it out.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        setVerticalScrollBarEnabled(true);
        ButterKnife.bind(this, this);

        data = new ArrayList<>();
        data_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuickAdapter<DrugPrescriptionModel>(getContext(), R.layout.item_prescription_tmp_detail, data) {
            @Override
            protected void convert(BaseViewHolder helper, DrugPrescriptionModel item, int position, List<DrugPrescriptionModel> data) {
                helper.setText(R.id.tvw_drug_name,item.getDrugName());
                helper.setText(R.id.tvw_drug_num,"x"+item.getQuantity());
            }
        };
        data_list.setAdapter(adapter);
    }

    /**
     * 初始化数据
     */
    public void initData(PrescriptionTemplateModel model){
        tvw_tmp_name.setText(model.prescriptionTemplateName);
        // Every diagnosis is prefixed with "、" and the first character is then dropped. For
        // ["Cold","Cough"] the text goes "、Cold、Cough" → "Cold、Cough". With an empty list
        // replace(0,1,"") clamps its end to the length of 0 and leaves "".
        StringBuilder diagnosebuilder = new StringBuilder();
        // model and model.diagnosisList must be non-null, because the loop reads both without a
        // check.
        for (DiagnosisTable diagnosisTable:model.diagnosisList){
            diagnosebuilder.append("、"+diagnosisTable.getDiseaseName());
        }
        diagnosebuilder.replace(0,1,"");
        tvw_diagnosis.setText(diagnosebuilder.toString());

        // A null drugList leaves the drugs shown by a previous call in place.
        if (model.drugList!=null)
            adapter.replaceAll(model.drugList);
    }

}
