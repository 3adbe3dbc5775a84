/*
 * Backs a single electronic medical record detail page. `init` stores the order, record and cloud
 * user ids and a placeholder `EmrModel`. `getEmrDetail` loads the record, binds it, and starts
 * signing at once when auto-sign was requested. `signEmr` skips records that are missing or
 * already signed. Otherwise it raises the bindable `signing` flag around the CA signing call. On
 * success it closes this page and opens the signing result page. `init` must run first, because
 * the detail request reads `orderId` from it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.component.ca.CaSignComponent;
import com.dornemex.mobile.healthmanagement.component.ca.CaSignParam;
import com.dornemex.mobile.healthmanagement.component.ca.OnCaSignListener;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityEmrDetailBinding;
import com.dornemex.mobile.healthmanagement.model.dto.CaSignType;
import com.dornemex.mobile.healthmanagement.model.dto.CaSignatureStatus;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.emr.GetEmrDetailRes;
import com.mivovan.processor.compiler.PageNavigator;

public class EmrDetailViewModel extends BaseMvvmViewModel<ActivityEmrDetailBinding> {

    /**
     * Starts as the placeholder built in `init`. A successful load replaces it with the server
     * record, or with null.
     */
    private EmrModel emrModel;
    private boolean isAutoSign;
    private String orderId;
    private String recordId;
    private String cloudUserId;
    /**
     * Bindable flag that is true from the start of `signEmr` until the CA callback returns,
     * whether that callback succeeds or fails.
     */
    private boolean isSigning;

    public EmrDetailViewModel(BaseMvvmActivity bindingView) {
        super(bindingView);
    }

    public void init(String cloudUserId, String orderId, String recordId, boolean isAutoSign) {
        this.orderId = orderId;
        this.recordId = recordId;
        this.cloudUserId = cloudUserId;
        this.isAutoSign = isAutoSign;

        this.emrModel = new EmrModel();
        emrModel.setOrderId(this.orderId);
        emrModel.setRecordId(this.recordId);
        emrModel.setCloudUserId(this.cloudUserId);
    }

    /**
     * The request takes `recordId` from this parameter, not from the field set in `init`. The
     * order id does come from the field.
     */
    public void getEmrDetail(String recordId) {
        bindingView.showLoading();
        executeAPI(getApi().getEmrDetail(this.orderId, recordId), new BaseApiSubscriber<BaseDataResponse<GetEmrDetailRes>>() {
            @Override
            public void onSuccess(BaseDataResponse<GetEmrDetailRes> getEmrDetailResBaseDataResponse) {
                bindingView.hideLoading();
                if (getEmrDetailResBaseDataResponse.getData() != null) {
                    // The assignment happens before the null check, so a response with no record
                    // leaves `emrModel` null, and a later `signEmr` returns at once.
                    emrModel = getEmrDetailResBaseDataResponse.getData().getElectronicMedRecordDetail();
                    if (emrModel != null) {
                        binding.setEmrModel(emrModel);
                        // Auto-sign only runs after a record has loaded and been bound. A failed
                        // or empty load never starts signing.
                        if (isAutoSign) {
                            signEmr();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                bindingView.hideLoading();
                bindingView.showErrorToast(s);
            }
        });
    }

    public void signEmr() {
        if (null == emrModel) {
            return;
        }
        // A record whose status already equals `CaSignatureStatus.Sign` is not signed again, and
        // the `signing` flag stays untouched.
        if (emrModel.getSignatureStatus() == CaSignatureStatus.Sign.value) {
            return;
        }
        // The flag is raised before the asynchronous CA call so the bound UI shows the in-progress
        // state right away.
        setSigning(true);
        CaSignComponent.caSign(bindingView, cloudUserId, new CaSignParam(emrModel.getRecordId(), CaSignType.Emr), new OnCaSignListener() {
            @Override
            public void onSuccess(boolean bool) {
                bindingView.finishPage();
                // The boolean reported by the CA component is passed through unchanged as the last
                // navigation argument.
                PageNavigator.readyGoCaSignActivity(bindingView, true, bool);
                setSigning(false);
            }

            @Override
            public void onError(Throwable e) {
                // On error only the flag is cleared. No message is shown, and the page stays open.
                setSigning(false);
            }
        });
    }

    @Bindable
    public boolean isSigning() {
        return isSigning;
    }

    /**
     * Every change notifies data binding, so views bound to `isSigning` refresh.
     */
    public void setSigning(boolean signing) {
        isSigning = signing;
        // data binding id of the "signing" property
        notifyPropertyChanged(BR.signing);
    }
}
