/*
 * Base class for chat message rows in a multi-type list. It decides whether a row shows a time
 * stamp, and it gathers every image message of the session in list order. It also renders message
 * text with web links turned into clickable spans. Subclasses get the chat presenter and a resend
 * listener through setters and use the protected helpers while binding. A time stamp shows on the
 * first row, and on any row whose message is at least five minutes later than the previous row's.
 * Tapping a link opens a confirm dialog before any navigation.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.component.navigation.UrlNavigation;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageType;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.article.bean.ClickUrlSpan;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingPresenter;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseChattingHolder extends QuickMultiViewHolder<MessageTable> {

    /**
     * Package-private so subclasses can use them. Both stay null until their setters run, which is
     * why callers check the resend listener for null before using it.
     */
    ChattingPresenter chattingPresenter;
    OnResendListener resendListener;

    public BaseChattingHolder(View itemView) {
        super(itemView);
    }

    void setSysTime(MessageTable item, List<QuickItemModel> allData, int position) {
        TextView tv_sys_time = getSystemTimeView();
        if (tv_sys_time == null) {
            return;
        }
        // The stamp is first hidden and its text always set, so a row bound again does not keep an
        // earlier visibility. It becomes visible only in the cases below.
        tv_sys_time.setVisibility(View.GONE);
        tv_sys_time.setText(DateUtils.generateChattingTime(TimeComponent.getInstance().getNowTime(), item.getMsgTime()));

        if (position == 0) {
            tv_sys_time.setVisibility(View.VISIBLE);
        } else {
            long curTime = System.currentTimeMillis();
            if (position > 0) {
                // The previous row's message time is the reference. If the previous message is at
                // 10:00:00 and this one at 10:04:59, the gap is 299000 ms, under the limit, so no
                // stamp shows. At 10:05:00 the stamp shows. The cast assumes every row holds a
                // MessageTable.
                MessageTable lastMessageTable = (MessageTable) allData.get(position - 1).getData();
                curTime = lastMessageTable.getMsgTime();
            }
            boolean isCreate = isCreateSysTime(item.getMsgTime(), curTime);
            if (isCreate) {
                tv_sys_time.setVisibility(View.VISIBLE);
            }
        }
    }


    private TextView getSystemTimeView() {
        return itemView.findViewById(R.id.tvw_sys_time);
    }
    
    public void setListener(OnResendListener resendListener) {
        this.resendListener = resendListener;
    }

    public interface OnResendListener {
        void resend(MessageTable item, View view);
    }

    public void setChattingPresenter(ChattingPresenter chattingPresenter) {
        this.chattingPresenter = chattingPresenter;

    }

    /**
     * 获取当前会话内的所有图片
     *
     * @param allData
     * @return
     */
    protected LinkedHashMap<String, String> getSessionImgs(List<QuickItemModel> allData) {
        // Keys are message ids, using the server id when present and the local id otherwise.
        // Iteration follows chat order. A repeated id keeps its first position but takes the later
        // URL, and messages whose URL is empty are left out.
        LinkedHashMap imgMaps = new LinkedHashMap<String, String>();
        if (allData != null) {
            for (int i = 0; i < allData.size(); i++) {
                MessageTable msg = (MessageTable) allData.get(i).getData();
                if (msg != null && msg.getMsgType() == MessageType.IMG.value) {
                    String imgurl = getImgUrlFromMessageTable(msg);
                    String msgId = getMessageId(msg);
                    if (!TextUtils.isEmpty(imgurl)) {
                        imgMaps.put(msgId, imgurl);
                    }
                }
            }
        }
        return imgMaps;
    }

    protected String getImgUrlFromMessageTable(MessageTable messageTable) {
        // Prefers the local attachment when that file exists. Otherwise it uses the remote picture
        // URL, or an empty string when there is no image type, which getSessionImgs then skips.
        return FileUtils.isFileExist(messageTable.getLocalAttach())
                ? messageTable.getLocalAttach()
                : (messageTable.getImgType() == null ? "" : messageTable.getImgType().getPicUrl());
    }

    private String getMessageId(MessageTable messageTable) {
        return !TextUtils.isEmpty(messageTable.getMsgId()) ? messageTable.getMsgId() : messageTable.getLocalMsgId();
    }

    /**
     * 60 * 5 * 1000 = 300000 ms, the smallest gap between consecutive messages that makes a new
     * time stamp show.
     */
    private static final long MSG_TIME_DURATION = 60 * 5 * 1000;

    /**
     * 创建系统时间
     *
     * @param curTime     当前消息的时间
     * @param ComperTime 上一条消息的时间
     * @return
     */
    private boolean isCreateSysTime(long curTime, long ComperTime) {
        // True when the gap is at least MSG_TIME_DURATION. A negative gap, where the current
        // message is older than the previous one, gives false.
        return (curTime - ComperTime) < MSG_TIME_DURATION ? false : true;
    }

    /**
     * Rejects a match directly preceded by '@', so the host part after an '@' sign is not linked.
     * A match at the very start of the text is always accepted.
     */
    private static final Linkify.MatchFilter sUrlMatchFilter = (s, start, end) -> {
        if (start == 0) {
            return true;
        }
        if (s.charAt(start - 1) == '@') {
            return false;
        }
        return true;
    };

    private String[] scheme = new String[]{"http://", "https://", "rtsp://"};

    /**
     * One accepted match: its final URL and its character range [start, end) in the original text.
     */
    private class LinkSpec {
        String url;
        int start;
        int end;
    }

    private String makeUrl(@NonNull String url, @NonNull String[] prefixes, Matcher m, @Nullable Linkify.TransformFilter filter) {
        if (filter != null) {
            url = filter.transformUrl(m, url);
        }
        boolean hasPrefix = false;

        for (int i = 0; i < prefixes.length; ++i) {
            if (url.regionMatches(true, 0, prefixes[i], 0, prefixes[i].length())) {
                hasPrefix = true;
                if (!url.regionMatches(false, 0, prefixes[i], 0, prefixes[i].length())) {
                    url = prefixes[i] + url.substring(prefixes[i].length());
                }
                break;
            }
        }

        if (!hasPrefix && prefixes.length > 0) {
            url = prefixes[0] + url;
        }

        return url;
    }

    /**
     * Collects every match the filter accepts, each with its normalized URL. The range stays that
     * of the raw match, so the span covers the text as typed even when a scheme was added to the
     * URL.
     */
    private void gatherLinks(ArrayList<LinkSpec> links, Spannable s, Pattern pattern, String[] schemes, Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
        Matcher m = pattern.matcher(s);

        while (m.find()) {
            int start = m.start();
            int end = m.end();
            boolean allowed = true;
            if (matchFilter != null) {
                allowed = matchFilter.acceptMatch(s, start, end);
            }

            if (allowed) {
                BaseChattingHolder.LinkSpec spec = new BaseChattingHolder.LinkSpec();
                String url = makeUrl(m.group(0), schemes, m, transformFilter);
                spec.url = url;
                spec.start = start;
                spec.end = end;
                links.add(spec);
            }
        }
    }

    protected void setUrlContent(TextView tvw_content, String content) {
        SpannableString spanStr = new SpannableString(content);
        ArrayList<LinkSpec> links = new ArrayList<>();
        gatherLinks(links, spanStr, Patterns.WEB_URL, scheme, sUrlMatchFilter, null);
        // Set before either branch because clickable spans only respond to taps with
        // LinkMovementMethod. When no link is found, the plain content is shown.
        tvw_content.setMovementMethod(LinkMovementMethod.getInstance());
        if (ListUtils.isEmpty(links)) {
            tvw_content.setText(content);
        } else {
            for (BaseChattingHolder.LinkSpec link : links) {
                final String url = link.url;
                // A click only opens a confirm dialog. Navigation happens only when the confirm
                // button is pressed.
                ClickUrlSpan click = new ClickUrlSpan(url, divUrl -> {
                    DialogUtil.showConfirmTips(itemView.getContext(), "访问此链接需要打开第三方网站，是否继续访问？", (dialog, which) -> {
                        if (which == TipContentDialog.CONFIRM) {
                            new UrlNavigation(itemView.getContext()).switchKingdeeDoctorPage(divUrl, "", new HashMap<>());
                        }
                    });
                });
                // Each span covers exactly the matched range, and the spanned text replaces the
                // plain content only once all links are attached.
                spanStr.setSpan(click, link.start, link.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvw_content.setText(spanStr);
        }
    }
}
