package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseSelectPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel.PhraseSelectViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseSelectListView;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseTempleteModel;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

import java.util.List;

/**
 * Binds the template selection page: the department name, the template list with its selection
 * limit, and the add button, which calls presenter.submit().
 */
public class ActivityPhraseSelectBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PhraseSelectListView phraseSelectListview;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final NavigationToolbar toolbar;
    @Nullable
    private PhraseSelectPresenter mPresenter;
    @Nullable
    private PhraseSelectViewModel mViewModel;
    @Nullable
    private final View.OnClickListener mCallback1;
    // bits: 0x1 presenter, 0x2 view model set, 0x4 phraseList, 0x8 maxCount, 0x10 deptName,
    // 0x20 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityPhraseSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phraseSelectListview = (PhraseSelectListView) bindings[1];
        this.phraseSelectListview.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[4];
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (327 == variableId) {
            setPresenter((PhraseSelectPresenter) variable);
        } else if (446 == variableId) {
            setViewModel((PhraseSelectViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The add button reads the presenter when it is clicked, so no rebind is needed.
     */
    public void setPresenter(@Nullable PhraseSelectPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public PhraseSelectPresenter getPresenter() {
        return mPresenter;
    }

    public void setViewModel(@Nullable PhraseSelectViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public PhraseSelectViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Property ids: 308 phraseList, 242 maxCount, 106 deptName.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        if (localFieldId != 0) {
            return false;
        } else if (fieldId == com.dornemex.mobile.healthmanagement.doctor.BR._all) {
            flag = 0x2L;
        } else if (fieldId == 308) {
            flag = 0x4L;
        } else if (fieldId == 242) {
            flag = 0x8L;
        } else if (fieldId == 106) {
            flag = 0x10L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PhraseSelectViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if (viewModel == null) {
            return;
        }
        if ((dirtyFlags & 0x26L) != 0) {
            List<PhraseTempleteModel> viewModelPhraseList = viewModel.getPhraseList();
            this.phraseSelectListview.refreshList(viewModelPhraseList);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.phraseSelectListview.setMaxSelectCount(viewModel.getMaxCount());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModel.getDeptName());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final PhraseSelectPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.submit();
        }
    }

    @NonNull
    public static ActivityPhraseSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhraseSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPhraseSelectBinding>inflate(inflater, R.layout.activity_phrase_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhraseSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhraseSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_phrase_select, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhraseSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhraseSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_phrase_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhraseSelectBinding(bindingComponent, view);
    }
}
