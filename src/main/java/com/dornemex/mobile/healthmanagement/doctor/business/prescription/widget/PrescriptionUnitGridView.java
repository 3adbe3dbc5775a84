/*
 * Shows drug units as a three-column selectable grid backed by a QuickMultiAdapter, with a fixed
 * "无" entry whose code is empty added first on each refresh. refresh rebuilds both the adapter
 * list and a code-to-unit map, decides the selected code, and may notify the listener. Each cell's
 * holder compares its unit's code against the shared selectCode field to draw its selected state.
 * Tapping a cell sets selectCode, redraws every cell, and after 300 ms calls onCancel for an empty
 * code or onItemSelected otherwise.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DrugUnitDict;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

public class PrescriptionUnitGridView extends RecyclerView {

    /**
     * Keyed by unit code in insertion order; the "无" entry is never put here, so an empty
     * selection is never found in it.
     */
    private LinkedHashMap<String, DrugUnitDict> map = new LinkedHashMap<>();
    private QuickMultiAdapter adapter;
    private DrugUnitDict emptyModel;
    /**
     * Null or empty means the "无" cell is selected; the value survives refresh calls unless
     * overwritten or cleared below.
     */
    private String selectCode;
    private OnItemSelectListener onItemSelectListener;


    public PrescriptionUnitGridView(Context context) {
        super(context);
        init(context);
    }

    public PrescriptionUnitGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    void init(Context context) {
        emptyModel = new DrugUnitDict();
        emptyModel.setTitle("无");
        emptyModel.setCode("");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        setLayoutManager(gridLayoutManager);
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(DrugUnitDict.class, new UnitProvider());
        setAdapter(adapter);
    }

    public void refresh(List<DrugUnitDict> data, DrugUnitDict insert, DrugUnitDict selected, boolean doNotTriggerCallback) {
        map.clear();
        // Both are cleared so units from a previous refresh do not linger in the grid or in
        // lookups.
        adapter.clear();
        adapter.add(emptyModel);
        if (data != null) {
            DrugUnitDict dictDefault = null;
            for (DrugUnitDict unitDict : data) {
                // With duplicate codes the later unit replaces the earlier one in the map, though
                // both still reach the adapter.
                map.put(unitDict.getCode(), unitDict);
                if (dictDefault == null && unitDict.isDefaultOption()) {
                    dictDefault = unitDict;
                }
            }
            // Extra units go in only when their code is not already in data, and they land before
            // the data list, e.g. data [A, B] with insert X gives [无, X, A, B].
            if (insert != null && !map.containsKey(insert.getCode())) {
                adapter.add(insert);
                map.put(insert.getCode(), insert);
            }
            if (selected != null && !map.containsKey(selected.getCode())) {
                adapter.add(selected);
                map.put(selected.getCode(), selected);
            }

            // insert always takes the selection, even when callbacks are suppressed; selected and
            // then the default option only fill an empty selection, and only when callbacks are
            // allowed.
            if (insert != null) {
                selectCode = insert.getCode();
            } else if (selected != null && !doNotTriggerCallback && TextUtils.isEmpty(selectCode)) {
                selectCode = selected.getCode();
            } else if (dictDefault != null && !doNotTriggerCallback && TextUtils.isEmpty(selectCode)) {
                selectCode = dictDefault.getCode();
            }

            adapter.add(data);
        }
        // A leftover code that matches no current unit is dropped; with null data the map is
        // empty, so any non-empty selection is cleared.
        if (!doNotTriggerCallback && !TextUtils.isEmpty(selectCode) && !map.containsKey(selectCode)) {
            selectCode = null;
        }
        // After the step above a non-empty selectCode is a map key, so the listener receives a
        // unit from the map.
        if (!doNotTriggerCallback && !TextUtils.isEmpty(selectCode) && onItemSelectListener != null) {
            onItemSelectListener.onItemSelected(map.get(selectCode));
        }
    }


    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    class UnitViewHolder extends QuickMultiViewHolder<DrugUnitDict> {

        @BindView(R.id.item_prescription_unit_field_root)
        LinearLayout root;
        @BindView(R.id.item_prescription_unit_field_text)
        TextView tvText;

        public UnitViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recy_prescription_unit_grid, viewGroup, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(DrugUnitDict model, int position) {
            boolean select = false;
            // Position 0 holds the "无" entry; any other unit with an empty code is never drawn
            // selected.
            if (position == 0) {
                select = TextUtils.isEmpty(selectCode);
            } else {
                if (!TextUtils.isEmpty(model.getCode())) {
                    select = model.getCode().equals(selectCode);
                }
            }

            root.setSelected(select);
            tvText.setSelected(select);
            tvText.setText(model.getTitle() == null ? "" : model.getTitle());
            // Taps do nothing until a listener is set.
            itemView.setOnClickListener(v -> {
                if (onItemSelectListener != null) {
                    selectCode = model.getCode();
                    adapter.notifyDataSetChanged();
                    if (TextUtils.isEmpty(model.getCode())) {
                        // The 300 ms delay lets the redrawn selection appear before the listener
                        // runs.
                        postDelayed(() -> onItemSelectListener.onCancel(), 300);
                    } else {
                        postDelayed(() -> onItemSelectListener.onItemSelected(model), 300);
                    }
                }
            });
        }
    }


    class UnitProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup viewGroup) {
            return new UnitViewHolder(viewGroup);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(DrugUnitDict item);

        void onCancel();
    }
}
