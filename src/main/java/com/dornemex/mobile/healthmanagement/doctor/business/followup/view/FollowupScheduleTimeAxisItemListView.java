/*
 * Lists the items of one follow-up node. For each row it decides whether the delete button and
 * status text appear and whether a tap edits or previews the item. That choice depends on the
 * schedule status, the time-axis mode and the node's today and finished flags. The node, mode,
 * status and listeners live in fields that rows read only while binding or clicking, and the
 * setters do not notify the adapter. Callers should therefore set them before refreshList. Deletes
 * and edits go to the operator listener, and previews go to the preview listener, each with the
 * stored node.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import android.content.Context;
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
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanItemStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.TimeAxisMode;
import com.dornemex.mobile.healthmanagement.model.dataBinding.ImageDataBindingView;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.List;

/**
 * 随访计划的时间轴随访子项的列表
 */
public class FollowupScheduleTimeAxisItemListView extends RecyclerView {

    /**
     * This multi-type adapter has only the FollowupItemModel provider registered, so refreshList
     * expects item models.
     */
    QuickMultiAdapter adapter;

    /**
     * This starts as null, which is not SCHEDULE_EDIT, so rows use the read-only branch until a
     * mode is set.
     */
    private TimeAxisMode timeAxisMode;

    /**
     * This must be set before rows bind unless the schedule status is INVALID, FINISH or TERMINAL.
     * The remaining branch calls isFinish on it, and a null value throws NullPointerException.
     */
    private FollowupNodeModel nodeModel;

    /**
     * With the default WAIT, rows take the node-dependent branch of setValue until another status
     * is set.
     */
    private FollowupScheduleStatus scheduleStatus = FollowupScheduleStatus.WAIT;

    private OnPlanOperatorListener onPlanItemOperatorListener;

    private OnPlanItemPreviewListener onPlanItemPreviewListener;

    public FollowupScheduleTimeAxisItemListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(FollowupItemModel.class, new TimeAxisItemProvider());
        this.setAdapter(adapter);
        this.setNestedScrollingEnabled(false);
    }

    /**
     * The list goes straight to the adapter. Every row then binds using the node, mode and status
     * fields as they stand at that moment.
     */
    public void refreshList(List<FollowupItemModel> list) {
        adapter.refreshList(list);
    }

    public void setOnPlanItemOperatorListener(OnPlanOperatorListener onPlanItemOperatorListener) {
        this.onPlanItemOperatorListener = onPlanItemOperatorListener;
    }

    /**
     * Nothing is rebound here. The new mode only applies to rows bound after this call.
     */
    public void setTimeAxisMode(TimeAxisMode timeAxisMode) {
        this.timeAxisMode = timeAxisMode;
    }

    /**
     * Besides binding, this node is also read when a click happens, so a later change is reflected
     * by rows bound earlier.
     */
    public void setNodeModel(FollowupNodeModel nodeModel) {
        this.nodeModel = nodeModel;
    }

    /**
     * As with the other setters, rows already on screen keep their old look until they rebind.
     */
    public void setScheduleStatus(FollowupScheduleStatus scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public void setOnPlanItemPreviewListener(OnPlanItemPreviewListener onPlanItemPreviewListener) {
        this.onPlanItemPreviewListener = onPlanItemPreviewListener;
    }

    class TimeAxisItemProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup viewGroup) {
            // Each holder inflates its own row layout from the parent's context.
            return new TimeAxisItemViewHolder(viewGroup);
        }
    }

    class TimeAxisItemViewHolder extends QuickMultiViewHolder<FollowupItemModel> {


        @BindView(R.id.item_followup_schedule_timeaxis_item_root)
        View root;

        @BindView(R.id.item_followup_schedule_timeaxis_item_delete)
        View btnDelete;

        @BindView(R.id.item_followup_schedule_timeaxis_item_icon)
        ImageDataBindingView icon;

        @BindView(R.id.item_followup_schedule_timeaxis_item_text)
        TextView tvContent;

        @BindView(R.id.item_followup_schedule_timeaxis_item_status)
        TextView tvStatus;

        public TimeAxisItemViewHolder(ViewGroup viewGroup) {
            // The layout is inflated with attachToRoot false, leaving attachment to RecyclerView.
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recy_followup_schedule_timeaxis_node_item_view, viewGroup, false));
            ButterKnife.bind(this, itemView);
        }

        /**
         * The status text colour is chosen from three cases: UNFINISH, WAIT, and every other item
         * status. Then one of three schedule branches decides visibility and click behaviour.
         */
        @Override
        public void setValue(FollowupItemModel planItemModel, int position) {
            // The handler is replaced on each bind so that it deletes the item now shown, not one
            // from a recycled position.
            btnDelete.setOnClickListener(view -> {

                if (onPlanItemOperatorListener != null) {
                    onPlanItemOperatorListener.onDeleteNodeItem(nodeModel, planItemModel);
                }
            });
            icon.setImageUrl(planItemModel.getIcon());
            // For example, item name "Weight" with content "70kg" shows "Weight:70kg". If the
            // content info is null, it shows "Weight:".
            tvContent.setText(planItemModel.getItemName() + ":" + (planItemModel.getItemContentInfo() != null ? planItemModel.getItemContentInfo().getItemContent() : ""));
            FollowupPlanItemStatus itemStatus = FollowupPlanItemStatus.match(planItemModel.getItemStatus());
            tvStatus.setText(itemStatus.getText());
            if (itemStatus == FollowupPlanItemStatus.UNFINISH) {
                // getResources comes from the enclosing list view, because the holder is an inner
                // class of it.
                tvStatus.setTextColor(getResources().getColor(R.color.cl_f64c4c));
            } else if (itemStatus == FollowupPlanItemStatus.WAIT) {
                tvStatus.setTextColor(getResources().getColor(R.color.cl_555555));
            } else {
                tvStatus.setTextColor(getResources().getColor(R.color.cl_cccccc));
            }

            // In an INVALID schedule, rows are read-only: delete and status are hidden, and a tap
            // always previews.
            if (scheduleStatus == FollowupScheduleStatus.INVALID) {
                root.setOnClickListener(new OnItemClickInner(planItemModel, false));
                btnDelete.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                tvContent.setTextColor(getResources().getColor(R.color.cl_555555));
            } else if (scheduleStatus == FollowupScheduleStatus.FINISH || scheduleStatus == FollowupScheduleStatus.TERMINAL) {
                root.setOnClickListener(new OnItemClickInner(planItemModel, false));
                btnDelete.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvContent.setTextColor(getResources().getColor(R.color.cl_cccccc));

            } else {

                // In every other schedule status, the content colour follows the node: cl_cccccc
                // when the node is finished, cl_555555 otherwise.
                tvContent.setTextColor(nodeModel.isFinish() ? getResources().getColor(R.color.cl_cccccc) : getResources().getColor(R.color.cl_555555));
                if (timeAxisMode == TimeAxisMode.SCHEDULE_EDIT) {
                    // Items are editable only when the node is neither today nor finished. With
                    // isToday false and isFinish false, delete shows, status hides and a tap
                    // edits. With isToday true, status shows, delete hides and a tap previews.
                    boolean allowEdit = !nodeModel.isToday() && !nodeModel.isFinish();

                    tvStatus.setVisibility(allowEdit ? View.GONE : View.VISIBLE);
                    btnDelete.setVisibility(allowEdit ? View.VISIBLE : View.GONE);
                    root.setOnClickListener(new OnItemClickInner(planItemModel, allowEdit));
                } else {
                    // Outside edit mode, delete is never shown. Status appears only for a node
                    // that is today or finished, and a tap previews.
                    tvStatus.setVisibility((nodeModel.isToday() || nodeModel.isFinish()) ? View.VISIBLE : View.GONE);
                    btnDelete.setVisibility(View.GONE);
                    root.setOnClickListener(new OnItemClickInner(planItemModel, false));
                }
            }

        }
    }

    /**
     * This click handler fixes the edit-or-preview choice when the row binds. It reads the node
     * from the outer field when clicked, so it reports the node set most recently.
     */
    private class OnItemClickInner implements View.OnClickListener {

        private boolean editModel;

        private FollowupItemModel itemModel;

        private OnItemClickInner(FollowupItemModel itemModel, boolean editModel) {
            this.itemModel = itemModel;
            this.editModel = editModel;
        }

        @Override
        public void onClick(View view) {
            // Each listener is checked when the click happens. A click whose target listener is
            // unset does nothing.
            if (editModel) {
                if (onPlanItemOperatorListener != null) {
                    onPlanItemOperatorListener.onEditNodeItem(nodeModel, itemModel);
                }
            } else {
                if (onPlanItemPreviewListener != null) {
                    onPlanItemPreviewListener.onPreviewNodeItem(nodeModel, itemModel);
                }
            }
        }
    }

}
