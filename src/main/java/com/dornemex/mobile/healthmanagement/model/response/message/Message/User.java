/*
 * Copies the sender or receiver of a message from a MessageBody user entry: user id, name, avatar,
 * title, type and account id. Every field except userTitle has a setter, so a User made with the
 * empty constructor can be filled step by step, but its title then stays null.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.Message;

import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;

/**
 *  消息的发送方或接收方
 */

public class User {

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 用户头像
     */
    private String userAvatar;

    /**
     * 用户职称
     */
    private String userTitle;

    /**
     * 用户类型：1 患者，2 医生
     */
    private int userType;

    /**
     * 账号ID
     */
    private String accountId;

    public User(){

    }

    /**
     * A null argument throws NullPointerException at the first getter; otherwise all six fields
     * are taken from it without checks.
     */
    public User(MessageBody.Msg.User user){
        userId = user.getUserId();
        userName = user.getUserName();
        userAvatar = user.getUserAvatar();
        userTitle = user.getUserTitle();
        userType = user.getUserType();
        accountId = user.getAccountId();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
