/*
 * Template list view: it receives the loaded models and the outcome of deleting the template at a
 * given list position.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.EmrTmpModel;

import java.util.List;

public interface IEmrTemplateView extends ILoadDataView {
    void refreshListView(List<EmrTmpModel> models);

    void deleteTmpDataResponse(boolean success, int position);
}
