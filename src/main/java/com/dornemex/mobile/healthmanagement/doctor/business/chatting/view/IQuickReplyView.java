package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * 快捷回复View
 *
 */
public interface IQuickReplyView extends ILoadDataView {

    /**
     * loadQuickReplySuccess
     */
    void loadQuickReplySuccess();

    /**
     * SubmitContentSuccess
     */
    void SubmitContentSuccess();


}
