/*
 * Shows saved search terms for one search category as a list of labels and reports taps back to
 * the host. The constructor inflates the layout, binds views with ButterKnife, gets the history
 * DAO from DaoUtils and attaches a QuickAdapter to the RecyclerView. loadHistory must be called
 * before deleting works: it records the category in mSearchEntity and fills the adapter from the
 * DAO, and onDeleteAll clears only that category. Item taps hide the keyboard and pass the chosen
 * SearchHistoryTable to the OnSearchHistoryListener. saveHistory only writes through the DAO, so
 * the visible list changes on the next loadHistory.
 */
package com.dornemex.mobile.healthmanagement.widget.searchview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.greendao.SearchHistoryTable;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.database.search.ISearchHistoryDao;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.widget.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CommonSearchHistoryView extends LinearLayout {
    @BindView(R.id.search_common_history_list)
    RecyclerView         searcgHistoryList;

    private ISearchHistoryDao          searchHistoryDao;
    private OnSearchHistoryListener    listener;
    private QuickAdapter<SearchHistoryTable> adapter;
    private String mSearchEntity;

    /**
     * Callbacks for the host: onSearch gets the tapped history entry, and onClean runs after the
     * current category's history is deleted.
     */
    public interface OnSearchHistoryListener {
        void onSearch(SearchHistoryTable searchTable);
        void onClean();
    }


    /**
     * Passes null attributes for creation from code.
     */
    public CommonSearchHistoryView(Context context) {
        this(context, null);
    }

    public CommonSearchHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_common_search_history, this);
        // Binding must follow inflation, because the bound views exist only once the layout has
        // been inflated into this view.
        ButterKnife.bind(this, this);
        searchHistoryDao = new DaoUtils().getSearchHistoryDao();
        searcgHistoryList.setLayoutManager(new FlowLayoutManager());
        // The adapter starts with an empty list and is filled by loadHistory. convert writes each
        // entry's search content into the item label.
        adapter = new QuickAdapter<SearchHistoryTable>(context, R.layout.item_recy_search_history, new ArrayList<>()){

            @Override
            protected void convert(BaseViewHolder baseViewHolder, SearchHistoryTable data, int position, List<SearchHistoryTable> items) {
                baseViewHolder.setText(R.id.item_search_history_label,data.getSearchContent());
            }
        };
        adapter.setOnItemClickListener((view,position)->{
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            SearchHistoryTable searchHistoryTable = adapter.getItem(position);
            if(listener!=null){
                listener.onSearch(searchHistoryTable);
            }
        });
        searcgHistoryList.setAdapter(adapter);
    }

    public void loadHistory(String searchEntiy) {
        mSearchEntity = searchEntiy;
        // Clearing first makes a reload replace the shown entries instead of appending to them.
        adapter.clear();
        adapter.addAll(searchHistoryDao.loadHistory(searchEntiy));
    }


    public void setSearchHistoryListener(OnSearchHistoryListener listener){
        this.listener = listener;
    }
    public void saveHistory(String searchEntity,String content) {
        searchHistoryDao.saveHistory(searchEntity,content);
    }

    @OnClick(R.id.search_common_history_delete)
    void onDeleteAll(){
        // If loadHistory was never called or got an empty category, the tap does nothing and the
        // listener is not told.
        if(!TextUtils.isEmpty(mSearchEntity)){
            searchHistoryDao.clearHistory(mSearchEntity);
            adapter.clear();
            adapter.notifyDataSetChanged();
            if(listener!=null){
                listener.onClean();
            }
        }
    }

    @OnClick(R.id.search_common_history_label)
    void onClickLabel(){

    }


    /**
     * Returning true claims every touch that reaches this layout itself rather than a child, so
     * those touches do not pass on to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
