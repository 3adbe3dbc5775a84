/*
 * Holds one follow-up schedule as an observable data-binding model: plan and patient details, plus
 * an ordered list of day-numbered nodes that each carry follow-up items. scheduleNodeList and the
 * private nodeMap index describe the same nodes by start day. Edits that go through addNode,
 * deleteNode or editNodeStartDay keep both in step and keep the list sorted by start day. Most
 * setters call notifyPropertyChanged so bound views refresh, and setScheduleNodeList also rebuilds
 * the index and the day and item totals. getValidateBehaviors gathers checks on the nodes, and
 * makeTimeAxisListData flattens the nodes, with join and finish markers, into list rows.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateBehavior;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FollowupScheduleModel extends BaseObservable implements Serializable{
    private String accessPlanName;
    private String accessPlanDesc;
    private String accessPlanId;
    private String patientAccessPlanId;
    private String cloudUserGender;
    private String cloudUserAvatar;
    private String doctorName;
    private String hospitalName;
    private String phone;
    private String tenantDeptId;
    private String tenantDeptName;
    private int patientCount;//随访人数
    private long lastModifyedDateLong;
    private List<DiagnosisTable> diagnosisList = new ArrayList<>();
    private int accessPlanStatus;
    private int cloudUserAge;
    private String cloudUserName;
    private long startDateLong;
    /**
     * addNode keeps this list sorted ascending by start day; setScheduleNodeList stores the
     * caller's list as given, without sorting it.
     */
    private List<FollowupNodeModel> scheduleNodeList = new ArrayList<>();
    private long realJoinDateLong;
    private long finishDayLong;
    /**
     * Upper bound, in days, for the repeated nodes created by addNodeItem; zero or less means no
     * cap.
     */
    private int followUpDay;
    /**
     * totalDays and totalItems are derived in setScheduleNodeList: the start day of the last node
     * in the list, and the sum of every node's item count.
     */
    private int totalDays;
    private int totalItems;
    //helper
    private Map<Integer,FollowupNodeModel> nodeMap = new HashMap<>();

    @Bindable
    public List<FollowupNodeModel> getScheduleNodeList() {
        return scheduleNodeList;
    }

    /**
     * Replaces the node list and rebuilds nodeMap from it. Totals are reset through the setters,
     * accumulated on the fields directly in the loop, then set again so a final notification
     * carries the result. Example: nodes at days 1, 7 and 30 holding 2, 0 and 3 items give
     * totalDays 30 and totalItems 5. When two nodes share a start day, nodeMap keeps the later
     * one. With a null list only the field and its notification change.
     */
    public void setScheduleNodeList(List<FollowupNodeModel> scheduleNodeList) {
        this.scheduleNodeList = scheduleNodeList;
        notifyPropertyChanged(BR.scheduleNodeList);

        if(scheduleNodeList != null) {
            nodeMap.clear();

            //计算总周期和总随访项目
            setTotalDays(0);
            setTotalItems(0);
            for(FollowupNodeModel node : scheduleNodeList) {
                nodeMap.put(node.getStartDay(),node);
                // A node with a null item list counts as zero items.
                if(node.getScheduleItemList() != null){
                    totalItems += node.getScheduleItemList().size();
                }
                // Overwritten on each pass, so it ends as the last node's start day, which is the
                // largest only when the list is sorted.
                totalDays = node.getStartDay();
            }
            setTotalDays(getTotalDays());
            setTotalItems(getTotalItems());
        }
    }

    @Bindable
    public String getAccessPlanName() {
        return accessPlanName;
    }

    public void setAccessPlanName(String accessPlanName) {
        this.accessPlanName = accessPlanName;
        notifyPropertyChanged(BR.accessPlanName);
    }

    @Bindable
    public String getAccessPlanDesc() {
        return accessPlanDesc;
    }

    public void setAccessPlanDesc(String accessPlanDesc) {
        this.accessPlanDesc = accessPlanDesc;
        notifyPropertyChanged(BR.accessPlanDesc);
    }

    @Bindable
    public String getAccessPlanId() {
        return accessPlanId;
    }

    public void setAccessPlanId(String accessPlanId) {
        this.accessPlanId = accessPlanId;
        notifyPropertyChanged(BR.accessPlanId);
    }

    @Bindable
    public String getPatientAccessPlanId() {
        return patientAccessPlanId;
    }

    public void setPatientAccessPlanId(String patientAccessPlanId) {
        this.patientAccessPlanId = patientAccessPlanId;
        notifyPropertyChanged(BR.patientAccessPlanId);
    }

    @Bindable
    public String getCloudUserGender() {
        return cloudUserGender;
    }

    public void setCloudUserGender(String cloudUserGender) {
        this.cloudUserGender = cloudUserGender;
        notifyPropertyChanged(BR.gender);
    }

    @Bindable
    public String getCloudUserAvatar() {
        return cloudUserAvatar;
    }

    public void setCloudUserAvatar(String cloudUserAvatar) {
        this.cloudUserAvatar = cloudUserAvatar;
        notifyPropertyChanged(BR.avatar);
    }

    @Bindable
    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        notifyPropertyChanged(BR.doctorName);
    }

    @Bindable
    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
        notifyPropertyChanged(BR.hospitalName);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getTenantDeptId() {
        return tenantDeptId;
    }

    public void setTenantDeptId(String tenantDeptId) {
        this.tenantDeptId = tenantDeptId;
        notifyPropertyChanged(BR.tenantDeptId);
    }

    @Bindable
    public String getTenantDeptName() {
        return tenantDeptName;
    }

    public void setTenantDeptName(String tenantDeptName) {
        this.tenantDeptName = tenantDeptName;
        notifyPropertyChanged(BR.tenantDeptName);
    }

    @Bindable
    public int getPatientCount() {
        return patientCount;
    }

    public void setPatientCount(int patientCount) {
        this.patientCount = patientCount;
        notifyPropertyChanged(BR.patientCount);
    }

    @Bindable
    public long getLastModifyedDateLong() {
        return lastModifyedDateLong;
    }

    public void setLastModifyedDateLong(long lastModifyedDateLong) {
        this.lastModifyedDateLong = lastModifyedDateLong;
        notifyPropertyChanged(BR.lastModifyedDateLong);
    }

    @Bindable
    public List<DiagnosisTable> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<DiagnosisTable> diagnosisList) {
        this.diagnosisList = diagnosisList;
        notifyPropertyChanged(BR.diagnosisList);
    }

    @Bindable
    public int getAccessPlanStatus() {
        return accessPlanStatus;
    }

    public void setAccessPlanStatus(int accessPlanStatus) {
        this.accessPlanStatus = accessPlanStatus;
        notifyPropertyChanged(BR.accessPlanStatus);
    }

    @Bindable
    public int getCloudUserAge() {
        return cloudUserAge;
    }

    public void setCloudUserAge(int cloudUserAge) {
        this.cloudUserAge = cloudUserAge;
        notifyPropertyChanged(BR.age);
    }

    @Bindable
    public String getCloudUserName() {
        return cloudUserName;
    }

    public void setCloudUserName(String cloudUserName) {
        this.cloudUserName = cloudUserName;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public long getStartDateLong() {
        return startDateLong;
    }

    public void setStartDateLong(long startDateLong) {
        this.startDateLong = startDateLong;
        notifyPropertyChanged(BR.startDateLong);
    }

    /**
     * Reads the index, not the list, so it reflects only nodes registered through
     * setScheduleNodeList or addNode.
     */
    public boolean containsNode(int day) {
        return nodeMap.containsKey(day);
    }

    public void addNode(int day) {
        addNode(day,new FollowupNodeModel());
    }

    /**
     * Does nothing when a node already holds this day. Otherwise it stamps the day onto nodeModel,
     * indexes it and re-sorts the whole list, so adding day 5 to days 1 and 10 gives 1, 5, 10.
     */
    public void addNode(int day,FollowupNodeModel nodeModel) {
        if(!nodeMap.containsKey(day)) {
            nodeModel.setStartDay(day);
            nodeMap.put(day,nodeModel);
            scheduleNodeList.add(nodeModel);

            Collections.sort(scheduleNodeList, (node1, node2) -> Integer.compare(node1.getStartDay(),node2.getStartDay()));

            notifyPropertyChanged(BR.scheduleNodeList);
        }
    }

    /**
     * Re-registers nodeModel under its start day and refreshes bound views only when that day is
     * already indexed; a node whose day is not indexed is ignored.
     */
    public void editNodeItem(FollowupNodeModel nodeModel,FollowupItemModel itemModel) {
        if(nodeModel!= null){
            if(nodeMap.containsKey(nodeModel.getStartDay())) {
                nodeMap.put(nodeModel.getStartDay(),nodeModel);
                notifyPropertyChanged(BR.scheduleNodeList);
            }
        }
    }

    /**
     * Matches by start day, not identity: the index entry and every list node with that day are
     * removed. If the day is not indexed, nothing changes and no notification fires.
     */
    public void deleteNode(FollowupNodeModel nodeModel) {
        if(nodeModel!= null) {
            if(nodeMap.containsKey(nodeModel.getStartDay())){
                nodeMap.remove(nodeModel.getStartDay());

                // An explicit Iterator lets nodes be removed during the walk without a
                // ConcurrentModificationException.
                for(Iterator<FollowupNodeModel> it = scheduleNodeList.iterator();it.hasNext();) {
                    FollowupNodeModel day = it.next();
                    if(day.getStartDay() == nodeModel.getStartDay()) {
                        it.remove();
                    }
                }

                notifyPropertyChanged(BR.scheduleNodeList);
            }
        }
    }

    /**
     * Removes items by reference (==), so an equal but distinct item stays. The node remains even
     * after its last item goes, and the notification fires whether or not anything was removed.
     */
    public void deleteNodeItem(FollowupNodeModel nodeModel,FollowupItemModel followupItemModel) {
        if(nodeModel!= null){
            for (Iterator<FollowupItemModel> it = nodeModel.getScheduleItemList().iterator(); it.hasNext(); ) {
                FollowupItemModel item = it.next();
                if (item == followupItemModel) {
                    it.remove();
                }
            }
            notifyPropertyChanged(BR.scheduleNodeList);
        }
    }

    /**
     * Single-node add, used when no repeat rule applies.
     */
    private void addNodeItem(FollowupNodeModel nodeModel,FollowupItemModel item){
        if(nodeModel != null) {
            nodeModel.addNodeItem(item,false);
            notifyPropertyChanged(BR.scheduleNodeList);
        }
    }

    /**
     * Adds item to nodeModel or, with an enabled repeat rule, to a node every step days from
     * nodeModel's start day through the rule's end day, capped at followUpDay when that is
     * positive. Missing days get blank nodes through addNode, and each day receives a new
     * FollowupItemModel built from item rather than item itself. Example: start day 3, end day 20,
     * followUpDay 14 and step 5 give endDay 14 and items on days 3, 8 and 13.
     */
    public void addNodeItem(FollowupNodeModel nodeModel,FollowupItemModel item,RepeatValueModel repeatValueModel) {
        //计算生成的重复节点的时间范围  开始日期 - 结束日期对应的随访天数
        if(repeatValueModel != null && repeatValueModel.enable()) {
            int endDay = repeatValueModel.getEndDay();
            if(followUpDay > 0) {
                endDay = Math.min(endDay,followUpDay);
            }
            int step = repeatValueModel.getValue().getDivide();
            // A step of zero or less would never advance the loop, so it falls back to a single
            // add.
            if(step > 0) {
                // When the start day lies past endDay the loop runs zero times and no item is
                // added.
                for(int day = nodeModel.getStartDay();day <= endDay;day += step) {
                    if(!nodeMap.containsKey(day)) {
                        addNode(day);
                    }
                    // After the branch above the day is always indexed, so the lookup returns a
                    // node.
                    addNodeItem(nodeMap.get(day), new FollowupItemModel(item));
                }
            }else {
                addNodeItem(nodeModel,item);
            }
        }else {
            addNodeItem(nodeModel,item);
        }
    }

    /**
     * Removes the node, changes its day, then re-adds it, so the index key and sorted position
     * follow the new day.
     */
    public void editNodeStartDay(FollowupNodeModel nodeModel,int newStartDay) {
        if(nodeModel != null) {
            deleteNode(nodeModel);
            nodeModel.setStartDay(newStartDay);
            addNode(newStartDay,nodeModel);
        }
    }

    public long getRealJoinDateLong() {
        return realJoinDateLong;
    }

    public void setRealJoinDateLong(long realJoinDateLong) {
        this.realJoinDateLong = realJoinDateLong;
    }

    public long getFinishDayLong() {
        return finishDayLong;
    }

    public void setFinishDayLong(long finishDayLong) {
        this.finishDayLong = finishDayLong;
    }

    /**
     * Builds the checks fresh on each call: first one that fails on an empty node list, then every
     * node's own checks in list order. The conditions are lambdas, so the emptiness check reads
     * the list when it runs, not when it is built.
     */
    public List<ValidateBehavior> getValidateBehaviors() {
        List<ValidateBehavior> validateBehaviors = new ArrayList<>();
        validateBehaviors.add(new ValidateBehavior(() -> ListUtils.isNotEmpty(getScheduleNodeList()),() -> "请添加随访内容"));
        for(FollowupNodeModel nodeModel : getScheduleNodeList()) {
            validateBehaviors.addAll(nodeModel.getScheduleValidateBehaviors());
        }
        return validateBehaviors;
    }

    @Bindable
    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
        notifyPropertyChanged(BR.totalDays);
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
        notifyPropertyChanged(BR.totalItems);
    }

    @Bindable
    public int getTotalItems() {
        return totalItems;
    }

    /**
     * Walks the nodes in list order and emits each one, inserting at most one join marker and one
     * finish marker, each only when its timestamp is positive. The join marker goes before the
     * first node for which DateUtils.isToday holds against the join date or whose date is after
     * it. The finish marker goes after the first node dated on or before the finish date whose
     * next node, if any, is dated after it. Example: nodes on the 1st, 10th and 20th, join on the
     * 5th and finish on the 15th give 1st, join, 10th, finish, 20th.
     */
    public static List<QuickItemModel.ItemModel> makeTimeAxisListData(FollowupScheduleModel scheduleModel) {
        List<QuickItemModel.ItemModel> dataList = new ArrayList<>();
        FollowupTimeStampModel joinTimeStampModel =null;
        FollowupTimeStampModel finishTimeStampModel = null;
        for(int i=0;i < scheduleModel.getScheduleNodeList().size();i++) {
            FollowupNodeModel nodeModel = scheduleModel.getScheduleNodeList().get(i);

            //1.添加加入时间
            if((scheduleModel.getRealJoinDateLong() > 0 && (joinTimeStampModel == null))) {
                if(DateUtils.isToday(scheduleModel.getRealJoinDateLong(),nodeModel.getNodeDateLong()) ||
                        scheduleModel.getRealJoinDateLong() < nodeModel.getNodeDateLong()){
                    joinTimeStampModel = new FollowupTimeStampModel("加入时间",scheduleModel.getRealJoinDateLong());
                    dataList.add(joinTimeStampModel);
                }
            }

            //2.添加节点模型
            dataList.add(nodeModel);

            //3.添加结束时间
            if(scheduleModel.getFinishDayLong() > 0 && (finishTimeStampModel == null)) {
                boolean isToday = DateUtils.isToday(scheduleModel.getFinishDayLong(),nodeModel.getNodeDateLong());
                boolean beforeNextNode = true;
                if((i + 1 < scheduleModel.getScheduleNodeList().size())){
                    FollowupNodeModel nextNodeModel = scheduleModel.getScheduleNodeList().get(i + 1);
                    // A finish time at or past the next node's timestamp defers the marker to a
                    // later node.
                    beforeNextNode = scheduleModel.getFinishDayLong() >= nextNodeModel.getNodeDateLong() ? false : true;
                }
                // If the finish date precedes every node this stays false, and no finish marker is
                // added.
                boolean finishAfter = isToday || scheduleModel.getFinishDayLong() > nodeModel.getNodeDateLong();
                if(finishAfter && beforeNextNode == true) {
                    finishTimeStampModel = new FollowupTimeStampModel("结束时间",scheduleModel.getFinishDayLong());
                    dataList.add(finishTimeStampModel);
                }
            }
        }
        return dataList;
    }

    @Bindable
    public int getFollowUpDay() {
        return followUpDay;
    }

    public void setFollowUpDay(int followUpDay) {
        this.followUpDay = followUpDay;
        notifyPropertyChanged(BR.followUpDay);
    }

}
