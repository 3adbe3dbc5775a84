/*
 * Stand-in for Zego LiveRoom's AuxData (com.zego.zegoliveroom), a video-call service that is not
 * rebuilt: audio that a publisher may mix in; the stand-in never asks for any.
 */
package com.zego.zegoliveroom.entity;

public class AuxData {
}
