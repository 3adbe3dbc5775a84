/*
 * A compound image view that shows a Fresco drawee together with a loading spinner and a
 * tap-to-retry failure view. loadUrl builds an image request from either a web URL or a local file
 * path. It attaches a listener that toggles the spinner and the failure view as the request is
 * submitted, renders or fails, then installs the resulting controller. Click listeners set on this
 * view are passed to the drawee.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dornemex.mobile.healthmanagement.doctor.R;

import java.io.File;

public class RetryImageView extends LinearLayout {

    @BindView(R.id.item_msg_chatting_drawee)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.item_msg_chatting_loading)
    ProgressBar loading;
    @BindView(R.id.item_msg_chatting_drawee_failed)
    View failedView;

    public RetryImageView(Context context) {
        super(context);
        init(context);
    }

    public RetryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.retry_img_fresco, this, true);
        ButterKnife.bind(this, this);
    }

    public void loadUrl(String url) {
        // A null url becomes empty, which goes to the file branch below instead of throwing on
        // startsWith.
        if(url == null)
            url = "";

        // Submitting shows only the spinner, a failure shows only the retry view, and any
        // intermediate or final image hides both.
        BaseControllerListener ctrlListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                loading.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                loading.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
            }

            @Override
            public void onSubmit(String id, Object callerContext) {
                loading.setVisibility(View.VISIBLE);
                failedView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                loading.setVisibility(View.GONE);
                failedView.setVisibility(View.VISIBLE);
            }
        };
        // Anything starting with "http", https included, is parsed as a URI; every other string is
        // treated as a file path, so "/sdcard/a.jpg" becomes a file URI.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(url.startsWith("http") ? Uri.parse(url) : Uri.fromFile(new File(url)))
                .setProgressiveRenderingEnabled(true)
                .build();
        // Passing the current controller as the old one lets Fresco reuse it instead of building a
        // new one on every load.
        PipelineDraweeControllerBuilder ctrl = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setControllerListener(ctrlListener)
                .setOldController(simpleDraweeView.getController());
        final DraweeController controller = ctrl.build();
        // Setting this same controller again from the failure view resubmits the request, which
        // fires onSubmit and brings the spinner back.
        simpleDraweeView.setController(controller);

        // Tapping the failure view retries the load with the same controller
        failedView.setOnClickListener(v -> simpleDraweeView.setController(controller));
    }

    /**
     * Overridden so that clicks are handled by the drawee child that fills the image area; the
     * LinearLayout itself never receives this listener.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        simpleDraweeView.setOnClickListener(l);
    }
}
