/*
 * A greenDAO entity for one chat session. It also implements QuickItemModel.ItemModel, so the
 * loaded object can be shown directly as a list item. Its persisted fields map to SESSION_TABLE
 * columns through SessionTableDao. The fields marked @Transient (unread counts, draft text,
 * gender, avatar, icon record) are not stored, so after every load they hold 0 or null until a
 * caller fills them in. isGroupChat derives the chat kind from toUserType.
 */
package com.dornemex.mobile.greendao;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class SessionTable implements QuickItemModel.ItemModel {

    /**
     * A boxed Long, so null means the row has not been inserted yet. On insert the DAO writes the
     * generated row id back here.
     */
    @Id(autoincrement = true)
    private Long id;

    /**
     * Stored with a UNIQUE constraint, so inserting a second row with the same sessionId fails.
     * SQLite still allows several rows where it is NULL.
     */
    @Unique
    private String sessionId;

    private String cloudUserId;

    private String groupId;

    private String sessionName;

    private String sessionIcon;

    private String content;

    /**
     * A primitive, so its column is NOT NULL and an unset value is stored as 0.
     */
    private long msgTime;

    private int toUserType;

    /**
     * Stored as an integer, 1 for true and 0 for false.
     */
    private boolean visible;

    /**
     * Argument order follows columns 0 to 9, which SessionTableDao.readEntity passes positionally.
     */
    public SessionTable(Long id, String sessionId, String cloudUserId, String groupId, String sessionName, String sessionIcon, String content, long msgTime, int toUserType, boolean visible) {
        this.id = id;
        this.sessionId = sessionId;
        this.cloudUserId = cloudUserId;
        this.groupId = groupId;
        this.sessionName = sessionName;
        this.sessionIcon = sessionIcon;
        this.content = content;
        this.msgTime = msgTime;
        this.toUserType = toUserType;
        this.visible = visible;
    }

    public SessionTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getCloudUserId() {
        return this.cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getSessionName() {
        return this.sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionIcon() {
        return this.sessionIcon;
    }

    public void setSessionIcon(String sessionIcon) {
        this.sessionIcon = sessionIcon;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getMsgTime() {
        return this.msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getToUserType() {
        return this.toUserType;
    }

    public void setToUserType(int toUserType) {
        this.toUserType = toUserType;
    }

    /**
     * SessionTableDao calls this getter by name when binding and reading, so renaming it to
     * isVisible would break the DAO.
     */
    public boolean getVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Transient fields live only in memory: they are never written by bindValues or set by
     * readEntity.
     */
    @Transient
    private int unreadNum;

    @Transient
    private int groupUnreadNum;

    @Transient
    private String textDraft;

    @Transient
    private String gender;

    @Transient
    private String avatar;

    @Transient
    private SessionIconTable sessionIconTable;

    /**
     * Group consultations are stored with to-user type 5.
     */
    public boolean isGroupChat() {
        // For example, toUserType 5 returns true. Any other value, including the default 0 of a
        // new instance, returns false.
        return toUserType == 5;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public int getGroupUnreadNum() {
        return groupUnreadNum;
    }

    public void setGroupUnreadNum(int groupUnreadNum) {
        this.groupUnreadNum = groupUnreadNum;
    }

    public String getTextDraft() {
        return textDraft;
    }

    public void setTextDraft(String textDraft) {
        this.textDraft = textDraft;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public SessionIconTable getSessionIconTable() {
        return sessionIconTable;
    }

    public void setSessionIconTable(SessionIconTable sessionIconTable) {
        this.sessionIconTable = sessionIconTable;
    }
}
