/*
 * A bottom popup for choosing patient groups: it wraps a PatientGroupListView with a select-all
 * checkbox, a count label and back and confirm actions, and shows itself in a dimmed popup window.
 * It owns one selection list and gives it to the list view, so row toggles, the select-all box and
 * the count label all work on the same list. Row toggles call back onChange to update the
 * select-all box and the count, and confirm passes the live list to the OnPopwinListener. When
 * built with an AppCompatActivity, it dismisses the popup when that activity is destroyed.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientGroupModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;

import java.util.ArrayList;
import java.util.List;

public class PatientGroupPopwin extends FrameLayout implements LifecycleObserver, PatientGroupListView.OnCheckChangeListener {
    @BindView(R.id.patientGroupListVew)
    PatientGroupListView patientGroupListView;
    @BindView(R.id.cbx_select_all)
    IconFontCheckBox cbx_select_all;
    @BindView(R.id.tvw_tag)
    TextView tvw_tag;

    /**
     * Holds the number of groups in the last non-null initData list; a null call keeps the old
     * count, which onChange compares against to tick select-all.
     */
    private int max_size;


    public interface OnPopwinListener {
        void onCancel();

        void onConfirm(List<PatientGroupModel> selectData);
    }

    private OnPopwinListener onPopwinListener;

    private List<PatientGroupModel> selectData;

    private DarkPopup popupWindow;


    public PatientGroupPopwin(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PatientGroupPopwin(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PatientGroupPopwin(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Only an AppCompatActivity context gets the lifecycle hook; with any other context
        // onDestroy never runs and the popup must be hidden by hand.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }

        selectData = new ArrayList<PatientGroupModel>();

        LayoutInflater.from(context).inflate(R.layout.popwin_patient_group_list, this);
        ButterKnife.bind(this);
        // The list view must get both the listener and this same list before any row is tapped,
        // otherwise rows would ignore toggles.
        patientGroupListView.setOnCheckChangeListener(this);
        patientGroupListView.setSelectData(selectData);

        cbx_select_all.setOnCheckChangeListener(new IconFontCheckBox.OnCheckChangeListener() {
            @Override
            public void onChange(View view, boolean check) {
                patientGroupListView.setSelectAll(check);
                setTagTips();
            }
        });

    }


    public void initData(List<PatientGroupModel> data) {
        if (data != null) {
            this.max_size = data.size();
        }

        patientGroupListView.refreshAllData(data);
    }


    public void setTagTips() {
        String tips = "已选";
        int size = 0;
        if (!ListUtils.isEmpty(selectData)) {
            size = selectData.size();
        }

        // The count is 0 for both an empty and a null list; three picked groups give a count of 3.
        tips += size + "个标签组";
        tvw_tag.setText(tips);
    }

    @OnClick(R.id.tvw_back)
    public void tvw_back_onClick() {
        if (onPopwinListener != null) {
            onPopwinListener.onCancel();
        }
    }

    @OnClick(R.id.tvw_confirm)
    public void tvw_confirm_onClick() {

        if (onPopwinListener != null) {
            // The live selection list is passed, not a copy, so later toggles change what the
            // receiver holds.
            onPopwinListener.onConfirm(selectData);
        }
    }

    @Override
    public void onChange(List<PatientGroupModel> selectData) {
        // The box is unchecked first and ticked only when every group is picked: with 4 groups,
        // picking the fourth ticks it and removing any one clears it. The check reads
        // this.selectData, which is the same list as the parameter.
        cbx_select_all.setChecked(false);
        if (!ListUtils.isEmpty(this.selectData) && this.selectData.size() == max_size) {
            cbx_select_all.setChecked(true);
        }

        setTagTips();
    }


    public void setOnPopwinListener(OnPopwinListener listener) {
        this.onPopwinListener = listener;
    }

    public List<PatientGroupModel> getData() {
        return patientGroupListView.getData();
    }


    /**
     * Returns null, not an empty list, when nothing is selected.
     */
    public List<String> getSelectGroupIds() {
        if (!ListUtils.isEmpty(selectData)) {
            List<String> ids = new ArrayList<String>();

            for (PatientGroupModel model : selectData) {
                ids.add(model.getDoctorLabelId());
            }
            return ids;
        }

        return null;
    }
    //显示popwindow
    public void showPopupWindow() {
        // Any popup already showing is dismissed and a new one is built on each call, so repeated
        // calls do not stack windows.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new DarkPopup(this, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.setDarkStyle(-1);
        popupWindow.setDarkColor(Color.parseColor("#80000000"));
        popupWindow.resetDarkPosition();
        // Shown at the bottom of this view's root view, full width and as tall as its content.
        popupWindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public void hidePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        hidePopupWindow();
    }
}
