/*
 * Lists the items of an inspection order, one row per InspectionDetailModel, showing name, total
 * price, status and a type-specific detail. Rows are bound in an anonymous QuickAdapter whose
 * convert decides, per item, which parts are visible. LIS items show a sample and method line,
 * PACS items feed a nested InspectionOrderPacsListView, and the optional tip, place and purpose
 * fields show only when they have text. refreshList replaces the whole data set, and item clicks
 * go straight to the adapter's listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailStatus;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionLisModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionProjectType;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 开检查开单的列表视图
 */
public class InspectionDetailSelectedListView extends RecyclerView {

    private QuickAdapter<InspectionDetailModel> adapter;

    /**
     * Starts false; setEnable compares against it to skip redundant refreshes.
     */
    private boolean enable;

    public InspectionDetailSelectedListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        adapter = new QuickAdapter<InspectionDetailModel>(context, R.layout.item_recy_inspection_detail_select, new ArrayList<InspectionDetailModel>()) {

            @Override
            protected void convert(BaseViewHolder helper, InspectionDetailModel model, int position, List<InspectionDetailModel> datas) {
                TextView tvwName = helper.getTextView(R.id.item_inspection_detail_project_name);
                // The item's status decides both the price styling and the status label below.
                InspectionDetailStatus status = InspectionDetailStatus.match(model.getStatus());
                tvwName.setText(model.getName());
                AmountTextView amountTextView = helper.getView(R.id.item_inspection_detail_project_price);
                // Concatenating with "" turns the total into text, so a total of 12.5 is shown as
                // "12.5".
                amountTextView.setText("" + model.getPriceTotal());
                // Rows are recycled, so the strike-through must be cleared and the layout's colour
                // restored (setEnabled(true)) explicitly in the other branch. Otherwise a returned
                // row's style would carry over to the next item bound to that view.
                if (status == InspectionDetailStatus.Return) {
                    amountTextView.setTextColor(ContextCompat.getColor(amountTextView.getContext(), R.color.cl_f64c4c));
                    amountTextView.setStrikethrough(true);// 设置删除线
                } else {
                    amountTextView.setEnabled(true);
                    amountTextView.setStrikethrough(false);//取消删除线

                }
                helper.setText(R.id.item_inspection_detail_project_status, status.text);
                InspectionOrderPacsListView pacsLv = helper.getView(R.id.item_inspection_detail_project_pacs_list);
                InspectionProjectType projectType = model.getType();
                if (projectType == InspectionProjectType.LIS) {
                    helper.setVisible(R.id.item_inspection_detail_project_tag, true);
                    helper.setVisible(R.id.item_inspection_detail_project_listext, true);
                    helper.setVisible(R.id.item_inspection_detail_project_pacs_list, false);
                    helper.setText(R.id.item_inspection_detail_project_tag, "检验");
                    List<InspectionLisModel> inspectionInfo = model.getInspectionInfo();
                    // ext starts empty so that an item without inspection info clears any text
                    // left on a recycled row.
                    String ext = "";
                    if (ListUtils.isNotEmpty(inspectionInfo)) {
                        // Only the first entry is shown; sample "Serum" with method "ELISA" gives
                        // "Serum(ELISA)", and with an empty method just "Serum".
                        InspectionLisModel lisModel = inspectionInfo.get(0);
                        ext = lisModel.getLisSampleName();
                        if (!StringUtils.isEmpty(lisModel.getExamMethod())) {
                            ext = ext + "(" + lisModel.getExamMethod() + ")";
                        }
                    }
                    helper.setText(R.id.item_inspection_detail_project_listext, ext);
                } else if (projectType == InspectionProjectType.PACS) {
                    helper.setVisible(R.id.item_inspection_detail_project_tag, true);
                    helper.setVisible(R.id.item_inspection_detail_project_pacs_list, true);
                    helper.setVisible(R.id.item_inspection_detail_project_listext, false);
                    helper.setText(R.id.item_inspection_detail_project_tag, "检查");
                    // The nested list is rebuilt from this item's check info each time the row is
                    // bound.
                    pacsLv.refresh(model.getCheckInfo());
                } else {
                    // Items of neither type hide all three detail views, so nothing from a
                    // previous item stays visible.
                    helper.setVisible(R.id.item_inspection_detail_project_tag, false);
                    helper.setVisible(R.id.item_inspection_detail_project_pacs_list, false);
                    helper.setVisible(R.id.item_inspection_detail_project_listext, false);
                }

                //初始化隐藏expand_info,根据info来决定是否显示
                boolean tipsEmpty = TextUtils.isEmpty(model.getTip());
                boolean placeEmpty = TextUtils.isEmpty(model.getPlace());
                boolean purposeEmpty = TextUtils.isEmpty(model.getPurpose());
                // The wrapper is shown if at least one of the three fields has text; with all
                // three empty the whole block is hidden.
                helper.setVisible(R.id.item_inspection_detail_project_field_layout, !(tipsEmpty && placeEmpty && purposeEmpty));
                helper.setVisible(R.id.item_inspection_detail_project_field_tips, !tipsEmpty);
                helper.setVisible(R.id.item_inspection_detail_project_field_place, !placeEmpty);
                helper.setVisible(R.id.item_inspection_detail_project_field_purpose, !purposeEmpty);
                InspectionProjectExpandFieldView tips = helper.getView(R.id.item_inspection_detail_project_field_tips);
                InspectionProjectExpandFieldView place = helper.getView(R.id.item_inspection_detail_project_field_place);
                InspectionProjectExpandFieldView purpose = helper.getView(R.id.item_inspection_detail_project_field_purpose);
                // Values are set even on hidden fields, keeping a recycled view's content in step
                // with the current item.
                place.setValue(model.getPlace());
                tips.setValue(model.getTip());
                purpose.setValue(model.getPurpose());
            }

        };
        this.setHasFixedSize(true);
        // Nested scrolling is off so the list scrolls as part of its parent rather than on its
        // own.
        this.setNestedScrollingEnabled(false);
        this.setLayoutManager(new LinearLayoutManager(context));
        this.setAdapter(adapter);
    }

    /**
     * 根据数据刷新项目列表
     *
     * @param models
     */
    public void refreshList(List<InspectionDetailModel> models) {
        // Clearing first means a null or empty argument leaves the list empty instead of keeping
        // the old rows.
        adapter.clear();
        if (ListUtils.isNotEmpty(models)) {
            adapter.replaceAll(models);
        }
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.adapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Returns the row model at position, typed as InspectionModel.
     */
    public InspectionModel getItem(int position) {
        return this.adapter.getItem(position);
    }

    public void setEnable(boolean enable) {
        // Rows are re-bound only when the value actually changes.
        if (this.enable != enable) {
            this.enable = enable;
            this.adapter.notifyDataSetChanged();
        }
    }
}
