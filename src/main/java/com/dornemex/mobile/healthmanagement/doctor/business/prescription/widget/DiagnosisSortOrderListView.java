/*
 * Shows an ordered, vertical list of diagnoses in which each row can be removed or moved to the
 * top. The constructor registers one row provider on a QuickMultiAdapter. The provider inflates a
 * data-bound row layout and wraps it in a view holder. That holder's buttons change the adapter
 * directly and then report to the optional cancel and sort listeners held by the outer view.
 * refreshList replaces the whole adapter content.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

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

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyDiagnosisSortOrderBinding;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DiagnosisSortOrderListView extends RecyclerView {

    private OnDiagnosisSortListener onSortListener;
    private OnDiagnosisCancelListener onCancelListener;
    /**
     * Package-private so the inner view holder can change the list in place from its click
     * handlers.
     */
    QuickMultiAdapter adapter;

    private List<DiagnosisTable> listData = new ArrayList<>();

    /**
     * Only the attribute-set constructor exists, so the view is meant to be built from XML. The
     * layout manager and adapter are both set up here, before any data arrives.
     */
    public DiagnosisSortOrderListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        // Rows are chosen by item class, so only DiagnosisTable items get a view from this
        // provider.
        adapter.registerProvider(DiagnosisTable.class, new DiagnosisOrderProvider());
        setAdapter(adapter);
    }

    public void refreshList(List<DiagnosisTable> list) {
        adapter.refreshList(list);
    }

    public void setOnCancelListener(OnDiagnosisCancelListener listener) {
        this.onCancelListener = listener;
    }

    public void setOnSortListener(OnDiagnosisSortListener onSortListener) {
        this.onSortListener = onSortListener;
    }

    class DiagnosisOrderProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            ItemRecyDiagnosisSortOrderBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recy_diagnosis_sort_order, parent, false);
            return new DiagnosisOrderViewHolder(binding);
        }
    }

    /**
     * A non-static inner class, because its click handlers reach the outer adapter and listeners.
     */
    class DiagnosisOrderViewHolder extends QuickMultiViewHolder<DiagnosisTable> {

        @BindView(R.id.item_diagnosis_sort_order_btn_remove)
        View btnRemove;
        @BindView(R.id.item_diagnosis_sort_order_btn_sort)
        View btnSort;

        ItemRecyDiagnosisSortOrderBinding binding;

        public DiagnosisOrderViewHolder(ItemRecyDiagnosisSortOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Fills btnRemove and btnSort through the ViewBinder in the other file. The
            // data-binding object covers the rest of the row's content.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(DiagnosisTable entity, int position) {
            binding.setDisease(entity);
            binding.setPosition(position);
            btnRemove.setOnClickListener(v -> {
                // The row leaves the adapter first. The cancel listener then gets only the removed
                // entity, not the new list.
                adapter.remove(entity);
                if (onCancelListener != null) {
                    onCancelListener.onCancel(entity);
                }
            });
            btnSort.setOnClickListener(v -> {
                // Removing and then inserting at index 0 moves the row to the top. For example,
                // with rows [A, B, C], tapping sort on C gives [C, A, B].
                adapter.remove(entity);
                adapter.add(0, entity);
                if (onSortListener != null) {
                    // The new order is rebuilt from the adapter's items, casting each item's data
                    // to DiagnosisTable. This only runs when a sort listener is set; without one
                    // the list is still reordered.
                    List<DiagnosisTable> list = new ArrayList<>();
                    for (QuickItemModel item: adapter.getAllData()) {
                        list.add((DiagnosisTable) item.getData());
                    }
                    onSortListener.onSort(list);
                }
            });
        }
    }

}
