/*
 * A clickable frame that shows a prescription either as text or, for picture prescriptions, as an
 * image, and opens the matching screen when tapped. initView inflates the layout into the frame
 * itself, binds the child views and makes the frame its own click listener. setText picks the
 * display mode from the stored type, so setType has to be called before setText. onClick then
 * picks the destination from which child is visible.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.component.navigation.PrescriptionNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.img.ImgPagerActivity;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StrUrlSwitchView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.ivw_img)
    ImageView ivw_img;
    @BindView(R.id.tvw_content)
    TextView tvw_content;
    @BindView(R.id.icon_view)
    View icon_view;
    /**
     * The last string given to setText. onClick passes it to the prescription detail navigation,
     * or uses it as the single image URL.
     */
    private String value;
    private String cloudUserId;
    private String type;

    public StrUrlSwitchView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public StrUrlSwitchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StrUrlSwitchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_str_url_switch, this);
        ButterKnife.bind(this);
        setOnClickListener(this);
    }

    public void setText(String string){
        value = string;
        // Picture mode needs both a non-empty string and the type "PICTURE_PRESCRIPTION". Any
        // other type, including a null one, keeps text mode; for example, with type null the
        // string is shown as text.
        if (StringUtils.isEmpty(string) || !"PICTURE_PRESCRIPTION".equals(type)){
            tvw_content.setText(string);
        } else {
            // In picture mode the string is loaded into ivw_img as an image address, and the icon
            // and text are hidden.
            icon_view.setVisibility(GONE);
            tvw_content.setVisibility(GONE);
            ivw_img.setVisibility(VISIBLE);
            GlideUtil.initImg(getContext(), string, ivw_img);
        }
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public void setType(String type){
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        NavigationComponent nav = new NavigationComponent(getContext());
        // The text view's visibility tells the two modes apart, since only picture mode hides it.
        if (tvw_content.getVisibility() == VISIBLE){
            new PrescriptionNavigation(getContext()).onSelectPrescriptionDetail(value);
        }else {
            // The image pager receives a one-element URL list and position 0, copied from this map
            // into the Bundle.
            Map<String, Object> params = new HashMap<>();
            List<String> urls = new ArrayList<>();
            urls.add(value);
            params.put(ImgPagerActivity.IMG_URLS, urls);
            params.put(ImgPagerActivity.CURRENT_IMG_POSITION, 0);
            Bundle extras = new Bundle();
            extras.putInt(ImgPagerActivity.CURRENT_IMG_POSITION, (Integer) params.get(ImgPagerActivity.CURRENT_IMG_POSITION));
            extras.putStringArrayList(ImgPagerActivity.IMG_URLS, (ArrayList<String>) params.get(ImgPagerActivity.IMG_URLS));
            nav.readyGo(ImgPagerActivity.class, extras);
        }
    }
}
