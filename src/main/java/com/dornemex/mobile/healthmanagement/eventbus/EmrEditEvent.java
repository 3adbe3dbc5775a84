/*
 * Holds one EmrModel given to the constructor. getEmrModel returns that same reference, and
 * nothing can replace it later.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;

public class EmrEditEvent {
    private EmrModel emrModel;

    public EmrEditEvent(EmrModel emrModel) {
        this.emrModel = emrModel;
    }

    public EmrModel getEmrModel() {
        return emrModel;
    }
}
