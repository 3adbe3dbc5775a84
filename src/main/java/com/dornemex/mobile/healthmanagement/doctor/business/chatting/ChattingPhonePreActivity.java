/*
 * Lets the doctor start a phone call for an order, either to the number stored on the application
 * or to a number typed into a dialog. onPageInit reads that stored number and passes it, together
 * with the injected order and cloud user ids, to a ChattingPhonePrePresenter. Both click handlers
 * then call the presenter's phoneCall with the chosen number, so they rely on onPageInit having
 * run.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.view.View;

import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingPhonePrePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IChattingPhonePreView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingPhoneView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogConfirmOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

/**
 * 启动电话沟通等待页面，进行控制
 */
@Page(layoutRes = R.layout.activity_phone_precall)
public class ChattingPhonePreActivity extends BaseMivoVanActivity implements IChattingPhonePreView {
    /**
     * This is not a page parameter; onPageInit sets it from HealthMgmtApplication, so it is null
     * until then.
     */
    private String mDoctorPhoneNumber;
    @PageParam
    String mCloudUserId;
    @PageParam
    String mOrderId;

    ChattingPhonePrePresenter presenter;

    @OnClick(R.id.phone_call_pre_start)
    void onClickStart() {
        presenter.phoneCall(mDoctorPhoneNumber);
    }

    @OnClick(R.id.phone_call_pre_other)
    void onClickOther() {
        // setClickDismiss(false) keeps the dialog open after a tap, so a rejected number leaves it
        // showing for another try.
        ChattingPhoneView phoneView = new ChattingPhoneView(mContext);
        TipContentDialog contentDialog = new TipContentDialog.Builder(mContext)
                .setClickDismiss(false)
                .setContentView(phoneView).create();
        contentDialog.setDialogOnClickListener(new DialogConfirmOnClickListener(false) {
            @Override
            public void onConfirmClick(View view, int position, TipContentDialog dialog) {
                // Only confirm with a valid number starts the call and closes the dialog.
                if (position == TipContentDialog.CONFIRM && phoneView.validata()) {
                    presenter.phoneCall(phoneView.getPhone());
                    dialog.cancel();
                }
            }
        });
        contentDialog.show();
    }

    @Override
    protected void onPageInit() {
        mDoctorPhoneNumber = HealthMgmtApplication.getApp().getPhone();
        presenter = new ChattingPhonePrePresenter(this, this);
        presenter.setOrderId(mOrderId);
        presenter.setCloudUserId(mCloudUserId);
        presenter.setDoctorPhoneNumber(mDoctorPhoneNumber);
    }
}
