/*
 * Bottom-sheet popup that shows a titled grid of follow-up items and reports which one the user
 * taps. Callers chain setListData, setTitle and setOnSelectListener, then call show, which builds
 * a fresh non-cancelable BottomSheetDialog and moves this view into it. Tapping an item, the
 * cancel view, the back key or the owner's ON_DESTROY event all go through hide, which dismisses
 * the dialog only when it is showing. The view registers as a lifecycle observer when its context
 * is a LifecycleOwner, so a dialog left open is dismissed when that owner is destroyed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;

import java.util.List;

public class FollowupPlanNodeItemPopupView extends LinearLayout implements LifecycleObserver {

    /**
     * Null until the first show, then replaced by a new dialog on each show that finds no dialog
     * on screen.
     */
    BottomSheetDialog dialog;
    @BindView(R.id.pop_followup_itemlist)
    RecyclerView recyclerView;
    @BindView(R.id.pop_followup_title_text)
    TextView tvTitle;

    private QuickAdapter<FollowupItemModel> adapter;

    private OnSelectListener onSelectListener;

    public FollowupPlanNodeItemPopupView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_pop_followup_plan_nodeitem, this, true);
        // Binding must follow the inflate, because it looks up the list and title views inside the
        // layout just added to this view.
        ButterKnife.bind(this, this);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }

        adapter = new QuickAdapter<FollowupItemModel>(context, R.layout.item_recy_followup_timeaxis_nodeitem_gridview) {
            @Override
            protected void convert(BaseViewHolder helper, FollowupItemModel item, int position, List<FollowupItemModel> allData) {
                helper.setText(R.id.item_followup_timeaxis_item_grid_name, item.getItemName());
                ImageView imageView = helper.getView(R.id.item_followup_timeaxis_item_grid_icon);
                GlideUtil.initImg(FollowupPlanNodeItemPopupView.this.getContext(), item.getIcon(), imageView, false, R.drawable.bg_transparent, R.drawable.bg_transparent);
                // The listener is set again on each bind because rows are recycled. It hides the
                // sheet first, then hands the item at the bound position to the select listener,
                // if one is set.
                helper.getView(R.id.item_followup_timeaxis_item_root).setOnClickListener(v -> {
                    hide();
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(adapter.getItem(position));
                    }
                });
            }
        };
        // Four columns: eight items fill two full rows, and five items leave one item alone on the
        // second row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
    }

    public FollowupPlanNodeItemPopupView setListData(List<FollowupItemModel> mData) {
        adapter.clear();
        // Earlier items are dropped, so calling this twice shows only the second list.
        adapter.addAll(mData);
        return this;
    }

    public FollowupPlanNodeItemPopupView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public FollowupPlanNodeItemPopupView setOnSelectListener(OnSelectListener mListener) {
        this.onSelectListener = mListener;
        return this;
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        // Returning early keeps a second dialog from stacking over the one already on screen.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new BottomSheetDialog(getContext());
        // With cancel and outside-touch dismissal off, the key listener below is what lets the
        // back key close the sheet; it returns true so the key is consumed.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                hide();
                return true;
            }
            return false;
        });
        // A view can have only one parent, so it is detached from any earlier dialog's container
        // before setContentView adds it again.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this);
        // The sheet container's own background is made transparent so only this layout's
        // background shows. The lookup is guarded because the window or the container may be
        // absent.
        if (dialog.getWindow() != null && dialog.getWindow().findViewById(R.id.design_bottom_sheet) != null) {
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        dialog.show();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        hide();
    }

    public interface OnSelectListener {
        void onSelect(FollowupItemModel item);
    }

    @OnClick(R.id.pop_followup_title_cancel)
    void onTitleCancel() {
        hide();
    }
}
