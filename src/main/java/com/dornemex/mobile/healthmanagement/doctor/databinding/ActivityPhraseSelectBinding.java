/*
 * Keeps the template selection screen in step with a PhraseSelectViewModel and sends the submit
 * click to a PhraseSelectPresenter. Setters and view model property changes only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then pushes only the view values whose bits are set. The view model is observed as local
 * field 0, so its property changes arrive through onFieldChange. The presenter is read only when
 * the button is clicked, so replacing it changes no view.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseSelectPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseSelectViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseSelectListView;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseTempleteModel;

import java.util.List;
import java.util.Map;

/**
 * Binds the template selection screen: the department name, the template list with its limit, and
 * the add button, enabled while a template is selected. Dirty bits: 0x1 view model, 0x2 presenter,
 * 0x4/0x8/0x10/0x20 view model fields 106/308/242/379, 0x40 full rebind.
 */
public class ActivityPhraseSelectBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no binding expression. It takes slot 4 of the bindings array
        // and, unlike slots 0 to 3, keeps its tag.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final PhraseSelectListView phraseSelectListview;
    @NonNull
    public final TextView phraseSelectDeptName;
    @NonNull
    public final TextView phraseSelectSubmit;
    @Nullable
    public final View toolbar;
    // variables
    @Nullable
    private PhraseSelectViewModel mViewModel;
    @Nullable
    private PhraseSelectPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts as -1L, with every bit set, so the binding counts as dirty even before the
     * constructor's invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhraseSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; only the view model is registered, at
        // index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phraseSelectListview = (PhraseSelectListView) bindings[1];
        this.phraseSelectListview.setTag(null);
        this.phraseSelectDeptName = (TextView) bindings[2];
        this.phraseSelectDeptName.setTag(null);
        this.phraseSelectSubmit = (TextView) bindings[3];
        this.phraseSelectSubmit.setTag(null);
        this.toolbar = (View) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The callback built just above carries source id 1. invalidateAll then leaves only 0x40
        // set, so the first executeBindings writes every view and attaches that click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that executeBindings tests, so a full rebind reads all
                // four view model values and also reattaches the click listener.
                mDirtyFlags = 0x40L;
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
        if (327 == variableId) {
            setPresenter((PhraseSelectPresenter) variable);
        }
        else if (446 == variableId) {
            setViewModel((PhraseSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable PhraseSelectPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, so a new presenter triggers a pass that
            // changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    public void setViewModel(@Nullable PhraseSelectViewModel ViewModel) {
        // Moves observation from the old view model to the new one before storing it, so property
        // changes on a replaced view model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in all four read masks, so a new view model refreshes every bound value. A
            // null one writes null text, a null list, limit 0 and a disabled button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PhraseSelectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PhraseSelectViewModel ViewModel, int fieldId) {
        // Field id 0 maps to 0x1, the same bit as a new view model. Each other listed id maps to
        // one bit that only one branch tests; for example, 106 sets 0x4, which only mask 0x45
        // (department name) includes. Unknown ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 379) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhraseSelectViewModel viewModel = mViewModel;
        String viewModelDeptName = null;
        List<PhraseTempleteModel> viewModelPhraseList = null;
        int viewModelMaxCount = 0;
        Map<String, PhraseTempleteModel> viewModelSelectModel = null;
        boolean viewModelSelectModelSizeGreaterThan0 = false;

        // 0x7d is every bit except the presenter's 0x2, so a change to the presenter alone skips
        // all reads.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deptName
                    viewModelDeptName = viewModel.getDeptName();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phraseList
                    viewModelPhraseList = viewModel.getPhraseList();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.maxCount
                    viewModelMaxCount = viewModel.getMaxCount();
                }
            }
            // A null view model or a null map makes the size test false, which disables the
            // button; one selected entry gives size 1 and enables it.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectModel
                    viewModelSelectModel = viewModel.getSelectModel();
                }
                // read viewModel.selectModel.size() > 0
                viewModelSelectModelSizeGreaterThan0 = viewModelSelectModel != null && viewModelSelectModel.size() > 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.phraseSelectDeptName, viewModelDeptName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.phraseSelectListview.refreshList(viewModelPhraseList);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.phraseSelectListview.setMaxSelectCount(viewModelMaxCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.phraseSelectSubmit.setEnabled(viewModelSelectModelSizeGreaterThan0);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.phraseSelectSubmit.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter.submit(), a null presenter makes the click a no-op
        PhraseSelectPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.submit();
        }
    }
}
