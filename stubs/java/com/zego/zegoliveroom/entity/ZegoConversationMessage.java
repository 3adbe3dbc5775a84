/*
 * Stand-in for Zego LiveRoom's ZegoConversationMessage (com.zego.zegoliveroom), a video-call
 * service that is not rebuilt: a conversation message; the stand-in delivers none.
 */
package com.zego.zegoliveroom.entity;

public class ZegoConversationMessage {
}
