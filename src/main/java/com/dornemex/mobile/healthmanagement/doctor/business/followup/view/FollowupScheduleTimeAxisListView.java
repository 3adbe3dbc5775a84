/*
 * Shows a follow-up schedule as a vertical time axis. One multi-type adapter draws node rows with
 * TimeAxisViewHolder and timestamp divider rows with DivideViewHolder, chosen by the model class
 * of each item. Callers supply either a schedule model, whose rows are used in schedule-detail
 * mode, or a plain node list, used otherwise, and both paths end in refreshInternal. The status
 * and mode held here decide, for each row, its enabled state, its date text and which operator
 * buttons show. Clicks go out through the operator and preview listeners.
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
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupTimeStampModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.TimeAxisMode;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FollowupScheduleTimeAxisListView extends RecyclerView {
    private QuickMultiAdapter adapter;

    /**
     * Starts in schedule-detail mode, in which node rows never show their edit, delete or add-node
     * buttons.
     */
    private TimeAxisMode timeAxisMode = TimeAxisMode.SCHEDULE_DETAIL;

    private OnPlanOperatorListener onPlanOperatorListener;

    private FollowupScheduleModel scheduleModel;

    /**
     * Holds the caller's node rows, shown when no schedule model is set or the mode is not
     * schedule detail.
     */
    private List<FollowupNodeModel> listData = new ArrayList<>();

    private OnPlanItemPreviewListener onPlanItemPreviewListener;

    /**
     * Starts as WAIT and changes only when a non-null schedule model is set, so clearing the model
     * keeps the last status.
     */
    private FollowupScheduleStatus scheduleStatus = FollowupScheduleStatus.WAIT;

    public FollowupScheduleTimeAxisListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Each provider is keyed by the model class its rows hold, so only items of these two
        // classes have a row layout.
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(FollowupNodeModel.class, new TimeAxisProvider());
        adapter.registerProvider(FollowupTimeStampModel.class, new DivideProvider());
        setAdapter(adapter);
        setNestedScrollingEnabled(false);
    }

    /**
     * Picks the row source: with a schedule model in schedule-detail mode the rows come from
     * makeTimeAxisListData, and otherwise from listData. For example, a model set while the mode
     * is another value still shows listData.
     */
    private void refreshInternal() {
        if (scheduleModel == null || timeAxisMode != TimeAxisMode.SCHEDULE_DETAIL) {
            adapter.refreshList(listData);
        } else {
            adapter.refreshList(FollowupScheduleModel.makeTimeAxisListData(scheduleModel));
        }
    }

    public void setOnPlanOperatorListener(OnPlanOperatorListener onPlanOperatorListener) {
        this.onPlanOperatorListener = onPlanOperatorListener;
        // A full rebind is needed because each node row passes the listener value to its nested
        // item list while binding.
        adapter.notifyDataSetChanged();
    }

    public void setTimeAxisMode(TimeAxisMode timeAxisMode) {
        // Only a real change causes a rebind, and the row source is chosen only in
        // refreshInternal, so set the mode before supplying data if it should affect which rows
        // appear.
        if (this.timeAxisMode != timeAxisMode) {
            this.timeAxisMode = timeAxisMode;
            adapter.notifyDataSetChanged();
        }
    }

    public void setScheduleModel(FollowupScheduleModel scheduleModel) {
        this.scheduleModel = scheduleModel;
        if (scheduleModel != null)
            this.scheduleStatus = FollowupScheduleStatus.match(scheduleModel.getAccessPlanStatus());
        refreshInternal();
    }

    public void refreshList(List<FollowupNodeModel> data) {
        // Copies the given rows, so later changes to the caller's list are not seen, and null just
        // clears the list.
        listData.clear();
        if (data != null) listData.addAll(data);
        refreshInternal();
    }

    public void setOnPlanItemPreviewListener(OnPlanItemPreviewListener onPlanItemPreviewListener) {
        // No rebind is needed, because each row's preview callback reads this field when it fires.
        this.onPlanItemPreviewListener = onPlanItemPreviewListener;
    }

    class TimeAxisProvider extends IQuickItemProvider{
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new TimeAxisViewHolder(parent);
        }
    }

    class DivideProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new DivideViewHolder(parent);
        }
    }

    class DivideViewHolder extends QuickMultiViewHolder<FollowupTimeStampModel> {
        @BindView(R.id.followup_schedule_timeaxit_divide_text)
        TextView tvDate;
        @BindView(R.id.followup_schedule_timeaxit_divide_line)
        View line;

        public DivideViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_followup_schedule_timeaxis_node_divide, parent, false));
            ButterKnife.bind(this, this.itemView);
        }

        @Override
        public void setValue(FollowupTimeStampModel model, int position) {
            tvDate.setText(model.getLabel() + " " + model.getDay());
            // The connector line is hidden on the first and last adapter rows: with five rows,
            // positions 0 and 4 hide it and 1 to 3 show it.
            int visible = !(position == 0 || position == adapter.getItemCount() - 1) ? View.VISIBLE : View.GONE;
            line.setVisibility(visible);
        }
    }

    class TimeAxisViewHolder extends QuickMultiViewHolder<FollowupNodeModel> {
        @BindView(R.id.item_followup_schedule_timeaxis_edit)
        View btnEdit;
        @BindView(R.id.item_followup_schedule_timeaxis_delete)
        View btnDelete;

        @BindView(R.id.item_followup_schedule_timeaxis_btn_addnode)
        View btnAddNode;

        @BindView(R.id.item_followup_schedule_timeaxis_day)
        TextView tvDay;

        @BindView(R.id.item_followup_schedule_timeaxis_startDay)
        TextView tvStartDay;

        @BindView(R.id.item_followup_schedule_timeaxis_line_top)
        View lineTop;

        @BindView(R.id.item_followup_schedule_timeaxis_line_bottom)
        View lineBottom;

        @BindView(R.id.item_followup_schedule_timeaxis_itemlist)
        FollowupScheduleTimeAxisItemListView itemListView;

        @BindView(R.id.item_followup_schedule_timeaxis_line_icon)
        IconFontTextView lineIcon;

        private TimeAxisViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_followup_schedule_timeaxis_node_view, parent, false));
            ButterKnife.bind(this, this.itemView);
        }

        @Override
        public void setValue(FollowupNodeModel itemData, int position) {
            // 对最后一个数据进行特殊处理
            int lastPosition = adapter.getItemCount();
            // 是否是第一个item
            boolean isFirst = position == 0 || position == 1 && adapter.getItem(0).getType() == FollowupTimeStampModel.class.hashCode();
            // lastPosition holds the item count. A row counts as first at position 0, or at 1 when
            // row 0 is a divider, which is detected by its type equalling the
            // FollowupTimeStampModel class hash code. It counts as last at the final index, or one
            // before it when the next row is a divider, so with six rows and a divider at 5 the
            // node at 4 is last.
            boolean isLast = position == lastPosition - 1 || position == lastPosition - 2 && adapter.getItem(position + 1).getType() == FollowupTimeStampModel.class.hashCode();
            // INVISIBLE rather than GONE keeps the line's space, so the row layout does not shift
            // at the ends of the axis.
            lineBottom.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
            lineTop.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
            // 是否需要显示年月日信息
            tvStartDay.setText("第" + itemData.getStartDay() + "天");
            // A node date of 0 means no date and gives empty text; otherwise the date is formatted
            // yyyy-MM-dd inside full-width parentheses.
            tvDay.setText(itemData.getNodeDateLong() == 0 ? "" : "（" + DateUtils.format(itemData.getNodeDateLong(), "yyyy-MM-dd") + "）");

            itemListView.setNodeModel(itemData);
            // Status and mode are pushed into the nested list on each bind, so a rebind is how
            // changes to them reach it.
            itemListView.setScheduleStatus(scheduleStatus);
            itemListView.setTimeAxisMode(timeAxisMode);
            // The lambda reads onPlanItemPreviewListener when a preview fires, so a listener set
            // after binding is still used.
            itemListView.setOnPlanItemPreviewListener((nm, im) -> {
                if (onPlanItemPreviewListener != null){
                    onPlanItemPreviewListener.onPreviewNodeItem(nm, im);
                }
            });
            // The nested list is hidden when status or mode is null or when the node has no
            // schedule items.
            itemListView.setVisibility(scheduleStatus == null || timeAxisMode == null || !ListUtils.isNotEmpty(itemData.getScheduleItemList()) ? View.GONE : View.VISIBLE);
            itemListView.refreshList(itemData.getScheduleItemList());
            // The calendar date shows only in schedule-detail mode and only on a schedule that is
            // not INVALID.
            tvDay.setVisibility(timeAxisMode == TimeAxisMode.SCHEDULE_DETAIL && scheduleStatus != FollowupScheduleStatus.INVALID ? View.VISIBLE : View.GONE);
            // INVALID keeps the row enabled but hides every button. FINISH or TERMINAL disables
            // the row and hides every button. Any other status decides node by node.
            if (scheduleStatus == FollowupScheduleStatus.INVALID) {
                tvStartDay.setEnabled(true);
                lineIcon.setEnabled(true);
                btnDelete.setVisibility(View.GONE);
                btnEdit.setVisibility(View.GONE);
                btnAddNode.setVisibility(View.GONE);
            } else if (scheduleStatus == FollowupScheduleStatus.FINISH || scheduleStatus == FollowupScheduleStatus.TERMINAL){
                tvStartDay.setEnabled(false);
                lineIcon.setEnabled(false);
                btnDelete.setVisibility(View.GONE);
                btnEdit.setVisibility(View.GONE);
                btnAddNode.setVisibility(View.GONE);
            } else{
                tvStartDay.setEnabled(!itemData.isFinish());
                lineIcon.setEnabled(!itemData.isFinish());
                // The buttons show only for a node that is neither today nor finished, and only
                // outside schedule-detail mode. For example, a future unfinished node in another
                // mode gives hide false and shows all three buttons, while the same node in
                // schedule-detail mode gives hide true.
                boolean hide = !((!itemData.isToday() && !itemData.isFinish()) && timeAxisMode != TimeAxisMode.SCHEDULE_DETAIL);
                btnDelete.setVisibility(hide ? View.GONE : View.VISIBLE);
                btnEdit.setVisibility(hide ? View.GONE : View.VISIBLE);
                btnAddNode.setVisibility(hide ? View.GONE : View.VISIBLE);
            }
            // The listeners are replaced on each bind so a recycled row acts on its current node,
            // and a null operator listener makes the clicks do nothing.
            btnAddNode.setOnClickListener(view -> {
                if (onPlanOperatorListener != null) {
                    onPlanOperatorListener.onAddNodeItem(itemData);
                }
            });
            btnEdit.setOnClickListener(view -> {
                if (onPlanOperatorListener != null) {
                    onPlanOperatorListener.onEditNodeStartDay(itemData);
                }
            });
            btnDelete.setOnClickListener(view -> {
                if (onPlanOperatorListener != null) {
                    onPlanOperatorListener.onDeleteNode(itemData);
                }
            });
            // Passes the listener value current at bind time, which is why
            // setOnPlanOperatorListener rebinds.
            itemListView.setOnPlanItemOperatorListener(onPlanOperatorListener);
        }
    }
}
