/*
 * Drives the first-version inspection detail screen: it fetches an inspection by number and user,
 * binds it, and offers cancellation and an other-fees popup. init must run before any request, and
 * setBinding before the detail arrives, because both requests read the stored number and the
 * success handler writes to the binding. The fetched InspectionInfo is kept and shared by
 * cancellation, reselection and the fees popup. Cancellation is started from the popup built in
 * showAgreement, whose two actions decide whether the doctor is sent back to reselect.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.component.navigation.InspectionNavigation;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionDetailView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionOtherFeeListPopwinView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityInspectionDetailBinding;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionOrderStatus;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionOtherPriceInfo;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.AbolishPopwin;

import java.util.ArrayList;
import java.util.List;

public class InspectionDetailV1Presenter extends BasePresenter<IInspectionDetailView> {
	private String mInspectionNumber;
	private String mCloudUserId;
	private ActivityInspectionDetailBinding binding;
	private InspectionInfo mInspectionInfo;
	private AbolishPopwin abolishPopwin;//再次选择、撤销弹窗

	public InspectionDetailV1Presenter(IInspectionDetailView view, Context context) {
		super(view, context);
	}

	/**
	 * Created on the first tap and then reused; its data is reset from the current detail before
	 * every show.
	 */
	private InspectionOtherFeeListPopwinView otherFeeListPopwinView;

	public void init(String inspectionNumber, String cloudUserId) {
		this.mCloudUserId = cloudUserId;
		this.mInspectionNumber = inspectionNumber;
	}

	public void getPrescriptionInfo() {
		getView().showLoading();
		BaseSubscriber<BaseDataResponse<InspectionInfo>, IInspectionDetailView> subscriber = new BaseSubscriber<BaseDataResponse<InspectionInfo>, IInspectionDetailView>() {
			@Override
			protected void onSuccess(BaseDataResponse<InspectionInfo> data) {
				getView().hideLoading();
				mInspectionInfo = data.getData();
				// Marks the detail as first-version data before it is bound; the V2 presenter sets
				// the same flag to true.
				mInspectionInfo.setV2Inspection(false);
				binding.setInspectionInfo(mInspectionInfo);
				getView().refreshInspectionInfo(mInspectionInfo);
			}

			@Override
			protected void onFailure(int code, String msg) {
				getView().hideLoading();
				getView().showToast(msg);
			}
		};
		executeAPI(getApi().getInspectionCheckInfo(mInspectionNumber, mCloudUserId), subscriber);
	}

	/**
	 * 取消检查申请单
	 */
	public void cancelInspectionCheck(int type) {
		// type 1 sends the user on to reselect after the request, type 0 only cancels.
		// mInspectionInfo must already be loaded, because the success handler updates its status.
		BaseSubscriber<BaseResponse, IInspectionDetailView> subscriber = new BaseSubscriber<BaseResponse, IInspectionDetailView>() {
			@Override
			protected void onSuccess(BaseResponse data) {
				// Only the in-memory status changes; the binding and view are not refreshed here.
				mInspectionInfo.setStatus(InspectionOrderStatus.Cancel.status);
				if (type == 1) {//是否跳转再次选择
					resetInspection();
				}
			}

			@Override
			protected void onFailure(int code, String msg) {
				getView().showErrorToast(msg);
				// Reselection still follows for type 1 when cancellation fails, after the error
				// toast.
				if (type == 1) {//是否跳转再次选择
					resetInspection();
				}
			}
		};
		executeAPI(getApi().inspectionCheckCancel(mInspectionNumber), subscriber);
	}

	public void resetInspection() {
		// Clearing the number before navigating hands the loaded details to the selection flow
		// without the cancelled inspection's number.
		mInspectionInfo.setInspectionNumber("");
		InspectionNavigation inspectionNavigation = new InspectionNavigation(context);
		inspectionNavigation.onSelectInspection(mCloudUserId, mInspectionInfo, true);
	}

	public void setBinding(ActivityInspectionDetailBinding binding) {
		this.binding = binding;
		binding.setPresenter(this);
	}

	public InspectionInfo getInspectionInfo() {
		return mInspectionInfo;
	}

	private List<InspectionOtherPriceInfo> getOtherPriceInfo() {
		//其他收费项目
		if (mInspectionInfo != null && mInspectionInfo.getOtherPriceItem() != null)
			return mInspectionInfo.getOtherPriceItem().getOtherPriceInfo();
		else
			return new ArrayList<>();
	}

	public void showAgreement() {
		// A popup that is already showing is dismissed first, so only one cancellation popup is
		// visible at a time.
		if (abolishPopwin != null && abolishPopwin.isShowing()) {
			abolishPopwin.dismiss();
			abolishPopwin = null;
		}
		abolishPopwin = new AbolishPopwin(context);
		abolishPopwin.setAbolishOnClickListener(new AbolishPopwin.AbolishOnClickListener() {

			@Override
			public void abolish() {
				cancelInspectionCheck(0);
			}

			@Override
			public void abolishReset() {
				cancelInspectionCheck(1);
			}

			@Override
			public void cancel() {

			}
		});
		abolishPopwin.showView(getView().getRootView());
	}

	public void icon_other_fee_onClick() {
		// getOtherPriceInfo falls back to an empty list when no detail or no other-price item is
		// loaded, so a tap before loading does nothing.
		if (ListUtils.isNotEmpty(getOtherPriceInfo())) {
			if (otherFeeListPopwinView == null) {
				otherFeeListPopwinView = new InspectionOtherFeeListPopwinView(context);
			}
			otherFeeListPopwinView.initData(getOtherPriceInfo());
			otherFeeListPopwinView.showPopupWindow(getView().getRootView());
		}
	}

}
