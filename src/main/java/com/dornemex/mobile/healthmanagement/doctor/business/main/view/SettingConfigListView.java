/*
 * Shows service configuration options as a vertical list that does not scroll on its own. Each
 * ServiceOptionTable row is inflated from item_setting_config and shown through
 * SettingItemView.setValue. A tap updates the item view and then runs the executor that
 * ServiceConfig.match returns for the row's config id.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.config.ServiceConfig;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.List;

public class SettingConfigListView extends RecyclerView {

    QuickMultiAdapter adapter;

    public SettingConfigListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With nested scrolling off, an enclosing scroll container moves the list instead of the
        // list scrolling by itself.
        setNestedScrollingEnabled(false);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(ServiceOptionTable.class, new ConfigProvider());
        setAdapter(adapter);
    }

    /**
     * 刷新页面
     *
     * @param list
     */
    public void refresh(List<ServiceOptionTable> list) {
        adapter.refreshList(list);
    }

    class ConfigProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_config, parent, false);
            return new ConfigViewHolder(view);
        }
    }

    class ConfigViewHolder extends QuickMultiViewHolder<ServiceOptionTable> {

        @BindView(R.id.item_setting_view)
        SettingItemView settingItemView;

        public ConfigViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills settingItemView once per holder; setValue relies on
            // it being set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(final ServiceOptionTable item, int position) {
            settingItemView.setValue(item);
            // A new listener is set on each bind so the captured item always matches the row
            // currently shown.
            settingItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item view is updated first, then ServiceConfig.match picks the action
                    // from the item's config id and runs it with this list's context, an empty
                    // string and null.
                    settingItemView.onClickItem();
                    //执行服务类型对应的行为
                    ServiceConfig.match(item.getConfigId()).getExecutor().exec(getContext(), item, "", null);
                }
            });
        }
    }
}
