/*
 * Gives typed, final access to each view of the activity_prescription_diagnosis layout so callers
 * need no per-view lookups. The static inflate and bind methods either inflate that layout or
 * check an existing root view's tag, then call the constructor, which maps the view tree once into
 * a fixed-size array and casts each slot into its field. One dirty-flag word is set by
 * invalidateAll and cleared by executeBindings under the instance lock. No variables or observable
 * fields are tracked, so a rebind changes no view.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * The view fields are the whole public surface; there are no bindable variables or expressions
 * behind them.
 */
public class ActivityPrescriptionDiagnosisBinding extends android.databinding.ViewDataBinding {

    /**
     * Null tells mapBindings that the layout has no included layouts to bind.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left out because the root is
     * found by its layout tag rather than by an id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // For example, R.id.toolbar maps to slot 1, so the constructor casts bindings[1] to
        // NavigationToolbar. Slots 1 to 13 plus the root at 0 make the 14 entries passed to
        // mapBindings, and that count must grow if an id is added here.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.prescription_diagnosis_scrollbar_layout, 2);
        sViewsWithIds.put(R.id.prescription_diagnosis_scrollbar, 3);
        sViewsWithIds.put(R.id.prescription_diagnosis_searchview_layout, 4);
        sViewsWithIds.put(R.id.prescription_diagnosis_searchview_filter, 5);
        sViewsWithIds.put(R.id.prescription_diagnosis_searchview_filter_text, 6);
        sViewsWithIds.put(R.id.prescription_diagnosis_searchview_filter_triangle, 7);
        sViewsWithIds.put(R.id.prescription_diagnosis_searchview, 8);
        sViewsWithIds.put(R.id.prescription_diagnosis_content_layout, 9);
        sViewsWithIds.put(R.id.prescription_diagnosis_diseaselist, 10);
        sViewsWithIds.put(R.id.prescription_diagnosis_empty_view, 11);
        sViewsWithIds.put(R.id.prescription_diagnosis_empty_text, 12);
        sViewsWithIds.put(R.id.prescription_diagnosis_searchview_history, 13);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Each public view field is set once in the constructor from its slot. If the layout changes a
     * view's type, the cast there throws ClassCastException when the binding is built.
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout prescriptionDiagnosisContentLayout;
    @android.support.annotation.NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DiagnosisMultiListView prescriptionDiagnosisDiseaselist;
    @android.support.annotation.NonNull
    public final android.widget.TextView prescriptionDiagnosisEmptyText;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout prescriptionDiagnosisEmptyView;
    @android.support.annotation.NonNull
    public final com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DiagnosisSortOrderListView prescriptionDiagnosisScrollbar;
    @android.support.annotation.NonNull
    public final com.dornemex.mobile.healthmanagement.widget.MaxHeightLayout prescriptionDiagnosisScrollbarLayout;
    @android.support.annotation.NonNull
    public final com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView prescriptionDiagnosisSearchview;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout prescriptionDiagnosisSearchviewFilter;
    @android.support.annotation.NonNull
    public final android.widget.TextView prescriptionDiagnosisSearchviewFilterText;
    @android.support.annotation.NonNull
    public final com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView prescriptionDiagnosisSearchviewFilterTriangle;
    @android.support.annotation.NonNull
    public final com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchHistoryView prescriptionDiagnosisSearchviewHistory;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout prescriptionDiagnosisSearchviewLayout;
    @android.support.annotation.NonNull
    public final com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar toolbar;

    public ActivityPrescriptionDiagnosisBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The final argument is zero because no observable fields are tracked, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Walks the root's view tree once and places each id-bearing view at its slot from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked. setRootTag below then links the root to this
        // binding instance.
        this.rootLayout.setTag(null);
        this.prescriptionDiagnosisContentLayout = (android.widget.RelativeLayout) bindings[9];
        this.prescriptionDiagnosisDiseaselist = (com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DiagnosisMultiListView) bindings[10];
        this.prescriptionDiagnosisEmptyText = (android.widget.TextView) bindings[12];
        this.prescriptionDiagnosisEmptyView = (android.widget.LinearLayout) bindings[11];
        this.prescriptionDiagnosisScrollbar = (com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DiagnosisSortOrderListView) bindings[3];
        this.prescriptionDiagnosisScrollbarLayout = (com.dornemex.mobile.healthmanagement.widget.MaxHeightLayout) bindings[2];
        this.prescriptionDiagnosisSearchview = (com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView) bindings[8];
        this.prescriptionDiagnosisSearchviewFilter = (android.widget.LinearLayout) bindings[5];
        this.prescriptionDiagnosisSearchviewFilterText = (android.widget.TextView) bindings[6];
        this.prescriptionDiagnosisSearchviewFilterTriangle = (com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView) bindings[7];
        this.prescriptionDiagnosisSearchviewHistory = (com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchHistoryView) bindings[13];
        this.prescriptionDiagnosisSearchviewLayout = (android.support.constraint.ConstraintLayout) bindings[4];
        this.toolbar = (com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the single bit 0x1 exists. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is held only while the flag changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from invalidateAll until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // The layout declares no variables, so every variableId returns true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flag under the same lock invalidateAll uses, so a concurrent
        // invalidation is either seen here or sets the flag again afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no change notification can reach this method with a field to
        // act on.
        return false;
    }

    @android.support.annotation.NonNull
    public static ActivityPrescriptionDiagnosisBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPrescriptionDiagnosisBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id and attaches the result to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityPrescriptionDiagnosisBinding>inflate(inflater, R.layout.activity_prescription_diagnosis, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPrescriptionDiagnosisBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPrescriptionDiagnosisBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so parent-derived layout params are not
        // applied, then runs the same tag check through bind.
        return bind(inflater.inflate(R.layout.activity_prescription_diagnosis, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPrescriptionDiagnosisBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPrescriptionDiagnosisBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of the default layout variant. A root from another layout, or
        // one with a null tag, fails equals and throws with the tag it found.
        if (!"layout/activity_prescription_diagnosis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructs a new binding on each call; the constructor maps the tree again and replaces
        // the root's tag.
        return new ActivityPrescriptionDiagnosisBinding(bindingComponent, view);
    }
}
