/*
 * Models one follow-up node, which has a plan side and a schedule side that use separate item
 * lists. The plan side uses accessPlanNodeId, startDay and accessPlanItemList. The schedule side
 * uses scheduleNodeId, scheduleItemList and the node date nodeDateLong. isFinish and isToday
 * compare that date with TimeComponent's current time. The validation builders skip finished
 * nodes. clearCourseItems and addNodeItem pick a list through their boolean flag, which lets the
 * executors edit either side.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateBehavior;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *
 * description: 随访节点
 *
 */

public class FollowupNodeModel implements QuickItemModel.ItemModel, Serializable {
    //方案
    private String accessPlanNodeId;
    /**
     * Day number of the node within the plan; validation requires it to be above 0.
     */
    private int startDay;
    private List<FollowupItemModel> accessPlanItemList = new ArrayList<>();//方案子项目列表

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public List<FollowupItemModel> getAccessPlanItemList() {
        return accessPlanItemList;
    }

    public void setAccessPlanItemList(List<FollowupItemModel> accessPlanItemList) {
        this.accessPlanItemList = accessPlanItemList;
    }

    public String getAccessPlanNodeId() {
        return accessPlanNodeId;
    }

    public void setAccessPlanNodeId(String accessPlanNodeId) {
        this.accessPlanNodeId = accessPlanNodeId;
    }

    /**
     * Builds the rules to check before saving the plan side. It checks that startDay is positive
     * and that the plan list is not empty. For example, startDay 3 with no items fails with a
     * message naming day 3. A finished node returns an empty list, so it is not checked.
     */
    public List<ValidateBehavior> getPlanValidateBehaviors() {
        List<ValidateBehavior> validateBehaviors = new ArrayList<>();
        if (isFinish()) return validateBehaviors;
        validateBehaviors.add(new ValidateBehavior((ValidateBehavior.RuleModel) () -> startDay > 0, () -> "天数不能为0"));
        validateBehaviors.add(new ValidateBehavior((ValidateBehavior.RuleModel) () -> ListUtils.isNotEmpty(accessPlanItemList), () -> "第" + startDay + "天请添加项目"));
        return validateBehaviors;
    }

    /**
     * Applies the same two rules as getPlanValidateBehaviors, but to the schedule list instead of
     * the plan list.
     */
    public List<ValidateBehavior> getScheduleValidateBehaviors() {
        List<ValidateBehavior> validateBehaviors = new ArrayList<>();
        if (isFinish()) return validateBehaviors;
        validateBehaviors.add(new ValidateBehavior((ValidateBehavior.RuleModel) () -> startDay > 0, () -> "天数不能为0"));
        validateBehaviors.add(new ValidateBehavior((ValidateBehavior.RuleModel) () -> ListUtils.isNotEmpty(scheduleItemList), () -> "第" + startDay + "天请添加项目"));
        return validateBehaviors;
    }

    //以下为排期部分
    private String scheduleNodeId;
    private List<FollowupItemModel> scheduleItemList = new ArrayList<>();

    /**
     * Date of the scheduled node as a long time value, compared with TimeComponent.getNowTime; 0
     * means no date is set.
     */
    private long nodeDateLong;


    public String getScheduleNodeId() {
        return scheduleNodeId;
    }

    public void setScheduleNodeId(String nodeId) {
        this.scheduleNodeId = nodeId;
    }

    public List<FollowupItemModel> getScheduleItemList() {
        return scheduleItemList;
    }

    public void setScheduleItemList(List<FollowupItemModel> scheduleItemList) {
        this.scheduleItemList = scheduleItemList;
    }


    /**
     * Returns true only when a date is set, that date is not today, and the current time is later
     * than it. For example, a node dated yesterday counts as finished, but a node dated earlier
     * today does not. A node with date 0 is never finished.
     */
    public boolean isFinish() {
        long nowTime = TimeComponent.getInstance().getNowTime();
        return (nodeDateLong != 0 && !isToday() && nowTime > nodeDateLong);
    }


    /**
     * Returns false when no date is set (nodeDateLong is 0); otherwise DateUtils decides whether
     * now and the node date are the same day.
     */
    public boolean isToday() {
        return (nodeDateLong != 0 && DateUtils.isToday(TimeComponent.getInstance().getNowTime(), nodeDateLong));
    }

    public long getNodeDateLong() {
        return nodeDateLong;
    }

    public void setNodeDateLong(long nodeDateLong) {
        this.nodeDateLong = nodeDateLong;
    }


    /**
     * Removes every COURSE item from the plan list when is_access is true, or from the schedule
     * list otherwise. Removing through the iterator avoids a ConcurrentModificationException
     * during the loop, and items of other types keep their order.
     */
    public void clearCourseItems(boolean is_access) {

        List<FollowupItemModel> tempList = is_access ? this.accessPlanItemList : this.scheduleItemList;
        Iterator<FollowupItemModel> sIterator = tempList.iterator();
        while (sIterator.hasNext()) {
            FollowupItemModel model = sIterator.next();
            if (FollowupNodeItemType.COURSE.getItemType().equals(model.getItemType())) {
                sIterator.remove();
            }
        }
    }

    /**
     * Appends the item to the end of the plan list or the schedule list, following the same flag
     * as clearCourseItems.
     */
    public void addNodeItem(FollowupItemModel itemModel, boolean is_access) {
        List<FollowupItemModel> tempList = is_access ? this.accessPlanItemList : this.scheduleItemList;
        tempList.add(itemModel);
    }
}
