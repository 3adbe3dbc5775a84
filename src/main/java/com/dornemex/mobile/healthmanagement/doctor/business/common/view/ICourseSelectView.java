/*
 * Callbacks the course picker presenter uses to push onto the screen the fetched resources, the
 * current repeat setting, a redraw of one tab's selection state and a tab switch, on top of the
 * inherited loading calls.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;

import java.util.List;

public interface ICourseSelectView extends ILoadDataView {
    void refreshList(ProductType type, List<ResourcesType> list);
    void refreshRepeatValue(RepeatValueModel model);
    void refreshSelect(ProductType type);
    void changeTab(ProductType type);
}
