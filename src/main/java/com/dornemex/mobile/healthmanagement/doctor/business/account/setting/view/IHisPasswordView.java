/*
 * A view implements this callback to receive a loaded HIS code and password.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view;

public interface IHisPasswordView {
    /**
     * 获取his密码完成
     */
     void onGetHis(String hisCode, String hisPwd) ;
}
