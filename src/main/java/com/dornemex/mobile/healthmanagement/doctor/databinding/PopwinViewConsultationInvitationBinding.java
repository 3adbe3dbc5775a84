/*
 * Binds the consultation-invitation popup layout to a ConsultationInvitationViewModel and its
 * ConsultationInvitationModel, and writes user input back into that model. Setting the view model,
 * or any change notified by the view model or by the model, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then reads only the values whose bits are set and pushes them to the
 * purpose grid, the two edit fields, the two character counters and the submit button. Edits in
 * the two text fields and clicks in the grid come back through the listener stubs, which write
 * into the current model or call the view model. Use the static inflate or bind methods to create
 * instances, then call setViewModel before expecting content.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnItemClickListener12345;
import android.databinding.generated.callback.OnTextChangeListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationInvitationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.InvitationPurposeModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationInvitationViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationInvitationPurposeGridView;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.EditTextBindingView;

import java.util.List;
import java.util.Map;

/**
 * Implements both callback listener interfaces itself, so each wired listener forwards to a stub
 * method here, keyed by the id it was created with (1 for the grid, 2 and 3 for the text fields).
 */
public class PopwinViewConsultationInvitationBinding extends ViewDataBinding implements OnItemClickListener12345.Listener, OnTextChangeListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to their slots in the bindings
        // array (8 to 12); slots 0 to 7 are the bound views and are found through their layout
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consultation_invitation_title, 8);
        sViewsWithIds.put(R.id.consultation_invitation_cancel, 9);
        sViewsWithIds.put(R.id.consultation_invitation_purpose_label, 10);
        sViewsWithIds.put(R.id.consultation_invitation_tips_label, 11);
        sViewsWithIds.put(R.id.consultation_invitation_tips_max, 12);
    }
    // views
    @NonNull
    public final TextView consultationInvitationCancel;
    @NonNull
    public final EditTextBindingView consultationInvitationPurposeEdt;
    @NonNull
    public final ConsultationInvitationPurposeGridView consultationInvitationPurposeGrid;
    @NonNull
    public final TextView consultationInvitationPurposeLabel;
    @NonNull
    public final TextView consultationInvitationPurposeMax;
    @NonNull
    public final TextView consultationInvitationSubmit;
    @NonNull
    public final EditTextBindingView consultationInvitationTipsEdt;
    @NonNull
    public final TextView consultationInvitationTipsLabel;
    @NonNull
    public final TextView consultationInvitationTipsMax;
    @NonNull
    public final ConstraintLayout consultationInvitationTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private ConsultationInvitationViewModel mViewModel;
    /**
     * Bit set of pending work: 0x1 model object changed, 0x2 view model replaced, 0x4 to 0x80
     * single notified properties, 0x100 full invalidation, which also wires the listeners.
     * Starting at -1 makes a fresh instance pending until the first binding pass clears it.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final EditTextBindingView.OnTextChangeListener mCallback56;
    @Nullable
    private final EditTextBindingView.OnTextChangeListener mCallback57;
    @Nullable
    private final ConsultationInvitationPurposeGridView.OnItemClickListener mCallback55;

    public PopwinViewConsultationInvitationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots, matching local ids 0 (the model) and 1 (the view
        // model) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the inflated tree once and collects 13 views; the index of each view below must
        // match the layout's tags and the sViewsWithIds table.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.consultationInvitationCancel = (TextView) bindings[9];
        this.consultationInvitationPurposeEdt = (EditTextBindingView) bindings[2];
        // Bound views have their layout tag cleared after lookup so the tag is free for other use.
        this.consultationInvitationPurposeEdt.setTag(null);
        this.consultationInvitationPurposeGrid = (ConsultationInvitationPurposeGridView) bindings[1];
        this.consultationInvitationPurposeGrid.setTag(null);
        this.consultationInvitationPurposeLabel = (TextView) bindings[10];
        this.consultationInvitationPurposeMax = (TextView) bindings[3];
        this.consultationInvitationPurposeMax.setTag(null);
        this.consultationInvitationSubmit = (TextView) bindings[7];
        this.consultationInvitationSubmit.setTag(null);
        this.consultationInvitationTipsEdt = (EditTextBindingView) bindings[5];
        this.consultationInvitationTipsEdt.setTag(null);
        this.consultationInvitationTipsLabel = (TextView) bindings[11];
        this.consultationInvitationTipsMax = (TextView) bindings[12];
        this.consultationInvitationTitle = (ConstraintLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root so that a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback55 = new OnItemClickListener12345(this, 1);
        mCallback56 = new OnTextChangeListener(this, 2);
        mCallback57 = new OnTextChangeListener(this, 3);
        // Schedules the first binding pass, which both fills the views and attaches these
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x100 is part of every mask tested in executeBindings
        // and so already forces every value to be recomputed.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 full-invalidation bit, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 446: viewModel
        if (446 == variableId) {
            setViewModel((ConsultationInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ConsultationInvitationViewModel ViewModel) {
        // Moves the change listener from the previous view model to the new one under local id 1;
        // passing null only removes it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every per-view mask, so replacing the view model refreshes all
            // bound views but does not re-attach listeners, which only 0x100 does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public ConsultationInvitationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the object registered under that local id: 0 is the model registered
        // in executeBindings, 1 is the view model registered in setViewModel. Returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsultationModel((ConsultationInvitationModel) object, fieldId);
            case 1 :
                return onChangeViewModel((ConsultationInvitationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConsultationModel(ConsultationInvitationModel ViewModelConsultationModel, int fieldId) {
        // Field id 0 means the whole model reported a change, so bit 0x1 refreshes every
        // model-derived view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 341) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown field ids are ignored and trigger no rebind.
        return false;
    }
    private boolean onChangeViewModel(ConsultationInvitationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 377) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 340) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the pending bits and clears them under the lock, so a change that
        // arrives while this pass runs sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String consultationModelConsultationTips = null;
        String consultationModelOtherPurpose = null;
        Map viewModelSelectMap = null;
        List viewModelPurposeItems = null;
        ConsultationInvitationModel viewModelConsultationModel = null;
        boolean viewModelConsultationModelHasOtherPurposes = false;
        int viewModelConsultationModelHasOtherPurposesViewVISIBLEViewGONE = 0;
        boolean consultationModelPurposesBoolean = false;
        boolean consultationTipsIsEmpty = false;
        boolean consultationTipsIsNotEmpty = false;
        boolean otherPurposeIsEmpty = false;
        boolean otherPurposeIsNotEmpty = false;
        int consultationTipsLength = 0;
        int otherPurposeLength = 0;
        boolean consultationTipsLengthIsMax = false;
        boolean otherPurposeLengthIsMax = false;
        String consultationTipsLengthText = null;
        String purposeCountText = null;
        String tipsCountText = null;
        int purposeCountColor = 0;
        int tipsCountColor = 0;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile; with a null view model every value keeps its default of null, false or
        // 0.
        ConsultationInvitationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x142 is the 0x40, 0x2 and 0x100 bits: only a select-map change, a new view model or
            // a full invalidation re-reads the map.
            if (((dirtyFlags & 0x142L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.selectMap
                        viewModelSelectMap = viewModel.getSelectMap();
                    }
            }
            if (((dirtyFlags & 0x13fL) != 0)) {

                    // read viewModel.consultationModel
                    viewModelConsultationModel = ((viewModel != null) ? viewModel.getConsultationModel() : null);
                    // Re-registers under local id 0 on every read, so the listener follows
                    // whichever model the view model currently returns, and is dropped when it
                    // returns null.
                    updateRegistration(0, viewModelConsultationModel);


                    // Mask 0x107 covers the hasOtherPurposes change together with the model,
                    // view-model and full-invalidation bits; with no model the flag stays false
                    // and the dependent views become GONE.
                    if (((dirtyFlags & 0x107L) != 0)) {

                            if (viewModelConsultationModel != null) {
                                // read viewModel.consultationModel.hasOtherPurposes
                                viewModelConsultationModelHasOtherPurposes = viewModelConsultationModel.isHasOtherPurposes();
                            }
                        if((dirtyFlags & 0x107L) != 0) {
                            if(viewModelConsultationModelHasOtherPurposes) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read viewModel.consultationModel.hasOtherPurposes ? View.VISIBLE : View.GONE
                        viewModelConsultationModelHasOtherPurposesViewVISIBLEViewGONE = ((viewModelConsultationModelHasOtherPurposes) ? (View.VISIBLE) : (View.GONE));
                    }

                    // Each empty check sets two bits of its own above 0x1ff that record its
                    // outcome for this pass only; for tips, 0x2000 and 0x1000 are both set exactly
                    // when the text is non-empty, and 0x4000 and 0x800 when it is empty.
                    if (((dirtyFlags & 0x113L) != 0)) {

                            if (viewModelConsultationModel != null) {
                                // read viewModel.consultationModel.consultationTips
                                consultationModelConsultationTips = viewModelConsultationModel.getConsultationTips();
                            }
                            // read TextUtils.isEmpty(viewModel.consultationModel.consultationTips)
                            consultationTipsIsEmpty = TextUtils.isEmpty(consultationModelConsultationTips);
                        if((dirtyFlags & 0x113L) != 0) {
                            if(consultationTipsIsEmpty) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read !TextUtils.isEmpty(viewModel.consultationModel.consultationTips)
                        consultationTipsIsNotEmpty = !consultationTipsIsEmpty;
                        if((dirtyFlags & 0x113L) != 0) {
                            if(consultationTipsIsNotEmpty) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                    }

                    // The other-purpose text follows the same scheme: 0x200 and 0x40000 are set
                    // when it is non-empty, 0x400 and 0x20000 when it is empty.
                    if (((dirtyFlags & 0x10bL) != 0)) {

                            if (viewModelConsultationModel != null) {
                                // read viewModel.consultationModel.otherPurpose
                                consultationModelOtherPurpose = viewModelConsultationModel.getOtherPurpose();
                            }
                            // read TextUtils.isEmpty(viewModel.consultationModel.otherPurpose)
                            otherPurposeIsEmpty = TextUtils.isEmpty(consultationModelOtherPurpose);
                        if((dirtyFlags & 0x10bL) != 0) {
                            if(otherPurposeIsEmpty) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read !TextUtils.isEmpty(viewModel.consultationModel.otherPurpose)
                        otherPurposeIsNotEmpty = !otherPurposeIsEmpty;
                        if((dirtyFlags & 0x10bL) != 0) {
                            if(otherPurposeIsNotEmpty) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                    }
                    if (((dirtyFlags & 0x123L) != 0)) {

                            // read ListUtils.isNotEmpty(viewModel.consultationModel.purposes)
                            consultationModelPurposesBoolean = ListUtils.isNotEmpty(viewModelConsultationModel != null ? viewModelConsultationModel.getPurposes() : null);
                    }
            }
            // Purpose items depend only on the view model, so a model change alone (0x1) does not
            // reload the grid.
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.purposeItems
                        viewModelPurposeItems = viewModel.getPurposeItems();
                    }
            }
        }
        // True only when the tips text was found non-empty above, so the length is read from a
        // non-null string.
        if ((dirtyFlags & 0x3000L) != 0) {

                if (consultationModelConsultationTips != null) {
                    // read viewModel.consultationModel.consultationTips.length()
                    consultationTipsLength = consultationModelConsultationTips.length();
                }

                if((dirtyFlags & 0x1000L) != 0) {

                        // tips are limited to 200 characters
                        consultationTipsLengthIsMax = consultationTipsLength == 200;
                }
                if((dirtyFlags & 0x2000L) != 0) {

                        // read ""+(viewModel.consultationModel.consultationTips.length())
                        consultationTipsLengthText = ""+(consultationTipsLength);
                }
        }
        // Reached only for non-empty other-purpose text, via bit 0x200 or 0x40000.
        if ((dirtyFlags & 0x40200L) != 0) {

                if (consultationModelOtherPurpose != null) {
                    // read viewModel.consultationModel.otherPurpose.length()
                    otherPurposeLength = consultationModelOtherPurpose.length();
                }

                if((dirtyFlags & 0x200L) != 0) {

                        // read ""+(viewModel.consultationModel.otherPurpose.length())
                        purposeCountText = ""+(otherPurposeLength);
                }
                if((dirtyFlags & 0x40000L) != 0) {

                        // other purpose is limited to 12 characters
                        otherPurposeLengthIsMax = otherPurposeLength == 12;
                }
        }

        if ((dirtyFlags & 0x10bL) != 0) {

                // An empty or null purpose shows "0" instead of a length, and it never counts as
                // at the limit.
                purposeCountText = ((otherPurposeIsEmpty) ? ("0") : (purposeCountText));
                otherPurposeLengthIsMax = ((otherPurposeIsNotEmpty) ? (otherPurposeLengthIsMax) : (false));
                if((dirtyFlags & 0x10bL) != 0) {
                    if(otherPurposeLengthIsMax) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // The purpose counter uses color cl_f64c4c when the text is exactly 12 characters
                // long and cl_bbbbbb otherwise. For example, a 12-character purpose gives the text
                // "12" in cl_f64c4c.
                purposeCountColor = ((otherPurposeLengthIsMax) ? (getColorFromResource(mboundView4, R.color.cl_f64c4c)) : (getColorFromResource(mboundView4, R.color.cl_bbbbbb)));
        }
        else {
                // When none of the purpose bits are set, the value is discarded and the counter is
                // not touched further down.
                purposeCountText = null;
        }

        if ((dirtyFlags & 0x113L) != 0) {

                // An empty tips string shows "0" in cl_bbbbbb; a 200-character one shows "200" in
                // cl_f64c4c.
                consultationTipsLengthIsMax = ((consultationTipsIsNotEmpty) ? (consultationTipsLengthIsMax) : (false));
                tipsCountText = ((consultationTipsIsEmpty) ? ("0") : (consultationTipsLengthText));
                if((dirtyFlags & 0x113L) != 0) {
                    if(consultationTipsLengthIsMax) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                tipsCountColor = ((consultationTipsLengthIsMax) ? (getColorFromResource(mboundView6, R.color.cl_f64c4c)) : (getColorFromResource(mboundView6, R.color.cl_bbbbbb)));
        }
        if ((dirtyFlags & 0x107L) != 0) {

            // The purpose edit field, its limit label and the purpose counter share one
            // visibility, so all three appear or disappear together with the grid's "other"
            // selection.
            this.consultationInvitationPurposeEdt.setVisibility(viewModelConsultationModelHasOtherPurposesViewVISIBLEViewGONE);
            this.consultationInvitationPurposeGrid.setSelectOther(viewModelConsultationModelHasOtherPurposes);
            this.consultationInvitationPurposeMax.setVisibility(viewModelConsultationModelHasOtherPurposesViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelConsultationModelHasOtherPurposesViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation, that is, on the first pass after
        // construction or after invalidateAll, and not on every rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.consultationInvitationPurposeEdt.setOnTextChangeListener(mCallback56);
            this.consultationInvitationPurposeGrid.setOnItemClickListener(mCallback55);
            this.consultationInvitationTipsEdt.setOnTextChangeListener(mCallback57);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Receives null when there is no view model.
            this.consultationInvitationPurposeGrid.setSelectMap(viewModelSelectMap);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.consultationInvitationPurposeGrid.refreshList(viewModelPurposeItems);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            this.consultationInvitationSubmit.setEnabled(consultationModelPurposesBoolean);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            // Both text and color are set only when this group's bits were set, so the counter
            // keeps its last values otherwise.
            TextViewBindingAdapter.setText(this.mboundView4, purposeCountText);
            this.mboundView4.setTextColor(purposeCountColor);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, tipsCountText);
            this.mboundView6.setTextColor(tipsCountColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnItemClick12345(int callbackArg_0, InvitationPurposeModel callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        ConsultationInvitationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The position argument is ignored; only the clicked purpose item reaches the view
            // model, and nothing happens while no view model is set.
            viewModel.onSelectPurpose(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnChange(int callbackArg_0, String text) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getConsultationModel() != null
        boolean viewModelGetConsultationModelJavaLangObjectNull = false;
        // viewModel.getConsultationModel()
        ConsultationInvitationModel viewModelGetConsultationModel = null;
        // viewModel
        ConsultationInvitationViewModel viewModel = mViewModel;


        // The listener id tells which field changed: 2 is the purpose field and 3 is the tips
        // field. Any other id is ignored.
        switch(callbackArg_0) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetConsultationModel = viewModel.getConsultationModel();

                    viewModelGetConsultationModelJavaLangObjectNull = (viewModelGetConsultationModel) != (null);
                    if (viewModelGetConsultationModelJavaLangObjectNull) {




                        // Writes the typed text into the model; the counters are redrawn only if
                        // the model then reports the change through its observable field, which
                        // routes back via onChangeViewModelConsultationModel.
                        viewModelGetConsultationModel.setOtherPurpose(text);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGetConsultationModel = viewModel.getConsultationModel();

                    viewModelGetConsultationModelJavaLangObjectNull = (viewModelGetConsultationModel) != (null);
                    if (viewModelGetConsultationModelJavaLangObjectNull) {




                        // Text typed before a view model and model are present is not stored
                        // anywhere.
                        viewModelGetConsultationModel.setConsultationTips(text);
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static PopwinViewConsultationInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopwinViewConsultationInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil with the parent lets the layout params come from the root,
        // whether or not the view is attached.
        return (PopwinViewConsultationInvitationBinding)DataBindingUtil.inflate(inflater, R.layout.popwin_view_consultation_invitation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopwinViewConsultationInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopwinViewConsultationInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is never attached and its root layout params are
        // not applied, then binds it.
        return bind(inflater.inflate(R.layout.popwin_view_consultation_invitation, null, false), bindingComponent);
    }
    @NonNull
    public static PopwinViewConsultationInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopwinViewConsultationInvitationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from this layout carries this tag; any other view is rejected
        // before the constructor casts its children.
        if (!"layout/popwin_view_consultation_invitation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopwinViewConsultationInvitationBinding(bindingComponent, view);
    }
}
