/*
 * View contract for choosing how to add a template, with a single submit callback beyond the
 * loading-view methods.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * 添加模板方式选择
 */
public interface IPrescriptionTmpSelectView extends ILoadDataView {

    void submit();

}
