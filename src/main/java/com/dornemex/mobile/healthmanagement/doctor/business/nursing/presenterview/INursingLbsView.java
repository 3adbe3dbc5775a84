/*
 * View contract for the nursing location screen, with only the ILoadDataView calls.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.presenterview;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface INursingLbsView extends ILoadDataView {

}
