/*
 * Empty view contract that adds nothing beyond what ILoadDataView declares.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface IEmrDetailView extends ILoadDataView {
}
