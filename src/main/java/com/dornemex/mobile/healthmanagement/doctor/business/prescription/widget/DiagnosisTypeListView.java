/*
 * Summarises a flat list of diagnoses as one row per diagnosis type, each row showing the type
 * name and the disease names in that group. refreshData groups the entries by DiagnosisDrugType
 * code in first-seen order and wraps each group in a TypeModel. It then hands these models to a
 * QuickMultiAdapter. The adapter renders them through the single registered provider and view
 * holder. The list never consumes touches itself and has nested scrolling off, so it behaves as
 * static content inside a larger screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DiagnosisDrugType;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class DiagnosisTypeListView extends RecyclerView {

    private QuickMultiAdapter adapter;
    /**
     * Kept so the row provider can inflate rows with the view's own context.
     */
    private Context mContext;

    public DiagnosisTypeListView(Context context) {
        super(context);
        initView(context);
    }

    public DiagnosisTypeListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DiagnosisTypeListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors, so setup is the same however the view is created.
     */
    private void initView(Context context) {
        this.mContext = context;
        setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling disabled, the list does not coordinate scrolling with an enclosing
        // scrolling parent.
        setNestedScrollingEnabled(false);
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(TypeModel.class, new DiagnosisProvider());
        setAdapter(adapter);
    }

    /**
     * Each entity's raw disease type is normalised through DiagnosisDrugType.match, and its code
     * is used as the key. Raw strings that match the same type therefore land in one group.
     * LinkedHashMap keeps groups in the order their first entry appears. For example, types [X, Y,
     * X] give two rows: X with the first and third entries, then Y with the second. A null or
     * empty list clears the view.
     */
    public void refreshData(List<DiagnosisTable> list) {
        LinkedHashMap<String, List<DiagnosisTable>> data = new LinkedHashMap<>();
        if (list != null) {
            for (DiagnosisTable entity : list) {
                String originType = entity.getDiseaseType();
                DiagnosisDrugType type = DiagnosisDrugType.match(originType);
                List<DiagnosisTable> diseases = data.get(type.getCode());
                if (diseases == null) {
                    diseases = new ArrayList<>();
                    data.put(type.getCode(), diseases);
                }
                diseases.add(entity);
            }
        }
        List<TypeModel> models = new ArrayList<>();
        Set<String> keys = data.keySet();
        for (String key : keys) {
            models.add(new TypeModel(key, data.get(key)));
        }
        adapter.refreshList(models);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    /**
     * One adapter row: a type code plus the diseases grouped under it. refreshData always passes a
     * group with at least one entry.
     */
    class TypeModel implements QuickItemModel.ItemModel {

        String typeCode;
        List<DiagnosisTable> diseases = new ArrayList<>();

        TypeModel(String typeCode, List<DiagnosisTable> diseases) {
            this.typeCode = typeCode;
            this.diseases = diseases;
        }
    }

    private class DiagnosisProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recy_diagnosis_type_view, parent, false);
            return new DiagnosisListViewHolder(view);
        }
    }

    public class DiagnosisListViewHolder extends QuickMultiViewHolder<TypeModel> {

        @BindView(R.id.item_diagnosis_list_type)
        public TextView tvType;
        @BindView(R.id.item_diagnosis_list_content)
        public TextView tvContent;

        public DiagnosisListViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(TypeModel entity, int position) {
            // The stored code is matched back to its type to display that type's name.
            tvType.setText(DiagnosisDrugType.match(entity.typeCode).getName());
            List<String> names = new ArrayList<>();
            for (DiagnosisTable diagnosis : entity.diseases) {
                names.add(diagnosis.getDiseaseName());
            }
            // Disease names are joined with the ideographic enumeration comma, in their original
            // list order.
            tvContent.setText(TextUtils.join("、", names));
        }
    }
}
