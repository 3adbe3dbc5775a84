/*
 * Binds the message-search screen to a MessageSearchViewModel. setViewModel, or a property change
 * on the observed view model, sets a bit in mDirtyFlags. executeBindings then reads just the
 * properties behind the set bits and updates the search box, a tip text, an empty-state view and
 * the result list. Empty search content shows the tip and hides the list, and the empty-state view
 * appears only if no patient is selected either; any text shows the list instead. The tip text and
 * the search view's tag follow the selected patient. Every static inflate and bind method ends in
 * the constructor.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchRecordModel;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.MessageSearchListView;
import com.dornemex.mobile.healthmanagement.doctor.business.main.viewmodel.MessageSearchViewModel;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;

import java.util.List;

public class ActivityMessageSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views 5 to 7, which carry no bound values and are found by id; slots 0 to 4 are found
     * by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_search_back, 5);
        sViewsWithIds.put(R.id.message_search_line, 6);
        sViewsWithIds.put(R.id.patient_info_root, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final IconFontTextView messageSearchBack;
    @NonNull
    public final View messageSearchLine;
    @NonNull
    public final MessageSearchListView messageSearchListview;
    @NonNull
    public final CommonSearchView messageSearchView;
    @NonNull
    public final ConstraintLayout patientInfoRoot;
    // variables
    @Nullable
    private MessageSearchViewModel mViewModel;
    /**
     * Bits 0x1 to 0x10 mark a new view model or one changed property, and 0x20 a full rebind;
     * higher bits are used only on a local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, holds the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared only on the five bound views; the id-mapped views keep the tags the
        // layout gave them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageSearchBack = (IconFontTextView) bindings[5];
        this.messageSearchLine = (View) bindings[6];
        this.messageSearchListview = (MessageSearchListView) bindings[4];
        this.messageSearchListview.setTag(null);
        this.messageSearchView = (CommonSearchView) bindings[1];
        this.messageSearchView.setTag(null);
        this.patientInfoRoot = (ConstraintLayout) bindings[7];
        setRootTag(root);
        // Sets 0x20 so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites pending bits; 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 446. Other ids return false, a wrong type throws ClassCastException, and
        // null clears the view model.
        if (446 == variableId) {
            setViewModel((MessageSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MessageSearchViewModel ViewModel) {
        // Slot 0 registration routes the view model's property notifications to onFieldChange; bit
        // 0x1 then refreshes every view.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public MessageSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MessageSearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MessageSearchViewModel ViewModel, int fieldId) {
        // Id 0 sets 0x1, the same bit as a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 366) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 233) {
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
        synchronized(this) {
            // Snapshot and reset under the lock so changes made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageSearchViewModel viewModel = mViewModel;
        String searchContent = null;
        List listData = null;
        String selectPatientName = null;
        SessionSearchRecordModel selectPatient = null;
        String tipText = null;
        String searchHint = null;
        int tipVisibility = 0;
        boolean searchContentIsEmpty = false;
        int listVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x2b is 0x1|0x2|0x8|0x20. Search content feeds the tip and list under 0x29, and also
            // the empty view, which depends on the selected patient; that is why 0x2 is included.
            // A null view model leaves the content null, which counts as empty.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (viewModel != null) {
                    searchContent = viewModel.getSearchContent();
                }
                searchContentIsEmpty = TextUtils.isEmpty(searchContent);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (searchContentIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x8000 marks that the empty view depends on the selected patient
                if (searchContentIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // Tip and list are exclusive: empty content shows the tip and hides the list, and
                // any text does the reverse.
                if ((dirtyFlags & 0x29L) != 0) {
                    tipVisibility = searchContentIsEmpty ? View.VISIBLE : View.GONE;
                    boolean hasSearchContent = !searchContentIsEmpty;
                    if (hasSearchContent) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    listVisibility = hasSearchContent ? View.VISIBLE : View.GONE;
                }
            }

            // The list data stays null without a view model, and that null is still passed to
            // refreshList.
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                listData = viewModel.getListData();
            }

            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    selectPatient = viewModel.getSelectPatient();
                }
                // No view model or no selected patient leaves the name null.
                selectPatientName = selectPatient != null ? selectPatient.getName() : null;
                boolean hasSelectPatient = selectPatient != null;
                if (hasSelectPatient) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // One of two fixed tip labels, chosen by whether a patient is selected.
                tipText = hasSelectPatient ? "\u652f\u6301\u672c\u5730\u641c\u7d22\u804a\u5929\u8bb0\u5f55\u7b49"
                        : "\u652f\u6301\u672c\u5730\u641c\u7d22\u60a3\u8005\u3001\u804a\u5929\u8bb0\u5f55\u7b49";
            }

            // The hint stays null when there is no view model.
            if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                searchHint = viewModel.getSearchHint();
            }
        }

        // Set only when the content is empty. The patient is fetched again because the block above
        // runs only under 0x23: if just 0x8 is dirty and the content was cleared, selectPatient is
        // still null. With no view model the local null makes the test true.
        boolean showEmptyView = (dirtyFlags & 0x8000L) != 0
                && (viewModel != null ? viewModel.getSelectPatient() : selectPatient) == null;
        int emptyViewVisibility = 0;
        // Example: content "" with no patient gives VISIBLE; content "" with a patient, or any
        // non-empty content, gives GONE.
        if ((dirtyFlags & 0x2bL) != 0) {
            // Non-empty content always hides the empty view.
            if (!searchContentIsEmpty) {
                showEmptyView = false;
            }
            if (showEmptyView) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            emptyViewVisibility = showEmptyView ? View.VISIBLE : View.GONE;
        }

        // Each view is updated only under the mask its value was computed under.
        if ((dirtyFlags & 0x2bL) != 0) {
            this.mboundView2.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, tipText);
            // Stores the selected patient's name as the search view's tag; it is null when none is
            // selected.
            this.messageSearchView.setTag(selectPatientName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView3.setVisibility(tipVisibility);
            // The keyword is set whenever content changes, including when the list is being hidden
            // because the content is empty.
            this.messageSearchListview.setKeyWord(searchContent);
            this.messageSearchListview.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs on a new view model, a list-data change or a full rebind.
            this.messageSearchListview.refreshList(listData);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.messageSearchView.setHint(searchHint);
        }
    }

    @NonNull
    public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_message_search and returns its binding; with
        // attachToRoot true the layout is added to root.
        return (ActivityMessageSearchBinding)DataBindingUtil.<ActivityMessageSearchBinding>inflate(inflater, R.layout.activity_message_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root.
        return bind(inflater.inflate(R.layout.activity_message_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any root not tagged as the activity_message_search
        // layout.
        if (!"layout/activity_message_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageSearchBinding(bindingComponent, view);
    }
}
