/*
 * Contract between the chat presenter and the chat screen. Through it the presenter pushes message
 * lists, header updates, scroll targets, recommended service packages, phone-button,
 * dialogue-count and reception state, warning visibility and draft text. In the other direction it
 * reads back the edit box text, the last message, the current list data and the saved fragment
 * state. The list can be refreshed either as a whole or from a given message list.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view;

import android.os.Bundle;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo.ServiceInfo;

import java.util.List;

/**
 * 聊天窗口View
 */
public interface IChattingView extends ILoadDataView {


    /**
     * 刷新列表
     */
    void refreshList();

    void refreshList(List<MessageTable> list);


    void scrollToOrderId(String orderId);

    /**
     * 刷新头部（医生拒单，服务过期等）
     *
     * @param list
     */
    void updateHeader(List<MessageTable> list);

    void scrollToMsgId(String msgId);

    void scrollToListBottom();

    /**
     * 获取编辑框内容
     *
     * @return
     */
    String getEditContent();


    MessageTable getLastMessage();

    void addMessage(MessageTable messageTable);

    void showDialogueGiveTips(int count);

    void showServiceStatusOption(List<ServiceOptionTable> optionList);

    Bundle getFragmentState();


    /**
     * 更新推荐套餐
     *
     * @param services
     */
    void refreshService(List<ServiceInfo> services);

    void refreshPhoneButton(ServiceInfo serviceInfo);

    public void refreshDialogueNum(ServiceInfo serviceInfo);

    void refreshReceptionView(ServiceInfo serviceInfo);

    List<MessageTable> getListData();

    void showWarningTips(boolean isShow);

    void syncDraft(String draft);

    void completeRefreshListView();
}
