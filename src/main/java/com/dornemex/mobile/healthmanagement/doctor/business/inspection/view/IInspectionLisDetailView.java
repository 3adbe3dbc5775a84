/*
 * Callbacks for the Lis inspection detail screen: it receives the loaded detail and the collection
 * status after a change.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetLisDetailRes;

/**
 * @description 检验Lis单详情页面接口层
 */
public interface IInspectionLisDetailView extends ILoadDataView {

    void getLisDatasSuccess(GetLisDetailRes data);

    void setCollectSuccess(int status);
}
