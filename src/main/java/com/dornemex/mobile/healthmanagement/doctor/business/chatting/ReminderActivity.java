/*
 * Lets a doctor send a refund reminder for a consultation and, optionally, blacklist the patient.
 * On init the page watches the other-reason box, creates a ReminderPresenter and asks it for the
 * patient's blacklist state, which comes back in GetBlacklistInfoSuccess. Tapping a reason row
 * marks that reason, and the blacklist row toggles a check mark behind a confirmation dialog.
 * Submit turns the marked reason into text and hands it to the presenter with a plain-refund or
 * refund-plus-blacklist operation type; on success the page posts event-bus updates and closes.
 * View visibility is the only record of these choices.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ReminderPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IReminderView;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshHealthReportEvent;
import com.dornemex.mobile.healthmanagement.eventbus.UpdateBlacklistIconEvent;
import com.dornemex.mobile.healthmanagement.eventbus.UpdateReminderEvent;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import org.greenrobot.eventbus.EventBus;

@Page(layoutRes = R.layout.activity_reminder)
public class ReminderActivity extends BaseMivoVanActivity implements IReminderView {


    //================================UI绑定属性START===========================

    @PageParam
    String consultId;
    @PageParam String patientId;
    /**
     * patientId is used for the blacklist lookup and the blacklist event, while orderId is only
     * passed through to the presenter.
     */
    @PageParam String orderId;
    //================================接口回调START===========================

    @Override
    public void acceptReceptionResponse() {

    }

    @BindView(R.id.icon_arrow_first)
    TextView icon_arrow_first;
    @BindView(R.id.icon_arrow_sec)
    TextView icon_arrow_sec;
    @BindView(R.id.icon_arrow_third)
    TextView icon_arrow_third;
    @BindView(R.id.rlt_other)
    View rlt_other;
    @BindView(R.id.tvw_num)
    TextView tvw_num;
    @BindView(R.id.edt_other_con)
    EditText edt_other_con;
    @BindView(R.id.icon_arrow_blacklist)
    IconFontTextView icon_arrow_blacklist;
    @BindView(R.id.tvw_blacklist_status)
    TextView tvw_blacklist_status;

    /**
     * Created in onPageInit and reused for the blacklist lookup and every submit.
     */
    private ReminderPresenter reminderPresenter;

    /**
     * The presenter reports "1" for already blacklisted and "0" for not. The field stays null
     * until that callback arrives, and while it is null the blacklist row stays tappable.
     */
    private String blacklistStatus;

    @Override
    protected void onPageInit() {
        edt_other_con.addTextChangedListener(textWatcher);
        reminderPresenter = new ReminderPresenter(this, this);
        reminderPresenter.checkIsBlacklist(patientId);
    }


    @OnClick({R.id.llt_first, R.id.llt_sec, R.id.llt_third})
    public void selectOnClic(View v) {
        int vId = v.getId();

        // Everything is hidden first, so exactly one reason is marked after any of the three rows
        // is tapped; for example, tapping the third row shows its arrow and the free-text area.
        icon_arrow_first.setVisibility(View.GONE);
        icon_arrow_sec.setVisibility(View.GONE);
        icon_arrow_third.setVisibility(View.GONE);
        rlt_other.setVisibility(View.GONE);
        switch (vId) {

            case R.id.llt_first:

                icon_arrow_first.setVisibility(View.VISIBLE);

                break;
            case R.id.llt_sec:

                icon_arrow_sec.setVisibility(View.VISIBLE);

                break;
            case R.id.llt_third:

                icon_arrow_third.setVisibility(View.VISIBLE);
                rlt_other.setVisibility(View.VISIBLE);

                break;

        }
    }

    @OnClick(R.id.llt_blacklist)
    public void llt_blacklist_onClick() {
        // This is the only path that sets the check mark, so an already blacklisted patient can
        // never have it set.
        if ("1".equals(blacklistStatus)){
            //已经在黑名单中，无法进行拉黑操作
            return;
        }
        // A visible icon means blacklisting is selected. Tapping again clears it without a dialog,
        // whereas selecting it always goes through the confirmation.
        if (icon_arrow_blacklist.getVisibility() == View.VISIBLE) {
            icon_arrow_blacklist.setVisibility(View.GONE);
        } else {
            showAddBlacklistTips();
        }
    }

    @OnClick(R.id.btn_submit)
    public void btn_submit_onClick() {
        // The cause is null when the free-text path is empty; getRefundCause has already shown a
        // toast in that case.
        String refundCause = getRefundCause();
        if (StringUtils.isEmpty(refundCause)) {
            return;
        }
        // A missing consult id drops the submit without any message.
        if (StringUtils.isEmpty(consultId)) {
            return;
        }
        if (icon_arrow_blacklist.getVisibility() == View.VISIBLE) {
            //提交拉黑并且提醒退款
            reminderPresenter.submitReminder(consultId, ReminderPresenter.OperationType_REFUND_BLACKLIST, refundCause, patientId, orderId);
        } else {
            //单纯提交提醒退款
            reminderPresenter.submitReminder(consultId, ReminderPresenter.OperationType_REFUND, refundCause, patientId, orderId);
        }
    }

    private void showAddBlacklistTips() {
        DialogUtil.showConfirmTips(this, "加入黑名单后，你将不再收到对方新的咨询或评论。确定将对方加入黑名单吗？", new DialogOnClickListener() {
            @Override
            public void onClick(View v, int which) {
                // Any other button leaves the blacklist unchecked.
                if (which == TipContentDialog.CONFIRM) {
                    icon_arrow_blacklist.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * The first two rows map to fixed preset texts. Any other state, including no row tapped,
     * falls back to whatever the free-text box holds.
     */
    private String getRefundCause() {
        String refundCause;
        if (icon_arrow_first.getVisibility() == View.VISIBLE) {
            refundCause = "患病类型不匹配";
        } else if (icon_arrow_sec.getVisibility() == View.VISIBLE) {
            refundCause = "缺少诊疗依据";
        } else {
            refundCause = edt_other_con.getText().toString();
            if (StringUtils.isEmpty(refundCause)){
                showToast("请输入退诊原因");
                return null;
            }
        }
        return refundCause;
    }

    //================================UI绑定方法END===========================

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String contStr = edt_other_con.getText().toString();
            int length = contStr.length();
            // For example, 12 characters shows "12/50". Above 50 the watcher only shows a warning
            // and leaves the text as typed.
            tvw_num.setText(length + "/50");

            if (length > 50) {
                showToast("你输入的字数已经超过了限制！");
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void GetBlacklistInfoSuccess(String blacklistStatus) {
        this.blacklistStatus = blacklistStatus;
        // Each result resets the blacklist selection. A status other than "0" or "1" leaves the
        // label's visibility unchanged.
        icon_arrow_blacklist.setVisibility(View.GONE);
        if ("0".equals(blacklistStatus)){
            tvw_blacklist_status.setVisibility(View.GONE);
        }else if ("1".equals(blacklistStatus)){
            tvw_blacklist_status.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void SubmitReminderSuccess() {
        // The extra events go out only when blacklisting was submitted, so the flag passed to
        // UpdateBlacklistIconEvent is always true here.
        if (icon_arrow_blacklist.getVisibility() == View.VISIBLE){
            EventBus.getDefault().post(new RefreshHealthReportEvent());
            UpdateBlacklistIconEvent updateBlacklistIconEvent = new UpdateBlacklistIconEvent(patientId, icon_arrow_blacklist.getVisibility() == View.VISIBLE);
            EventBus.getDefault().post(updateBlacklistIconEvent);
        }
        // UpdateReminderEvent is posted for every successful submit, and then the page closes.
        EventBus.getDefault().post(new UpdateReminderEvent());
        finish();
    }

    @Override
    public void submitBlacklistStatusSuccess(String isBlack) {

    }
}
