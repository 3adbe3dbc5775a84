/*
 * Connects the phrase-add screen's layout to a presenter and a phrase model. On each rebind it
 * shows the model's group name and a "n/500" counter for the quick content, and the counter's text
 * color changes when the length is exactly 500. Setters and change notifications from the model OR
 * bits into mDirtyFlags while holding the instance lock. executeBindings then takes and clears
 * those bits and updates only the views whose bits are set. A tap on phraseAddItem goes through
 * mCallback17 to the presenter's onClickGroup, and instances come from the static inflate and bind
 * methods.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ActivityPhraseAddBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps view ids to slots 4 and 5 of the bindings array, so mapBindings also fills in views
     * that have ids but no bound expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.phrase_add_edittext, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.EditText phraseAddEdittext;
    @Nullable
    public final android.view.View toolbar;
    @NonNull
    public final android.support.constraint.ConstraintLayout phraseAddItem;
    @NonNull
    private final android.widget.TextView groupNameView;
    @NonNull
    private final android.widget.TextView quickContentCountView;
    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseAddPresenter mPresenter;
    @Nullable
    private com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel mPhraseModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the single
     * full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityPhraseAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which is slot 0, used by setPhraseModel's
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Six slots cover indices 0 to 5: the root, the bound views 1 to 3, and the id-only views
        // 4 and 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.phraseAddEdittext = (android.widget.EditText) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this bound view, so the tag is no longer set on the
        // view.
        this.rootLayout.setTag(null);
        this.groupNameView = (android.widget.TextView) bindings[2];
        this.groupNameView.setTag(null);
        this.quickContentCountView = (android.widget.TextView) bindings[3];
        this.quickContentCountView.setTag(null);
        this.phraseAddItem = (android.support.constraint.ConstraintLayout) bindings[1];
        this.phraseAddItem.setTag(null);
        this.toolbar = (android.view.View) bindings[4];
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Bit 0x10 is contained in every mask that executeBindings tests (0x1d, 0x19, 0x15 and
        // 0x10). The first pass therefore attaches the click listener and writes both texts even
        // with no model, giving an empty group name and "0/500".
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. Nothing is lost, because
                // 0x10 alone already enables every branch.
                mDirtyFlags = 0x10L;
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
     * Returns false for an id this layout does not declare, so a caller can tell that the variable
     * was ignored. A value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (327 == variableId) {
            setPresenter((com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseAddPresenter) variable);
        }
        else if (309 == variableId) {
            setPhraseModel((com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is read again on every click in _internalCallbackOnClick, so a replacement
     * takes effect on the next tap.
     */
    public void setPresenter(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseAddPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseAddPresenter getPresenter() {
        return mPresenter;
    }
    public void setPhraseModel(@Nullable com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel PhraseModel) {
        // Registers the new model in observable slot 0, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, PhraseModel);
        this.mPhraseModel = PhraseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel getPhraseModel() {
        return mPhraseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhraseModel((com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhraseModel(com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel PhraseModel, int fieldId) {
        // Field id 0 marks the whole model as changed with bit 0x1, which refreshes both texts.
        // The other two ids dirty only the group-name bit or the quick-content bit, as the flag
        // mapping lists.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits as one locked step, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phraseModelQuickContent = null;
        int phraseModelQuickContentLength = 0;
        boolean phraseModelQuickContentLengthInt500 = false;
        java.lang.String quickContentCountText = null;
        int quickContentCountViewTextColor = 0;
        com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseAddPresenter presenter = mPresenter;
        java.lang.String phraseModelGroupName = null;
        com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel phraseModel = mPhraseModel;

        // 0x1d is the union of the counter mask 0x19 and the group-name mask 0x15.
        if ((dirtyFlags & 0x1dL) != 0) {

            // A null model or null content counts as length 0. For example, "hello" gives "5/500"
            // in the cl_bbbbbb color, and a 500-character text gives "500/500" in cl_f64c4c. Any
            // length other than exactly 500 keeps cl_bbbbbb.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read phraseModel.quickContent
                    phraseModelQuickContent = ((phraseModel != null) ? phraseModel.getQuickContent() : null);
                    // read phraseModel.quickContent.length()
                    phraseModelQuickContentLength = ((phraseModelQuickContent != null) ? phraseModelQuickContent.length() : 0);
                    // read (phraseModel.quickContent.length()) == (500)
                    phraseModelQuickContentLengthInt500 = (phraseModelQuickContentLength == 500);
                    // read (phraseModel.quickContent.length()) + ("/500")
                    quickContentCountText = phraseModelQuickContentLength + "/500";
                // These bits are added to the local copy only, and later steps of this method do
                // not test them.
                if((dirtyFlags & 0x19L) != 0) {
                    if(phraseModelQuickContentLengthInt500) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ((phraseModel.quickContent.length()) == (500)) ? (R.color.cl_f64c4c) : (R.color.cl_bbbbbb)
                    quickContentCountViewTextColor = ((phraseModelQuickContentLengthInt500) ? (getColorFromResource(this.quickContentCountView, R.color.cl_f64c4c)) : (getColorFromResource(this.quickContentCountView, R.color.cl_bbbbbb)));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    // read phraseModel.groupName
                    phraseModelGroupName = ((phraseModel != null) ? phraseModel.getGroupName() : null);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs when the model is replaced, when groupName changes, or on a full refresh. A
            // null model writes a null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameView, phraseModelGroupName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.quickContentCountView, quickContentCountText);
            this.quickContentCountView.setTextColor(quickContentCountViewTextColor);
        }
        // The listener is attached only on a full invalidation, because its target is fixed at
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.phraseAddItem.setOnClickListener(mCallback17);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseAddPresenter presenter = mPresenter;


        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // A tap with no presenter set does nothing.
        if (presenterJavaLangObjectNull) {




            presenter.onClickGroup();
        }
    }
    @NonNull
    public static ActivityPhraseAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, as every overload without a component argument does.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhraseAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPhraseAddBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhraseAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhraseAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below also
        // applies to this path.
        return bind(inflater.inflate(com.dornemex.mobile.healthmanagement.doctor.R.layout.activity_phrase_add, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhraseAddBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhraseAddBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root view that carries this layout's tag and throws for any other view,
        // including an untagged one.
        if (!"layout/activity_phrase_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhraseAddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): phraseModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): phraseModel.groupName
        flag 3 (0x8L): phraseModel.quickContent
        flag 4 (0x10L): null
        flag 5 (0x20L): (phraseModel.quickContent.length()) == (500) is false
        flag 6 (0x40L): (phraseModel.quickContent.length()) == (500) is true
    flag mapping end*/
}
