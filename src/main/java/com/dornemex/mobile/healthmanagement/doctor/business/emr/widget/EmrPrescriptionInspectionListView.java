/*
 * Shows the prescriptions and inspections of an electronic record as a vertical list of cards,
 * each built by one of three row holders. initView registers one provider per processing-mode type
 * on a QuickMultiAdapter subclass, and refreshList replaces the adapter's items. Each holder's
 * setValue passes the item's mode list to a nested list and reads the item's info object for the
 * click target. Clicking a card's processing-mode view opens the prescription or inspection detail
 * through a navigation helper, and the inspection one also uses the cloudUserId stored on this
 * view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.component.navigation.InspectionNavigation;
import com.dornemex.mobile.healthmanagement.component.navigation.PrescriptionNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.EmrChinesePrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.EmrInspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.EmrProcessingModeModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.List;

/**
 * @description 处方与检验检查列表
 */

public class EmrPrescriptionInspectionListView extends RecyclerView {

    /**
     * This is the constructor's context, and the prescription click handlers build their
     * navigation from it.
     */
    private Context mContext;
    private EmrProcessingModeAdapter adapter;
    /**
     * The inspection click handler reads this at click time, so a value set after rows are bound
     * still reaches later clicks.
     */
    private String cloudUserId;

    public EmrPrescriptionInspectionListView(Context context) {
        super(context);
        initView(context);
    }

    public EmrPrescriptionInspectionListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmrPrescriptionInspectionListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here, so the layout manager, the adapter and the providers exist
     * before any refreshList call.
     */
    private void initView(Context mContext) {
        this.mContext = mContext;
        setLayoutManager(new LinearLayoutManager(mContext));
        setNestedScrollingEnabled(false);
        adapter = new EmrProcessingModeAdapter();
        // Each provider is registered under the type key of one ProcessingModeEnum constant,
        // giving three types and three holder kinds.
        adapter.registerProvider(EmrProcessingModeModel.ProcessingModeEnum.Prescription.getType(), new WesternPrescriptionProvider());
        adapter.registerProvider(EmrProcessingModeModel.ProcessingModeEnum.ChinesePrescription.getType(), new ChinesePrescriptionProvider());
        adapter.registerProvider(EmrProcessingModeModel.ProcessingModeEnum.Inspection.getType(), new InspectionProvider());
        setAdapter(adapter);
    }

