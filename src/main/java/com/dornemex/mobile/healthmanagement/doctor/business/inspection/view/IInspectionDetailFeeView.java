package com.dornemex.mobile.healthmanagement.doctor.business.inspection.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * @description 检验费用信息页面接口层
 */
public interface IInspectionDetailFeeView extends ILoadDataView {

}
