/*
 * Renders one continuation request card: the patient's age, name, avatar and gender icon, the
 * diagnoses, a drug summary, the last visit date, the time left before the model's end date, and
 * an accept button. Both constructors call init, which inflates the layout into this LinearLayout
 * and binds its views with ButterKnife, so setValue can run as soon as the view exists. setValue
 * can be called again with another model, overwriting every text and the accept handler.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationMinModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

public class ContinuationApplyHallItemView extends LinearLayout {
    /**
     * Read when the accept button is clicked, not when setValue runs, so it may be set before or
     * after the model.
     */
    public OnContinuationAcceptListener listener;
    @BindView(R.id.item_continuation_hall_disease)
    TextView tvDiseaseView;
    @BindView(R.id.item_continuation_hall_drug)
    TextView tvDrugView;
    @BindView(R.id.item_continuation_hall_attendanceTime)
    TextView tvAttendtimeView;
    @BindView(R.id.item_continuation_hall_icon)
    AvatarImageView iconView;
    @BindView(R.id.item_continuation_hall_name)
    TextView tvNameView;
    @BindView(R.id.item_continuation_hall_sex)
    IconFontTextView iconGenderView;
    @BindView(R.id.item_continuation_hall_age)
    TextView tvAgeView;
    @BindView(R.id.item_continuation_hall_date)
    TextView tvDateView;
    @BindView(R.id.item_continuation_hall_accept)
    View btnAccept;

    public ContinuationApplyHallItemView(Context context) {
        super(context);
        init(context);
    }

    public ContinuationApplyHallItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_continuation_hall_list, this, true);
        ButterKnife.bind(this, this);
    }

    public void setValue(final ContinuationMinModel model) {
        // A null age shows as "0岁"; an age of 35 becomes "35岁".
        tvAgeView.setText((model.getAge() == null ? "0" : (model.getAge() + "")) + "岁");
        tvNameView.setText(model.getPatientName());
        // 医生图标屏蔽
        iconView.setDoctor(false);
        iconView.setGender(model.getGender());
        iconView.setAvatar(model.getAvatar());
        // 性别图标
        int iconId = R.string.icon_male;
        int color = R.color.cl_706eec;
        // Only "F" selects the female icon and colour; any other value, null included, keeps the
        // male defaults.
        if ("F".equals(model.getGender())) {
            iconId = R.string.icon_female;
            color = R.color.cl_ea537e;
        }
        iconGenderView.setText(getResources().getString(iconId));
        iconGenderView.setTextColor(getResources().getColor(color));
        // 诊断名
        List<String> diseases = new ArrayList<>();
        // Diagnosis names are joined with "、", and a null or empty diagnosis list gives the "--"
        // placeholder.
        if (ListUtils.isNotEmpty(model.getDiagnosisList())) {
            for (DiagnosisTable diagnosisTable : model.getDiagnosisList()) {
                diseases.add(diagnosisTable.getDiseaseName());
            }
        }
        if (ListUtils.isEmpty(diseases)) {
            tvDiseaseView.setText("诊断名称：-- ");
        } else {
            tvDiseaseView.setText("诊断名称：" + TextUtils.join("、", diseases));
        }

        // 药品详情
        List<String> drugs = new ArrayList<>();
        if (ListUtils.isNotEmpty(model.getDrugList())) {
            for (DrugPrescriptionModel drugPrescriptionModel : model.getDrugList()) {
                drugs.add(drugPrescriptionModel.getDrugName());
            }
        }
        if (ListUtils.isEmpty(model.getDrugList())) {
            tvDrugView.setText("药品续方：-- ");
        } else {
            // Only the first drug is named, followed by the total count: drugs A, B and C give
            // "药品续方：A等3种药品".
            tvDrugView.setText("药品续方：" + drugs.get(0) + "等" + model.getDrugList().size() + "种药品");
        }
        // 就诊时间
        tvAttendtimeView.setText("就诊时间：" + (model.getLastVisitDate() == null ? "--" : model.getLastVisitDate())
        );
        long serTime = TimeComponent.getInstance().getNowTime();
        // Remaining time is the end date minus the current time from TimeComponent. It is clamped
        // at zero so that an expired request passes 0 to DateUtils.fromDeadline rather than a
        // negative value; for example, an end of 5000 and a now of 8000 give 0.
        long endTime = model.getEndDate() - serTime;
        if (endTime < 0) {
            endTime = 0;
        }
        tvDateView.setText(DateUtils.fromDeadline(endTime));
        // The lambda captures this call's model, so a reused view reports the model it was last
        // given.
        btnAccept.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAccept(model);
            }
        });
    }

    public void setOnAcceptListener(OnContinuationAcceptListener listener) {
        this.listener = listener;
    }
}
