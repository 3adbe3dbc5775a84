/*
 * Keeps the continuation detail screen in step with a ContinuationModel and its nested
 * PatientInfo, and sends the screen's clicks to a ContinuationDetailViewModel. Property-change
 * callbacks set bits in one shared long, mDirtyFlags, and ask for a rebind. executeBindings then
 * takes and clears those bits and recomputes only the texts, visibilities, lists and listeners
 * whose mask overlaps them. Clicks go through small numbered listeners into one callback, which
 * reads the current view model at click time. The static inflate and bind methods create
 * instances, and bind rejects a view whose root tag does not name this layout.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.viewmodel.ContinuationDetailViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget.ContinuationHallDrugListView;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.SexUtils;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.image.ImagePickGridView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.List;

/**
 * Implements the callback Listener so that one method, _internalCallbackOnClick, can serve all
 * eight click listeners, told apart by the source id each was built with.
 */
public class ActivityContinuationDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that need a field but carry no
     * binding expression; slots 26 to 35 sit after the expression-bound slots 0 to 25.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These ten views are found by id rather than by tag, so the constructor does not clear
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.continuation_detail_scrollview, 26);
        sViewsWithIds.put(R.id.continuation_detail_status_layout, 27);
        sViewsWithIds.put(R.id.continuation_detail_status_bg, 28);
        sViewsWithIds.put(R.id.continuation_detail_status_icon, 29);
        sViewsWithIds.put(R.id.continuation_detail_patient_nav, 30);
        sViewsWithIds.put(R.id.continuation_detail_cardnum_label, 31);
        sViewsWithIds.put(R.id.continuation_detail_disease_label, 32);
        sViewsWithIds.put(R.id.continuation_detail_orderId_label, 33);
        sViewsWithIds.put(R.id.continuation_detail_line_bottom, 34);
        sViewsWithIds.put(R.id.continuation_detail_layout_btn, 35);
    }

    /**
     * Bit set of pending work. Bits 0x1 to 0x200000 mark observed property changes, 0x400000 marks
     * a full refresh, and executeBindings uses the higher bits only in its local copy to record
     * branch outcomes. Starting at -1 marks everything dirty, and the constructor's invalidateAll
     * then replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root of the inflated layout, taken from slot 0; the views in the remaining slots are fields
     * so callers and executeBindings can reach them without findViewById.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutRoot;
    @NonNull
    public final TextView continuationDetailAge;
    @NonNull
    public final TextView continuationDetailAttend;
    @NonNull
    public final TextView continuationDetailBtnCopy;
    @NonNull
    public final TextView continuationDetailCardnum;
    @NonNull
    public final TextView continuationDetailCardnumLabel;
    @NonNull
    public final android.widget.LinearLayout continuationDetailConnectPatient;
    @NonNull
    public final android.widget.LinearLayout continuationDetailCredentials;
    @NonNull
    public final TextView continuationDetailDisease;
    @NonNull
    public final TextView continuationDetailDiseaseLabel;
    @NonNull
    public final IconFontTextView continuationDetailDiseaseNav;
    @NonNull
    public final ContinuationHallDrugListView continuationDetailDruglist;
    @NonNull
    public final ImagePickGridView continuationDetailImgs;
    @NonNull
    public final android.widget.LinearLayout continuationDetailLayoutBtn;
    @NonNull
    public final android.support.constraint.ConstraintLayout continuationDetailLayoutPatient;
    @NonNull
    public final View continuationDetailLineBottom;
    @NonNull
    public final TextView continuationDetailName;
    @NonNull
    public final TextView continuationDetailOrder;
    @NonNull
    public final TextView continuationDetailOrderId;
    @NonNull
    public final TextView continuationDetailOrderIdLabel;
    @NonNull
    public final IconFontTextView continuationDetailPatientNav;
    @NonNull
    public final AmountTextView continuationDetailPrice;
    @NonNull
    public final TextView continuationDetailReject;
    @NonNull
    public final NestedScrollView continuationDetailScrollview;
    @NonNull
    public final TextView continuationDetailSex;
    @NonNull
    public final TextView continuationDetailStatus;
    @NonNull
    public final View continuationDetailStatusBg;
    @NonNull
    public final TextView continuationDetailStatusDescription;
    @NonNull
    public final IconFontTextView continuationDetailStatusIcon;
    @NonNull
    public final android.support.constraint.ConstraintLayout continuationDetailStatusLayout;
    @NonNull
    public final TextView continuationDetailView;
    @NonNull
    public final TextView itemContinuationHallDrugTotal;
    /**
     * These three text views are private because only executeBindings writes to them (remarks,
     * order date and completion date).
     */
    @NonNull
    private final TextView remarksView;
    @NonNull
    private final TextView createDateView;
    @NonNull
    private final TextView endDateView;
    @NonNull
    public final NavigationToolbar toolbar;
    /**
     * Read by the click callback at click time; when it is null, clicks are ignored.
     */
    @Nullable
    private ContinuationDetailViewModel mViewModel;
    /**
     * Source of every displayed value; executeBindings reads it once into a local so that one pass
     * works against a single model reference.
     */
    @Nullable
    private ContinuationModel mContinuationModel;
    /**
     * The eight click listeners are final and never replaced, so executeBindings attaches them
     * only on a full refresh (bit 0x400000).
     */
    @Nullable
    private final View.OnClickListener toolbarRightClickListener;
    @Nullable
    private final View.OnClickListener patientInfoClickListener;
    @Nullable
    private final View.OnClickListener rejectClickListener;
    @Nullable
    private final View.OnClickListener createContinuationClickListener;
    @Nullable
    private final View.OnClickListener prescriptionDetailClickListener;
    @Nullable
    private final View.OnClickListener phoneCallClickListener;
    @Nullable
    private final View.OnClickListener credentialsClickListener;
    @Nullable
    private final View.OnClickListener copyClickListener;

    /**
     * Builds the binding from an already inflated root whose tag was checked by bind.
     */
    public ActivityContinuationDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the number of observable slots: 0 for the nested PatientInfo, 1 for the
        // view model and 2 for the ContinuationModel, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree once and fills a 36-slot array, placing tagged views by
        // their tag index and id-only views by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        // Expression-bound views have their tags cleared after lookup; the id-only views such as
        // the card number label below keep theirs.
        this.continuationDetailAge = (TextView) bindings[6];
        this.continuationDetailAge.setTag(null);
        this.continuationDetailAttend = (TextView) bindings[13];
        this.continuationDetailAttend.setTag(null);
        this.continuationDetailBtnCopy = (TextView) bindings[19];
        this.continuationDetailBtnCopy.setTag(null);
        this.continuationDetailCardnum = (TextView) bindings[8];
        this.continuationDetailCardnum.setTag(null);
        this.continuationDetailCardnumLabel = (TextView) bindings[31];
        this.continuationDetailConnectPatient = (android.widget.LinearLayout) bindings[22];
        this.continuationDetailConnectPatient.setTag(null);
        this.continuationDetailCredentials = (android.widget.LinearLayout) bindings[10];
        this.continuationDetailCredentials.setTag(null);
        this.continuationDetailDisease = (TextView) bindings[11];
        this.continuationDetailDisease.setTag(null);
        this.continuationDetailDiseaseLabel = (TextView) bindings[32];
        this.continuationDetailDiseaseNav = (IconFontTextView) bindings[12];
        this.continuationDetailDiseaseNav.setTag(null);
        this.continuationDetailDruglist = (ContinuationHallDrugListView) bindings[16];
        this.continuationDetailDruglist.setTag(null);
        this.continuationDetailImgs = (ImagePickGridView) bindings[14];
        this.continuationDetailImgs.setTag(null);
        this.continuationDetailLayoutBtn = (android.widget.LinearLayout) bindings[35];
        this.continuationDetailLayoutPatient = (android.support.constraint.ConstraintLayout) bindings[4];
        this.continuationDetailLayoutPatient.setTag(null);
        this.continuationDetailLineBottom = (View) bindings[34];
        this.continuationDetailName = (TextView) bindings[5];
        this.continuationDetailName.setTag(null);
        this.continuationDetailOrder = (TextView) bindings[24];
        this.continuationDetailOrder.setTag(null);
        this.continuationDetailOrderId = (TextView) bindings[18];
        this.continuationDetailOrderId.setTag(null);
        this.continuationDetailOrderIdLabel = (TextView) bindings[33];
        this.continuationDetailPatientNav = (IconFontTextView) bindings[30];
        this.continuationDetailPrice = (AmountTextView) bindings[9];
        this.continuationDetailPrice.setTag(null);
        this.continuationDetailReject = (TextView) bindings[23];
        this.continuationDetailReject.setTag(null);
        this.continuationDetailScrollview = (NestedScrollView) bindings[26];
        this.continuationDetailSex = (TextView) bindings[7];
        this.continuationDetailSex.setTag(null);
        this.continuationDetailStatus = (TextView) bindings[2];
        this.continuationDetailStatus.setTag(null);
        this.continuationDetailStatusBg = (View) bindings[28];
        this.continuationDetailStatusDescription = (TextView) bindings[3];
        this.continuationDetailStatusDescription.setTag(null);
        this.continuationDetailStatusIcon = (IconFontTextView) bindings[29];
        this.continuationDetailStatusLayout = (android.support.constraint.ConstraintLayout) bindings[27];
        this.continuationDetailView = (TextView) bindings[25];
        this.continuationDetailView.setTag(null);
        this.itemContinuationHallDrugTotal = (TextView) bindings[17];
        this.itemContinuationHallDrugTotal.setTag(null);
        this.layoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.remarksView = (TextView) bindings[15];
        this.remarksView.setTag(null);
        this.createDateView = (TextView) bindings[20];
        this.createDateView.setTag(null);
        this.endDateView = (TextView) bindings[21];
        this.endDateView.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Tags the root with this binding so the library can find it again from the view.
        setRootTag(root);
        // listeners
        this.patientInfoClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Each source id here must match a case in _internalCallbackOnClick; for example, id 1 on
        // the toolbar's right click leads to onReturn.
        this.toolbarRightClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.prescriptionDetailClickListener = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.rejectClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.phoneCallClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.createContinuationClickListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.credentialsClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.copyClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Queues the first full pass so every view is filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR: 0x400000 is part of every mask tested in
                // executeBindings, so it alone forces every view to update, and other pending bits
                // add nothing.
                mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, including the full-refresh bit
            // left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the library; it returns false for ids this layout does not declare so
     * the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 446 and 82 are the variable ids this class routes to the view model and the continuation
        // model; any other id is left unset.
        if (446 == variableId) {
            setViewModel((ContinuationDetailViewModel) variable);
        }
        else if (82 == variableId) {
            setContinuationModel((ContinuationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model also swaps its property observer.
     */
    public void setViewModel(@Nullable ContinuationDetailViewModel ViewModel) {
        // Moves the observer in slot 1 from the old view model to the new one; passing null just
        // drops it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is outside the 0x7ffffd mask in executeBindings, so a new view model alone
            // recomputes no view; it matters only through mViewModel in the click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public ContinuationDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Replacing the model marks bit 0x4, which every data mask in executeBindings includes, so all
     * model-driven views refresh.
     */
    public void setContinuationModel(@Nullable ContinuationModel ContinuationModel) {
        // Slot 2 observes the model itself; the nested PatientInfo is registered separately during
        // executeBindings.
        updateRegistration(2, ContinuationModel);
        this.mContinuationModel = ContinuationModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public ContinuationModel getContinuationModel() {
        return mContinuationModel;
    }

    /**
     * Entry point for observed property changes; the local field id says which observed object
     * fired, and the returned boolean tells the library whether to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContinuationModelUserInfo((PatientInfo) object, fieldId);
            case 1 :
                return onChangeViewModel((ContinuationDetailViewModel) object, fieldId);
            case 2 :
                return onChangeContinuationModel((ContinuationModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps PatientInfo property ids to their own dirty bits; field id 0 is the library's
     * all-properties signal and sets bit 0x1, which every patient-related mask includes.
     */
    private boolean onChangeContinuationModelUserInfo(PatientInfo ContinuationModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id is ignored, so no rebind is scheduled.
        return false;
    }
    /**
     * Only the all-properties signal counts for the view model; its individual properties drive no
     * views here.
     */
    private boolean onChangeViewModel(ContinuationDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each ContinuationModel property id gets one bit, and executeBindings refreshes only the
     * views whose mask includes that bit; for example, id 266 sets 0x40000, which only the
     * order-id mask 0x440004 contains.
     */
    private boolean onChangeContinuationModel(ContinuationModel ContinuationModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 407) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 439) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 335) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 355) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind. It computes values in one section and then applies them, writing each view
     * only when its mask overlaps the captured bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContinuationModel continuationModel = mContinuationModel;
        List<DiagnosisTable> diagnosisList = null;
        List<DrugPrescriptionModel> drugDetails = null;
        String orderId = null;
        List<String> proofPicture = null;
        PatientInfo userInfo = null;
        String attendanceTime = null;
        String remarks = null;
        String orderStatusName = null;
        String statusDesc = null;
        String drugTotalText = null;
        String createDateText = null;
        String endDateText = null;
        String userName = null;
        int orderIdVisibility = 0;
        int diseaseNavVisibility = 0;
        double price = 0.0;
        boolean remarksEmpty = false;
        boolean notCreate = false;
        boolean userInfoNotNull = false;
        boolean diagnosisListNull = false;
        boolean userInfoNull = false;
        boolean attendanceTimeEmpty = false;
        int orderStatus = 0;
        int prescriptionViewVisibility = 0;
        int endDateVisibility = 0;
        boolean rightVisible = false;
        // 0x7ffffd covers bits 0 to 22 except the view-model bit 0x2, so a pass caused only by a
        // new view model skips all model reads.
        if ((dirtyFlags & 0x7ffffdL) != 0) {
            // Each mask is the full-refresh bit 0x400000 plus model replacement 0x4 plus that
            // value's own property bit. The bits ORed into dirtyFlags inside the branches record
            // outcomes, and some are tested further down.
            if ((dirtyFlags & 0x440004L) != 0) {
                if (continuationModel != null) {
                    orderId = continuationModel.getOrderId();
                }
                boolean orderIdEmpty = TextUtils.isEmpty(orderId);
                if (orderIdEmpty) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
                // An empty or null order id hides the copy button; for example, "" gives GONE. A
                // null model leaves orderId null and also gives GONE.
                orderIdVisibility = orderIdEmpty ? View.GONE : View.VISIBLE;
            }
            // A missing or empty credentials value hides the disease navigation icon; any
            // non-empty value shows it.
            if ((dirtyFlags & 0x401004L) != 0) {
                boolean credentialsEmpty = TextUtils.isEmpty(continuationModel != null ? continuationModel.getCredentials() : null);
                if (credentialsEmpty) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
                diseaseNavVisibility = credentialsEmpty ? View.GONE : View.VISIBLE;
            }
            // Status description and status name are read only when the model exists; otherwise
            // the views are set to null text.
            if ((dirtyFlags & 0x400204L) != 0 && continuationModel != null) {
                statusDesc = continuationModel.getStatusDesc();
            }
            if ((dirtyFlags & 0x400104L) != 0 && continuationModel != null) {
                orderStatusName = continuationModel.getOrderStatusName();
            }
            // Only the null check is done here; the diagnosis text itself is built further down,
            // and only when the non-null outcome bit was recorded.
            if ((dirtyFlags & 0x400804L) != 0) {
                if (continuationModel != null) {
                    diagnosisList = continuationModel.getDiagnosisList();
                }
                diagnosisListNull = diagnosisList == null;
                if (diagnosisListNull) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x408004L) != 0) {
                if (continuationModel != null) {
                    remarks = continuationModel.getRemarks();
                }
                remarksEmpty = TextUtils.isEmpty(remarks);
                if (remarksEmpty) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            // Runs when the create flag or the order status changes. It feeds both the
            // prescription link visibility and the order and reject buttons.
            if ((dirtyFlags & 0x600084L) != 0) {
                boolean create = false;
                if (continuationModel != null) {
                    create = continuationModel.isCreate();
                }
                if ((dirtyFlags & 0x600004L) != 0) {
                    if (create) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // The prescription view keeps its default of 0, which equals View.VISIBLE, when
                // create is true, and becomes GONE otherwise.
                if ((dirtyFlags & 0x600004L) != 0 && !create) {
                    prescriptionViewVisibility = View.GONE;
                }
                // notCreate is kept for the button decision further down, and bit 0x10000000
                // records it for the orderButtonsShown test.
                notCreate = !create;
                if (notCreate) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x400404L) != 0 && continuationModel != null) {
                price = continuationModel.getPrice();
            }
            // The patient block runs on any patient property change (bits 0x1 and 0x8 to 0x40) or
            // on a model replacement.
            if ((dirtyFlags & 0x40007dL) != 0) {
                if (continuationModel != null) {
                    userInfo = continuationModel.getUserInfo();
                }
                // Re-registers slot 0 on whatever PatientInfo the model now holds, so later edits
                // to that object reach onChangeContinuationModelUserInfo; a null userInfo clears
                // the registration.
                updateRegistration(0, userInfo);
                // Records whether a patient exists in outcome bits; the age and card number steps
                // further down use these bits to decide whether to read from userInfo.
                if ((dirtyFlags & 0x400055L) != 0) {
                    userInfoNotNull = userInfo != null;
                    if ((dirtyFlags & 0x400015L) != 0) {
                        if (userInfoNotNull) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x400045L) != 0) {
                        if (userInfoNotNull) {
                            dirtyFlags |= 0x100000000L;
                        } else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                }
                // The name is fetched only when the name bit or a broader patient change is set;
                // with no patient it stays null and the view is cleared.
                if ((dirtyFlags & 0x40000dL) != 0 && userInfo != null) {
                    userName = userInfo.getName();
                }
                if ((dirtyFlags & 0x400025L) != 0) {
                    userInfoNull = userInfo == null;
                    if (userInfoNull) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Only emptiness is computed here; the display text with its placeholder is built
            // further down.
            if ((dirtyFlags & 0x402004L) != 0) {
                if (continuationModel != null) {
                    attendanceTime = continuationModel.getAttendanceTime();
                }
                attendanceTimeEmpty = TextUtils.isEmpty(attendanceTime);
                if (attendanceTimeEmpty) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x420004L) != 0) {
                // With no model the count defaults to 0, so the prefix and suffix still show
                // around a zero.
                drugTotalText = "合计" + (continuationModel != null ? continuationModel.getDrugCountTotal() : 0) + "个药品";
            }
            if ((dirtyFlags & 0x404004L) != 0 && continuationModel != null) {
                proofPicture = continuationModel.getProofPicture();
            }
            // The toolbar's right action is shown for every status except 7; with no model
            // orderStatus stays 0, so it is shown.
            if ((dirtyFlags & 0x400084L) != 0) {
                if (continuationModel != null) {
                    orderStatus = continuationModel.getOrderStatus();
                }
                rightVisible = orderStatus != 7;
            }
            if ((dirtyFlags & 0x410004L) != 0 && continuationModel != null) {
                drugDetails = continuationModel.getDrugDetails();
            }
            if ((dirtyFlags & 0x480004L) != 0) {
                String createDateStr = null;
                if (continuationModel != null) {
                    createDateStr = continuationModel.getCreateDateStr();
                }
                // Concatenation happens even when createDateStr is null, so the view always
                // receives the prefix.
                createDateText = "下单时间：" + createDateStr;
            }
            if ((dirtyFlags & 0x500004L) != 0) {
                long endDate = 0L;
                if (continuationModel != null) {
                    endDate = continuationModel.getEndDate();
                }
                // An end date of 0 or less counts as unfinished and hides the completion view,
                // although the formatted text is still built and set.
                boolean finished = endDate > 0L;
                String endDateStr = DateUtils.format(endDate);
                if (finished) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
                endDateVisibility = finished ? View.VISIBLE : View.GONE;
                endDateText = "完成时间：" + endDateStr;
            }
        }
        String diagnosisStr = null;
        // Diagnosis text is built only when a list exists: a non-null list set 0x200000000 and
        // makeDiagnosisStr runs, while a null list set 0x400000000 instead and the " - - "
        // placeholder is used.
        if ((dirtyFlags & 0x200000000L) != 0) {
            diagnosisStr = DiagnosisTable.makeDiagnosisStr(diagnosisList);
        }
        String healthcardNo = null;
        // The health card number is read only when the patient-present bit from the card branch
        // was set, so userInfo is not dereferenced when absent.
        if ((dirtyFlags & 0x100000000L) != 0 && userInfo != null) {
            healthcardNo = userInfo.getHealthcardNo();
        }
        String attendText = null;
        // An empty or null attendance time shows the " - - " placeholder after the prefix instead
        // of the value.
        if ((dirtyFlags & 0x402004L) != 0) {
            attendText = "就诊时间：" + (attendanceTimeEmpty ? " - - " : attendanceTime);
        }
        String ageStr = null;
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Age is turned into a string only on the patient-present branch; the null fallback to
            // 0 is never displayed because ageText uses an empty string then.
            ageStr = "" + (userInfo != null ? userInfo.getAge() : 0);
        }
        // order and reject buttons need an uncreated order with status 4
        boolean orderButtonsShown = (dirtyFlags & 0x10000000L) != 0
                && (continuationModel != null ? continuationModel.getOrderStatus() : orderStatus) == 4;
        String sexText = null;
        if ((dirtyFlags & 0x20000000L) != 0) {
            sexText = SexUtils.match(userInfo != null ? userInfo.getGender() : null);
        }
        String remarksText = null;
        if ((dirtyFlags & 0x408004L) != 0) {
            // Empty or null remarks show "--".
            remarksText = remarksEmpty ? "--" : remarks;
        }
        String ageText = null;
        if ((dirtyFlags & 0x400015L) != 0) {
            // With no patient the age view shows only the suffix, with no number.
            ageText = (userInfoNotNull ? ageStr : "") + "岁";
        }
        int orderButtonsVisibility = 0;
        // Example: create false and status 4 give VISIBLE for both buttons; create true, or any
        // other status such as 5, gives GONE.
        if ((dirtyFlags & 0x600084L) != 0) {
            // Clears the result again when create is true, so a created order never shows the
            // buttons even at status 4.
            if (!notCreate) {
                orderButtonsShown = false;
            }
            if (orderButtonsShown) {
                dirtyFlags |= 0x10000000000L;
            } else {
                dirtyFlags |= 0x8000000000L;
            }
            orderButtonsVisibility = orderButtonsShown ? View.VISIBLE : View.GONE;
        }
        // Gender text is applied only when the gender bit, the all-properties bit or a model
        // replacement was set; a missing patient gives an empty string rather than the SexUtils
        // result.
        boolean sexChanged = (dirtyFlags & 0x400025L) != 0;
        if (sexChanged) {
            if (userInfoNull) {
                sexText = "";
            }
        } else {
            sexText = null;
        }
        String cardnumText = null;
        if ((dirtyFlags & 0x400045L) != 0) {
            // A missing patient blanks the card number instead of leaving the previous patient's
            // value on screen.
            cardnumText = userInfoNotNull ? healthcardNo : "";
        }
        String diseaseText = null;
        if ((dirtyFlags & 0x400804L) != 0) {
            // The diagnosis view falls back to the placeholder when the list is null; an empty but
            // non-null list goes through makeDiagnosisStr.
            diseaseText = diagnosisListNull ? " - - " : diagnosisStr;
        }
        if ((dirtyFlags & 0x400015L) != 0) {
            TextViewBindingAdapter.setText(this.continuationDetailAge, ageText);
        }
        if ((dirtyFlags & 0x402004L) != 0) {
            TextViewBindingAdapter.setText(this.continuationDetailAttend, attendText);
        }
        if ((dirtyFlags & 0x440004L) != 0) {
            // The copy button and the order id text share one mask, so they always change
            // together.
            this.continuationDetailBtnCopy.setVisibility(orderIdVisibility);
            TextViewBindingAdapter.setText(this.continuationDetailOrderId, orderId);
        }
        if ((dirtyFlags & 0x400045L) != 0) {
            TextViewBindingAdapter.setText(this.continuationDetailCardnum, cardnumText);
        }
        // Listeners are attached only on a full refresh; the order id text and the copy button
        // share copyClickListener, so both trigger onClickCopy.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.continuationDetailConnectPatient.setOnClickListener(phoneCallClickListener);
            this.continuationDetailCredentials.setOnClickListener(credentialsClickListener);
            this.continuationDetailLayoutPatient.setOnClickListener(patientInfoClickListener);
            this.continuationDetailOrder.setOnClickListener(createContinuationClickListener);
            this.continuationDetailOrderId.setOnClickListener(copyClickListener);
            this.continuationDetailBtnCopy.setOnClickListener(copyClickListener);
            this.continuationDetailReject.setOnClickListener(rejectClickListener);
            this.continuationDetailView.setOnClickListener(prescriptionDetailClickListener);
            this.toolbar.setOnRightClick(toolbarRightClickListener);
        }
        if ((dirtyFlags & 0x400804L) != 0) {
            TextViewBindingAdapter.setText(this.continuationDetailDisease, diseaseText);
        }
        if ((dirtyFlags & 0x401004L) != 0) {
            this.continuationDetailDiseaseNav.setVisibility(diseaseNavVisibility);
        }
        if ((dirtyFlags & 0x410004L) != 0) {
            // Passing null when there is no model lets the list view decide how to show an empty
            // state.
            this.continuationDetailDruglist.refreshList(drugDetails);
        }
        if ((dirtyFlags & 0x404004L) != 0) {
            this.continuationDetailImgs.refreshUrlList(proofPicture);
        }
        if ((dirtyFlags & 0x40000dL) != 0) {
            TextViewBindingAdapter.setText(this.continuationDetailName, userName);
        }
        if ((dirtyFlags & 0x600084L) != 0) {
            this.continuationDetailOrder.setVisibility(orderButtonsVisibility);
            this.continuationDetailReject.setVisibility(orderButtonsVisibility);
        }
        if ((dirtyFlags & 0x400404L) != 0) {
            // Price defaults to 0.0 when the model is null, and AmountTextView receives the
            // number, not text.
            this.continuationDetailPrice.setText(price);
        }
        if (sexChanged) {
            TextViewBindingAdapter.setText(this.continuationDetailSex, sexText);
        }
        if ((dirtyFlags & 0x400104L) != 0) {
            TextViewBindingAdapter.setText(this.continuationDetailStatus, orderStatusName);
        }
        if ((dirtyFlags & 0x400204L) != 0) {
            TextViewBindingAdapter.setText(this.continuationDetailStatusDescription, statusDesc);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // Driven only by the create flag, unlike the order buttons, which also depend on the
            // order status.
            this.continuationDetailView.setVisibility(prescriptionViewVisibility);
        }
        if ((dirtyFlags & 0x420004L) != 0) {
            TextViewBindingAdapter.setText(this.itemContinuationHallDrugTotal, drugTotalText);
        }
        if ((dirtyFlags & 0x408004L) != 0) {
            TextViewBindingAdapter.setText(this.remarksView, remarksText);
        }
        if ((dirtyFlags & 0x480004L) != 0) {
            TextViewBindingAdapter.setText(this.createDateView, createDateText);
        }
        if ((dirtyFlags & 0x500004L) != 0) {
            this.endDateView.setVisibility(endDateVisibility);
            TextViewBindingAdapter.setText(this.endDateView, endDateText);
        }
        if ((dirtyFlags & 0x400084L) != 0) {
            // Applied on status changes, model replacement and full refreshes.
            this.toolbar.setRightVisible(rightVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ContinuationDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids match the listeners built in the constructor: 1 toolbar right, 2 patient
        // layout, 3 credentials, 4 copy, 5 phone call, 6 reject, 7 order, 8 prescription detail.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Every case reads the local copy of mViewModel taken at click time, so a view
                // model set after the last pass is still used and a null one makes the click do
                // nothing.
                if (viewModelJavaLangObjectNull) {




                    // The toolbar's right click calls onReturn on the view model.
                    viewModel.onReturn();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goPatientInfo();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCredentials();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCopy();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickPhoneCall();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickReject();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.createContinuation();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goPrescriptionDetail();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityContinuationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; the four-argument version passes a supplied
        // component through.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContinuationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach to the given parent and returns this
        // binding type.
        return android.databinding.DataBindingUtil.<ActivityContinuationDetailBinding>inflate(inflater, R.layout.activity_continuation_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContinuationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContinuationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_continuation_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityContinuationDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContinuationDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout's first variant; any other view, including
        // one with no tag, throws instead of binding against the wrong tree.
        if (!"layout/activity_continuation_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A fresh binding is built for each call; nothing here reuses one already attached to the
        // view.
        return new ActivityContinuationDetailBinding(bindingComponent, view);
    }
}
