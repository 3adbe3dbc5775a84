/*
 * Shows the member list of one consultation session, identified by the cloudUserId and sessionId
 * page parameters. The layout is inflated through data binding and handed to a
 * ConsultationMemberPresenter, which initViewsAndEvents builds with both ids. The presenter's
 * loadData is started by the lazy-load callback and again whenever a RefreshGroupSessionEvent is
 * posted. Results come back through refreshList into memberListView.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.fragment.BaseLazyLoadFragment;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.presenter.ConsultationMemberPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.view.IConsultationMemberView;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationMemberListView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.FragmentConsultationMemberBinding;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshGroupSessionEvent;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.fragment_consultation_member, isFragment = true)
public class ConsultationMemberFragment extends BaseLazyLoadFragment implements IConsultationMemberView {

    @PageParam
    String cloudUserId;
    @PageParam
    String sessionId;

    @BindView(R.id.fragment_consultation_member_list)
    ConsultationMemberListView memberListView;

    private ConsultationMemberPresenter presenter;

    private FragmentConsultationMemberBinding binding;

    /**
     * This calls into presenter, so it relies on initViewsAndEvents having created it already;
     * otherwise it throws NullPointerException.
     */
    @Override
    protected void onLazyLoad(Context context) {
        presenter.loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription spans the whole
        // fragment lifetime and not just the life of the view.
        EventBusUtils.regiterEventBus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initViewsAndEvents passes this same binding to the presenter.
        // attachToRoot is false because the returned root is attached by the framework.
        binding = DataBindingUtil.inflate(inflater, getContentViewLayoutID(), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new ConsultationMemberPresenter(this, getContext());
        presenter.setBinding(binding);
        presenter.setSessionId(sessionId);
        presenter.setCloudUserId(cloudUserId);
    }

    @Override
    public String getTitle() {
        return "会诊成员";
    }

    @Override
    public void refreshList(List<ConsultationMemberModel> members) {
        memberListView.setListData(members);
    }

    /**
     * Delivered on the main thread, so the reload starts from the UI thread. It also needs
     * presenter to be non-null when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGroupSession(RefreshGroupSessionEvent event) {
        presenter.loadData();
    }
}
