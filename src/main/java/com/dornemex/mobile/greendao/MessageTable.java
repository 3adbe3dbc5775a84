/*
 * greenDAO entity whose scalar fields map to plain columns and whose structured parts each map to
 * one text column through the converter named in @Convert. Every converter is a thin subclass of
 * JsonConverter that only fixes the Gson target class, so greenDAO can build it with no arguments.
 * The sender's SessionPatientInfoTable is not a column: getPatientInfo loads it through the
 * attached DaoSession and caches it together with the key it was loaded for. setPatientInfo keeps
 * that cache and fromUserId in agreement. Without an attached session, the lookup throws
 * DaoException.
 */
package com.dornemex.mobile.greendao;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.Behavior;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ImgType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.InspectionType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.PhoneType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.PrescriptionType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ReportType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.Service;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.TextType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VideoCallType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VoiceType;
import com.dornemex.mobile.healthmanagement.model.response.message.template.TemplateType;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Unique;
import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * One chat message. The typed bodies are kept as JSON text, and the sender's patient info is
 * loaded through fromUserId.
 */
@Entity
public class MessageTable {

    /**
     * Null on a new message; set from the SQLite row id when the row is inserted.
     */
    @Id(autoincrement = true)
    private Long id;

    @Unique
    private String msgId;

    /**
     * Kept alongside msgId without a unique constraint.
     */
    private String localMsgId;

    private String sessionId;

    /**
     * Kept as Gson JSON text; a null user leaves the column NULL, and text that fails to parse
     * comes back as null.
     */
    @Convert(converter = UserConvertor.class, columnType = String.class)
    private User fromUser;

    /**
     * Same converter type as fromUser, so both users share one JSON shape.
     */
    @Convert(converter = UserConvertor.class, columnType = String.class)
    private User toUser;

    private String toCloudUserId;

    private String tenantId;

    /**
     * Join column for the patientInfo relation: getPatientInfo loads the SessionPatientInfoTable
     * whose key equals this value, and setPatientInfo overwrites it.
     */
    private String fromUserId;

    private String toUserId;

    /**
     * Like the other int fields, defaults to 0 on a new object and cannot hold null.
     */
    private int chatType;

    @Convert(converter = ServiceConverter.class, columnType = String.class)
    private Service service;

    private int msgBizType;

    private int msgType;

    /**
     * A boxed Long, so unlike the int fields the time may be null.
     */
    private Long msgTime;

    private String msgContent;

    private String localAttach;

    private int singleOrGroup;

    private int readStatus;

    private int specialEffects;

    @Convert(converter = BehaviorConverter.class, columnType = String.class)
    private Behavior behavior;

    /**
     * Each typed body below has its own converter and its own column; any left null is stored as
     * NULL.
     */
    @Convert(converter = TextTypeConverter.class, columnType = String.class)
    private TextType textType;

    @Convert(converter = ImgTypeConverter.class, columnType = String.class)
    private ImgType imgType;

    @Convert(converter = VoiceTypeConverter.class, columnType = String.class)
    private VoiceType voiceType;

    @Convert(converter = ResourcesTypeConverter.class, columnType = String.class)
    private ResourcesType resourcesType;

    @Convert(converter = PhoneTypeConverter.class, columnType = String.class)
    private PhoneType phoneType;

    @Convert(converter = TemplateTypeConverter.class, columnType = String.class)
    private TemplateType templateType;

    @Convert(converter = ReportTypeConverter.class, columnType = String.class)
    private ReportType reportType;

    @Convert(converter = InspectionTypeConverter.class, columnType = String.class)
    private InspectionType inspectionType;

    @Convert(converter = PrescriptionTypeConverter.class, columnType = String.class)
    private PrescriptionType prescriptionType;

    @Convert(converter = VideoCallTypeConverter.class, columnType = String.class)
    private VideoCallType videoCallType;

    /**
     * Not a column: filled lazily from SessionPatientInfoTableDao by fromUserId, and absent from
     * the all-fields constructor.
     */
    @ToOne(joinProperty = "fromUserId")
    private SessionPatientInfoTable patientInfo;

    /** Used to resolve relations */
    private transient DaoSession daoSession;


    /**
     * The fromUserId value that patientInfo was last loaded or set for; null means nothing is
     * cached yet.
     */
    private transient String patientInfo__resolvedKey;

