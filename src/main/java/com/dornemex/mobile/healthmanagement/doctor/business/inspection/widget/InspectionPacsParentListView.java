/*
 * Shows the presenter's body parts as a single-choice list. One row is current (selected_data),
 * and the child list shows that row's check methods. A dot marks every body part that has an entry
 * in the presenter's map. The presenter must be set before data is loaded or rows are bound,
 * because both initData and convert read its data and its map. A click on a different row makes
 * that row current, redraws all rows and tells the listener. getCheckSelectedData then hands the
 * methods saved for the current body part to the child list.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionPacsDetailPresenter;
import com.dornemex.mobile.healthmanagement.model.dto.CheckMethodInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsBodyModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InspectionPacsParentListView extends RecyclerView {

    private Context mContext;

    private InspectionPacsDetailPresenter mPresenter;

    private QuickAdapter<InspectionPacsBodyModel> adapter;

    //当前选中的左侧列表项：只记录左侧列表，关联其右侧列表的项
    private InspectionPacsBodyModel selected_data;

    public InspectionPacsParentListView(Context context) {
        super(context);
        initView(context);
    }

    public InspectionPacsParentListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InspectionPacsParentListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        initView();
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<InspectionPacsBodyModel>(context, R.layout.item_inspection_pacs_parent) {
            @Override
            protected void convert(BaseViewHolder helper, InspectionPacsBodyModel item, int position, List<InspectionPacsBodyModel> mData
            ) {
                helper.setText(R.id.tvw_name, item.getBodyName());
                // The dot follows the presenter's map, so it appears on every body part that has
                // checked methods, not only on the current one.
                initSelectedView(helper, mPresenter.getLink_map().containsKey(item.getBodyId()));
                // Compared by body id, not by reference, because selected_data can come from the
                // presenter's map, which holds models built by the popup rather than the items of
                // the data list.
                initClickedView(helper, selected_data != null && item.getBodyId().equals(selected_data.getBodyId()),
                        position);
            }
        };
        adapter.setOnItemClickListener(onItemClickListener);
        setAdapter(adapter);
    }

    /**
     * The first key of the presenter's map, the earliest stored body part, becomes current. With
     * an empty map the first data row is used. Example: map {B, D} makes B current; an empty map
     * with rows [A, B] makes A current. If the map is empty, a current row set by an earlier call
     * is kept.
     */
    public void initData() {
        List<InspectionPacsBodyModel> data=mPresenter.getData();
        LinkedHashMap<String, InspectionPacsBodyModel> selectedMap = mPresenter.getLink_map();
        if (selectedMap!=null&&selectedMap.size()>0)
        {
            Iterator<String> iterator=selectedMap.keySet().iterator();
            String id=iterator.next();
            selected_data=selectedMap.get(id);
        }
        if (data!=null&&data.size()>0)
        {
            if (selected_data==null)
            {
                //如果父级一开始没有选中项，则默认为第一条
                selected_data=data.get(0);
            }
            //选中框内的数据
            adapter.replaceAll(data);
        }
    }

    /**
     * A null model changes nothing. Otherwise the model becomes current and all rows are reloaded
     * so the highlight moves.
     */
    public void initSelectedData(InspectionPacsBodyModel model)
    {
        List<InspectionPacsBodyModel> data=mPresenter.getData();
        if (model!=null)
        {
            selected_data=model;
            adapter.replaceAll(data);
        }
    }

    private void initSelectedView(BaseViewHolder helper, boolean isSelected) {
        View view_point = helper.getView(R.id.view_point);
        view_point.setVisibility(isSelected ? VISIBLE : INVISIBLE);
    }

    /**
     * The current row hides the single divider, shows the top and bottom lines and gets a white
     * background. Every other row shows the divider and the click background. Row 0 never shows
     * the top line.
     */
    private void initClickedView(BaseViewHolder helper, boolean isClicked, int position) {
        View layout_content = helper.itemView;
        View view_line = helper.getView(R.id.view_line);
        View view_line_top = helper.getView(R.id.view_line_top);
        View view_line_bottom = helper.getView(R.id.view_line_bottom);
        view_line.setVisibility(isClicked ? GONE : VISIBLE);
        view_line_top.setVisibility(isClicked ? VISIBLE : GONE);
        view_line_bottom.setVisibility(isClicked ? VISIBLE : GONE);
        int resColor = isClicked ?
                R.color.white : R.drawable.bg_inspection_proj_pos_parent_item_click;
        layout_content.setBackgroundResource(resColor);
        if (position == 0)   //当前的位置为第一个，则隐藏上分割线
            view_line_top.setVisibility(GONE);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        setLayoutManager(linearLayoutManager);
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
    }

    //每次选择项被改变的监听回调
    private onInsPacsParentListListener onInsPacsParentListListener;

    private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int postion) {
            InspectionPacsBodyModel model = adapter.getItem(postion);
            if (model.getBodyId().equals(selected_data.getBodyId()))
            {
                //如果当前左侧列表点击的项跟之前选中的一样，不处理
                return;
            }

            selected_data = model;
            // Every row is redrawn because both the old and the new current row change how they
            // look.
            adapter.notifyDataSetChanged();
            if (onInsPacsParentListListener != null) {
                onInsPacsParentListListener.onItemSelectChange();
            }
            //右侧视图不能重新加载数据了，需要根据左侧视图选中的数据，关联右侧视图的数据，
            //所以需要通过左侧视图，通知Popupwin,父级选择发生改变，以便根据左侧视图选中的数据，更新右侧数据
        }
    };

    public void setOnInsPacsParentListListener(InspectionPacsParentListView.onInsPacsParentListListener listener) {
        onInsPacsParentListListener = listener;
    }

    /**
     * 左侧视图点击监听回调
     */
    public interface onInsPacsParentListListener {
        //选择项被改变的回调监听，需要通知右侧布局重新设置数据
        void onItemSelectChange();
    }

    /**
     * Null until initData finds data or initSelectedData receives a model.
     */
    public InspectionPacsBodyModel getPacsSelectedData() {
        return selected_data;
    }

    /**
     * 获取当前被选中的子级方法集合
     */
    public LinkedHashMap<String, CheckMethodInfo> getCheckSelectedData() {
        // Walks every entry but copies only the one whose key equals the current body id, re-keyed
        // by method id. The child list therefore gets a map separate from the presenter's. Returns
        // an empty map when the current body part has no saved entry.
        LinkedHashMap<String, InspectionPacsBodyModel> pacs_body_map=mPresenter.getLink_map();
        Iterator<Map.Entry<String, InspectionPacsBodyModel>> iterator = pacs_body_map.entrySet().iterator();
        LinkedHashMap<String, CheckMethodInfo> check_method_map = new LinkedHashMap<>();
        while (iterator.hasNext()) {
            Map.Entry<String, InspectionPacsBodyModel> en = iterator.next();
            if (en.getKey().equals(selected_data.getBodyId())) {
                List<CheckMethodInfo> child_datas = en.getValue().getCheckMethodInfo();
                for (CheckMethodInfo sma : child_datas) {
                    check_method_map.put(sma.getPacsBodyMethodId(), sma);
                }
            }
        }
        return check_method_map;
    }

    /**
     * The popup passes its own presenter field here during construction, while that field is still
     * unset. The popup's setPresenter then passes the real presenter again.
     */
    public void setmPresenter(InspectionPacsDetailPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

}
