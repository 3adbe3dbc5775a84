/*
 * Builds and runs a modal confirm dialog with a title, an optional message or custom middle view,
 * an optional text input, and cancel and confirm buttons. The Builder collects texts, colors and
 * flags on top of defaults. create() passes it to a private constructor that inflates the layout,
 * binds the views, sizes the window, and then applies each setting through private setters. Button
 * clicks and the back key close the dialog and report CANCEL or CONFIRM to the
 * DialogOnClickListener; in edit mode, confirming with empty input shows an error line instead. A
 * TextWatcher and the hasClickSubmit flag keep that error line in step with the input after the
 * first confirm press.
 */
package com.dornemex.mobile.healthmanagement.widget.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.MaxHeightLayout;

public class TipContentDialog extends AppCompatDialog {
    /**
     * Codes passed as the second argument of DialogOnClickListener.onClick to say which way the
     * dialog was closed.
     */
    public static final int CANCEL = 0;
    public static final int CONFIRM = 1;

    @BindView(R.id.dialog_tips_edt_abs)
    TextView edt_abs;

    @BindView(R.id.dialog_tips_btn_cancel)
    Button btn_cancel;

    @BindView(R.id.dialog_tips_btn_agree)
    Button btn_agree;

    @BindView(R.id.dialog_tips_ll_content)
    LinearLayout ll_content;

    @BindView(R.id.dialog_tips_view_line)
    View view_line;

    @BindView(R.id.dialog_tips_tvw_content)
    TextView tv_tips;

    @BindView(R.id.dialog_tips_edt_content)
    EditText edt_content;

    @BindView(R.id.dialog_tips_error)
    TextView tv_error;

    @BindView(R.id.dialog_tips_ll_content_maxheight)
    MaxHeightLayout maxHeightLayout;

    /**
     * When true, a plain confirm press refuses empty input and shows the error line.
     */
    boolean isInEditMode = false;
    boolean clickDismiss = true;

    private View contentView;
    /**
     * Mirrors whether the cancel button is shown; onKeyDown uses it to choose which code to report
     * for the back key.
     */
    private boolean cancelDisplay;
    private DialogOnClickListener dialogOnClickListener;

    /**
     * Order matters here. setContentView must come before ButterKnife.bind, which finds the
     * annotated views in the dialog's content, and every setter below relies on those bound
     * fields.
     */
    private TipContentDialog(Context context) {
        super(context, R.style.CustomDialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_content_tips, null, true);
        setContentView(contentView);
        ButterKnife.bind(this);
        setMaxWidth();
    }

    private TipContentDialog(Context context, Builder builder) {
        // Delegating first guarantees that all views are bound before any builder value is applied
        // to them.
        this(context);
        cancelDisplay = builder.cancelDisplay;
        setTitleText(builder.title);
        setTitleColor(builder.titleColor);
        setCancelText(builder.cancelText);
        setCancelDisplay(builder.cancelDisplay ? View.VISIBLE : View.GONE);
        setCancelTextColor(builder.cancelColor);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setConfirmText(builder.confirmText);
        setConfirmTextColor(builder.confirmColor);
        setContentText(builder.content);
        setContent(builder.contentView);
        setDialogOnClickListener(builder.dialogOnClickListener);
        setIsInEditMode(builder.isInEditMode);
        // This runs even when edit mode is off, so the hint, the text and the watcher are still
        // set on the hidden input.
        setEditContent(builder.editContentHint, builder.editContentErrorMsg, builder.editContent, builder.editContentMaxLength);
        setOnDismissListener(builder.onDismissListener);
        this.clickDismiss = builder.clickDismiss;
    }

