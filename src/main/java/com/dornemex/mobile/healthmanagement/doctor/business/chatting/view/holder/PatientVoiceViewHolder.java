/*
 * Shows a patient voice message as a duration label, a bar of spaces sized by its length and a
 * play or stop icon, and plays the recording on tap. setValue picks the icon and spinner from
 * VoiceComponent and FileComponent state. A tap goes through downloadAndPlay, which plays a file
 * already on disk or first downloads it from the message's URL. Playback start, stop and end each
 * post a PlayVoiceEvent carrying the file path on the default EventBus, and so do download start
 * and download failure.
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

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class PatientVoiceViewHolder extends BasePatientViewHolder {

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
     * Taken from the application once per holder and used for path lookup, download state and
     * downloading.
     */
    FileComponent fileComponent;

    public PatientVoiceViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_recy_msg_receiver_voice);
        ButterKnife.bind(this, itemView);
        new DaoUtils(HealthMgmtApplication.getApp().getDoctorOpenId());
        fileComponent = HealthMgmtApplication.getApp().getFileComponent();
    }

    @Override
    public void setValue(final MessageTable item, int position) {
        super.setValue(item, position);
        final VoiceType voiceType = item.getVoiceType();
        final Context context = itemView.getContext();
        // Sets the play icon first, so a row with no voice part does not keep a stop icon left by
        // an earlier message.
        voice_control.setText(context.getResources().getString(R.string.icon_chatting_play));
        if (voiceType != null) {
            // Milliseconds are truncated to whole seconds: 5300 shows 5" and anything under 1000
            // shows 0".
            long s = voiceType.getDuration() / 1000;
            //语音
            tv_voice_total_time.setText(s + "\"");
            ll_sender_voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadAndPlay(context, item);
                }
            });

            // Adds one space per second, with a cap: the check after each append stops at 61
            // spaces, so 100 seconds gives 61.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < s; i++) {
                sb.append(" ");
                if (sb.length() > 60) {
                    break;
                }
            }
            // 按时长填充空格，过短时补足
            if (sb.length() < 4) {
                // Short clips get four more spaces: 2 seconds gives 2 + 4 = 6 and 0 seconds gives
                // 4, while 5 seconds stays at 5.
                sb.append("    ");
            }
            voice_duration.setText(sb.toString());
            // Compares against the same path that getVoiceFilePath resolves, so the icon shows
            // stop only for the file VoiceComponent is playing now.
            if (isPlaying(item)) {
                voice_control.setText(context.getString(R.string.icon_chatting_stop));
            } else {
                voice_control.setText(context.getString(R.string.icon_chatting_play));

            }
            // While the URL is downloading, the spinner takes the icon's place. INVISIBLE keeps
            // the icon's layout space unchanged.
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
     * Only called after setValue has checked that the voice part is present.
     */
    private boolean isDownloading(MessageTable messageTable) {
        return fileComponent.isDowning(messageTable.getVoiceType().getVoiceUrl());
    }

    /**
     * Prefers the stored local attachment when that file exists. Otherwise it returns where a
     * download of the URL's file name would be saved in the voice folder, or an empty string when
     * there is no URL.
     */
    private String getVoiceFilePath(MessageTable messageTable) {
        String localVoicePath = messageTable.getLocalAttach();
        String remoteVoicePath = messageTable.getVoiceType().getVoiceUrl();
        String downloadVoicePath = TextUtils.isEmpty(remoteVoicePath) ? ""
                : fileComponent.getVoicePath() + "/" + StringUtils.getFileName(remoteVoicePath);
        if (!TextUtils.isEmpty(localVoicePath) && fileComponent.isVoiceExist(localVoicePath)) {
            return localVoicePath;
        }
        return downloadVoicePath;
    }

    private boolean isPlaying(MessageTable messageTable) {
        return VoiceComponent.getInstance().isPlaying(getVoiceFilePath(messageTable));
    }

    /**
     * Toggles playback of filePath. A tap on the file that is playing stops it and posts its path.
     * Otherwise playback starts, and the path is posted on start and again on completion.
     */
    private void playVoice(final String filePath) {
        if (VoiceComponent.getInstance().isPlaying(filePath)) {
            VoiceComponent.getInstance().stopVoice();
            EventBus.getDefault().post(new PlayVoiceEvent(filePath));
        } else {
            VoiceComponent.getInstance().playVoice(filePath, new VoiceComponent.OnVoicePlayListener() {
                @Override
                public void onStart() {
                    EventBus.getDefault().post(new PlayVoiceEvent(filePath));
                }

                @Override
                public void onPlayer(int i) {

                }

                @Override
                public void onComplete() {
                    EventBus.getDefault().post(new PlayVoiceEvent(filePath));
                }
            });
        }
    }

    /**
     * Plays the first file that exists, checking the local attachment before the download path. If
     * neither is on disk and the URL is non-empty, it downloads to the download path; with no URL
     * the tap does nothing.
     */
    private void downloadAndPlay(Context context, MessageTable item) {
        String voiceUrl = item.getVoiceType() == null ? "" : item.getVoiceType().getVoiceUrl();
        final String downloadFilePath = !TextUtils.isEmpty(voiceUrl)
                ? fileComponent.getVoicePath() + "/" + StringUtils.getFileName(voiceUrl)
                : "";
        String localAttach = item.getLocalAttach();
        if (fileComponent.isVoiceExist(localAttach)) {
            playVoice(localAttach);
        } else if (fileComponent.isVoiceExist(downloadFilePath)) {
            playVoice(downloadFilePath);
        } else {
            if (!TextUtils.isEmpty(voiceUrl)) {
                // The event is posted as soon as the download is subscribed to, before the request
                // completes.
                fileComponent.downloadVoiceFile(context, downloadFilePath, voiceUrl, null)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                EventBus.getDefault().post(new PlayVoiceEvent(downloadFilePath));
                            }
                        })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(Schedulers.newThread())
                        .flatMap(new Function<ResponseBody, Observable<String>>() {
                            @Override
                            public Observable<String> apply(ResponseBody responseBody) {
                                // The response body is written to the file on a new thread, and
                                // the path is emitted only after writing returns.
                                FileUtils.writeFile(downloadFilePath, responseBody.byteStream());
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
                            public void accept(Throwable throwable) {
                                // Nothing plays; post the path so listeners refresh the row.
                                EventBus.getDefault().post(new PlayVoiceEvent(downloadFilePath));
                            }
                        }, new Action() {
                            // Playback starts only on completion. An error posts an event so the
                            // row refreshes, and nothing plays.
                            @Override
                            public void run() {
                                playVoice(downloadFilePath);
                            }
                        });
            }
        }
    }

}
