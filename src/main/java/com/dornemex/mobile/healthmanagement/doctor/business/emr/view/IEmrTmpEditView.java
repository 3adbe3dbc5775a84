/*
 * Callbacks driven by EmrTmpEditPresenter: a refresh with a loaded template model, and a notice
 * that saving succeeded.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;

public interface IEmrTmpEditView extends ILoadDataView {
    void onSubmitSuccess();

    void refresh(EmrModel mEmrModel);
}
