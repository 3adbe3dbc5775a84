/*
 * Holds one follow-up plan as a data-binding model: plan details, the chosen diagnoses, and
 * follow-up nodes that each carry items. Nodes live in two collections kept in step,
 * accessPlanNodeList sorted by start day and nodeMap keyed by start day. setAccessPlanNodeList
 * rebuilds the map and the totals, while addNode, deleteNode and editNodeStartDay change both
 * collections and fire a change for accessPlanNodeList so bound views refresh. addNodeItem with a
 * repeat value copies an item onto nodes at fixed day intervals, and getValidateBehaviors gathers
 * the checks a plan must pass.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateBehavior;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @desc 随访计划的模型
 */

public class FollowupPlanModel extends BaseObservable implements Serializable {


    private String accessPlanId;

    private String accessPlanName;
    // 随访总项数
    private int totalItems;
    // 确诊病人数
    private int patientCount;
    // 随访时长
    private int totalDays;
    // 随访描述
    private String accessPlanDesc;

    // 诊断 一个或多个
    private List<DiagnosisTable> diagnosisList = new ArrayList<>();

    // 随访集合
    private List<FollowupNodeModel> accessPlanNodeList = new ArrayList<>();
    // 以起始天数为键的随访节点
    private Map<Integer, FollowupNodeModel> nodeMap = new HashMap<>();
    // 所属科室
    private String tenantDeptName;
    private String tenantDeptId;
    // 所属医院
    private String hospitalName;
    // 医生
    private String doctorName;
    // 模板库id
    private String publicLibraryId;
    // 支付宝二维码
    private String qrCodeAplipayUrl;
    // 二维码链接
    private String qrCodeUrl;
    // 适用人群
    private String adaptCrowd;
    // 是否公共模板
    private boolean ifAddPublic;
    // 模板来源 --模板原始基线  模板修改
    private String accessPlanSource;
    // 随访结束日期
    private int followUpDay;

    @Bindable
    public String getAccessPlanId() {
        return accessPlanId;
    }

    public void setAccessPlanId(String accessPlanId) {
        this.accessPlanId = accessPlanId;
        notifyPropertyChanged(BR.accessPlanId);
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
    public int getPatientCount() {
        return patientCount;
    }

    public void setPatientCount(int patientCount) {
        this.patientCount = patientCount;
        notifyPropertyChanged(BR.patientCount);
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
    public List<FollowupNodeModel> getAccessPlanNodeList() {
        return accessPlanNodeList;
    }

    /**
     * The given list becomes the node list itself, so later addNode and deleteNode calls change
     * that same list. A null list is stored, but the map and totals keep their old values.
     */
    public void setAccessPlanNodeList(List<FollowupNodeModel> accessPlanNodeList) {
        this.accessPlanNodeList = accessPlanNodeList;
        notifyPropertyChanged(BR.accessPlanNodeList);

        if (accessPlanNodeList != null) {
            nodeMap.clear();
            // The loop below adds to the fields directly without notifying, so the totals are
            // zeroed first to keep sums from an earlier list out of the count.
            setTotalDays(0);
            setTotalItems(0);
            for (FollowupNodeModel nodeModel : accessPlanNodeList) {
                if (nodeModel.getAccessPlanItemList() != null) {
                    // 所有随访的总项数
                    this.totalItems += nodeModel.getAccessPlanItemList().size();
                }
                // 所有随访的总天数 （最后一个随访的天数即为总天数）
                this.totalDays = nodeModel.getStartDay();

                nodeMap.put(nodeModel.getStartDay(), nodeModel);
            }
            // Passing the accumulated values back through the setters fires the binding
            // notifications that the direct field writes in the loop skipped.
            setTotalDays(getTotalDays());
            setTotalItems(getTotalItems());
        }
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
    public String getTenantDeptName() {
        return tenantDeptName;
    }

    public void setTenantDeptName(String tenantDeptName) {
        this.tenantDeptName = tenantDeptName;
        notifyPropertyChanged(BR.tenantDeptName);
    }

    @Bindable
    public String getTenantDeptId() {
        return tenantDeptId;
    }

    public void setTenantDeptId(String tenantDeptId) {
        this.tenantDeptId = tenantDeptId;
        notifyPropertyChanged(BR.tenantDeptId);
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
        notifyPropertyChanged(BR.hospitalName);
    }

    @Bindable
    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        notifyPropertyChanged(BR.doctorName);
    }

    /**
     * Looks up by start day only, so it shows whether a day is taken, not whether a given node
     * object is in the plan.
     */
    public boolean containsNode(int day) {
        return nodeMap.containsKey(day);
    }

    public void addNode(int day) {
        FollowupNodeModel n = new FollowupNodeModel();
        addNode(day, n);
    }

    /**
     * Does nothing if the day is already taken, and the passed node is then not added. After
     * appending, the list is re-sorted by ascending start day, so the last element is the latest
     * node, which totalDays and followUpDayValidate rely on.
     */
    public void addNode(int day, FollowupNodeModel node) {
        if (!nodeMap.containsKey(day)) {
            node.setStartDay(day);
            nodeMap.put(day, node);
            accessPlanNodeList.add(node);
            Collections.sort(accessPlanNodeList, (f, t) -> Integer.compare(f.getStartDay(), t.getStartDay()));
            notifyPropertyChanged(BR.accessPlanNodeList);
        }
    }

    /**
     * The node is removed first, while its start day still holds the old value, because deleteNode
     * finds entries by start day. Then it is re-added under the new day, which also re-sorts the
     * list.
     */
    public void editNodeStartDay(FollowupNodeModel node, int startDay) {
        if (node != null) {
            deleteNode(node);

            node.setStartDay(startDay);
            addNode(startDay, node);
        }

    }

    /**
     * Matches by start day, not by object, so every list entry on that day is removed. Nothing
     * happens unless the map has an entry for the node's day.
     */
    public void deleteNode(FollowupNodeModel node) {
        if (node != null && nodeMap.containsKey(node.getStartDay())) {
            nodeMap.remove(node.getStartDay());
            Iterator<FollowupNodeModel> iterator = accessPlanNodeList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getStartDay() == node.getStartDay()) {
                    iterator.remove();
                }
            }
            notifyPropertyChanged(BR.accessPlanNodeList);
        }
    }

