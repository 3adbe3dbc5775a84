/*
 * Vertical list of fee items in which tapping a row opens the fee detail screen. refreshList hands
 * the fee models to a QuickMultiAdapter, whose provider inflates each row with data binding and
 * wraps it in a FeeViewHolder. setValue stores the model in the binding together with the outer
 * enabled flag. The click handler later reads the model back from that binding, so a tap acts on
 * the row's current item even after the holder is recycled.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.InspectionDetailFeeActivity;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyInspectionDetailFeeBinding;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailFeeModel;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.decoration.CommItemDecoration;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.List;

public class InspectionDetailProjectFeeListView extends RecyclerView {


    private QuickMultiAdapter adapter = new QuickMultiAdapter();
    /**
     * The flag starts true; setEnabled changes it and rebinds the rows.
     */
    private boolean enabled = true;

    public InspectionDetailProjectFeeListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        adapter.registerProvider(InspectionDetailFeeModel.class, new InspectionDetailFeeProvider());
        addItemDecoration(CommItemDecoration.createVertical(getContext(),
                getResources().getColor(R.color.cl_f5f5f5),
                UIUtils.dp2px(10)));
        setHasFixedSize(true);

        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void refreshList(List<InspectionDetailFeeModel> fees) {
        adapter.refreshList(fees);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        adapter.notifyDataSetChanged();
    }

    public class FeeViewHolder extends QuickMultiViewHolder<InspectionDetailFeeModel> {

        private ItemRecyInspectionDetailFeeBinding binding;

        public FeeViewHolder(ItemRecyInspectionDetailFeeBinding itemView) {
            super(itemView.getRoot());


            this.binding = itemView;

            // The listener is attached once per holder rather than on each bind, which works
            // because the model is fetched at click time.
            this.itemView.setOnClickListener(view -> {
                InspectionDetailFeeModel model = binding.getFeeModel();
                Bundle bundle = new Bundle();
                // Only the fee item id is passed, under the key bundle_key_feeItemId; the target
                // screen receives nothing else from this row.
                bundle.putString("bundle_key_feeItemId",model.getFeeItemId());
                // NavigationComponent is built from the clicked view's context, so navigation
                // starts from the screen that hosts this list.
                new NavigationComponent(view.getContext()).readyGo(InspectionDetailFeeActivity.class, bundle);
            });
        }

        @Override
        public void setValue(InspectionDetailFeeModel model, int position) {
            binding.setFeeModel(model);
            binding.setEnabled(enabled);
        }

    }

    public class InspectionDetailFeeProvider extends IQuickItemProvider {


        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            // attachToParent is false, which leaves adding the row to RecyclerView.
            ItemRecyInspectionDetailFeeBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recy_inspection_detail_fee, parent, false);
            return new FeeViewHolder(binding);
        }
    }
}
