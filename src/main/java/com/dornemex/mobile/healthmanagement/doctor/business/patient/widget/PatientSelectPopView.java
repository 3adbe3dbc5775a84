/*
 * Shows a list of patients in a popup placed just above an anchor view and centered on it
 * horizontally. The constructor inflates the layout and sets up the list adapter. Callers chain
 * refreshList, setOnItemClickListener and setShowFocus, then call show with the anchor. Tapping a
 * row closes the popup before the patient is passed to the listener. When built from an
 * AppCompatActivity, the view observes that activity's lifecycle, so hide runs when the activity
 * is destroyed.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel;

import java.util.List;

public class PatientSelectPopView extends LinearLayout implements LifecycleObserver {

    /**
     * Receives the patient model bound to the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(CloudPatientModel patientModel);
    }

    private QuickAdapter<CloudPatientModel> adapter;
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    /**
     * Gates the check mark on every row: while false, no row shows it, whatever each patient's
     * focus flag says.
     */
    private boolean showFocus = false;

    public PatientSelectPopView(Context context) {
        super(context);
        // Only AppCompatActivity contexts get automatic dismissal on destroy; with any other
        // context the caller must call hide itself.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
        LayoutInflater.from(context).inflate(R.layout.pop_patient_info_select, this, true);
        recyclerView = findViewById(R.id.pop_patient_info_select_list);
        adapter = new QuickAdapter<CloudPatientModel>(context, R.layout.item_recy_patient_select_pop_list) {
            @Override
            protected void convert(BaseViewHolder helper, CloudPatientModel item, int position, List<CloudPatientModel> data) {
                helper.setText(R.id.item_patient_select_pop_text, item.getPatientName());
                // The check mark shows only when focus display is on and this patient is flagged
                // as focused.
                helper.setVisible(R.id.item_patient_select_pop_hook, showFocus && item.isFocus());
                // Hides the divider on the last row; with 3 patients, rows 0 and 1 show it and row
                // 2 does not.
                helper.setVisible(R.id.item_patient_select_pop_line, position != data.size() - 1);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the current rows rather than appending to them.
     */
    public PatientSelectPopView refreshList(List<CloudPatientModel> patientList) {
        adapter.clear();
        adapter.addAll(patientList);
        return this;
    }

    public PatientSelectPopView setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // hide runs before the callback, so the popup closes even when the listener is null.
        adapter.setOnItemClickListener((convertView, position) -> {
            hide();
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(adapter.getItem(position));
        });
        return this;
    }

    public PatientSelectPopView setShowFocus(boolean showFocus) {
        this.showFocus = showFocus;
        // Rebinds the rows so the check marks follow the new flag at once.
        adapter.notifyDataSetChanged();
        return this;
    }

    public void show(View view) {
        int[] arr = new int[2];
        view.getLocationOnScreen(arr);
        int x = arr[0];
        int y = arr[1];
        // Dismisses any popup from an earlier call, so at most one window is open before the
        // reference is replaced.
        hide();
        popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Works together with setOutsideTouchable so that a touch outside the window dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Measuring with zero specs (unspecified) gives the content's natural size before it is
        // shown, and the offsets below need that size.
        popupWindow.getContentView().measure(0, 0);
        // Centers the popup horizontally: an anchor at x=100 that is 200 wide, with a popup 120
        // wide, gives 100+100-60=140.
        int popWindowX = x + view.getWidth() / 2 - popupWindow.getContentView().getMeasuredWidth() / 2;
        // Puts the popup's bottom edge at the anchor's top; an anchor at y=500 with a popup 300
        // tall gives 200, and a tall popup near the top can get a negative y.
        int popWindowY = y - popupWindow.getContentView().getMeasuredHeight();
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, popWindowX, popWindowY);
    }

    /**
     * Also bound to ON_DESTROY so the window does not outlive the activity; it does nothing when
     * no popup was ever shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void hide() {
        if (popupWindow != null) popupWindow.dismiss();
    }

}
