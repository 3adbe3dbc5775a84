/*
 * Wraps a single ZegoLiveRoom for a video call. It holds the user, room and stream identity set by
 * callers, configures the SDK, logs into the room, publishes the local camera, plays remote
 * streams onto a TextureView, and relays room events to one ZegoVideoListener. Callers fill the
 * public identity fields and the push view, call initUserInfo (which sets the user and then runs
 * initZegoSDK), and then call loginRoom. A successful login callback starts publishing and plays
 * the streams already in the room. onDestory stops and uninitializes the SDK and clears the cached
 * views and lists.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.component;

import android.content.Context;
import android.util.Log;
import android.view.TextureView;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoCustomCommandCallback;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.constants.ZegoIM;
import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoConversationMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoStreamQuality;
import com.zego.zegoliveroom.entity.ZegoUser;
import com.zego.zegoliveroom.entity.ZegoUserState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ZegoComponent {

    /**
     * The constructor is private and only getInstance assigns this field, so every instance.
     * reference and every this reference in the class point to the same object.
     */
    private static ZegoComponent instance;
    public static final long APP_ID = 0L;  // yourAppId
    public static final byte SIGN_KEY[] = new byte[32];  // yourSignKey

    private Context mContext;
    private ZegoLiveRoom mZegoLiveRoom;
    private TextureView mPlayView ;
    private TextureView mPushView;
    /**
     * Holds the streams reported at login, or only the streams from the most recent stream-added
     * event; updatePlayView rebinds exactly these streams.
     */
    private ZegoStreamInfo[] streamList;
    /**
     * Holds the room members kept by ZegoIMCallback.onUserUpdate; send_msg addresses its command
     * to these users.
     */
    private ZegoUserState[] room_users;
    /**
     * Flipped by switch_camera and reset to true by onDestory, so a new call starts on the front
     * camera.
     */
    private boolean isFontCamera = true;
    private boolean isCameraOpen = true; //是否开启摄像头
    /**
     * Changed only through setPatientCameraOpen; nothing in this class sets it from room events.
     */
    private boolean isPatientCameraOpen = true; //是否开启病人摄像头
    private ZegoVideoListener zegoListener;
    /**
     * loginRoom reads roomId and room_name, initUserInfo reads userId and userName, and
     * startPublishStream reads streamId and userId, so all of them must be set before those calls.
     */
    public String userId;
    public String userName;
    public String streamId;
    public String room_name;
    public String roomId;


    private ZegoComponent(){}

    /**
     * The first call creates the singleton and keeps that call's context; later calls return the
     * same object and ignore their argument.
     */
    public static synchronized ZegoComponent getInstance(Context context){
        if(instance == null){
            synchronized (ZegoComponent.class){
                if(instance == null){
                    instance = new ZegoComponent();
                    instance.mContext = context;
                }
            }
        }
        return instance;
    }

    /**
     * Creates the ZegoLiveRoom lazily and never discards it. After onDestory uninitializes the
     * SDK, the same object is returned, so initZegoSDK must run again before the next call.
     */
    public ZegoLiveRoom getLiveRoom(){
        if(instance.mZegoLiveRoom == null){
            instance.mZegoLiveRoom = new ZegoLiveRoom();
        }
        return mZegoLiveRoom;
    }

    //初始化SDK
    public void initZegoSDK(){
        getLiveRoom().initSDK(APP_ID, SIGN_KEY);
        getLiveRoom().setLatencyMode(0);
        ZegoAvConfig mVideoConfig = new ZegoAvConfig(3);
        getLiveRoom().setAVConfig(mVideoConfig);
        getLiveRoom().setRoomConfig(true,true);
    }

    //配置用户信息
    public void initUserInfo(){
        // Any exception is caught and discarded, so initUserInfo returns normally even if a step,
        // including initZegoSDK, did not finish.
        try {
            ZegoLiveRoom.setUser(userId, userName);
            ZegoLiveRoom.requireHardwareEncoder(true);
            ZegoLiveRoom.requireHardwareDecoder(true);
            ZegoLiveRoom.setBusinessType(0);
            initZegoSDK();
        }catch (Exception e){

        }
    }

    //退出
    public void onDestory(){
        // Stops the preview and publishing before logging out and uninitializing. Clearing
        // room_users makes a later send_msg report -1001, and clearing streamList makes
        // updatePlayView do nothing until new streams arrive. The listener is not cleared.
        instance.isFontCamera = true;
        getLiveRoom().stopPreview();
        getLiveRoom().stopPublishing();
        getLiveRoom().logoutRoom();
        getLiveRoom().unInitSDK();
        instance.room_users = null;
        instance.streamList = null;
        instance.mPlayView = null;
        instance.mPushView = null;
    }

    //登陆房间
    public void loginRoom(){
        // New callback objects replace any earlier ones on each call, and they are registered
        // before loginRoom so that stream, IM and room events that follow the login have a
        // handler.
        getLiveRoom().setZegoLivePublisherCallback(new ZegoLivePublisherCallback());
        getLiveRoom().setZegoLivePlayerCallback(new ZegoLivePlayerCallback());
        getLiveRoom().setZegoRoomCallback(new ZegoRoomCallback());
        getLiveRoom().setZegoIMCallback(new ZegoIMCallback());
        getLiveRoom().setZegoLiveEventCallback(new ZegoLiveEventCallback());

        // The boolean only says whether the login request was accepted; the real result arrives in
        // ZegoLgoinCompleteCallback. When it is accepted, the mic, camera and speaker are enabled
        // and the preview starts on mPushView, which must already be set through setPushView or
        // updatePushView.
        if (getLiveRoom().loginRoom(roomId, room_name, 2, new ZegoLgoinCompleteCallback())) {
            getLiveRoom().enableMic(true);
            open_close_camera(true);
            getLiveRoom().enableSpeaker(true);
            startPushPreview(mPushView);
        }
    }

    //获取用户是否开启摄像头
    public boolean isCameraOpen(){
        return instance.isCameraOpen;
    }

    public boolean isPatientCameraOpen(){
        return isPatientCameraOpen;
    }

    public void setPatientCameraOpen(boolean isPatientCameraOpen){
        this.isPatientCameraOpen = isPatientCameraOpen;
    }

    //发送信息
    public void send_msg(String msg){
        // Copies the id and name of each known room user into a recipient array and sends msg as a
        // custom command. The listener receives the SDK's result code with the original msg, -1001
        // when no user list exists yet (before the first IM user update or after onDestory), and
        // -1002 when anything here throws.
        try {
            if(instance.room_users != null){
                ZegoUser[] zegoUsers = new ZegoUser[instance.room_users.length];
                for(int i=0 ; i <zegoUsers.length ; i++){
                    zegoUsers[i] = new ZegoUser();
                    zegoUsers[i].userID = instance.room_users[i].userID;
                    zegoUsers[i].userName = instance.room_users[i].userName;
                }
                getLiveRoom().sendCustomCommand(zegoUsers, msg, new IZegoCustomCommandCallback() {
                    @Override
                    public void onSendCustomCommand(int i, String s) {
                        if(zegoListener != null){
                            zegoListener.onSendCustomCommandRes(i,msg);
                        }
                    }
                });
            }else {
                if(zegoListener != null){
                    zegoListener.onSendCustomCommandRes(-1001,msg);
                }
            }
        }catch (Exception e){
            if(zegoListener != null){
                zegoListener.onSendCustomCommandRes(-1002,msg);
            }
        }
    }

    //切换摄像头
    public void switch_camera(){
        // Keeps isFontCamera in step with the camera last requested from the SDK, so each call
        // alternates between front and back.
        if(instance.isFontCamera){
            instance.isFontCamera = false;
            getLiveRoom().setFrontCam(false);
        }else {
            instance.isFontCamera = true;
            getLiveRoom().setFrontCam(true);
        }
    }

    //开关摄像头
    public void open_close_camera(boolean isOpen){
        // Records the requested state, so isCameraOpen reports what was last asked of the SDK; for
        // example it is true right after an accepted loginRoom.
        getLiveRoom().enableCamera(isOpen);
        instance.isCameraOpen = isOpen;
    }

    //开始推流
    private void startPublishStream(){
        // Called only from the successful login callback, so streamId must be set by then; the
        // stream title is built from userId.
        String title = String.format("%s is comming", userId);
        getLiveRoom().enableTrafficControl(3, true);
        getLiveRoom().setVideoCodecId(0,0);
        getLiveRoom().startPublishing(streamId, title, 0);
    }

    //启动拉流
    private void startPlayStreams(ZegoStreamInfo[] zegoStreamInfos){
        // The loop condition guards against a null array. Each stream is played into the current
        // mPlayView field.
        for(int i=0 ; zegoStreamInfos != null && i<zegoStreamInfos.length ; i++) {
            ZegoStreamInfo info = zegoStreamInfos[i];
            String playStreamID = info.streamID;
            getLiveRoom().startPlayingStream(playStreamID, mPlayView);
            getLiveRoom().activateVedioPlayStream(playStreamID, true, -1);
        }
    }

    private void stopPlayStreams(ZegoStreamInfo[] zegoStreamInfos){
        for(int i=0 ; zegoStreamInfos != null && i<zegoStreamInfos.length ; i++) {
            ZegoStreamInfo info = zegoStreamInfos[i];
            getLiveRoom().stopPlayingStream(info.streamID);
        }
    }

    //启动预览自己视频
    public void startPushPreview(TextureView mPushView){
        getLiveRoom().setPreviewView(mPushView);
        getLiveRoom().setPreviewViewMode(0);
        getLiveRoom().startPreview();
    }

    //更新指定流的预览view
    public void updatePlayPreview(String streamID,TextureView mPlayView){
        getLiveRoom().updatePlayView(streamID, mPlayView);
        getLiveRoom().setViewMode(1,streamID);
    }

    public void updatePushView(TextureView mPushView){
        setPushView(mPushView);
        getLiveRoom().setPreviewView(mPushView);
        getLiveRoom().setPreviewViewMode(0);
    }

    //更新所有流的预览view
    public void updatePlayView(TextureView mPlayView){
        // The view is stored only when streams are known. For example, after onDestory streamList
        // is null, so this call neither stores nor binds the view; setPlayView must be used for
        // the next startPlayStreams.
        if(instance.streamList != null && instance.streamList.length > 0){
            setPlayView(mPlayView);
            for(ZegoStreamInfo info : instance.streamList){
                updatePlayPreview(info.streamID,mPlayView);
            }
        }
    }

    public void setPlayView(TextureView mPlayView){
        this.mPlayView = mPlayView;
    }

    public void setPushView(TextureView mPushView){
        this.mPushView = mPushView;
    }

    private class ZegoLivePublisherCallback implements IZegoLivePublisherCallback{

        @Override
        public AuxData onAuxCallback(int i) {
            return null;
        }

        @Override
        public void onCaptureVideoSizeChangedTo(int i, int i1) {

        }

        @Override
        public void onPublishQualityUpdate(String s, ZegoStreamQuality zegoStreamQuality) {

        }

        @Override
        public void onPublishStateUpdate(int stateCode, String streamId, HashMap<String, Object> map) {
            Log.d("zego_helper","onPublishStateUpdate stateCode:" + stateCode + " msg:" + map.toString());
        }

        @Override
        public void onMixStreamConfigUpdate(int i, String s, HashMap<String, Object> hashMap) {

        }

        @Override
        public void onJoinLiveRequest(int i, String s, String s1, String s2) {

        }
    }

    private class ZegoLivePlayerCallback implements IZegoLivePlayerCallback{

        @Override
        public void onPlayStateUpdate(int stateCode, String s) {
            // A state code of 0 is reported to the listener as the remote member joining; every
            // other code is only logged.
            if(stateCode == 0 && zegoListener != null) {
                zegoListener.roomMemberIn();
            }
            Log.d("zego_helper","onPlayStateUpdate 拉流 event:" + stateCode + " msg:" + s);
        }

        @Override
        public void onPlayQualityUpdate(String s, ZegoStreamQuality zegoStreamQuality) {
            Log.d("zego_helper","onPlayQualityUpdate event:" + s + " msg:" + zegoStreamQuality);
        }

        @Override
        public void onInviteJoinLiveRequest(int i, String s, String s1, String s2) {

        }

        @Override
        public void onVideoSizeChangedTo(String streamID, int width, int height) {
            Log.d("zego_helper", "onVideoSizeChangedTo streamID:"+streamID + " width: "+width + " height: "+height);
        }

        @Override
        public void onRecvEndJoinLiveCommand(String userId, String userName, String roomId) {

        }
    }

    private class ZegoIMCallback implements IZegoIMCallback{

        @Override
        public void onRecvConversationMessage(String s, String s1, ZegoConversationMessage zegoConversationMessage) {

        }

        @Override
        public void onUserUpdate(ZegoUserState[] zegoUserStates, int i) {
            // Replaced whole on a total update and merged on an incremental one; send_msg reads
            // this list.
            if(i == ZegoIM.UserUpdateType.Total){
                room_users = zegoUserStates;
                return;
            }
            List<ZegoUserState> users = room_users == null
                    ? new ArrayList<ZegoUserState>()
                    : new ArrayList<ZegoUserState>(Arrays.asList(room_users));
            // Example: the list holds [A, B], and an update arrives with A flagged as deleted and
            // C flagged as Added. A is removed, C is found nowhere, C is added, and the result is
            // [B, C]. An entry with a null userID removes nothing, but is still appended if
            // flagged Added.
            for(ZegoUserState state : zegoUserStates){
                for(int k = users.size() - 1; k >= 0; k--){
                    if(state.userID != null && state.userID.equals(users.get(k).userID)){
                        users.remove(k);
                    }
                }
                if(state.updateFlag == ZegoIM.UserUpdateFlag.Added){
                    users.add(state);
                }
            }
            room_users = users.toArray(new ZegoUserState[0]);
        }

        @Override
        public void onUpdateOnlineCount(String s, int i) {

        }

        @Override
        public void onRecvRoomMessage(String s, ZegoRoomMessage[] zegoRoomMessages) {

        }

        @Override
        public void onRecvBigRoomMessage(String s, ZegoBigRoomMessage[] zegoBigRoomMessages) {

        }
    }

    private class ZegoLgoinCompleteCallback implements IZegoLoginCompletionCallback{

        @Override
        public void onLoginCompletion(int errorCode, ZegoStreamInfo[] infos) {
            if(zegoListener != null){
                zegoListener.loginRoomResponse(errorCode);
            }
            if(errorCode == 0){
                instance.streamList = infos;
                startPublishStream();
                startPlayStreams(infos);
            }
        }
    }

    private class ZegoRoomCallback implements IZegoRoomCallback{

        @Override
        public void onDisconnect(int i, String s) {

        }

        @Override
        public void onKickOut(int i, String s) {

        }

        @Override
        public void onRecvCustomCommand(String s, String s1, String s2, String s3) {
            // Only the third string argument is forwarded to the listener; the other arguments are
            // dropped.
            if (zegoListener != null){
                zegoListener.onRecvCustomCommand(s2);
            }
        }

        @Override
        public void onStreamUpdated(int i, ZegoStreamInfo[] zegoStreamInfos, String s) {
            if(i == 2001){ //流新增
                // Replaces streamList with only the newly added streams instead of merging them.
                // On removal, streamList is left as it was.
                instance.streamList = zegoStreamInfos;
                startPlayStreams(zegoStreamInfos);
            }else if(i == 2002){ //流删除
                stopPlayStreams(zegoStreamInfos);
                if(zegoListener != null){
                    zegoListener.roomMemberOut();
                }
            }
        }

        @Override
        public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {

        }

        @Override
        public void onTempBroken(int i, String s) {

        }

        @Override
        public void onReconnect(int i, String s) {

        }
    }

    private class ZegoLiveEventCallback implements IZegoLiveEventCallback{

        @Override
        public void onLiveEvent(int event, HashMap<String, String> map) {
            Log.d("zego_helper","onLiveEvent event " + event + " map:" + map.toString());
        }
    }

    /**
     * Holds a single listener and replaces any previous one. Null is accepted, because every use
     * checks for null first.
     */
    public void setZegoListener(ZegoVideoListener listener){
        this.zegoListener = listener;
    }
}
