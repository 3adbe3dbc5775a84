/*
 * Avatar body for a map marker: it inflates its layout into itself and binds ivAvatar, so a caller
 * can set the image and then render the whole view, as NursingLbsMapView does for its target icon.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class NursingLbsAvatarView extends LinearLayout {

    @BindView(R.id.nursing_lbs_avatar_img)
    ImageView ivAvatar;


    public NursingLbsAvatarView(Context context) {
        super(context);
        init(context);
    }

    public NursingLbsAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this view before binding so that the image view can be found
        // inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_nursing_lbs_avator, this, true);
        ButterKnife.bind(this, this);
    }

    public ImageView getIvAvatar() {
        return ivAvatar;
    }

    public interface OnLoadListener{
        void onLoadSuccess();
        void onLoadFailed();
    }
}
