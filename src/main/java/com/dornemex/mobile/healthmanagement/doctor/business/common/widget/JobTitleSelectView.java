/*
 * A RecyclerView that lists job titles and shows itself as a drop-down popup below an anchor view,
 * with a darkened mask under it. Callers configure it through chained setters for the list, the
 * selected title, the dismiss listener and the click listener, and then call show. Each row is
 * marked when it equals the selected title. An empty entry is labelled "全部" and is marked when no
 * title is selected. Clicking a row passes its text to the listener and dismisses the popup.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;

import java.util.List;

public class JobTitleSelectView extends RecyclerView {
    QuickAdapter<String> adapter;
    private DarkPopup popupWindow;
    /**
     * The chosen title. Null or empty means the empty "全部" row counts as selected. It is read only
     * while rows bind, so a change reaches only rows bound afterwards.
     */
    private String selectJobTitle;
    PopupWindow.OnDismissListener onDismissListener;

    public JobTitleSelectView(Context context) {
        super(context);
        adapter = new QuickAdapter<String>(context, R.layout.item_recy_jobtitle_select_view) {
            @Override
            protected void convert(BaseViewHolder holder, String item, int position, List<String> data) {
                // b is true when this row is the selected one. If a title is set, it must match
                // exactly. If none is set, only a null or empty item matches: with selectJobTitle
                // null and item "", b is true.
                boolean b;
                if (!TextUtils.isEmpty(selectJobTitle)) {
                    b = selectJobTitle.equals(item);
                } else {
                    b = TextUtils.isEmpty(item);
                }
                holder.setText(R.id.item_jobtitle_text, TextUtils.isEmpty(item) ? "全部" : item);
                holder.getView(R.id.item_jobtitle_text).setSelected(b);
                holder.setVisible(R.id.item_jobtitle_hook, b);
            }
        };
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    /**
     * Replaces the whole list by clearing first and then adding, so old entries never mix with new
     * ones.
     */
    public JobTitleSelectView refreshList(List<String> datas) {
        adapter.clear();
        adapter.addAll(datas);
        return this;
    }

    /**
     * Only stores the value and does not rebind, so rows already on screen keep their old marks.
     */
    public JobTitleSelectView setSelectJobTitle(String jobTitle) {
        this.selectJobTitle = jobTitle;
        return this;
    }

    /**
     * Builds a new DarkPopup on every call and overwrites the field, so hidePopupWindow can only
     * dismiss the latest popup.
     */
    public void show(View view) {
        //view 满屏放置
        popupWindow = new DarkPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置变暗后的背景
        popupWindow.setDarkStyle(-1);
        //设置点击外部可以取消
        popupWindow.setOutsideTouchable(true);
        //设置获取焦点
        popupWindow.setFocusable(true);
        //设置遮罩透明度
        popupWindow.setDarkColor(Color.parseColor("#80000000"));
        popupWindow.resetDarkPosition();
        //遮罩防在anchor下方
        popupWindow.darkBelow(view);

        // The listener is taken at this moment, so setOnDismissListener must be called before show
        // to reach this popup.
        popupWindow.setOnDismissListener(onDismissListener);
        popupWindow.showAsDropDown(view);
    }

    public JobTitleSelectView setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Does nothing if show has never run.
     */
    public void hidePopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public JobTitleSelectView setOnItemClickListener(OnItemClickListener listener) {
        // The wrapper dismisses the popup after every click, even when listener is null. The "全部"
        // row passes its raw empty string, not the label.
        adapter.setOnItemClickListener((view, position) -> {
            if (listener != null)
                listener.onItemClick(adapter.getItem(position));
            hidePopupWindow();
        });
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(String jobTitle);
    }
}
