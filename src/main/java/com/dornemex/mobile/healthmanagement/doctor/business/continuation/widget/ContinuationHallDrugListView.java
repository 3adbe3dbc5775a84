/*
 * Shows a list of prescribed drugs, each row laid out by a data-binding layout bound to one
 * `DrugPrescriptionModel`. The constructor registers the single row provider, sets an initially
 * empty list and turns off nested scrolling. `refreshList` replaces all rows. For each row, the
 * provider inflates the binding and wraps it in a holder whose `setValue` passes the drug model to
 * that binding.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyContinuationHallDrugBinding;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContinuationHallDrugListView extends RecyclerView {

    /**
     * Set up once in the constructor; `refreshList` forwards to it.
     */
    QuickMultiAdapter adapter;

    public ContinuationHallDrugListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setLayoutManager(new LinearLayoutManager(context));

        adapter = new QuickMultiAdapter();
        adapter.registerProvider(DrugPrescriptionModel.class, new ContinuationHallDrugProvider());
        setAdapter(adapter);
        // Starts with an empty list, so the adapter already has a data set before any
        // `refreshList` call.
        adapter.refreshList(new ArrayList<>());
        // With nested scrolling off, this list does not pass scroll and fling events to an
        // enclosing scrolling parent.
        setNestedScrollingEnabled(false);
    }

    public void refreshList(List<DrugPrescriptionModel> models) {
        adapter.refreshList(models);
    }

    class ContinuationHallDrugViewHolder extends QuickMultiViewHolder<DrugPrescriptionModel> {

        /**
         * Kept so `setValue` can push each new model into the same inflated row.
         */
        ItemRecyContinuationHallDrugBinding binding;

        public ContinuationHallDrugViewHolder(ItemRecyContinuationHallDrugBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void setValue(DrugPrescriptionModel itemModel, int position) {
            // Setting the variable is all the binding needs; the layout's expressions fill in the
            // row's views.
            binding.setDrugModel(itemModel);
        }
    }

    class ContinuationHallDrugProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false because the RecyclerView attaches the root view
            // that the holder wraps.
            ItemRecyContinuationHallDrugBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_recy_continuation_hall_drug,
                    parent,
                    false);

            return new ContinuationHallDrugViewHolder(binding);
        }
    }
}
