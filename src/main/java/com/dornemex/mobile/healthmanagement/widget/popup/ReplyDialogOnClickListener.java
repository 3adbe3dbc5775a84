/*
 * Callbacks for a reply dialog: confirm carries a content string along with the view, and cancel
 * carries only the view.
 */
package com.dornemex.mobile.healthmanagement.widget.popup;

import android.view.View;

public interface ReplyDialogOnClickListener {
    void onConfirm(View view, String content);

    void onCancel(View view);
}
