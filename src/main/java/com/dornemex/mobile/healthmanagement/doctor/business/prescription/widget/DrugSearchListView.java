/*
 * Shows one scrolling list that mixes section label rows with drug rows. The rows are built from
 * two sources held in this view: collected drugs keyed by drug id, and the current search results.
 * Each public refresh method updates one source and then calls refreshList. refreshList rebuilds
 * the whole row list and hands it to a multi-type adapter, which picks a row holder by the row
 * object's class. Drug rows report taps and quantity changes through a single
 * OnSelectDrugListener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DivideModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 药品搜索列表：用来显示搜索的药品和收藏列表
 **/

public class DrugSearchListView extends XRecyclerView {

    /**
     * Receives the full row list on every refreshList call; appendSearchList also adds rows to it
     * directly.
     */
    private QuickMultiAdapter adapter;
    /**
     * Nothing in this class reads the value except getCurrentPage; it is stored for callers.
     */
    private int currentPage = 1;//当前加载搜索页码
    /**
     * Drug rows read this at tap and count-change time; while it is null those events are dropped.
     */
    private OnSelectDrugListener listener;
    /**
     * 是否隐藏厂家信息
     */
    private boolean hideManufacturer;

    /**
     * Keyed by drug id, so each drug appears once. Insertion order sets the order of the collected
     * section. Putting an existing id again replaces the model but keeps its position.
     */
    private LinkedHashMap<String, DrugPrescriptionModel> collectDrugMap = new LinkedHashMap<>();// 收藏的药品
    private List<DrugPrescriptionModel> drugModels = new ArrayList<>();//搜索的药品
    /**
     * Starts true, so before any search the collected section and labels can be shown.
     */
    private boolean searchContentEmpty = true; //搜索内容是否为空

