/*
 * Shows a patient's medical records and electronic records in two switchable sections, each with
 * its own empty or error view. init inflates the layout into this view, binds the fields and
 * creates a PatientInfoListPresenter with this view as its callback target. The setters copy
 * identifiers into the presenter and, for some of them, into the lists. Choosing a tab shows that
 * section and asks the presenter to load it. The presenter replies through the
 * IPatientInfoListView callbacks, which swap each list against its empty view and show or hide the
 * loading indicator.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.bean.MedicalRecordBean;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.BasePresenterView;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientInfoListPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.view.IPatientInfoListView;
import com.dornemex.mobile.healthmanagement.model.dto.EmrRecordModel;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;

import java.util.List;

public class PatientInfoRecordView extends BasePresenterView implements IPatientInfoListView {

    @BindView(R.id.health_report_medical_record_list)
    PatientInfoMedicalRecordListView medical_record_list;
    @BindView(R.id.health_report_electron_record_list)
    PatientInfoEmrListView electron_record_list;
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
    @BindView(R.id.health_report_gifloading)
    View gifLoading;

    private PatientInfoListPresenter mPresenter;

    public PatientInfoRecordView(Context context) {
        super(context);
        init(context);
    }

    public PatientInfoRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated views become children of this view. Binding has to
        // come after this step, because ButterKnife searches this view for the ids and fails if
        // they are not yet present.
        LayoutInflater.from(context).inflate(R.layout.include_health_report_clayout_list, this, true);
        ButterKnife.bind(this, this);
        // The presenter is created after binding, so any callback it makes can already use the
        // bound fields.
        mPresenter = new PatientInfoListPresenter(this, context);
        // Pull-to-refresh and load-more are switched off, so the medical list only changes through
        // the presenter's callbacks.
        medical_record_list.setPullRefreshEnabled(false);
        medical_record_list.setLoadingMoreEnabled(false);
    }

    /**
     * The user id goes to both lists and the presenter. The tenant id goes only to the presenter
     * and the medical list, and the patient id and health number go only to the presenter.
     */
    public void setCloudUserId(String cloudUserId) {
        medical_record_list.setCloudUserId(cloudUserId);
        electron_record_list.setCloudUserId(cloudUserId);
        mPresenter.setCloudUserId(cloudUserId);
    }

    public void setCloudPatientId(String cloudPatientId) {
        mPresenter.setCloudPatientId(cloudPatientId);
    }

    public void setTenantId(String tenantId) {
        mPresenter.setTenantId(tenantId);
        medical_record_list.setTenantId(tenantId);
    }

    public void setHealthNum(String healthNum) {
        mPresenter.setHealthNum(healthNum);
    }

    /**
     * Each tab selection starts a new load, so selecting the same tab again fetches the list
     * again.
     */
    public void onSelectTabEmrList() {
        layout_medical.setVisibility(GONE);
        layout_electron.setVisibility(VISIBLE);
        mPresenter.getElectronRecord();
    }

    public void onSelectTabOmrList() {
        layout_medical.setVisibility(VISIBLE);
        layout_electron.setVisibility(GONE);
        mPresenter.getMedicalRecord();
    }

    /**
     * 显示电子病历列表
     */
    @Override
    public void refreshElectronList(List<EmrRecordModel> list, boolean isSuccess) {
        electron_record_list.refreshList(list);
        // isEmpty is read after refreshList, so it reflects the new data. The empty view replaces
        // the list only when the result is empty and the load succeeded. An empty result with
        // isSuccess false keeps the list visible and the empty view hidden.
        electron_record_list.setVisibility(electron_record_list.isEmpty() && isSuccess ? GONE : VISIBLE);
        emptyView_scroll_electron.setVisibility(electron_record_list.isEmpty() && isSuccess ? VISIBLE : GONE);
        // Sets the empty view's message to the no-records text after every refresh, whether or not
        // the empty view is showing.
        emptyView_electron.setEmptyText("暂无记录");
    }

    @Override
    public void showElectronRecordFailed() {
        // On failure the list is hidden even if it still holds earlier rows, and the empty view
        // shows the load-failed text instead.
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
    public void refreshMeRecordsList(List<MedicalRecordBean> list, boolean isSuccess) {
        medical_record_list.refreshList(list);
        // Same rule as the electronic list: hidden only for an empty, successful result.
        medical_record_list.setVisibility(medical_record_list.isEmpty() && isSuccess ? GONE : VISIBLE);
        emptyView_scroll_medical.setVisibility(medical_record_list.isEmpty() && isSuccess ? VISIBLE : GONE);
        emptyView_medical.setEmptyText("暂无记录");
    }

    @Override
    public void appendMeRecordsList(List<MedicalRecordBean> list) {
        // A null or empty page adds nothing, but loadMoreComplete still runs so the list leaves
        // its loading-more state.
        if (list != null && list.size() > 0) {
            medical_record_list.addList(list);
        }
        medical_record_list.loadMoreComplete();
    }

    @Override
    public void showGifLoading() {
        // The loading indicator is toggled on its own and does not change which section is
        // visible.
        gifLoading.setVisibility(VISIBLE);
    }

    @Override
    public void hideGifLoading() {
        gifLoading.setVisibility(View.GONE);
    }

    public void reset() {

    }
}
