/*
 * Binds the doctor-selection screen's views to a DoctorSelectViewModel by keeping a bit mask of
 * which view-model properties changed and then pushing only the affected values into the views.
 * Property notifications from the registered view model reach onFieldChange, which sets one bit
 * per property in mDirtyFlags. executeBindings later takes and clears that mask, reads the needed
 * properties, derives texts and visibilities, and calls the view setters. Clicks on the filter
 * areas, the send button and the two doctor lists come back through the two callback methods,
 * which forward them to the view model when one is set. The static inflate and bind methods build
 * the binding, and the constructor marks everything dirty so the first pass fills every view.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemClickListener1234;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.DoctorSelectViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.common.widget.DoctorSelectListView;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationMemberIconListView;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Acts as the listener for its own click and item-click callback objects; each callback carries a
 * source id, so one method can route events from several views.
 */
public class ActivityDoctorSelectBinding extends ViewDataBinding implements android.databinding.generated.callback.OnItemClickListener1234.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 12 to 14 in the bindings
        // array; the constructor reads them from those slots and, unlike bound views, does not
        // clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.doctor_select_searchview, 13);
        sViewsWithIds.put(R.id.doctor_select_bottom, 14);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout doctorSelectBottom;
    /**
     * The button text shows the invite label with the selected count, and its clicks go to
     * callback 5.
     */
    @NonNull
    public final TextView doctorSelectBtnSend;
    @NonNull
    public final LinearLayout doctorSelectDepartmentLayout;
    @NonNull
    public final TextView doctorSelectFilterDept;
    @NonNull
    public final TextView doctorSelectFilterJobtitle;
    @NonNull
    public final CommonSearchView doctorSelectSearchview;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * This strip of selected doctors is refreshed with the selection map whenever selectDoctors
     * changes.
     */
    @NonNull
    private final ConsultationMemberIconListView mboundView11;
    /**
     * This clickable area runs callback 1, which is forwarded to onSelectDepartment.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView2;
    /**
     * This clickable area runs callback 2, which is forwarded to onSelectJobTitle together with
     * the clicked view.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView4;
    /**
     * This arrow icon is marked selected and turned 180 degrees while the filter is shown.
     */
    @NonNull
    private final IconFontTextView mboundView6;
    /**
     * The main doctor list receives the list, the common list, the selection, the department id
     * and the job-title filter. It is visible only once the view model is initialised, has data
     * and no search text is entered.
     */
    @NonNull
    private final DoctorSelectListView mboundView7;
    /**
     * Shown in place of the main list when the data is empty after initialisation and no search
     * text is entered.
     */
    @NonNull
    private final EmptyView mboundView8;
    /**
     * The search result list is visible only while the search text is non-empty; its item clicks
     * use callback 4.
     */
    @NonNull
    private final DoctorSelectListView mboundView9;
    @NonNull
    public final NavigationToolbar toolbar;
    /**
     * Null until setViewModel runs; every read of it below checks for null, and the views then get
     * default values.
     */
    @Nullable
    private DoctorSelectViewModel mViewModel;
    /**
     * Holds one bit per tracked input: 0x1 means the view model was replaced, 0x2 to 0x200 mark
     * its single properties, and 0x400 marks a full invalidation. The mask starts with all bits
     * set, but the constructor's invalidateAll replaces that with 0x400.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final OnClickListener mCallback2;
    @Nullable
    private final OnClickListener mCallback5;
    @Nullable
    private final OnClickListener mCallback1;
    @Nullable
    private final OnItemClickListener1234 mCallback4;
    @Nullable
    private final OnItemClickListener1234 mCallback3;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the view model registered by setViewModel; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.DoctorSelectViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view-model property id to its dirty bit and returns true so that a rebind is
     * scheduled; an unrecognised id returns false and leaves the mask untouched. For example, a
     * searchContent change (365) sets 0x2, which is part of masks 0x403 and 0x543, so the search
     * list, the department layout and the list visibilities are recomputed.
     */
    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.DoctorSelectViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            // Flags are updated under the binding's lock because executeBindings takes and clears
            // them under the same lock.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // searchContent
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selectDepartment
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selectJobTitle
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showFilter
        else if (fieldId == 389) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // selectDoctors
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // listData
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // commonListData
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // hasInit
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // searchListData
        else if (fieldId == 368) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: it reads the changed properties, derives display values, then writes
     * them to the views. Each property mask combines a property bit with 0x1 (new view model) and
     * 0x400 (full invalidation), so replacing the view model or invalidating refreshes every view.
     * Higher bits, from 0x800 up, are set only on the local copy to record which side of a
     * condition was taken, so later stages compute only the values that side needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together means a change flagged during this pass stays in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorSelectViewModel viewModel = mViewModel;
        java.lang.String selectSendNumber = null;
        java.lang.String sendButtonText = null;
        java.lang.String selectJobTitle = null;
        java.lang.String jobTitleText = null;
        boolean stringIsEmptySelectJobTitle = false;
        java.lang.String searchContent = null;
        boolean stringIsEmptySearchContent = false;
        int departmentLayoutVisibility = 0;
        int searchListVisibility = 0;
        List<DoctorInfo> listData = null;
        List<DoctorInfo> searchListSearchListData = null;
        List<DoctorInfo> commonListData = null;
        boolean boolPojoShowFilter = false;
        float filterArrowRotation = 0f;
        boolean boolPojoHasInit = false;
        DepartmentTable selectDepartment = null;
        boolean selectDepartmentEqualsNull = false;
        boolean selectDepartmentNotNull = false;
        java.lang.String selectDepartmentTenantDeptId = null;
        java.lang.String selectDepartmentTenantDeptName = null;
        boolean stringIsEmptySelectDepartmentTenantDeptName = false;
        java.lang.String departmentText = null;
        LinkedHashMap<String, DoctorInfo> selectDoctors = null;
        int selectDoctorsSize = 0;
        boolean noSelectDoctors = false;
        boolean listDataNotEmpty = false;
        boolean listDataEmpty = false;
        int listVisibility = 0;
        int emptyViewVisibility = 0;


        // 0x7ff covers all eleven tracked bits; when none of them is set, there are no properties
        // to read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The search text decides which area is shown: empty text shows the department layout
            // and hides the search list, and any text does the reverse.
            if ((dirtyFlags & 0x403L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchContent
                        searchContent = viewModel.getSearchContent();
                    }


                    // read TextUtils.isEmpty(viewModel.searchContent)
                    stringIsEmptySearchContent = TextUtils.isEmpty(searchContent);
                if((dirtyFlags & 0x403L) != 0) {
                    if(stringIsEmptySearchContent) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.searchContent) ? View.VISIBLE : View.GONE
                    departmentLayoutVisibility = ((stringIsEmptySearchContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((dirtyFlags & 0x403L) != 0) {
                    if(!stringIsEmptySearchContent) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !TextUtils.isEmpty(viewModel.searchContent) ? View.VISIBLE : View.GONE
                    searchListVisibility = ((!stringIsEmptySearchContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // listData is read here for the main list's setList; the visibility stage reads it
            // separately.
            if ((dirtyFlags & 0x441L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.listData
                        listData = viewModel.getListData();
                    }
            }
            // showFilter drives both the selected state of the job-title text and icon and the
            // icon rotation: true gives 180, false gives 0.
            if ((dirtyFlags & 0x411L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showFilter
                        boolPojoShowFilter = viewModel.isShowFilter();
                    }
                if((dirtyFlags & 0x411L) != 0) {
                    if(boolPojoShowFilter) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.showFilter ? 180 : 0
                    filterArrowRotation = ((boolPojoShowFilter) ? (180.0f) : (0.0f));
            }
            if ((dirtyFlags & 0x601L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchListData
                        searchListSearchListData = viewModel.getSearchListData();
                    }
            }
            // stringIsEmptySelectJobTitle is set to true when a job title is present, and it later
            // picks the title over the fixed label.
            if ((dirtyFlags & 0x409L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectJobTitle
                        selectJobTitle = viewModel.getSelectJobTitle();
                    }


                    // read !TextUtils.isEmpty(viewModel.selectJobTitle)
                    stringIsEmptySelectJobTitle = !TextUtils.isEmpty(selectJobTitle);
                if((dirtyFlags & 0x409L) != 0) {
                    if(stringIsEmptySelectJobTitle) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // hasInit selects which emptiness tests are needed. When it is true, bits 0x10000 and
            // 0x1000000000 request the isEmpty and isNotEmpty checks on listData further down.
            // When it is false, neither check runs, because both results are forced to false
            // later.
            if ((dirtyFlags & 0x543L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasInit
                        boolPojoHasInit = viewModel.isHasInit();
                    }
                if((dirtyFlags & 0x543L) != 0) {
                    if(boolPojoHasInit) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // Both null tests are kept because the department id uses the null side
            // (0x400000/0x200000) and the label uses the non-null side (0x100000000/0x80000000).
            if ((dirtyFlags & 0x405L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectDepartment
                        selectDepartment = viewModel.getSelectDepartment();
                    }


                    // read viewModel.selectDepartment == null
                    selectDepartmentEqualsNull = (selectDepartment) == (null);
                    // read viewModel.selectDepartment != null
                    selectDepartmentNotNull = (selectDepartment) != (null);
                if((dirtyFlags & 0x405L) != 0) {
                    if(selectDepartmentEqualsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x405L) != 0) {
                    if(selectDepartmentNotNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.commonListData
                        commonListData = viewModel.getCommonListData();
                    }
            }
            // A null selection map counts as size 0, so no selected doctors and a null map give
            // the same button text.
            if ((dirtyFlags & 0x421L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectDoctors
                        selectDoctors = viewModel.getSelectDoctors();
                    }


                    // read viewModel.selectDoctors.size
                    if (selectDoctors != null) {
                        selectDoctorsSize = selectDoctors.size();
                    }
                    noSelectDoctors = selectDoctorsSize == 0;
                if((dirtyFlags & 0x421L) != 0) {
                    if(noSelectDoctors) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }
        }
        // Built only when at least one doctor is selected; with 3 selected doctors it becomes
        // "(3)".
        if ((dirtyFlags & 0x2000000000L) != 0) {

                // read "("+viewModel.selectDoctors.size
                selectSendNumber = "("+selectDoctorsSize;


                // read "("+viewModel.selectDoctors.size+")"
                selectSendNumber = selectSendNumber+")";
        }
        // Without a chosen job title, the filter text shows the fixed label 职称, while the main
        // list still receives the empty or null title.
        if ((dirtyFlags & 0x409L) != 0) {

                // read !TextUtils.isEmpty(viewModel.selectJobTitle) ? viewModel.selectJobTitle : "职称"
                jobTitleText = ((stringIsEmptySelectJobTitle) ? (selectJobTitle) : ("职称"));
        }
        // 0x1100210000 combines the hasInit-true markers with the department-non-null marker, the
        // only cases that need a second round of reads.
        if ((dirtyFlags & 0x1100210000L) != 0) {


            // listData is read again here because this stage can run when only hasInit changed,
            // and in that case the listData read in the first stage (mask 0x441) did not happen.
            if ((dirtyFlags & 0x1000010000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.listData
                        listData = viewModel.getListData();
                    }
                    if ((dirtyFlags & 0x1000000000L) != 0) {
                        // read ListUtils.isNotEmpty(viewModel.listData)
                        listDataNotEmpty = ListUtils.isNotEmpty(listData);
                    }
                    if ((dirtyFlags & 0x10000L) != 0) {
                        // read ListUtils.isEmpty(viewModel.listData)
                        listDataEmpty = ListUtils.isEmpty(listData);
                    }
            }
            // Re-reads the department through the view model when one is set; otherwise it falls
            // back to the value read above.
            if ((dirtyFlags & 0x100200000L) != 0) {


                    // read viewModel.selectDepartment
                    DepartmentTable department = viewModel != null ? viewModel.getSelectDepartment() : selectDepartment;
                // A department without a name is marked with 0x10000000, so its label later falls
                // back to 未知科室.
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (department != null) {
                        // read viewModel.selectDepartment.tenantDeptName
                        selectDepartmentTenantDeptName = department.getTenantDeptName();
                    }


                    // read TextUtils.isEmpty(viewModel.selectDepartment.tenantDeptName)
                    stringIsEmptySelectDepartmentTenantDeptName = TextUtils.isEmpty(selectDepartmentTenantDeptName);
                    if(stringIsEmptySelectDepartmentTenantDeptName) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // The id is taken only for a non-null department; a null department gets an empty
                // id further down.
                if ((dirtyFlags & 0x200000L) != 0 && department != null) {
                    // read viewModel.selectDepartment.tenantDeptId
                    selectDepartmentTenantDeptId = department.getTenantDeptId();
                }
            }
        }
        // Before initialisation both emptiness flags are false, so neither the empty view nor the
        // main list can become visible.
        if ((dirtyFlags & 0x543L) != 0) {

                // list state only counts once the view model has been initialised
                listDataEmpty = ((boolPojoHasInit) ? (listDataEmpty) : (false));
                listDataNotEmpty = ((boolPojoHasInit) ? (listDataNotEmpty) : (false));
            if((dirtyFlags & 0x543L) != 0) {
                if(listDataEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x543L) != 0) {
                if(listDataNotEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // With a null department the main list gets an empty id, and a non-null one keeps the
        // tenantDeptId read above. When the department is not dirty, the id is left null, and the
        // setter that uses it runs under the same mask, so it is not pushed.
        if ((dirtyFlags & 0x405L) != 0) {

                // read viewModel.selectDepartment == null ? "" : viewModel.selectDepartment.tenantDeptId
                if (selectDepartmentEqualsNull) {
                    selectDepartmentTenantDeptId = "";
                }
        }
        else {
                selectDepartmentTenantDeptId = null;
        }
        // For example, 0 selected doctors give 邀请 and 2 selected doctors give 邀请(2).
        if ((dirtyFlags & 0x421L) != 0) {

                // read "邀请" + (viewModel.selectDoctors.size == 0 ? "" : "(" + size + ")")
                sendButtonText = "邀请" + ((noSelectDoctors) ? ("") : (selectSendNumber));
        }
        // 0x4040000 means listDataEmpty or listDataNotEmpty is true, the cases where the
        // visibility step below needs the search text. It is read here because the search block
        // above runs only under 0x403, not when only hasInit or listData changed.
        if ((dirtyFlags & 0x4040000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchContent
                    searchContent = viewModel.getSearchContent();
                }
                stringIsEmptySearchContent = TextUtils.isEmpty(searchContent);
            if((dirtyFlags & 0x403L) != 0) {
                if(stringIsEmptySearchContent) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Falls back to 未知科室 only for a non-null department whose name is empty. Otherwise the
        // name stays as read, and without a non-null department it is null and unused.
        if ((dirtyFlags & 0x100000000L) != 0) {

                // read TextUtils.isEmpty(viewModel.selectDepartment.tenantDeptName) ? "未知科室" : viewModel.selectDepartment.tenantDeptName
                if (stringIsEmptySelectDepartmentTenantDeptName) {
                    selectDepartmentTenantDeptName = "未知科室";
                }
        }
        else {
                selectDepartmentTenantDeptName = null;
        }
        // Worked cases: before initialisation both views are GONE. After initialisation, empty
        // data with no search text shows only the empty view, and data with no search text shows
        // only the list. Any search text hides both and leaves the search list.
        if ((dirtyFlags & 0x543L) != 0) {

                // empty view: list empty and no search; list: list filled and no search
                boolean showEmptyView = ((listDataEmpty) ? (stringIsEmptySearchContent) : (false));
                boolean showList = ((listDataNotEmpty) ? (stringIsEmptySearchContent) : (false));
            if((dirtyFlags & 0x543L) != 0) {
                if(showEmptyView) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x543L) != 0) {
                if(showList) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                emptyViewVisibility = ((showEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                listVisibility = ((showList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null department shows 全部科室; a non-null one shows its name, or 未知科室 when the name is
        // empty.
        if ((dirtyFlags & 0x405L) != 0) {

                // read viewModel.selectDepartment != null ? department name : "全部科室"
                departmentText = ((selectDepartmentNotNull) ? (selectDepartmentTenantDeptName) : ("全部科室"));
        }


        // Only a full invalidation sets 0x400, so the listeners are attached once after
        // construction and not again when the view model is replaced.
        if ((dirtyFlags & 0x400L) != 0) {

            this.doctorSelectBtnSend.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView7.setOnItemClickListener(mCallback3);
            this.mboundView9.setOnItemClickListener(mCallback4);
        }
        // The same selection map goes to the selected-doctor strip and to both lists, so each list
        // can mark the entries already chosen.
        if ((dirtyFlags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.doctorSelectBtnSend, sendButtonText);
            this.mboundView11.refreshList(selectDoctors);
            this.mboundView7.setSelectMembers(selectDoctors);
            this.mboundView9.setSelectMembers(selectDoctors);
        }
        // The search list gets its keyword in the same step as its visibility, so both follow the
        // same search text.
        if ((dirtyFlags & 0x403L) != 0) {

            this.doctorSelectDepartmentLayout.setVisibility(departmentLayoutVisibility);
            this.mboundView9.setSearchKeyword(searchContent);
            this.mboundView9.setVisibility(searchListVisibility);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            TextViewBindingAdapter.setText(this.doctorSelectFilterDept, departmentText);
            this.mboundView7.setSelectDeptId(selectDepartmentTenantDeptId);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            TextViewBindingAdapter.setText(this.doctorSelectFilterJobtitle, jobTitleText);
            this.mboundView7.setSelectJobTitle(selectJobTitle);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.doctorSelectFilterJobtitle.setSelected(boolPojoShowFilter);
            this.mboundView6.setSelected(boolPojoShowFilter);
            // setRotation is available from API level 11, so on older builds the icon stays
            // unrotated and only its selected state changes.
            if (getBuildSdkInt() >= 11) {

                this.mboundView6.setRotation(filterArrowRotation);
            }
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.mboundView7.setList(listData);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.mboundView7.setCommonList(commonListData);
        }
        if ((dirtyFlags & 0x543L) != 0) {

            this.mboundView7.setVisibility(listVisibility);
            this.mboundView8.setVisibility(emptyViewVisibility);
        }
        // Search results are pushed only when searchListData or the view model is dirty, or after
        // a full invalidation.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView9.setList(searchListSearchListData);
        }
    }
    // Listener Stub Implementations
    // item clicks of both doctor lists (ids 3 and 4)
    @Override
    public final void _internalCallbackOnItemClick1234(int sourceId , com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo callbackArg_0) {
        // Both lists report a tapped DoctorInfo to the same onItemSelect: source 3 is the main
        // list and source 4 the search list. With no view model the tap is ignored, and any other
        // id does nothing.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.DoctorSelectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemSelect(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.DoctorSelectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemSelect(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // clicks: 1 department filter, 2 job title filter, 5 send button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.DoctorSelectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The clicked view is passed only for source 2. Every case is skipped while no view model
        // is set, and unknown ids fall through to default.
        switch (sourceId) {
            case 1:
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectDepartment();
                }
                break;
            case 2:
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectJobTitle(callbackArg_0);
                }
                break;
            case 5:
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSend();
                }
                break;
            default:
                break;
        }
    }

    public ActivityDoctorSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 1 to the superclass reserves one observable slot, which setViewModel fills with
        // the view model at local id 0.
        super(bindingComponent, root, 1);
        // mapBindings fills a 15-slot array from the layout. The bound views have their tags
        // cleared after being taken; the id-only views in slots 12 to 14 do not.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.doctorSelectBottom = (android.support.constraint.ConstraintLayout) bindings[14];
        this.doctorSelectBtnSend = (TextView) bindings[10];
        this.doctorSelectBtnSend.setTag(null);
        this.doctorSelectDepartmentLayout = (LinearLayout) bindings[1];
        this.doctorSelectDepartmentLayout.setTag(null);
        this.doctorSelectFilterDept = (TextView) bindings[3];
        this.doctorSelectFilterDept.setTag(null);
        this.doctorSelectFilterJobtitle = (TextView) bindings[5];
        this.doctorSelectFilterJobtitle.setTag(null);
        this.doctorSelectSearchview = (CommonSearchView) bindings[13];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ConsultationMemberIconListView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.support.constraint.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (IconFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DoctorSelectListView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EmptyView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (DoctorSelectListView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[12];
        // Ties this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnItemClickListener1234(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnItemClickListener1234(this, 4);
        // Marks everything dirty and schedules the first pass, which also attaches these
        // listeners.
        invalidateAll();
    }

    /**
     * Setting only 0x400 is enough because every property mask in executeBindings and the listener
     * mask include that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit, including a full invalidation, counts as a pending binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 446 is the viewModel variable id. Any other id returns false and its value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.DoctorSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration swaps the observed object in slot 0, so later property changes on the new
     * model reach onFieldChange. Bit 0x1 is in every property mask but not in 0x400, so the next
     * pass rereads all properties but leaves the listeners as they are.
     */
    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.DoctorSelectViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.DoctorSelectViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into the given parent using the default binding component.
     */
    @NonNull
    public static ActivityDoctorSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoctorSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityDoctorSelectBinding)DataBindingUtil.<ActivityDoctorSelectBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_doctor_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDoctorSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and binds the result, which passes through the tag check in bind.
     */
    @NonNull
    public static ActivityDoctorSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_doctor_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDoctorSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/activity_doctor_select_0 that marks this layout. Any
     * other tag, or none, raises a RuntimeException instead of binding views from a different
     * layout.
     */
    @NonNull
    public static ActivityDoctorSelectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_doctor_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDoctorSelectBinding(bindingComponent, view);
    }
}
