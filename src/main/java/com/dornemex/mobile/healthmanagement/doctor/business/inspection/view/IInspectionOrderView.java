/*
 * Contract for the inspection request screen, which is told when a submission succeeds.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * 检验申请接口层
 */
public interface IInspectionOrderView extends ILoadDataView {
    void onSubmitSuccess();
}
