/*
 * Binds the EMR edit screen's layout to three variables: an observable EmrModel, an
 * EmrEditViewModel and a Boolean validation flag. Setters and property-change callbacks only OR
 * bits into mDirtyFlags and call requestRebind; executeBindings later takes and clears those bits
 * and writes just the affected values into the views. Nine click listeners are built once in the
 * constructor and routed by a numeric id through _internalCallbackOnClick to whichever view model
 * is set when the click happens. Instances come from bind or inflate, which check the root view's
 * tag before construction.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel.EmrEditViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrPrescriptionInspectionListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DiagnosisTypeListView;
import com.dornemex.mobile.healthmanagement.model.dto.EmrDiagnosisEditStatus;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.widget.NoAutoSlideScrollView;
import com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.List;

public class ActivityEmrEditBinding
  extends ViewDataBinding
  implements OnClickListener.Listener
{
  /**
   * Null because the layout has no included sub-layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Gives views that carry an id but no binding expression fixed slots 18 to 26 in the array that
   * mapBindings fills; slots 0 to 17 come from the views' binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final ConstraintLayout conHandle;
  @NonNull
  public final DiagnosisTypeListView emrDiagnosisList;
  @NonNull
  public final LinearLayout emrEditButtonLayout;
  @NonNull
  public final TextView emrEditButtonSubmit;
  @NonNull
  public final TextView emrEditButtonTemplate;
  @NonNull
  public final TextView emrEditDiagnosisLabel;
  @NonNull
  public final TextView emrEditDiagnosisStar;
  @NonNull
  public final TextView emrEditHandleLabel;
  @NonNull
  public final EmrPrescriptionInspectionListView emrEditHandleList;
  @NonNull
  public final ConstraintLayout emrEditPatientView1;
  @NonNull
  public final ConstraintLayout emrEditPatientView2;
  @NonNull
  public final NoAutoSlideScrollView emrEditScrollview;
  @NonNull
  public final TextView emrEditVisitstatusLabel;
  @NonNull
  public final ConstraintLayout emrEditWarning;
  @NonNull
  public final TextView emrEditWarningTv;
  @NonNull
  public final NavigationToolbar toolbar;
  /**
   * Starts with every bit set; invalidateAll at the end of the constructor then replaces it with
   * 0x4000, the full-rebind bit.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private EmrModel mEmrModel;
  @Nullable
  private Boolean mHadValidate;
  /**
   * Each mCallbackN wraps this binding with a small id (123 gets 1, up to 131 gets 9);
   * _internalCallbackOnClick switches on that id.
   */
  @Nullable
  private final View.OnClickListener mCallback123;
  @Nullable
  private final View.OnClickListener mCallback124;
  @Nullable
  private final View.OnClickListener mCallback125;
  @Nullable
  private final View.OnClickListener mCallback126;
  @Nullable
  private final View.OnClickListener mCallback127;
  @Nullable
  private final View.OnClickListener mCallback128;
  @Nullable
  private final View.OnClickListener mCallback129;
  @Nullable
  private final View.OnClickListener mCallback130;
  @Nullable
  private final View.OnClickListener mCallback131;
  /**
   * The mboundViewN fields are the expression-bound views at slot N of the mapped array; they have
   * no layout id, so they stay private.
   */
  @NonNull
  private final OrderFieldView mboundView10;
  @NonNull
  private final OrderFieldView mboundView11;
  @NonNull
  private final OrderFieldView mboundView14;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final ConstraintLayout mboundView4;
  @NonNull
  private final IconFontTextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final OrderFieldView mboundView8;
  @NonNull
  private final OrderFieldView mboundView9;
  @Nullable
  private EmrEditViewModel mViewModel;
  @NonNull
  private final ConstraintLayout rootLayout;
  
  static
  {
    sIncludes = null;
    // The number is the array slot mapBindings uses for the view with this id, so it must stay
    // within the 27-entry array built in the constructor.
    sViewsWithIds.put(R.id.emr_edit_scrollview, 18);
    sViewsWithIds.put(R.id.emr_edit_warning, 19);
    sViewsWithIds.put(R.id.emr_edit_warning_tv, 20);
    sViewsWithIds.put(R.id.emr_edit_patient_view1, 21);
    sViewsWithIds.put(R.id.emr_edit_patient_view2, 22);
    sViewsWithIds.put(R.id.emr_edit_visitstatus_label, 23);
    sViewsWithIds.put(R.id.emr_edit_diagnosis_label, 24);
    sViewsWithIds.put(R.id.emr_edit_diagnosis_star, 25);
    sViewsWithIds.put(R.id.emr_edit_handle_label, 26);
  }
  
  public ActivityEmrEditBinding(@NonNull DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // The 2 is the number of observable local fields: slot 0 is the EmrModel and slot 1 is the
    // view model, matching the ids used in onFieldChange and updateRegistration.
    super(paramDataBindingComponent, paramView, 2);
    // The array has 27 entries, one per slot from 0 to 26; each cast below must match the view
    // type at that slot in the layout.
    Object[] bindings = mapBindings(paramDataBindingComponent, paramView, 27, sIncludes, sViewsWithIds);
    conHandle = ((ConstraintLayout)bindings[12]);
    // Clears the binding tag so it no longer marks the view as expression-bound.
    conHandle.setTag(null);
    emrDiagnosisList = ((DiagnosisTypeListView)bindings[5]);
    emrDiagnosisList.setTag(null);
    emrEditButtonLayout = ((LinearLayout)bindings[15]);
    emrEditButtonLayout.setTag(null);
    emrEditButtonSubmit = ((TextView)bindings[17]);
    emrEditButtonSubmit.setTag(null);
    emrEditButtonTemplate = ((TextView)bindings[16]);
    emrEditButtonTemplate.setTag(null);
    emrEditDiagnosisLabel = ((TextView)bindings[24]);
    emrEditDiagnosisStar = ((TextView)bindings[25]);
    emrEditHandleLabel = ((TextView)bindings[26]);
    emrEditHandleList = ((EmrPrescriptionInspectionListView)bindings[13]);
    emrEditHandleList.setTag(null);
    emrEditPatientView1 = ((ConstraintLayout)bindings[21]);
    emrEditPatientView2 = ((ConstraintLayout)bindings[22]);
    emrEditScrollview = ((NoAutoSlideScrollView)bindings[18]);
    emrEditVisitstatusLabel = ((TextView)bindings[23]);
    emrEditWarning = ((ConstraintLayout)bindings[19]);
    emrEditWarningTv = ((TextView)bindings[20]);
    rootLayout = ((ConstraintLayout)bindings[0]);
    rootLayout.setTag(null);
    mboundView10 = ((OrderFieldView)bindings[10]);
    mboundView10.setTag(null);
    mboundView11 = ((OrderFieldView)bindings[11]);
    mboundView11.setTag(null);
    mboundView14 = ((OrderFieldView)bindings[14]);
    mboundView14.setTag(null);
    mboundView2 = ((TextView)bindings[2]);
    mboundView2.setTag(null);
    mboundView3 = ((TextView)bindings[3]);
    mboundView3.setTag(null);
    mboundView4 = ((ConstraintLayout)bindings[4]);
    mboundView4.setTag(null);
    mboundView6 = ((IconFontTextView)bindings[6]);
    mboundView6.setTag(null);
    mboundView7 = ((TextView)bindings[7]);
    mboundView7.setTag(null);
    mboundView8 = ((OrderFieldView)bindings[8]);
    mboundView8.setTag(null);
    mboundView9 = ((OrderFieldView)bindings[9]);
    mboundView9.setTag(null);
    toolbar = ((NavigationToolbar)bindings[1]);
    toolbar.setTag(null);
    setRootTag(paramView);
    // The listeners are created once and reused on every rebind, so clicks always go through
    // _internalCallbackOnClick and never hold a view model directly.
    mCallback124 = new OnClickListener(this, 2);
    mCallback125 = new OnClickListener(this, 3);
    mCallback123 = new OnClickListener(this, 1);
    mCallback128 = new OnClickListener(this, 6);
    mCallback129 = new OnClickListener(this, 7);
    mCallback126 = new OnClickListener(this, 4);
    mCallback130 = new OnClickListener(this, 8);
    mCallback127 = new OnClickListener(this, 5);
    mCallback131 = new OnClickListener(this, 9);
    // Schedules the first executeBindings pass, which sets every view and attaches all click
    // listeners.
    invalidateAll();
  }
  
  @NonNull
  public static ActivityEmrEditBinding bind(@NonNull View paramView)
  {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityEmrEditBinding bind(@NonNull View paramView, @Nullable DataBindingComponent paramDataBindingComponent)
  {
    // Only a root view inflated from this layout carries this tag; any other view fails here with
    // a RuntimeException instead of a wrong cast later.
    if (!"layout/activity_emr_edit_0".equals(paramView.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
    }
    return new ActivityEmrEditBinding(paramDataBindingComponent, paramView);
  }
  
  @NonNull
  public static ActivityEmrEditBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityEmrEditBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable DataBindingComponent paramDataBindingComponent)
  {
    // Inflates with no parent and attach false, so the caller must add the returned root view to a
    // hierarchy.
    return bind(paramLayoutInflater.inflate(R.layout.activity_emr_edit, null, false), paramDataBindingComponent);
  }
  
  @NonNull
  public static ActivityEmrEditBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityEmrEditBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable DataBindingComponent paramDataBindingComponent)
  {
    return (ActivityEmrEditBinding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.activity_emr_edit, paramViewGroup, paramBoolean, paramDataBindingComponent);
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView)
  {
    // Reads the view model when the click happens, so a view model set after binding is the one
    // that receives it; with a null view model every click is ignored.
    EmrEditViewModel viewModel = mViewModel;
    switch (paramInt)
    {
    case 1: 
      if (viewModel != null) {
        viewModel.addTemplate();
      }
      break;
    case 2: 
      if (viewModel != null) {
        viewModel.checkAndEditDiagnosis();
      }
      break;
    case 3: 
      if (viewModel != null) {
        // Each field button passes a field key and its display label; cases 3 to 7 are the five
        // OrderFieldView rows wired in executeBindings.
        viewModel.editField("PatientDisease", "病情主诉");
      }
      break;
    case 4: 
      if (viewModel != null) {
        viewModel.editField("CurrentDiseaseCondition", "现病史");
      }
      break;
    case 5: 
      if (viewModel != null) {
        viewModel.editField("PastDiseaseCondition", "既往史");
      }
      break;
    case 6: 
      if (viewModel != null) {
        viewModel.editField("PhysicalCheck", "体格检查");
      }
      break;
    case 7: 
      if (viewModel != null) {
        viewModel.editField("Advice", "嘱托");
      }
      break;
    case 8: 
      if (viewModel != null) {
        viewModel.onAddTemplate();
      }
      break;
    case 9: 
      if (viewModel != null) {
        viewModel.onSubmit();
      }
      break;
    default: 
      break;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Any bit left in mDirtyFlags means an executeBindings pass has not yet consumed a change.
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Overwrites rather than ORs, since every mask tested in executeBindings includes 0x4000 and
      // so all views are refreshed anyway.
      mDirtyFlags = 16384L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // The first argument is the local field slot given to updateRegistration: 0 for the EmrModel
    // and 1 for the view model.
    switch (paramInt1)
    {
    case 0: 
      return onChangeEmrModel((EmrModel)paramObject, paramInt2);
    case 1: 
      return onChangeViewModel((EmrEditViewModel)paramObject, paramInt2);
    default: 
      return false;
    }
  }
  
  // Maps a changed EmrModel property id to its dirty flag bit.
  private boolean onChangeEmrModel(EmrModel paramEmrModel, int paramInt)
  {
    // Property id 0 is the library's notice that all properties changed; it marks bit 1, the same
    // bit as replacing the model, which refreshes every EmrModel-driven view.
    if (paramInt == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    // Each following id sets its own bit, which executeBindings tests through its masks; for
    // example id 66 sets 0x800, matched only by mask 0x4801 for the cloud user id.
    if (paramInt == 236)
    {
      synchronized (this)
      {
        mDirtyFlags |= 8L;
        return true;
      }
    }
    if (paramInt == 448)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    if (paramInt == 145)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x20L;
        return true;
      }
    }
    if (paramInt == 114)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x40L;
        return true;
      }
    }
    if (paramInt == 289)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x80L;
        return true;
      }
    }
    if (paramInt == 95)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x100L;
        return true;
      }
    }
    if (paramInt == 283)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x200L;
        return true;
      }
    }
    if (paramInt == 310)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x400L;
        return true;
      }
    }
    if (paramInt == 66)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x800L;
        return true;
      }
    }
    if (paramInt == 330)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1000L;
        return true;
      }
    }
    if (paramInt == 9)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x2000L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModel(EmrEditViewModel paramEmrEditViewModel, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    // Only a whole-object change sets bit 2, and no view mask tests that bit, because the view
    // model is read only when a click arrives.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    if (150 == paramInt) {
      setEmrModel((EmrModel)paramObject);
    } else if (182 == paramInt) {
      setHadValidate((Boolean)paramObject);
    } else if (446 == paramInt) {
      setViewModel((EmrEditViewModel)paramObject);
    } else {
      // Returning false tells the caller that this layout declares no variable with that id.
      return false;
    }
    return true;
  }
  
  public void setEmrModel(@Nullable EmrModel paramEmrModel)
  {
    // Moves the property listener from the old model to the new one before storing it, so changes
    // to a replaced model no longer dirty this binding.
    updateRegistration(0, paramEmrModel);
    mEmrModel = paramEmrModel;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    // Tells observers of this binding itself that the variable changed, then schedules a pass
    // instead of updating views right away.
    notifyPropertyChanged(150);
    super.requestRebind();
  }
  
  @Nullable
  public EmrModel getEmrModel()
  {
    return mEmrModel;
  }
  
  /**
   * No updateRegistration here: a Boolean is not observable, so only this setter can dirty bit 4.
   */
  public void setHadValidate(@Nullable Boolean paramBoolean)
  {
    mHadValidate = paramBoolean;
    synchronized (this)
    {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }
  
  @Nullable
  public Boolean getHadValidate()
  {
    return mHadValidate;
  }
  
  /**
   * Registers for the view model's changes in slot 1; clicks read the field itself, so no view
   * depends on this bit.
   */
  public void setViewModel(@Nullable EmrEditViewModel paramEmrEditViewModel)
  {
    updateRegistration(1, paramEmrEditViewModel);
    mViewModel = paramEmrEditViewModel;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(446);
    super.requestRebind();
  }
  
  @Nullable
  public EmrEditViewModel getViewModel()
  {
    return mViewModel;
  }
  
  // Bit 0x4000 requests a full rebind; the lower bits mark changed variables and EmrModel properties.
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    // Copies and clears the flags under the lock; a change arriving during this pass sets new bits
    // and schedules a further pass instead of being lost.
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    EmrModel emrModel = mEmrModel;
    Boolean hadValidate = mHadValidate;
    EmrEditViewModel viewModel = mViewModel;
    String visitStatusText;
    String cloudUserId;
    List processingModeList;
    String pastDiseaseCondition;
    String physicalCheck;
    String advice;
    String patientInfoDisplay;
    String patientDisease;
    String currentDiseaseCondition;
    int editStatus;
    boolean loadSuccess;
    boolean visitStatus;
    int buttonLayoutVisibility;
    List<DiagnosisTable> disease;
    int firstVisitVisibility;
    // Mask 0x7ff9 covers the model bit, all twelve property bits and the full-rebind bit, but not
    // the view model or hadValidate bits; otherwise every value falls back to a default that no
    // guarded setter below uses.
    if ((dirtyFlags & 0x7ff9L) != 0L)
    {
      // Visit status depends on bit 1 or bit 0x10 (property 448); a null model counts as false.
      if ((dirtyFlags & 0x4011L) != 0L)
      {
        if (emrModel != null) {
          visitStatus = emrModel.isVisitStatus();
        } else {
          visitStatus = false;
        }
        // Bits above 0x4000 are set only in this local copy to record which branch each value took
        // for later checks.
        if (visitStatus) {
          dirtyFlags = dirtyFlags | 0x10000L | 0x10000000L;
        } else {
          dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L;
        }
        visitStatusText = visitStatus ? "初诊" : "复诊";
        // True gives 8 (GONE) and hides the handling section, the template button and three field
        // rows; false gives 0 (VISIBLE).
        firstVisitVisibility = visitStatus ? 8 : 0;
      }
      else
      {
        visitStatusText = null;
        visitStatus = false;
        firstVisitVisibility = 0;
      }
      // Each getter runs only when its own mask matches, e.g. a change to property 283 sets 0x200,
      // matching 0x4201, so only getPastDiseaseCondition is read.
      cloudUserId = (dirtyFlags & 0x4801L) != 0L && emrModel != null ? emrModel.getCloudUserId() : null;
      disease = (dirtyFlags & 0x4041L) != 0L && emrModel != null ? emrModel.getDisease() : null;
      physicalCheck = (dirtyFlags & 0x4401L) != 0L && emrModel != null ? emrModel.getPhysicalCheck() : null;
      patientDisease = (dirtyFlags & 0x4081L) != 0L && emrModel != null ? emrModel.getPatientDisease() : null;
      patientInfoDisplay = (dirtyFlags & 0x4001L) != 0L && emrModel != null ? emrModel.getPatientInfoDisplay() : null;
      // Load success depends on bit 8 (property 236) or bit 0x10 (property 448); a null model
      // counts as not loaded.
      if ((dirtyFlags & 0x4019L) != 0L)
      {
        if (emrModel != null) {
          loadSuccess = emrModel.isLoadSuccess();
        } else {
          loadSuccess = false;
        }
        if (loadSuccess) {
          dirtyFlags |= 0x1000000L;
        } else {
          dirtyFlags |= 0x800000L;
        }
        if ((dirtyFlags & 0x4009L) != 0L)
        {
          if (loadSuccess) {
            dirtyFlags |= 0x4000000L;
          } else {
            dirtyFlags |= 0x2000000L;
          }
        }
        // The button bar is GONE (8) only when bit 8 or a wider change is dirty and loading
        // failed.
        buttonLayoutVisibility = (dirtyFlags & 0x4009L) != 0L && !loadSuccess ? 8 : 0;
      }
      else
      {
        buttonLayoutVisibility = 0;
        loadSuccess = false;
      }
      currentDiseaseCondition = (dirtyFlags & 0x4101L) != 0L && emrModel != null ? emrModel.getCurrentDiseaseCondition() : null;
      advice = (dirtyFlags & 0x6001L) != 0L && emrModel != null ? emrModel.getAdvice() : null;
      processingModeList = (dirtyFlags & 0x5001L) != 0L && emrModel != null ? emrModel.getProcessingModeList() : null;
      // Edit status is read when bit 0x20 (property 145) or bit 0x40 (property 114) is dirty; a
      // null model gives 0.
      editStatus = (dirtyFlags & 0x4061L) != 0L && emrModel != null ? emrModel.getEditStatus() : 0;
      pastDiseaseCondition = (dirtyFlags & 0x4201L) != 0L && emrModel != null ? emrModel.getPastDiseaseCondition() : null;
    }
    else
    {
      disease = null;
      visitStatusText = null;
      cloudUserId = null;
      processingModeList = null;
      pastDiseaseCondition = null;
      physicalCheck = null;
      advice = null;
      patientInfoDisplay = null;
      patientDisease = null;
      currentDiseaseCondition = null;
      editStatus = 0;
      loadSuccess = false;
      visitStatus = false;
      buttonLayoutVisibility = 0;
      firstVisitVisibility = 0;
    }
    boolean hadValidateValue;
    if ((dirtyFlags & 0x4005L) != 0L)
    {
      // safeUnbox turns a null flag into false, so an unset hadValidate behaves as false.
      hadValidateValue = ViewDataBinding.safeUnbox(hadValidate);
      if (hadValidateValue) {
        dirtyFlags |= 0x400000L;
      } else {
        dirtyFlags |= 0x200000L;
      }
    }
    else
    {
      hadValidateValue = false;
    }
    boolean diagnosisEditable;
    int editIconVisibility;
    if ((dirtyFlags & 0x4061L) != 0L)
    {
      // The diagnosis row counts as editable for every status other than
      // EmrDiagnosisEditStatus.Unable.
      diagnosisEditable = editStatus != EmrDiagnosisEditStatus.Unable.value;
      if (diagnosisEditable) {
        dirtyFlags |= 0x100000L;
      } else {
        dirtyFlags |= 0x80000L;
      }
      if ((dirtyFlags & 0x4021L) != 0L)
      {
        if (diagnosisEditable) {
          dirtyFlags |= 0x40000000L;
        } else {
          dirtyFlags |= 0x20000000L;
        }
      }
      // GONE (8) hides the edit icon only when the diagnosis cannot be edited.
      editIconVisibility = (dirtyFlags & 0x4021L) != 0L && !diagnosisEditable ? 8 : 0;
    }
    else
    {
      diagnosisEditable = false;
      editIconVisibility = 0;
    }
    boolean invalid;
    boolean rightEnable;
    boolean diseaseNull;
    // The three outcome bits tested here are load success true, hadValidate true and diagnosis
    // editable; each triggers a further read from the model.
    if ((dirtyFlags & 0x1500000L) != 0L)
    {
      // Visit status is read again here because this path can be reached through bit 8 alone, when
      // the value above was not read.
      if ((dirtyFlags & 0x1000000L) != 0L)
      {
        if (emrModel != null) {
          visitStatus = emrModel.isVisitStatus();
        }
        if ((dirtyFlags & 0x4011L) != 0L)
        {
          if (visitStatus) {
            dirtyFlags = dirtyFlags | 0x10000L | 0x10000000L;
          } else {
            dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L;
          }
        }
        // Example: loaded with visit status false gives true, so the toolbar's right button is
        // enabled; visit status true disables it.
        rightEnable = !visitStatus;
      }
      else
      {
        rightEnable = false;
      }
      // The disease list is read again because a change to property 145 alone does not match
      // 0x4041, leaving disease null above.
      if ((dirtyFlags & 0x100000L) != 0L)
      {
        if (emrModel != null) {
          disease = emrModel.getDisease();
        }
        diseaseNull = disease == null;
        if (diseaseNull) {
          dirtyFlags |= 0x100000000L;
        } else {
          dirtyFlags |= 0x80000000L;
        }
      }
      else
      {
        diseaseNull = false;
      }
      // validate() is called only when hadValidate is true; a null model counts as invalid.
      if ((dirtyFlags & 0x400000L) != 0L) {
        invalid = emrModel == null || !emrModel.validate();
      } else {
        invalid = false;
      }
    }
    else
    {
      invalid = false;
      rightEnable = false;
      diseaseNull = false;
    }
    int hintTextColor;
    if ((dirtyFlags & 0x4005L) != 0L)
    {
      // Until hadValidate is true, the hint always uses the normal colour, whatever the model
      // holds.
      if (!hadValidateValue) {
        invalid = false;
      }
      if (invalid) {
        dirtyFlags |= 0x40000L;
      } else {
        dirtyFlags |= 0x20000L;
      }
      // Only a model replacement, a hadValidate change or a full rebind recomputes this colour; a
      // change to a single EmrModel property does not.
      hintTextColor = getColorFromResource(mboundView7, invalid ? R.color.cl_f64c4c : R.color.cl_555555);
    }
    else
    {
      hintTextColor = 0;
    }
    // The toolbar's right button stays disabled unless load state was recomputed and loading
    // succeeded.
    if ((dirtyFlags & 0x4019L) == 0L || !loadSuccess) {
      rightEnable = false;
    }
    // Example: a non-null list of size 0 gives true here; a null list is set to true just below,
    // and a list with entries stays false.
    boolean diseaseEmpty = (dirtyFlags & 0x80000000L) != 0L && (disease != null ? disease.size() : 0) == 0;
    if ((dirtyFlags & 0x100000L) != 0L)
    {
      if (diseaseNull) {
        diseaseEmpty = true;
      }
    }
    else
    {
      diseaseEmpty = false;
    }
    int diagnosisHintVisibility;
    // When the diagnosis cannot be edited the empty-list hint is forced off.
    if ((dirtyFlags & 0x4061L) != 0L)
    {
      if (!diagnosisEditable) {
        diseaseEmpty = false;
      }
      if (diseaseEmpty) {
        dirtyFlags |= 0x400000000L;
      } else {
        dirtyFlags |= 0x200000000L;
      }
      // The hint text shows (0) only for an editable diagnosis with no entries; otherwise it is
      // GONE (8).
      diagnosisHintVisibility = diseaseEmpty ? 0 : 8;
    }
    else
    {
      diagnosisHintVisibility = 0;
    }
    // Each block below applies values only under the same mask used to compute them, so the
    // defaults from skipped branches never reach a view.
    if ((dirtyFlags & 0x4011L) != 0L)
    {
      conHandle.setVisibility(firstVisitVisibility);
      emrEditButtonTemplate.setVisibility(firstVisitVisibility);
      mboundView10.setVisibility(firstVisitVisibility);
      mboundView11.setVisibility(firstVisitVisibility);
      TextViewBindingAdapter.setText(mboundView3, visitStatusText);
      mboundView9.setVisibility(firstVisitVisibility);
    }
    if ((dirtyFlags & 0x4041L) != 0L) {
      emrDiagnosisList.refreshData(disease);
    }
    if ((dirtyFlags & 0x4009L) != 0L)
    {
      emrEditButtonLayout.setVisibility(buttonLayoutVisibility);
      emrEditButtonSubmit.setEnabled(loadSuccess);
      emrEditButtonTemplate.setEnabled(loadSuccess);
      mboundView10.setEnabled(loadSuccess);
      mboundView11.setEnabled(loadSuccess);
      mboundView14.setEnabled(loadSuccess);
      mboundView3.setEnabled(loadSuccess);
      mboundView4.setEnabled(loadSuccess);
      mboundView8.setEnabled(loadSuccess);
      mboundView9.setEnabled(loadSuccess);
    }
    // Listeners are attached only on a full rebind, since they never change; the diagnosis row's
    // listener is set separately with its clickable flag.
    if ((dirtyFlags & 0x4000L) != 0L)
    {
      emrEditButtonSubmit.setOnClickListener(mCallback131);
      emrEditButtonTemplate.setOnClickListener(mCallback130);
      mboundView10.setOnClickListener(mCallback127);
      mboundView11.setOnClickListener(mCallback128);
      mboundView14.setOnClickListener(mCallback129);
      mboundView8.setOnClickListener(mCallback125);
      mboundView9.setOnClickListener(mCallback126);
      toolbar.setOnRightClick(mCallback123);
    }
    // The cloud user id is set before the list is refreshed when both masks match, as 0x4000 and
    // bit 1 do.
    if ((dirtyFlags & 0x4801L) != 0L) {
      emrEditHandleList.setCloudUserId(cloudUserId);
    }
    if ((dirtyFlags & 0x5001L) != 0L) {
      emrEditHandleList.refreshList(processingModeList);
    }
    if ((dirtyFlags & 0x4201L) != 0L) {
      mboundView10.setContent(pastDiseaseCondition);
    }
    if ((dirtyFlags & 0x4401L) != 0L) {
      mboundView11.setContent(physicalCheck);
    }
    if ((dirtyFlags & 0x6001L) != 0L) {
      mboundView14.setContent(advice);
    }
    if ((dirtyFlags & 0x4001L) != 0L) {
      TextViewBindingAdapter.setText(mboundView2, patientInfoDisplay);
    }
    // The diagnosis row keeps its listener but is clickable only while the diagnosis is editable.
    if ((dirtyFlags & 0x4021L) != 0L)
    {
      ViewBindingAdapter.setOnClick(mboundView4, mCallback124, diagnosisEditable);
      mboundView6.setVisibility(editIconVisibility);
    }
    // The same view's visibility is set just below from a different mask, so its colour and
    // visibility can update on separate passes.
    if ((dirtyFlags & 0x4005L) != 0L) {
      mboundView7.setHintTextColor(hintTextColor);
    }
    if ((dirtyFlags & 0x4061L) != 0L) {
      mboundView7.setVisibility(diagnosisHintVisibility);
    }
    if ((dirtyFlags & 0x4081L) != 0L) {
      mboundView8.setContent(patientDisease);
    }
    // Only bit 4 or a full rebind passes hadValidate to the two validated rows; replacing the
    // model leaves them unchanged.
    if ((dirtyFlags & 0x4004L) != 0L)
    {
      mboundView8.setHadValidate(hadValidateValue);
      mboundView9.setHadValidate(hadValidateValue);
    }
    if ((dirtyFlags & 0x4101L) != 0L) {
      mboundView9.setContent(currentDiseaseCondition);
    }
    // Written whenever load state was recomputed, so a failed load always leaves the right button
    // disabled.
    if ((dirtyFlags & 0x4019L) != 0L) {
      toolbar.setRightEnable(rightEnable);
    }
  }
}
