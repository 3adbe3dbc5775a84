/*
 * Shows a sent voice message as a play or stop icon, a length in seconds and a bar of spaces whose
 * width grows with the length. A spinner replaces the icon while the file downloads. Tapping the
 * row toggles playback through the shared VoiceComponent. It uses a local file if one exists, and
 * otherwise downloads to the voice directory and plays once the write completes. Changes in
 * playback and download state are posted as PlayVoiceEvent with the file path. The icon and
 * spinner are only redrawn on the next setValue, which asks VoiceComponent and FileComponent for
 * the current state.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.FileComponent;
import com.dornemex.mobile.healthmanagement.component.VoiceComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.eventbus.PlayVoiceEvent;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VoiceType;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.io.InputStream;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class DoctorVoiceViewHolder extends BaseDoctorViewHolder {

    @BindView(R.id.voice_control)
    TextView voice_control;

    @BindView(R.id.tv_voice_total_time)
    TextView tv_voice_total_time;

    @BindView(R.id.ll_sender_voice)
    View ll_sender_voice;

    @BindView(R.id.voice_downloading)
    ProgressBar pb_loading;

    @BindView(R.id.voice_duration)
    TextView voice_duration;

    /**
     * Application-wide file helper, used for the voice directory, the existence checks, starting
     * downloads and asking whether a URL is still downloading.
     */
    FileComponent fileComponent;

    public DoctorVoiceViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_recy_msg_send_voice);
        ButterKnife.bind(this, itemView);
        new DaoUtils(HealthMgmtApplication.getApp().getDoctorOpenId());
        fileComponent = HealthMgmtApplication.getApp().getFileComponent();
    }

    @Override
    public void setValue(final MessageTable item,int position) {
        super.setValue(item,position);
        VoiceType voiceType = item.getVoiceType();
        final Context context = itemView.getContext();
        // The icon is reset to play before the null check, so a row without voice data never keeps
        // a stop icon from a recycled item.
        voice_control.setText(context.getResources().getString(R.string.icon_chatting_play));
        if(voiceType != null){

            // Duration is in milliseconds and integer division drops the fraction, so 4500 ms
            // shows as 4".
            long t = voiceType.getDuration() / 1000;
            tv_voice_total_time.setText(t + "\"");//设置时长
            ll_sender_voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadAndPlay(context, item);
                }
            });
            // One space is added per second, and the loop stops once the length passes 60, so the
            // bar is at most 61 spaces. A bar under 4 spaces gets 4 more. For example, 2 s gives 6
            // spaces, 0 s gives 4 and 100 s gives 61.
            StringBuilder sb = new StringBuilder();
            //模拟web音频条效果
            for (int i = 0; i < t; i++) {
                sb.append(" ");
                if (sb.length() > 60) {
                    break;
                }
            }
            if (sb.length() < 4) {
                sb.append("    ");
            }
            voice_duration.setText(sb.toString());

            // Playing state is looked up by the same path that a tap would play, so the stop icon
            // appears only on the row whose file is playing.
            if (isPlaying(item)) {
                voice_control.setText(context.getString(R.string.icon_chatting_stop));
            } else {
                voice_control.setText(context.getString(R.string.icon_chatting_play));
            }
            // The download check is keyed by the voice URL. The spinner takes the icon's place so
            // the row cannot be toggled visibly while the file is fetched.
            if (isDownloading(item)) {
                pb_loading.setVisibility(View.VISIBLE);
                voice_control.setVisibility(View.INVISIBLE);
            } else {
                pb_loading.setVisibility(View.INVISIBLE);
                voice_control.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Callers must only pass items whose VoiceType is non-null.
     */
    private boolean isDownloading(MessageTable item) {
        VoiceType voiceType = item.getVoiceType();
        String voiceUrl = voiceType.getVoiceUrl();
        return fileComponent.isDowning(voiceUrl);
    }

    /**
     * Returns the local attachment if it is non-empty and exists. Otherwise it returns the
     * download target, which is the voice directory plus the URL's file name. For example, a URL
     * ending in "/name" maps to the voice path plus "/name". The result is an empty string when
     * the URL is empty too.
     */
    private String getVoiceFilePath(MessageTable item) {
        String localVoicePath = item.getLocalAttach();
        VoiceType voiceType = item.getVoiceType();
        String voiceUrl = voiceType.getVoiceUrl();
        String remoteVoicePath = "";
        if (!TextUtils.isEmpty(voiceUrl)) {
            String fileName = StringUtils.getFileName(voiceUrl);
            remoteVoicePath = fileComponent.getVoicePath() +"/"+ fileName;
        }
        String currentVoicePath = "";
        if (!TextUtils.isEmpty(localVoicePath) && fileComponent.isVoiceExist(localVoicePath)) {
            currentVoicePath = localVoicePath;
        } else {
            currentVoicePath = remoteVoicePath;
        }
        return currentVoicePath;
    }

    private boolean isPlaying(MessageTable item) {
        String currentVoicePath = getVoiceFilePath(item);
        return VoiceComponent.getInstance().isPlaying(currentVoicePath);
    }

    /**
     * 播放音频 或 停止音频
     */
    private void playVoice(String path) {
        // Toggles playback. A path that is already playing is stopped and an event is posted. Any
        // other path starts playing, and an event is posted on start and again on completion.
        // Progress callbacks are ignored.
        if (VoiceComponent.getInstance().isPlaying(path)) {
            VoiceComponent.getInstance().stopVoice();
            EventBus.getDefault().post(new PlayVoiceEvent(path));
        } else {
            VoiceComponent.getInstance().playVoice(path, new VoiceComponent.OnVoicePlayListener() {
                @Override
                public void onStart() {
                    EventBus.getDefault().post(new PlayVoiceEvent(path));
                }

                @Override
                public void onPlayer(int progress) {
                }

                @Override
                public void onComplete() {
                    EventBus.getDefault().post(new PlayVoiceEvent(path));
                }
            });
        }
    }

    private void downloadAndPlay(final Context context, final MessageTable item) {
        VoiceType voiceType = item.getVoiceType();
        // Without voice data the URL is empty, so there is no remote path and nothing is
        // downloaded.
        String voiceUrl = voiceType == null ? "" : voiceType.getVoiceUrl();
        String remoteVoicePath = "";
        if (!TextUtils.isEmpty(voiceUrl)) {
            String fileName = StringUtils.getFileName(voiceUrl);
            remoteVoicePath = fileComponent.getVoicePath() +"/"+ fileName;
        }
        String localVoicePath = item.getLocalAttach();

        //本地音频优先
        if (fileComponent.isVoiceExist(localVoicePath)) {
            this.playVoice(localVoicePath);
        } else if (fileComponent.isVoiceExist(remoteVoicePath)) {//本地路径存在的话直接使用本地路径
            this.playVoice(remoteVoicePath);
        } else if (!TextUtils.isEmpty(voiceUrl)) {//本地文件不存在再去下载
            // The target path is copied into a final local so the Rx callbacks below can capture
            // it.
            final String downloadFilePath = remoteVoicePath;
            fileComponent.downloadVoiceFile(context, downloadFilePath, voiceUrl, null)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            //通知adapter显示进度条
                            EventBus.getDefault().post(new PlayVoiceEvent(downloadFilePath));
                        }
                    })//通知Ui线程显示progress控件
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .flatMap(new Function<ResponseBody, Observable<String>>() {
                        @Override
                        public Observable<String> apply(ResponseBody responseBody1) {
                            // The whole response stream is written to the target file before the
                            // path is emitted.
                            InputStream in = responseBody1.byteStream();
                            FileUtils.writeFile(downloadFilePath, in);
                            return Observable.just(downloadFilePath);
                        }
                    })
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable){
                            // Nothing plays; post the path so listeners refresh the row.
                            EventBus.getDefault().post(new PlayVoiceEvent(downloadFilePath));
                        }
                    }, new Action() {
                        // Playback starts only on completion; an error posts an event so the row
                        // refreshes, and nothing plays.
                        @Override
                        public void run() {
                            // This runs on a background thread. The PlayVoiceEvent posts from
                            // playVoice leave UI updates to their listeners.
                            playVoice(downloadFilePath);
                        }
                    });
        }
    }
}
