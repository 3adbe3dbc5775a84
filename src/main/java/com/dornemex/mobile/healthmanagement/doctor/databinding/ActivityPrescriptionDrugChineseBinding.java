/*
 * Connects the views of the activity_prescription_drug_chinese layout to a DrugChineseViewModel
 * and to the PrescriptionDrugChineseModel it exposes, keeping each observed in its own
 * registration slot. When either object reports a property change, onFieldChange sets a matching
 * bit in mDirtyFlags and a rebind is scheduled. executeBindings then copies and clears those bits,
 * calls only the getters whose bits are set, derives text, selection and visibility values from
 * them, and writes only to the views those values feed. Two click callbacks send toolbar
 * right-clicks and remarks taps back to the view model. Instances come from the inflate and bind
 * factories, which require the layout's root tag.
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
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel.DrugChineseViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseCountView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseEditListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugChineseSearchListView;
import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelTypeModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPillType;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.keyboarddetectorllyt.KeyboardHeightLayout;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.List;

/**
 * Acts as the target for its own OnClickListener instances: each is built with this and a source
 * id, and a click comes back through _internalCallbackOnClick, which switches on that id.
 */
public class ActivityPrescriptionDrugChineseBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because this binding maps no included layouts; mapBindings receives the null as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id that the binding exposes but never writes to its slot in the bindings
     * array. Slots 0 to 21 hold views that executeBindings writes to, and these ids fill slots 22
     * to 32.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match the index read in the constructor, and mapBindings'
        // size of 33 covers slots 0 through 32.
        sViewsWithIds.put(R.id.prescription_drug_chinese_tablayout, 22);
        sViewsWithIds.put(R.id.prescription_drug_chinese_tab_piece, 23);
        sViewsWithIds.put(R.id.prescription_drug_chinese_tab_granules, 24);
        sViewsWithIds.put(R.id.prescription_drug_chinese_scrollview, 25);
        sViewsWithIds.put(R.id.prescription_drug_chinese_btn_clean, 26);
        sViewsWithIds.put(R.id.prescription_drug_chinese_keyboard_layout, 27);
        sViewsWithIds.put(R.id.prescription_drug_chinese_layout_bottom, 28);
        sViewsWithIds.put(R.id.prescription_drug_chinese_usage, 29);
        sViewsWithIds.put(R.id.prescription_drug_chinese_dosage, 30);
        sViewsWithIds.put(R.id.prescription_drug_chinese_frequency, 31);
        sViewsWithIds.put(R.id.prescription_drug_chinese_btn_save, 32);
    }
    /**
     * Visibility follows whether a channel type is selected. It is INVISIBLE rather than GONE when
     * none is, so it keeps its space in the layout.
     */
    @NonNull
    public final LinearLayout prescriptionDrugChineseBtnChannel;
    /**
     * Found through sViewsWithIds only. The binding never writes to it and leaves its tag as it
     * is, as with every id-mapped field.
     */
    @NonNull
    public final LinearLayout prescriptionDrugChineseBtnClean;
    @NonNull
    public final TextView prescriptionDrugChineseBtnSave;
    /**
     * VISIBLE only while the view model's edit mode is 2, and GONE for any other mode.
     */
    @NonNull
    public final DrugChineseCountView prescriptionDrugChineseCountView;
    @NonNull
    public final LinearLayout prescriptionDrugChineseDosage;
    @NonNull
    public final LinearLayout prescriptionDrugChineseFrequency;
    @NonNull
    public final KeyboardHeightLayout prescriptionDrugChineseKeyboardLayout;
    @NonNull
    public final LinearLayout prescriptionDrugChineseLayoutBottom;
    /**
     * VISIBLE only while the view model reports the keyboard as shown, and GONE otherwise, so it
     * takes no space.
     */
    @NonNull
    public final LinearLayout prescriptionDrugChineseLayoutOperator;
    /**
     * Gets the drug list, the id of the drug being edited, and the modify and warning flags. It
     * also gets a has-usage flag that is true only for the PIECE pill type.
     */
    @NonNull
    public final DrugChineseEditListView prescriptionDrugChineseList;
    /**
     * Gets the search list. It is VISIBLE only in edit mode 1 with a non-empty search list.
     */
    @NonNull
    public final DrugChineseSearchListView prescriptionDrugChineseListSearch;
    /**
     * A tap calls editRemarks on the current view model through mCallback88.
     */
    @NonNull
    public final LinearLayout prescriptionDrugChineseRemarks;
    @NonNull
    public final NestedScrollView prescriptionDrugChineseScrollview;
    @NonNull
    public final LinearLayout prescriptionDrugChineseTabGranules;
    @NonNull
    public final LinearLayout prescriptionDrugChineseTabPiece;
    @NonNull
    public final LinearLayout prescriptionDrugChineseTablayout;
    @NonNull
    public final LinearLayout prescriptionDrugChineseUsage;
    /**
     * VISIBLE only for the PIECE pill type. It is GONE for GRANULES and for a null pill type.
     */
    @NonNull
    public final LinearLayout prescriptionDrugChineseUsageWhole;
    /**
     * Its right-click action calls onSelectCipher on the current view model through mCallback87.
     */
    @NonNull
    public final NavigationToolbar toolbar;
    /**
     * Observed through registration slot 0 and may be null. With no view model, every value read
     * from it falls back to null, false, zero or an empty string, and clicks are ignored.
     */
    @Nullable
    private DrugChineseViewModel mViewModel;
    /**
     * The layout root. It is held so its binding tag can be cleared, and is not otherwise written.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * VISIBLE only in edit mode 1, when the search list is empty and the view model's search
     * content is not.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Shows the decoction type. The text is empty when the chinese model is null or the value is
     * null or empty.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * Shows the usage text, with the same empty-string fallback as the decoction type.
     */
    @NonNull
    private final TextView mboundView16;
    /**
     * Shows the dosage number as decimal text. It is blank when the number is 0 or the chinese
     * model is null.
     */
    @NonNull
    private final TextView mboundView17;
    /**
     * Shows the each-day number, blank when that value or the chinese model is null.
     */
    @NonNull
    private final TextView mboundView18;
    /**
     * Shows the each-dose number, blank when that value or the chinese model is null.
     */
    @NonNull
    private final TextView mboundView19;
    /**
     * Selected only when the pill type is PIECE. It pairs with mboundView3, which is VISIBLE then
     * and INVISIBLE otherwise.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the remark. The text is an empty string only when the chinese model is null; a null
     * remark from a non-null model is passed through as null.
     */
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final View mboundView3;
    /**
     * Selected only when the pill type is GRANULES. It pairs with mboundView5, which is VISIBLE
     * then and INVISIBLE otherwise.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView5;
    /**
     * Shows the selected channel type's getChannelType value, or an empty string when nothing is
     * selected.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * VISIBLE only when the channel type list is non-null and holds more than one entry.
     */
    @NonNull
    private final IconFontTextView mboundView8;

    /**
     * Runs once per inflated layout. The fields must all be set before invalidateAll, because the
     * scheduled pass reads every one of them.
     */
    public ActivityPrescriptionDrugChineseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for the view model and slot 1 for its
        // chinese model, matching the updateRegistration calls.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns 33 views. Tagged views land at their tag index and
        // id-mapped views at their sViewsWithIds slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag once the view is captured. This is done only for views the
        // binding writes to; the id-mapped views below keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (IconFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.prescriptionDrugChineseBtnChannel = (LinearLayout) bindings[6];
        this.prescriptionDrugChineseBtnChannel.setTag(null);
        // Taken from the sViewsWithIds slot; like the other id-only views, it gets no setTag call.
        this.prescriptionDrugChineseBtnClean = (LinearLayout) bindings[26];
        this.prescriptionDrugChineseBtnSave = (TextView) bindings[32];
        this.prescriptionDrugChineseCountView = (DrugChineseCountView) bindings[13];
        this.prescriptionDrugChineseCountView.setTag(null);
        this.prescriptionDrugChineseDosage = (LinearLayout) bindings[30];
        this.prescriptionDrugChineseFrequency = (LinearLayout) bindings[31];
        this.prescriptionDrugChineseKeyboardLayout = (KeyboardHeightLayout) bindings[27];
        this.prescriptionDrugChineseLayoutBottom = (LinearLayout) bindings[28];
        this.prescriptionDrugChineseLayoutOperator = (LinearLayout) bindings[10];
        this.prescriptionDrugChineseLayoutOperator.setTag(null);
        this.prescriptionDrugChineseList = (DrugChineseEditListView) bindings[9];
        this.prescriptionDrugChineseList.setTag(null);
        this.prescriptionDrugChineseListSearch = (DrugChineseSearchListView) bindings[11];
        this.prescriptionDrugChineseListSearch.setTag(null);
        this.prescriptionDrugChineseRemarks = (LinearLayout) bindings[20];
        this.prescriptionDrugChineseRemarks.setTag(null);
        this.prescriptionDrugChineseScrollview = (NestedScrollView) bindings[25];
        this.prescriptionDrugChineseTabGranules = (LinearLayout) bindings[24];
        this.prescriptionDrugChineseTabPiece = (LinearLayout) bindings[23];
        this.prescriptionDrugChineseTablayout = (LinearLayout) bindings[22];
        this.prescriptionDrugChineseUsage = (LinearLayout) bindings[29];
        this.prescriptionDrugChineseUsageWhole = (LinearLayout) bindings[14];
        this.prescriptionDrugChineseUsageWhole.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Tags the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 1);
        mCallback88 = new OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first pass, which also attaches both click
        // listeners.
        invalidateAll();
    }

    /**
     * Toolbar right-click listener, source id 1, routed to onSelectCipher.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback87;

    /**
     * Remarks row click listener, source id 2, routed to editRemarks.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback88;
    /**
     * Bits 0x1 to 0x40000 mark changed inputs: 0x1 is the view model, 0x2 the chinese model, and
     * each handler below names its property's bit. 0x80000 requests a full rebind. Bits above that
     * are set only in executeBindings' local copy to choose branches. The starting -1 is replaced
     * by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Starts at -1 and is zeroed by invalidateAll. The edit-mode branch bits it is meant for are
     * set only in executeBindings' local copy.
     */
    private long mDirtyFlags_1 = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            if (mDirtyFlags_1 != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (446 == variableId) {
            setViewModel((DrugChineseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DrugChineseViewModel ViewModel) {
        // Registers the new object in slot 0, which moves the change listener off the previous
        // view model so its changes no longer mark this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 appears in every view-model mask, so the next pass re-reads every getter,
            // including getChineseModel, whose result is re-registered in slot 1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public DrugChineseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DrugChineseViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelChineseModel((PrescriptionDrugChineseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DrugChineseViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change to the whole object and is handled like setting a new
        // view model, marking every dependent value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 311) {
            // pillType
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 369) {
            // selectChannelType
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // channelTypes
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 147) {
            // edittingDrugId
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 135) {
            // drugList
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 124) {
            // doctorModify
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 396) {
            // showWarning
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 226) {
            // keyboardShow
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 367) {
            // searchList
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 144) {
            // editMode
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 365) {
            // searchContent
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            // chineseModel
            synchronized(this) {
                    // Sets 0x2 rather than a field-specific bit, so the next pass fetches the new
                    // chinese model, moves the slot 1 registration to it and refreshes every text
                    // derived from it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Property ids not listed return false, so changes to values this layout does not show
        // schedule no rebind.
        return false;
    }
    private boolean onChangeViewModelChineseModel(PrescriptionDrugChineseModel ViewModelChineseModel, int fieldId) {
        // A whole-object change on the chinese model sets 0x2, which is in each chinese-model text
        // mask, so all six text fields are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 97) {
            // decoctionType
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 435) {
            // usage
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 129) {
            // dosageNum
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 140) {
            // eachDayNum
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 142) {
            // eachDoseNum
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 354) {
            // remark
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Any other chinese-model property is ignored and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copies and clears both words under the lock. A change reported during the pass then sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local so the whole pass uses the same object even if setViewModel runs
        // meanwhile.
        DrugChineseViewModel viewModel = mViewModel;
        List<DrugChannelTypeModel> viewModelChannelTypes = null;
        DrugChannelTypeModel viewModelSelectChannelType = null;
        boolean viewModelIsEditModeOne = false;
        boolean viewModelIsPiece = false;
        int viewModelIsPieceViewVisibleViewInvisible = 0;
        boolean viewModelIsGranules = false;
        PrescriptionDrugChineseModel viewModelChineseModel = null;
        boolean viewModelChineseModelIsNull = false;
        boolean viewModelChannelTypesIsNotNull = false;
        boolean viewModelSelectChannelTypeIsNotNull = false;
        List viewModelSearchList = null;
        int viewModelIsPieceViewVisibleViewGone = 0;
        int viewModelSelectChannelTypeViewVisibleViewInvisible = 0;
        int viewModelIsEditModeTwoViewVisibleViewGone = 0;
        int viewModelIsKeyboardShowViewVisibleViewGone = 0;
        String viewModelEdittingDrugId = null;
        List<DrugPrescriptionModel> viewModelDrugList = null;
        boolean viewModelDoctorModify = false;
        boolean viewModelShowWarning = false;
        int viewModelIsGranulesViewVisibleViewInvisible = 0;

        // 0xfffff covers the nineteen property bits plus the full-rebind bit. With none of them
        // set, no view-model getter runs in this block.
        if ((dirtyFlags & 0xfffffL) != 0) {
                // Each mask combines the full-rebind bit, the view-model bit and one property bit.
                // For example, 0x80401 is 0x80000 | 0x400 | 0x1 for the search list.
                if ((dirtyFlags & 0x80401L) != 0) {
                        if (viewModel != null) {
                            viewModelSearchList = viewModel.getSearchList();
                        }
                }
                if ((dirtyFlags & 0x80021L) != 0) {
                        if (viewModel != null) {
                            viewModelEdittingDrugId = viewModel.getEdittingDrugId();
                        }
                }
                if ((dirtyFlags & 0x80081L) != 0) {
                        if (viewModel != null) {
                            viewModelDoctorModify = viewModel.isDoctorModify();
                        }
                }
                if ((dirtyFlags & 0x80101L) != 0) {
                        if (viewModel != null) {
                            viewModelShowWarning = viewModel.isShowWarning();
                        }
                }
                if ((dirtyFlags & 0x80005L) != 0) {
                        DrugPillType viewModelPillType = null;
                        if (viewModel != null) {
                            viewModelPillType = viewModel.getPillType();
                        }
                        // Both are plain enum comparisons. A null pill type makes both false: both
                        // tabs are unselected, both indicators are INVISIBLE and the usage row is
                        // GONE.
                        viewModelIsGranules = viewModelPillType == DrugPillType.GRANULES;
                        viewModelIsPiece = viewModelPillType == DrugPillType.PIECE;
                    if((dirtyFlags & 0x80005L) != 0) {
                        if(viewModelIsGranules) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                    if((dirtyFlags & 0x80005L) != 0) {
                        if(viewModelIsPiece) {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // Worked case: GRANULES makes mboundView4 selected and mboundView5 VISIBLE,
                    // while mboundView3 is INVISIBLE and the usage row is GONE.
                    viewModelIsGranulesViewVisibleViewInvisible = viewModelIsGranules ? View.VISIBLE : View.INVISIBLE;
                    viewModelIsPieceViewVisibleViewGone = viewModelIsPiece ? View.VISIBLE : View.GONE;
                    viewModelIsPieceViewVisibleViewInvisible = viewModelIsPiece ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x80011L) != 0) {
                        if (viewModel != null) {
                            viewModelChannelTypes = viewModel.getChannelTypes();
                        }
                        // The null check comes first, so size() is called at 692 only when a list
                        // exists.
                        viewModelChannelTypesIsNotNull = viewModelChannelTypes != null;
                        if((dirtyFlags & 0x80011L) != 0) {
                            if(viewModelChannelTypesIsNotNull) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                }
                // 0xfe003 joins every chinese-model property bit (0x2000 through 0x40000) with
                // 0x2, 0x1 and the full-rebind bit, so any of them re-fetches the model.
                if ((dirtyFlags & 0xfe003L) != 0) {
                        if (viewModel != null) {
                            viewModelChineseModel = viewModel.getChineseModel();
                        }
                        // Points slot 1 at the current chinese model, or clears it when null, so
                        // only the model now on screen can mark fields dirty.
                        updateRegistration(1, viewModelChineseModel);
                        viewModelChineseModelIsNull = viewModelChineseModel == null;
                    // For each text field, a null model sets a branch bit that skips its getter,
                    // and a non-null model sets the bit that fetches it. Here 0x90003 is the
                    // each-day field, and 0x4000000 enables the getEachDayNum call below.
                    if((dirtyFlags & 0x90003L) != 0) {
                        if(viewModelChineseModelIsNull) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0x82003L) != 0) {
                        if(viewModelChineseModelIsNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if((dirtyFlags & 0x84003L) != 0) {
                        if(viewModelChineseModelIsNull) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if((dirtyFlags & 0xa0003L) != 0) {
                        if(viewModelChineseModelIsNull) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc0003L) != 0) {
                        if(viewModelChineseModelIsNull) {
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x88003L) != 0) {
                        if(viewModelChineseModelIsNull) {
                                dirtyFlags |= 0x800000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000L;
                        }
                    }
                }
                // The keyboard state only drives the operator row's visibility.
                if ((dirtyFlags & 0x80201L) != 0) {
                        boolean viewModelIsKeyboardShow = false;
                        if (viewModel != null) {
                            viewModelIsKeyboardShow = viewModel.isKeyboardShow();
                        }
                        if((dirtyFlags & 0x80201L) != 0) {
                        if(viewModelIsKeyboardShow) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                        }
                    viewModelIsKeyboardShowViewVisibleViewGone = viewModelIsKeyboardShow ? View.VISIBLE : View.GONE;
                }
                // The list is passed to the edit list's refreshList as returned, including null.
                if ((dirtyFlags & 0x80041L) != 0) {
                        if (viewModel != null) {
                            viewModelDrugList = viewModel.getDrugList();
                        }
                }
                // Whether a channel is selected controls both the channel button's visibility and
                // its text.
                if ((dirtyFlags & 0x80009L) != 0) {
                        if (viewModel != null) {
                            viewModelSelectChannelType = viewModel.getSelectChannelType();
                        }
                        viewModelSelectChannelTypeIsNotNull = viewModelSelectChannelType != null;
                    if((dirtyFlags & 0x80009L) != 0) {
                        if(viewModelSelectChannelTypeIsNotNull) {
                                dirtyFlags |= 0x80000000000000L;
                                // 0x8000000000000000 is the long's sign bit. The test at 697 is a
                                // nonzero check, so it still works.
                                dirtyFlags |= 0x8000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000L;
                                dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    viewModelSelectChannelTypeViewVisibleViewInvisible = viewModelSelectChannelTypeIsNotNull ? View.VISIBLE : View.INVISIBLE;
                }
                // 0x81c01 includes the search content (0x1000), edit mode (0x800) and search list
                // (0x400) bits, since the empty-result view depends on all three.
                if ((dirtyFlags & 0x81c01L) != 0) {
                        int viewModelEditMode = 0;
                        if (viewModel != null) {
                            viewModelEditMode = viewModel.getEditMode();
                        }
                        viewModelIsEditModeOne = viewModelEditMode == 1;
                    if((dirtyFlags & 0x81c01L) != 0) {
                        if(viewModelIsEditModeOne) {
                                // Edit-mode branch bits go into the second word. 0x2 marks that
                                // the isEmpty check is needed and 0x20 marks that the isNotEmpty
                                // check is needed; both are set only in mode 1.
                                dirtyFlags_1 |= 0x2L;
                        }
                        else {
                                dirtyFlags_1 |= 0x1L;
                        }
                    }
                    if((dirtyFlags & 0x80c01L) != 0) {
                        if(viewModelIsEditModeOne) {
                                dirtyFlags_1 |= 0x20L;
                        }
                        else {
                                dirtyFlags_1 |= 0x10L;
                        }
                    }
                    // 0x80801 leaves out the search bits because the count view depends on edit
                    // mode alone.
                    if((dirtyFlags & 0x80801L) != 0) {
                        boolean viewModelIsEditModeTwo = viewModelEditMode == 2;
                    if((dirtyFlags & 0x80801L) != 0) {
                        if(viewModelIsEditModeTwo) {
                                dirtyFlags_1 |= 0x8L;
                        }
                        else {
                                dirtyFlags_1 |= 0x4L;
                        }
                    }
                    // Worked case: mode 2 makes the count view VISIBLE, and mode 0 or 1 makes it
                    // GONE.
                    viewModelIsEditModeTwoViewVisibleViewGone = viewModelIsEditModeTwo ? View.VISIBLE : View.GONE;
                    }
                }
        }
        boolean viewModelSearchListIsNotEmpty = false;
        boolean viewModelSearchListIsEmpty = false;
        // Runs only in edit mode 1. The search list is read again here because this pass may come
        // from an edit-mode or search-content change, without the searchList bit that guards the
        // read at 439.
        if ((dirtyFlags_1 & 0x22L) != 0) {
                        if (viewModel != null) {
                            viewModelSearchList = viewModel.getSearchList();
                        }
                        if((dirtyFlags_1 & 0x20L) != 0) {
                            // Emptiness and non-emptiness are each computed only under their own
                            // branch bit.
                            viewModelSearchListIsNotEmpty = ListUtils.isNotEmpty(viewModelSearchList);
                        }
                        if((dirtyFlags_1 & 0x2L) != 0) {
                            viewModelSearchListIsEmpty = ListUtils.isEmpty(viewModelSearchList);
                        }
        }

        String viewModelChineseModelRemark = null;
        // This branch bit is set only for a non-null chinese model, so the remark getter is never
        // reached through a null model.
        if((dirtyFlags & 0x100000000000000L) != 0) {
                if (viewModelChineseModel != null) {
                    viewModelChineseModelRemark = viewModelChineseModel.getRemark();
                }
        }
        String viewModelChineseModelEachDoseNum = null;
        boolean viewModelChineseModelEachDoseNumIsNull = false;
        if((dirtyFlags & 0x4000000000000L) != 0) {
                if (viewModelChineseModel != null) {
                    viewModelChineseModelEachDoseNum = viewModelChineseModel.getEachDoseNum();
                }
                // Only null counts as missing for the dose number; an empty string is shown as is.
                viewModelChineseModelEachDoseNumIsNull = viewModelChineseModelEachDoseNum == null;
        }
        int viewModelChineseModelDosageNum = 0;
        boolean viewModelChineseModelDosageNumIsZero = false;
        if((dirtyFlags & 0x400000000000000L) != 0) {
                if (viewModelChineseModel != null) {
                    viewModelChineseModelDosageNum = viewModelChineseModel.getDosageNum();
                }
                // Zero is treated as unset. A dosage of 0 leaves the field blank, while 12 becomes
                // "12" at 805.
                viewModelChineseModelDosageNumIsZero = viewModelChineseModelDosageNum == 0;
        }
        String viewModelChineseModelDecoctionType = null;
        boolean viewModelChineseModelDecoctionTypeIsEmpty = false;
        if((dirtyFlags & 0x100000000L) != 0) {
                if (viewModelChineseModel != null) {
                    viewModelChineseModelDecoctionType = viewModelChineseModel.getDecoctionType();
                }
                // TextUtils.isEmpty is true for both null and "", so either leaves the decoction
                // field blank.
                viewModelChineseModelDecoctionTypeIsEmpty = TextUtils.isEmpty(viewModelChineseModelDecoctionType);
        }
        String viewModelChineseModelEachDayNum = null;
        boolean viewModelChineseModelEachDayNumIsNull = false;
        if((dirtyFlags & 0x4000000L) != 0) {
                if (viewModelChineseModel != null) {
                    viewModelChineseModelEachDayNum = viewModelChineseModel.getEachDayNum();
                }
                // As with the dose, only null counts as missing for the day number.
                viewModelChineseModelEachDayNumIsNull = viewModelChineseModelEachDayNum == null;
        }
        String viewModelChineseModelUsage = null;
        boolean viewModelChineseModelUsageIsEmpty = false;
        if((dirtyFlags & 0x40000000000L) != 0) {
                if (viewModelChineseModel != null) {
                    viewModelChineseModelUsage = viewModelChineseModel.getUsage();
                }
                // Null or empty usage leaves the usage field blank.
                viewModelChineseModelUsageIsEmpty = TextUtils.isEmpty(viewModelChineseModelUsage);
        }
        boolean viewModelChannelTypesSizeMoreThanOne = false;
        // Worked case: a list of two channel types has size 2, which is more than 1, so the icon
        // is VISIBLE. A list of one or zero entries gives GONE.
        if((dirtyFlags & 0x20000000L) != 0) {
                int viewModelChannelTypesSize = 0;
                if (viewModelChannelTypes != null) {
                    viewModelChannelTypesSize = viewModelChannelTypes.size();
                }
                viewModelChannelTypesSizeMoreThanOne = viewModelChannelTypesSize > 1;
        }
        String viewModelSelectChannelTypeChannelType = null;
        // Reached only when a channel type is selected, and reads the text shown in mboundView7.
        if((dirtyFlags & 0x8000000000000000L) != 0 && viewModelSelectChannelType != null) {
                viewModelSelectChannelTypeChannelType = viewModelSelectChannelType.getChannelType();
        }

        boolean viewModelChineseModelIsNullOrEachDayNumIsNull = false;
        if ((dirtyFlags & 0x90003L) != 0) {
                // A null model short-circuits to true without consulting the day-number check,
                // which was never computed for it.
                viewModelChineseModelIsNullOrEachDayNumIsNull = viewModelChineseModelIsNull ? true : viewModelChineseModelEachDayNumIsNull;
                if(viewModelChineseModelIsNullOrEachDayNumIsNull) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
        }
        int viewModelChannelTypesViewVisibleViewGone = 0;
        if ((dirtyFlags & 0x80011L) != 0) {
                // the channel icon only shows when there is more than one channel to pick from
                boolean viewModelHasMultipleChannelTypes = viewModelChannelTypesIsNotNull ? viewModelChannelTypesSizeMoreThanOne : false;
                if(viewModelHasMultipleChannelTypes) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
                viewModelChannelTypesViewVisibleViewGone = viewModelHasMultipleChannelTypes ? View.VISIBLE : View.GONE;
        }
        boolean viewModelChineseModelIsNullOrDecoctionTypeIsEmpty = false;
        if ((dirtyFlags & 0x82003L) != 0) {
                viewModelChineseModelIsNullOrDecoctionTypeIsEmpty = viewModelChineseModelIsNull ? true : viewModelChineseModelDecoctionTypeIsEmpty;
                if(viewModelChineseModelIsNullOrDecoctionTypeIsEmpty) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
        }
        boolean viewModelChineseModelIsNullOrUsageIsEmpty = false;
        if ((dirtyFlags & 0x84003L) != 0) {
                viewModelChineseModelIsNullOrUsageIsEmpty = viewModelChineseModelIsNull ? true : viewModelChineseModelUsageIsEmpty;
                if(viewModelChineseModelIsNullOrUsageIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
        }
        boolean viewModelChineseModelIsNullOrEachDoseNumIsNull = false;
        if ((dirtyFlags & 0xa0003L) != 0) {
                viewModelChineseModelIsNullOrEachDoseNumIsNull = viewModelChineseModelIsNull ? true : viewModelChineseModelEachDoseNumIsNull;
                if(viewModelChineseModelIsNullOrEachDoseNumIsNull) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
        }
        String viewModelChineseModelRemarkText = null;
        if ((dirtyFlags & 0xc0003L) != 0) {
                // A null model gives an empty string; otherwise the remark is used as returned,
                // which may be null.
                viewModelChineseModelRemarkText = viewModelChineseModelIsNull ? "" : viewModelChineseModelRemark;
        }
        boolean viewModelChineseModelIsNullOrDosageNumIsZero = false;
        if ((dirtyFlags & 0x88003L) != 0) {
                viewModelChineseModelIsNullOrDosageNumIsZero = viewModelChineseModelIsNull ? true : viewModelChineseModelDosageNumIsZero;
                if(viewModelChineseModelIsNullOrDosageNumIsZero) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }
        // With no selection the channel text is forced to an empty string, so setText clears
        // mboundView7.
        if ((dirtyFlags & 0x80009L) != 0) {
                if(!viewModelSelectChannelTypeIsNotNull) {
                        viewModelSelectChannelTypeChannelType = "";
                }
        }
        else {
                // mboundView7 is written only under the same mask, so this null never reaches a
                // view.
                viewModelSelectChannelTypeChannelType = null;
        }
        boolean viewModelIsEditModeOneAndSearchListIsEmpty = false;
        if ((dirtyFlags & 0x81c01L) != 0) {
                // True only in edit mode 1 with an empty search list; it gates whether the search
                // content is read at all.
                viewModelIsEditModeOneAndSearchListIsEmpty = viewModelIsEditModeOne ? viewModelSearchListIsEmpty : false;
                if(viewModelIsEditModeOneAndSearchListIsEmpty) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
        }
        int viewModelSearchListViewVisibleViewGone = 0;
        if ((dirtyFlags & 0x80c01L) != 0) {
                // Worked case: mode 1 with three results shows the search list. Mode 1 with none,
                // or any other mode, hides it with GONE.
                boolean viewModelIsEditModeOneAndSearchListIsNotEmpty = viewModelIsEditModeOne ? viewModelSearchListIsNotEmpty : false;
                if(viewModelIsEditModeOneAndSearchListIsNotEmpty) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
                viewModelSearchListViewVisibleViewGone = viewModelIsEditModeOneAndSearchListIsNotEmpty ? View.VISIBLE : View.GONE;
        }
        boolean viewModelSearchContentIsNotEmpty = false;
        // Reads the search content directly from the view model, and only when mode 1 already
        // found the search list empty.
        if ((dirtyFlags & 0x800000000L) != 0) {
                viewModelSearchContentIsNotEmpty = !TextUtils.isEmpty(viewModel != null ? viewModel.getSearchContent() : null);
        }
        // Fetched again under the non-null branch so the text below uses the model's current
        // value.
        if ((dirtyFlags & 0x1000000000000000L) != 0 && viewModelChineseModel != null) {
                viewModelChineseModelEachDoseNum = viewModelChineseModel.getEachDoseNum();
        }
        String viewModelChineseModelDosageNumText = null;
        if ((dirtyFlags & 0x100000L) != 0) {
                // Concatenation with an empty string turns the int into decimal text, for example
                // 7 becomes "7".
                viewModelChineseModelDosageNumText = "" + (viewModelChineseModel != null ? viewModelChineseModel.getDosageNum() : viewModelChineseModelDosageNum);
        }
        if ((dirtyFlags & 0x10000000000000L) != 0 && viewModelChineseModel != null) {
                viewModelChineseModelDecoctionType = viewModelChineseModel.getDecoctionType();
        }
        if ((dirtyFlags & 0x10000000000L) != 0 && viewModelChineseModel != null) {
                viewModelChineseModelEachDayNum = viewModelChineseModel.getEachDayNum();
        }
        if ((dirtyFlags & 0x400000L) != 0 && viewModelChineseModel != null) {
                viewModelChineseModelUsage = viewModelChineseModel.getUsage();
        }
        // A zero dosage or a null model overrides the number with an empty string.
        if ((dirtyFlags & 0x88003L) != 0) {
                if(viewModelChineseModelIsNullOrDosageNumIsZero) {
                        viewModelChineseModelDosageNumText = "";
                }
        }
        else {
                viewModelChineseModelDosageNumText = null;
        }
        String viewModelChineseModelUsageText = null;
        if ((dirtyFlags & 0x84003L) != 0) {
                viewModelChineseModelUsageText = viewModelChineseModelIsNullOrUsageIsEmpty ? "" : viewModelChineseModelUsage;
        }
        int viewModelSearchContentViewVisibleViewGone = 0;
        if ((dirtyFlags & 0x81c01L) != 0) {
                // the empty-result hint shows when searching returned nothing for a non-empty query
                boolean viewModelShowSearchEmpty = viewModelIsEditModeOneAndSearchListIsEmpty ? viewModelSearchContentIsNotEmpty : false;
                if(viewModelShowSearchEmpty) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
                // Worked case: mode 1, an empty search list and non-empty search content give
                // VISIBLE. Any other combination gives GONE.
                viewModelSearchContentViewVisibleViewGone = viewModelShowSearchEmpty ? View.VISIBLE : View.GONE;
        }
        String viewModelChineseModelEachDayNumText = null;
        if ((dirtyFlags & 0x90003L) != 0) {
                // A null model or a null day number both produce an empty string.
                viewModelChineseModelEachDayNumText = viewModelChineseModelIsNullOrEachDayNumIsNull ? "" : viewModelChineseModelEachDayNum;
        }
        String viewModelChineseModelDecoctionTypeText = null;
        if ((dirtyFlags & 0x82003L) != 0) {
                viewModelChineseModelDecoctionTypeText = viewModelChineseModelIsNullOrDecoctionTypeIsEmpty ? "" : viewModelChineseModelDecoctionType;
        }
        String viewModelChineseModelEachDoseNumText = null;
        if ((dirtyFlags & 0xa0003L) != 0) {
                viewModelChineseModelEachDoseNumText = viewModelChineseModelIsNullOrEachDoseNumIsNull ? "" : viewModelChineseModelEachDoseNum;
        }

                // Writing starts here. Each view is touched only when its mask matches this pass's
                // bits, so unrelated views are not updated.
                if ((dirtyFlags & 0x81c01L) != 0) {
                        this.mboundView12.setVisibility(viewModelSearchContentViewVisibleViewGone);
                }
                if ((dirtyFlags & 0x82003L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView15, viewModelChineseModelDecoctionTypeText);
                }
                if ((dirtyFlags & 0x84003L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView16, viewModelChineseModelUsageText);
                }
                if ((dirtyFlags & 0x88003L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView17, viewModelChineseModelDosageNumText);
                }
                if ((dirtyFlags & 0x90003L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView18, viewModelChineseModelEachDayNumText);
                }
                if ((dirtyFlags & 0xa0003L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView19, viewModelChineseModelEachDoseNumText);
                }
                if ((dirtyFlags & 0x80005L) != 0) {

                        // Both tab labels and both indicators are updated together, so the tab
                        // state always matches the pill type.
                        this.mboundView2.setSelected(viewModelIsPiece);
                        this.mboundView3.setVisibility(viewModelIsPieceViewVisibleViewInvisible);
                        this.mboundView4.setSelected(viewModelIsGranules);
                        this.mboundView5.setVisibility(viewModelIsGranulesViewVisibleViewInvisible);
                        // The edit list shows usage entries only for the PIECE pill type.
                        this.prescriptionDrugChineseList.setHasUsage(viewModelIsPiece);
                        this.prescriptionDrugChineseUsageWhole.setVisibility(viewModelIsPieceViewVisibleViewGone);
                }
                if ((dirtyFlags & 0xc0003L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView21, viewModelChineseModelRemarkText);
                }
                if ((dirtyFlags & 0x80009L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView7, viewModelSelectChannelTypeChannelType);
                    this.prescriptionDrugChineseBtnChannel.setVisibility(viewModelSelectChannelTypeViewVisibleViewInvisible);
                }
                if ((dirtyFlags & 0x80011L) != 0) {

                        this.mboundView8.setVisibility(viewModelChannelTypesViewVisibleViewGone);
                }
                if ((dirtyFlags & 0x80801L) != 0) {

                        this.prescriptionDrugChineseCountView.setVisibility(viewModelIsEditModeTwoViewVisibleViewGone);
                }
                if ((dirtyFlags & 0x80201L) != 0) {

                        this.prescriptionDrugChineseLayoutOperator.setVisibility(viewModelIsKeyboardShowViewVisibleViewGone);
                }
            if((dirtyFlags & 0x80021L) != 0) {
                // Passes null when there is no view model or no drug is being edited.
                this.prescriptionDrugChineseList.setEdittingDrugId(viewModelEdittingDrugId);
            }
            if((dirtyFlags & 0x80041L) != 0) {
                // Called whenever the drug list, the view model or a full rebind is flagged, even
                // if the same list object is returned again.
                this.prescriptionDrugChineseList.refreshList(viewModelDrugList);
            }
                if ((dirtyFlags & 0x80081L) != 0) {

                        this.prescriptionDrugChineseList.setCanModify(viewModelDoctorModify);
                }
                if ((dirtyFlags & 0x80101L) != 0) {

                        this.prescriptionDrugChineseList.setShowWarning(viewModelShowWarning);
                }
            if((dirtyFlags & 0x80401L) != 0) {
                // The search list view gets the list whether or not it is visible, so it is up to
                // date when mode 1 shows it.
                this.prescriptionDrugChineseListSearch.refreshList(viewModelSearchList);
            }
            if((dirtyFlags & 0x80c01L) != 0) {
                this.prescriptionDrugChineseListSearch.setVisibility(viewModelSearchListViewVisibleViewGone);
            }
            // 0x80000 is set only by invalidateAll, so the listeners are attached on a full rebind
            // and not on every property change.
            if((dirtyFlags & 0x80000L) != 0) {
                this.prescriptionDrugChineseRemarks.setOnClickListener(mCallback88);
                this.toolbar.setOnRightClick(mCallback87);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the OnClickListener instances in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DrugChineseViewModel viewModel = mViewModel;
                // A click that arrives while no view model is set does nothing.
                if (viewModel != null) {
                    viewModel.onSelectCipher();
                }
                break;
            }
            case 2: {
                DrugChineseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.editRemarks();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPrescriptionDrugChineseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescriptionDrugChineseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // creates for it.
        return (ActivityPrescriptionDrugChineseBinding)DataBindingUtil.<ActivityPrescriptionDrugChineseBinding>inflate(inflater, R.layout.activity_prescription_drug_chinese, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrescriptionDrugChineseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescriptionDrugChineseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_prescription_drug_chinese, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPrescriptionDrugChineseBinding bind(@NonNull View view) {
        // Binds an existing view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescriptionDrugChineseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. A view from another layout, or one with no
        // tag, throws a RuntimeException that reports the tag it found.
        if (!"layout/activity_prescription_drug_chinese_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrescriptionDrugChineseBinding(bindingComponent, view);
    }
}
