/*
 * Shows a patient's health report, with a record view switched by a tab layout, an app bar whose
 * scrolling fades a view, and label, focus and blacklist actions. Page parameters arrive in fields
 * set by the page injector and views arrive through the view binder. initViewsAndEvents passes
 * these to a PatientInfoPresenter that loads the data and handles the clicks. The fragment listens
 * on the default EventBus from onCreate to onDestroy and forwards blacklist and patient-id updates
 * to the presenter.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.fragment.BaseLazyLoadFragment;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.PatientInfoEmrListTabLayout;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientInfoPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.view.IPatientInfoView;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientInfoRecordView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.FragmentPatientInfoScrollBinding;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshCloudPatientIdEvent;
import com.dornemex.mobile.healthmanagement.eventbus.UpdateBlacklistIconEvent;
import com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.fragment_patient_info_scroll, isFragment = true)
public class PatientInfoFragment extends BaseLazyLoadFragment implements IPatientInfoView {

    @PageParam
    String cloudUserId;

    @PageParam
    String cloudPatientId;

    @PageParam
    boolean hideBottom;

    @BindView(R.id.collapsingView)
    View collapsingView;

    @BindView(R.id.patient_info_bottom_tvw_label)
    View btnLabel;

    @BindView(R.id.patient_info_bottom_tvw_focus)
    View btnFocus;

    @BindView(R.id.patient_info_tablayout)
    PatientInfoEmrListTabLayout tabLayout;

    @BindView(R.id.patient_info_record)
    PatientInfoRecordView recordView;

    @BindView(R.id.patient_info_app_bar)
    AppBarLayout appBarLayout;

    private PatientInfoPresenter mPresenter;

    /**
     * Created in onCreateView and handed to the presenter, so initViewsAndEvents depends on
     * onCreateView having run.
     */
    private FragmentPatientInfoScrollBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than with the view means events can arrive while no view exists;
        // onDestroy unregisters the same instance.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getContentViewLayoutID(), container, false);
        return binding.getRoot();
    }

    @Override
    public String getTitle() {
        return HealthMgmtApplication.getApp().getString(R.string.healthy_report);
    }

    @Override
    protected void initViewsAndEvents() {
        // mPresenter is only assigned here, so onLazyLoad and the click and event handlers depend
        // on this method having run first.
        mPresenter = new PatientInfoPresenter(this, getContext());
        mPresenter.setBinding(binding);
        mPresenter.setCloudUserId(cloudUserId);
        mPresenter.setDefaultCloudPatientId(cloudPatientId);
        mPresenter.setHideBottom(hideBottom);

        // Posting delays tabLayout.init until the current message on this thread's queue finishes;
        // the null check covers the view having been unbound in between.
        new Handler().post(() -> {
            if (tabLayout != null) {
                tabLayout.init();
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 calls onSelectTabEmrList, and any other position calls
                // onSelectTabOmrList.
                if (tab.getPosition() == 0) {
                    recordView.onSelectTabEmrList();
                } else {
                    recordView.onSelectTabOmrList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        appBarLayout.addOnOffsetChangedListener((appBarLayout, offset) -> {
            // offset is zero when the bar is fully expanded and negative while it collapses, so
            // its absolute value is the scrolled distance. For example, 30dp scrolled exceeds 20dp
            // but not 40dp and gives alpha 0.8, and anything past 60dp gives 0.4.
            if (Math.abs(offset) <= UIUtils.dp2px(20)) {
                collapsingView.setAlpha(1);
            } else if (Math.abs(offset) <= UIUtils.dp2px(40)) {
                collapsingView.setAlpha(0.8f);
            } else if (Math.abs(offset) <= UIUtils.dp2px(60)) {
                collapsingView.setAlpha(0.6f);
            } else {
                collapsingView.setAlpha(0.4f);
            }
        });
    }

    @Override
    protected void onLazyLoad(Context context) {
        mPresenter.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.patient_info_bottom_tvw_label)
    void onClickLabel() {
        mPresenter.onClickLabel(btnLabel);
    }

    @OnClick(R.id.patient_info_bottom_tvw_focus)
    void onClickFocus() {
        mPresenter.onClickFocus(btnFocus);
    }

    @OnClick(R.id.health_report_bottom_tvw_blacklist)
    protected void onAddBlacklistClick() {
        mPresenter.onClickAddBlack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBlacklistStatus(UpdateBlacklistIconEvent event) {
        // The emptiness check avoids calling equals on a null id, and only events for this page's
        // cloudUserId change the block state.
        if (!StringUtils.isEmpty(event.cloudUserId) && event.cloudUserId.equals(cloudUserId)) {
            mPresenter.setIsBlock(event.isBlock);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCloudPatientId(RefreshCloudPatientIdEvent event) {
        // An empty or null id is ignored, which keeps the previous default.
        if (!TextUtils.isEmpty(event.getCloudPatientId())) {
            mPresenter.setDefaultCloudPatientId(event.getCloudPatientId());
        }
    }

    @Override
    public void onSelectCloudPatient(CloudPatientModel cloudPatientModel) {
        recordView.reset();
        recordView.setCloudPatientId(cloudPatientModel.getCloudPatientId());
        // Selecting a tab that is already selected fires only onTabReselected, which does nothing
        // here, so the next line loads the tab-0 list in that case too.
        tabLayout.getTabAt(0).select();
        recordView.onSelectTabEmrList();
    }
}
