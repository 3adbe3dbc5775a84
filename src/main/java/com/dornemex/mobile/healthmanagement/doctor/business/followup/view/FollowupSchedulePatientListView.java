/*
 * Lists follow-up schedules vertically. Each row shows the plan name, a status text resolved from
 * the raw status value, and the hospital name followed by the doctor name. refreshList replaces
 * the adapter's contents. setOnItemClickListener turns a clicked row position back into its
 * schedule model for the caller.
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

/**
 * 随访计划的患者列表
 */
public class FollowupSchedulePatientListView extends RecyclerView {

    QuickAdapter<FollowupScheduleModel> adapter;

    public FollowupSchedulePatientListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.setLayoutManager(new LinearLayoutManager(context));
        // The anonymous QuickAdapter fills each row from the given layout in convert, which is
        // called per position with the model at that position.
        adapter = new QuickAdapter<FollowupScheduleModel>(context, R.layout.item_recy_followup_schedule_patient_list_view) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, FollowupScheduleModel followupScheduleModel, int position, List<FollowupScheduleModel> list) {
                baseViewHolder.setText(R.id.item_followup_schedule_patient_list_name, followupScheduleModel.getAccessPlanName());
                // The raw plan status is mapped through FollowupScheduleStatus.match and then
                // shown as that status's text.
                baseViewHolder.setText(R.id.item_followup_schedule_patient_list_status, FollowupScheduleStatus.match(followupScheduleModel.getAccessPlanStatus()).getText());
                // The two names are joined with two spaces. A null name appears as the text "null"
                // because of Java string concatenation.
                baseViewHolder.setText(R.id.item_followup_schedule_patient_list_hosipital, followupScheduleModel.getHospitalName() + "  " + followupScheduleModel.getDoctorName());
            }
        };
        this.setAdapter(adapter);
    }

    public void refreshList(List<FollowupScheduleModel> list) {
        // Clearing before adding makes this a full replacement: calling it twice with the same
        // list does not duplicate rows.
        adapter.clear();
        adapter.addAll(list);
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {

        // The model is looked up when the click happens, so it reflects the adapter's contents at
        // that moment. A null listener is accepted and simply ignored on click.
        adapter.setOnItemClickListener((view, position) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adapter.getItem(position));
            }
        });
    }

    /**
     * The caller receives the schedule model for the clicked row instead of a position.
     */
    public interface OnItemClickListener {
        void onItemClick(FollowupScheduleModel patientModel);
    }
}
