/*
 * A vertical list of follow-up schedules showing each plan's name, status text and hospital with
 * doctor; refreshList replaces the rows, and setOnItemClickListener turns a tapped row position
 * back into its model for the caller.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleStatus;

import java.util.List;

public class FollowupScheduleListView extends RecyclerView {

    QuickAdapter<FollowupScheduleModel> adapter;

    public FollowupScheduleListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<FollowupScheduleModel>(context, R.layout.item_recy_followup_schedule_list_view) {
            @Override
            protected void convert(BaseViewHolder holder, FollowupScheduleModel item, int position, List<FollowupScheduleModel> allData) {
                holder.setText(R.id.item_followup_schedule_list_name, item.getAccessPlanName());
                // The raw plan status is passed through FollowupScheduleStatus.match, and the
                // matched value's text is what the row shows.
                holder.setText(R.id.item_followup_schedule_list_status, FollowupScheduleStatus.match(item.getAccessPlanStatus()).getText());
                // Hospital and doctor share one line, joined by two spaces: the hospital name, two
                // spaces, then the doctor name.
                holder.setText(R.id.item_followup_schedule_list_hosipital, item.getHospitalName() + "  " + item.getDoctorName());
            }
        };
        setAdapter(adapter);
    }

    public void refreshList(List<FollowupScheduleModel> modelList) {
        // Clears before adding, so each call shows only the given list.
        adapter.clear();
        adapter.addAll(modelList);
    }

    public interface OnItemClickListener {
        void onItemClick(FollowupScheduleModel item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Each call replaces the adapter's click handler; a null listener leaves a handler that
        // does nothing on click.
        adapter.setOnItemClickListener((v, position) -> {
            if (listener != null)
                listener.onItemClick(adapter.getItem(position));
        });
    }
}
