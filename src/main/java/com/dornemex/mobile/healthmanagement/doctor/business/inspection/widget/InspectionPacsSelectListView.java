/*
 * Shows the PACS body parts already chosen as a vertical list, one row per InspectionPacsBodyModel
 * with its name and its check method names. Rows come in through initData, are bound by the
 * QuickAdapter built in the constructor, and are read back with getSelectedData. Tapping a row
 * reports its model to the registered OnPacsSelectListViewListener. Tapping a row's delete icon
 * removes the row from the adapter and then reports the removed body id.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.CheckMethodInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsBodyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个PACS已选择的列表
 *
 *
 */
public class InspectionPacsSelectListView extends RecyclerView {

    /**
     * Optional callback; row taps and deletions are both dropped while it is null.
     */
    private OnPacsSelectListViewListener onPacsSelectListViewListener;
    private QuickAdapter<InspectionPacsBodyModel> adapter;


    public InspectionPacsSelectListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Each bound row stores its adapter position as the delete icon's tag, so the shared
        // delete listener can find which item to remove.
        adapter = new QuickAdapter<InspectionPacsBodyModel>(context, R.layout.item_inspection_pacs_select_view) {
            @Override
            protected void convert(BaseViewHolder helper, InspectionPacsBodyModel item, int position, List<InspectionPacsBodyModel> datas) {
                helper.setText(R.id.item_pacs_tvw_name, item.getBodyName());
                helper.setOnClickListener(R.id.item_pacs_icon_delete, icon_delete_onClick);
                helper.getView(R.id.item_pacs_icon_delete).setTag(position);
                TextView tvw_des = helper.getView(R.id.item_pacs_tvw_des);
                initDes(tvw_des, position);
            }
        };
        setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                InspectionPacsBodyModel bodyModel = adapter.getItem(position);
                if (onPacsSelectListViewListener != null) {
                    onPacsSelectListViewListener.onItemClick(bodyModel);
                }
            }
        });
    }

    /**
     * Java runs this field initializer before the rest of the constructor body, so the listener is
     * already set when rows are bound. With no callback registered, a delete tap does nothing, and
     * the row is not removed either.
     */
    private View.OnClickListener icon_delete_onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onPacsSelectListViewListener != null) {
                int pos = (int) v.getTag();
                InspectionPacsBodyModel bodyModel = adapter.getItem(pos);
                // The id is read before remove so it can still be reported after the item has left
                // the adapter.
                String bodyId = bodyModel.getBodyId();
                adapter.remove(pos);
                onPacsSelectListViewListener.onDelete(bodyId);
            }
        }
    };

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        setLayoutManager(linearLayoutManager);
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
    }

    /**
     * Builds the row's second line from the item's check methods by joining their names with "、".
     * Methods named A and B show "A、B", and a null or empty method list shows empty text.
     */
    private void initDes(TextView tvw, int position) {
        InspectionPacsBodyModel dataInfo = adapter.getItem(position);
        List<String> arrayList = new ArrayList<>();
        if (dataInfo.getCheckMethodInfo() != null) {
            for (CheckMethodInfo checkMethodInfo : dataInfo.getCheckMethodInfo()) {
                arrayList.add(checkMethodInfo.getPacsMethodName());
            }
        }
        tvw.setText(TextUtils.join("、", arrayList));
    }

    public void initData(List<InspectionPacsBodyModel> list) {
        // A null list leaves the current rows as they are; any other list replaces all rows.
        if (list != null)
            adapter.replaceAll(list);
    }

    public void removeAllData() {
        adapter.clear();
    }

    public List<InspectionPacsBodyModel> getSelectedData() {
        return adapter.getData();
    }

    public void setOnPacsSelectListViewListener(OnPacsSelectListViewListener onPacsSelectListViewListener) {
        this.onPacsSelectListViewListener = onPacsSelectListViewListener;
    }


    public interface OnPacsSelectListViewListener {
        void onItemClick(InspectionPacsBodyModel bodyModel);
        void onDelete(String bodyId);
    }


}
