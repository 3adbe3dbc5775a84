/*
 * Callbacks a phone-consultation screen gets when a call finishes, is placed, is cancelled, or
 * fails with a message.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * 聊天窗口View
 */
public interface IChattingPhoneView extends ILoadDataView {


    void onPhoneFinish();

    void onPhoneCall();

    void onPhoneCancel();

    void onPhoneCallError(String s);
}
