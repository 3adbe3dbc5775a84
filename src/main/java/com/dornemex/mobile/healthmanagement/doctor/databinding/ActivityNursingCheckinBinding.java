/*
 * Binds a nursing check-in screen to a NursingCheckInViewModel. Static factories inflate or wrap
 * the layout, the constructor takes its views from a 14-slot array, and executeBindings copies
 * view-model values into those views. The view model is observed through local slot 0. Each
 * property notification from it sets one bit in a shared long of dirty flags, and the next pass
 * reads only the properties whose masks meet that snapshot. The flags are read and written under
 * the binding's own lock, so a notification that arrives during a pass is kept for the following
 * one.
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.presenter.NursingCheckInPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingCheckInListView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingLbsMapView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingLocationPointView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingCheckInViewModel;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

/**
 * Dirty bits used here: 0x1 means the view model was replaced or changed as a whole, 0x4 field
 * 447, 0x8 field 46, 0x10 field 45, 0x20 field 239, 0x40 field 48, and 0x80 a full invalidation.
 * Every read mask in executeBindings includes 0x1 and 0x80, so setting a new view model or calling
 * invalidateAll refreshes every bound view.
 */
public class ActivityNursingCheckinBinding extends ViewDataBinding {
    /** 绑定presenter **/
    @Nullable
    private NursingCheckInPresenter mPresenter;
    /** 绑定viewmodel **/
    @Nullable
    private NursingCheckInViewModel mViewModel;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The unnamed views in slots 2, 3 and 4 are reachable only through this binding. Slot 2 is
     * enabled from checkInEnabled, slot 3 shows the state icon in a state-dependent color, and
     * slot 4 shows the location message.
     */
    @NonNull
    private final View mboundView2;
    @NonNull
    private final IconFontTextView mboundView3;
    @NonNull
    public final ConstraintLayout nursingCheckinBottom;
    @NonNull
    public final LinearLayout nursingCheckinBottomBackground;
    @NonNull
    public final LinearLayout nursingCheckinDivide;
    @NonNull
    public final ConstraintLayout nursingCheckinHeader;
    @NonNull
    public final NursingCheckInListView nursingCheckinList;
    @NonNull
    public final NursingLbsMapView nursingCheckinMap;
    @NonNull
    public final NursingLocationPointView nursingCheckinPoint;
    @NonNull
    public final TextView nursingCheckinText;
    @NonNull
    public final TextView nursingCheckinTime;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final NavigationToolbar toolbar;
    // 脏标志
    private long mDirtyFlags = -1L;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7–13 of the bindings array. These views have ids but no bound
     * expressions, so the constructor leaves their tags alone, while slots 0–6 carry expressions
     * and have their tags cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nursing_checkin_header, 7);
        sViewsWithIds.put(R.id.nursing_checkin_map, 8);
        sViewsWithIds.put(R.id.nursing_checkin_point, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.nursing_checkin_divide, 11);
        sViewsWithIds.put(R.id.nursing_checkin_bottom, 12);
        sViewsWithIds.put(R.id.nursing_checkin_bottom_background, 13);
    }
    
    public ActivityNursingCheckinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; only slot 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1);
        // Fills 14 slots: 0–6 hold the views with expressions and 7–13 come from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on bound views are cleared once they have been looked up. The root's tag is then
        // replaced by setRootTag, so the binding can be found from the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (IconFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nursingCheckinBottom = (ConstraintLayout) bindings[12];
        this.nursingCheckinBottomBackground = (LinearLayout) bindings[13];
        this.nursingCheckinDivide = (LinearLayout) bindings[11];
        this.nursingCheckinHeader = (ConstraintLayout) bindings[7];
        this.nursingCheckinList = (NursingCheckInListView) bindings[1];
        this.nursingCheckinList.setTag(null);
        this.nursingCheckinMap = (NursingLbsMapView) bindings[8];
        this.nursingCheckinPoint = (NursingLocationPointView) bindings[9];
        this.nursingCheckinText = (TextView) bindings[5];
        this.nursingCheckinText.setTag(null);
        this.nursingCheckinTime = (TextView) bindings[6];
        this.nursingCheckinTime.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[10];
        setRootTag(root);
        // Schedules a first full pass, so views get values even before a view model is set. With
        // none set, that pass applies the disabled-state icon, color and label, a null location
        // message, DateUtils.getHM(0) and a null list.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x80 alone already
                // selects every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings clears the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 327 and 446. An object of the wrong type for either id fails
        // on the cast with ClassCastException.
        if (327 == variableId) {
            setPresenter((NursingCheckInPresenter) variable);
        }
        else if (446 == variableId) {
            setViewModel((NursingCheckInViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setPresenter(@Nullable NursingCheckInPresenter presenter) {
        // The presenter is only stored: it sets no dirty bit and executeBindings never reads it,
        // so changing it triggers no rebind.
        this.mPresenter = presenter;
    }
    
    @Nullable
    public NursingCheckInPresenter getPresenter() {
        return mPresenter;
    }
    
    public void setViewModel(@Nullable NursingCheckInViewModel viewModel) {
        // Moves the slot 0 listener to the new view model, so notifications from the old one stop
        // reaching onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 is in every read mask, so the next pass rereads all properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    
    @Nullable
    public NursingCheckInViewModel getViewModel() {
        return mViewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NursingCheckInViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NursingCheckInViewModel viewModel, int fieldId) {
        // Maps each notified field id to its dirty bit, and fieldId 0 (the whole object changed)
        // reuses 0x1. Returning true asks the base class to schedule a rebind; an unknown id
        // returns false and is dropped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 447) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long viewModelCheckInTime = 0L;
        java.lang.String viewModelCheckInTimeGetHM = null;
        java.lang.String viewModelLocationMsg = null;
        java.lang.String viewModelIsViewSpeardInt8View = null;
        boolean viewModelIsCheckInEnabled = false;
        int viewModelIsViewSpeardInt8ViewVISIBLEViewGONE = 0;
        int viewModelHeaderColorColorPrimaryViewModelHeaderColorCl_f64c4c = 0;
        boolean viewModelIsViewSpeard = false;
        com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingCheckInViewModel viewModel = mViewModel;
        // Snapshots and clears the flags under the lock. A notification that lands after this
        // block sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, field 48 sets 0x40, and 0x40 & 0xc1 is nonzero. Only the time is reread and
        // nursingCheckinTime updated, because masks 0xa1, 0x85, 0x91 and 0x89 all miss 0x40.
        if ((dirtyFlags & 0xc1L) != 0) {
        
        
                // With no view model the time stays 0L, and DateUtils.getHM(0) is still formatted
                // and shown.
                if (viewModel != null) {
                    // read viewModel.checkInTime
                    viewModelCheckInTime = viewModel.getCheckInTime();
                }
                // read DateUtils.getHM(viewModel.getCheckInTime())
                viewModelCheckInTimeGetHM = DateUtils.getHM(viewModelCheckInTime);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
        
                if (viewModel != null) {
                    // read viewModel.locationMsg
                    viewModelLocationMsg = viewModel.getLocationMsg();
                }
        }
        // The spread state hides the list: true gives GONE (8) and false gives VISIBLE.
        if ((dirtyFlags & 0x85L) != 0) {
        
                if (viewModel != null) {
                    // read viewModel.viewSpeard
                    viewModelIsViewSpeard = viewModel.isViewSpeard();
                }
            if((dirtyFlags & 0x85L) != 0) {
                if(viewModelIsViewSpeard) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read viewModel.viewSpeard ? View.GONE : View.VISIBLE
                viewModelIsViewSpeardInt8ViewVISIBLEViewGONE = ((viewModelIsViewSpeard) ? (8) : (android.view.View.VISIBLE));
        }
        // checkInEnabled drives four outputs at once: the enabled state of slot 2, the icon string
        // and its color on slot 3, and the label on nursingCheckinText.
        if ((dirtyFlags & 0x91L) != 0) {
        
                if (viewModel != null) {
                    // read viewModel.checkInEnabled
                    viewModelIsCheckInEnabled = viewModel.isCheckInEnabled();
                }
            if((dirtyFlags & 0x91L) != 0) {
                if(viewModelIsCheckInEnabled) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // read viewModel.checkInEnabled ? R.string.icon_addresssnote : R.string.icon_addresssnote_no
                viewModelIsViewSpeardInt8View = ((viewModelIsCheckInEnabled) ? (this.mboundView3.getResources().getString(R.string.icon_addresssnote)) : (this.mboundView3.getResources().getString(R.string.icon_addresssnote_no)));
                // read viewModel.checkInEnabled ? R.color.colorPrimary : R.color.cl_f64c4c
                viewModelHeaderColorColorPrimaryViewModelHeaderColorCl_f64c4c = ((viewModelIsCheckInEnabled) ? (getColorFromResource(this.mboundView3, R.color.colorPrimary)) : (getColorFromResource(this.mboundView3, R.color.cl_f64c4c)));
        }
        // 视图赋值
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView2.setEnabled(viewModelIsCheckInEnabled);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelIsViewSpeardInt8View);
            this.mboundView3.setTextColor(viewModelHeaderColorColorPrimaryViewModelHeaderColorCl_f64c4c);
            TextViewBindingAdapter.setText(this.nursingCheckinText, (viewModelIsCheckInEnabled) ? ("签到") : ("拍照签到"));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelLocationMsg);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.nursingCheckinList.setVisibility(viewModelIsViewSpeardInt8ViewVISIBLEViewGONE);
        }
        // The list contents are refreshed on field 46 (0x8), separately from its visibility, which
        // follows field 447 (0x4). With no view model, refreshList receives null.
        if ((dirtyFlags & 0x89L) != 0) {
            this.nursingCheckinList.refreshList(viewModel != null ? viewModel.getCheckInList() : null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.nursingCheckinTime, viewModelCheckInTimeGetHM);
        }
    }
    
    @NonNull
    public static ActivityNursingCheckinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNursingCheckinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_nursing_checkin, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNursingCheckinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNursingCheckinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which picks the binding class for this layout; the cast
        // expects it to be this class.
        return (ActivityNursingCheckinBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_nursing_checkin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNursingCheckinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNursingCheckinBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag with a RuntimeException, before any slot
        // lookup.
        if (!"layout/activity_nursing_checkin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingCheckinBinding(bindingComponent, view);
    }
}
