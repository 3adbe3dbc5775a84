/*
 * View contract for the template picker; it adds nothing beyond the loading-data view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface IPhraseSelectView extends ILoadDataView {

}
