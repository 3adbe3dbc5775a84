/*
 * Shows a Chinese-drug prescription model and an edit-step view model in one layout of text rows,
 * dividers, unit grids and wheel pickers, and keeps the views in step with both. Setters and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates only the views whose inputs
 * changed. The view model's editStatus picks the highlighted row, the visible picker panel and the
 * button label, while the drug model supplies the shown values. Instances come from the static
 * inflate and bind methods, which check the root tag before constructing.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel.DrugChineseDetailViewModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPillType;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel;

public class LayoutDrugChineseDetailViewBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six views that are found by id rather than by binding tag to slots 17 to 22 of the
     * bindings array; the tagged views fill slots 0 to 16, and the constructor reads both ranges.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drug_chinese_detail_usage_layout, 17);
        sViewsWithIds.put(R.id.drug_chinese_detail_dosage_layout, 18);
        sViewsWithIds.put(R.id.drug_chinese_detail_frequency_layout, 19);
        sViewsWithIds.put(R.id.drug_chinese_detail_wheelPicker_dosageNum, 20);
        sViewsWithIds.put(R.id.drug_chinese_detail_wheelPicker_dosageDay, 21);
        sViewsWithIds.put(R.id.drug_chinese_detail_wheelPicker_doseTimes, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView drugChineseDetailButton;
    @NonNull
    public final android.widget.LinearLayout drugChineseDetailDosageLayout;
    @NonNull
    public final android.widget.LinearLayout drugChineseDetailFrequencyLayout;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionUnitGridView drugChineseDetailUnitView;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionUnitGridView drugChineseDetailUnitWholeView;
    @NonNull
    public final android.widget.LinearLayout drugChineseDetailUsageLayout;
    @NonNull
    public final android.widget.LinearLayout drugChineseDetailUsageWholeLayout;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.UsageWheelPicker drugChineseDetailWheelPickerDosageDay;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.UsageWheelPicker drugChineseDetailWheelPickerDosageNum;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.UsageWheelPicker drugChineseDetailWheelPickerDoseTimes;
    /**
     * The divider and text-row views stay private because only executeBindings touches them,
     * changing visibility, colors and text.
     */
    @NonNull
    private final android.view.View dividerView10;
    @NonNull
    private final android.widget.TextView displayTextView;
    @NonNull
    private final android.widget.TextView decoctionTypeView;
    @NonNull
    private final android.view.View dividerView3;
    @NonNull
    private final android.widget.TextView usageView;
    @NonNull
    private final android.view.View dividerView5;
    @NonNull
    private final android.widget.TextView dosageNumView;
    @NonNull
    private final android.view.View dividerView7;
    @NonNull
    private final android.widget.TextView eachDayNumView;
    @NonNull
    private final android.widget.TextView eachDoseNumView;
    @NonNull
    public final android.support.constraint.ConstraintLayout medicineDetailDosageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout medicineDetailFrequencyView;
    // variables
    @Nullable
    private PrescriptionDrugChineseModel mChineseModel;
    /**
     * Either variable may be null; executeBindings then keeps its defaults, so a null view model
     * reads as editStatus 0 and gets the status-0 styling.
     */
    @Nullable
    private DrugChineseDetailViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super is the number of observed variables, matching the registration slots 0
     * and 1 used by setChineseModel and setViewModel. mapBindings walks the view tree once and
     * returns 23 slots, one per bound or id-mapped view.
     */
    public LayoutDrugChineseDetailViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.drugChineseDetailButton = (android.widget.TextView) bindings[12];
        // Views found by binding tag have the tag cleared once mapped, so the tag is free again;
        // the id-mapped views in slots 17 to 22 keep theirs.
        this.drugChineseDetailButton.setTag(null);
        this.drugChineseDetailDosageLayout = (android.widget.LinearLayout) bindings[18];
        this.drugChineseDetailFrequencyLayout = (android.widget.LinearLayout) bindings[19];
        this.drugChineseDetailUnitView = (com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionUnitGridView) bindings[14];
        this.drugChineseDetailUnitView.setTag(null);
        this.drugChineseDetailUnitWholeView = (com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionUnitGridView) bindings[13];
        this.drugChineseDetailUnitWholeView.setTag(null);
        this.drugChineseDetailUsageLayout = (android.widget.LinearLayout) bindings[17];
        this.drugChineseDetailUsageWholeLayout = (android.widget.LinearLayout) bindings[1];
        this.drugChineseDetailUsageWholeLayout.setTag(null);
        this.drugChineseDetailWheelPickerDosageDay = (com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.UsageWheelPicker) bindings[21];
        this.drugChineseDetailWheelPickerDosageNum = (com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.UsageWheelPicker) bindings[20];
        this.drugChineseDetailWheelPickerDoseTimes = (com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.UsageWheelPicker) bindings[22];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView10 = (android.view.View) bindings[10];
        this.dividerView10.setTag(null);
        this.displayTextView = (android.widget.TextView) bindings[11];
        this.displayTextView.setTag(null);
        this.decoctionTypeView = (android.widget.TextView) bindings[2];
        this.decoctionTypeView.setTag(null);
        this.dividerView3 = (android.view.View) bindings[3];
        this.dividerView3.setTag(null);
        this.usageView = (android.widget.TextView) bindings[4];
        this.usageView.setTag(null);
        this.dividerView5 = (android.view.View) bindings[5];
        this.dividerView5.setTag(null);
        this.dosageNumView = (android.widget.TextView) bindings[6];
        this.dosageNumView.setTag(null);
        this.dividerView7 = (android.view.View) bindings[7];
        this.dividerView7.setTag(null);
        this.eachDayNumView = (android.widget.TextView) bindings[8];
        this.eachDayNumView.setTag(null);
        this.eachDoseNumView = (android.widget.TextView) bindings[9];
        this.eachDoseNumView.setTag(null);
        this.medicineDetailDosageView = (android.support.constraint.ConstraintLayout) bindings[15];
        this.medicineDetailDosageView.setTag(null);
        this.medicineDetailFrequencyView = (android.support.constraint.ConstraintLayout) bindings[16];
        this.medicineDetailFrequencyView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to fill every view, since the dirty flags hold no specific bits
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so this single bit makes
                // every section recompute and every view get set.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from a setter, a property change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 selects the drug model and 446 the view model; any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (55 == variableId) {
            setChineseModel((PrescriptionDrugChineseModel) variable);
        }
        else if (446 == variableId) {
            setViewModel((DrugChineseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChineseModel(@Nullable PrescriptionDrugChineseModel ChineseModel) {
        // Registration slot 0 stops observing the previous model and starts observing this one, so
        // later property changes arrive in onChangeChineseModel with localFieldId 0.
        updateRegistration(0, ChineseModel);
        this.mChineseModel = ChineseModel;
        synchronized(this) {
            // Bit 0x1 is in every drug-model mask, so all text derived from the model is
            // recomputed, including the pill type, which has no bit of its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public PrescriptionDrugChineseModel getChineseModel() {
        return mChineseModel;
    }

    public void setViewModel(@Nullable DrugChineseDetailViewModel ViewModel) {
        // Slot 1 routes the view model's property changes to onChangeViewModel; bit 0x2 reruns the
        // status styling and the display text.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public DrugChineseDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, 0 for the drug model and 1 for the view model;
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChineseModel((PrescriptionDrugChineseModel) object, fieldId);
            case 1 :
                return onChangeViewModel((DrugChineseDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChineseModel(PrescriptionDrugChineseModel ChineseModel, int fieldId) {
        // Field id 0 means any property may have changed, so it sets the same bit as replacing the
        // model. Ids other than the six checked return false and set nothing, so a change to
        // selectPillType alone does not refresh the usage layout until bit 0x1 or 0x200 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // decoctionType
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // usage
        else if (fieldId == 435) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // dosageNum
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // eachDayNum
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // eachDoseNum
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DrugChineseDetailViewModel ViewModel, int fieldId) {
        // Same scheme as the drug model: id 0 acts like replacing the view model, while editStatus
        // and displayText each get their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // editStatus
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // displayText
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving while views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Low bits are 0x1 model replaced, 0x2 view model replaced, 0x4 decoctionType, 0x8 usage,
        // 0x10 dosageNum, 0x20 eachDayNum, 0x40 eachDoseNum, 0x80 editStatus, 0x100 displayText
        // and 0x200 refresh all. Each mask below ORs the bits one view depends on, e.g. 0x211 =
        // 0x200|0x10|0x1 guards the dosage text.
        PrescriptionDrugChineseModel chineseModel = mChineseModel;
        DrugChineseDetailViewModel viewModel = mViewModel;
        // Every derived value starts at 0, null or false, so a null model yields dosage 0, no pill
        // type and empty strings.
        int chineseModelDosageNum = 0;
        boolean chineseModelDosageNumNotZero = false;
        DrugPillType chineseModelSelectPillType = null;
        boolean chineseModelSelectPillTypePiece = false;
        int usageWholeLayoutVisibility = 0;
        boolean chineseModelIsNull = false;
        String chineseModelUsage = null;
        boolean chineseModelUsageNotEmpty = false;
        String chineseModelDecoctionType = null;
        boolean chineseModelDecoctionTypeNotEmpty = false;
        String viewModelDisplayText = null;
        int viewModelEditStatus = 0;
        boolean viewModelEditStatusEquals0 = false;
        boolean viewModelEditStatusEquals1 = false;
        boolean viewModelEditStatusEquals2 = false;
        boolean viewModelEditStatusEquals3 = false;
        String buttonText = null;
        int decoctionTypeTextColor = 0;
        int decoctionTypeHintColor = 0;
        int unitWholeViewVisibility = 0;
        int usageTextColor = 0;
        int usageHintColor = 0;
        int unitViewVisibility = 0;
        int dividerView5Visibility = 0;
        int dosageNumTextColor = 0;
        int dosageNumHintColor = 0;
        int dividerView7Visibility = 0;
        int dosageViewVisibility = 0;
        int eachDayNumTextColor = 0;
        int eachDayNumHintColor = 0;
        int dividerView10Visibility = 0;
        int frequencyViewVisibility = 0;
        int dividerView3Visibility = 0;
        String chineseModelDosageNumString = null;
        String chineseModelEachDayNum = null;
        boolean chineseModelEachDayNumNull = false;
        boolean chineseModelEachDayNumEmpty = false;
        String chineseModelEachDoseNum = null;
        boolean chineseModelEachDoseNumNull = false;
        boolean chineseModelEachDoseNumEmpty = false;

        // 0x27d is every drug-model bit plus 0x200, so this block is skipped when only view-model
        // bits changed.
        if ((dirtyFlags & 0x27dL) != 0) {
            if ((dirtyFlags & 0x211L) != 0) {
                if (chineseModel != null) {
                    // read chineseModel.dosageNum
                    chineseModelDosageNum = chineseModel.getDosageNum();
                }
                // Bits above 0x200 exist only in the local copy. They record which side of a
                // condition was taken so later steps can test them; here 0x80000000000000 marks a
                // nonzero dosage that must be turned into a string further down.
                chineseModelDosageNumNotZero = chineseModelDosageNum != 0;
                if ((dirtyFlags & 0x211L) != 0) {
                    if (chineseModelDosageNumNotZero) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
            }
            // Pill type has no change bit, so it is read only when the whole model is replaced or
            // everything is refreshed.
            if ((dirtyFlags & 0x201L) != 0) {
                if (chineseModel != null) {
                    // read chineseModel.selectPillType
                    chineseModelSelectPillType = chineseModel.getSelectPillType();
                }
                // read chineseModel.selectPillType == DrugPillType.PIECE
                chineseModelSelectPillTypePiece = chineseModelSelectPillType == DrugPillType.PIECE;
                if ((dirtyFlags & 0x201L) != 0) {
                    if (chineseModelSelectPillTypePiece) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Only PIECE shows the usage layout; a null model or any other pill type makes it
                // GONE, so it takes no space.
                usageWholeLayoutVisibility = chineseModelSelectPillTypePiece ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x261L) != 0) {
                // The null check feeds two sections: 0x4000000000 and 0x10000000000000 mark a
                // non-null model and later gate reading eachDayNum and eachDoseNum.
                chineseModelIsNull = chineseModel == null;
                if ((dirtyFlags & 0x221L) != 0) {
                    if (chineseModelIsNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    if (chineseModelIsNull) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (chineseModel != null) {
                    // read chineseModel.usage
                    chineseModelUsage = chineseModel.getUsage();
                }
                // TextUtils.isEmpty treats null and "" alike, so both end up as "" in the usage
                // row.
                chineseModelUsageNotEmpty = !TextUtils.isEmpty(chineseModelUsage);
                if ((dirtyFlags & 0x209L) != 0) {
                    if (chineseModelUsageNotEmpty) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (chineseModel != null) {
                    // read chineseModel.decoctionType
                    chineseModelDecoctionType = chineseModel.getDecoctionType();
                }
                chineseModelDecoctionTypeNotEmpty = !TextUtils.isEmpty(chineseModelDecoctionType);
                if ((dirtyFlags & 0x205L) != 0) {
                    if (chineseModelDecoctionTypeNotEmpty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
        }
        // 0x383 includes 0x1 because dividerView3 needs editStatus even when only the drug model
        // changed.
        if ((dirtyFlags & 0x383L) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayText
                    viewModelDisplayText = viewModel.getDisplayText();
                }
            }
            if ((dirtyFlags & 0x283L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editStatus
                    viewModelEditStatus = viewModel.getEditStatus();
                }
                // 0x282 leaves out 0x1: colors, panels and the button depend only on the view
                // model, so swapping the drug model does not recompute them.
                if ((dirtyFlags & 0x282L) != 0) {
                    // Each status owns one row: 0 decoction type, 1 usage, 2 dosage count, 3
                    // each-day count. The owning row gets colorPrimary for text and hint, the rest
                    // get black text and cl_bbbbbb hints.
                    viewModelEditStatusEquals2 = viewModelEditStatus == 2;
                    viewModelEditStatusEquals3 = viewModelEditStatus == 3;
                    viewModelEditStatusEquals1 = viewModelEditStatus == 1;

                    if ((dirtyFlags & 0x282L) != 0) {
                        if (viewModelEditStatusEquals2) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000000000L;
                                dirtyFlags |= 0x800000000000000L;
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000000000L;
                                dirtyFlags |= 0x400000000000000L;
                                dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x282L) != 0) {
                        if (viewModelEditStatusEquals3) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x282L) != 0) {
                        if (viewModelEditStatusEquals1) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }

                    // read viewModel.editStatus == 2 ? @color/colorPrimary : @color/cl_bbbbbb
                    dosageNumHintColor = viewModelEditStatusEquals2 ? getColorFromResource(dosageNumView, R.color.colorPrimary) : getColorFromResource(dosageNumView, R.color.cl_bbbbbb);
                    // read viewModel.editStatus == 2 ? @color/colorPrimary : @color/black
                    dosageNumTextColor = viewModelEditStatusEquals2 ? getColorFromResource(dosageNumView, R.color.colorPrimary) : getColorFromResource(dosageNumView, R.color.black);
                    // Example with status 2: dividerView7 and medicineDetailDosageView become
                    // VISIBLE, dosageNumView turns colorPrimary, and both unit grids and the
                    // frequency panel are GONE.
                    dividerView7Visibility = viewModelEditStatusEquals2 ? View.VISIBLE : View.INVISIBLE;
                    dosageViewVisibility = viewModelEditStatusEquals2 ? View.VISIBLE : View.GONE;

                    // Only status 3 shows the frequency panel and dividerView10 and gives the
                    // button its first label; any other status gives the second label.
                    frequencyViewVisibility = viewModelEditStatusEquals3 ? View.VISIBLE : View.GONE;
                    // read viewModel.editStatus == 3 ? @color/colorPrimary : @color/black
                    eachDayNumTextColor = viewModelEditStatusEquals3 ? getColorFromResource(eachDayNumView, R.color.colorPrimary) : getColorFromResource(eachDayNumView, R.color.black);
                    // read viewModel.editStatus == 3 ? 完成 : 下一步
                    buttonText = viewModelEditStatusEquals3 ? "完成" : "下一步";
                    dividerView10Visibility = viewModelEditStatusEquals3 ? View.VISIBLE : View.INVISIBLE;
                    // read viewModel.editStatus == 3 ? @color/colorPrimary : @color/cl_bbbbbb
                    eachDayNumHintColor = viewModelEditStatusEquals3 ? getColorFromResource(eachDayNumView, R.color.colorPrimary) : getColorFromResource(eachDayNumView, R.color.cl_bbbbbb);

                    // Dividers use INVISIBLE, which keeps their space, while panels use GONE,
                    // which removes it; a status outside 0 to 3, e.g. 4, highlights no row and
                    // hides every panel.
                    dividerView5Visibility = viewModelEditStatusEquals1 ? View.VISIBLE : View.INVISIBLE;
                    // read viewModel.editStatus == 1 ? @color/colorPrimary : @color/cl_bbbbbb
                    usageHintColor = viewModelEditStatusEquals1 ? getColorFromResource(usageView, R.color.colorPrimary) : getColorFromResource(usageView, R.color.cl_bbbbbb);
                    unitViewVisibility = viewModelEditStatusEquals1 ? View.VISIBLE : View.GONE;
                    // read viewModel.editStatus == 1 ? @color/colorPrimary : @color/black
                    usageTextColor = viewModelEditStatusEquals1 ? getColorFromResource(usageView, R.color.colorPrimary) : getColorFromResource(usageView, R.color.black);
                }

                // Computed under the wider 0x283 mask because dividerView3 needs it when only the
                // drug model changed; 0x2000 set below then triggers reading the pill type.
                viewModelEditStatusEquals0 = viewModelEditStatus == 0;
                if ((dirtyFlags & 0x283L) != 0) {
                    if (viewModelEditStatusEquals0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x282L) != 0) {
                    if (viewModelEditStatusEquals0) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x282L) != 0) {
                    // read viewModel.editStatus == 0 ? @color/colorPrimary : @color/black
                    decoctionTypeTextColor = viewModelEditStatusEquals0 ? getColorFromResource(decoctionTypeView, R.color.colorPrimary) : getColorFromResource(decoctionTypeView, R.color.black);
                    // Status 0 is also the result for a null view model, so with no view model the
                    // whole-unit grid shows and the decoction row is highlighted.
                    unitWholeViewVisibility = viewModelEditStatusEquals0 ? View.VISIBLE : View.GONE;
                    // read viewModel.editStatus == 0 ? @color/colorPrimary : @color/cl_bbbbbb
                    decoctionTypeHintColor = viewModelEditStatusEquals0 ? getColorFromResource(decoctionTypeView, R.color.colorPrimary) : getColorFromResource(decoctionTypeView, R.color.cl_bbbbbb);
                }
            }
        }

        // Example: dosageNum 12 becomes "12"; 0 never reaches here and shows "" instead.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            chineseModelDosageNumString = "" + chineseModelDosageNum;
        }
        // 0x10004000002000 joins three branch bits: model not null for eachDayNum, status 0, and
        // model not null for eachDoseNum.
        if ((dirtyFlags & 0x10004000002000L) != 0) {
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (chineseModel != null) {
                    // read chineseModel.eachDayNum
                    chineseModelEachDayNum = chineseModel.getEachDayNum();
                }
                chineseModelEachDayNumNull = chineseModelEachDayNum == null;
            }
            // When only the view model changed, 0x201 is clear and the pill type was not read
            // above, so status 0 reads it here for dividerView3; the inner 0x201 check re-marks
            // branch bits only on a full pass.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (chineseModel != null) {
                    // read chineseModel.selectPillType
                    chineseModelSelectPillType = chineseModel.getSelectPillType();
                }
                chineseModelSelectPillTypePiece = chineseModelSelectPillType == DrugPillType.PIECE;
                if ((dirtyFlags & 0x201L) != 0) {
                    if (chineseModelSelectPillTypePiece) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                if (chineseModel != null) {
                    // read chineseModel.eachDoseNum
                    chineseModelEachDoseNum = chineseModel.getEachDoseNum();
                }
                chineseModelEachDoseNumNull = chineseModelEachDoseNum == null;
            }
        }
        // The null results occur only when the mask is clear, and the matching setText below uses
        // the same mask, so null is never written for an unchanged row.
        String decoctionTypeText = (dirtyFlags & 0x205L) != 0 ? (chineseModelDecoctionTypeNotEmpty ? chineseModelDecoctionType : "") : null;
        String usageText = (dirtyFlags & 0x209L) != 0 ? (chineseModelUsageNotEmpty ? chineseModelUsage : "") : null;
        if ((dirtyFlags & 0x283L) != 0) {
            // the pill type only counts while the edit status is 0
            boolean pieceAndEditStatus0 = viewModelEditStatusEquals0 && chineseModelSelectPillTypePiece;
            if ((dirtyFlags & 0x283L) != 0) {
                if (pieceAndEditStatus0) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            // Example: status 0 with PIECE shows dividerView3; status 0 with another type, or
            // PIECE at status 1, leaves it INVISIBLE.
            dividerView3Visibility = pieceAndEditStatus0 ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // Unlike usage, only null counts as empty here; a model value of "" is shown as is,
            // with the same visible result.
            chineseModelEachDayNumEmpty = chineseModelIsNull || chineseModelEachDayNumNull;
            if ((dirtyFlags & 0x221L) != 0) {
                if (chineseModelEachDayNumEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x241L) != 0) {
            chineseModelEachDoseNumEmpty = chineseModelIsNull || chineseModelEachDoseNumNull;
            if ((dirtyFlags & 0x241L) != 0) {
                if (chineseModelEachDoseNumEmpty) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
        }
        String dosageNumText = (dirtyFlags & 0x211L) != 0 ? (chineseModelDosageNumNotZero ? chineseModelDosageNumString : "") : null;
        // 0x1000000 means the day count is non-empty, which also implies a non-null model; the
        // value is read from the model again right before display.
        if ((dirtyFlags & 0x1000000L) != 0 && chineseModel != null) {
            chineseModelEachDayNum = chineseModel.getEachDayNum();
        }
        if ((dirtyFlags & 0x1000000000000L) != 0 && chineseModel != null) {
            chineseModelEachDoseNum = chineseModel.getEachDoseNum();
        }
        // Example: null model gives "", eachDayNum "3" gives "3"; the same rule applies to
        // eachDoseNum.
        String eachDayNumText = (dirtyFlags & 0x221L) != 0 ? (chineseModelEachDayNumEmpty ? "" : chineseModelEachDayNum) : null;
        String eachDoseNumText = (dirtyFlags & 0x241L) != 0 ? (chineseModelEachDoseNumEmpty ? "" : chineseModelEachDoseNum) : null;

        // All styling values were computed under this same 0x282 mask, so every value written here
        // was set in this pass rather than left at its default.
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.drugChineseDetailButton, buttonText);
            this.drugChineseDetailUnitView.setVisibility(unitViewVisibility);
            this.drugChineseDetailUnitWholeView.setVisibility(unitWholeViewVisibility);
            this.dividerView10.setVisibility(dividerView10Visibility);
            this.decoctionTypeView.setHintTextColor(decoctionTypeHintColor);
            this.decoctionTypeView.setTextColor(decoctionTypeTextColor);
            this.usageView.setHintTextColor(usageHintColor);
            this.usageView.setTextColor(usageTextColor);
            this.dividerView5.setVisibility(dividerView5Visibility);
            this.dosageNumView.setHintTextColor(dosageNumHintColor);
            this.dosageNumView.setTextColor(dosageNumTextColor);
            this.dividerView7.setVisibility(dividerView7Visibility);
            this.eachDayNumView.setHintTextColor(eachDayNumHintColor);
            this.eachDayNumView.setTextColor(eachDayNumTextColor);
            this.medicineDetailDosageView.setVisibility(dosageViewVisibility);
            this.medicineDetailFrequencyView.setVisibility(frequencyViewVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Written whenever the model is replaced or everything refreshed, since that is the
            // only time the pill type is read.
            this.drugChineseDetailUsageWholeLayout.setVisibility(usageWholeLayoutVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // A null displayText clears the text view.
            TextViewBindingAdapter.setText(this.displayTextView, viewModelDisplayText);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.decoctionTypeView, decoctionTypeText);
        }
        if ((dirtyFlags & 0x283L) != 0) {
            // Uses 0x283 so that both a status change and a new drug model refresh the divider.
            this.dividerView3.setVisibility(dividerView3Visibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.usageView, usageText);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.dosageNumView, dosageNumText);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.eachDayNumView, eachDayNumText);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.eachDoseNumView, eachDoseNumText);
        }
    }

    @NonNull
    public static LayoutDrugChineseDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component, which is null unless the app has set one.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDrugChineseDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the parent and creates this binding through its
        // mapping, which ends up in bind.
        return (LayoutDrugChineseDetailViewBinding)android.databinding.DataBindingUtil.<LayoutDrugChineseDetailViewBinding>inflate(inflater, R.layout.layout_drug_chinese_detail_view, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static LayoutDrugChineseDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDrugChineseDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.layout_drug_chinese_detail_view, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutDrugChineseDetailViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDrugChineseDetailViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag comes from the layout itself, so the root of any other layout, or a view
        // with no tag, fails here before the constructor casts any child view.
        if (!"layout/layout_drug_chinese_detail_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call creates a new binding and sets the root tag to it, replacing the checked
        // layout tag.
        return new LayoutDrugChineseDetailViewBinding(bindingComponent, view);
    }
}
