package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * 个人中心----账号设置----修改密码视图
 */

public interface IAlterPasswordView extends ILoadDataView {
}
