/*
 * Keeps the rows in data. getItemCount, getItemViewType and onBindViewHolder all read data by
 * position, and the adapter changes the list in place. Layouts come from layoutResId, or from
 * MultiItemTypeSupport's view-type-to-layout mapping when one is given. Every mutator changes data
 * and then calls notifyDataSetChanged, so all visible rows rebind rather than only the changed
 * one.
 */
package com.dornemex.mobile.healthmanagement.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list: rows of one layout, or of several through a
 * MultiItemTypeSupport; each row is filled by convert.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context context;
    protected int layoutResId;
    protected List<T> data;
    private MultiItemTypeSupport<T> multiItemTypeSupport;
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        // A null list becomes an empty ArrayList, so data is never null. A given list is kept, not
        // copied, so later changes the caller makes to it show after the next notify.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(Context context, MultiItemTypeSupport<T> multiItemTypeSupport, List<T> data) {
        // layoutResId stays 0 here and is never read, because onCreateViewHolder takes the layout
        // from multiItemTypeSupport whenever it is set.
        this(context, 0, data);
        this.multiItemTypeSupport = multiItemTypeSupport;
    }

    protected abstract void convert(BaseViewHolder helper, T item, int position, List<T> listDatas);

    @Override
    public int getItemViewType(int position) {
        if (multiItemTypeSupport != null) {
            return multiItemTypeSupport.getItemViewType(position, data.get(position), data);
        }
        // Without multi-type support every row has the default view type, 0.
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = multiItemTypeSupport != null ? multiItemTypeSupport.getLayoutId(viewType) : layoutResId;
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // The listener is attached on each bind. getAdapterPosition is read at click time, so a
        // row that moved reports its current index, and a removed row reports
        // RecyclerView.NO_POSITION (-1).
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
        convert(holder, data.get(position), position, data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        // An index out of range, such as -1, gives null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public List<T> getData() {
        return data;
    }

    public void add(int position, T item) {
        data.add(position, item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // When T is Integer, a call like remove(3) resolves to this index overload, not remove(T).
        data.remove(position);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        data.remove(item);
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> items) {
        // Copied first, since a caller may hand back the adapter's own list.
        List<T> newData = new ArrayList<>(items);
        data.clear();
        addAll(newData);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