    /**
     * Notifies on the node list because items are shown through their nodes. A null node is
     * ignored.
     */
    private void addNodeItem(FollowupNodeModel node, FollowupItemModel item) {
        if (node != null) {
            node.addNodeItem(item, true);
            notifyPropertyChanged(BR.accessPlanNodeList);
        }
    }

    /**
     * Compares by reference, so only that exact item object is removed, including any repeated
     * references to it. An equal copy made by the repeat path stays in place.
     */
    public void deleteNodeItem(FollowupNodeModel node, FollowupItemModel item) {
        if (node != null) {
            Iterator<FollowupItemModel> iterator = node.getAccessPlanItemList().iterator();
            while (iterator.hasNext()) {
                if (iterator.next() == item) {
                    iterator.remove();
                }
            }
            notifyPropertyChanged(BR.accessPlanNodeList);
        }
    }

    /**
     * Only re-stores the node under its current day and fires the list change so views redraw an
     * edited item. A node whose day is not in the map is ignored.
     */
    public void editNodeItem(FollowupNodeModel node, FollowupItemModel item) {
        if (node != null && nodeMap.containsKey(node.getStartDay())) {
            nodeMap.put(node.getStartDay(), node);
            notifyPropertyChanged(BR.accessPlanNodeList);
        }
    }

    /**
     * With an active repeat, the given item itself is never added. Each target day gets a new
     * FollowupItemModel built from it, and any missing node is created through addNode. A null or
     * disabled repeat, or an interval of 0 or less, adds the item once to the given node.
     */
    public void addNodeItem(FollowupNodeModel node, FollowupItemModel item, RepeatValueModel repeatValue) {
        if (repeatValue != null && repeatValue.enable()) {
            int endDay = repeatValue.getEndDay();
            // A followUpDay of 0 means no plan length is set, so the repeat's own end day applies.
            if (followUpDay > 0) {
                endDay = Math.min(endDay, followUpDay);
            }
            int divide = repeatValue.getValue().getDivide();
            if (divide > 0) {
                // Example: node on day 0, interval 7, repeat end 30, followUpDay 20 gives an end
                // day of 20, so items go to days 0, 7 and 14. Day 21 is past the end and gets
                // none.
                for (int day = node.getStartDay(); day <= endDay; day += divide) {
                    if (!nodeMap.containsKey(day)) {
                        addNode(day);
                    }
                    addNodeItem(nodeMap.get(day), new FollowupItemModel(item));
                }
            } else {
                addNodeItem(node, item);
            }
        } else {
            addNodeItem(node, item);
        }
    }

