package com.dornemex.mobile.healthmanagement.database.department;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

/**
 * The tenant's department tree: top-level departments and the children under each.
 */
public interface IDepartmentDao extends IBaseDao<DepartmentTable, String> {

    /**
     * Replaces all stored departments with the given ones and the children in their lists.
     */
    void saveAll(List<DepartmentTable> departments);

    List<DepartmentTable> queryTopLevel();

    DepartmentTable queryById(String tenantDeptId);

    List<DepartmentTable> queryByParentId(String pId);
}
