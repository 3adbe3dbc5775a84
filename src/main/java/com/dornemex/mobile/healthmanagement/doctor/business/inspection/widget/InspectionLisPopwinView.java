/*
 * Builds a panel that hosts an InspectionLisListView. Each constructor inflates
 * view_inspection_lis_select into this view, binds its views and sizes the container to two thirds
 * of the screen height. Cancel and complete clicks go to an optional InspectionLisSelectListener,
 * while initData and setmPresenter pass straight through to the embedded list. Those pass-through
 * calls rely on the binding done in initView, since insLisList is null until ButterKnife.bind
 * runs.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionLisDetailPresenter;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;

public class InspectionLisPopwinView extends LinearLayout {

    @BindView(R.id.insLisList)
    InspectionLisListView insLisList;

    @BindView(R.id.conlayout)
    ConstraintLayout conlayout;

    private InspectionLisSelectListener listener;
    private InspectionLisDetailPresenter mPresenter;
    private Context mContext;

    public InspectionLisPopwinView(Context context) {
        super(context);
        initView(context);
    }

    public InspectionLisPopwinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InspectionLisPopwinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_inspection_lis_select, this);
        // The cast needs an Activity context. For a 1920-pixel screen the height is (1920 * 2) / 3
        // = 1280 pixels, and integer division drops any remainder.
        int screenH = (DisplayUtils.getScreenH((Activity) context) * 2) / 3;//2/3屏幕高度

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenH);

        // Binding must come after the inflate and before conlayout is used on the next line,
        // because the field is null until then.
        ButterKnife.bind(this);
        conlayout.setLayoutParams(lp);
    }


    public interface InspectionLisSelectListener {
        void onComplete();

        void onCancel();
    }

    @OnClick(R.id.btn_cancel)
    protected void btn_cancel_onClick() {
        // If no listener is set, the click is ignored.
        if (listener != null)
            listener.onCancel();
    }

    @OnClick(R.id.btn_complete)
    protected void btn_complete_onClick() {
        if (listener != null)
            listener.onComplete();

    }

    public void initData() {
        insLisList.initData();
    }

    public void setListener(InspectionLisSelectListener listener) {
        this.listener = listener;
    }


    /**
     * The presenter is stored here and also handed on; in this class only the list uses it.
     */
    public void setmPresenter(InspectionLisDetailPresenter mPresenter) {
        this.mPresenter = mPresenter;
        insLisList.setmPresenter(mPresenter);
    }
}
