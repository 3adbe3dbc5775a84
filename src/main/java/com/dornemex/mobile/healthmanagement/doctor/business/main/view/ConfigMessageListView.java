package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.config.ServiceConfig;
import com.dornemex.mobile.healthmanagement.config.executor.message.MessageConfigExecutor;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Horizontal strip of config entries, spaced so that up to four icons share the screen width.
 */
public class ConfigMessageListView extends RecyclerView {

    QuickMultiAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.ItemDecoration mDivider;


    public ConfigMessageListView(Context context) {
        super(context);
        init(context);
    }

    public ConfigMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    void init(Context context) {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);

        adapter = new QuickMultiAdapter();
        adapter.registerProvider(ServiceOptionTable.class, new ConfigProvider());
        setAdapter(adapter);
    }

    public void refresh(final List<ServiceOptionTable> item) {
        // The previous decoration is removed first; otherwise offsets from each refresh would add
        // up.
        if (mDivider != null) {
            removeItemDecoration(mDivider);
        }
        final int w = UIUtils.getScreenWidth();
        final int x = UIUtils.dp2px(80);
        // The column count is clamped to 1..4. An empty list uses 4, so the divisors below are
        // never zero.
        final int size = item.size() <= 4 && !item.isEmpty() ? item.size() : 4;

        mDivider = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // spread the remaining width evenly around the visible icons
                int offset = (w - x * size) / (size + 1);
                int left = offset, right = offset;
                // The first item of each group gets a full left gap, the last gets a full right
                // gap, and the others get half on each side. With 24: 24 + 4*240 + 3*(12+12) + 24
                // = 1080. When size is 1, every item takes the branch for the last item.
                if ((position + 1) % size == 1) {
                    right = offset / 2;
                } else if ((position + 1) % size == 0) {
                    left = offset / 2;
                } else {
                    right = offset / 2;
                    left = offset / 2;
                }
                outRect.set(left, 0, right, 0);
            }
        };
        addItemDecoration(mDivider);

        adapter.refreshList(item);
    }

    class ConfigViewHolder extends QuickMultiViewHolder<ServiceOptionTable> {
        @BindView(R.id.item_msg_recently_badge)
        ImageView iv_unread_badge;
        @BindView(R.id.item_msg_recently_title)
        TextView txt_main_message_title;
        @BindView(R.id.item_msg_recently_icon)
        ImageView img_main_message_item_pic;


        public ConfigViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recy_main_msg_other_item, viewGroup, false));
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setValue(ServiceOptionTable item, int position) {
            // Holders are recycled, so the badge is reset. It is shown only for a message executor
            // reporting a non-zero unread count.
            iv_unread_badge.setVisibility(View.GONE);
            txt_main_message_title.setText(item.getConfigName());//设置文案
            GlideUtil.initImg(ConfigMessageListView.this.getContext(), item.getIconUrl(), img_main_message_item_pic);//设置图标

            iv_unread_badge.setVisibility(View.GONE);
            ServiceConfig config = ServiceConfig.match(item.getConfigId());
            if (config != null && config.getExecutor() instanceof MessageConfigExecutor) {
                if (((MessageConfigExecutor) config.getExecutor()).countUnreadNumber() != 0) {
                    iv_unread_badge.setVisibility(View.VISIBLE);
                }
            }

            // The tap runs the executor with an empty string and an empty map. It then hides the
            // badge without recounting.
            itemView.setOnClickListener(v -> {
                ServiceConfig serviceConfig = ServiceConfig.match(item.getConfigId());
                serviceConfig.getExecutor().exec(ConfigMessageListView.this.getContext(), item, "", new HashMap<>());
                iv_unread_badge.setVisibility(View.GONE);
            });
        }
    }

    class ConfigProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup viewGroup) {
            return new ConfigViewHolder(viewGroup);
        }
    }
}
