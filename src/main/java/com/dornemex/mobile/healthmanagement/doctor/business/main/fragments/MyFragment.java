/*
 * Profile tab of the doctor app. It shows the doctor's avatar, name, department and title,
 * feedback, fan and order counts, an advertising banner and a configurable settings list, and
 * opens detail or web pages on click. initViewsAndEvents registers for events, fills the header
 * from the application's cached doctor info, and asks MainSetPresenter for doctor info, service
 * data, authority and banners. The IMainSetView callbacks then read the application's cached data,
 * or take lists as arguments, to update the views. Pull-to-refresh repeats three of those four
 * requests, and netComplete ends the refresh animation.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.fragment.BaseFragment;
import com.dornemex.mobile.healthmanagement.component.umeng.UmengShareComponent;
import com.dornemex.mobile.healthmanagement.config.ConfigCode;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AboutActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AccountSettingActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.DoctorInfoActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.QrcodeActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.presenter.MainSetPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.AdvBannerView;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.IMainSetView;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.SettingConfigListView;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.SettingItemView;
import com.dornemex.mobile.healthmanagement.eventbus.GetConfigEvent;
import com.dornemex.mobile.healthmanagement.eventbus.UpdateDoctorInfoEvent;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.doctor.ServiceData;
import com.dornemex.mobile.healthmanagement.model.response.main.AdvBannerResponse;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.refreshLayout.RefreshLayout;
import com.dornemex.mobile.healthmanagement.widget.refreshLayout.RefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment implements IMainSetView {

	private MainSetPresenter mainSetPresenter;
	private DoctorInfo doctorInfo;
	private ServiceData serviceData;
	@BindView(R.id.ivw_head)
	AvatarImageView ivw_head;
	@BindView(R.id.tv_doctor_info_name)
	TextView doctorNameView;
	@BindView(R.id.tv_doctor_info_other_info)
	TextView otherInfoView;
	@BindView(R.id.tv_set_goodfeed)
	TextView goodFeedView;
	@BindView(R.id.tv_set_fans)
	TextView fansView;
	@BindView(R.id.tv_set_order)
	TextView orderView;

	@BindView(R.id.txt_common_fragment_toolbar_title)
	TextView toolbarTitleTxt;

	@BindView(R.id.my_fresh_layout)
	RefreshLayout my_fresh_layout;

	@BindView(R.id.setting_item_about)
	SettingItemView setting_item_about;
	@BindView(R.id.setting_item_testjs)
	SettingItemView textJsItem;
	@BindView(R.id.setting_item_share)
	SettingItemView setting_item_share;
	@BindView(R.id.setting_item_adv_banner)
	AdvBannerView setting_item_adv_banner;
	@BindView(R.id.setting_item_configlist)
	SettingConfigListView setting_item_configlist;

	@Override
	public int getContentViewLayoutID() {
		return R.layout.fragment_my;
	}

	@Override
	protected void initViewsAndEvents() {
		// The isRegistered check keeps a repeated run of this method from registering twice, which
		// EventBus rejects with an exception. onDestroy unregisters behind the matching check.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		toolbarTitleTxt.setText("我的");

		my_fresh_layout.setRefreshListener(refreshListener);
		// The header is filled from cached info before the presenter exists, so it shows without
		// waiting for the network. mainSetPresenter must be assigned before the refresh listener
		// or the config event handler uses it.
		updateDoctorInfo();
		mainSetPresenter = new MainSetPresenter(this, getActivity());
		mainSetPresenter.getDoctorInfo();
		mainSetPresenter.getDoctorServiceData();
		mainSetPresenter.getServiceAuthority();
		mainSetPresenter.getAdvertisingSpaceInfo();
		// The test entry is hidden unless the application reports that debug display is on.
		textJsItem.setVisibility(HealthMgmtApplication.getApp().isShowDebug() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
	}

	public void autoRefresh() {
		// The null check covers calls made before the views are bound or after unbind has cleared
		// them.
		if (my_fresh_layout != null)
			my_fresh_layout.autoRefresh();
	}

	@Override
	public void updateDoctorInfo() {
		// These empty defaults mean that, with no cached doctor info, the avatar view still gets
		// the doctor flag, an empty gender and an empty avatar. The name and details keep their
		// previous text.
		String avatarUri = "";
		String gender = "";
		doctorInfo = HealthMgmtApplication.getApp().getDoctorInfo();
		if (doctorInfo != null) {
			avatarUri = doctorInfo.getDoctorAvatar();
			gender = doctorInfo.getGender();
			doctorNameView.setText(doctorInfo.getDoctorName());
			// An empty department or title is replaced by a fixed placeholder, so the text always
			// has two parts around " | ". For example, department X with an empty title gives "X |
			// " followed by the title placeholder.
			String deptName = TextUtils.isEmpty(doctorInfo.getDeptName()) ? "科室未知" : doctorInfo.getDeptName();
			String jobTitle = TextUtils.isEmpty(doctorInfo.getJobTitle()) ? "职称未知" : doctorInfo.getJobTitle();
			otherInfoView.setText(deptName + " | " + jobTitle);
		}
		ivw_head.setDoctor(true);
		ivw_head.setGender(gender);
		ivw_head.setAvatar(avatarUri);
	}

	@Override
	public void netComplete() {
		if (my_fresh_layout != null)
			my_fresh_layout.completeRefresh();
	}

	@Override
	public void updateServiceData() {
		serviceData = HealthMgmtApplication.getApp().getServiceData();
		if (serviceData != null) {
			String goodFeedbackRate = serviceData.getGoodFeedbackRate();
			// An empty good-feedback rate is shown as 5. Concatenating with an empty string turns
			// the fan and order counts into strings before setText.
			goodFeedView.setText(TextUtils.isEmpty(goodFeedbackRate) ? "5" : goodFeedbackRate);
			fansView.setText("" + serviceData.getFanNum());
			orderView.setText("" + serviceData.getOrderNum());
		}
	}

	@Override
	public void updateAdvBanner(List<AdvBannerResponse.AdvertisingInfo> advListData) {
		// A null or empty list leaves the banner's visibility unchanged; this method never hides
		// it.
		if (advListData != null && advListData.size() > 0) {
			setting_item_adv_banner.initData(advListData);
			setting_item_adv_banner.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void updateSettingConfigList(List<ServiceOptionTable> dataList) {
		// The about and share entries are visible only while the configurable list is empty, and
		// hidden once it has items.
		setting_item_configlist.refresh(dataList);
		if (ListUtils.isEmpty(dataList)) {
			setting_item_about.setVisibility(View.VISIBLE);
			setting_item_share.setVisibility(View.VISIBLE);
		} else {
			setting_item_about.setVisibility(View.GONE);
			setting_item_share.setVisibility(View.GONE);
		}
	}

	/**
	 * Pull-to-refresh reloads doctor info, service data and authority but not the banner, which is
	 * requested only once, in initViewsAndEvents.
	 */
	private RefreshListener refreshListener = new RefreshListener() {
		@Override
		public void onRefresh(RefreshLayout refreshLayout) {
			mainSetPresenter.getDoctorInfo();
			mainSetPresenter.getDoctorServiceData();
			mainSetPresenter.getServiceAuthority();
		}
	};

	// =====================================事件===========================================================

	@OnClick(R.id.iv_doctor_info_code)
	void toQrcode() {
		readyGo(QrcodeActivity.class);
	}

	@OnClick(R.id.ll_doctor_info)
	void doctorInfo() {
		readyGo(DoctorInfoActivity.class);
	}

	@OnClick(R.id.llt_service_eva)
	void llt_service_eva_onClick() {
		goX5WebActivityWithToken(
				HealthMgmtApplication.getApp().getFunctionConfig().getWebHost() + H5Config.getServiceEvaluationUri());
	}

	@OnClick(R.id.llt_fans)
	void llt_fans_onClick() {
		goX5WebActivityWithToken(
				HealthMgmtApplication.getApp().getFunctionConfig().getWebHost() + H5Config.getServiceFans());
	}

	/**
	 * 服务 - 我的订单
	 */
	@OnClick(R.id.llt_order)
	void llt_order_onClick() {
		goX5WebActivityWithToken(
				HealthMgmtApplication.getApp().getFunctionConfig().getWebHost() + H5Config.getServiceMyOrders());
	}

	@OnClick(R.id.tv_setting_about)
	void about() {
		readyGo(AccountSettingActivity.class);
	}

	@OnClick(R.id.setting_item_about)
	void tvw_about_app_onClick() {
		readyGo(AboutActivity.class);
	}

	@OnClick(R.id.setting_item_share)
	void onClickShare() {
		String url = H5Link.getAppShare();
		UmengShareComponent.shareLink(getActivity(), url, "专属医生_医生版APP下载", R.mipmap.icon_launcher, "专属医生移动工作辅助工具，内容工作一体化，让行医更轻松！");
	}

	@OnClick(R.id.setting_item_testjs)
	void myTest2() {
		goX5WebActivityWithToken(H5Link.getTestJs());
	}
	// =====================================订阅事件===========================================================

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateAvatar(UpdateDoctorInfoEvent event) {
		// Only the avatar is updated from the event's URI. Name and department stay as they are
		// until updateDoctorInfo runs again.
		ivw_head.setAvatar(event.avatarUri);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGetConfigEvent(GetConfigEvent event) {
		// Only configuration events with code MYITEM trigger a reload of the settings items; other
		// codes are ignored.
		if (event.getCode() == ConfigCode.MYITEM) {
			mainSetPresenter.refreshConfigItems();
		}
	}
}
