/*
 * Holds the views of one prescription-drug detail layout and fills them from a drug model and an
 * observable view model. Setters and view-model change callbacks record what changed as bits in a
 * dirty-flag mask and request a rebind. Later, executeBindings takes and clears that mask under a
 * lock and updates only the views whose inputs changed. The drug model drives names, prices,
 * counts and the stock limit, while the view model drives the save text, manufacturer visibility
 * and whether delete is shown. Instances come from the static inflate and bind factories, which
 * reach the constructor; it maps the views by index and schedules a full first binding.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel.DrugWesternDetailViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugCountView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugFieldGridView;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.EnableButton;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class LayoutDrugWesternDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included sub-layouts, so there is nothing extra for mapBindings to
        // resolve.
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 28 in the array
        // mapBindings fills. Slots 0 to 16 hold the root and the views that carry binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prescription_drug_header, 17);
        sViewsWithIds.put(R.id.item_drug_invalid, 18);
        sViewsWithIds.put(R.id.prescription_drug_cancel, 19);
        sViewsWithIds.put(R.id.prescription_drug_scrollview, 20);
        sViewsWithIds.put(R.id.prescription_drug_usage, 21);
        sViewsWithIds.put(R.id.prescription_drug_frequency, 22);
        sViewsWithIds.put(R.id.textView8, 23);
        sViewsWithIds.put(R.id.prescription_drug_dosageUnit, 24);
        sViewsWithIds.put(R.id.textView11, 25);
        sViewsWithIds.put(R.id.prescription_drug_keyboard_layout, 26);
        sViewsWithIds.put(R.id.prescription_drug_btnlayout, 27);
        sViewsWithIds.put(R.id.prescription_drug_collect, 28);
    }

    @NonNull
    public final TextView itemDrugInvalid;
    @NonNull
    public final TextView itemDrugL;
    @NonNull
    public final TextView itemDrugManufacturer;
    @NonNull
    public final TextView itemDrugName;
    @NonNull
    public final TextView itemDrugPrickle;
    @NonNull
    public final TextView itemDrugSpecification;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final AppCompatEditText prescriptionDrugAdvice;
    @NonNull
    public final AmountTextView prescriptionDrugAmount;
    @NonNull
    public final LinearLayout prescriptionDrugBtnlayout;
    @NonNull
    public final IconFontTextView prescriptionDrugCancel;
    @NonNull
    public final LinearLayout prescriptionDrugCollect;
    @NonNull
    public final IconFontTextView prescriptionDrugCollectIcon;
    @NonNull
    public final TextView prescriptionDrugCollectTv;
    @NonNull
    public final DrugCountView prescriptionDrugCountview;
    @NonNull
    public final DrugCountView prescriptionDrugDays;
    @NonNull
    public final TextView prescriptionDrugDelete;
    @NonNull
    public final IconFontTextView prescriptionDrugDetail;
    @NonNull
    public final DrugCountView prescriptionDrugDosage;
    @NonNull
    public final DrugFieldGridView prescriptionDrugDosageUnit;
    @NonNull
    public final DrugFieldGridView prescriptionDrugFrequency;
    @NonNull
    public final RelativeLayout prescriptionDrugHeader;
    @NonNull
    public final View prescriptionDrugKeyboardLayout;
    @NonNull
    public final LinearLayout prescriptionDrugRoot;
    @NonNull
    public final EnableButton prescriptionDrugSave;
    @NonNull
    public final ScrollView prescriptionDrugScrollview;
    @NonNull
    public final DrugFieldGridView prescriptionDrugUsage;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView8;
    @Nullable
    private DrugPrescriptionModel mDrugModel;
    @Nullable
    private DrugWesternDetailViewModel mViewModel;
    /**
     * Bits used here: 0x1 means the view model was replaced or fully changed, 0x2 means the drug
     * model was set, and 0x4, 0x8 and 0x10 mean view-model fields 195, 34 and 361 changed. 0x20
     * means full invalidation. The starting value of -1 is overwritten by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutDrugWesternDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 is the one setViewModel registers the
        // view model in.
        super(bindingComponent, root, 1);
        // Walks the view tree under root and returns a 29-slot array indexed as described for
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.itemDrugInvalid = (TextView) bindings[18];
        this.itemDrugL = (TextView) bindings[4];
        // Clears the binding tag that was used to locate this view. Views found only by id (slots
        // 17 to 28) are left as they are.
        this.itemDrugL.setTag(null);
        this.itemDrugManufacturer = (TextView) bindings[5];
        this.itemDrugManufacturer.setTag(null);
        this.itemDrugName = (TextView) bindings[1];
        this.itemDrugName.setTag(null);
        this.itemDrugPrickle = (TextView) bindings[6];
        this.itemDrugPrickle.setTag(null);
        this.itemDrugSpecification = (TextView) bindings[3];
        this.itemDrugSpecification.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.prescriptionDrugAdvice = (AppCompatEditText) bindings[12];
        this.prescriptionDrugAdvice.setTag(null);
        this.prescriptionDrugAmount = (AmountTextView) bindings[8];
        this.prescriptionDrugAmount.setTag(null);
        this.prescriptionDrugBtnlayout = (LinearLayout) bindings[27];
        this.prescriptionDrugCancel = (IconFontTextView) bindings[19];
        this.prescriptionDrugCollect = (LinearLayout) bindings[28];
        this.prescriptionDrugCollectIcon = (IconFontTextView) bindings[13];
        this.prescriptionDrugCollectIcon.setTag(null);
        this.prescriptionDrugCollectTv = (TextView) bindings[14];
        this.prescriptionDrugCollectTv.setTag(null);
        this.prescriptionDrugCountview = (DrugCountView) bindings[7];
        this.prescriptionDrugCountview.setTag(null);
        this.prescriptionDrugDays = (DrugCountView) bindings[11];
        this.prescriptionDrugDays.setTag(null);
        this.prescriptionDrugDelete = (TextView) bindings[15];
        this.prescriptionDrugDelete.setTag(null);
        this.prescriptionDrugDetail = (IconFontTextView) bindings[2];
        this.prescriptionDrugDetail.setTag(null);
        this.prescriptionDrugDosage = (DrugCountView) bindings[10];
        this.prescriptionDrugDosage.setTag(null);
        this.prescriptionDrugDosageUnit = (DrugFieldGridView) bindings[24];
        this.prescriptionDrugFrequency = (DrugFieldGridView) bindings[22];
        this.prescriptionDrugHeader = (RelativeLayout) bindings[17];
        this.prescriptionDrugKeyboardLayout = (View) bindings[26];
        this.prescriptionDrugRoot = (LinearLayout) bindings[0];
        this.prescriptionDrugRoot.setTag(null);
        this.prescriptionDrugSave = (EnableButton) bindings[16];
        this.prescriptionDrugSave.setTag(null);
        this.prescriptionDrugScrollview = (ScrollView) bindings[20];
        this.prescriptionDrugUsage = (DrugFieldGridView) bindings[21];
        this.textView11 = (TextView) bindings[25];
        this.textView8 = (TextView) bindings[23];
        // Links the root view to this binding so that bind and DataBindingUtil can find it again.
        setRootTag(root);
        // Schedules the first binding, so every view is filled once even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings includes 0x20, so this
            // one bit forces every view to be recomputed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the input bits 0x1 to 0x20 are ever stored in this field; the higher branch
            // bits exist only in executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 136 routes to setDrugModel and 446 to setViewModel. Any other id is ignored
        // and reported as not set.
        if (136 == variableId) {
            setDrugModel((DrugPrescriptionModel) variable);
        } else if (446 == variableId) {
            setViewModel((DrugWesternDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDrugModel(@Nullable DrugPrescriptionModel DrugModel) {
        this.mDrugModel = DrugModel;
        // The model is not registered for change callbacks, so the views derived from it refresh
        // only when this setter or invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Nullable
    public DrugPrescriptionModel getDrugModel() {
        return mDrugModel;
    }

    public void setViewModel(@Nullable DrugWesternDetailViewModel ViewModel) {
        // Moves the change listener in slot 0 to the new view model, so its property notifications
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public DrugWesternDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DrugWesternDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DrugWesternDetailViewModel ViewModel, int fieldId) {
        // Field id 0 is the data-binding signal that all properties changed, so it marks the whole
        // view model dirty. Ids 195, 34 and 361 mark narrower bits, which limit recomputation to
        // the views that depend on them. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 195) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 361) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while binding runs
        // sets fresh bits and is applied in the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrugPrescriptionModel drugModel = mDrugModel;
        DrugWesternDetailViewModel viewModel = mViewModel;
        double drugModelDosage = 0.0;
        String drugModelDrugName = null;
        String drugModelDrugGoodsName = null;
        String drugModelSpecification = null;
        String drugModelManufacturer = null;
        String drugModelPrickle = null;
        String collectIconText = null;
        String collectText = null;
        String drugModelAdvice = null;
        String unitPriceText = null;
        boolean manufacturerEmpty = false;
        boolean inStock = false;
        boolean quantityBelowStock = false;
        boolean prickleNotEmpty = false;
        boolean drugGoodsNameEmpty = false;
        int drugModelQuantity = 0;
        int detailVisibility = 0;
        int drugModelStockNum = 0;
        int drugModelDays = 0;
        // Mask 0x27 covers the drug model being set, the view model being replaced, field 195
        // changing, or full invalidation. These are every input that feeds the manufacturer-label
        // visibility computed at the end of this block.
        if ((dirtyFlags & 0x27L) != 0) {
            // Model fields are read only when the model was set or everything was invalidated. A
            // view-model-only change skips this whole part.
            if ((dirtyFlags & 0x22L) != 0) {
                double drugModelUnitPrice = 0.0;
                String drugModelInstructionsUrl = null;
                boolean drugModelCollected = false;
                // With a null model, every value keeps its default: null strings, zero numbers and
                // false flags. Those defaults then flow into the views.
                if (drugModel != null) {
                    drugModelCollected = drugModel.isCollected();
                    drugModelDays = drugModel.getDays();
                    drugModelInstructionsUrl = drugModel.getInstructionsUrl();
                    drugModelDrugGoodsName = drugModel.getDrugGoodsName();
                    drugModelUnitPrice = drugModel.getUnitPrice();
                    drugModelStockNum = drugModel.getStockNum();
                    drugModelDrugName = drugModel.getDrugName();
                    drugModelAdvice = drugModel.getAdvice();
                    drugModelDosage = drugModel.getDosage();
                    drugModelSpecification = drugModel.getSpecification();
                    drugModelQuantity = drugModel.getQuantity();
                    drugModelManufacturer = drugModel.getManufacturer();
                    drugModelPrickle = drugModel.getPrickle();
                }
                // The high bits ORed in here and below record which side of each condition was
                // taken. Later steps use them to decide whether a derived value, such as the
                // slash-prefixed prickle text, has to be built.
                if ((dirtyFlags & 0x22L) != 0) {
                    if (drugModelCollected) {
                        dirtyFlags |= 0x800L | 0x8000000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x4000000L;
                    }
                }
                // The collected flag chooses both the label text and the icon-font string taken
                // from resources, so label and icon always switch together.
                collectText = drugModelCollected ? "取消收藏" : "收藏";
                collectIconText = drugModelCollected
                        ? prescriptionDrugCollectIcon.getResources().getString(R.string.icon_already_follow)
                        : prescriptionDrugCollectIcon.getResources().getString(R.string.icon_add_follow);
                boolean instructionsUrlEmpty = TextUtils.isEmpty(drugModelInstructionsUrl);
                drugGoodsNameEmpty = TextUtils.isEmpty(drugModelDrugGoodsName);
                // String concatenation on a double: a unit price of 12.5 gives "12.5", and 3 gives
                // "3.0".
                unitPriceText = "" + drugModelUnitPrice;
                inStock = drugModelStockNum > 0;
                // A strict comparison: quantity 3 with stock 3 is false, so that case takes the
                // stock value when the count is set.
                quantityBelowStock = drugModelQuantity < drugModelStockNum;
                boolean prickleEmpty = TextUtils.isEmpty(drugModelPrickle);
                if ((dirtyFlags & 0x22L) != 0) {
                    if (drugGoodsNameEmpty) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (inStock) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (quantityBelowStock) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                boolean hasInstructions = !instructionsUrlEmpty;
                prickleNotEmpty = !prickleEmpty;
                if ((dirtyFlags & 0x22L) != 0) {
                    if (hasInstructions) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (prickleNotEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // The detail icon is shown only when the model has a non-empty instructions URL;
                // otherwise it is removed from the layout.
                detailVisibility = hasInstructions ? View.VISIBLE : View.GONE;
            }
            // The manufacturer is read again outside the model block because this part also runs
            // for view-model-only changes, when the earlier read did not happen. A null model
            // counts as an empty manufacturer.
            String manufacturerForVisibility = drugModel != null ? drugModel.getManufacturer() : null;
            manufacturerEmpty = TextUtils.isEmpty(manufacturerForVisibility);
            if ((dirtyFlags & 0x27L) != 0) {
                if (manufacturerEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        String viewModelSaveText = null;
        boolean viewModelHideManufacturer = false;
        boolean viewModelCanDelete = false;
        int manufacturerVisibility = 0;
        // Mask 0x3f is every input bit. The view-model values below are each read only under their
        // own narrower mask.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The save text depends on view-model replacement, field 361, or full invalidation
            // (0x31).
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                viewModelSaveText = viewModel.getSaveText();
            }
            // Mask 0x25 (view model replaced, field 195, or full invalidation) controls reading
            // the hide-manufacturer flag.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    viewModelHideManufacturer = viewModel.isHideManufacturer();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModelHideManufacturer) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // INVISIBLE keeps the manufacturer's space in the layout, so the row does not
                // shift when it is hidden.
                manufacturerVisibility = viewModelHideManufacturer ? View.INVISIBLE : View.VISIBLE;
            }
            // Mask 0x2b adds the drug model to the view-model inputs because delete visibility
            // also depends on the model's quantity.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (viewModel != null) {
                    viewModelCanDelete = viewModel.isCanDelete();
                }
                if ((dirtyFlags & 0x2bL) != 0) {
                    if (viewModelCanDelete) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // the count never exceeds the stock
        int countValue = 0;
        // Example: quantity 5 with stock 3 gives a count of 3, and quantity 2 with stock 3 gives
        // 2.
        if ((dirtyFlags & 0x22L) != 0) {
            countValue = quantityBelowStock ? drugModelQuantity : drugModelStockNum;
        }
        String prickleWithSlash = null;
        // Bit 0x20000 is set only when the prickle is non-empty, so "/" is never placed in front
        // of an empty value.
        if ((dirtyFlags & 0x20000L) != 0) {
            prickleWithSlash = "/" + drugModelPrickle;
        }
        // For a non-empty manufacturer, the label decision below depends on hide-manufacturer. The
        // flag is re-read here for passes where the 0x25 block did not run, such as when only the
        // drug model was set.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                viewModelHideManufacturer = viewModel.isHideManufacturer();
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModelHideManufacturer) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        boolean drugModelIsValid = false;
        boolean hasQuantity = false;
        // Each value is fetched only when the branch bit recorded earlier says it matters. The
        // quantity is checked only when delete is allowed (0x80), and validity only when the item
        // is in stock (0x800000).
        if ((dirtyFlags & 0x800080L) != 0) {
            hasQuantity = (dirtyFlags & 0x80L) != 0 && (drugModel != null ? drugModel.getQuantity() : 0) != 0;
            drugModelIsValid = (dirtyFlags & 0x800000L) != 0 && drugModel != null && drugModel.isValid();
        }
        String goodsNameInBrackets = null;
        // Bit 0x1000000 marks a non-empty goods name, and only then is the bracketed form built.
        if ((dirtyFlags & 0x1000000L) != 0) {
            goodsNameInBrackets = "(" + drugModelDrugGoodsName + ")";
        }
        int deleteVisibility = 0;
        if ((dirtyFlags & 0x2bL) != 0) {
            // Delete shows only when the view model allows it and the model's quantity is
            // non-zero. For example, an allowed delete with quantity 0 gives GONE.
            boolean showDelete = viewModelCanDelete && hasQuantity;
            if ((dirtyFlags & 0x2bL) != 0) {
                if (showDelete) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            deleteVisibility = showDelete ? View.VISIBLE : View.GONE;
        }
        String drugNameText = null;
        String prickleText = null;
        boolean countEnabled = false;
        if ((dirtyFlags & 0x22L) != 0) {
            // A prickle "x" gives "/x"; an empty or null prickle gives "".
            prickleText = prickleNotEmpty ? prickleWithSlash : "";
            // With zero or negative stock the count view is disabled whatever isValid returns.
            // With stock present, it follows the model's validity.
            countEnabled = inStock ? drugModelIsValid : false;
            // Drug name "A" with goods name "B" gives "A(B)". An empty goods name leaves just "A".
            drugNameText = drugModelDrugName + (drugGoodsNameEmpty ? "" : goodsNameInBrackets);
        }
        int drugLVisibility = 0;
        if ((dirtyFlags & 0x27L) != 0) {
            // The label is hidden when either the manufacturer is empty or the view model asks to
            // hide it. The manufacturer text view itself follows only the view-model flag.
            boolean hideDrugL = manufacturerEmpty ? true : viewModelHideManufacturer;
            if ((dirtyFlags & 0x27L) != 0) {
                if (hideDrugL) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            drugLVisibility = hideDrugL ? View.INVISIBLE : View.VISIBLE;
        }
        // Each group of views is written only when its mask intersects the flags taken at the
        // start. Views outside every mask are never touched here.
        if ((dirtyFlags & 0x27L) != 0) {
            this.itemDrugL.setVisibility(drugLVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.itemDrugManufacturer, drugModelManufacturer);
            TextViewBindingAdapter.setText(this.itemDrugName, drugNameText);
            TextViewBindingAdapter.setText(this.itemDrugPrickle, prickleText);
            TextViewBindingAdapter.setText(this.itemDrugSpecification, drugModelSpecification);
            TextViewBindingAdapter.setText(this.prescriptionDrugAdvice, drugModelAdvice);
            this.prescriptionDrugAmount.setText(unitPriceText);
            TextViewBindingAdapter.setText(this.prescriptionDrugCollectIcon, collectIconText);
            TextViewBindingAdapter.setText(this.prescriptionDrugCollectTv, collectText);
            // The count view receives its enabled state, the stock as its maximum, and then the
            // count already limited to that stock.
            this.prescriptionDrugCountview.setEnabled(countEnabled);
            this.prescriptionDrugCountview.setMax(drugModelStockNum);
            this.prescriptionDrugCountview.setCount(countValue);
            this.prescriptionDrugDays.setCount(drugModelDays);
            this.prescriptionDrugDetail.setVisibility(detailVisibility);
            this.prescriptionDrugDosage.setCount(drugModelDosage);
        }
        // Manufacturer text visibility is refreshed on view-model replacement, field 195, or full
        // invalidation.
        if ((dirtyFlags & 0x25L) != 0) {
            this.itemDrugManufacturer.setVisibility(manufacturerVisibility);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            this.prescriptionDrugDelete.setVisibility(deleteVisibility);
        }
        // The save button text follows the view model's save text. A null view model passes null.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.prescriptionDrugSave, viewModelSaveText);
        }
    }

    @NonNull
    public static LayoutDrugWesternDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDrugWesternDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the layout's generated binding is created and
        // returned, attached to root when attachToRoot is true.
        return (LayoutDrugWesternDetailBinding)DataBindingUtil.<LayoutDrugWesternDetailBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.layout_drug_western_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutDrugWesternDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDrugWesternDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the result with bind.
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.layout_drug_western_detail, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutDrugWesternDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDrugWesternDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, or a view already
        // stripped of that tag, is rejected with a RuntimeException rather than being bound to the
        // wrong structure.
        if (!"layout/layout_drug_western_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDrugWesternDetailBinding(bindingComponent, view);
    }
}
