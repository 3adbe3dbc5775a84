/*
 * Shows either an app logo or a doctor's avatar and name at the top of the login screen. The
 * constructor inflates the header layout into this LinearLayout and binds the three child views.
 * setDoctorInfo then chooses which of them are visible and fills in the doctor's details.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.login.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;

public class LoginHeaderView extends LinearLayout {
    @BindView(R.id.img_login_logo)
    View imgLogo;
    @BindView(R.id.ivw_avatar)
    AvatarImageView avatarView;
    @BindView(R.id.tvw_doctor_name)
    TextView tvName;
    private DoctorInfo doctorInfo;

    public LoginHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this view, which is why
        // binding uses this as both target and source.
        LayoutInflater.from(context).inflate(R.layout.include_layout_login_header, this, true);
        ButterKnife.bind(this,this);
    }

    /**
     * 设置医生信息。注意，如果dr有数据的话，会替换掉logo
     *
     * @param dr
     */
    public void setDoctorInfo(DoctorInfo dr) {
        this.doctorInfo = dr;
        // Non-null info hides the logo and shows the name and avatar, while null restores the logo
        // and hides both, so passing null undoes an earlier doctor.
        if (dr != null) {
            String headUrl = dr.getDoctorAvatar();
            String gender = dr.getGender();
            tvName.setText(dr.getDoctorName());
            tvName.setVisibility(VISIBLE);
            avatarView.setVisibility(VISIBLE);
            imgLogo.setVisibility(GONE);
            // The avatar is told it shows a doctor and is given the gender before the image URL is
            // applied.
            avatarView.setDoctor(true);
            avatarView.setGender(gender);
            avatarView.setAvatar(headUrl);
        } else {
            tvName.setVisibility(GONE);
            avatarView.setVisibility(GONE);
            imgLogo.setVisibility(VISIBLE);
        }
    }

}
