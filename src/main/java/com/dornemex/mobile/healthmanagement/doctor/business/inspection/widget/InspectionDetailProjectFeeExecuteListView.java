/*
 * Vertical list of fee-execution entries rendered through data binding. refreshList passes the
 * given list straight to a QuickMultiAdapter, whose single provider inflates the executor layout
 * and wraps it in a FeeViewHolder. setValue pushes the model and the outer enabled flag into the
 * binding. setEnabled stores the flag and rebinds the rows so their bindings receive it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyInspectionDetailFeeExecutorBinding;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailFeeExecuteModel;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.decoration.CommItemDecoration;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.List;

public class InspectionDetailProjectFeeExecuteListView extends RecyclerView {


    private QuickMultiAdapter adapter = new QuickMultiAdapter();
    /**
     * The flag starts true, so rows render enabled until setEnabled(false) is called.
     */
    private boolean enabled = true;

    public InspectionDetailProjectFeeExecuteListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        adapter.registerProvider(InspectionDetailFeeExecuteModel.class, new InspectionDetailFeeExecuteProvider());
        addItemDecoration(CommItemDecoration.createVertical(getContext(),
                getResources().getColor(R.color.cl_f5f5f5),
                UIUtils.dp2px(10)));
        // setHasFixedSize tells RecyclerView that changes to the content do not change this view's
        // own size, so it can skip relayout of the list itself.
        setHasFixedSize(true);

        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void refreshList(List<InspectionDetailFeeExecuteModel> fees) {
        // The rows are replaced in one call; nothing is filtered or reordered here.
        adapter.refreshList(fees);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // notifyDataSetChanged rebinds the rows, which is how the new flag reaches each holder's
        // setValue.
        adapter.notifyDataSetChanged();
    }

    public class FeeViewHolder extends QuickMultiViewHolder<InspectionDetailFeeExecuteModel> {

        private ItemRecyInspectionDetailFeeExecutorBinding binding;

        public FeeViewHolder(ItemRecyInspectionDetailFeeExecutorBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;
        }

        @Override
        public void setValue(InspectionDetailFeeExecuteModel model, int position) {
            binding.setFeeExecuteModel(model);
            binding.setEnabled(enabled);
        }

    }

    public class InspectionDetailFeeExecuteProvider extends IQuickItemProvider {


        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            ItemRecyInspectionDetailFeeExecutorBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recy_inspection_detail_fee_executor, parent, false);
            return new FeeViewHolder(binding);
        }
    }
}
