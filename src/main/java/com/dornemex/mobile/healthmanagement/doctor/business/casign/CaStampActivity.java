/*
 * Shows the user's CA seal image and lets them replace it. initViewsAndEvents draws the current
 * seal from the signing component's Base64 string. The toolbar's right button starts the
 * component's seal update. On success, the new picture from the result replaces the old one
 * through the same refresh path.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.casign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import butterknife.BindView;

import cn.org.bjca.sdk.core.bean.ResultBean;

import com.github.chrisbanes.photoview.PhotoView;
import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.component.ca.YwxCaCallBack;
import com.dornemex.mobile.healthmanagement.component.ca.YwxCaSignComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.zenratix.rhymedys.cc.statusbarlibrary.StatusBar;

public class CaStampActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;

    @BindView(R.id.photo_view)
    PhotoView photoView;

    /**
     * No extras are read; the image comes from the signing component instead.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_ca_stamp;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBar.setStatusBarColor(this, "#262626");

        toolbar.setVisibility(View.VISIBLE);
        toolbar.setRightButtonText("修改");
        toolbar.setOnRightClick(view -> {
            // Failures are silent here: only a successful callback shows the message and redraws
            // the seal.
            YwxCaSignComponent.getInstance().setStamp(CaStampActivity.this, new YwxCaCallBack() {
                @Override
                public void onCallback(boolean success, String code, String message, ResultBean resultBean) throws Exception {
                    if (success) {
                        showSuccessToast(message);
                        refresh(resultBean.getStampPic());
                    }
                }
            });
        });
        refresh(YwxCaSignComponent.getInstance().getStampImgBase64(CaStampActivity.this));
    }

    /**
     * The string must be standard Base64. BitmapFactory returns null when the decoded bytes are
     * not an image, and setImageBitmap(null) then leaves the view blank.
     */
    private void refresh(String stampPic) {
        byte[] decodedString = Base64.decode(stampPic, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        photoView.setImageBitmap(decodedByte);
    }
}
