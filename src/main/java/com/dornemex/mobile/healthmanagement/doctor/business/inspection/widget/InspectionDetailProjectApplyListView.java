/*
 * List of apply or doctor orders followed by one summary row. refreshList picks the apply-order
 * list when it is non-empty and otherwise the doctor-order list. It appends an
 * InspectionDetailApplyTotalModel whose project count matches the chosen list, then passes the
 * mixed list to a QuickMultiAdapter that has one provider for each model class. Both holder types
 * read the outer enabled flag when binding, and setEnabled rebinds the rows so they pick up a new
 * value.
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
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyInspectionDetailApplyBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyInspectionDetailProjectTotalBinding;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailApplyModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailApplyTotalModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.decoration.CommItemDecoration;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InspectionDetailProjectApplyListView extends RecyclerView {

    private QuickMultiAdapter adapter = new QuickMultiAdapter();
    /**
     * This flag starts false, unlike in the other list views here, so rows bind as disabled until
     * setEnabled(true) is called.
     */
    private boolean enabled;

    public InspectionDetailProjectApplyListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Each model class gets its own provider, so one adapter renders order rows and the
        // summary row with different layouts.
        adapter.registerProvider(InspectionDetailApplyModel.class, new InspectionDetailApplyProvider());
        adapter.registerProvider(InspectionDetailApplyTotalModel.class, new InspectionDetailProjectTotalProvider());

        // The separator size is 10dp, converted to pixels by UIUtils.dp2px.
        addItemDecoration(CommItemDecoration.createVertical(getContext(),
                getResources().getColor(R.color.cl_f5f5f5),
                UIUtils.dp2px(10)));
        setHasFixedSize(true);

        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void refreshList(InspectionInfo inspectionInfo) {
        // A raw List lets the order models and the total model share one list.
        List list = new ArrayList<>();
        // A null info leaves the list empty, and the adapter receives that empty list.
        if (inspectionInfo != null){
            InspectionDetailApplyTotalModel totalModel = new InspectionDetailApplyTotalModel();

            // The count comes from the same list that is chosen below. With 3 apply orders and 5
            // doctor orders it is 3; with no apply orders and a null doctor list it is 0.
            totalModel.setProjectCount(ListUtils.isNotEmpty(inspectionInfo.getApplyOrderList())?inspectionInfo.getApplyOrderList().size():
                    inspectionInfo.getDoctorOrderList() == null ? 0 : inspectionInfo.getDoctorOrderList().size());

            totalModel.setDoctorName(inspectionInfo.getDoctorName());
            totalModel.setSignatureUrl("");

            if (ListUtils.isNotEmpty(inspectionInfo.getApplyOrderList())) {
                list.addAll(inspectionInfo.getApplyOrderList());
            } else if (ListUtils.isNotEmpty(inspectionInfo.getDoctorOrderList())) {
                list.addAll(inspectionInfo.getDoctorOrderList());
            }
            // The summary row is always last, even when neither order list has entries, so a
            // non-null info shows at least one row.
            list.add(totalModel);

        }
        adapter.refreshList(list);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        adapter.notifyDataSetChanged();
    }

    public class TotalViewHolder extends QuickMultiViewHolder<InspectionDetailApplyTotalModel> {

        ItemRecyInspectionDetailProjectTotalBinding binding;

        public TotalViewHolder(ItemRecyInspectionDetailProjectTotalBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // The flag is bound once at creation, and setValue binds it again so recycled holders
            // reflect later changes.
            binding.setEnabled(enabled);
        }

        @Override
        public void setValue(InspectionDetailApplyTotalModel model, int position) {
            binding.setTotalModel(model);
            binding.setEnabled(enabled);
        }
    }

    public class ApplyViewHolder extends QuickMultiViewHolder<InspectionDetailApplyModel> {

        private ItemRecyInspectionDetailApplyBinding binding;

        public ApplyViewHolder(ItemRecyInspectionDetailApplyBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void setValue(InspectionDetailApplyModel model, int position) {
            binding.setApplyModel(model);
            binding.setEnabled(enabled);
        }
    }

    public class InspectionDetailProjectTotalProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            ItemRecyInspectionDetailProjectTotalBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recy_inspection_detail_project_total, parent, false);
            return new TotalViewHolder(binding);
        }
    }

    public class InspectionDetailApplyProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            ItemRecyInspectionDetailApplyBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recy_inspection_detail_apply, parent, false);
            return new ApplyViewHolder(binding);
        }
    }
}
