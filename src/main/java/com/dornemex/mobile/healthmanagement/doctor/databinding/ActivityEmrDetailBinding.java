/*
 * Binds the activity_emr_detail layout to an EmrModel record and an EmrDetailViewModel. It keeps a
 * button bar's visibility, a button's enabled state and an included detail view in step with those
 * two objects. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. The included IncludeEmrDetailViewBinding is invalidated, given the lifecycle owner and
 * fed the same EmrModel alongside this binding, and clicks on the button reach the view model's
 * signEmr through mCallback67.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Implementing the click Listener lets one OnClickListener instance forward clicks back here with
 * a source id.
 */
public class ActivityEmrDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; slot 1, the inner ConstraintLayout, hosts the
        // include_emr_detail_view layout, whose binding lands in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_emr_detail_view"},
            new int[] {4},
            new int[] {com.dornemex.mobile.healthmanagement.doctor.R.layout.include_emr_detail_view});
        // Views that have ids but no binding expressions get fixed slots after the tagged ones:
        // toolbar in 5, scroll layout in 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornemex.mobile.healthmanagement.doctor.R.id.toolbar, 5);
        sViewsWithIds.put(com.dornemex.mobile.healthmanagement.doctor.R.id.emr_detail_scroll_layout, 6);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout emrDetailBtnlayout;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.CoverScrollView emrDetailScrollLayout;
    /**
     * Registered as a contained binding under local field id 0, so its whole-object changes set
     * dirty bit 0x1.
     */
    @Nullable
    public final com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeEmrDetailViewBinding includeEmrDetailView;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    /**
     * The sign button: it is enabled while the view model is not signing, and its click calls
     * signEmr.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;
    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.model.dto.EmrModel mEmrModel;
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel.EmrDetailViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public ActivityEmrDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields: 0 is the included binding, 1 the EmrModel
        // and 2 the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings fills a 7-slot array: indices 0 to 3 come from tagged views in the layout, 4
        // from the include, and 5 and 6 from sViewsWithIds.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emrDetailBtnlayout = (android.support.constraint.ConstraintLayout) bindings[2];
        this.emrDetailBtnlayout.setTag(null);
        this.emrDetailScrollLayout = (com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.CoverScrollView) bindings[6];
        this.includeEmrDetailView = (com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeEmrDetailViewBinding) bindings[4];
        // Ties the included binding to this one so that its changes arrive in onFieldChange as
        // local id 0.
        setContainedBinding(this.includeEmrDetailView);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[5];
        setRootTag(root);
        // listeners
        mCallback67 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the all-ones initial value of mDirtyFlags is replaced by
        // 0x40 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: every mask tested in executeBindings contains it,
                // and only this bit attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        // The included binding must be invalidated too, because executeBindings rebinds it through
        // executeBindingsOn.
        includeEmrDetailView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's own bits or the included binding still have
        // anything to bind.
        if (includeEmrDetailView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false without side effects; a value of the wrong type makes the
        // cast throw ClassCastException.
        if (150 == variableId) {
            setEmrModel((com.dornemex.mobile.healthmanagement.model.dto.EmrModel) variable);
        }
        else if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel.EmrDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmrModel(@Nullable com.dornemex.mobile.healthmanagement.model.dto.EmrModel EmrModel) {
        // Registering under local id 1 makes property changes of this model reach
        // onChangeEmrModel.
        updateRegistration(1, EmrModel);
        this.mEmrModel = EmrModel;
        synchronized(this) {
            // 0x2 falls in both masks 0x5a and 0x42, so the button bar visibility and the included
            // view are both refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.model.dto.EmrModel getEmrModel() {
        return mEmrModel;
    }
    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel.EmrDetailViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in mask 0x64, so the button's enabled state is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel.EmrDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives both bindings the same lifecycle owner.
        includeEmrDetailView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration or setContainedBinding;
        // returning true means a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmrDetailView((com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeEmrDetailViewBinding) object, fieldId);
            case 1 :
                return onChangeEmrModel((com.dornemex.mobile.healthmanagement.model.dto.EmrModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel.EmrDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmrDetailView(com.dornemex.mobile.healthmanagement.doctor.databinding.IncludeEmrDetailViewBinding IncludeEmrDetailView, int fieldId) {
        // Only fieldId 0, a whole-object change, marks this binding dirty; other ids of the
        // included binding are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmrModel(com.dornemex.mobile.healthmanagement.model.dto.EmrModel EmrModel, int fieldId) {
        // A whole-object change of the model sets the same bit as replacing it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 406) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 400) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel.EmrDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 402) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent model and view model even if the setters
        // run meanwhile.
        com.dornemex.mobile.healthmanagement.model.dto.EmrModel emrModel = mEmrModel;
        int viewBtnListVISIBLEViewVISIBLEGONE = 0;
        boolean isSigningBooleanFalse = false;
        com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel.EmrDetailViewModel viewModel = mViewModel;
        boolean emrModelJavaLangObjectNull = false;
        boolean statusFinish = false;
        boolean signatureStatusNotSign = false;

        // 0x5a is 0x40, 0x10, 0x8 and 0x2 together, meaning any model-related change. Bits 0x80 to
        // 0x1000 are not change bits: they record which branch of the chained conditions was
        // taken, and they live only in the local dirtyFlags.
        if ((dirtyFlags & 0x5aL) != 0) {
            // read emrModel != null
            emrModelJavaLangObjectNull = (emrModel) != (null);
            if ((dirtyFlags & 0x5aL) != 0) {
                if (emrModelJavaLangObjectNull) {
                        // 0x1000 (model present) allows getStatus to be read below; 0x800 marks
                        // the null branch.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // read viewModel != null ? !viewModel.isSigning : true
            isSigningBooleanFalse = (viewModel != null) ? !viewModel.isSigning() : true;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read (emrModel != null ? emrModel.status : 0) == (EmrStatus.FINISH.value)
            statusFinish = ((emrModel != null) ? emrModel.getStatus() : 0) == com.dornemex.mobile.healthmanagement.model.dto.EmrStatus.FINISH.value;
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            // A null model forces false, so the status comparison is never consulted.
            statusFinish = ((emrModelJavaLangObjectNull) ? (statusFinish) : (false));
            if ((dirtyFlags & 0x5aL) != 0) {
                if (statusFinish) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The signature status is read only when the record is finished.
        if ((dirtyFlags & 0x100L) != 0) {
            // read (emrModel != null ? emrModel.signatureStatus : 0) != (CaSignatureStatus.Sign.value)
            signatureStatusNotSign = ((emrModel != null) ? emrModel.getSignatureStatus() : 0) != com.dornemex.mobile.healthmanagement.model.dto.CaSignatureStatus.Sign.value;
        }
        // Example: status FINISH with a signature status other than Sign gives true, then true, so
        // the bar is VISIBLE. Any other status gives false at the second step, and a null model
        // gives false without calling any getter; both hide the bar with GONE.
        if ((dirtyFlags & 0x5aL) != 0) {
            signatureStatusNotSign = ((statusFinish) ? (signatureStatusNotSign) : (false));
            if ((dirtyFlags & 0x5aL) != 0) {
                if (signatureStatusNotSign) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // buttons only for a finished record that is not signed yet
            viewBtnListVISIBLEViewVISIBLEGONE = ((signatureStatusNotSign) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5aL) != 0) {
            // The visibility is written on any 0x5a bit, even if the computed value did not
            // change.
            this.emrDetailBtnlayout.setVisibility(viewBtnListVISIBLEViewVISIBLEGONE);
        }
        // The included view gets the model only on a full refresh or when the model is replaced;
        // the 0x8 and 0x10 property bits do not resend it.
        if ((dirtyFlags & 0x42L) != 0) {
            this.includeEmrDetailView.setEmrModel(emrModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Example: isSigning true gives false, so the button is disabled while signing is in
            // progress.
            this.mboundView3.setEnabled(isSigningBooleanFalse);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener never changes, so it is attached only on a full refresh.
            this.mboundView3.setOnClickListener(mCallback67);
        }
        // Runs after setEmrModel, so the included binding renders the new model in the same pass.
        executeBindingsOn(includeEmrDetailView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel.EmrDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId is not checked, because 1 is the only callback id created.
            viewModel.signEmr();
        }
    }

    @NonNull
    public static ActivityEmrDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmrDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEmrDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_emr_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEmrDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmrDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is validated.
        return bind(inflater.inflate(R.layout.activity_emr_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEmrDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmrDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, untagged ones
        // included, throws with the tag that was found.
        if (!"layout/activity_emr_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEmrDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
