/*
 * The bottom bar of a patient report screen, offering follow or unfollow and add to or remove from
 * blacklist. Views are inflated and bound on construction. The host must then set both presenters
 * and the cloud user id, and supply state through updatePatientInfo or the init methods, before
 * any click, because the click handlers call the presenters directly. Unfollowing and blacklisting
 * ask for confirmation first, while following and removing from the blacklist act at once. Clicks
 * only send requests; the labels change only when the host calls the init methods again.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientDetailInfo;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.HealthyReportPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ReminderPresenter;
import com.dornemex.mobile.healthmanagement.eventbus.UpdateBlacklistIconEvent;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import org.greenrobot.eventbus.EventBus;

public class HealthReportBottomView extends LinearLayout {
    @BindView(R.id.health_report_bottom_icon_follow)
    IconFontTextView icon_follow;

    /**
     * Values 0 and 1 count as not followed, and 2 or any other value counts as followed. It
     * defaults to 0, so a tap before any state arrives requests a follow.
     */
    private int followStatus;
    /**
     * Only the string "1" counts as blacklisted; null or any other value is treated as not
     * blacklisted.
     */
    private String blacklistStatus;
    private String cloudUserId;


    @BindView(R.id.health_report_bottom_tvw_blacklist)
    TextView tvw_blacklist;
    @BindView(R.id.health_report_bottom_tvw_follow)
    TextView tvw_follow;
    private HealthyReportPresenter mPresent;
    private ReminderPresenter reminderPresenter;

    public HealthReportBottomView(Context context) {
        super(context);
        init(context);
    }

    public HealthReportBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_health_report_bottom_layout, this, true);
        // Binds after inflation so that the bound ids are found among this view's new children.
        ButterKnife.bind(this, this);
    }

    @OnClick(R.id.health_report_bottom_btn_follow)
    protected void llt_follow_onClick() {
        // Example: with status 1, a tap sends setFollow(0) at once; with status 2, it shows the
        // confirmation dialog, and only that dialog's confirm button sends setFollow(1).
        if (followStatus == 0 ||
                followStatus == 1) {
            mPresent.setFollow(0);
        } else {
            showCancelFollowTips();
        }
    }

    @OnClick(R.id.health_report_bottom_tvw_blacklist)
    protected void add_blacklist_onClick() {
        // Already blacklisted: the request to remove, with flag "0", is sent at once. Otherwise
        // the confirmation dialog sends flag "1".
        if ("1".equals(blacklistStatus)) {
            reminderPresenter.addBlacklist(cloudUserId, "0");
        } else {
            showBlacklistsTips();
        }
    }

    private void showBlacklistsTips() {
        // The prompt warns that a blacklisted user can no longer send new consultations or
        // comments, and asks for confirmation.
        DialogUtil.showConfirmTips(getContext(), "加入黑名单，您将不再收到对方新的咨询或者评论，确认将对方加入黑名单吗？", new DialogOnClickListener(){
            @Override
            public void onClick(View view, int which) {
                // Only confirm triggers the call; any other button just closes.
                if (which == TipContentDialog.CONFIRM) {
                    reminderPresenter.addBlacklist(cloudUserId, "1");
                }
            }
        });
    }

    /**
     * Stores the status and sets the labels. 0 or 1 shows the add icon and the follow label in the
     * primary color; 2 or any other value hides the icon and shows the unfollow label in gray.
     */
    public void initFollowStatus(int follow) {
        followStatus = follow;
        if (followStatus == 0 ||
                followStatus == 1) {
            icon_follow.setVisibility(VISIBLE);
            icon_follow.setText(getResources().getString(R.string.icon_add_follow));
            tvw_follow.setText("关注");
            tvw_follow.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (followStatus == 2) {
            icon_follow.setVisibility(GONE);
            tvw_follow.setText("取消关注");
            tvw_follow.setTextColor(getResources().getColor(R.color.cl_888888));
        } else {
            icon_follow.setVisibility(GONE);
            tvw_follow.setText("取消关注");
            tvw_follow.setTextColor(getResources().getColor(R.color.cl_888888));
        }
    }

    private void showCancelFollowTips() {
        DialogUtil.showConfirmTips(getContext(), "是否确认取消关注？", new DialogOnClickListener(){
            @Override
            public void onClick(View view, int which) {
                if (which == TipContentDialog.CONFIRM) {
                    mPresent.setFollow(1);
                }
            }
        });
    }

    /**
     * Posts an UpdateBlacklistIconEvent on the default EventBus with this view's cloud user id and
     * the given status. The parameter hides the field of the same name, and neither the field nor
     * the label here changes.
     */
    public void sendBlacklistStatus(String blacklistStatus) {
        UpdateBlacklistIconEvent event = new UpdateBlacklistIconEvent();
        event.cloudUserId = cloudUserId;
        event.blacklistStatus = blacklistStatus;
        EventBus.getDefault().post(event);
    }

    /**
     * Stores the status. "1" shows the remove-from-blacklist label, and any other value, including
     * null, shows the add label.
     */
    public void initBlacklistIcon(String blacklistStatus) {
        this.blacklistStatus = blacklistStatus;
        if ("1".equals(this.blacklistStatus)) {
            tvw_blacklist.setText("解除黑名单");
        } else {
            tvw_blacklist.setText("加入黑名单");
        }
    }

    public void setReminderPresenter(ReminderPresenter reminderPresenter) {
        this.reminderPresenter = reminderPresenter;
    }

    public void setPresenter(HealthyReportPresenter present) {
        mPresent = present;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public void updatePatientInfo(PatientDetailInfo patientInfo) {
        // A null patient leaves the current follow and blacklist state and labels unchanged.
        if (patientInfo != null) {
            initFollowStatus(patientInfo.focusStatus);
            followStatus = patientInfo.focusStatus;
            initBlacklistIcon(patientInfo.blacklistStatus);
        }
    }

}