    /**
     * Used when reading a row: patientInfo and daoSession are not parameters, so an object built
     * here has no session until one is attached.
     */
    public MessageTable(Long id, String msgId, String localMsgId, String sessionId, User fromUser, User toUser, String toCloudUserId, String tenantId, String fromUserId, String toUserId, int chatType, Service service, int msgBizType, int msgType, Long msgTime, String msgContent, String localAttach, int singleOrGroup, int readStatus, int specialEffects, Behavior behavior, TextType textType, ImgType imgType, VoiceType voiceType, ResourcesType resourcesType, PhoneType phoneType, TemplateType templateType, ReportType reportType, InspectionType inspectionType, PrescriptionType prescriptionType, VideoCallType videoCallType) {
        this.id = id;
        this.msgId = msgId;
        this.localMsgId = localMsgId;
        this.sessionId = sessionId;
        this.fromUser = fromUser;
        this.toUser = toUser;
        this.toCloudUserId = toCloudUserId;
        this.tenantId = tenantId;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.chatType = chatType;
        this.service = service;
        this.msgBizType = msgBizType;
        this.msgType = msgType;
        this.msgTime = msgTime;
        this.msgContent = msgContent;
        this.localAttach = localAttach;
        this.singleOrGroup = singleOrGroup;
        this.readStatus = readStatus;
        this.specialEffects = specialEffects;
        this.behavior = behavior;
        this.textType = textType;
        this.imgType = imgType;
        this.voiceType = voiceType;
        this.resourcesType = resourcesType;
        this.phoneType = phoneType;
        this.templateType = templateType;
        this.reportType = reportType;
        this.inspectionType = inspectionType;
        this.prescriptionType = prescriptionType;
        this.videoCallType = videoCallType;
    }

    /**
     * No-argument constructor; fields start null or 0 and no session is attached.
     */
    public MessageTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getLocalMsgId() {
        return this.localMsgId;
    }

