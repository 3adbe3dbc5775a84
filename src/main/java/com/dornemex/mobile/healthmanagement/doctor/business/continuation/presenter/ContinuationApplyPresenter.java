/*
 * Loads data for the prescription-continuation application screen. It loads a short hall preview
 * through loadHallData, and paged lists for two tabs through loadListData. Each request goes
 * through executeAPI with a BaseSubscriber whose callbacks drive IContinuationApplyView. For the
 * lists, page 1 replaces the tab and controls the loading, empty and error states, while later
 * pages append and report failures as a toast. acceptContinuation accepts one hall order, opens
 * its detail page and posts OnContinuationAccectEvent. The waiting count from the apply tab's
 * latest successful first page is cached in mWaitNum and read through getWaitNum.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.presenter;

import android.content.Context;
import android.view.View;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.view.IContinuationApplyView;
import com.dornemex.mobile.healthmanagement.eventbus.OnContinuationAccectEvent;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationMinModel;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.continuation.ContinuationListRes;
import com.dornemex.mobile.healthmanagement.model.response.continuation.ContinuationMinRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请续方页面逻辑
 */

public class ContinuationApplyPresenter extends BasePresenter<IContinuationApplyView> {

    /**
     * These values are sent as the status argument of getContinueOrderListByStatus, so changing
     * them changes the request, not just the branch taken below.
     */
    public static final int TYPE_LIST_APPLY = 0;
    public static final int TYPE_LIST_DEAL = 1;

    /**
     * Holds the waiting count from the last successful page-1 apply response. It stays 0 until
     * then and keeps its old value when a later first page fails.
     */
    private int mWaitNum;

    public ContinuationApplyPresenter(IContinuationApplyView view, Context context) {
        super(view, context);
    }

    /**
     * Always requests page 1 with size 10. A failure clears the hall with an empty list, but a
     * success with null data leaves the view unchanged.
     */
    public void loadHallData() {
        executeAPI(getApi().getMiniPrescriptionList(1, 10), new BaseSubscriber<BaseDataResponse<ContinuationMinRes>, IContinuationApplyView>() {
            @Override
            protected void onSuccess(BaseDataResponse<ContinuationMinRes> response) {
                if (response.getData() != null) {
                    List<ContinuationMinModel> list = response.getData().getMiniContinueOrderList();
                    getView().refreshHallData(list);
                }
            }

            @Override
            protected void onFailure(int respCode, String errorMsg) {
                getView().refreshHallData(new ArrayList<ContinuationMinModel>());
            }
        });
    }

    /**
     * Pages start at 1. Only page 1 shows the loading indicator and hides a stale empty view
     * before the request. The retry listener re-issues this same type and page.
     */
    public void loadListData(final int type, final int page) {
        View.OnClickListener rertyListener = view -> loadListData(type, page);
        if (page == 1) {
            getView().showLoading();
            getView().hideEmptyView();
        }
        BaseSubscriber subscriber = new BaseSubscriber<BaseDataResponse<ContinuationListRes>, IContinuationApplyView>() {
            @Override
            protected void onSuccess(BaseDataResponse<ContinuationListRes> response) {
                getView().hideLoading();
                if (response.getData() != null) {
                    List<ContinuationModel> list = response.getData().getContinueOrderList();
                    int waitNum = response.getData().getWaitNum();
                    if (page == 1) {
                        // An empty first page shows the empty view and then still falls through to
                        // the refresh below, so the tab is cleared and waitNum updated. Example:
                        // type 0, page 1, empty list, waitNum 3 gives the empty view, then
                        // mWaitNum = 3, then refreshApplyData(empty, 3).
                        if (ListUtils.isEmpty(list)) {
                            getView().showEmptyView("暂无数据", rertyListener);
                        }
                        // A type other than TYPE_LIST_APPLY or TYPE_LIST_DEAL matches neither
                        // branch, so only the loading and empty states change.
                        if (type == TYPE_LIST_APPLY) {
                            mWaitNum = waitNum;
                            getView().refreshApplyData(list, waitNum);
                        } else if (type == TYPE_LIST_DEAL) {
                            getView().refreshDealData(list);
                        }
                    } else {
                        // Later pages append whatever list arrives, with no emptiness check.
                        if (type == TYPE_LIST_APPLY) {
                            getView().appendApplyData(list);
                        } else if (type == TYPE_LIST_DEAL) {
                            getView().appendDealData(list);
                        }
                    }
                }
            }

            @Override
            protected void onFailure(int respCode, String errorMsg) {
                getView().hideLoading();
                // A page-1 failure shows the retry error view and clears the tab, passing a
                // waiting count of 0 to the apply tab while mWaitNum keeps its previous value.
                if (page == 1) {
                    getView().showErrorView("加载失败，请点击重试", rertyListener);
                    if (type == TYPE_LIST_APPLY) {
                        getView().refreshApplyData(new ArrayList<ContinuationModel>(), 0);
                    } else if (type == TYPE_LIST_DEAL) {
                        getView().refreshDealData(new ArrayList<ContinuationModel>());
                    }
                } else {
                    // On later pages an empty list is appended, so the view still gets its append
                    // callback for this page, and the server message is then shown as a toast.
                    if (type == TYPE_LIST_APPLY) {
                        getView().appendApplyData(new ArrayList<ContinuationModel>());
                    } else if (type == TYPE_LIST_DEAL) {
                        getView().appendDealData(new ArrayList<ContinuationModel>());
                    }
                    getView().showErrorToast(errorMsg);
                }
            }
        };
        // Page size is fixed at 10 for both tabs.
        executeAPI(getApi().getContinueOrderListByStatus(type, page, 10), subscriber);
    }

    /**
     * The loading indicator is hidden in both callbacks. On success the detail page opens with the
     * same order id, and then the event tells other subscribers that an order was accepted.
     */
    public void acceptContinuation(final ContinuationMinModel model){
        getView().showLoading();
        executeAPI(getApi().continuationAccept(model.getOrderId()),new BaseSubscriber<BaseResponse, IContinuationApplyView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showSuccessToast("接诊成功");
                PageNavigator.readyGoContinuationDetailActivity(context,model.getOrderId());
                EventBus.getDefault().post(new OnContinuationAccectEvent());
            }

            @Override
            protected void onFailure(int respCode, String errorMsg) {
                getView().hideLoading();
                getView().showErrorToast(errorMsg);
            }
        });
    }

    public int getWaitNum() {
        return mWaitNum;
    }
}
