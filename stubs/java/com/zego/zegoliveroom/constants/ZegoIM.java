/*
 * Stand-in for Zego LiveRoom's ZegoIM (com.zego.zegoliveroom), a video-call service that is not
 * rebuilt: the kinds of user update that IZegoIMCallback.onUserUpdate hears.
 */
package com.zego.zegoliveroom.constants;

public class ZegoIM {

    /** updateType: Total gives the full list of the other users, anything else only the changed ones. */
    public static class UserUpdateType {
        public static final int Total = 1;
    }

    /** ZegoUserState.updateFlag in a partial update: the user came in (else the user left). */
    public static class UserUpdateFlag {
        public static final int Added = 1;
    }
}
