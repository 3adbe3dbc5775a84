/*
 * Records video-call behaviour events locally and reports them to the server. The single-event
 * constructor saves an event whose user type matches PATIENT_CANCEL's as a chat message at once
 * and does not queue it. Any other event gets a preview chat event and is queued. create()
 * persists the queued video rows and their chat messages, then sends one report entry per row.
 * handleResult marks the rows as reported and saves them again. convert decides which behaviours
 * appear in the chat as messages.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.VideoMessageTable;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoMsgFactory;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoUploadBehaviorRequest;
import com.dornemex.mobile.healthmanagement.eventbus.ChatMessageEvent;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.videoCall.VideoCallBehavoirInfo;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoMessageUploadTask extends BackgroundTask<BaseDataResponse<VideoCallBehavoirInfo>> {

    /**
     * The rows this task reports. It stays empty when the single-event constructor took the
     * PATIENT_CANCEL user-type path, in which case create() sends an empty list.
     */
    private List<VideoMessageTable> list = new ArrayList<>();

    public VideoMessageUploadTask(Context context, VideoMessageTable videoMessageTable) {
        super(context);
        setShowErrorToast(false);
        // The test compares user types, not behaviours: any event whose userType equals that of
        // PATIENT_CANCEL takes this path.
        if (VideoCallBehavior.PATIENT_CANCEL.getUserType().equals(videoMessageTable.getUserType())) {
            saveMessageTable(videoMessageTable);
        } else {
            MessageTable messageTable;
            if ((messageTable = convert(videoMessageTable)) != null) {
                // The chat message is announced here but not saved. Saving happens later in
                // create(), through saveMessageTable(list).
                EventBus.getDefault().post(new ChatMessageEvent(messageTable));
            }
            list.add(videoMessageTable);
        }

    }

    public VideoMessageUploadTask(Context context, List<VideoMessageTable> videoMessageTableList) {
        super(context);
        // The bulk constructor posts no preview events and leaves error toasts on. Messages are
        // saved and announced only when create() runs.
        list.addAll(videoMessageTableList);
    }

    @Override
    public Observable<BaseDataResponse<VideoCallBehavoirInfo>> create() {
        // Local rows are written before the request is built, so they exist even if the report
        // fails. hasReoprt is set only after a successful report.
        saveVideoMsgTable(list);
        saveMessageTable(list);
        List<VideoUploadBehaviorRequest> reportList = new ArrayList<>();
        for (VideoMessageTable item : list) {
            VideoUploadBehaviorRequest reporter = new VideoUploadBehaviorRequest();
            reporter.behavior = item.getBehavior();
            reporter.videoCallId = item.getVideoCallId();
            reporter.changeTime = item.getChangeTime();
            reporter.userType = item.getUserType();
            reportList.add(reporter);
        }
        // The report request is subscribed on a newly created thread.
        return getApi().recordVideoCallBehavior(NetUtils.generateRequestBody(reportList)).subscribeOn(Schedulers.newThread());
    }

    @Override
    public void handleResult(BaseDataResponse<VideoCallBehavoirInfo> response) {
        //上报成功,更新数库状态
        updateVideoMsgState(list);
    }


    private void saveMessageTable(List<VideoMessageTable> videoMessageTableList) {
        for (VideoMessageTable item : videoMessageTableList) {
            saveMessageTable(item);
        }
    }

    /**
     * Behaviours that convert returns null for are skipped here; they are kept only in the video
     * message table.
     */
    private void saveMessageTable(VideoMessageTable videoMessageTable) {
        MessageTable messageTable;
        if ((messageTable = convert(videoMessageTable)) != null) {
            DaoUtils utils = new DaoUtils();
            utils.getMessageDao().save(messageTable);
            EventBus.getDefault().post(new ChatMessageEvent(messageTable));
        }
    }

    /**
     * 将VideoMessageTable转化为聊天界面的MessageTable，满足条件的进行展示
     * @param videoMessageTable
     * @return
     */
    private MessageTable convert(VideoMessageTable videoMessageTable) {
        VideoCallBehavior behavior = videoMessageTable.getVideoCallBehavior();
        // Only these seven ending behaviours become chat messages, built by VideoMsgFactory. Any
        // other behaviour returns null.
        if (behavior == VideoCallBehavior.DOCTOR_HANG_UP ||
                behavior == VideoCallBehavior.DOCTOR_CANCEL ||
                behavior == VideoCallBehavior.PATIENT_CANCEL ||
                behavior == VideoCallBehavior.PATIENT_HANG_UP ||
                behavior == VideoCallBehavior.SYS_CANCEL ||
                behavior == VideoCallBehavior.SYS_HANG_UP ||
                behavior == VideoCallBehavior.SYS_CONNECT_ERROR) {
            VideoMsgFactory factory = new VideoMsgFactory(context);
            return factory.createSaveMsgTable(videoMessageTable);
        } else {
            return null;
        }
    }


    private void saveVideoMsgTable(List<VideoMessageTable> videoMessageTableList){
        DaoUtils utils = new DaoUtils();
        utils.getVideoMessageDao().save(videoMessageTableList);
    }

    private void updateVideoMsgState(List<VideoMessageTable> videoMessageTableList){
        DaoUtils utils = new DaoUtils();
        for (VideoMessageTable item : videoMessageTableList) {
            // hasReoprt = 1 marks a row as reported. The whole list is then saved again in one
            // call.
            item.setHasReoprt(1);
        }
        utils.getVideoMessageDao().save(videoMessageTableList);
    }
}
