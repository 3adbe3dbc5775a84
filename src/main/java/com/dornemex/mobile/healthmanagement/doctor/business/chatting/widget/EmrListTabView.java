/*
 * A tab for the record list showing a title, a masked card number in parentheses, a selection
 * indicator and a rotatable triangle; setSelected pushes the selected state down to the child
 * views.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * emr列表的tab
 */
public class EmrListTabView extends LinearLayout {


    TextView tv_title;
    TextView tv_healthNum;
    View iv_indicator;
    View iv_triangle;

    public EmrListTabView(Context context) {
        super(context);
        initTab(context);
    }

    public EmrListTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTab(context);
    }

    void initTab(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_emr_tab, this, true);
        tv_title = findViewById(R.id.tab_emr_text);
        tv_healthNum = findViewById(R.id.tab_emr_healthNum);
        iv_indicator = findViewById(R.id.tab_emr_indicator);
        iv_triangle = findViewById(R.id.tab_emr_triangle);

        // Starts with the triangle unrotated.
        setArrayDown(false);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        tv_title.setSelected(selected);
        // When unselected, the indicator is removed from layout rather than only hidden.
        iv_indicator.setVisibility(selected ? View.VISIBLE : View.GONE);
        iv_triangle.setSelected(selected);
        tv_healthNum.setSelected(selected);
    }

    public void setHealthNum(String healthNum) {
        // Null or empty input clears the text; otherwise only the last four characters are shown:
        // "123456789" becomes "(*6789)", while "1234" is short enough to stay "(1234)".
        tv_healthNum.setText(TextUtils.isEmpty(healthNum) ? "" : "(" + cropHealthNum(healthNum) + ")");
    }

    private String cropHealthNum(String healthNum) {
        if (healthNum.length() > 4) {
            return "*" + healthNum.substring(healthNum.length() - 4);
        } else {
            return healthNum;
        }
    }

    public void setArrayDown(boolean down) {
        // down=true turns the triangle by 180 degrees; false restores it.
        iv_triangle.setRotation(down ? 180 : 0);
    }

    public void showTriangle(boolean visi) {
        // Changes visibility only; rotation and selection stay as they were set.
        iv_triangle.setVisibility(visi? View.VISIBLE :View.GONE);
    }
}
