/*
 * Shows a patient header in a chat health report: name, treatment card number, gender icon, age, a
 * focus flag, a label summary, and shortcut areas that open web pages. The layout is inflated and
 * bound once at construction. updatePatientInfo then fills the views and stores the patient so the
 * click handlers can read it. Each click handler does nothing until a patient has been set, and
 * the handlers read cloudUserId and the presenter, so setCloudUserId and setPresent should be
 * called before the user can tap.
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

import java.util.Map;

public class HealthReportHeaderFamilyView extends LinearLayout {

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
    @BindView(R.id.health_report_header_tvw_label)
    TextView tvw_label;
    @BindView(R.id.health_report_tvw_addBL_tips)
    TextView tvw_addBL_tips;

    /**
     * Holds the last value passed to updatePatientInfo; while it is null, all four click handlers
     * do nothing.
     */
    private PatientDetailInfo detailInfo;
    private HealthyReportPresenter mPresent;

    private String cloudUserId;

    public HealthReportHeaderFamilyView(Context context) {
        super(context);
        init(context);
    }

    public HealthReportHeaderFamilyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the layout with this as root and attaches the children, then binds them. bind must
     * follow inflate because it throws on ids that are not yet in the hierarchy.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_health_report_header, this, true);
        ButterKnife.bind(this, this);
    }

    @OnClick({R.id.health_report_header_btn_health_info})
    protected void btn_health_info_onClick() {
        if (null != detailInfo) {
            // Only this page receives the treatment card number; the others pass cloudUserId, and
            // two of them also pass tenantId.
            String url = H5Config.getPatientHealthyInfo(cloudUserId, detailInfo.healthcardNo);
            new NavigationComponent(getContext()).goX5WebActivityWithToken(url);
        }
    }

    @OnClick({R.id.health_report_header_clayout_label})
    public void clayout_label_onClick() {
        if (detailInfo != null) {
            String url = H5Config.getHRLabel();

            // With cloudUserId "u1" and tenantId "t7", the query becomes
            // cloudUserId=u1&tenantId=t7. Values are concatenated as they are, without URL
            // encoding, and an unset cloudUserId becomes the text null.
            String param = "cloudUserId=" + cloudUserId
                    + "&tenantId=" + detailInfo.tenantId;
            String url2 = url + "?" + param;

            new NavigationComponent(getContext())
                    .goX5WebActivityWithToken(url2 , new Bundle(), new ActivityResultComponent.OnActivityListener() {
                        // Runs when the label page returns. If the presenter is unset, nothing is
                        // reloaded.
                        @Override
                        public void onActivityResult(Map<String, Object> data) {
                            //刷新患者信息
                            if (mPresent != null) {
                                mPresent.getPatientInfo();
                            }
                        }
                    });
        }
    }

    @OnClick({R.id.health_report_header_clayout_pres_record})
    public void clayout_pres_record_onClick() {
        if (detailInfo != null) {
            // Unlike the other pages, this path is prefixed with the web host from the
            // application's function config.
            String url = HealthMgmtApplication.getApp().getFunctionConfig().getWebHost() + H5Config.getPrescriptionOrder();
            String param = "cloudUserId=" + cloudUserId;
            String url2 = url + "?" + param;
            new NavigationComponent(getContext())
                    .goX5WebActivityWithToken(url2);
        }
    }

    @OnClick({R.id.health_report_header_clayout_inspection})
    public void clayout_inspection_onClick() {
        if (detailInfo != null) {
            String url = H5Config.getHRLisAndPacs();
            String param = "cloudUserId=" + cloudUserId
                    + "&tenantId=" + detailInfo.tenantId;
            String url2 = url + "?" + param;
            new NavigationComponent(getContext())
                    .goX5WebActivityWithToken(url2);
        }
    }

    public void updatePatientInfo(PatientDetailInfo patientInfo) {

        detailInfo = patientInfo;

        // A null patient skips all text updates and leaves the previous values on screen, but the
        // avatar below is still reset with an empty gender and avatar.
        if (null != patientInfo) {
            tvw_name.setText(patientInfo.patientName);
            String card = StringUtils.isEmpty(patientInfo.healthcardNo) ? "暂未绑定" : patientInfo.healthcardNo;
            tvw_card.setText("诊疗卡：" + card);

            // The male icon and color are the default; only a gender of exactly "F" switches to
            // female, so null or any other value shows male.
            tvw_gender.setTextColor(getResources().getColor(R.color.cl_706eec));
            tvw_gender.setText(R.string.icon_male);
            if ("F".equals(patientInfo.gender)) {
                tvw_gender.setText(R.string.icon_female);
                tvw_gender.setTextColor(getResources().getColor(R.color.cl_ea537e));
            }

            // An age of 0 is not written, so the age view keeps its earlier text; an age of 35
            // shows as 35 followed by the years suffix.
            if (0 != patientInfo.age) {
                tvw_age.setText(patientInfo.age + "岁");
            }

            //关注、关注标签
            initFocusLabel();

            clayout_label.setVisibility(GONE);
            initLabel();
        }

        ivw_head.setGender(null != patientInfo ? patientInfo.gender : "");
        ivw_head.setAvatar(null != patientInfo ? patientInfo.avatar : "");
    }

    /**
     * Passing VISIBLE shows the prescription and inspection areas and hides the tip. Any other
     * value is applied to both areas and shows the tip instead.
     */
    public void refreshBlackListStatus(int visibility) {
        clayout_pres_record.setVisibility(visibility);
        clayout_inspection.setVisibility(visibility);
        tvw_addBL_tips.setVisibility(visibility == VISIBLE ? GONE : VISIBLE);
    }

    private void initFocusLabel() {
        tvw_collect_flag.setVisibility(GONE);
        if (detailInfo != null && detailInfo.labelList != null) {
            boolean isFocus = false;
            // Every label is checked, and the last one with the focus name decides the result, so
            // a later entry with isAdd false hides the flag even after an earlier entry set it.
            for (PatientLabel label : detailInfo.labelList) {
                if ("重点关注".equals(label.getLabelName())) {
                    isFocus = label.isAdd();
                }
            }
            if (isFocus) {
                tvw_collect_flag.setVisibility(VISIBLE);
            }
        }
    }

    private void initLabel() {
        clayout_label.setVisibility(GONE);
        tvw_label.setText("暂未添加标签");
        // The label area appears only for focusStatus 2 or 3, the same rule that
        // updateAttentionStatus applies.
        if (detailInfo != null && (detailInfo.focusStatus == 2 || detailInfo.focusStatus == 3)) {
            clayout_label.setVisibility(VISIBLE);
            if (detailInfo.labelList != null) {
                // With A and C added and B not added, the loop builds ",A,C", and dropping the
                // first comma gives "A,C". With no labels added, the result is empty and the
                // placeholder text stays.
                String labels = "";
                for (PatientLabel label : detailInfo.labelList) {
                    if (label.isAdd()) {
                        labels += "," + label.getLabelName();
                    }
                }
                String label = labels.replaceFirst(",", "");
                if (!StringUtils.isEmpty(label)) {
                    tvw_label.setText(label);
                }
            }
        }
    }


    public void setPresent(HealthyReportPresenter mPresent) {
        this.mPresent = mPresent;
    }

    /**
     * Only toggles the label area; the label text keeps whatever initLabel last set.
     */
    public void updateAttentionStatus(int status) {
        clayout_label.setVisibility(GONE);
        if (status == 2 || status == 3) {
            clayout_label.setVisibility(VISIBLE);
        }
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

}
