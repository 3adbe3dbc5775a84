/*
 * Shows the inspection project directory as a two-level expandable list and tracks which directory
 * the user has selected. refreshList rebuilds the group list with a collection entry in front,
 * resets the expanded position, and installs the expand/collapse listener that keeps one group
 * open at a time. The selection is set by expanding the collection entry or a group without
 * children, by tapping a child row, or by onSelectCollection. Each change redraws every row so the
 * holders can compare inspection ids and mark the selected row and its group.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.CollectDirectoryModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDirectoryModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请单检查项目目录配置
 *
 */
public class InspectionProjectDirectoryListView extends RecyclerView {
    /**
     * Backing list handed to the adapter once in the constructor; refreshList changes it in place
     * so the adapter keeps seeing the same list.
     */
    private List<InspectionDirectoryModel> groupModels = new ArrayList<>();
    private OnProjectSelectListener onProjectSelectListener;
    /**
     * Selected directory, matched against rows by inspection id; null until the first selection.
     */
    private InspectionDirectoryModel mSelectModel = null;
    /**
     * Position of the group currently marked expanded, or -1 when none is tracked.
     */
    private int mLastParentExpandPosition = -1;
    private InspectionExpandAdapter adapter;

    public InspectionProjectDirectoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new InspectionExpandAdapter(groupModels);
        setAdapter(adapter);
    }

    public void refreshList(List<InspectionDirectoryModel> list) {
        groupModels.clear();
        // A fresh CollectDirectoryModel takes position 0, so the supplied groups start at position
        // 1; list must not be null for addAll.
        groupModels.add(new CollectDirectoryModel());
        groupModels.addAll(list);
        // Reset before the notify, because the old position may not exist in the new list.
        mLastParentExpandPosition = -1;
        adapter.notifyParentDataSetChanged(false);
        adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int i) {
                // Collapses the previously expanded group first so only one stays open. For
                // example, expanding group 3 while group 1 is open clears group 1's flag,
                // collapses it, and then records 3.
                if (mLastParentExpandPosition != -1) {
                    groupModels.get(mLastParentExpandPosition).setExpand(false);
                    adapter.collapseParent(mLastParentExpandPosition);
                    adapter.notifyParentChanged(mLastParentExpandPosition);
                }
                mLastParentExpandPosition = i;
                InspectionDirectoryModel inspectionGroupModel = groupModels.get(i);
                inspectionGroupModel.setExpand(true);
                adapter.notifyParentChanged(i);
                // The collection entry selects itself on expand and is reported through
                // onSelectCollect rather than onSelect.
                if (inspectionGroupModel instanceof CollectDirectoryModel) {
                    mSelectModel = inspectionGroupModel;
                    adapter.notifyDataSetChanged();
                    if (onProjectSelectListener != null) {
                        onProjectSelectListener.onSelectCollect((CollectDirectoryModel) inspectionGroupModel);
                    }
                } else {
                    // A group with children only opens to show them; a group without children
                    // becomes the selection itself.
                    if (ListUtils.isEmpty(inspectionGroupModel.getChildList())) {
                        mSelectModel = inspectionGroupModel;
                        adapter.notifyDataSetChanged();
                        if (onProjectSelectListener != null) {
                            onProjectSelectListener.onSelect(inspectionGroupModel);
                        }
                    }
                }
            }

            @Override
            public void onParentCollapsed(int i) {
                // When the tracked group collapses and it has children, tracking is cleared. When
                // it has none, the collapse is ignored here, so its expand flag and arrow stay as
                // they are until another group expands and collapses it.
                if (i == mLastParentExpandPosition) {
                    if (ListUtils.isNotEmpty(groupModels.get(i).getChildList())) {
                        mLastParentExpandPosition = -1;
                    } else {
                        return;
                    }
                }
                groupModels.get(i).setExpand(false);
                adapter.notifyParentChanged(i);
            }
        });
    }

    /**
     * Selects a new CollectDirectoryModel rather than the one at position 0, so row highlighting
     * depends on inspection ids, not identity. It then notifies the callback and redraws.
     */
    public void onSelectCollection() {
        mSelectModel = new CollectDirectoryModel();
        if (onProjectSelectListener != null) {
            onProjectSelectListener.onSelectCollect((CollectDirectoryModel) mSelectModel);
        }
        adapter.notifyDataSetChanged();
    }

    public InspectionDirectoryModel getSelectDirection() {
        return mSelectModel;
    }

    public void setOnProjectSelectListener(OnProjectSelectListener onProjectSelectListener) {
        this.onProjectSelectListener = onProjectSelectListener;
    }

    public interface OnProjectSelectListener {
        void onSelect(InspectionDirectoryModel model);

        void onSelectCollect(CollectDirectoryModel model);
    }


    class InspectionChildViewHolder extends ChildViewHolder<InspectionDirectoryModel> {
        @BindView(R.id.inspection_project_expand_child_name)
        TextView tv_name;

        InspectionChildViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recy_inspection_project_expand_child, viewGroup, false));
            ButterKnife.bind(this, itemView);
        }

        void setValue(InspectionDirectoryModel model) {
            tv_name.setText(model.getName());
            boolean flag = false;
            // A child counts as selected when its inspection id equals the selected one; the
            // child's id must be non-null for the equals call.
            if (mSelectModel != null && model.getInspectionId().equals(mSelectModel.getInspectionId())) {
                flag = true;
            }
            tv_name.setSelected(flag);
            // Selected children get the colorPrimary background and the selected state on their
            // name; others get cl_f5f5f5.
            itemView.setBackgroundColor(getResources().getColor(flag ? R.color.colorPrimary : R.color.cl_f5f5f5));
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a child makes it the selection, redraws all rows so the old
                    // highlight clears, and then reports it through onSelect.
                    mSelectModel = model;
                    adapter.notifyDataSetChanged();
                    if (onProjectSelectListener != null) {
                        onProjectSelectListener.onSelect(model);
                    }
                }
            });
        }
    }


    class InspectionParentViewHolder extends ParentViewHolder<InspectionDirectoryModel, InspectionDirectoryModel> {

        @BindView(R.id.inspection_project_expand_group_select)
        View view_select;
        @BindView(R.id.inspection_project_expand_group_name)
        TextView tv_name;
        @BindView(R.id.inspection_project_expand_group_trangle)
        ImageView iv_trangle;

        InspectionParentViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recy_inspection_project_expand_group, viewGroup, false));
            ButterKnife.bind(this, itemView);
        }

        void setValue(InspectionDirectoryModel model) {
            tv_name.setText(model.getName());
            boolean flag = false;
            // A group shows its marker when it is the selection itself or when model.contains
            // reports the selected id.
            if (mSelectModel != null && (model.getInspectionId().equals(mSelectModel.getInspectionId()) ||
                    model.contains(mSelectModel.getInspectionId()))) {
                flag = true;
            }
            view_select.setVisibility(flag ? VISIBLE : GONE);
            // Arrow rotation follows the model's expand flag: 270 degrees when open and 90 when
            // closed. The arrow is hidden for groups without children.
            iv_trangle.setRotation(model.isExpand() ? 270 : 90);
            iv_trangle.setVisibility(ListUtils.isEmpty(model.getChildList()) ? GONE : VISIBLE);
        }

    }


    /**
     * Adapts groupModels to the expandable list library. Both levels use InspectionDirectoryModel,
     * and each bind call hands its model to the matching holder's setValue.
     */
    class InspectionExpandAdapter extends ExpandableRecyclerAdapter<InspectionDirectoryModel,
            InspectionDirectoryModel, InspectionParentViewHolder, InspectionChildViewHolder> {
        InspectionExpandAdapter(@NonNull List<InspectionDirectoryModel> parentList) {
            super(parentList);
        }

        @Override
        public @NonNull
        InspectionParentViewHolder onCreateParentViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new InspectionParentViewHolder(viewGroup);
        }

        @Override
        public @NonNull
        InspectionChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new InspectionChildViewHolder(viewGroup);
        }

        @Override
        public void onBindParentViewHolder(@NonNull InspectionParentViewHolder inspectionParentViewHolder
                , int i, @NonNull InspectionDirectoryModel model) {
            inspectionParentViewHolder.setValue(model);
        }

        @Override
        public void onBindChildViewHolder(@NonNull InspectionChildViewHolder inspectionChildViewHolder
                , int i, int i1, @NonNull InspectionDirectoryModel model) {
            inspectionChildViewHolder.setValue(model);
        }


    }


}
