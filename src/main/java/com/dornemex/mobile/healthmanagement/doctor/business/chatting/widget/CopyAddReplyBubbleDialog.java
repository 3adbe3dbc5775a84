/*
 * Shows a black bubble next to a chat message offering copy and, optionally, add to quick reply.
 * The constructor styles the bubble, inflates the content and binds its views, and both clicks go
 * to onClick, which forwards to CopyBubbleDialogListener and then closes the dialog. setListener
 * and setIsCopy return the dialog so calls can be chained before it is shown.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

public class CopyAddReplyBubbleDialog extends BubbleDialog implements View.OnClickListener {
    @BindView(R.id.tvw_copy)
    TextView tvw_copy;
    @BindView(R.id.tvw_add_quickReply)
    TextView tvw_add_quickReply;
    @BindView(R.id.view_line)
    View view_line;

    private CopyBubbleDialogListener listener;

    public CopyAddReplyBubbleDialog(Context context) {
        super(context);
        BubbleLayout bubbleLayout = new BubbleLayout(context);
        int mWColor = Color.BLACK;
        bubbleLayout.setBubbleColor(mWColor);
        bubbleLayout.setShadowColor(Color.BLACK);
        bubbleLayout.setShadowX(0);
        bubbleLayout.setShadowY(0);
        setOffsetY(8);
        setTransParentBackground();
        setBubbleLayout(bubbleLayout);
        autoPosition(Auto.UP_AND_DOWN);
        calBar(true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bubble_text_copy, null);
        addContentView(view);
        initView(view);
        // The fields are filled here, after initView, so setIsCopy works only once the constructor
        // has finished; initView sets its listeners by id and does not need them.
        ButterKnife.bind(this, view);
    }

    private void initView(View view) {
        view.findViewById(R.id.tvw_copy).setOnClickListener(this);
        view.findViewById(R.id.tvw_add_quickReply).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvw_copy:
                if (listener != null) {
                    listener.onCopy();
                }
                break;
            case R.id.tvw_add_quickReply:
                if (listener != null) {
                    listener.onAddReply();
                }
                break;
        }
        // Dismisses after any click, even when no listener is set.
        dismiss();
    }

    public CopyAddReplyBubbleDialog setListener(CopyBubbleDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public CopyAddReplyBubbleDialog setIsCopy(boolean isCopy) {
        // Restores the two-button layout first, so a dialog reused for copy only and then for a
        // reply message shows both options again; the padding values are raw pixels.
        tvw_add_quickReply.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.VISIBLE);
        tvw_copy.setPadding(10, 0, 18, 0);

        //如果是复制按钮，隐藏添加到快捷回复
        if(isCopy) {
            tvw_copy.setPadding(10, 0, 10, 0);
            view_line.setVisibility(View.GONE);
            tvw_add_quickReply.setVisibility(View.GONE);
        }
        return this;
    }

    public interface CopyBubbleDialogListener {
        void onCopy();

        void onAddReply();
    }
}
