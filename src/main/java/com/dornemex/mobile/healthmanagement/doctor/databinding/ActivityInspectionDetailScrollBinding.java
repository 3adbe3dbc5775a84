/*
 * Binds the inspection-detail screen to an observed InspectionInfo and a presenter, and forwards
 * the info into two included layouts: a header and a scrolling project section. Setters and change
 * events OR bits into mDirtyFlags and schedule a rebind. executeBindings clears those bits, shows
 * or hides the bottom layout from the cancel status, attaches the single click listener, and then
 * runs both child bindings in the same pass. Clicks go through _internalCallbackOnClick, which
 * calls the presenter when one is set. Invalidation, pending checks and the lifecycle owner are
 * all passed on to the two children.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Implements the click Listener interface so that one OnClickListener object can call back into
 * this binding by source id.
 */
@SuppressWarnings("unchecked")
public class ActivityInspectionDetailScrollBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover the tagged views, the two included layout bindings and the views
        // found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // The header layout is included inside slot 2 and its binding lands in slot 6; the project
        // layout is included inside slot 1 and lands in slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"include_inspection_detail_header"},
            new int[] {6},
            new int[] {R.layout.include_inspection_detail_header});
        sIncludes.setIncludes(1, 
            new String[] {"include_inspection_detail_project_scroll"},
            new int[] {7},
            new int[] {R.layout.include_inspection_detail_project_scroll});
        // These views are found by id rather than by tag: the toolbar at slot 5, and the app bar,
        // tab layout and three tabs at slots 8 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.continuation_apply_bar_layout, 8);
        sViewsWithIds.put(R.id.inspection_detail_tablayout, 9);
        sViewsWithIds.put(R.id.inspection_detail_tab_apply, 10);
        sViewsWithIds.put(R.id.inspection_detail_tab_pay, 11);
        sViewsWithIds.put(R.id.inspection_detail_tab_executor, 12);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout continuationApplyBarLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout inspectionDetailBottomLayout;
    @NonNull
    public final android.support.design.widget.TabItem inspectionDetailTabApply;
    @NonNull
    public final android.support.design.widget.TabItem inspectionDetailTabExecutor;
    @NonNull
    public final android.support.design.widget.TabItem inspectionDetailTabPay;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout inspectionDetailTablayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    /**
     * Child binding for the included project layout; it receives the same InspectionInfo and runs
     * after this binding's own updates.
     */
    @Nullable
    private final com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeInspectionDetailProjectScrollBinding mboundView11;
    @NonNull
    private final android.support.design.widget.CollapsingToolbarLayout mboundView2;
    @Nullable
    private final com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeInspectionDetailHeaderBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    public final android.view.View toolbar;
    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDetailV2Presenter mPresenter;
    @Nullable
    private com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo mInspectionInfo;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ActivityInspectionDetailScrollBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Slots 8 to 12 and 5 get no setTag(null), because they were found by id, not by tag.
        this.continuationApplyBarLayout = (android.support.design.widget.AppBarLayout) bindings[8];
        this.inspectionDetailBottomLayout = (android.support.constraint.ConstraintLayout) bindings[3];
        this.inspectionDetailBottomLayout.setTag(null);
        this.inspectionDetailTabApply = (android.support.design.widget.TabItem) bindings[10];
        this.inspectionDetailTabExecutor = (android.support.design.widget.TabItem) bindings[12];
        this.inspectionDetailTabPay = (android.support.design.widget.TabItem) bindings[11];
        this.inspectionDetailTablayout = (com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout) bindings[9];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeInspectionDetailProjectScrollBinding) bindings[7];
        // Attaches the child so it joins this binding's rebind cycle.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.support.design.widget.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeInspectionDetailHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar = (android.view.View) bindings[5];
        setRootTag(root);
        // listeners
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the initial-binding bit. Both children are invalidated as well, since this
            // call gives them no change events of their own.
            mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts, so callers see leftover work in either included layout.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts 327 for the presenter and 208 for the info, the same ids passed to
     * notifyPropertyChanged; any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (327 == variableId) {
            setPresenter((com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDetailV2Presenter) variable);
        }
        else if (208 == variableId) {
            setInspectionInfo((com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDetailV2Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDetailV2Presenter getPresenter() {
        return mPresenter;
    }
    public void setInspectionInfo(@Nullable com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo InspectionInfo) {
        // Moves the listener to the new object under local id 0, so its later property changes
        // reach onChangeInspectionInfo; null only unregisters.
        updateRegistration(0, InspectionInfo);
        this.mInspectionInfo = InspectionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo getInspectionInfo() {
        return mInspectionInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both children so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInspectionInfo((com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 means the whole object changed (bit 0x1), and id 36 sets 0x4, the cancelStatus bit in
     * the flag mapping below. Other ids return false and request no rebind.
     */
    private boolean onChangeInspectionInfo(com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo InspectionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes made during this pass set fresh
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDetailV2Presenter presenter = mPresenter;
        com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo inspectionInfo = mInspectionInfo;
        int bottomLayoutVisibility = 0;
        boolean cancelStatus = false;

        // 0xd is 0x8, 0x4 and 0x1, so a first pass, a new info object or a cancelStatus change
        // each recompute the visibility.
        if ((dirtyFlags & 0xdL) != 0) {
                // With a null info, cancelStatus stays false and the bottom layout is hidden.
                if(inspectionInfo != null) {
                    // read inspectionInfo.cancelStatus
                    cancelStatus = inspectionInfo.isCancelStatus();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(cancelStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read inspectionInfo.cancelStatus ? View.VISIBLE : View.GONE
                bottomLayoutVisibility = ((cancelStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: cancelStatus true gives View.VISIBLE and the bottom layout shows; false, or no
        // info at all, gives View.GONE, which also removes its space from the layout.
        if ((dirtyFlags & 0xdL) != 0) {

            this.inspectionDetailBottomLayout.setVisibility(bottomLayoutVisibility);
        }
        // Attached only on the initial-binding bit. A new presenter needs no re-attach, because
        // the callback reads mPresenter at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback36);
        }
        // 0x9 leaves out 0x4, so a cancelStatus change on the same object does not re-push it into
        // the children; only a new object or a full rebind does.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView11.setInspectionInfo(inspectionInfo);
            this.mboundView21.setInspectionInfo(inspectionInfo);
        }
        // The children run last, after their setInspectionInfo calls, so they bind the value just
        // set within this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView11);
    }
    /**
     * sourceId is not checked because only one callback (id 1) exists. With a null presenter the
     * click does nothing; otherwise it calls resetInspection.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDetailV2Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.resetInspection();
        }
    }
    @NonNull
    public static ActivityInspectionDetailScrollBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component through the two-argument overload.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionDetailScrollBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_inspection_detail_scroll, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInspectionDetailScrollBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionDetailScrollBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the view to root when attachToRoot is true and returns its
        // binding.
        return android.databinding.DataBindingUtil.<ActivityInspectionDetailScrollBinding>inflate(inflater, R.layout.activity_inspection_detail_scroll, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInspectionDetailScrollBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInspectionDetailScrollBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag throws instead of being mapped with the wrong
        // slots.
        if (!"layout/activity_inspection_detail_scroll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInspectionDetailScrollBinding(bindingComponent, view);
    }
    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inspectionInfo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): inspectionInfo.cancelStatus
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
