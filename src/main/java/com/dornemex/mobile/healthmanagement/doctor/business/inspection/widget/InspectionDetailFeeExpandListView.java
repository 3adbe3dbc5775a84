/*
 * Shows fee groups as an expandable list. Each FeeDetailItemParentModel is a header row with its
 * name, total price and an arrow, and its FeeDetailItemChildModel entries are the rows under it.
 * refreshList refills groupModels, the same list the ExpandAdapter was built on, then asks the
 * adapter to rebuild. The expand and collapse callbacks write the new state into the model and
 * rebind the header, so the arrow follows the state.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.FeeDetailItemChildModel;
import com.dornemex.mobile.healthmanagement.model.dto.FeeDetailItemParentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 检验费用信息展开列表
 */
public class InspectionDetailFeeExpandListView extends RecyclerView {
    /**
     * Shared with the adapter, so it is cleared and refilled rather than replaced.
     */
    private List<FeeDetailItemParentModel> groupModels;
    private ExpandAdapter adapter;

    public InspectionDetailFeeExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        groupModels = new ArrayList<>();
        this.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ExpandAdapter(groupModels);
        this.setAdapter(adapter);
    }

    /**
     * 刷新数据
     *
     * @param models 数据集
     */
    public void refreshList(List<FeeDetailItemParentModel> models) {
        groupModels.clear();
        if (models != null) groupModels.addAll(models);
        // Passing false asks the adapter not to keep the previous expansion state across the
        // rebuild.
        adapter.notifyParentDataSetChanged(false);
        // The listener is replaced on every refresh. It must be in place before the user toggles a
        // group.
        adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int parentPosition) {
                // parentPosition indexes groupModels directly because the adapter's parent list is
                // this same list.
                groupModels.get(parentPosition).setExpand(true);
                adapter.notifyParentChanged(parentPosition);
            }

            @Override
            public void onParentCollapsed(int parentPosition) {
                groupModels.get(parentPosition).setExpand(false);
                adapter.notifyParentChanged(parentPosition);
            }
        });
    }

    class ExpandAdapter extends ExpandableRecyclerAdapter<FeeDetailItemParentModel, FeeDetailItemChildModel, FeeParentViewHolder, FeeChildViewHolder> {

        ExpandAdapter(@NonNull List<FeeDetailItemParentModel> parentList) {
            super(parentList);
        }

        @NonNull
        @Override
        public FeeParentViewHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
            return new FeeParentViewHolder(parentViewGroup);
        }

        @NonNull
        @Override
        public FeeChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
            return new FeeChildViewHolder(childViewGroup);
        }

        @Override
        public void onBindParentViewHolder(@NonNull FeeParentViewHolder parentViewHolder, int parentPosition, @NonNull FeeDetailItemParentModel parent) {
            parentViewHolder.setValue(parent);
        }

        @Override
        public void onBindChildViewHolder(@NonNull FeeChildViewHolder childViewHolder, int parentPosition, int childPosition, @NonNull FeeDetailItemChildModel child) {
            childViewHolder.setValue(child);
        }
    }

    class FeeParentViewHolder extends ParentViewHolder<FeeDetailItemParentModel, FeeDetailItemChildModel> {

        FeeParentViewHolder(ViewGroup parent) {
            super(new InspectionDetailFeeItemView(parent.getContext()));
        }

        void setValue(FeeDetailItemParentModel model) {
            InspectionDetailFeeItemView view = (InspectionDetailFeeItemView) itemView;
            view.setTitle(model.getItemName());
            // The price string must parse as a double; null or non-numeric text throws here.
            view.setTotal(Double.parseDouble(model.getPrice()));
            view.setShowLine(true);
            view.setShowNav(true);
            // The arrow state is the inverse of the expand flag, so setNav(true) is used while the
            // group is collapsed.
            view.setNav(!model.isExpand());
        }
    }

    class FeeChildViewHolder extends ChildViewHolder<FeeDetailItemChildModel> {
        @BindView(R.id.item_inspection_fee_item_feeItemName)
        TextView tvName;
        @BindView(R.id.item_inspection_fee_item_feeItemUint)
        TextView tvUnit;

        FeeChildViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recy_inspection_fee_expand_child, parent, false));
            // Fills tvName and tvUnit from itemView; this must happen before setValue is called.
            ButterKnife.bind(this, itemView);
        }

        void setValue(FeeDetailItemChildModel model) {
            tvName.setText(model.getFeeItemName());
            // Count and unit are joined with no separator, e.g. 2 and "box" show "2box".
            tvUnit.setText(model.getCount() + model.getFeeItemUint());
        }
    }
}
