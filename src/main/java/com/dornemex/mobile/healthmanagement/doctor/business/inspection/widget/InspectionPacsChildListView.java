/*
 * Shows the check methods of one body part as a checkable list and keeps the checked ones in an
 * insertion-ordered map keyed by method id. initData loads the rows and seeds the map from a
 * selection passed in from outside. A row click flips its checkbox, adds or removes the method in
 * the map, then calls the listener so the owner can read getCheckMethodInfos and store the result.
 * The parent model is only held here, so the owner can read back which body part the rows belong
 * to.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.CheckMethodInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsBodyModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class InspectionPacsChildListView extends RecyclerView {
    private Context mContext;

    private QuickAdapter<CheckMethodInfo> adapter;

    //选中的集合
    private LinkedHashMap<String, CheckMethodInfo> link_map;

    //当前选择的左侧的父级数据
    private InspectionPacsBodyModel parentModel;

    public InspectionPacsChildListView(Context context) {
        super(context);
        initView(context);
    }

    public InspectionPacsChildListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InspectionPacsChildListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Created before the adapter so that convert and the click handler never see a null map.
        link_map = new LinkedHashMap<>();
        initView();
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<CheckMethodInfo>(context, R.layout.item_inspection_pacs_child) {
            @Override
            protected void convert(BaseViewHolder helper, CheckMethodInfo item, int position, List<CheckMethodInfo> mData
            ) {
                helper.setText(R.id.tvw_name, item.getPacsMethodName());
                CheckBox checkBox = (CheckBox) helper.getView(R.id.checkBox);
                // Checked state is read from the map, not from the view, so a recycled row shows
                // the state of its new item rather than of its old one.
                checkBox.setChecked(link_map.containsKey(item.getPacsBodyMethodId()));
            }
        };
        adapter.setOnItemClickListener(onItemClickListener);
        setAdapter(adapter);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        setLayoutManager(linearLayoutManager);
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
    }

    /**
     * Clears and refills the map on every call, so checks from the body part shown before do not
     * carry over. A null or empty parent list leaves the adapter's old rows in place, while the
     * map is still cleared.
     */
    public void initData(List<CheckMethodInfo> parent, LinkedHashMap<String, CheckMethodInfo> selected) {
        link_map.clear();
        if (selected != null && selected.size() > 0) {
            link_map.putAll(selected);
        }
        if (parent != null && parent.size() > 0) {
            adapter.replaceAll(parent);
        }
    }

    public InspectionPacsBodyModel getParentModel() {
        return parentModel;
    }

    public void setParentModel(InspectionPacsBodyModel parentModel) {
        this.parentModel = parentModel;
    }

    private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int postion) {
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            // The clicked row's checkbox is flipped directly and the map is then updated to match,
            // so that row needs no rebind.
            boolean resultChecked = !checkBox.isChecked();
            checkBox.setChecked(resultChecked);
            CheckMethodInfo model = adapter.getItem(postion);
            if (resultChecked) {
                link_map.put(model.getPacsBodyMethodId(), model);
            } else {
                link_map.remove(model.getPacsBodyMethodId());
            }
            // The listener runs after the map has changed, so getCheckMethodInfos called from the
            // callback already sees the new selection.
            if (onInsPacsChildListListener != null) {
                onInsPacsChildListListener.onItemChange();
            }
        }
    };

    private OnInsPacsChildListListener onInsPacsChildListListener;

    public void setOnInsPacsChildListListener(OnInsPacsChildListListener onInsPacsChildListListener) {
        this.onInsPacsChildListListener = onInsPacsChildListListener;
    }

    /**
     * 右侧列表勾选监听事件回调
     */
    public interface OnInsPacsChildListListener {
        void onItemChange();
    }


    /**
     * Returns a new list on each call, in the order the items were checked. Unchecking and then
     * rechecking an item moves it to the end. An empty map gives an empty list, not null.
     */
    public List<CheckMethodInfo> getCheckMethodInfos() {
        return new ArrayList<>(link_map.values());
    }
}
