/*
 * View contract for the check-in screen, adding to the loading and toast calls of ILoadDataView.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.presenterview;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel;

public interface INursingCheckInView extends ILoadDataView {
    /**
     * Called after a successful sign so the view can append the new record to its list.
     */
    void addChcekInModel(NursingCheckInModel checkInModel);
}
