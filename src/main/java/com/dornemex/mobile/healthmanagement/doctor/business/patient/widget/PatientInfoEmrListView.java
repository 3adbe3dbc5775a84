/*
 * Lists a patient's electronic medical records and opens the detail screen for a tapped record.
 * The caller sets cloudUserId with setCloudUserId, and each tap passes it with the record's id to
 * EmrNavigation; refreshList replaces all rows, and isEmpty tells whether any are loaded.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.component.navigation.EmrNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.EmrRecordModel;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PatientInfoEmrListView extends RecyclerView {

    private Context mContext;
    private QuickAdapter<EmrRecordModel> adapter;
    private String cloudUserId;

    public PatientInfoEmrListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<EmrRecordModel>(mContext, R.layout.item_medical_record_electorn, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, EmrRecordModel item, int position, List<EmrRecordModel> data) {
                // Records without a disease name show a fixed placeholder text instead of a blank
                // line.
                helper.setText(R.id.tvw_diagnosis, TextUtils.isEmpty(item.getDiseaseName()) ? "暂无诊断信息" : item.getDiseaseName());
                helper.setText(R.id.tvw_detail, item.getPatientDisease());
                helper.setText(R.id.tvw_hos, item.getHospitalName());
                helper.setText(R.id.tvw_dept, item.getTenantDeptName());
                helper.setText(R.id.tvw_doctor_name, item.getDoctorName());
                // Only the date part of the treatment time is shown, as year-month-day.
                helper.setText(R.id.tvw_time, DateUtils.format(item.getTreatmentTime(), "yyyy-MM-dd"));
                // The detail line is hidden when the patient disease text is empty, so no blank
                // gap is left.
                helper.setVisible(R.id.tvw_detail, !TextUtils.isEmpty(item.getPatientDisease()));
            }
        };
        setAdapter(adapter);
        // The record id comes from the row that was tapped; cloudUserId is read at tap time, so it
        // only has to be set before the first tap.
        adapter.setOnItemClickListener((view, position) -> {
            EmrRecordModel model = adapter.getItem(position);
            EmrNavigation navigation = new EmrNavigation(mContext);
            navigation.onSelectEmrDetail(cloudUserId, model.getRecordId(),"");
        });
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public void refreshList(List<EmrRecordModel> list) {
        adapter.replaceAll(list);
    }

    /**
     * Checks the adapter's current rows, so it reflects the most recent refreshList.
     */
    public boolean isEmpty() {
        return ListUtils.isEmpty(adapter.getData());
    }

}
