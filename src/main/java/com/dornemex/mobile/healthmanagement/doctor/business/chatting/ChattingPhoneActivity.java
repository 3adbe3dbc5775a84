/*
 * Shows a phone-call screen while a ChattingPhonePresenter places the call. onPageInit hands the
 * injected page parameters to the presenter and starts the call. The presenter then reports back
 * through the IChattingPhoneView callbacks, which either fill in the call details and start a
 * repeating icon animation, or show a dialog whose button closes the page. Chat messages that
 * arrive over the event bus on the main thread are checked by the presenter to detect the end of
 * the call. The cancel control asks for confirmation before the presenter cancels.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.animation.Animator;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingPhonePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IChattingPhoneView;
import com.dornemex.mobile.healthmanagement.eventbus.ChatMessageEvent;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.widget.RippleAnimationView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.activity_phone_call)
public class ChattingPhoneActivity extends BaseMivoVanActivity implements IChattingPhoneView {
    @BindView(R.id.phone_call_detail_ripple)
    RippleAnimationView rippleAnimationView;

    @BindView(R.id.phone_call_detail_ripple_img)
    ImageView imgRipple;

    @BindView(R.id.phone_call_detail_title)
    TextView tvPhoneTitle;

    @BindView(R.id.phone_call_detail_inner_layout)
    ConstraintLayout layoutInner;
    @BindView(R.id.phone_call_detail_inner_text1)
    TextView tvInnerText1;
    @BindView(R.id.phone_call_detail_inner_text2)
    TextView tvInnerText2;

    /**
     * Filled from the Intent by ChattingPhoneActivity$$PageInjector; null when the extra is
     * absent.
     */
    @PageParam
    String mDoctorPhoneNumber;
    @PageParam
    String mCloudUserId;
    @PageParam
    String mOrderId;

    private ChattingPhonePresenter presenter;

    @OnClick(R.id.phone_call_detail_cancel)
    void onClickCancel() {
        // Only confirm cancels the call through the presenter; the other button does
        // nothing here.
        DialogUtil.showConfirmTips(this, "您确定要取消电话沟通么？", new DialogOnClickListener() {
            @Override
            public void onClick(View view, int which) {
                if (which == TipContentDialog.CONFIRM) {
                    presenter.cancel();
                }
            }
        });
    }

    @Override
    protected void onPageInit() {
        // The three setters run before phoneCall, so the presenter holds the ids when the call
        // starts. Registering on the event bus afterwards means onUpdateListViewBus never finds
        // presenter null.
        presenter = new ChattingPhonePresenter(this, this);
        presenter.setCloudUserId(mCloudUserId);
        presenter.setOrderId(mOrderId);
        presenter.setDoctorPhoneNumber(mDoctorPhoneNumber);
        presenter.phoneCall();
        EventBusUtils.regiterEventBus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
        // Removing the pending animationTask stops the loop from firing again once the page is
        // gone; the timer is cancelled only when one has been set.
        handler.removeCallbacks(animationTask);
        if (animationTimer != null) {
            animationTimer.cancel();
        }
    }

    @Override
    public void onPhoneFinish() {
        DialogUtil.showTips(this, "通话已完成", new DialogOnClickListener() {
            @Override
            public void onClick(View view, int which) {
                finish();
            }
        });
    }

    @Override
    public void onPhoneCancel() {
        DialogUtil.showTips(this, "通话已取消", new DialogOnClickListener() {
            @Override
            public void onClick(View view, int which) {
                finish();
            }
        });
    }

    @Override
    public void onPhoneCall() {
        layoutInner.setVisibility(View.VISIBLE);
        tvPhoneTitle.setVisibility(View.VISIBLE);
        // An empty or null target number is shown as an empty string, rather than the text null,
        // in the formatted title.
        tvPhoneTitle.setText(String.format(getString(R.string.chatting_dialogue_phone_title),
                TextUtils.isEmpty(presenter.getTargetPhoneNumber()) ? "" : presenter.getTargetPhoneNumber()));
        tvInnerText1.setText(String.format(getString(R.string.chatting_dialogue_phone_inner_text1), presenter.getAvaliableTime()));
        tvInnerText2.setText(String.format(getString(R.string.chatting_dialogue_phone_inner_text2), presenter.getAvaliableCount()));
        // The first animation pass starts 300 ms after the details are shown.
        handler.postDelayed(animationTask, 300);
    }

    @Override
    public void onPhoneCallError(String errorMessage) {
        // Hiding the call details leaves only the error dialog, whose button closes the page.
        layoutInner.setVisibility(View.INVISIBLE);
        tvPhoneTitle.setVisibility(View.INVISIBLE);
        DialogUtil.showTips(this, errorMessage, new DialogOnClickListener() {
            @Override
            public void onClick(View view, int which) {
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateListViewBus(ChatMessageEvent messageEvent) {
        MessageTable message = messageEvent.getMessage();
        // Messages that the presenter does not recognise as the end of the call are ignored.
        if (presenter.isCallFinish(message)) {
            DialogUtil.showConfirmTips(this, "通话已完成", new DialogOnClickListener() {
                @Override
                public void onClick(View view, int which) {
                    finish();
                }
            });
        }
    }

    Handler handler = new Handler();
    // Shakes the phone icon, then starts the ripple and reschedules itself
    Runnable animationTask = new Runnable() {
        @Override
        public void run() {
            // Returns early once imgRipple has been cleared, as the view binder's unbind does.
            if (imgRipple == null)
                return;
            // One pass rotates the icon to 10 degrees over 50 ms, then back to 0 over 25 ms, then
            // reposts after 1500 ms, so passes start roughly every 1575 ms.
            imgRipple.animate().rotation(10).setDuration(50).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Checked again because bindings may be cleared while the first rotation runs.
                    if (imgRipple != null) {
                        imgRipple.animate().rotation(0).setDuration(25).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // The repost happens before the ripple starts, and the ripple
                                // starts only while its view is still bound.
                                handler.postDelayed(animationTask, 1500);
                                if (rippleAnimationView != null)
                                    rippleAnimationView.startRippleAnimation();
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        }).start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).start();
        }
    };

    CountDownTimer animationTimer;
}
