/*
 * Binds the consultation detail screen's views to a ConsultationModel and a
 * ConsultationDetailViewModel, and routes seven click targets back to the view model. Setters and
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * a snapshot of those bits, reads only the model values whose bits are set and writes only the
 * matching views. Observers are kept on the model, its patientInfo, the view model and the view
 * model's own consultationModel through four registration slots, so that a property change on any
 * of them marks the right bits. The static inflate and bind methods are the only ways to build an
 * instance.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationDetailViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationMemberIconSnapshotView;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.utils.SexUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that every click listener made in the constructor, each
 * tagged with a source id from 1 to 7, ends up in _internalCallbackOnClick.
 */
public class ActivityConsultationDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that carry no binding expression to their slots, 21 to 25, in the
     * array that mapBindings fills. The other slots, 0 to 20, are the views the layout marks for
     * binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.consultation_detail_member_label, 22);
        sViewsWithIds.put(R.id.consultation_detail_member_nav, 23);
        sViewsWithIds.put(R.id.consultation_detail_patient_nav, 24);
        sViewsWithIds.put(R.id.consultation_detail_bottom_layout, 25);
    }

    /**
     * Bit set of pending work. Bit 0x1 means the model was replaced or changed as a whole. Bit 0x2
     * means patient info changed. Bit 0x4 means the view model's model changed. Bit 0x8 means the
     * view model changed. Bits 0x20 to 0x2000 each stand for one model property, and 0x4000 means
     * refresh everything. Higher bits are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final TextView ConsultationDetailJobTitle;

    @NonNull
    public final ConstraintLayout consultationDetailBottomLayout;

    @NonNull
    public final TextView consultationDetailMemberCount;

    @NonNull
    public final TextView consultationDetailMemberLabel;

    @NonNull
    public final IconFontTextView consultationDetailMemberNav;

    @NonNull
    public final TextView consultationDetailPatientAge;

    @NonNull
    public final IconFontTextView consultationDetailPatientNav;

    @NonNull
    public final TextView consultationDetailPatientSex;

    @NonNull
    public final LinearLayout continuationDetailConnectPatient;

    /**
     * Root of the layout, found at slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView11;

    @NonNull
    private final TextView mboundView12;

    @NonNull
    private final LinearLayout mboundView13;

    @NonNull
    private final LinearLayout mboundView14;

    @NonNull
    private final TextView mboundView15;

    @NonNull
    private final LinearLayout mboundView16;

    @NonNull
    private final LinearLayout mboundView17;

    @NonNull
    private final TextView mboundView19;

    @NonNull
    private final TextView mboundView20;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final ConstraintLayout mboundView4;

    @NonNull
    private final ConsultationMemberIconSnapshotView mboundView6;

    @NonNull
    private final ConstraintLayout mboundView7;

    @NonNull
    private final TextView mboundView8;

    @NonNull
    public final NavigationToolbar toolbar;
    /**
     * One listener per clickable view; executeBindings attaches each one once, under bit 0x4000.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Holds the click handlers, and also supplies the allMemberNum used in the member count text.
     */
    @Nullable
    private ConsultationDetailViewModel mViewModel;
    @Nullable
    private ConsultationModel mConsultationModel;
    @Nullable
    private String mDoctorOpenId;

    /**
     * Expects a root view from activity_consultation_detail. The bind method checks this before
     * calling here.
     */
    public ActivityConsultationDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observer slots that updateRegistration can use; slots 0 to 3
        // match the cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Fills 26 slots: the tagged binding views by their tags and the views listed in
        // sViewsWithIds by their ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.ConsultationDetailJobTitle = (TextView) bindings[2];
        // Clears the binding tag once the view has been found, so the tag no longer marks it for
        // lookup.
        this.ConsultationDetailJobTitle.setTag(null);
        // Views looked up by id carry no binding tag, so they are left as they are.
        this.consultationDetailBottomLayout = (ConstraintLayout) bindings[25];
        this.consultationDetailMemberCount = (TextView) bindings[5];
        this.consultationDetailMemberCount.setTag(null);
        this.consultationDetailMemberLabel = (TextView) bindings[22];
        this.consultationDetailMemberNav = (IconFontTextView) bindings[23];
        this.consultationDetailPatientAge = (TextView) bindings[10];
        this.consultationDetailPatientAge.setTag(null);
        this.consultationDetailPatientNav = (IconFontTextView) bindings[24];
        this.consultationDetailPatientSex = (TextView) bindings[9];
        this.consultationDetailPatientSex.setTag(null);
        this.continuationDetailConnectPatient = (LinearLayout) bindings[18];
        this.continuationDetailConnectPatient.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ConsultationMemberIconSnapshotView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[21];
        // Stores this binding on the root view, so that the data binding library can return it for
        // that view later.
        setRootTag(root);
        // Each source id given here decides the branch taken in _internalCallbackOnClick, for
        // example id 3 goes to onClickFinishConsultation.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Must come last, after all views and listeners exist, because the rebind it asks for
        // reads every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs, so the starting value of -1 is cleared down to the
                // single refresh-everything bit. Every mask tested in executeBindings includes
                // 0x4000, so each view gets written on the next pass.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left means executeBindings has not yet used up the latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 78 also appears in notifyPropertyChanged and in onChangeViewModel, and 446
        // is used when the view model is set. An unknown id returns false, so the caller learns
        // that this layout has no such variable.
        if (78 == variableId) {
            setConsultationModel((ConsultationModel) variable);
        }
        else if (126 == variableId) {
            setDoctorOpenId((String) variable);
        }
        else if (446 == variableId) {
            setViewModel((ConsultationDetailViewModel) variable);
        }
        else {
            // Unknown ids leave every field as it is.
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsultationModel(@Nullable ConsultationModel ConsultationModel) {
        // Moves observer slot 0 to the new model, which stops callbacks from the old model and
        // starts them for this one; a null model just drops the observer.
        updateRegistration(0, ConsultationModel);
        this.mConsultationModel = ConsultationModel;
        synchronized (this) {
            // Bit 0x1 is part of every per-view mask in executeBindings, so replacing the model
            // refreshes every view that reads it.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding hear that the variable with id 78 has a new value.
        notifyPropertyChanged(78);
        // Several setter calls in a row merge into one pass, because the bits pile up until
        // executeBindings clears them.
        super.requestRebind();
    }
    @Nullable
    public ConsultationModel getConsultationModel() {
        return mConsultationModel;
    }

    /**
     * Only stores the value; it sets no dirty bit and asks for no rebind.
     */
    public void setDoctorOpenId(@Nullable String DoctorOpenId) {
        this.mDoctorOpenId = DoctorOpenId;
    }
    @Nullable
    public String getDoctorOpenId() {
        return mDoctorOpenId;
    }

    public void setViewModel(@Nullable ConsultationDetailViewModel ViewModel) {
        // Observer slot 3 tracks the view model itself; onChangeViewModel handles the changes it
        // reports.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 reaches only the member count mask 0x608d, since that text is the only one
            // that reads from the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public ConsultationDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots used in updateRegistration: 0 for the model, 1 for its
        // patientInfo, 2 for the view model's model and 3 for the view model. It returns true only
        // when a dirty bit was set, which tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeConsultationModel((ConsultationModel) object, fieldId);
            case 1 :
                return onChangeConsultationModelPatientInfo((ConsultationModel.PatientInfo) object, fieldId);
            case 2 :
                return onChangeViewModelConsultationModel((ConsultationModel) object, fieldId);
            case 3 :
                return onChangeViewModel((ConsultationDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the bound model into its dirty bit. Id 0, which the data
     * binding library uses for a change to every property, maps to 0x1. For example, id 122 sets
     * 0x20, which falls inside mask 0x4021, so only the doctor name and title are rewritten.
     */
    private boolean onChangeConsultationModel(ConsultationModel ConsultationModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 294) {
            // Property 294 sets the patient-info bit 0x2, so the age, sex and name are read again
            // even though the patientInfo object itself did not report a change.
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 386) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsultationModelPatientInfo(ConsultationModel.PatientInfo ConsultationModelPatientInfo, int fieldId) {
        // Only a change to every property of patientInfo is acted on; any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsultationModel(ConsultationModel ViewModelConsultationModel, int fieldId) {
        // The view model's own model feeds only the member count, so both ids here end up in mask
        // 0x608d.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ConsultationDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them inside one lock. Any change that arrives during the pass
        // sets fresh bits and causes another rebind, rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsultationModel consultationModel = mConsultationModel;
        ConsultationDetailViewModel viewModel = mViewModel;
        String consultationModelGroupConsultObject = null;
        String patientInfoAge = null;
        String patientInfoName = null;
        String patientInfoSex = null;
        String consultationModelGroupConsultExplantion = null;
        boolean consultationModelNotNull = false;
        String consultationModelFinishConsultText = null;
        String consultationModelDoctorTenantDeptName = null;
        List<String> consultationModelIconUrls = null;

        // Every bit ever set in mDirtyFlags is in this mask, so model values are read here only
        // when some bit was set.
        if ((dirtyFlags & 0x7fefL) != 0) {

            // Each block reads one model value only if its property bit, the whole-model bit 0x1
            // or the refresh bit 0x4000 is set. A null model leaves the value null.
            if (((dirtyFlags & 0x4041L) != 0)) {
                    if (consultationModel != null) {
                        // read consultationModel.doctorTenantDeptName
                        consultationModelDoctorTenantDeptName = consultationModel.getDoctorTenantDeptName();
                    }
            }
            if (((dirtyFlags & 0x4401L) != 0)) {
                    if (consultationModel != null) {
                        // read consultationModel.groupConsultExplantion
                        consultationModelGroupConsultExplantion = consultationModel.getGroupConsultExplantion();
                    }
            }
            // Patient info is read when the model or patientInfo changes. Slot 1 is moved to
            // whichever patientInfo object is current, so its later changes reach
            // onChangeConsultationModelPatientInfo.
            if (((dirtyFlags & 0x4003L) != 0)) {
                    ConsultationModel.PatientInfo consultationModelPatientInfo = null;
                    if (consultationModel != null) {
                        // read consultationModel.patientInfo
                        consultationModelPatientInfo = consultationModel.getPatientInfo();
                    }
                    // Moves observer slot 1 to the current patientInfo; a null value just drops
                    // the observer.
                    updateRegistration(1, consultationModelPatientInfo);

                    int age = 0;
                    String gender = null;
                    if (consultationModelPatientInfo != null) {
                        gender = consultationModelPatientInfo.getGender();
                        age = consultationModelPatientInfo.getAge();
                        patientInfoName = consultationModelPatientInfo.getPatientName();
                    }
                    // With no patient info the gender stays null, and SexUtils.match gets null.
                    patientInfoSex = SexUtils.match(gender);
                    // With no patient info the age stays 0, so the text is 0 followed by the
                    // suffix and is never empty.
                    patientInfoAge = age + "岁";
            }
            if (((dirtyFlags & 0x4001L) != 0)) {
                    boolean consultationModelDoctorMain = false;
                    if (consultationModel != null) {
                        // read consultationModel.doctorMain
                        consultationModelDoctorMain = consultationModel.isDoctorMain();
                    }
                // Records the branch taken in the local bits only. The button label comes from
                // doctorMain: true picks the first of the two fixed labels, false or a null model
                // picks the second.
                if ((dirtyFlags & 0x4001L) != 0) {
                    if(consultationModelDoctorMain) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read consultationModel.doctorMain ? "结束会诊" : "退出会诊"
                    consultationModelFinishConsultText = ((consultationModelDoctorMain) ? ("结束会诊") : ("退出会诊"));
            }
            if (((dirtyFlags & 0x4201L) != 0)) {
                    if (consultationModel != null) {
                        // read consultationModel.groupConsultObject
                        consultationModelGroupConsultObject = consultationModel.getGroupConsultObject();
                    }
            }
            if (((dirtyFlags & 0x4101L) != 0)) {
                    if (consultationModel != null) {
                        // read consultationModel.iconUrls
                        consultationModelIconUrls = consultationModel.getIconUrls();
                    }
            }
            // Works out model != null once, then marks in the local high bits which branch each
            // null-guarded value will take. The later blocks use those bits to decide whether a
            // nested read is needed at all.
            if (((dirtyFlags & 0x78adL) != 0)) {
                    // read consultationModel != null
                    consultationModelNotNull = (consultationModel) != (null);
                // Bit 0x40000 means the member count text must be built; 0x20000 means it will
                // just be an empty string.
                if ((dirtyFlags & 0x608dL) != 0) {
                    if(consultationModelNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Bit 0x100000 means doctorInfo has to be read to test it for null.
                if ((dirtyFlags & 0x4021L) != 0) {
                    if(consultationModelNotNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Bit 0x400000 means showOperator has to be read, because the operator row's
                // visibility depends on it.
                if ((dirtyFlags & 0x4801L) != 0) {
                    if(consultationModelNotNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Bit 0x40000000 means showAccect has to be read for the accept row's visibility.
                if ((dirtyFlags & 0x5001L) != 0) {
                    if(consultationModelNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
        }

        boolean consultationModelShowOperator = false;
        // The default of false is kept when the model is null or the operator bits are clean.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (consultationModel != null) {
                    // read consultationModel.showOperator
                    consultationModelShowOperator = consultationModel.isShowOperator();
                }
        }

        DoctorInfo consultationModelDoctorInfo = null;
        boolean consultationModelDoctorInfoNotNull = false;
        // The null test here decides, further down, whether the doctor name and title are read or
        // replaced by empty strings.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (consultationModel != null) {
                    // read consultationModel.doctorInfo
                    consultationModelDoctorInfo = consultationModel.getDoctorInfo();
                }
                // read consultationModel.doctorInfo != null
                consultationModelDoctorInfoNotNull = (consultationModelDoctorInfo) != (null);
        }

        String memberCountText = null;
        // Builds the attended/total text from two sources: attendNum comes from the bound model
        // and allMemberNum from the view model's model. For example, 3 and 5 give "3/5", and a
        // missing view model gives "3/0".
        if ((dirtyFlags & 0x40000L) != 0) {
                // read (consultationModel.attendNum) + ("/")
                String consultationModelAttendant = ((consultationModel != null ? consultationModel.getAttendNum() : 0) + "/");

                // Read only here, so slot 2 observes the view model's model only while the bound
                // model is non-null and the member count is dirty.
                ConsultationModel viewModelConsultationModel = null;
                if (viewModel != null) {
                    // read viewModel.consultationModel
                    viewModelConsultationModel = viewModel.getConsultationModel();
                }
                // Observer slot 2 watches that object, and its changes reach
                // onChangeViewModelConsultationModel.
                updateRegistration(2, viewModelConsultationModel);

                // read ((consultationModel.attendNum) + ("/")) + (viewModel.consultationModel.allMemberNum)
                memberCountText = consultationModelAttendant + (viewModelConsultationModel != null ? viewModelConsultationModel.getAllMemberNum() : 0);
        }

        // The default of false is kept unless bit 0x40000000 was set above.
        boolean consultationModelShowAccect = false;
        if ((dirtyFlags & 0x40000000L) != 0) {
                if (consultationModel != null) {
                    // read consultationModel.showAccect
                    consultationModelShowAccect = consultationModel.isShowAccect();
                }
        }

        // A null model shows an empty count instead of "0/0".
        if ((dirtyFlags & 0x608dL) != 0) {
                // read consultationModel != null ? member count : ""
                memberCountText = ((consultationModelNotNull) ? (memberCountText) : (""));
        }
        else {
                // The result is thrown away when the count is clean, and the view write below is
                // skipped as well.
                memberCountText = null;
        }

        // Combines both null checks. Only a non-null model with a non-null doctorInfo sets bits
        // 0x10000000 and 0x100000000, which ask for the name and the title to be read.
        if ((dirtyFlags & 0x4021L) != 0) {
                // read consultationModel != null ? consultationModel.doctorInfo != null : false
                consultationModelDoctorInfoNotNull = ((consultationModelNotNull) ? (consultationModelDoctorInfoNotNull) : (false));
            if ((dirtyFlags & 0x4021L) != 0) {
                if(consultationModelDoctorInfoNotNull) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        else {
                consultationModelDoctorInfoNotNull = false;
        }

        int operatorVisibility = 0;
        // A null model forces false, so the operator row is GONE. Otherwise showOperator decides
        // between VISIBLE and GONE.
        if ((dirtyFlags & 0x4801L) != 0) {
                // read consultationModel != null ? consultationModel.showOperator : false
                consultationModelShowOperator = ((consultationModelNotNull) ? (consultationModelShowOperator) : (false));
            if ((dirtyFlags & 0x4801L) != 0) {
                if(consultationModelShowOperator) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // GONE rather than INVISIBLE, so the hidden row takes up no space in the layout.
                operatorVisibility = ((consultationModelShowOperator) ? (View.VISIBLE) : (View.GONE));
        }

        int accectVisibility = 0;
        // Same rule for the accept row, driven by showAccect and bit 0x1000.
        if ((dirtyFlags & 0x5001L) != 0) {
                // read consultationModel != null ? consultationModel.showAccect : false
                consultationModelShowAccect = ((consultationModelNotNull) ? (consultationModelShowAccect) : (false));
            if ((dirtyFlags & 0x5001L) != 0) {
                if(consultationModelShowAccect) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                accectVisibility = ((consultationModelShowAccect) ? (View.VISIBLE) : (View.GONE));
        }

        String consultationModelDoctorInfoDoctorName = null;
        String consultationModelDoctorInfoDoctorTitle = null;
        // Reads doctorInfo again here, because the earlier read only ran under bit 0x100000 and
        // only served the null test.
        if ((dirtyFlags & 0x110000000L) != 0) {
                if (consultationModel != null) {
                    // read consultationModel.doctorInfo
                    consultationModelDoctorInfo = consultationModel.getDoctorInfo();
                }
                // Each getter is called only if its branch bit was set and doctorInfo is present.
                if ((dirtyFlags & 0x10000000L) != 0 && consultationModelDoctorInfo != null) {
                    // read consultationModel.doctorInfo.doctorName
                    consultationModelDoctorInfoDoctorName = consultationModelDoctorInfo.getDoctorName();
                }
                if ((dirtyFlags & 0x100000000L) != 0 && consultationModelDoctorInfo != null) {
                    // read consultationModel.doctorInfo.doctorTitle
                    consultationModelDoctorInfoDoctorTitle = consultationModelDoctorInfo.getDoctorTitle();
                }
        }

        // Missing doctor info shows empty strings, so an old name is never left on screen after
        // doctorInfo becomes null.
        if ((dirtyFlags & 0x4021L) != 0) {
                consultationModelDoctorInfoDoctorName = ((consultationModelDoctorInfoNotNull) ? (consultationModelDoctorInfoDoctorName) : (""));
                consultationModelDoctorInfoDoctorTitle = ((consultationModelDoctorInfoNotNull) ? (consultationModelDoctorInfoDoctorTitle) : (""));
        }
        else {
                consultationModelDoctorInfoDoctorName = null;
                consultationModelDoctorInfoDoctorTitle = null;
        }

        // The views are written only here, after every value is ready, and each write is gated by
        // the same mask that computed its value.
        if ((dirtyFlags & 0x4021L) != 0) {
            TextViewBindingAdapter.setText(this.ConsultationDetailJobTitle, consultationModelDoctorInfoDoctorTitle);
            TextViewBindingAdapter.setText(this.mboundView1, consultationModelDoctorInfoDoctorName);
        }
        // The mask includes 0x8 and 0x2000, so this view alone updates when the view model or its
        // model changes.
        if ((dirtyFlags & 0x608dL) != 0) {
            TextViewBindingAdapter.setText(this.consultationDetailMemberCount, memberCountText);
        }
        // All three patient fields share mask 0x4003, so they always refresh together.
        if ((dirtyFlags & 0x4003L) != 0) {
            TextViewBindingAdapter.setText(this.consultationDetailPatientAge, patientInfoAge);
            TextViewBindingAdapter.setText(this.consultationDetailPatientSex, patientInfoSex);
            TextViewBindingAdapter.setText(this.mboundView8, patientInfoName);
        }
        // Only set when the refresh bit 0x4000 is present. After the first pass from the
        // constructor, later passes keep these listeners as they are.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.continuationDetailConnectPatient.setOnClickListener(mCallback5);
            this.mboundView14.setOnClickListener(mCallback3);
            this.mboundView16.setOnClickListener(mCallback4);
            this.mboundView19.setOnClickListener(mCallback6);
            this.mboundView20.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, consultationModelGroupConsultObject);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, consultationModelGroupConsultExplantion);
        }
        // Visibility is set only on the container, which hides or shows all its children at once.
        if ((dirtyFlags & 0x4801L) != 0) {
            this.mboundView13.setVisibility(operatorVisibility);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, consultationModelFinishConsultText);
        }
        // The accept row is the parent of both the reject view (listener 6) and the agree view
        // (listener 7).
        if ((dirtyFlags & 0x5001L) != 0) {
            this.mboundView17.setVisibility(accectVisibility);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, consultationModelDoctorTenantDeptName);
        }
        // Gives the snapshot view the list read from the model, which is null when the model is
        // null.
        if ((dirtyFlags & 0x4101L) != 0) {
            this.mboundView6.setUrls(consultationModelIconUrls);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id comes from the listener that was clicked: 1 is the member area, 2 the
        // patient area, 3 the finish view, 4 the invite view, 5 the connect-patient row, 6 reject
        // and 7 agree.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ConsultationDetailViewModel viewModel = mViewModel;
                // A click that happens before a view model is set does nothing.
                if (viewModel != null) {
                    viewModel.onClickMemberList();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ConsultationDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickPatient();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ConsultationDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickFinishConsultation();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ConsultationDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickInvitate();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ConsultationDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickPhoneCall();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ConsultationDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickReject();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                ConsultationDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickAgree();
                }
                break;
            }
        }
    }
    /**
     * Inflates with the default binding component, so any custom binding adapters come from the
     * app-wide setting.
     */
    @NonNull
    public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Leaves the inflating and the choice of binding class to DataBindingUtil, which passes the
     * chosen parent and attach flag through.
     */
    @NonNull
    public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConsultationDetailBinding)DataBindingUtil.<ActivityConsultationDetailBinding>inflate(inflater, R.layout.activity_consultation_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless form: the layout is inflated without a parent view.
     */
    @NonNull
    public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then checks and binds through bind.
     */
    @NonNull
    public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_consultation_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConsultationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only accepts a view whose root tag marks it as the activity_consultation_detail layout; any
     * other tag, null included, throws a RuntimeException that shows the tag found.
     */
    @NonNull
    public static ActivityConsultationDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the literal side avoids calling equals on a null tag, which would throw
        // before the clear error is raised.
        if (!"layout/activity_consultation_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsultationDetailBinding(bindingComponent, view);
    }
}
