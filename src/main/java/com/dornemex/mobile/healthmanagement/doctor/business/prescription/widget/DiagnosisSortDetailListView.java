/*
 * Shows a plain vertical list of diagnoses, each row drawn through a data-binding layout.
 * refreshList passes the list to the adapter unchanged. Each bind gives the row's binding both the
 * diagnosis and its position, and the layout itself decides what to show from them.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyDiagnosisSortDetailBinding;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.List;

public class DiagnosisSortDetailListView extends RecyclerView {
    QuickMultiAdapter adapter;

    public DiagnosisSortDetailListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        // Only DiagnosisTable rows are registered, so the list is expected to hold diagnoses only.
        adapter.registerProvider(DiagnosisTable.class, new DiagnosisOrderProvider());
        setAdapter(adapter);
    }

    public void refreshList(List<DiagnosisTable> diseases) {
        adapter.refreshList(diseases);
    }

    class DiagnosisOrderViewHolder extends QuickMultiViewHolder<DiagnosisTable> {
        ItemRecyDiagnosisSortDetailBinding binding;

        /**
         * The binding is kept so that setValue can update the row's variables without looking its
         * views up again.
         */
        public DiagnosisOrderViewHolder(ItemRecyDiagnosisSortDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(DiagnosisTable diseases, int pos) {
            binding.setDisease(diseases);
            // The position is passed as well, so the row layout can use it.
            binding.setPosition(pos);
        }
    }

    class DiagnosisOrderProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            // Inflated through DataBindingUtil, which returns the row layout's binding object
            // together with its root view.
            ItemRecyDiagnosisSortDetailBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recy_diagnosis_sort_detail, parent, false);
            return new DiagnosisOrderViewHolder(dataBinding);
        }
    }
}
