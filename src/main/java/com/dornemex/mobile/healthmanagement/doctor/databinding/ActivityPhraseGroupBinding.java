/*
 * Connects the phrase-group screen's layout to a presenter and a group view model. It switches
 * between the empty view and the group list, hides the bottom layout in edit mode, and passes the
 * edit state and the group list into the list view. The setter and the view model's change
 * notifications OR bits into mDirtyFlags under the instance lock. executeBindings takes and clears
 * those bits, works out intermediate conditions, and records each one as an extra bit in its local
 * copy. A tap on addButtonView calls the presenter's onClickAdd, if a presenter is set.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ActivityPhraseGroupBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Only the toolbar is listed because it has an id but no bound expression, so mapBindings
     * places it in slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout phraseGroupBottomLayout;
    @Nullable
    public final android.view.View toolbar;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseGroupListView phraseGroupListview;
    @NonNull
    private final com.dornemex.mobile.healthmanagement.widget.EmptyView emptyView;
    @NonNull
    private final android.widget.TextView addButtonView;
    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseGroupPresenter mPresenter;
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseGroupViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to the
     * full-refresh bit 0x20.
     */
    private long mDirtyFlags = -1L;
    public ActivityPhraseGroupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 4 hold the root and the bound views, and slot 5 holds the id-only toolbar.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (com.dornemex.mobile.healthmanagement.widget.EmptyView) bindings[1];
        this.emptyView.setTag(null);
        this.addButtonView = (android.widget.TextView) bindings[4];
        this.addButtonView.setTag(null);
        this.phraseGroupBottomLayout = (android.support.constraint.ConstraintLayout) bindings[3];
        this.phraseGroupBottomLayout.setTag(null);
        this.phraseGroupListview = (com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseGroupListView) bindings[2];
        this.phraseGroupListview.setTag(null);
        this.toolbar = (android.view.View) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Bit 0x20 appears in every mask that executeBindings tests (0x3d, 0x31, 0x2d, 0x29 and
        // 0x20). The first pass therefore sets visibility, edit state, list contents and the click
        // listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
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
     * An unknown id returns false and leaves the binding untouched. A value of the wrong type for
     * a known id fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (327 == variableId) {
            setPresenter((com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseGroupPresenter) variable);
        }
        else if (446 == variableId) {
            setViewModel((com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is read fresh on each click, so a replacement is used from the next tap
     * onward.
     */
    public void setPresenter(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseGroupPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseGroupPresenter getPresenter() {
        return mPresenter;
    }
    public void setViewModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseGroupViewModel ViewModel) {
        // Observes the view model in slot 0. Each of its property notifications then comes back
        // through onFieldChange to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseGroupViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseGroupViewModel ViewModel, int fieldId) {
        // Field id 0 dirties the whole view model with bit 0x1, which reaches every branch. The
        // other three ids set only the bit that the flag mapping gives to isHasInit,
        // phraseGroupList or isEditStatus, so only the views that depend on that property are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock means a notification that arrives mid-pass
        // schedules another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEditStatus = false;
        java.util.List<com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel> viewModelPhraseGroupList = null;
        com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseGroupPresenter presenter = mPresenter;
        int viewModelIsEditStatusViewGONEViewVISIBLE = 0;
        boolean viewModelIsHasInit = false;
        boolean viewModelPhraseGroupListSizeInt0 = false;
        boolean viewModelIsHasInitViewModelPhraseGroupListSizeInt0BooleanFalse = false;
        int emptyViewVisibility = 0;
        int phraseGroupListviewVisibility = 0;
        com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseGroupViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3dL) != 0) {

            // Mask 0x31 covers the view model, isEditStatus and full refresh. A null view model
            // counts as not editing, which keeps the bottom layout visible.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.isEditStatus
                    viewModelIsEditStatus = ((viewModel != null) ? viewModel.isEditStatus() : false);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsEditStatus) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isEditStatus ? View.GONE : View.VISIBLE
                    viewModelIsEditStatusViewGONEViewVISIBLE = ((viewModelIsEditStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x2d covers the view model, isHasInit, the list and full refresh, because the
            // empty-state result depends on both isHasInit and the list.
            if ((dirtyFlags & 0x2dL) != 0) {

                    // read viewModel.isHasInit
                    viewModelIsHasInit = ((viewModel != null) ? viewModel.isHasInit() : false);
                if((dirtyFlags & 0x2dL) != 0) {
                    if(viewModelIsHasInit) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Mask 0x29 leaves out the isHasInit bit, so when only isHasInit changed the list is
            // not read here.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel.phraseGroupList
                    viewModelPhraseGroupList = ((viewModel != null) ? viewModel.getPhraseGroupList() : null);
            }
        }
        // the list size is only evaluated when viewModel.isHasInit is true
        if ((dirtyFlags & 0x2000L) != 0) {

                // The list is read again here because the step above skips it when only isHasInit
                // is dirty. The empty check still needs the current list in that case.
                if (viewModel != null) {
                    // read viewModel.phraseGroupList
                    viewModelPhraseGroupList = viewModel.getPhraseGroupList();
                }
                // read viewModel.phraseGroupList.size() == 0
                viewModelPhraseGroupListSizeInt0 = ((viewModelPhraseGroupList != null ? viewModelPhraseGroupList.size() : 0) == 0);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

                // read viewModel.isHasInit ? viewModel.phraseGroupList.size() == 0 : false
                viewModelIsHasInitViewModelPhraseGroupListSizeInt0BooleanFalse = ((viewModelIsHasInit) ? (viewModelPhraseGroupListSizeInt0) : (false));
            if((dirtyFlags & 0x2dL) != 0) {
                if(viewModelIsHasInitViewModelPhraseGroupListSizeInt0BooleanFalse) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }


                // read (viewModel.isHasInit ? viewModel.phraseGroupList.size() == 0 : false) ? View.VISIBLE : View.GONE
                emptyViewVisibility = ((viewModelIsHasInitViewModelPhraseGroupListSizeInt0BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModel.isHasInit ? viewModel.phraseGroupList.size() == 0 : false) ? View.GONE : View.VISIBLE
                phraseGroupListviewVisibility = ((viewModelIsHasInitViewModelPhraseGroupListSizeInt0BooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both visibilities are set together from one condition, so exactly one of the empty view
        // and the list is VISIBLE after each pass.
        if ((dirtyFlags & 0x2dL) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
            this.phraseGroupListview.setVisibility(phraseGroupListviewVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.addButtonView.setOnClickListener(mCallback1);
        }
        // A change in edit state hides or shows the bottom layout and passes the same flag to the
        // list, keeping the two in step.
        if ((dirtyFlags & 0x31L) != 0) {

            this.phraseGroupBottomLayout.setVisibility(viewModelIsEditStatusViewGONEViewVISIBLE);
            this.phraseGroupListview.setEditStatus(viewModelIsEditStatus);
        }
        // The list is refreshed when the view model or its list changes, or on a full refresh. A
        // change to isHasInit alone does not refresh it, and a null view model passes a null list.
        if ((dirtyFlags & 0x29L) != 0) {

            this.phraseGroupListview.refreshList(viewModelPhraseGroupList);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseGroupPresenter presenter = mPresenter;


        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // A click that arrives before a presenter is set is ignored.
        if (presenterJavaLangObjectNull) {




            presenter.onClickAdd();
        }
    }
    @NonNull
    public static ActivityPhraseGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhraseGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPhraseGroupBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhraseGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhraseGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the result through bind, so the layout tag is
        // checked on this path too.
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_group, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhraseGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhraseGroupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root view whose tag is not this layout's tag is rejected with a RuntimeException,
        // and the message includes the tag that was found.
        if (!"layout/activity_phrase_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhraseGroupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewModel.isHasInit
        flag 3 (0x8L): viewModel.phraseGroupList
        flag 4 (0x10L): viewModel.isEditStatus
        flag 5 (0x20L): null
        flag 6 (0x40L): empty state is false
        flag 7 (0x80L): empty state is true
        flag 8 (0x100L): empty state is false
        flag 9 (0x200L): empty state is true
        flag 10 (0x400L): viewModel.isEditStatus is false
        flag 11 (0x800L): viewModel.isEditStatus is true
        flag 12 (0x1000L): viewModel.isHasInit is false
        flag 13 (0x2000L): viewModel.isHasInit is true
    flag mapping end*/
}
