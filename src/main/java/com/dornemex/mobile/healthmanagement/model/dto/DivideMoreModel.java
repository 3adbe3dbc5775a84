/*
 * Serializable list item that pairs a label with a callback for a "more" action.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

public class DivideMoreModel implements Serializable, QuickItemModel.ItemModel {
    private String name;
    /**
     * Serializing an instance also serializes this listener, so that only succeeds when the
     * listener object is Serializable itself.
     */
    private OnClickMoreListener onClickMoreListener;

    public DivideMoreModel(String name, OnClickMoreListener onClickMoreListener) {
        this.name = name;
        this.onClickMoreListener = onClickMoreListener;
    }

    public String getName() {
        return name;
    }

    public OnClickMoreListener getOnClickMoreListener() {
        return onClickMoreListener;
    }

    public interface OnClickMoreListener {
        public void onClickMore();
    }
}