    /**
     * One provider is registered per row class before setAdapter. refreshList then runs while both
     * sources are empty, so the adapter starts with an empty list.
     */
    public DrugSearchListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(DrugPrescriptionModel.class, new DrugProvider());
        adapter.registerProvider(DivideModel.class, new LabelViewProvider());
        setAdapter(adapter);
        refreshList();
    }

    /**
     * Adds or removes a single drug according to its isCollected flag, then rebuilds the list.
     * Removing an id that is not in the map changes nothing.
     */
    public void refreshCollect(DrugPrescriptionModel drugPrescriptionModel) {
        if (drugPrescriptionModel.isCollected()) {
            collectDrugMap.put(drugPrescriptionModel.getDrugId(), drugPrescriptionModel);
        } else {
            collectDrugMap.remove(drugPrescriptionModel.getDrugId());
        }
        refreshList();
    }


    /**
     * Replaces the whole collected section. With duplicate ids, the later model wins but keeps the
     * earlier position.
     */
    public void refreshCollect(List<DrugPrescriptionModel> list) {
        collectDrugMap.clear();
        for (DrugPrescriptionModel drugPrescriptionModel : list) {
            collectDrugMap.put(drugPrescriptionModel.getDrugId(), drugPrescriptionModel);
        }
        refreshList();
    }

    /**
     * refreshList uses searchContentEmpty to decide whether the collected section and the two
     * labels appear alongside the results.
     */
    public void refreshSearchList(List<DrugPrescriptionModel> list, boolean searchContentEmpty) {
        drugModels.clear();
        drugModels.addAll(list);
        this.searchContentEmpty = searchContentEmpty;
        refreshList();
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        // Example: with an empty search, two collected drugs and three results, the rows are a
        // label, the two collected drugs, a label and the three results (seven rows). With search
        // text, the same data gives only the three results. With no results and no collected
        // drugs, the list is empty.
        List<Object> showList = new ArrayList<>();
        if (searchContentEmpty && !collectDrugMap.isEmpty()) { //搜索内容为空且，有内容
            showList.add(new DivideModel("我的收藏"));
            showList.addAll(collectDrugMap.values());
        }
        if (ListUtils.isNotEmpty(drugModels)) {
            if (searchContentEmpty) { // 搜索内容为空且，有内容
                showList.add(new DivideModel("全部药品"));
                // Padding is set only when results exist, so an empty result list keeps the
                // padding set by the previous refresh.
                setClipToPadding(true);
                setPadding(0, 0, 0, 0);
            } else {
                setClipToPadding(false);
                // With search text, results are shown without labels and with a 10dp top gap.
                // Turning clipToPadding off lets rows scroll up into that gap.
                setPadding(0, UIUtils.dp2px(10), 0, 0);
            }
            showList.addAll(drugModels);
        }
        adapter.refreshList(showList);
    }

    /**
     * Appended rows go to the adapter and to drugModels, so a later refreshList rebuilds them too.
     */
    public void appendSearchList(List<DrugPrescriptionModel> drugPrescriptionModels, int page) {
        // An empty page is skipped, leaving both the adapter and drugModels unchanged.
        if (drugPrescriptionModels.size() != 0) {
            drugModels.addAll(drugPrescriptionModels);
            adapter.add(drugPrescriptionModels);
        }
    }

    /**
     * 选择药品监听
     */
    public interface OnSelectDrugListener {
        /**
         * Called after a count change has been written into the model's quantity.
         */
        void onChange(DrugPrescriptionModel drugPrescriptionModel);

        /**
         * Called on a row tap, on the count view's add event, and in place of onChange when the
         * sales conversion multiple is above 1.
         */
        void onShowDetail(DrugPrescriptionModel drugPrescriptionModel);
    }

    public void setOnSelectDrugListener(OnSelectDrugListener listener) {
        this.listener = listener;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * The drug is added to the collected section only when it is flagged as collected. Every
     * search result with the same drug id is replaced by this object before the list is rebuilt.
     */
    public void refreshItem(DrugPrescriptionModel drug) {
        if (drug.isCollected()) {
            collectDrugMap.put(drug.getDrugId(), drug);
        }
        for (int i = 0; i < drugModels.size(); i++) {
            if (drugModels.get(i).getDrugId().equals(drug.getDrugId())) {
                drugModels.set(i, drug);
            }
        }
        refreshList();
    }


    class DrugProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new DrugViewHolder(parent);
        }

    }

    /**
     * The class is non-static so rows can read this view's listener and hideManufacturer each time
     * they bind or handle an event.
     */
    class DrugViewHolder extends QuickMultiViewHolder<DrugPrescriptionModel> {
        @BindView(R.id.item_drug_name)
        TextView tvDrugName;
        @BindView(R.id.item_drug_specification)
        TextView tvSpecification;
        @BindView(R.id.item_drug_manufacturer)
        TextView tvManufacturer;
        @BindView(R.id.item_drug_price)
        AmountTextView amountTextView;
        @BindView(R.id.item_drug_l)
        View viewL;
        @BindView(R.id.item_drug_countview)
        DrugCountView drugCountView;
        @BindView(R.id.item_drug_invalid)
        View inValidView;

        DrugViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_drug, parent, false));
            // Binding runs after super so itemView exists. ButterKnife then fills the annotated
            // fields and wires the root click.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_drug_root)
        void onClick(View view) {
            // The model comes from the clicked view's tag, which setValue stores on itemView. If
            // there is no tag or no listener, the tap is ignored.
            DrugPrescriptionModel tag = (DrugPrescriptionModel) view.getTag();
            if (tag != null && listener != null) {
                listener.onShowDetail(tag);
            }
        }

        @Override
        public void setValue(final DrugPrescriptionModel drugPrescriptionModel, int position) {
            this.itemView.setTag(drugPrescriptionModel);
            // An invalid drug shows the overlay and disables both the name and the count view.
            inValidView.setVisibility(drugPrescriptionModel.isValid() ? View.GONE : View.VISIBLE);
            tvDrugName.setEnabled(drugPrescriptionModel.isValid());
            // A goods name, when present, is appended in parentheses; for example, name "A" with
            // goods name "B" shows "A(B)".
            tvDrugName.setText(drugPrescriptionModel.getDrugName() + (StringUtils.isEmpty(drugPrescriptionModel.getDrugGoodsName()) ? "" : ("(" + drugPrescriptionModel.getDrugGoodsName()) + ")"));
            amountTextView.setText(drugPrescriptionModel.getUnitPrice() + "");
            tvSpecification.setText(drugPrescriptionModel.getSpecification());
            tvManufacturer.setText(drugPrescriptionModel.getManufacturer());
            // INVISIBLE keeps the manufacturer's space in the row. The viewL separator is removed
            // entirely when the manufacturer is hidden or empty. hideManufacturer is read only
            // here, so changing it affects only rows bound afterwards.
            tvManufacturer.setVisibility(hideManufacturer ? View.INVISIBLE : View.VISIBLE);
            viewL.setVisibility(!TextUtils.isEmpty(drugPrescriptionModel.getManufacturer()) && !hideManufacturer ? View.VISIBLE : View.GONE);

            drugCountView.setEnabled(drugPrescriptionModel.isValid());
            drugCountView.setManualCount(drugPrescriptionModel.getQuantity() == 0);//数量为0时，需手动输入
            drugCountView.setMax(drugPrescriptionModel.getStockNum());
            drugCountView.setCount(drugPrescriptionModel.getQuantity());
            // A new listener is set on every bind, so its callbacks use the model for the row's
            // current position.
            drugCountView.setOnCountChangeListener(new DrugCountView.OnCountChangeListener() {
                @Override
                public void onChange(double v) {
                    if (listener != null) {
                        if (drugPrescriptionModel.getSalesConversionMultiple() > 1) {//销售转换倍数大于一，显示详情
                            listener.onShowDetail(drugPrescriptionModel);
                        } else {//销售转换倍数为一
                            // The count is truncated to an int (2.5 becomes 2) and written into
                            // the bound model object before the listener is called.
                            drugPrescriptionModel.setQuantity((int) v);
                            listener.onChange(drugPrescriptionModel);
                        }
                    }
                }

                @Override
                public void onAddEvent() {
                    if (listener != null) {
                        listener.onShowDetail(drugPrescriptionModel);
                    }
                }

                @Override
                public void onRemoveEvent() {

                }
            });
        }

    }

    /**
     * Static because label rows use no state from the outer view.
     */
    static class LabelViewHolder extends QuickMultiViewHolder<DivideModel> {
        @BindView(R.id.divide_label_name)
        TextView tvName;

        LabelViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_divide_label, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(DivideModel divideModel, int position) {
            tvName.setText(divideModel.getName());
        }
    }

    /**
     * Paired with DivideModel in the constructor, so every label object in the row list is drawn
     * by LabelViewHolder.
     */
    private static class LabelViewProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new LabelViewHolder(parent);
        }
    }

    /**
     * 是否隐藏厂家信息
     */
    public void setHideManufacturer(boolean hideManufacturer) {
        this.hideManufacturer = hideManufacturer;
    }

    public boolean getHideManufacturer() {
        return hideManufacturer;
    }
}
