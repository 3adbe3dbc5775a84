/*
 * Compound LinearLayout that shows a patient's name, phone and address for a nursing order. Each
 * constructor inflates the alarm layout into itself and binds the three TextViews. setNursingModel
 * then copies the model's user name, patient phone and address into them.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;

public class NursingAlarmView extends LinearLayout {

    @BindView(R.id.nursing_alarm_name)
    TextView tvName;

    @BindView(R.id.nursing_alarm_phone)
    TextView tvPhone;

    @BindView(R.id.nursing_alarm_address)
    TextView tvAddress;

    public NursingAlarmView(Context context) {
        super(context);
        init(context);
    }

    public NursingAlarmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflating with attachToRoot true puts the layout's views under this layout. Binding right
     * after means the fields are set before any setNursingModel call.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_nursing_alarm, this, true);
        ButterKnife.bind(this, view);
    }

    public void setNursingModel(NursingModel nursingModel) {
        tvName.setText(nursingModel.getCloudUserName());
        tvAddress.setText(nursingModel.getAddress());
        tvPhone.setText(nursingModel.getPatientPhone());
    }

}
