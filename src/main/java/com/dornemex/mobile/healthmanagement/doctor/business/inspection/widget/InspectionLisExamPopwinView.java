/*
 * A pop-up panel for choosing a lis exam method. It inflates a layout holding an
 * InspectionLisExamListView with cancel and complete buttons, and sizes the content to two thirds
 * of the screen height. Both button clicks are forwarded to an InspectionLisSelectListener. The
 * presenter given to setmPresenter is passed on to the list, and initData then fills the list from
 * it, so those two calls must come in that order.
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

public class InspectionLisExamPopwinView extends LinearLayout {
    private Context mContext;
    private InspectionLisDetailPresenter mPresenter;
    private InspectionLisSelectListener listener;
    @BindView(R.id.insLisList)
    InspectionLisExamListView insLisList;
    @BindView(R.id.conlayout)
    ConstraintLayout conlayout;

    public InspectionLisExamPopwinView(Context context) {
        super(context);
        initView(context);
    }

    public InspectionLisExamPopwinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InspectionLisExamPopwinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.view_inspection_lis_exam_select, this);
        // The context must be an Activity or this cast throws; a 1920-pixel screen height gives a
        // 1280-pixel content area, with the division truncating.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT, DisplayUtils.getScreenH((Activity) context) * 2 / 3);
        // Binding must follow inflation, and conlayout is usable only after it.
        ButterKnife.bind(this);
        conlayout.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.btn_cancel)
    protected void btn_cancel_onClick() {
        // With no listener set, the click is ignored.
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

    public void setmPresenter(InspectionLisDetailPresenter mPresenter) {
        this.mPresenter = mPresenter;
        // Forwarding the presenter is what lets the list's rows read and change the selection.
        insLisList.setmPresenter(mPresenter);
    }

    public interface InspectionLisSelectListener {
        void onComplete();

        void onCancel();
    }
}
