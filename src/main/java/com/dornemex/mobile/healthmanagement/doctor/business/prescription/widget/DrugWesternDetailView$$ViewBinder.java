/*
 * Connects DrugWesternDetailView to its inflated layout through ButterKnife. bind looks up every
 * required view by id, casts it into the matching field of the target, and attaches debounced
 * click listeners that forward to the target's handler methods. The five clickable views are
 * remembered in an InnerUnbinder, which bind returns. Calling unbind on it nulls the view fields
 * and detaches those listeners, and it may run only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * The bound T lets a subclass of the dialog reuse these bindings, since every field and handler
 * touched here is declared on DrugWesternDetailView.
 */
public class DrugWesternDetailView$$ViewBinder<T extends DrugWesternDetailView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder exists before any lookup so each clickable view can be recorded into it as
        // soon as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // source, and castView then converts the view to the field's declared type, so a layout
        // missing any of these ids makes the whole bind fail.
        target.gridViewUsage = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_usage, "field 'gridViewUsage'"), R.id.prescription_drug_usage, "field 'gridViewUsage'");
        target.gridViewFrequency = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_frequency, "field 'gridViewFrequency'"), R.id.prescription_drug_frequency, "field 'gridViewFrequency'");
        target.gridViewDosageUnit = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_dosageUnit, "field 'gridViewDosageUnit'"), R.id.prescription_drug_dosageUnit, "field 'gridViewDosageUnit'");
        target.countViewQuantity = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_countview, "field 'countViewQuantity'"), R.id.prescription_drug_countview, "field 'countViewQuantity'");
        target.countViewDosage = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_dosage, "field 'countViewDosage'"), R.id.prescription_drug_dosage, "field 'countViewDosage'");
        target.countViewDays = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_days, "field 'countViewDays'"), R.id.prescription_drug_days, "field 'countViewDays'");
        target.edtAdvice = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_advice, "field 'edtAdvice'"), R.id.prescription_drug_advice, "field 'edtAdvice'");
        // One lookup feeds both the btnSave field and the onSaveClick handler, and the raw view is
        // kept in the unbinder so its listener can be cleared later.
        view = (View) finder.findRequiredView(source, R.id.prescription_drug_save, "field 'btnSave' and method 'onSaveClick'");
        target.btnSave = finder.castView(view, R.id.prescription_drug_save, "field 'btnSave'");
        unbinder.view2131298056 = view;
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so a fast double tap calls onSaveClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.prescription_drug_delete, "field 'btnDelete' and method 'onDeleteClick'");
        target.btnDelete = finder.castView(view, R.id.prescription_drug_delete, "field 'btnDelete'");
        unbinder.view2131298045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick();
            }
        });
        target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_scrollview, "field 'scrollView'"), R.id.prescription_drug_scrollview, "field 'scrollView'");
        target.layoutBtn = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_btnlayout, "field 'layoutBtn'"), R.id.prescription_drug_btnlayout, "field 'layoutBtn'");
        target.layoutHeader = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_header, "field 'layoutHeader'"), R.id.prescription_drug_header, "field 'layoutHeader'");
        target.iconFontCollect = finder.castView((View) finder.findRequiredView(source, R.id.prescription_drug_collect_icon, "field 'iconFontCollect'"), R.id.prescription_drug_collect_icon, "field 'iconFontCollect'");
        // keyboardHeightLayout is a plain View field, so the found view is assigned without
        // castView.
        target.keyboardHeightLayout = (View) finder.findRequiredView(source, R.id.prescription_drug_keyboard_layout, "field 'keyboardHeightLayout'");
        // The collect, cancel and detail views carry only click handlers and have no field on the
        // target, so the unbinder's reference is the only way their listeners get detached.
        view = (View) finder.findRequiredView(source, R.id.prescription_drug_collect, "method 'onClickCollect'");
        unbinder.view2131298039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCollect();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.prescription_drug_cancel, "method 'onCancelClick'");
        unbinder.view2131298016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.prescription_drug_detail, "method 'onClickIntroduce'");
        unbinder.view2131298046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickIntroduce();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target until unbind, plus the five views that received click listeners.
     */
    protected static class InnerUnbinder<T extends DrugWesternDetailView> implements Unbinder {
        private T target;

        View view2131298016;

        View view2131298039;

        View view2131298045;

        View view2131298046;

        View view2131298056;

        protected InnerUnbinder(T target) {
          this.target = target;
        }

        @Override
        public final void unbind() {
          // The target is nulled after the first unbind, so a second call throws instead of
          // clearing twice.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          unbind(target);
          target = null;
        }

        /**
         * Nulls each bound field and clears each stored view's click listener, so the released
         * views no longer reach the dialog through the listeners that capture target.
         */
        protected void unbind(T target) {
        target.gridViewUsage = null;
        target.gridViewFrequency = null;
        target.gridViewDosageUnit = null;
        target.countViewQuantity = null;
        target.countViewDosage = null;
        target.countViewDays = null;
        target.edtAdvice = null;
        view2131298056.setOnClickListener(null);
        target.btnSave = null;
        view2131298045.setOnClickListener(null);
        target.btnDelete = null;
        target.scrollView = null;
        target.layoutBtn = null;
        target.layoutHeader = null;
        target.iconFontCollect = null;
        target.keyboardHeightLayout = null;
        view2131298039.setOnClickListener(null);
        view2131298016.setOnClickListener(null);
        view2131298046.setOnClickListener(null);
        }
    }
}
