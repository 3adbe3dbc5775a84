/*
 * Lists invitation purposes as chips in a flow layout and shows which ones are selected. The
 * caller supplies the items through refreshList and the selection through setSelectMap and
 * setSelectOther, and each setter redraws the rows. convert marks a chip as selected by looking up
 * its text in the map, or, for the item flagged as other, by a separate flag. Clicks are only
 * forwarded to the listener; the view never changes the selection itself.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.InvitationPurposeModel;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.FlowLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建会诊的 邀请目的选择 view
 *
 */

public class ConsultationInvitationPurposeGridView extends RecyclerView {

    public interface OnItemClickListener {
        /**
         * OnItemClickListener
         *
         * @param model
         */
        void onItemClick(InvitationPurposeModel model);
    }

    /**
     * The other item's selection is kept apart from the map because convert checks it by isOther
     * rather than by its text.
     */
    private boolean isSelectOther = false;
    /**
     * Keyed by purpose text, so two items with the same text share one selection state.
     */
    Map<String, InvitationPurposeModel> selectMap = new HashMap<>();
    QuickAdapter<InvitationPurposeModel> adapter;

    public ConsultationInvitationPurposeGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new FlowLayoutManager());
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every chip gets 6dp on each side, so neighbouring chips are 12dp apart.
                int margin = UIUtils.dp2px(6);
                outRect.set(margin, margin, margin, margin);
            }
        });
        adapter = new QuickAdapter<InvitationPurposeModel>(context, R.layout.item_recy_consultation_invitation_purpose_grid) {
            @Override
            protected void convert(BaseViewHolder helper, InvitationPurposeModel item, int position, List<InvitationPurposeModel> selectedItems) {
                boolean isSelected;
                if (item.isOther()) {
                    isSelected = isSelectOther;
                } else {
                    isSelected = selectMap.containsKey(item.getText());
                }
                helper.getView(R.id.item_consultation_invitation_purpose_text).setSelected(isSelected);
                helper.setText(R.id.item_consultation_invitation_purpose_text, item.getText());
            }
        };
        setAdapter(adapter);
    }

    public void refreshList(List<InvitationPurposeModel> list) {
        adapter.clear();
        adapter.addAll(list);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // The position is resolved to its item when the click happens. A null listener still
        // installs a handler, and that handler does nothing.
        adapter.setOnItemClickListener((view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapter.getItem(position));
            }
        });
    }

    /**
     * 已选中的选项
     *
     * @param map
     */
    public void setSelectMap(Map<String, InvitationPurposeModel> map) {
        // The entries are copied into this view's own map, so later changes to the caller's map
        // are not seen until it is passed in again.
        selectMap.clear();
        selectMap.putAll(map);
        adapter.notifyDataSetChanged();
    }

    /**
     * 是否选择了其他
     */
    public void setSelectOther(boolean select) {
        // Redraws all rows, since the flag affects only the other item but its position is not
        // tracked here.
        isSelectOther = select;
        adapter.notifyDataSetChanged();
    }
}
