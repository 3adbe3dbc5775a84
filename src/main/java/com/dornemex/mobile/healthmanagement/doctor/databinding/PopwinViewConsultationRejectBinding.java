/*
 * Connects the consultation-reject popup layout to a ConsultationRejectViewModel. It finds the
 * layout's views once, observes the view model, and copies the view model's selection, option
 * list, input visibility and text length into those views. Property changes from the view model,
 * and calls to setViewModel or invalidateAll, set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Clicks on the purpose grid return through mCallback66 into the view model's onItemClick.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnItemClickListener1234567;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationRejectViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationRejectGridView;
import com.dornemex.mobile.healthmanagement.widget.EditTextBindingView;

import java.util.List;

/**
 * Implementing the listener interface lets mCallback66 pass grid clicks back into this binding's
 * _internalCallbackOnItemClick1234567.
 */
public class PopwinViewConsultationRejectBinding extends ViewDataBinding implements OnItemClickListener1234567.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout consultationInvitationTitle;
    @NonNull
    public final TextView consultationRejectCancel;
    @NonNull
    public final EditTextBindingView consultationRejectEdt;
    @NonNull
    public final ConsultationRejectGridView consultationRejectPurposeGrid;
    @NonNull
    public final TextView consultationRejectPurposeMax;
    @NonNull
    public final TextView consultationRejectSubmit;
    // CHECKSTYLE:OFF
    @Nullable
    private final ConsultationRejectGridView.OnItemClickListener mCallback66;
    // CHECKSTYLE:ON
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private ConsultationRejectViewModel mViewModel;

    static {
        // Slots 0 to 5 go to views that carry bindings, so the id-only views take the next free
        // indices.
        sViewsWithIds.put(R.id.consultation_invitation_title, 6);
        sViewsWithIds.put(R.id.consultation_reject_cancel, 7);
    }

    public PopwinViewConsultationRejectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; slot 0 is the view model, which matches
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // The 8 is the total view count, which covers the six bound views plus the two id-only
        // views.
        Object[] bindingimp = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.consultationInvitationTitle = (ConstraintLayout) bindingimp[6];
        this.consultationRejectCancel = (TextView) bindingimp[7];
        this.consultationRejectEdt = (EditTextBindingView) bindingimp[2];
        // Each bound view has its tag cleared once it is mapped, while the root gets its own tag
        // through setRootTag.
        this.consultationRejectEdt.setTag(null);
        this.consultationRejectPurposeGrid = (ConsultationRejectGridView) bindingimp[1];
        this.consultationRejectPurposeGrid.setTag(null);
        this.consultationRejectPurposeMax = (TextView) bindingimp[3];
        this.consultationRejectPurposeMax.setTag(null);
        this.consultationRejectSubmit = (TextView) bindingimp[5];
        this.consultationRejectSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindingimp[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindingimp[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId when the grid reports a click, and the callback
        // handler here ignores it.
        this.mCallback66 = new OnItemClickListener1234567(this, 1);
        // Marking everything dirty makes the first executeBindings fill every view and also attach
        // the grid listener.
        invalidateAll();
    }

    @NonNull
    public static PopwinViewConsultationRejectBinding bind(@NonNull View viewRoot) {
        return bind(viewRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwinViewConsultationRejectBinding bind(@NonNull View viewRoot,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for this binding; any other view, including one with
        // a null tag, fails with a RuntimeException.
        if (!"layout/popwin_view_consultation_reject_0".equals(viewRoot.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + viewRoot.getTag());
        }
        return new PopwinViewConsultationRejectBinding(bindingComponent, viewRoot);
    }

    @NonNull
    public static PopwinViewConsultationRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwinViewConsultationRejectBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.popwin_view_consultation_reject, (ViewGroup) null, false),
                bindingComponent);
    }

    @NonNull
    public static PopwinViewConsultationRejectBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwinViewConsultationRejectBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable DataBindingComponent bindingComponent) {
        return (PopwinViewConsultationRejectBinding) DataBindingUtil.<PopwinViewConsultationRejectBinding>inflate(
                inflater, R.layout.popwin_view_consultation_reject, root, attachToRoot, bindingComponent);
    }

    @Override
    public final void _internalCallbackOnItemClick1234567(int sourceId, String option) {
        // Reading the field into a local keeps the null check and the call on the same reference
        // if setViewModel runs at the same moment; with no view model, clicks are dropped.
        ConsultationRejectViewModel pViewModel = this.mViewModel;
        boolean flag = pViewModel != null;
        if (flag) {
            pViewModel.onItemClick(option);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 (0x20) replaces any pending bits, which is enough because every update
            // mask in executeBindings includes 0x20, and the grid listener is set only on this
            // bit.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, even one only for a single property, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed, so change reports for any other slot
        // are refused.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ConsultationRejectViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Dirty bits are: 0x1 for the whole view model, 0x2 for selectValue, 0x4 for listData, 0x8 for
     * showPurposeInput, 0x10 for otherText, and 0x20 for a full refresh. Field ids outside the
     * five handled here return false, so nothing is marked and no rebind follows.
     */
    private boolean onChangeViewModel(ConsultationRejectViewModel viewModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        // selectValue
        } else if (fieldId == 383) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        // listData
        } else if (fieldId == 233) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        // showPurposeInput
        } else if (fieldId == 394) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        // otherText
        } else if (fieldId == 278) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel
        if (446 == variableId) {
            setViewModel((ConsultationRejectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ConsultationRejectViewModel viewModel) {
        // Re-registering slot 0 moves observation from the old view model to the new one, or to
        // none when null, before the field is replaced.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is part of every view mask, so a new view model refreshes all views; the
            // grid listener is the exception because it only depends on 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public ConsultationRejectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so any change that arrives while views
        // are being set marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectValue = null;
        List<String> viewModelListData = null;
        int purposeInputVisibility = 0;
        boolean viewModelShowPurposeInput = false;
        boolean submitEnabled = false;
        String viewModelOtherText = null;
        String otherTextLengthText = null;
        boolean otherTextEmpty = false;
        boolean otherTextAtMax = false;
        int otherTextColorRes = 0;
        ConsultationRejectViewModel viewModel = mViewModel;

        // 0x3f covers all six dirty bits; when none are set, nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask combines a property's own bit with 0x1 and 0x20. For example, 0x25 = 0x20
            // | 0x04 | 0x01 means the list is re-read on a full refresh, on a new view model, or
            // on a listData change.
            if ((dirtyFlags & 0x25L) != 0) {
                // read viewModel.listData
                viewModelListData = ((viewModel) != null) ? viewModel.getListData() : null;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // read viewModel.selectValue
                viewModelSelectValue = ((viewModel) != null) ? viewModel.getSelectValue() : null;

                // read !TextUtils.isEmpty(viewModel.selectValue)
                submitEnabled = !TextUtils.isEmpty(viewModelSelectValue);
            }
            // A null view model reads as false, which hides the input views.
            if ((dirtyFlags & 0x29L) != 0) {
                // read viewModel.showPurposeInput
                viewModelShowPurposeInput = ((viewModel) != null) ? viewModel.isShowPurposeInput() : false;
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelShowPurposeInput) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.showPurposeInput ? View.VISIBLE : View.GONE
                purposeInputVisibility = ((viewModelShowPurposeInput) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: with otherText "abc", the count text is "3" and the color is cl_bbbbbb.
            // With null or empty text, the count is "0".
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.otherText
                viewModelOtherText = ((viewModel) != null) ? viewModel.getOtherText() : null;

                // read TextUtils.isEmpty(viewModel.otherText)
                otherTextEmpty = TextUtils.isEmpty(viewModelOtherText);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (otherTextEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.otherText) ? "0" : viewModel.otherText.length()
                otherTextLengthText = otherTextEmpty ? "0"
                        : (viewModelOtherText != null ? String.valueOf(viewModelOtherText.length()) : "");

                // read viewModel.otherText.length() == 12
                otherTextAtMax = !otherTextEmpty
                        && ((viewModelOtherText != null ? viewModelOtherText.length() : 0) == 12);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (otherTextAtMax) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.otherText.length() == 12 ? R.color.cl_f64c4c : R.color.cl_bbbbbb
                otherTextColorRes = otherTextAtMax ? R.color.cl_f64c4c : R.color.cl_bbbbbb;
            }
        }
        // The edit box, the max label and the count label share a single visibility, so they
        // appear or hide together.
        if ((dirtyFlags & 0x29L) != 0) {

            this.consultationRejectEdt.setVisibility(purposeInputVisibility);
            this.consultationRejectPurposeMax.setVisibility(purposeInputVisibility);
            this.mboundView4.setVisibility(purposeInputVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.consultationRejectPurposeGrid.setSelectValue(viewModelSelectValue);
            // Submit is enabled only when the selected value is non-null and non-empty.
            this.consultationRejectSubmit.setEnabled(submitEnabled);
        }
        // The listener is attached only on a full refresh; replacing the view model does not set
        // 0x20, and the callback reads mViewModel whenever a click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.consultationRejectPurposeGrid.setOnItemClickListener(this.mCallback66);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.consultationRejectPurposeGrid.setList(viewModelListData);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The count label is updated by otherText changes, so the color resource computed
            // above is resolved against this view's context.
            TextViewBindingAdapter.setText(this.mboundView4, otherTextLengthText);
            this.mboundView4.setTextColor(getColorFromResource(mboundView4, otherTextColorRes));
        }
    }

}