    /**
     * 点击返回之后执行可以根据当前是否可以取消来执行 点击 “取消” 还是 “确认”
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only the first key-down of a back press is handled. It reports CANCEL when the cancel
        // button is shown and CONFIRM otherwise, then cancels and consumes the event. Unlike the
        // confirm button, it never checks for empty input.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (dialogOnClickListener != null) {
                if (cancelDisplay) {
                    dialogOnClickListener.onClick(contentView, CANCEL);
                } else {
                    dialogOnClickListener.onClick(contentView, CONFIRM);
                }
            }
            cancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);//other key will continue work
    }

    private void setIsInEditMode(boolean isInEditMode) {
        this.isInEditMode = isInEditMode;
        edt_content.setVisibility(isInEditMode ? View.VISIBLE : View.GONE);
    }

    private void setEditContent(String editContentHint, String editContentErrorMsg, String editContent, int editContentMaxLength) {
        edt_content.setHint(editContentHint);
        edt_content.setText(editContent);
        tv_error.setText(editContentErrorMsg);
        // Only a positive length installs a filter; the Builder default of -1 leaves input
        // unlimited. setFilters replaces the input's existing filter array.
        if (editContentMaxLength > 0) {
            edt_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editContentMaxLength)});
        }
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The error shows only once confirm has been pressed and the input is empty. For
                // example, confirm on an empty field shows the error, typing "a" hides it, and
                // deleting it shows the error again.
                tv_error.setVisibility(hasClickSubmit && TextUtils.isEmpty(editable.toString()) ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.dialogOnClickListener = dialogOnClickListener;
    }

    /**
     * 取消文字颜色
     *
     * @param color
     */
    private void setCancelTextColor(int color) {
        btn_cancel.setTextColor(color);
    }

    /**
     * 确认颜色
     *
     * @param color
     */
    private void setConfirmTextColor(int color) {
        btn_agree.setTextColor(color);
    }

    /**
     * 标题颜色
     *
     * @param color
     */
    private void setTitleColor(int color) {
        edt_abs.setTextColor(color);
    }

    /**
     * 取消文字
     *
     * @param str
     */
    private void setCancelText(String str) {
        btn_cancel.setText(str);
    }

    /**
     * 确认文字
     *
     * @param str
     */
    public void setConfirmText(String str) {
        btn_agree.setText(str);
    }

    /**
     * 标题
     */
    private void setTitleText(String str) {
        edt_abs.setText(str);
    }

