/*
 * Builds a modal loading box in code: a vertical, centred layout with a spinning ProgressBar above
 * a white message line, on a translucent dark background. The window background is made
 * transparent, so only that box shows. show(message) sets the text before showing the dialog.
 */
package com.dornemex.mobile.healthmanagement.widget.bounceprogressbar;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinning progress bar with a message below it.
 */
public class BounceProgressDialog extends Dialog {

    private final TextView messageView;

    public BounceProgressDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android requires window features to be
        // requested before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(40, 40, 40, 40);
        layout.setBackgroundColor(Color.parseColor("#cc000000"));
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        layout.addView(messageView);
        setContentView(layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the box do not close it.
        setCanceledOnTouchOutside(false);
    }

    public void show(String message) {
        messageView.setText(message);
        show();
    }
}
