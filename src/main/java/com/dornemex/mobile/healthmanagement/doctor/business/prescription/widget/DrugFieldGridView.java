/*
 * Shows a list of DrugUnitDict options as a four-column grid that collapses to one row. When there
 * are more than four options, the fourth cell becomes a "更多" toggle. The outer view owns the
 * option list, the selected index and value, and the expanded flag. The public methods change that
 * state and call notifyDataSetChanged, and FieldAdapter reads the same state to decide the item
 * count and how each grid position maps back to a list index. Most selection changes are reported
 * through OnSelectListener, including null after clear.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DrugUnitDict;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据字典下拉控件
 */
public class DrugFieldGridView extends RecyclerView {

    /**
     * Column count and also the collapsed cell limit; when the list is longer than this, the cell
     * at LINESIZE - 1 becomes the more toggle.
     */
    private final int LINESIZE = 4;

    private List<DrugUnitDict> data = new ArrayList<>();

    private FieldAdapter adapter;

    /**
     * When true, the adapter shows every option plus the toggle cell.
     */
    private boolean isExpanded = false;

    private DrugUnitDict mSelectValue;

    /**
     * -1 means nothing is selected; otherwise this indexes data, not adapter positions, which run
     * one ahead of it past the toggle cell when expanded.
     */
    private int mSelectIndex = -1;

    private OnSelectListener onSelectListener;

