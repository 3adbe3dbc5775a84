/*
 * Inflates the share menu layout into itself and binds it with Butter Knife. Taps on the cancel
 * button, the background root and three share buttons, plus the Back key, become calls on a single
 * OnShareViewListener. The listener is optional: with none set, every click handler does nothing
 * and Back falls through to LinearLayout.
 */
package com.dornemex.mobile.healthmanagement.component.umeng;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class UmengShareBoardView extends LinearLayout {

    private OnShareViewListener onShareListener;

    @BindView(R.id.share_menu_cancel)
    TextView btnCancel;

    public UmengShareBoardView(Context context) {
        super(context);
        init(context);
    }

    public UmengShareBoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_share_menu, this, true);
        // Binding must come after inflation, because the binder looks up the share_menu ids among
        // the children that inflate has just attached.
        ButterKnife.bind(this, this);
    }

    @OnClick(R.id.share_menu_cancel)
    void onClickCancel() {
        if (onShareListener != null) {
            onShareListener.onCancel();
        }
    }

    /**
     * A tap on the root background reports onCancel, the same as the cancel button.
     */
    @OnClick(R.id.share_menu_root)
    void onClickAlpha() {
        onClickCancel();
    }

    @OnClick(R.id.share_menu_wxchat)
    void onClickWeChat() {
        if (onShareListener != null) {
            onShareListener.onClickWeChat();
        }
    }

    @OnClick(R.id.share_menu_wxcicle)
    void onClickWxCicle() {
        if (onShareListener != null) {
            onShareListener.onClickWeChatCircle();
        }
    }

    @OnClick(R.id.share_menu_aiplay)
    void onClickAiplay() {
        if (onShareListener != null) {
            onShareListener.onClickAiplay();
        }
    }

    public void setOnShareViewListener(OnShareViewListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) only when a listener exists to receive onCancel.
        // Otherwise the default LinearLayout key handling decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (onShareListener != null) {
                onShareListener.onCancel();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnShareViewListener {
        void onCancel();

        void onClickWeChat();

        void onClickWeChatCircle();

        void onClickAiplay();
    }
}
