/*
 * A tab cell that inflates an icon-font glyph and a title into itself. setValue stores a MainTab
 * and shows its normal icon and title. setSelected then switches between the tab's selected and
 * normal glyphs.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainTab;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class MainTabView extends LinearLayout {

    @BindView(R.id.iconfont_item_tab)
    IconFontTextView icon;
    @BindView(R.id.txt_item_tab)
    TextView title;

    MainTab mainTab;

    public MainTabView(Context context) {
        super(context);
        init(context);
    }

    public MainTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_tab_view, this, true);
        // Binding right after inflating into this layout fills icon and title, whichever
        // constructor ran.
        ButterKnife.bind(this,this);
    }

    public void setValue(MainTab mainTab) {
        this.mainTab = mainTab;
        icon.setText(mainTab.getIconfont_nor());
        title.setText(getContext().getString(mainTab.getResName()));
    }

    /**
     * setValue must run first, because mainTab supplies the glyph ids. super is not called, so
     * only the icon and title change their selected state.
     */
    @Override
    public void setSelected(boolean selected) {
        icon.setSelected(selected);
        title.setSelected(selected);
        icon.setText(selected ? getResources().getString(mainTab.getIconfont_sel()) : getResources().getString(mainTab.getIconfont_nor()));
    }

}
