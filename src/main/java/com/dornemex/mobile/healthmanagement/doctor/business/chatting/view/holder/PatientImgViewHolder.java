/*
 * Shows an incoming image message. On tap, it opens ImgPagerActivity with every image URL of the
 * session, positioned at this image. The image URL comes from an inherited helper, and the session
 * list is rebuilt from the adapter's current data each time the image is tapped.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.img.ImgPagerActivity;
import com.dornemex.mobile.healthmanagement.widget.RetryImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class PatientImgViewHolder extends BasePatientViewHolder {

    @BindView(R.id.item_msg_chatting_retry_image)
    RetryImageView retryImageView;

    public PatientImgViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_recy_msg_receiver_img_fresco);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setValue(MessageTable item, int position) {
        super.setValue(item, position);
        // Rows without an image type load nothing and get no click listener.
        if (item.getImgType() != null) {
            String url = getImgUrlFromMessageTable(item);
            retryImageView.loadUrl(url);
            retryImageView.setOnClickListener(view -> {
                LinkedHashMap<String, String> sessionImgs = getSessionImgs(getAdapter().getAllData());
                // The pager is not opened when this image has no URL or the session yields no
                // images.
                if (TextUtils.isEmpty(url) || sessionImgs.isEmpty()) {
                    return;
                }
                // The map is a LinkedHashMap, so its values keep insertion order. indexOf returns
                // the first position whose URL equals this one, and the pager opens on that
                // position.
                ArrayList<String> imgUrls = new ArrayList<>(sessionImgs.values());
                Bundle bundle = new Bundle();
                bundle.putInt(ImgPagerActivity.CURRENT_IMG_POSITION,imgUrls.indexOf(url));
                bundle.putStringArrayList(ImgPagerActivity.IMG_URLS,imgUrls);
                new NavigationComponent(view.getContext()).readyGo(ImgPagerActivity.class,bundle);
            });
        }
    }

}
