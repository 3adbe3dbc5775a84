/*
 * Provides a clickable location button: each click asks an LbsClient to start locating, and an
 * internal listener recolors the icon while locating and forwards each start, success or failure
 * event to an optional outside listener. The icon field is filled by ButterKnife during init, so
 * both constructors run init before any callback can touch it. The client is stopped after each
 * success or failure, so the next fix needs another click.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.component.lbs.LbsClient;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

/**
 * Description : 位置
 */

public class NursingLocationPointView extends LinearLayout {

    private LbsClient client;
    private LbsClient.OnLocationChangeListener listener;

    private int cl_888888;
    private int cl_primary;


    public NursingLocationPointView(Context context) {
        super(context);
        init(context);
    }

    public NursingLocationPointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @BindView(R.id.nursing_lbs_location_point_icon)
    IconFontTextView iconfont;

    /**
     * Inflates the layout into this view as its own children, binds iconfont, reads both colors
     * once, and installs the click handler that starts locating.
     */
    void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_nursing_lbs_location_point, this, true);

        ButterKnife.bind(this, this);

        cl_888888 = context.getResources().getColor(R.color.cl_888888);
        cl_primary = context.getResources().getColor(R.color.colorPrimary);

        client = new LbsClient(context);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                client.startLocation(innerOnLocationChangeListener);
            }
        });

    }

    /**
     * May be set or replaced at any time; it is read at each callback, and null just means events
     * are not forwarded.
     */
    public void setOnLocationChangeListener(LbsClient.OnLocationChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Owned by this view and handed to the client on every click; each callback updates the icon
     * before notifying the outside listener.
     */
    LbsClient.OnLocationChangeListener innerOnLocationChangeListener = new LbsClient.OnLocationChangeListener() {
        @Override
        public void onLocationStart() {
            iconfont.setTextColor(cl_primary);
            if (listener != null) {
                listener.onLocationStart();
            }
        }

        @Override
        public void onLocationSuccess(LbsPointModel location) {
            // Stopping here ends updates after the first fix, and the icon goes back to grey.
            client.stop();
            iconfont.setTextColor(cl_888888);
            if (listener != null) {
                listener.onLocationSuccess(location);
            }
        }

        @Override
        public void onLocationFailed(int errorCode, String errorMsg) {
            client.stop();
            iconfont.setTextColor(cl_888888);
            if (listener != null) {
                listener.onLocationFailed(errorCode, errorMsg);
            }
        }
    };
}
