package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.greendao.GroupMessageTable;
import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.handle.GroupMsgTypeContentHandle;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.presenter.GroupMessageDetailPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view.GroupMessagePatientDetailListView;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view.IGroupMessageDetailView;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshGroupMsgListEvent;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows one group message: content, send time, unread count and a paged list of recipients. The
 * local copy is shown first, and server data replaces it only when its send count is not lower.
 */
public class GroupMessageDetailActivity extends BaseBackToolBarActivity implements IGroupMessageDetailView {
    public static final String BUNDLE_KEY_GROUPMSGID = "BUNDLE_KEY_GROUPMSGID";

    @BindView(R.id.groupmessage_detail_recyclerview)
    GroupMessagePatientDetailListView mPatientList;
    @BindView(R.id.groupmessage_detail_msgcontent)
    LinearLayout mMessgeContentContainer;
    @BindView(R.id.groupmessage_detail_time)
    TextView mMessageSendTime;
    @BindView(R.id.groupmessage_detail_unreadcount)
    TextView mMessageUnreadCount;
    @BindView(R.id.groupmessage_detail_remind)
    TextView mMessageRemind;
    @BindView(R.id.groupmessage_detail_sendcount)
    TextView mMessageSendCount;

    GroupMessageDetailPresenter mPresenter;
    GroupMsgTypeContentHandle contentHandle;

    private String mGroupMessageId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Null when the extra is absent. In that case initViewsAndEvents skips loading.
        mGroupMessageId = extras.getString(BUNDLE_KEY_GROUPMSGID);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_groupmessage_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "消息详情";
    }

    @Override
    protected void initViewsAndEvents() {
        contentHandle = new GroupMsgTypeContentHandle(this);
        mPatientList.setLoadingMoreEnabled(true);
        mPatientList.setPullRefreshEnabled(false);
        // Pull-to-refresh is disabled, so onRefresh stays empty and only load-more is used.
        mPatientList.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Requests the page after the list's current one.
                mPresenter.loadSendUserList(mGroupMessageId, mPatientList.getCurrentPage() + 1);
            }
        });
        mPresenter = new GroupMessageDetailPresenter(this, this);
        if (!TextUtils.isEmpty(mGroupMessageId))
            mPresenter.refreshMessageDetail(mGroupMessageId);
    }

    private void refreshInfo(GroupMessageTable groupMessage) {
        // Cleared first, so a null message or a failed date parse leaves no stale values behind.
        mMessgeContentContainer.removeAllViews();
        mMessageSendTime.setText("");
        mMessageUnreadCount.setText("");
        if (groupMessage != null) {
            try {
                // createDate must match "yyyy-MM-dd HH:mm:ss". Any other format leaves the time
                // blank.
                Date date = DateUtils.parseDate(groupMessage.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
                mMessageSendTime.setText(DateUtils.showFriendlyTime(date, true, 3));
            } catch (ParseException e) {
                e.printStackTrace();
                mMessageSendTime.setText("");
            }
            contentHandle.addContentView(mMessgeContentContainer, groupMessage);
            mMessageUnreadCount.setText(groupMessage.getUnReadUserNum() + "人未读");
            mMessageSendCount.setText(getResources().getString(R.string.groupmessage_detail_patients) + " (" + groupMessage.getSendUserNum() + ")");
        }
    }

    GroupMessageTable localGroupMessage;

    @Override
    public void refreshLocal(GroupMessageTable groupMessage) {
        // Stored before the user-list check, so the remind action and later server comparisons
        // work even without a local user list.
        localGroupMessage = groupMessage;
        refreshInfo(localGroupMessage);

        // Without a local user list, the send count taken from the message itself stays on screen.
        if (!ListUtils.isNotEmpty(groupMessage.getUserList()))
            return;
        mPatientList.refreshList(groupMessage.getUserList());
        // The local count becomes the list size, and server data must match or exceed it to
        // replace the local copy. For example, with 12 local users, a server message with
        // sendUserNum 10 is ignored.
        localGroupMessage.setSendUserNum(groupMessage.getUserList().size());
        mMessageSendCount.setText(getResources().getString(R.string.groupmessage_detail_patients) + " (" + localGroupMessage.getSendUserNum() + ")");
    }

    GroupMessageTable serviceGroupMessage;//保存最新一次的消息对象

    @Override
    public void refreshServiceInfoView(GroupMessageTable serviceGroupMessage) {
        // Stored even when it is not shown, so the first user-list page can be compared against
        // it.
        this.serviceGroupMessage = serviceGroupMessage;
        // Requires refreshLocal to have run first. With a server count of 10 and a local count of
        // 12, the local copy stays.
        if (serviceGroupMessage.getSendUserNum() >= localGroupMessage.getSendUserNum()) {
            localGroupMessage = serviceGroupMessage;
            refreshInfo(localGroupMessage);
        }
    }

    @Override
    public void refresServiceUserList(List<PatientModel> result, int pageIndex, int totalRecordSize) {
        // The first page replaces the list only when no server message has arrived or that message
        // was accepted above. A null result leaves the list unchanged.
        if (pageIndex == 1) {
            if (result == null)
                return;

            if (serviceGroupMessage == null
                    || serviceGroupMessage.getSendUserNum() >= localGroupMessage.getSendUserNum()) {
                mPatientList.refreshList(result);
                mPatientList.setLoadingMoreEnabled(result.size() >= totalRecordSize);
            }
        } else {
            // Later pages always end the load-more spinner, even when the result is null.
            mPatientList.loadMoreComplete();
            if (result == null)
                return;
            mPatientList.append(result, pageIndex);

            // An empty page means there are no more records, so load-more is switched off.
            if (result.size() == 0) {
                mPatientList.setLoadingMoreEnabled(false);
            }
        }
    }

    @OnClick(R.id.groupmessage_detail_remind)
    void onClickRemind() {
        // Uses the locally held message id, so refreshLocal must have run.
        mPresenter.remindUserMessage(localGroupMessage.getGroupMsgId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the group message list to reload once this page goes away.
        EventBus.getDefault().post(new RefreshGroupMsgListEvent());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the refresh event and finishes directly. onDestroy posts it again, so
        // pressing back sends two events.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            EventBus.getDefault().post(new RefreshGroupMsgListEvent());
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
