/*
 * Shows electronic medical records as a vertical list, each row filled from one EmrRecordModel
 * with diagnosis, detail, hospital, department, doctor and treatment date. Tapping a row opens
 * EmrDetailActivity with that record's id and the cloud user id held by this view. The click
 * handler reads cloudUserId at tap time, so setCloudUserId must be called before taps for the
 * detail screen to receive a value.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.EmrDetailActivity;
import com.dornemex.mobile.healthmanagement.model.dto.EmrRecordModel;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ElectronRecordListView extends RecyclerView {

    private QuickAdapter<EmrRecordModel> adapter;
    private Context mContext;
    private String cloudUserId;
    public ElectronRecordListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with an empty list, so no rows appear until refreshList supplies
        // data.
        adapter = new QuickAdapter<EmrRecordModel>(context, R.layout.item_medical_record_electorn, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder holder, EmrRecordModel item, int position, List<EmrRecordModel> datas) {
                holder.setText(R.id.tvw_diagnosis, item.getDiseaseName());
                holder.setText(R.id.tvw_detail, item.getPatientDisease());
                holder.setText(R.id.tvw_hos, item.getHospitalName());
                holder.setText(R.id.tvw_dept, item.getTenantDeptName());
                holder.setText(R.id.tvw_doctor_name, item.getDoctorName());
                // Only the calendar date of the treatment time is shown, in yyyy-MM-dd form; the
                // time of day is dropped.
                holder.setText(R.id.tvw_time, DateUtils.format(item.getTreatmentTime(), "yyyy-MM-dd"));
            }
        };
        setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // The item is looked up in the adapter's current data by the clicked position, so it
            // reflects the latest refreshList.
            EmrRecordModel item = adapter.getItem(position);
            NavigationComponent navi = new NavigationComponent(mContext);
            Bundle bundle = new Bundle();
            // Both values travel as strings under fixed keys; cloudUserId is null here if
            // setCloudUserId was never called.
            bundle.putString("KEY_BUNDLE_CLOUDUSERID", cloudUserId);
            bundle.putString("KEY_BUNDLE_RECORDID", item.getRecordId());
            navi.readyGo(EmrDetailActivity.class, bundle);
        });
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public void refreshList(List<EmrRecordModel> data) {
        // Replaces every row with the given records in one call.
        adapter.replaceAll(data);
    }

    /**
     * True when the adapter holds no records, as judged by ListUtils on the adapter's data.
     */
    public boolean isEmpty() {
        return ListUtils.isEmpty(adapter.getData());
    }
}
