/*
 * Drives the screen of orders waiting to be claimed. loadList fetches the orders, keeps an order
 * passed to setSelectModel visible, and points current at the entry to show. onNext and onPre step
 * current one place at a time, and getCurrentModel maps current to an order, or to null outside
 * the list. Each change of current can raise the creation time saved under KEY_NURSING_MSG_TIME,
 * the same setting the list screen's polling reads. accessOrder claims the order given, then
 * closes this screen, opens the order's detail page and posts a RefreshNursingEvent.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingHallBinding;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshNursingEvent;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingHallResponse;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 护理大厅viewModel
 */
public class NursingHallViewModel extends BaseMvvmViewModel<ActivityNursingHallBinding> {

    /**
     * Stays false until the first successful load, so the view can tell an empty result from one
     * not yet fetched.
     */
    private boolean hasInit = false;
    /**
     * Index into listData of the order on screen; it starts at -1, for which getCurrentModel
     * returns null.
     */
    private int current = -1;
    private List<NursingModel> listData = new ArrayList<>();
    /**
     * Order to keep in view across reloads, matched against fetched orders by order id.
     */
    private NursingModel selectModel;

    public NursingHallViewModel(BaseMvvmActivity bindingView) {
        super(bindingView);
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

    /**
     * Notifies even for an out-of-range index; only an index inside the list also records that
     * order's creation time.
     */
    public void setCurrent(int current) {
        this.current = current;
        notifyPropertyChanged(BR.current);
        if (getCurrentModel() != null) {
            notifyMsgTime(getCurrentModel().getCreatedDate());
        }
    }

    @Bindable
    public List<NursingModel> getListData() {
        return listData;
    }

    public void setListData(List<NursingModel> listData) {
        this.listData = listData;
        notifyPropertyChanged(BR.listData);
    }

    /**
     * 加载护理单
     */
    public void loadList() {
        bindingView.showLoading();
        executeAPI(getApi().nursingWaitReceiveOrder(), new BaseApiSubscriber<BaseNursingHallResponse>() {
            @Override
            public void onSuccess(BaseNursingHallResponse response) {
                setHasInit(true);
                setListData(response.getWaitReceiveList());

                if (ListUtils.isNotEmpty(response.getWaitReceiveList())) {
                    int pos = 0;
                    //在设置当前项的时候需要判断有没有选中项
                    if (selectModel != null) {
                        boolean isExist = false;
                        // The loop has no break, so if the id occurs twice the last match wins:
                        // matches at 1 and 4 give pos 4.
                        for (int i = 0; i < response.getWaitReceiveList().size(); i++) {
                            NursingModel model = response.getWaitReceiveList().get(i);
                            if (selectModel.getOrderId().equals(model.getOrderId())) {
                                pos = i;
                                isExist = true;
                            }
                        }

                        // The missing order goes in at index 0 and pos stays 0, so it becomes
                        // current; setListData runs again so the view gets the added row.
                        if (!isExist) {
                            //选中项不存在，将选中项加入
                            response.getWaitReceiveList().add(0, selectModel);

                            setListData(response.getWaitReceiveList());
                        }
                    }

                    setCurrent(pos);
                }

                bindingView.hideLoading();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                bindingView.hideLoading();
                bindingView.showErrorToast(errorMessage);
            }
        });
    }


    /**
     * 下一位
     */
    public void onNext() {
        // current may step past either end of the list; getCurrentModel then returns null and
        // setCurrent records no time.
        current++;
        setCurrent(current);
    }

    /**
     * 上一位
     */
    public void onPre() {
        current--;
        setCurrent(current);
    }

    /**
     * 得到当前位置的model
     */
    public NursingModel getCurrentModel() {
        // Covers an empty list, the unset -1 index or any negative index, and an index past the end.
        if (listData.size() == 0 || current < 0 || current >= listData.size()) return null;

        return listData.get(current);
    }

    /**
     * 领取订单
     */
    public void accessOrder(NursingModel currentModel) {
        // A null order does nothing: no loading view and no request.
        if (currentModel != null) {
            bindingView.showLoading();

            Map<String, Object> map = new HashMap<>();
            map.put("orderId", currentModel.getOrderId());
            executeAPI(getApi().nursingReceiveOrder(NetUtils.generateRequestBody(map)),
                    new BaseApiSubscriber<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            bindingView.showSuccessToast("领取成功");
                            bindingView.hideLoading();
                            // The screen is finished before the detail page is opened, and the
                            // refresh event is posted last.
                            bindingView.finish();
                            bindingView.goX5WebActivityWithToken(H5Link.getNursingDetailUrl(currentModel.getOrderId()));

                            //事件发送
                            EventBus.getDefault().post(new RefreshNursingEvent());
                        }

                        @Override
                        public void onFailure(int code, String errorMessage) {
                            bindingView.hideLoading();
                            bindingView.showErrorToast(errorMessage);
                        }
                    });
        }
    }

    /**
     * 设置选中项
     *
     * @param selectModel 当前选中的项
     */
    public void setSelectModel(NursingModel selectModel) {
        this.selectModel = selectModel;
    }

    /**
     * 记录一下最后一条消息的时间
     */
    private void notifyMsgTime(long createdDate) {
        // Only ever raises the saved time, and nothing is written while no time is saved yet. With
        // 1000 saved, a created date of 1200 replaces it and 900 leaves it. The saved string must
        // parse as a long.
        String oldTime = SettingUtils.get(bindingView, "KEY_NURSING_MSG_TIME", "");
        if (!TextUtils.isEmpty(oldTime) && createdDate > Long.parseLong(oldTime)) {
            SettingUtils.set(bindingView, "KEY_NURSING_MSG_TIME", createdDate + "");
        }
    }
}
