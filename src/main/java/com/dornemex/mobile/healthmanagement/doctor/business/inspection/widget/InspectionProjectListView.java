/*
 * Lists inspection project names in a vertical RecyclerView, one row per InspectionDirectoryModel
 * showing only its name. Callers fill it with refreshList and empty it with clear. They react to
 * taps by registering an item click listener and reading the tapped model back with getItem by
 * position.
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
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDirectoryModel;

import java.util.List;

/**
 * 申请单检查项目列表
 *
 */
public class InspectionProjectListView extends RecyclerView {

    /**
     * Package-visible adapter; its item order is the position space used by getItem and by the
     * click listener.
     */
    QuickAdapter<InspectionDirectoryModel> adapter;

    public InspectionProjectListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<InspectionDirectoryModel>(context, R.layout.item_recy_inspection_project_select) {
            @Override
            protected void convert(BaseViewHolder helper, InspectionDirectoryModel item, int position, List<InspectionDirectoryModel> datas) {
                helper.setText(R.id.inspection_project_select_name, item.getName());
            }
        };
        setAdapter(adapter);
    }

    public void clear(){
        adapter.clear();
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public InspectionDirectoryModel getItem(int position){
        return adapter.getItem(position);
    }

    /**
     * <p>刷新列表. <br/></p>
     *
     */
    public void refreshList(List<InspectionDirectoryModel> list) {
        // Clears before adding, so refreshList replaces the rows instead of appending to them.
        adapter.clear();
        adapter.addAll(list);
    }
}
