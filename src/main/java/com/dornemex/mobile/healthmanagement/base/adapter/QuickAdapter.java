/*
 * Behaves exactly as BaseQuickAdapter does and exists so pages can subclass it in place. It adds a
 * constructor that starts from its own empty list.
 */
package com.dornemex.mobile.healthmanagement.base.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter that pages create in place, overriding convert.
 */
public abstract class QuickAdapter<T> extends BaseQuickAdapter<T> {

    public QuickAdapter(Context context, int layoutResId) {
        // The adapter owns this empty ArrayList; rows are added later through add, addAll or
        // replaceAll.
        super(context, layoutResId, new ArrayList<T>());
    }

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    public QuickAdapter(Context context, MultiItemTypeSupport<T> multiItemTypeSupport, List<T> data) {
        super(context, multiItemTypeSupport, data);
    }
}
