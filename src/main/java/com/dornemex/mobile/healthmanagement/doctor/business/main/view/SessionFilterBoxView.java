/*
 * Draws the filter bar for the recent message list: three mutually exclusive filters (all, unread,
 * waiting) plus a toggle for hiding appointment sessions. Each click updates state, redraws
 * through refreshView and informs OnFilterCompleteListener. Filter clicks report onComplete after
 * a 100 ms Handler delay, while the toggle reports onHideAppointment at once with the new value.
 * Callers supply badge counts with setCount, restore state with setView and read the current
 * choice through the getters, and none of these notify the listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyType;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class SessionFilterBoxView extends LinearLayout {

    @BindView(R.id.session_filter_btn_all)
    TextView btn_all;

    @BindView(R.id.session_filter_btn_unread)
    TextView btn_unread;

    @BindView(R.id.session_filter_btn_wait)
    TextView btn_wait;

    @BindView(R.id.session_filter_checkbox_appointment)
    IconFontTextView checkBox;

    RefreshRecentlyType filterType = RefreshRecentlyType.ALL;
    private boolean hideAppointmentSession = false;

    private int unreadCount;
    private int waitCount;
    private OnFilterCompleteListener listener;

    public SessionFilterBoxView(Context context) {
        super(context);
        init(context);
    }

    public SessionFilterBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @OnClick(R.id.session_filter_btn_all)
    void onClickAll() {
        setFilterType(RefreshRecentlyType.ALL);
        refreshView();
        // The message is queued on the Handler rather than calling the listener directly, so
        // onComplete runs after the new selection has been redrawn; each quick click queues its
        // own message, so onComplete can fire several times.
        handler.sendEmptyMessageDelayed(0, 100);
    }

    Handler handler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            // Every message is treated alike, so each queued filter click leads to one onComplete
            // call.
            if (listener != null)
                listener.onComplete();
        }
    };

    @OnClick(R.id.session_filter_btn_unread)
    void onClickUnread() {
        setFilterType(RefreshRecentlyType.UNREAD);
        refreshView();
        handler.sendEmptyMessageDelayed(0, 100);
    }

    @OnClick(R.id.session_filter_btn_wait)
    void onClickWait() {
        setFilterType(RefreshRecentlyType.WAIT);
        refreshView();
        handler.sendEmptyMessageDelayed(0, 100);
    }

    @OnClick(R.id.session_filter_btn_appointment)
    void onClickCheckBox() {
        // Flips rather than sets, so the state depends on how many taps have happened.
        hideAppointmentSession = !hideAppointmentSession;
        refreshView();
        if (listener != null) {
            listener.onHideAppointment(hideAppointmentSession);
        }
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_session_filter, this, true);
        // Binding must follow inflation because it looks up views inside this layout, and
        // refreshView needs the bound fields.
        ButterKnife.bind(this, this);
        setFilterType(RefreshRecentlyType.ALL);
        refreshView();
    }

    private void refreshView() {

        // Example: a count of 0 shows the plain label, 42 shows "(42)", and 100 or more shows
        // "(99+)"; a negative count takes the middle branch and is shown as is.
        if (unreadCount == 0) {
            btn_unread.setText("未读消息");
        } else if (unreadCount < 100) {
            btn_unread.setText("未读消息(" + unreadCount + ")");
        } else {
            btn_unread.setText("未读消息(99+)");
        }
        if (waitCount == 0) {
            btn_wait.setText("待接诊");
        } else if (waitCount < 100) {
            btn_wait.setText("待接诊(" + waitCount + ")");

        } else {
            btn_wait.setText("待接诊(99+)");
        }
        btn_all.setSelected(filterType == RefreshRecentlyType.ALL);
        btn_unread.setSelected(filterType == RefreshRecentlyType.UNREAD);
        btn_wait.setSelected(filterType == RefreshRecentlyType.WAIT);
        // The checked and unchecked glyphs come from string resources shown in an icon font, and
        // the colour follows the same flag.
        checkBox.setText(hideAppointmentSession ? getResources().getString(R.string.choice_icon_checkbox_s) : getResources().getString(R.string.choice_icon_checkbox));
        checkBox.setTextColor(hideAppointmentSession ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.cl_888888));
    }

    public RefreshRecentlyType getFilterType() {
        return filterType;
    }

    private void setFilterType(RefreshRecentlyType filterType) {
        this.filterType = filterType;
    }

    public boolean isHideAppointmentSession() {
        return hideAppointmentSession;
    }


    /**
     * Counts only change the labels; the selected filter stays as it is.
     */
    public void setCount(int unreadCount, int waitCount) {
        this.unreadCount = unreadCount;
        this.waitCount = waitCount;
        refreshView();
    }

    /**
     * Unlike the click handlers, this does not call the listener, so restoring saved state does
     * not set off a reload.
     */
    public void setView(RefreshRecentlyType filterType, boolean hideAppointmentSession) {
        this.filterType = filterType;
        this.hideAppointmentSession = hideAppointmentSession;
        refreshView();

    }

    public interface OnFilterCompleteListener {
        void onComplete();

        void onHideAppointment(boolean isHide);
    }

    public void setOnFilterCompleteListener(OnFilterCompleteListener listener) {
        this.listener = listener;
    }

}
