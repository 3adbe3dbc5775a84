/*
 * Plays an MP3 file with a live waveform and a seek bar, then trims it to the part before the
 * current position. Playback starts one second after the views are set up, and the player's
 * delegate callbacks post runnables to mHandler, which enable or reset the controls. A 100 ms
 * timer copies the player position into the seek bar. The player, playeEnd and seekBarTouch are
 * shared between the UI, the timer and the callbacks. Confirming a cut writes a new file, posts
 * its path in an AudioCutEvent and closes the screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.component.audio.MP3RadioStreamDelegate;
import com.dornemex.mobile.healthmanagement.component.audio.MP3RadioStreamPlayer;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.eventbus.AudioCutEvent;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.dornemex.mobile.healthmanagement.utils.MP3Utils;
import com.dornemex.mobile.healthmanagement.utils.TimeUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.AudioWaveView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe： 音频裁剪
 */

public class AudioCutActivity extends BaseBackToolBarActivity implements MP3RadioStreamDelegate {

    private static final String TAG = "AudioCutActivity";

    @BindView(R.id.audioWave)
    AudioWaveView audioWave;
    @BindView(R.id.playBtn)
    RelativeLayout playBtn;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_audio_info)
    TextView audioInfoTxt;
    @BindView(R.id.icon_record)
    IconFontTextView iconRecord;
    @BindView(R.id.tv_cut_time)
    TextView cutTimeTxt;
    /**
     * Updates the seek bar every 100 ms while playback runs. It is replaced on each start and
     * cancelled on stop.
     */
    Timer timer;
    /**
     * Set when the player reports stopping, and cleared on start or error. While it is true,
     * pause() restarts from the beginning and releasing the seek bar does not seek.
     */
    boolean playeEnd;
    /**
     * True while the user drags the seek bar, so the timer does not overwrite the thumb position.
     */
    boolean seekBarTouch;
    /**
     * Delegate callbacks post runnables here so that view changes run on this handler's thread.
     */
    Handler mHandler = new Handler();
    MP3RadioStreamPlayer player;
    private String urlPath;
    private int totalTime;
    public String cutPath;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // This path is what play streams from and what cut clips.
        urlPath = extras.getString("BUNDLE_PATH");
        totalTime = extras.getInt("BUNDLE_TIME");
    }

    @Override
    protected String getToolbarTitle() {
        return "裁剪";
    }

    @Override
    protected void initViewsAndEvents() {
        // Both controls stay disabled until mPlaybackStarted enables them.
        mHandler.postDelayed(mPlayThread, 1000);
        playBtn.setEnabled(false);
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (player == null) {
                    return;
                }
                // Shows the player's position rather than the bar's progress. Both values are
                // divided by 1,000,000 before formatting: a position of 5,000,000 and a duration
                // of 30,000,000 give showTimeCount(5) and showTimeCount(30).
                cutTimeTxt.setText(TimeUtils.showTimeCount(player.getCurPosition() / 1000000) + " - " + TimeUtils.showTimeCount(player.getDuration() / 1000000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only on release. Progress is in the player's position units,
                // because the bar's max comes from getDuration.
                seekBarTouch = false;
                if (!playeEnd) {
                    player.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    private void startTimer() {
        // Any previous timer is cancelled first, so only one task updates the bar.
        stopTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Copied to a local so that a stop() nulling the field between the checks and the
                // read cannot affect this tick.
                MP3RadioStreamPlayer current = player;
                if (playeEnd || current == null || seekBar == null || !seekBar.isEnabled()) {
                    return;
                }
                long currentDuration = current.getCurPosition();
                // Zero positions are ignored, and a drag in progress takes precedence over
                // playback updates.
                if (currentDuration > 0 && !seekBarTouch) {
                    seekBar.setProgress((int) currentDuration);
                }
            }
        }, 0, 100);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calls pause() only when audio is actually playing, because pause() toggles and would
        // resume a paused player.
        if (!playeEnd && player != null && !player.isPause()) {
            pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending callbacks are removed so that none touch views after destruction. The waveform,
        // timer and player are then shut down.
        mHandler.removeCallbacks(mPlayThread);
        mHandler.removeCallbacks(mStopedThread);
        mHandler.removeCallbacks(mErrorThread);
        mHandler.removeCallbacks(mBufferingThread);
        mHandler.removeCallbacks(mPlaybackStarted);
        if (audioWave != null) {
            audioWave.stopView();
        }
        stopTimer();
        stop();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_audio_cut;
    }


    @OnClick(R.id.playBtn)
    public void onClick() {
        pause();
    }

    @OnClick(R.id.ll_audio_cancel)
    void cancel() {
        finish();
    }

    @OnClick(R.id.ll_audio_cut)
    void cut() {
        if (player == null) {
            return;
        }
        //先暂停
        if (!playeEnd && !player.isPause()) {
            pause();
        }
        audioInfoTxt.setText("试听");
        iconRecord.setText(getResources().getString(R.string.icon_chatting_play));
        player.setPause(true);
        seekBar.setEnabled(true);
        // The dialog names the current position as the start of the part to drop: at 12,000,000 it
        // shows showTimeCount(12).
        String content = "确定剪掉" + TimeUtils.showTimeCount(player.getCurPosition() / 1000000) + "秒至末尾的录音吗？";
        DialogUtil.showConfirmTips(mContext, content, new DialogOnClickListener() {
            @Override
            public void onClick(View view, int which) {
                // Only confirm proceeds. Any other choice leaves the activity open and paused.
                if (which == TipContentDialog.CONFIRM) {
                    // The directory is checked before the file name is built. If it neither exists
                    // nor can be created, the cut stops with a toast.
                    cutPath = FileUtils.getAppPath();
                    File dirFile = new File(cutPath);
                    if (!dirFile.exists() && !dirFile.mkdirs()) {
                        showToast("创建文件失败");
                        return;
                    }
                    // A random UUID name keeps repeated cuts from overwriting one another.
                    cutPath = FileUtils.getAppPath() + UUID.randomUUID().toString() + ".mp3";
                    // The end bound is read from the player again when the user confirms. A failed
                    // clip leaves the screen open.
                    if (!MP3Utils.clip(urlPath, cutPath, 0, player.getCurPosition())) {
                        showToast("剪辑失败");
                        return;
                    }
                    EventBus.getDefault().post(new AudioCutEvent(cutPath));
                    finish();
                }
            }
        });
    }

    private void play() {
        // Any previous player is discarded, so only one instance plays at a time.
        stop();
        player = new MP3RadioStreamPlayer();
        player.setUrlString(urlPath);
        player.setDelegate(this);
        //波形
        int width = UIUtils.getScreenWidth(this);
        int SPAN = DisplayUtils.dip2px(this, 1);
        // One waveform slot for each 1 dp across the screen: 1080 px at 3 px per dp gives 360
        // slots.
        int count = width / SPAN;
        player.setDataList(audioWave.getRecList(), count);
        audioWave.startView();
        try {
            player.play();
            startTimer();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed start takes the same reset path as an error reported by the player.
            mHandler.post(mErrorThread);
        }
    }

    /**
     * Toggle behind the play button. After playback has ended, or when there is no player, it
     * restarts from the beginning.
     * Otherwise it flips between paused and playing, enabling the seek bar only when resuming.
     */
    private void pause() {
        // With no player, or after the end, this resets the labels and starts a fresh player from
        // the beginning.
        if (playeEnd || player == null) {
            stop();
            audioInfoTxt.setText("暂停");
            iconRecord.setText(getResources().getString(R.string.icon_chatting_stop));
            seekBar.setEnabled(true);
            play();
            return;
        }
        if (player == null) {
            return;
        }
        if (player.isPause()) {
            audioInfoTxt.setText("暂停");
            iconRecord.setText(getResources().getString(R.string.icon_chatting_stop));
            player.setPause(false);
            seekBar.setEnabled(true);
        } else {
            audioInfoTxt.setText("试听");
            iconRecord.setText(getResources().getString(R.string.icon_chatting_play));
            player.setPause(true);
            seekBar.setEnabled(false);
        }
    }

    private void stop() {
        // The timer is stopped before the player is released, so no tick reads a released player.
        // The null player is treated as "restart" by pause().
        stopTimer();
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    Runnable mPlayThread = new Runnable() {
        public void run() {
            play();
        }
    };

    Runnable mBufferingThread = new Runnable() {
        @Override
        public void run() {
            if (playBtn != null) {
                playBtn.setEnabled(false);
            }
        }
    };

    Runnable mErrorThread = new Runnable() {
        @Override
        public void run() {
            // The null check skips the work once the views have been unbound.
            if (playBtn != null) {
                // Returns to an idle, replayable state: player released, bar at zero, play button
                // enabled.
                stop();
                seekBar.setProgress(0);
                playeEnd = false;
                playBtn.setEnabled(true);
                seekBar.setEnabled(false);
            }
        }
    };

    Runnable mStopedThread = new Runnable() {
        @Override
        public void run() {
            if (playBtn != null) {
                // Marks playback as ended. The player is released only when its position is zero;
                // otherwise it is kept, so cut can still read the position.
                playeEnd = true;
                audioInfoTxt.setText("试听");
                playBtn.setEnabled(true);
                seekBar.setEnabled(false);
                if (player != null && player.getCurPosition() == 0) {
                    iconRecord.setText(getResources().getString(R.string.icon_chatting_play));
                    seekBar.setProgress(0);
                    stop();
                }
            }
        }
    };

    Runnable mPlaybackStarted = new Runnable() {
        @Override
        public void run() {
            if (playBtn != null) {
                playeEnd = false;
                playBtn.setEnabled(true);
                // The bar's range is the player's duration, so progress and positions share the
                // same units.
                seekBar.setMax((int) player.getDuration());
                seekBar.setEnabled(true);
            }
        }
    };

    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {
        // The delegate callbacks only log and post. All view changes happen in the posted
        // runnables.
        Log.i(TAG, "onRadioPlayerPlaybackStarted");
        mHandler.post(mPlaybackStarted);
    }

    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
        Log.i(TAG, "onRadioPlayerStopped");
        mHandler.post(mStopedThread);
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
        Log.i(TAG, "onRadioPlayerError");
        mHandler.post(mErrorThread);
    }

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
        Log.i(TAG, "onRadioPlayerBuffering");
        mHandler.post(mBufferingThread);
    }
}
