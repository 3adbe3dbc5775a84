/*
 * Declares a screen with load-state callbacks and two hooks about the do-not-disturb status.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface INoDisturbView extends ILoadDataView{
    void setDisturbStatusResponse();

    void getDisturbStatusInfo();
}
