/*
 * Binds an InspectionInfo to three list views (apply items, fee items and executed fee items)
 * inside one layout, and enables or disables all three together from the record's cancel status.
 * Property changes on the registered InspectionInfo and calls to setInspectionInfo only set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits under
 * the lock and refreshes each list only when its mask overlaps them. Bit 0x20 is the full-refresh
 * bit from invalidateAll and 0x1 marks a replaced InspectionInfo; both appear in every mask. The
 * presenter is only held for getPresenter and takes no part in binding.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDetailV2Presenter;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailProjectApplyListView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailProjectFeeExecuteListView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailProjectFeeListView;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;

/**
 * Holds no click callbacks, so all view updates happen in executeBindings.
 */
public class IncludeInspectionDetailProjectScrollBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the tab line is found by id, in slot 4. The three lists and the root are found by their
     * binding tags in slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.inspection_detail_project_tab_line, 4);
    }

    @NonNull
    public final InspectionDetailProjectApplyListView inspectionDetailProjectApply;
    @NonNull
    public final InspectionDetailProjectFeeListView inspectionDetailProjectFee;
    @NonNull
    public final InspectionDetailProjectFeeExecuteListView inspectionDetailProjectFeeExecutor;
    @NonNull
    public final View inspectionDetailProjectTabLine;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private InspectionInfo mInspectionInfo;
    @Nullable
    private InspectionDetailV2Presenter mPresenter;
    /**
     * All bits are set until the constructor's invalidateAll resets the value to 0x20. Every
     * access holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Only local field 0, the registered InspectionInfo, is observed; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInspectionInfo((InspectionInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 signals that the whole object changed and sets 0x1. The other ids map to the
     * bits named in the flag table, and unknown ids return false without marking anything.
     */
    private boolean onChangeInspectionInfo(InspectionInfo InspectionInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            case 36: { // cancelStatus
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
            case 168: { // feeItemList
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
            case 163: { // feeExecuteItem
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a five-slot array and clears the binding tags on the root and the three lists. The tab
     * line in slot 4 was found by id and is left as it is.
     */
    public IncludeInspectionDetailProjectScrollBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.inspectionDetailProjectApply = (InspectionDetailProjectApplyListView) bindings[1];
        this.inspectionDetailProjectApply.setTag(null);
        this.inspectionDetailProjectFee = (InspectionDetailProjectFeeListView) bindings[2];
        this.inspectionDetailProjectFee.setTag(null);
        this.inspectionDetailProjectFeeExecutor = (InspectionDetailProjectFeeExecuteListView) bindings[3];
        this.inspectionDetailProjectFeeExecutor.setTag(null);
        this.inspectionDetailProjectTabLine = (View) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the lists are filled and their enabled state is set even
        // before any InspectionInfo arrives.
        invalidateAll();
    }

    /**
     * 0x20 alone satisfies every mask in executeBindings, so one pass updates all four bound view
     * properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
     * Id 327 goes to setPresenter and 208 goes to setInspectionInfo. Any other id returns false,
     * so the caller knows this layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (327 == variableId) {
            setPresenter((InspectionDetailV2Presenter) variable);
        }
        else if (208 == variableId) {
            setInspectionInfo((InspectionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit, change notification or rebind request follows.
     */
    public void setPresenter(@Nullable InspectionDetailV2Presenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public InspectionDetailV2Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * The observer is moved to the new object before the field is replaced. Bit 0x1 is then set,
     * and every mask includes it, so all three lists and the enabled state are recomputed.
     */
    public void setInspectionInfo(@Nullable InspectionInfo InspectionInfo) {
        updateRegistration(0, InspectionInfo);
        this.mInspectionInfo = InspectionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Nullable
    public InspectionInfo getInspectionInfo() {
        return mInspectionInfo;
    }

    /**
     * Reads only the properties whose bits are in the snapshot: 0x31 feeds the executed-fee list,
     * 0x29 the fee list, 0x25 the enabled state and 0x21 the apply list. Each mask includes 0x20
     * and 0x1.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List inspectionInfoFeeExecuteItem = null;
        boolean inspectionInfoCancelStatusJavaLangBooleanFalse = false;
        com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo inspectionInfo = mInspectionInfo;
        java.util.List<com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailFeeModel> inspectionInfoFeeItemList = null;
        boolean inspectionInfoCancelStatus = false;

        // 0x3d is the union of all masks. With a null InspectionInfo, each list value stays null
        // and cancelStatus stays false.
        if ((dirtyFlags & 0x3dL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        if (inspectionInfo != null) {
                                // read inspectionInfo.feeExecuteItem
                                inspectionInfoFeeExecuteItem = inspectionInfo.getFeeExecuteItem();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (inspectionInfo != null) {
                                // read inspectionInfo.feeItemList
                                inspectionInfoFeeItemList = inspectionInfo.getFeeItemList();
                        }
                }
                // Example: a cancelStatus of true gives false here, so all three lists are
                // disabled. A cancelStatus of false, or no InspectionInfo, gives true and the
                // lists stay enabled.
                if ((dirtyFlags & 0x25L) != 0) {


                        if (inspectionInfo != null) {
                                // read inspectionInfo.cancelStatus
                                inspectionInfoCancelStatus = inspectionInfo.isCancelStatus();
                        }


                        // read inspectionInfo.cancelStatus == false
                        inspectionInfoCancelStatusJavaLangBooleanFalse = (inspectionInfoCancelStatus) == (false);
                }
        }
        // The three lists always share one enabled value, so they cannot disagree after a pass.
        if ((dirtyFlags & 0x25L) != 0) {

            this.inspectionDetailProjectApply.setEnabled(inspectionInfoCancelStatusJavaLangBooleanFalse);
            this.inspectionDetailProjectFee.setEnabled(inspectionInfoCancelStatusJavaLangBooleanFalse);
            this.inspectionDetailProjectFeeExecutor.setEnabled(inspectionInfoCancelStatusJavaLangBooleanFalse);
        }
        // The apply list gets the whole InspectionInfo rather than one property and has no
        // property bit of its own. It refreshes only when the object is replaced, when
        // InspectionInfo reports id 0, or on a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

            this.inspectionDetailProjectApply.refreshList(inspectionInfo);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.inspectionDetailProjectFee.refreshList(inspectionInfoFeeItemList);
        }
        // As with the fee list, a null value from a missing InspectionInfo is passed to
        // refreshList unchanged.
        if ((dirtyFlags & 0x31L) != 0) {

            this.inspectionDetailProjectFeeExecutor.refreshList(inspectionInfoFeeExecuteItem);
        }
    }
    @NonNull
    public static IncludeInspectionDetailProjectScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeInspectionDetailProjectScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IncludeInspectionDetailProjectScrollBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.include_inspection_detail_project_scroll, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeInspectionDetailProjectScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and then runs bind, so the tag check applies here too.
     */
    @NonNull
    public static IncludeInspectionDetailProjectScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.include_inspection_detail_project_scroll, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeInspectionDetailProjectScrollBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException for any view whose tag is not this layout's marker string, so a view
     * from another layout is rejected before a binding is built.
     */
    @NonNull
    public static IncludeInspectionDetailProjectScrollBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/include_inspection_detail_project_scroll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeInspectionDetailProjectScrollBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inspectionInfo
        flag 2 (0x4L): inspectionInfo.cancelStatus
        flag 3 (0x8L): inspectionInfo.feeItemList
        flag 4 (0x10L): inspectionInfo.feeExecuteItem
        flag 5 (0x20L): null
    flag mapping end*/
}
