package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * 聊天窗口View
 */
public interface IChattingPhonePreView extends ILoadDataView {


}
