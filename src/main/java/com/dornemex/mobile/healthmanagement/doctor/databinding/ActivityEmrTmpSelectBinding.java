/*
 * Binds the EMR template selection layout to an EmrTemplateSelectPresenter and an EmrModel,
 * keeping section visibility, texts, selection icons, the select-all box and the submit button in
 * step with both. Setters and change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose masks they
 * hit; bit 0x4000, set by invalidateAll, is part of every mask and so refreshes everything. The
 * presenter's ViewModel is observed in two slots, one for its select map and one for its max-size
 * and can-submit flags, while the EmrModel is observed in a third. Clicks on the six section views
 * and the submit view return through _internalCallbackOnClick, which forwards them to whichever
 * presenter is set at that moment.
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
import android.widget.TextView;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTemplateSelectPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTmpSelectView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DiagnosisTypeListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener.Listener so each listener built in the constructor can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityEmrTmpSelectBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed indexes of the bindings array for views that are found by R.id rather
     * than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view25 lands at index 16 and view_1 at index 17. Unlike the tagged views, the
        // constructor does not clear their tags.
        sViewsWithIds.put(R.id.view25, 16);
        sViewsWithIds.put(R.id.view_1, 17);
    }

    // views
    @NonNull
    public final DiagnosisTypeListView emrDiagnosisList;
    @NonNull
    public final IconFontCheckBox emrTemplateSelectAll;
    @NonNull
    public final TextView emrTmpName;
    @NonNull
    public final EmrTmpSelectView emrTmpSAdvice;
    @NonNull
    public final EmrTmpSelectView emrTmpSDisease;
    @NonNull
    public final EmrTmpSelectView emrTmpSDiseaseCondition;
    @NonNull
    public final EmrTmpSelectView emrTmpSPastDiseaseCondition;
    @NonNull
    public final EmrTmpSelectView emrTmpSPatientDisease;
    @NonNull
    public final EmrTmpSelectView emrTmpSPhysicalCheck;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Read afresh on every bind pass and on every click, so replacing it takes effect without
     * re-attaching listeners.
     */
    @Nullable
    private EmrTemplateSelectPresenter mPresenter;
    /**
     * Observed through registration slot 2. Its property changes arrive in onChangeEmrModel.
     */
    @Nullable
    private EmrModel mEmrModel;
    @NonNull
    private final TextView adviceText;
    @NonNull
    private final TextView submitView;
    @NonNull
    private final TextView patientText;
    @NonNull
    private final TextView diseaseConditionText;
    @NonNull
    private final TextView pastText;
    @NonNull
    private final TextView physicalCheckText;
    @NonNull
    public final View view1;
    @NonNull
    public final View view25;

    /**
     * Each listener is created once with a fixed source id and attached only on a full
     * invalidation, because the objects never change afterwards.
     */
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener patientDiseaseClickListener;
    @Nullable
    private final View.OnClickListener diseaseConditionClickListener;
    @Nullable
    private final View.OnClickListener pastDiseaseConditionClickListener;
    @Nullable
    private final View.OnClickListener diseaseClickListener;
    @Nullable
    private final View.OnClickListener adviceClickListener;
    @Nullable
    private final View.OnClickListener physicalCheckClickListener;
    /**
     * Bit set of pending view updates, guarded by synchronized(this). The constructor's
     * invalidateAll replaces this starting value with 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes a root already inflated from activity_emr_tmp_select; bind checks that root's tag
     * before calling this.
     */
    public ActivityEmrTmpSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 matches the three observed slots, ids 0 to 2, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Builds an 18-entry array, indexes 0 to 17, of the views in the layout. The casts below
        // depend on each index holding that exact view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.emrDiagnosisList = (DiagnosisTypeListView) bindings[11];
        // Clears the binding tag once the view has been captured, so the tag no longer marks it
        // for mapping.
        this.emrDiagnosisList.setTag(null);
        this.emrTemplateSelectAll = (IconFontCheckBox) bindings[14];
        this.emrTemplateSelectAll.setTag(null);
        this.emrTmpName = (TextView) bindings[1];
        this.emrTmpName.setTag(null);
        this.emrTmpSAdvice = (EmrTmpSelectView) bindings[12];
        this.emrTmpSAdvice.setTag(null);
        this.emrTmpSDisease = (EmrTmpSelectView) bindings[10];
        this.emrTmpSDisease.setTag(null);
        this.emrTmpSDiseaseCondition = (EmrTmpSelectView) bindings[4];
        this.emrTmpSDiseaseCondition.setTag(null);
        this.emrTmpSPastDiseaseCondition = (EmrTmpSelectView) bindings[6];
        this.emrTmpSPastDiseaseCondition.setTag(null);
        this.emrTmpSPatientDisease = (EmrTmpSelectView) bindings[2];
        this.emrTmpSPatientDisease.setTag(null);
        this.emrTmpSPhysicalCheck = (EmrTmpSelectView) bindings[8];
        this.emrTmpSPhysicalCheck.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adviceText = (TextView) bindings[13];
        this.adviceText.setTag(null);
        this.submitView = (TextView) bindings[15];
        this.submitView.setTag(null);
        this.patientText = (TextView) bindings[3];
        this.patientText.setTag(null);
        this.diseaseConditionText = (TextView) bindings[5];
        this.diseaseConditionText.setTag(null);
        this.pastText = (TextView) bindings[7];
        this.pastText.setTag(null);
        this.physicalCheckText = (TextView) bindings[9];
        this.physicalCheckText.setTag(null);
        // view1 and view25 come from the id-mapped indexes 17 and 16 and are exposed without a tag
        // reset.
        this.view1 = (View) bindings[17];
        this.view25 = (View) bindings[16];
        // Associates this binding with the root view so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        this.submitClickListener = new OnClickListener(this, 7);
        // Source ids route clicks in _internalCallbackOnClick: 1 patient disease, 2 disease
        // condition, 3 past condition, 4 physical check, 5 disease, 6 advice, 7 submit.
        this.patientDiseaseClickListener = new OnClickListener(this, 1);
        this.diseaseConditionClickListener = new OnClickListener(this, 2);
        this.adviceClickListener = new OnClickListener(this, 6);
        this.pastDiseaseConditionClickListener = new OnClickListener(this, 3);
        this.diseaseClickListener = new OnClickListener(this, 5);
        this.physicalCheckClickListener = new OnClickListener(this, 4);
        // Schedules the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x4000. Since every mask in executeBindings
     * contains 0x4000, this one bit already covers all other pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 327 to the presenter and 150 to the model. Any other id is left alone and
     * reported as not handled by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (327 == variableId) {
            setPresenter((EmrTemplateSelectPresenter) variable);
        } else if (150 == variableId) {
            setEmrModel((EmrModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is part of masks 0x4019, 0x402a and 0x404a, so a new presenter refreshes the
     * selection icons, the select-all box and the submit state. The ViewModel registrations are
     * redone there too.
     */
    public void setPresenter(@Nullable EmrTemplateSelectPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id, 327, that setVariable maps to this setter.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Nullable
    public EmrTemplateSelectPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Bit 0x4 is in every EmrModel mask, so a new model refreshes the template name, all section
     * texts and visibilities, and the diagnosis list.
     */
    public void setEmrModel(@Nullable EmrModel emrModel) {
        // Moves the slot 2 observer to the new model, so changes on the old model stop dirtying
        // this binding.
        updateRegistration(2, emrModel);
        this.mEmrModel = emrModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Nullable
    public EmrModel getEmrModel() {
        return mEmrModel;
    }

    /**
     * Dispatches by registration slot. A true return tells the base class the change affects a
     * bound view, so a rebind is requested; unknown slots or fields return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenterViewModel((EmrTemplateSelectPresenter.ViewModel) object, fieldId);
            case 1:
                return onChangePresenterGetViewModel((EmrTemplateSelectPresenter.ViewModel) object, fieldId);
            case 2:
                return onChangeEmrModel((EmrModel) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds the ViewModel as read for its select map. Field 0 sets 0x1 and field 377 sets
     * 0x10; both feed mask 0x4019, which refreshes the six selection icons.
     */
    private boolean onChangePresenterViewModel(EmrTemplateSelectPresenter.ViewModel PresenterViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 377) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the same ViewModel, read again for its flags. Field 243 sets 0x20, which hits
     * the select-all mask 0x402a, and field 35 sets 0x40, which hits the submit mask 0x404a. Field
     * 0 sets 0x2, which is in both.
     */
    private boolean onChangePresenterGetViewModel(EmrTemplateSelectPresenter.ViewModel PresenterGetViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 243) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each model field gets its own bit so only its section rebinds: 421 sets 0x80 (name), 289
     * sets 0x100 (patient disease), 95 sets 0x200 (current condition), 283 sets 0x400 (past
     * condition), 310 sets 0x800 (physical check), 114 sets 0x1000 (disease list) and 9 sets
     * 0x2000 (advice). Field 0 sets 0x4, the same bit as replacing the model.
     */
    private boolean onChangeEmrModel(EmrModel EmrModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 421) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 289) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 283) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 310) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first computes values only for the groups whose masks the dirty bits
     * hit, then applies them to the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent even if a setter replaces a field meanwhile.
        EmrTemplateSelectPresenter presenter = mPresenter;
        EmrModel emrModel = mEmrModel;
        boolean adviceSelected = false;
        boolean physicalCheckSelected = false;
        boolean patientDiseaseSelected = false;
        boolean diseaseSelected = false;
        boolean pastDiseaseConditionSelected = false;
        boolean diseaseConditionSelected = false;
        boolean presenterIsMaxSize = false;
        boolean presenterViewModelIsCanSubmit = false;

        // 0x407b is the union of all presenter-driven masks, 0x4019 and 0x406a, so the presenter
        // is read only when one of them is dirty.
        if ((dirtyFlags & 0x407bL) != 0) {

            // 0x4019 covers a full invalidation (0x4000), a select-map change (0x10), a new
            // presenter (0x8) and a ViewModel replaced in slot 0 (0x1).
            if ((dirtyFlags & 0x4019L) != 0) {
                EmrTemplateSelectPresenter.ViewModel presenterViewModel = null;
                if (presenter != null) {
                    // read presenter.viewModel
                    presenterViewModel = presenter.getViewModel();
                }
                // Re-registers slot 0 on each such pass, replacing any previous registration, so a
                // ViewModel swapped inside the presenter is observed from then on.
                updateRegistration(0, presenterViewModel);

                // read presenter.viewModel.selectMap
                Map<String, Object> presenterViewModelSelectMap = (presenterViewModel != null) ? presenterViewModel.getSelectMap() : null;

                // With no presenter, ViewModel or map, every section keeps its false default and
                // shows as unselected.
                if (presenterViewModelSelectMap != null) {
                    // A section counts as selected when the map holds a non-null value under its
                    // key. For example, a map holding only "emr_tmp_s_advice" marks the advice
                    // icon selected and the other five unselected.
                    diseaseConditionSelected = presenterViewModelSelectMap.get("emr_tmp_s_diseaseCondition") != null;
                    diseaseSelected = presenterViewModelSelectMap.get("emr_tmp_s_disease") != null;
                    pastDiseaseConditionSelected = presenterViewModelSelectMap.get("emr_tmp_s_pastDiseaseCondition") != null;
                    patientDiseaseSelected = presenterViewModelSelectMap.get("emr_tmp_s_patientDisease") != null;
                    adviceSelected = presenterViewModelSelectMap.get("emr_tmp_s_advice") != null;
                    physicalCheckSelected = presenterViewModelSelectMap.get("emr_tmp_s_physicalCheck") != null;
                }

                if ((dirtyFlags & 0x4019L) != 0) {
                    if (diseaseConditionSelected) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x4019L) != 0) {
                    if (diseaseSelected) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x4019L) != 0) {
                    if (pastDiseaseConditionSelected) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x4019L) != 0) {
                    if (patientDiseaseSelected) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x4019L) != 0) {
                    if (adviceSelected) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x4019L) != 0) {
                    if (physicalCheckSelected) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            }

            // 0x406a is the union of the select-all mask 0x402a and the submit mask 0x404a.
            if ((dirtyFlags & 0x406aL) != 0) {
                EmrTemplateSelectPresenter.ViewModel presenterGetViewModel = null;
                if (presenter != null) {
                    // read presenter.viewModel
                    presenterGetViewModel = presenter.getViewModel();
                }
                // Slot 1 observes the same ViewModel as slot 0, but its changes set different
                // bits, so flag changes do not refresh the selection icons.
                updateRegistration(1, presenterGetViewModel);

                // A null ViewModel leaves the select-all box unchecked.
                if ((dirtyFlags & 0x402aL) != 0) {
                    // read presenter.viewModel.isMaxSize
                    presenterIsMaxSize = (presenterGetViewModel != null) ? presenterGetViewModel.isMaxSize() : false;
                }
                // A null ViewModel leaves submit disabled.
                if ((dirtyFlags & 0x404aL) != 0) {
                    // read presenter.viewModel.canSubmit
                    presenterViewModelIsCanSubmit = (presenterGetViewModel != null) ? presenterGetViewModel.isCanSubmit() : false;
                }
            }
        }

        // Each visibility default of 0 equals View.VISIBLE, but it is only applied under the same
        // mask that first assigns it.
        String emrModelAdvice = null;
        int emrModelDiseaseVisibility = 0;
        String emrModelTemplateName = null;
        List<DiagnosisTable> emrModelDisease = null;
        int emrModelAdviceVisibility = 0;
        int emrModelCurrentDiseaseConditionVisibility = 0;
        String emrModelCurrentDiseaseCondition = null;
        int emrModelPastDiseaseConditionVisibility = 0;
        String emrModelPastDiseaseCondition = null;
        int emrModelPatientDiseaseVisibility = 0;
        String emrModelPatientDisease = null;
        int emrModelPhysicalCheckVisibility = 0;
        String emrModelPhysicalCheck = null;

        // 0x7f84 is the union of every EmrModel mask: the model bit 0x4, the seven per-field bits
        // 0x80 to 0x2000, and 0x4000.
        if ((dirtyFlags & 0x7f84L) != 0) {

            // With a null model the list stays null and is passed to ListUtils.isEmpty and
            // refreshData as is.
            if ((dirtyFlags & 0x5004L) != 0) {
                if (emrModel != null) {
                    // read emrModel.disease
                    emrModelDisease = emrModel.getDisease();
                }
                // read emrModel.disease.empty
                boolean emrModelDiseaseEmpty = ListUtils.isEmpty(emrModelDisease);
                if ((dirtyFlags & 0x5004L) != 0) {
                    if (emrModelDiseaseEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // An empty diagnosis list hides the whole disease section with GONE rather than
                // showing it blank.
                emrModelDiseaseVisibility = emrModelDiseaseEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4804L) != 0) {
                if (emrModel != null) {
                    // read emrModel.physicalCheck
                    emrModelPhysicalCheck = emrModel.getPhysicalCheck();
                }
                // The same rule as the disease list applies to each text section: the section view
                // is GONE when StringUtils.isEmpty reports its text empty, otherwise VISIBLE.
                boolean emrModelPhysicalCheckEmpty = StringUtils.isEmpty(emrModelPhysicalCheck);
                if ((dirtyFlags & 0x4804L) != 0) {
                    if (emrModelPhysicalCheckEmpty) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                emrModelPhysicalCheckVisibility = emrModelPhysicalCheckEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4104L) != 0) {
                if (emrModel != null) {
                    // read emrModel.patientDisease
                    emrModelPatientDisease = emrModel.getPatientDisease();
                }
                boolean emrModelPatientDiseaseEmpty = StringUtils.isEmpty(emrModelPatientDisease);
                if ((dirtyFlags & 0x4104L) != 0) {
                    if (emrModelPatientDiseaseEmpty) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                emrModelPatientDiseaseVisibility = emrModelPatientDiseaseEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4204L) != 0) {
                if (emrModel != null) {
                    // read emrModel.currentDiseaseCondition
                    emrModelCurrentDiseaseCondition = emrModel.getCurrentDiseaseCondition();
                }
                boolean emrModelCurrentDiseaseConditionEmpty = StringUtils.isEmpty(emrModelCurrentDiseaseCondition);
                if ((dirtyFlags & 0x4204L) != 0) {
                    if (emrModelCurrentDiseaseConditionEmpty) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                emrModelCurrentDiseaseConditionVisibility = emrModelCurrentDiseaseConditionEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (emrModel != null) {
                    // read emrModel.advice
                    emrModelAdvice = emrModel.getAdvice();
                }
                boolean emrModelAdviceEmpty = StringUtils.isEmpty(emrModelAdvice);
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (emrModelAdviceEmpty) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                emrModelAdviceVisibility = emrModelAdviceEmpty ? View.GONE : View.VISIBLE;
            }
            // The template name has no visibility rule; it is only copied into emrTmpName.
            if ((dirtyFlags & 0x4084L) != 0) {
                if (emrModel != null) {
                    // read emrModel.templateName
                    emrModelTemplateName = emrModel.getTemplateName();
                }
            }
            if ((dirtyFlags & 0x4404L) != 0) {
                if (emrModel != null) {
                    // read emrModel.pastDiseaseCondition
                    emrModelPastDiseaseCondition = emrModel.getPastDiseaseCondition();
                }
                boolean emrModelPastDiseaseConditionEmpty = StringUtils.isEmpty(emrModelPastDiseaseCondition);
                if ((dirtyFlags & 0x4404L) != 0) {
                    if (emrModelPastDiseaseConditionEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                emrModelPastDiseaseConditionVisibility = emrModelPastDiseaseConditionEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // 0x5004 fires on a full invalidation, a new model or a disease-list change. The list view
        // is refilled and the disease section shown or hidden in the same step.
        if ((dirtyFlags & 0x5004L) != 0) {
            this.emrDiagnosisList.refreshData(emrModelDisease);
            this.emrTmpSDisease.setVisibility(emrModelDiseaseVisibility);
        }
        // 0x402a: the select-all box mirrors isMaxSize. It is never read back from the box here.
        if ((dirtyFlags & 0x402aL) != 0) {
            this.emrTemplateSelectAll.setChecked(presenterIsMaxSize);
        }
        // 0x4084: template name changes only reach emrTmpName.
        if ((dirtyFlags & 0x4084L) != 0) {
            TextViewBindingAdapter.setText(this.emrTmpName, emrModelTemplateName);
        }
        // Only a full invalidation attaches the listeners, because they are final and a presenter
        // change is handled at click time.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.emrTmpSAdvice.setOnClickListener(adviceClickListener);
            this.emrTmpSDisease.setOnClickListener(diseaseClickListener);
            this.emrTmpSDiseaseCondition.setOnClickListener(diseaseConditionClickListener);
            this.emrTmpSPastDiseaseCondition.setOnClickListener(pastDiseaseConditionClickListener);
            this.emrTmpSPatientDisease.setOnClickListener(patientDiseaseClickListener);
            this.emrTmpSPhysicalCheck.setOnClickListener(physicalCheckClickListener);
            this.submitView.setOnClickListener(submitClickListener);
        }
        // For each text section the visibility and the text are updated together, so a hidden
        // section still receives its current text.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.emrTmpSAdvice.setVisibility(emrModelAdviceVisibility);
            TextViewBindingAdapter.setText(this.adviceText, emrModelAdvice);
        }
        // 0x4019: all six icons are set from one snapshot of the select map.
        if ((dirtyFlags & 0x4019L) != 0) {
            this.emrTmpSAdvice.setIconSelected(adviceSelected);
            this.emrTmpSDisease.setIconSelected(diseaseSelected);
            this.emrTmpSDiseaseCondition.setIconSelected(diseaseConditionSelected);
            this.emrTmpSPastDiseaseCondition.setIconSelected(pastDiseaseConditionSelected);
            this.emrTmpSPatientDisease.setIconSelected(patientDiseaseSelected);
            this.emrTmpSPhysicalCheck.setIconSelected(physicalCheckSelected);
        }
        // 0x4204 uses the current-condition text for the view named diseaseCondition.
        if ((dirtyFlags & 0x4204L) != 0) {
            this.emrTmpSDiseaseCondition.setVisibility(emrModelCurrentDiseaseConditionVisibility);
            TextViewBindingAdapter.setText(this.diseaseConditionText, emrModelCurrentDiseaseCondition);
        }
        if ((dirtyFlags & 0x4404L) != 0) {
            this.emrTmpSPastDiseaseCondition.setVisibility(emrModelPastDiseaseConditionVisibility);
            TextViewBindingAdapter.setText(this.pastText, emrModelPastDiseaseCondition);
        }
        if ((dirtyFlags & 0x4104L) != 0) {
            this.emrTmpSPatientDisease.setVisibility(emrModelPatientDiseaseVisibility);
            TextViewBindingAdapter.setText(this.patientText, emrModelPatientDisease);
        }
        if ((dirtyFlags & 0x4804L) != 0) {
            this.emrTmpSPhysicalCheck.setVisibility(emrModelPhysicalCheckVisibility);
            TextViewBindingAdapter.setText(this.physicalCheckText, emrModelPhysicalCheck);
        }
        // 0x404a: the submit view is enabled only while the ViewModel reports canSubmit.
        if ((dirtyFlags & 0x404aL) != 0) {
            this.submitView.setEnabled(presenterViewModelIsCanSubmit);
        }
    }

    /**
     * Receives each click with the source id given when its listener was built. The presenter is
     * read here rather than captured, and a click with no presenter set is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        EmrTemplateSelectPresenter presenter = mPresenter;


        // Ids 1 to 6 all go to onSelectViewClick with the clicked view, so the presenter must tell
        // the sections apart by that view. Only id 7 behaves differently.
        switch(sourceId) {
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSelectViewClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSelectViewClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSelectViewClick(callbackArg_0);
                }
                break;
            }
            // The submit view calls submitTmp and passes no view.
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.submitTmp();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSelectViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSelectViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSelectViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static ActivityEmrTmpSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmrTmpSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs this binding for it.
        return DataBindingUtil.<ActivityEmrTmpSelectBinding>inflate(inflater, R.layout.activity_emr_tmp_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEmrTmpSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmrTmpSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_emr_tmp_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEmrTmpSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root tagged for this layout; any other view is rejected before a binding is
     * built.
     */
    @NonNull
    public static ActivityEmrTmpSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one whose tag was changed, fails here with a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_emr_tmp_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEmrTmpSelectBinding(bindingComponent, view);
    }
}
