/*
 * Backs a screen with two paged order lists, pending (type 1) and completed (type 2), each held in
 * its own NursingListModel. loadList fetches one page of 20, clears the list when the page is the
 * first, appends the rows and pushes the model to the view; the pending list is also handed to
 * NursingLbsReportComponent to start location reports. loadInternalSysMsg runs a polling loop: it
 * asks for messages newer than the time saved under KEY_NURSING_MSG_TIME, opens a message page for
 * each new order, saves that order's creation time and calls itself again after five seconds.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.component.nursing.NursingLbsReportComponent;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.NursingListActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingListModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingListBinding;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingListResponse;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.mivovan.processor.compiler.PageNavigator;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 护理列表viewModel
 */
public class NursingListViewModel extends BaseMvvmViewModel<ActivityNursingListBinding> {
    private NursingListModel processData; //待处理数据
    private NursingListModel completeData; //已完成数据

    public NursingListViewModel(BaseMvvmActivity bindingView) {
        super(bindingView);

        // Both models exist from construction with their type set, so loadList can fill them
        // without null checks.
        processData = new NursingListModel();
        processData.setType(1);

        completeData = new NursingListModel();
        completeData.setType(2);
    }

    /**
     * 去往大厅
     */
    public void onClickHall() {
        PageNavigator.readyGoNursingHallActivity(bindingView,null);
    }


    /**
     * 加载订单列表,会显示loading图
     *
     * @param type      类型,1:待处理,2:已处理
     * @param pageIndex 当前页
     */
    public void loadList(int type, int pageIndex) {
        // Shows the loading view only for page 1 or lower, so later pages load without it.
        loadList(type, pageIndex, pageIndex <= 1);
    }

    /**
     * 加载订单列表，可以决定是否显示loading图
     *
     * @param type         类型,1:待处理,2:已处理
     * @param pageIndex    当前页
     * @param showProgress 是否展示 进度条
     */
    public void loadList(final int type, final int pageIndex, boolean showProgress) {
        if (showProgress) {
            bindingView.showLoading();
        }

        executeAPI(getApi().nursingList(pageIndex, 20, type), new BaseApiSubscriber<BaseNursingListResponse>() {
            @Override
            public void onSuccess(BaseNursingListResponse response) {
                bindingView.hideLoading();

                List<NursingModel> list = response.getOrderList();
                int total = response.getOrderTotal();

                // Any type other than 1 is treated as completed.
                NursingListModel listModel = null;
                if (type == 1) {
                    listModel = processData;
                } else {
                    listModel = completeData;
                }
                // A first page replaces the rows; later pages append to them.
                if (pageIndex <= 1) {
                    listModel.getListData().clear();
                }


                listModel.setHasInit(true);
                listModel.getListData().addAll(list);
                // Sets the same list back so the binding gets a change notice after addAll.
                listModel.setListData(listModel.getListData());
                listModel.setTotalCount(total);
                listModel.setPageIndex(pageIndex);

                if (type == 1) {
                    setProcessData(processData);

                    //开始上报坐标
                    NursingLbsReportComponent.getInstance().start(processData.getListData());

                } else {
                    setCompleteData(completeData);
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                bindingView.hideLoading();
                bindingView.showErrorToast(errorMessage);

                // On failure the rows already held are pushed again and location reporting
                // restarts with them, so the tab count stays on the last loaded total.
                if (type == 1) {
                    setProcessData(processData);

                    //开始上报坐标
                    NursingLbsReportComponent.getInstance().start(processData.getListData());
                } else {
                    setCompleteData(completeData);
                }
            }
        });
    }

    @Bindable
    public NursingListModel getProcessData() {
        return processData;
    }

    /**
     * Requires bindingView to be a NursingListActivity, since the cast fails for any other
     * activity; the pending tab is refreshed with the total count.
     */
    public void setProcessData(NursingListModel processData) {
        this.processData = processData;
        notifyPropertyChanged(BR.processData);

        ((NursingListActivity) bindingView).refreshProcessTab(processData.getTotalCount());
    }

    @Bindable
    public NursingListModel getCompleteData() {
        return completeData;
    }

    public void setCompleteData(NursingListModel completeData) {
        this.completeData = completeData;
        notifyPropertyChanged(BR.completeData);
    }

    /**
     * 轮询内部系统消息，拿到新建单子后打开消息提醒页
     */
    public void loadInternalSysMsg() {
        // An empty string is sent while no time has been saved yet.
        String oldTime = SettingUtils.get(bindingView, "KEY_NURSING_MSG_TIME", "");
        executeAndCheckAPI(getApi().nursingInternalSysMsg(oldTime))
                .flatMap(response -> {
                    // A message with no order id ends this round as an error, which onErrorReturn
                    // turns into an empty time.
                    if (TextUtils.isEmpty(response.getOrderId())) {
                        return Observable.error(new Exception("没有orderId"));
                    }

                    return executeAndCheckAPI(getApi().nursingInfo(response.getOrderId()));
                })
                .flatMap(response -> {
                    NursingModel model = response.getOrderInfo();
                    if (model != null) {
                        PageNavigator.readyGoNursingMessageActivity(bindingView, response.getOrderInfo());
                    } else {
                        return Observable.error(new Exception("加载详情失败"));
                    }

                    // Emits the creation time as text so it can be saved as the new baseline for
                    // the next poll.
                    return Observable.just(response.getOrderInfo().getCreatedDate() + "");
                })
                .onErrorReturn(throwable -> "")
                .delay(5, TimeUnit.SECONDS) //延迟几秒后再调
                .subscribe(addSubscribe(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String time) {
                        // An empty time, from any failed step, keeps the old baseline; in both
                        // cases the next poll is started, so failures do not stop the loop.
                        if (!TextUtils.isEmpty(time)) {
                            SettingUtils.set(bindingView, "KEY_NURSING_MSG_TIME", time);
                        }
                        loadInternalSysMsg();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
