package com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.fragment.BaseLazyLoadFragment;
import com.dornemex.mobile.healthmanagement.config.ConfigCode;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageServiceType;
import com.dornemex.mobile.healthmanagement.constant.Message.OrderStatus;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.ChattingActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IChattingView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingBanner;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingInputView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingListView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingReceptionView;
import com.dornemex.mobile.healthmanagement.eventbus.ChatDialogueNumberUpdateEvent;
import com.dornemex.mobile.healthmanagement.eventbus.ChatMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.GetConfigEvent;
import com.dornemex.mobile.healthmanagement.eventbus.PlayVoiceEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshGroupSessionEvent;
import com.dornemex.mobile.healthmanagement.eventbus.UpdatePatientInfoEvent;
import com.dornemex.mobile.healthmanagement.eventbus.UpdateReminderEvent;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo.ServiceInfo;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.DoctorInfoWaterMarkView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A chat screen fragment that hands nearly all of its logic to ChattingPresenter and implements
 * IChattingView, so the presenter can push list, input, banner and reception updates back to it.
 * Parameters injected from the arguments are passed to the presenter's init in initViewsAndEvents,
 * which also registers for EventBus and wires widget listeners to presenter calls; onLazyLoad then
 * starts the session. Main-thread EventBus subscribers route new messages, config changes and
 * reminder updates to the presenter, filtering by patient when the event carries a message.
 * onDestroyView saves draft and message state, and onDestroy unregisters from EventBus.
 */
@Page(isFragment = true, layoutRes = R.layout.fragment_chatting)
public class ChattingFragment extends BaseLazyLoadFragment implements IChattingView {

    @PageParam
    String sessionId;
    /**
     * When true, the input bar starts hidden and onLazyLoad skips syncOpenStatus.
     */
    @PageParam
    boolean isGroupChat;
    @PageParam
    String cloudUserId;
    @PageParam
    String cloudPatientId;
    @PageParam
    String anthorMsgId;
    @PageParam
    String anthorOrderId;
    /**
     * The view binder assigns these fields and sets them back to null on unbind, which is why most
     * view-facing methods below check them.
     */
    @BindView(R.id.chatting_rv_msgs)
    ChattingListView chattingListView;
    @BindView(R.id.chatting_banner_guide_content)
    ChattingBanner chattingInfoBanner;
    @BindView(R.id.chatting_input_view)
    ChattingInputView chattingInputView;
    @BindView(R.id.chatting_warning_followup)
    TextView tvWarningFollowUp;
    @BindView(R.id.llt_chat_dialog_tips)
    ConstraintLayout llt_chat_dialog_tips;
    @BindView(R.id.chatting_reception_view)
    ChattingReceptionView chattingReceptionView;
    @BindView(R.id.chatting_watermark_view)
    DoctorInfoWaterMarkView waterMarkView;
    /**
     * Created in initViewsAndEvents. Lifecycle callbacks and subscribers that use it without a
     * null check rely on that method having already run.
     */
    private ChattingPresenter chattingPresenter;

    @Override
    public void onDestroyView() {
        // Draft and last-message state are saved while the bound views still exist, before
        // super.onDestroyView.
        chattingPresenter.saveSessionDraft();
        chattingPresenter.syncLastMessageList();
        chattingPresenter.updateLastMsgState();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView lets subscribers run after the views are
        // gone; the handlers that touch views check them for null.
        EventBusUtils.unRegisterEventBus(this);
    }

    @Override
    public String getTitle() {
        return HealthMgmtApplication.getApp().getString(R.string.communication);
    }

