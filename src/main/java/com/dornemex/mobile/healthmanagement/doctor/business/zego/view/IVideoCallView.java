/*
 * Declares what a video-call screen must offer beyond the loading-view contract: updates for the
 * call time text, the patient shown, play and view status, camera on/off switching, and access to
 * the large and small camera views.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.widget.VideoCameraView;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;

public interface IVideoCallView extends ILoadDataView {

    void updateTime(String time);

    void updateInitTimeView(String time);

    void refreshPatient(User user);

    void updatePlayNotify(int status);

    void updateViewStatus(VideoCallStatus status);

    void switchCameraOpen(boolean open,boolean local,VideoCallStatus status);

    VideoCameraView getLargeView();

    VideoCameraView getSmallView();

}
