/*
 * Fetches the nursing orders that are in progress and uses the response in two ways. handleResult
 * refreshes the nursing unread badge from the order total. getList filters the orders down to
 * those that should report their location. The request is always sent with the same fixed
 * arguments.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.component.UnReadPointComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingListResponse;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Descrip   : 获取进行中的护理订单
 */

public class GetNursingProcessListTask extends BackgroundTask<BaseNursingListResponse> {

    public GetNursingProcessListTask(Context context) {
        super(context);
        setShowErrorToast(false);
    }

    @Override
    public Observable<BaseNursingListResponse> create() {
        return getApi().nursingList(1, 100, 1);
    }

    @Override
    public void handleResult(BaseNursingListResponse innerRes) {
        //小红点显示相关
        new UnReadPointComponent(context).updateUnreadNum(ConfigMessage.Notify.Nursing);
        new UnReadPointComponent(context).insertUnread(ConfigMessage.Notify.Nursing, innerRes.getOrderTotal());
    }


    /**
     * Emits exactly one list per response. A null or empty order list gives an empty list, not an
     * error. For example, orders A, B and C where only B should report location give [B], in the
     * server's order.
     */
    public Observable<List<NursingModel>> getList() {
        return createInner()
                .flatMap(new Function<BaseNursingListResponse, ObservableSource<List<NursingModel>>>() {
                    @Override
                    public ObservableSource<List<NursingModel>> apply(BaseNursingListResponse innerRes) throws Exception {
                        //过滤返回的正在进行中的订单，只有指定状态才是真正需要上报位置的订单
                        List<NursingModel> list = new ArrayList<NursingModel>();
                        if (ListUtils.isNotEmpty(innerRes.getOrderList())) {
                            for (NursingModel item : innerRes.getOrderList()) {
                                if (item.shouldReportLocation()) {
                                    list.add(item);
                                }
                            }
                        }
                        return Observable.just(list);
                    }
                });
    }

}
