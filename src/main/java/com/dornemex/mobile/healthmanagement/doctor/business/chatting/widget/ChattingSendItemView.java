/*
 * Shows service options in a four-column grid, each with its name and either a remote image, an
 * icon-font glyph or no icon. refreshList replaces the adapter contents. A click on an item's
 * background view reads the ServiceOptionTable stored in that view's tag and passes it to the
 * OnItemChooseListener, if one is set.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.List;

public class ChattingSendItemView extends RecyclerView {
    private OnItemChooseListener onItemChooseListener;
    /**
     * Created in initView by every constructor, so refreshList is usable right after construction.
     */
    private QuickAdapter<ServiceOptionTable> adapter;

    public ChattingSendItemView(Context context) {
        super(context);
        initView(context);
    }

    public ChattingSendItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChattingSendItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOverScrollMode(OVER_SCROLL_NEVER);
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The width left after four 80 dp cells is split into five gaps. Outer columns get
                // a full gap on their outer side and half gaps inside, so neighbouring halves add
                // up to one gap. Example: 1080 px wide with 80 dp at 240 px gives space 24, and
                // the left column gets 24 px left and 12 px right.
                int space = (getMeasuredWidth() - UIUtils.dp2px(80) * 4) / 5;
                // Gives 1 for the first column, 0 for the fourth, and 2 or 3 for the middle two.
                int i = (position + 1) % 4;
                if (i == 1) {//最左列
                    outRect.set(space, 0, space / 2, 0);
                } else if (i == 0) {//最右列
                    outRect.set(space / 2, 0, space, 0);
                } else {//中间列
                    outRect.set(space / 2, 0, space / 2, 0);
                }
            }
        });
        setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new QuickAdapter<ServiceOptionTable>(context, R.layout.item_chat_send_item) {
            @Override
            protected void convert(BaseViewHolder holder, ServiceOptionTable item, int position, List<ServiceOptionTable> items) {
                TextView textName = holder.getView(R.id.tvw_doctor_name);
                IconFontTextView icon = holder.getView(R.id.icon_item);
                View iconBg = holder.getView(R.id.view_bg);
                ImageView imgIcon = holder.getView(R.id.icon_item_icon);
                textName.setText(item.getConfigName());
                // An icon URL takes priority over the icon font; getIconFont is a string resource
                // id, with 0 meaning none.
                if(!TextUtils.isEmpty(item.getIconUrl())){
                    GlideUtil.initImg(ChattingSendItemView.this.getContext(),item.getIconUrl(),imgIcon);
                    imgIcon.setVisibility(VISIBLE);
                    icon.setVisibility(GONE);
                }else if(item.getIconFont() != 0){
                    icon.setText(ChattingSendItemView.this.getResources().getString(item.getIconFont()));
                    imgIcon.setVisibility(GONE);
                    icon.setVisibility(VISIBLE);
                }else{
                    imgIcon.setVisibility(GONE);
                    icon.setVisibility(GONE);
                }
                // The tag lets onClick recover the item without a position; tag and listener are
                // reset on every convert because holders are reused.
                iconBg.setTag(item);
                iconBg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChattingSendItemView.this.onClick(view);
                    }
                });
            }

        };
        setAdapter(adapter);
    }

    /**
     * With no listener set, clicks are ignored.
     */
    private void onClick(View view) {
        if(onItemChooseListener != null){
            ServiceOptionTable option = (ServiceOptionTable) view.getTag();
            onItemChooseListener.onSelectOption(option);
        }
    }

    public void refreshList(List<ServiceOptionTable> list) {
        // Replaces every item; the old list is dropped before the new one is added.
        adapter.clear();
        adapter.addAll(list);
    }

    public void setOnItemChooseListener(OnItemChooseListener onItemChooseListener) {
        this.onItemChooseListener = onItemChooseListener;
    }

    public interface OnItemChooseListener {
        void onSelectOption(ServiceOptionTable item);
    }



}
