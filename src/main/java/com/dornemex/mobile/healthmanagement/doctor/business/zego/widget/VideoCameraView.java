/*
 * A LinearLayout holding a camera TextureView and an overlay shown while the camera is off. The
 * constructor inflates layout_video_texture into itself, binds the four child views, then applies
 * the label text and overlay orientation from its XML attributes. switchOpen toggles the overlay.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class VideoCameraView extends LinearLayout {

    @BindView(R.id.layout_video_icon)
    IconFontTextView iconCamera;

    @BindView(R.id.layout_video_texture)
    TextureView textureView;

    @BindView(R.id.layout_video_text)
    TextView textView;

    @BindView(R.id.layout_video_close_layout)
    LinearLayout closeLayout;

    /**
     * Only the XML constructor exists, so this view is created from a layout.
     */
    public VideoCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_video_texture, this, true);
        ButterKnife.bind(this, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoCameraView);
        // Attributes are read by index in the VideoCameraView styleable: index 1 is the label
        // text, and index 0 is the orientation, which falls back to the layout's own orientation
        // when unset.
        String text = typedArray.getString(1);
        int index = typedArray.getInt(0, closeLayout.getOrientation());
        // Recycling comes after both reads, since a recycled TypedArray can no longer be read.
        typedArray.recycle();
        textView.setText(text);
        closeLayout.setOrientation(index);
    }


    public TextureView getTextureView(){
        return this.textureView;
    }

    public void switchOpen(boolean open){
        // open true hides the closed-camera overlay; false shows it.
        closeLayout.setVisibility(open?GONE:VISIBLE);

    }

}
