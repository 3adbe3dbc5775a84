/*
 * Binds the screen that lists all consultation members. One member list view receives the view
 * model's list data, plus a show-menu flag taken from the consultation model, and its menu clicks
 * are forwarded to the view model. Setters and change notifications set bits in mDirtyFlags, and
 * executeBindings uses those bits to update only the list properties that changed.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnMenuClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationMemberAllViewModel;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

/**
 * 查看全部参会人员
 */
public class ActivityConsultationMemberAllBinding extends ViewDataBinding implements OnMenuClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the toolbar is found by id, at index 2; indices 0 and 1 hold the tagged root and
        // member list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    // variables
    @Nullable
    private ConsultationModel mConsultationModel;
    @Nullable
    private ConsultationMemberAllViewModel mViewModel;
    /**
     * Bits: 0x1 model, 0x2 view model, 0x4 model property 391, 0x8 view-model property 233, 0x10
     * full refresh. The value starts at -1 until the constructor's invalidateAll replaces it with
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationMemberListView mboundView1;
    @NonNull
    public final NavigationToolbar toolbar;
    // listener
    @Nullable
    private final com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationMemberListView.OnMenuClickListener mCallback70;

    /**
     * super reserves observable slots 0 (model) and 1 (view model). mapBindings fills a 3-slot
     * array for the root, the list and the toolbar.
     */
    public ActivityConsultationMemberAllBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationMemberListView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[2];
        setRootTag(root);
        // listeners
        mCallback70 = new OnMenuClickListener(this, 1);
        // The 0x10 bit makes the first pass set the list's show type and attach the menu listener,
        // besides filling the menu flag and the list data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 78 or 446. A value of the wrong type throws a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setConsultationModel((ConsultationModel) variable);
        } else if (446 == variableId) {
            setViewModel((ConsultationMemberAllViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConsultationModel(@Nullable ConsultationModel ConsultationModel) {
        // Moves observation slot 0 to the new model, so the previous model no longer triggers
        // rebinds.
        updateRegistration(0, ConsultationModel);
        this.mConsultationModel = ConsultationModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public ConsultationModel getConsultationModel() {
        return mConsultationModel;
    }

    public void setViewModel(@Nullable ConsultationMemberAllViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public ConsultationMemberAllViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConsultationModel((ConsultationModel) object, fieldId);
            case 1:
                return onChangeViewModel((ConsultationMemberAllViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change sets 0x1 and property 391 sets 0x4. Both feed only the show-menu flag.
     */
    private boolean onChangeConsultationModel(ConsultationModel ConsultationModel, int fieldId) {
        if (fieldId == com.dornemex.mobile.healthmanagement.doctor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 391) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change sets 0x2 and property 233 sets 0x8. Both lead only to a list data
     * refresh.
     */
    private boolean onChangeViewModel(ConsultationMemberAllViewModel ViewModel, int fieldId) {
        if (fieldId == com.dornemex.mobile.healthmanagement.doctor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 233) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x15 is 0x1|0x4|0x10 and re-reads the menu flag; 0x1a is 0x2|0x8|0x10 and re-reads the list.
     * For example, a property 233 change sets 0x8: 0x1a matches, so setListData runs, while
     * setShowMenu is skipped and the menu state stays as it was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean consultationModelShowMemberOperator = false;
        java.util.List<com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberModel> viewModelListData = null;

        // field refs
        final ConsultationModel consultationModel = mConsultationModel;
        final ConsultationMemberAllViewModel viewModel = mViewModel;
        // True when the model is non-null. With a null model, showMemberOperator stays false and
        // false is passed to setShowMenu.
        final boolean consultationModelJavaLangObjectNull = (consultationModel) != (null);
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if ((dirtyFlags & 0x15L) != 0) {

                if (consultationModelJavaLangObjectNull) {
                    // read consultationModel.showMemberOperator
                    consultationModelShowMemberOperator = consultationModel.isShowMemberOperator();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // A null view model leaves the list local null, and that null is passed to
                // setListData.
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.listData
                    viewModelListData = viewModel.getListData();
                }
        }
        // Runs only on full refreshes, because the show type is fixed at true and mCallback70
        // never changes.
        if ((dirtyFlags & 0x10L) != 0) {

                // read viewModel::onMenuClick
                mboundView1.setShowType(true);
                mboundView1.setOnMenuClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setShowMenu(consultationModelShowMemberOperator);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setListData(viewModelListData);
        }
    }

    /**
     * Forwards the clicked member to the view model held at click time, and drops the click when
     * none is set. sourceId is ignored because 1 is the only callback id.
     */
    @Override
    public final void _internalCallbackOnMenuClick(int sourceId, com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberModel callbackArg_0) {
        // localize variables for thread safety
        final ConsultationMemberAllViewModel viewModel = mViewModel;
        // viewModel::onMenuClick
        if (viewModel != null) {
            viewModel.onMenuClick(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityConsultationMemberAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsultationMemberAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityConsultationMemberAllBinding)android.databinding.DataBindingUtil.<ActivityConsultationMemberAllBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_consultation_member_all, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConsultationMemberAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root-tag check applies.
     */
    @NonNull
    public static ActivityConsultationMemberAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_consultation_member_all, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConsultationMemberAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose root tag is not this layout's, throwing a RuntimeException that
     * reports the tag found.
     */
    @NonNull
    public static ActivityConsultationMemberAllBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_consultation_member_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsultationMemberAllBinding(bindingComponent, view);
    }
}
