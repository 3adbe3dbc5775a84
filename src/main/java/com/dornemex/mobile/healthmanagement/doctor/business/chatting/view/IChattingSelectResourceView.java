/*
 * Callbacks for the resource selection screen: refreshList receives a product type with its
 * resource list, and refreshSelect receives a list position.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;

import java.util.List;

public interface IChattingSelectResourceView extends ILoadDataView {

    void refreshList(ProductType productType, List<ResourcesType> doctorRecommendResources);

    void refreshSelect(int position);
}
