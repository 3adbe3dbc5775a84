/*
 * Custom link items are handled through a text entry page, where the entered text is the URL.
 * Opening a link item loads that URL in a web page with a token. addItem and editItem both put the
 * typed text into a new FollowPlanItemContentInfo on the item passed in, and then report back
 * through the callback.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.executor;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.common.VoiceTextContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowPlanItemContentInfo;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;
import com.mivovan.processor.compiler.PageNavigator;

/**
 *
 * description: 自定义连接执行器
 *
 */
public class LinkExecutor implements ItemTypeExecutor {
    /**
     * Opens the text entry page titled with the item name, limited to 1000 characters, with repeat
     * enabled and seeded from index.
     */
    @Override
    public void addItem(Context context, final FollowupNodeModel nodeModel, final FollowupItemModel itemModel, int index, final ExecutorCallback callback) {
        PageNavigator.readyGoVoiceTextContentActivity(context, VoiceTextContentActivity.Params.make()
                .setTitle(itemModel.getItemName())
                .setMaxLength(1000)
                .setEnableRepeat(true)
                .setRepeatValue(new RepeatValueModel(index)), (content, repeatValueModel) -> {
            FollowPlanItemContentInfo followPlanItemContentInfo = new FollowPlanItemContentInfo();
            followPlanItemContentInfo.setItemContent(content);
            // Changes the caller's itemModel in place instead of a copy, so the caller sees the
            // new content even before the callback runs.
            itemModel.setItemContentInfo(followPlanItemContentInfo);
            if (callback != null) {
                callback.onReturn(nodeModel, itemModel, repeatValueModel);
            }
        });
    }

    /**
     * Pre-fills the entry page with the current content, or with an empty string when the item has
     * no content info. Repeat is disabled here, unlike addItem.
     */
    @Override
    public void editItem(Context context, final FollowupNodeModel nodeModel, final FollowupItemModel itemModel, boolean is_access_plan, final ExecutorCallback callback) {
        PageNavigator.readyGoVoiceTextContentActivity(context, VoiceTextContentActivity.Params.make()
                .setTitle(itemModel.getItemName())
                .setMaxLength(1000)
                .setDefalueValue(itemModel.getItemContentInfo() != null ? itemModel.getItemContentInfo().getItemContent() : "")
                .setEnableRepeat(false), (content, repeatValueModel) -> {
            FollowPlanItemContentInfo followPlanItemContentInfo = new FollowPlanItemContentInfo();
            followPlanItemContentInfo.setItemContent(content);
            itemModel.setItemContentInfo(followPlanItemContentInfo);
            callback.onReturn(nodeModel, itemModel, repeatValueModel);
        });
    }

    /**
     * Loads the stored text as a URL in a web page with a token; null or empty content opens
     * nothing.
     */
    @Override
    public void preview(Context context, FollowupItemModel itemModel) {
        if(itemModel.getItemContentInfo()!=null&&!TextUtils.isEmpty(itemModel.getItemContentInfo().getItemContent())) {
            NavigationComponent navigationComponent = new NavigationComponent(context);
            navigationComponent.goX5WebActivityWithToken(itemModel.getItemContentInfo().getItemContent());
        }
    }
}
