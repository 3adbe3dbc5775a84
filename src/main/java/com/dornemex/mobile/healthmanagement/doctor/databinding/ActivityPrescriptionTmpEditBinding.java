/*
 * Connects the prescription-template editing screen's views to a presenter, a template model and a
 * validation flag, and redraws only the parts that changed. Setters and the observed model's
 * property changes OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, calls just the model getters whose bits are set, and pushes the values
 * into the views. Clicks on five views pass through numbered listeners into one dispatcher that
 * forwards to the presenter and does nothing while no presenter is set. Static inflate and bind
 * methods build instances, checking the root view's tag first.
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
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpEditPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugOrderListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.InputTemplateNameView;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.field.OrderFieldView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.List;

public class ActivityPrescriptionTmpEditBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag; these fill slots 10 to 14, while slots 0 to 9 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.prescription_template_label_addmedication, 12);
        sViewsWithIds.put(R.id.prescription_template_bottomview, 13);
        sViewsWithIds.put(R.id.prescription_template_total_label, 14);
    }

    /**
     * Five click listeners, each built in the constructor with its own source id so
     * _internalCallbackOnClick can tell them apart; they are attached to views only during a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener patientDiseaseCallback;
    @Nullable
    private final View.OnClickListener addDrugCallback;
    @Nullable
    private final View.OnClickListener submitCallback;
    @Nullable
    private final View.OnClickListener currentDiseaseConditionCallback;
    @Nullable
    private final View.OnClickListener diagnosisCallback;
    /**
     * Slot 0 of the bindings array; private because it is only reached as the root.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ConstraintLayout prescriptionTemplateBottomview;
    @NonNull
    public final TextView prescriptionTemplateCount;
    @NonNull
    public final OrderFieldView prescriptionTemplateCurrentDiseaseCondition;
    @NonNull
    public final OrderFieldView prescriptionTemplateDiagnosis;
    @NonNull
    public final DrugOrderListView prescriptionTemplateDruglist;
    @NonNull
    public final TextView prescriptionTemplateLabelAddmedication;
    @NonNull
    public final LinearLayout prescriptionTemplateLayoutDrug;
    @NonNull
    public final InputTemplateNameView prescriptionTemplateName;
    @NonNull
    public final OrderFieldView prescriptionTemplatePatientDisease;
    @NonNull
    public final TextView prescriptionTemplateSubmit;
    @NonNull
    public final AmountTextView prescriptionTemplateTotal;
    @NonNull
    public final TextView prescriptionTemplateTotalLabel;

    @NonNull
    public final NavigationToolbar toolbar;

    // variables
    @Nullable
    private PrescriptionTmpEditPresenter mPresenter;
    @Nullable
    private PrescriptionTemplateModel mPrescriptionInfo;
    @Nullable
    private Boolean mHadValidate;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
     * full-rebind bit 0x200. Bits 0x1 to 0x100 mark the model object, presenter, flag and single
     * model properties; bits 0x400 to 0x2000 are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrescriptionTmpEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // used by setPrescriptionInfo.
        super(bindingComponent, root, 1);
        // Walks the root view tree and fills 15 slots, so every index read below must stay under
        // 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view; views found by id, such
        // as slots 10 to 14, keep their tags.
        this.rootLayout.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[11];
        this.prescriptionTemplateBottomview = (ConstraintLayout) bindings[13];
        this.prescriptionTemplateCount = (TextView) bindings[7];
        this.prescriptionTemplateCount.setTag(null);
        this.prescriptionTemplateCurrentDiseaseCondition = (OrderFieldView) bindings[3];
        this.prescriptionTemplateCurrentDiseaseCondition.setTag(null);
        this.prescriptionTemplateDiagnosis = (OrderFieldView) bindings[4];
        this.prescriptionTemplateDiagnosis.setTag(null);
        this.prescriptionTemplateDruglist = (DrugOrderListView) bindings[5];
        this.prescriptionTemplateDruglist.setTag(null);
        this.prescriptionTemplateLabelAddmedication = (TextView) bindings[12];
        this.prescriptionTemplateLayoutDrug = (LinearLayout) bindings[6];
        this.prescriptionTemplateLayoutDrug.setTag(null);
        this.prescriptionTemplateName = (InputTemplateNameView) bindings[1];
        this.prescriptionTemplateName.setTag(null);
        this.prescriptionTemplatePatientDisease = (OrderFieldView) bindings[2];
        this.prescriptionTemplatePatientDisease.setTag(null);
        this.prescriptionTemplateSubmit = (TextView) bindings[9];
        this.prescriptionTemplateSubmit.setTag(null);
        this.prescriptionTemplateTotal = (AmountTextView) bindings[8];
        this.prescriptionTemplateTotal.setTag(null);
        this.prescriptionTemplateTotalLabel = (TextView) bindings[14];
        this.toolbar = (NavigationToolbar) bindings[10];
        setRootTag(root);
        // listeners
        patientDiseaseCallback = new OnClickListener(this, 1);
        addDrugCallback = new OnClickListener(this, 4);
        submitCallback = new OnClickListener(this, 5);
        currentDiseaseConditionCallback = new OnClickListener(this, 2);
        diagnosisCallback = new OnClickListener(this, 3);
        // Schedules the first full bind so the listeners are attached and every view is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: pending bits can be dropped because 0x200 is part of
            // every top-level mask in executeBindings, so the full bind covers them.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the initial -1 before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the same ones each setter passes to notifyPropertyChanged; the casts throw
        // if a value of the wrong type is passed, and returning false tells callers the variable
        // is not part of this layout.
        if (327 == variableId) {
            setPresenter((PrescriptionTmpEditPresenter) variable);
        } else if (320 == variableId) {
            setPrescriptionInfo((PrescriptionTemplateModel) variable);
        } else if (182 == variableId) {
            setHadValidate((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable PrescriptionTmpEditPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x2 only refreshes the submit text (mask 0x202); the click dispatcher reads
            // mPresenter at click time, so listeners need no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Nullable
    public PrescriptionTmpEditPresenter getPresenter() {
        return mPresenter;
    }

    public void setPrescriptionInfo(@Nullable PrescriptionTemplateModel prescriptionInfo) {
        // Moves observation slot 0 to the new model so its property change notifications reach
        // onFieldChange; passing null just drops the old registration.
        updateRegistration(0, prescriptionInfo);
        this.mPrescriptionInfo = prescriptionInfo;
        synchronized (this) {
            // Bit 0x1 appears in every model-related mask, so a new model refreshes every
            // model-backed view at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(320);
        super.requestRebind();
    }

    @Nullable
    public PrescriptionTemplateModel getPrescriptionInfo() {
        return mPrescriptionInfo;
    }

    public void setHadValidate(@Nullable Boolean hadValidate) {
        this.mHadValidate = hadValidate;
        synchronized (this) {
            // Bit 0x4 pushes the unboxed flag into the four input views' setHadValidate.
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
        // Only local field 0, the model, is observed; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePrescriptionInfo((PrescriptionTemplateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrescriptionInfo(PrescriptionTemplateModel prescriptionInfo, int fieldId) {
        // Property id 0 means the whole object changed, so it marks the same bit as replacing the
        // model. Returning true makes the framework request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 324) {
            // Each remaining property id sets one bit that re-reads one getter: 324 sets 0x8 for
            // the name, 289 sets 0x10 for patient disease, 95 sets 0x20 for current condition, 108
            // sets 0x40 for diagnosis text, 135 sets 0x80 for drug list and count, and 134 sets
            // 0x100 for total price.
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Changes to any other property of the model are ignored and trigger no redraw.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so a setter running during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent even if a setter replaces a field part-way
        // through.
        PrescriptionTmpEditPresenter presenter = mPresenter;
        PrescriptionTemplateModel prescriptionInfo = mPrescriptionInfo;
        Boolean hadValidate = mHadValidate;
        String drugCountText = null;
        double drugDisplayTotalPriceFloat = 0.0;
        String patientDiseaseString = null;
        String currentDiseaseConditionString = null;
        List drugListList = null;
        String submitText = null;
        String nameString = null;
        String diagnosisDisplayString = null;
        boolean prescriptionInfoNotNull = false;
        boolean hadValidateValue = false;

        if ((dirtyFlags & 0x202L) != 0) {
                if (presenter != null) {
                    // read presenter.submitText
                    submitText = presenter.getSubmitText();
                }
        }
        // 0x3f9 is the union of 0x200 and every model bit, so model getters are skipped when only
        // the presenter or flag changed.
        if ((dirtyFlags & 0x3f9L) != 0) {
                // With a null model the defaults stay: price 0.0 and null list, name and texts.
                if ((dirtyFlags & 0x301L) != 0 && prescriptionInfo != null) {
                    // read prescriptionInfo.drugDisplayTotalPrice
                    drugDisplayTotalPriceFloat = prescriptionInfo.getDrugDisplayTotalPrice();
                }
                if ((dirtyFlags & 0x281L) != 0 && prescriptionInfo != null) {
                    // read prescriptionInfo.drugList
                    drugListList = prescriptionInfo.getDrugList();
                }
                if ((dirtyFlags & 0x2c1L) != 0) {
                    // Chooses branch bits: 0x800 means take the diagnosis text from the model,
                    // 0x2000 means build the count from the list. For example, after
                    // setPrescriptionInfo(null) the bit 0x1 hits 0x241 and 0x281, neither 0x800
                    // nor 0x2000 is set, and the views get an empty diagnosis and the zero count.
                    prescriptionInfoNotNull = prescriptionInfo != null;
                    // the diagnosis and drug count texts are only read when the model is present
                    if ((dirtyFlags & 0x241L) != 0) {
                        if (prescriptionInfoNotNull) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x281L) != 0) {
                        if (prescriptionInfoNotNull) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x209L) != 0 && prescriptionInfo != null) {
                    // read prescriptionInfo.prescriptionTemplateName
                    nameString = prescriptionInfo.getPrescriptionTemplateName();
                }
                if ((dirtyFlags & 0x221L) != 0 && prescriptionInfo != null) {
                    // read prescriptionInfo.currentDiseaseCondition
                    currentDiseaseConditionString = prescriptionInfo.getCurrentDiseaseCondition();
                }
                if ((dirtyFlags & 0x211L) != 0 && prescriptionInfo != null) {
                    // read prescriptionInfo.patientDisease
                    patientDiseaseString = prescriptionInfo.getPatientDisease();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset flag reads as not validated.
        if ((dirtyFlags & 0x204L) != 0) {
                // read safeUnbox(hadValidate)
                hadValidateValue = ViewDataBinding.safeUnbox(hadValidate);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // Builds the count label from the list size, for example a list of 3 gives the
                // label with 3; a null list inside a present model counts as 0.
                drugCountText = "已选" + (drugListList != null ? drugListList.size() : 0) + "种药品";
        }
        // Only reached through branch bit 0x800, so the getter is called only when the model is
        // present.
        if ((dirtyFlags & 0x800L) != 0 && prescriptionInfo != null) {
                // read prescriptionInfo.diagnosisDisplay
                diagnosisDisplayString = prescriptionInfo.getDiagnosisDisplay();
        }
        // prescriptionInfoNotNull is valid here because 0x241 is a subset of 0x2c1, the mask under
        // which it was computed.
        if ((dirtyFlags & 0x241L) != 0) {
                if (!prescriptionInfoNotNull) {
                    diagnosisDisplayString = "";
                }
        } else {
                // Whatever value this leaves is never applied, because the same mask guards the
                // setContent call below.
                diagnosisDisplayString = null;
        }
        if ((dirtyFlags & 0x281L) != 0) {
                if (!prescriptionInfoNotNull) {
                    // Same zero-count label as the list-size case with 0, used when there is no
                    // model at all.
                    drugCountText = "已选0种药品";
                }
        } else {
                drugCountText = null;
        }

        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.prescriptionTemplateCount, drugCountText);
            // The list view gets null when the model is absent or has no list.
            this.prescriptionTemplateDruglist.refreshList(drugListList);
        }
        // Listeners are attached only on a full rebind, since the listener objects never change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.prescriptionTemplateCurrentDiseaseCondition.setOnClickListener(currentDiseaseConditionCallback);
            this.prescriptionTemplateDiagnosis.setOnClickListener(diagnosisCallback);
            this.prescriptionTemplateLayoutDrug.setOnClickListener(addDrugCallback);
            this.prescriptionTemplatePatientDisease.setOnClickListener(patientDiseaseCallback);
            this.prescriptionTemplateSubmit.setOnClickListener(submitCallback);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.prescriptionTemplateCurrentDiseaseCondition.setContent(currentDiseaseConditionString);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // The same flag reaches all four input views so they show validation state together.
            this.prescriptionTemplateCurrentDiseaseCondition.setHadValidate(hadValidateValue);
            this.prescriptionTemplateDiagnosis.setHadValidate(hadValidateValue);
            this.prescriptionTemplateName.setHadValidate(hadValidateValue);
            this.prescriptionTemplatePatientDisease.setHadValidate(hadValidateValue);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.prescriptionTemplateDiagnosis.setContent(diagnosisDisplayString);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.prescriptionTemplateName.setText(nameString);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.prescriptionTemplatePatientDisease.setContent(patientDiseaseString);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.prescriptionTemplateSubmit, submitText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Shows 0.0 when the model is absent, since the price default was never overwritten.
            this.prescriptionTemplateTotal.setText(drugDisplayTotalPriceFloat);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PrescriptionTmpEditPresenter presenter = mPresenter;
        // Each case forwards one view's click to the presenter; a null presenter turns every click
        // into a no-op.
        switch (sourceId) {
            case 1:
                if (presenter != null) {
                    presenter.onClickPatientDisease();
                }
                break;
            case 2:
                if (presenter != null) {
                    presenter.onClickCurrentDiseaseCondition();
                }
                break;
            case 3:
                if (presenter != null) {
                    presenter.onClickDiagnose();
                }
                break;
            case 4:
                if (presenter != null) {
                    presenter.onClickAddDrug();
                }
                break;
            case 5:
                if (presenter != null) {
                    // The submit view saves the template through insertOrUpdateTmp.
                    presenter.insertOrUpdateTmp();
                }
                break;
            default:
                break;
        }
    }
    @NonNull
    public static ActivityPrescriptionTmpEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other overloads follow the same pattern.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescriptionTmpEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for its root.
        return android.databinding.DataBindingUtil.<ActivityPrescriptionTmpEditBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_tmp_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrescriptionTmpEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescriptionTmpEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then bind checks the root tag before building
        // the binding.
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_prescription_tmp_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPrescriptionTmpEditBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescriptionTmpEditBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout's first configuration; a null tag also fails
        // because equals is called on the literal.
        if (!"layout/activity_prescription_tmp_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrescriptionTmpEditBinding(bindingComponent, view);
    }
}
