/*
 * Shows the header of a patient's health report. It inflates its layout into itself, binds its
 * child views through ButterKnife and fills them from the PatientDetailInfo given to
 * updatePatientInfo. The click handlers share the stored detailInfo, cloudUserId and presenter to
 * open web pages or the follow-up schedule for that patient. setCloudUserId, and setPresent for
 * refreshing after a label change, should be called before the user can click. Callers outside the
 * view also drive the visibility of the label row and the record entries through
 * updateAttentionStatus and refreshBlackListStatus.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.ActivityResultComponent;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientDetailInfo;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientLabel;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.HealthyReportPresenter;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.Map;

public class HealthReportHeaderView extends LinearLayout {

    /**
     * Fields stay package-private because the binder class assigns them directly as target fields.
     */
    @BindView(R.id.health_report_header_icon)
    AvatarImageView ivw_head;
    @BindView(R.id.health_report_header_doctor_name)
    TextView tvw_name;
    @BindView(R.id.health_report_header_tvw_card)
    TextView tvw_card;
    @BindView(R.id.health_report_header_gender)
    IconFontTextView tvw_gender;
    @BindView(R.id.health_report_header_age)
    TextView tvw_age;
    @BindView(R.id.health_report_header_collect_flag)
    IconFontTextView tvw_collect_flag;
    @BindView(R.id.health_report_header_clayout_label)
    View clayout_label;
    @BindView(R.id.health_report_header_clayout_pres_record)
    View clayout_pres_record;
    @BindView(R.id.health_report_header_clayout_inspection)
    View clayout_inspection;
    @BindView(R.id.health_report_header_clayout_followup)
    View clayout_followup;
    @BindView(R.id.health_report_header_tvw_label)
    TextView tvw_label;
    @BindView(R.id.health_report_tvw_addBL_tips)
    TextView tvw_addBL_tips;


    /**
     * The last value passed to updatePatientInfo. It is null before the first call, or after null
     * is passed.
     */
    private PatientDetailInfo detailInfo;

    public HealthReportHeaderView(Context context) {
        super(context);
        init(context);
    }

    public HealthReportHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors end here. Inflating with attachToRoot true adds the layout's views as
     * children of this LinearLayout. Binding must come after that, because the lookups search this
     * view's children.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.include_health_report_header, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Hides the label row and puts the placeholder text back, then shows the row only when
     * focusStatus is 2 or 3. Names of labels whose isAdd is true are joined by putting a comma
     * before each and then removing the first comma. For example, added labels A and B give ",A",
     * then ",A,B", then "A,B". With no added labels the string stays empty and the placeholder
     * remains.
     */
    private void initLabel() {
        clayout_label.setVisibility(View.GONE);
        tvw_label.setText("暂未添加标签");
        if (detailInfo != null && (detailInfo.focusStatus == 2 || detailInfo.focusStatus == 3)) {
            clayout_label.setVisibility(View.VISIBLE);
            if (detailInfo.labelList != null) {
                String labels = "";
                for (PatientLabel label : detailInfo.labelList) {
                    if (label.isAdd()) {
                        labels = labels + ',' + label.getLabelName();
                    }
                }
                // replaceFirst reads "," as a regex, which matches one literal comma, so only the
                // leading separator is removed.
                labels = labels.replaceFirst(",", "");
                if (!StringUtils.isEmpty(labels)) {
                    tvw_label.setText(labels);
                }
            }
        }
    }

    /**
     * Shows the collect flag only when a label whose name equals the literal below is marked as
     * added. If that name appears more than once, the last occurrence in the list decides.
     */
    private void initFocusLabel() {
        tvw_collect_flag.setVisibility(GONE);
        if (detailInfo != null
                && detailInfo.labelList != null) {
            boolean isAdd = false;
            for (PatientLabel label : detailInfo.labelList) {
                if ("重点关注".equals(label.getLabelName())) {
                    isAdd = label.isAdd();
                }
            }
            if (isAdd) {
                tvw_collect_flag.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Does nothing while detailInfo is null. Otherwise it opens the health-info web page built
     * from cloudUserId and the health card number.
     */
    @OnClick(R.id.health_report_header_btn_health_info)
    protected void btn_health_info_onClick() {
        if (detailInfo != null) {
            String url = H5Config.getPatientHealthyInfo(cloudUserId, detailInfo.healthcardNo);
            NavigationComponent component = new NavigationComponent(getContext());
            component.goX5WebActivityWithToken(url);
        }
    }

    @OnClick(R.id.health_report_header_clayout_label)
    public void clayout_label_onClick() {
        if (detailInfo != null) {
            // If setCloudUserId was never called, string concatenation puts the text "null" into
            // the query.
            String params = "cloudUserId=" + cloudUserId + "&tenantId=" + detailInfo.tenantId;
            String url = H5Config.getHRLabel() + "?" + params;
            NavigationComponent component = new NavigationComponent(getContext());
            // When the label page returns a result, the presenter fetches patient info again, but
            // only if setPresent supplied one.
            component.goX5WebActivityWithToken(url, new Bundle(), new ActivityResultComponent.OnActivityListener() {
                @Override
                public void onActivityResult(Map<String, Object> map) {
                    if (mPresent != null) {
                        mPresent.getPatientInfo();
                    }
                }
            });
        }
    }

    @OnClick(R.id.health_report_header_clayout_pres_record)
    public void clayout_pres_record_onClick() {
        if (detailInfo != null) {
            String params = "cloudUserId=" + cloudUserId;
            // Unlike the other handlers, this URL puts the web host from the app's function config
            // in front of the H5Config path.
            String url = HealthMgmtApplication.getApp().getFunctionConfig().getWebHost() + H5Config.getPrescriptionOrder() + "?" + params;
            NavigationComponent component = new NavigationComponent(getContext());
            component.goX5WebActivityWithToken(url);
        }
    }

    @OnClick(R.id.health_report_header_clayout_inspection)
    public void clayout_inspection_onClick() {
        if (detailInfo != null) {
            String params = "cloudUserId=" + cloudUserId + "&tenantId=" + detailInfo.tenantId;
            String url = H5Config.getHRLisAndPacs() + "?" + params;
            NavigationComponent component = new NavigationComponent(getContext());
            component.goX5WebActivityWithToken(url);
        }
    }

    @OnClick(R.id.health_report_header_clayout_followup)
    public void clayout_followup_onclick() {
        // There is no detailInfo check here, so this opens even before updatePatientInfo and needs
        // only cloudUserId.
        PageNavigator.readyGoFollowupScheduleListActivity(getContext(), cloudUserId, null);
    }

    /**
     * Stores detailInfo and, when it is not null, sets the name, card text, gender icon and
     * colour, age and labels. A null value leaves those views as they were, but the avatar is
     * still reset with an empty gender and avatar.
     */
    public void updatePatientInfo(PatientDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
        if (detailInfo != null) {
            tvw_name.setText(detailInfo.patientName);
            // An empty card number shows placeholder text after the card prefix instead.
            String healthyCard = StringUtils.isEmpty(detailInfo.healthcardNo) ? "暂未绑定" : detailInfo.healthcardNo;
            tvw_card.setText("诊疗卡：" + healthyCard);

            // Male icon and colour are the default. Only gender "F" switches to female, so any
            // other value, including null, shows male.
            tvw_gender.setTextColor(getResources().getColor(R.color.cl_706eec));
            tvw_gender.setText(R.string.icon_male);
            if ("F".equals(detailInfo.gender)) {
                tvw_gender.setText(R.string.icon_female);
                tvw_gender.setTextColor(getResources().getColor(R.color.cl_ea537e));
            }
            // An age of 0 leaves tvw_age untouched, so an age shown earlier stays on screen.
            if (detailInfo.age != 0) {
                tvw_age.setText(detailInfo.age + "岁");
            }

            initFocusLabel();
            clayout_label.setVisibility(GONE);

            initLabel();
        }

        ivw_head.setGender(detailInfo != null ? detailInfo.gender : "");
        ivw_head.setAvatar(detailInfo != null ? detailInfo.avatar : "");
    }

    // The blacklist tip is shown exactly when the record entries are hidden.
    public void refreshBlackListStatus(int status) {
        // status goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
        clayout_pres_record.setVisibility(status);
        clayout_inspection.setVisibility(status);
        clayout_followup.setVisibility(status);
        tvw_addBL_tips.setVisibility(status == VISIBLE ? GONE : VISIBLE);
    }

    /**
     * Set only by setCloudUserId and read by all five click handlers to build their URLs or
     * navigation arguments.
     */
    private String cloudUserId;
    /**
     * Used only by the callback that runs when the label page returns a result.
     */
    private HealthyReportPresenter mPresent;

    public void setPresent(HealthyReportPresenter mPresent) {
        this.mPresent = mPresent;
    }

    /**
     * Uses the same rule as initLabel, with 2 or 3 meaning shown, but changes only visibility and
     * leaves the label text as it was.
     */
    public void updateAttentionStatus(int focusStatus) {
        clayout_label.setVisibility(GONE);
        if (focusStatus == 2 || focusStatus == 3) {
            clayout_label.setVisibility(VISIBLE);
        }
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }
}
