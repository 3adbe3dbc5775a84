/*
 * Course items in a follow-up node are added, edited and previewed through a course selection page
 * and a web detail page. addItem and editItem both open the selection page via PageNavigator and
 * turn each chosen ResourcesType into a FollowPlanItemContentInfo that stores the product id, name
 * and type. addItem hands each new item back through the callback. editItem instead rewrites the
 * node's own item list and then calls back once. preview later reads the stored type and id to
 * build the detail URL.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.executor;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowPlanItemContentInfo;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeItemType;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * description: 推送课程执行器
 *
 */
public class CourseExecutor implements ItemTypeExecutor {
    /**
     * Opens the course picker with nothing preselected, then calls the callback once for each
     * picked course. For example, picking three courses gives three onReturn calls, each with its
     * own copy of followupItemModel. Nothing is added to nodeModel here; the callback receiver
     * decides where the items go.
     */
    @Override
    public void addItem(Context context, final FollowupNodeModel nodeModel, FollowupItemModel followupItemModel, int index, final ExecutorCallback callback) {
        ArrayList<ResourcesType> resourcesTypeList = new ArrayList<>();
        // Passes true and a RepeatValueModel built from index, where editItem passes false and
        // null. Whatever repeatValueModel the picker returns is forwarded unchanged to the
        // callback.
        PageNavigator.readyGoCourseSelectActivity(context, resourcesTypeList, true, new RepeatValueModel(index), (productModels, repeatValueModel) -> {
            if (ListUtils.isNotEmpty(productModels)) {
                for (ResourcesType resourcesType : productModels) {
                    FollowPlanItemContentInfo followPlanItemContentInfo = new FollowPlanItemContentInfo();
                    followPlanItemContentInfo.setItemContentId(resourcesType.getProductId());
                    followPlanItemContentInfo.setItemContent(resourcesType.getProductName());
                    followPlanItemContentInfo.setItemContentType(resourcesType.getProductType());
                    // Each course gets a fresh copy of the template item, so the items returned do
                    // not share one object; only its content info is replaced.
                    FollowupItemModel itemModel = new FollowupItemModel(followupItemModel);
                    itemModel.setItemContentInfo(followPlanItemContentInfo);
                    if (callback != null) {
                        callback.onReturn(nodeModel, itemModel, repeatValueModel);
                    }
                }
            }
        });
    }

    /**
     * Preselects the node's current course items in the picker. After the picker returns, all
     * course items in the chosen list are replaced by the picked ones, and followupItemModel is
     * reported back.
     */
    @Override
    public void editItem(Context context, final FollowupNodeModel nodeModel, FollowupItemModel followupItemModel, boolean is_access_plan, final ExecutorCallback callback) {
        ArrayList<ResourcesType> resourcesTypeList = new ArrayList<>();
        List<FollowupItemModel> modelsList = new ArrayList<>();
        // The plan list is used only when is_access_plan is true and that list is non-null;
        // otherwise the schedule list is read, so a null plan list falls back to the schedule
        // items.
        if (is_access_plan && nodeModel.getAccessPlanItemList() != null) {
            modelsList.addAll(nodeModel.getAccessPlanItemList());
        } else if (nodeModel.getScheduleItemList() != null) {
            modelsList.addAll(nodeModel.getScheduleItemList());
        }
        for (FollowupItemModel itemModel : modelsList) {
            // Only items of type COURSE that already carry content are turned into preselected
            // products; other item types in the same node are left out.
            if (FollowupNodeItemType.COURSE.getItemType().equals(itemModel.getItemType()) && itemModel.getItemContentInfo() != null) {
                FollowPlanItemContentInfo itemContentInfo = itemModel.getItemContentInfo();
                ResourcesType resourcesType = new ResourcesType();
                resourcesType.setProductId(itemContentInfo.getItemContentId());
                resourcesType.setProductName(itemContentInfo.getItemContent());
                resourcesType.setProductType(itemContentInfo.getItemContentType());
                resourcesTypeList.add(resourcesType);
            }
        }
        PageNavigator.readyGoCourseSelectActivity(context, resourcesTypeList, false, null, (productModels, repeatValueModel) -> {
            if (ListUtils.isNotEmpty(productModels)) {
                // 清空之前的
                nodeModel.clearCourseItems(is_access_plan);
                for (ResourcesType resourcesType : productModels) {
                    FollowPlanItemContentInfo followPlanItemContentInfo = new FollowPlanItemContentInfo();
                    followPlanItemContentInfo.setItemContentId(resourcesType.getProductId());
                    followPlanItemContentInfo.setItemContent(resourcesType.getProductName());
                    followPlanItemContentInfo.setItemContentType(resourcesType.getProductType());
                    FollowupItemModel itemModel = new FollowupItemModel(followupItemModel);
                    itemModel.setItemContentInfo(followPlanItemContentInfo);
                    nodeModel.addNodeItem(itemModel, is_access_plan);
                }
            }
            // Runs even when the picker returns an empty list, in which case the node's items are
            // left unchanged.
            if (callback != null) {
                callback.onReturn(nodeModel, followupItemModel, repeatValueModel);
            }
        });
    }

    /**
     * Opens the detail page with a token for a course item; items without content info do nothing.
     */
    @Override
    public void preview(Context context, FollowupItemModel itemModel) {
        if (itemModel.getItemContentInfo() != null) {
            FollowPlanItemContentInfo followPlanItemContentInfo = itemModel.getItemContentInfo();
            String url = "";
            String baseUrl = HealthMgmtApplication.getApp().getFunctionConfig().getWebHost();
            // An ARTICLE type opens the article detail page with the id as productId; any other
            // type opens the voice detail page with the id as voiceId.
            if (followPlanItemContentInfo.getItemContentType().equals(ProductType.ARTICLE.toString())) {
                url = baseUrl + H5Config.goArtialDetial() + "?productId=" + followPlanItemContentInfo.getItemContentId();

            } else {
                url = baseUrl + H5Config.getVoiceDetail() + "?voiceId=" + followPlanItemContentInfo.getItemContentId();
            }
            NavigationComponent navigationComponent = new NavigationComponent(context);
            navigationComponent.goX5WebActivityWithToken(url);
        }
    }
}
