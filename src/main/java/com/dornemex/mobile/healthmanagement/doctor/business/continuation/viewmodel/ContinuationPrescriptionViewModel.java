/*
 * Loads the continuation prescription list for one id and exposes it, with two flags, as
 * data-binding properties for ActivityContinuationPrescriptionBinding. loadList calls the API
 * through executeAPI with a subscriber. On success it marks the screen initialised and then
 * replaces the list. Each setter fires notifyPropertyChanged with its BR id so that bound views
 * read the getter again, while the loading indicator and error toast go through bindingView.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityContinuationPrescriptionBinding;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.response.continuation.GetContinuePrescriptionListRes;

import java.util.ArrayList;
import java.util.List;

public class ContinuationPrescriptionViewModel extends BaseMvvmViewModel<ActivityContinuationPrescriptionBinding> {
    /**
     * Starts as an empty list so bindings read a non-null value before the first load; setListData
     * replaces it as a whole and never merges into it.
     */
    private List<ContinuationPrescriptionModel> listData = new ArrayList<>();
    private boolean hasInit, createPrescription;

    public ContinuationPrescriptionViewModel(BaseActivity activity) {
        super(activity);
    }


    /**
     * Both outcomes call hideLoading to end the indicator shown here. On failure only a toast
     * appears, and hasInit and listData keep their previous values.
     */
    public void loadList(String mid) {
        bindingView.showLoading();
        executeAPI(getApi().getContinuePrescriptionList(mid), new BaseApiSubscriber<GetContinuePrescriptionListRes>() {
            @Override
            public void onSuccess(GetContinuePrescriptionListRes response) {
                bindingView.hideLoading();
                setHasInit(true);
                setListData(response.getContinuePrescriptionInfos());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    @Bindable
    public List<ContinuationPrescriptionModel> getListData() {
        return listData;
    }

    public void setListData(List<ContinuationPrescriptionModel> listData) {
        this.listData = listData;
        notifyPropertyChanged(BR.listData);
    }

    @Bindable
    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
        notifyPropertyChanged(BR.hasInit);
    }

    public void setCreatePrescription(boolean createPrescription) {
        this.createPrescription = createPrescription;
        notifyPropertyChanged(BR.createPrescription);
    }

    @Bindable
    public boolean getCreatePrescription() {
        return createPrescription;
    }
}
