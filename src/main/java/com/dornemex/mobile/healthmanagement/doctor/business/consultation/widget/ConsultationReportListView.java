/*
 * Shows ConsultReportModel items in a vertical list, one row per report with its attachment name
 * and time, and passes each tap on as the tapped model. setListData replaces the whole list by
 * clearing it first.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultReportModel;

import java.util.List;

/**
 * 会诊病情资料的检查报告列表: name and time of each attached report; a tap reports the item.
 */
public class ConsultationReportListView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(ConsultReportModel model);
    }

    QuickAdapter<ConsultReportModel> adapter;

    public ConsultationReportListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<ConsultReportModel>(context, R.layout.item_recy_consultation_report_list) {
            @Override
            protected void convert(BaseViewHolder helper, ConsultReportModel item, int position, List<ConsultReportModel> selectedItems) {
                // The time is shown exactly as the string the model gives, with no formatting.
                helper.setText(R.id.item_consultation_report_name, item.getAttachName());
                helper.setText(R.id.item_consultation_report_time, item.getAttachTime());
            }
        };
        setAdapter(adapter);
    }

    /**
     * A null list shows no reports.
     */
    public void setListData(List<ConsultReportModel> list) {
        // A repeated call therefore replaces the list rather than appending to it.
        adapter.clear();
        if (list != null) {
            adapter.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // The adapter keeps only one listener, so a later call replaces the earlier one. The item
        // is looked up by position when the row is tapped, so it matches the current list.
        adapter.setOnItemClickListener((view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapter.getItem(position));
            }
        });
    }
}
