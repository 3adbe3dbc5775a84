/*
 * Voice-input panel that drives an XfRecognizerComponent and shows its progress: speech start
 * shows three staggered wave animations, while speech end or an error puts a retry label on the
 * done button, and recognised text is passed to an OnRecognizeListener. startRecognize requests
 * audio and storage permissions before starting, whereas the done button toggles stop or start
 * directly. When the context is a LifecycleOwner, recognition is stopped and cancelled on its
 * destroy event.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.component.KeyboardComponent;
import com.dornemex.mobile.healthmanagement.component.PermissionComponent;
import com.dornemex.mobile.healthmanagement.component.xunfei.XfRecognizerComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;

import java.util.ArrayList;
import java.util.List;

public class XfRecognizeView extends LinearLayout implements LifecycleObserver {


    public XfRecognizeView(Context context) {
        super(context);
        init(context);
    }

    public XfRecognizeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * Created in init after the views are bound, because its callbacks write to those views.
     */
    XfRecognizerComponent component;

    @BindView(R.id.wave_voice_waveview1)
    WaveViewBySinCos waveView1;
    @BindView(R.id.wave_voice_waveview2)
    WaveViewBySinCos waveView2;
    @BindView(R.id.wave_voice_waveview3)
    WaveViewBySinCos waveView3;

    @BindView(R.id.wave_voice_tips)
    TextView textTip;
    @BindView(R.id.wave_voice_done)
    TextView btnDone;

    @OnClick(R.id.wave_voice_done)
    void onClickDone() {
        // Toggle: while recognising, stop, cancel and report done; otherwise restart without the
        // permission request and without onRecognizeStart.
        if (component.isRecognizing()) {
            component.stopRecognizer();
            component.cancelRecognizer();
            if (listener != null) {
                listener.onRecognizeDone();
            }
        } else {
            component.startRecognizer();
        }
    }

    @OnClick(R.id.xf_recoginise_cancel)
    void onClickCancel() {
        // Cancel notifies the listener before stopping, the reverse of onClickDone, and does so
        // even when nothing is recognising.
        if (listener != null) {
            listener.onRecognizeDone();
        }

        component.stopRecognizer();
        component.cancelRecognizer();
    }


    private void init(Context context) {
        // Only a LifecycleOwner context gets the destroy cleanup; with any other context the
        // caller must stop recognition itself.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }

        LayoutInflater.from(context).inflate(R.layout.include_layout_xf_recognise, this, true);
        // Binding needs the inflated views, so it follows inflate.
        ButterKnife.bind(this, this);
        component = new XfRecognizerComponent(context, new XfRecognizerComponent.OnRecognizerListener() {
            @Override
            public void onVolumeChanged(int v, byte[] data) {

            }

            @Override
            public void onBeginOfSpeech() {
                btnDone.setText("说完了");
                textTip.setText("请说出你想输入的内容");
                waveView1.setVisibility(VISIBLE);
                waveView2.setVisibility(VISIBLE);
                waveView3.setVisibility(VISIBLE);

                waveView1.startAnimation();
                // The three waves start one after another, the second after a delay of 1000 and
                // the third after 2000, in the units startAnimationDelay uses.
                waveView2.startAnimationDelay(1000);
                waveView3.startAnimationDelay(2000);
            }

            @Override
            public void onEndOfSpeech() {
                btnDone.setText("重新语音输入");
                textTip.setText("");
                waveView1.setVisibility(GONE);
                waveView2.setVisibility(GONE);
                waveView3.setVisibility(GONE);
                waveView1.stopAnimation();
                waveView2.stopAnimation();
                waveView3.stopAnimation();
            }

            @Override
            public void onError(String errorMsg) {
                // The waves are left as they are; only the tip and button label change.
                textTip.setText(errorMsg);
                btnDone.setText("重新语音输入");
            }

            @Override
            public void onResult(String result) {
                if (listener != null) {
                    listener.onRecognizeResult(result);
                }
            }
        });
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (component != null) {
            component.stopRecognizer();
            component.cancelRecognizer();
        }
    }

    /**
     * Null until setListener is called; each use checks for null.
     */
    private OnRecognizeListener listener;

    public void setListener(OnRecognizeListener listener) {
        this.listener = listener;
    }

    public void startRecognize() {
        List<String> permissionList = new ArrayList<>();
        permissionList.addAll(PermissionModel.RECORD_AUDIO.getPermissions());
        permissionList.addAll(PermissionModel.READ_WRITE_EXTERNAL_STORAGE.getPermissions());
        // Nothing happens on denial; on grant, recognition starts, the listener hears
        // onRecognizeStart and the soft keyboard is hidden.
        PermissionComponent.requestPermission(getContext(), permissionList, granded -> {
            if (granded) {
                component.startRecognizer();
                if (listener != null) {
                    listener.onRecognizeStart();
                }
                KeyboardComponent.getInstance().hideKeyboard(getContext(), this);
            }
        });
    }

    public void stopRecognize() {
        // Unlike the buttons and onDestroy, this stops without cancelRecognizer.
        component.stopRecognizer();
        if (listener != null) {
            listener.onRecognizeDone();
        }
    }

    public interface OnRecognizeListener {
        void onRecognizeStart();

        void onRecognizeDone();

        void onRecognizeResult(String result);
    }
}
