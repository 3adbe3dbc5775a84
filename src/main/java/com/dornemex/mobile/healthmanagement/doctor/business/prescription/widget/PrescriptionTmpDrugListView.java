/*
 * Lists the drugs of a prescription template in a RecyclerView with a private adapter. Each row
 * shows the drug's name and specification, its quantity and a one-line usage summary. A marker
 * appears when the drug is not valid. refreshData replaces the backing list and redraws, and the
 * adapter reads that same list for its count and for binding. Nested scrolling is turned off, so
 * the list moves with its scrolling parent and does not scroll on its own.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：处方模板详情的药品列表
 */
public class PrescriptionTmpDrugListView extends RecyclerView {

    private PrescriptionDiagnosisAdapter adapter;
    private List<DrugPrescriptionModel> data;
    /**
     * Kept so the adapter can inflate rows with the context this view was built with.
     */
    private Context mContext;

    public PrescriptionTmpDrugListView(Context context) {
        super(context);
        initView(context);
    }

    public PrescriptionTmpDrugListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PrescriptionTmpDrugListView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        setLayoutManager(new LinearLayoutManager(context));
        setNestedScrollingEnabled(false);
        data = new ArrayList<>();
        adapter = new PrescriptionDiagnosisAdapter();
        setAdapter(adapter);
    }

    /**
     * The list is copied into data, not kept, so later changes to models do not show here. A null
     * or empty argument clears the list.
     */
    public void refreshData(List<DrugPrescriptionModel> models) {
        data.clear();
        if (models != null && models.size() > 0)
            data.addAll(models);
        adapter.notifyDataSetChanged();
    }

    public class PrescriptionDiagnosisListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvw_drug_name)
        public TextView tvw_drug_name;
        @BindView(R.id.tvw_drug_num)
        public TextView tvw_drug_num;
        @BindView(R.id.tvw_drug_detail)
        public TextView tvw_drug_detail;
        @BindView(R.id.view_drug_invalid)
        public View    view_drug_invalid;


        public PrescriptionDiagnosisListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Example: name "Amoxicillin", specification "0.25g", quantity 2 and prickle "box" give
         * "Amoxicillin 0.25g" and "x2box". Empty usage fields add nothing, but their separators
         * are still written, so a blank usage gives "用法： …".
         */
        public void setValue(DrugPrescriptionModel model) {
            tvw_drug_name.setText(model.getDrugName()+" "+model.getSpecification());
            tvw_drug_num.setText("x"+model.getQuantity()+(TextUtils.isEmpty(model.getPrickle())?"":model.getPrickle()));

            StringBuilder builder = new StringBuilder();
            builder.append("用法：");
            builder.append(StringUtils.isEmpty(model.getUsage())?"":model.getUsage());
            builder.append(" ");
            builder.append(StringUtils.isEmpty(model.getFrequency())?"":model.getFrequency());
            builder.append(" 每次");
            // getDosage and getDays are appended through StringBuilder.append as they are, with no
            // empty check like the one used for the text fields.
            builder.append(model.getDosage());
            builder.append(StringUtils.isEmpty(model.getDosageUnit())?"":model.getDosageUnit());
            builder.append(" ");
            builder.append(model.getDays());
            builder.append("天");

            tvw_drug_detail.setText(builder.toString());

            // The marker shows only when isValid() is false.
            view_drug_invalid.setVisibility(model.isValid()?GONE:VISIBLE);

        }
    }

    private class PrescriptionDiagnosisAdapter extends RecyclerView.Adapter<PrescriptionDiagnosisListViewHolder> {

        @Override
        public PrescriptionDiagnosisListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false: RecyclerView attaches the row itself, and parent only
            // supplies the layout parameters.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_prescription_tmp_detail_drug, parent, false);
            return new PrescriptionDiagnosisListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PrescriptionDiagnosisListViewHolder holder, int position) {
            holder.setValue(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

    }
}
