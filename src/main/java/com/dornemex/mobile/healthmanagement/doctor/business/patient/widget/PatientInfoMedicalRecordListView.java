/*
 * Shows a patient's medical records as a paged list, each row filled from a MedicalRecordBean by
 * the QuickAdapter. refreshList replaces all rows and resets current_page to 1, while addList
 * appends rows and increments it, so getCurrent_page tells the caller how many pages are loaded.
 * Tapping a row builds a query string from cloudUserId, tenantId and the record's fields and opens
 * the health-record detail page; both ids are read at tap time, so they must be set before a tap
 * or the text "null" goes into the URL.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.component.navigation.UrlNavigation;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.bean.MedicalRecordBean;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PatientInfoMedicalRecordListView extends XRecyclerView {
    private Context mContext;
    private QuickAdapter<MedicalRecordBean> adapter;
    private String cloudUserId;
    private String tenantId;
    /**
     * Pages loaded so far: 1 after refreshList, plus one per addList.
     */
    private int current_page = 1;

    public PatientInfoMedicalRecordListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setLayoutManager(new LinearLayoutManager(context));

        adapter = new QuickAdapter<MedicalRecordBean>(context, R.layout.item_medical_record, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, MedicalRecordBean medicalRecordBean, int position, List<MedicalRecordBean> data) {
                // A placeholder replaces an empty or null diagnosis.
                holder.setText(R.id.tvw_diagnosis, TextUtils.isEmpty(medicalRecordBean.diagnosis) ? "暂无诊断信息" : medicalRecordBean.diagnosis);
                holder.setText(R.id.tvw_detail, medicalRecordBean.dtell);
                holder.setText(R.id.tvw_hos, medicalRecordBean.hospitalName);
                holder.setText(R.id.tvw_dept, medicalRecordBean.deptName);
                holder.setText(R.id.tvw_doctor_name, medicalRecordBean.doctorName);
                holder.setText(R.id.tvw_time, DateUtils.timeStamp2Date(medicalRecordBean.regDate, "yyyy-MM-dd"));
                // The detail line is hidden when dtell is empty, even though its text was set
                // above.
                holder.setVisible(R.id.tvw_detail, !TextUtils.isEmpty(medicalRecordBean.dtell));
            }

        };

        setAdapter(adapter);
        adapter.setOnItemClickListener((v, position) -> {
            MedicalRecordBean data = adapter.getItem(position);
            // doctorId falls back to hisDoctorId when empty. Values are concatenated without URL
            // encoding.
            String divisionId = "cloudUserId=" + cloudUserId +
                    "&tenantId=" + tenantId +
                    "&productId=" + data.productId +
                    "&doctorId=" + (!TextUtils.isEmpty(data.doctorId) ? data.doctorId : data.hisDoctorId) +
                    "&clinicSeq=" + data.clinicSeq;
            // Extra parameters are appended verbatim behind "&", or nothing when absent.
            String complicatedParam = TextUtils.isEmpty(data.complicatedParam) ? "" : "&" + data.complicatedParam;
            String healthRecordDtails = H5Config.getHRRecordDtails() + "?" + divisionId + complicatedParam;
            new UrlNavigation(mContext).switchKingdeeDoctorPage(healthRecordDtails, cloudUserId, new HashMap<>());
        });
    }

    public void refreshList(List<MedicalRecordBean> list) {
        adapter.replaceAll(list);
        // Page count resets only after the rows are replaced.
        current_page = 1;
    }

    public void addList(List<MedicalRecordBean> list) {
        adapter.addAll(list);
        // Increments even when list is empty, so a load that returns nothing still advances the
        // page.
        current_page++;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public boolean isEmpty() {
        return ListUtils.isEmpty(adapter.getData());
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
