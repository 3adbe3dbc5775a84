/*
 * Stores one doctor's department tree as flat rows. saveAll turns each department and its child
 * list into rows linked by parent id. The queries rebuild the levels from the top-level flag or
 * from the parent id.
 */
package com.dornemex.mobile.healthmanagement.database.department;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.greendao.DepartmentTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class DepartmentImpl extends BaseDao<DepartmentTable, String> implements IDepartmentDao {

    public DepartmentImpl(String doctorId) {
        super(doctorId);
    }

    @Override
    public AbstractDao<DepartmentTable, String> getAbstractDao() {
        return daoSession.getDepartmentTableDao();
    }

    @Override
    public void saveAll(List<DepartmentTable> departments) {
        List<DepartmentTable> rows = new ArrayList<>();
        // Only one level of children is walked, and a child's own list is not read. For A with
        // children B and C, the rows are A, B and C, and B and C get A's tenantDeptId as pId.
        for (DepartmentTable department : departments) {
            rows.add(department);
            if (department.getList() != null) {
                for (DepartmentTable child : department.getList()) {
                    // Top-level rows keep whatever flag they came with; only children are set
                    // here.
                    child.setTopLevel(false);
                    child.setPId(department.getTenantDeptId());
                    rows.add(child);
                }
            }
        }
        // Old rows are deleted first so departments missing from the new list disappear;
        // insertOrReplace then keeps the last copy of any id that appears twice.
        deleteAll();
        getAbstractDao().insertOrReplaceInTx(rows);
    }

    @Override
    public List<DepartmentTable> queryTopLevel() {
        return getQueryBuilder().where(DepartmentTableDao.Properties.IsTopLevel.eq(true)).list();
    }

    @Override
    public DepartmentTable queryById(String tenantDeptId) {
        return getAbstractDao().load(tenantDeptId);
    }

    @Override
    public List<DepartmentTable> queryByParentId(String pId) {
        return getQueryBuilder().where(DepartmentTableDao.Properties.PId.eq(pId)).list();
    }
}
