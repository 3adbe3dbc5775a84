/*
 * View callbacks for record editing: a consult-service action, plus a notice that a submit
 * succeeded.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface IEmrEditView extends ILoadDataView {
    void onConsultService();

    void onSubmitSuccess();
}
