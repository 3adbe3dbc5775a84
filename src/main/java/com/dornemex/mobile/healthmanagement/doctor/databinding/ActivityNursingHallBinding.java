/*
 * Keeps the nursing hall screen in step with a NursingHallViewModel. setViewModel registers the
 * model as observed field 0. The model's property changes arrive in onFieldChange, which sets
 * dirty bits, and the resulting rebind runs executeBindings. That method reads the list, the
 * current index and hasInit, and refills the pager only for the bits that affect the list. It
 * recomputes the bottom bar and both arrow buttons on every pass. The toolbar and accept button
 * are only looked up, with nothing bound to them.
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
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingHallViewPager;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingHallViewModel;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.List;

/**
 * Binds a NursingHallViewModel to the hall layout: the pager of orders, and the bottom bar with
 * previous, next and accept, shown once a load has brought orders. Previous hides on the first
 * order and next on the last.
 */
public class ActivityNursingHallBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager, the bottom bar and the arrows take slots 1 to 4, and their tags are cleared
        // below. With 6 as the highest slot, the array below has 7 entries.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nursing_hall_btn_accept, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NursingHallViewPager nursingHallViewPager;
    @NonNull
    public final LinearLayout nursingHallBottom;
    @NonNull
    public final TextView nursingHallBtnPre;
    @NonNull
    public final TextView nursingHallBtnNext;
    @NonNull
    public final NavigationToolbar toolbar;
    @NonNull
    public final TextView nursingHallBtnAccept;
    @Nullable
    private NursingHallViewModel mViewModel;
    // bits: 0x1 view model set, 0x2 hasInit or current changed, 0x4 invalidateAll, 0x8 listData
    // changed. The pager is refilled only under 0x1, 0x4 and 0x8.
    private long mDirtyFlags = -1L;

    public ActivityNursingHallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the view model at local id 0, which onFieldChange checks first.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nursingHallViewPager = (NursingHallViewPager) bindings[1];
        this.nursingHallViewPager.setTag(null);
        this.nursingHallBottom = (LinearLayout) bindings[2];
        this.nursingHallBottom.setTag(null);
        this.nursingHallBtnPre = (TextView) bindings[3];
        this.nursingHallBtnPre.setTag(null);
        this.nursingHallBtnNext = (TextView) bindings[4];
        this.nursingHallBtnNext.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[5];
        this.nursingHallBtnAccept = (TextView) bindings[6];
        setRootTag(root);
        // This runs before any view model is set, so the first pass lays out the null-model state:
        // bottom bar gone and both arrows invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((NursingHallViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable NursingHallViewModel ViewModel) {
        // Moves the listener from any previous model to this one, or drops it for null, so only
        // the current model's changes mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its view model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public NursingHallViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Property ids: 186 hasInit, 233 listData, 94 current.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes from any other local id are ignored; only the view model is observed.
        if (localFieldId != 0) {
            return false;
        }
        // A whole-object change is treated like a listData change, so notifyChange on the model
        // refills the pager as well.
        if (fieldId == com.dornemex.mobile.healthmanagement.doctor.BR._all || fieldId == 233) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 186 || fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass with no dirty bit returns before reading the model.
        if (dirtyFlags == 0) {
            return;
        }
        final NursingHallViewModel viewModel = mViewModel;
        List<NursingModel> viewModelListData = null;
        int viewModelCurrent = 0;
        boolean viewModelHasInit = false;
        // With no model the defaults stand: no list, index 0, not initialised.
        if (viewModel != null) {
            viewModelListData = viewModel.getListData();
            viewModelCurrent = viewModel.getCurrent();
            viewModelHasInit = viewModel.isHasInit();
        }
        // A null list counts as size 0 for the visibility checks, while the pager is left
        // untouched.
        int listDataSize = viewModelListData != null ? viewModelListData.size() : 0;
        // 0xd is 0x1|0x4|0x8. E.g. when only current changed, 0x2 & 0xd = 0, so the pager keeps
        // its pages and only the buttons are recomputed.
        if ((dirtyFlags & 0xdL) != 0 && viewModelListData != null) {
            this.nursingHallViewPager.refreshList(viewModelListData);
        }
        // The bar appears only after the model reports hasInit and the list holds at least one
        // order; a loaded empty list keeps it gone.
        this.nursingHallBottom.setVisibility(viewModelHasInit && listDataSize != 0 ? View.VISIBLE : View.GONE);
        // E.g. current 0 hides previous. INVISIBLE, unlike GONE, keeps its space in the bar.
        this.nursingHallBtnPre.setVisibility(viewModelCurrent <= 0 ? View.INVISIBLE : View.VISIBLE);
        // Next hides on the last index: with 3 orders, current 2 gives 3 >= 3. An empty list hides
        // it already at index 0.
        this.nursingHallBtnNext.setVisibility(viewModelCurrent + 1 >= listDataSize ? View.INVISIBLE : View.VISIBLE);
    }

    @NonNull
    public static ActivityNursingHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNursingHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNursingHallBinding>inflate(inflater, R.layout.activity_nursing_hall, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNursingHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNursingHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_nursing_hall, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNursingHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNursingHallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind accepts only a root carrying this layout's tag and throws for any other view.
        if (!"layout/activity_nursing_hall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNursingHallBinding(bindingComponent, view);
    }
}
