package com.dornemex.mobile.greendao;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoUploadBehavior;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;
import org.greenrobot.greendao.converter.PropertyConverter;

@Entity
public class VideoMessageTable {

    @Id(autoincrement = true)
    private Long id;

    @Unique
    private String msgId;//msgId,唯一

    private String sessionId;

    private String videoCallId;

    private long changeTime;

    private String userType;

    @Convert(columnType = String.class, converter = BehavoirConverter.class)
    private VideoUploadBehavior behavior;

    private int hasReoprt;

    @Convert(columnType = String.class, converter = UserConvertor.class)
    private User patient;

    @Convert(columnType = String.class, converter = VideoCallBehaviorConverter.class)
    private VideoCallBehavior videoCallBehavior;

    private String countTime;

    @Generated(hash = 1443525694)
    public VideoMessageTable() {
    }

    @Generated(hash = 1062078233)
    public VideoMessageTable(Long id, String msgId, String sessionId, String videoCallId,
            long changeTime, String userType, VideoUploadBehavior behavior, int hasReoprt,
            User patient, VideoCallBehavior videoCallBehavior, String countTime) {
        this.id = id;
        this.msgId = msgId;
        this.sessionId = sessionId;
        this.videoCallId = videoCallId;
        this.changeTime = changeTime;
        this.userType = userType;
        this.behavior = behavior;
        this.hasReoprt = hasReoprt;
        this.patient = patient;
        this.videoCallBehavior = videoCallBehavior;
        this.countTime = countTime;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getHasReoprt() {
        return hasReoprt;
    }

    public void setHasReoprt(int hasReoprt) {
        this.hasReoprt = hasReoprt;
    }

    public String getVideoCallId() {
        return videoCallId;
    }

    public void setVideoCallId(String videoCallId) {
        this.videoCallId = videoCallId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public VideoUploadBehavior getBehavior() {
        return behavior;
    }

    public void setBehavior(VideoUploadBehavior behavior) {
        this.behavior = behavior;
    }

    public User getPatient() {
        return patient;
    }

    public void setPatient(User patient) {
        this.patient = patient;
    }

    public VideoCallBehavior getVideoCallBehavior() {
        return videoCallBehavior;
    }

    public void setVideoCallBehavior(VideoCallBehavior videoCallBehavior) {
        this.videoCallBehavior = videoCallBehavior;
    }

    public String getCountTime() {
        return countTime;
    }

    public void setCountTime(String countTime) {
        this.countTime = countTime;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    static class VideoCallBehaviorConverter implements PropertyConverter<VideoCallBehavior, String> {
        @Override
        public VideoCallBehavior convertToEntityProperty(String databaseValue) {
            try {
                VideoCallBehavior[] videoCallBehaviors = VideoCallBehavior.values();

                for (VideoCallBehavior videoCallBehavior : videoCallBehaviors) {
                    if (videoCallBehavior.name().equals(databaseValue)) {
                        return videoCallBehavior;
                    }
                }

                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public String convertToDatabaseValue(VideoCallBehavior entityProperty) {
            if (entityProperty != null) {
                return entityProperty.name();
            }
            return null;
        }
    }

    static class BehavoirConverter implements PropertyConverter<VideoUploadBehavior, String> {

        @Override
        public VideoUploadBehavior convertToEntityProperty(String databaseValue) {
            try {
                return new Gson().fromJson(databaseValue, VideoUploadBehavior.class);
            } catch (Exception e) {
                e.printStackTrace();

                return null;
            }
        }

        @Override
        public String convertToDatabaseValue(VideoUploadBehavior entityProperty) {
            if (entityProperty != null) {
                return new Gson().toJson(entityProperty);
            }

            return null;
        }
    }

    static class UserConvertor implements PropertyConverter<User, String> {

        @Override
        public User convertToEntityProperty(String databaseValue) {
            try {
                return new Gson().fromJson(databaseValue, User.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public String convertToDatabaseValue(User entityProperty) {
            if (entityProperty != null) {
                return new Gson().toJson(entityProperty);
            }
            return null;
        }
    }


}
