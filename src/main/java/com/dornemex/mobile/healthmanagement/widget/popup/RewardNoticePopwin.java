/*
 * Shows a reward notice made of a total amount and a list of task rewards, using one inflated
 * content view wrapped in a DarkPopup. The constructor inflates the layout, wires the close and
 * confirm buttons and sets up the list adapter. initData fills in the total and the list. Each
 * call to showPopupWindow creates a new DarkPopup around the same view. Both buttons notify the
 * optional listener and then dismiss, and when the context is an AppCompatActivity the popup is
 * also dismissed on that activity's destroy event.
 */
package com.dornemex.mobile.healthmanagement.widget.popup;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.RewardNoticeItemModel;
import com.dornemex.mobile.healthmanagement.model.dto.RewardNoticeModel;

import java.util.List;

/**
 * @Description: 奖励通知
 */
public class RewardNoticePopwin implements LifecycleObserver {

    private Context mContext;
    private View selectView;
    /**
     * Created anew by each showPopupWindow call and set to null by dimissPopwin; isShowing relies
     * on that null check.
     */
    private DarkPopup popupWindow;
    private QuickAdapter<RewardNoticeItemModel> adapter;
    private TextView tvw_all_amount;

    private RewardNoticePopwinListener listener;

    public RewardNoticePopwin(Context mContext) {
        this.mContext = mContext;
        if (mContext instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) mContext;
            activity.getLifecycle().addObserver(this);
        }
        initView();
    }

    @SuppressLint("InflateParams")
    private void initView() {
        selectView = LayoutInflater.from(mContext).inflate(R.layout.popwin_reward_notice, null);
        this.tvw_all_amount = selectView.findViewById(R.id.tvw_all_amount);
        View icon_close = selectView.findViewById(R.id.icon_close);
        View btn_confirm = selectView.findViewById(R.id.btn_confirm);
        icon_close.setOnClickListener(icon_close_onClick);
        btn_confirm.setOnClickListener(btn_confirm_onClic);
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView rcy_rewards = selectView.findViewById(R.id.ryv_reward_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rcy_rewards.setLayoutManager(linearLayoutManager);
        rcy_rewards.setHasFixedSize(true);
        // Nested scrolling is off, so the list does not hand its scroll events to an enclosing
        // scrolling parent.
        rcy_rewards.setNestedScrollingEnabled(false);
        adapter = new QuickAdapter<RewardNoticeItemModel>(mContext, R.layout.item_reward_notice) {
            @Override
            protected void convert(BaseViewHolder helper, RewardNoticeItemModel item, int position, List<RewardNoticeItemModel> data) {
                // Each row shows the award amount with a leading plus and the 元 suffix, so an
                // amount of 5 becomes "+5元", beside the task name.
                helper.setText(R.id.tvw_amount_num, "+" + item.awardAmount + "元");
                helper.setText(R.id.tvw_reward_name, item.taskName);
            }
        };
        rcy_rewards.setAdapter(adapter);
    }

    public void showPopupWindow(View view) {
        // A popup that is still showing is dismissed before a new one is built around the same
        // content view, since a view can be attached to only one window at a time.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new DarkPopup(selectView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.setDarkStyle(-1);
        popupWindow.setDarkColor(Color.parseColor("#80000000"));
        popupWindow.resetDarkPosition();
        popupWindow.darkFillScreen();

        popupWindow.setTouchable(true);
        // Not focusable, so key events such as back go to the underlying activity rather than to
        // this popup.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);

        // Returning true for ACTION_OUTSIDE consumes touches outside the popup so they do not
        // reach it; all other events pass on to normal handling.
        popupWindow.setTouchInterceptor((v, event) -> event.getAction() == MotionEvent.ACTION_OUTSIDE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void dimissPopwin() {
        // The null check means a second call does nothing, and clearing the field makes isShowing
        // report false afterwards.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void initData(RewardNoticeModel rewardNoticeModel) {
        if (rewardNoticeModel != null) {
            // Appending an empty string produces a String, so the text overload of setText is used
            // and a number is never taken as a resource id.
            tvw_all_amount.setText(rewardNoticeModel.receiveAmount + "");
            // A null or empty task list leaves the adapter's previous rows in place.
            if (rewardNoticeModel.taskInfoList != null && rewardNoticeModel.taskInfoList.size() > 0) {
                adapter.replaceAll(rewardNoticeModel.taskInfoList);
            }
        }
    }

    private View.OnClickListener icon_close_onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener is notified before the popup is dismissed.
            if (listener != null) listener.dimiss();
            dimissPopwin();
        }
    };

    private View.OnClickListener btn_confirm_onClic = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) listener.jumpGetReward();
            dimissPopwin();
        }
    };

    public void setListener(RewardNoticePopwinListener listener) {
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        dimissPopwin();
    }

    public interface RewardNoticePopwinListener {

        void jumpGetReward();

        void dimiss();

    }
}
