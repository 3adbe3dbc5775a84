/*
 * Callbacks that a loading-capable view implements so a presenter can push the avatar and cover
 * image URLs, the fetched voice content, and publish or draft-save success back to the screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoiceDetailInfo;

public interface IAudioContentView extends ILoadDataView {
    void setLocalAvatar(String url);

    void setPic(String coverImage);

    void onGetContent(VoiceDetailInfo contentInfo);

    void onApplyPubSuccess();

    void onSaveDruftSuccess();

}
