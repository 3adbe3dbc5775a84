/*
 * Shows a patient's records in two sections, electronic records and medical records, each with a
 * placeholder for empty or failed loads. Each instance creates its own HealthyReportListPresenter
 * while it is built. The tab methods show one section, hide the other and ask the presenter to
 * load data. The presenter answers through the IHealthyReportListView callbacks here, which fill a
 * list and choose between the list and its placeholder. setCloudUserId and setTenantId pass the
 * ids on to the presenter and lists, and should be called before a tab is selected.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.bean.MedicalRecordBean;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.HealthyReportListPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IHealthyReportListView;
import com.dornemex.mobile.healthmanagement.model.dto.EmrRecordModel;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;

import java.util.List;

public class HealthReportRecordView extends BasePresenterView implements IHealthyReportListView {

    @BindView(R.id.health_report_medical_record_list)
    MedicalRecordListView medical_record_list;
    @BindView(R.id.health_report_electron_record_list)
    ElectronRecordListView electron_record_list;
    @BindView(R.id.health_report_electron_record_empty)
    EmptyView emptyView_electron;
    @BindView(R.id.health_report_medical_record_empty)
    EmptyView emptyView_medical;
    @BindView(R.id.health_report_electron_record_empty_scroll)
    View emptyView_scroll_electron;
    @BindView(R.id.health_report_medical_record_empty_scroll)
    View emptyView_scroll_medical;
    @BindView(R.id.health_report_electron_record_layout)
    View layout_electron;
    @BindView(R.id.health_report_medical_record_layout)
    View layout_medical;

    private HealthyReportListPresenter mPresenter;

    public HealthReportRecordView(Context context) {
        super(context);
        init(context);
    }

    public HealthReportRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.include_health_report_clayout_list, this, true);
        ButterKnife.bind(this, this);
        // The presenter is created after binding and is handed this view as its callback target.
        mPresenter = new HealthyReportListPresenter(this, context);
        // Pull-to-refresh and load-more are switched off on the medical list, so its contents
        // change only through the refresh and append callbacks.
        this.medical_record_list.setPullRefreshEnabled(false);
        this.medical_record_list.setLoadingMoreEnabled(false);
    }

    public void setCloudUserId(String cloudUserId) {
        this.medical_record_list.setCloudUserId(cloudUserId);
        this.electron_record_list.setCloudUserId(cloudUserId);
        mPresenter.setCloudUserId(cloudUserId);
    }

    public void setTenantId(String tenantId) {
        mPresenter.setTenantId(tenantId);
        // The tenant id goes to the presenter and the medical list only; the electronic list gets
        // none.
        this.medical_record_list.setTenantId(tenantId);
    }

    public void onSelectTabEmrList() {
        layout_medical.setVisibility(View.GONE);
        layout_electron.setVisibility(View.VISIBLE);
        this.mPresenter.getElectronRecord();
    }

    public void onSelectTabOmrList(String bindingId) {
        layout_medical.setVisibility(View.VISIBLE);
        layout_electron.setVisibility(View.GONE);
        // bindingId is passed to the presenter before the request, so the medical load uses the id
        // from this call.
        this.mPresenter.setBindingId(bindingId);
        this.mPresenter.getMedicalRecord();
    }

    @Override
    public void refreshElectronList(List<EmrRecordModel> records) {
        electron_record_list.refreshList(records);
        // Visibility is decided from the list's own isEmpty after refreshList, so the placeholder
        // shows whenever the list ends up empty. The empty text is set even when rows exist, and
        // replaces any error text left from an earlier failure.
        electron_record_list.setVisibility(electron_record_list.isEmpty() ? GONE : VISIBLE);
        emptyView_scroll_electron.setVisibility(electron_record_list.isEmpty() ? VISIBLE : GONE);
        emptyView_electron.setEmptyText("暂无记录");
    }

    @Override
    public void showElectronRecordFailed() {
        // On failure the list is hidden and the placeholder shows the error text, whatever rows
        // the list held before.
        electron_record_list.setVisibility(GONE);
        emptyView_scroll_electron.setVisibility(VISIBLE);
        emptyView_electron.setErrorText("加载失败");
    }

    @Override
    public void showMedicalRecordFail() {
        medical_record_list.setVisibility(GONE);
        emptyView_scroll_medical.setVisibility(VISIBLE);
        emptyView_medical.setErrorText("加载失败");
    }

    @Override
    public void refreshMeRecordsList(List<MedicalRecordBean> records) {
        medical_record_list.refreshList(records);
        medical_record_list.setVisibility(medical_record_list.isEmpty() ? GONE : VISIBLE);
        emptyView_scroll_medical.setVisibility(medical_record_list.isEmpty() ? VISIBLE : GONE);
        emptyView_medical.setEmptyText("暂无记录");
    }

    @Override
    public void appendMeRecordsList(List<MedicalRecordBean> records) {
        // A null or empty page adds nothing, but loadMoreComplete is still called on every path.
        if (records != null && records.size() > 0) {
            medical_record_list.addList(records);
        }
        medical_record_list.loadMoreComplete();
    }

    public void refreshBlackStatus(String status) {
        // Only the exact string "1" hides the whole view; any other value, including null, makes
        // it visible.
        boolean isBlack = "1".equals(status);
        setVisibility(isBlack ? GONE : VISIBLE);
    }

}
