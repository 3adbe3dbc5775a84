/*
 * Builds an asynchronous rule that checks a drug has stock above zero. It queries the stock
 * service only while the model is unchecked, and afterwards reuses the count stored on the model.
 * The request runs on a new thread and its response is handled on the Android main thread. There
 * the model is marked checked and its stock number stored before the verdict is emitted. A failed
 * request reaches ValidateExecutor as an Observable error and goes to the callback instead of the
 * stock message.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate;

import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetDrugStockRes;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 校验库存异步 校验
 */
public class DrugStockValidateBehavior extends ValidateBehavior {

    public DrugStockValidateBehavior(final DrugPrescriptionModel model ){
        super(new AsyncRuleModel() {
            @Override
            public Observable<Boolean> execRule() {
                // A cached count of 0 fails at once without a new request, so the stock is not
                // fetched again for the same model.
                if (model.isHasCheckStock()) {
                    return Observable.just(model.getStockNum() > 0);
                }else {
                    return ServiceGenerator.createService().getDrugStock(model.getDrugId())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(new Function<BaseDataResponse<GetDrugStockRes>, ObservableSource<Boolean>>() {
                                @Override
                                public ObservableSource<Boolean> apply(BaseDataResponse<GetDrugStockRes> response) throws Exception {
                                    model.setHasCheckStock(true);
                                    model.setStockNum(response.getData().getDrugStock());
                                    return  Observable.just(model.getStockNum() > 0);
                                }
                            });
                }
            }
        }, new ErrorMsg() {
            @Override
            public String getErrorMsg() {
                return  model.getDrugName() + "库存不足";
            }
        });
    }
}
