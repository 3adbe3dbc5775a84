/*
 * Paged list of PrescriptionCipherModel rows built on XRecyclerView. It renders through a
 * QuickMultiAdapter with one registered provider that inflates a data-bound item layout.
 * appendList adds a batch and advances the page counter, clean resets both, and getPage reports
 * the counter. Row taps go to the OnItemClickListener set on this view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyPrescriptionCipherViewBinding;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCipherModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.List;

public class PrescriptionCipherListView extends XRecyclerView {
    QuickMultiAdapter adapter;
    /**
     * Counts the non-empty batches appended since the last clean: after clean it is 0, appending
     * 20 items makes it 1, and appending an empty list leaves it at 1.
     */
    private int page;
    /**
     * Value page returns to in clean; being static, it is shared by every instance.
     */
    private static int PAGE_DEFAULT = 0;
    private OnItemClickListener listener;

    /**
     * The only constructor takes an AttributeSet, the form used when the view is inflated from a
     * layout.
     */
    public PrescriptionCipherListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(PrescriptionCipherModel.class, new CipherProvider());
        setAdapter(adapter);
    }

    public void appendList(List<PrescriptionCipherModel> newer) {
        adapter.append(newer);
        if (ListUtils.isNotEmpty(newer)) {
            page++;
        }
    }

    public int getPage() {
        return page;
    }

    public void clean() {
        page = PAGE_DEFAULT;
        adapter.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    class CipherProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            ItemRecyPrescriptionCipherViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recy_prescription_cipher_view, parent, false);
            return new CipherViewHolder(binding);
        }
    }

    class CipherViewHolder extends QuickMultiViewHolder<PrescriptionCipherModel> {

        ItemRecyPrescriptionCipherViewBinding binding;

        public CipherViewHolder(ItemRecyPrescriptionCipherViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void setValue(PrescriptionCipherModel data, int position) {
            binding.setCipherModel(data);
            // The outer listener field is read at tap time, so a listener set after binding still
            // gets taps; the lambda captures this row's data.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(data);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PrescriptionCipherModel cipherModel);
    }
}
