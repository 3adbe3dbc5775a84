/*
 * Shows patients grouped under labels in an expandable list, with a checkbox on each group header
 * and on each patient. patientGroupModels is the same list instance the adapter was built with, so
 * refreshList changes it in place and then tells the adapter to rebuild. A group checkbox shows
 * whether every patient in the group is selected and, when toggled, selects or clears all of them;
 * a patient checkbox changes one patient. After either change the whole list is rebound, so
 * headers and children show the same state. Selection lives in the presenter, which must be set
 * before rows bind because the group header reads it without a null check.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientSelectPresenter;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

public class PatientExpandListView extends RecyclerView {
    PatientExpandAdapter adapter;
    /**
     * Shared with the adapter as its parent list, so it must be cleared and refilled, never
     * replaced with a new list.
     */
    List<PatientGroupModel> patientGroupModels = new ArrayList<>();
    PatientSelectPresenter mPresenter;

    public PatientExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new PatientExpandAdapter(patientGroupModels);
        setAdapter(adapter);
    }

    public void setPresenter(PatientSelectPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public void refreshList(List<PatientGroupModel> list) {
        patientGroupModels.clear();
        patientGroupModels.addAll(list);
        // Passing false rebuilds the adapter's rows without keeping the expansion state it had for
        // the old groups.
        adapter.notifyParentDataSetChanged(false);
        // Installed again on each refresh so the model's expand flag follows the user's taps;
        // notifyParentChanged then rebinds the header, so setValue reads the new flag and turns
        // the arrow. parentPosition indexes patientGroupModels.
        adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int parentPosition) {
                patientGroupModels.get(parentPosition).setExpand(true);
                adapter.notifyParentChanged(parentPosition);
            }

            @Override
            public void onParentCollapsed(int parentPosition) {
                patientGroupModels.get(parentPosition).setExpand(false);
                adapter.notifyParentChanged(parentPosition);
            }
        });
    }

    /**
     * Rebinds every header and child so checkboxes reflect selection changes made outside this
     * view.
     */
    public void refreshSelected() {
        adapter.notifyDataSetChanged();
    }

    class PatientExpandAdapter extends ExpandableRecyclerAdapter<PatientGroupModel, PatientModel, PatientParentViewHolder, PatientChildViewHolder> {

        public PatientExpandAdapter(@NonNull List<PatientGroupModel> parentList) {
            super(parentList);
        }

        @NonNull
        @Override
        public PatientParentViewHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
            View view = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.item_recy_patient_select_group, parentViewGroup, false);
            return new PatientParentViewHolder(view);
        }

        @NonNull
        @Override
        public PatientChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
            View view = LayoutInflater.from(childViewGroup.getContext()).inflate(R.layout.item_recy_patient_select_child, childViewGroup, false);
            return new PatientChildViewHolder(view);
        }

        @Override
        public void onBindParentViewHolder(@NonNull PatientParentViewHolder parentViewHolder, int parentPosition, @NonNull PatientGroupModel parent) {
            parentViewHolder.setValue(parent);
        }

        @Override
        public void onBindChildViewHolder(@NonNull PatientChildViewHolder childViewHolder, int parentPosition, int childPosition, @NonNull PatientModel child) {
            childViewHolder.setValue(child);
        }
    }

    class PatientParentViewHolder extends ParentViewHolder<PatientGroupModel, PatientModel> {
        CheckBox cb_select;
        IconFontTextView iv_trangle;
        TextView tv_count, tv_name;

        PatientParentViewHolder(View itemView) {
            super(itemView);
            cb_select = itemView.findViewById(R.id.patient_select_grouup_checkbox);
            iv_trangle = itemView.findViewById(R.id.patient_select_grouup_trangle);
            tv_count = itemView.findViewById(R.id.patient_select_grouup_count);
            tv_name = itemView.findViewById(R.id.patient_select_grouup_name);
        }

        void setValue(PatientGroupModel model) {
            tv_name.setText(model.getLabelName());
            // The count comes from the model's member number, not from the child list, e.g. 5 is
            // shown as "(5)".
            tv_count.setText("(" + model.getMemberNum() + ")");
            // The arrow is drawn at 0 degrees when the group is expanded and turned 180 degrees
            // when it is collapsed.
            iv_trangle.setRotation(model.isExpand() ? 0 : 180);
            // Starts true and the loop stops at the first unselected child, so one unselected
            // patient is enough to leave the box unchecked.
            boolean isSelectedAll = true;
            for (PatientModel patientModel : model.getChildList()) {
                if (!mPresenter.isSelectedPatients(patientModel)) {
                    isSelectedAll = false;
                    break;
                }
            }
            // An empty group would keep the starting true and look fully selected, so it is forced
            // to unchecked.
            if (model.getChildList().size() == 0) {
                isSelectedAll = false;
            }
            // Clearing the listener stops setChecked from running the previous binding's listener,
            // which would select or clear every child of whatever group that holder showed before.
            cb_select.setOnCheckedChangeListener(null);
            cb_select.setChecked(isSelectedAll);
            // Each child of this group takes the new state; the full rebind then updates the child
            // checkboxes to match.
            cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                for (PatientModel childItem : model.getChildList()) {
                    mPresenter.setSelectedPatients(childItem, isChecked);
                }
                adapter.notifyDataSetChanged();
            });
        }
    }

    class PatientChildViewHolder extends ChildViewHolder<PatientModel> {
        CheckBox cb_select;
        TextView tv_name;
        TextView tv_age;
        AvatarImageView iv_avatar;
        IconFontTextView icon_gender;

        PatientChildViewHolder(View itemView) {
            super(itemView);
            cb_select = itemView.findViewById(R.id.patient_select_child_checkbox);
            tv_name = itemView.findViewById(R.id.patient_select_child_name);
            tv_age = itemView.findViewById(R.id.patient_select_child_age);
            iv_avatar = itemView.findViewById(R.id.patient_select_child_avatar);
            icon_gender = itemView.findViewById(R.id.patient_select_child_gender);
        }

        void setValue(PatientModel t) {
            tv_name.setText(t.getName());
            tv_age.setText(StringUtils.isEmpty(t.getAge()) ? "" : t.getAge());
            iv_avatar.setGender(t.getGender());
            iv_avatar.setDoctor(false);
            iv_avatar.setAvatar(t.getAvatar());
            int text = R.string.icon_male;
            int color = R.color.cl_706eec;
            if ("F".equals(t.getGender())) {
                text = R.string.icon_female;
                color = R.color.cl_ea537e;
            }
            icon_gender.setText(getResources().getString(text));
            icon_gender.setTextColor(getResources().getColor(color));
            // A tap anywhere on the child row flips its checkbox and so runs the listener below.
            itemView.setOnClickListener(v -> cb_select.setChecked(!cb_select.isChecked()));
            // Cleared before restoring the state so a recycled holder does not write this row's
            // state into the patient it showed before.
            cb_select.setOnCheckedChangeListener(null);
            if (mPresenter != null && mPresenter.isSelectedPatients(t)) {
                cb_select.setChecked(true);
            } else {
                cb_select.setChecked(false);
            }
            // The full rebind lets the group header recompute its select-all box, e.g. checking
            // the last unchecked child of a group turns that group's checkbox on.
            cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mPresenter.setSelectedPatients(t, isChecked);
                adapter.notifyDataSetChanged();
            });
        }
    }
}
