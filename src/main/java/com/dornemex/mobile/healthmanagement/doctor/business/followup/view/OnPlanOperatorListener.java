/*
 * Callbacks for changes a user asks for on the time axis. Three of them receive a node from the
 * node row buttons, and two receive a node together with one of its items.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;

/**
 * The time-axis list fires the three node calls and hands this listener to each node's nested item
 * list.
 */
public interface OnPlanOperatorListener {

    /**
     * 删除任务节点
     */
    void onDeleteNode(FollowupNodeModel source);

    /**
     * 添加任务节点
     *
     * @param source 参考的的新增节点
     */
    void onAddNodeItem(FollowupNodeModel source);

    /**
     * 修改节点之后的初始化天数
     */
    void onEditNodeStartDay(FollowupNodeModel source);

    /**
     * 修改随访计划中的某个项目
     */
    void onEditNodeItem(FollowupNodeModel plan, FollowupItemModel node);

    /**
     * 删除随访计划中的某个项目
     */
    void onDeleteNodeItem(FollowupNodeModel plan, FollowupItemModel node);

}
