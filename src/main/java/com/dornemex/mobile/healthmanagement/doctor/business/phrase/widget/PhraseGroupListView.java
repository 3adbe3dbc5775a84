/*
 * A vertical list of phrase groups that reports user actions to one OnPhraseGroupListener. The
 * adapter renders each PhraseGroupModel through PhraseGroupItemProvider, whose holders read the
 * shared editStatus flag. Turning edit mode on enables long-press dragging and redraws every row.
 * In edit mode, tapping a row opens a rename dialog; otherwise it opens the group's detail screen.
 * The drag callback's hook reports the adapter's current row order through onSort, and the delete
 * button reports onDelete only after the user confirms.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.PhraseGroupDetailActivity;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyPhraseGroupListBinding;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.widget.RecyclerViewDragCallBack;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import java.util.ArrayList;
import java.util.List;

public class PhraseGroupListView extends RecyclerView {
    private QuickMultiAdapter adapter;
    /**
     * Null until setOnPhraseGroupListener is called; every callback checks it, so actions taken
     * before then are ignored.
     */
    private OnPhraseGroupListener listener;

    /**
     * Holders read this at bind time and at click time, so a change needs a full redraw, which
     * setEditStatus performs.
     */
    private boolean editStatus = false;


    private ItemTouchHelper itemTouchHelper;
    private RecyclerViewDragCallBack dragCallBack;

    public PhraseGroupListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setLayoutManager(new LinearLayoutManager(context));

        adapter = new QuickMultiAdapter();
        adapter.registerProvider(PhraseGroupModel.class, new PhraseGroupItemProvider());

        setAdapter(adapter);

        // Invoked by the drag callback; rebuilds the full group list from the adapter's rows in
        // their current order. The cast holds because only PhraseGroupModel is registered and
        // refreshList accepts only groups.
        dragCallBack = new RecyclerViewDragCallBack(adapter, () -> {
            if (listener != null) {
                List<QuickItemModel> all = adapter.getAllData();
                List<PhraseGroupModel> groups = new ArrayList<>();
                for (QuickItemModel model : all) {
                    groups.add((PhraseGroupModel) model.getData());
                }
                listener.onSort(groups);

            }
        });
        itemTouchHelper = new ItemTouchHelper(dragCallBack);
        // Attaching lets the drag callback receive touch gestures on this list; whether a long
        // press starts a drag is set by setEditStatus.
        itemTouchHelper.attachToRecyclerView(this);

    }

    public void refreshList(List<PhraseGroupModel> list) {
        adapter.refreshList(list);
    }

    /**
     * Enables long-press dragging to match the mode, then redraws all rows so each row binding
     * receives the new flag.
     */
    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
        dragCallBack.setLongPressDragEnabled(editStatus);
        adapter.notifyDataSetChanged();
    }

    public void setOnPhraseGroupListener(OnPhraseGroupListener listener) {
        this.listener = listener;
    }

    /**
     * Builds rows with data binding; the holder then binds the delete button from the same
     * inflated root.
     */
    class PhraseGroupItemProvider extends IQuickItemProvider<PhraseGroupModel> {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            ItemRecyPhraseGroupListBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_recy_phrase_group_list,
                    parent,
                    false);

            return new PhraseGroupItemViewHolder(binding);
        }
    }


    class PhraseGroupItemViewHolder extends QuickMultiViewHolder<PhraseGroupModel> {

        ItemRecyPhraseGroupListBinding binding;

        @BindView(R.id.phrase_group_btn_delete)
        View btnDelete;

        public PhraseGroupItemViewHolder(ItemRecyPhraseGroupListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            // Binds btnDelete from the binding's root, the view the holder wraps, so the binding
            // and the field refer to one hierarchy.
            ButterKnife.bind(this, binding.getRoot());
        }

        @Override
        public void setValue(PhraseGroupModel item, int layoutPosition) {
            binding.setGroupModel(item);
            binding.setEditStatus(editStatus);

            // Holders are recycled, so listeners are replaced on every bind and each closure
            // captures the item this row currently shows.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The flag is read at click time, so the mode in force when tapped decides
                    // between renaming and opening details.
                    if (editStatus) {
                        // The dialog asks for a new group name, with the field pre-filled with the
                        // current one.
                        TipContentDialog dialog = new TipContentDialog.Builder(getContext())
                                .setTitle("修改分组名称")
                                .setEditContent("请输入分组名称", item.getGroupName(), 6)
                                .create();

                        dialog.setDialogOnClickListener(new DialogOnClickListener() {
                            @Override
                            public void onClick(View v, int which) {
                                if (which == TipContentDialog.CONFIRM) {
                                    // The entered name is passed on unchecked, and the list is not
                                    // updated here; the listener must refresh it with new data.
                                    String name = dialog.getEditContent();

                                    if (listener != null) {
                                        // The group is identified by its quick group id, not by
                                        // the model instance.
                                        listener.onChangeGroupName(item.getQuickGroupId(), name);
                                    }
                                }
                            }
                        });

                        dialog.show();
                    } else {
                        Bundle bundle = new Bundle();
                        // The whole model is passed under this key; the detail screen must read it
                        // with the same key.
                        bundle.putSerializable("bundle_key_model", item);
                        new NavigationComponent(view.getContext()).readyGo(PhraseGroupDetailActivity.class, bundle);
                    }

                }
            });

            btnDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Warns that the group's phrases are deleted along with it, offering delete
                    // and cancel buttons.
                    DialogUtil.showConfirmTips(view.getContext(),
                            "该分组内常用语也会被删除",
                            "删除",
                            "取消",
                            new DialogOnClickListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    // onDelete is called only after confirmation.
                                    if (which == TipContentDialog.CONFIRM) {
                                        if (listener != null) {
                                            // The row is not removed here; the listener must
                                            // delete the group and refresh the list.
                                            listener.onDelete(item);
                                        }
                                    }
                                }
                            });

                }
            });
        }
    }

    public interface OnPhraseGroupListener {
        void onSort(List<PhraseGroupModel> list);

        void onSelect(PhraseGroupModel model);

        void onChangeGroupName(String groupId, String groupName);

        void onDelete(PhraseGroupModel model);
    }
}
