/*
 * Shows a patient's name, health card number, sex and age in four text views of an inflated
 * layout. Views are bound in the constructor, so setValue can be called right after construction.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;

public class PatientUserInfoView extends ConstraintLayout {

    @BindView(R.id.user_info_name)
    TextView tv_name;

    @BindView(R.id.user_info_card)
    TextView tv_card;

    @BindView(R.id.user_info_sex)
    TextView tv_sex;

    @BindView(R.id.user_info_age)
    TextView tv_age;

    public PatientUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_user_info, this, true);
        ButterKnife.bind(this, this);
    }

    public void setValue(PatientInfo patientInfo) {
        // A null patient leaves the previous text in place.
        if (patientInfo != null) {
            // The age is shown with a fixed suffix appended.
            tv_age.setText(patientInfo.getAge() + "岁");
            tv_name.setText(patientInfo.getName());
            tv_card.setText(patientInfo.getHealthcardNo());

            // Gender codes "M" and "F" map to the two labels; any other value, including null,
            // gives empty text.
            String sex = "";
            if ("M".equals(patientInfo.getGender())) {
                sex = "男";
            } else if ("F".equals(patientInfo.getGender())) {
                sex = "女";
            }

            tv_sex.setText(sex);
        }
    }
}
