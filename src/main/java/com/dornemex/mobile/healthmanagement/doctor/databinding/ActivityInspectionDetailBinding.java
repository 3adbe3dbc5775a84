/*
 * Binds the inspection detail screen to an observable InspectionInfo and an
 * InspectionDetailV1Presenter, and drives two included layout bindings that receive the same
 * InspectionInfo. Changes to InspectionInfo or to the header include set bits in a shared
 * dirty-flag word. executeBindings then reads the order status and cancel status, sets
 * visibilities and texts, passes the info to both includes, and finally runs their pending
 * bindings. The status button and the reset button share one click entry point, which dispatches
 * by source id to the presenter at click time. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to both includes.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDetailV1Presenter;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.CoverScrollView;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionOrderStatus;

public class ActivityInspectionDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Slot 4, the inner ConstraintLayout, hosts the two included layouts, whose bindings land in
     * slots 9 and 10 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Views found by id rather than by binding tag fill slots 7, 8, 11 and 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(4, new String[]{"include_inspection_detail_header", "include_inspection_detail_project"}, new int[]{9, 10}, new int[]{R.layout.include_inspection_detail_header, R.layout.include_inspection_detail_project});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.layer_detail_status, 8);
        sViewsWithIds.put(R.id.inspection_detail_status_layout, 11);
        sViewsWithIds.put(R.id.inspection_detail_scroll_layout, 12);
    }

    @NonNull
    public final Button inspectionDetailBtnReset;
    @NonNull
    public final LinearLayout inspectionDetailBtnlayout;
    @NonNull
    public final TextView inspectionDetailDescription;
    @Nullable
    public final IncludeInspectionDetailHeaderBinding inspectionDetailLayoutContent;
    @NonNull
    public final CoverScrollView inspectionDetailScrollLayout;
    @NonNull
    public final TextView inspectionDetailStatus;
    @NonNull
    public final TextView inspectionDetailStatusBtn;
    @NonNull
    public final ConstraintLayout inspectionDetailStatusLayout;
    @Nullable
    public final View layerDetailStatus;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView4;
    @Nullable
    private final IncludeInspectionDetailProjectBinding mboundView41;
    @Nullable
    public final View toolbar;
    // variables
    @Nullable
    private InspectionDetailV1Presenter mPresenter;
    @Nullable
    private InspectionInfo mInspectionInfo;
    /**
     * Starts with every bit set, but the constructor's invalidateAll sets it to 0x20. Bits 0x1 to
     * 0x20 mark changes, while bits 0x40 to 0x800 are set only on the local copy in
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityInspectionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: onFieldChange treats slot 0 as the header include and slot 1 as
        // the InspectionInfo.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.inspectionDetailBtnReset = (Button) bindings[6];
        this.inspectionDetailBtnReset.setTag(null);
        this.inspectionDetailBtnlayout = (LinearLayout) bindings[5];
        this.inspectionDetailBtnlayout.setTag(null);
        this.inspectionDetailDescription = (TextView) bindings[2];
        this.inspectionDetailDescription.setTag(null);
        this.inspectionDetailLayoutContent = (IncludeInspectionDetailHeaderBinding) bindings[9];
        // Marking the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.inspectionDetailLayoutContent);
        this.inspectionDetailScrollLayout = (CoverScrollView) bindings[12];
        this.inspectionDetailStatus = (TextView) bindings[1];
        this.inspectionDetailStatus.setTag(null);
        this.inspectionDetailStatusBtn = (TextView) bindings[3];
        this.inspectionDetailStatusBtn.setTag(null);
        this.inspectionDetailStatusLayout = (ConstraintLayout) bindings[11];
        this.layerDetailStatus = (View) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (IncludeInspectionDetailProjectBinding) bindings[10];
        setContainedBinding(this.mboundView41);
        this.toolbar = (View) bindings[7];
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 2);
        // Schedules the first full pass, which is also the only kind of pass that attaches the
        // click listeners, since only bit 0x20 does so.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Each include keeps its own dirty state, so each one is invalidated as well.
        inspectionDetailLayoutContent.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings runs the includes'
        // bindings at its end.
        if (inspectionDetailLayoutContent.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 327 and 208 are the only variables this layout takes; any other id returns false.
        if (327 == variableId) {
            setPresenter((InspectionDetailV1Presenter) variable);
        } else if (208 == variableId) {
            setInspectionInfo((InspectionInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable InspectionDetailV1Presenter Presenter) {
        // The presenter is not registered for observation, and bit 0x4 appears in none of
        // executeBindings' masks; the click handler reads mPresenter only when a click happens.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Nullable
    public InspectionDetailV1Presenter getPresenter() {
        return mPresenter;
    }

    public void setInspectionInfo(@Nullable InspectionInfo InspectionInfo) {
        // Observes the new InspectionInfo in slot 1 in place of any previous one, so its property
        // changes reach onChangeInspectionInfo.
        updateRegistration(1, InspectionInfo);
        this.mInspectionInfo = InspectionInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Nullable
    public InspectionInfo getInspectionInfo() {
        return mInspectionInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so they run against the same lifecycle as this
        // binding.
        inspectionDetailLayoutContent.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInspectionDetailLayoutContent((IncludeInspectionDetailHeaderBinding) object, fieldId);
            case 1:
                return onChangeInspectionInfo((InspectionInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInspectionDetailLayoutContent(IncludeInspectionDetailHeaderBinding ActivityInspectionDetailLayoutContent, int fieldId) {
        // A header change with field id 0 sets bit 0x1 and returns true, which schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInspectionInfo(InspectionInfo InspectionInfo, int fieldId) {
        // fieldId 0 marks the whole object, as setInspectionInfo does. Id 271 sets 0x8, which the
        // 0x2a order-status mask covers, and id 36 sets 0x10, which the 0x32 cancel-status mask
        // covers.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 271) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        int inspectionInfoOrderStatusUnPayViewVISIBLEViewGONE = 0;
        int inspectionInfoOrderStatusCancelViewVISIBLEViewGONE = 0;
        int inspectionInfoCancelStatusViewVISIBLEViewGONE = 0;
        java.lang.String inspectionInfoOrderStatusText = null;
        java.lang.String inspectionDetailStatusText = null;
        boolean inspectionInfoOrderStatusUnPay = false;
        boolean inspectionInfoCancelStatus = false;
        java.lang.String inspectionInfoOrderStatusDescription = null;
        InspectionOrderStatus inspectionInfoOrderStatus = null;
        InspectionDetailV1Presenter presenter = mPresenter;
        InspectionInfo inspectionInfo = mInspectionInfo;
        boolean inspectionInfoOrderStatusCancel = false;
        // Mask 0x3a is the union of 0x2a and 0x32. Example: dirtyFlags 0x10 passes only 0x32, so
        // of all the view updates, only layerDetailStatus's visibility is recomputed.
        if ((dirtyFlags & 0x3aL) != 0) {


            // A null InspectionInfo leaves cancelStatus false, so layerDetailStatus becomes GONE.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read inspectionInfo.isCancelStatus
                    if (inspectionInfo != null) {
                        // read inspectionInfo.isCancelStatus
                        inspectionInfoCancelStatus = inspectionInfo.isCancelStatus();
                    }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (inspectionInfoCancelStatus) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                    // read inspectionInfo.cancelStatus?View.VISIBLE:View.GONE
                    inspectionInfoCancelStatusViewVISIBLEViewGONE = ((inspectionInfoCancelStatus)?(android.view.View.VISIBLE):(android.view.View.GONE));
            }
            // With a null InspectionInfo or a null status, both comparisons are false. Both the
            // status button and the button row then become GONE, and the description is null.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read inspectionInfo.orderStatus
                    if (inspectionInfo != null) {
                        // read inspectionInfo.orderStatus
                        inspectionInfoOrderStatus = inspectionInfo.getOrderStatus();
                    }
                    // read inspectionInfo.orderStatus == InspectionOrderStatus.UnPay
                    inspectionInfoOrderStatusUnPay = (inspectionInfoOrderStatus) == (InspectionOrderStatus.UnPay);
                    // read inspectionInfo.orderStatus == InspectionOrderStatus.Cancel
                    inspectionInfoOrderStatusCancel = (inspectionInfoOrderStatus) == (InspectionOrderStatus.Cancel);

                if ((dirtyFlags & 0x2aL) != 0) {
                    if (inspectionInfoOrderStatusUnPay) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (inspectionInfoOrderStatusCancel) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                    // read inspectionInfo.orderStatus != null ? inspectionInfo.orderStatus.description : null
                    inspectionInfoOrderStatusDescription = ((inspectionInfoOrderStatus != null) ? (inspectionInfoOrderStatus.description) : (null));

                if (inspectionInfoOrderStatus != null) {
                    // read inspectionInfo.orderStatus.text
                    inspectionInfoOrderStatusText = inspectionInfoOrderStatus.text;
                }

                    // read inspectionInfo.orderStatus == InspectionOrderStatus.UnPay?View.VISIBLE:View.GONE
                    inspectionInfoOrderStatusUnPayViewVISIBLEViewGONE = ((inspectionInfoOrderStatusUnPay)?(android.view.View.VISIBLE):(android.view.View.GONE));
                    // read inspectionInfo.orderStatus == InspectionOrderStatus.Cancel?View.VISIBLE:View.GONE
                    inspectionInfoOrderStatusCancelViewVISIBLEViewGONE = ((inspectionInfoOrderStatusCancel)?(android.view.View.VISIBLE):(android.view.View.GONE));
                    // read "申请单状态："+inspectionInfo.orderStatus.text
                    inspectionDetailStatusText = "申请单状态："+inspectionInfoOrderStatusText;
            }
        }
        // The status button shows only for UnPay, and the button row only for Cancel; the two
        // texts come from the same status object.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.inspectionDetailStatusBtn.setVisibility(inspectionInfoOrderStatusUnPayViewVISIBLEViewGONE);
            this.inspectionDetailBtnlayout.setVisibility(inspectionInfoOrderStatusCancelViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.inspectionDetailDescription, inspectionInfoOrderStatusDescription);
            TextViewBindingAdapter.setText(this.inspectionDetailStatus, inspectionDetailStatusText);
        }
        // Mask 0x22 fires on a new or wholly changed InspectionInfo or on a full invalidation, but
        // not for ids 271 or 36 alone.
        if ((dirtyFlags & 0x22L) != 0) {

            this.inspectionDetailLayoutContent.setInspectionInfo(inspectionInfo);
            this.mboundView41.setInspectionInfo(inspectionInfo);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full invalidation, because the callback objects are
            // final and never change.
            this.inspectionDetailBtnReset.setOnClickListener(mCallback29);
            this.inspectionDetailStatusBtn.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.layerDetailStatus.setVisibility(inspectionInfoCancelStatusViewVISIBLEViewGONE);
        }
        // The includes run after their variable is set above, so they see this pass's
        // InspectionInfo.
        executeBindingsOn(inspectionDetailLayoutContent);
        executeBindingsOn(mboundView41);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time, so a presenter set after binding takes effect without any rebind.
        InspectionDetailV1Presenter presenter = mPresenter;
        // presenter != null
        boolean mPresenterNull = false;
        switch (sourceId) {
            case 1: {

                // A null presenter makes the click do nothing. Id 1 belongs to the status button,
                // which calls showAgreement, and id 2 to the reset button, which calls
                // resetInspection.
                mPresenterNull = (presenter) != (null);
                if (mPresenterNull) {


                    presenter.showAgreement();
                }
                break;
            }
            case 2: {

                mPresenterNull = (presenter) != (null);
                if (mPresenterNull) {


                    presenter.resetInspection();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityInspectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInspectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_inspection_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInspectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind verifies the root tag before constructing the
        // binding.
        return bind(inflater.inflate(R.layout.activity_inspection_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInspectionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInspectionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout is rejected with a RuntimeException that names the
        // tag actually found.
        if (!"layout/activity_inspection_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInspectionDetailBinding(bindingComponent, view);
    }
}
