/*
 * A BGABanner carousel built from advertising entries, where each entry becomes an inflated page
 * with an image loaded through GlideUtil. Tapping the image opens the entry's jumpUrl in a web
 * activity with a token, and the bundle carries a hardware-acceleration flag. Tapping the page's
 * close icon hides the whole banner and stores true under a settings key. initData rebuilds the
 * pages and restarts auto play from the first page.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.main.AdvBannerResponse;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;

import java.util.ArrayList;
import java.util.List;

public class AdvBannerView extends BGABanner {

    /**
     * Reused across calls. initBannerView clears it first, so calling initData again replaces the
     * pages instead of adding to them.
     */
    private List<View> viewList; //广告条数据源

    public AdvBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdvBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        viewList = new ArrayList<>();
        // The banner fills its parent's width and wraps its height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void initData(List<AdvBannerResponse.AdvertisingInfo> advBanner) {
        // A null or empty list changes nothing, so earlier pages and auto play stay as they were.
        if (advBanner != null && advBanner.size() > 0) {
            initBannerView(advBanner);
            setData(viewList);
            setCurrentItem(0);
            // The interval is in milliseconds, so pages advance every 5 seconds.
            setAutoPlayInterval(5000);
            startAutoPlay();
        }
    }

    /**
     * 构造广告视图
     *
     * @param advBanner 广告表
     */
    private void initBannerView(List<AdvBannerResponse.AdvertisingInfo> advBanner) {
        viewList.clear();
        for (int i = 0; i < advBanner.size(); i++) {
            final AdvBannerResponse.AdvertisingInfo advertisingInfo = advBanner.get(i);
            viewList.add(getBannerView(advertisingInfo));
        }
    }

    /**
     * 生成广告Item视图
     *
     * @param info 广告实体
     * @return 广告Item
     */
    private View getBannerView(final AdvBannerResponse.AdvertisingInfo info) {
        // Inflating with a null parent means the layout params on the XML root are not applied to
        // the page.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_adv_banner, null);
        ImageView closeView = view.findViewById(R.id.ivw_close);
        ImageView bannerView = view.findViewById(R.id.ivw_banner);
        GlideUtil.initImg(getContext(), info.imgUrl, bannerView);
        bannerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("BUNDLE_KEY_HARDWARE_ACCELERATED", true);
                new NavigationComponent(getContext())
                        .goX5WebActivityWithToken(info.jumpUrl, bundle);
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the banner's own setVisibility, not the page's, so closing any page hides
                // the whole carousel.
                setVisibility(GONE);
                SettingUtils.set(getContext(), "KEY_ADV_BANNER_SHOW", true);
            }
        });

        return view;
    }
}
