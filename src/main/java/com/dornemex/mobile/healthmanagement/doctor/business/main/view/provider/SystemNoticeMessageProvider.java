/*
 * Supplies list rows that each show one system notice. The provider creates a view holder that
 * inflates the notice layout and binds its icon and text, and setValue fills them from a
 * SystemNoticeMessage. With no notice URL, the icon shows the cancel glyph, and tapping it clears
 * the app-wide system notice and posts OnGetSystemNoticeEvent on the default EventBus. With a URL,
 * the icon shows the back glyph, and tapping anywhere on the row opens that URL through
 * UrlNavigation.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.navigation.UrlNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.eventbus.OnGetSystemNoticeEvent;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.SystemNoticeMessage;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SystemNoticeMessageProvider extends IQuickItemProvider {

    @Override
    public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
        // Each call inflates a new row under parent.
        return new SystemNoticeMessageViewHolder(parent);
    }

    class SystemNoticeMessageViewHolder extends QuickMultiViewHolder<SystemNoticeMessage> {
        @BindView(R.id.item_msg_system_notice_icon)
        IconFontTextView icon;
        @BindView(R.id.item_msg_system_notice_text)
        TextView text;

        public SystemNoticeMessageViewHolder(ViewGroup parent) {
            // Passing false for attachToRoot uses parent only for layout params, so the inflated
            // row is returned without being attached to it.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_msg_system_notice, parent, false));
            // Runs after super so that itemView exists when icon and text are looked up in it.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(SystemNoticeMessage data, int position) {
            // 使第一眼看上去文字是滚动的
            text.setSelected(true);
            text.setText(data.getNoticeContent());

            // TextUtils.isEmpty treats null and "" the same, so both take the dismiss branch.
            if (TextUtils.isEmpty(data.getNoticeUrl())) {
                icon.setText(itemView.getResources().getText(R.string.icon_cancel));
                icon.setOnClickListener(v -> {
                    // The notice is cleared before the event is posted, so a subscriber that reads
                    // it back gets null.
                    HealthMgmtApplication.getApp().setSystemNotice(null);
                    EventBus.getDefault().post(new OnGetSystemNoticeEvent());
                });
                // setValue can run again on this holder with another notice, so each branch
                // replaces the listener set by the other branch.
                itemView.setOnClickListener(v -> {
                });
            } else {
                icon.setText(itemView.getResources().getText(R.string.icon_back));
                // An empty listener replaces any dismiss action left from an earlier notice
                // without a URL.
                icon.setOnClickListener(v -> {
                });
                itemView.setOnClickListener(v -> {
                    // The URL is read from data at tap time and passed with an empty title and an
                    // empty parameter map.
                    new UrlNavigation(itemView.getContext())
                            .switchKingdeeDoctorPage(data.getNoticeUrl(), "", new HashMap<>());
                });
            }

        }
    }
}
