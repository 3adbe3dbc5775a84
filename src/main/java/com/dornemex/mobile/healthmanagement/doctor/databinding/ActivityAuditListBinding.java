/*
 * Binds the audit list screen to an AuditListViewModel by passing the view model's SparseIntArray
 * to the tab layout through setSparseArray. The toolbar, list, empty view and list container are
 * only captured by id for callers to use. Replacing the view model, or a change to its property
 * 404, sets dirty bits. The next executeBindings pass then rereads the array and hands it on, or
 * hands on null when there is no view model.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.view.AuditListView;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.viewmodel.AuditListViewModel;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class ActivityAuditListBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots 2 through 5; slot 0 (the root) and slot 1 (the tab layout) are found
   * by tag and have that tag cleared.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.prescription_audit_list_layout, 3);
    sViewsWithIds.put(R.id.prescription_audit_list, 4);
    sViewsWithIds.put(R.id.prescription_audit_empty, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final EmptyView prescriptionAuditEmpty;
  @NonNull
  public final AuditListView prescriptionAuditList;
  @NonNull
  public final ConstraintLayout prescriptionAuditListLayout;
  @NonNull
  public final BadgeTabLayout prescriptionAuditListTablayout;
  @NonNull
  public final NavigationToolbar toolbar;
  // variables
  @Nullable
  private AuditListViewModel mViewModel;
  /**
   * Bit meanings: 0x1 view model replaced or marked whole, 0x2 property 404 changed, 0x4 full
   * rebind. The initial all-ones value is replaced by 0x4 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ActivityAuditListBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Reserves one observed slot, local id 0, for the view model.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.prescriptionAuditEmpty = (EmptyView) bindings[5];
    this.prescriptionAuditList = (AuditListView) bindings[4];
    this.prescriptionAuditListLayout = (ConstraintLayout) bindings[3];
    this.prescriptionAuditListTablayout = (BadgeTabLayout) bindings[1];
    this.prescriptionAuditListTablayout.setTag(null);
    this.toolbar = (NavigationToolbar) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is within mask 0x7, so a full rebind always pushes the array to the tab layout.
      mDirtyFlags = 0x4L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 446 is accepted; any other id returns false.
    boolean variableSet = true;
    if (446 == variableId) {
      setViewModel((AuditListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AuditListViewModel ViewModel) {
    // Moves the slot-0 listener to the new view model, or drops it for null, so property changes
    // reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(446);
    super.requestRebind();
  }
  @Nullable
  public AuditListViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((AuditListViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 marks the whole view model (0x1) and field 404 marks bit 0x2; any other field returns
   * false and causes no rebind.
   */
  private boolean onChangeViewModel(AuditListViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 404) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.util.SparseIntArray viewModelSparseIntArray = null;
    AuditListViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

			// A null view model leaves the local null, so setSparseArray receives null.
			if (viewModel != null) {
				// read viewModel.sparseIntArray
				viewModelSparseIntArray = viewModel.getSparseIntArray();
			}
	}

	if ((dirtyFlags & 0x7L) != 0) {
		this.prescriptionAuditListTablayout.setSparseArray(viewModelSparseIntArray);
	}
  }
  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAuditListBinding)DataBindingUtil.<ActivityAuditListBinding>inflate(inflater, R.layout.activity_audit_list, root, attachToRoot,  bindingComponent);
  }
  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and goes through bind, so the tag check below applies.
    return bind(inflater.inflate(R.layout.activity_audit_list, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityAuditListBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAuditListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view whose tag is not this layout's root tag, including null, makes bind throw
    // RuntimeException with the actual tag in the message.
    if (!"layout/activity_audit_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAuditListBinding(bindingComponent, view);
  }

}
