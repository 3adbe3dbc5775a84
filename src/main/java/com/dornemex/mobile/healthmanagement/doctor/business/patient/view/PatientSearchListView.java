/*
 * Shows patient search results as a checkable list whose selection lives in a
 * PatientSelectPresenter rather than in the rows. The view and its adapter share one list
 * instance, so refreshList, append and clear change that list and then notify the adapter. Each
 * bind asks the presenter whether the patient is selected, and each checkbox change is reported
 * back to it, so setPresenter is needed before rows are toggled. The only paging state is the last
 * page number a caller passed to append.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.view;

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
    /**
     * The same instance is handed to the adapter in the constructor, so any change here is what
     * the adapter shows once notified.
     */
    List<PatientModel> data = new ArrayList<>();
    RecentlyPatientAdapter adapter;
    PatientSelectPresenter mPresenter;
    /**
     * Starts at 1 and goes back to 1 on clear; refreshList leaves it unchanged.
     */
    private int currentPage = 1;

    public PatientSearchListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecentlyPatientAdapter(data);
        this.setAdapter(adapter);
    }

    public void setPresenter(PatientSelectPresenter presenter) {
        mPresenter = presenter;
    }

    public void refreshList(List<PatientModel> newData) {
        data.clear();
        data.addAll(newData);
        adapter.notifyDataSetChanged();
    }

    /**
     * Redraws rows without touching the data, for example after the presenter's selection changed
     * elsewhere, so each checkbox is read again on bind.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        currentPage = 1;
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds to the end and records the page number the caller supplies; for example, append(list,
     * 2) after page 1 makes getCurrentPage return 2, from which a caller can ask for page 3.
     */
    public void append(List<PatientModel> newData, int currentPage) {
        data.addAll(newData);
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
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recy_patient_select_search, parent, false);
            return new RecentlyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecentlyViewHolder holder, int position) {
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
        AvatarImageView iv_avatar;
        TextView tv_name;
        TextView tv_age;
        TextView icon_gender;
        CheckBox cb_select;

        public RecentlyViewHolder(View itemView) {
            super(itemView);
            cb_select = (CheckBox) itemView.findViewById(R.id.patient_select_search_checkbox);
            tv_name = (TextView) itemView.findViewById(R.id.patient_select_search_name);
            tv_age = (TextView) itemView.findViewById(R.id.patient_select_search_age);
            iv_avatar = (AvatarImageView) itemView.findViewById(R.id.patient_select_search_avatar);
            icon_gender = (TextView) itemView.findViewById(R.id.patient_select_search_gender);
        }

        /**
         * Rows are recycled, so every bind resets the text, checkbox state and listeners for the
         * new patient.
         */
        public void setValue(PatientModel data, List<PatientModel> list, int position) {
            tv_name.setText(data.getName());
            // A missing or empty age shows as blank text.
            tv_age.setText(StringUtils.isEmpty(data.getAge()) ? "" : data.getAge());
            // Tapping anywhere on the row flips the checkbox, which in turn fires the checked
            // listener set below.
            itemView.setOnClickListener(view -> cb_select.setChecked(!cb_select.isChecked()));
            int gender = R.string.icon_male;
            int color = R.color.cl_706eec;
            // Only the exact value "F" picks the female icon and color; any other value, null
            // included, shows male.
            if ("F".equals(data.getGender())) {
                gender = R.string.icon_female;
                color = R.color.cl_ea537e;
            }
            icon_gender.setText(getResources().getString(gender));
            icon_gender.setTextColor(getResources().getColor(color));
            // Detaching the listener first keeps the setChecked calls below from calling
            // setSelectedPatients for a state that came from the presenter itself.
            cb_select.setOnCheckedChangeListener(null);
            // Without a presenter, every row binds unchecked.
            if (mPresenter != null && mPresenter.isSelectedPatients(data.getCloudUserId())) {
                cb_select.setChecked(true);
            } else {
                cb_select.setChecked(false);
            }
            // Attached again only after the state is set, so only user changes reach the
            // presenter, with this row's patient and the new checked value.
            cb_select.setOnCheckedChangeListener((compoundButton, b) -> mPresenter.setSelectedPatients(data, b));
            iv_avatar.setGender(data.getGender());
            iv_avatar.setDoctor(false);
            iv_avatar.setAvatar(data.getAvatar());
        }

    }
}
