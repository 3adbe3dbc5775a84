/*
 * Shows an auto-playing strip with one page per ServiceInfo given to setServiceData. Each page
 * shows the service type and patient, the order status, a time line and an action button.
 * setServiceData rebuilds the pages and, for a non-empty list, starts a 30 s java.util.Timer whose
 * task posts refreshView to the UI thread so the time text is regenerated; an empty or null list
 * stops it. The timer also stops at ON_DESTROY of the hosting AppCompatActivity, for which the
 * constructor registers this view as a lifecycle observer. setCloudUserId supplies the id that the
 * end-consultation button sends.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dornemex.mobile.healthmanagement.app.task.GetConsultationDetailTask;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.config.executor.chat.CloseConsultConfigExecutor;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageServiceType;
import com.dornemex.mobile.healthmanagement.constant.Message.OrderStatus;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo.ServiceInfo;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ChattingBanner extends LinearLayout implements LifecycleObserver {

    @BindView(R.id.banner_content)
    BGABanner banner;

    @BindView(R.id.banner_nav_before)
    View btn_navBefore;

    @BindView(R.id.banner_nav_after)
    View btn_navAfter;

    private List<ServiceInfo> serviceInfos;
    private String cloudUserId;
    private Timer timer;

    @OnClick(R.id.banner_nav_after)
    void onClickAfter() {
        // Moves one page forward from the banner's current index. The constructor hides both nav
        // buttons, so they cannot be tapped until something makes them visible again.
        banner.setCurrentItem(banner.getCurrentItem() + 1);
    }

    @OnClick(R.id.banner_nav_before)
    void onClickBefore() {
        banner.setCurrentItem(banner.getCurrentItem() - 1);
    }


    public ChattingBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.bind, which looks up the @BindView ids among the
        // children just added to this layout.
        LayoutInflater.from(context).inflate(R.layout.chatting_banner, this);
        ButterKnife.bind(this, this);

        btn_navBefore.setVisibility(GONE);
        btn_navAfter.setVisibility(GONE);

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //绑定生命周期
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
    }


    public void setServiceData(List<ServiceInfo> serviceInfos) {
        // The list is kept by reference and read again by every timer-driven refreshView, so later
        // changes the caller makes to it show up on the next 30 s refresh.
        this.serviceInfos = serviceInfos;
        refreshView();

        if (ListUtils.isEmpty(serviceInfos)) {
            stopTimer();
        } else {
            // startTimer first cancels any previous timer, so repeated calls leave only one timer
            // running. Its first run fires at once, so the pages are built a second time right
            // after the direct refreshView above.
            startTimer();
        }
    }

    /**
     * A null serviceInfos builds no pages. Every call throws away all pages, goes back to page 0
     * and restarts the 5 s auto-play.
     */
    private void refreshView() {
        if (banner != null) {
            List<View> list = new ArrayList<>();
            for (int i = 0; serviceInfos != null && i < serviceInfos.size(); i++) {
                ServiceInfo serviceInfo = serviceInfos.get(i);
                // Consultation pages always show the button, labelled 会诊结论, with the alternate
                // background and primary-coloured text. Other types show 结束咨询 in white, and only
                // while the order is PROCESSING.
                boolean isConsultation = serviceInfo.getServiceType() == MessageServiceType.CONSULTATION.value;

                View v = View.inflate(getContext(), R.layout.chatting_banner_info, null);
                TextView tv_serviceType = v.findViewById(R.id.banner_tv_servicetype);
                TextView tv_state = v.findViewById(R.id.banner_tv_state);
                TextView tv_time = v.findViewById(R.id.banner_tv_time);
                TextView btn_cancel = v.findViewById(R.id.banner_btn_cancel);

                if (isConsultation) {
                    btn_cancel.setVisibility(VISIBLE);
                } else {
                    if (serviceInfo.getServiceOrderStatus() == OrderStatus.PROCESSING) {
                        //进行中的咨询展示“结束咨询”按钮
                        btn_cancel.setVisibility(VISIBLE);
                    } else {
                        btn_cancel.setVisibility(GONE);
                    }
                }

                // The listener captures this iteration's serviceInfo and isConsultation but reads
                // the cloudUserId field at click time. setCloudUserId may therefore be called
                // after setServiceData and still take effect.
                btn_cancel.setOnClickListener(view -> {
                    if (isConsultation) {
                        // The comment page opens only when the detail request succeeds with
                        // non-null data, after init has run on that data.
                        new GetConsultationDetailTask(getContext(), serviceInfo.getApplyId()) {
                            @Override
                            public void onSuccess(BaseDataResponse<ConsultationModel> response) {
                                ConsultationModel data = response.getData();
                                if (data != null) {
                                    data.init();
                                    PageNavigator.readyGoConsultationCommentActivity(ChattingBanner.this.getContext(), serviceInfo.getApplyId());
                                }
                            }
                        }.execute();
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        //结束咨询
                        params.put("orderId", serviceInfo.getOrderId());
                        params.put("consultId", serviceInfo.getConsultId());
                        new CloseConsultConfigExecutor().execSessionPermission(getContext(), cloudUserId, params);
                    }
                });

                String serviceType = MessageServiceType.match(serviceInfo.getServiceType()).name;
                String currentPatientName = serviceInfo.getCurrentPatientName();
                // Example: a type whose name is A with patient name P gives A_P; an empty or null
                // patient name gives just A.
                tv_serviceType.setText(serviceType + (TextUtils.isEmpty(currentPatientName) ? "" : ("_" + currentPatientName)));

                String serviceOrderStatus = "";
                // Only WAITING_RECEIPTION and PROCESSING get a label; any other status leaves the
                // state text empty.
                if (serviceInfo.getServiceOrderStatus() == OrderStatus.WAITING_RECEIPTION) {
                    serviceOrderStatus = "待接诊";
                } else if (serviceInfo.getServiceOrderStatus() == OrderStatus.PROCESSING) {
                    serviceOrderStatus = "进行中";
                }
                tv_state.setText(serviceOrderStatus);

                // The time string is parsed as HTML; an empty result from generateServiceTime
                // leaves the line blank.
                tv_time.setText(Html.fromHtml(generateServiceTime(serviceInfo)));

                btn_cancel.setText(isConsultation ? "会诊结论" : "结束咨询");

                int btnBackgroundId = R.drawable.selector_fillet_enable_primary_radius_4;
                if (isConsultation) {
                    btnBackgroundId = R.drawable.bg_badge_shape_white_4_conner_primary;
                }
                btn_cancel.setBackgroundResource(btnBackgroundId);

                int primaryColor = getResources().getColor(R.color.colorPrimary);
                int whiteColor = getResources().getColor(R.color.white);
                btn_cancel.setTextColor(isConsultation ? primaryColor : whiteColor);

                // Tapping the page body navigates only for consultation pages; other pages get a
                // listener that does nothing.
                v.setOnClickListener(view -> {
                    if (isConsultation) {
                        //跳转会诊详情页面
                        PageNavigator.readyGoConsultationDetailActivity(getContext(), serviceInfo.getApplyId());
                    }
                });

                list.add(v);
            }

            banner.setData(list);

            //滑动首页
            banner.setCurrentItem(0);

            //每5s滑动一页
            banner.setAutoPlayInterval(5 * 1000);
            banner.startAutoPlay();
        }

    }

    /**
     * Picks one of three texts. A waiting order with both appointment times above 0 gets the
     * appointment range. A waiting order without them, or a non-waiting order whose endTime is
     * still after TimeComponent's current time, gets the countdown from DateUtils.getEndTime.
     * Anything else, such as a processing order whose endTime has passed, gets an empty string. In
     * the appointment branch, the week label and the end time are placed inside the pattern handed
     * to DateUtils.format for the start time.
     */
    private String generateServiceTime(ServiceInfo serviceInfo) {
        String result = "";
        int serviceOrderStatus = serviceInfo.getServiceOrderStatus();
        long endTime = serviceInfo.getEndTime();

        if (serviceOrderStatus == OrderStatus.WAITING_RECEIPTION) {
            if (serviceInfo.getAppointmentStartTime() > 0 && serviceInfo.getAppointmentEndTime() > 0) {
                //拼接预约时间
                String weekOfDate = "星期" + DateUtils.getWeekOfDateShort(new Date(serviceInfo.getAppointmentStartTime()));//星期
                String endTime2 = DateUtils.format(serviceInfo.getAppointmentEndTime(), "HH:mm");
                result = "预约时间：" + DateUtils.format(serviceInfo.getAppointmentStartTime(), "MM月dd日 " + weekOfDate + " HH:mm-" + endTime2);
            } else {
                //结束时间
                result = DateUtils.getEndTime(endTime) + "后结束咨询";
            }
        } else if (TimeComponent.getInstance().getNowTime() < endTime) {
            //结束倒计时
            result = DateUtils.getEndTime(endTime) + "后结束咨询";
        }

        return result;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    /**
     * Does not change visibility, so after startOutAnim has set the view GONE, a caller must make
     * it visible again before sliding it in.
     */
    public void startInAnim() {
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top);
        inAnim.setDuration(300);
        inAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        startAnimation(inAnim);
    }

    public void startOutAnim() {
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top);
        outAnim.setDuration(300);
        outAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        startAnimation(outAnim);

        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the strip only once the 300 ms slide finishes, so it stays on screen
                // during the animation and then frees its layout space.
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void startTimer() {
        stopTimer();
        timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                try {
                    // A TimerTask runs on the Timer's own background thread, so refreshView, which
                    // touches views, is posted onto the UI thread.
                    post(() -> {
                        //30s刷新一次时间
                        refreshView();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // With delay 0 and period 30000 ms, the first refresh fires at once and then repeats every
        // 30 s until cancel.
        timer.schedule(task, 0, (1000 * 30));
    }

    private void stopTimer() {
        // A cancelled Timer cannot be rescheduled, so the field is cleared and startTimer always
        // builds a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    //只有onDestroy的情况才移除计时器
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        // Cancels the 30 s refresh when the activity ends. This runs only when the constructor's
        // context was an AppCompatActivity; otherwise only an empty setServiceData stops the
        // timer.
        stopTimer();
    }
}
