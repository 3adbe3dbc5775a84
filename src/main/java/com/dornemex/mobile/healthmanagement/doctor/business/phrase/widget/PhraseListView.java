/*
 * A vertical list of the phrases in one group, with an optional trailing add row, reporting
 * actions to one PhraseOnSelectListener. The adapter maps PhraseModel to numbered phrase rows and
 * DivideModel to the add row. setGroup must come before refreshList, because refreshList uses the
 * group to decide whether to append the add row. Edit mode shows per-row delete and change buttons
 * and enables long-press dragging. The drag hook reports only the phrases, in their current order,
 * through onSort.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DivideModel;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.RecyclerViewDragCallBack;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PhraseListView extends RecyclerView {

    private QuickMultiAdapter adapter;
    /**
     * Group whose phrases are shown; it also decides the add row and is passed to onAdd.
     */
    private PhraseGroupModel group;
    private PhraseOnSelectListener listener;

    private boolean editStatus;


    private ItemTouchHelper itemTouchHelper;
    private RecyclerViewDragCallBack dragCallBack;

    public PhraseListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setLayoutManager(new LinearLayoutManager(context));

        adapter = new QuickMultiAdapter();
        adapter.registerProvider(PhraseModel.class, new PhraseItemProvider());
        adapter.registerProvider(DivideModel.class, new PhraseAddProvider());
        setAdapter(adapter);

        // Skips the add row, so onSort receives only phrases in row order; for example, rows [P2,
        // P1, add] yield [P2, P1].
        dragCallBack = new RecyclerViewDragCallBack(adapter, () -> {
            if (listener != null) {
                List<QuickItemModel> all = adapter.getAllData();
                List<PhraseModel> groups = new ArrayList<>();
                for (QuickItemModel model : all) {
                    if (model.getData() instanceof PhraseModel) {
                        groups.add((PhraseModel) model.getData());
                    }
                }
                listener.onSort(groups);

            }
        });

        itemTouchHelper = new ItemTouchHelper(dragCallBack);
        itemTouchHelper.attachToRecyclerView(this);

    }


    /**
     * Copies the phrases into a new list, where null or empty input gives an empty one. It appends
     * a DivideModel as the add row when fewer than 20 phrases are present and a group is set. For
     * example, 19 phrases in a custom group show 20 rows, the last being add, while 20 phrases
     * show no add row.
     */
    public void refreshList(List<PhraseModel> list) {
        List<Object> newList = new ArrayList<>();
        if (ListUtils.isNotEmpty(list)) {
            newList.addAll(list);
        }

        //默认分组无法添加
        if (newList.size() < 20 && group != null && !PhraseGroupModel.DEFAULT_GROUP_ID.equals(group.getQuickGroupId())) {
            // The text is not read, because the add row's holder ignores its item.
            newList.add(new DivideModel(""));
        }

        adapter.refreshList(newList);
    }

    public boolean isEditStatus() {
        return editStatus;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
        //如果开启编辑状态，设置item可拖动
        dragCallBack.setLongPressDragEnabled(editStatus);

        // Redraws every row so phrase rows show or hide their delete and change buttons for the
        // new mode.
        adapter.notifyDataSetChanged();
    }

    public void setGroup(PhraseGroupModel group) {
        // Does not redraw; call refreshList afterwards so the add-row rule sees this group.
        this.group = group;
    }

    public void setOnPhraseOnSelectListener(PhraseOnSelectListener listener) {
        this.listener = listener;
    }

    class PhraseItemProvider extends IQuickItemProvider<PhraseModel> {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new PhraseItemViewHolder(parent);
        }
    }

    class PhraseItemViewHolder extends QuickMultiViewHolder<PhraseModel> {
        @BindView(R.id.item_phrase_list_text)
        TextView tvContent;

        @BindView(R.id.item_phrase_list_btn_delete)
        View btnDelete;

        @BindView(R.id.item_phrase_list_btn_change)
        View btnChange;

        public PhraseItemViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_phrase_list, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(PhraseModel item, int layoutPosition) {
            // Numbering comes from the layout position, so the first row shows "1." followed by
            // its content; numbers update only when rows are rebound.
            tvContent.setText((layoutPosition + 1) + "." + item.getQuickContent());

            btnDelete.setVisibility(editStatus ? VISIBLE : GONE);
            btnChange.setVisibility(editStatus ? VISIBLE : GONE);

            // Replaced on each bind so a recycled holder acts on its current item; both buttons
            // are GONE outside edit mode, so they can only be tapped in edit mode.
            btnDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDelete(item);
                    }
                }
            });

            btnChange.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onEdit(item);
                    }
                }
            });

            // Tapping the row itself reports onSelect in either mode.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSelect(item);
                    }
                }
            });
        }
    }

    class PhraseAddProvider extends IQuickItemProvider<DivideModel> {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new PhraseAddViewHolder(parent);
        }
    }


    class PhraseAddViewHolder extends QuickMultiViewHolder<DivideModel> {


        public PhraseAddViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_phrase_list_add, parent, false));
            // The add row has no annotated fields; its whole view is the tap target.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(DivideModel item, int layoutPosition) {

            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The group was non-null when this row was appended, since refreshList
                        // requires it, but the value read here is whatever setGroup last stored.
                        listener.onAdd(group);
                    }
                }
            });
        }
    }

    public interface PhraseOnSelectListener {
        void onSort(List<PhraseModel> list);

        void onAdd(PhraseGroupModel group);

        void onEdit(PhraseModel model);

        void onSelect(PhraseModel model);

        void onDelete(PhraseModel model);
    }
}
