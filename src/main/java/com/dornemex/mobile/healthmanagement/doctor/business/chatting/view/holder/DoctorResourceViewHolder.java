/*
 * Shows a sent resource message in the chat, either an article or an audio item. The row has a
 * title, a type label, a cover image and a rich-text description. Tapping the row opens the
 * resource's web page with the user's token. setValue first blanks every view and then fills them
 * from the item's ResourcesType. The click handler builds its URL at click time from the
 * configured web host and a path chosen by product type. Any exception during binding or clicking
 * is swallowed, so a failure leaves the row partly filled or the tap without effect.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.widget.rtx.Html;

/**
 * 图文、音频的资源
 */
public class DoctorResourceViewHolder extends BaseDoctorViewHolder {


    @BindView(R.id.ivw_img)
    ImageView ivw_img;

    @BindView(R.id.tvw_type)
    TextView tvw_type;

    @BindView(R.id.tvw_article_title)
    TextView tvw_title;

    @BindView(R.id.tvw_content)
    TextView tvw_content;

    @BindView(R.id.view_resource)
    View view_resource;


    /**
     * The superclass inflates the resource layout, so the annotated fields can only be bound after
     * super returns.
     */
    public DoctorResourceViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_recy_msg_send_resource);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setValue(final MessageTable item,int position) {
        super.setValue(item,position);
        // Everything below runs inside this catch-all, so an exception part way through stops the
        // filling and is ignored.
        try {

            Context context = itemView.getContext();
            ResourcesType resourcesType = item.getResourcesType();
            // The texts, image and click listener are cleared first, so a row with no resource
            // payload, or whose binding fails below, keeps nothing of the previous item.
            tvw_title.setText("");
            tvw_type.setText("");
            tvw_content.setText("");
            ivw_img.setImageDrawable(null);
            view_resource.setOnClickListener(null);
            if(resourcesType != null){
                tvw_title.setText(resourcesType.getProductName());
                //音频
                if ("VOICE".equals(resourcesType.getProductType())) {
                    // Only "VOICE" and "ARTICLE" set a type label; any other product type leaves
                    // it cleared.
                    tvw_type.setText("音频");
                } else if ("ARTICLE".equals(resourcesType.getProductType())) {
                    //图文
                    tvw_type.setText("文章");
                }
                // The cover image is loaded for every resource type, including types that get no
                // label.
                GlideUtil.initImg(context,resourcesType.getProductCoverImg(),ivw_img);
                tvw_content.setText(Html.fromHtml(resourcesType.getLongDescription(),0));
                // The listener reads the resource from the item again when tapped, instead of
                // using the value captured at bind time.
                view_resource.setOnClickListener(v -> {
                    try {

                        ResourcesType resources = item.getResourcesType();
                        if(resources != null){
                            String webHost = HealthMgmtApplication.getApp().getFunctionConfig().getWebHost();
                            // Only an exact match with ARTICLE gives the article path and the
                            // productId parameter. Every other type, VOICE included, gets the
                            // voice path and the voiceId parameter. For example, ARTICLE with
                            // product 42 gives the web host, then the article path, then
                            // "?productId=42". A null product type throws here and the tap does
                            // nothing.
                            String url  = resources.getProductType().equals(ProductType.ARTICLE.toString()) ?
                                    //图文
                                    webHost + H5Config.goArtialDetial() + "?productId=" + resources.getProductId() :
                                    //音频
                                    webHost + H5Config.getVoiceDetail() + "?voiceId=" + resources.getProductId();
                            NavigationComponent navigationComponent = new NavigationComponent(context);
                            navigationComponent.goX5WebActivityWithToken(url);
                        }

                    } catch (Exception ignored) {

                    }
                });

            }

        } catch (Exception ignored) {

        }

    }
}
