/*
 * Backs a data-bound hall screen that shows continuation orders one at a time. loadList fetches up
 * to 200 orders in one request, stores them, and selects index 0 when the list is not empty.
 * hasInit and showError tell the layout whether a response has arrived and whether it failed.
 * onNext and onPre move the current index, and getCurrentModel reads the order at it. accessOrder
 * accepts an order, opens its detail page, closes this page and posts OnContinuationAccectEvent.
 * Each setter fires notifyPropertyChanged with its BR id so the bound layout redraws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityContinuationHallBinding;
import com.dornemex.mobile.healthmanagement.eventbus.OnContinuationAccectEvent;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationHallModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.continuation.ContinuationHallRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContinuationApplyHallViewModel extends BaseMvvmViewModel<ActivityContinuationHallBinding> {

    /**
     * Stays false until the first response, success or failure, so the layout can tell "still
     * loading" from "loaded".
     */
    private boolean hasInit = false;
    /**
     * -1 means no order is selected. A load sets it to 0 only when the response has orders;
     * otherwise it keeps its previous value.
     */
    private int current = -1;
    private boolean showError = false;
    /**
     * Starts empty so getCurrentModel works before any load. setListData replaces the list rather
     * than changing its contents.
     */
    private List<ContinuationHallModel> listData = new ArrayList<>();

    public ContinuationApplyHallViewModel(BaseMvvmActivity activity) {
        super(activity);
    }

    @Bindable
    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
        notifyPropertyChanged(BR.hasInit);
    }

    @Bindable
    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
        notifyPropertyChanged(BR.current);
    }

    @Bindable
    public List<ContinuationHallModel> getListData() {
        return listData;
    }

    public void setListData(List<ContinuationHallModel> listData) {
        this.listData = listData;
        notifyPropertyChanged(BR.listData);
    }

    public void loadList() {
        // Page 1 with size 200 fetches the whole hall in one request; this view model does no
        // paging.
        executeAPI(getApi().getContinuationPrescriptionHall(1, 200), new BaseApiSubscriber<BaseDataResponse<ContinuationHallRes>>() {
            @Override
            public void onSuccess(BaseDataResponse<ContinuationHallRes> response) {
                setHasInit(true);
                setShowError(false);
                // The list is set before current, so anything bound to the current index reads the
                // new list when the index notification fires.
                setListData(response.getData().getContinueOrderList());
                if (ListUtils.isNotEmpty(response.getData().getContinueOrderList())) {
                    //默认加载一个
                    setCurrent(0);
                }
                bindingView.hideLoading();
            }

            @Override
            public void onFailure(int respCode, String errorMsg) {
                // A failure keeps the previous listData and current index.
                setHasInit(true);
                setShowError(true);
                bindingView.showErrorToast(errorMsg);
                bindingView.hideLoading();
            }
        });
    }

    /**
     * Returns null for an empty list, a negative index, or an index past the end. This covers indexes
     * moved out of range by onNext and onPre.
     */
    public ContinuationHallModel getCurrentModel() {
        if (listData.size() != 0 && current >= 0 && current < listData.size()) {
            return listData.get(current);
        } else {
            return null;
        }
    }

    /**
     * The field is incremented first, and setCurrent then stores the same value and fires
     * BR.current. There is no bounds check: at index 2 of 3 orders, onNext gives 3 and
     * getCurrentModel returns null.
     */
    public void onNext() {
        current++;
        setCurrent(current);
    }

    /**
     * Likewise has no lower bound: from index 0, onPre gives -1.
     */
    public void onPre() {
        current--;
        setCurrent(current);
    }

    /**
     * The detail page is opened before finishPage closes the hall, and the event is posted last. A
     * failure shows a plain toast and leaves the hall open.
     */
    public void accessOrder(ContinuationHallModel model) {
        bindingView.showLoading();
        executeAPI(getApi().continuationAccept(model.getOrderId()), new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                bindingView.hideLoading();
                PageNavigator.readyGoContinuationDetailActivity(bindingView, model.getOrderId());
                bindingView.showSuccessToast("接诊成功");
                bindingView.finishPage();
                EventBus.getDefault().post(new OnContinuationAccectEvent());
            }

            @Override
            public void onFailure(int respCode, String errorMsg) {
                bindingView.showToast(errorMsg);
                bindingView.hideLoading();
            }
        });
    }

    @Bindable
    public boolean isShowError() {
        return showError;
    }

    public void setShowError(boolean showError) {
        this.showError = showError;
        notifyPropertyChanged(BR.showError);
    }
}
