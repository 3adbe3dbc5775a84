/*
 * Chat row for a prescription message: after the base class fills the shared parts, it shows
 * patient name, diagnosis and drug count, and labels the prescription kind from a constructor
 * flag. The holder is itself the click listener and reads the prescription from the view's tag,
 * then opens its detail by prescription number.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.component.navigation.PrescriptionNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.PrescriptionType;

public class DoctorPrescriptionViewHolder extends BaseDoctorViewHolder implements View.OnClickListener {

    @BindView(R.id.tvw_doctor_name)
    TextView tvw_doctor_name;
    @BindView(R.id.tvw_initial_diagnosis)
    TextView tvw_initial_diagnosis;
    @BindView(R.id.tvw_drug_num)
    TextView tvw_drug_num;
    @BindView(R.id.view_prescription)
    View view_prescription;
    @BindView(R.id.tvw_prescription_type)
    TextView tvw_type;

    /**
     * Fixed when the holder is created, so one holder always shows the same prescription kind.
     */
    private boolean isChinese;

    public DoctorPrescriptionViewHolder(ViewGroup parent, boolean isChinese) {
        super(parent, R.layout.include_recy_msg_send_prescription);
        ButterKnife.bind(this, itemView);
        this.isChinese = isChinese;
    }

    @Override
    public void setValue(MessageTable table, int position) {
        super.setValue(table, position);
        PrescriptionType prescriptionType = table.getPrescriptionType();
        // Without a prescription, the three text views are cleared, and the tag below is
        // still set to null.
        if (prescriptionType != null) {
            tvw_doctor_name.setText("姓名：" + prescriptionType.getPatientName());
            tvw_initial_diagnosis.setText("诊断：" + prescriptionType.getInitialDiagnosis());
            // The count is wrapped in a fixed template, e.g. 2 becomes "药品：共2种".
            tvw_drug_num.setText("药品：共" + prescriptionType.getDrugNum() + "种");
        } else {
            tvw_doctor_name.setText("");
            tvw_initial_diagnosis.setText("");
            tvw_drug_num.setText("");
        }
        // The label depends only on the constructor flag, not on the message data.
        tvw_type.setText(isChinese ? "中药处方" : "西药/中成药处方");
        // The tag carries this bind's prescription so the shared listener reads current data on
        // click.
        view_prescription.setTag(prescriptionType);
        view_prescription.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        PrescriptionType prescriptionType = (PrescriptionType) view.getTag();
        // A null tag means the message had no prescription, so the tap is ignored.
        if (prescriptionType == null) {
            return;
        }
        new PrescriptionNavigation(view.getContext()).onSelectPrescriptionDetail(prescriptionType.getPrescriptionNumber());
    }
}
