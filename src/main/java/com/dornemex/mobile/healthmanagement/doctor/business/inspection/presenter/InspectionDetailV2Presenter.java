/*
 * Drives the scrolling second-version inspection detail screen. loadData fetches the inspection,
 * binds it and then issues two further requests, one for per-order fees and one for fee executors.
 * Each of these writes into the same stored InspectionInfo, and neither re-binds the data or
 * refreshes the view itself. init must run before loading, and setBinding before the detail
 * arrives. Cancellation is offered through a popup whose two actions either just cancel or cancel
 * and send the doctor back to reselect.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.component.navigation.InspectionNavigation;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionDetailView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityInspectionDetailScrollBinding;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailApplyModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailFeeModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionOrderStatus;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetCheckOutFeeExecuteInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetCheckoutOrderFeeInfoRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.AbolishPopwin;

import java.util.HashMap;
import java.util.Map;

public class InspectionDetailV2Presenter extends BasePresenter<IInspectionDetailView> {
	private String mInspectionNumber;
	private String mCloudUserId;
	private ActivityInspectionDetailScrollBinding binding;
	private InspectionInfo mInspectionInfo;
	private AbolishPopwin abolishPopwin;//再次选择、撤销弹窗

	public InspectionDetailV2Presenter(IInspectionDetailView view, Context context) {
		super(view, context);
	}

	public void init(String inspectionNumber, String cloudUserId) {
		this.mCloudUserId = cloudUserId;
		this.mInspectionNumber = inspectionNumber;
	}

	public void loadData() {
		getView().showLoading();
		BaseSubscriber<BaseDataResponse<InspectionInfo>, IInspectionDetailView> subscriber = new BaseSubscriber<BaseDataResponse<InspectionInfo>, IInspectionDetailView>() {
			@Override
			protected void onSuccess(BaseDataResponse<InspectionInfo> data) {
				getView().hideLoading();
				mInspectionInfo = data.getData();
				// Flags the detail as second-version data before binding; the V1 presenter sets
				// the same flag to false.
				mInspectionInfo.setV2Inspection(true);
				binding.setInspectionInfo(mInspectionInfo);
				getView().refreshInspectionInfo(mInspectionInfo);

				// Both follow-up requests are started only here, after mInspectionInfo is set,
				// because their success handlers write into it. They run independently, and either
				// may finish first.
				getFeeList();
				getFeeExecutorList();
			}

			@Override
			protected void onFailure(int code, String msg) {
				getView().hideLoading();
				getView().showToast(msg);
			}
		};
		executeAPI(getApi().getInspectionCheckInfoV2(mInspectionNumber, mCloudUserId), subscriber);
	}

	public void getFeeList() {
		BaseSubscriber<BaseDataResponse<GetCheckoutOrderFeeInfoRes>, IInspectionDetailView> subscriber = new BaseSubscriber<BaseDataResponse<GetCheckoutOrderFeeInfoRes>, IInspectionDetailView>() {
			@Override
			protected void onSuccess(BaseDataResponse<GetCheckoutOrderFeeInfoRes> responseBaseDataResponse) {
				// When the response has no fee items, the stored detail keeps whatever fees it
				// already had.
				if (ListUtils.isNotEmpty(responseBaseDataResponse.getData().getFeeItemList())) {
					mInspectionInfo.setFeeItemList(responseBaseDataResponse.getData().getFeeItemList());
					// Indexes fees by apply order id so each order's price is found in one lookup;
					// if two fees share an id, the later one in the list wins.
					Map<String, InspectionDetailFeeModel> feeItemMap = new HashMap<>();
					if (mInspectionInfo.getFeeItemList() != null) {
						for (InspectionDetailFeeModel fee : mInspectionInfo.getFeeItemList()) {
							feeItemMap.put(fee.getApplyOrderId(), fee);
						}
					}
					// Copies each fee's item total onto the apply order with the same id. For
					// example, a fee for order A totalling 30 sets order A's price to 30; orders
					// without a matching fee keep their price.
					if (mInspectionInfo.getApplyOrderList() != null) {
						for (InspectionDetailApplyModel apply : mInspectionInfo.getApplyOrderList()) {
							if (feeItemMap.containsKey(apply.getApplyOrderId())) {
								apply.setOrderPrice(feeItemMap.get(apply.getApplyOrderId()).getItemTotalPrice());
							}
						}
						mInspectionInfo.setApplyOrderList(mInspectionInfo.getApplyOrderList());

					}
					// Doctor orders are priced from the same fee index.
					if (mInspectionInfo.getDoctorOrderList() != null) {
						for (InspectionDetailApplyModel apply : mInspectionInfo.getDoctorOrderList()) {
							if (feeItemMap.containsKey(apply.getApplyOrderId())) {
								apply.setOrderPrice(feeItemMap.get(apply.getApplyOrderId()).getItemTotalPrice());
							}
						}
						mInspectionInfo.setDoctorOrderList(mInspectionInfo.getDoctorOrderList());

					}
				}
			}

			// A failed fee request is ignored: no toast is shown, and orders keep their prices.
			@Override
			protected void onFailure(int code, String msg) {

			}
		};
		executeAPI(getApi().getCheckoutOrderFeeInfo(mInspectionNumber), subscriber);
	}

	public void getFeeExecutorList() {
		BaseSubscriber<BaseDataResponse<GetCheckOutFeeExecuteInfoRes>, IInspectionDetailView> subscriber = new BaseSubscriber<BaseDataResponse<GetCheckOutFeeExecuteInfoRes>, IInspectionDetailView>() {
			@Override
			protected void onSuccess(BaseDataResponse<GetCheckOutFeeExecuteInfoRes> responseBaseDataResponse) {
				// Execution items are replaced only when the response has some; otherwise the
				// earlier items stay.
				if (ListUtils.isNotEmpty(responseBaseDataResponse.getData().getFeeExecuteItemList())) {
					mInspectionInfo.setFeeExecuteItem(responseBaseDataResponse.getData().getFeeExecuteItemList());
				}
			}

			@Override
			protected void onFailure(int code, String msg) {

			}
		};
		executeAPI(getApi().getCheckOutFeeExecuteInfo(mInspectionNumber), subscriber);
	}

	/**
	 * 取消检查申请单
	 */
	public void cancelInspectionCheck(int type) {

		// type 1 sends the user on to reselect after the request, whatever its outcome; type 0
		// only cancels. The detail must already be loaded, because both handlers use
		// mInspectionInfo.
		getView().showLoading();
		BaseSubscriber<BaseResponse, IInspectionDetailView> subscriber = new BaseSubscriber<BaseResponse, IInspectionDetailView>() {
			@Override
			protected void onSuccess(BaseResponse data) {
				getView().hideLoading();
				// After success the cancelled status is pushed to both the binding and the view,
				// so the screen shows the change at once.
				mInspectionInfo.setStatus(InspectionOrderStatus.Cancel.status);
				binding.setInspectionInfo(mInspectionInfo);
				getView().refreshInspectionInfo(mInspectionInfo);
				if (type == 1) {//是否跳转再次选择
					resetInspection();
				}
			}

			@Override
			protected void onFailure(int code, String msg) {
				getView().hideLoading();
				getView().showErrorToast(msg);
				// On failure the status is left as it was, but reselection still follows for type
				// 1.
				if (type == 1) {//是否跳转再次选择
					resetInspection();
				}
			}
		};
		executeAPI(getApi().inspectionCheckCancelV2(mInspectionNumber), subscriber);
	}

	public void resetInspection() {
		// The inspection number is blanked before the loaded detail is handed to the selection
		// flow, so the cancelled number goes no further.
		mInspectionInfo.setInspectionNumber("");
		InspectionNavigation inspectionNavigation = new InspectionNavigation(context);
		inspectionNavigation.onSelectInspection(mCloudUserId, mInspectionInfo, true);
	}


	public void setBinding(ActivityInspectionDetailScrollBinding binding) {
		this.binding = binding;
		binding.setPresenter(this);
	}

	public InspectionInfo getInspectionInfo() {
		return mInspectionInfo;
	}


	public void showAgreement() {
		// Any popup still showing is dismissed and dropped, so each call shows exactly one fresh
		// popup.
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


}
