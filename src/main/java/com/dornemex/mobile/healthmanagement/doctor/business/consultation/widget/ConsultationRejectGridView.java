/*
 * Lays out reason strings as flowing chips with a 6dp margin on each side, and marks as selected
 * the chip whose text equals selectValue. A tap does not change the selection here:
 * setOnItemClickListener only reports the tapped string, and the owner must call setSelectValue to
 * move the mark, which redraws every chip.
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
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.FlowLayoutManager;

import java.util.List;

/**
 * 拒绝会诊的原因选择 view: single choice, the chosen reason is shown selected.
 */
public class ConsultationRejectGridView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    private String selectValue;
    QuickAdapter<String> adapter;

    public ConsultationRejectGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new FlowLayoutManager());
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A 6dp margin on all four sides leaves 12dp between neighbouring chips.
                int margin = UIUtils.dp2px(6);
                outRect.set(margin, margin, margin, margin);
            }
        });
        adapter = new QuickAdapter<String>(context, R.layout.item_recy_consultation_invitation_purpose_grid) {
            @Override
            protected void convert(BaseViewHolder helper, String item, int position, List<String> selectedItems) {
                // The match is by string value, so duplicate reasons would all show as selected,
                // and a null selectValue selects none.
                helper.getView(R.id.item_consultation_invitation_purpose_text).setSelected(item.equals(selectValue));
                helper.setText(R.id.item_consultation_invitation_purpose_text, item);
            }
        };
        setAdapter(adapter);
    }

    /**
     * A null list shows no reasons.
     */
    public void setList(List<String> list) {
        // Clearing first makes each call replace the list instead of appending to it.
        adapter.clear();
        if (list != null) {
            adapter.addAll(list);
        }
    }

    public void setSelectValue(String selectValue) {
        this.selectValue = selectValue;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // The adapter keeps only one listener, so a later call replaces the earlier one. A null
        // listener still installs a handler, but that handler ignores taps.
        adapter.setOnItemClickListener((view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapter.getItem(position));
            }
        });
    }
}
