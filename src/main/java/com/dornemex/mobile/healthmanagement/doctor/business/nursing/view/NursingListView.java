/*
 * Paged list of NursingModel rows. refresh shows a NursingListModel: page one replaces the rows,
 * and later pages append only the new tail. Scrolling to the end asks NursingListViewModel for the
 * next page, and the result reaches the list only when it is passed to refresh. Tapping a row
 * calls the OnItemClickListener if one is set; otherwise it opens the order's nursing detail page
 * in the web view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingListModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingListViewModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyNursingListBinding;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

public class NursingListView extends XRecyclerView {

    QuickMultiAdapter adapter;

    private NursingListViewModel viewModel;

    private NursingListModel listModel;

    public NursingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(NursingModel.class, new NursingProvider());
        setAdapter(adapter);
        setLoadingMoreEnabled(true);
        // Pull-to-refresh is off, so onRefresh is not triggered by gestures and only load-more is
        // active.
        setPullRefreshEnabled(false);
        setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // setViewModel and at least one refresh with a non-null model must come before the
                // first load-more, since both fields are dereferenced here.
                viewModel.loadList(listModel.getType(), listModel.getPageIndex() + 1);
            }
        });
    }

    /**
     * The model's list is treated as all rows loaded so far. Example: with 10 rows shown and page
     * 2 holding 20 items, subList(10, 20) appends the last 10. A later page no longer than the
     * shown count adds nothing.
     */
    public void refresh(NursingListModel listModel) {
        this.listModel = listModel;
        if (listModel != null && ListUtils.isNotEmpty(listModel.getListData())) {
            int newSize = listModel.getListData().size();
            if (listModel.getPageIndex() <= 1) {
                adapter.refreshList(listModel.getListData());
            } else if (newSize > adapter.getItemCount()) {
                adapter.add(listModel.getListData().subList(adapter.getItemCount(), newSize));
            }
        }
        // Both calls run even for null or empty data, so the loading footer is always released.
        refreshComplete();
        loadMoreComplete();
    }

    class NursingProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            ItemRecyNursingListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recy_nursing_list, parent, false);
            return new NursingViewHolder(binding);
        }
    }

    class NursingViewHolder extends QuickMultiViewHolder<NursingModel> {

        ItemRecyNursingListBinding binding;

        public NursingViewHolder(ItemRecyNursingListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void setValue(NursingModel nursingModel, int i) {
            binding.setNursingModel(nursingModel);
            // A set item listener takes over from the default navigation to the web detail page.
            itemView.setOnClickListener(v -> {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(nursingModel, i);
                } else {
                    String url = H5Link.getNursingDetailUrl(nursingModel.getOrderId());
                    NavigationComponent navigationComponent = new NavigationComponent(v.getContext());
                    navigationComponent.goX5WebActivityWithToken(url);
                }
            });
        }
    }

    public void setViewModel(NursingListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(NursingModel nursingModel, int position);
    }
}
