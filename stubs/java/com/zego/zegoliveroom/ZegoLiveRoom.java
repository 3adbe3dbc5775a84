/*
 * Stand-in for Zego LiveRoom's ZegoLiveRoom (com.zego.zegoliveroom), a video-call service that is
 * not rebuilt. Rooms live in this process: each engine logs in as the user last given to setUser,
 * and the other engines in the same room hear of its users, its published stream and its custom
 * commands through the callbacks they registered, posted to the main thread. Camera, microphone,
 * speaker, preview, views and codec settings are device parts: those calls do nothing.
 */
package com.zego.zegoliveroom;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;

import com.zego.zegoliveroom.callback.IZegoCustomCommandCallback;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUser;
import com.zego.zegoliveroom.entity.ZegoUserState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZegoLiveRoom {

    private static final int STREAM_ADDED = 2001;
    private static final int STREAM_REMOVED = 2002;
    /** The stream or user asked for is not in the room. */
    private static final int NOT_IN_ROOM = 1;

    private static final Map<String, List<ZegoLiveRoom>> ROOMS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String currentUserID;
    private static String currentUserName;

    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback playerCallback;
    private IZegoRoomCallback roomCallback;
    private IZegoIMCallback imCallback;
    private String roomID;
    private String userID;
    private String userName;
    private ZegoStreamInfo published;

    public static void setUser(String userID, String userName) {
        currentUserID = userID;
        currentUserName = userName;
    }

    public static void requireHardwareEncoder(boolean require) {
    }

    public static void requireHardwareDecoder(boolean require) {
    }

    public static void setBusinessType(int type) {
    }

    /**
     * Both arguments are ignored and no service is contacted, whereas the real SDK authenticates
     * the app with Zego's servers using appID and signKey.
     */
    public void initSDK(long appID, byte[] signKey) {
    }

    public void unInitSDK() {
        logoutRoom();
    }

    public void setLatencyMode(int mode) {
    }

    public void setAVConfig(ZegoAvConfig config) {
    }

    /**
     * Both flags are ignored: the real SDK sends onUserUpdate only when userStateUpdate is true
     * and lets an audience create a room only when audienceCreateRoom is true, while here any
     * login creates its room and every member with an IM callback always gets full user lists.
     */
    public void setRoomConfig(boolean audienceCreateRoom, boolean userStateUpdate) {
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
    }

    public void setZegoIMCallback(IZegoIMCallback callback) {
        imCallback = callback;
    }

    /** No connection events arise in this process. */
    public void setZegoLiveEventCallback(IZegoLiveEventCallback callback) {
    }

    /** False without a room id or a user; otherwise the callback hears 0 and the others' streams. */
    public boolean loginRoom(String roomID, String roomName, int role, final IZegoLoginCompletionCallback callback) {
        if (TextUtils.isEmpty(roomID) || TextUtils.isEmpty(currentUserID)) {
            return false;
        }
        logoutRoom();
        this.roomID = roomID;
        userID = currentUserID;
        userName = currentUserName;
        List<ZegoLiveRoom> members = ROOMS.get(roomID);
        if (members == null) {
            members = new ArrayList<>();
            ROOMS.put(roomID, members);
        }
        members.add(this);
        final List<ZegoStreamInfo> streams = new ArrayList<>();
        for (ZegoLiveRoom other : others()) {
            if (other.published != null) {
                streams.add(other.published);
            }
        }
        MAIN.post(() -> callback.onLoginCompletion(0, streams.toArray(new ZegoStreamInfo[0])));
        updateUsers(members);
        return true;
    }

    public void logoutRoom() {
        if (roomID == null) {
            return;
        }
        stopPublishing();
        List<ZegoLiveRoom> members = ROOMS.get(roomID);
        members.remove(this);
        if (members.isEmpty()) {
            ROOMS.remove(roomID);
        }
        updateUsers(members);
        roomID = null;
    }

    public void startPublishing(final String streamID, String title, int flag) {
        if (roomID == null || TextUtils.isEmpty(streamID)) {
            return;
        }
        stopPublishing();
        published = new ZegoStreamInfo();
        published.streamID = streamID;
        final HashMap<String, Object> info = new HashMap<>();
        info.put("streamID", streamID);
        info.put("title", title);
        final IZegoLivePublisherCallback callback = publisherCallback;
        if (callback != null) {
            MAIN.post(() -> callback.onPublishStateUpdate(0, streamID, info));
        }
        announce(STREAM_ADDED, published);
    }

    public void stopPublishing() {
        if (published != null) {
            announce(STREAM_REMOVED, published);
            published = null;
        }
    }

    /** The player callback hears 0 when another user in the room publishes streamID. */
    public void startPlayingStream(final String streamID, TextureView view) {
        boolean found = false;
        for (ZegoLiveRoom other : others()) {
            found |= other.published != null && other.published.streamID.equals(streamID);
        }
        final int state = found ? 0 : NOT_IN_ROOM;
        final IZegoLivePlayerCallback callback = playerCallback;
        if (callback != null) {
            MAIN.post(() -> callback.onPlayStateUpdate(state, streamID));
        }
    }

    public void stopPlayingStream(String streamID) {
    }

    public void activateVedioPlayStream(String streamID, boolean active, int layer) {
    }

    public void updatePlayView(String streamID, TextureView view) {
    }

    public void setViewMode(int mode, String streamID) {
    }

    /** Delivers content to each listed user in the room; the sender hears 0 if anyone got it. */
    public void sendCustomCommand(ZegoUser[] users, final String content, final IZegoCustomCommandCallback callback) {
        if (roomID == null) {
            return;
        }
        final String room = roomID;
        int delivered = 0;
        for (final ZegoLiveRoom other : others()) {
            for (ZegoUser user : users) {
                if (other.userID.equals(user.userID) && other.roomCallback != null) {
                    final IZegoRoomCallback receiver = other.roomCallback;
                    MAIN.post(() -> receiver.onRecvCustomCommand(userID, userName, content, room));
                    delivered++;
                    break;
                }
            }
        }
        final int errorCode = delivered > 0 ? 0 : NOT_IN_ROOM;
        MAIN.post(() -> callback.onSendCustomCommand(errorCode, room));
    }

    public void enableMic(boolean enable) {
    }

    public void enableCamera(boolean enable) {
    }

    public void enableSpeaker(boolean enable) {
    }

    public void setFrontCam(boolean front) {
    }

    public void enableTrafficControl(int properties, boolean enable) {
    }

    public void setVideoCodecId(int codecId, int channel) {
    }

    public void setPreviewView(TextureView view) {
    }

    public void setPreviewViewMode(int mode) {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    private List<ZegoLiveRoom> others() {
        List<ZegoLiveRoom> others = new ArrayList<>();
        if (roomID != null) {
            for (ZegoLiveRoom member : ROOMS.get(roomID)) {
                if (member != this) {
                    others.add(member);
                }
            }
        }
        return others;
    }

    /** Tells every other user in the room that a stream was added or removed. */
    private void announce(final int type, final ZegoStreamInfo stream) {
        final String room = roomID;
        for (ZegoLiveRoom other : others()) {
            final IZegoRoomCallback callback = other.roomCallback;
            if (callback != null) {
                MAIN.post(() -> callback.onStreamUpdated(type, new ZegoStreamInfo[]{stream}, room));
            }
        }
    }

    /** Gives each member the full list of the other users in the room. */
    private static void updateUsers(List<ZegoLiveRoom> members) {
        for (ZegoLiveRoom member : members) {
            final IZegoIMCallback callback = member.imCallback;
            if (callback == null) {
                continue;
            }
            final List<ZegoUserState> users = new ArrayList<>();
            for (ZegoLiveRoom other : member.others()) {
                ZegoUserState state = new ZegoUserState();
                state.userID = other.userID;
                state.userName = other.userName;
                users.add(state);
            }
            MAIN.post(() -> callback.onUserUpdate(users.toArray(new ZegoUserState[0]), 1));
        }
    }
}
