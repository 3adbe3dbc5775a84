package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.UpdateInfoBean;

/**
 * 个人中心---关于页面
 */

public interface IAboutView extends ILoadDataView {
	/**获取最新版本信息成功**/
	void GetVersionInfoSuccess(UpdateInfoBean updateInfo, boolean force);

}
