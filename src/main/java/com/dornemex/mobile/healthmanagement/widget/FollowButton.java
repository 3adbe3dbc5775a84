/*
 * Follow toggle drawn as a centered, padded row holding an icon and a label. Its look comes from
 * one of four relationship codes, and clicks go to add or cancel callbacks based on that code.
 * Clicking never changes the code itself, so the caller must call initStatus again once the
 * relationship changes. The button registers itself as its own click listener, so an outside
 * setOnClickListener replaces this routing.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class FollowButton extends LinearLayout implements View.OnClickListener {

    /**
     * Defaults to ADD, so a click before initStatus requests adding. The label and icon, however,
     * come only from the inflated layout until initStatus runs.
     */
    private int status = ADD;

    public static final int ADD = 0;// 添加按钮
    public static final int PATIENT_FLLOW = 1;// 单向被关注
    public static final int FLLOW = 2;// 单向关注
    public static final int MUTUAL = 3;// 双向关注

    @BindView(R.id.icon_love)
    IconFontTextView icon_love;
    @BindView(R.id.tvw_con)
    TextView tvw_con;


    private Context mContext;

    public FollowButton(Context context) {
        super(context);
        initView(context);
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // Inflated with this as parent, so the icon and label become children that
        // ButterKnife.bind(this) then finds.
        LayoutInflater.from(mContext).inflate(R.layout.layout_follow_button, this);
        ButterKnife.bind(this);
        setBackground(getResources().getDrawable(R.drawable.shape_btn_fillet_bg_white_border_primary));
        setGravity(Gravity.CENTER);
        int paddingLR = DisplayUtils.dip2px(mContext, 8);
        int paddingTB = DisplayUtils.dip2px(mContext, 2);
        setPadding(paddingLR, paddingTB, paddingLR, paddingTB);
        // Every click on the row goes through onClick below.
        setOnClickListener(this);

    }

    /**
     * Stores the code and restyles the button. FLLOW and MUTUAL get the gray border and gray text.
     * ADD, PATIENT_FLLOW and any other value get the primary-colored add style.
     */
    public void initStatus(int status) {
        this.status = status;
        int colorRes;
        int unicodeRes;
        int backgroudRes;
        // The default label is set first, and the followed branches overwrite it.
        tvw_con.setText("关注");
        if (status == FLLOW || status == MUTUAL) {
            backgroudRes = R.drawable.shape_btn_fillet_bg_white_border_bbbbbb;
            colorRes = R.color.cl_888888;
            unicodeRes = R.string.icon_already_follow;
            tvw_con.setText("已关注");
            // MUTUAL starts from the followed style and swaps only the icon and label, keeping the
            // gray background and color.
            if (status == MUTUAL) {
                unicodeRes = R.string.icon_mutual_concern;
                tvw_con.setText("相互关注");
            }
        } else {
            backgroudRes = R.drawable.shape_btn_fillet_bg_white_border_primary;
            colorRes = R.color.colorPrimary;
            unicodeRes = R.string.icon_add_follow;
        }
        setBackground(getResources().getDrawable(backgroudRes));
        // The icon and the label share one color so that the state reads as a unit.
        icon_love.setTextColor(getResources().getColor(colorRes));
        tvw_con.setTextColor(getResources().getColor(colorRes));
        icon_love.setText(getResources().getString(unicodeRes));
    }


    @Override
    public void onClick(View v) {
        // With no listener, clicks do nothing.
        if (null != onClickStatusListener) {
            // ADD and PATIENT_FLLOW, where this side does not follow yet, request a follow. FLLOW,
            // MUTUAL and any unknown code request a cancel.
            if (status == ADD || status == PATIENT_FLLOW) {
                onClickStatusListener.addFollow();
            } else {
                onClickStatusListener.cancelFollow();
            }
        }
    }


    public interface OnClickStatusListener {
        void addFollow();

        void cancelFollow();
    }

    private OnClickStatusListener onClickStatusListener;

    public void setOnClickStatusListener(OnClickStatusListener onClickStatusListener) {
        this.onClickStatusListener = onClickStatusListener;
    }
}
