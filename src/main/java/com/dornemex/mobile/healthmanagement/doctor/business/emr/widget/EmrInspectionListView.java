/*
 * Shows inspection project details as a vertical list whose nested scrolling is turned off.
 * refreshList copies the caller's items into the view's own list and notifies the adapter. The
 * adapter inflates one row per item, and the holder fills in the name and the joined descriptions
 * and hides the quantity column. All three constructors call initView, so the layout manager, the
 * backing list and the adapter exist before any refresh.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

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
import com.dornemex.mobile.healthmanagement.model.dto.EmrInspectionInfo;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class EmrInspectionListView extends RecyclerView {

    private Context mContext;
    private InspectionAdapter adapter;
    /**
     * The adapter reads this list directly. It is never replaced, only cleared and refilled by
     * refreshList.
     */
    private List<EmrInspectionInfo.InspectionProjectDetail> data;

    public EmrInspectionListView(Context context) {
        super(context);
        initView(context);
    }

    public EmrInspectionListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmrInspectionListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        setLayoutManager(new LinearLayoutManager(context));
        setNestedScrollingEnabled(false);
        data = new ArrayList<>();
        adapter = new InspectionAdapter();
        setAdapter(adapter);
    }

    public void refreshList(List<EmrInspectionInfo.InspectionProjectDetail> list) {
        // When ListUtils reports the list empty, nothing changes and the old rows stay on screen,
        // so this method cannot clear the view.
        if (ListUtils.isNotEmpty(list)) {
            data.clear();
            // Copying the items means later changes to the caller's list do not reach the adapter
            // without another refresh.
            data.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    private class InspectionAdapter extends RecyclerView.Adapter<InspectionViewHolder> {

        @Override
        public InspectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing false attaches nothing here. The parent is used only for layout params, and
            // the RecyclerView adds the row itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_emr_prescription_west_detail_view, parent, false);
            return new InspectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(InspectionViewHolder holder, int position) {
            // position is always below data.size() because getItemCount reports that size.
            holder.setValue(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    public class InspectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_emr_detail_prescription_west_drug_name)
        TextView item_name;
        @BindView(R.id.item_emr_detail_prescription_west_drug_specification)
        TextView item_desc;
        @BindView(R.id.item_emr_detail_prescription_west_drug_quantity)
        TextView item_num;

        public InspectionViewHolder(View itemView) {
            super(itemView);
            // Fills item_name, item_desc and item_num through the matching ViewBinder before
            // setValue can use them.
            ButterKnife.bind(this, itemView);
        }

        public void setValue(EmrInspectionInfo.InspectionProjectDetail info) {
            item_name.setText(info.name);
            if (ListUtils.isNotEmpty(info.descList)) {
                // Each description gets its own line; for example, ["A", "B"] is shown as "A\nB".
                item_desc.setText(TextUtils.join("\n", info.descList));
            } else {
                // Reset explicitly so that a recycled holder does not keep the previous row's
                // description.
                item_desc.setText("");
            }
            // The shared row layout has a quantity view that inspection items never fill, so it is
            // hidden on every bind.
            item_num.setVisibility(GONE);
        }
    }
}
