/*
 * Keeps the phrase list screen's group tabs and phrase list in step with an observable view model.
 * setViewModel and observed field changes set bits in mDirtyFlags. executeBindings clears those
 * bits under the lock and rereads only the view model properties whose bits are set. It then
 * pushes the group list to the tab layout, and the selected group and phrase list to the list
 * view. The selected group is observed as its own object and re-registered on each read, so
 * changes inside the currently selected group also trigger a rebind.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseListPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseListViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseListView;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseTabLayout;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.List;

public class ActivityPhraseListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id occupy slots 3 to 6; slots 0 to 2 are located through layout
        // tags, and only those have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.phrase_list_cancel, 4);
        sViewsWithIds.put(R.id.phrase_list_setting, 5);
        sViewsWithIds.put(R.id.phrase_list_setting_btn, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView phraseListCancel;
    @NonNull
    public final PhraseListView phraseListListview;
    @NonNull
    public final ConstraintLayout phraseListSetting;
    @NonNull
    public final IconFontTextView phraseListSettingBtn;
    @NonNull
    public final PhraseTabLayout phraseListSettingTablayout;
    @NonNull
    public final ConstraintLayout toolbar;
    // variables
    @Nullable
    private PhraseListViewModel mViewModel;
    /**
     * Stored for getPresenter only; executeBindings never reads it, so setting it marks nothing
     * dirty.
     */
    @Nullable
    private PhraseListPresenter mPresenter;

    /**
     * Pending-update bits: 0x1 selected group or view model field 374, 0x2 view model replaced,
     * 0x8 field 308, 0x10 field 178, 0x20 full rebind. The -1 start value stands until
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhraseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the selected group, 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phraseListCancel = (TextView) bindings[4];
        this.phraseListListview = (PhraseListView) bindings[1];
        this.phraseListListview.setTag(null);
        this.phraseListSetting = (ConstraintLayout) bindings[5];
        this.phraseListSettingBtn = (IconFontTextView) bindings[6];
        this.phraseListSettingTablayout = (PhraseTabLayout) bindings[2];
        this.phraseListSettingTablayout.setTag(null);
        this.toolbar = (ConstraintLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests, so this bit alone refreshes
                // every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 327 goes to the presenter and 446 to the view model; unknown ids return
        // false and change nothing.
        if (327 == variableId) {
            setPresenter((PhraseListPresenter) variable);
        }
        else if (446 == variableId) {
            setViewModel((PhraseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable PhraseListPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public PhraseListPresenter getPresenter() {
        return mPresenter;
    }
    public void setViewModel(@Nullable PhraseListViewModel ViewModel) {
        // Moves slot 1 observation to the new view model; 0x2 is in all three read masks, so a new
        // view model rereads the selected group, the phrase list and the group list.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public PhraseListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds whichever group was last read as selectGroup; slot 1 holds the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectGroup((PhraseGroupModel) object, fieldId);
            case 1 :
                return onChangeViewModel((PhraseListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectGroup(PhraseGroupModel ViewModelSelectGroup, int fieldId) {
        // Only a whole-object change on the group counts; it raises 0x1, so setGroup runs again
        // with the same group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PhraseListViewModel ViewModel, int fieldId) {
        // Field 374 shares bit 0x1 with the group itself, so both a new selection and a change
        // inside the current group reach setGroup; field 308 rereads the phrase list and field 178
        // the group list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 374) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 178) {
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
        PhraseGroupModel viewModelSelectGroup = null;
        List viewModelPhraseList_1 = null;
        List viewModelGroupList_1 = null;
        // Takes and clears the pending bits under the lock; changes arriving after this point set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseListViewModel viewModel = mViewModel;
        // 0x3b is the union of the three read masks below.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phraseList
                    viewModelPhraseList_1 = viewModel.getPhraseList();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectGroup
                    viewModelSelectGroup = viewModel.getSelectGroup();
                }
                // Runs even when the group is null or unchanged: it moves observation in slot 0 to
                // the current group, so changes to a previously selected group stop triggering
                // rebinds.
                updateRegistration(0, viewModelSelectGroup);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupList
                    viewModelGroupList_1 = viewModel.getGroupList();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // The locals start null, so with no view model setGroup, refreshList and refresh all
            // receive null.
            this.phraseListListview.setGroup(viewModelSelectGroup);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.phraseListListview.refreshList(viewModelPhraseList_1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.phraseListSettingTablayout.refresh(viewModelGroupList_1);
        }
    }
    @NonNull
    public static ActivityPhraseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhraseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPhraseListBinding)DataBindingUtil.<ActivityPhraseListBinding>inflate(inflater, R.layout.activity_phrase_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhraseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhraseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root view directly.
        return bind(inflater.inflate(R.layout.activity_phrase_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhraseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhraseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including an untagged one.
        if (!"layout/activity_phrase_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhraseListBinding(bindingComponent, view);
    }
}
