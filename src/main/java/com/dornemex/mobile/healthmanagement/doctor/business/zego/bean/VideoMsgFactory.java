/*
 * Builds the records of a video call. createSendMsgTable makes a doctor-sent text message that
 * carries a behavior code, and createBehavior reads such a message back into a VideoCallBehavior.
 * convertBehavior2Table and uploadBehavior produce a VideoMessageTable and queue it through
 * VideoMessageUploadTask, and createSaveMsgTable later turns a stored table into a chat entry.
 * encode and decode wrap a message as URL-encoded JSON. Both message builders read the doctor's id
 * and name from HealthMgmtApplication and call getDoctorInfo() without a null check.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.bean;

import android.content.Context;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.VideoMessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.app.task.VideoMessageUploadTask;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.constant.Message.ChatType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageUserType;
import com.dornemex.mobile.healthmanagement.constant.Message.MsgBizType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.TextType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VideoCallType;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class VideoMsgFactory {
    /**
     * Used only to construct the VideoMessageUploadTask in uploadBehavior.
     */
    private Context context;

    public VideoMsgFactory(Context context) {
        this.context = context;
    }

    /**
     * The text content is the behavior's protocol code, for example "kdvc:2002" for
     * DOCTOR_HANG_UP, so the receiver can turn it back into the same constant with
     * VideoCallBehavior.match. The message time is the current time.
     */
    public MessageTable createSendMsgTable(User patient, VideoCallBehavior callBehavior){
        MessageTable messageTable = new MessageTable();
        messageTable.setMsgType(MessageType.TEXT.value);
        User doctorUser = new User();
        doctorUser.setUserId(HealthMgmtApplication.getApp().getDoctorOpenId());
        doctorUser.setUserName(HealthMgmtApplication.getApp().getDoctorInfo().getDoctorName());
        doctorUser.setUserType(MessageUserType.DOCTOR);
        messageTable.setFromUser(doctorUser);
        messageTable.setToUser(patient);
        messageTable.setMsgBizType(5);
        messageTable.setChatType(ChatType.SYSTEM);
        messageTable.setMsgTime(TimeComponent.getInstance().getNowTime());
        TextType textType = new TextType();
        textType.setContent(callBehavior.getContent());
        messageTable.setTextType(textType);
        return messageTable;
    }

    /**
     * Both videoTable.getPatient() and getVideoCallBehavior() are dereferenced, so they must be
     * non-null. The shown text is the display text plus the count time: DOCTOR_HANG_UP with count
     * time "05:12" gives "通话时长05:12", and DOCTOR_CANCEL with an empty count time gives "已取消".
     */
    public MessageTable createSaveMsgTable(VideoMessageTable videoTable) {
        User patientUser = videoTable.getPatient();
        VideoCallBehavior videoCallBehavior = videoTable.getVideoCallBehavior();
        String showDoctorInfo = videoCallBehavior.getTextContent() + (StringUtils.isEmpty(videoTable.getCountTime())?"":videoTable.getCountTime());
        MessageTable messageTable = new MessageTable();
        messageTable.setMsgType(MessageType.VIDEOCALL.value);
        User doctorUser = new User();
        doctorUser.setUserId(HealthMgmtApplication.getApp().getDoctorOpenId());
        doctorUser.setUserName(HealthMgmtApplication.getApp().getDoctorInfo().getDoctorName());
        doctorUser.setUserType(MessageUserType.DOCTOR);
        messageTable.setFromUser(doctorUser);
        messageTable.setFromUserId(doctorUser.getUserId());
        messageTable.setToUser(patientUser);
        messageTable.setToUserId(patientUser.getUserId());
        messageTable.setMsgBizType(MsgBizType.MESSAGE);
        messageTable.setChatType(ChatType.CHATTING);
        // The local message id is the video call id, so the chat entry is keyed by the call it
        // describes.
        messageTable.setLocalMsgId(videoTable.getVideoCallId());
        messageTable.setReadStatus(1);
        messageTable.setSessionId(videoTable.getSessionId());
        // Prefers the change time that convertBehavior2Table stamped when the behavior happened,
        // and falls back to the current time only when that value is zero or negative.
        if(videoTable.getChangeTime() > 0){
            messageTable.setMsgTime(videoTable.getChangeTime());
        }else {
            messageTable.setMsgTime(TimeComponent.getInstance().getNowTime());
        }
        VideoCallType videoCallType = new VideoCallType();
        videoCallType.setDoctorContent(showDoctorInfo);
        videoCallType.setVideoCallId(videoTable.getVideoCallId());
        messageTable.setVideoCallType(videoCallType);
        return messageTable;
    }

    /**
     * Any exception, such as a message with no text type, is caught and turned into null. Null is
     * also returned when the content matches no behavior.
     */
    public VideoCallBehavior createBehavior(MessageTable messageTable) {
        VideoCallBehavior behavior = null;
        try {
            behavior = VideoCallBehavior.match(messageTable.getTextType().getContent());
        }catch (Exception e){
            return null;
        }
        return behavior;
    }

    /**
     * Returns without doing anything when either id is empty or when the patient or behavior is
     * null. Otherwise it builds the table and starts the upload task; countTime may be empty.
     */
    public void uploadBehavior(String videoId,String sessionId,User patient, VideoCallBehavior videoCallBehavior,String countTime) {
        if(StringUtils.isEmpty(videoId) || StringUtils.isEmpty(sessionId)) return;
        if(patient == null || videoCallBehavior == null) return;
        VideoMessageTable videoMessageTable = convertBehavior2Table(videoId,sessionId,videoCallBehavior,countTime,patient);
        VideoMessageUploadTask videoMessageUploadTask = new VideoMessageUploadTask(context,videoMessageTable);
        videoMessageUploadTask.execute();
    }

    /**
     * Stamps the current time as the change time and starts the report flag at 0. The patient and
     * the behavior are kept on the table so that createSaveMsgTable can rebuild the chat entry
     * later, and VideoUploadBehavior.matchBehavior derives the upload payload.
     */
    public VideoMessageTable convertBehavior2Table(String videoId,String sessionId,VideoCallBehavior videoCallBehavior,String countTime, User patient) {
        VideoMessageTable videoMessageTable = new VideoMessageTable();
        videoMessageTable.setVideoCallId(videoId);
        videoMessageTable.setChangeTime(TimeComponent.getInstance().getNowTime());
        videoMessageTable.setHasReoprt(0);
        videoMessageTable.setSessionId(sessionId);
        videoMessageTable.setUserType(videoCallBehavior.getUserType());
        videoMessageTable.setBehavior(VideoUploadBehavior.matchBehavior(videoCallBehavior));
        videoMessageTable.setCountTime(countTime);
        videoMessageTable.setPatient(patient);
        videoMessageTable.setVideoCallBehavior(videoCallBehavior);
        return videoMessageTable;
    }

    /**
     * Serializes the message to JSON, then URL-encodes it as UTF-8. A null message, or an encoding
     * failure, returns null.
     */
    public String encode(MessageTable msg) {
        if (msg != null) {
            try {
                return URLEncoder.encode(GsonUtils.objectToJson(msg), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Reverses only the URL-encoding step and returns the JSON text; parsing it is left to the
     * caller. The input is not checked for null before URLDecoder.decode.
     */
    public String decode(String codeMsg) {
        try {
            return URLDecoder.decode(codeMsg, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}
