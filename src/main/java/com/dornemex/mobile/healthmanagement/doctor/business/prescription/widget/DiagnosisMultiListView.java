/*
 * Shows a paged, multi-select list of diagnoses made of a recommended section, a frequently used
 * section and the full result list, each headed by a divider row. Each of the three setters copies
 * its input into its own list and then calls refresh, which rebuilds the whole flat row list from
 * all three; the two extra sections and their dividers appear only while no search text is set.
 * Selection lives in a map keyed by disease id. Row clicks toggle it, subject to the listener's
 * veto, and each row draws its checked state from it. A separate keyword, when set, is coloured in
 * matching row labels.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DivideModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiagnosisMultiListView extends XRecyclerView {
    OnSelectDiagnosisListener listener;
    /**
     * Keyed by disease id, so two objects with the same id count as one selection; a row is drawn
     * checked when its id is a key here.
     */
    Map<String, DiagnosisTable> selectModels = new HashMap<>();
    QuickMultiAdapter adapter;
    /**
     * Only stored and returned here; the caller that loads pages keeps it up to date.
     */
    int current_page = 1;
    private String searchContent = "";

    List<DiagnosisTable> listData;
    List<DiagnosisTable> frequentlyList;
    List<DiagnosisTable> recommendList;

    /**
     * Keyword to colour in row labels. It is kept apart from searchContent and read on each bind,
     * so a new value shows on the next redraw.
     */
    String highlight_con;

    public DiagnosisMultiListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        listData = new ArrayList<>();
        frequentlyList = new ArrayList<>();
        recommendList = new ArrayList<>();
        // New rows come only through load-more at the bottom; pull-to-refresh is off.
        this.setPullRefreshEnabled(false);
        this.setLoadingMoreEnabled(true);
        this.setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        // Each row type is registered against its model class, so dividers and diagnoses can be
        // mixed in one list.
        adapter.registerProvider(DivideModel.class, new LabelViewProvider());
        adapter.registerProvider(DiagnosisTable.class, new DiagnosisViewProvider());
        this.setAdapter(adapter);
    }


    public void setRecommendList(List<DiagnosisTable> list) {
        recommendList.clear();
        // A null list just empties the section.
        if (null != list) recommendList.addAll(list);
        refresh();
    }

    public void setFrequentlyList(List<DiagnosisTable> list) {
        frequentlyList.clear();
        if (null != list) frequentlyList.addAll(list);
        refresh();
    }

    /**
     * Replaces the full result list and the search text, so it serves a new search or the first
     * page, while appendList adds later pages; data must not be null.
     */
    public void refreshList(List<DiagnosisTable> data, String searchContent) {
        listData.clear();
        listData.addAll(data);
        this.searchContent = searchContent;
        refresh();
    }

    /**
     * Example: with 2 recommended, 3 frequent and 10 results and no search text, the adapter gets
     * 18 rows (3 dividers plus 15 diagnoses); with search text it gets only the 10 results and no
     * divider.
     */
    private void refresh() {
        List<Object> models = new ArrayList<>();
        if (ListUtils.isNotEmpty(recommendList) && TextUtils.isEmpty(searchContent)) {
            models.add(new DivideModel("推荐诊断"));
            for (DiagnosisTable diseases : recommendList) {
                // The flag is set on the shared object so that its row shows the recommend tag.
                diseases.setRecommend(true);
                models.add(diseases);
            }
        }
        if (ListUtils.isNotEmpty(frequentlyList) && TextUtils.isEmpty(searchContent)) {
            // Only this divider is built with the extra true argument.
            models.add(new DivideModel("常用诊断", true));
            for (DiagnosisTable diseases : frequentlyList) {
                models.add(diseases);
            }
        }
        if (ListUtils.isNotEmpty(listData)) {
            // The divider over the results is needed only when a section above it is shown, which
            // is the same condition the two blocks above test.
            if ((ListUtils.isNotEmpty(recommendList) || ListUtils.isNotEmpty(frequentlyList)) && TextUtils.isEmpty(searchContent)) {
                models.add(new DivideModel("全部诊断"));
            }
            for (DiagnosisTable diseases : listData) {
                models.add(diseases);
            }
        }
        adapter.refreshList(models);
    }

    public void appendList(List<DiagnosisTable> list){
        listData.addAll(list);
        refresh();
    }

    /**
     * Only redraws the current rows; it does not rebuild them from the three lists.
     */
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectDiagnoseListener(OnSelectDiagnosisListener listener) {
        this.listener = listener;
    }

    /**
     * Only unchecks the row; the listener is not told.
     */
    public void removeSelected(DiagnosisTable diseases) {
        selectModels.remove(diseases.getDiseaseId());
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole selection; with duplicate ids the last object wins, and list must not be
     * null.
     */
    public void setSelectModel(List<DiagnosisTable> list) {
        selectModels.clear();
        for (DiagnosisTable diseases : list) {
            selectModels.put(diseases.getDiseaseId(), diseases);
        }
        adapter.notifyDataSetChanged();
    }


    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public List<DiagnosisTable> getFrequentlyList() {
        return frequentlyList;
    }

    /**
     * Does not refresh; the new text takes effect only when refresh next runs.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }


    public void setHighlight_con(String highlight_con) {
        this.highlight_con = highlight_con;
    }

    //关键字高亮显示
    private SpannableStringBuilder makeHighLineText(String allStr, String keyStr) {
        SpannableStringBuilder builder;
        ForegroundColorSpan foregroundColorSpan;
        List<Integer> floorIndex = new ArrayList<>();
        // Collects the start of every non-overlapping, case-insensitive match by moving past each
        // hit. keyStr must be non-empty, because an empty key matches at searchFrom without
        // advancing. Example: "Abc abc (ABC1)" with "abc" gives starts 0, 4 and 9.
        int searchFrom = 0;
        while (true) {
            int index = allStr.toLowerCase().indexOf(keyStr.toLowerCase(), searchFrom);
            if (index == -1) break;
            floorIndex.add(index);
            searchFrom = index + keyStr.length();
        }
        builder = new SpannableStringBuilder();
        builder.append(allStr);
        for (int index : floorIndex) {
            // Each match gets a new span, because one span object can mark only one range in a
            // text.
            foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#1EC289"));
            builder.setSpan(foregroundColorSpan, index, index + keyStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    class DiagnosisViewHolder extends QuickMultiViewHolder<DiagnosisTable> {
        @BindView(R.id.diagnose_select_img)
        ImageView img;
        @BindView(R.id.diagnose_select_name)
        TextView tvName;
        @BindView(R.id.diagnose_select_recommend)
        TextView tvRecommend;

        @OnClick(R.id.diagnose_select_root)
        void onClick(View v) {
            // The tag is the diagnosis that setValue stored for this row.
            DiagnosisTable diagnosis = (DiagnosisTable) v.getTag();
            // Without a listener a tap does nothing, not even toggle the check.
            if (null != listener && null != diagnosis) {
                if (selectModels.containsKey(diagnosis.getDiseaseId())) {
                    selectModels.remove(diagnosis.getDiseaseId());
                    listener.onUnSelect(diagnosis);
                } else {
                    // The listener can refuse a new selection and is then told through
                    // onCanNotSelected; removing a selection is never refused.
                    if (listener.canSelected()) {
                        selectModels.put(diagnosis.getDiseaseId(), diagnosis);
                        listener.onSelect(diagnosis);
                    } else {
                        listener.onCanNotSelected();
                    }
                }
                // Redraws every row so the check images match selectModels.
                adapter.notifyDataSetChanged();
            }
        }

        DiagnosisViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_diagnose, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(DiagnosisTable diagnosis, int pos) {
            itemView.setTag(diagnosis);
            // Example: name "Flu" with code "J11" gives "Flu (J11)"; with no code it gives "Flu "
            // with a trailing space.
            String diseaseCode = StringUtils.isEmpty(diagnosis.getDiseaseCode()) ? "" : "(" + diagnosis.getDiseaseCode() + ")";
            String conActString = diagnosis.getDiseaseName() + " " + diseaseCode;

            // The label with the code is shown only when it contains the keyword; otherwise only
            // the name is shown.
            if (!StringUtils.isEmpty(highlight_con) && !StringUtils.isEmpty(conActString) && conActString.toLowerCase().contains(highlight_con.toLowerCase())) {
                tvName.setText(makeHighLineText(conActString, highlight_con));
            } else {
                tvName.setText(diagnosis.getDiseaseName());
            }


            img.setSelected(selectModels.containsKey(diagnosis.getDiseaseId()));
            tvRecommend.setVisibility(diagnosis.getIsRecommend() ? VISIBLE : GONE);
        }
    }

    class LabelViewHolder extends QuickMultiViewHolder<DivideModel> {
        @BindView(R.id.divide_label_name)
        TextView tvName;
        @BindView(R.id.divide_label_icon)
        View deleteIcon;

        LabelViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_divide_label, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(DivideModel model, int pos) {
            tvName.setText(model.getName());
            // A divider with an empty name shows only its delete icon, if it has one.
            tvName.setVisibility(TextUtils.isEmpty(model.getName()) ? GONE : VISIBLE);
            deleteIcon.setVisibility(model.canDelete() ? VISIBLE : GONE);
            // Reassigned on each bind. The listener field is read at click time, so a listener set
            // later still receives the tap.
            deleteIcon.setOnClickListener(v -> {
                if (null != listener) {
                    listener.onCleanRecommend();
                }
            });
        }
    }

    private class LabelViewProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new LabelViewHolder(parent);
        }
    }

    private class DiagnosisViewProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new DiagnosisViewHolder(parent);
        }
    }

    /**
     * Row click callbacks: canSelected is asked before a new selection, onSelect and onUnSelect
     * come after selectModels is updated, and onCleanRecommend comes from a divider's delete icon.
     */
    public interface OnSelectDiagnosisListener {
        boolean canSelected();

        void onCanNotSelected();

        void onSelect(DiagnosisTable diagnosis);

        void onUnSelect(DiagnosisTable diagnosis);

        void onCleanRecommend();
    }
}
