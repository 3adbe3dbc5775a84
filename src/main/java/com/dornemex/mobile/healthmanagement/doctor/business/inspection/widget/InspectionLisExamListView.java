/*
 * Lists the exam methods for a lis sample and lets the user pick one, reading both the data and
 * the current choice from an InspectionLisDetailPresenter. initData copies the presenter's exam
 * data into the adapter. convert ticks the row whose exam method id equals the selected sample's
 * default method id. A click writes that row's method name and id back onto the selected sample,
 * then re-binds every row so the tick moves. setmPresenter must be called before initData, binding
 * or any click, since all of them read the presenter.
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
import com.dornemex.mobile.healthmanagement.model.dto.InspectionExamMethodXmlInfo;

import java.util.List;

/**
 * 检验方法选择列表
 */
public class InspectionLisExamListView extends RecyclerView {
    /**
     * Created with no initial list; rows arrive only through initData.
     */
    private QuickAdapter<InspectionExamMethodXmlInfo> adapter;
    private InspectionLisDetailPresenter mPresenter;
    private Context mContext;

    public InspectionLisExamListView(Context context) {
        super(context);
        initView(context);
    }

    public InspectionLisExamListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InspectionLisExamListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // The layout manager is set up before the adapter is attached.
        initView();
        adapter = new QuickAdapter<InspectionExamMethodXmlInfo>(context, R.layout.item_inspection_lis) {
            @Override
            protected void convert(BaseViewHolder helper, InspectionExamMethodXmlInfo item, int position, List<InspectionExamMethodXmlInfo> models) {
                helper.setText(R.id.tvw_name, item.getExamMethod());
                CheckBox checkBox = helper.getView(R.id.checkBox);
                // A row is ticked only when the presenter has a selected sample, so with a null
                // selection every row is unticked; the row's method id must be non-null because
                // equals is called on it.
                boolean check = mPresenter.getSelect_data() != null && item.getExamMethodId().equals(mPresenter.getSelect_data().getDefaultExamMethodId());
                checkBox.setChecked(check);
            }
        };
        adapter.setOnItemClickListener(onItemClickListener);
        this.setAdapter(adapter);
    }


    private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            InspectionExamMethodXmlInfo item = adapter.getItem(position);
            // Requires the presenter to already have a selected sample; the choice is stored on
            // that sample rather than in this view.
            mPresenter.getSelect_data().setDefaultExamMethod(item.getExamMethod());
            mPresenter.getSelect_data().setDefaultExamMethodId(item.getExamMethodId());
            // A full re-bind clears the old tick and shows the new one.
            adapter.notifyDataSetChanged();
        }
    };

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        setLayoutManager(linearLayoutManager);
        this.setHasFixedSize(true);
        this.setNestedScrollingEnabled(false);
    }

    public void setmPresenter(InspectionLisDetailPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public void initData() {
        // Null or empty exam data returns early, leaving whatever rows were shown before.
        if (null == mPresenter.getExam_data() || mPresenter.getExam_data().size() <= 0)
            return;
        adapter.replaceAll(mPresenter.getExam_data());
    }
}
