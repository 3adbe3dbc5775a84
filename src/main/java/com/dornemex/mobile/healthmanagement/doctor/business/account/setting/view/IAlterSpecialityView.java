/*
 * Declares a screen that reports load state and hands back the entered speciality text.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * 个人中心----更改擅长
 */

public interface IAlterSpecialityView extends ILoadDataView {
	String getSpecaility();
}
