/*
 * Connects the follow-up plan list screen's views to a FollowupPlanListViewModel through Android
 * data binding. Setting the view model registers this binding as its observer, and each property
 * change it reports sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * only the properties whose bits are set and pushes them into the list view, toolbar, empty view,
 * manage bar and bottom bar. Clicks, item clicks and item selections come back through shared
 * callback objects keyed by a source id and are forwarded to the view model when one is set.
 * Instances come from the static inflate and bind factories, which check the root view's layout
 * tag.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemClickListener123456789101112;
import android.databinding.generated.callback.OnItemSelectListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanSelectListView;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanListViewModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;
import com.dornemex.mobile.healthmanagement.widget.EnableButton;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.List;
import java.util.Map;

public class ActivityFollowupPlanListBinding extends ViewDataBinding implements OnClickListener.Listener, OnItemClickListener123456789101112.Listener, OnItemSelectListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; mapBindings places them in the bindings
     * array at the indexes given below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 13 and 14 follow the views at 0 to 12, which the constructor casts out of the
        // same array.
        sViewsWithIds.put(R.id.followup_plan_list_btn_layout, 13);
        sViewsWithIds.put(R.id.followup_plan_list_bottom_layout, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout followupPlanListBottomLayout;
    @NonNull
    public final LinearLayout followupPlanListBtnAddDepartment;
    @NonNull
    public final LinearLayout followupPlanListBtnLayout;
    @NonNull
    public final EnableButton followupPlanListBtnSend;
    @NonNull
    public final FollowupPlanSelectListView followupPlanListListview;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout bottomLayout;
    @NonNull
    private final TextView selectedCountView;
    @NonNull
    private final LinearLayout addLayout;
    @NonNull
    private final EmptyView emptyView;
    @NonNull
    private final ConstraintLayout manageLayout;
    @NonNull
    private final LinearLayout selectAllLayout;
    @NonNull
    private final IconFontTextView selectAllIcon;
    @NonNull
    private final TextView deleteText;
    @NonNull
    public final NavigationToolbar toolbar;
    // variables
    @Nullable
    private FollowupPlanListViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mOnClickAddDepartmentCallback;
    @Nullable
    private final View.OnClickListener mOnClickEditDeleteCallback;
    @Nullable
    private final FollowupPlanSelectListView.OnItemClickListener mOnItemClickCallback;
    @Nullable
    private final View.OnClickListener mSendCallback;
    @Nullable
    private final View.OnClickListener mOnRightClickCallback;
    @Nullable
    private final View.OnClickListener mOnClickAddCallback;
    @Nullable
    private final FollowupPlanSelectListView.OnItemSelectListener mOnItemSelectCallback;
    @Nullable
    private final View.OnClickListener mOnClickEditSelectAllCallback;
    // state storage
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding around an already inflated root; instances are created through bind,
     * which has checked the layout tag first.
     */
    public ActivityFollowupPlanListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observable local field, the view model,
        // registered as local field 0.
        super(bindingComponent, root, 1);
        // 15 is the total number of views the binding tracks, indexes 0 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.followupPlanListBottomLayout = (ConstraintLayout) bindings[14];
        this.followupPlanListBtnAddDepartment = (LinearLayout) bindings[3];
        // Clearing the tag that mapBindings used to locate the view leaves the view's tag free;
        // the same is done for every tagged view below.
        this.followupPlanListBtnAddDepartment.setTag(null);
        this.followupPlanListBtnLayout = (LinearLayout) bindings[13];
        this.followupPlanListBtnSend = (EnableButton) bindings[12];
        this.followupPlanListBtnSend.setTag(null);
        this.followupPlanListListview = (FollowupPlanSelectListView) bindings[4];
        this.followupPlanListListview.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[10];
        this.bottomLayout.setTag(null);
        this.selectedCountView = (TextView) bindings[11];
        this.selectedCountView.setTag(null);
        this.addLayout = (LinearLayout) bindings[2];
        this.addLayout.setTag(null);
        this.emptyView = (EmptyView) bindings[5];
        this.emptyView.setTag(null);
        this.manageLayout = (ConstraintLayout) bindings[6];
        this.manageLayout.setTag(null);
        this.selectAllLayout = (LinearLayout) bindings[7];
        this.selectAllLayout.setTag(null);
        this.selectAllIcon = (IconFontTextView) bindings[8];
        this.selectAllIcon.setTag(null);
        this.deleteText = (TextView) bindings[9];
        this.deleteText.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mOnClickAddDepartmentCallback = new OnClickListener(this, 3);
        mOnClickEditDeleteCallback = new OnClickListener(this, 7);
        mOnItemClickCallback = new OnItemClickListener123456789101112(this, 4);
        mSendCallback = new OnClickListener(this, 8);
        // Each source id passed here is the case that _internalCallbackOnClick switches on: 1
        // right toolbar button, 2 add, 3 add department, 6 select all, 7 delete, 8 send; 4 and 5
        // go to the item click and item select callbacks.
        mOnRightClickCallback = new OnClickListener(this, 1);
        mOnClickAddCallback = new OnClickListener(this, 2);
        mOnItemSelectCallback = new OnItemSelectListener(this, 5);
        mOnClickEditSelectAllCallback = new OnClickListener(this, 6);
        // Forces the first executeBindings to set every value, including the listeners, which are
        // only attached on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; every mask tested in executeBindings includes it,
                // so all values are recomputed and all setters run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a property changed since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id is recognised.
        boolean variableSet = true;
        // 446: viewModel
        if (446 == variableId) {
            setViewModel((FollowupPlanListViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding holds no variable with that id;
            // nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Can be called with null; every read of the view model in executeBindings and the callbacks
     * checks for null and falls back to defaults.
     */
    public void setViewModel(@Nullable FollowupPlanListViewModel ViewModel) {
        // Moves the property-change observer from the previous view model to the new one under
        // local field 0, so later changes arrive at onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model recomputes
            // every derived value.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know its viewModel variable changed.
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public FollowupPlanListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; other ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FollowupPlanListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the view model to its dirty bit: 0 (the whole object) to 0x1,
     * 146 to 0x2, 378 to 0x4, 233 to 0x8, 246 to 0x10, 148 to 0x20, 186 to 0x40. Returning true
     * makes the base class request a rebind; unknown ids return false and set nothing.
     */
    private boolean onChangeViewModel(FollowupPlanListViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // editting
        else if (fieldId == 146) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selectMode
        else if (fieldId == 378) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // listData
        else if (fieldId == 233) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // multiSelectMap
        else if (fieldId == 246) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // edittingSelectMap
        else if (fieldId == 148) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // hasInit
        else if (fieldId == 186) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags in two passes: first it computes values for the dirty
        // inputs, ORing higher bits into the copy to record which branch a condition took, then it
        // calls only the view setters whose mask matches.
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<FollowupPlanModel> viewModelListData = null;
        Map<String, FollowupPlanModel> viewModelEdittingSelectMap = null;
        boolean allItemsSelected = false;
        String selectAllIconText = null;
        Map<String, FollowupPlanModel> viewModelMultiSelectMap = null;
        int multiSelectMapSize = 0;
        boolean hasMultiSelection = false;
        String selectedCountText = null;
        boolean viewModelEditting = false;
        int manageLayoutVisibility = 0;
        String rightButtonText = null;
        boolean viewModelHasInit = false;
        boolean viewModelListEmpty = false;
        int listViewVisibility = 0;
        int emptyViewVisibility = 0;
        boolean viewModelSelectMode = false;
        boolean showBottomLayout = false;
        int bottomLayoutVisibility = 0;
        FollowupPlanListViewModel viewModel = mViewModel;

        // Skips every computation when none of the low eight input bits is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa9 covers listData, edittingSelectMap, a new view model or a full rebind. Example:
            // 3 plans in the list and 3 in the edit selection gives true; with no view model both
            // sizes count as 0, so the result is also true.
            if ((dirtyFlags & 0xa9L) != 0) {
                    // read viewModel.listData
                    viewModelListData = (viewModel != null) ? viewModel.getListData() : null;
                    // read viewModel.edittingSelectMap
                    viewModelEdittingSelectMap = (viewModel != null) ? viewModel.getEdittingSelectMap() : null;

                        // read viewModel.listData.size() == viewModel.edittingSelectMap.size()
                        allItemsSelected = ((viewModelListData != null) ? viewModelListData.size() : 0)
                            == ((viewModelEdittingSelectMap != null) ? viewModelEdittingSelectMap.size() : 0);
                // These higher bits only change the local copy; mDirtyFlags is not touched.
                if((dirtyFlags & 0xa9L) != 0) {
                    if(allItemsSelected) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // Chooses between the two checkbox icon strings; the same flag also drives
                    // selectAllIcon.setSelected below.
                    selectAllIconText = allItemsSelected ? selectAllIcon.getResources().getString(R.string.choice_icon_checkbox_s) : selectAllIcon.getResources().getString(R.string.choice_icon_checkbox);
            }
            // 0x91 covers multiSelectMap, a new view model or a full rebind; a missing map counts
            // as size 0, so nothing is selected.
            if ((dirtyFlags & 0x91L) != 0) {
                    // read viewModel.multiSelectMap
                    viewModelMultiSelectMap = (viewModel != null) ? viewModel.getMultiSelectMap() : null;

                        // read viewModel.multiSelectMap.size()
                        multiSelectMapSize = ((viewModelMultiSelectMap != null) ? viewModelMultiSelectMap.size() : 0);

                        // read viewModel.multiSelectMap.size() != 0
                        hasMultiSelection = (multiSelectMapSize) != (0);
                if((dirtyFlags & 0x91L) != 0) {
                    if(hasMultiSelection) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x83 covers editting, a new view model or a full rebind.
            if ((dirtyFlags & 0x83L) != 0) {


                    // read viewModel.editting
                    viewModelEditting = (viewModel != null) ? viewModel.isEditting() : false;
                if((dirtyFlags & 0x83L) != 0) {
                    if(viewModelEditting) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModelEditting ? View.VISIBLE : View.GONE
                    manageLayoutVisibility = viewModelEditting ? View.VISIBLE : View.GONE;
                    // The toolbar's right button text switches between two fixed labels depending
                    // on whether editing is on.
                    rightButtonText = viewModelEditting ? "\u5b8c\u6210" : "\u7ba1\u7406";
            }
            // 0xc9 covers hasInit, listData, a new view model or a full rebind; a true hasInit
            // sets 0x200, which enables the emptiness check below.
            if ((dirtyFlags & 0xc9L) != 0) {


                    // read viewModel.hasInit
                    viewModelHasInit = (viewModel != null) ? viewModel.isHasInit() : false;
                if((dirtyFlags & 0xc9L) != 0) {
                    if(viewModelHasInit) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x87 covers selectMode, editting, a new view model or a full rebind; a true
            // selectMode sets 0x2000000, which is needed before the bottom bar can be shown.
            if ((dirtyFlags & 0x87L) != 0) {


                    // read viewModel.selectMode
                    viewModelSelectMode = (viewModel != null) ? viewModel.isSelectMode() : false;
                if((dirtyFlags & 0x87L) != 0) {
                    if(viewModelSelectMode) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        // the list is only checked for emptiness once the view model has been initialised
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelListData = viewModel.getListData();
            }
            viewModelListEmpty = ListUtils.isEmpty(viewModelListData);
        }
        // The count text is built only when at least one plan is selected; with 2 selected, the
        // number 2 is placed between the fixed prefix and suffix.
        if ((dirtyFlags & 0x8000L) != 0) {
            selectedCountText = "\u5df2\u9009\u62e9" + multiSelectMapSize + "\u4e2a\u968f\u8bbf\u8ba1\u5212";
        }
        // the bottom layout is shown in select mode while not editting
        if ((dirtyFlags & 0x2000000L) != 0) {
            // editting is re-read here because the 0x83 block may not have run when only
            // selectMode changed.
            if (viewModel != null) {
                viewModelEditting = viewModel.isEditting();
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModelEditting) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            showBottomLayout = !viewModelEditting;
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            // Before initialisation the list counts as non-empty, so the list view stays visible
            // and the empty view stays hidden whatever the data holds.
            if (!viewModelHasInit) {
                viewModelListEmpty = false;
            }
            if ((dirtyFlags & 0xc9L) != 0) {
                if (viewModelListEmpty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // After initialisation an empty list hides the list view and shows the empty view;
            // otherwise the reverse.
            listViewVisibility = viewModelListEmpty ? View.GONE : View.VISIBLE;
            emptyViewVisibility = viewModelListEmpty ? View.VISIBLE : View.GONE;
        }
        // Null when the multi-selection inputs are not dirty, in which case the setter below
        // doesn't run; an empty string clears the count when nothing is selected.
        String selectedCountViewText = ((dirtyFlags & 0x91L) != 0) ? (hasMultiSelection ? selectedCountText : "") : null;
        if ((dirtyFlags & 0x87L) != 0) {
            // showBottomLayout was set only when selectMode is true, so the bar is visible only
            // with selectMode true and editting false; selectMode true with editting true hides
            // it.
            if (!viewModelSelectMode) {
                showBottomLayout = false;
            }
            if ((dirtyFlags & 0x87L) != 0) {
                if (showBottomLayout) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            bottomLayoutVisibility = showBottomLayout ? View.VISIBLE : View.GONE;
        }
        // The callback objects are final and never replaced, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.followupPlanListBtnAddDepartment.setOnClickListener(mOnClickAddDepartmentCallback);
            this.followupPlanListBtnSend.setOnClickListener(mSendCallback);
            this.followupPlanListListview.setOnItemClickListener(mOnItemClickCallback);
            this.followupPlanListListview.setOnItemSelectListener(mOnItemSelectCallback);
            this.addLayout.setOnClickListener(mOnClickAddCallback);
            this.selectAllLayout.setOnClickListener(mOnClickEditSelectAllCallback);
            this.deleteText.setOnClickListener(mOnClickEditDeleteCallback);
            this.toolbar.setOnRightClick(mOnRightClickCallback);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The send button is enabled only while at least one plan is in multiSelectMap.
            this.followupPlanListBtnSend.setEnabled(hasMultiSelection);
            this.followupPlanListListview.setMultiSelectMap(viewModelMultiSelectMap);
            TextViewBindingAdapter.setText(this.selectedCountView, selectedCountViewText);
        }
        // 0x85 leaves out the editting bit, since select mode on the list does not depend on it.
        if ((dirtyFlags & 0x85L) != 0) {

            this.followupPlanListListview.setSelectMode(viewModelSelectMode);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.followupPlanListListview.setEditting(viewModelEditting);
            this.manageLayout.setVisibility(manageLayoutVisibility);
            this.toolbar.setRightButtonText(rightButtonText);
        }
        // The list view receives null when there is no view model.
        if ((dirtyFlags & 0x89L) != 0) {

            this.followupPlanListListview.refreshList(viewModelListData);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.followupPlanListListview.setEdittingSelectMap(viewModelEdittingSelectMap);
        }
        // List and empty-view visibility always change together under the same mask as their
        // computation.
        if ((dirtyFlags & 0xc9L) != 0) {

            this.followupPlanListListview.setVisibility(listViewVisibility);
            this.emptyView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            // Uses the value computed with both selectMode and editting folded in.
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0xa9L) != 0) {

            this.selectAllIcon.setSelected(allItemsSelected);
            // Icon text and selected state come from the same allItemsSelected result, so they
            // stay consistent.
            TextViewBindingAdapter.setText(this.selectAllIcon, selectAllIconText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FollowupPlanListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Dispatches on the source id given to each OnClickListener in the constructor; an id with
        // no case here does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The view model was read once into a local, so a click while none is set is
                // dropped without error.
                if (viewModelJavaLangObjectNull) {



                    // Handles the add-department button.
                    viewModel.onClickAddDepartment();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Handles the delete text in the manage bar.
                    viewModel.onClickEditDelete();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Handles the send button, which executeBindings enables only while a plan is
                    // multi-selected.
                    viewModel.sendSelectPlanToPatient();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Handles the toolbar's right button, whose label follows the editing state.
                    viewModel.onRightClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Handles the add layout.
                    viewModel.onClickAdd();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Handles the select-all layout in the manage bar.
                    viewModel.onClickEditSelectAll();
                }
                break;
            }
        }
    }
    /**
     * Forwards the clicked plan to the view model; sourceId is not used because this callback has
     * only one source, and nothing happens when no view model is set.
     */
    @Override
    public final void _internalCallbackOnItemClick123456789101112(int sourceId , FollowupPlanModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FollowupPlanListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onListItemClick(callbackArg_0);
        }
    }
    /**
     * Forwards the selected plan to setSelectItem on the view model; as with item clicks, it is
     * ignored when no view model is set.
     */
    @Override
    public final void _internalCallbackOnItemSelect(int sourceId , FollowupPlanModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FollowupPlanListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setSelectItem(callbackArg_0);
        }
    }
    /**
     * Uses the default binding component; otherwise the same as the four-argument overload.
     */
    @NonNull
    public static ActivityFollowupPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding
        // created for its root.
        return (ActivityFollowupPlanListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_followup_plan_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFollowupPlanListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without attaching it to a parent, then passed through bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_followup_plan_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFollowupPlanListBinding bind(@NonNull View view) {
        // Binds an existing view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFollowupPlanListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; any other view fails with a RuntimeException that
        // names the tag it found, so the constructor's fixed indexes are never applied to the
        // wrong layout.
        if (!"layout/activity_followup_plan_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowupPlanListBinding(bindingComponent, view);
    }
}
