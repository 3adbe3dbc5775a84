/*
 * Shows patients grouped under collapsible group headers, using the expandable RecyclerView
 * library with groups as parents and patients as children. The adapter is built over this view's
 * own group list, so refreshList replaces that list's contents in place and then has the adapter
 * rebuild. Selection lives in the presenter, keyed by cloud user id: a child checkbox toggles one
 * patient, a group checkbox toggles every child in its group, and a group box shows checked only
 * when all its children are selected. After any toggle the whole list is rebound so that headers
 * and children agree.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.view;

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
    PatientSelectPresenter mPresenter;
    /**
     * This list object is handed to the adapter as its parent list, so it must be changed in place
     * rather than replaced, or the adapter would keep showing the old groups.
     */
    List<PatientGroupModel> patientGroupModels = new ArrayList<>();
    PatientExpandAdapter adapter;

    public PatientExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new PatientExpandAdapter(patientGroupModels);
        setAdapter(adapter);
    }

    public void setPresenter(PatientSelectPresenter presenter) {
        mPresenter = presenter;
    }

    public void refreshList(List<PatientGroupModel> list) {
        patientGroupModels.clear();
        patientGroupModels.addAll(list);
        // Passing false asks the library not to carry over the previous expansion state, since the
        // new groups may not match the old ones.
        adapter.notifyParentDataSetChanged(false);
        // The listener copies the library's expand and collapse events into each group's own
        // expand flag, which the header reads to turn its arrow; a new listener is set on every
        // refresh.
        adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int parentPosition) {
                patientGroupModels.get(parentPosition).setExpand(true);
                // Rebinding just this header lets its arrow pick up the flag that was just
                // changed.
                adapter.notifyParentChanged(parentPosition);
            }

            @Override
            public void onParentCollapsed(int parentPosition) {
                patientGroupModels.get(parentPosition).setExpand(false);
                adapter.notifyParentChanged(parentPosition);
            }
        });
    }

    public void refreshSelected() {
        adapter.notifyDataSetChanged();
    }


    class PatientExpandAdapter extends ExpandableRecyclerAdapter<PatientGroupModel, PatientModel, PatientParentViewHolder, PatientChildViewHolder> {

        public PatientExpandAdapter(@NonNull List<PatientGroupModel> parentItemList) {
            super(parentItemList);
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
            cb_select = (CheckBox) itemView.findViewById(R.id.patient_select_grouup_checkbox);
            iv_trangle = (IconFontTextView) itemView.findViewById(R.id.patient_select_grouup_trangle);
            tv_count = (TextView) itemView.findViewById(R.id.patient_select_grouup_count);
            tv_name = (TextView) itemView.findViewById(R.id.patient_select_grouup_name);
        }

        void setValue(PatientGroupModel model) {
            tv_name.setText(model.getLabelName());
            tv_count.setText("(" + model.getMemberNum() + ")");
            boolean isExpand = model.isExpand();
            // The arrow is left at 0 degrees when the group is expanded and turned 180 degrees
            // when it is collapsed.
            iv_trangle.setRotation(isExpand ? 0 : 180);

            // An empty group is never shown as all selected. Otherwise the first child whose cloud
            // user id is not selected clears the result and stops the scan, so children A and B
            // with only A selected give false.
            boolean isAllSelected = false;
            if (model.getChildList().size() != 0) {
                isAllSelected = true;
                for (PatientModel model1 : model.getChildList()) {
                    if (!mPresenter.isSelectedPatients(model1.getCloudUserId())) {
                        isAllSelected = false;
                        break;
                    }

                }
            }
            // Cleared before the computed state is applied, so that restoring it does not run the
            // bulk toggle below.
            cb_select.setOnCheckedChangeListener(null);
            cb_select.setChecked(isAllSelected);

            // Checking or unchecking a header applies the same value to every child in that group,
            // then rebinds everything so the child boxes and the headers reflect the change.
            cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                for (PatientModel model1 : model.getChildList()) {
                    mPresenter.setSelectedPatients(model1, isChecked);
                }
                adapter.notifyDataSetChanged();
            });
        }
    }

    class PatientChildViewHolder extends ChildViewHolder<PatientModel> {
        TextView tv_name, tv_age;
        AvatarImageView iv_avatar;
        IconFontTextView icon_gender;
        CheckBox cb_select;

        PatientChildViewHolder(View itemView) {
            super(itemView);
            cb_select = (CheckBox) itemView.findViewById(R.id.patient_select_child_checkbox);
            tv_name = (TextView) itemView.findViewById(R.id.patient_select_child_name);
            tv_age = (TextView) itemView.findViewById(R.id.patient_select_child_age);
            iv_avatar = (AvatarImageView) itemView.findViewById(R.id.patient_select_child_avatar);
            icon_gender = (IconFontTextView) itemView.findViewById(R.id.patient_select_child_gender);
        }

        void setValue(PatientModel model) {
            tv_name.setText(model.getName());
            tv_age.setText(StringUtils.isEmpty(model.getAge()) ? "" : model.getAge());
            iv_avatar.setGender(model.getGender());
            iv_avatar.setDoctor(false);
            iv_avatar.setAvatar(model.getAvatar());
            int resId = R.string.icon_male;
            int color = R.color.cl_706eec;
            if ("F".equals(model.getGender())) {
                resId = R.string.icon_female;
                color = R.color.cl_ea537e;
            }
            icon_gender.setText(getResources().getString(resId));
            icon_gender.setTextColor(getResources().getColor(color));
            // Tapping the row flips the checkbox, which fires the listener set below.
            itemView.setOnClickListener(v -> {
                cb_select.setChecked(!cb_select.isChecked());
            });
            // Cleared before the state is restored, so that setChecked on a recycled holder does
            // not write the old patient's selection into the presenter.
            cb_select.setOnCheckedChangeListener(null);
            if (mPresenter != null && mPresenter.isSelectedPatients(model.getCloudUserId())) {
                cb_select.setChecked(true);
            } else {
                cb_select.setChecked(false);
            }
            cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mPresenter.setSelectedPatients(model, isChecked);
                // Rebinding every row lets the parent header recompute its all-selected state
                // after a single child changes.
                adapter.notifyDataSetChanged();
            });
        }
    }
}