    /**
     * 内容
     *
     * @param str
     */
    private void setContentText(String str) {
        // Null or empty text hides the message view completely rather than leaving a blank line.
        tv_tips.setText(TextUtils.isEmpty(str) ? "" : str);
        tv_tips.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置弹窗中间内容部分
     */
    private void setContent(View contentView) {
        // A null view keeps whatever ll_content already holds from the layout; otherwise its
        // children are replaced by the single given view.
        if (contentView != null) {
            ll_content.removeAllViews();
            ll_content.addView(contentView);
        }
    }

    /**
     * 设置是否隐藏取消
     *
     * @param visibility
     */
    private void setCancelDisplay(int visibility) {
        btn_cancel.setVisibility(visibility);
        view_line.setVisibility(visibility);
        // The agree button's background is set the same way whether cancel is shown or hidden.
        btn_agree.setBackgroundResource(R.drawable.ripple_selector_dialog_button);
    }

    @OnClick(R.id.dialog_tips_btn_cancel)
    protected void btn_cancel_onClick(View v) {
        // cancel() runs before the listener is notified. The listener receives the clicked button,
        // whereas onKeyDown passes contentView.
        cancel();
        if (dialogOnClickListener != null) {
            dialogOnClickListener.onClick(v, CANCEL);
        }
    }

    /**
     * Becomes true on the first confirm press and is never reset; the input's TextWatcher reads
     * it.
     */
    private boolean hasClickSubmit = false;

    @OnClick(R.id.dialog_tips_btn_agree)
    protected void btn_agree_onClick(View v) {
        // Set before any branch, so the watcher starts reporting empty input even when a confirm
        // listener handles the click.
        hasClickSubmit = true;
        // A DialogConfirmOnClickListener takes over the click. It receives this dialog, and the
        // dialog closes only if its isConfirmCancel() returns true; the edit-mode empty check is
        // skipped on this path.
        if (dialogOnClickListener instanceof DialogConfirmOnClickListener) {
            DialogConfirmOnClickListener dialogConfirmOnClickListener = (DialogConfirmOnClickListener) dialogOnClickListener;
            dialogConfirmOnClickListener.onConfirmClick(v, CONFIRM, this);
            if (dialogConfirmOnClickListener.isConfirmCancel()) {
                cancel();
            }
            return;
        }
        // Empty input in edit mode keeps the dialog open and shows the error, and the plain
        // listener is not called.
        if (isInEditMode && TextUtils.isEmpty(getEditContent())) {
            showErrorView(true);
        } else {
            showErrorView(false);
            cancel();
            if (dialogOnClickListener != null) {
                dialogOnClickListener.onClick(v, CONFIRM);
            }
        }
    }

    public String getEditContent() {
        return edt_content.getText().toString();
    }

    public void showErrorView(boolean isVisible) {
        tv_error.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Also replaces the error text, so a message decided at confirm time can override the one from
     * the Builder.
     */
    public void showErrorView(boolean isVisible, String msg) {
        tv_error.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        tv_error.setText(msg);
    }

    @Override
    public void show() {
        // Any exception from super.show() is caught and dropped, so the caller gets no signal if
        // the dialog does not appear.
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    private void setMaxWidth() {
        // scale holds the screen width in pixels, not a density. At 1080 px, round(777.6) gives
        // 778, which is under 800 and kept. At 1440 px, 1037 is capped to 800.
        final float scale = getContext().getResources().getDisplayMetrics().widthPixels;
        long windowWidth = Math.round(scale * 0.72);

        long maxWidth = 800;

        windowWidth = windowWidth > maxWidth ? maxWidth : windowWidth;

        // A transparent window background leaves only the inflated layout visible around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout((int) windowWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted to a Handler on the calling thread, so it runs after onStart returns. The max
        // height is the screen height from UIUtils minus the value UIUtils.dp2px(400) returns.
        new Handler().post(() -> {
            maxHeightLayout.setMaxHeight(UIUtils.getScreenHeight() - UIUtils.dp2px(400));
        });
    }

    /**
     * Collects dialog settings on top of defaults, and every setter returns this for chaining.
     * Each create() call makes a new dialog from the values held at that moment.
     */
    public static class Builder {
        private String title;
        private String content;
        private String confirmText;
        private String cancelText;
        private boolean cancelDisplay;
        private String editContentErrorMsg;

        /**
         * 中间弹窗内容
         */
        private View contentView;
        /**
         * 编辑内容最大长度
         */
        private int editContentMaxLength;
        /**
         * 编辑内容
         */
        private String editContent;
        /**
         * 编辑内容提示
         */
        private String editContentHint;
        /**
         * 标题颜色
         */
        private int titleColor;
        /**
         * 确认颜色
         */
        private int confirmColor;
        /**
         * 取消颜色
         */
        private int cancelColor;
        /**
         * 是否可以用外部点击取消
         */
        private boolean canceledOnTouchOutside;

        private DialogOnClickListener dialogOnClickListener;
        private DialogInterface.OnDismissListener onDismissListener;
        private Context context;
        private boolean isInEditMode = false;
        private boolean clickDismiss = true;

        public Builder(Context context) {
            // Defaults are: cancel button shown, outside taps do not cancel, no input field, and
            // an editContentMaxLength of -1 meaning no length filter.
            cancelDisplay = true;
            title = "温馨提示";
            content = "";
            confirmText = "确定";
            cancelText = "取消";
            editContentErrorMsg = "";
            editContentMaxLength = -1;
            editContent = "";
            editContentHint = "请输入";
            titleColor = Color.BLACK;
            confirmColor = Color.parseColor("#1EC289");
            cancelColor = Color.BLACK;
            canceledOnTouchOutside = false;
            this.context = context;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setCancelDisplay(boolean isNeedDisplay) {
            cancelDisplay = isNeedDisplay;
            return this;
        }

        public Builder setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
            this.dialogOnClickListener = dialogOnClickListener;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setConfirmColor(int color) {
            this.confirmColor = color;
            return this;
        }

        public Builder setEditContent(String editContentHint, int editContentMaxLength) {
            // The input starts empty, and the hint is also passed as the error message.
            return setEditContent(editContentHint, "", editContentHint, editContentMaxLength);
        }

        public Builder setEditContent(String editContentHint, String editContent, int editContentMaxLength) {
            // The hint is also passed as the error message shown on empty submit.
            return setEditContent(editContentHint, editContent, editContentHint, editContentMaxLength);
        }

        public Builder setEditContent(String editContentHint, String editContent, String editContentErrorMsg, int editContentMaxLength) {
            // Turns edit mode on and sets clickDismiss to false; a later setInEditMode call can
            // still switch edit mode back off.
            this.isInEditMode = true;
            this.editContentHint = editContentHint;
            this.editContentErrorMsg = editContentErrorMsg;
            this.editContentMaxLength = editContentMaxLength;
            this.editContent = editContent;
            this.clickDismiss = false;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setInEditMode(boolean inEditMode) {
            this.isInEditMode = inEditMode;
            return this;
        }

        public Builder setClickDismiss(boolean clickDismiss) {
            this.clickDismiss = clickDismiss;
            return this;
        }

        public TipContentDialog create() {
            // Uses the Context given to the Builder's constructor.
            return new TipContentDialog(context, this);
        }
    }
}
