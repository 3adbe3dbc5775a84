/*
 * Connects the follow-up schedule edit layout to a FollowupScheduleModel and a
 * FollowupScheduleEditViewModel. Each setter and each observed change ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the time-axis list view. Clicks on the add-node row and the save button
 * reach _internalCallbackOnClick through two numbered listeners, which forward them to the view
 * model. The static inflate and bind helpers create instances, and both paths require the root
 * view to carry this layout's tag.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupScheduleTimeAxisListView;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleEditViewModel;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class ActivityFollowupScheduleEditBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The toolbar is found by its view id and lands in slot 4 of the array that mapBindings
        // returns. Slots 0 to 3 are found by the binding tags that the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    @NonNull
    public final LinearLayout followupScheduleEditAddNode;
    @NonNull
    public final TextView followupScheduleEditBtnSave;
    @NonNull
    public final FollowupScheduleTimeAxisListView followupScheduleEditListview;
    @NonNull
    public final NavigationToolbar toolbar;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * These listeners are created once in the constructor with source ids 1 and 2. executeBindings
     * attaches them, and _internalCallbackOnClick uses that id to tell them apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private FollowupScheduleModel mScheduleModel;
    @Nullable
    private FollowupScheduleEditViewModel mViewModel;
    /**
     * Bit 0x1 means the schedule model was replaced or changed as a whole, 0x2 the same for the
     * view model, 0x4 that field 363 of the schedule model changed, and 0x8 a full refresh. The
     * field starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityFollowupScheduleEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 holds the schedule model and slot 1 the
        // view model, in both updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.followupScheduleEditAddNode = (LinearLayout) bindings[2];
        this.followupScheduleEditAddNode.setTag(null);
        this.followupScheduleEditBtnSave = (TextView) bindings[3];
        this.followupScheduleEditBtnSave.setTag(null);
        this.followupScheduleEditListview = (FollowupScheduleTimeAxisListView) bindings[1];
        this.followupScheduleEditListview.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[4];
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        mCallback53 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so only 0x8 is left. Because the masks 0xd, 0xa and
            // 0x9 all contain 0x8, the next executeBindings runs every block, including the
            // one-time listener and mode setup.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 362 goes to the schedule model and 446 to the view model. Any other id
        // returns false, so the caller learns the variable was not taken. An object of the wrong
        // type fails the cast with ClassCastException.
        if (362 == variableId) {
            setScheduleModel((FollowupScheduleModel) variable);
        } else if (446 == variableId) {
            setViewModel((FollowupScheduleEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScheduleModel(@Nullable FollowupScheduleModel ScheduleModel) {
        // Moves slot 0's observation to the new model, so changes on the previous model no longer
        // mark this binding dirty.
        updateRegistration(0, ScheduleModel);
        this.mScheduleModel = ScheduleModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(362);
        super.requestRebind();
    }

    @Nullable
    public FollowupScheduleModel getScheduleModel() {
        return mScheduleModel;
    }

    public void setViewModel(@Nullable FollowupScheduleEditViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Nullable
    public FollowupScheduleEditViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeScheduleModel((FollowupScheduleModel) object, fieldId);
            case 1:
                return onChangeViewModel((FollowupScheduleEditViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScheduleModel(FollowupScheduleModel ScheduleModel, int fieldId) {
        // Field id 0 counts as a change of the whole model and sets the same bit as replacing it.
        // Field 363 sets 0x4, which only the node-list refresh reads. Any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 363) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(FollowupScheduleEditViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel scheduleModel = mScheduleModel;
        java.util.List scheduleNodeListScheduleModel = null;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleEditViewModel viewModel = mViewModel;
        com.dornemex.mobile.healthmanagement.doctor.business.followup.view.OnPlanOperatorListener viewModelOnPlanOperatorListener = null;

        // Mask 0xd is 0x1, 0x4 and 0x8. With no schedule model, the list stays null and
        // refreshList below receives null.
        if ((dirtyFlags & 0xdL) != 0) {


            if (scheduleModel != null) {
                // read scheduleModel.scheduleNodeList
                scheduleNodeListScheduleModel = scheduleModel.getScheduleNodeList();
            }
        }
        // Mask 0xa is 0x2 and 0x8. For example, after setViewModel alone the bits are 0x2, so only
        // this read and the listener assignment run, and the list is not refreshed.
        if ((dirtyFlags & 0xaL) != 0) {


            if (viewModel != null) {
                // read viewModel.onPlanOperatorListener
                viewModelOnPlanOperatorListener = viewModel.getOnPlanOperatorListener();
            }
        }
        // Only a full refresh sets the click listeners and the fixed SCHEDULE_EDIT mode, since
        // neither depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.followupScheduleEditAddNode.setOnClickListener(mCallback52);
            this.followupScheduleEditBtnSave.setOnClickListener(mCallback53);
            this.followupScheduleEditListview.setTimeAxisMode(com.dornemex.mobile.healthmanagement.doctor.business.followup.model.TimeAxisMode.SCHEDULE_EDIT);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.followupScheduleEditListview.setOnPlanOperatorListener(viewModelOnPlanOperatorListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.followupScheduleEditListview.refreshList(scheduleNodeListScheduleModel);
        }
        // Mask 0x9 leaves out 0x4. A change to field 363 therefore refreshes the list contents
        // without handing the model to the list view again.
        if ((dirtyFlags & 0x9L) != 0) {

            this.followupScheduleEditListview.setScheduleModel(scheduleModel);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleEditViewModel viewModel = mViewModel;


        // The view model is read once into a local, so the null test and the call use the same
        // reference. When no view model is set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source id 1 comes from mCallback52 on the add-node row and id 2 from mCallback53 on the
        // save button.
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddNode();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSave();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityFollowupScheduleEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowupScheduleEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFollowupScheduleEditBinding) DataBindingUtil.<ActivityFollowupScheduleEditBinding>inflate(inflater, R.layout.activity_followup_schedule_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFollowupScheduleEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowupScheduleEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the root through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_followup_schedule_edit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFollowupScheduleEditBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowupScheduleEditBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, gets a RuntimeException that names the
        // tag it found.
        if (!"layout/activity_followup_schedule_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowupScheduleEditBinding(bindingComponent, view);
    }
}
