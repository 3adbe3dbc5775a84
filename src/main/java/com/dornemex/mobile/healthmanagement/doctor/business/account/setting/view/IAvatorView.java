/*
 * Declares a screen that shows a remote or local avatar, refreshes the doctor's details and can be
 * switched between editable and read-only.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * 个人中心----头像
 */

public interface IAvatorView extends ILoadDataView {
	/**
	 * 设置头像
	 */
	void setAvatar(String url);
	/**
	 * 设置本地头像路径
	 */
	void setLocalAvatar(String localUrl);

	void updateDoctorInfo();

	void setIsAllowEdit(boolean isAllowEdit);
}
