/*
 * Node of an inspection directory tree that also acts as a parent group for the expandable
 * RecyclerView library. Its children are the directoryInfo list, and each child is itself an
 * InspectionDirectoryModel. Name and id are each chosen from two server fields with a fallback. A
 * lookup map of the children, keyed by each child's resolved id, is built only by initChildMap and
 * read by contains, so initChildMap must run after directoryInfo is set or changed.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.text.TextUtils;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InspectionDirectoryModel extends InspectionModel implements Parent<InspectionDirectoryModel> {
    private String inspectionId;
    private String inspectionDirId;
    private String inspectionName;
    private String name;
    private String code;
    private String inspectionType;
    /**
     * Starts empty, so a fresh node hands the adapter a list rather than null from getChildList.
     */
    private List<InspectionDirectoryModel> directoryInfo = new ArrayList<>();
    private String parentId;
    private String rootId;

    private boolean expand;

    private Map<String, InspectionDirectoryModel> childMap = new HashMap<>();

    @Override
    public String getName() {
        // Prefers name and falls back to inspectionName whenever StringUtils.isEmpty reports name
        // as empty.
        return StringUtils.isEmpty(name) ? inspectionName : name;
    }

    public String getInspectionName() {
        return inspectionName;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public void setInspectionName(String inspectionName) {
        this.inspectionName = inspectionName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    public String getInspectionDirId() {
        return inspectionDirId;
    }

    public void setInspectionDirId(String inspectionDirId) {
        this.inspectionDirId = inspectionDirId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    @Override
    public String getInspectionId() {
        // The directory id wins. With inspectionDirId "D1" and inspectionId "I9" this returns
        // "D1", and "I9" comes back only when inspectionDirId is null or empty. initChildMap keys
        // the children by this value.
        return TextUtils.isEmpty(inspectionDirId) ? inspectionId : inspectionDirId;
    }

    @Override
    public InspectionProjectType getType() {
        return InspectionProjectType.match(getInspectionType());
    }

    @Override
    public double getPriceTotal() {
        // Directory nodes carry no price, so the total is always 0.
        return 0;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Every node starts collapsed in the adapter; this method does not read the separate
        // expand field.
        return false;
    }

    @Override
    public List<InspectionDirectoryModel> getChildList() {
        return directoryInfo;
    }

    public List<InspectionDirectoryModel> getDirectoryInfo() {
        return directoryInfo;
    }

    public void setDirectoryInfo(List<InspectionDirectoryModel> directoryInfo) {
        this.directoryInfo = directoryInfo;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Clears the map first so ids from an earlier child list do not linger. If two children
     * resolve to the same id, the later one in the list replaces the earlier one in the map.
     */
    public void initChildMap() {
        childMap.clear();
        for (InspectionDirectoryModel model : directoryInfo) {
            childMap.put(model.getInspectionId(), model);
        }
    }

    /**
     * Answers from childMap, not directoryInfo, so it reflects the children as of the last
     * initChildMap call, and it returns false for every id if that was never called.
     */
    public boolean contains(String inspectionDirId) {
        return childMap.containsKey(inspectionDirId);
    }
}
