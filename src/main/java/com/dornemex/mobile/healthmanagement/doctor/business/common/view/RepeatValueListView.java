/*
 * A vertical list widget that shows repeat choices by their labels and marks one chosen value with
 * a hook view. The selection lives in selectValue, which convert reads on each bind, so
 * setSelectValue redraws every row. Clicks are turned from positions into RepeatValue items before
 * they reach the caller's listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValue;

import java.util.List;

public class RepeatValueListView extends RecyclerView {
    QuickAdapter<RepeatValue> adapter;
    RepeatValue selectValue;

    public RepeatValueListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<RepeatValue>(context, R.layout.item_recy_repeat_view) {
            @Override
            protected void convert(BaseViewHolder viewHolder, RepeatValue item, int olderPosition, List<RepeatValue> dataList) {
                viewHolder.setText(R.id.item_repeat_text, item.getText());
                // Enum constants are singletons, so == matches the chosen value; while selectValue
                // is null, no row shows the hook.
                viewHolder.setVisible(R.id.item_repeat_hook, item == RepeatValueListView.this.selectValue);
            }
        };
        setAdapter(adapter);
    }

    /**
     * Replaces the whole list, and the current selection carries over to the new rows.
     */
    public void refreshList(List<RepeatValue> values) {
        adapter.clear();
        adapter.addAll(values);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // A null listener is accepted, and clicks then do nothing.
        adapter.setOnItemClickListener((v, position) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adapter.getItem(position));
            }
        });
    }

    /**
     * Notifies the whole data set because the old and the new checked rows are not tracked by
     * position.
     */
    public void setSelectValue(RepeatValue selectValue) {
        this.selectValue = selectValue;
        adapter.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(RepeatValue value);
    }
}
