/*
 * Shows a voice-recording panel with two states: a recording layout with animated waves and an
 * elapsed-time label, and a review layout that plays the recorded file through the shared
 * VoiceComponent with a circular progress bar. While recording, the host calls setTime and
 * startWave, and when recording ends it calls showExperiencingView with the file path and
 * duration. reset returns the panel to the recording state and stops any playback; send and cancel
 * call it before notifying the host's listeners, while done only notifies. Touches on the two
 * empty views are consumed so that they do not reach views behind the panel.
 */
package com.dornemex.mobile.healthmanagement.widget.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.component.VoiceComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.widget.WaveViewBySinCos;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class WaveRecoderDialogView extends LinearLayout {

    @BindView(R.id.wave_voice_empty)
    View emptyView;

    @BindView(R.id.wave_voice_empty2)
    View emptyView2;

    @BindView(R.id.wave_voice_tips)
    TextView recordTime;

    @BindView(R.id.wave_voice_waveview1)
    WaveViewBySinCos waveView1;

    @BindView(R.id.wave_voice_waveview2)
    WaveViewBySinCos waveView2;

    @BindView(R.id.wave_voice_waveview3)
    WaveViewBySinCos waveView3;

    @BindView(R.id.wave_voice_time)
    TextView textTime;

    @BindView(R.id.wave_voice_recorder)
    View recordLayout;

    @BindView(R.id.wave_voice_experiencing)
    View experiencingLayout;

    @BindView(R.id.wave_voice_circularprogress)
    CircularProgressBar circularProgressBar;

    @BindView(R.id.wave_voice_play)
    ImageView btnPlay;

    private String wholeFilePath;
    private long duration;

    private View.OnClickListener onSendListener;
    private View.OnClickListener onCancelListener;
    private View.OnClickListener onDoneListener;

    public WaveRecoderDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveRecoderDialogView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Inflating with attach set to true makes this LinearLayout the parent, so bind can find
        // the children by id; the reset at the end needs those fields already bound.
        LayoutInflater.from(context).inflate(R.layout.layout_recoder_dialog, this, true);
        ButterKnife.bind(this, this);

        //在这个View点击的任何事件都拦截掉，让点击事件不穿透
        emptyView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        emptyView2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        reset();
    }

    /**
     * Switches colour and prefix at a threshold: a time of 50000 or more gets cl_f64c4c and the
     * first prefix, while 49999 gets cl_555555 and the second prefix, and both are followed by
     * DateUtils' formatting of the time.
     */
    public void setTime(long time){
        if(time >= 50000L){
            recordTime.setTextColor(getResources().getColor(R.color.cl_f64c4c));
            recordTime.setText("即将结束 "+ DateUtils.getProgressText(time));
        }else {
            recordTime.setTextColor(getResources().getColor(R.color.cl_555555));
            recordTime.setText("正在录音 "+ DateUtils.getProgressText(time));
        }
    }

    public void startWave(){
        waveView1.setVisibility(VISIBLE);
        waveView2.setVisibility(VISIBLE);
        waveView3.setVisibility(VISIBLE);
        waveView1.startAnimation();
        // The three waves start with delays of 0, 1000 and 2000, so their animations are offset
        // rather than in step.
        waveView2.startAnimationDelay(1000);
        waveView3.startAnimationDelay(2000);
    }

    public void stopWave(){
        waveView1.setVisibility(GONE);
        waveView2.setVisibility(GONE);
        waveView3.setVisibility(GONE);
        waveView1.stopAnimation();
        waveView2.stopAnimation();
        waveView3.stopAnimation();
    }

    public void reset(){
        recordLayout.setVisibility(VISIBLE);
        experiencingLayout.setVisibility(GONE);
        wholeFilePath = null;
        circularProgressBar.setProgressMax(100);
        circularProgressBar.setProgress(0);
        // stopVoice goes to the VoiceComponent singleton, so it stops whatever that component is
        // playing and not only this view's file.
        stopPlayer();
        stopWave();
        recordTime.setTextColor(getResources().getColor(R.color.cl_555555));
        recordTime.setText("0:00");
        textTime.setText("0:00");
    }

    private void stopPlayer() {
        circularProgressBar.setProgressMax(100);
        circularProgressBar.setProgress(0);
        btnPlay.setImageResource(R.mipmap.chat_icon_audition);
        VoiceComponent.getInstance().stopVoice();
    }

    /**
     * Stores the path and duration that onClickPlay and its progress callbacks read; a duration of
     * zero or less keeps the progress bar at zero during playback.
     */
    public void showExperiencingView(String wholeFilePath, long duration){
        stopWave();
        this.wholeFilePath = wholeFilePath;
        this.duration = duration;
        textTime.setText(DateUtils.getProgressText(duration));
        recordLayout.setVisibility(GONE);
        experiencingLayout.setVisibility(VISIBLE);
    }

    @OnClick(R.id.wave_voice_play)
    void onClickPlay(){
        // Works as a toggle on the shared player's state: a tap while anything is playing stops
        // it, and otherwise it starts wholeFilePath.
        if(VoiceComponent.getInstance().isPlaying()){
            VoiceComponent.getInstance().stopVoice();
        }else{
            VoiceComponent.getInstance().playVoice(wholeFilePath, new VoiceComponent.OnVoicePlayListener() {
                @Override
                public void onStart() {
                    circularProgressBar.setProgress(0);
                    btnPlay.setImageResource(R.mipmap.chat_icon_rstop);
                    textTime.setText(DateUtils.getProgressText(0));
                }

                @Override
                public void onComplete() {
                    circularProgressBar.setProgress(0);
                    btnPlay.setImageResource(R.mipmap.chat_icon_audition);
                    textTime.setText(DateUtils.getProgressText(duration));
                }

                @Override
                public void onPlayer(int curr) {
                    // The duration check avoids a division by zero, and the isPlaying check
                    // ignores progress reports that arrive after a stop. For example, curr 1500
                    // with duration 6000 gives 150000 / 6000 = 25, and because the division is
                    // whole-number, curr 59 gives 0.
                    if(duration > 0 && VoiceComponent.getInstance().isPlaying()){
                        circularProgressBar.setProgress(curr * 100/duration);
                        textTime.setText(DateUtils.getProgressText(curr));
                    }
                }
            });
        }
    }

    @OnClick(R.id.wave_voice_send)
    void onClickSend(View view){
        // reset runs first, so when the host's listener is called this view is already back in its
        // recording state with wholeFilePath cleared.
        reset();
        if(onSendListener != null){
            onSendListener.onClick(view);
        }
    }

    @OnClick(R.id.wave_voice_cancel)
    void onClickCancel(View view){
        reset();
        if(onCancelListener != null){
            onCancelListener.onClick(view);
        }
    }

    @OnClick(R.id.wave_voice_done)
    void onClickDone(View view){
        // Unlike send and cancel, done leaves the state and playback as they are and only forwards
        // the click.
        if(onDoneListener != null){
            onDoneListener.onClick(view);
        }
    }

    public void setOnSendListener(OnClickListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public void setOnCancelListener(OnClickListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setOnDoneListener(OnClickListener onDoneListener) {
        this.onDoneListener = onDoneListener;
    }
}
