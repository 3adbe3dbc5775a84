/*
 * Extends the stored group message row with a member list and an integer form of the message type.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.groupmessage;

import android.text.TextUtils;

import com.dornemex.mobile.greendao.GroupMessageTable;

import java.util.List;

public class GroupMessage extends GroupMessageTable {
    public List<User> userList;

    private int msgType_int;

    /**
     * Returns 0 for a null or empty type; a non-numeric type makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getMsgType_int() {
        return TextUtils.isEmpty(getMsgType())? 0:Integer.parseInt(getMsgType());
    }


    public class User {
        public String cloudUserId;
        public String name, gender, avatar;
    }
}
