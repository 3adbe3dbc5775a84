/*
 * Lists Chinese prescription drugs through the app's FlowLayoutManager instead of a vertical list,
 * with nested scrolling turned off. refreshList copies the given models into the view's own list
 * and notifies the adapter. The adapter inflates one row per model, and the holder writes a single
 * line made of the name, the optional usage in brackets, the quantity and getPrickle. The
 * constructors all route through initView, so the adapter and backing list exist before any
 * refresh.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.content.Context;
import android.support.annotation.Nullable;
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
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class EmrPrescriptionChineseListView extends RecyclerView {

    private Context mContext;
    private PrescriptionAdapter adapter;
    /**
     * Backing list owned by this view and read by the adapter; it is cleared and refilled, never
     * replaced.
     */
    private List<DrugPrescriptionModel> data;

    public EmrPrescriptionChineseListView(Context context) {
        super(context);
        initView(context);
    }

    public EmrPrescriptionChineseListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmrPrescriptionChineseListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        setLayoutManager(new FlowLayoutManager());
        setNestedScrollingEnabled(false);
        data = new ArrayList<>();
        adapter = new PrescriptionAdapter();
        setAdapter(adapter);
    }

    public void refreshList(List<DrugPrescriptionModel> list) {
        // A list that ListUtils reports empty leaves the current rows unchanged, so this call
        // cannot empty the view.
        if (ListUtils.isNotEmpty(list)) {
            data.clear();
            data.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    private class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionViewHolder> {

        @Override
        public PrescriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_emr_prescription_chinese_detail_view, parent, false);
            return new PrescriptionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PrescriptionViewHolder holder, int position) {
            // position stays within data because getItemCount returns data.size().
            holder.setValue(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    public class PrescriptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_emr_detail_prescription_chinese_drug)
        TextView item_drug;

        public PrescriptionViewHolder(View itemView) {
            super(itemView);
            // Assigns item_drug through the matching ViewBinder, so setValue must run only after
            // construction.
            ButterKnife.bind(this, itemView);
        }

        public void setValue(DrugPrescriptionModel info) {
            // The brackets appear only when the usage is non-empty, so a missing usage adds
            // nothing to the text.
            String juice = TextUtils.isEmpty(info.getDecoctionUsage()) ? "" : "(" + info.getDecoctionUsage() + ")";
            // %d needs getQuantity to return an integer type. For example, name "X", usage "Y",
            // quantity 10 and getPrickle "g" give "X(Y)10g", while an empty usage gives "X10g".
            item_drug.setText(String.format("%s%s%d%s", info.getDrugName(), juice, info
                    .getQuantity(), info.getPrickle()));
        }
    }
}
