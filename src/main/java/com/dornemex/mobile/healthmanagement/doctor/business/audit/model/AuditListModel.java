/*
 * Holds the paged state of an audit list for data binding: the loaded items, the current page
 * index, the total count and whether any load has happened. setListData replaces the items and
 * resets the page to 1, while appendListData adds a page and records its index. Both mark the
 * model initialised and notify bound views, and isEmpty is derived from hasInit and listData.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class AuditListModel extends BaseObservable {
    private int totalCount = 0;
    private boolean hasInit = false;
    /**
     * The same list instance is kept for the model's whole life; setListData and appendListData
     * copy into it rather than swapping it.
     */
    private List<AuditModel> listData = new ArrayList<>();
    private boolean isEmpty;
    private int pageIndex = 1;
    private int type;

    @Bindable
    public List<AuditModel> getListData() {
        return listData;
    }

    public void setListData(List<AuditModel> listData) {
        this.listData.clear();
        if (listData != null) {
            this.listData.addAll(listData);
        }
        notifyPropertyChanged(BR.listData);
        setPageIndex(1);
        setHasInit(true);
    }

    /**
     * A null page is ignored entirely, leaving pageIndex and hasInit unchanged; an empty page
     * still moves pageIndex to the given value.
     */
    public void appendListData(List<AuditModel> listData, int pageIndex) {
        if (listData != null) {
            this.listData.addAll(listData);
            notifyPropertyChanged(BR.listData);
            setPageIndex(pageIndex);
            setHasInit(true);
        }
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

    @Bindable
    public boolean isEmpty() {
        // Recomputed on every read, so a value stored by setEmpty is overwritten the next time
        // this runs; before any load it is false even though the list has no items.
        return isEmpty = hasInit && ListUtils.isEmpty(listData);
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
        notifyPropertyChanged(BR.empty);
    }
}
