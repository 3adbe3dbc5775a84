/*
 * A RecyclerView that lists inspection directory entries by name, with load-more enabled and
 * pull-to-refresh disabled. Callers feed it pages of results. refreshList replaces the contents,
 * stores the search text and resets the page index to 1. appendList adds a further page and
 * records the page index it is given. getPageIndex and getSearchContent expose that state so the
 * caller can build the next request. The two methods close the base view's refresh and load-more
 * states respectively.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDirectoryModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.List;

public class InspectionProjectSearchListView extends XRecyclerView {

    /**
     * Holds every row; clear, getItem and isEmpty all read it directly.
     */
    QuickAdapter<InspectionDirectoryModel> adapter;
    /**
     * Starts at 1, appendList changes it and refreshList sets it back to 1.
     */
    int mPageIndex=1;
    /**
     * Set only by refreshList; appendList leaves it as is, so later pages keep the same search
     * text.
     */
    String mSearchContent;

    public InspectionProjectSearchListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        // Each row shows only the model's name.
        adapter = new QuickAdapter<InspectionDirectoryModel>(context, R.layout.item_recy_inspection_project_select) {
            @Override
            protected void convert(BaseViewHolder holder, InspectionDirectoryModel element, int position, List<InspectionDirectoryModel> data) {
                holder.setText(R.id.inspection_project_select_name, element.getName());
            }
        };
        setAdapter(adapter);
        setLoadingMoreEnabled(true);
        setPullRefreshEnabled(false);
    }

    public void clear(){
        adapter.clear();
    }

    /**
     * Clearing first keeps rows from an earlier search out of the new result.
     */
    public void refreshList(List<InspectionDirectoryModel> directoryModels,String searchContent){
        adapter.clear();
        adapter.addAll(directoryModels);
        mSearchContent=searchContent;
        mPageIndex=1;
        refreshComplete();
    }

    /**
     * The index is stored as given, not incremented here: after the caller loads page 2 and passes
     * 2, getPageIndex returns 2, so the next request can ask for page 3.
     */
    public void appendList(List<InspectionDirectoryModel> directoryModels,int pageIndex){
        adapter.addAll(directoryModels);
        mPageIndex=pageIndex;
        loadMoreComplete();
    }

    public InspectionDirectoryModel getItem(int position){
        return adapter.getItem(position);
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener){
        adapter.setOnItemClickListener(listener);
    }

    public int getPageIndex() {
        return mPageIndex;
    }


    public String getSearchContent() {
        return mSearchContent;
    }

    /**
     * Checks the adapter's data through ListUtils rather than the view's child count.
     */
    public boolean isEmpty() {
        return ListUtils.isEmpty(adapter.getData());
    }
}
