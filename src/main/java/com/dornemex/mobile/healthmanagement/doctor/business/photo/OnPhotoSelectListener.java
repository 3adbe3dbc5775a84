/*
 * Callbacks from the photo grid when an image is selected, deselected, or submitted along with a
 * send-original flag.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.photo;

import com.dornemex.mobile.healthmanagement.widget.image.ImageModel;

public interface OnPhotoSelectListener {
    void onSelected(ImageModel model);

    void onUnSelected(ImageModel model);

    void onSubmit(ImageModel model,boolean sendOrigin);
}
