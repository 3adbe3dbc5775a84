/*
 * Builds the message body shown inside a group message row. addContentView clears the container
 * and picks a layout from the numeric message type. Each init method then parses the stored JSON
 * content body into a MessageTable and fills the layout only when the matching typed section is
 * present. Voice taps go to the one VoiceHandle owned by this instance. Resource taps cast the
 * context to BaseActivity, so a resource page opens only when this was built with such an
 * activity; otherwise the error is logged.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.handle;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.greendao.GroupMessageTable;
import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageType;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VoiceType;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class GroupMsgTypeContentHandle {

    private Context context;
    private VoiceHandle voiceHandle;

    public GroupMsgTypeContentHandle(Context context) {
        this.context = context;
        voiceHandle = new VoiceHandle();
    }

    public void addContentView(LinearLayout llt_content, GroupMessageTable groupMessage) {
        // The container is reused by recycled rows, so the old content is removed before the new
        // view is added.
        llt_content.removeAllViews();
        // The text layout is the default: a message type that matches none of the branches still
        // gets this layout, added with nothing filled in.
        View view = LayoutInflater.from(context).inflate(R.layout.include_view_group_msg_text, null);
        if (groupMessage.getMsgType_int() == MessageType.TEXT.value) {
            initText(view, groupMessage);

        } else if (groupMessage.getMsgType_int() == MessageType.IMG.value) {
            // Images replace the inflated layout with a bare ImageView instead of filling a
            // layout.
            view = initImg(groupMessage);

        } else if (groupMessage.getMsgType_int() == MessageType.VOICE.value) {
            view = LayoutInflater.from(context).inflate(R.layout.item_group_msg_voice, null);
            initVoice(view, groupMessage);

        } else if (groupMessage.getMsgType_int() == MessageType.RESOURCE.value) {
            view = LayoutInflater.from(context).inflate(R.layout.include_recy_msg_send_resource, null);
            initResource(view, groupMessage);

        }
        llt_content.addView(view);
    }

    private void initText(View view, GroupMessageTable groupMessage) {
        TextView tvw_content = (TextView) view.findViewById(R.id.tvw_content);
        // If the body fails to parse or has no text section, the text view keeps whatever the
        // layout defines.
        MessageTable messageTable = GsonUtils.json2b(groupMessage.getContentBody(), MessageTable.class);
        if (messageTable != null && messageTable.getTextType() != null) {
            tvw_content.setText(messageTable.getTextType().getContent());
        }
    }

    private ImageView initImg(GroupMessageTable groupMessage) {
        MessageTable messageTable = GsonUtils.json2b(groupMessage.getContentBody(), MessageTable.class);
        // The ImageView is returned even without an image section, in which case it has no layout
        // params and no picture.
        ImageView imageView = new ImageView(context);
        if (messageTable != null && messageTable.getImgType() != null) {
            String picUrl = messageTable.getImgType().getPicUrl();
            // A fixed 120 by 180 dp box, converted to pixels for the screen density.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(DisplayUtils.dip2px(context, 120),
                            DisplayUtils.dip2px(context, 180));

            imageView.setLayoutParams(params);
            GlideUtil.initImg(context, picUrl, imageView);
        }
        return imageView;
    }


    private void initVoice(View view, GroupMessageTable groupMessage) {
        MessageTable messageTable = GsonUtils.json2b(groupMessage.getContentBody(), MessageTable.class);
        if (messageTable != null && messageTable.getVoiceType() != null) {
            VoiceType voice = messageTable.getVoiceType();
            // Integer division truncates, so a duration of 2500 shows as 2".
            long length = voice.getDuration() / 1000;
            TextView voice_control = (IconFontTextView) view.findViewById(R.id.voice_control);
            TextView tv_voice_total_time = (TextView) view.findViewById(R.id.tv_voice_total_time);
            tv_voice_total_time.setText(length + "\"");
            // The VoiceType is stored as the tag so that VoiceHandle can read the URL of the clip
            // that was tapped.
            voice_control.setTag(messageTable.getVoiceType());
            voice_control.setOnClickListener(playVoicOnClickListenser);
        }
    }

    private View.OnClickListener playVoicOnClickListenser = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            voiceHandle.stopAndPlayVoic(v);
        }
    };

    private void initResource(View view, GroupMessageTable groupMessage) {
        MessageTable messageTable = GsonUtils.json2b(groupMessage.getContentBody(), MessageTable.class);
        if (messageTable != null && messageTable.getResourcesType() != null) {
            ResourcesType resourcesType = messageTable.getResourcesType();

            TextView tvw_article_title = (TextView) view.findViewById(R.id.tvw_article_title);
            TextView tvw_type = (TextView) view.findViewById(R.id.tvw_type);
            ImageView ivw_img = (ImageView) view.findViewById(R.id.ivw_img);
            TextView tvw_content = (TextView) view.findViewById(R.id.tvw_content);

            tvw_article_title.setText(resourcesType.getProductName());
            // Product types other than these two leave the type label as the layout defines it.
            if ("VOICE".equals(resourcesType.getProductType())) {
                tvw_type.setText("音频");

            } else if ("ARTICLE".equals(resourcesType.getProductType())) {
                tvw_type.setText("文章");

            }
            GlideUtil.initImg(context, resourcesType.getProductCoverImg(), ivw_img);
            tvw_content.setText(resourcesType.getLongDescription());

            // The tag gives the click listener the product whose page it should open.
            view.setTag(resourcesType);
            view.setOnClickListener(resourceTypeOnClickListense);
        }
    }

    private View.OnClickListener resourceTypeOnClickListense = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any exception while building the address or opening the page is logged, and the
            // click then does nothing.
            try {
                ResourcesType resourcesType = (ResourcesType) v.getTag();
                // The page address starts from the configured web host: articles use the article
                // detail path with a productId parameter, and every other product type uses the
                // voice detail path with a voiceId parameter.
                String host = HealthMgmtApplication.getApp().getFunctionConfig().getWebHost();
                String url = "";
                if (resourcesType.getProductType().equals(ProductType.ARTICLE.toString())) {
                    url = host + H5Config.goArtialDetial() + "?productId=" + resourcesType.getProductId();
                } else {
                    url = host + H5Config.getVoiceDetail() + "?voiceId=" + resourcesType.getProductId();
                }
                if (resourcesType != null) {
                    ((BaseActivity) context).goX5WebActivityWithToken(url);
                }
            } catch (Exception e) {
                Log.e("GroupMsgTypeContent", "Failed to open resource page", e);
            }
        }
    };

}
