/*
 * Abstract base for app dialogs that use the PopupStyle theme. Its setContentView override binds
 * ButterKnife fields to the given view and stretches the window to match its parent in both
 * directions. On Lollipop and later it also lets content draw behind a transparent status bar.
 * Subclasses get all of this by calling setContentView(View). setMaxWidth narrows a content view,
 * and dialogOnClickListener holds the caller's click callback for subclasses to use.
 */
package com.dornemex.mobile.healthmanagement.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * @Description: BaseDialog
 */
public abstract class BaseDialog extends AppCompatDialog {

    /**
     * Integer codes 0, 1 and 2 that identify dialog buttons.
     */
    public static final int CANCEL = 0;
    public static final int CONFIRM = 1;
    public static final int CLOSE = 2;

    public static final long MAX_WIDTH = 800;
    public static final long MAX_HEIGHT = 920;

    protected DialogOnClickListener dialogOnClickListener;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.PopupStyle);
    }

    /**
     * 请求计算参数
     */
    private void initArgs() {
        // Dialog 初始化的时候并没有宽高
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getWindow();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window gets a fresh LayoutParams in which only width and height are set, both to
        // match parent.
        window.setAttributes(params);
    }


    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        // ButterKnife fills this dialog's annotated fields from views inside the given view, so
        // subclasses must use this overload for their fields to be bound.
        ButterKnife.bind(this, view);
        initArgs();
        setTranslucentStatus(getContext());
    }

    /**
     * 设置透明黑色的状态栏, 以达到增强状态栏显示效果
     *
     * @param context 上下文
     */
    private void setTranslucentStatus(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Layout stable plus fullscreen lets content extend under the status bar; the
            // system-bar-backgrounds flag is required for setStatusBarColor to take effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * dialog OnClick监听
     *
     * @param dialogOnClickListener
     */
    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.dialogOnClickListener = dialogOnClickListener;
    }

    public void setMaxWidth(View contentView) {
        // Width is 72% of the screen's pixel width, rounded and capped at MAX_WIDTH: a 1080 px
        // screen gives 778, while a 1440 px screen gives 1037, which is cut to 800.
        Long width = Math.round(getContext().getResources().getDisplayMetrics().widthPixels * 0.72);

        if (width > MAX_WIDTH) {
            width = MAX_WIDTH;
        }
        // contentView must already carry layout params, otherwise getLayoutParams returns null
        // here.
        contentView.getLayoutParams().width = width.intValue();
    }
}
