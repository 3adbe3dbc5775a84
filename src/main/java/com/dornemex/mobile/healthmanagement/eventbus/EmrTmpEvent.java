/*
 * Takes its EmrModel through a setter, so getEmrModel returns null until setEmrModel has been
 * called.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;

public class EmrTmpEvent {
    private EmrModel emrModel;

    public void setEmrModel(EmrModel emrModel) {
        this.emrModel = emrModel;
    }

    public EmrModel getEmrModel() {
        return emrModel;
    }
}
