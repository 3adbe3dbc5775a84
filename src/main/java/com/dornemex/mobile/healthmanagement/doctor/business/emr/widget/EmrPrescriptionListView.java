/*
 * Lists the drugs of a Western prescription as text rows, one row for each DrugPrescriptionModel.
 * refreshList copies the given models into the data list, and PrescriptionAdapter reads that list
 * both for its count and for each row. Each PrescriptionViewHolder formats one model into name,
 * usage and quantity text.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 处方列表
 */

public class EmrPrescriptionListView extends RecyclerView {

    private Context mContext;
    /**
     * Assigned only in initView and afterwards changed only in content, so the adapter always
     * reads the same list object.
     */
    private List<DrugPrescriptionModel> data;
    private PrescriptionAdapter adapter;


    public EmrPrescriptionListView(Context context) {
        super(context);
        initView(context);
    }

    public EmrPrescriptionListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmrPrescriptionListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        setLayoutManager(new LinearLayoutManager(mContext));
        setNestedScrollingEnabled(false);
        data = new ArrayList<>();
        adapter = new PrescriptionAdapter();
        setAdapter(adapter);
    }

    /**
     * A null or empty list is skipped and the current rows stay. Otherwise the old rows are
     * replaced, so three new models after five old ones leave three rows.
     */
    public void refreshList(List<DrugPrescriptionModel> list) {
        if (ListUtils.isNotEmpty(list)) {
            data.clear();
            data.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    private class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionViewHolder> {

        @Override
        public PrescriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the constructor's context and attachToRoot false, because the
            // RecyclerView attaches them.
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_emr_prescription_west_detail_view, parent, false);
            return new PrescriptionViewHolder(contentView);
        }

        @Override
        public void onBindViewHolder(PrescriptionViewHolder holder, int position) {
            holder.setValue(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    public class PrescriptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_emr_detail_prescription_west_drug_name)
        TextView item_name;
        @BindView(R.id.item_emr_detail_prescription_west_drug_quantity)
        TextView item_num;
        @BindView(R.id.item_emr_detail_prescription_west_drug_specification)
        TextView item_desc;

        public PrescriptionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setValue(DrugPrescriptionModel value) {
            // Name and specification are joined by one space, so "DrugA" and "100mg" give "DrugA
            // 100mg".
            item_name.setText(value.getDrugName() + " " + value.getSpecification());
            // An empty usage or frequency becomes an empty string, but the spaces around it stay.
            // Usage "oral", frequency "tid", dosage 2, unit "tablet" and days 3 give "用法：oral tid
            // 每次2tablet 3天".
            item_desc.setText("用法：" +
                    (StringUtils.isEmpty(value.getUsage()) ? "" : value.getUsage()) + " " +
                    (StringUtils.isEmpty(value.getFrequency()) ? "" : value.getFrequency())
                    + " 每次" + value.getDosage() + (StringUtils.isEmpty(value.getDosageUnit()) ? "" : value.getDosageUnit()) + " " + value.getDays() + "天");
            // A quantity of 10 shows as "x10".
            item_num.setText("x" + value.getQuantity());
        }
    }
}
