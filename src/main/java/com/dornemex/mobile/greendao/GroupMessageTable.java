/*
 * greenDAO entity for one row of GROUP_MESSAGE_TABLE: server and local group message ids, message
 * type text, body, creation date text, two user counters and a list of PatientModel recipients.
 * The list cannot be stored directly, so UserListConverter turns it into Gson JSON text for a
 * single column and back. GroupMessageTableDao holds one converter and applies it on every bind
 * and read.
 */
package com.dornemex.mobile.greendao;

import android.text.TextUtils;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

@Entity
public class GroupMessageTable {

    /**
     * Null on a new object; filled from the SQLite row id after insert.
     */
    @Id(autoincrement = true)
    private Long id;

    private String groupMsgId;

    private String localGroupMsgId;

    private String msgType;

    private String contentBody;

    private String createDate;

    private int sendUserNum;

    private int unReadUserNum;

    /**
     * Stored in a TEXT column as a JSON array; a null list leaves the column NULL.
     */
    @Convert(converter = UserListConverter.class, columnType = String.class)
    private List<PatientModel> userList;

    public GroupMessageTable(Long id, String groupMsgId, String localGroupMsgId, String msgType, String contentBody, String createDate, int sendUserNum, int unReadUserNum, List<PatientModel> userList) {
        this.id = id;
        this.groupMsgId = groupMsgId;
        this.localGroupMsgId = localGroupMsgId;
        this.msgType = msgType;
        this.contentBody = contentBody;
        this.createDate = createDate;
        this.sendUserNum = sendUserNum;
        this.unReadUserNum = unReadUserNum;
        this.userList = userList;
    }

    public GroupMessageTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupMsgId() {
        return this.groupMsgId;
    }

    public void setGroupMsgId(String groupMsgId) {
        this.groupMsgId = groupMsgId;
    }

    public String getLocalGroupMsgId() {
        return this.localGroupMsgId;
    }

    public void setLocalGroupMsgId(String localGroupMsgId) {
        this.localGroupMsgId = localGroupMsgId;
    }

    public String getMsgType() {
        return this.msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getContentBody() {
        return this.contentBody;
    }

    public void setContentBody(String contentBody) {
        this.contentBody = contentBody;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getSendUserNum() {
        return this.sendUserNum;
    }

    public void setSendUserNum(int sendUserNum) {
        this.sendUserNum = sendUserNum;
    }

    public int getUnReadUserNum() {
        return this.unReadUserNum;
    }

    public void setUnReadUserNum(int unReadUserNum) {
        this.unReadUserNum = unReadUserNum;
    }

    public List<PatientModel> getUserList() {
        return this.userList;
    }

    public void setUserList(List<PatientModel> userList) {
        this.userList = userList;
    }

    /**
     * Reads the stored type text as a number: null or "" gives 0 and "3" gives 3, while text that
     * is not a decimal int makes Integer.parseInt throw NumberFormatException.
     */
    public int getMsgType_int() {
        return TextUtils.isEmpty(msgType) ? 0 : Integer.parseInt(msgType);
    }

    static class UserListConverter implements PropertyConverter<List<PatientModel>, String> {
        @Override
        public List<PatientModel> convertToEntityProperty(String databaseValue) {
            // The anonymous TypeToken keeps the element type PatientModel at runtime, which a
            // plain List.class would lose, so Gson builds PatientModel objects rather than generic
            // maps. The DAO calls this only for non-null column text.
            return new Gson().fromJson(databaseValue, new TypeToken<List<PatientModel>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<PatientModel> entityProperty) {
            // Null maps to null so the DAO can leave the column NULL.
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }
    }
}
