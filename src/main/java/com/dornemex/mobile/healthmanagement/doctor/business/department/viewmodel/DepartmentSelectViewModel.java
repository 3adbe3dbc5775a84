/*
 * Drives the two-column department picker: a parent column of top-level departments headed by an
 * "all" entry, and a child column for the chosen parent. loadData builds both lists from the local
 * department store, then builds them again when the department list task succeeds. Each selection
 * change goes through setSelectDepartment, which notifies bound views and works out whether submit
 * is allowed; only a leaf department or the all-children entry enables it. onSubmit hands the
 * choice back to the caller and turns the all-children entry into null.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.department.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.healthmanagement.app.task.GetTenantDeptListTask;
import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.database.department.IDepartmentDao;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.department.DepartmentSelectActivity;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityDepartmentSelectBinding;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;

public class DepartmentSelectViewModel extends BaseMvvmViewModel<ActivityDepartmentSelectBinding> {

    /**
     * Used for the leaf checks in refreshSubmitEnable and for the child lookups in onSelectParent.
     */
    private IDepartmentDao dao;
    private DepartmentTable defaultSelectDepartment;
    private DepartmentTable selectDepartment;
    private List<DepartmentTable> departmentParentList;
    private List<DepartmentTable> departmentChildList;
    private boolean submitEnable;

    /**
     * Fixed placeholder rows: allParent heads the parent column, and allChild is the only child
     * shown under it.
     */
    private DepartmentTable allParent;
    private DepartmentTable allChild;

    public DepartmentSelectViewModel(BaseActivity activity) {
        super(activity);
        departmentParentList = new ArrayList<>();
        departmentChildList = new ArrayList<>();
        dao = new DaoUtils().getDepartmentDao();

        allParent = DepartmentTable.makeAllDepartmentModel();
        allChild = DepartmentTable.makeAllDepartmentChildModel();
    }

    public void loadData() {
        // The first rebuild shows what is already stored, so the screen can be used before the
        // task finishes.
        refreshList();
        new GetTenantDeptListTask(bindingView) {
            @Override
            public void onSuccess(BaseListResponse<DepartmentTable> result) {
                refreshList();
            }
        }.execute();
    }

    private void refreshList() {
        // Clearing the selection first keeps a stale choice from surviving a rebuild. Each branch
        // below sets a new one, except a non-top-level default whose parent is not in parentList,
        // which leaves nothing selected.
        setSelectDepartment(null);
        departmentParentList.clear();
        departmentChildList.clear();
        IDepartmentDao dao = new DaoUtils().getDepartmentDao();
        List<DepartmentTable> parentList = dao.queryTopLevel();
        // The all entry is inserted at index 0 so it always heads the parent column.
        parentList.add(0, allParent);
        setDepartmentParentList(parentList);
        if (defaultSelectDepartment != null && !TextUtils.isEmpty(defaultSelectDepartment.getTenantDeptId())) {
            // The default is read again from the store by its id; if that id no longer exists, the
            // all entry is chosen instead.
            DepartmentTable defaultSelectParent = dao.queryById(defaultSelectDepartment.getTenantDeptId());
            if (defaultSelectParent != null) {
                if (!defaultSelectParent.isTopLevel()) {
                    for (DepartmentTable parent : parentList) {
                        if (parent.getTenantDeptId().equals(defaultSelectParent.getPId())) {
                            // A child default is selected directly and its siblings fill the child
                            // column; the parent column then highlights the owner through pId.
                            setSelectDepartment(defaultSelectParent);
                            List<DepartmentTable> childList = dao.queryByParentId(defaultSelectParent.getPId());
                            setDepartmentChildList(childList);
                            break;
                        }
                    }
                } else {
                    onSelectParent(defaultSelectParent);
                }
            } else {
                onSelectParent(allParent);
            }
        } else {
            onSelectParent(allParent);
        }
    }

    public void onSelectParent(DepartmentTable defaultSelectParent) {
        setSelectDepartment(defaultSelectParent);
        // Example: choosing the all entry first selects it, then replaces the child column with
        // just allChild and selects that, so submit is enabled at once.
        if (defaultSelectParent.getTenantDeptId().equals(allParent.getTenantDeptId())) {
            List<DepartmentTable> childList = new ArrayList<>();
            childList.add(allChild);
            setDepartmentChildList(childList);
            setSelectDepartment(allChild);
        } else {
            // For a real parent the parent itself stays selected, so submit stays disabled until a
            // child is picked, unless the parent has no children.
            setDepartmentChildList(dao.queryByParentId(defaultSelectParent.getTenantDeptId()));
        }
    }

    public void onSelectChild(DepartmentTable item) {
        setSelectDepartment(item);
    }

    @Bindable
    public DepartmentTable getSelectDepartment() {
        return selectDepartment;
    }

    public void setSelectDepartment(DepartmentTable selectDepartment) {
        this.selectDepartment = selectDepartment;
        notifyPropertyChanged(BR.selectDepartment);
        refreshSubmitEnable();
    }

    private void refreshSubmitEnable() {
        if (selectDepartment == null) {
            setSubmitEnable(false);
        } else if (selectDepartment.getTenantDeptId().equals("KINGDEE_ALL_DEPT_CHILD_ID")) {
            setSubmitEnable(true);
        } else {
            // Only leaf departments can be submitted
            List<DepartmentTable> list = dao.queryByParentId(selectDepartment.getTenantDeptId());
            setSubmitEnable(ListUtils.isEmpty(list));
        }
    }

    @Bindable
    public List<DepartmentTable> getDepartmentChildList() {
        return departmentChildList;
    }

    public void setDepartmentChildList(List<DepartmentTable> departmentChildList) {
        // The reference is stored as given, so later changes to the passed list also change what
        // the view model holds.
        this.departmentChildList = departmentChildList;
        notifyPropertyChanged(BR.departmentChildList);
    }

    @Bindable
    public List<DepartmentTable> getDepartmentParentList() {
        return departmentParentList;
    }

    public void setDepartmentParentList(List<DepartmentTable> departmentParentList) {
        this.departmentParentList = departmentParentList;
        notifyPropertyChanged(BR.departmentParentList);
    }

    @Bindable
    public boolean isSubmitEnable() {
        return submitEnable;
    }

    public void setSubmitEnable(boolean submitEnable) {
        this.submitEnable = submitEnable;
        notifyPropertyChanged(BR.submitEnable);
    }

    public void onSubmit() {
        // With nothing selected, a tap on submit does nothing.
        if (selectDepartment != null) {
            // The "all departments" entry is returned as no department
            if (selectDepartment.getTenantDeptId().equals("KINGDEE_ALL_DEPT_CHILD_ID")) {
                PageNavigator.returnDepartmentSelectActivity((DepartmentSelectActivity) bindingView, null);
            } else {
                PageNavigator.returnDepartmentSelectActivity((DepartmentSelectActivity) bindingView, selectDepartment);
            }
        }
    }

    public void setDefaultSelectDepartment(DepartmentTable defaultSelectDepartment) {
        this.defaultSelectDepartment = defaultSelectDepartment;
    }
}
