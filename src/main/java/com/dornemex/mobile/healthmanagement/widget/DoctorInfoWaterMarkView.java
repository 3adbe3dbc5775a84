/*
 * Watermark view whose text is the doctor name taken from the application singleton, plus the last
 * four characters of the app's stored phone number when there are more than four. The text is
 * fixed once, when init runs during construction.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;

public class DoctorInfoWaterMarkView extends WaterMarkView {

    public DoctorInfoWaterMarkView(Context context) {
        super(context);
        init(context);
    }

    public DoctorInfoWaterMarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        String doctorName = HealthMgmtApplication.getApp().getDoctorInfo().getDoctorName();
        String phone = HealthMgmtApplication.getApp().getPhone();
        // A null, empty or four-character phone gets the name alone. A longer one appends its last
        // four characters: "5551234" gives the doctor name followed by "1234".
        if (!TextUtils.isEmpty(phone) && phone.length() > 4) {
            setText(doctorName + phone.substring(phone.length() - 4), "专属医生");
        } else {
            setText(doctorName, "专属医生");
        }
    }
}
