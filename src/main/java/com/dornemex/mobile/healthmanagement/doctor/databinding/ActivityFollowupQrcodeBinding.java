/*
 * Binds the activity_followup_qrcode layout to a follow-up plan and a QR code view model, so the
 * screen shows the plan name, doctor, hospital and one of two QR code images, with a two-segment
 * switch that picks between them. The two observable sources are kept apart: the view model
 * supplies the show mode, and the plan model supplies the names and URLs. Setters and
 * property-change callbacks only OR bits into a shared dirty mask and request a rebind.
 * executeBindings later takes and clears that mask and writes only the views whose inputs changed.
 * Segment and toolbar clicks come back through _internalCallbackOnClick to the view model, whose
 * show-mode change dirties the mask again and redraws the switch and image.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupQrcodeViewModel;
import com.dornemex.mobile.healthmanagement.widget.SquareLinearLayout;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

/**
 * Acting as the click listener target means each of the three listener objects reports back here
 * with its own source id instead of holding its own logic.
 */
public class ActivityFollowupQrcodeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no bound expression to their slots 10 to 15 in the array
     * returned by mapBindings; slots 0 to 9 are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.followup_plan_qrcode_center, 10);
        sViewsWithIds.put(R.id.followup_plan_qrcode_doctor_label, 11);
        sViewsWithIds.put(R.id.followup_plan_qrcode_hosipital_label, 12);
        sViewsWithIds.put(R.id.followup_plan_qrcode_line, 13);
        sViewsWithIds.put(R.id.followup_plan_qrcode_imageview, 14);
        sViewsWithIds.put(R.id.followup_plan_qrcode_text, 15);
    }

    @Nullable
    private FollowupPlanModel mPlanModel;
    @Nullable
    private FollowupQrcodeViewModel mViewModel;

    @NonNull
    public final ConstraintLayout followupPlanQrcodeCenter;
    @NonNull
    public final TextView followupPlanQrcodeDoctor;
    @NonNull
    public final IconFontTextView followupPlanQrcodeDoctorLabel;
    @NonNull
    public final TextView followupPlanQrcodeHosipital;
    @NonNull
    public final IconFontTextView followupPlanQrcodeHosipitalLabel;
    @NonNull
    public final SquareLinearLayout followupPlanQrcodeImageview;
    @NonNull
    public final View followupPlanQrcodeLine;
    @NonNull
    public final TextView followupPlanQrcodeName;
    @NonNull
    public final TextView followupPlanQrcodeSegmentAirpay;
    @NonNull
    public final ConstraintLayout followupPlanQrcodeSegmentLayout;
    @NonNull
    public final TextView followupPlanQrcodeSegmentWechat;
    @NonNull
    public final TextView followupPlanQrcodeText;
    @NonNull
    public final NavigationToolbar toolbar;

    /**
     * Each of these three listeners carries a fixed source id (1 toolbar, 3 airpay, 2 wechat),
     * which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener toolbarRightClickListener;

    @Nullable
    private final android.view.View.OnClickListener airpayClickListener;

    @Nullable
    private final android.view.View.OnClickListener wechatClickListener;

    @NonNull
    private final android.support.constraint.ConstraintLayout followupPlanQrcodeRoot;

    @NonNull
    private final android.widget.ImageView qrCodeImageView;

    /**
     * Receives the chosen QR code URL through setImageUrl in executeBindings; the switch between
     * the two URLs happens before this view sees them.
     */
    @NonNull
    private final com.dornemex.mobile.healthmanagement.model.dataBinding.ImageDataBindingView qrCodeView;

    public ActivityFollowupQrcodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 2 is the number of observable local fields: slot 0 for the view model and slot 1 for
        // the plan model, matching the ids passed to updateRegistration.
        super(bindingComponent, root, 2);
        // 16 is the total slot count, indexes 0 to 15, covering the tagged views 0 to 9 and the
        // id-mapped views 10 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.followupPlanQrcodeCenter = (android.support.constraint.ConstraintLayout) bindings[10];
        this.followupPlanQrcodeDoctor = (android.widget.TextView) bindings[4];
        // Tagged views have their binding tag cleared once mapped; the id-only views (slots 10 to
        // 15) are left as they are.
        this.followupPlanQrcodeDoctor.setTag(null);
        this.followupPlanQrcodeDoctorLabel = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[11];
        this.followupPlanQrcodeHosipital = (android.widget.TextView) bindings[5];
        this.followupPlanQrcodeHosipital.setTag(null);
        this.followupPlanQrcodeHosipitalLabel = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[12];
        this.followupPlanQrcodeImageview = (com.dornemex.mobile.healthmanagement.widget.SquareLinearLayout) bindings[14];
        this.followupPlanQrcodeLine = (android.view.View) bindings[13];
        this.followupPlanQrcodeName = (android.widget.TextView) bindings[3];
        this.followupPlanQrcodeName.setTag(null);
        this.followupPlanQrcodeSegmentAirpay = (android.widget.TextView) bindings[9];
        this.followupPlanQrcodeSegmentAirpay.setTag(null);
        this.followupPlanQrcodeSegmentLayout = (android.support.constraint.ConstraintLayout) bindings[7];
        this.followupPlanQrcodeSegmentLayout.setTag(null);
        this.followupPlanQrcodeSegmentWechat = (android.widget.TextView) bindings[8];
        this.followupPlanQrcodeSegmentWechat.setTag(null);
        this.followupPlanQrcodeText = (android.widget.TextView) bindings[15];
        this.followupPlanQrcodeRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.followupPlanQrcodeRoot.setTag(null);
        this.qrCodeImageView = (android.widget.ImageView) bindings[2];
        this.qrCodeImageView.setTag(null);
        this.qrCodeView = (com.dornemex.mobile.healthmanagement.model.dataBinding.ImageDataBindingView) bindings[6];
        this.qrCodeView.setTag(null);
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Marks the root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        // listeners
        toolbarRightClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        airpayClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        wechatClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x80 bit, which is the sole bit that attaches the click listeners in
        // executeBindings, so the first pass both fills every bound view and wires the clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 replaces, not ORs, the mask: every mask tested in executeBindings includes
            // 0x80, so one bit forces a full refresh.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, including the bits recorded by the field setters and
            // callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 446 and 312 are the binding ids for viewModel and planModel; any other id leaves the
        // binding unchanged and returns false so the caller knows the variable does not belong to
        // this layout.
        if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupQrcodeViewModel) variable);
        } else if (312 == variableId) {
            setPlanModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupQrcodeViewModel ViewModel) {
        // Moves the change observer from the old view model to the new one under local field id 0,
        // so later property changes arrive in onFieldChange case 0; passing null only removes the
        // old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 falls inside masks 0x85 and 0x9f, so a new view model refreshes the segment
            // selection, the image mirroring and the QR image, but no plan text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupQrcodeViewModel getViewModel() {
        return mViewModel;
    }

    public void setPlanModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel PlanModel) {
        // Plan model changes are observed under local field id 1; bit 0x2 below is part of every
        // plan-related mask (0x9a, 0xc2, 0x82, 0xa2), so replacing the plan refreshes all plan
        // text and both QR decisions.
        updateRegistration(1, PlanModel);
        this.mPlanModel = PlanModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel getPlanModel() {
        return mPlanModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // to rebind, and false ignores the event.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupQrcodeViewModel) object, fieldId);
            case 1:
                return onChangePlanModel((com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupQrcodeViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed, so the same bit as a full replacement is used;
        // 392 gets its own bit 0x4, which only the show-mode masks 0x85 and 0x9f include.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 392) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlanModel(com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel PlanModel, int fieldId) {
        // Each plan property gets one bit: 343 gives 0x8 and 342 gives 0x10 (both in 0x9a, the QR
        // decision), 3 gives 0x20 (only the plan name, mask 0xa2), and 125 gives 0x40 (only the
        // doctor name, mask 0xc2). The hospital name has no own bit, so it updates only on a full
        // rebind or a new plan.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 343) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 342) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowMode = 0;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupQrcodeViewModel viewModel = mViewModel;
        float qrCodeImageSacleX = 0;
        java.lang.String planModelHospitalName = null;
        int qrCodeLayoutVisibility = 0;
        java.lang.String planModelAccessPlanName = null;
        boolean isShowAirpay = false;
        java.lang.String planModelQrCodeUrl = null;
        boolean isQrCodeAirpayExist = false;
        java.lang.String planModelQrCodeAplipayUrl = null;
        boolean isShowWechat = false;
        java.lang.String qrCodeDrawable = null;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel planModel = mPlanModel;
        java.lang.String planModelDoctorName = null;
        boolean isQrCodeExist = false;

        // Bits from 0x100 upward never come from outside this method; they record which side of a
        // condition was chosen, so the later blocks read only the URLs that side needs.
        if ((dirtyFlags & 0x9fL) != 0) {
            if (viewModel != null) {
                viewModelShowMode = viewModel.getShowMode();
            }

            // With no view model the mode stays 0, so the wechat segment is selected by default; a
            // mode other than 0 or 1 selects neither segment but still follows the non-wechat
            // branches below.
            isShowAirpay = ((dirtyFlags & 0x85L) != 0) && (viewModelShowMode == 1);
            isShowWechat = viewModelShowMode == 0;

            if ((dirtyFlags & 0x85L) != 0) {
                if (isShowWechat) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Mode 0 sets 0x800 so the plain QR URL is read at the block testing 0x800; any other
            // mode sets 0x400 so the airpay URL is read instead.
            if ((dirtyFlags & 0x9fL) != 0) {
                if (isShowWechat) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Example: mode 1 gives isShowWechat false, so the scale is -1.0 and qrCodeImageView
            // is drawn flipped left to right.
            if ((dirtyFlags & 0x85L) != 0) {
                // the arrow image is mirrored horizontally when the Alipay code is shown
                qrCodeImageSacleX = isShowWechat ? 1.0F : -1.0F;
            }
        }

        if ((dirtyFlags & 0xfaL) != 0) {
            if ((dirtyFlags & 0x9aL) != 0) {
                if (planModel != null) {
                    planModelQrCodeUrl = planModel.getQrCodeUrl();
                }

                // TextUtils.isEmpty treats both null and "" as missing, so a null plan or a blank
                // URL makes isQrCodeExist false.
                isQrCodeExist = !TextUtils.isEmpty(planModelQrCodeUrl);

                // 0x8000 asks for the airpay URL to be read and checked only when the plain URL
                // exists, since both are needed to show the switch.
                if (isQrCodeExist) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (planModel != null) {
                    planModelDoctorName = planModel.getDoctorName();
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if (planModel != null) {
                    planModelHospitalName = planModel.getHospitalName();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (planModel != null) {
                    planModelAccessPlanName = planModel.getAccessPlanName();
                }
            }
        }

        if ((dirtyFlags & 0x8c00L) != 0) {
            // 0x8400 joins the two reasons to need the airpay URL: it is the image to show (0x400)
            // or its presence decides the switch (0x8000).
            if ((dirtyFlags & 0x8400L) != 0) {
                if (planModel != null) {
                    planModelQrCodeAplipayUrl = planModel.getQrCodeAplipayUrl();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    isQrCodeAirpayExist = !TextUtils.isEmpty(planModelQrCodeAplipayUrl);
                }
            }
            // The plain URL is read again here because the earlier read at the 0x9a block is
            // skipped when only show-mode bits are dirty.
            if ((dirtyFlags & 0x800L) != 0) {
                if (planModel != null) {
                    planModelQrCodeUrl = planModel.getQrCodeUrl();
                }
            }
        }

        if ((dirtyFlags & 0x9fL) != 0) {
            // Example: mode 0 with URLs "u" and "a" shows "u"; mode 1 shows "a". If only one URL
            // was fetched in this pass, the other local stays null and is never chosen.
            qrCodeDrawable = isShowWechat ? planModelQrCodeUrl : planModelQrCodeAplipayUrl;
        }

        // Worked case: plain URL "u" and airpay URL "" give isQrCodeExist true, so 0x8000 is set
        // and the airpay URL is checked; isQrCodeAirpayExist is then false and both the segment
        // layout and qrCodeImageView become GONE.
        if ((dirtyFlags & 0x9aL) != 0) {
            // Clearing the flag when the plain URL is missing keeps the switch hidden even if an
            // airpay URL was checked earlier in this pass.
            if (!isQrCodeExist) {
                isQrCodeAirpayExist = false;
            }
            if (isQrCodeAirpayExist) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            // the segment switch is shown only when both codes are available
            qrCodeLayoutVisibility = isQrCodeAirpayExist ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupPlanQrcodeDoctor, planModelDoctorName);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupPlanQrcodeHosipital, planModelHospitalName);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followupPlanQrcodeName, planModelAccessPlanName);
        }
        // Listeners are attached only on a full rebind, because the listener objects are final and
        // never change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.followupPlanQrcodeSegmentAirpay.setOnClickListener(airpayClickListener);
            this.followupPlanQrcodeSegmentWechat.setOnClickListener(wechatClickListener);
            this.toolbar.setOnRightClick(toolbarRightClickListener);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.followupPlanQrcodeSegmentAirpay.setSelected(isShowAirpay);
            this.followupPlanQrcodeSegmentWechat.setSelected(isShowWechat);
            // setScaleX exists only from API level 11, so older builds keep the image unflipped.
            if (getBuildSdkInt() >= 11) {
                this.qrCodeImageView.setScaleX(qrCodeImageSacleX);
            }
        }
        if ((dirtyFlags & 0x9aL) != 0) {
            this.followupPlanQrcodeSegmentLayout.setVisibility(qrCodeLayoutVisibility);
            this.qrCodeImageView.setVisibility(qrCodeLayoutVisibility);
        }
        // Refreshed on show-mode changes and on plan URL changes, since either can change which
        // URL qrCodeDrawable holds.
        if ((dirtyFlags & 0x9fL) != 0) {
            this.qrCodeView.setImageUrl(qrCodeDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the listener constructors: 1 is the toolbar right action, 2 the
        // wechat segment and 3 the airpay segment. Each case reads mViewModel once and does
        // nothing if none is set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupQrcodeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sharePlan();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupQrcodeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Setting the mode does not touch the views directly; the view model's change
                    // notification drives the rebind through onChangeViewModel.
                    viewModel.setShowMode(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupQrcodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setShowMode(1);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityFollowupQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default binding component; the overload below accepts a custom
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowupQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFollowupQrcodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_followup_qrcode,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFollowupQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowupQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the same layout tag check applies
        // to this path.
        return bind(inflater.inflate(R.layout.activity_followup_qrcode, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFollowupQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowupQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_followup_qrcode carries this tag, so any view inflated from another
        // layout is refused with a RuntimeException before mapBindings can cast slots to the wrong
        // view types.
        if (!"layout/activity_followup_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowupQrcodeBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
