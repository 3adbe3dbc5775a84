/*
 * Fills a nursing appointment detail screen from a NursingModel and forwards its two button clicks
 * to a NursingMessageViewModel. Both variables are observed through two slots. A change in the
 * model, either the whole object or one of its nine watched properties, sets its own bit in
 * mDirtyFlags. executeBindings then re-reads only the matching getters and updates only the views
 * whose masks contain that bit. The view model feeds no view: _internalCallbackOnClick reads it at
 * click time, so replacing it changes nothing on screen.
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

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingMessageViewModel;
import com.dornemex.mobile.healthmanagement.model.dataBinding.ImageDataBindingView;
import com.dornemex.mobile.healthmanagement.utils.SexUtils;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;

/**
 * Serves as the click target of both button callbacks, told apart by the source id each callback
 * is created with.
 */
public class ActivityNursingMessageBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    @NonNull
    private final ConstraintLayout mboundView0;


    @NonNull
    public final TextView nursingMessageAddress;

    @NonNull
    public final TextView nursingMessageAge;

    @NonNull
    public final TextView nursingMessageAppointmentTime;

    @NonNull
    public final TextView nursingMessageBtnCancel;
    /**
     * Created once in the constructor with source id 1, which _internalCallbackOnClick routes to
     * onClickCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    @NonNull
    public final TextView nursingMessageBtnDetail;
    /**
     * Source id 2, routed to onClickDetail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    @NonNull
    public final TextView nursingMessageDescription;

    @NonNull
    public final ImageDataBindingView nursingMessageIcon;

    @NonNull
    public final View nursingMessageLine;

    @NonNull
    public final TextView nursingMessageName;

    @NonNull
    public final AmountTextView nursingMessagePrice;

    @NonNull
    public final TextView nursingMessageProjectName;

    @NonNull
    public final TextView nursingMessageSex;

    @NonNull
    public final TextView nursingMessageTitle;

    @Nullable
    private NursingMessageViewModel mViewModel;

    @Nullable
    private NursingModel mNursingModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nursing_message_title, 12);
        sViewsWithIds.put(R.id.nursing_message_line, 13);
    }


    /**
     * Bits: 0x1 view model, 0x2 whole model, 0x4 through 0x400 one model property each, and 0x800
     * full refresh. It starts all set so bindings count as pending until invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityNursingMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 the view model and 1 the model.
        super(bindingComponent, root, 2);
        // Fills 14 slots; 12 and 13 (title and line) are found by id, and slots 0 to 11 by layout
        // tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.nursingMessageAddress = (TextView) bindings[8];

        this.nursingMessageAddress.setTag(null);

        this.nursingMessageAge = (TextView) bindings[6];

        this.nursingMessageAge.setTag(null);

        this.nursingMessageAppointmentTime = (TextView) bindings[7];

        this.nursingMessageAppointmentTime.setTag(null);

        this.nursingMessageBtnCancel = (TextView) bindings[1];

        this.nursingMessageBtnCancel.setTag(null);

        this.nursingMessageBtnDetail = (TextView) bindings[2];

        this.nursingMessageBtnDetail.setTag(null);

        this.nursingMessageDescription = (TextView) bindings[9];

        this.nursingMessageDescription.setTag(null);

        this.nursingMessageIcon = (ImageDataBindingView) bindings[10];

        this.nursingMessageIcon.setTag(null);

        this.nursingMessageLine = (View) bindings[13];

        this.nursingMessageName = (TextView) bindings[4];

        this.nursingMessageName.setTag(null);

        this.nursingMessagePrice = (AmountTextView) bindings[11];

        this.nursingMessagePrice.setTag(null);

        this.nursingMessageProjectName = (TextView) bindings[3];

        this.nursingMessageProjectName.setTag(null);

        this.nursingMessageSex = (TextView) bindings[5];

        this.nursingMessageSex.setTag(null);

        this.nursingMessageTitle = (TextView) bindings[12];

        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 1);
        mCallback133 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is in every mask in executeBindings, including the one that attaches the click
            // listeners.
            mDirtyFlags = 0x800L;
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
        if (446 == variableId) {
            setViewModel((NursingMessageViewModel) variable);
        } else if (255 == variableId) {
            setNursingModel((NursingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NursingMessageViewModel ViewModel) {
        // Observes the view model on slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public NursingMessageViewModel getViewModel() {
        return mViewModel;
    }

    public void setNursingModel(@Nullable NursingModel NursingModel) {
        // Observes the model on slot 1 so its property changes reach onChangeNursingModel.
        updateRegistration(1, NursingModel);
        this.mNursingModel = NursingModel;
        synchronized (this) {
            // 0x2 is in every text and image mask, so a new model re-reads all nine values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Nullable
    public NursingModel getNursingModel() {
        return mNursingModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NursingMessageViewModel) object, fieldId);
            case 1:
                return onChangeNursingModel((NursingModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(NursingMessageViewModel ViewModel, int fieldId) {
        // Only a whole-object change counts; other view model properties are ignored because no
        // view reads them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNursingModel(NursingModel NursingModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Each property id sets one bit read by exactly one view: 333 project name, 67 user name,
        // 290 gender, 287 age, 314 appointment time, 8 address, 76 description, 332 cover image
        // and 432 price.
        if (fieldId == 333) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 290) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 287) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 314) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 332) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 432) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nursingModelPatientAge = null;
        java.lang.String nursingModelCloudUserName = null;
        java.lang.String nursingModelProjectName = null;
        java.lang.String nursingModelPlanStartTimeAndEndTimeStr = null;
        java.lang.String nursingModelConsultContentNursingModelConsultContent = null;
        NursingModel nursingModel = mNursingModel;
        java.lang.String nursingModelAddress = null;
        java.lang.String nursingModelProjectCoverPicUrl = null;
        java.lang.String nursingModelTotalPrice = null;
        java.lang.String nursingModelPatientGender = null;

        // 0xffe omits 0x1, so a view model change alone re-reads nothing.
        if ((dirtyFlags & 0xffeL) != 0) {

                // Example: the model reports 432, so only 0x400 is set. 0xc02 matches here and at
                // the price view while every other mask misses, so only the price is re-read and
                // re-set.
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (nursingModel != null) {
                            // read nursingModel.totalPrice
                            nursingModelTotalPrice = nursingModel.getTotalPrice();
                        }
                }
                if ((dirtyFlags & 0xa02L) != 0) {
                        if (nursingModel != null) {
                            // read nursingModel.projectCoverPicUrl
                            nursingModelProjectCoverPicUrl = nursingModel.getProjectCoverPicUrl();
                        }
                }
                if ((dirtyFlags & 0x842L) != 0) {
                        if (nursingModel != null) {
                            // read nursingModel.planStartTimeAndEndTimeStr
                            nursingModelPlanStartTimeAndEndTimeStr = nursingModel.getPlanStartTimeAndEndTimeStr();
                        }
                        // The concatenation runs even without a model, so a null time renders as
                        // the fixed prefix followed by the text null.
                        nursingModelPlanStartTimeAndEndTimeStr = "预约时间：" + nursingModelPlanStartTimeAndEndTimeStr;
                }
                if ((dirtyFlags & 0x822L) != 0) {
                        if (nursingModel != null) {
                            // read nursingModel.patientAge
                            nursingModelPatientAge = nursingModel.getPatientAge();
                        }
                        // A null age gives the text null followed by the suffix.
                        nursingModelPatientAge = nursingModelPatientAge + "岁";
                }
                if ((dirtyFlags & 0x80aL) != 0) {
                        if (nursingModel != null) {
                            // read nursingModel.cloudUserName
                            nursingModelCloudUserName = nursingModel.getCloudUserName();
                        }
                }
                if ((dirtyFlags & 0x882L) != 0) {
                        if (nursingModel != null) {
                            // read nursingModel.address
                            nursingModelAddress = nursingModel.getAddress();
                        }
                        // Same prefixing as the appointment time, with the same null rendering.
                        nursingModelAddress = "上门地址：" + nursingModelAddress;
                }

                if ((dirtyFlags & 0x812L) != 0) {
                        if (nursingModel != null) {
                            // read nursingModel.patientGender
                            nursingModelPatientGender = nursingModel.getPatientGender();
                        }

                        // read SexUtils.match(nursingModel.patientGender)
                        nursingModelPatientGender = SexUtils.match(nursingModelPatientGender);
                }
                if ((dirtyFlags & 0x806L) != 0) {
                        if (nursingModel != null) {
                            // read nursingModel.projectName
                            nursingModelProjectName = nursingModel.getProjectName();
                        }
                }
                if ((dirtyFlags & 0x902L) != 0) {
                        if (nursingModel != null) {
                            // read nursingModel.consultContent
                            nursingModelConsultContentNursingModelConsultContent = nursingModel.getConsultContent();
                        }
                        nursingModelConsultContentNursingModelConsultContent = "病情描述：" + nursingModelConsultContentNursingModelConsultContent;
                }
        }
        if ((dirtyFlags & 0x882L) != 0) {

            TextViewBindingAdapter.setText(this.nursingMessageAddress, nursingModelAddress);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            TextViewBindingAdapter.setText(this.nursingMessageAge, nursingModelPatientAge);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            TextViewBindingAdapter.setText(this.nursingMessageAppointmentTime, nursingModelPlanStartTimeAndEndTimeStr);
        }
        // Listeners are attached only on a full refresh. They read mViewModel when clicked, so
        // later setViewModel calls need not reattach them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.nursingMessageBtnCancel.setOnClickListener(mCallback132);
            this.nursingMessageBtnDetail.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            TextViewBindingAdapter.setText(this.nursingMessageDescription, nursingModelConsultContentNursingModelConsultContent);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // Receives null when there is no model.
            this.nursingMessageIcon.setImageUrl(nursingModelProjectCoverPicUrl);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            TextViewBindingAdapter.setText(this.nursingMessageName, nursingModelCloudUserName);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Uses AmountTextView's own setText instead of the adapter.
            this.nursingMessagePrice.setText(nursingModelTotalPrice);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            TextViewBindingAdapter.setText(this.nursingMessageProjectName, nursingModelProjectName);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            TextViewBindingAdapter.setText(this.nursingMessageSex, nursingModelPatientGender);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 1 is the cancel button and 2 the detail button; with no view model set, the
        // click does nothing.
        boolean viewModelNotNull = false;
        switch (sourceId) {
            case 1: {
                // Copies the field to a local so the null check and the call use the same object.
                NursingMessageViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // viewModel.onClickCancel()
                if (viewModelNotNull) {

                    viewModel.onClickCancel();
                }
                break;
            }
            case 2: {
                NursingMessageViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // viewModel.onClickDetail()
                if (viewModelNotNull) {

                    viewModel.onClickDetail();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityNursingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNursingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNursingMessageBinding) DataBindingUtil.<ActivityNursingMessageBinding>inflate(inflater, R.layout.activity_nursing_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNursingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNursingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return bind(inflater.inflate(R.layout.activity_nursing_message, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNursingMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNursingMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including an untagged one.
        if (!"layout/activity_nursing_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNursingMessageBinding(bindingComponent, view);
    }
}
