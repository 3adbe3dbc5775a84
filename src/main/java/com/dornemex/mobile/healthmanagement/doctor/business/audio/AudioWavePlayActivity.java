/*
 * Plays back a recorded audio file with a waveform view and a seek bar, and offers moving on to a
 * cut screen or uploading the file. Path and duration arrive in the launch extras, and playback
 * starts automatically one second after setup. Each play() builds a fresh stream player whose
 * delegate callbacks update the UI through runOnUiThread, while a timer thread pushes the play
 * position into the seek bar every 100 ms. The player reference and the playeEnd and seekBarTouch
 * flags are shared by the UI thread and the timer thread. A successful upload deletes the local
 * file and opens the content screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.component.audio.MP3RadioStreamDelegate;
import com.dornemex.mobile.healthmanagement.component.audio.MP3RadioStreamPlayer;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.presenter.SaveVoicePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.view.ISaveVoiceView;
import com.dornemex.mobile.healthmanagement.eventbus.CloseActivityEvent;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.dornemex.mobile.healthmanagement.utils.TimeUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.AudioWaveView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * description：音频波形图播放
 */

public class AudioWavePlayActivity extends BaseBackToolBarActivity implements MP3RadioStreamDelegate, ISaveVoiceView {
    private static final String TAG = "AudioWavePlayActivity";
    @BindView(R.id.audioWave)
    AudioWaveView audioWave;
    @BindView(R.id.playBtn)
    RelativeLayout playBtn;
    @BindView(R.id.icon_record)
    IconFontTextView iconRecord;
    @BindView(R.id.tv_audio_info)
    TextView audioInfoTxt;
    @BindView(R.id.tv_play_time)
    TextView currentTimeTxt;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    /**
     * Created while the activity is constructed, so the delayed start runs on that thread's
     * looper.
     */
    Handler mHandler = new Handler();
    Timer timer;
    /**
     * Set when the player reports a stop and cleared on start or error; pause() treats true as
     * "start over from the beginning".
     */
    boolean playeEnd;
    /**
     * True while the user drags the seek bar, which keeps the timer from overwriting the thumb
     * position.
     */
    boolean seekBarTouch;
    /**
     * Volatile because the timer thread reads it while the UI thread replaces or nulls it; the
     * timer copies it into a local before using it.
     */
    volatile MP3RadioStreamPlayer player;
    private String filePath;//音频文件路径
    private int totalTime;//音频播放的总时长
    private SaveVoicePresenter saveVoicePresenter;

    Runnable mPlayThread = new Runnable() {
        @Override
        public void run() {
            play();
        }
    };
    @Override
    protected void getBundleExtras(Bundle extras) {
        filePath = extras.getString("BUNDLE_PATH");
        totalTime = extras.getInt("BUNDLE_TIME");

    }

    @Override
    protected void initViewsAndEvents() {
        saveVoicePresenter = new SaveVoicePresenter(this,this);
        // Both controls stay disabled until onRadioPlayerPlaybackStarted enables them.
        mHandler.postDelayed(mPlayThread, 1000);
        playBtn.setEnabled(false);
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (player != null) {
                    // The label follows the player's position, divided by 1,000,000 before
                    // formatting, rather than the seek bar value.
                    currentTimeTxt.setText(TimeUtils.showTimeCount(player.getCurPosition() / 1000000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBarTouch = false;
                // Progress uses the same units as the player because the bar's max is set from
                // player.getDuration().
                if (!playeEnd)
                    player.seekTo(seekBar.getProgress());
            }
        });
    }



