/*
 * Records up to 90 minutes of MP3 audio with a scrolling waveform and an elapsed-time label, then
 * lets the user play, cut, reset or upload the result. A record tap asks for microphone and
 * storage permission, then resolveRecord starts MP3Recorder into a new file while two
 * CountDownTimers track the remaining time and refresh the label. When a cut result arrives over
 * EventBus, the cut file is kept in cutPath and the next take goes to a fresh filePath; play, cut
 * and save merge the two with the cut part first. SaveVoicePresenter uploads the chosen file and
 * reports back through onSuccess or onFailure.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.component.PermissionComponent;
import com.dornemex.mobile.healthmanagement.component.audio.MP3Recorder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.presenter.SaveVoicePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.view.IAudioRecordView;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.view.ISaveVoiceView;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.eventbus.AudioCutEvent;
import com.dornemex.mobile.healthmanagement.eventbus.CloseActivityEvent;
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
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioRecordActivity extends BaseBackToolBarActivity implements ISaveVoiceView, IAudioRecordView {

    public final static String BUNDLE_PATH = "BUNDLE_PATH";
    public final static String BUNDLE_TIME = "BUNDLE_TIME";

    /**
     * Recording limit in minutes; mTotal turns it into 5,400,000 ms and refreshTickerUi shows it
     * as the fixed "/90:00" suffix.
     */
    private static final int RECORD_MAX_MIN = 90;
    private MP3Recorder mRecorder;
    @BindView(R.id.audioWave)
    AudioWaveView audioWave;
    @BindView(R.id.reset)
    LinearLayout reset;
    @BindView(R.id.wavePlay)
    LinearLayout wavePlay;
    @BindView(R.id.playText)
    TextView playText;
    @BindView(R.id.rl_record)
    RelativeLayout recordRl;
    @BindView(R.id.txt_record_badge)
    TextView recordBadgeTx;
    @BindView(R.id.txt_record_info)
    TextView recordInfoTxt;
    @BindView(R.id.icon_record)
    IconFontTextView recordIcon;
    @BindView(R.id.txt_record_max_time)
    TextView maxTimeTxt;
    @BindView(R.id.voice_control_ll)
    LinearLayout voiceCrtolView;


    private List<Short> dataList;//波形图要绘制的短整数集合
    private int mMaxSize;//最大存贮的音频数据长度（绘制的波形图将使用这些数据）
    private CountDownTimer countDownTimer;
    private String filePath;

    private SaveVoicePresenter saveVoicePresenter;

    private String cutPath;
    private String meragePath;
    /**
     * Passed unchanged as the third argument of every MP3Utils.mergeMp3 call.
     */
    private String lastPath = "merage";

    /**
     * Number of PCM samples folded into one waveform bar; a read of 1,000 samples gives 3 bars and
     * the last 100 samples are dropped.
     */
    private int mWaveSpeed = 300;

    /**
     * 时间定时器
     */
    private CountDownTimer viewTimer;
    /**
     * Maximum recording time in milliseconds, also the starting value of the countdown that
     * mMillisUntilFinished follows.
     */
    private long mTotal = 1000 * RECORD_MAX_MIN * 60;

    /**
     * 取消录音时状态保留计数
     */
    private long mMillisUntilFinished = mTotal;

    /**
     * 是否开启录音
     */
    private boolean mStartRecord = false;

    /**
     * 是否正在录音
     */
    private boolean mIsRecord = false;

    /**
     * 是否剪辑后继续录音
     */
    private boolean mAfterCut = false;


    @Override
    protected void initViewsAndEvents() {
        // Pairs with the unregister in onDestroy; without it onAudioCutEvent and
        // onCloseActivityEvent receive nothing.
        EventBus.getDefault().register(this);
        changeUi(AudioUiState.OnNormal);
        saveVoicePresenter = new SaveVoicePresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_voice_record;
    }

    @Override
    protected String getToolbarTitle() {
        return "录制音频";
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen mid-take pauses the recorder and the waveform; resolvePause(true)
        // then also stops both timers, so the elapsed time freezes.
        if (mIsRecord) {
            mRecorder.setPause(true);
            audioWave.setPause(true);
            resolvePause(true);
        }
    }

    @OnClick(R.id.ivw_back)
    void back() {
        // mRecorder stays null until the first take starts, so with nothing recorded the screen
        // closes without asking.
        if (mRecorder == null) {
            finish();
            return;
        }
        // Pausing before the dialog keeps the timer from running while the user decides; only the
        // confirm button finishes, and any other choice leaves the take paused.
        resolvePause(true);
        DialogUtil.showConfirmTips(mContext, getString(R.string.dialog_voice_save), getString(R.string.dialog_btn_giveup), getString(R.string.dialog_btn_no), (view, which) -> {
            if (which == TipContentDialog.CONFIRM) {
                finish();
            }
        });
    }

    @OnClick(R.id.rl_record)
    void recordAudio() {
        // The first tap, and the first tap after a cut or reset, requests record and storage
        // permissions and starts a take only when the callback reports a grant; later taps toggle
        // pause.
        if (!mStartRecord) {
            List<String> list = new ArrayList<>();
            list.addAll(PermissionModel.RECORD_AUDIO.getPermissions());
            list.addAll(PermissionModel.READ_WRITE_EXTERNAL_STORAGE.getPermissions());
            PermissionComponent.requestPermission(this, list, new PermissionComponent.OnGrantCallback() {
                @Override
                public void onGrant(boolean grant) {
                    if (grant) {
                        resolveRecord();
                    }
                }
            });
        } else {
            resolvePause(false);
        }
    }

    @OnClick(R.id.wavePlay)
    void wavePlayAudio() {
        resolvePlayWaveRecord();
    }

    //  重置音频模块
    @OnClick(R.id.reset)
    void resetAudio() {
        DialogUtil.showConfirmTips(mContext, getString(R.string.dialog_voice_reset), new DialogOnClickListener() {
            @Override
            public void onClick(View v, int which) {
                if (which == TipContentDialog.CONFIRM) {
                    resolveResetPlay();
                }
            }
        });
    }

    @OnClick(R.id.ll_voice_save)
    void saveAudio() {
        resolvePause(true);
        // Save needs either an existing new take in filePath or an existing cut file in cutPath;
        // with neither, it stops after the toast.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            if (TextUtils.isEmpty(cutPath) || !new File(cutPath).exists()) {
                showToast("文件不存在");
                return;
            }
        }

        // Three cases follow: a cut file plus a new take are merged and the result uploaded, a cut
        // file alone is uploaded as is, and otherwise the plain take in filePath is uploaded.
        if (!TextUtils.isEmpty(cutPath) && new File(cutPath).exists()) {
            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                try {
                    // The cut audio comes first and the newly recorded segment is appended after
                    // it. If mergeMp3 throws, nothing is uploaded.
                    meragePath = MP3Utils.mergeMp3(cutPath, filePath, lastPath);
                    saveVoicePresenter.uploadProductVoice(meragePath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                saveVoicePresenter.uploadProductVoice(cutPath);
            }
        } else {
            saveVoicePresenter.uploadProductVoice(filePath);
        }
    }

    @OnClick(R.id.ll_cut_audio)
    void goCut() {
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            if (TextUtils.isEmpty(cutPath) || !new File(cutPath).exists()) {
                showToast("文件不存在");
                return;
            }
        }
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(cutPath) && new File(cutPath).exists()) {
            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                try {
                    meragePath = MP3Utils.mergeMp3(cutPath, filePath, lastPath);
                    // Clearing cutPath after a merge makes the merged file the single source, so a
                    // later save or play does not merge the cut part in a second time.
                    cutPath = "";
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // BUNDLE_TIME carries the elapsed whole seconds from recordCount, the same figure
                // the ticker shows.
                bundle.putInt(BUNDLE_TIME, recordCount());
                bundle.putString(BUNDLE_PATH, meragePath);
                // From here on filePath names the merged file. Later play and save, deletion on
                // upload success and deletion in onDestroy therefore act on it.
                filePath = meragePath;
            } else {
                bundle.putInt(BUNDLE_TIME, recordCount());
                bundle.putString(BUNDLE_PATH, cutPath);
            }
        } else {
            bundle.putInt(BUNDLE_TIME, recordCount());
            bundle.putString(BUNDLE_PATH, filePath);
        }
        readyGo(AudioCutActivity.class, bundle);
    }

    @Override
    public void onSuccess(int code) {
        // Only the upload result code is acted on; any other code is ignored.
        if (code == SaveVoicePresenter.UPLOADVOICE) {
            // On upload success the stop UI is shown and only the file currently named by filePath
            // is deleted before moving on.
            changeUi(AudioUiState.OnStop);
            //上传成功后删除本地录音文件
            FileUtils.deleteFile(filePath);
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLEURL", SaveVoicePresenter.resourceUrl);
            // Duration is sent as a string of whole seconds, for example "65" after 65,400 ms of
            // recording.
            bundle.putString("duration", String.valueOf(recordCount()));
            readyGoThenKill(AudioContentActivity.class, bundle);  //传给录音详情页面
        }
    }

    @Override
    public void onFailure(int code, String message) {
        showToast(message);
    }

    /**
     * 执行录音动作
     */
    private void resolveRecord() {
        // The record UI is shown before the recorder and file exist, so the error path below has
        // to put it back.
        changeUi(AudioUiState.OnRecord);
        //准备mp3音频录制
        mRecorder = new MP3Recorder();
        //设置最长录制时间90分钟
        mRecorder.setMaxRecordTime(mTotal);
        mRecorder.setOnRecordListener(new MP3Recorder.OnRecordListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onUpdate(long recordTime) {
            }

            @Override
            public void onStop(long recordTime) {
            }

            @Override
            public void onError() {
                // A recorder error deletes the partial file and returns the screen to its initial
                // look through resolveError.
                showErrorToast("录音异常");
                resolveError();
            }

            @Override
            public void onTimeout() {
            }
        });
        int dp2px = UIUtils.dp2px(1);
        // One waveform bar per dp of screen width: a 1080 px wide screen at 3 px per dp gives 360.
        mMaxSize = UIUtils.getScreenWidth(this) / dp2px;
        // dataList is the list returned by audioWave.getRecList(); the listener below appends bars
        // to it.
        dataList = audioWave.getRecList();


        mRecorder.setOnSendDataListener((dataBuffer, readSize) -> {
            if (dataList != null) {
                short maxValue = 0;
                // Each block of mWaveSpeed samples becomes one bar holding its largest sample; max
                // starts at 0, so a block with no positive sample yields 0.
                int size = readSize / mWaveSpeed;
                for (short i = 0, p = 0; i < size; p += mWaveSpeed, i++) {
                    short max = 0;
                    short min = 1000;
                    for (short j = p; j < mWaveSpeed + p; j++) {
                        if (dataBuffer[j] > max) {
                            max = dataBuffer[j];
                            maxValue = dataBuffer[j];
                        } else if (dataBuffer[j] < min) {
                            min = dataBuffer[j];
                        }
                    }
                    // Dropping the oldest bar before adding caps the list at mMaxSize + 1 bars and
                    // shifts the wave left.
                    if (dataList.size() > mMaxSize) {//实现左移的核心代码
                        dataList.remove(0);
                    }
                    dataList.add(max);
                }
            }
        });

        try {
            // The app directory is created first; if mkdirs fails the take does not start and both
            // record flags keep their old values.
            filePath = FileUtils.getAppPath();
            File file = new File(filePath);
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    Toast.makeText(this, "创建文件失败", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Each take gets its own random file name, so a take made after a cut never overwrites
            // the cut file.
            filePath = FileUtils.getAppPath() + UUID.randomUUID().toString() + ".mp3";
            File rawFile = new File(filePath);
            rawFile.createNewFile();
            mRecorder.start(rawFile);
            audioWave.setPause(false);
            audioWave.startView();
            // After a cut, the remaining time computed in resolveCut is kept; any other new take
            // starts from the full 90 minutes.
            if (!mAfterCut){
                mMillisUntilFinished = mTotal;
            }else{
                mAfterCut = false;
            }
            startTimer();
        } catch (IOException e) {
            e.printStackTrace();
            showToast("录音出现异常");
            resolveError();
            // The flags become true only once the recorder has started, so after a failed start
            // the next tap tries again.
            mIsRecord = mStartRecord = false;
            return;
        }
        mIsRecord = mStartRecord = true;
    }

    /**
     * Returns the screen to its initial look through a stop then a normal UI change, cancels the
     * timers and deletes the partial take, so save, play and cut then find no file.
     */
    private void resolveError() {
        //错误状态
        changeUi(AudioUiState.OnStop);
        //错误后恢复默认值
        changeUi(AudioUiState.OnNormal);
        stopTimer();

        //删除已存本地数据文件
        FileUtils.deleteFile(filePath);
        filePath = "";
        //停止本次录制
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
            audioWave.stopView();
        }
    }

    private void resolveCut() {
        //根据剪辑后音频时长计算剩余可录时间
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(cutPath);
            mediaPlayer.prepare();
            // Remaining time is the limit minus the cut file's length: a 120,000 ms cut leaves
            // 5,280,000 ms. If the file cannot be read, the previous remaining time stays.
            mMillisUntilFinished = mTotal - mediaPlayer.getDuration();
            mediaPlayer.stop();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }

        //停止本次录制
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
        }
        // Clearing filePath and mStartRecord makes the next record tap start a fresh take to be
        // appended after cutPath; mAfterCut tells resolveRecord to keep the reduced remaining
        // time.
        filePath = "";
        mStartRecord = false;
        mAfterCut = true;
        refreshTickerUi();
    }

    private void resolvePlayWaveRecord() {
        // Uses the same file choice as goCut, including replacing filePath with the merged file,
        // before opening the playback screen.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            if (TextUtils.isEmpty(cutPath) || !new File(cutPath).exists()) {
                showToast("文件不存在");
                return;
            }
        }

        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(cutPath) && new File(cutPath).exists()) {
            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                try {
                    meragePath = MP3Utils.mergeMp3(cutPath, filePath, lastPath);
                    cutPath = "";
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bundle.putInt(BUNDLE_TIME, recordCount());
                bundle.putString(BUNDLE_PATH, meragePath);
                filePath = meragePath;
            } else {
                bundle.putInt(BUNDLE_TIME, recordCount());
                bundle.putString(BUNDLE_PATH, cutPath);
            }
        } else {
            bundle.putInt(BUNDLE_TIME, recordCount());
            bundle.putString(BUNDLE_PATH, filePath);
        }
        readyGo(AudioWavePlayActivity.class, bundle);
        // The take is paused after playback opens so that recording does not go on behind it.
        resolvePause(true);
    }

    /**
     * 重置播放
     */
    private void resolveResetPlay() {
        filePath = "";
        cutPath = "";
        mStartRecord = false;
        mMillisUntilFinished = mTotal;

        //停止本次录制
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
            audioWave.stopView();
        }
        stopTimer();
        changeUi(AudioUiState.OnNormal);
    }

    /**
     * With force set, it pauses unconditionally, as used before dialogs, playback and saving.
     * Without force it toggles between recording and paused, and only after a take has started.
     */
    private void resolvePause(boolean force) {
        if (mRecorder == null)
            return;
        if (force) {
            changeUi(AudioUiState.OnPause);
            mRecorder.setPause(true);
            audioWave.setPause(true);
            stopTimer();
            return;
        }
        if (!mIsRecord)
            return;
        // The recorder's own pause state decides the direction, so the UI, recorder, waveform and
        // timers all switch together.
        if (mRecorder.isPause()) {
            changeUi(AudioUiState.OnRecord);
            mRecorder.setPause(false);
            audioWave.setPause(false);
            startTimer();
        } else {
            changeUi(AudioUiState.OnPause);
            mRecorder.setPause(true);
            audioWave.setPause(true);
            stopTimer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers are cancelled first so no tick or finish callback touches views after the screen
        // is destroyed.
        stopTimer();
        // 防止activity在结束录音时 mp3recorder未初始化
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
            if (audioWave != null)
                audioWave.stopView();
        }
        //删除已存本地数据文件
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            // The take still named by filePath is removed here even if it was never uploaded.
            FileUtils.deleteFile(filePath);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void changeUi(final AudioUiState state) {
        // UI changes are posted to the main thread, so changeUi can be called from recorder
        // callbacks on other threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case OnNormal:
                        changeNormalUI();
                        break;
                    case OnRecord:
                        changeRecordUI();
                        break;
                    case OnStop:
                        changeStopUI();
                        break;
                    case OnPause:
                        changePauseUI();
                        break;
                }
            }
        });
    }

    public void changeNormalUI() {
        recordBadgeTx.setBackgroundResource(R.drawable.bg_badge_record_shape);
        recordInfoTxt.setText("点击开始录音");
        recordIcon.setText(getResources().getText(R.string.icon_record));
        playText.setText(getResources().getString(R.string.label_init_time));
        maxTimeTxt.setVisibility(View.VISIBLE);
        voiceCrtolView.setVisibility(View.GONE);
    }

    public void changeRecordUI() {
        voiceCrtolView.setVisibility(View.VISIBLE);
        recordBadgeTx.setBackgroundResource(R.drawable.bg_badge_record_warn_shape);
        recordInfoTxt.setText("正在录音");
        recordIcon.setText(getResources().getText(R.string.icon_record_pause));
        maxTimeTxt.setVisibility(View.GONE);
    }

    public void changePauseUI() {
        recordBadgeTx.setBackgroundResource(R.drawable.bg_badge_record_shape);
        recordInfoTxt.setText("录音已暂停");
        recordIcon.setText(getResources().getText(R.string.icon_record));
    }

    public void changeStopUI() {
        wavePlay.setEnabled(true);
        reset.setEnabled(true);
        playText.setText(getResources().getString(R.string.label_init_time));
        recordBadgeTx.setBackgroundResource(R.drawable.bg_badge_record_shape);
        recordInfoTxt.setText("录音已停止");
        recordIcon.setText(getResources().getText(R.string.icon_record));
    }

    /**
     * 开启计时器
     */
    public void startTimer() {
        // Cancelling first keeps only one pair of timers alive when recording resumes.
        stopTimer();
        refreshTickerUi();
        // The 1 ms timer only tracks the remaining time; a remaining time of 0 or less restarts
        // from the full limit. When it runs out, the recorder is stopped at the 90-minute cap.
        countDownTimer = new CountDownTimer(mMillisUntilFinished > 0 ? mMillisUntilFinished : mTotal, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                mMillisUntilFinished = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                if (mRecorder != null) {
                    mRecorder.stop();
                }
            }
        }.start();

        // The 300 ms timer refreshes the elapsed label and stops the wave view when it runs out.
        viewTimer = new CountDownTimer(mMillisUntilFinished <= 0 ? mTotal : mMillisUntilFinished, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
                refreshTickerUi();
            }

            @Override
            public void onFinish() {
                audioWave.stopView();
            }
        }.start();
    }

    /**
     * 关闭计时器
     */
    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (viewTimer != null) {
            viewTimer.cancel();
        }
    }

    private void refreshTickerUi() {
        // Elapsed time is the limit minus what remains: 5,335,000 ms left gives 65,000 ms used,
        // shown before "/90:00".
        long used = mTotal - mMillisUntilFinished;
        String s = TimeUtils.toTime(used);
        s = s + "/" + RECORD_MAX_MIN + ":00";
        playText.setText(s);
    }

    /**
     * 录制时长（秒）
     */
    private int recordCount() {
        // Whole seconds elapsed, truncated: 65,999 ms gives 65.
        return (int) ((mTotal - mMillisUntilFinished) / 1000);
    }

    /**
     * 监听返回事件
     */
    @Override
    public void onBackPressed() {
        // The system back key takes the same confirm path as the toolbar back button.
        back();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActivityEvent(CloseActivityEvent event) {
        // Only events naming this exact class close the screen.
        if (event.getClazz() == AudioRecordActivity.class) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCutEvent(AudioCutEvent event) {
        // cutPath is replaced before the check, so an event with an empty or missing path still
        // discards the earlier cut path, while nothing else changes.
        cutPath = event.getCutPath();

        if (TextUtils.isEmpty(cutPath) || !new File(cutPath).exists()) {
            return;
        }

        resolveCut();
    }
}
