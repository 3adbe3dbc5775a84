/*
 * Lists a patient's bound health cards in a dimmed drop-down popup under a
 * PatientInfoEmrListTabLayout and tracks which card is selected. Rows show name and card number
 * with a check mark on the selected card. A tap changes the selection, redraws the list and
 * reports the card to OnItemClickListener 300 ms later. Closing the popup tells the tab layout its
 * list is hidden, and ON_DESTROY closes it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.BindingCardInfo;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;

import java.util.ArrayList;
import java.util.List;

public class HealthNumListView extends RecyclerView implements LifecycleObserver {

    QuickAdapter<BindingCardInfo> adapter;
    /**
     * The selected card, matched by binding id; healthcardNo is the fallback key for rows without
     * a binding id or while no card object is selected.
     */
    BindingCardInfo bindingCardInfo;
    String healthcardNo;

    OnItemClickListener onItemClickListener;
    private DarkPopup popupWindow;

    public HealthNumListView(Context context) {
        super(context);

        // A 60 dp bottom padding, converted to pixels for the current density.
        setPadding(0, 0, 0, UIUtils.dp2px(60));

        setLayoutManager(new LinearLayoutManager(context));

        adapter = new QuickAdapter<BindingCardInfo>(context, R.layout.item_recy_healthnum_list, new ArrayList<>()) {

            @Override
            protected void convert(BaseViewHolder holder, BindingCardInfo item, int position, List<BindingCardInfo> items) {
                holder.setText(R.id.item_healthnum_list_text, item.getPatName() + " " + item.getHealthcardNo());
                // Example: with a selected card whose binding id is "b2", only rows with binding
                // id "b2" get the check mark; with no card selected, a row compares its card
                // number with healthcardNo instead; a row with neither value never shows it.
                if (!TextUtils.isEmpty(item.getBindingId()) && bindingCardInfo != null) {
                    holder.setVisible(R.id.item_healthnum_list_hook, item.getBindingId().equals(bindingCardInfo.getBindingId()));
                } else if (!TextUtils.isEmpty(item.getHealthcardNo())) {
                    holder.setVisible(R.id.item_healthnum_list_hook, item.getHealthcardNo().equals(healthcardNo));
                } else {
                    holder.setVisible(R.id.item_healthnum_list_hook, false);
                }
            }
        };
        setAdapter(adapter);

        adapter.setOnItemClickListener((view, pos) -> {
            bindingCardInfo = adapter.getItem(pos);
            adapter.notifyDataSetChanged();
            // The listener is called 300 ms after the redraw, so the updated check mark is drawn
            // before it runs.
            postDelayed(() -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bindingCardInfo);
                }
            }, 300);
        });
    }

    public void refreshList(List<BindingCardInfo> data) {
        adapter.replaceAll(data);
    }

    /**
     * Either key may be null; notifyDataSetChanged redraws every row against the new keys.
     */
    public void setSelectBindingCard(BindingCardInfo bindingCardInfo, String healthcardNo) {
        this.bindingCardInfo = bindingCardInfo;
        this.healthcardNo = healthcardNo;
        adapter.notifyDataSetChanged();
    }

    public BindingCardInfo getSelectBindingCardInfo() {
        return bindingCardInfo;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void show(PatientInfoEmrListTabLayout tabLayout) {
        // Closes a popup still on screen so that only one exists.
        hide();

        popupWindow = new DarkPopup(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes focus while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setDarkStyle(Color.WHITE);
        popupWindow.setDarkColor(Color.parseColor("#80000000"));
        popupWindow.resetDarkPosition();
        popupWindow.darkBelow(tabLayout);
        popupWindow.showAsDropDown(tabLayout, 0, 0);
        // Keeps the tab layout's list state in step however the popup closes.
        popupWindow.setOnDismissListener(() -> {
            tabLayout.setShowSelectList(false);
        });
    }

    public void hide() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        hide();
    }

    public interface OnItemClickListener {
        void onItemClick(BindingCardInfo bindingCardInfo);
    }
}
