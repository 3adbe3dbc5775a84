package com.dornemex.mobile.healthmanagement.base.adapter;

import java.util.List;

/**
 * Lets one adapter show rows of several layouts.
 */
public interface MultiItemTypeSupport<T> {

    int getItemViewType(int position, T item, List<T> listDatas);

    int getLayoutId(int viewType);
}