    @Override
    protected void onPause() {
        super.onPause();
        // pause() toggles, so it is only called while audio is actually playing; otherwise leaving
        // the screen would resume a paused player.
        if (player != null && !playeEnd && !player.isPause()) {
            pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending delayed start is removed first so it cannot build a new player after stop()
        // has released the current one.
        mHandler.removeCallbacks(mPlayThread);
        stop();
    }


    /**
     * 进入剪切界面
     */
    @OnClick(R.id.ll_audio_cut)
    void goCut() {
        // An empty path or a missing file is rejected with a toast, so the cut screen is never
        // opened with a bad path.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            showToast("文件不存在");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TIME", totalTime);
        bundle.putString("BUNDLE_PATH", filePath);
        readyGoThenKill(AudioCutActivity.class, bundle);
    }

    /**
     * 上传音频文件
     */
    @OnClick(R.id.ll_audio_save)
    void toSave() {
        saveVoicePresenter.uploadProductVoice(filePath);
    }

    @OnClick(R.id.playBtn)
    public void onClick() {
        pause();
    }

    /**
     * Works as a toggle with three cases: with no player or after the end, playback restarts from
     * zero; a paused player resumes; a playing one pauses.
     */
    private void pause() {
        if (playeEnd || player == null) {
            stop();

            audioInfoTxt.setText("暂停");
            iconRecord.setText(getResources().getString(R.string.icon_chatting_stop));
            play();

            return;
        }
        if (player != null && player.isPause()) {

            audioInfoTxt.setText("暂停");
            iconRecord.setText(getResources().getString(R.string.icon_chatting_stop));
            player.setPause(false);
            seekBar.setEnabled(true);

        } else {

            audioInfoTxt.setText("试听");
            iconRecord.setText(getResources().getString(R.string.icon_chatting_play));
            // Disabling the bar also makes the timer skip its updates, because the timer checks
            // isEnabled.
            player.setPause(true);

            seekBar.setEnabled(false);
        }

    }


    private void play() {
        // Any previous player, waveform run and timer are torn down first, so only one player
        // exists at a time.
        stop();
        if (audioWave != null) {
            player = new MP3RadioStreamPlayer();
            player.setUrlString(filePath);
            player.setDelegate(this);
            // Screen width in pixels divided by pixels per dp gives the width in dp; for example,
            // 1080 px at 3 px per dp gives 360.
            int phoneKuan = UIUtils.getScreenWidth(this) / DisplayUtils.dip2px(this, 1.0F);
            player.setDataList(audioWave.getRecList(), phoneKuan);
            audioWave.startView();
            seekBar.setEnabled(true);
            seekBar.setProgress(0);
            try {
                player.play();
            } catch (IOException e) {
                e.printStackTrace();
                // On failure the half-started player is released and seeking stays disabled.
                stop();
                seekBar.setEnabled(false);
                showToast("播放失败");
            }
        }
    }

    /**
     * Any old timer is cancelled first, so only one 100 ms ticker feeds the seek bar.
     */
    private void startTimer() {
        stopTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                MP3RadioStreamPlayer current = player;
                if (playeEnd || current == null || !seekBar.isEnabled()) {
                    return;
                }

                long curPos = current.getCurPosition();
                // Zero positions are skipped, so the thumb is not snapped back to the start while
                // playback is starting or reset.
                if (curPos > 0 && !seekBarTouch) {
                    seekBar.setProgress((int) curPos);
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

    /**
     * Each step checks for null, so stop() can be called repeatedly, including from onDestroy
     * after playback has already ended.
     */
    private void stop() {
        if (audioWave != null) {
            audioWave.stopView();
        }
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        stopTimer();
    }

    @Override
    public void onSuccess(int code) {
        // Only the upload result code triggers navigation; other success codes are ignored.
        if (code == SaveVoicePresenter.UPLOADVOICE) {
            //删除本地音频文件
            FileUtils.deleteFile(filePath);
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLEURL", SaveVoicePresenter.resourceUrl);
            bundle.putString("duration", String.valueOf(totalTime));
            readyGoThenKill(AudioContentActivity.class, bundle);
            //关闭录音页
            EventBus.getDefault().post(new CloseActivityEvent(AudioRecordActivity.class));
        }
    }


    @Override
    public void onFailure(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void onRadioPlayerPlaybackStarted(final MP3RadioStreamPlayer player) {
        // Player callbacks touch views, so they are run on the UI thread; the playBtn null check
        // skips them once the views have been unbound.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (playBtn != null) {
                    playeEnd = false;
                    playBtn.setEnabled(true);

                    seekBar.setMax((int) player.getDuration());
                    seekBar.setEnabled(true);
                    startTimer();
                }
            }
        });
    }

    @Override
    public void onRadioPlayerStopped(final MP3RadioStreamPlayer player) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (playBtn != null) {
                    playeEnd = true;
                    audioInfoTxt.setText("试听");
                    playBtn.setEnabled(true);
                    seekBar.setEnabled(false);
                    // Only a stop reported at position zero resets the icon and releases the
                    // player; either way playeEnd makes the next click restart playback.
                    if (player.getCurPosition() == 0) {
                        iconRecord.setText(getResources().getString(R.string.icon_chatting_play));
                        seekBar.setProgress(0);
                        stop();
                    }
                }
            }
        });
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (playBtn != null) {
                    stop();
                    seekBar.setProgress(0);
                    // The error path leaves playeEnd false but player null, so the next click
                    // still takes the restart branch of pause().
                    playeEnd = false;
                    playBtn.setEnabled(true);
                    seekBar.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (playBtn != null) {
                    // The button is turned back on by the started, stopped or error callbacks.
                    playBtn.setEnabled(false);
                }
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_wave_play;
    }

    @Override
    protected String getToolbarTitle() {
        return "试听";
    }


}
