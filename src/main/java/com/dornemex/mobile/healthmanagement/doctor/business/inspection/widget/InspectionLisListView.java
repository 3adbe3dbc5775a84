/*
 * Lists lis samples for single selection, reading both the data and the current choice from an
 * InspectionLisDetailPresenter. initData copies the presenter's specimen data into the adapter.
 * convert ticks the row whose sample id equals the presenter's selected sample id. A click makes
 * that row's model the presenter's selected sample, then re-binds every row so only the new one
 * stays ticked. setmPresenter has to come before initData, binding or clicks, since each of them
 * reads the presenter.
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
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionLisDetailPresenter;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionLisModel;

import java.util.List;

/**
 * 检验标本选择列表
 */
public class InspectionLisListView extends RecyclerView {
    /**
     * Starts empty; rows come only from initData.
     */
    private QuickAdapter<InspectionLisModel> adapter;
    private InspectionLisDetailPresenter mPresenter;
    private Context mContext;

    public InspectionLisListView(Context context) {
        super(context);
        initView(context);
    }

    public InspectionLisListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InspectionLisListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        initView();
        adapter = new QuickAdapter<InspectionLisModel>(context, R.layout.item_inspection_lis) {
            @Override
            protected void convert(BaseViewHolder helper, InspectionLisModel item, int position, List<InspectionLisModel> models) {
                helper.setText(R.id.tvw_name, item.getLisSampleName());
                CheckBox checkBox = helper.getView(R.id.checkBox);
                // A null selection leaves every row unticked; the row's sample id must be non-null
                // since equals is called on it.
                boolean check = mPresenter.getSelect_data() != null && item.getLisSampleId().equals(mPresenter.getSelect_data().getLisSampleId());
                checkBox.setChecked(check);
            }
        };
        adapter.setOnItemClickListener(onItemClickListener);
        this.setAdapter(adapter);
    }


    private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            InspectionLisModel item = adapter.getItem(position);
            // The selection is kept in the presenter rather than in this view, replacing whatever
            // was selected before.
            mPresenter.setSelect_data(item);
            // A full re-bind clears the old tick and sets the new one.
            adapter.notifyDataSetChanged();
        }
    };

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        setLayoutManager(linearLayoutManager);
        this.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with its parent.
        this.setNestedScrollingEnabled(false);
    }

    public void setmPresenter(InspectionLisDetailPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public void initData() {
        // Null or empty specimen data returns early and leaves any earlier rows in place.
        if (null == mPresenter.getSpecimen_data() || mPresenter.getSpecimen_data().size() <= 0)
            return;
        adapter.replaceAll(mPresenter.getSpecimen_data());
    }
}
