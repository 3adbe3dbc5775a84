/*
 * Keeps the phrase group detail screen's views in step with a presenter and an observable view
 * model. Setters and observed field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, and updates only the views
 * whose bits are set. The view model drives the empty view and list visibility, the phrase list
 * contents, the enabled state of the two add buttons, and the bottom bar's visibility in edit
 * mode. Clicks on the two add buttons come back through _internalCallbackOnClick, which forwards
 * them to whatever presenter is set at click time.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseGroupDetailPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseGroupDetailViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseListView;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;

import java.util.List;

/**
 * Implements the click callback interface so the two button listeners can report back here by
 * their numeric source id.
 */
public class ActivityPhraseGroupDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the toolbar is found by its resource id, in slot 6; the other bound views are found
        // through layout tags in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    // views
    @NonNull
    public final TextView phraseGroupDetailBottomBtnManaual;
    @NonNull
    public final TextView phraseGroupDetailBottomBtnTemplate;
    @NonNull
    public final ConstraintLayout phraseGroupDetailBottomLayout;
    @NonNull
    public final PhraseListView phraseGroupDetailPhraseList;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final EmptyView mboundView1;
    @Nullable
    public final View toolbar;
    // variables
    @Nullable
    private PhraseGroupModel mGroupModel;
    /**
     * Observed in local slot 1 through updateRegistration, so its property changes arrive in
     * onChangeViewModel.
     */
    @Nullable
    private PhraseGroupDetailViewModel mViewModel;
    /**
     * Read when a button is clicked and copied to a local in executeBindings; while it is null,
     * clicks do nothing.
     */
    @Nullable
    private PhraseGroupDetailPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * mCallback58 carries source id 1 (template button) and mCallback59 source id 2 (manual
     * button); both are created once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * Pending-update bits: 0x1 group model, 0x2 view model replaced, 0x4 presenter, 0x8/0x10/0x20
     * view model field ids 186/308/145, 0x40 full rebind. Starts at -1 (every bit) until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhraseGroupDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots used by updateRegistration and onFieldChange:
        // slot 0 for the group model, slot 1 for the view model.
        super(bindingComponent, root, 2);
        // Walks the root view and fills seven slots; the indices cast below must match the
        // layout's tags and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag each view carried in the layout now that it has been located; the
        // toolbar was found by id, so its tag is left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.phraseGroupDetailBottomBtnManaual = (TextView) bindings[5];
        this.phraseGroupDetailBottomBtnManaual.setTag(null);
        this.phraseGroupDetailBottomBtnTemplate = (TextView) bindings[4];
        this.phraseGroupDetailBottomBtnTemplate.setTag(null);
        this.phraseGroupDetailBottomLayout = (ConstraintLayout) bindings[3];
        this.phraseGroupDetailBottomLayout.setTag(null);
        this.phraseGroupDetailPhraseList = (PhraseListView) bindings[2];
        this.phraseGroupDetailPhraseList.setTag(null);
        this.toolbar = (View) bindings[6];
        setRootTag(root);
        // listeners
        mCallback59 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback58 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, which is the pass that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask that gates a view update in
                // executeBindings, so this bit alone refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter; a matched id with an object of the wrong type throws
        // ClassCastException, and an unknown id returns false and changes nothing.
        if (327 == variableId) {
            setPresenter((PhraseGroupDetailPresenter) variable);
        }
        else if (179 == variableId) {
            setGroupModel((PhraseGroupModel) variable);
        }
        else if (446 == variableId) {
            setViewModel((PhraseGroupDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable PhraseGroupDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in no executeBindings mask, so a presenter change updates no views; the
            // click listeners still use the new presenter because they read mPresenter when fired.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Nullable
    public PhraseGroupDetailPresenter getPresenter() {
        return mPresenter;
    }
    public void setGroupModel(@Nullable PhraseGroupModel GroupModel) {
        // Stores the group model only: it sets no dirty bit, requests no rebind and registers no
        // observer, and executeBindings never reads it.
        this.mGroupModel = GroupModel;
    }
    @Nullable
    public PhraseGroupModel getGroupModel() {
        return mGroupModel;
    }
    public void setViewModel(@Nullable PhraseGroupDetailViewModel ViewModel) {
        // Moves observation in slot 1 from the old view model to this one, so property changes on
        // the new object reach onChangeViewModel; passing null just unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public PhraseGroupDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot: 0 is the group model, 1 is the view model; returning true
        // tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupModel((PhraseGroupModel) object, fieldId);
            case 1 :
                return onChangeViewModel((PhraseGroupDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupModel(PhraseGroupModel GroupModel, int fieldId) {
        // Only a whole-object change (field id 0) counts here; it sets 0x1, which no view update
        // in executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PhraseGroupDetailViewModel ViewModel, int fieldId) {
        // Field id 0 means any property may have changed and is treated like a new view model
        // (0x2). Ids 186, 308 and 145 set 0x8, 0x10 and 0x20. In executeBindings, 0x8 feeds the
        // hasInit block, 0x10 feeds both the phrase list block and the hasInit block, and 0x20
        // feeds the edit status block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean phraseListSizeLessThan20 = false;
        List<PhraseModel> phraseList = null;
        int phraseListVisibility = 0;
        int emptyViewVisibility = 0;
        boolean viewModelHasInitPhraseListSizeEquals0 = false;
        boolean phraseListSizeEquals0 = false;
        // Copies the fields to locals so the whole pass works with one presenter and one view
        // model reference.
        com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseGroupDetailPresenter presenter = mPresenter;
        com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseGroupDetailViewModel viewModel = mViewModel;
        boolean viewModelEditStatus = false;
        int viewModelEditStatusViewGONEViewVISIBLE = 0;
        boolean viewModelHasInit = false;
        int phraseListSize = 0;

        // 0x7a is the union of the three read blocks below; a change to only the presenter (0x4)
        // or the group model (0x1) skips every read.
        if ((dirtyFlags & 0x7aL) != 0) {


            // With no view model or no list, the size stays 0, so 0 < 20 enables the buttons; a
            // list of 20 or more disables them (size 25 gives false, size 19 gives true).
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phraseList
                        phraseList = viewModel.getPhraseList();
                    }


                    if (phraseList != null) {
                        // read viewModel.phraseList.size()
                        phraseListSize = phraseList.size();
                    }


                    // read viewModel.phraseList.size() < 20
                    phraseListSizeLessThan20 = (phraseListSize) < (20);
            }
            // Edit mode hides the bottom button bar (GONE) and leaves it VISIBLE otherwise; a null
            // view model reads as not editing.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.editStatus
                        viewModelEditStatus = viewModel.isEditStatus();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelEditStatus) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.editStatus ? View.GONE : View.VISIBLE
                    viewModelEditStatusViewGONEViewVISIBLE = ((viewModelEditStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x5aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasInit
                        viewModelHasInit = viewModel.isHasInit();
                    }
                if((dirtyFlags & 0x5aL) != 0) {
                    // Bit 0x4000 records that hasInit is true, which is what lets the block below
                    // read the list size; when hasInit is false, size == 0 is never checked.
                    if(viewModelHasInit) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            // Rereads the list rather than reusing the value from the 0x52 block, because that
            // block is skipped when only the hasInit bit 0x8 is dirty.
            if ((dirtyFlags & 0x4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phraseList
                        phraseList = viewModel.getPhraseList();
                    }


                    if (phraseList != null) {
                        // read viewModel.phraseList.size()
                        phraseListSize = phraseList.size();
                    }


                    // read viewModel.phraseList.size() == 0
                    phraseListSizeEquals0 = ((phraseListSize) == (0)) ? true : false;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5aL) != 0) {

                // read viewModel.hasInit ? viewModel.phraseList.size() == 0 : false
                viewModelHasInitPhraseListSizeEquals0 = ((viewModelHasInit) ? (phraseListSizeEquals0) : (false));
            if((dirtyFlags & 0x5aL) != 0) {
                if(viewModelHasInitPhraseListSizeEquals0) {
                        dirtyFlags |= 0x100L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x800L;
                }
            }


                // the empty view is shown only for an initialized, empty list
                emptyViewVisibility = ((viewModelHasInitPhraseListSizeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The list's visibility is always the opposite of the empty view's: hasInit true
                // with size 0 gives empty VISIBLE and list GONE; hasInit false, or size 3, gives
                // empty GONE and list VISIBLE.
                phraseListVisibility = ((viewModelHasInitPhraseListSizeEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Both visibilities are applied under the same mask that computed them, so the empty view
        // and the list never disagree.
        if ((dirtyFlags & 0x5aL) != 0) {

            this.mboundView1.setVisibility(emptyViewVisibility);
            this.phraseGroupDetailPhraseList.setVisibility(phraseListVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Both add buttons share one enabled flag; refreshList receives null when there is no
            // view model or no list.
            this.phraseGroupDetailBottomBtnManaual.setEnabled(phraseListSizeLessThan20);
            this.phraseGroupDetailBottomBtnTemplate.setEnabled(phraseListSizeLessThan20);
            this.phraseGroupDetailPhraseList.refreshList(phraseList);
        }
        // Listeners are attached only on a full rebind (0x40), which invalidateAll in the
        // constructor sets.
        if ((dirtyFlags & 0x40L) != 0) {

            this.phraseGroupDetailBottomBtnManaual.setOnClickListener(mCallback59);
            this.phraseGroupDetailBottomBtnTemplate.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.phraseGroupDetailBottomLayout.setVisibility(viewModelEditStatusViewGONEViewVISIBLE);
            // The list gets the same editStatus value that hides or shows the bottom bar, so the
            // two change together.
            this.phraseGroupDetailPhraseList.setEditStatus(viewModelEditStatus);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        PhraseGroupDetailPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source ids come from the listeners built in the constructor: 2 is the manual button, 1
        // the template button; any other id does nothing, and so does a null presenter.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                            // presenter.onClickAddManaual()
                            presenter.onClickAddManaual();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                            // presenter.onClickAddTemplate()
                            presenter.onClickAddTemplate();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPhraseGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhraseGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout and attaches
        // the view to root when attachToRoot is true.
        return (ActivityPhraseGroupDetailBinding)DataBindingUtil.<ActivityPhraseGroupDetailBinding>inflate(inflater, R.layout.activity_phrase_group_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhraseGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhraseGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root view directly.
        return bind(inflater.inflate(R.layout.activity_phrase_group_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhraseGroupDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhraseGroupDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // here before the constructor maps slots.
        if (!"layout/activity_phrase_group_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhraseGroupDetailBinding(bindingComponent, view);
    }
}
