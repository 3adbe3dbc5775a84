/*
 * Lists the selected inspection orders, one row per InspectionModel, showing its name, total price
 * and details that depend on its type. convert branches on getType: LIS rows show the "检验" tag and
 * an optional sample line, PACS rows show the "检查" tag and a nested InspectionOrderPacsListView of
 * body entries, and any other type hides every optional part. Each row then fills three expandable
 * fields for tip, place and purpose. The enable flag is applied to each row's itemView on bind,
 * and setEnable rebinds all rows when the flag changes.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionLisModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionProjectType;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;

import java.util.ArrayList;
import java.util.List;

public class InspectionOrderSelectedListView extends RecyclerView {

    private QuickAdapter<InspectionModel> adapter;
    /**
     * convert reads this flag at bind time, so a new value reaches the rows only when they are
     * bound again.
     */
    private boolean enable = true;

    public InspectionOrderSelectedListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        adapter = new QuickAdapter<InspectionModel>(context, R.layout.item_recy_inspection_order_select, new ArrayList<InspectionModel>()) {
            @Override
            protected void convert(BaseViewHolder viewHolder, InspectionModel inspectionModel, int position, List<InspectionModel> list) {
                // This is set on every bind because a recycled holder keeps the enabled state of
                // the row it showed before.
                viewHolder.itemView.setEnabled(InspectionOrderSelectedListView.this.enable);
                viewHolder.setText(R.id.item_inspection_order_project_name, inspectionModel.getName());
                ((AmountTextView) viewHolder.getView(R.id.item_inspection_order_project_price)).setText(inspectionModel.getPriceTotal() + "");

                InspectionOrderPacsListView pacsListView = (InspectionOrderPacsListView) viewHolder.getView(R.id.item_inspection_order_project_pacs_list);
                InspectionLisModel lisModel;

                boolean pacsVisibility = false, showSampleName = false;


                // These "" defaults are what the other-type branch passes to the field views, so
                // those views never keep values from a recycled row.
                String purposeStr = "", tipStr = "", placeStr = "";
                // The nested list is disabled on every row, and it also ignores touches on its
                // own.
                pacsListView.setEnabled(false);
                if (inspectionModel.getType() == InspectionProjectType.LIS) {
                    lisModel = (InspectionLisModel) inspectionModel;
                    /*
                     *  检验：
                     *  1、医嘱注意提醒  | 如果没有则不显示
                     *  2、执行科室 执行地点 | 执行科室为空则不显示
                     * */
                    showSampleName = lisModel.getLisItem() != null && !StringUtils.isEmpty(lisModel.getLisItem().getLisSampleName());//针对 tag 下有标本方法
                    // showSampleName is true only when the LIS item exists and has a sample name, so
                    // the sample text line appears only then.
                    viewHolder.setVisible(R.id.item_inspection_order_project_tag, true);
                    viewHolder.setVisible(R.id.item_inspection_order_project_listext, showSampleName);//针对 tag 下有标本方法
                    viewHolder.setVisible(R.id.item_inspection_order_project_pacs_list, false);
                    viewHolder.setText(R.id.item_inspection_order_project_tag, "检验");

                    String executeDeptTip = "";
                    // For department "X" and site "Y" the place reads "XY" with no separator. A
                    // site without a department leaves the place empty, which hides the place
                    // field.
                    if (!StringUtils.isEmpty(lisModel.getExecuteDept())) {
                        executeDeptTip = lisModel.getExecuteDept() + (StringUtils.isEmpty(lisModel.getExecuteSite()) ? "" : lisModel.getExecuteSite());
                    }

                    tipStr = lisModel.getTip();
                    placeStr = executeDeptTip;

                    boolean tipGone = StringUtils.isEmpty(tipStr);
                    boolean placeGone = StringUtils.isEmpty(placeStr);
                    // LIS rows never show a purpose, so purGone stays true and the field layout
                    // depends only on tip and place.
                    boolean purGone = true;

                    // getLisItem() is non-null here because showSampleName already checked it.
                    if (showSampleName) {
                        String sampleNameTip = lisModel.getLisItem().getLisSampleName();
                        if (!StringUtils.isEmpty(lisModel.getDefaultExamMethod())) {
                            // For sample "S" and default method "M" the line reads "S(M)"; with no
                            // method it is just "S".
                            sampleNameTip = sampleNameTip + "(" + lisModel.getDefaultExamMethod() + ")";
                        }
                        viewHolder.setText(R.id.item_inspection_order_project_listext, sampleNameTip);
                    }

                    // Example: an empty tip and the place "XY" give tipGone true and placeGone
                    // false, so the layout shows with only the place field visible.
                    viewHolder.setVisible(R.id.item_inspection_order_project_field_layout, !(tipGone && placeGone && purGone));
                    viewHolder.setVisible(R.id.item_inspection_order_project_field_tips, !tipGone);
                    viewHolder.setVisible(R.id.item_inspection_order_project_field_place, !placeGone);
                    viewHolder.setVisible(R.id.item_inspection_order_project_field_purpose, false);

                } else if (inspectionModel.getType() == InspectionProjectType.PACS) {

                    /*  检查：
                     *  1、部位-检查方法  | 如果没有则不显示
                     *  2、医嘱注意提醒、执行科室 执行地点 | 为空则不显示
                     *  3、检查目的  | 如果没有则不显示
                     **/

                    InspectionPacsModel pacsModel = (InspectionPacsModel) inspectionModel;
                    // A null or empty check list hides the nested list. refresh still runs below
                    // and clears it, so no entries from a recycled row remain.
                    pacsVisibility = (pacsModel.getCheckInfo() != null && pacsModel.getCheckInfo().size() > 0); //是否显示部位检查方法列表
                    viewHolder.setVisible(R.id.item_inspection_order_project_tag, true);
                    viewHolder.setVisible(R.id.item_inspection_order_project_pacs_list, pacsVisibility);
                    viewHolder.setVisible(R.id.item_inspection_order_project_listext, false);
                    viewHolder.setText(R.id.item_inspection_order_project_tag, "检查");
                    pacsListView.refresh(pacsModel.getCheckInfo());

                    tipStr = pacsModel.getTip();

                    String executeDeptTip = "";
                    if (!StringUtils.isEmpty(pacsModel.getExecuteDept())) {
                        executeDeptTip = pacsModel.getExecuteDept() + (StringUtils.isEmpty(pacsModel.getExecuteSite()) ? "" : pacsModel.getExecuteSite());
                    }

                    placeStr = executeDeptTip;
                    purposeStr = pacsModel.getPurpose();
                    boolean tipGone = StringUtils.isEmpty(tipStr);
                    boolean placeGone = StringUtils.isEmpty(placeStr);
                    boolean purGone = StringUtils.isEmpty(purposeStr);

                    // The layout is hidden only when tip, place and purpose are all empty. Each
                    // field is also hidden on its own below.
                    viewHolder.setVisible(R.id.item_inspection_order_project_field_layout, !(tipGone && placeGone && purGone));

                    viewHolder.setVisible(R.id.item_inspection_order_project_field_tips, !tipGone);
                    viewHolder.setVisible(R.id.item_inspection_order_project_field_place, !placeGone);

                    viewHolder.setVisible(R.id.item_inspection_order_project_field_purpose, !purGone);
                } else {
                    // Types other than LIS and PACS hide the tag, the sample line, the nested list
                    // and all three fields.
                    viewHolder.setVisible(R.id.item_inspection_order_project_tag, false);
                    viewHolder.setVisible(R.id.item_inspection_order_project_pacs_list, false);
                    viewHolder.setVisible(R.id.item_inspection_order_project_listext, false);
                    viewHolder.setVisible(R.id.item_inspection_order_project_field_layout, false);
                    viewHolder.setVisible(R.id.item_inspection_order_project_field_tips, false);
                    viewHolder.setVisible(R.id.item_inspection_order_project_field_place, false);
                    viewHolder.setVisible(R.id.item_inspection_order_project_field_purpose, false);
                }

                InspectionProjectExpandFieldView fieldView_tips = (InspectionProjectExpandFieldView) viewHolder.getView(R.id.item_inspection_order_project_field_tips);
                InspectionProjectExpandFieldView fieldView_place = (InspectionProjectExpandFieldView) viewHolder.getView(R.id.item_inspection_order_project_field_place);
                InspectionProjectExpandFieldView fieldView_purPose = (InspectionProjectExpandFieldView) viewHolder.getView(R.id.item_inspection_order_project_field_purpose);

                // Values are set for every type after visibility is chosen, so each field holds
                // either "" or the current row's value.
                fieldView_place.setValue(placeStr);
                fieldView_tips.setValue(tipStr);
                fieldView_purPose.setValue(purposeStr);


            }
        };
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void refreshList(List<InspectionModel> lisModels) {
        // Replaces all rows with the given models.
        adapter.replaceAll(lisModels);
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        adapter.setOnItemClickListener(onItemClickListener);
    }

    public InspectionModel getItem(int primaryKey) {
        return adapter.getItem(primaryKey);
    }

    public void setEnable(boolean enable) {
        // If the value is unchanged, the full notifyDataSetChanged rebind of every row is skipped.
        if (this.enable != enable) {
            this.enable = enable;
            adapter.notifyDataSetChanged();
        }
    }
}
