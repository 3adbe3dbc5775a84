/*
 * Chat row for an image message: the base class fills the shared sender and time parts, then the
 * image is loaded from the message's URL. A tap collects every image URL in the adapter's current
 * messages and opens ImgPagerActivity on that list, starting at this image.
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

public class DoctorImgViewHolder extends BaseDoctorViewHolder {

    @BindView(R.id.item_msg_chatting_retry_image)
    RetryImageView imageView;

    public DoctorImgViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_recy_msg_send_img_fresco);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setValue(MessageTable table, int position) {
        super.setValue(table, position);
        String imgUrl = getImgUrlFromMessageTable(table);
        imageView.loadUrl(imgUrl);
        // The listener captures this bind's imgUrl, so each rebind replaces it with one tied to
        // the current message.
        imageView.setOnClickListener(view->{
            // The map is built at click time from the adapter's current data, so images that
            // arrived after binding are included.
            LinkedHashMap<String, String> map = getSessionImgs(getAdapter().getAllData());
            //图片地址不为空且此session有图片时跳转到图片浏览
            if (!TextUtils.isEmpty(imgUrl) && !map.isEmpty()) {
                // Map values keep insertion order, which becomes the pager order; e.g. values [a,
                // b, c] with imgUrl b gives position 1, and a URL missing from the list gives -1.
                ArrayList<String> keyList = new ArrayList(map.values());
                Bundle bundle = new Bundle();
                bundle.putInt(ImgPagerActivity.CURRENT_IMG_POSITION, keyList.indexOf(imgUrl));
                bundle.putStringArrayList(ImgPagerActivity.IMG_URLS, keyList);
                new NavigationComponent(view.getContext()).readyGo(ImgPagerActivity.class, bundle);
            }

        });
    }
}