    public void setLocalMsgId(String localMsgId) {
        this.localMsgId = localMsgId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public User getFromUser() {
        return this.fromUser;
    }

    public void setFromUser(User fromUser) {
        this.fromUser = fromUser;
    }

    public User getToUser() {
        return this.toUser;
    }

    public void setToUser(User toUser) {
        this.toUser = toUser;
    }

    public String getToCloudUserId() {
        return this.toCloudUserId;
    }

    public void setToCloudUserId(String toCloudUserId) {
        this.toCloudUserId = toCloudUserId;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getFromUserId() {
        return this.fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getToUserId() {
        return this.toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public int getChatType() {
        return this.chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public Service getService() {
        return this.service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public int getMsgBizType() {
        return this.msgBizType;
    }

    public void setMsgBizType(int msgBizType) {
        this.msgBizType = msgBizType;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public Long getMsgTime() {
        return this.msgTime;
    }

    public void setMsgTime(Long msgTime) {
        this.msgTime = msgTime;
    }

    public String getMsgContent() {
        return this.msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getLocalAttach() {
        return this.localAttach;
    }

    public void setLocalAttach(String localAttach) {
        this.localAttach = localAttach;
    }

    public int getSingleOrGroup() {
        return this.singleOrGroup;
    }

    public void setSingleOrGroup(int singleOrGroup) {
        this.singleOrGroup = singleOrGroup;
    }

    public int getReadStatus() {
        return this.readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getSpecialEffects() {
        return this.specialEffects;
    }

    public void setSpecialEffects(int specialEffects) {
        this.specialEffects = specialEffects;
    }

    public Behavior getBehavior() {
        return this.behavior;
    }

    public void setBehavior(Behavior behavior) {
        this.behavior = behavior;
    }

    public TextType getTextType() {
        return this.textType;
    }

    public void setTextType(TextType textType) {
        this.textType = textType;
    }

    public ImgType getImgType() {
        return this.imgType;
    }

    public void setImgType(ImgType imgType) {
        this.imgType = imgType;
    }

    public VoiceType getVoiceType() {
        return this.voiceType;
    }

    public void setVoiceType(VoiceType voiceType) {
        this.voiceType = voiceType;
    }

    public ResourcesType getResourcesType() {
        return this.resourcesType;
    }

    public void setResourcesType(ResourcesType resourcesType) {
        this.resourcesType = resourcesType;
    }

    public PhoneType getPhoneType() {
        return this.phoneType;
    }

    public void setPhoneType(PhoneType phoneType) {
        this.phoneType = phoneType;
    }

    public TemplateType getTemplateType() {
        return this.templateType;
    }

    public void setTemplateType(TemplateType templateType) {
        this.templateType = templateType;
    }

    public ReportType getReportType() {
        return this.reportType;
    }

    public void setReportType(ReportType reportType) {
        this.reportType = reportType;
    }

    public InspectionType getInspectionType() {
        return this.inspectionType;
    }

    public void setInspectionType(InspectionType inspectionType) {
        this.inspectionType = inspectionType;
    }

    public PrescriptionType getPrescriptionType() {
        return this.prescriptionType;
    }

    public void setPrescriptionType(PrescriptionType prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public VideoCallType getVideoCallType() {
        return this.videoCallType;
    }

    public void setVideoCallType(VideoCallType videoCallType) {
        this.videoCallType = videoCallType;
    }

    /** To-one relationship, resolved on first access. */
    public SessionPatientInfoTable getPatientInfo() {
        // Reads the key once so the lookup and the cached key refer to the same value even if
        // fromUserId changes meanwhile.
        String __key = this.fromUserId;
        // Reloads when nothing is cached or the key changed; != compares references, so a
        // fromUserId set to an equal but different String object also triggers a reload.
        if (patientInfo__resolvedKey == null || patientInfo__resolvedKey != __key) {
            // Copied to a local so a concurrent __setDaoSession cannot change it between the null
            // check and the use.
            final DaoSession daoSession = this.daoSession;
            // A message not obtained from or attached to a DaoSession cannot resolve the relation
            // and throws instead.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Looks up the target DAO through the attached session each time a reload is needed.
            SessionPatientInfoTableDao targetDao = daoSession.getSessionPatientInfoTableDao();
            // The load runs outside the lock; only the two assignments below are synchronized, so
            // the cached object and its key change as a pair.
            SessionPatientInfoTable patientInfoNew = targetDao.load(__key);
            synchronized (this) {
                patientInfo = patientInfoNew;
                patientInfo__resolvedKey = __key;
            }
        }
        // May be null when no patient row matches the key.
        return patientInfo;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setPatientInfo(SessionPatientInfoTable patientInfo) {
        // Setting the relation also rewrites the join column, and the cache key is set to match,
        // so the next get returns this object without a load.
        synchronized (this) {
            this.patientInfo = patientInfo;
            // Example: a patient with cloud user id "u1" sets fromUserId to "u1"; a null patient
            // sets it to null.
            fromUserId = patientInfo == null ? null : patientInfo.getCloudUserId();
            patientInfo__resolvedKey = fromUserId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Must be called before getPatientInfo; without a session that method throws DaoException.
        this.daoSession = daoSession;
    }

    /**
     * Stores a typed message part as its JSON text; text that does not parse reads as null.
     */
    static class JsonConverter<T> implements PropertyConverter<T, String> {

        /**
         * Target class for Gson, fixed by each subclass below.
         */
        private final Class<T> type;

        JsonConverter(Class<T> type) {
            this.type = type;
        }

        @Override
        public T convertToEntityProperty(String databaseValue) {
            try {
                // Builds a new Gson on every call; the broad catch turns any parse error into a
                // printed stack trace and a null field rather than a failed read.
                return new Gson().fromJson(databaseValue, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public String convertToDatabaseValue(T entityProperty) {
            // Null gives null so the column stays NULL; otherwise the object's fields become a
            // JSON string.
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }
    }

    static class UserConvertor extends JsonConverter<User> {
        UserConvertor() {
            super(User.class);
        }
    }

    static class ServiceConverter extends JsonConverter<Service> {
        ServiceConverter() {
            super(Service.class);
        }
    }

    static class BehaviorConverter extends JsonConverter<Behavior> {
        BehaviorConverter() {
            super(Behavior.class);
        }
    }

    static class TextTypeConverter extends JsonConverter<TextType> {
        TextTypeConverter() {
            super(TextType.class);
        }
    }

    static class ImgTypeConverter extends JsonConverter<ImgType> {
        ImgTypeConverter() {
            super(ImgType.class);
        }
    }

    static class VoiceTypeConverter extends JsonConverter<VoiceType> {
        VoiceTypeConverter() {
            super(VoiceType.class);
        }
    }

    static class ResourcesTypeConverter extends JsonConverter<ResourcesType> {
        ResourcesTypeConverter() {
            super(ResourcesType.class);
        }
    }

    static class PhoneTypeConverter extends JsonConverter<PhoneType> {
        PhoneTypeConverter() {
            super(PhoneType.class);
        }
    }

    /**
     * TemplateType comes from the template package rather than Message, but is handled the same
     * way.
     */
    static class TemplateTypeConverter extends JsonConverter<TemplateType> {
        TemplateTypeConverter() {
            super(TemplateType.class);
        }
    }

    static class ReportTypeConverter extends JsonConverter<ReportType> {
        ReportTypeConverter() {
            super(ReportType.class);
        }
    }

    static class InspectionTypeConverter extends JsonConverter<InspectionType> {
        InspectionTypeConverter() {
            super(InspectionType.class);
        }
    }

    static class PrescriptionTypeConverter extends JsonConverter<PrescriptionType> {
        PrescriptionTypeConverter() {
            super(PrescriptionType.class);
        }
    }

    static class VideoCallTypeConverter extends JsonConverter<VideoCallType> {
        VideoCallTypeConverter() {
            super(VideoCallType.class);
        }
    }
}
