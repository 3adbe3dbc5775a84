/*
 * Holds the views of the consultation comment layout and its ConsultationCommentViewModel.
 * mapBindings sorts the root and four id'd views into an array by the slot numbers in
 * sViewsWithIds, and the constructor keeps them in fields. No expression is bound: setViewModel
 * only stores the model, onFieldChange always reports no change, and executeBindings only clears
 * the dirty flags. The view model must therefore fill the views itself through the public fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationCommentViewModel;
import com.dornemex.mobile.healthmanagement.widget.EditTextBindingView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

/**
 * Binding of the consultation comment page: it holds the view model, which binds no expression,
 * and the views that the view model fills.
 */
public class ActivityConsultationCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array that mapBindings returns. Slot 0 is the root, so a highest
        // slot of 4 needs an array of 5, as passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.consultation_comment_conclusion, 2);
        sViewsWithIds.put(R.id.consultation_comment_opinions, 3);
        sViewsWithIds.put(R.id.consultation_comment_edt, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final NavigationToolbar toolbar;
    @NonNull
    public final android.widget.TextView consultationCommentConclusion;
    @NonNull
    public final android.widget.TextView consultationCommentOpinions;
    @NonNull
    public final EditTextBindingView consultationCommentEdt;
    @Nullable
    private ConsultationCommentViewModel mViewModel;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 at once; any non-zero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityConsultationCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 0, says the binding observes no local fields, which matches
        // onFieldChange ignoring every call.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared once mapBindings has read it, and setRootTag then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[1];
        this.consultationCommentConclusion = (android.widget.TextView) bindings[2];
        this.consultationCommentOpinions = (android.widget.TextView) bindings[3];
        this.consultationCommentEdt = (EditTextBindingView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 446 is the variable id this binding routes to its view model; any other id is refused
        // with false.
        if (446 == variableId) {
            setViewModel((ConsultationCommentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ConsultationCommentViewModel ViewModel) {
        // No registration or rebind follows, so replacing the model changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public ConsultationCommentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so a rebind only resets the flags and hasPendingBindings
        // turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityConsultationCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsultationCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConsultationCommentBinding>inflate(inflater, R.layout.activity_consultation_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConsultationCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsultationCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so no parent layout params are applied; bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.activity_consultation_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConsultationCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsultationCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag may be bound; any other view, including one
        // with no tag, throws.
        if (!"layout/activity_consultation_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsultationCommentBinding(bindingComponent, view);
    }
}
