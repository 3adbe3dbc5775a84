/*
 * Binds the EMR template edit screen's layout to three variables (an EmrTmpEditPresenter, an
 * observable EmrModel and a hadValidate flag) and pushes their values into the name input, the
 * order field rows, the diagnosis list and the submit button. Setters and model property changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, reads just the values whose bits are set, and updates only the views that depend on them.
 * Bit 0x1000 means a full refresh and is part of every test, so the invalidateAll call at the end
 * of the constructor makes the first pass touch every view. Clicks on the field rows and the
 * submit button go through numbered callbacks to _internalCallbackOnClick, which forwards each one
 * to a presenter method; instances come from the static inflate and bind methods.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTmpEditPresenter;
import com.dornemex.mobile.healthmanagement.model.dto.EmrDiagnosisEditStatus;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;

/**
 * Implements the click-callback Listener so each numbered OnClickListener built in the constructor
 * reports back here with its source id.
 */
public class ActivityEmrTmpEditBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and placed at fixed
        // slots 12 to 16 of the bindings array; the constructor reads toolbar, scroll view, label,
        // star and button layout from exactly these indices, so the two lists must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.emr_edit_scrollview, 13);
        sViewsWithIds.put(R.id.emr_edit_diagnosis_label, 14);
        sViewsWithIds.put(R.id.emr_edit_diagnosis_star, 15);
        sViewsWithIds.put(R.id.emr_edit_button_layout, 16);
    }
    // views
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DiagnosisTypeListView emrDiagnosisList;
    @NonNull
    public final android.widget.LinearLayout emrEditButtonLayout;
    @NonNull
    public final android.widget.TextView emrEditButtonSubmit;
    @NonNull
    public final android.widget.TextView emrEditDiagnosisLabel;
    @NonNull
    public final android.widget.TextView emrEditDiagnosisStar;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.InputTemplateNameView emrEditName;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.NoAutoSlideScrollView emrEditScrollview;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView mboundView10;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView mboundView2;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView mboundView3;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView mboundView4;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView mboundView5;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView6;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    public final android.view.View toolbar;
    // variables
    @Nullable
    private EmrTmpEditPresenter mPresenter;
    /**
     * The observed model: setEmrModel registers it in local field slot 0, so its property changes
     * reach onFieldChange.
     */
    @Nullable
    private EmrModel mEmrModel;
    /**
     * A null value is bound as false, through safeUnbox in executeBindings.
     */
    @Nullable
    private Boolean mHadValidate;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Passes 1 as the count of observable slots, matching the single model registration at slot 0.
     * mapBindings fills 17 slots: views with binding expressions come from their layout tags at
     * indices 0 to 11, and id-only views come from sViewsWithIds at 12 to 16.
     */
    public ActivityEmrTmpEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.emrDiagnosisList = (com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DiagnosisTypeListView) bindings[7];
        // Clears the binding tag that mapBindings used to locate this view; views found only by id
        // (slots 12 to 16) are left as they are.
        this.emrDiagnosisList.setTag(null);
        this.emrEditButtonLayout = (android.widget.LinearLayout) bindings[16];
        this.emrEditButtonSubmit = (android.widget.TextView) bindings[11];
        this.emrEditButtonSubmit.setTag(null);
        this.emrEditDiagnosisLabel = (android.widget.TextView) bindings[14];
        this.emrEditDiagnosisStar = (android.widget.TextView) bindings[15];
        this.emrEditName = (com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.InputTemplateNameView) bindings[1];
        this.emrEditName.setTag(null);
        this.emrEditScrollview = (com.dornemex.mobile.healthmanagement.widget.NoAutoSlideScrollView) bindings[13];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.constraint.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar = (android.view.View) bindings[12];
        // Stores this binding on the root view so that a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Callbacks are built once here and attached in executeBindings only on a full refresh;
        // the second argument is the source id that _internalCallbackOnClick switches on.
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Runs last, after every view and callback field is assigned, because the rebind it
        // requests reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them. Every mask tested in executeBindings
            // includes 0x1000, so the next pass rereads all variables and reapplies every view,
            // including the one-time click listeners.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains; there are no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the numeric variable ids this class uses to typed setters: 327 is the presenter,
        // 150 the EmrModel and 182 hadValidate. Any other id returns false, telling the caller
        // this layout has no such variable; a value of the wrong type fails at the cast.
        if (327 == variableId) {
            setPresenter((EmrTmpEditPresenter) variable);
        }
        else if (150 == variableId) {
            setEmrModel((EmrModel) variable);
        }
        else if (182 == variableId) {
            setHadValidate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which executeBindings tests together with 0x1000 to reread submitText and
     * textWatcherListener. Click callbacks read mPresenter directly at click time, so they use a
     * new presenter even before the rebind runs.
     */
    public void setPresenter(@Nullable EmrTmpEditPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Nullable
    public EmrTmpEditPresenter getPresenter() {
        return mPresenter;
    }
    public void setEmrModel(@Nullable EmrModel EmrModel) {
        // Moves the property-change registration to the new model, or drops it for null, so
        // onFieldChange hears only the current model; bit 0x1 then marks every model-derived view
        // for rebinding.
        updateRegistration(0, EmrModel);
        this.mEmrModel = EmrModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Nullable
    public EmrModel getEmrModel() {
        return mEmrModel;
    }
    /**
     * Bit 0x4 drives only the setHadValidate calls on the name input and the first two field rows.
     */
    public void setHadValidate(@Nullable Boolean HadValidate) {
        this.mHadValidate = HadValidate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Nullable
    public Boolean getHadValidate() {
        return mHadValidate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the EmrModel, is observed; a change in any other slot reports nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEmrModel((EmrModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmrModel(EmrModel EmrModel, int fieldId) {
        // Turns a changed model property into its own dirty bit so that only dependent views
        // refresh. fieldId 0 means all properties changed and sets 0x1, which every model mask
        // includes. Traced through the masks in executeBindings: 236 sets 0x8 (loadSuccess), 289
        // 0x10 (patientDisease), 448 0x20 (visitStatus), 95 0x40 (currentDiseaseCondition), 283
        // 0x80 (pastDiseaseCondition), 310 0x100 (physicalCheck), 145 0x200 (editStatus), 114
        // 0x400 (disease) and 9 0x800 (advice).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 448) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Returning false for an unlisted field tells the framework that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, and those defaults are what get bound when the model
        // or presenter is null. For example, with no model loadSuccess stays false and every field
        // row is disabled.
        java.lang.String presenterSubmitText = null;
        java.lang.String advice = null;
        boolean visitStatus = false;
        com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.InputTemplateNameView.TextWatcherListener presenterTextWatcherListener = null;
        java.lang.String emrModelCurrentDiseaseCondition = null;
        java.lang.String patientDisease = null;
        java.util.List<com.dornemex.mobile.greendao.DiagnosisTable> emrModelDisease = null;
        com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTmpEditPresenter presenter = mPresenter;
        com.dornemex.mobile.healthmanagement.model.dto.EmrModel emrModel = mEmrModel;
        java.lang.String emrModelPastDiseaseCondition = null;
        boolean loadSuccess = false;
        int visitStatusViewGONEViewVISIBLE = 0;
        int editStatus = 0;
        java.lang.String physicalCheck = null;
        java.lang.Boolean hadValidate = mHadValidate;
        boolean hadValidateJavaLangBooleanFalseBooleanFalse = false;

        // Presenter values are reread only for bit 0x2 or a full refresh; with a null presenter
        // the submit text and the watcher are bound as null.
        if ((dirtyFlags & 0x1002L) != 0) {



                if (presenter != null) {
                    // read presenter.submitText
                    presenterSubmitText = presenter.getSubmitText();
                    // read presenter.textWatcherListener
                    presenterTextWatcherListener = presenter.getTextWatcherListener();
                }
        }
        // 0x1ff9 is the union of every model bit (0x1 and 0x8 to 0x800) with 0x1000 and leaves out
        // the presenter and hadValidate bits, so the model getters are skipped when only those two
        // changed.
        if ((dirtyFlags & 0x1ff9L) != 0) {

            // Example: visitStatus true gives 8 (View.GONE) and hides the current condition, past
            // condition and physical check rows; false, including the case of a null model, gives
            // 0 (View.VISIBLE).
            if((dirtyFlags & 0x1021L) != 0) {
                if (emrModel != null) {
                    // read emrModel.visitStatus
                    visitStatus = emrModel.isVisitStatus();
                }
                if(visitStatus) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read emrModel.visitStatus ? View.GONE : View.VISIBLE
                visitStatusViewGONEViewVISIBLE = (visitStatus) ? (8) : (0);
            }
            // The disease list is also needed for the empty-list check further down, which reads
            // it again under bit 0x4000.
            if ((dirtyFlags & 0x1401L) != 0 && emrModel != null) {
                    // read emrModel.disease
                    emrModelDisease = emrModel.getDisease();
            }
            if ((dirtyFlags & 0x1101L) != 0 && emrModel != null) {
                    // read emrModel.physicalCheck
                    physicalCheck = emrModel.getPhysicalCheck();
            }
            if ((dirtyFlags & 0x1011L) != 0 && emrModel != null) {
                    // read emrModel.patientDisease
                    patientDisease = emrModel.getPatientDisease();
            }
            if ((dirtyFlags & 0x1009L) != 0 && emrModel != null) {
                    // read emrModel.loadSuccess
                    loadSuccess = emrModel.isLoadSuccess();
            }
            if ((dirtyFlags & 0x1041L) != 0 && emrModel != null) {
                    // read emrModel.currentDiseaseCondition
                    emrModelCurrentDiseaseCondition = emrModel.getCurrentDiseaseCondition();
            }
            if ((dirtyFlags & 0x1801L) != 0 && emrModel != null) {
                    // read emrModel.advice
                    advice = emrModel.getAdvice();
            }
            // editStatus is also reread when the disease list changes (0x400), because the
            // empty-diagnosis hint depends on both values.
            if ((dirtyFlags & 0x1601L) != 0 && emrModel != null) {
                    // read emrModel.editStatus
                    editStatus = emrModel.getEditStatus();
            }
            if ((dirtyFlags & 0x1081L) != 0 && emrModel != null) {
                    // read emrModel.pastDiseaseCondition
                    emrModelPastDiseaseCondition = emrModel.getPastDiseaseCondition();
            }
        }
        // safeUnbox turns a null hadValidate into false.
        if ((dirtyFlags & 0x1004L) != 0) {

                // read safeUnbox(hadValidate)
        hadValidateJavaLangBooleanFalseBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(hadValidate);
        }
        boolean javaLangObjectDiseaseNull = false;
        boolean emrModelDiseaseEmpty = false;
        boolean emrModelEditStatusEditable = false;
        int emrModelEditStatusEditableViewVISIBLEViewGONE = 0;
        int emrModelDiseaseEmptyViewVISIBLEViewGONE = 0;

        // Editable means any edit status other than EmrDiagnosisEditStatus.Unable. The branch bits
        // added to the local dirtyFlags only steer the rest of this pass and never reach
        // mDirtyFlags.
        if ((dirtyFlags & 0x1601L) != 0) {



                // read emrModel.editStatus != Unable
                emrModelEditStatusEditable = (editStatus) != (EmrDiagnosisEditStatus.Unable.value);
                if(emrModelEditStatusEditable) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            // When the status is not editable, mboundView8 gets 8 (GONE); otherwise it keeps its
            // default of 0 (VISIBLE).
            if((dirtyFlags & 0x1201L) != 0) {
                if(emrModelEditStatusEditable) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read editable ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x1201L) != 0 && !emrModelEditStatusEditable) {
                        emrModelEditStatusEditableViewVISIBLEViewGONE = 8;
                }
        }
        // Bit 0x4000 is set above only for an editable status, so the disease list is checked for
        // emptiness only in that case.
        if ((dirtyFlags & 0x4000L) != 0) {


                if (emrModel != null) {
                    // read emrModel.disease
                    emrModelDisease = emrModel.getDisease();
                }


                // read emrModel.disease == null
                javaLangObjectDiseaseNull = (emrModelDisease) == (null);
                // A non-null list gets bit 0x80000, which sends it to the size check below.
                if(javaLangObjectDiseaseNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
        }
        // read emrModel.disease.size() == 0
        if ((dirtyFlags & 0x80000L) != 0 && (emrModelDisease != null ? emrModelDisease.size() : 0) == 0) {
                // Reached only for a non-null list with zero entries.
                emrModelDiseaseEmpty = true;
        }
        // If the editable path did not run in this pass, the empty flag is forced back to false.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read emrModel.disease == null || emrModel.disease.size() == 0
                if (javaLangObjectDiseaseNull) {
                        emrModelDiseaseEmpty = true;
                }
        }
        else {
                emrModelDiseaseEmpty = false;
        }
        if ((dirtyFlags & 0x1601L) != 0) {

                // read editable && (emrModel.disease == null || emrModel.disease.size() == 0)
                if (!emrModelEditStatusEditable) {
                        emrModelDiseaseEmpty = false;
                }
                if(emrModelDiseaseEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                emrModelDiseaseEmptyViewVISIBLEViewGONE = (emrModelDiseaseEmpty) ? (0) : (8);
        }
        // The diagnosis list is refreshed with the list read above, null included, whenever the
        // model is replaced or its disease property changes.
        if ((dirtyFlags & 0x1401L) != 0) {

                // read emrModel.disease
                emrDiagnosisList.refreshData(emrModelDisease);
        }
        // The click listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.emrEditButtonSubmit.setOnClickListener(mCallback18);
            this.mboundView10.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback15);
        }
        // The submit text and the name input's watcher come from the presenter values read at the
        // top of this pass.
        if ((dirtyFlags & 0x1002L) != 0) {

            TextViewBindingAdapter.setText(this.emrEditButtonSubmit, presenterSubmitText);
            this.emrEditName.setTextWatcherListener(presenterTextWatcherListener);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.emrEditName.setHadValidate(hadValidateJavaLangBooleanFalseBooleanFalse);
            this.mboundView2.setHadValidate(hadValidateJavaLangBooleanFalseBooleanFalse);
            this.mboundView3.setHadValidate(hadValidateJavaLangBooleanFalseBooleanFalse);
        }
        // Until the model reports loadSuccess, all six field rows, the diagnosis row among them,
        // are disabled; the submit button is not covered by this flag.
        if ((dirtyFlags & 0x1009L) != 0) {

            this.mboundView10.setEnabled(loadSuccess);
            this.mboundView2.setEnabled(loadSuccess);
            this.mboundView3.setEnabled(loadSuccess);
            this.mboundView4.setEnabled(loadSuccess);
            this.mboundView5.setEnabled(loadSuccess);
            this.mboundView6.setEnabled(loadSuccess);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView10.setContent(advice);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            this.mboundView2.setContent(patientDisease);
        }
        // The same visitStatus-derived visibility is applied to three rows; the patient disease
        // and advice rows stay visible in either case.
        if ((dirtyFlags & 0x1021L) != 0) {

            this.mboundView3.setVisibility(visitStatusViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(visitStatusViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(visitStatusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.mboundView3.setContent(emrModelCurrentDiseaseCondition);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.mboundView4.setContent(emrModelPastDiseaseCondition);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            this.mboundView5.setContent(physicalCheck);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // ViewBindingAdapter.setOnClick attaches the diagnosis callback and makes the row
            // clickable only when the status is editable, so an Unable status leaves the row not
            // clickable.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, mCallback16, emrModelEditStatusEditable);
            this.mboundView8.setVisibility(emrModelEditStatusEditableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1601L) != 0) {

            this.mboundView9.setVisibility(emrModelDiseaseEmptyViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPresenter into a local before the null check so the field is read once
        // per click; a click made while no presenter is set does nothing. The source ids are those
        // from the constructor: 1 patient disease row, 2 current condition, 3 past condition, 4
        // physical check, 5 diagnosis row, 6 advice and 7 submit button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTmpEditPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.editPatientDisease()
                    presenter.editPatientDisease();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTmpEditPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.editCurrentDiseaseCondition()
                    presenter.editCurrentDiseaseCondition();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTmpEditPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.editPastDiseaseCondition()
                    presenter.editPastDiseaseCondition();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTmpEditPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.editPhysicalCheck()
                    presenter.editPhysicalCheck();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTmpEditPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.editDiagnosis()
                    presenter.editDiagnosis();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTmpEditPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.editAdvice()
                    presenter.editAdvice();
                }
                break;
            }
            // Source id 7 is the submit button's callback.
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTmpEditPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.onSubmit()
                    presenter.onSubmit();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityEmrTmpEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmrTmpEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true and returns the binding for this layout.
        return android.databinding.DataBindingUtil.<ActivityEmrTmpEditBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_emr_tmp_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEmrTmpEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmrTmpEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container, and then binds the result.
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_emr_tmp_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEmrTmpEditBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmrTmpEditBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag given to this layout's root; a view inflated from any
        // other layout fails here with a RuntimeException that shows its actual tag.
        if (!"layout/activity_emr_tmp_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEmrTmpEditBinding(bindingComponent, view);
    }
}
