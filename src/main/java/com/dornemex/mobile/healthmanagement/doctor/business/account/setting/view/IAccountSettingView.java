package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * 个人中心----账号设置
 */

public interface IAccountSettingView extends ILoadDataView {

}
