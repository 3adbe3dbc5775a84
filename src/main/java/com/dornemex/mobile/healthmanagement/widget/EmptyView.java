/*
 * Placeholder layout for an empty or failed state. It inflates empty_view into itself, binds its
 * text and image, then applies an optional message and drawable from XML attributes. setEmptyText
 * and setErrorText each reset the image to a fixed mipmap, so a custom drawable must be set after
 * them to stay visible.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmptyView extends LinearLayout {

    @BindView(R.id.ll_empty_view)
    View root;

    @BindView(R.id.empty_text)
    TextView emptyText;

    @BindView(R.id.empty_img)
    ImageView empty_img;


    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        // attachToRoot true puts the layout's children inside this LinearLayout, where
        // ButterKnife.bind then finds them.
        LayoutInflater.from(context).inflate(R.layout.empty_view, this, true);
        ButterKnife.bind(this, this);

        // Attributes are read by raw index, so the entry order of this styleable decides that
        // index 1 is the text and index 0 the drawable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        String emptyTestStr = typedArray.getString(1);
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();

        root.setVisibility(VISIBLE);
        // Order matters here: setEmptyText resets the image to the default, then setEmptyImg
        // overrides it only when XML supplied a drawable.
        setEmptyText(emptyTestStr);
        setEmptyImg(drawable);
    }

    public void setEmptyText(String text) {
        // A null or empty message keeps the current text, but the image is reset either way.
        if (!TextUtils.isEmpty(text))
            emptyText.setText(text);
        empty_img.setImageResource(R.mipmap.pic_empty);
    }

    public void setEmptyImg(Drawable drawable) {
        if (drawable != null)
            empty_img.setImageDrawable(drawable);
    }

    public void setErrorText(String text) {
        if (!TextUtils.isEmpty(text))
            emptyText.setText(text);
        empty_img.setImageResource(R.mipmap.img_empty_apply);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
