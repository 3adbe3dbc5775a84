package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DiagnosisDrugType;
import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A RecyclerView listing every DiagnosisDrugType value, shown in a DarkPopup that drops down below
 * an anchor view. `show` stores the current selection and marks it. Tapping an item stores that
 * item and dismisses the popup, and every dismissal reports `selectType` to the listener.
 * Dismissing without tapping therefore reports the selection passed to `show`. When created from
 * an AppCompatActivity, it observes that activity's lifecycle and dismisses the popup on destroy.
 */
public class DiagnosisFilterPopupView extends RecyclerView implements LifecycleObserver {
    private OnSelectListener onSelectListener;

    DiagnosisDrugType selectType;
    QuickAdapter<DiagnosisDrugType> adapter;

    public DiagnosisFilterPopupView(Context context) {
        super(context);
        // Only AppCompatActivity contexts get automatic dismissal on destroy; other contexts get
        // no lifecycle observer.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<DiagnosisDrugType>(context, R.layout.item_recy_diagnosis_drug_type_view, new ArrayList<DiagnosisDrugType>()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, DiagnosisDrugType data, int position, List<DiagnosisDrugType> items) {
                baseViewHolder.setText(R.id.item_diagnosis_drug_type_text, data.getName());
                // The check mark compares by reference, so only the item equal to `selectType`
                // shows it.
                baseViewHolder.setVisible(R.id.item_diagnosis_drug_type_select, data == selectType);
            }
        };
        setAdapter(adapter);
        adapter.addAll(Arrays.asList(DiagnosisDrugType.values()));
        // The selection is reported by the popup's dismiss listener, not here, so an item click
        // and an outside dismissal go through the same path.
        adapter.setOnItemClickListener((view, position) -> {
            selectType = adapter.getItem(position);
            hidePopupWindow();
        });
    }

    private DarkPopup popupWindow;


    public void show(View anchor, DiagnosisDrugType selectDrugType) {
        selectType = selectDrugType;
        // Rebinds every row so the check mark follows the newly passed selection.
        adapter.notifyDataSetChanged();
        showPopupWindow(anchor);
    }

    private void showPopupWindow(View anchor) {
        // If a popup is still showing, dismissing it fires its listener, which reports the
        // selection just set by `show`.
        hidePopupWindow();
        // A new popup is built on every show. The dark overlay covers the area below the anchor,
        // in semi-transparent black.
        popupWindow = new DarkPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setDarkStyle(-1);
        popupWindow.setDarkColor(Color.parseColor("#80000000"));
        popupWindow.resetDarkPosition();
        popupWindow.darkBelow(anchor);
        popupWindow.showAsDropDown(anchor, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            if (onSelectListener != null) {
                onSelectListener.onSelect(selectType);
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Dismisses only when a popup exists and is showing, so repeated calls do nothing and do not
     * fire the listener again.
     */
    private void hidePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Called on activity destroy; it dismisses a popup that is still open, which also reports the
     * current selection.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        hidePopupWindow();
    }

    public interface OnSelectListener {
        void onSelect(DiagnosisDrugType selectType);
    }
}
