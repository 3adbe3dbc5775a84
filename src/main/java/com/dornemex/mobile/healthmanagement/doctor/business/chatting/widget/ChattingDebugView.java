/*
 * Shows an AlertDialog with a single text field and passes its text, unchanged, to the registered
 * CallBack when the confirm button is pressed; cancel only closes the dialog. setCallback returns
 * the instance so it can be chained before show, and it must be set before confirm is tapped.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

/**
 * Debug dialog: the pasted text is handed to the callback, and a failure while handling it is
 * reported through onError.
 */
public class ChattingDebugView {
    private final Context context;
    private CallBack callBack;

    public ChattingDebugView(Context context) {
        this.context = context;
    }

    public ChattingDebugView setCallback(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void show() {
        EditText editText = new EditText(context);
        editText.setHint("粘贴消息 JSON");
        new AlertDialog.Builder(context)
                .setTitle("调试消息")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Only RuntimeExceptions thrown by onCallBack are caught. String.valueOf turns
                    // a null message into the text "null", so onError never gets null.
                    try {
                        callBack.onCallBack(editText.getText().toString());
                    } catch (RuntimeException e) {
                        callBack.onError(String.valueOf(e.getMessage()));
                    }
                })
                .show();
    }

    public interface CallBack {
        void onCallBack(String result);

        void onError(String error);
    }
}
