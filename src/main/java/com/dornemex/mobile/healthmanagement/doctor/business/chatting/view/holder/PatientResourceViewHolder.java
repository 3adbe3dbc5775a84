/*
 * Shows an incoming shared resource, either an article or audio, as a card with the product name,
 * a type label, a cover image and an HTML long description. Tapping the card opens the product's
 * detail page in the web view. The page URL is built at tap time from the configured web host, a
 * detail path chosen by product type, and the product id as a query parameter. Exceptions during
 * binding or opening are caught, so a bad payload leaves an empty or partly filled card.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.content.Context;
import android.util.Log;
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

public class PatientResourceViewHolder extends BasePatientViewHolder {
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

    public PatientResourceViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_recy_msg_receiver_resource);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setValue(MessageTable item, int position) {
        super.setValue(item, position);

        final Context mContext = itemView.getContext();
        ResourcesType mResourcesType = null;
        // Cleared first, so a row with no resource payload, or whose binding fails below, keeps
        // nothing of the previous message.
        tvw_title.setText(null);
        tvw_type.setText(null);
        tvw_content.setText(null);
        ivw_img.setImageDrawable(null);
        view_resource.setOnClickListener(null);
        try {
            mResourcesType = item.getResourcesType();
            if (mResourcesType != null) {
                tvw_title.setText(mResourcesType.getProductName());
                // Only VOICE and ARTICLE get a label. Any other type keeps the type view empty
                // from the clearing above.
                if ("VOICE".equals(mResourcesType.getProductType())) {
                    tvw_type.setText("音频");
                } else if ("ARTICLE".equals(mResourcesType.getProductType())) {
                    tvw_type.setText("文章");
                }
                GlideUtil.initImg(mContext, mResourcesType.getProductCoverImg(), ivw_img);
                // The description goes through the project's rtx Html class rather than
                // android.text.Html.
                tvw_content.setText(Html.fromHtml(mResourcesType.getLongDescription(),0));

                // The listener reads the resource again from the message when tapped, instead of
                // capturing mResourcesType.
                view_resource.setOnClickListener(view -> {
                    try {
                        final ResourcesType resourcesType = item.getResourcesType();
                        if (resourcesType != null) {
                            String weburl = HealthMgmtApplication.getApp().getFunctionConfig().getWebHost();
                            // Only a type equal to ProductType.ARTICLE's string goes to the
                            // article page, for example web host + article path + "?productId=42".
                            // Every other type, VOICE included, builds a voice page URL that uses
                            // voiceId instead.
                            if (resourcesType.getProductType().equals(ProductType.ARTICLE.toString())) {
                                weburl += H5Config.goArtialDetial() + "?productId=" + resourcesType.getProductId();
                            } else {
                                weburl += H5Config.getVoiceDetail() + "?voiceId=" + resourcesType.getProductId();
                            }
                            new NavigationComponent(mContext).goX5WebActivityWithToken(weburl);
                        }
                    } catch (Exception e) {
                        // A failure here, such as a null product type, is logged and the tap does
                        // nothing more.
                        Log.e("PatientResourceViewHolder", "open resource failed", e);
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }
}
