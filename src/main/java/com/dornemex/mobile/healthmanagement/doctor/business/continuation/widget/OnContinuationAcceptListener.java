/*
 * Single-method callback through which a ContinuationMinModel item is passed to onAccept.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import com.dornemex.mobile.healthmanagement.model.dto.ContinuationMinModel;

public interface OnContinuationAcceptListener {
    void onAccept(ContinuationMinModel item);
}