    /**
     * A null or empty list is ignored and the rows already shown stay. Otherwise the old items are
     * cleared and the new ones added, so a list of two items replaces five shown rows with two.
     */
    public void refreshList(List<QuickItemModel> list) {
        if (list != null && list.size() > 0) {
            adapter.clear();
            // addAll is the local method that appends to the adapter's data and redraws every row.
            adapter.addAll(list);
        }
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public String getCloudUserId() {
        return this.cloudUserId;
    }

    public class WesternPrescriptionProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new WesternPrescriptionViewHolder(parent);
        }
    }

    public class ChinesePrescriptionProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new ChinesePrescriptionViewHolder(parent);
        }
    }

    public class InspectionProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new InspectionViewHolder(parent);
        }
    }

    /**
     * Card holder for a Western prescription; ButterKnife.bind in the constructor fills its
     * fields.
     */
    public class WesternPrescriptionViewHolder extends QuickMultiViewHolder<EmrProcessingModeModel> {

        @BindView(R.id.emr_detail_prescription_list)
        EmrPrescriptionListView emr_detail_prescription_list;
        @BindView(R.id.emr_detail_prescription_layout)
        EmrProcessingModeView prescription_layout;

        public WesternPrescriptionViewHolder(ViewGroup parent) {
            // The row is inflated with attachToRoot false because the RecyclerView attaches it
            // itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emr_prescription_west, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(EmrProcessingModeModel value, int position) {
            // The nested drug list's refreshList ignores a null or empty mode list, so a recycled
            // card then keeps the previous item's drugs.
            emr_detail_prescription_list.refreshList(value.getModeList());
            prescription_layout.setLabel("西药处方");
            // The info is captured once here, so a click opens the prescription number held at
            // bind time.
            final PrescriptionInfo prescriptionInfo = (PrescriptionInfo) value.getInfo();
            prescription_layout.setOnClickListener(() -> new PrescriptionNavigation(EmrPrescriptionInspectionListView.this.mContext).onSelectPrescriptionDetail(prescriptionInfo.getPrescriptionNumber()));
        }
    }

    public class ChinesePrescriptionViewHolder extends QuickMultiViewHolder<EmrProcessingModeModel> {

        @BindView(R.id.emr_detail_prescription_cipher)
        TextView emr_detail_prescription_cipher;
        @BindView(R.id.emr_detail_prescription_other)
        TextView emr_detail_prescription_other;
        @BindView(R.id.emr_detail_prescription_remark)
        TextView emr_detail_prescription_remark;
        @BindView(R.id.emr_detail_prescription_list)
        EmrPrescriptionChineseListView emr_detail_prescription_list;
        @BindView(R.id.emr_detail_prescription_layout)
        EmrProcessingModeView prescription_layout;

        public ChinesePrescriptionViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emr_prescription_chinese, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(EmrProcessingModeModel value, int position) {
            EmrChinesePrescriptionModel info = (EmrChinesePrescriptionModel) value.getInfo();
            // The cipher line is shown only when a cipher prescription id exists, yet its text is
            // the cipher name.
            emr_detail_prescription_cipher.setVisibility(TextUtils.isEmpty(info.getCipherPrescriptionId()) ? GONE : VISIBLE);
            emr_detail_prescription_cipher.setText(info.getCipherPrescriptionName());
            emr_detail_prescription_list.refreshList(value.getModeList());
            String remark = TextUtils.isEmpty(info.getRemark()) ? "" : "(" + info.getRemark() + ")";
            // With decoction type "D", usage "U", dosage count 3, daily value E1, per-dose value
            // E2 and remark "R", the text becomes "用法：D，U，共3剂，E1，E2服用(R)". An empty decoction type
            // drops "D，" entirely. The %d slot needs an integral dosage count or String.format
            // throws.
            String usage = String.format("用法：%s%s，共%d剂，%s，%s服用%s",
                    TextUtils.isEmpty(info.getDecoctionType()) ? "" : info.getDecoctionType() + "，",
                    info.getUsage(),
                    info.getDosageNum(),
                    info.getEachDayNum(),
                    info.getEachDoseNum(),
                    remark);
            // The remark appears both in parentheses at the end of the usage text and on this
            // line. A null or empty remark hides this line, so the "null" text that concatenation
            // would produce is never seen.
            emr_detail_prescription_remark.setText("备注：" + info.getRemark());
            emr_detail_prescription_remark.setVisibility(TextUtils.isEmpty(info.getRemark()) ? GONE : VISIBLE);
            emr_detail_prescription_other.setText(usage);
            prescription_layout.setLabel("中药处方");
            prescription_layout.setOnClickListener(() -> {
                // The info is read again from value on each click instead of being captured at
                // bind time.
                EmrChinesePrescriptionModel temp = (EmrChinesePrescriptionModel) value.getInfo();
                new PrescriptionNavigation(EmrPrescriptionInspectionListView.this.mContext).onSelectPrescriptionDetail(temp.getPrescriptionNumber());
            });
        }
    }

    public class InspectionViewHolder extends QuickMultiViewHolder<EmrProcessingModeModel> {

        @BindView(R.id.emr_detail_inspection_list)
        EmrInspectionListView emr_detail_inspection_list;
        @BindView(R.id.emr_detail_inspection_layout)
        EmrProcessingModeView inspection_layout;

        public InspectionViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emr_inspection_view, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(EmrProcessingModeModel value, int position) {
            emr_detail_inspection_list.refreshList(value.getModeList());
            inspection_layout.setLabel("检验检查");
            final EmrInspectionInfo inspectionInfo = (EmrInspectionInfo) value.getInfo();
            inspection_layout.setOnClickListener(() -> {
                // When the inspection info is missing, a click does nothing.
                if (inspectionInfo != null) {
                    // Unlike the prescription cards, this uses getContext() for navigation and
                    // passes the cloudUserId current at click time.
                    new InspectionNavigation(EmrPrescriptionInspectionListView.this.getContext()).onSelectInspectionDetail(cloudUserId, inspectionInfo.getInspectionNumber());
                }
            });
        }
    }

    /**
     * Adds only addAll; the data list and the rest of the behaviour come from QuickMultiAdapter.
     */
    private class EmrProcessingModeAdapter extends QuickMultiAdapter {
        public void addAll(List<QuickItemModel> list) {
            data.addAll(list);
            // notifyDataSetChanged rebinds every visible row, because no changed item range is
            // reported.
            notifyDataSetChanged();
        }
    }
}
