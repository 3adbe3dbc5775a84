/*
 * Shows a full-screen popup with a slider image check. The constructor inflates and binds the
 * layout, gives the image view a random asset picture, and maps the seek bar's 0..10000 progress
 * onto the image's move value. Releasing the bar asks the image view whether the position passes
 * and shows a success or error message. Two seconds later the popup either notifies its listener
 * and closes, or hides the message.
 */
package com.dornemex.mobile.healthmanagement.widget.verify;

import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class VerifyCheckView extends PopupWindow implements LifecycleObserver {

    @BindView(R.id.verify_content_img)
    VerifyView verifyView;

    @BindView(R.id.verify_content_seekbar)
    VerifySeekbar seekBar;

    @BindView(R.id.verify_content_error)
    TextView errorView;

    private VerifyImageProvider imageProvider;

    private Context mContext;

    private Handler handler = new Handler();

    public VerifyCheckView(Context context) {
        super(context);
        this.mContext = context;
        // Registers the popup as an observer of the activity lifecycle; other contexts skip this
        // step.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_verify_view, null, true);

        setContentView(contentView);

        // Binding must follow inflation and come before the field uses below, which would
        // otherwise find null fields.
        ButterKnife.bind(this, contentView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(0x80000000));
        this.setOutsideTouchable(false);
        this.setTouchable(true);
        this.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setClippingEnabled(false);
        }

        this.setContentView(contentView);

        imageProvider = new AssetBitmapProvider(context);
        verifyView.setBitmapProvider(imageProvider);
        seekBar.setMax(10000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Scales progress to a 0..1 fraction, so a progress of 2500 out of 10000 gives a
                // move value of 0.25.
                verifyView.setMove(progress * 0.0001);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 开始移动
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                errorView.setVisibility(View.VISIBLE);

                // A pass locks the bar at its position. A miss snaps the bar back to 0, which in
                // turn sets the move back to 0.
                if (verifyView.isTrue(0.02)) {
                    hasVerify = true;
                    seekBar.setEnabled(false);
                } else {
                    seekBar.setProgress(0);
                }

                // 设置提示框背景，区分成功与错误
                errorView.setBackgroundResource(hasVerify ? R.drawable.bg_shape_verify_success : R.drawable.bg_shape_verify_error);
                errorView.setText(hasVerify ? "验证成功" : "请正确拼合图像");

                // 2秒后隐藏提示框
                handler.removeCallbacks(ruunable);
                // Removing first leaves at most one pending hide, so each release restarts the
                // two-second timer.
                handler.postDelayed(ruunable, 2000);
            }
        });
        reset();
    }

    /**
     * 隐藏提示框，如果验证成功，通知监听器
     */
    Runnable ruunable = new Runnable() {
        @Override
        public void run() {
            try {
                // Runs on the handler's thread two seconds after a release. On success it notifies
                // the stored listener before closing the popup.
                if (hasVerify) {
                    onVerifySuccessListener.onVerifySuccess();
                    dismiss();
                } else {
                    errorView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 关闭图片验证组件
     */
    @OnClick(R.id.verify_btn_close)
    void onClickClose() {
        dismiss();
    }

    /**
     * 重新加载新的验证图片
     */
    @OnClick(R.id.verify_btn_refresh)
    void onClickRefresh() {
        reset();
    }

    private OnVerifySuccessListener onVerifySuccessListener;

    /**
     * 显示图片验证组件，监听验证成功事件
     *
     * @param onVerifySuccessListener 验证成功监听器
     */
    public void showAndVerify(OnVerifySuccessListener onVerifySuccessListener) {
        this.onVerifySuccessListener = onVerifySuccessListener;
        if (mContext instanceof AppCompatActivity) {
            // The popup is shown and a new image loaded only when the context is an
            // AppCompatActivity; the popup is anchored at the top of that activity's decor view.
            this.showAtLocation(((AppCompatActivity) mContext).getWindow().getDecorView(), Gravity.TOP, 0, 0);
            reset();
        }
    }

    /**
     * 是否已经验证成功
     */
    private boolean hasVerify;

    public boolean hasVerify() {
        return hasVerify;
    }

    /**
     * Clears the success flag, returns the bar to 0 and re-enables it, hides the message and asks
     * the image view for a new picture. It is called on construction, on refresh clicks and on
     * each show.
     */
    public void reset() {
        hasVerify = false;
        seekBar.setProgress(0);
        seekBar.setEnabled(true);
        errorView.setVisibility(View.GONE);
        verifyView.refreshImage();
    }


    public interface OnVerifySuccessListener {
        void onVerifySuccess();
    }
}
