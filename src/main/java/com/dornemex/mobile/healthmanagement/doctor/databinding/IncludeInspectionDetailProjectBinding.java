/*
 * Binds one InspectionInfo and a presenter to an inspection-detail layout. It shows the doctor
 * name, the number of check items and the list of them, the total price and an optional other-fee
 * amount, and it passes clicks on the other-fee icon to the presenter. Setters and property-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose masks overlap them. Bit 0x40
 * is the full-refresh bit set by invalidateAll, and every view mask includes it together with 0x1,
 * which marks a replaced InspectionInfo.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDetailV1Presenter;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailSelectedListView;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;

/**
 * Implements the click-listener callback interface so that one shared listener instance,
 * mCallback11, sends icon clicks back into _internalCallbackOnClick.
 */
public class IncludeInspectionDetailProjectBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of three views that carry no bound expression to binding slots 7 to 9, so
     * mapBindings can find them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.inspection_detail_label_addmedication, 7);
        sViewsWithIds.put(R.id.textView19, 8);
        sViewsWithIds.put(R.id.inspection_detail_total_label, 9);
    }

    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView iconOtherFee;
    @NonNull
    public final TextView inspectionDetailCount;
    @NonNull
    public final TextView inspectionDetailDoctorname;
    @NonNull
    public final TextView inspectionDetailLabelAddmedication;
    @NonNull
    public final InspectionDetailSelectedListView inspectionDetailProjectlist;
    @NonNull
    public final AmountTextView inspectionDetailTotal;
    @NonNull
    public final TextView inspectionDetailTotalLabel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final AmountTextView tvwOtherFeePrice;
    // variables
    @Nullable
    private InspectionInfo mInspectionInfo;
    @Nullable
    private InspectionDetailV1Presenter mPresenter;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x40. Every
     * read and write holds the lock on this, so a change that arrives while executeBindings runs
     * is kept for the next pass.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Called when a registered observable reports a change. Local field 0 is the InspectionInfo
     * registered by setInspectionInfo, so only that id is handled. Any other id returns false,
     * meaning there is nothing to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInspectionInfo((InspectionInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from InspectionInfo into its dirty bit and returns true to ask for a
     * rebind. Id 0 marks the whole object as changed and sets 0x1, which every view mask contains.
     * Unknown ids return false and leave the flags untouched.
     */
    private boolean onChangeInspectionInfo(InspectionInfo InspectionInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            case 207: { // inspectionCheckInfo
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
            case 276: { // otherPriceItem
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
            case 432: { // totalPrice
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
            }
            case 125: { // doctorName
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                return true;
            }
        }
        return false;
    }

    /**
     * Passes 1 as the count of observable local fields, which is the InspectionInfo slot. It then
     * maps the layout into a ten-slot array, where tagged views fill slots 0 to 6 and the
     * id-mapped views fill slots 7 to 9.
     */
    public IncludeInspectionDetailProjectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.iconOtherFee = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[2];
        // Clears the binding tag on each bound view once it has been found; the id-only views in
        // slots 7, 8 and 9 are skipped.
        this.iconOtherFee.setTag(null);
        this.inspectionDetailCount = (TextView) bindings[4];
        this.inspectionDetailCount.setTag(null);
        this.inspectionDetailDoctorname = (TextView) bindings[6];
        this.inspectionDetailDoctorname.setTag(null);
        this.inspectionDetailLabelAddmedication = (TextView) bindings[7];
        this.inspectionDetailProjectlist = (InspectionDetailSelectedListView) bindings[1];
        this.inspectionDetailProjectlist.setTag(null);
        this.inspectionDetailTotal = (AmountTextView) bindings[5];
        this.inspectionDetailTotal.setTag(null);
        this.inspectionDetailTotalLabel = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19 = (TextView) bindings[8];
        this.tvwOtherFeePrice = (AmountTextView) bindings[3];
        this.tvwOtherFeePrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback11 is created, because the first executeBindings pass (bit
        // 0x40) attaches that listener to the icon.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 alone. Every mask in executeBindings includes 0x40, so
     * one pass refreshes every view and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, so a presenter change alone (0x2) also reports true until
     * the next executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id from the layout to its typed setter: 327 goes to setPresenter and 208
     * goes to setInspectionInfo. Any other id returns false, so callers can tell the variable does
     * not belong to this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (327 == variableId) {
            setPresenter((InspectionDetailV1Presenter) variable);
        }
        else if (208 == variableId) {
            setInspectionInfo((InspectionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which no view mask in executeBindings includes, so no view is redrawn. The
     * click callback reads mPresenter when the click happens, so a new presenter takes effect on
     * the next click.
     */
    public void setPresenter(@Nullable InspectionDetailV1Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Nullable
    public InspectionDetailV1Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * updateRegistration moves the change listener to this object before the field is replaced.
     * Later property changes on the new InspectionInfo therefore reach onChangeInspectionInfo.
     */
    public void setInspectionInfo(@Nullable InspectionInfo InspectionInfo) {
        updateRegistration(0, InspectionInfo);
        this.mInspectionInfo = InspectionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Nullable
    public InspectionInfo getInspectionInfo() {
        return mInspectionInfo;
    }

    /**
     * Takes a snapshot of the dirty bits and zeroes the shared field in one locked step. It then
     * computes only the values whose mask overlaps the snapshot and applies them to views. Each
     * mask joins 0x40 (full refresh) and 0x1 (new InspectionInfo) with one property bit, for
     * example 0x45 for the check-item list and 0x61 for the doctor name.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inspectionInfoDoctorName = null;
        java.lang.String inspectionDetailDoctornameText = null;
        com.dornemex.mobile.healthmanagement.model.dto.InspectionOtherPriceItem inspectionInfoOtherPriceItem = null;
        double inspectionInfoTotalPrice = 0.0;
        com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo inspectionInfo = mInspectionInfo;
        InspectionDetailV1Presenter presenter = mPresenter;
        int inspectionInfoInspectionCheckInfoJavaUtilListSize = 0;
        java.lang.String inspectionDetailCountInspectionInfoInspectionCheckInfoJavaUtilListSizeFInspectionDetailValue = null;
        boolean inspectionInfoOtherPriceItemJavaLangObjectNull = false;
        java.util.List inspectionInfoInspectionCheckInfo = null;
        boolean inspectionInfoInspectionCheckInfoJavaUtilListNull = false;
        java.lang.String inspectionInfoOtherPriceItemTotalPriceText = null;
        java.lang.String tvwOtherFeePriceText = null;

        // 0x7d is the union of every value mask and leaves out 0x2, so a presenter-only change
        // skips all reads.
        if ((dirtyFlags & 0x7dL) != 0) {
                // Example: a list of 3 check items gives size 3, and the count label becomes the
                // fixed prefix, then 3, then the fixed suffix. A null InspectionInfo or a null
                // list gives 0.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (inspectionInfo != null) {
                                // read inspectionInfo.inspectionCheckInfo
                                inspectionInfoInspectionCheckInfo = inspectionInfo.getInspectionCheckInfo();
                        }


                        // read inspectionInfo.inspectionCheckInfo == null
                        inspectionInfoInspectionCheckInfoJavaUtilListNull = (inspectionInfoInspectionCheckInfo) == (null);


                        // read inspectionInfo.inspectionCheckInfo == null ? 0 : inspectionInfo.inspectionCheckInfo.size()
                        inspectionInfoInspectionCheckInfoJavaUtilListSize = ((inspectionInfoInspectionCheckInfoJavaUtilListNull) ? (0) : (inspectionInfoInspectionCheckInfo.size()));
                        // project count label built around the item count
                        inspectionDetailCountInspectionInfoInspectionCheckInfoJavaUtilListSizeFInspectionDetailValue = ("\u5171" + inspectionInfoInspectionCheckInfoJavaUtilListSize) + "\u4e2a\u9879\u76ee";
                }
                // With no InspectionInfo, the total stays 0.0 and is still written to the view.
                if ((dirtyFlags & 0x51L) != 0) {


                        if (inspectionInfo != null) {
                                // read inspectionInfo.totalPrice
                                inspectionInfoTotalPrice = inspectionInfo.getTotalPrice();
                        }
                }
                // The doctor label is a fixed prefix joined to the name. It is rebuilt whenever
                // bit 0x20, 0x1 or 0x40 is set.
                if ((dirtyFlags & 0x61L) != 0) {


                        if (inspectionInfo != null) {
                                // read inspectionInfo.doctorName
                                inspectionInfoDoctorName = inspectionInfo.getDoctorName();
                        }


                        inspectionDetailDoctornameText = ("\u533b\u5e08\uff1a" + inspectionInfoDoctorName);
                }
                // Besides reading the item, this block picks one of two local-only bits: 0x80 when
                // the item is null and 0x100 when it is present. These bits live only in the
                // snapshot and are never stored in mDirtyFlags.
                if ((dirtyFlags & 0x49L) != 0) {


                        if (inspectionInfo != null) {
                                // read inspectionInfo.otherPriceItem
                                inspectionInfoOtherPriceItem = inspectionInfo.getOtherPriceItem();
                        }


                        // read inspectionInfo.otherPriceItem == null
                        inspectionInfoOtherPriceItemJavaLangObjectNull = (inspectionInfoOtherPriceItem) == (null);
                        if((dirtyFlags & 0x49L) != 0) {
                                if(inspectionInfoOtherPriceItemJavaLangObjectNull) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                        }
                }
        }
        // Runs only when the item exists. For an item total of 12.5, string concatenation of the
        // double gives the text "12.5".
        if ((dirtyFlags & 0x100L) != 0) {
                // read "" + inspectionInfo.otherPriceItem.totalPrice
                inspectionInfoOtherPriceItemTotalPriceText = "" + ((inspectionInfoOtherPriceItem != null) ? (inspectionInfoOtherPriceItem.getTotalPrice()) : (0.0));
        }
        // A null item gives an empty string rather than a number, so the other-fee amount view is
        // blanked instead of showing 0.
        if ((dirtyFlags & 0x49L) != 0) {
                // read inspectionInfo.otherPriceItem == null ? "" : "" + inspectionInfo.otherPriceItem.totalPrice
                tvwOtherFeePriceText = ((inspectionInfoOtherPriceItemJavaLangObjectNull) ? ("") : (inspectionInfoOtherPriceItemTotalPriceText));
        }
        // The listener is set only on a full refresh, because mCallback11 never changes after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.iconOtherFee.setOnClickListener(this.mCallback11);
        }
        // The count text and the list refresh share mask 0x45, so both always show the same list
        // read in this pass. This includes passing null to refreshList when no list exists.
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionDetailCount, inspectionDetailCountInspectionInfoInspectionCheckInfoJavaUtilListSizeFInspectionDetailValue);
            this.inspectionDetailProjectlist.refreshList(inspectionInfoInspectionCheckInfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionDetailDoctorname, inspectionDetailDoctornameText);
        }
        // AmountTextView receives the raw double here, while tvwOtherFeePrice below receives text
        // that is already formatted.
        if ((dirtyFlags & 0x51L) != 0) {

            this.inspectionDetailTotal.setText(inspectionInfoTotalPrice);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.tvwOtherFeePrice.setText(tvwOtherFeePriceText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        InspectionDetailV1Presenter mPresenter = this.mPresenter;



        // The flag holds true when a presenter is set. sourceId is not checked because
        // mCallback11, created with id 1, is the only callback. A click with no presenter set does
        // nothing.
        presenterJavaLangObjectNull = (mPresenter) != (null);
        if (presenterJavaLangObjectNull) {
            mPresenter.icon_other_fee_onClick();
        }
    }
    /**
     * Uses the app-wide default binding component. The four-argument overload hands the layout to
     * DataBindingUtil, which builds this binding after inflation.
     */
    @NonNull
    public static IncludeInspectionDetailProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeInspectionDetailProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IncludeInspectionDetailProjectBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.include_inspection_detail_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeInspectionDetailProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind, so the root tag check
     * below still applies.
     */
    @NonNull
    public static IncludeInspectionDetailProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.include_inspection_detail_project, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeInspectionDetailProjectBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals this layout's marker string. Any other view, including
     * one with no tag, throws RuntimeException before a binding is made.
     */
    @NonNull
    public static IncludeInspectionDetailProjectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/include_inspection_detail_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeInspectionDetailProjectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inspectionInfo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): inspectionInfo.inspectionCheckInfo
        flag 3 (0x8L): inspectionInfo.otherPriceItem
        flag 4 (0x10L): inspectionInfo.totalPrice
        flag 5 (0x20L): inspectionInfo.doctorName
        flag 6 (0x40L): null
        flag 7 (0x80L): inspectionInfo.otherPriceItem == null
        flag 8 (0x100L): inspectionInfo.otherPriceItem != null
    flag mapping end*/
}
