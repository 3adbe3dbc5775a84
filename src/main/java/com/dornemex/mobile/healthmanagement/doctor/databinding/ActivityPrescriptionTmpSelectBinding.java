/*
 * Binds the prescription-template selection screen to a presenter and a template model, mapping
 * fifteen views from the inflated layout and keeping them in sync through a bit mask of dirty
 * flags. Setters and observable-change callbacks only set bits under the object lock and request a
 * rebind. executeBindings later snapshots and clears the mask, recomputes only the expressions
 * whose bits are set, and writes them to the views. The presenter's view model supplies which
 * sections are ticked, whether select-all is checked and whether submit is enabled, while the
 * template model supplies the texts and decides whether each section row is shown. Clicks on the
 * four section rows and on the submit text all pass through one shared callback switch back to the
 * presenter.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Implements the click listener interface so that each of the five click wrappers calls back into
 * _internalCallbackOnClick with its own numeric id.
 */
public class ActivityPrescriptionTmpSelectBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here and hasPendingBindings has
     * no child bindings to check.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; the values 12 to 14 are their slots
     * in the array that mapBindings returns, and the constructor reads those slots without
     * clearing any tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.view25, 13);
        sViewsWithIds.put(R.id.view_1, 14);
    }
    // views
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionTmpDrugListView emrDiagnosisList;
    /**
     * Its checked state mirrors the view model's maxSize; this binding only writes that state and
     * never reads a user tap back into the view model.
     */
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox emrTemplateSelectAll;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The submit text: it is enabled from canSubmit, and its click reaches submitTmp through
     * callback id 5.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView3, mboundView5 and mboundView7 show patientDisease, diagnosisDisplay and
     * currentDiseaseCondition of the template, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each section row gets its visibility from whether the matching template text or drug list is
     * empty, gets its selected icon from the presence of a key in selectMap, and forwards clicks
     * to onSelectViewClick.
     */
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTmpSelectView prescriptionTmpSCurrentDiseaseCondition;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTmpSelectView prescriptionTmpSDiagnosis;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTmpSelectView prescriptionTmpSDrug;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTmpSelectView prescriptionTmpSPatientDisease;
    /**
     * Shows the template name and has no hide rule.
     */
    @NonNull
    public final android.widget.TextView textView36;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view25;
    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter mPresenter;
    /**
     * Holds the template being displayed; unlike the presenter it is observed in slot 2 as soon as
     * it is set, so its property changes can mark individual bits.
     */
    @Nullable
    private com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel mPrescriptionInfo;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each wrapper carries the id that _internalCallbackOnClick switches on: 19 is id 1 for the
     * patient disease row, 20 is id 2 for diagnosis, 21 is id 3 for the current condition, 22 is
     * id 4 for drugs, and 23 is id 5 for the submit text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityPrescriptionTmpSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves three observable slots: slots 0 and 1 both hold the presenter's view model
        // (read once as viewModel and once as getViewModel()), and slot 2 holds the template
        // model.
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree under root and fills 15 slots, placing bound views by
        // their tag index and id-only views by the indices in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.emrDiagnosisList = (com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionTmpDrugListView) bindings[9];
        // The bound views lose their binding tags here, while toolbar, view1 and view25 are found
        // by id only and keep their tags untouched.
        this.emrDiagnosisList.setTag(null);
        this.emrTemplateSelectAll = (com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox) bindings[10];
        this.emrTemplateSelectAll.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.prescriptionTmpSCurrentDiseaseCondition = (com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTmpSelectView) bindings[6];
        this.prescriptionTmpSCurrentDiseaseCondition.setTag(null);
        this.prescriptionTmpSDiagnosis = (com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTmpSelectView) bindings[4];
        this.prescriptionTmpSDiagnosis.setTag(null);
        this.prescriptionTmpSDrug = (com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTmpSelectView) bindings[8];
        this.prescriptionTmpSDrug.setTag(null);
        this.prescriptionTmpSPatientDisease = (com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTmpSelectView) bindings[2];
        this.prescriptionTmpSPatientDisease.setTag(null);
        this.textView36 = (android.widget.TextView) bindings[1];
        this.textView36.setTag(null);
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[12];
        this.view1 = (android.view.View) bindings[14];
        this.view25 = (android.view.View) bindings[13];
        // Stores this binding on the root view so that the data-binding utilities can look it up
        // from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Replaces the initial -1 mask with 0x1000 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any other bits. That is harmless because 0x1000 is
        // part of every mask tested in executeBindings, so the next pass recomputes everything and
        // also attaches the click listeners, which no other bit does.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including bits set between a setter and the rebind it
        // requests.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 327 routes to setPresenter and 320 to setPrescriptionInfo; any other id returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (327 == variableId) {
            setPresenter((com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter) variable);
        }
        else if (320 == variableId) {
            setPrescriptionInfo((com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and sets 0x8 without registering anything. The view model under it is
     * registered into slots 0 and 1 only during executeBindings. Example: setPresenter(p) sets
     * 0x8, which lies in masks 0x1019, 0x102a and 0x104a, so the next pass re-reads selectMap,
     * maxSize and canSubmit. It leaves the template texts untouched because 0x1f84 lacks 0x8.
     */
    public void setPresenter(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(327) informs listeners on this binding itself, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter getPresenter() {
        return mPresenter;
    }
    public void setPrescriptionInfo(@Nullable com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel PrescriptionInfo) {
        // Swaps the object observed in slot 2, so later changes on the previous model no longer
        // reach onChangePrescriptionInfo.
        updateRegistration(2, PrescriptionInfo);
        this.mPrescriptionInfo = PrescriptionInfo;
        synchronized(this) {
            // 0x4 appears in every template mask (0x1204, 0x1804, 0x1404, 0x1104 and 0x1084), so
            // replacing the model refreshes all its texts, the row visibilities and the drug list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(320);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel getPrescriptionInfo() {
        return mPrescriptionInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result tells the
        // base class that a rebind is needed, while false means the change is ignored; fieldId 0
        // stands for a change of the whole object.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterViewModel((com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter.ViewModel) object, fieldId);
            case 1 :
                return onChangePresenterGetViewModel((com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter.ViewModel) object, fieldId);
            case 2 :
                return onChangePrescriptionInfo((com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel) object, fieldId);
        }
        return false;
    }
    /**
     * For slot 0, a whole-object change sets 0x1 and field 377 sets 0x10. Both bits belong only to
     * mask 0x1019 among the inner masks, so they re-read selectMap and the four selected icons and
     * nothing else.
     */
    private boolean onChangePresenterViewModel(com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter.ViewModel PresenterViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 377) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For slot 1, a whole-object change sets 0x2, which re-reads both maxSize and canSubmit. Field
     * 243 sets 0x20, which lies only in 0x102a (the select-all check), and field 35 sets 0x40,
     * which lies only in 0x104a (submit enabled).
     */
    private boolean onChangePresenterGetViewModel(com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter.ViewModel PresenterGetViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each template property id sets one bit, and each bit feeds one output: 324 sets 0x80 for the
     * template name, 289 sets 0x100 for patient disease, 108 sets 0x200 for diagnosis, 95 sets
     * 0x400 for the current condition, and 135 sets 0x800 for the drug list.
     */
    private boolean onChangePrescriptionInfo(com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel PrescriptionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals keeps one consistent presenter and model for the whole
        // pass, even if a setter runs meanwhile.
        com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter presenter = mPresenter;
        com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel prescriptionInfo = mPrescriptionInfo;
        java.util.Map<java.lang.String,java.lang.Object> presenterViewModelSelectMap = null;
        java.util.List<com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel> prescriptionInfoDrugList = null;
        com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter.ViewModel presenterViewModel = null;
        java.lang.Object selectMapPatientDisease = null;
        java.lang.Object selectMapDiagnosis = null;
        java.lang.Object selectMapDrug = null;
        java.lang.Object selectMapCurrentDiseaseCondition = null;
        boolean patientDiseaseSelected = false;
        boolean diagnosisSelected = false;
        boolean drugSelected = false;
        boolean currentDiseaseConditionSelected = false;
        boolean presenterGetViewModelMaxSize = false;
        java.lang.String prescriptionInfoPatientDisease = null;
        java.lang.String prescriptionInfoDiagnosisDisplay = null;
        boolean prescriptionInfoDrugListEmpty = false;
        boolean prescriptionInfoDiagnosisDisplayEmpty = false;
        int prescriptionInfoDrugListEmptyViewGONEViewVISIBLE = 0;
        java.lang.String prescriptionInfoPrescriptionTemplateName = null;
        com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter.ViewModel presenterGetViewModel = null;
        int prescriptionInfoCurrentDiseaseConditionEmptyViewGONEViewVISIBLE = 0;
        int prescriptionInfoDiagnosisDisplayEmptyViewGONEViewVISIBLE = 0;
        boolean presenterGetViewModelCanSubmit = false;
        java.lang.String prescriptionInfoCurrentDiseaseCondition = null;
        boolean prescriptionInfoCurrentDiseaseConditionEmpty = false;
        boolean prescriptionInfoPatientDiseaseEmpty = false;
        int prescriptionInfoPatientDiseaseEmptyViewGONEViewVISIBLE = 0;

        // 0x107b is the union of 0x1019 and 0x106a. When no presenter-side bit is set this block
        // is skipped and its locals keep their false or null defaults, which is harmless because
        // every write that uses them is gated by a subset of these bits.
        if ((dirtyFlags & 0x107bL) != 0) {


                if ((dirtyFlags & 0x1019L) != 0) {

                        // With no presenter the view model stays null; registering null in slot 0
                        // then drops any earlier observation, and all four selected flags end up
                        // false.
                        if (presenter != null) {
                            // read presenter.viewModel
                            presenterViewModel = presenter.getViewModel();
                        }
                        updateRegistration(0, presenterViewModel);


                        if (presenterViewModel != null) {
                            // read presenter.viewModel.selectMap
                            presenterViewModelSelectMap = presenterViewModel.getSelectMap();
                        }


                        // A section counts as selected when selectMap holds a non-null value under
                        // its key; a missing key and a key mapped to null both give false.
                        // Example: a map holding only "prescription_tmp_s_drug" ticks the drug row
                        // alone.
                        if (presenterViewModelSelectMap != null) {
                            // read presenter.viewModel.selectMap.get("prescription_tmp_s_patientDisease")
                            selectMapPatientDisease = presenterViewModelSelectMap.get("prescription_tmp_s_patientDisease");
                            // read presenter.viewModel.selectMap.get("prescription_tmp_s_diagnosis")
                            selectMapDiagnosis = presenterViewModelSelectMap.get("prescription_tmp_s_diagnosis");
                            // read presenter.viewModel.selectMap.get("prescription_tmp_s_drug")
                            selectMapDrug = presenterViewModelSelectMap.get("prescription_tmp_s_drug");
                            // read presenter.viewModel.selectMap.get("prescription_tmp_s_currentDiseaseCondition")
                            selectMapCurrentDiseaseCondition = presenterViewModelSelectMap.get("prescription_tmp_s_currentDiseaseCondition");
                        }

                        // read presenter.viewModel.selectMap.get("prescription_tmp_s_patientDisease") != null
                        patientDiseaseSelected = (selectMapPatientDisease) != (null);
                        // read presenter.viewModel.selectMap.get("prescription_tmp_s_diagnosis") != null
                        diagnosisSelected = (selectMapDiagnosis) != (null);
                        // read presenter.viewModel.selectMap.get("prescription_tmp_s_drug") != null
                        drugSelected = (selectMapDrug) != (null);
                        // read presenter.viewModel.selectMap.get("prescription_tmp_s_currentDiseaseCondition") != null
                        currentDiseaseConditionSelected = (selectMapCurrentDiseaseCondition) != (null);
                    if((dirtyFlags & 0x1019L) != 0) {
                        if(patientDiseaseSelected) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x1019L) != 0) {
                        if(diagnosisSelected) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x1019L) != 0) {
                        if(drugSelected) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x1019L) != 0) {
                        if(currentDiseaseConditionSelected) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }


                // Slot 1 is filled from a second getViewModel() call and refreshed on the
                // presenter bit or on 0x2, 0x20 or 0x40, independently of slot 0.
                if ((dirtyFlags & 0x106aL) != 0) {

                        if (presenter != null) {
                            // read presenter.getViewModel()
                            presenterGetViewModel = presenter.getViewModel();
                        }
                        updateRegistration(1, presenterGetViewModel);

                    // maxSize is read only for the 0x102a bits and canSubmit only for the 0x104a
                    // bits, so a field 243 change (0x20) skips the canSubmit getter.
                    if ((dirtyFlags & 0x102aL) != 0) {
                        if (presenterGetViewModel != null) {
                            // read presenter.getViewModel().maxSize
                            presenterGetViewModelMaxSize = presenterGetViewModel.isMaxSize();
                        }
                    }
                    if ((dirtyFlags & 0x104aL) != 0) {
                        if (presenterGetViewModel != null) {
                            // read presenter.getViewModel().canSubmit
                            presenterGetViewModelCanSubmit = presenterGetViewModel.isCanSubmit();
                        }
                    }
                }
        }

        // 0x1f84 gathers the template bits plus the full-invalidate bit, so changes on the
        // presenter side alone skip this whole block.
        if ((dirtyFlags & 0x1f84L) != 0) {



                if ((dirtyFlags & 0x1204L) != 0) {

                        // A null prescriptionInfo leaves the text null; the null is still passed
                        // to StringUtils.isEmpty, and the result decides the row's visibility.
                        if (prescriptionInfo != null) {
                            // read prescriptionInfo.diagnosisDisplay
                            prescriptionInfoDiagnosisDisplay = prescriptionInfo.getDiagnosisDisplay();
                        }

                        // read StringUtils.isEmpty(prescriptionInfo.diagnosisDisplay)
                        prescriptionInfoDiagnosisDisplayEmpty = com.dornemex.mobile.healthmanagement.utils.StringUtils.isEmpty(prescriptionInfoDiagnosisDisplay);
                    if((dirtyFlags & 0x1204L) != 0) {
                        if(prescriptionInfoDiagnosisDisplayEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // read StringUtils.isEmpty(prescriptionInfo.diagnosisDisplay) ? View.GONE : View.VISIBLE
                        prescriptionInfoDiagnosisDisplayEmptyViewGONEViewVISIBLE = ((prescriptionInfoDiagnosisDisplayEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // The drug list has no text view. Its emptiness hides or shows the drug row, and
                // the same list is handed to emrDiagnosisList.
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (prescriptionInfo != null) {
                            // read prescriptionInfo.drugList
                            prescriptionInfoDrugList = prescriptionInfo.getDrugList();
                        }

                        // read ListUtils.isEmpty(prescriptionInfo.drugList)
                        prescriptionInfoDrugListEmpty = com.dornemex.mobile.healthmanagement.utils.ListUtils.isEmpty(prescriptionInfoDrugList);
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(prescriptionInfoDrugListEmpty) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                        // read ListUtils.isEmpty(prescriptionInfo.drugList) ? View.GONE : View.VISIBLE
                        prescriptionInfoDrugListEmptyViewGONEViewVISIBLE = ((prescriptionInfoDrugListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                if ((dirtyFlags & 0x1404L) != 0) {

                        if (prescriptionInfo != null) {
                            // read prescriptionInfo.currentDiseaseCondition
                            prescriptionInfoCurrentDiseaseCondition = prescriptionInfo.getCurrentDiseaseCondition();
                        }

                        // read StringUtils.isEmpty(prescriptionInfo.currentDiseaseCondition)
                        prescriptionInfoCurrentDiseaseConditionEmpty = com.dornemex.mobile.healthmanagement.utils.StringUtils.isEmpty(prescriptionInfoCurrentDiseaseCondition);
                    if((dirtyFlags & 0x1404L) != 0) {
                        if(prescriptionInfoCurrentDiseaseConditionEmpty) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                        // read StringUtils.isEmpty(prescriptionInfo.currentDiseaseCondition) ? View.GONE : View.VISIBLE
                        prescriptionInfoCurrentDiseaseConditionEmptyViewGONEViewVISIBLE = ((prescriptionInfoCurrentDiseaseConditionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                if ((dirtyFlags & 0x1104L) != 0) {

                        if (prescriptionInfo != null) {
                            // read prescriptionInfo.patientDisease
                            prescriptionInfoPatientDisease = prescriptionInfo.getPatientDisease();
                        }

                        // read StringUtils.isEmpty(prescriptionInfo.patientDisease)
                        prescriptionInfoPatientDiseaseEmpty = com.dornemex.mobile.healthmanagement.utils.StringUtils.isEmpty(prescriptionInfoPatientDisease);
                    if((dirtyFlags & 0x1104L) != 0) {
                        if(prescriptionInfoPatientDiseaseEmpty) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                        // read StringUtils.isEmpty(prescriptionInfo.patientDisease) ? View.GONE : View.VISIBLE
                        prescriptionInfoPatientDiseaseEmptyViewGONEViewVISIBLE = ((prescriptionInfoPatientDiseaseEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The template name is only read here; it has no visibility rule attached.
                if ((dirtyFlags & 0x1084L) != 0) {

                        if (prescriptionInfo != null) {
                            // read prescriptionInfo.prescriptionTemplateName
                            prescriptionInfoPrescriptionTemplateName = prescriptionInfo.getPrescriptionTemplateName();
                        }
                }
        }
        // Each write is guarded by the same mask that computed its value, so a view never receives
        // a default left by a skipped computation. Example: a field 135 change sets only 0x800, so
        // the only template block that runs is this one, which refreshes the list and shows or
        // hides the drug row.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.emrDiagnosisList.refreshData(prescriptionInfoDrugList);
            this.prescriptionTmpSDrug.setVisibility(prescriptionInfoDrugListEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x102aL) != 0) {

            this.emrTemplateSelectAll.setChecked(presenterGetViewModelMaxSize);
        }
        // Only the full-invalidate bit attaches listeners. The wrappers look up mPresenter at
        // click time, so swapping the presenter later needs no re-attaching.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView11.setOnClickListener(mCallback23);
            this.prescriptionTmpSCurrentDiseaseCondition.setOnClickListener(mCallback21);
            this.prescriptionTmpSDiagnosis.setOnClickListener(mCallback20);
            this.prescriptionTmpSDrug.setOnClickListener(mCallback22);
            this.prescriptionTmpSPatientDisease.setOnClickListener(mCallback19);
        }
        // The submit text follows canSubmit; while the view is disabled Android does not deliver
        // its click, so submitTmp is not reached.
        if ((dirtyFlags & 0x104aL) != 0) {

            this.mboundView11.setEnabled(presenterGetViewModelCanSubmit);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            // The patient disease text and its row are updated together from the same 0x1104 bits.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, prescriptionInfoPatientDisease);
            this.prescriptionTmpSPatientDisease.setVisibility(prescriptionInfoPatientDiseaseEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, prescriptionInfoDiagnosisDisplay);
            this.prescriptionTmpSDiagnosis.setVisibility(prescriptionInfoDiagnosisDisplayEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, prescriptionInfoCurrentDiseaseCondition);
            this.prescriptionTmpSCurrentDiseaseCondition.setVisibility(prescriptionInfoCurrentDiseaseConditionEmptyViewGONEViewVISIBLE);
        }
        // The icons come from selectMap, while row visibility comes from the template texts, so a
        // row hidden with GONE can still be marked selected.
        if ((dirtyFlags & 0x1019L) != 0) {

            this.prescriptionTmpSCurrentDiseaseCondition.setIconSelected(currentDiseaseConditionSelected);
            this.prescriptionTmpSDiagnosis.setIconSelected(diagnosisSelected);
            this.prescriptionTmpSDrug.setIconSelected(drugSelected);
            this.prescriptionTmpSPatientDisease.setIconSelected(patientDiseaseSelected);
        }
        // Refreshed on the template name bit 0x80, on a model swap (0x4) or on a full invalidate.
        if ((dirtyFlags & 0x1084L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, prescriptionInfoPrescriptionTemplateName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The wrapper's id picks the action. Each case reads mPresenter once into a local and does
        // nothing when it is null, so clicks that come before setPresenter are dropped.
        switch(sourceId) {
            // Ids 1 to 4 all call the same presenter method and pass the clicked view, which
            // leaves the presenter to tell the rows apart by that view.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onSelectViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onSelectViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onSelectViewClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onSelectViewClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpSelectPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Submitting passes no view; the presenter acts on its own state.
                    presenter.submitTmp();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPrescriptionTmpSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescriptionTmpSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout under the given parent and
        // attaches it only when attachToRoot is true.
        return (ActivityPrescriptionTmpSelectBinding)android.databinding.DataBindingUtil.<ActivityPrescriptionTmpSelectBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_tmp_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrescriptionTmpSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescriptionTmpSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then binds through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_tmp_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPrescriptionTmpSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescriptionTmpSelectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag may be bound; any other view, including one
        // with no tag at all, throws a RuntimeException that reports the tag it found.
        if (!"layout/activity_prescription_tmp_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which runs mapBindings and invalidateAll from the
        // constructor.
        return new ActivityPrescriptionTmpSelectBinding(bindingComponent, view);
    }
}
