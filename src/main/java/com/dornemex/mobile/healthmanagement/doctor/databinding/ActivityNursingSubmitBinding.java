/*
 * Binds the nursing record submission screen to a NursingSubmitViewModel, pushing patient info,
 * input listeners for the vital-sign and content fields, photo grid data, and visibility and
 * enabled states into the views. Change notices from the view model, its record model and that
 * record's patient info arrive through onFieldChange, which only sets bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, then refreshes just the views whose masks
 * overlap them. Instances come from bind or inflate, which check the root tag. The constructor
 * calls invalidateAll so the first pass writes every view, and submit clicks come back through
 * _internalCallbackOnClick to viewModel.submit().
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingRecordModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingImageSubmitGridView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingSubmitViewModel;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;
import com.dornemex.mobile.healthmanagement.widget.EditTextBindingView;
import com.dornemex.mobile.healthmanagement.widget.InputItemView;
import com.dornemex.mobile.healthmanagement.widget.PatientUserInfoView;
import com.dornemex.mobile.healthmanagement.widget.XfRecognizeView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

/**
 * Acts as the click listener target itself, so the one OnClickListener it creates routes presses
 * back to _internalCallbackOnClick.
 */
public class ActivityNursingSubmitBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are located by resource id and placed at indexes 11 to
        // 15 of the bindings array. The bound views fill indexes 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nursing_submit_voice_btn_switch_shadow, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.nursing_submit_scrollview, 13);
        sViewsWithIds.put(R.id.nursing_submit_content_label, 14);
        sViewsWithIds.put(R.id.nursing_submit_bottom, 15);
    }

    @NonNull
    private final PatientUserInfoView patientUserInfoView;
    @NonNull
    private final TextView submitButton;
    @NonNull
    private final InputItemView temperatureView;
    @NonNull
    private final InputItemView pulseView;
    @NonNull
    private final InputItemView respirationView;
    @NonNull
    private final InputItemView systolicBloodPressureView;
    @NonNull
    private final InputItemView diastolicBloodPressureView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback36;
    /**
     * Bit set of pending refresh work. Bits 0x1 to 0x4000 record which source changed; higher bits
     * are only set locally inside executeBindings to choose between branches. It starts as -1 so
     * hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NursingSubmitViewModel mViewModel;
    @NonNull
    public final LinearLayout nursingSubmitBottom;
    @NonNull
    public final EditTextBindingView nursingSubmitContentEdt;
    @NonNull
    public final TextView nursingSubmitContentLabel;
    @NonNull
    public final NursingImageSubmitGridView nursingSubmitImgs;
    @NonNull
    public final NestedScrollView nursingSubmitScrollview;
    @Nullable
    public final View nursingSubmitVoiceBtnSwitchShadow;
    @NonNull
    public final XfRecognizeView nursingSubmitVoiceLayout;
    @NonNull
    public final NavigationToolbar toolbar;

    public ActivityNursingSubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observable slots 0 to 3, matching the localFieldId cases in
        // onFieldChange: bound patient info, record model, record patient info and view model.
        super(bindingComponent, root, 4);
        // Fills a 16-entry array, one slot per view index used below, from both tagged views and
        // the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.patientUserInfoView = (PatientUserInfoView) bindings[1];
        // Clears the tag used to locate this view, so the view's tag is free after mapping; views
        // found by id keep theirs.
        this.patientUserInfoView.setTag(null);
        this.submitButton = (TextView) bindings[10];
        this.submitButton.setTag(null);
        this.temperatureView = (InputItemView) bindings[2];
        this.temperatureView.setTag(null);
        this.pulseView = (InputItemView) bindings[3];
        this.pulseView.setTag(null);
        this.respirationView = (InputItemView) bindings[4];
        this.respirationView.setTag(null);
        this.systolicBloodPressureView = (InputItemView) bindings[5];
        this.systolicBloodPressureView.setTag(null);
        this.diastolicBloodPressureView = (InputItemView) bindings[6];
        this.diastolicBloodPressureView.setTag(null);
        this.nursingSubmitBottom = (LinearLayout) bindings[15];
        this.nursingSubmitContentEdt = (EditTextBindingView) bindings[7];
        this.nursingSubmitContentEdt.setTag(null);
        this.nursingSubmitContentLabel = (TextView) bindings[14];
        this.nursingSubmitImgs = (NursingImageSubmitGridView) bindings[8];
        this.nursingSubmitImgs.setTag(null);
        this.nursingSubmitScrollview = (NestedScrollView) bindings[13];
        this.nursingSubmitVoiceBtnSwitchShadow = (View) bindings[11];
        this.nursingSubmitVoiceLayout = (XfRecognizeView) bindings[9];
        this.nursingSubmitVoiceLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[12];
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings also installs the click listener,
        // which is only set under bit 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs. 0x4000 is included in every mask tested in
            // executeBindings, so one bit forces a full refresh.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the variable id 446 is accepted; any other id returns false so callers can tell it
        // was not handled.
        if (446 == variableId) {
            setViewModel((NursingSubmitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NursingSubmitViewModel ViewModel) {
        // Moves the observer in slot 3 to the new view model, so its property changes reach
        // onChangeViewModel and the old one stops notifying this binding.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of every view-model-derived mask, so a new view model re-reads all
            // its getters on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding itself see that the view-model variable changed, using
        // the same id that setVariable accepts.
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public NursingSubmitViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRecordModelJavaLangObjectNullViewModelRecordModelPatientInfoJavaLangObjectNull((PatientInfo) object, fieldId);
            case 1:
                return onChangeViewModelRecordModel((NursingRecordModel) object, fieldId);
            case 2:
                return onChangeViewModelRecordModelPatientInfo((PatientInfo) object, fieldId);
            case 3:
                return onChangeViewModel((NursingSubmitViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRecordModelJavaLangObjectNullViewModelRecordModelPatientInfoJavaLangObjectNull(PatientInfo ViewModelRecordModelPatientInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 only affects the mask 0x400f, so a change to the displayed patient info
                // re-runs patientUserInfoView.setValue.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecordModel(NursingRecordModel ViewModelRecordModel, int fieldId) {
        // Field id 0 signals a whole-object change. Bit 0x2 re-reads the record model, then
        // recomputes submit enabled state, refreshes the photo grid and the patient info.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 294) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 253) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecordModelPatientInfo(PatientInfo ViewModelRecordModelPatientInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A whole change of the record's patient info object re-reads it and re-pushes it
                // to patientUserInfoView.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(NursingSubmitViewModel ViewModel, int fieldId) {
        // Each property id below maps to one bit, and that bit is ORed with 0x8 and 0x4000 in the
        // matching mask in executeBindings. For example, field 420 sets 0x20, which selects mask
        // 0x4028 and so only the temperature listener is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 352) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 420) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 339) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 359) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 416) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 112) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 257) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 262) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 227) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means any change notified during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NursingSubmitViewModel viewModel = mViewModel;
        EditTextBindingView.OnTextChangeListener viewModelPulseChangeListener = null;
        EditTextBindingView.OnTextChangeListener viewModelTemperatureChangeListener = null;
        NursingRecordModel viewModelRecordModel = null;
        EditTextBindingView.OnTextChangeListener viewModelRespirationChangeListener = null;
        EditTextBindingView.OnTextChangeListener viewModelSystolicBloodPressureChangeListener = null;
        EditTextBindingView.OnTextChangeListener viewModelDiastolicBloodPressueChangeListener = null;
        EditTextBindingView.OnTextChangeListener viewModelContentChangeListener = null;
        NursingImageSubmitGridView.OnValueChangeListener viewModelOnPhotoValueChangeListener = null;
        boolean viewModelRecordModelJavaLangObjectNull = false;
        boolean viewModelOnTextRecognizing = false;
        boolean viewModelKeyboardShown = false;
        int viewModelOnTextRecognizingViewVISIBLEViewGONE = 0;

        // 0x7fff covers every source bit from 0x1 to 0x4000; if none is set, nothing is read from
        // the view model.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // The view model is null-checked before each getter, so a null view model leaves every
            // listener null and each input view gets a null listener.
            if ((dirtyFlags & 0x4088L) != 0) {
                // read viewModel.respirationChangeListener
                if (viewModel != null) {
                    viewModelRespirationChangeListener = viewModel.getRespirationChangeListener();
                }
            }
            if ((dirtyFlags & 0x4408L) != 0) {
                // read viewModel.contentChangeListener
                if (viewModel != null) {
                    viewModelContentChangeListener = viewModel.getContentChangeListener();
                }
            }
            if ((dirtyFlags & 0x4208L) != 0) {
                // read viewModel.diastolicBloodPressueChangeListener
                if (viewModel != null) {
                    viewModelDiastolicBloodPressueChangeListener = viewModel.getDiastolicBloodPressueChangeListener();
                }
            }
            if ((dirtyFlags & 0x4048L) != 0) {
                // read viewModel.pulseChangeListener
                if (viewModel != null) {
                    viewModelPulseChangeListener = viewModel.getPulseChangeListener();
                }
            }
            // Voice input panel visibility follows onTextRecognizing alone: true shows it, false
            // sets GONE.
            if ((dirtyFlags & 0x5008L) != 0) {
                // read viewModel.onTextRecognizing
                if (viewModel != null) {
                    viewModelOnTextRecognizing = viewModel.getOnTextRecognizing();
                }
                if (viewModelOnTextRecognizing) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
                // read viewModel.onTextRecognizing ? View.VISIBLE : View.GONE
                viewModelOnTextRecognizingViewVISIBLEViewGONE = viewModelOnTextRecognizing ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4108L) != 0) {
                // read viewModel.systolicBloodPressureChangeListener
                if (viewModel != null) {
                    viewModelSystolicBloodPressureChangeListener = viewModel.getSystolicBloodPressureChangeListener();
                }
            }
            // Any record-model-related bit re-reads it. Mask 0x401f includes bits 0x1 to 0x10,
            // plus 0x8 and 0x4000.
            if ((dirtyFlags & 0x401fL) != 0) {
                // read viewModel.recordModel
                if (viewModel != null) {
                    viewModelRecordModel = viewModel.getRecordModel();
                }
                // Re-registers slot 1 on whatever record model is current, including null, so
                // change notices come only from the model now shown.
                updateRegistration(1, viewModelRecordModel);

                // read viewModel.recordModel != null
                viewModelRecordModelJavaLangObjectNull = viewModelRecordModel != null;
                // Bit 0x10000 requests the nursing content check below only when a record model
                // exists; otherwise the submit state falls back to false.
                if ((dirtyFlags & 0x401aL) != 0) {
                    if (viewModelRecordModelJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Bit 0x40000 requests the patient info read only for a non-null record model,
                // which keeps the later getPatientInfo call from running on null.
                if ((dirtyFlags & 0x400fL) != 0) {
                    if (viewModelRecordModelJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4028L) != 0) {
                // read viewModel.temperatureChangeListener
                if (viewModel != null) {
                    viewModelTemperatureChangeListener = viewModel.getTemperatureChangeListener();
                }
            }
            if ((dirtyFlags & 0x4808L) != 0) {
                // read viewModel.onPhotoValueChangeListener
                if (viewModel != null) {
                    viewModelOnPhotoValueChangeListener = viewModel.getOnPhotoValueChangeListener();
                }
            }
            // Mask 0x7008 includes both 0x1000 and 0x2000, so the submit button visibility is
            // recomputed when either keyboard or recognition state changes.
            if ((dirtyFlags & 0x7008L) != 0) {
                // read viewModel.keyboardShown
                if (viewModel != null) {
                    viewModelKeyboardShown = viewModel.isKeyboardShown();
                }
                // Bit 0x80000 marks the case where the keyboard is hidden and onTextRecognizing
                // must be known to decide visibility.
                if (viewModelKeyboardShown) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        boolean viewModelRecordModelNursingContentNotEmpty = false;
        // Only runs when the record model is non-null, so the null branch of the ternary is a
        // guard; blank or null content gives false.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read !TextUtils.isEmpty(viewModel.recordModel.nursingContent)
            viewModelRecordModelNursingContentNotEmpty = !TextUtils.isEmpty(viewModelRecordModel != null ? viewModelRecordModel.getNursingContent() : null);
        }
        // Re-reads onTextRecognizing because it may not have been read above. If only
        // keyboardShown changed (bit 0x2000), mask 0x5008 did not match, and without this read the
        // variable would stay false.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read viewModel.onTextRecognizing
            if (viewModel != null) {
                viewModelOnTextRecognizing = viewModel.getOnTextRecognizing();
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                if (viewModelOnTextRecognizing) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        PatientInfo viewModelRecordModelPatientInfo = null;
        if ((dirtyFlags & 0x40000L) != 0) {
            // read viewModel.recordModel.patientInfo
            if (viewModelRecordModel != null) {
                viewModelRecordModelPatientInfo = viewModelRecordModel.getPatientInfo();
            }
            // Slot 2 tracks the record's current patient info, so replacing it on the record model
            // triggers onChangeViewModelRecordModelPatientInfo.
            updateRegistration(2, viewModelRecordModelPatientInfo);
        }
        boolean submitEnabled = false;
        // The submit button is enabled only when a record model exists and its nursing content is
        // non-empty. A null record model gives false, and content "" gives false.
        if ((dirtyFlags & 0x401aL) != 0) {
            // read viewModel.recordModel != null ? !TextUtils.isEmpty(viewModel.recordModel.nursingContent) : false
            submitEnabled = viewModelRecordModelJavaLangObjectNull ? viewModelRecordModelNursingContentNotEmpty : false;
        }
        PatientInfo boundPatientInfo = null;
        // Null record model yields null patient info, which is then shown and observed in slot 0.
        if ((dirtyFlags & 0x400fL) != 0) {
            // read viewModel.recordModel != null ? viewModel.recordModel.patientInfo : null
            boundPatientInfo = viewModelRecordModelJavaLangObjectNull ? viewModelRecordModelPatientInfo : null;
            // Slot 0 observes the same object as slot 2 when a record model exists, so either
            // slot's change notice re-pushes it.
            updateRegistration(0, boundPatientInfo);
        }
        int submitButtonVisibility = 0;
        if ((dirtyFlags & 0x7008L) != 0) {
            // submit button is hidden while the keyboard is shown or speech is being recognized
            boolean hideSubmitButton = viewModelKeyboardShown ? true : viewModelOnTextRecognizing;
            if (hideSubmitButton) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
            // Example: keyboard shown gives GONE regardless of recognition; keyboard hidden and
            // recognizing gives GONE; both false gives VISIBLE.
            submitButtonVisibility = hideSubmitButton ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x400fL) != 0) {
            this.patientUserInfoView.setValue(boundPatientInfo);
        }
        // The click listener never changes, so it is attached only on a full invalidation, not on
        // every view model update.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.submitButton.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x7008L) != 0) {
            this.submitButton.setVisibility(submitButtonVisibility);
        }
        if ((dirtyFlags & 0x401aL) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x4028L) != 0) {
            this.temperatureView.setOnTextChangeListener(viewModelTemperatureChangeListener);
        }
        if ((dirtyFlags & 0x4048L) != 0) {
            this.pulseView.setOnTextChangeListener(viewModelPulseChangeListener);
        }
        if ((dirtyFlags & 0x4088L) != 0) {
            this.respirationView.setOnTextChangeListener(viewModelRespirationChangeListener);
        }
        if ((dirtyFlags & 0x4108L) != 0) {
            this.systolicBloodPressureView.setOnTextChangeListener(viewModelSystolicBloodPressureChangeListener);
        }
        if ((dirtyFlags & 0x4208L) != 0) {
            this.diastolicBloodPressureView.setOnTextChangeListener(viewModelDiastolicBloodPressueChangeListener);
        }
        if ((dirtyFlags & 0x4408L) != 0) {
            this.nursingSubmitContentEdt.setOnTextChangeListener(viewModelContentChangeListener);
        }
        // The grid is rebuilt from the record model when it or the view model changes, and it can
        // receive null when no record model is set.
        if ((dirtyFlags & 0x400aL) != 0) {
            this.nursingSubmitImgs.refreshList(viewModelRecordModel);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            this.nursingSubmitImgs.setOnValueChangeListener(viewModelOnPhotoValueChangeListener);
        }
        // Uses the value computed in the first block; bit 0x80000 only affects the submit button
        // path, not this one.
        if ((dirtyFlags & 0x5008L) != 0) {
            this.nursingSubmitVoiceLayout.setVisibility(viewModelOnTextRecognizingViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        NursingSubmitViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is copied into a local first, so the null check and submit() use the same
        // reference even if setViewModel runs in between; a press with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submit();
        }
    }

    @NonNull
    public static ActivityNursingSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the overload below decides whether to attach to the given
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNursingSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNursingSubmitBinding)DataBindingUtil.<ActivityNursingSubmitBinding>inflate(inflater, R.layout.activity_nursing_submit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNursingSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNursingSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachment off, then validates and binds the new root.
        return bind(inflater.inflate(R.layout.activity_nursing_submit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNursingSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNursingSubmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag identifies this layout. A view from any other layout, or one whose tag
        // was cleared, is rejected with an exception naming the tag found.
        if (!"layout/activity_nursing_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNursingSubmitBinding(bindingComponent, view);
    }
}
