/*
 * Shows one group message's details. refreshMessageDetail first hands the view the locally stored
 * record, then asks the server for fresh details, and depending on the recipient count it pulls
 * the first page of recipients through loadSendUserList. remindUserMessage asks the server to
 * notify recipients who have not read the message, wrapped in the view's loading indicator. Server
 * failures are shown as a short toast with the server's message, and none of them change local
 * data.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.presenter;

import android.content.Context;
import android.widget.Toast;

import com.dornemex.mobile.greendao.GroupMessageTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.database.groupMessage.IGroupMsgDao;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view.IGroupMessageDetailView;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;

public class GroupMessageDetailPresenter extends BasePresenter<IGroupMessageDetailView> {

    /**
     * Local database access for group messages, used here only to read the cached record before
     * the server replies.
     */
    IGroupMsgDao groupMsgDao = new DaoUtils().getGroupMsgDao();

    public GroupMessageDetailPresenter(IGroupMessageDetailView view, Context context) {
        super(view, context);
    }

    /**
     * The view is refreshed twice: at once from the local copy, and again when the server's
     * details arrive.
     */
    public void refreshMessageDetail(final String groupMessageId) {
        final GroupMessageTable groupMessage = groupMsgDao.getGroupMsgByGroupMsgId(groupMessageId);
        getView().refreshLocal(groupMessage);

        executeAPI(getApi().getGroupMessageDetails(groupMessageId),
                new BaseSubscriber<BaseDataResponse<GroupMessageTable>,
                        IGroupMessageDetailView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<GroupMessageTable> response) {
                        getView().refreshServiceInfoView(response.getData());
                        // Recipients are fetched only when the server reports at least as many as
                        // the local record; for example, server 12 and local 12 loads page 1,
                        // while server 9 and local 12 loads nothing.
                        if (response.getData().getSendUserNum() >= groupMessage.getSendUserNum()) {
                            loadSendUserList(groupMessageId, 1);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * 提醒未读用户查看群发消息
     *
     * @param groupMessageId
     */
    public void remindUserMessage(String groupMessageId) {
        // Loading is hidden in both the success and the failure callback.
        getView().showLoading();
        executeAPI(getApi().sendGroupMessageToUnRead(groupMessageId),
                new BaseSubscriber<BaseResponse, IGroupMessageDetailView>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Toast.makeText(getContext(), "提醒成功", Toast.LENGTH_SHORT).show();
                        getView().hideLoading();
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        getView().hideLoading();
                    }
                });
    }

    /**
     * 获取群发消息用户列表
     *
     * @param groupMsgId
     * @param page
     */
    public void loadSendUserList(String groupMsgId, final int page) {
        // The page size is fixed at 10, and the same 10 is passed to the view together with the
        // page number.
        executeAPI(getApi().findSendUserList(groupMsgId, page, 10),
                new BaseSubscriber<BaseListResponse<PatientModel>, IGroupMessageDetailView>() {
                    @Override
                    protected void onSuccess(BaseListResponse<PatientModel> response) {
                        getView().refresServiceUserList(response.getData(), page, 10);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
