package com.dornemex.mobile.healthmanagement.doctor.business.inspection.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;

/**
 * @description 检验详情主页面接口层
 */
public interface IInspectionDetailView extends ILoadDataView {

    /**
     * 刷新检验单基本信息界面
     *
     * @param info 检验单信息
     */
    void refreshInspectionInfo(InspectionInfo info);
}
