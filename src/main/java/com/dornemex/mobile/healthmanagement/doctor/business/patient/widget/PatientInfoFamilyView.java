/*
 * Shows family-member patients as a horizontal strip of cards, highlighting one selected patient
 * and scrolling it into view. selectCloudPatient is the shared state: card binding reads it
 * through isPatientSelect to set the highlight, and scrollToSelectPatient reads it to find the
 * card to show. setSelectCloudPatient and refreshList both lead to a rebind and a scroll, so the
 * highlight and scroll position follow the newest selection and data. A card tap goes to
 * OnItemClickListener and a tap on the follow icon goes to OnPatientFocusListener, each with that
 * card's patient.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientLabel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.SexUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

public class PatientInfoFamilyView extends RecyclerView {
    private QuickAdapter<CloudPatientModel> adapter;
    private CloudPatientModel selectCloudPatient;
    private LinearLayoutManager linearLayoutManager;
    private OnPatientFocusListener onPatientFocusListener;

    public PatientInfoFamilyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(linearLayoutManager);
        adapter = new QuickAdapter<CloudPatientModel>(context, R.layout.item_recy_patient_info_cloud_layout) {

            @Override
            protected void convert(BaseViewHolder holder, CloudPatientModel item, int position, List<CloudPatientModel> data) {
                View root = holder.getView(R.id.item_patient_info_cloud_root);
                IconFontTextView iv_follow = holder.getView(R.id.item_patient_info_cloud_follow);
                TextView tv_label = holder.getView(R.id.item_patient_info_cloud_label);
                TextView tv_name = holder.getView(R.id.item_patient_info_cloud_name);
                TextView tv_age = holder.getView(R.id.item_patient_info_cloud_age);
                TextView tv_gender = holder.getView(R.id.item_patient_info_cloud_gender);
                TextView tv_relation = holder.getView(R.id.item_patient_info_cloud_relation);
                // The root view's selected state drives the highlight of the chosen patient's
                // card.
                root.setSelected(isPatientSelect(item));
                tv_name.setText(item.getPatientName());
                // The age is shown with a fixed unit suffix appended to the number.
                tv_age.setText(item.getAge() + "岁");
                tv_gender.setText(SexUtils.match(item.getPatientGender()));
                tv_relation.setText(item.getRelationship());
                String iconAdd = context.getResources().getString(R.string.icon_add_follow);
                String iconRemove = context.getResources().getString(R.string.icon_already_follow);
                // When the patient is already followed the icon shows the already-followed glyph;
                // otherwise it shows the add-follow glyph.
                iv_follow.setText(item.isFocus() ? iconRemove : iconAdd);
                // The listener field is read at click time, so a listener set after binding still
                // receives taps.
                iv_follow.setOnClickListener(v -> {
                    if (onPatientFocusListener != null)
                        onPatientFocusListener.onPatientFocus(item);
                });
                // The label line is shown whenever the label list is not empty, even if none of
                // the labels is marked as added, in which case it shows empty text.
                tv_label.setVisibility(ListUtils.isNotEmpty(item.getLabelSimpleDtos()) ? View.VISIBLE : View.GONE);
                String space = "  ";
                if (ListUtils.isNotEmpty(item.getLabelSimpleDtos())) {
                    List<PatientLabelTextView.PatientLabelSpan> spanList = new ArrayList<>();
                    List<String> labelNameList = new ArrayList<>();
                    for (PatientLabel label : item.getLabelSimpleDtos()) {
                        // Only labels marked as added are shown; spanList and labelNameList are
                        // filled in the same step, so index i in one matches index i in the other.
                        if (label.isAdd()) {
                            PatientLabelTextView.PatientLabelSpan span = new PatientLabelTextView(context).getSpan(label.getLabelName());
                            spanList.add(span);
                            labelNameList.add(label.getLabelName());
                        }
                    }
                    // Example: names "AB" and "CDE" join to "AB  CDE"; the first span covers
                    // [0,2), length then becomes 2+2=4, and the second covers [4,7), so the spans
                    // never cover the two-space separators.
                    SpannableString span = new SpannableString(TextUtils.join(space, labelNameList));
                    int length = 0;
                    for (int i = 0; i < labelNameList.size(); i++) {
                        String labelName = labelNameList.get(i);
                        PatientLabelTextView.PatientLabelSpan labelSpan = spanList.get(i);
                        span.setSpan(labelSpan, length, labelName.length() + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        length = length + labelName.length() + space.length();
                    }
                    tv_label.setText(span);
                } else {
                    tv_label.setText("");
                }
            }
        };
        setAdapter(adapter);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * When the selected patient has a cloud patient id, cards are matched by that id; only when it
     * is empty are they matched by cloud user id. With no selection, or with both ids empty, no
     * card matches.
     */
    private boolean isPatientSelect(CloudPatientModel item) {
        boolean isSelect = false;
        if (selectCloudPatient != null) {
            if (!TextUtils.isEmpty(selectCloudPatient.getCloudPatientId())) {
                isSelect = selectCloudPatient.getCloudPatientId().equals(item.getCloudPatientId());
            } else if (!TextUtils.isEmpty(selectCloudPatient.getCloudUserId())) {
                isSelect = selectCloudPatient.getCloudUserId().equals(item.getCloudUserId());
            }
        }
        return isSelect;
    }

    public void refreshList(List<CloudPatientModel> list) {
        adapter.clear();
        adapter.addAll(list);
        scrollToSelectPatient();
    }

    public void setSelectCloudPatient(CloudPatientModel selectCloudPatient) {
        this.selectCloudPatient = selectCloudPatient;
        adapter.notifyDataSetChanged();
        scrollToSelectPatient();
    }

    /**
     * The loop has no break, so if several cards match, the last one wins; with no match the
     * position stays 0 and the strip scrolls back to the first card.
     */
    private void scrollToSelectPatient() {
        if (ListUtils.isNotEmpty(adapter.getData()) && selectCloudPatient != null) {
            int position = 0;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (isPatientSelect(adapter.getItem(i))) {
                    position = i;
                }
            }
            smoothScrollToPosition(position);
        }
    }

    /**
     * Each call replaces the previous click handler. A tap tells the listener and scrolls to the
     * tapped card, but it does not change the highlight by itself; that needs
     * setSelectCloudPatient.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener((view, position) -> {
            if (listener != null) {
                listener.onItemClick(adapter.getItem(position));
            }
            smoothScrollToPosition(position);
        });
    }

    /**
     * Rebinding makes every card's follow icon pick up the new listener.
     */
    public void setOnPatientFocusListener(OnPatientFocusListener onPatientFocusListener) {
        this.onPatientFocusListener = onPatientFocusListener;
        adapter.notifyDataSetChanged();
    }

    public interface OnPatientFocusListener {
        void onPatientFocus(CloudPatientModel patientModel);
    }

    public interface OnItemClickListener {
        void onItemClick(CloudPatientModel cloudPatientModel);
    }
}
