/*
 * Binds the nursing location layout to a NursingLbsViewModel: it shows the address of the view
 * model's target location point in one text view. The map, location point, route controls and back
 * button are exposed as fields for the caller to drive. setViewModel and the view model's change
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings then clears those
 * bits and rewrites the address text. The presenter is only held for getPresenter and never causes
 * a rebind.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd.ShadowLayout;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.presenter.NursingLbsPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingLbsMapView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingLocationPointView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingLbsViewModel;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class ActivityNursingLbsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 2 to 8, so the constructor
     * can fetch them by index.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nursing_lbs_route_map, 2);
        sViewsWithIds.put(R.id.nursing_lbs_route_bottom, 3);
        sViewsWithIds.put(R.id.nursing_lbs_route_btn, 4);
        sViewsWithIds.put(R.id.nursing_lbs_route_line, 5);
        sViewsWithIds.put(R.id.nursing_lbs_route_icon, 6);
        sViewsWithIds.put(R.id.nursing_lbs_route_point, 7);
        sViewsWithIds.put(R.id.nursing_lbs_back, 8);
    }

    @NonNull
    public final ShadowLayout nursingLbsBack;
    @NonNull
    public final LinearLayout nursingLbsRouteBottom;
    @NonNull
    public final TextView nursingLbsRouteBtn;
    @NonNull
    public final IconFontTextView nursingLbsRouteIcon;
    @NonNull
    public final View nursingLbsRouteLine;
    @NonNull
    public final NursingLbsMapView nursingLbsRouteMap;
    @NonNull
    public final NursingLocationPointView nursingLbsRoutePoint;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 1 means the view model was replaced or fully changed, bit 4 means view model field 418
     * changed, and bit 8 means a full refresh from invalidateAll. The address is rewritten when
     * any of these is set.
     */
    private long mDirtyFlags;
    @Nullable
    private NursingLbsPresenter mPresenter;
    @Nullable
    private NursingLbsViewModel mViewModel;

    public ActivityNursingLbsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // There are nine slots. Slot 0 is the root and slot 1 the address text; only these two
        // have their tags cleared, and the rest are only cast and stored.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nursingLbsBack = (ShadowLayout) bindings[8];
        this.nursingLbsRouteBottom = (LinearLayout) bindings[3];
        this.nursingLbsRouteBtn = (TextView) bindings[4];
        this.nursingLbsRouteIcon = (IconFontTextView) bindings[6];
        this.nursingLbsRouteLine = (View) bindings[5];
        this.nursingLbsRouteMap = (NursingLbsMapView) bindings[2];
        this.nursingLbsRoutePoint = (NursingLocationPointView) bindings[7];
        setRootTag(root);
        // Replaces the -1 set above with bit 8, so the first pass writes the address.
        invalidateAll();
    }

    @NonNull
    public static ActivityNursingLbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNursingLbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNursingLbsBinding>inflate(inflater, R.layout.activity_nursing_lbs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNursingLbsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNursingLbsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_nursing_lbs, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNursingLbsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNursingLbsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_nursing_lbs, since the constructor's indices
        // and casts assume that layout.
        if (!"layout/activity_nursing_lbs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNursingLbsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 327 sets the presenter and id 446 sets the view model. Any other id returns
        // false.
        if (327 == variableId) {
            setPresenter((NursingLbsPresenter) variable);
        } else if (446 == variableId) {
            setViewModel((NursingLbsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable NursingLbsPresenter Presenter) {
        // Only stores the presenter. No flag is set and no rebind is requested, since no view here
        // reads it.
        this.mPresenter = Presenter;
    }

    @Nullable
    public NursingLbsPresenter getPresenter() {
        return mPresenter;
    }

    public void setViewModel(@Nullable NursingLbsViewModel ViewModel) {
        // Observes the view model as slot 0 and marks bit 1, so the next executeBindings re-reads
        // its target point.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public NursingLbsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((NursingLbsViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(NursingLbsViewModel ViewModel, int fieldId) {
        // Field id 0 (all properties) and field id 418 both mark the address as stale. Other field
        // ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 418) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock keeps any bits marked during this pass
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LbsPointModel viewModelTargetLocationPoint = null;
        NursingLbsViewModel viewModel = mViewModel;
        String viewModelTargetLocationPointAddress = null;

        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.targetLocationPoint
                viewModelTargetLocationPoint = viewModel.getTargetLocationPoint();
            }
            // A null view model or a null target point leaves the address null, so the text view
            // receives null instead of the code failing on a missing point.
            if (viewModelTargetLocationPoint != null) {
                // read viewModel.targetLocationPoint.getAddress()
                viewModelTargetLocationPointAddress = viewModelTargetLocationPoint.getAddress();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTargetLocationPointAddress);
        }
    }
}
