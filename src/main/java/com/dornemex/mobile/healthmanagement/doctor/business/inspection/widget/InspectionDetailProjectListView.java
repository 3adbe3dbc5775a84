/*
 * Shows inspection project items in a vertical list, each row a data-bound layout. The constructor
 * registers a provider for InspectionDetailProjectItemModel with a QuickMultiAdapter, which uses
 * it to create ProjectViewHolder rows, and refreshList hands new models to that adapter. A single
 * enabled flag is shared by every row: setEnabled stores it and re-binds all rows, and each holder
 * copies the current flag into its binding when it is bound.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyInspectionDetailProjectBinding;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailProjectItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.List;

/**
 * 检验检查项目列表
 */
public class InspectionDetailProjectListView extends RecyclerView {

    private QuickMultiAdapter adapter;

    /**
     * Read by every ProjectViewHolder at bind time; starts true so rows appear enabled until
     * setEnabled(false) is called.
     */
    private boolean enabled = true;

    public InspectionDetailProjectListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        adapter = new QuickMultiAdapter();
        // Rows whose model class is InspectionDetailProjectItemModel are built by this provider.
        adapter.registerProvider(InspectionDetailProjectItemModel.class, new InspectionDetailProjectItemProvider());
        this.setHasFixedSize(true);
        this.setLayoutManager(new LinearLayoutManager(context));
        this.setAdapter(adapter);
    }

    /**
     * 根据数据刷新项目列表
     *
     * @param models
     */
    public void refreshList(List<InspectionDetailProjectItemModel> models) {
        adapter.refreshList(models);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Rows read the flag only when they are bound, so every row is re-bound to pick up the new
        // value.
        adapter.notifyDataSetChanged();
    }

    /**
     * Inner (non-static) so setValue can read the enclosing list's enabled flag.
     */
    public class ProjectViewHolder extends QuickMultiViewHolder<InspectionDetailProjectItemModel> {

        private ItemRecyInspectionDetailProjectBinding binding;

        public ProjectViewHolder(ItemRecyInspectionDetailProjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void setValue(InspectionDetailProjectItemModel data, int position) {
            this.binding.setItemModel(data);
            this.binding.setEnabled(InspectionDetailProjectListView.this.enabled);
        }
    }

    public class InspectionDetailProjectItemProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            ItemRecyInspectionDetailProjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recy_inspection_detail_project, parent, false);
            return new ProjectViewHolder(binding);
        }

    }

}
