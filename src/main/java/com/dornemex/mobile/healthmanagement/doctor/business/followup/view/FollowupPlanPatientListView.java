/*
 * Vertical list of patients on a follow-up plan, showing each patient's avatar, schedule status
 * text, name and start date. The constructor builds the QuickAdapter and installs it with a linear
 * layout manager. refreshList swaps the shown patients, and setOnItemClickListener maps a row tap
 * to the patient at that position.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanPatientModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleStatus;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;

import java.util.List;

public class FollowupPlanPatientListView extends RecyclerView {

    QuickAdapter<FollowupPlanPatientModel> adapter;

    public interface OnItemClickListener {
        void onItemClick(FollowupPlanPatientModel item);
    }

    /**
     * 构造函数
     */
    public FollowupPlanPatientListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        adapter = new QuickAdapter<FollowupPlanPatientModel>(context, R.layout.item_recy_followup_plan_patient) {
            @Override
            protected void convert(BaseViewHolder helper, FollowupPlanPatientModel item, int position, List<FollowupPlanPatientModel> allData) {
                AvatarImageView avatar = helper.getView(R.id.item_followup_patient_avater);
                avatar.setDoctor(false);
                avatar.setAvatar(item.getAvatar());

                // The raw plan status is mapped through FollowupScheduleStatus.match and its
                // display text is shown; the result for an unknown status is up to match.
                helper.setText(R.id.item_followup_patient_status, FollowupScheduleStatus.match(item.getAccessPlanStatus()).getText());

                helper.setText(R.id.item_followup_patient_name, item.getName());

                // An empty or null start date leaves the field blank rather than showing a lone
                // suffix; a start date "X" is shown as "X 开始".
                helper.setText(R.id.item_followup_patient_startDay, TextUtils.isEmpty(item.getStartDate()) ? "" : (item.getStartDate() + " 开始"));
            }
        };

        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void refreshList(List<FollowupPlanPatientModel> newList) {
        // Clears first and then adds, so afterwards the list holds only newList.
        adapter.clear();
        adapter.addAll(newList);
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        // The patient is read with adapter.getItem at tap time; with a null listener, taps do
        // nothing.
        adapter.setOnItemClickListener((view, position) -> {
            if (mListener != null) {
                mListener.onItemClick(adapter.getItem(position));
            }
        });
    }
}
