/*
 * A settings row that inflates its own layout, binds its subviews, and shows a label, one icon,
 * optional top and bottom lines, and hot and new badges. The XML constructor reads styled
 * attributes into fields before init, and init applies them only after binding, so with the
 * one-argument constructor the field defaults are what appears. setValue fills the row from a
 * ServiceOptionTable and its extra parameter map. onClickItem stores hasClickSettingNew through
 * SettingUtils when the new badge is showing and posts a RefreshSettingEvent on the default
 * EventBus.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshSettingEvent;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SettingItemView extends LinearLayout {

    @BindView(R.id.setting_item_text)
    TextView tv_text;
    @BindView(R.id.setting_item_icon)
    ImageView iv_icon;
    @BindView(R.id.setting_item_iconfont)
    IconFontTextView iv_iconfont;
    @BindView(R.id.setting_item_bottomline)
    View line_bottom;
    @BindView(R.id.setting_item_topline)
    View line_top;
    @BindView(R.id.setting_item_topdivide)
    View divide_top;
    @BindView(R.id.setting_item_hot)
    View view_hot;
    @BindView(R.id.setting_item_new)
    View view_new;

    /**
     * Kept in fields so init can apply them after binding; without attributes the row starts with
     * its bottom line on and every other line and badge off.
     */
    private String text = "";
    private boolean mBottomLine = true, mTopLine = false, mTopDivide = false,
            mShowHot = false, mShowNew = false;
    private Drawable mIconDrawable;
    private String mIconFont;


    public SettingItemView(Context context) {
        super(context);
        init(context);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by position within the SettingItemView styleable, so reordering it
        // changes which value lands in each field; a missing boolean takes the default passed
        // here, and a missing string or drawable comes back null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);

        text = typedArray.getString(3);
        mIconDrawable = typedArray.getDrawable(1);
        mTopLine = typedArray.getBoolean(5, false);
        mTopDivide = typedArray.getBoolean(4, false);
        mBottomLine = typedArray.getBoolean(0, true);
        mIconFont = typedArray.getString(2);
        // Recycled before init because nothing after this point reads the array.
        typedArray.recycle();

        init(context);
    }

    /**
     * The inflate attaches the layout to this view and must come before ButterKnife.bind, since
     * every bound field is found in that layout; the setters that follow would otherwise work on
     * null fields.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_setting_item, this, true);
        ButterKnife.bind(this, this);
        showHot(false);
        showNew(false);
        setText(text);
        setIcon(mIconDrawable, mIconFont);
        setLine(mTopLine, mBottomLine, mTopDivide);
    }

    private void setLine(boolean topLine, boolean bottomLine, boolean topDivide) {
        line_bottom.setVisibility(bottomLine ? VISIBLE : GONE);
        // A top divider forces the top line on whatever topLine says; for example topLine false
        // with topDivide true shows both the divider and the top line.
        if (topDivide) {
            divide_top.setVisibility(VISIBLE);
            line_top.setVisibility(VISIBLE);
        } else {
            divide_top.setVisibility(GONE);
            line_top.setVisibility(topLine ? VISIBLE : GONE);
        }

    }

    public void setText(String text) {
        this.text = text;
        // Null or empty text is shown as an empty string, while the field still keeps the value
        // passed in.
        tv_text.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    /**
     * Chooses a single icon source: a drawable wins over an icon font string, and when both are
     * missing both icon views are hidden.
     */
    public void setIcon(Drawable drawable, String iconfont) {
        iv_iconfont.setVisibility(VISIBLE);
        iv_icon.setVisibility(VISIBLE);
        if (drawable != null) {
            iv_icon.setImageDrawable(drawable);
            iv_icon.setVisibility(VISIBLE);
            iv_iconfont.setVisibility(GONE);
        } else {
            if (!TextUtils.isEmpty(iconfont)) {
                iv_iconfont.setText(iconfont);
                iv_iconfont.setVisibility(VISIBLE);
                iv_icon.setVisibility(GONE);
            } else {
                iv_iconfont.setVisibility(GONE);
                iv_icon.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the image view and loads url into it through GlideUtil, hiding the font icon whatever
     * the url holds.
     */
    public void setIcon(String url) {
        iv_iconfont.setVisibility(GONE);
        iv_icon.setVisibility(VISIBLE);
        GlideUtil.initImg(getContext(), url, iv_icon);
    }

    /**
     * Only the divider flag changes; the stored top and bottom line flags are reapplied unchanged.
     */
    public void setTopDivide(boolean topDivide) {
        this.mTopDivide = topDivide;
        setLine(mTopLine, mBottomLine, mTopDivide);
    }

    public void showHot(boolean showHot) {
        view_hot.setVisibility(showHot ? VISIBLE : GONE);
    }

    public void showNew(boolean showNew) {
        view_new.setVisibility(showNew ? VISIBLE : GONE);
    }

    public void setValue(ServiceOptionTable table) {
        setText(table.getConfigName());
        setIcon(table.getIconUrl());

        // Each flag falls back to false when the map is null or lacks the key; a present value is
        // cast to Boolean, so it has to be stored as one.
        HashMap<String, Object> extraParamMap = table.getExtraParamMap();
        if (extraParamMap != null && extraParamMap.containsKey("divide"))
            setTopDivide(((Boolean) extraParamMap.get("divide")));
        else
            setTopDivide(false);

        if (extraParamMap != null && extraParamMap.containsKey("isHot"))
            mShowHot = ((Boolean) extraParamMap.get("isHot"));
        else
            mShowHot = false;

        // The new badge shows only while the row is flagged new and hasClickSettingNew is still
        // false; that one key is shared by every row, so a click on any new row hides the badge on
        // all rows once they are filled again.
        if (extraParamMap != null && extraParamMap.containsKey("isNew")) {
            boolean newFlag = ((Boolean) extraParamMap.get("isNew"));
            boolean hasClick = SettingUtils.get(getContext(), "hasClickSettingNew", false);
            mShowNew = newFlag && !hasClick;
        } else
            mShowNew = false;

        showHot(mShowHot);
        showNew(mShowNew);
    }

    public void onClickItem() {
        // Only a row that currently shows the new badge stores the flag and hides its badge; the
        // refresh event is posted on every click either way.
        if (mShowNew) {
            SettingUtils.set(getContext(), "hasClickSettingNew", true);
            showNew(false);
        }

        EventBus.getDefault().post(new RefreshSettingEvent());
    }
}
