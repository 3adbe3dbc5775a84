/*
 * Holds the observable state of one paged list of NursingModel items for data binding: the loaded
 * items, the total count, the current page index, whether a first load has happened, and an int
 * type tag that has no change notification. Each other setter stores its value and fires the
 * matching BR id so bound views re-read it. Emptiness is not stored but derived on each read from
 * hasInit and listData.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class NursingListModel extends BaseObservable {

    private int type;
    private int totalCount = 0;
    private boolean hasInit = false;
    private List<NursingModel> listData = new ArrayList<>();
    private boolean isEmpty;
    private int pageIndex = 0;

    @Bindable
    public List<NursingModel> getListData() {
        return listData;
    }

    public void setListData(List<NursingModel> listData) {
        this.listData = listData;
        notifyPropertyChanged(BR.listData);
    }

    @Bindable
    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
        notifyPropertyChanged(BR.hasInit);
    }

    @Bindable
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        notifyPropertyChanged(BR.totalCount);
    }

    @Bindable
    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        notifyPropertyChanged(BR.pageIndex);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    // Only reported as empty once the list has been loaded at least once
    @Bindable
    public boolean isEmpty() {
        isEmpty = hasInit && ListUtils.isEmpty(listData);
        return isEmpty;
    }

    /**
     * Stores a value that isEmpty() recomputes on its next read, so the lasting effect is the
     * BR.empty notification. Neither setHasInit nor setListData sends it, so call this after them
     * to refresh empty-state bindings.
     */
    public void setEmpty(boolean empty) {
        isEmpty = empty;
        notifyPropertyChanged(BR.empty);
    }
}
