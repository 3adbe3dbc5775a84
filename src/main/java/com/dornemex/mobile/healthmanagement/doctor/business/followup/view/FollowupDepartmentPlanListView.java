/*
 * Shows a vertical list of department follow-up plans, each row showing the plan's name and its
 * tenant department name. The constructor installs a linear layout manager and a QuickAdapter that
 * fills the rows. refreshList replaces the shown plans, and setOnItemCLickListener turns a row tap
 * at a position into the plan held there.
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
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupDepartmentPlanModel;

import java.util.List;

public class FollowupDepartmentPlanListView extends RecyclerView {

    /**
     * Created once in the constructor; refreshList and the click setter both act on it, so they
     * work only after construction.
     */
    QuickAdapter<FollowupDepartmentPlanModel> adapter;


    /**
     * 构造函数
     */
    public FollowupDepartmentPlanListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        // convert runs for each bound row; position and allData go unused because a row depends
        // only on its own item.
        adapter = new QuickAdapter<FollowupDepartmentPlanModel>(context, R.layout.item_recy_followup_department_plan_view) {
            @Override
            protected void convert(BaseViewHolder helper, FollowupDepartmentPlanModel item, int position, List<FollowupDepartmentPlanModel> allData) {
                helper.setText(R.id.item_followup_department_plan_name, item.getAccessPlanName());

                // The department name goes into the view whose id says doctor name; the ids are
                // used as they stand.
                helper.setText(R.id.item_followup_department_doctor_name, item.getTenantDeptName());
            }
        };
        setAdapter(adapter);
    }

    public interface OnItemClickListener {
        void onItemClick(FollowupDepartmentPlanModel plan);
    }

    public void refreshList(List<FollowupDepartmentPlanModel> newList) {
        adapter.clear();
        adapter.addAll(newList);
    }

    /**
     * item点击辑监听
     */
    public void setOnItemCLickListener(OnItemClickListener mListener) {
        // The plan is looked up with adapter.getItem(position) at tap time, so it reflects the
        // list as it is then, not when the listener was set. A null listener is accepted, and taps
        // are then ignored.
        adapter.setOnItemClickListener((view, position) -> {
            if (mListener != null) {
                mListener.onItemClick(adapter.getItem(position));
            }
        });
    }
}
