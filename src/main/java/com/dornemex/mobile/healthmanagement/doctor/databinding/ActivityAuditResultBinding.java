/*
 * Binds the audit result screen's views to an audit model and a prescription rationality model.
 * Setters and model change callbacks mark bits in a shared dirty mask and request a rebind.
 * executeBindings later takes and clears that mask, then updates only the views whose bits are
 * dirty. The audit status picks the icon, the passed or failed label and the prefix of the reason
 * text. The rationality model controls whether the review box is shown and what it holds.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditResultModel;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.viewmodel.AuditResultViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionReviewDialogView;
import com.dornemex.mobile.healthmanagement.model.response.prescription.PrescriptionRationalModel;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class ActivityAuditResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final IconFontTextView auditResultIcon;
    @NonNull
    public final TextView auditResultReason;
    @NonNull
    public final TextView auditResultText;
    @Nullable
    private AuditResultModel mAuditModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final PrescriptionReviewDialogView mboundView9;
    /**
     * Bit map: 1 is the audit model, 2 is the view model's whole-object change, 4 is the
     * rationality model, and 8, 16, 32, 64 and 128 are single audit model properties. 256 forces a
     * full rebind. Higher bits are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private PrescriptionRationalModel mRationalModel;
    @Nullable
    private AuditResultViewModel mViewModel;
    @NonNull
    public final NavigationToolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    public ActivityAuditResultBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Two observable slots: slot 0 is the audit model, and slot 1 is routed to
        // onChangeViewModel.
        super(component, view, 2);
        // The -1 is at once replaced by invalidateAll, which sets the mask to 256 and schedules
        // the first full bind.
        this.mDirtyFlags = -1;
        // Maps the 11 views of the inflated layout into an array by binding index. Indexes 0 to 9
        // carry binding tags, and index 10 comes from sViewsWithIds.
        Object[] bindings = mapBindings(component, view, 11, sIncludes, sViewsWithIds);
        this.auditResultIcon = (IconFontTextView) bindings[1];
        this.auditResultIcon.setTag(null);
        this.auditResultReason = (TextView) bindings[3];
        this.auditResultReason.setTag(null);
        this.auditResultText = (TextView) bindings[2];
        this.auditResultText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (PrescriptionReviewDialogView) bindings[9];
        this.mboundView9.setTag(null);
        // The toolbar's tag is not cleared because it was never tagged for binding.
        this.toolbar = (NavigationToolbar) bindings[10];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityAuditResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuditResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and pick the generated binding class for it.
        return (ActivityAuditResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_audit_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAuditResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuditResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check runs.
        return bind(inflater.inflate(R.layout.activity_audit_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAuditResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuditResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag that the layout gets at build time identifies this layout. Any other tag,
        // such as a view from another layout, throws.
        if ("layout/activity_audit_result_0".equals(view.getTag())) {
            return new ActivityAuditResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 falls within every mask that executeBindings tests, so every view is refreshed
            // on the next pass.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter. Returns false for unknown ids so the caller
        // can tell the variable is not part of this layout.
        switch (variableId) {
            case 24:
                setAuditModel((AuditResultModel) variable);
                break;
            case 347:
                setRationalModel((PrescriptionRationalModel) variable);
                break;
            case 446:
                setViewModel((AuditResultViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setAuditModel(@Nullable AuditResultModel AuditModel) {
        // Moves the property change listener from the old audit model to the new one in slot 0.
        // Later property changes then reach onChangeAuditModel.
        updateRegistration(0, AuditModel);
        this.mAuditModel = AuditModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public AuditResultModel getAuditModel() {
        return this.mAuditModel;
    }

    public void setRationalModel(@Nullable PrescriptionRationalModel RationalModel) {
        // Not registered as an observable, so only replacing the whole object (bit 4) triggers a
        // rebind of the review box.
        this.mRationalModel = RationalModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }

    @Nullable
    public PrescriptionRationalModel getRationalModel() {
        return this.mRationalModel;
    }

    public void setViewModel(@Nullable AuditResultViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public AuditResultViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from an observed slot. A true return means a dirty bit was set and a
        // rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeAuditModel((AuditResultModel) object, fieldId);
            case 1:
                return onChangeViewModel((AuditResultViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAuditModel(AuditResultModel AuditModel, int fieldId) {
        // Field id 0 means the whole object changed and maps to bit 1, which every audit model
        // mask includes. The other ids each set one narrower bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 354) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 321) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 306) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    private boolean onChangeViewModel(AuditResultViewModel ViewModel, int fieldId) {
        // Only a whole-object change is handled. Any specific property returns false and leaves
        // the mask untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Takes the mask and clears it under the lock. A change made while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AuditResultModel auditModel = this.mAuditModel;
        PrescriptionRationalModel rationalModel = this.mRationalModel;
        String auditModelAuditPeopleName;
        String auditModelPrescriptionNumber;
        String auditResultReasonText;
        String auditTimeText;
        String auditResultIconText;
        String auditResultTextText;
        String auditModelPhparmacistAdvice;
        boolean statusIsPassed;
        int auditResultReasonVisibility;
        // 505 is every audit model bit (1, 8, 16, 32, 64, 128) plus 256. If none is dirty, all
        // audit values stay null and nothing below writes to those views.
        if ((505 & j) != 0) {
            auditModelAuditPeopleName = (289 & j) != 0 && auditModel != null ? auditModel.getAuditPeopleName() : null;
            auditModelPhparmacistAdvice = (385 & j) != 0 && auditModel != null ? auditModel.getPhparmacistAdvice() : null;
            if ((265 & j) != 0) {
                String auditModelRemark;
                int auditModelStatus;
                if (auditModel != null) {
                    auditModelStatus = auditModel.getStatus();
                    auditModelRemark = auditModel.getRemark();
                } else {
                    auditModelRemark = null;
                    auditModelStatus = 0;
                }
                // Any positive status counts as passed. For example, status 1 is passed, while 0,
                // a negative value or a null model is not passed.
                statusIsPassed = auditModelStatus > 0;
                boolean remarkEmpty = TextUtils.isEmpty(auditModelRemark);
                if (statusIsPassed) {
                    j |= 16384;
                } else {
                    j |= 8192;
                }
                // The icon and label depend only on the whole object (1) or a full rebind (256). A
                // change that only sets bit 8 recomputes the reason text but leaves the icon and
                // label alone.
                if ((257 & j) != 0) {
                    if (statusIsPassed) {
                        j = (j | 65536) | 262144;
                    } else {
                        j = (j | 32768) | 131072;
                    }
                }
                // The prefix depends on the status: the first string when passed, the second when
                // rejected.
                String reasonPrefix = statusIsPassed ? "备注：" : "拒绝原因：";
                boolean hasRemark = !remarkEmpty;
                if (hasRemark) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
                // The text is built even when the remark is empty or null. In that case the
                // visibility below hides the view instead.
                auditResultReasonText = reasonPrefix + auditModelRemark;
                // The reason line is only shown when a remark exists
                auditResultReasonVisibility = hasRemark ? 0 : 8;
                if ((257 & j) != 0) {
                    if (statusIsPassed) {
                        auditResultIconText = this.auditResultIcon.getResources().getString(R.string.feedback_icon_success);
                    } else {
                        auditResultIconText = this.auditResultIcon.getResources().getString(R.string.feedback_icon_alarm);
                    }
                    auditResultTextText = statusIsPassed ? "已通过" : "未通过";
                } else {
                    auditResultIconText = null;
                    auditResultTextText = null;
                }
            } else {
                auditResultReasonText = null;
                auditResultIconText = null;
                auditResultTextText = null;
                auditResultReasonVisibility = 0;
                statusIsPassed = false;
            }
            // A null model formats time 0L rather than skipping the call, so the time view still
            // gets DateUtils' output for that value.
            auditTimeText = (321 & j) != 0 ? DateUtils.format(auditModel != null ? auditModel.getAuditTime() : 0L) : null;
            // Each remaining text field is read only when its own bit, the whole-object bit or 256
            // is dirty. For example, 273 is 256 + 16 + 1.
            auditModelPrescriptionNumber = (273 & j) != 0 && auditModel != null ? auditModel.getPrescriptionNumber() : null;
        } else {
            auditModelAuditPeopleName = null;
            auditModelPrescriptionNumber = null;
            auditResultReasonText = null;
            auditTimeText = null;
            auditResultIconText = null;
            auditResultTextText = null;
            auditModelPhparmacistAdvice = null;
            statusIsPassed = false;
            auditResultReasonVisibility = 0;
        }
        boolean hasRationalModel;
        // 260 is bit 4 (rationality model replaced) plus 256. The branch bits record whether a
        // model is present so the next step can test them.
        if ((260 & j) != 0) {
            hasRationalModel = rationalModel != null;
            if (hasRationalModel) {
                j |= 1048576;
            } else {
                j |= 524288;
            }
        } else {
            hasRationalModel = false;
        }
        // The box shows only for a non-null model whose isEmpty() returns false. For example, a
        // null model sets 524288 and leaves showReview false. A non-empty one sets 1048576 and
        // makes it true.
        boolean showReview = (1048576 & j) != 0 && !(rationalModel != null ? rationalModel.isEmpty() : false);
        int reviewBoxVisibility;
        if ((260 & j) != 0) {
            if (!hasRationalModel) {
                showReview = false;
            }
            if (showReview) {
                j |= 4096;
            } else {
                j |= 2048;
            }
            // When bit 260 is not dirty, this visibility is left at 0 but is never applied,
            // because the write below is guarded by the same mask.
            reviewBoxVisibility = showReview ? 0 : 8;
        } else {
            reviewBoxVisibility = 0;
        }
        // The icon is disabled when the audit did not pass, so the same view can draw a different
        // state next to the alarm glyph.
        if ((257 & j) != 0) {
            this.auditResultIcon.setEnabled(statusIsPassed);
            TextViewBindingAdapter.setText(this.auditResultIcon, auditResultIconText);
            TextViewBindingAdapter.setText(this.auditResultText, auditResultTextText);
        }
        if ((265 & j) != 0) {
            TextViewBindingAdapter.setText(this.auditResultReason, auditResultReasonText);
            this.auditResultReason.setVisibility(auditResultReasonVisibility);
        }
        // Each view write uses the same mask that computed its value, so a value that was not
        // computed (and left null) is never written over existing text.
        if ((j & 273) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, auditModelPrescriptionNumber);
        }
        if ((289 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, auditModelAuditPeopleName);
        }
        if ((j & 321) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, auditTimeText);
        }
        if ((385 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, auditModelPhparmacistAdvice);
        }
        // The review view gets the model even when it is null or empty, together with the
        // visibility that hides its container in those cases.
        if ((j & 260) != 0) {
            this.mboundView8.setVisibility(reviewBoxVisibility);
            this.mboundView9.setReviewModel(rationalModel);
        }
    }
}
