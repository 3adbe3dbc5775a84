/*
 * Session list sync result: one SessionModel per session with its visibility, the other party's
 * ids, type, name and avatar, and a preview of the latest message.
 */
package com.dornemex.mobile.healthmanagement.model.response.session;

import java.util.List;

public class SyncSessionListRes {

    public List<SessionModel> sessionIdList;

    public class SessionModel {
        public String sessionId;//会话ID，会话的唯一标识
        public boolean visible;//是否显示，true：显示 false：隐藏
        public String toCloudUserId;//会话对方的云用户ID
        public String toUserId;//会话对方的健康用户ID
        public int toUserType;//会话对方的用户类型，0：患者 1：医生
        public String toUserName;//会话对方的名字
        public String toUserAvatar;//会话对方的头像
        public String previewContent;//会话的最后一条消息展示的内容
        public long previewDate;//会话的最后一条消息展示的时间
    }
}
