/*
 * Horizontal list of Chinese-medicine drug search results. refreshList replaces the adapter
 * contents, and each row shows the drug name, an optional decoction usage and a unit price. A tap
 * is turned into the tapped DrugPrescriptionModel and passed to the listener set through
 * setOnItemClickListener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.utils.MathUtils;

import java.util.List;

public class DrugChineseSearchListView extends RecyclerView {

    private OnItemClickListener onItemClickListener;

    QuickAdapter<DrugPrescriptionModel> adapter;

    public DrugChineseSearchListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        adapter = new QuickAdapter<DrugPrescriptionModel>(context, R.layout.item_recy_prescription_drug_chinese_search) {
            @Override
            protected void convert(BaseViewHolder holder, DrugPrescriptionModel item, int position, List<DrugPrescriptionModel> payloads) {
                TextView tv_name = holder.getTextView(R.id.item_prescription_drug_chinese_search_name);
                TextView tv_price = holder.getTextView(R.id.item_prescription_drug_chinese_search_price);

                // Decoction usage is appended in parentheses only when non-empty, so name N and
                // usage U give "N(U)".
                tv_name.setText(item.getDrugName() + (TextUtils.isEmpty(item.getDecoctionUsage()) ? "" : "(" + item.getDecoctionUsage() + ")"));
                // The price text is MathUtils.formatDoubue of the unit price, followed by the
                // currency label, a slash and the getPrickle value.
                tv_price.setText(MathUtils.formatDoubue(item.getUnitPrice()) + "元/" + item.getPrickle());
            }
        };

        setAdapter(adapter);

        // The outer listener is read at click time, so it may be set or replaced after
        // construction; while none is set, taps are ignored.
        adapter.setOnItemClickListener((view, position) -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(adapter.getItem(position));
        });
    }

    public void refreshList(List<DrugPrescriptionModel> list) {
        // Replaces the whole contents rather than appending to them.
        adapter.replaceAll(list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(DrugPrescriptionModel item);
    }
}
