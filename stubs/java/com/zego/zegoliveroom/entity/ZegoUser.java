/*
 * Stand-in for Zego LiveRoom's ZegoUser (com.zego.zegoliveroom), a video-call service that is not
 * rebuilt: a user that a custom command is sent to.
 */
package com.zego.zegoliveroom.entity;

public class ZegoUser {
    public String userID;
    public String userName;
}
