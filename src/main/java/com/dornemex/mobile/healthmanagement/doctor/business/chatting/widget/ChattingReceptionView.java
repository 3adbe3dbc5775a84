/*
 * Shows a waiting-reception panel for a consultation order: a text line plus an accept button
 * whose label and enabled state depend on where the current time falls against the appointment
 * window, the early-visit deadline and the allowed consult deadline. setServiceInfo stores the
 * order, redraws it through refreshServiceView, then calls start. start cancels both timers and
 * either hides the view or restarts the timers and shows it. Each timer tick redraws the view, and
 * the reception timer also reports onTimeout near its end. With an AppCompatActivity context,
 * pause and stop cancel the timers, and resume redraws and restarts them.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.constant.Message.OrderStatus;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo.ServiceInfo;
import com.dornemex.mobile.healthmanagement.widget.rtx.Html;

public class ChattingReceptionView extends LinearLayout implements LifecycleObserver {
    @BindView(R.id.chatting_reception_accpet)
    TextView btnAccept;
    @BindView(R.id.chatting_reception_return)
    View btnReturn;
    @BindView(R.id.chatting_reception_text)
    TextView tvText;
    /**
     * Read by every redraw, click and timer path; while it is null nothing is drawn and clicks are
     * ignored.
     */
    private ServiceInfo serviceInfo;
    private OnOptionListener onOptionListener;
    /**
     * Both timers are cancelled before any replacement is created, so at most one of each runs
     * from this view.
     */
    private CountDownTimer receptionTimer;
    private CountDownTimer advanceReceiveTimer;

    public ChattingReceptionView(Context context) {
        super(context);
        init(context);
    }

    public ChattingReceptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_chatting_reception, this, true);
        ButterKnife.bind(this, this);
        // Only an AppCompatActivity context registers the lifecycle callbacks; in any other
        // context the timers run until stop is called by the owner.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
    }

    public void setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
        refreshServiceView();
        // The text is refreshed before start, so the panel already shows current values when start
        // makes it visible.
        start();

    }

    private void refreshServiceView() {
        if (serviceInfo == null) {
            return;
        }
        // All times are in milliseconds, matching the divisors in getDay and the related helpers.
        long nowTime = TimeComponent.getInstance().getNowTime();
        long startTime = serviceInfo.getAppointmentStartTime();
        long endTime = serviceInfo.getAppointmentEndTime();
        long advanceTime = serviceInfo.getAdvanceVisitEndTime();
        // remainCount can be negative if the visit count passes the limit; it is clamped to zero
        // only in the early-consult branch.
        int remainCount = serviceInfo.getAdvanceVisitLimitCount() - serviceInfo.getAdvanceVisitCount();
        // Phases apply only when both appointment bounds are positive; otherwise the else branch
        // counts down to the consult end time.
        if (startTime > 0 && endTime > 0) {
            if (nowTime < startTime) {//早于预约时间
                if (serviceInfo.isEarlyConsultStatus()) {//判断设置的支持早诊
                    if (remainCount < 0) remainCount = 0;//如果余额小于0,置0
                    String earlierTimeText = getResources().getText(R.string.chatting_reception_earlier_ing).toString();
                    String earlierDateText = getResources().getText(R.string.chatting_reception_earlier_date).toString();
                    // Example: advanceTime 90 s ahead with remainCount 2 gives isOnTime true, a
                    // size-14 label built from "01分30秒", and a disabled button because nowTime is
                    // still below advanceTime.
                    boolean isOnTime = nowTime <= advanceTime && remainCount > 0;
                    tvText.setText(String.format(earlierDateText, remainCount));
                    btnAccept.setEnabled(remainCount != 0 && nowTime >= advanceTime);
                    btnAccept.setTextSize(isOnTime ? 14 : 16);
                    btnAccept.setText(isOnTime ? String.format(earlierTimeText, getEndTimeSecondWithoutHtml(advanceTime)) : "提前接诊");
                } else {
                    tvText.setText(getResources().getText(R.string.chatting_reception_pretime));
                    btnAccept.setEnabled(false);
                    btnAccept.setText("接诊");
                }
            } else if (nowTime < endTime) {//到了定时窗里
                String text = String.format(getResources().getString(R.string.chatting_reception_intime), getEndTime(endTime));
                tvText.setText(Html.fromHtml(text));
                btnAccept.setEnabled(true);
                btnAccept.setText("接诊");
            } else if (nowTime < serviceInfo.getAllowedConsultDeadTime()) {
                tvText.setText(getResources().getString(R.string.chatting_reception_allow_delay));
                btnAccept.setEnabled(true);
                btnAccept.setText("接诊");
            } else {
                tvText.setText(getResources().getString(R.string.chatting_reception_outtime));
                btnAccept.setEnabled(false);
                btnAccept.setText("接诊");
            }
        } else {
            // Without appointment bounds, the text counts down to serviceInfo.getEndTime() and
            // accept is always enabled.
            String text = String.format(getResources().getString(R.string.chatting_reception_intime), getEndTime(serviceInfo.getEndTime()));
            tvText.setText(Html.fromHtml(text));
            btnAccept.setEnabled(true);
            btnAccept.setText("接诊");
        }
    }


    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    /**
     * Follows the same phases as refreshServiceView. Early acceptance needs quota left; in-window
     * acceptance needs nowTime before endTime or the allowed consult deadline. Any other click is
     * ignored.
     */
    @OnClick(R.id.chatting_reception_accpet)
    void onClickAccept() {
        if (onOptionListener != null && serviceInfo != null) {
            int advacneCount = serviceInfo.getAdvanceVisitLimitCount() - serviceInfo.getAdvanceVisitCount();
            long nowTime = TimeComponent.getInstance().getNowTime();
            long advanceEndTime = serviceInfo.getAdvanceVisitEndTime();
            long startTime = serviceInfo.getAppointmentStartTime();
            long endTime = serviceInfo.getAppointmentEndTime();
            if (startTime > 0 && endTime > 0) {
                // This branch needs only positive quota, not the advance deadline. A click before
                // startTime with no quota falls to the next test and calls onAccect whenever
                // nowTime is below endTime.
                if (nowTime < startTime && advacneCount > 0) {//提前接诊
                    onOptionListener.onAdvanceReception(serviceInfo.getOrderId());
                } else if (nowTime < endTime || nowTime < serviceInfo.getAllowedConsultDeadTime()) {//定时窗
                    onOptionListener.onAccect(serviceInfo.getOrderId());
                }
            } else {
                onOptionListener.onAccect(serviceInfo.getOrderId());
            }
        }
    }

    @OnClick(R.id.chatting_reception_return)
    void onClickReturn() {
        if (onOptionListener != null && serviceInfo != null) {
            // Return passes the consult id, while both accept paths pass the order id.
            onOptionListener.onReturn(serviceInfo.getConsultId());
        }
    }

    /**
     * Returns the time left until endTime, clamped at zero, as HTML with each number wrapped in a
     * font color tag; leading zero units are dropped and seconds are never shown. Example:
     * 90,061,000 ms left gives 01天01小时01分.
     */
    private String getEndTime(long endTime) {
        long rest = endTime - TimeComponent.getInstance().getNowTime();
        if (rest < 0) {
            rest = 0;
        }

        long day = getDay(rest);
        long hour = getHour(rest);
        long min = getMin(rest);


        if (day != 0) {
            return "<font color='#faad14'>" + String.format("%02d", day) + "</font>" + "天" + "<font color='#faad14'>" + String.format("%02d", hour) + "</font>" + "小时" + "<font color='#faad14'>" + String.format("%02d", min) + "</font>" + "分";
        } else if (hour != 0) {
            return "<font color='#faad14'>" + String.format("%02d", hour) + "</font>" + "小时" + "<font color='#faad14'>" + String.format("%02d", min) + "</font>" + "分";
        } else {
            return "<font color='#faad14'>" + String.format("%02d", min) + "</font>" + "分";
        }
    }

    /**
     * Plain-text variant that adds seconds; it feeds the early-acceptance button label. Example:
     * 61,000 ms left gives 01分01秒.
     */
    private String getEndTimeSecondWithoutHtml(long endTime) {
        long rest = endTime - TimeComponent.getInstance().getNowTime();
        if (rest < 0) {
            rest = 0;
        }

        long day = getDay(rest);
        long hour = getHour(rest);
        long min = getMin(rest);
        long second = getSecond(rest);

        if (day != 0) {
            return String.format("%02d", day) + "天" + String.format("%02d", hour) + "小时" + String.format("%02d", min) + "分" + String.format("%02d", second) + "秒";
        } else if (hour != 0) {
            return String.format("%02d", hour) + "小时" + String.format("%02d", min) + "分" + String.format("%02d", second) + "秒";
        } else {
            return String.format("%02d", min) + "分" + String.format("%02d", second) + "秒";
        }
    }


    /**
     * Whole days; getHour, getMin and getSecond each take what remains after the larger units, so
     * a value splits into day, hour, minute and second parts.
     */
    private long getDay(long value) {
        return value / (1000 * 60 * 60 * 24);
    }

    private long getHour(long value) {
        return value % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
    }

    private long getMin(long value) {
        return value % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60);
    }

    private long getSecond(long value) {
        return value % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000;
    }

    /**
     * Cancels without clearing the field, so the old reference stays until a new timer replaces
     * it.
     */
    public void stopTimer(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void startReceptionTimer(){
        stopTimer(receptionTimer);
        // Only orders in WAITING_RECEIPTION get a reception timer.
        if (serviceInfo == null || serviceInfo.getServiceOrderStatus() != OrderStatus.WAITING_RECEIPTION) {
            return;
        }
        long nowTime = TimeComponent.getInstance().getNowTime();
        long endTime = serviceInfo.getAppointmentEndTime();
        long consultEndTime = serviceInfo.getEndTime();
        long countDownTime;
        // The countdown targets the appointment end when one is set, otherwise the consult end
        // time.
        if (endTime > 0) {
            countDownTime = endTime - nowTime;
        } else {
            countDownTime = consultEndTime - nowTime;
        }
        if (countDownTime > 0) {
            // Runs 5 minutes past the target and ticks every 30 s. Example: a target 10 minutes
            // away gives a 15-minute timer, and onTimeout starts once 5 minutes or less remain,
            // which is around the target time.
            receptionTimer = new CountDownTimer(countDownTime + 1000 * 60 * 5, 1000 * 30) {
                @Override
                public void onTick(long millisUntilFinished) {
                    refreshServiceView();
                    checkIsConsultOut(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    refreshServiceView();
                    checkIsConsultOut(0);
                }
            };
            receptionTimer.start();
        }
    }

    /**
     * The threshold equals the 5-minute padding, so onTimeout fires on every tick in that last
     * stretch and again on finish; listeners must tolerate repeated calls.
     */
    private void checkIsConsultOut(long millisUntilFinished) {
        if (millisUntilFinished <= 1000 * 60 * 5) {
            if (onOptionListener != null) {
                onOptionListener.onTimeout();
            }
        }
    }

    /**
     * Bound to ON_STOP; together with the ON_PAUSE handler, the timers stop whenever the activity
     * leaves the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onDestroy(){
        stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        // Redrawing before start makes the text match the current clock at once, and start
        // rebuilds both timers with fresh durations.
        refreshServiceView();
        start();
    }

    public void stop() {
        stopTimer(receptionTimer);
        stopTimer(advanceReceiveTimer);
    }

    /**
     * 设置定时窗倒计时
     * 根据提前就诊结束与就诊开始时间, 设置提前就诊结束倒计时
     */
    private void start() {
        // Cancelling first means repeated calls never leave an older timer running beside a new
        // one.
        stop();
        if (serviceInfo == null || serviceInfo.getServiceOrderStatus() != OrderStatus.WAITING_RECEIPTION) {
            // Any missing order or status other than WAITING_RECEIPTION hides the whole panel.
            this.setVisibility(GONE);
            return;
        }
        startReceptionTimer();
        startAdvanceTimer();
        this.setVisibility(VISIBLE);
    }

    private void startAdvanceTimer() {
        stopTimer(advanceReceiveTimer);
        if (serviceInfo == null || serviceInfo.getServiceOrderStatus() != OrderStatus.WAITING_RECEIPTION) {
            return;
        }
        long nowTime = TimeComponent.getInstance().getNowTime();
        long advanceEndTime = serviceInfo.getAdvanceVisitEndTime();
        long startTime = serviceInfo.getAppointmentStartTime();
        int advacneCount = serviceInfo.getAdvanceVisitLimitCount() - serviceInfo.getAdvanceVisitCount();
        // Without quota no per-second timer runs; the 30-second reception timer still redraws the
        // view.
        if (advacneCount <= 0) {
            return;
        }
        if (advanceEndTime < nowTime) return;
        // No advance timer is made without an appointment start time.
        if (startTime > 0) {
            // The timer stops at the earlier of appointment start and advance deadline, plus 5 s
            // so the final redraw lands past it. Example: start in 10 min and advance end in 3 min
            // give a 185-second timer.
            long deadline = Math.min(startTime, advanceEndTime);
            if (deadline - nowTime > 0) {
                advanceReceiveTimer = new CountDownTimer(deadline - nowTime + 1000 * 5, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        refreshServiceView();
                    }

                    @Override
                    public void onFinish() {
                        refreshServiceView();
                    }
                };
                advanceReceiveTimer.start();
            }
        }
    }

    /**
     * Callbacks for the panel's actions; onTimeout can arrive several times, as checkIsConsultOut
     * describes.
     */
    public interface OnOptionListener {
        void onAdvanceReception(String orderId);

        void onAccect(String orderId);

        void onReturn(String consultId);

        void onTimeout();
    }

}
