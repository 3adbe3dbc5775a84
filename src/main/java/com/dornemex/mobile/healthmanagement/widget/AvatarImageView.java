/*
 * Shows a circular avatar through Fresco, and picks a placeholder and failure icon from the gender
 * and doctor flag stored on the view. Call setGender and setDoctor before setAvatar, because
 * setAvatar reads them when it sets the icons. setAvatar loads strings starting with "http" as web
 * addresses and any other non-null string as a local file path. It passes the current controller
 * to the new one so Fresco can reuse it.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dornemex.mobile.healthmanagement.doctor.R;

import java.io.File;

public class AvatarImageView extends SimpleDraweeView {

    /**
     * Stays empty until setGender is called, which falls to the last branch of getDefaultIcon.
     */
    private String gender = "";
    private boolean isDoctor = false;

    public AvatarImageView(Context context) {
        super(context);
        init(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 设置头像
     *
     * @param uri 头像网址或本地文件路径
     */
    public void setAvatar(String uri) {
        final GenericDraweeHierarchy hierarchy = getHierarchy();
        hierarchy.setPlaceholderImage(getDefaultIcon());
        hierarchy.setFailureImage(getDefaultIcon());
        RoundingParams params;
        // Reuses existing rounding params so their other settings survive; the 5f corner radius
        // only builds a starting object, since the next line turns on circle rounding either way.
        if (hierarchy.getRoundingParams() != null) {
            params = hierarchy.getRoundingParams();
        } else {
            params = RoundingParams.fromCornersRadius(5f);
        }
        params.setRoundAsCircle(true);
        hierarchy.setRoundingParams(params);

        ImageRequest request;
        // Both "http" and "https" addresses match this prefix; null is parsed as an empty string,
        // not a file path.
        if (uri == null || uri.startsWith("http")) {
            request = ImageRequestBuilder.newBuilderWithSource(
                    Uri.parse(uri == null ? "" : uri))
                    .setProgressiveRenderingEnabled(true)
                    .build();
        } else {
            request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(uri)))
                    .setProgressiveRenderingEnabled(true)
                    .build();
        }
        // Passing the old controller lets Fresco reuse it instead of building a fresh one on every
        // call.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(getController())
                .build();
        setController(controller);
    }

    public void setDoctor(boolean isDoctor) {
        this.isDoctor = isDoctor;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Gender is matched case-sensitively, so only "F" and "M" choose gendered icons; any other
     * value gives doctors the male icon and everyone else the default patient icon.
     */
    private int getDefaultIcon() {
        int rid;
        if ("F".equals(gender)) {
            if (isDoctor) {
                rid = R.mipmap.icon_head_female;
            } else {
                rid = R.mipmap.icon_head_p_female;
            }
        } else if ("M".equals(gender)) {
            if (isDoctor) {
                rid = R.mipmap.icon_head_man;
            } else {
                rid = R.mipmap.icon_head_p_man;
            }
        } else {
            if (isDoctor) {
                rid = R.mipmap.icon_head_man;
            } else {
                rid = R.mipmap.icon_head_p_default;
            }
        }
        return rid;
    }

    public void init(Context context) {

    }
}
