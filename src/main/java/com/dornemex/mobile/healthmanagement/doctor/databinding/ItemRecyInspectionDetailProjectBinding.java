/*
 * Keeps one inspection-project row in step with an InspectionDetailProjectItemModel and an enabled
 * flag. Setters and model property callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. Whether the tag text, PACS list, specimen line, method line, check aim field and notes
 * block show depends on the model's type code and on which strings are empty. The static inflate
 * and bind methods create the binding, and the constructor marks everything dirty so the first
 * pass fills every view.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionDetailPacsListView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionProjectExpandFieldView;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailProjectItemModel;

/**
 * Nine views are mapped by slot, with the root layout at slot 0. Only the name and tag TextViews
 * are public; the rest are written only by executeBindings.
 */
public class ItemRecyInspectionDetailProjectBinding extends ViewDataBinding  {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no extra id table to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView itemInspectionDetailProjectName;
    @NonNull
    public final android.widget.TextView itemInspectionDetailProjectTag;
    /**
     * May be null; every model-derived string is then null and both type tests are false, so all
     * type-dependent optional views end up hidden or in their non-"0" state.
     */
    @Nullable
    private InspectionDetailProjectItemModel mItemModel;
    /**
     * A null value unboxes to false through safeUnbox, which disables every bound view.
     */
    @Nullable
    private Boolean mEnabled;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final InspectionDetailPacsListView pacsListView;
    @NonNull
    private final android.widget.TextView subItemText;
    @NonNull
    private final android.widget.TextView examMethodText;
    @NonNull
    private final android.widget.LinearLayout notesLayout;
    @NonNull
    private final InspectionProjectExpandFieldView checkAimView;
    @NonNull
    private final InspectionProjectExpandFieldView notesView;

