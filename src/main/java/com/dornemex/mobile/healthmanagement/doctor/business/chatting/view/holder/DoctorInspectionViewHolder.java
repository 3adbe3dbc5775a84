/*
 * Chat row for an inspection message: after the base class fills the shared parts, it shows the
 * inspection item name and item count. A tap on the inspection area opens the inspection detail
 * for that inspection number and the presenter's cloud user id.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.component.navigation.InspectionNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.InspectionType;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

public class DoctorInspectionViewHolder extends BaseDoctorViewHolder {

    @BindView(R.id.tvw_ins_name)
    TextView tvw_ins_name;
    @BindView(R.id.tvw_ins_num)
    TextView tvw_ins_num;
    @BindView(R.id.view_inspection)
    View view_inspection;

    public DoctorInspectionViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_recy_msg_send_inspection);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setValue(MessageTable table, int position) {
        super.setValue(table, position);
        InspectionType inspectionType = table.getInspectionType();
        // Without inspection data, both text views are cleared.
        if (inspectionType != null) {
            // An empty item name is shown as an empty string rather than passed through.
            tvw_ins_name.setText(StringUtils.isEmpty(inspectionType.getInspectionItem())?"":inspectionType.getInspectionItem());
            // The count is wrapped in a fixed template, e.g. 3 becomes "共3个项目".
            tvw_ins_num.setText("共" + inspectionType.getInspectionNum() + "个项目");
        } else {
            tvw_ins_name.setText("");
            tvw_ins_num.setText("");
        }
        // A new listener is attached on every bind and captures this bind's inspectionType.
        view_inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Messages without inspection data ignore taps.
                if (inspectionType == null) {
                    return;
                }
                new InspectionNavigation(itemView.getContext()).onSelectInspectionDetail(chattingPresenter.getCloudUserId(), inspectionType.getInspectionNumber());
            }
        });
    }
}
