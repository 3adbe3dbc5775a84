/*
 * Shows patient search results as checkable rows, with the selection kept in a
 * PatientSelectPresenter. The view owns one list that the adapter shares by reference. refreshList
 * replaces its contents, clear empties it and resets currentPage to 1, and append adds a page and
 * stores its number. Each change notifies the whole adapter. Each row shows name, age, a gender
 * icon and avatar, and tapping it toggles its checkbox.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientSelectPresenter;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PatientSearchListView extends XRecyclerView {
    List<PatientModel> data = new ArrayList<>();
    RecentlyPatientAdapter adapter;
    PatientSelectPresenter mPresenter;
    /**
     * Starts at 1. Only clear and append change it, so refreshList keeps the previous page number.
     */
    private int currentPage = 1;

    public PatientSearchListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        adapter = new RecentlyPatientAdapter(data);
        setAdapter(adapter);
    }

    public void setPresenter(PatientSelectPresenter presenter) {
        this.mPresenter = presenter;
    }

    public void refreshList(List<PatientModel> list) {
        data.clear();
        data.addAll(list);
        adapter.notifyDataSetChanged();
    }
    /**
     * Rebinds all rows so checkboxes reflect the presenter's current selection.
     */
    public void refresh(){
        adapter.notifyDataSetChanged();
    }

    public void clear(){
        data.clear();
        currentPage = 1;
        adapter.notifyDataSetChanged();
    }

    /**
     * The page is stored after notifying, and the adapter never reads it, so this order has no
     * effect on the display.
     */
    public void append(List<PatientModel> list, int currentPage) {
        data.addAll(list);
        adapter.notifyDataSetChanged();
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    class RecentlyPatientAdapter extends RecyclerView.Adapter<RecentlyViewHolder> {
        List<PatientModel> data;

        RecentlyPatientAdapter(List<PatientModel> data) {
            this.data = data;
        }

        @Override
        public RecentlyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_patient_select_search, parent, false);
            return new RecentlyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecentlyViewHolder holder, int position) {
            // setValue here uses only the patient, while the list and position are passed along
            // unused.
            holder.setValue(getItem(position), data, position);
        }

        public PatientModel getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    class RecentlyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_select;
        TextView tv_name;
        TextView tv_age;
        AvatarImageView iv_avatar;
        TextView icon_gender;

        public RecentlyViewHolder(View view) {
            super(view);
            cb_select = view.findViewById(R.id.patient_select_search_checkbox);
            tv_name = view.findViewById(R.id.patient_select_search_name);
            tv_age = view.findViewById(R.id.patient_select_search_age);
            iv_avatar = view.findViewById(R.id.patient_select_search_avatar);
            icon_gender = view.findViewById(R.id.patient_select_search_gender);
        }

        public void setValue(PatientModel obj, List<PatientModel> list, int position) {
            tv_name.setText(obj.getName());
            tv_age.setText(StringUtils.isEmpty(obj.getAge()) ? "" : obj.getAge());
            itemView.setOnClickListener(view -> {
                cb_select.setChecked(!cb_select.isChecked());
            });
            // Only the exact value "F" selects the female icon and color, and anything else,
            // including null, shows male.
            int genderResId = R.string.icon_male;
            int genderColor = R.color.cl_706eec;
            if ("F".equals(obj.getGender())) {
                genderResId = R.string.icon_female;
                genderColor = R.color.cl_ea537e;
            }
            icon_gender.setText(getResources().getString(genderResId));
            icon_gender.setTextColor(getResources().getColor(genderColor));
            // The listener is detached first, so a recycled holder does not report the new checked
            // state for the patient it showed before.
            cb_select.setOnCheckedChangeListener(null);
            // With no presenter, the box is unchecked.
            boolean isSelected=(mPresenter != null && mPresenter.isSelectedPatients(obj));
            cb_select.setChecked(isSelected);
            cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // With no presenter set, toggling changes only the checkbox and records nothing.
                if (mPresenter != null) {
                    mPresenter.setSelectedPatients(obj, isChecked);
                }
            });
            iv_avatar.setGender(obj.getGender());
            iv_avatar.setDoctor(false);
            iv_avatar.setAvatar(obj.getAvatar());
        }
    }

}
