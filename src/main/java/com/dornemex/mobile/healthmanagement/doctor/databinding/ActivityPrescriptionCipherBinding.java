/*
 * Drives the visibility of the search history and the empty view from a
 * PrescriptionCipherViewModel, and provides the inflate and bind factories for the cipher layout.
 * The view model is observed as local field 0, and its showHistory and showEmpty changes OR bits
 * into mDirtyFlags. executeBindings clears those bits under the lock and rewrites only the views
 * whose masks match. The search view, cancel text and list are exposed as fields with nothing
 * bound to them.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel.PrescriptionCipherViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionCipherListView;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchHistoryView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;

/**
 * Binds the cipher search page: the search history shows while showHistory is set, and the empty
 * view while showEmpty is set.
 */
public class ActivityPrescriptionCipherBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These three views have ids but no expressions. They take slots 3 to 5 and keep their
        // tags, unlike slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prescription_cipher_searchview, 3);
        sViewsWithIds.put(R.id.prescription_cipher_cancel, 4);
        sViewsWithIds.put(R.id.prescription_cipher_listview, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CommonSearchHistoryView prescriptionCipherHistory;
    @NonNull
    private final EmptyView mboundView2;
    @NonNull
    public final CommonSearchView prescriptionCipherSearchview;
    @NonNull
    public final TextView prescriptionCipherCancel;
    @NonNull
    public final PrescriptionCipherListView prescriptionCipherListview;
    @Nullable
    private PrescriptionCipherViewModel mViewModel;
    // bits: 0x1 view model set, 0x2 showHistory, 0x4 showEmpty, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityPrescriptionCipherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prescriptionCipherHistory = (CommonSearchHistoryView) bindings[1];
        this.prescriptionCipherHistory.setTag(null);
        this.mboundView2 = (EmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.prescriptionCipherSearchview = (CommonSearchView) bindings[3];
        this.prescriptionCipherCancel = (TextView) bindings[4];
        this.prescriptionCipherListview = (PrescriptionCipherListView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both visibility masks, so a full rebind writes both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (446 == variableId) {
            setViewModel((PrescriptionCipherViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PrescriptionCipherViewModel ViewModel) {
        // Moves observation to the new object at local index 0, so only the current view model can
        // mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in both masks. With a null view model both flags stay false, which hides the
            // history and the empty view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public PrescriptionCipherViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Property ids: 390 showHistory, 387 showEmpty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        if (localFieldId != 0) {
            return false;
        } else if (fieldId == com.dornemex.mobile.healthmanagement.doctor.BR._all) {
            flag = 0x1L;
        } else if (fieldId == 390) {
            flag = 0x2L;
        } else if (fieldId == 387) {
            flag = 0x4L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock lets a change that arrives during the pass set its bit again for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PrescriptionCipherViewModel viewModel = mViewModel;
        boolean viewModelShowHistory = false;
        boolean viewModelShowEmpty = false;
        // Both values are read on every pass, but each is written only when its own mask matches.
        if (viewModel != null) {
            viewModelShowHistory = viewModel.isShowHistory();
            viewModelShowEmpty = viewModel.isShowEmpty();
        }
        // 0xb is 0x8, 0x2 and 0x1, so a change to showEmpty alone (0x4) leaves the history view
        // untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            this.prescriptionCipherHistory.setVisibility(viewModelShowHistory ? View.VISIBLE : View.GONE);
        }
        // 0xd is 0x8, 0x4 and 0x1, so a change to showHistory alone skips this view.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(viewModelShowEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ActivityPrescriptionCipherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrescriptionCipherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPrescriptionCipherBinding>inflate(inflater, R.layout.activity_prescription_cipher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrescriptionCipherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrescriptionCipherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, and then runs the same tag
        // check as bind.
        return bind(inflater.inflate(R.layout.activity_prescription_cipher, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPrescriptionCipherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrescriptionCipherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Layout processing tags the root of this layout with this string. Any other view fails
        // here, with its tag in the message, instead of failing at a cast later.
        if (!"layout/activity_prescription_cipher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrescriptionCipherBinding(bindingComponent, view);
    }
}
