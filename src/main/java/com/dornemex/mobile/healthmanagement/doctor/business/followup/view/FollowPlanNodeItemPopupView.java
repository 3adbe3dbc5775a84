/*
 * Shows a bottom sheet holding a titled three-column grid of follow-up items and reports the
 * tapped item through OnSelectListener after closing the sheet. The constructor inflates the
 * layout, binds fields and builds the adapter; callers chain setListData, setTitle and
 * setOnSelectListener, then call show. show builds a fresh non-cancelable dialog unless one is
 * already showing, and the cancel button, back key and owner's destroy event all close it via
 * hide.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;

import java.util.List;

public class FollowPlanNodeItemPopupView extends LinearLayout implements LifecycleObserver {

    @BindView(R.id.pop_followup_itemlist)
    RecyclerView recyclerView;
    @BindView(R.id.pop_followup_title_text)
    TextView tvTitle;
    private QuickAdapter<FollowupItemModel> adapter;
    private OnSelectListener onSelectListener;

    /**
     * Holds the dialog from the latest show; it is null until show runs, so hide does nothing
     * before then.
     */
    BottomSheetDialog dialog;

    @OnClick(R.id.pop_followup_title_cancel)
    void onTitleCancel() {
        hide();
    }

    public FollowPlanNodeItemPopupView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_pop_followup_plan_nodeitem, this, true);
        // Binding must follow inflation, because the bound views come from the layout just
        // inflated into this view.
        ButterKnife.bind(this, this);
        // Only a LifecycleOwner context gets the destroy hook; with any other context the sheet is
        // not dismissed automatically.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
        adapter = new QuickAdapter<FollowupItemModel>(context, R.layout.item_recy_followup_timeaxis_nodeitem_gridview) {
            @Override
            protected void convert(BaseViewHolder holder, FollowupItemModel item, int position, List<FollowupItemModel> allData) {
                holder.setText(R.id.item_followup_timeaxis_item_grid_name, item.getItemName());
                // Hiding before calling the listener closes the sheet before the listener acts;
                // the item is read from the adapter using the bound position.
                holder.getView(R.id.item_followup_timeaxis_item_root).setOnClickListener(v -> {
                    hide();
                    if (onSelectListener != null)
                        onSelectListener.onSelect(adapter.getItem(position));
                });
            }
        };
        // Three columns, so for example ten items fill four rows, the last holding one item.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
    }

    public FollowPlanNodeItemPopupView setListData(List<FollowupItemModel> listData) {
        // Clears first, so each call replaces the shown items rather than appending to them.
        adapter.clear();
        adapter.addAll(listData);
        return this;
    }

    public FollowPlanNodeItemPopupView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public FollowPlanNodeItemPopupView setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    public interface OnSelectListener {
        void onSelect(FollowupItemModel item);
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
        dialog = new BottomSheetDialog(getContext());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Back dismisses the sheet and consumes the key; every other key returns false so the
        // dialog handles it normally.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK)
                hide();
            else    return false;
            return true;
        });
        // A view can have only one parent, so it is detached from any earlier dialog before
        // becoming this dialog's content.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this);
        // Clearing the bottom-sheet container's background lets the popup layout's own drawing
        // show through; skipped if the window or container is missing.
        if (dialog.getWindow() != null && dialog.getWindow().findViewById(R.id.design_bottom_sheet) != null)
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy(){
        hide();
    }
}