    public static final String SOURCE_ORIGINAL = "ORIGINAL";
    public static final String SOURCE_MODEL = "MODEL";

    /**
     * Passes when followUpDay is 0. Otherwise it needs at least one node and the last node's start
     * day no later than followUpDay, so followUpDay 30 with a node on day 35 fails. A plan with no
     * nodes and followUpDay above 0 fails too.
     */
    private ValidateBehavior followUpDayValidate = new ValidateBehavior(() -> {
        if (getFollowUpDay() == 0) {
            return true;
        }
        return ListUtils.isNotEmpty(getAccessPlanNodeList()) && getFollowUpDay() >= getAccessPlanNodeList().get(getAccessPlanNodeList().size() - 1).getStartDay();
    }, () -> "当前随访节点天数超过随访时长，请修改随访时长");

    /**
     * Builds a new list on each call, in this order: title, description, diagnoses, at least one
     * node, plan length, then each node's own checks in list order.
     */
    public List<ValidateBehavior> getValidateBehaviors() {
        List<ValidateBehavior> behaviors = new ArrayList<>();
        behaviors.add(new ValidateBehavior(() -> !TextUtils.isEmpty(getAccessPlanName()), () -> "请输入计划标题"));
        behaviors.add(new ValidateBehavior(() -> !TextUtils.isEmpty(getAccessPlanDesc()), () -> "请输入计划内容描述"));
        behaviors.add(new ValidateBehavior(() -> ListUtils.isNotEmpty(getDiagnosisList()), () -> "请选择对症疾病"));
        behaviors.add(new ValidateBehavior(() -> ListUtils.isNotEmpty(getAccessPlanNodeList()), () -> "请添加随访内容"));
        behaviors.add(followUpDayValidate);
        for (FollowupNodeModel nodeModel : getAccessPlanNodeList()) {
            behaviors.addAll(nodeModel.getPlanValidateBehaviors());
        }

        return behaviors;
    }

    @Bindable
    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
        notifyPropertyChanged(BR.totalItems);
    }

    @Bindable
    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
        notifyPropertyChanged(BR.totalDays);
    }

    @Bindable
    public int getFollowUpDay() {
        return followUpDay;
    }

    /**
     * Changing it does not move or remove nodes. followUpDayValidate reports nodes past it, and
     * the repeat path in addNodeItem stops at it.
     */
    public void setFollowUpDay(int followUpDay) {
        this.followUpDay = followUpDay;
        notifyPropertyChanged(BR.followUpDay);
    }

    @Bindable
    public String getPublicLibraryId() {
        return publicLibraryId;
    }

    public void setPublicLibraryId(String publicLibraryId) {
        this.publicLibraryId = publicLibraryId;
        notifyPropertyChanged(BR.publicLibraryId);
    }

    @Bindable
    public String getQrCodeAplipayUrl() {
        return qrCodeAplipayUrl;
    }

    public void setQrCodeAplipayUrl(String qrCodeAplipayUrl) {
        this.qrCodeAplipayUrl = qrCodeAplipayUrl;
        notifyPropertyChanged(BR.qrCodeAplipayUrl);
    }

    @Bindable
    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
        notifyPropertyChanged(BR.qrCodeUrl);
    }

    @Bindable
    public String getAdaptCrowd() {
        return adaptCrowd;
    }

    public void setAdaptCrowd(String adaptCrowd) {
        this.adaptCrowd = adaptCrowd;
        notifyPropertyChanged(BR.adaptCrowd);
    }

    @Bindable
    public boolean isIfAddPublic() {
        return ifAddPublic;
    }

    public void setIfAddPublic(boolean ifAddPublic) {
        this.ifAddPublic = ifAddPublic;
        notifyPropertyChanged(BR.ifAddPublic);
    }

    @Bindable
    public String getAccessPlanSource() {
        return accessPlanSource;
    }

    public void setAccessPlanSource(String accessPlanSource) {
        this.accessPlanSource = accessPlanSource;
        notifyPropertyChanged(BR.accessPlanSource);
    }
}
