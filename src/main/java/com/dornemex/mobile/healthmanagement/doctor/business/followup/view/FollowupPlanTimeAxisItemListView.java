/*
 * Non-scrolling vertical list of the items under one follow-up node, each row bound through data
 * binding with its item and the current edit mode. The view holds the node, the edit-mode flag and
 * two listeners, and each row's click handlers read them when tapped, passing the node along with
 * the tapped item. In edit mode a row tap asks for editing; outside it, a row tap asks for a
 * preview. The delete button always asks for removal. setEditMode and setNodeModel trigger a
 * rebind so rows reflect the new state.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyFollowupPlanTimeaxisNodeitemViewBinding;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.List;

public class FollowupPlanTimeAxisItemListView extends RecyclerView {

    /**
     * Read at bind time for the row layout and again at tap time to choose between edit and
     * preview.
     */
    private boolean isEditMode;

    /**
     * Passed with every item callback; it stays null until setNodeModel is called, and callbacks
     * then receive null.
     */
    private FollowupNodeModel nodeModel;

    QuickMultiAdapter adapter;

    private OnPlanOperatorListener onPlanItemOperatorListener;

    private OnPlanItemPreviewListener onPlanItemPreviewListener;

    /**
     * 构造函数
     */
    public FollowupPlanTimeAxisItemListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        // The adapter builds rows for FollowupItemModel through TimeAxisItemProvider, the only
        // item type this list feeds it.
        adapter.registerProvider(FollowupItemModel.class, new TimeAxisItemProvider());
        setAdapter(adapter);
        // With nested scrolling off, this list does not take part in an enclosing container's
        // nested scrolling, so the parent handles the scroll.
        setNestedScrollingEnabled(false);
    }

    public void refreshList(List<FollowupItemModel> newList) {
        adapter.refreshList(newList);
    }


    public void setOnPlanItemOperatorListener(OnPlanOperatorListener onPlanItemOperatorListener) {
        this.onPlanItemOperatorListener = onPlanItemOperatorListener;
    }

    public void setEditMode(boolean pisEditMode) {
        // Rebinds only on a real change; the row layout receives the mode only when a row is
        // bound.
        if (this.isEditMode != pisEditMode) {
            this.isEditMode = pisEditMode;
            adapter.notifyDataSetChanged();
        }
    }

    class TimeAxisItemViewHolder extends QuickMultiViewHolder<FollowupItemModel> {

        ItemRecyFollowupPlanTimeaxisNodeitemViewBinding binding;

        public TimeAxisItemViewHolder(ItemRecyFollowupPlanTimeaxisNodeitemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The same root carries both the data binding and the ButterKnife fields, so btnDelete
            // and root come from the inflated binding.
            butterknife.ButterKnife.bind(this, binding.getRoot());
        }

        @BindView(R.id.item_followup_plan_timeaxis_item_delete)
        View btnDelete;

        @BindView(R.id.item_followup_plan_timeaxis_item_root)
        View root;

        @Override
        public void setValue(FollowupItemModel item, int position) {
            binding.setItemModel(item);
            binding.setEditMode(isEditMode);

            // The delete callback fires whenever the button is tapped; it does not check
            // isEditMode itself.
            btnDelete.setOnClickListener(v -> {
                if (onPlanItemOperatorListener != null) {
                    onPlanItemOperatorListener.onDeleteNodeItem(nodeModel, item);
                }
            });
            // isEditMode is read on tap, not on bind, so the tap goes to edit or preview by the
            // current mode even if the row was bound earlier.
            root.setOnClickListener(v -> {
                if (isEditMode) {
                    if (onPlanItemOperatorListener != null) {
                        onPlanItemOperatorListener.onEditNodeItem(nodeModel, item);
                    }
                } else {
                    if (onPlanItemPreviewListener != null) {
                        onPlanItemPreviewListener.onPreviewNodeItem(nodeModel, item);
                    }
                }
            });
        }
    }

    class TimeAxisItemProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            ItemRecyFollowupPlanTimeaxisNodeitemViewBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_recy_followup_plan_timeaxis_nodeitem_view,
                    parent,
                    false);
            return new TimeAxisItemViewHolder(binding);
        }
    }

    public void setNodeModel(FollowupNodeModel nodeModel) {
        this.nodeModel = nodeModel;
        // Callbacks read the node at tap time, and the rebind refreshes the rows after the node
        // changes.
        adapter.notifyDataSetChanged();
    }

    public void setOnPlanItemPreviewListener(OnPlanItemPreviewListener onPlanItemPreviewListener) {
        this.onPlanItemPreviewListener = onPlanItemPreviewListener;
    }
}
