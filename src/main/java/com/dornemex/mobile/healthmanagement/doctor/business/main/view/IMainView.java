/*
 * Declares showing and hiding red-point badges on the message and setting tabs, with a count
 * passed for the message tab.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface IMainView extends ILoadDataView {
    void showMsgTabRedPoint(int msgCount);

    void hideMsgTabRedPoint();

    void showSettingTabRedPoint(boolean completedCount);

    void hideSettingTabRedPoint();
}
