/*
 * Serializable record for a department: id, name, level, parent id, icon and a top-level flag,
 * plus an in-memory list of further DepartmentTable entries. DaoSession registers this class as
 * the entity of DepartmentTableDao. The two static factories build placeholder entries for "all
 * departments", one at top level and one under it, linked through the parent id ALL_DEPT_ID.
 */
package com.dornemex.mobile.greendao;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepartmentTable implements Serializable, QuickItemModel.ItemModel {
    private static final long serialVersionUID = 1L;

    public static final String ALL_DEPT_NAME = "全部科室";
    public static final String ALL_DEPT_ID = "KINGDEE_ALL_DEPT_ID";
    public static final String ALL_DEPT_CHILD_ID = "KINGDEE_ALL_DEPT_CHILD_ID";

    /**
     * Starts as an empty list, and the six-argument constructor leaves it empty too, so getList
     * returns null only after setList(null).
     */
    private List<DepartmentTable> list = new ArrayList<>();        // [{科室1},{科室2}...]

    private String tenantDeptId;        // 科室id

    private String tenantDeptName;        // 科室名称

    private String level;

    private String pId;                    // 父节点ID

    private String deptIcon;
    private boolean isTopLevel;        //  是否是顶级科室

    public DepartmentTable(String tenantDeptId, String tenantDeptName, String level, String pId, String deptIcon, boolean isTopLevel) {
        this.tenantDeptId = tenantDeptId;
        this.tenantDeptName = tenantDeptName;
        this.level = level;
        this.pId = pId;
        this.deptIcon = deptIcon;
        this.isTopLevel = isTopLevel;
    }

    public DepartmentTable() {
    }

    public String getTenantDeptId() {
        return this.tenantDeptId;
    }

    public void setTenantDeptId(String tenantDeptId) {
        this.tenantDeptId = tenantDeptId;
    }

    public String getTenantDeptName() {
        return this.tenantDeptName;
    }

    public void setTenantDeptName(String tenantDeptName) {
        this.tenantDeptName = tenantDeptName;
    }

    public String getLevel() {
        return this.level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDeptIcon() {
        return this.deptIcon;
    }

    public void setDeptIcon(String deptIcon) {
        this.deptIcon = deptIcon;
    }

    public String getPId() {
        return this.pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    /**
     * isTopLevel and getIsTopLevel read the same field, as do setTopLevel and setIsTopLevel, so
     * either pair can be used.
     */
    public boolean isTopLevel() {
        return this.isTopLevel;
    }

    public void setTopLevel(boolean topLevel) {
        this.isTopLevel = topLevel;
    }

    public List<DepartmentTable> getList() {
        return list;
    }

    public void setList(List<DepartmentTable> list) {
        this.list = list;
    }

    public boolean getIsTopLevel() {
        return this.isTopLevel;
    }

    public void setIsTopLevel(boolean topLevel) {
        this.isTopLevel = topLevel;
    }

    /**
     * Returns a top-level placeholder with id ALL_DEPT_ID and no parent id, level, icon or list
     * entries.
     */
    public static DepartmentTable makeAllDepartmentModel() {
        DepartmentTable departmentModel = new DepartmentTable();
        departmentModel.setIsTopLevel(true);
        departmentModel.setTenantDeptId(ALL_DEPT_ID);
        departmentModel.setTenantDeptName(ALL_DEPT_NAME);
        return departmentModel;
    }

    /**
     * Returns a placeholder that is not top level and has ALL_DEPT_ID as its parent id, so it sits
     * under the entry from makeAllDepartmentModel; it has its own id, ALL_DEPT_CHILD_ID, but the
     * same ALL_DEPT_NAME.
     */
    public static DepartmentTable makeAllDepartmentChildModel() {
        DepartmentTable departmentModel = new DepartmentTable();
        departmentModel.setIsTopLevel(false);
        departmentModel.setPId(ALL_DEPT_ID);
        departmentModel.setTenantDeptId(ALL_DEPT_CHILD_ID);
        departmentModel.setTenantDeptName(ALL_DEPT_NAME);
        return departmentModel;
    }
}