    @Override
    protected void initViewsAndEvents() {
        // The injected parameters must already be set, because init receives them here. EventBus
        // registration comes after init, so early events reach a presenter that is already
        // initialized.
        chattingPresenter = new ChattingPresenter(this, getContext());
        chattingPresenter.init(sessionId, isGroupChat, cloudUserId, cloudPatientId, anthorMsgId, anthorOrderId);
        EventBusUtils.regiterEventBus(this);
        // The follow-up warning stays hidden until the presenter calls showWarningTips(true).
        tvWarningFollowUp.setVisibility(View.GONE);
        if (isGroupChat) {
            // Group chats start with no input bar. refreshService hides it again when a group chat
            // has no services, while refreshReceptionView may show it.
            chattingInputView.setVisibility(View.GONE);
        }

        chattingListView.setPresenter(chattingPresenter);

        chattingReceptionView.setOnOptionListener(new ChattingReceptionView.OnOptionListener() {
            @Override
            public void onReturn(String orderId) {
                // Opens the reminder screen with both the clicked order id and the presenter's
                // current order id.
                PageNavigator.readyGoReminderActivity(getContext(), orderId, chattingPresenter.getCloudUserId(), chattingPresenter.getOrderId());
            }

            @Override
            public void onAccect(String orderId) {
                chattingPresenter.acceptReception(orderId);
            }

            @Override
            public void onAdvanceReception(String orderId) {
                chattingPresenter.advanceVisit(orderId);
            }

            @Override
            public void onTimeout() {
                // When the reception countdown expires, the service status is requested again.
                chattingPresenter.requestServiceStatusInfo();
            }
        });

        //初始化服务指引ui细节
        chattingInfoBanner.setCloudUserId(cloudUserId);

        chattingInputView.setOnSendMessageListener(new ChattingInputView.OnSendMessageListener() {
            @Override
            public void sendAudioMsg(String audioInfo) {
                chattingPresenter.sendAudioMsg(audioInfo);
            }

            @Override
            public void sendImgMsg(Uri path, String file) {
                chattingPresenter.sendImgMsg(path, file);
            }

            @Override
            public void sendTextMsg(String text) {
                chattingPresenter.sendTextMsg(text);
            }

            @Override
            public void sendCourse(List<ResourcesType> courseList) {
                chattingPresenter.sendRecommendResources(courseList);
            }

            @Override
            public void onSelectOption(ServiceOptionTable serviceOptionTable) {
                chattingPresenter.onSelectOption(serviceOptionTable);
            }
        });
        //刷新
        chattingListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // Pull-to-refresh asks the presenter for more messages; onLoadMore does nothing.
            @Override
            public void onRefresh() {
                //刷新
                chattingPresenter.refreshMoreMsg();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Any vertical scroll of the list resets the input view.
        chattingListView.setOnVerticalScrollListener(() -> {
            chattingInputView.reset();
        });
    }

    @Override
    public void completeRefreshListView() {
        if (chattingListView != null) {
            chattingListView.refreshComplete();
        }
    }

    @Override
    public String getEditContent() {
        // Returns an empty string rather than null when the input view is unbound, so callers can
        // store the result directly.
        return chattingInputView != null ? chattingInputView.getEditContent() : "";
    }

    @Override
    public void syncDraft(String content) {
        if (chattingInputView != null) {
            chattingInputView.setEditContent(content);
        }
    }

    @Override
    public void updateHeader(List<MessageTable> messages) {
        if (chattingListView != null) {
            chattingListView.updateHeader(messages);
        }
    }

    @Override
    public void refreshList() {
        if (chattingListView != null) {
            chattingListView.refreshList();
        }
    }

    @Override
    public void refreshList(List<MessageTable> messages) {
        if (chattingListView != null) {
            chattingListView.refreshList(messages);
        }
    }

    @Override
    public MessageTable getLastMessage() {
        if (chattingListView != null) {
            return chattingListView.getLastMessage();
        }
        // Null when the list view is unbound, so callers must handle a missing last message.
        return null;
    }

    @Override
    public void addMessage(MessageTable messageTable) {
        if (chattingListView != null) {
            chattingListView.addMessage(messageTable);
        }
    }


    @Override
    public void showWarningTips(boolean show) {
        if (tvWarningFollowUp != null) {
            tvWarningFollowUp.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void refreshService(List<ServiceInfo> serviceInfos) {
        // Runs 200 ms later on the Looper of the calling thread; new Handler() requires that
        // thread to have a Looper.
        new Handler().postDelayed(() -> {
            if (chattingInfoBanner != null) {
                chattingInfoBanner.setServiceData(serviceInfos);
                // The warning tips are checked again after every change to the banner data.
                chattingPresenter.checkAndShowWarningTips();
                if (ListUtils.isNotEmpty(serviceInfos)) {
                    // With a non-empty list and a hidden banner, the list gets 60 dp of top
                    // padding and clipToPadding is turned off, so messages can scroll under the
                    // space where the banner slides in. If the banner is already visible, only its
                    // data changes.
                    if (chattingInfoBanner.getVisibility() == View.GONE) {
                        chattingListView.setClipToPadding(false);
                        chattingListView.setPadding(0, UIUtils.dp2px(60), 0, 0);
                        chattingInfoBanner.setVisibility(View.VISIBLE);
                        chattingInfoBanner.startInAnim();
                    }
                } else {
                    // A null or empty list animates the banner out and removes the list's top
                    // padding.
                    chattingInfoBanner.startOutAnim();
                    chattingListView.setPadding(0, 0, 0, 0);
                    chattingListView.setClipToPadding(true);
                }
                // A group chat with no services also loses its input bar.
                if (isGroupChat && ListUtils.isEmpty(serviceInfos)) {
                    chattingInputView.setVisibility(View.GONE);
                }
            }
        }, 200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDialogueNumber(ChatDialogueNumberUpdateEvent event) {
        // An event with no message always refreshes the dialogue count; an event with a message
        // refreshes it only for the same patient.
        if (event.getMessageTable() != null) {
            if (!chattingPresenter.isSamePatient(event.getMessageTable())) {
                return;
            }
        }
        chattingPresenter.checkAndRefreshDialogueNum();
    }

    @Override
    public void showDialogueGiveTips(int visible) {
        if (llt_chat_dialog_tips != null) {
            llt_chat_dialog_tips.setVisibility(visible);
        }
    }

    @Override
    public List<MessageTable> getListData() {
        // Returns a new empty list when the list view is unbound, so callers never receive null.
        return chattingListView != null ? chattingListView.getListData() : new ArrayList<>();
    }

    @Override
    public void scrollToListBottom() {
        if (chattingListView != null) {
            chattingListView.scrollToListBottom();
        }
    }

    @Override
    public void showServiceStatusOption(List<ServiceOptionTable> optionList) {
        if (chattingInputView != null) {
            chattingInputView.showServiceStatusOption(optionList);
        }
    }

    @OnClick(R.id.icon_tv_close)
    public void icon_tv_close_onClick() {
        // The advice status is updated through the presenter before the tips bar is hidden.
        chattingPresenter.updateGiveAdviceStatus();
        if (llt_chat_dialog_tips != null) {
            llt_chat_dialog_tips.setVisibility(View.GONE);
        }
    }

    /**
     * Only the dialog's confirm button calls givePaintDialogueNum, always with 3.
     */
    @OnClick(R.id.btn_chat_dialog_tips)
    public void btn_chat_dialog_tips_onClick() {
        // The confirmation dialog uses the fragment's context and string resources.
        DialogUtil.showConfirmTips(mContext, getString(R.string.chatting_dialogue_content), getString(R.string.groupmessage_send_ok),
                getString(R.string.groupmessage_send_cancel), (view, position) -> {
                    // Cancel, or any other position, does nothing.
                    if (position == TipContentDialog.CONFIRM) {
                        chattingPresenter.givePaintDialogueNum(3);
                    }
                });
    }

    @Override
    public Bundle getFragmentState() {
        // Returns the same arguments Bundle that the page injector reads.
        return getArguments();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateListViewBus(ChatMessageEvent event) {
        MessageTable message = event.getMessage();
        // A null message reloads all data. Otherwise the message is pushed to the list only for
        // the same patient, and the service state is updated even when the list view is unbound.
        if (message == null) {
            chattingPresenter.initData();
        } else {
            if (chattingPresenter.isSamePatient(message)) {
                if (chattingListView != null) {
                    chattingListView.pushNewMsgToList(message);//add to list
                }
                chattingPresenter.updateServiceState(message);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshByPlayVoice(PlayVoiceEvent event) {
        // Voice playback events redraw the list through the presenter.
        chattingPresenter.refreshList();
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // Service status is requested again after the network reconnects.
        chattingPresenter.requestServiceStatusInfo();
    }

    @Override
    protected void onLazyLoad(Context context) {
        // Starts the session when the page first becomes visible; the open status is synced only
        // for one-to-one chats.
        chattingPresenter.initSession();
        if (!isGroupChat) {
            chattingPresenter.syncOpenStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateReminderEvent(UpdateReminderEvent event) {
        // A reminder update hides the dialogue tips and requests the service status again.
        showDialogueGiveTips(View.GONE);
        chattingPresenter.requestServiceStatusInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetConfigEvent(GetConfigEvent event) {
        // Only configuration events carrying the CHAT code refresh the presenter's config list.
        if (event.getCode() == ConfigCode.CHAT) {
            chattingPresenter.refreshConfigList();
        }
    }

    @Override
    public boolean dispatchBack() {
        // Back is consumed only when the input view exists and handles the press; false leaves the
        // press to the caller.
        return chattingInputView != null && chattingInputView.handleBackPress();
    }

    @Override
    public void refreshReceptionView(ServiceInfo serviceInfo) {
        // Posted to the calling thread's Looper, so the visibility check below reads the reception
        // view after setServiceInfo has run.
        new Handler().post(() -> {
            if (chattingReceptionView != null) {
                chattingReceptionView.setServiceInfo(serviceInfo);
                // The input bar is the inverse of the reception view: a VISIBLE reception view
                // sets the input bar to GONE, and any other state makes it VISIBLE.
                chattingInputView.setVisibility(chattingReceptionView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void refreshDialogueNum(ServiceInfo serviceInfo) {
        if (serviceInfo != null) {
            new Handler().post(() -> {
                if (chattingInputView != null) {
                    // Only a one-to-one chat with a non-empty order id shows the remaining count.
                    // Group chats and sessions without an order get the generic typing hint.
                    if (!TextUtils.isEmpty(serviceInfo.getOrderId()) && !isGroupChat) {
                        int leftNum = serviceInfo.getDialogueNumberTotal();
                        // A count of -1 selects the unlimited-dialogue hint; a count of 5 puts the
                        // number 5 into the remaining-dialogues hint.
                        if (leftNum == -1) {
                            chattingInputView.setEditHint("请回复患者(剩余对话无限制)");
                        }else{
                            chattingInputView.setEditHint("请回复患者(剩余" + leftNum + "次对话)");
                        }
                    } else {
                        chattingInputView.setEditHint("请输入文字...");
                    }
                }
            });
        }
    }

    @Override
    public void refreshPhoneButton(ServiceInfo serviceInfo) {
        // The phone button is hidden only for a phone consultation waiting for reception, and a
        // null serviceInfo leaves it shown. The cast throws ClassCastException unless the host
        // activity is a ChattingActivity.
        boolean hide = serviceInfo != null
                && serviceInfo.getServiceOrderStatus() == OrderStatus.WAITING_RECEIPTION
                && serviceInfo.getServiceType() == MessageServiceType.PHONE_CONSULT.value;
        ((ChattingActivity) getActivity()).hideTitlePhoneButton(hide);
    }

    @Override
    public void scrollToMsgId(String msgId) {
        // Requires the list view to be bound, as does scrollToOrderId below.
        chattingListView.scrollToMsgId(msgId);
    }

    @Override
    public void scrollToOrderId(String orderId) {
        chattingListView.scrollToOrderId(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePatientEvent(UpdatePatientInfoEvent event) {
        // Unlike the other handlers, this one checks that the presenter exists before using it.
        if (chattingPresenter != null) {
            chattingPresenter.refreshPatient();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGroupSession(RefreshGroupSessionEvent event) {
        // A group session refresh requests the service status again.
        chattingPresenter.requestServiceStatusInfo();
    }
}
