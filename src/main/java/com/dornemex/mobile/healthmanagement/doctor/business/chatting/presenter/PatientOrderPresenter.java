/*
 * Loads one patient's orders for the chat screen and flattens them into a single list for a
 * RecyclerView. It shows a loading animation, then sends the order-tab request with the stored
 * cloud user id. On success, unclosed orders and closed orders are each placed under their own
 * header item. setCloudUserId must run before requestMyOrder, because until then the field is null
 * and the request is sent with null. On failure the animation is hidden and the server message is
 * shown as a toast.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IPatientOrderView;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo.GetOrderTabListInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo.IPatientOrderModel;
import com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo.OrderItem;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PatientOrderPresenter extends BasePresenter<IPatientOrderView> {

    /**
     * Written only by setCloudUserId and read only when requestMyOrder builds its request.
     */
    private String cloudUserId;

    public PatientOrderPresenter(IPatientOrderView view, Context context) {
        super(view, context);
    }


    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }


    /**
     * 加载我的订单列表
     */
    public void requestMyOrder() {
        getView().showGifLoading();
        executeAPI(getApi().getOrderTabLlstInfo(cloudUserId), new BaseSubscriber<BaseDataResponse<GetOrderTabListInfoRes>, IPatientOrderView>() {
            @Override
            protected void onSuccess(BaseDataResponse<GetOrderTabListInfoRes> response) {
                PatientOrderPresenter.this.getView().hideGifLoading();
                GetOrderTabListInfoRes myOrder = response.getData();
                // Group order is fixed: unclosed orders first, then closed ones. For example, 2
                // unclosed and 0 closed orders give [header "进行中", o1, o2]. A group that ListUtils
                // reports as empty adds neither its header nor its items, so if both groups are
                // empty the view gets an empty list.
                List<IPatientOrderModel> list = new ArrayList<>();
                if (ListUtils.isNotEmpty(myOrder.getUncloseList())) {
                    list.add(new OrderItem("进行中"));
                    list.addAll(myOrder.getUncloseList());
                }
                if (ListUtils.isNotEmpty(myOrder.getCloseList())) {
                    list.add(new OrderItem("全部"));
                    list.addAll(myOrder.getCloseList());
                }
                // The view receives headers and orders mixed in one list, so its adapter must
                // handle both item kinds through the shared IPatientOrderModel type.
                PatientOrderPresenter.this.getView().initRecycleView(list);
            }

            @Override
            protected void onFailure(int code, String msg) {
                PatientOrderPresenter.this.getView().hideGifLoading();
                PatientOrderPresenter.this.getView().showToast(msg);
            }
        });
    }

}
