/*
 * Supplies the chat session row for a multi-type list: createViewHolder inflates the row layout
 * and wraps it in ChatMessageHolder. setValue fills a row from a SessionTable through separate
 * steps for title, time, preview text, unread badge, avatar, service tag, reception marker and
 * click target. Several steps compare the current time from TimeComponent with the session's icon
 * table, so whether the appointment prefix, service tag and reception marker appear depends on
 * when the row is bound. Group chats skip that per-session state and show plain content and a
 * fixed group image.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view.provider;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.component.navigation.ChattingNavigation;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageServiceType;
import com.dornemex.mobile.healthmanagement.constant.Message.OrderStatus;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

public class ChatMessageProvider extends IQuickItemProvider {

    @Override
    public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false because the list attaches each row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_main_msg_list, parent, false);
        return new ChatMessageHolder(view);
    }

    static class ChatMessageHolder extends QuickMultiViewHolder<SessionTable> {
        @BindView(R.id.item_main_message_pic)
        AvatarImageView img_icon;
        @BindView(R.id.item_main_message_title)
        TextView tv_title;
        @BindView(R.id.item_main_message_logo)
        TextView tv_logo;
        @BindView(R.id.item_main_message_time)
        TextView tv_time;
        @BindView(R.id.item_main_message_content)
        TextView tv_content;
        @BindView(R.id.item_main_message_badge)
        TextView tv_badge;
        @BindView(R.id.item_main_message_reception)
        TextView tv_reception;

        public ChatMessageHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before the first setValue call.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each step sets every view it touches in all of its branches, which matters because a
         * holder is reused for other sessions and would otherwise keep stale values.
         */
        @Override
        public void setValue(SessionTable data, int position) {
            dispatchTitle(itemView, data);
            dispatchMsgTime(itemView, data);
            dispatchMsgContent(itemView, data);
            dispatchMsgUnRead(itemView, data);
            dispatchMsgIcon(itemView, data);
            dispatchServiceStateIcon(itemView, data);
            dispatchReception(itemView, data);
            dispatchItemClick(itemView, data);
        }


        private void dispatchTitle(View itemView, SessionTable data) {
            if (data.getSessionName() != null) {
                // Surrounding whitespace is trimmed; a null name clears the title rather than
                // leaving a previous session's text.
                tv_title.setText(data.getSessionName().trim());
            } else {
                tv_title.setText("");
            }
        }

        private void dispatchItemClick(View itemView, SessionTable data) {
            // The listener captures this row's data and is replaced on every bind, so a click
            // opens the chat for the session most recently bound to this holder.
            itemView.setOnClickListener(v -> new ChattingNavigation.Builder(itemView.getContext())
                    .setCloudUserId(data.getCloudUserId())
                    .setSessionId(data.getSessionId())
                    .setGroupChat(data.isGroupChat())
                    .readyGo());
        }

        private void dispatchMsgContent(View itemView, SessionTable data) {
            // For one-to-one chats the order sets priority: a waiting session whose appointment
            // time has come gets the first red prefix even when a draft exists; otherwise a
            // non-empty draft gets the second red prefix; otherwise the plain content shows.
            if (!data.isGroupChat()) {
                long now = TimeComponent.getInstance().getNowTime();
                if (data.getSessionIconTable() != null && data.getSessionIconTable().inTime(now)
                        && data.getSessionIconTable().inAppointmentTime(now) && data.getSessionIconTable().isWaiting()) {
                    String originContent = data.getContent();
                    SpannableString spannString = new SpannableString("[已到预约时间] " + originContent);
                    int color = itemView.getContext().getResources().getColor(R.color.red);
                    // The span ends at the prefix length, trailing space included, so only the
                    // prefix is red and the message text keeps its normal color.
                    spannString.setSpan(new ForegroundColorSpan(color), 0, "[已到预约时间] ".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_content.setText(spannString);
                } else if (!TextUtils.isEmpty(data.getTextDraft())) {
                    String originContent = data.getTextDraft();
                    SpannableString spannString = new SpannableString("[草稿] " + originContent);
                    int color = itemView.getContext().getResources().getColor(R.color.red);
                    spannString.setSpan(new ForegroundColorSpan(color), 0, "[草稿] ".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_content.setText(spannString);
                } else {
                    tv_content.setText(data.getContent());
                }
            } else {
                tv_content.setText(data.getContent());
            }
        }

        private void dispatchMsgTime(View itemView, SessionTable data) {
            tv_time.setText(DateUtils.messageTableDate(data.getMsgTime()));
        }

        private void dispatchMsgUnRead(View itemView, SessionTable data) {
            int count;
            if (data.isGroupChat())
                count = data.getGroupUnreadNum();
            else
                count = data.getUnreadNum();
            // The raw count is set first and replaced if nonzero; above 99 the text becomes 99+ on
            // the larger badge shape, so 150 shows 99+ while 5 shows 5 on the medium shape, and 0
            // hides the badge.
            String content = String.valueOf(count);
            tv_badge.setText(content);
            if (count != 0) {
                int bgId = R.drawable.bg_badge_medium_shape;
                if (count > 99) {
                    content = "99+";
                    bgId = R.drawable.bg_badge_large_shape;
                }
                tv_badge.setText(content);
                tv_badge.setBackground(itemView.getContext().getResources().getDrawable(bgId));
                tv_badge.setVisibility(View.VISIBLE);
            } else {
                tv_badge.setVisibility(View.GONE);
            }
        }

        private void dispatchMsgIcon(View itemView, SessionTable data) {
            if (!data.isGroupChat()) {
                // An empty gender defaults to M, and a non-empty avatar takes the place of the
                // session icon.
                String gender = TextUtils.isEmpty(data.getGender()) ? "M" : data.getGender();
                String icon = data.getSessionIcon();
                if (!TextUtils.isEmpty(data.getAvatar()))
                    icon = data.getAvatar();
                img_icon.setGender(gender);
                img_icon.setAvatar(icon);
            } else {
                // Group rows show the fixed group image instead of a per-session avatar.
                img_icon.setImageResource(R.mipmap.icon_group_session);
            }
        }

        private void dispatchServiceStateIcon(View itemView, SessionTable data) {
            if (data.isGroupChat()) {
                tv_logo.setVisibility(View.GONE);
            } else {
                long now = TimeComponent.getInstance().getNowTime();
                // The tag shows only while the icon table's time window covers now; its text is
                // the short name that MessageServiceType.match returns for the service code.
                if (data.getSessionIconTable() == null || !data.getSessionIconTable().inTime(now)) {
                    tv_logo.setVisibility(View.GONE);
                } else {
                    int msgServiceType = data.getSessionIconTable().getMsgService();
                    String serviceLogo = MessageServiceType.match(msgServiceType).shortName;
                    tv_logo.setVisibility(View.VISIBLE);
                    tv_logo.setText(serviceLogo);
                }
            }
        }

        private void dispatchReception(View itemView, SessionTable data) {
            long now = TimeComponent.getInstance().getNowTime();
            boolean receptionState;
            // The marker needs an icon table that is in time now with a status equal to
            // WAITING_RECEIPTION, and group chats hide it whatever the status.
            if (data.getSessionIconTable() != null && data.getSessionIconTable().inTime(now) && data.getSessionIconTable().getMsgServiceStatus() == OrderStatus.WAITING_RECEIPTION) {
                receptionState = true;
            } else {
                receptionState = false;
            }
            tv_reception.setVisibility(data.isGroupChat() || !receptionState ? View.GONE : View.VISIBLE);
        }
    }
}
