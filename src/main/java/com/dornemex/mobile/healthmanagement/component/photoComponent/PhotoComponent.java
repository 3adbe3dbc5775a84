/*
 * Entry point for picking images. A Builder fills a PhotoSetting that carries a random callback
 * ID, and open() asks for camera and storage permissions. It then opens the camera, the album or a
 * two-item chooser, and each choice launches PhotoTransferActivity. The callback is parked in
 * PhotoCallbackPool under the setting's ID while only the setting travels in the intent, so the
 * activity reports its results by that ID. If permission is refused, nothing happens.
 */
package com.dornemex.mobile.healthmanagement.component.photoComponent;

import android.content.Context;
import android.content.Intent;

import com.dornemex.mobile.healthmanagement.component.PermissionComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.widget.PopupContentView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PhotoComponent implements Serializable {
    private Context context;
    private PhotoSetting photoSetting;
    private PhotoCallBack photoCallBack;

    private PhotoComponent(Context context, Builder builder) {
        this.context = context;
        this.photoSetting = builder.setting;
        this.photoCallBack = builder.photoCallBack;
    }


    /**
     * Registration must come before the activity starts so the ID is already in the pool when a
     * result arrives; type 0 means camera and 1 means album, matching how PhotoTransferActivity
     * reads the "type" extra.
     */
    private void openTransferActivity(int type) {
        PhotoCallbackPool.register(photoSetting.getCallbackId(), photoCallBack);
        Intent intent = new Intent(context, PhotoTransferActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("photoSetting", photoSetting);
        context.startActivity(intent);
    }

    public void open() {
        List<String> permissions = new ArrayList<>();
        permissions.addAll(PermissionModel.CAMERA.getPermissions());
        permissions.addAll(PermissionModel.READ_WRITE_EXTERNAL_STORAGE.getPermissions());
        PermissionComponent.requestPermission(context, permissions, isAllowed -> {
            if (isAllowed) {
                // Album only when the camera is hidden, and camera-only mode skips the chooser;
                // otherwise popup position 0 opens the camera and position 1 the album.
                if (!photoSetting.getShowCamera()) {
                    openPhoto();
                } else if (photoSetting.getMode() == PhotoSetting.MODE_CAMERA_ONLY) {
                    openCamera();
                } else {
                    new PopupContentView
                            .Builder(context)
                            .setTitleEnable(false)
                            .setBottomCancelEnable(true)
                            .setContent(new String[]{"拍照", "相册"}, new PopupContentView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelect(int position, String text) {
                                    if (position == 0) {
                                        openCamera();
                                    } else if (position == 1) {
                                        openPhoto();
                                    }
                                }
                            })
                            .create().showPopupWindow();
                }
            }
        });

    }

    private void openCamera() {
        openTransferActivity(0);
    }

    private void openPhoto() {
        openTransferActivity(1);
    }

    public static class Builder {
        PhotoSetting setting;
        Context context;

        private PhotoCallBack photoCallBack;


        /**
         * Each builder gets its own UUID, so separate components never share a pool entry.
         */
        public Builder(Context context) {
            String callbackId = UUID.randomUUID().toString();
            this.setting = new PhotoSetting();
            this.context = context;
            this.setting.setCallbackId(callbackId);
        }

        /**
         * The component keeps the builder's own PhotoSetting object, so builder calls made after
         * create() still change the component's settings.
         */
        public PhotoComponent create() {
            return new PhotoComponent(context, this);
        }

        public Builder maxNum(int maxNum) {
            setting.setMaxNum(maxNum);
            return this;
        }

        public Builder showCamera(boolean isShowCamera) {
            setting.setShowCamera(isShowCamera);
            return this;
        }

        public Builder selectMode(int mode) {
            setting.setMode(mode);
            return this;
        }

        public Builder setPhotoCallBack(PhotoCallBack photoCallBack) {
            this.photoCallBack = photoCallBack;
            return this;
        }

        public Builder setCrop(boolean isCrop) {
            setting.setCrop(isCrop);
            return this;
        }

        public Builder setCompress(boolean isCompress) {
            setting.setCompress(isCompress);
            return this;
        }
    }

    /**
     * Takes effect on the next open(), because the callback is registered only when the transfer
     * activity is launched.
     */
    public PhotoComponent setPhotoCallBack(PhotoCallBack photoCallBack) {
        this.photoCallBack = photoCallBack;
        return this;
    }
}
