/*
 * Callbacks for the PACS detail screen. getPacsDatasSuccess may receive null, and
 * setCollectSuccess is called only on a success result code.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetPacsDetailRes;

/**
 * @description 检验Pacs单详情页面接口层
 */
public interface IInspectionPacsDetailView extends ILoadDataView {

    void getPacsDatasSuccess(GetPacsDetailRes data);

    void setCollectSuccess(int status);
}
