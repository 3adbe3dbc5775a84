/*
 * Stand-in for Zego LiveRoom's IZegoIMCallback (com.zego.zegoliveroom), a video-call service that
 * is not rebuilt: who is in the room (updateType 1: the full list of the other users).
 */
package com.zego.zegoliveroom.callback.im;

import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoConversationMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

public interface IZegoIMCallback {
    void onRecvConversationMessage(String roomID, String conversationID, ZegoConversationMessage message);

    void onUserUpdate(ZegoUserState[] users, int updateType);

    void onUpdateOnlineCount(String roomID, int onlineCount);

    void onRecvRoomMessage(String roomID, ZegoRoomMessage[] messages);

    void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] messages);
}
