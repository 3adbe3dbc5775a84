/*
 * Shows a map marker's title and snippet in a transparent card. setMarker copies both texts into
 * the labels, hides each label whose text is empty, and hides the whole card when both are empty.
 * setTitle and setSnippet on their own only change the text and the cached string; visibility is
 * recomputed only inside setMarker.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.Marker;
import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Description : 地图Marker上方InfoWindow-将Marker放入InfoWindow扩展化以实现常驻
 */

public class NursingMarkerInfoView extends LinearLayout {

    @BindView(R.id.nursing_marker_title)
    TextView tvTitle;
    @BindView(R.id.nursing_marker_snippet)
    TextView tvSnippet;

    @BindView(R.id.nursing_marker_root)
    LinearLayout rootView;

    /**
     * Holds the marker this card was last filled from; it is not read within this class.
     */
    Marker marker;
    private String title;
    private String snippet;

    public NursingMarkerInfoView(Context context) {
        super(context);
        init(context);
    }

    public NursingMarkerInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(getResources().getColor(R.color.transparent));
        LayoutInflater.from(context).inflate(R.layout.layout_nursing_marker_info, this, true);
        ButterKnife.bind(this, this);
    }

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
        tvSnippet.setText(snippet);
    }

    /**
     * Reads the cached strings, not the label text; e.g. title "A" with an empty snippet keeps the
     * card visible while only the snippet label is gone.
     */
    private void refreshStatus() {
        rootView.setVisibility(TextUtils.isEmpty(title) && TextUtils.isEmpty(snippet) ? GONE : VISIBLE);
    }

    /**
     * The marker must be non-null; its title and snippet go through the setters first so the
     * cached fields are current before the visibility checks below.
     */
    public void setMarker(Marker marker) {
        this.marker = marker;

        setTitle(marker.getTitle());
        setSnippet(marker.getSnippet());

        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tvSnippet.setVisibility(TextUtils.isEmpty(snippet) ? GONE : VISIBLE);

        refreshStatus();
    }
}
