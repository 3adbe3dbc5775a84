/*
 * Declares what a phone-change screen exposes: starting and stopping a countdown, and getters for
 * the entered code and passwords.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * 个人中心----更改手机号码
 */

public interface IAlterPhoneView extends ILoadDataView {
	/**开始计时**/
	void startTimeCount();
	/**停止计时**/
	void stopTimeCount();

	String getVcode();
	String getPassword();
	String getConfirmPassword();
}
