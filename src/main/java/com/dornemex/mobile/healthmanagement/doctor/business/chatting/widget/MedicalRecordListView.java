/*
 * Shows a doctor a paged list of medical records and opens a record's detail web page when a row
 * is tapped. Callers put in the first page with refreshList and each later page with addList, and
 * they can read getCurrent_page to learn how many pages the list now holds. Each row shows the
 * diagnosis, detail text, hospital, department, doctor and visit date. The detail URL joins the
 * record's own fields with the cloudUserId and tenantId set through the setters. Those two ids are
 * read only when a row is tapped, so they must be set before then.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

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

public class MedicalRecordListView extends XRecyclerView {
    /**
     * Counts the pages loaded: refreshList resets it to 1 and each addList adds 1, so one refresh
     * followed by two adds gives 3.
     */
    private int current_page = 1;
    private QuickAdapter<MedicalRecordBean> adapter;
    private String cloudUserId;
    private String tenantId;
    private Context mContext;

    public MedicalRecordListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<MedicalRecordBean>(context, R.layout.item_medical_record, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, MedicalRecordBean item, int position, List<MedicalRecordBean> data) {
                // A null or empty diagnosis falls back to a fixed placeholder text, so the
                // diagnosis slot is never blank.
                holder.setText(R.id.tvw_diagnosis, TextUtils.isEmpty(item.diagnosis) ? "暂无诊断" : item.diagnosis);
                holder.setText(R.id.tvw_detail, item.dtell);
                holder.setText(R.id.tvw_hos, item.hospitalName);
                holder.setText(R.id.tvw_dept, item.deptName);
                holder.setText(R.id.tvw_doctor_name, item.doctorName);
                holder.setText(R.id.tvw_time, DateUtils.timeStamp2Date(item.regDate, "yyyy-MM-dd"));
                // A row with no detail text hides that view instead of leaving an empty line.
                holder.setVisible(R.id.tvw_detail,!TextUtils.isEmpty(item.dtell));
            }
        };
        setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // The query uses doctorId when it is present and falls back to hisDoctorId when
            // doctorId is empty.
            MedicalRecordBean recordBean = adapter.getItem(position);
            //打开病历详情页面
            String params = "cloudUserId=" + cloudUserId + "&tenantId=" + tenantId +
                    "&productId=" + recordBean.productId + "&doctorId=" + (TextUtils.isEmpty(recordBean.doctorId) ? recordBean.hisDoctorId : recordBean.doctorId) +
                    "&clinicSeq=" + recordBean.clinicSeq;
            // complicatedParam is added as a raw query fragment with a leading "&" only when it is
            // non-empty; for example "a=1" turns "...&clinicSeq=X" into "...&clinicSeq=X&a=1".
            params += TextUtils.isEmpty(recordBean.complicatedParam) ? "" : ("&" + recordBean.complicatedParam);
            String url = H5Config.getHRRecordDtails() + "?" + params;
            UrlNavigation urlNavigation = new UrlNavigation(mContext);
            // The page opens with the list's current cloudUserId and an empty extra-parameter map.
            urlNavigation.switchKingdeeDoctorPage(url, cloudUserId, new HashMap<>());
        });
    }

    public void refreshList(List<MedicalRecordBean> data) {
        // Drops all current rows, because this is the first page again.
        adapter.replaceAll(data);
        current_page = 1;
    }

    public void addList(List<MedicalRecordBean> data) {
        adapter.addAll(data);
        current_page++;
    }

    public int getCurrent_page() {
        return current_page;
    }

    /**
     * Checks the adapter's data rather than the view's children, so it reflects the records
     * loaded, not the rows on screen.
     */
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
