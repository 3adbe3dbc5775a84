/*
 * Loads the paged continuation record list, 10 per page, into IContinuationRecordView. Each call
 * first disposes an earlier request that is still running, so only the latest page's result
 * reaches the view. Page 1 replaces the list or shows an empty or error view with a retry that
 * reloads the same page. Later pages append, or show a toast on failure.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.presenter;

import android.content.Context;
import android.view.View;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.view.IContinuationApplyView;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.view.IContinuationRecordView;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.continuation.ContinuationListRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.List;

/**
 * 续方记录页面逻辑
 */

public class ContinuationRecordPresenter extends BasePresenter<IContinuationRecordView> {
    /**
     * Holds the subscriber of the most recent request so the next call can cancel it. It is null
     * before the first call.
     */
    BaseSubscriber baseSubscriber;

    public ContinuationRecordPresenter(IContinuationRecordView view, Context context) {
        super(view, context);
    }

    public void loadListData(final int page) {
        View.OnClickListener retryListener = (view) -> loadListData(page);
        // Disposing keeps a slow earlier response from landing after a newer one. For example, if
        // page 2 is still loading when a refresh requests page 1, the page 2 callbacks no longer
        // run.
        if (baseSubscriber != null && !baseSubscriber.isDisposed()) {
            baseSubscriber.dispose();
        }
        if(page == 1){
            getView().showLoading();
        }
        baseSubscriber = new BaseSubscriber<BaseDataResponse<ContinuationListRes>, IContinuationApplyView>() {
            @Override
            protected void onSuccess(BaseDataResponse<ContinuationListRes> response) {
                getView().hideLoading();
                // A success with null data shows the retry message as an empty view, on any page.
                if (response.getData() != null) {
                    List<ContinuationModel> list = response.getData().getContinueOrderList();
                    if (page == 1) {
                        if(ListUtils.isNotEmpty(list)){
                            getView().refreshList(list);
                        }else {
                            getView().showEmptyView("暂无数据",retryListener);
                        }
                    } else {
                        getView().appendList(list);
                    }
                } else {
                    getView().showEmptyView("加载失败，请点击重试",retryListener);
                }
            }

            @Override
            protected void onFailure(int code, String errorMsg) {
                getView().hideLoading();
                // On pages after the first, the list already shown stays in place and only a toast
                // reports the error.
                if(page == 1){
                    getView().showErrorView("加载失败，请点击重试",retryListener);
                }else{
                    getView().showErrorToast(errorMsg);
                }
            }
        };
        executeAPI(getApi().prescriptionContinuationRecord(page, 10), baseSubscriber);
    }
}
