/*
 * Shows short toasts in a custom layout, either plain or with an icon-font glyph for success,
 * error or warning. Each public show method passes its message and an optional icon string to
 * getToast. getToast inflates layout_toast, fills the icon and text views, and returns the toast
 * for the caller to show. The constructor keeps only the application context, so the helper holds
 * no reference to an activity.
 */
package com.dornemex.mobile.healthmanagement.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class Toastor {
    private Context context;

    public Toastor(Context context) {
        this.context = context.getApplicationContext();
    }

    private Toast getToast(String s, String icon) {
        Toast t = Toast.makeText(context, s, Toast.LENGTH_SHORT);
        LayoutInflater inflate = LayoutInflater.from(context);
        View v = inflate.inflate(R.layout.layout_toast, null, true);
        TextView text = (TextView) v.findViewById(R.id.toast_text);
        IconFontTextView iconFontView = (IconFontTextView) v.findViewById(R.id.toast_icon);
        // With an icon, the glyph is visible, the text is capped at 100dp and the toast is
        // centred. Without one, the glyph is GONE and the text may span 250dp at the default toast
        // position.
        iconFontView.setVisibility(TextUtils.isEmpty(icon) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(icon)) {
            iconFontView.setText(icon);
            text.setMaxWidth(UIUtils.dp2px(100));
            t.setGravity(Gravity.CENTER, 0, 0);
        } else {
            text.setMaxWidth(UIUtils.dp2px(250));
        }
        text.setText(s);
        t.setView(v);
        return t;
    }

    public void showToast(String msg) {
        // A null icon selects the plain, text-only variant.
        Toast toast = getToast(msg, null);
        toast.show();
    }

    public void showSuccessToast(String msg) {
        // The icon glyph comes from a string resource and is drawn by the IconFontTextView.
        Toast toast = getToast(msg, context.getString(R.string.toast_icon_right));
        toast.show();
    }

    public void showErrorToast(String msg) {
        Toast toast = getToast(msg, context.getString(R.string.toast_icon_fail));
        toast.show();
    }

    public void showWarningToast(String msg) {
        Toast toast = getToast(msg, context.getString(R.string.toast_icon_warning));
        toast.show();
    }
}
