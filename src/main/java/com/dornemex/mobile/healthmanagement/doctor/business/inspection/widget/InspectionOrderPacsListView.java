/*
 * Shows PACS body entries with their check methods, read-only. The constructor installs a vertical
 * LinearLayoutManager and a QuickAdapter whose convert writes each entry's body name and a
 * bracketed list of its method names. refresh empties the adapter and refills it only from a
 * non-empty list, so null or empty input leaves the list blank. Touch dispatch always returns
 * false, so rows never react to taps.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.CheckMethodInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsBodyModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class InspectionOrderPacsListView extends RecyclerView {

    QuickAdapter<InspectionPacsBodyModel> adapter;

    public InspectionOrderPacsListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<InspectionPacsBodyModel>(context, R.layout.item_recy_inspection_order_pacs, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder viewHolder, InspectionPacsBodyModel pacsBodyModel, int position, List<InspectionPacsBodyModel> list) {
                //部位
                viewHolder.setText(R.id.item_inspection_order_pacs_body, pacsBodyModel.getBodyName());
                //检查方法列表
                List<String> list2 = new ArrayList<>();
                // getCheckMethodInfo must not return null, or this loop throws; an empty list
                // produces the text " () ".
                for (CheckMethodInfo item : pacsBodyModel.getCheckMethodInfo()) {
                    list2.add(item.getPacsMethodName());
                }
                // For method names A and B the text becomes " (A、B) ", with a space on each side
                // and 、 between names.
                viewHolder.setText(R.id.item_inspection_order_pacs_method, " ("+TextUtils.join("、", list2)+") ");

            }
        };
        setAdapter(adapter);

    }

    //列表仅用于展示，不处理触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public void refresh(List<InspectionPacsBodyModel> pacsBodyModels){
        // Clearing first means a null or empty argument leaves no rows from the previous data.
        adapter.clear();
        if(ListUtils.isNotEmpty(pacsBodyModels)){
            adapter.replaceAll(pacsBodyModels);
        }
    }

}
