/*
 * Base holder that keeps a back reference to the adapter that created it, set in
 * onCreateViewHolder; subclasses fill their views in setValue with the bound object and the row
 * position.
 */
package com.dornemex.mobile.healthmanagement.widget.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class QuickMultiViewHolder<T> extends RecyclerView.ViewHolder {
    private QuickMultiAdapter adapter;

    public QuickMultiViewHolder(View itemView) {
        super(itemView);
    }

    public void setAdapter(QuickMultiAdapter adapter) {
        this.adapter = adapter;
    }
    public QuickMultiAdapter getAdapter(){
        return this.adapter;
    }

    public abstract void setValue(T data,int position);

}
