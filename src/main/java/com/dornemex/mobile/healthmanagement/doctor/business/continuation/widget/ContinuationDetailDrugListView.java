/*
 * Shows the drug list of a continuation detail: a header label row followed by one row per
 * prescribed drug. The adapter picks the row type from each item's class. `DivideModel` items
 * become label rows, and `DrugPrescriptionModel` items become drug rows. `setRefreshData` builds
 * that mixed list and replaces the adapter's contents with it. When the drug list is null or
 * empty, the header is left out too, so the view shows no rows at all.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DivideModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContinuationDetailDrugListView extends RecyclerView {

    /**
     * Package-visible and set up once in the constructor with both providers registered.
     */
    QuickMultiAdapter adapter;

    /**
     * Supplies a new drug row holder whenever the adapter meets a `DrugPrescriptionModel` item.
     */
    private class DrugViewProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new DrugViewHolder(parent);
        }
    }

    /**
     * Supplies a new label row holder for `DivideModel` items, which here are only the list
     * header.
     */
    private class LabelViewProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new LabelViewHolder(parent);
        }
    }

    class LabelViewHolder extends QuickMultiViewHolder<DivideModel> {

        @BindView(R.id.divide_label_name)
        TextView tvName;

        LabelViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false because the RecyclerView attaches rows itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_divide_label2, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(DivideModel itemModel, int position) {
            tvName.setText(itemModel.getName());
        }
    }

    class DrugViewHolder extends QuickMultiViewHolder<DrugPrescriptionModel> {

        @BindView(R.id.item_continuation_detail_drug_name)
        TextView tvDrugName;

        @BindView(R.id.item_continuation_detail_drug_quantity)
        TextView tvQuantity;

        @BindView(R.id.item_continuation_detail_drug_specification)
        TextView tvSpecification;

        DrugViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_continuation_detail_drug, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(DrugPrescriptionModel itemModel, int position) {
            tvDrugName.setText(itemModel.getDrugName());
            // Shows "x", then the quantity, then the prickle text when it is non-empty. A quantity
            // of 2 with prickle "盒" gives "x2盒", and with an empty prickle gives "x2".
            tvQuantity.setText("x" + itemModel.getQuantity() + (TextUtils.isEmpty(itemModel.getPrickle()) ? "" : itemModel.getPrickle()));
            tvSpecification.setText(itemModel.getSpecification());
        }
    }

    public ContinuationDetailDrugListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setLayoutManager(new LinearLayoutManager(context));

        adapter = new QuickMultiAdapter();
        // Each model class maps to one provider. Items whose class has no registered provider have
        // no row type here.
        adapter.registerProvider(DivideModel.class, new LabelViewProvider());
        adapter.registerProvider(DrugPrescriptionModel.class, new DrugViewProvider());

        setAdapter(adapter);
    }

    public void setRefreshData(List<DrugPrescriptionModel> prescriptionModelList) {
        // Raw list because it mixes a `DivideModel` header with `DrugPrescriptionModel` rows.
        List listItemDatas = new ArrayList<>();
        if (ListUtils.isNotEmpty(prescriptionModelList)) {
            // The header is added only alongside at least one drug and always comes first.
            listItemDatas.add(new DivideModel("续方药品清单"));
            listItemDatas.addAll(prescriptionModelList);
        }

        // Runs even when the list is empty, which clears any rows shown before.
        adapter.refreshList(listItemDatas);
    }
}
