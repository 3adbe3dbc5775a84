/*
 * A bottom-sheet wheel picker whose view inflates its own layout; callers chain setListData,
 * setTitle and setOnSelectListener and then call show. show wraps the view in a fresh
 * non-cancelable BottomSheetDialog, detaching it from any earlier parent first. Cancel, confirm,
 * the back key and the owner's ON_DESTROY event all close the sheet through hide. On confirm, the
 * picker's current position indexes into the copied list and that entry is passed to the listener.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;

import java.util.ArrayList;
import java.util.List;

public class PopupWheelView extends LinearLayout implements LifecycleObserver {

    @BindView(R.id.pop_wheel_picker)
    PopWheelPicker wheelPicker;
    @BindView(R.id.pop_wheel_title_text)
    TextView tvTitle;

    BottomSheetDialog dialog;
    /**
     * Copy of the list given to setListData; confirm reads from it by the picker's position, so it
     * must hold the same entries, in the same order, that were given to the picker.
     */
    private List<PopWheelPicker.WheelData> listData = new ArrayList<>();

    private OnSelectListener onSelectListener;

    @OnClick(R.id.pop_wheel_title_cancel)
    void onTitleCancel(){
        hide();
    }

    @OnClick(R.id.pop_wheel_title_confirm)
    void onClickConfirm(){
        hide();
        // The sheet is dismissed before the listener runs, so the listener sees it already
        // closing.
        if (onSelectListener != null) {
            onSelectListener.onSelect(listData.get(wheelPicker.getCurrentPosition()));
        }
    }

    public PopupWheelView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_pop_wheel, this, true);
        ButterKnife.bind(this, this);
        // Only a lifecycle-owning context registers this view, letting destroy dismiss the sheet
        // when that owner ends; other contexts get no automatic cleanup.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    /**
     * Replaces the copied list and positions the wheel on the entry whose value matches selected,
     * or on index 0 when selected is null or nothing matches.
     */
    public PopupWheelView setListData(List<PopWheelPicker.WheelData> listData, PopWheelPicker.WheelData selected) {
        this.listData.clear();
        this.listData.addAll(listData);
        int selectedIndex = 0;
        if (selected != null) {
            // The loop does not stop at a match, so the last match wins: values 5, 8, 8 with a
            // selected value of 8 give index 2.
            for (int i = 0;i < listData.size();i ++) {
                if (listData.get(i).getValue() == selected.getValue()) {
                    selectedIndex = i;
                }
            }
        }
        wheelPicker.setWheelData(listData, selectedIndex);
        return this;
    }

    public PopupWheelView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public PopupWheelView setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // A new dialog is built on every show that isn't already showing, replacing the reference
        // to any earlier one.
        dialog = new BottomSheetDialog(getContext());
        // With cancel and outside-touch both disabled, the sheet closes only through hide.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // The back key is routed through hide because the dialog is not cancelable.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                hide();
                return true;
            }
            return false;
        });
        // A view can have only one parent, so it is removed from an earlier dialog's container
        // before being set as content again.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this);
        // design_bottom_sheet is the support library's sheet container; clearing its background
        // lets the layout's own background show through.
        if (dialog.getWindow() != null && dialog.getWindow().findViewById(R.id.design_bottom_sheet) != null) {
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        dialog.show();
    }

    /**
     * Runs on the owner's ON_DESTROY once init has registered this observer; a sheet that is still
     * showing is dismissed then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        hide();
    }

    public interface OnSelectListener {
        void onSelect(PopWheelPicker.WheelData wheelData);
    }

}
