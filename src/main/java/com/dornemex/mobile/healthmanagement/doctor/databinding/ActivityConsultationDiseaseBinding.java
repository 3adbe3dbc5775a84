/*
 * Binds the consultation disease-description screen. The constructor maps the inflated views into
 * fields, while setConsultationDiseaseModel and setViewModel store variables, set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and copies only the
 * affected model values into the views: patient info, consult content, a two-way visit-status
 * text, disease name, purpose codes, image URLs, and the attachment list with its container's
 * visibility. Change notifications from the model, its userInfo and the view model arrive through
 * onFieldChange and set the same bits. Attachment clicks travel through mCallback25 to whichever
 * view model is set at click time.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnItemClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultReportModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationDiseaseModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationDiseaseViewModel;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.List;

/**
 * 病情描述详情
 */
public class ActivityConsultationDiseaseBinding extends ViewDataBinding implements OnItemClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps plain layout ids to their slots in the bindings array. Indices 9 to 16 sit above
        // the 0 to 8 taken by tagged views, so all 17 slots stay distinct.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.item_msg_system_notice_label, 10);
        sViewsWithIds.put(R.id.item_msg_system_notice_text, 11);
        sViewsWithIds.put(R.id.consultation_disease_defies_label, 12);
        sViewsWithIds.put(R.id.consultation_disease_diseasename_label, 13);
        sViewsWithIds.put(R.id.consultation_disease_purpose_label, 14);
        sViewsWithIds.put(R.id.consultation_disease_info_label, 15);
        sViewsWithIds.put(R.id.consultation_disease_report_label, 16);
    }

    // views
    @NonNull
    public final android.widget.TextView consultationDiseaseDefiesLabel;
    @NonNull
    public final android.widget.TextView consultationDiseaseDiseasenameLabel;
    @NonNull
    public final android.widget.TextView consultationDiseaseInfo;
    @NonNull
    public final android.widget.TextView consultationDiseaseInfoLabel;
    @NonNull
    public final android.widget.TextView consultationDiseasePurposeLabel;
    @NonNull
    public final android.widget.TextView consultationDiseaseReportLabel;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView itemMsgSystemNoticeLabel;
    @NonNull
    public final android.widget.TextView itemMsgSystemNoticeText;
    // variables
    @Nullable
    private ConsultationDiseaseModel mConsultationDiseaseModel;
    @Nullable
    private ConsultationDiseaseViewModel mViewModel;
    /**
     * Pending-change bits: 0x1 is userInfo or model property 439, 0x2 the model, 0x4 the view
     * model and 0x8 a full refresh. The value starts at -1, with every bit set, until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.PatientUserInfoView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.image.ImagePickGridView mboundView6;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView7;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationReportListView mboundView8;
    @NonNull
    public final NavigationToolbar toolbar;
    // listener
    @Nullable
    private final com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationReportListView.OnItemClickListener mCallback25;

    /**
     * The 3 passed to super reserves the observable slots 0 to 2 that onFieldChange dispatches on.
     * The 17 is the size of the bindings array, covering indices 0 to 16.
     */
    public ActivityConsultationDiseaseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.consultationDiseaseDefiesLabel = (android.widget.TextView) bindings[12];
        this.consultationDiseaseDiseasenameLabel = (android.widget.TextView) bindings[13];
        this.consultationDiseaseInfo = (android.widget.TextView) bindings[5];
        // Clearing the tag removes the marker mapBindings used to locate this view among the
        // tagged ones.
        this.consultationDiseaseInfo.setTag(null);
        this.consultationDiseaseInfoLabel = (android.widget.TextView) bindings[15];
        this.consultationDiseasePurposeLabel = (android.widget.TextView) bindings[14];
        this.consultationDiseaseReportLabel = (android.widget.TextView) bindings[16];
        this.itemMsgSystemNoticeLabel = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[10];
        this.itemMsgSystemNoticeText = (android.widget.TextView) bindings[11];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dornemex.mobile.healthmanagement.widget.PatientUserInfoView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.dornemex.mobile.healthmanagement.widget.image.ImagePickGridView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.constraint.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationReportListView) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[9];
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback25 = new OnItemClickListener(this, 1);
        // Sets the 0x8 bit, so the first executeBindings pass fills every view and also attaches
        // the attachment click listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. The 0x8 bit alone passes every mask executeBindings
     * checks (0xb, 0xa, 0x8), so every bound view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set concurrently is not
     * missed.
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
     * Routes a variable id to its typed setter and returns false for any id other than 77 or 446.
     * A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            setConsultationDiseaseModel((ConsultationDiseaseModel) variable);
        } else if (446 == variableId) {
            setViewModel((ConsultationDiseaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConsultationDiseaseModel(@Nullable ConsultationDiseaseModel ConsultationDiseaseModel) {
        // Moves observation slot 1 to the new model, so changes on the previous model stop
        // dirtying this binding.
        updateRegistration(1, ConsultationDiseaseModel);
        this.mConsultationDiseaseModel = ConsultationDiseaseModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public ConsultationDiseaseModel getConsultationDiseaseModel() {
        return mConsultationDiseaseModel;
    }

    public void setViewModel(@Nullable ConsultationDiseaseViewModel ViewModel) {
        // The view model is observed in slot 2, but executeBindings never reads it, so its 0x4 bit
        // triggers no view update. Clicks read mViewModel at the moment they happen.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public ConsultationDiseaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 for userInfo, 1 for the model, 2 for the
     * view model. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConsultationDiseaseModelUserInfo((com.dornemex.mobile.healthmanagement.model.dto.PatientInfo) object, fieldId);
            case 1:
                return onChangeConsultationDiseaseModel((ConsultationDiseaseModel) object, fieldId);
            case 2:
                return onChangeViewModel((ConsultationDiseaseViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConsultationDiseaseModelUserInfo(com.dornemex.mobile.healthmanagement.model.dto.PatientInfo ConsultationDiseaseModelUserInfo, int fieldId) {
        if (fieldId == com.dornemex.mobile.healthmanagement.doctor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change marks 0x2, which covers every model-derived view. Property 439 marks
     * only 0x1, so executeBindings re-reads userInfo and refreshes the patient header without
     * touching the text fields.
     */
    private boolean onChangeConsultationDiseaseModel(ConsultationDiseaseModel ConsultationDiseaseModel, int fieldId) {
        if (fieldId == com.dornemex.mobile.healthmanagement.doctor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 439) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ConsultationDiseaseViewModel ViewModel, int fieldId) {
        if (fieldId == com.dornemex.mobile.healthmanagement.doctor.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits under the lock before reading any data. A change that
     * arrives mid-pass therefore sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String consultationDiseaseModelConsultContent = null;
        List<ConsultReportModel> consultationDiseaseModelAttachMentList = null;
        PatientInfo consultationDiseaseModelUserInfo = null;
        java.lang.String visitStatusText = null;
        java.lang.String consultationDiseaseModelConsultPurposeCodes = null;
        java.lang.String consultationDiseaseModelDiseaseName = null;
        List<java.lang.String> consultationDiseaseModelImgs = null;
        int attachMentListVisibility = 0;
        int consultationDiseaseModelVisitStatusInt = 0;
        boolean attachMentListNotEmpty = false;
        boolean visitStatusIntEqOne = false;

        // field refs
        final ConsultationDiseaseModel consultationDiseaseModel = mConsultationDiseaseModel;

        // 0xb is 0x1|0x2|0x8 and gates userInfo; 0xa is 0x2|0x8 and gates the other model fields.
        // For example, a model _all change sets only 0x2: texts, images, attachments and userInfo
        // refresh, but the listener is left alone. A userInfo change sets only 0x1, so only the
        // patient header updates.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                // With a null model every local keeps its default: null texts and lists, and visit
                // status 0.
                if (consultationDiseaseModel != null) {
                    // read consultationDiseaseModel.diseaseName
                    consultationDiseaseModelDiseaseName = consultationDiseaseModel.getDiseaseName();
                    // read consultationDiseaseModel.consultContent
                    consultationDiseaseModelConsultContent = consultationDiseaseModel.getConsultContent();
                    // read consultationDiseaseModel.attachMentList
                    consultationDiseaseModelAttachMentList = consultationDiseaseModel.getAttachMentList();
                    // read consultationDiseaseModel.imgs
                    consultationDiseaseModelImgs = consultationDiseaseModel.getImgs();
                    // read consultationDiseaseModel.visitStatusInt
                    consultationDiseaseModelVisitStatusInt = consultationDiseaseModel.getVisitStatusInt();
                    // read consultationDiseaseModel.consultPurposeCodes
                    consultationDiseaseModelConsultPurposeCodes = consultationDiseaseModel.getConsultPurposeCodes();
                }

                attachMentListNotEmpty = ListUtils.isNotEmpty(consultationDiseaseModelAttachMentList);
                // Any value other than 1, including the 0 left by a null model, selects the second
                // of the two status strings.
                visitStatusIntEqOne = consultationDiseaseModelVisitStatusInt == 1;

                if ((dirtyFlags & 0xaL) != 0) {
                    if (attachMentListNotEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (visitStatusIntEqOne) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // the attachment area is only shown when there are attachments
                attachMentListVisibility = attachMentListNotEmpty ? View.VISIBLE : View.GONE;
                visitStatusText = visitStatusIntEqOne ? "\u662f" : "\u5426";
            }

            // userInfo is also re-read on a 0x1-only pass, because a userInfo change needs the new
            // object but none of the other model fields.
            if (consultationDiseaseModel != null) {
                // read consultationDiseaseModel.userInfo
                consultationDiseaseModelUserInfo = consultationDiseaseModel.getUserInfo();
            }
            // Moves observation slot 0 to the current userInfo, so changes on the previous object
            // stop reaching this binding. This has to run on every pass that re-reads it.
            updateRegistration(0, consultationDiseaseModelUserInfo);
        }
        // On a 0x1-only pass the locals above are still null, and this check keeps them from
        // blanking the text, image and attachment views.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.consultationDiseaseInfo, consultationDiseaseModelConsultContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, visitStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, consultationDiseaseModelDiseaseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, consultationDiseaseModelConsultPurposeCodes);
            this.mboundView6.refreshUrlList(consultationDiseaseModelImgs);
            this.mboundView7.setVisibility(attachMentListVisibility);
            this.mboundView8.setListData(consultationDiseaseModelAttachMentList);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for 0x1 as well as for model changes, since the patient header is the only view
            // that depends on userInfo.
            this.mboundView1.setValue(consultationDiseaseModelUserInfo);
        }
        // Only full refreshes, including the constructor's first pass, attach the listener.
        // mCallback25 never changes, so later passes have no reason to reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

                // read viewModel::onAttachmentItemClick
                mboundView8.setOnItemClickListener(mCallback25);
        }
    }

    /**
     * Forwards the clicked attachment to the view model held at click time, and drops the click
     * when none is set. sourceId is ignored because 1 is the only callback id in this binding.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultReportModel callbackArg_0) {
        // localize variables for thread safety
        final ConsultationDiseaseViewModel viewModel = mViewModel;
        // viewModel::onAttachmentItemClick
        if (viewModel != null) {
            viewModel.onAttachmentItemClick(callbackArg_0);
        }
    }
    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static ActivityConsultationDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsultationDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityConsultationDiseaseBinding)android.databinding.DataBindingUtil.<ActivityConsultationDiseaseBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_consultation_disease, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConsultationDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root-tag check applies here too.
     */
    @NonNull
    public static ActivityConsultationDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_consultation_disease, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConsultationDiseaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry this layout's tag. A view inflated from any other layout fails with
     * a RuntimeException that reports the tag actually found.
     */
    @NonNull
    public static ActivityConsultationDiseaseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_consultation_disease_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsultationDiseaseBinding(bindingComponent, view);
    }
}
