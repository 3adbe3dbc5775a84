/*
 * Shows a follow-up plan as a vertical list of nodes. Each row is rendered through data binding
 * and contains a nested list of that node's items. The constructor registers a row provider only
 * for FollowupNodeModel, so refreshList expects node models. Add-item, edit-start-day and delete
 * buttons on a row report that row's node to the plan operator listener. Item edits and deletes
 * from the nested list are relayed to the same listener, and item previews go to the preview
 * listener. Edit mode is one shared flag that every row reads when it binds.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyFollowupPlanTimeaxisViewBinding;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.List;

/**
 * 随访计划的时间轴
 */
public class FollowupPlanTimeAxisListView extends RecyclerView {

    /**
     * This is a multi-type adapter that picks a provider by the model's class. Here only the node
     * provider is registered.
     */
    private QuickMultiAdapter adapter;

    /**
     * Rows read this flag only inside setValue, so changing it has no visible effect until the
     * rows rebind.
     */
    private boolean isEditMode;

    /**
     * This may stay null. Every click handler checks it when the click happens, so a listener set
     * after binding still receives events.
     */
    private OnPlanOperatorListener onPlanOperatorListener;

    private OnPlanItemPreviewListener onPlanItemPreviewListener;

    public FollowupPlanTimeAxisListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The default LinearLayoutManager stacks the nodes vertically, one row per node.
        this.setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(FollowupNodeModel.class, new TimeAxisProvider());
        this.setAdapter(adapter);
        // Nested scrolling is turned off, so this list does not pass scroll events to a scrolling
        // parent.
        this.setNestedScrollingEnabled(false);
    }

    /**
     * The list is handed straight to the adapter. Rows read the adapter's item count when they
     * bind, so the count they show comes from this list.
     */
    public void refreshList(List<FollowupNodeModel> list) {
        adapter.refreshList(list);
    }

    public void setOnPlanOperatorListener(OnPlanOperatorListener onPlanOperatorListener) {
        this.onPlanOperatorListener = onPlanOperatorListener;
    }

    /**
     * A full rebind happens only when the value actually changes. Calling this again with the same
     * mode costs nothing.
     */
    public void setEditMode(boolean editMode) {
        if (isEditMode != editMode) {
            isEditMode = editMode;
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnPlanItemPreviewListener(OnPlanItemPreviewListener onPlanItemPreviewListener) {
        this.onPlanItemPreviewListener = onPlanItemPreviewListener;
    }

    class TimeAxisProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup viewGroup) {
            // attachToRoot is false because RecyclerView attaches item views itself. Inflating
            // with the parent still applies its layout parameters.
            ItemRecyFollowupPlanTimeaxisViewBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_recy_followup_plan_timeaxis_view, viewGroup, false);
            return new TimeAxisViewHolder(binding);
        }
    }


    class TimeAxisViewHolder extends QuickMultiViewHolder<FollowupNodeModel> {

        /**
         * The binding receives the node, position, list size and edit mode, while the ButterKnife
         * fields handle clicks and the nested list. Both point at the same root view.
         */
        ItemRecyFollowupPlanTimeaxisViewBinding binding;

        @BindView(R.id.item_followup_plan_timeaxis_edit)
        View btnEdit;

        @BindView(R.id.item_followup_plan_timeaxis_delete)
        View btnDelete;

        @BindView(R.id.item_followup_plan_timeaxis_btn_addnode)
        View btnAddNode;

        @BindView(R.id.item_followup_plan_timeaxis_startDay)
        TextView tvStartDay;

        @BindView(R.id.item_followup_plan_timeaxis_itemlist)
        FollowupPlanTimeAxisItemListView itemListView;

        /**
         * super receives the binding's root, and ButterKnife binds the same root. This keeps the
         * annotated fields and the data-binding variables on one view tree.
         */
        private TimeAxisViewHolder(ItemRecyFollowupPlanTimeaxisViewBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // After this call, all five annotated fields are non-null for the life of the holder.
            ButterKnife.bind(this, itemView.getRoot());
        }

        @Override
        public void setValue(FollowupNodeModel nodeModel, int position) {
            binding.setPlanNode(nodeModel);
            binding.setPosition(position);
            // The size is read at bind time. A row that is not rebound keeps the count from its
            // last bind; setEditMode rebinds every row.
            binding.setListSize(adapter.getItemCount());
            binding.setIsEditMode(isEditMode);
            // Holders are recycled, so the click handlers are replaced on every bind. This makes
            // each lambda capture the node currently shown instead of the one from an earlier
            // position.
            btnAddNode.setOnClickListener(view -> {
                if (onPlanOperatorListener != null) {
                    onPlanOperatorListener.onAddNodeItem(nodeModel);
                }
            });
            btnEdit.setOnClickListener(view -> {
                if (onPlanOperatorListener != null) {
                    onPlanOperatorListener.onEditNodeStartDay(nodeModel);
                }
            });
            btnDelete.setOnClickListener(view -> {
                if (onPlanOperatorListener != null) {
                    onPlanOperatorListener.onDeleteNode(nodeModel);
                }
            });

            // The nested list receives the node and mode through setters. Its own rows pick these
            // up when they next bind.
            itemListView.setNodeModel(nodeModel);
            itemListView.setEditMode(isEditMode);
            // Previews from the nested list go to this view's preview listener, which is checked
            // for null when the preview fires.
            itemListView.setOnPlanItemPreviewListener((node, item) -> {
                if (onPlanItemPreviewListener != null) {
                    onPlanItemPreviewListener.onPreviewNodeItem(node, item);
                }
            });
            // Only item delete and item edit are passed upward. The other callbacks do nothing
            // here because node-level actions come from this row's own buttons. Both forwarded
            // calls report the nodeModel captured in setValue rather than the node argument.
            itemListView.setOnPlanItemOperatorListener(new OnPlanOperatorListener() {

                @Override
                public void onAddNodeItem(FollowupNodeModel nodeModel) {

                }

                @Override
                public void onDeleteNode(FollowupNodeModel nodeModel) {

                }

                @Override
                public void onDeleteNodeItem(FollowupNodeModel node, FollowupItemModel itemModel) {
                    if (onPlanOperatorListener != null) {
                        onPlanOperatorListener.onDeleteNodeItem(nodeModel, itemModel);
                    }
                }

                @Override
                public void onEditNodeItem(FollowupNodeModel node, FollowupItemModel itemModel) {
                    if (onPlanOperatorListener != null) {
                        onPlanOperatorListener.onEditNodeItem(nodeModel, itemModel);
                    }
                }

                @Override
                public void onEditNodeStartDay(FollowupNodeModel nodeModel) {

                }
            });
        }
    }

}
