/*
 * Stand-in for Zego LiveRoom's ZegoUserState (com.zego.zegoliveroom), a video-call service that is
 * not rebuilt: a user in the room.
 */
package com.zego.zegoliveroom.entity;

public class ZegoUserState {
    public String userID;
    public String userName;
    /** In a partial user update, whether the user came in or left (ZegoIM.UserUpdateFlag). */
    public int updateFlag;
}
