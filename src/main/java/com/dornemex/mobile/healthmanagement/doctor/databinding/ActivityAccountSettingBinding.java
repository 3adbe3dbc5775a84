/*
 * Binds the account settings screen's views to two inputs: a DoctorInfo that fills the header and
 * hospital rows, and an AccountSettingViewModel whose phone, notification flag and app version are
 * observed. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose bits are set.
 * Views are captured once in the constructor. Every static inflate and bind path ends in that
 * constructor.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.AccountSettingViewModel;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class ActivityAccountSettingBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots 9 through 22 of the bindings array; slots 0 through 8 are the views
   * that carry expressions and are located by tag instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.setting_head_view, 10);
    sViewsWithIds.put(R.id.setting_head_dept_line, 11);
    sViewsWithIds.put(R.id.ll_alter_hospital, 12);
    sViewsWithIds.put(R.id.ll_alter_phone, 13);
    sViewsWithIds.put(R.id.ll_alter_password, 14);
    sViewsWithIds.put(R.id.ll_alter_password_his, 15);
    sViewsWithIds.put(R.id.txt_account_setting_tel_bind, 16);
    sViewsWithIds.put(R.id.txt_account_setting_no_disturb, 17);
    sViewsWithIds.put(R.id.tvw_no_disturb_time, 18);
    sViewsWithIds.put(R.id.ll_alter_private, 19);
    sViewsWithIds.put(R.id.ll_alter_report, 20);
    sViewsWithIds.put(R.id.ll_alter_about, 21);
    sViewsWithIds.put(R.id.btn_setting_exit, 22);
  }

  // views
  @NonNull
  public final Button btnSettingExit;
  @NonNull
  public final LinearLayout llAlterAbout;
  @NonNull
  public final LinearLayout llAlterHospital;
  @NonNull
  public final LinearLayout llAlterPassword;
  @NonNull
  public final LinearLayout llAlterPasswordHis;
  @NonNull
  public final LinearLayout llAlterPhone;
  @NonNull
  public final ConstraintLayout llAlterPrivate;
  @NonNull
  public final ConstraintLayout llAlterReport;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  public final TextView settingAccountPhone;
  @NonNull
  public final TextView settingAccountSelhospital;
  @NonNull
  public final TextView settingHeadDept;
  @NonNull
  public final View settingHeadDeptLine;
  @NonNull
  public final TextView settingHeadDoctor;
  @NonNull
  public final AvatarImageView settingHeadIcon;
  @NonNull
  public final TextView settingHeadJob;
  @NonNull
  public final ConstraintLayout settingHeadView;
  @NonNull
  public final NavigationToolbar toolbar;
  @NonNull
  public final TextView tvwNoDisturbTime;
  @NonNull
  public final LinearLayout txtAccountSettingNoDisturb;
  @NonNull
  public final LinearLayout txtAccountSettingTelBind;
  // variables
  @Nullable
  private AccountSettingViewModel mViewModel;
  @Nullable
  private DoctorInfo mDoctorInfo;
  /**
   * Bit meanings: 0x1 view model replaced or marked whole, 0x2 doctor info, 0x4 phone, 0x8
   * notification flag, 0x10 app version, 0x20 full rebind. The initial all-ones value is replaced
   * by 0x20 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityAccountSettingBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 1 reserves one observed-object slot, local id 0, which setViewModel fills with the view
    // model.
    super(bindingComponent, root, 1);
    // Fills a 23-entry array, placing tagged views at their tag index and the other views at the
    // index given by sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
    this.btnSettingExit = (Button) bindings[22];
    this.llAlterAbout = (LinearLayout) bindings[21];
    this.llAlterHospital = (LinearLayout) bindings[12];
    this.llAlterPassword = (LinearLayout) bindings[14];
    this.llAlterPasswordHis = (LinearLayout) bindings[15];
    this.llAlterPhone = (LinearLayout) bindings[13];
    this.llAlterPrivate = (ConstraintLayout) bindings[19];
    this.llAlterReport = (ConstraintLayout) bindings[20];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Tagged views have their lookup tag cleared once captured; views found by id, such as the
    // line at slot 11, keep theirs.
    this.mboundView0.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.settingAccountPhone = (TextView) bindings[6];
    this.settingAccountPhone.setTag(null);
    this.settingAccountSelhospital = (TextView) bindings[5];
    this.settingAccountSelhospital.setTag(null);
    this.settingHeadDept = (TextView) bindings[3];
    this.settingHeadDept.setTag(null);
    this.settingHeadDeptLine = (View) bindings[11];
    this.settingHeadDoctor = (TextView) bindings[2];
    this.settingHeadDoctor.setTag(null);
    this.settingHeadIcon = (AvatarImageView) bindings[1];
    this.settingHeadIcon.setTag(null);
    this.settingHeadJob = (TextView) bindings[4];
    this.settingHeadJob.setTag(null);
    this.settingHeadView = (ConstraintLayout) bindings[10];
    this.toolbar = (NavigationToolbar) bindings[9];
    this.tvwNoDisturbTime = (TextView) bindings[18];
    this.txtAccountSettingNoDisturb = (LinearLayout) bindings[17];
    this.txtAccountSettingTelBind = (LinearLayout) bindings[16];
    setRootTag(root);
    // Schedules the first pass so every expression is evaluated once before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. Bit 0x20 alone matches every mask in executeBindings, so all
      // views are rewritten and setDoctor(true) runs, which only this bit triggers.
      mDirtyFlags = 0x20L;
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
    boolean variableSet = true;
    if (122 == variableId) {
      setDoctorInfo((DoctorInfo) variable);
    }
    else if (446 == variableId) {
      setViewModel((AccountSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * DoctorInfo is not observed, so edits inside the same object appear only after this setter is
   * called again. That sets bit 0x2 and refreshes the header, hospital and avatar views.
   */
  public void setDoctorInfo(@Nullable DoctorInfo DoctorInfo) {
    this.mDoctorInfo = DoctorInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }
  @Nullable
  public DoctorInfo getDoctorInfo() {
    return mDoctorInfo;
  }
  public void setViewModel(@Nullable AccountSettingViewModel ViewModel) {
    // Moves the slot-0 listener to the new view model, or drops it for null, so later property
    // changes on it reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(446);
    super.requestRebind();
  }
  @Nullable
  public AccountSettingViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((AccountSettingViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a changed view-model property to its dirty bit: 0 marks the whole view model (0x1), 304
   * the phone (0x4), 252 the notification flag (0x8) and 13 the app version (0x10). Returning true
   * requests a rebind; any other id returns false and nothing is redrawn.
   */
  private boolean onChangeViewModel(AccountSettingViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 304) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 252) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 13) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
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
    DoctorInfo doctorInfo = mDoctorInfo;
    java.lang.String viewModelPhone = null;
    AccountSettingViewModel viewModel = mViewModel;
    java.lang.String doctorInfoHospitalName = null;
    java.lang.String doctorInfoJobTitle = null;
    java.lang.String viewModelNotificationStatusOn = null;
    java.lang.String doctorInfoDeptName = null;
    java.lang.String doctorInfoDoctorAvatar = null;
    boolean viewModelNotificationStatus = false;
    java.lang.String doctorInfoGender = null;
    java.lang.String doctorInfoDoctorName = null;
    java.lang.String viewModelAppVersion = null;
    boolean doctorInfoDeptNameJavaLangStringEmpty = false;
    boolean doctorInfoHospitalNameJavaLangStringEmpty = false;
    boolean doctorInfoJobTitleJavaLangStringEmpty = false;

    // 0x3d is the union of the three view-model masks, so the view-model reads are skipped when
    // only doctor info changed.
    if ((dirtyFlags & 0x3dL) != 0) {

      if ((dirtyFlags & 0x29L) != 0) {
        // With a null view model the flag stays false, so the notification row shows the
        // not-enabled text while phone and version are set to null.
        if (viewModel != null) {
          // read viewModel.notificationEnable
          viewModelNotificationStatus = viewModel.isNotificationEnable();
        }
      }
      if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
        // read viewModel.phone
        viewModelPhone = viewModel.getPhone();
      }
      if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
        // read viewModel.appVersion
        viewModelAppVersion = viewModel.getAppVersion();
      }

      if ((dirtyFlags & 0x29L) != 0) {
        if (viewModelNotificationStatus) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
        // read viewModel.notificationEnable ? "已开启" : "未开启(点击开启通知)"
        viewModelNotificationStatusOn = viewModelNotificationStatus ? "已开启" : "未开启(点击开启通知)";
      }
    }

    // Each getter is guarded separately, so a null DoctorInfo yields null for all six fields,
    // which then pass through the empty checks below.
    if ((dirtyFlags & 0x22L) != 0) {

      // read doctorInfo != null ? doctorInfo.jobTitle : null
      doctorInfoJobTitle = ((doctorInfo) != (null)) ? (doctorInfo.getJobTitle()) : (null);
      // read doctorInfo != null ? doctorInfo.deptName : null
      doctorInfoDeptName = ((doctorInfo) != (null)) ? (doctorInfo.getDeptName()) : (null);
      // read doctorInfo != null ? doctorInfo.hospitalName : null
      doctorInfoHospitalName = ((doctorInfo) != (null)) ? (doctorInfo.getHospitalName()) : (null);
      // read doctorInfo != null ? doctorInfo.gender : null
      doctorInfoGender = ((doctorInfo) != (null)) ? (doctorInfo.getGender()) : (null);
      // read doctorInfo != null ? doctorInfo.doctorName : null
      doctorInfoDoctorName = ((doctorInfo) != (null)) ? (doctorInfo.getDoctorName()) : (null);
      // read doctorInfo != null ? doctorInfo.doctorAvatar : null
      doctorInfoDoctorAvatar = ((doctorInfo) != (null)) ? (doctorInfo.getDoctorAvatar()) : (null);

      // read TextUtils.isEmpty(doctorInfo.jobTitle)
      doctorInfoJobTitleJavaLangStringEmpty = TextUtils.isEmpty(doctorInfoJobTitle);
      // read TextUtils.isEmpty(doctorInfo.hospitalName)
      doctorInfoHospitalNameJavaLangStringEmpty = TextUtils.isEmpty(doctorInfoHospitalName);
      // read TextUtils.isEmpty(doctorInfo.deptName)
      doctorInfoDeptNameJavaLangStringEmpty = TextUtils.isEmpty(doctorInfoDeptName);
      if ((dirtyFlags & 0x22L) != 0) {
        if (doctorInfoJobTitleJavaLangStringEmpty) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x22L) != 0) {
        if (doctorInfoHospitalNameJavaLangStringEmpty) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x22L) != 0) {
        if (doctorInfoDeptNameJavaLangStringEmpty) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
    }
    // Null or empty values are replaced: the hospital name becomes "", and a missing job title or
    // department gets a fixed fallback label. For example, a null DoctorInfo shows an empty
    // hospital row and both fallbacks, while name, gender and avatar are passed on as null.
    if ((dirtyFlags & 0x22L) != 0) {
      // read TextUtils.isEmpty(doctorInfo.hospitalName) ? "" : doctorInfo.hospitalName
      doctorInfoHospitalName = doctorInfoHospitalNameJavaLangStringEmpty ? "" : doctorInfoHospitalName;
      // read TextUtils.isEmpty(doctorInfo.jobTitle) ? "职称未知" : doctorInfo.jobTitle
      doctorInfoJobTitle = doctorInfoJobTitleJavaLangStringEmpty ? "职称未知" : doctorInfoJobTitle;
      // read TextUtils.isEmpty(doctorInfo.deptName) ? "科室未知" : doctorInfo.deptName
      doctorInfoDeptName = doctorInfoDeptNameJavaLangStringEmpty ? "科室未知" : doctorInfoDeptName;
    }
    // Each view is written only when its own mask matches, so a phone change (0x4) rewrites
    // settingAccountPhone alone.
    if ((dirtyFlags & 0x29L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView7, viewModelNotificationStatusOn);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView8, viewModelAppVersion);
    }
    if ((dirtyFlags & 0x25L) != 0) {
        TextViewBindingAdapter.setText(this.settingAccountPhone, viewModelPhone);
    }
    // All six doctor values come from the single mDoctorInfo reference read at the start of this
    // pass.
    if ((dirtyFlags & 0x22L) != 0) {
        TextViewBindingAdapter.setText(this.settingAccountSelhospital, doctorInfoHospitalName);
        TextViewBindingAdapter.setText(this.settingHeadDept, doctorInfoDeptName);
        TextViewBindingAdapter.setText(this.settingHeadDoctor, doctorInfoDoctorName);
        this.settingHeadIcon.setGender(doctorInfoGender);
        this.settingHeadIcon.setAvatar(doctorInfoDoctorAvatar);
        TextViewBindingAdapter.setText(this.settingHeadJob, doctorInfoJobTitle);
    }
    // setDoctor(true) takes a constant, so it runs only on a full rebind and never after a plain
    // variable change.
    if ((dirtyFlags & 0x20L) != 0) {
        this.settingHeadIcon.setDoctor(true);
    }
  }
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAccountSettingBinding)DataBindingUtil.<ActivityAccountSettingBinding>inflate(inflater, R.layout.activity_account_setting, root, attachToRoot,  bindingComponent);
  }
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the root tag check applies here too.
    return bind(inflater.inflate(R.layout.activity_account_setting, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view whose tag differs, including a null tag, fails the check because equals is called on
    // the literal. The RuntimeException message includes the actual tag.
    if (!"layout/activity_account_setting_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAccountSettingBinding(bindingComponent, view);
  }

}
