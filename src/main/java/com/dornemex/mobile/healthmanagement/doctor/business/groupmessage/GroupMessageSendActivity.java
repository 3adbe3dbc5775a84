/*
 * Screen for sending one message to a chosen set of patients. patientList comes from the launching
 * intent, and onPageInit passes it to a new GroupMessageSendPresenter, fills the patient grid and
 * shows the recipient count. Each chat input send callback shows a tip dialog and forwards the
 * text, image, audio or resource list to the presenter only when the answer is CONFIRM, while the
 * option callback does nothing. The presenter reports failures back through onSendMessageFailed.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage;

import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingInputView;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.presenter.GroupMessageSendPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view.GroupMessagePatientGridView;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view.IGroupMessageSendView;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 群发消息发送页面
 */
@Page(layoutRes = R.layout.activity_groupmessage_send)
public class GroupMessageSendActivity extends BaseMivoVanActivity implements IGroupMessageSendView {

    GroupMessageSendPresenter mPresenter;

    @BindView(R.id.groupmessage_send_gridview)
    GroupMessagePatientGridView mPatientGridView;
    @BindView(R.id.groupmessage_send_count)
    TextView mTvCount;

    @BindView(R.id.groupmessage_send_inputview)
    ChattingInputView mChattingInputview;

    @PageParam
    ArrayList<PatientModel> patientList = new ArrayList<>();

    @Override
    protected void onPageInit() {
        // The presenter and the grid are given the same patientList, so the recipients match the
        // patients shown.
        mPresenter = new GroupMessageSendPresenter(this, this);
        mPresenter.setPatientList(patientList);

        mPatientGridView.refreshList(patientList);
        // With three patients selected, for example, the label carries the number 3.
        mTvCount.setText("你将发送给" + patientList.size() + "位患者");

        initChattingInputView();
    }

    private void initChattingInputView() {

        mChattingInputview.hideOrShowInputComponent(true);
        mChattingInputview.setOnSendMessageListener(new ChattingInputView.OnSendMessageListener() {
            @Override
            public void onSelectOption(ServiceOptionTable serviceOptionTable) {
                //群发消息不提供方案项目选择
            }

            @Override
            public void sendTextMsg(String textMsg) {
                // Each send waits for the confirm dialog. Only confirm passes the message to
                // the presenter, and any other answer drops it.
                DialogUtil.showConfirmTips(mContext, getString(R.string.groupmessage_send_content), (view, confirm) -> {
                    if (confirm == TipContentDialog.CONFIRM) {
                        mPresenter.sendTextMsg(textMsg);
                    }
                });
            }

            @Override
            public void sendImgMsg(final Uri fileUri, final String filePath) {
                // As with text, the image's Uri and path reach the presenter only when the dialog
                // answers CONFIRM.
                DialogUtil.showTips(mContext, getString(R.string.groupmessage_send_content), (view, confirm) -> {
                    if (confirm == TipContentDialog.CONFIRM) {
                        mPresenter.sendImgMsg(fileUri, filePath);
                    }
                });
            }

            @Override
            public void sendAudioMsg(String audioPath) {
                DialogUtil.showConfirmTips(mContext, getString(R.string.groupmessage_send_content), (view, confirm) -> {
                    if (confirm == TipContentDialog.CONFIRM) {
                        mPresenter.sendAudioMsg(audioPath);
                    }
                });
            }

            @Override
            public void sendCourse(List<ResourcesType> resources) {
                // The whole chosen resource list goes to the presenter in one recommendation call
                // after confirmation.
                DialogUtil.showConfirmTips(mContext, getString(R.string.groupmessage_send_content), (view, confirm) -> {
                    if (confirm == TipContentDialog.CONFIRM) {
                        mPresenter.sendRecommendResources(resources);
                    }
                });
            }

        });

    }

    @Override
    public void onSendMessageFailed() {
        // On failure the same confirm dialog is shown, and confirming asks the presenter to
        // reset the message.
        DialogUtil.showConfirmTips(mContext, getString(R.string.groupmessage_send_content), (view, confirm) -> {
            if (confirm == TipContentDialog.CONFIRM) {
                mPresenter.resetMessage();
            }
        });
    }

}