    public DrugFieldGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        GridLayoutManager layoutManager = new GridLayoutManager(context, LINESIZE);
        setLayoutManager(layoutManager);
        adapter = new FieldAdapter();
        setAdapter(adapter);
    }

    /**
     * Replaces the options and resets the selection. If several entries are marked default, the
     * loop keeps the last one; if none is, the first entry is selected. The listener fires only
     * when something ends up selected, so an empty list clears state without a callback.
     */
    public void refreshList(List<DrugUnitDict> list) {
        data.clear();
        mSelectValue = null;
        mSelectIndex = -1;
        if (ListUtils.isNotEmpty(list)) {
            data.addAll(list);
            //如果用户有设置默认值
            for (int i = 0; i < list.size(); i++) {
                DrugUnitDict o = list.get(i);
                if (o.isDefaultOption()) {
                    this.mSelectValue = o;
                    this.mSelectIndex = i;
                }
            }
        }

        adapter.notifyDataSetChanged();

        //默认取第一个
        if (mSelectIndex == -1 && data.size() > 0) {
            mSelectIndex = 0;
            mSelectValue = data.get(mSelectIndex);
        }
        if (onSelectListener != null && getSelectValue() != null) {
            onSelectListener.onSelect(getSelectValue());
        }
    }

    /**
     * Appends an option, selects it and collapses the grid. With more than four options the new
     * entry lies past the toggle cell, so while collapsed its title appears in the toggle cell.
     */
    public void setDataAndSelect(DrugUnitDict data) {
        this.data.add(data);
        this.mSelectIndex = this.data.size() - 1;
        this.mSelectValue = data;
        this.isExpanded = false;
        adapter.notifyDataSetChanged();
        if (onSelectListener != null) {
            onSelectListener.onSelect(data);
        }
    }

    /**
     * Inserts at the front and selects it without calling the listener; existing entries shift one
     * index right.
     */
    public void addDataAndSelect(DrugUnitDict data) {
        this.data.add(0, data);
        this.mSelectIndex = 0;
        this.mSelectValue = data;
        this.isExpanded = false;
        adapter.notifyDataSetChanged();
    }

    /**
     * Selects by title. Every matching entry fires the listener and the last match stays selected;
     * with no match, the selection and grid stay unchanged.
     */
    public void setSelectValue(String value) {
        boolean isHasSelect = false;
        for (int i = 0; i < data.size(); i++) {
            DrugUnitDict o = data.get(i);
            if (o.getTitle().equals(value)) {
                this.mSelectValue = o;
                this.mSelectIndex = i;
                if (onSelectListener != null) {
                    onSelectListener.onSelect(o);
                }
                isHasSelect = true;
            }
        }
        if (isHasSelect) {
            adapter.notifyDataSetChanged();
        }
    }

    public void clear() {
        data.clear();
        isExpanded = false;
        mSelectValue = null;
        mSelectIndex = -1;
        adapter.notifyDataSetChanged();
        if (onSelectListener != null) {
            onSelectListener.onSelect(null);
        }
    }

    public DrugUnitDict getSelectValue() {
        return mSelectValue;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }


    /**
     * Holds the label and the TextView used as the expand indicator; the indicator is shown only
     * on the toggle cell.
     */
    class FieldViewHolder extends RecyclerView.ViewHolder {

        TextView tv_text;

        TextView iv_trangle;


        FieldViewHolder(View view) {
            super(view);
            tv_text = view.findViewById(R.id.item_drug_field_text);
            iv_trangle = view.findViewById(R.id.item_drug_field_trangle);
        }
    }

    class FieldAdapter extends RecyclerView.Adapter<FieldViewHolder> {

        @Override
        public FieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FieldViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recy_drug_field_grid, parent, false));
        }

        @Override
        public void onBindViewHolder(FieldViewHolder holder, int position) {
            // Reset on every bind because holders are recycled; only the toggle branch below shows
            // the indicator again.
            holder.iv_trangle.setVisibility(View.GONE);

            //按下时先让条目获取焦点
            holder.itemView.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    holder.itemView.requestFocus();
                }
                return false;
            });

            holder.itemView.setOnClickListener(view -> {
                holder.itemView.requestFocus();
                //1、如果总条目不足以展开需要问题显示更多，则直接选中
                //2、选择的是选项而与更多
                if (data.size() == LINESIZE || position < LINESIZE - 1) {
                    holder.tv_text.setSelected(!holder.tv_text.isSelected());
                    holder.itemView.setSelected(!holder.itemView.isSelected());
                    mSelectValue = data.get(position);
                    mSelectIndex = position;
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(data.get(mSelectIndex));
                    }
                } else if (position == LINESIZE - 1) {
                    isExpanded = !isExpanded;
                } else {
                    // Past the toggle cell, positions run one ahead of list indices; picking one
                    // also collapses the grid.
                    mSelectValue = data.get(position - 1);
                    mSelectIndex = position - 1;
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(data.get(mSelectIndex));
                    }
                    isExpanded = !isExpanded;
                }
                adapter.notifyDataSetChanged();
            });

            String text = null;
            boolean isSelected = false;
            // Binding mirrors the click mapping; selection is matched by title, so entries sharing
            // a title are highlighted together.
            if (position < LINESIZE - 1) {
                DrugUnitDict o = data.get(position);
                text = o.getTitle();
                if (mSelectValue != null && o.getTitle().equals(mSelectValue.getTitle())) {
                    isSelected = true;
                }
            } else if (position == LINESIZE - 1) {
                if (data.size() == LINESIZE) {
                    DrugUnitDict o = data.get(position);
                    text = o.getTitle();
                    if (mSelectValue != null && o.getTitle().equals(mSelectValue.getTitle())) {
                        isSelected = true;
                    }
                } else {
                    holder.iv_trangle.setVisibility(View.VISIBLE);
                    //更多已展开
                    if (isExpanded) {
                        holder.iv_trangle.setSelected(false);
                        text = "更多";
                    } else {
                        // While collapsed, the toggle shows and highlights the selected title when
                        // that option is hidden. For example, mSelectIndex 4 of six shows data[4]
                        // here with the indicator gone. Otherwise the toggle reads "更多".
                        if (mSelectIndex < LINESIZE - 1) {
                            text = "更多";
                            holder.iv_trangle.setSelected(false);
                        } else {
                            text = data.get(mSelectIndex).getTitle();
                            holder.iv_trangle.setSelected(true);
                            holder.iv_trangle.setVisibility(View.GONE);
                            isSelected = true;
                        }
                    }
                }
            } else {
                DrugUnitDict o = data.get(position - 1);
                if (mSelectValue != null && o.getTitle().equals(mSelectValue.getTitle())) {
                    isSelected = true;
                }
                text = o.getTitle();
            }

            holder.tv_text.setText(text);
            holder.tv_text.setSelected(isSelected);
            holder.itemView.setSelected(isSelected);
            // The indicator points the other way while expanded.
            holder.iv_trangle.setRotation(isExpanded ? 180 : 0);
        }

        @Override
        public int getItemCount() {
            if (isExpanded) {
                return data.size() + 1;
            } else {
                return data.size() < LINESIZE ? data.size() : LINESIZE;
            }

        }
    }

    /**
     * Receives the chosen option, or null after clear.
     */
    public interface OnSelectListener {
        void onSelect(DrugUnitDict data);
    }
}
