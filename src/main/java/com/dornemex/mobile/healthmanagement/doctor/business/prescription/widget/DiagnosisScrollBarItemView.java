/*
 * Lays out one type group of selected diagnoses as a flow of items: a text label for the divider,
 * then one chip per diagnosis with a cancel button. setValue hands the prepared list straight to
 * the adapter. setListener stores the callback that each chip's cancel button reports to.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DivideModel;
import com.dornemex.mobile.healthmanagement.widget.FlowLayoutManager;
import com.dornemex.mobile.healthmanagement.widget.NestedRecyclerView;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.List;

public class DiagnosisScrollBarItemView extends NestedRecyclerView {

    QuickMultiAdapter adapter;
    private OnDiagnosisCancelListener listener;

    public DiagnosisScrollBarItemView(Context context) {
        super(context);
        init(context);
    }

    public DiagnosisScrollBarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Turned off so this list, which sits inside another list, takes no part in nested
        // scrolling of its own.
        setNestedScrollingEnabled(false);
        setLayoutManager(new FlowLayoutManager());
        adapter = new QuickMultiAdapter();
        // Each row type is registered against its model class, so the group's divider and its
        // diagnoses can share one list.
        adapter.registerProvider(DiagnosisTable.class, new DiseaseProvider());
        adapter.registerProvider(DivideModel.class, new LabelProvider());
        setAdapter(adapter);
    }

    /**
     * The models are shown in the order given, so the caller must put the divider first.
     */
    public void setValue(List<QuickItemModel.ItemModel> models) {
        adapter.refreshList(models);
    }


    /**
     * Chips read this field when tapped, so it may be set before or after setValue.
     */
    public void setListener(OnDiagnosisCancelListener listener) {
        this.listener = listener;
    }

    class DiseaseViewHolder extends QuickMultiViewHolder<DiagnosisTable> {
        View btnCancel;
        TextView tvLabel;

        public DiseaseViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_diagnosis_scrollbar, parent, false));
            btnCancel = itemView.findViewById(R.id.item_diagnosis_scroll_cancel);
            tvLabel = (TextView) itemView.findViewById(R.id.item_diagnosis_scroll_label);
        }

        @Override
        public void setValue(DiagnosisTable diseases, int pos) {
            tvLabel.setText(diseases.getDiseaseName());
            // Set on each bind, so a recycled chip cancels the diagnosis it now shows.
            btnCancel.setOnClickListener((View v) -> {
                if (null != listener) {
                    listener.onCancel(diseases);
                }
            });
        }
    }


    class LabelViewHolder extends QuickMultiViewHolder<DivideModel> {

        public LabelViewHolder(ViewGroup parent) {
            // The row is a plain TextView built in code, with no layout file.
            super(new TextView(parent.getContext()));
            TextView tvRoot = (TextView) itemView;
            // Text size 14 in scaled pixels, the unit that setTextSize uses by default.
            tvRoot.setTextSize(14);
            tvRoot.setTextColor(getResources().getColor(R.color.cl_555555));
        }

        @Override
        public void setValue(DivideModel model, int pos) {
            ((TextView) itemView).setText(model.getName());
        }
    }


    class DiseaseProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new DiseaseViewHolder(parent);
        }
    }

    class LabelProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new LabelViewHolder(parent);
        }
    }
}