    /**
     * Pending-change bits: 0x1 model replaced, 0x2 enabled, 0x4 to 0x80 single model properties
     * (type, name, subItemIdName, examMethod, notes, checkAim), 0x100 full refresh. Reads and
     * writes happen under this instance's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyInspectionDetailProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot, which setItemModel fills as slot 0.
        super(bindingComponent, root, 1);
        // Collects the nine tagged views of the layout into an array indexed by their binding
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.itemInspectionDetailProjectName = (android.widget.TextView) bindings[2];
        // Each view's marker tag has served mapBindings, so it is cleared here.
        this.itemInspectionDetailProjectName.setTag(null);
        this.itemInspectionDetailProjectTag = (android.widget.TextView) bindings[1];
        this.itemInspectionDetailProjectTag.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pacsListView = (InspectionDetailPacsListView) bindings[3];
        this.pacsListView.setTag(null);
        this.subItemText = (android.widget.TextView) bindings[4];
        this.subItemText.setTag(null);
        this.examMethodText = (android.widget.TextView) bindings[5];
        this.examMethodText.setTag(null);
        this.notesLayout = (android.widget.LinearLayout) bindings[6];
        this.notesLayout.setTag(null);
        this.checkAimView = (InspectionProjectExpandFieldView) bindings[7];
        this.checkAimView.setTag(null);
        this.notesView = (InspectionProjectExpandFieldView) bindings[8];
        this.notesView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Without this the first pass would have no bits to act on and the views would keep their
        // XML defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: every input mask in executeBindings contains 0x100,
                // so older bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller setting variables across
        // layouts can tell whether one took effect.
        boolean variableSet = true;
        // itemModel
        if (220 == variableId) {
            setItemModel((InspectionDetailProjectItemModel) variable);
        }
        // enabled
        else if (151 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable InspectionDetailProjectItemModel ItemModel) {
        // Moves the property-change listener to this model under slot 0, so its later property
        // changes arrive through onFieldChange.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x1 is in every model-derived mask but not in the enabled mask 0x102, so a new
            // model recomputes all text and visibility but leaves the enabled state alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Nullable
    public InspectionDetailProjectItemModel getItemModel() {
        return mItemModel;
    }
    public void setEnabled(@Nullable Boolean Enabled) {
        // Enabled is a plain value with no listener, so only this setter can change it.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((InspectionDetailProjectItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit and returns true to request a rebind. Other ids
     * return false and cause no work.
     */
    private boolean onChangeItemModel(InspectionDetailProjectItemModel ItemModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // type
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // name
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // subItemIdName
        else if (fieldId == 410) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // examMethod
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // notes
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // checkAim
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes made while this pass runs
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass sees one model and one flag.
        InspectionDetailProjectItemModel itemModel = mItemModel;
        Boolean enabled = mEnabled;
        java.lang.String itemModelTypeTag = null;
        java.lang.String itemModelName = null;
        java.lang.String stringSubItemIdName = null;
        java.lang.String stringExamMethod = null;
        java.lang.String itemModelExamMethod = null;
        java.lang.String itemModelNotes = null;
        java.lang.String itemModelCheckAim = null;
        java.lang.String itemModelSubItemIdName = null;
        java.lang.String itemModelType = null;
        boolean itemModelTypeEqualsZero = false;
        boolean itemModelTypeEqualsOne = false;
        boolean itemModelNotesEmpty = false;
        boolean itemModelCheckAimEmpty = false;
        boolean itemModelExamMethodNotEmpty = false;
        boolean itemModelCheckAimNotEmpty = false;
        boolean itemModelSubItemIdNameNotEmpty = false;
        boolean enabledSafeUnbox = false;
        // Visibility values are View constants: 0x0 is VISIBLE and 0x8 is GONE.
        int pacsListVisibility = 0;
        int notesVisibility = 0;
        int subItemVisibility = 0;
        int checkAimVisibility = 0;
        int examMethodVisibility = 0;
        int notesLayoutVisibility = 0;

        // bits above 0x100 mark which conditional sub-expressions must be evaluated below
        if ((dirtyFlags & 0x1fdL) != 0) {

            // Runs when the model, its examMethod or everything changed.
            if ((dirtyFlags & 0x121L) != 0) {

                    // read itemModel.examMethod
                    itemModelExamMethod = itemModel != null ? itemModel.getExamMethod() : null;

                    // read ("采集方法：") + (itemModel.examMethod)
                    stringExamMethod = ("采集方法：") + (itemModelExamMethod);
            }
            // The name text depends only on the model and its name bit.
            if ((dirtyFlags & 0x109L) != 0) {

                    // read itemModel.name
                    itemModelName = itemModel != null ? itemModel.getName() : null;
            }
            // Notes are read when notes or checkAim change, because the notes block's visibility
            // depends on both.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    // read itemModel.notes
                    itemModelNotes = itemModel != null ? itemModel.getNotes() : null;

                    // read TextUtils.isEmpty(itemModel.notes)
                    itemModelNotesEmpty = TextUtils.isEmpty(itemModelNotes);
                if((dirtyFlags & 0x141L) != 0) {
                    if(itemModelNotesEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // With notes empty, 0x40000000 requests the checkAim emptiness test further down.
                // With notes present that test is skipped because the combined result is already
                // false.
                if((dirtyFlags & 0x1c1L) != 0) {
                    if(itemModelNotesEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x141L) != 0) {

                        // read TextUtils.isEmpty(itemModel.notes) ? View.GONE : View.VISIBLE
                        notesVisibility = (itemModelNotesEmpty) ? (0x8) : (0x0);
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    // read itemModel.checkAim
                    itemModelCheckAim = itemModel != null ? itemModel.getCheckAim() : null;
            }
            // The specimen text is built even for types that later hide the line.
            if ((dirtyFlags & 0x111L) != 0) {

                    // read itemModel.subItemIdName
                    itemModelSubItemIdName = itemModel != null ? itemModel.getSubItemIdName() : null;

                    // read ("标本类型：") + (itemModel.subItemIdName)
                    stringSubItemIdName = ("标本类型：") + (itemModelSubItemIdName);
            }
            // Type is read whenever any type-dependent view may change: tag, PACS list, specimen
            // line, method line or check aim field.
            if ((dirtyFlags & 0x1b5L) != 0) {

                    // read itemModel.type
                    itemModelType = itemModel != null ? itemModel.getType() : null;
                // Type "0" feeds the tag, PACS list, specimen line and method line; mask 0x135
                // covers those inputs.
                if((dirtyFlags & 0x135L) != 0) {

                        // read ("0").equals(itemModel.type)
                        itemModelTypeEqualsZero = ("0").equals(itemModelType);
                    if((dirtyFlags & 0x105L) != 0) {
                        if(itemModelTypeEqualsZero) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // 0x1000 marks type "0" and requests the subItemIdName emptiness test below.
                    // Other types skip it because showSubItem is false for them anyway.
                    if((dirtyFlags & 0x115L) != 0) {
                        if(itemModelTypeEqualsZero) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // 0x400000 marks type "0", the only case where the examMethod emptiness test
                    // below is needed.
                    if((dirtyFlags & 0x125L) != 0) {
                        if(itemModelTypeEqualsZero) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // Example: type "0" gives tag 检验 and hides the PACS list; "1", null or any
                    // other value gives 检查 and shows it.
                    if((dirtyFlags & 0x105L) != 0) {

                            // read ("0").equals(itemModel.type) ? ("检验") : ("检查")
                            itemModelTypeTag = (itemModelTypeEqualsZero) ? ("检验") : ("检查");
                            // read ("0").equals(itemModel.type) ? View.GONE : View.VISIBLE
                            pacsListVisibility = (itemModelTypeEqualsZero) ? (0x8) : (0x0);
                    }
                }
                // Type "1" alone decides whether the check aim field may show; 0x4000 below asks
                // for its emptiness test.
                if((dirtyFlags & 0x185L) != 0) {

                        // read ("1").equals(itemModel.type)
                        itemModelTypeEqualsOne = ("1").equals(itemModelType);
                    if((dirtyFlags & 0x185L) != 0) {
                        if(itemModelTypeEqualsOne) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
            }
        }
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x102L) != 0) {

                // read safeUnbox(enabled)
                enabledSafeUnbox = ViewDataBinding.safeUnbox(enabled);
        }
        // Computed only for type "0", the one case where showExamMethod reads it.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read !TextUtils.isEmpty(itemModel.examMethod)
                itemModelExamMethodNotEmpty = !TextUtils.isEmpty(itemModel != null ? itemModel.getExamMethod() : itemModelExamMethod);
        }
        // Runs when notes are empty (0x40000000) or type is "1" (0x4000). checkAim is reread
        // because its earlier read only happens under mask 0x181, which a type-only or notes-only
        // change does not hit.
        if ((dirtyFlags & 0x40004000L) != 0) {

                // read itemModel.checkAim
                if (itemModel != null) {
                    itemModelCheckAim = itemModel.getCheckAim();
                }

                // read TextUtils.isEmpty(itemModel.checkAim)
                itemModelCheckAimEmpty = TextUtils.isEmpty(itemModelCheckAim);
            if ((dirtyFlags & 0x4000L) != 0) {

                    // read !TextUtils.isEmpty(itemModel.checkAim)
                    itemModelCheckAimNotEmpty = !itemModelCheckAimEmpty;
            }
        }
        // Set only for type "0" through bit 0x1000. subItemIdName is reread because a type-only
        // change skips the read under mask 0x111.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read itemModel.subItemIdName
                if (itemModel != null) {
                    itemModelSubItemIdName = itemModel.getSubItemIdName();
                }

                // read !TextUtils.isEmpty(itemModel.subItemIdName)
                itemModelSubItemIdNameNotEmpty = !TextUtils.isEmpty(itemModelSubItemIdName);
        }
        if ((dirtyFlags & 0x115L) != 0) {

                // read ("0").equals(itemModel.type) ? !TextUtils.isEmpty(itemModel.subItemIdName) : false
                boolean showSubItem = (itemModelTypeEqualsZero) ? (itemModelSubItemIdNameNotEmpty) : (false);
            if((dirtyFlags & 0x115L) != 0) {
                if(showSubItem) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                subItemVisibility = (showSubItem) ? (0x0) : (0x8);
        }
        if ((dirtyFlags & 0x185L) != 0) {

                // read ("1").equals(itemModel.type) ? !TextUtils.isEmpty(itemModel.checkAim) : false
                boolean showCheckAim = (itemModelTypeEqualsOne) ? (itemModelCheckAimNotEmpty) : (false);
            if((dirtyFlags & 0x185L) != 0) {
                if(showCheckAim) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                checkAimVisibility = (showCheckAim) ? (0x0) : (0x8);
        }
        if ((dirtyFlags & 0x125L) != 0) {

                // read ("0").equals(itemModel.type) ? !TextUtils.isEmpty(itemModel.examMethod) : false
                boolean showExamMethod = (itemModelTypeEqualsZero) ? (itemModelExamMethodNotEmpty) : (false);
            if((dirtyFlags & 0x125L) != 0) {
                if(showExamMethod) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                examMethodVisibility = (showExamMethod) ? (0x0) : (0x8);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

                // hidden only when both notes and check aim are empty
                boolean notesAndCheckAimEmpty = (itemModelNotesEmpty) ? (itemModelCheckAimEmpty) : (false);
            if((dirtyFlags & 0x1c1L) != 0) {
                if(notesAndCheckAimEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                notesLayoutVisibility = (notesAndCheckAimEmpty) ? (0x8) : (0x0);
        }

        // View writes start only after every value is computed. Each write is guarded by the mask
        // of its own inputs, so views whose inputs are unchanged are left alone.
        if ((dirtyFlags & 0x102L) != 0) {

                this.itemInspectionDetailProjectName.setEnabled(enabledSafeUnbox);
                this.itemInspectionDetailProjectTag.setEnabled(enabledSafeUnbox);
                // The PACS list and both expand field views get the same enabled state as the text
                // views.
                this.pacsListView.setEnabled(enabledSafeUnbox);
                this.subItemText.setEnabled(enabledSafeUnbox);
                this.examMethodText.setEnabled(enabledSafeUnbox);
                this.checkAimView.setEnabled(enabledSafeUnbox);
                this.notesView.setEnabled(enabledSafeUnbox);
        }
        if ((dirtyFlags & 0x109L) != 0) {

                TextViewBindingAdapter.setText(this.itemInspectionDetailProjectName, itemModelName);
        }
        if ((dirtyFlags & 0x105L) != 0) {

                TextViewBindingAdapter.setText(this.itemInspectionDetailProjectTag, itemModelTypeTag);
                // The tag text and PACS visibility share mask 0x105 because both come only from
                // the type test.
                this.pacsListView.setVisibility(pacsListVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0) {

                // Runs only when the model object is replaced or everything is invalidated, not on
                // single property changes. The model passed may be null.
                this.pacsListView.refreshList(itemModel);
        }
        if ((dirtyFlags & 0x111L) != 0) {

                TextViewBindingAdapter.setText(this.subItemText, stringSubItemIdName);
        }
        if ((dirtyFlags & 0x115L) != 0) {

                // Applied apart from the text because visibility also depends on the type bit 0x4,
                // which the text does not.
                this.subItemText.setVisibility(subItemVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {

                TextViewBindingAdapter.setText(this.examMethodText, stringExamMethod);
        }
        if ((dirtyFlags & 0x125L) != 0) {

                this.examMethodText.setVisibility(examMethodVisibility);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

                this.notesLayout.setVisibility(notesLayoutVisibility);
        }
        if ((dirtyFlags & 0x185L) != 0) {

                // Check aim visibility follows type and checkAim (0x185), but its value below
                // follows checkAim alone (0x181).
                this.checkAimView.setVisibility(checkAimVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // A type-only change leaves this value untouched and changes only visibility.
                this.checkAimView.setValue(itemModelCheckAim);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                // Notes visibility and value both come from notes alone, so they share mask 0x141.
                this.notesView.setVisibility(notesVisibility);
                this.notesView.setValue(itemModelNotes);
        }
    }

    @NonNull
    public static ItemRecyInspectionDetailProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyInspectionDetailProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding for the layout; attachToRoot decides whether the row
        // is added to root.
        return DataBindingUtil.<ItemRecyInspectionDetailProjectBinding>inflate(inflater, R.layout.item_recy_inspection_detail_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecyInspectionDetailProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyInspectionDetailProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters on the XML root are not applied. bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.item_recy_inspection_detail_project, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecyInspectionDetailProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyInspectionDetailProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other view throws a
        // RuntimeException naming its tag.
        if (!"layout/item_recy_inspection_detail_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyInspectionDetailProjectBinding(bindingComponent, view);
    }
}
