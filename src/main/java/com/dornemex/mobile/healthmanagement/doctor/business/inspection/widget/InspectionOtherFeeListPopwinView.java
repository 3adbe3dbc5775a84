/*
 * Shows a list of extra fees, each with a name and a price, inside a DarkPopup. The constructors
 * inflate the layout, bind ry_list, configure its layout manager and attach a QuickAdapter.
 * initData sizes the list from the item count and loads the data. showPopupWindow builds a new
 * popup centred in the window of the given view, the confirm button dismisses it, and getData
 * returns the adapter's current items.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionOtherPriceInfo;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;

import java.util.List;

public class InspectionOtherFeeListPopwinView extends LinearLayout {

    @BindView(R.id.ry_list)
    RecyclerView ry_list;

    private Context mContext;
    private QuickAdapter<InspectionOtherPriceInfo> adapter;
    /**
     * This stays null until showPopupWindow runs, so a confirm click before then does nothing.
     */
    private DarkPopup popupWindow;


    public InspectionOtherFeeListPopwinView(Context context) {
        super(context);
        initView(context);
    }

    public InspectionOtherFeeListPopwinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InspectionOtherFeeListPopwinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.popwin_view_inspection_other_fee_list, this);
        ButterKnife.bind(this);
        initRyView(ry_list);
        adapter = new QuickAdapter<InspectionOtherPriceInfo>(context, R.layout.item_inspection_other_fees) {
            @Override
            protected void convert(BaseViewHolder viewHolder, InspectionOtherPriceInfo inspectionOtherPriceInfo, int position, List<InspectionOtherPriceInfo> list) {
                viewHolder.setText(R.id.tvw_name, inspectionOtherPriceInfo.getName());
                ((AmountTextView) viewHolder.getView(R.id.tvw_price)).setText(inspectionOtherPriceInfo.getPrice() + "");
            }
        };
        ry_list.setAdapter(adapter);

    }

    @OnClick(R.id.btn_confirm)
    protected void btn_confirm_onClick() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void initData(List<InspectionOtherPriceInfo> subDepDatas) {
        ViewGroup.LayoutParams lp = ry_list.getLayoutParams();
        //每行42dp，超过4行时固定为4行的高度
        if (subDepDatas.size() > 4) {
            lp.height = DisplayUtils.dip2px(mContext, 168);
        } else {
            lp.height = DisplayUtils.dip2px(mContext, subDepDatas.size() * 42);
        }
        ry_list.setLayoutParams(lp);
        adapter.replaceAll(subDepDatas);
    }

    public void showPopupWindow(View view) {
        // A popup that is already showing is dismissed first, so repeated calls never leave two
        // popups open; each call wraps this same view in a new popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        //设置弹窗的宽和高
        popupWindow = new DarkPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹窗获取焦点

        popupWindow.setFocusable(true);
        //设置弹窗的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置动画
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.setDarkStyle(-1);
        // #80000000 is ARGB: black at half opacity, passed as the dark colour.
        popupWindow.setDarkColor(Color.parseColor("#80000000"));
        popupWindow.resetDarkPosition();
        popupWindow.setDarkStyle(-1);
        popupWindow.resetDarkPosition();
        popupWindow.darkFillScreen();

        // Zero offsets keep the popup exactly at the centre position.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


    }


    /**
     * setHasFixedSize(true) matches initData, which sets the list height itself before loading
     * data, so adapter changes need not resize the RecyclerView.
     */
    private void initRyView(RecyclerView ryView) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);

        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        ryView.setLayoutManager(manager);
        ryView.setHasFixedSize(true);
        ryView.setNestedScrollingEnabled(false);
    }

    public List<InspectionOtherPriceInfo> getData() {
        // Returns the items that initData last loaded into the adapter.
        return adapter.getData();
    }

}
