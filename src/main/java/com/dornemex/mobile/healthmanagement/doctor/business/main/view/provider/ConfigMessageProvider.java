/*
 * Supplies the list row for a ConfigMessage: a horizontally scrolling list of config entries with
 * a seek bar that follows how far the list has scrolled. Each setValue refreshes the list, decides
 * whether the list and the seek bar are shown, and swaps in a fresh scroll listener. That listener
 * maps the list's horizontal scroll offset onto the seek bar's progress and resets the bar's
 * maximum on every scroll callback.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view.provider;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.ConfigMessageListView;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

public class ConfigMessageProvider extends IQuickItemProvider {
    @Override
    public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
        return new ConfigMessageViewHolder(parent);
    }


    class ConfigMessageViewHolder extends QuickMultiViewHolder<ConfigMessage> {

        @BindView(R.id.item_msg_recently_config_list)
        ConfigMessageListView listView;
        @BindView(R.id.item_msg_recently_config_seekbar)
        SeekBar seekBar;

        /**
         * offset holds the last horizontal offset seen by the scroll listener; scrollListener
         * keeps the current listener so the next bind can remove it.
         */
        int offset;
        RecyclerView.OnScrollListener scrollListener;

        public ConfigMessageViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_main_msg_config, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(ConfigMessage data, int position) {
            listView.refresh(data.getConfigList());
            listView.setVisibility(ListUtils.isEmpty(data.getConfigList()) ? View.GONE : View.VISIBLE);
            // The seek bar shows only for more than four entries: five entries show it, four hide
            // it.
            seekBar.setVisibility(data.getConfigList().size() > 4 ? View.VISIBLE : View.GONE);
            // Removing the previous listener before adding a new one keeps a reused holder from
            // stacking one listener per bind.
            if (scrollListener != null) {
                listView.removeOnScrollListener(scrollListener);
            }
            listView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleWidth = recyclerView.computeHorizontalScrollExtent();
                    int totalRange = recyclerView.computeHorizontalScrollRange();
                    offset = recyclerView.computeHorizontalScrollOffset();
                    // The maximum is the scrollable distance, range minus extent, so progress
                    // equal to the offset puts the thumb at the end when the list is fully
                    // scrolled; range 1000 and extent 400 give a maximum of 600.
                    int progress = totalRange - visibleWidth;
                    seekBar.setMax(progress);
                    // A callback with dx 0 resets progress to 0; any other dx sets it to the
                    // current offset.
                    if (dx == 0) {
                        seekBar.setProgress(0);
                    } else if (dx > 0) {
                        seekBar.setProgress(offset);
                    } else {
                        seekBar.setProgress(offset);
                    }
                }
            });
        }
    }
}
