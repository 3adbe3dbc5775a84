/*
 * Shows recently seen patients as a list of checkable rows for choosing patients. The view owns
 * one list that the adapter shares by reference: refreshList replaces its contents, append adds to
 * it, and both notify the whole adapter. currentPage tracks the last page loaded and is set to 1
 * on refresh. Each row shows name, age, source, a relative time and a gender icon, and shows a
 * time header only when its date differs from the row above. Checkbox state is read from and
 * written to the PatientSelectPresenter given by setPresenter.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientSelectPresenter;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class PatientRecentlyListView extends XRecyclerView {
    List<PatientModel> data = new ArrayList<>();
    RecentlyPatientAdapter adapter;
    PatientSelectPresenter mPresenter;
    /**
     * Stays 0 until refreshList sets it to 1 or append stores a caller's page number.
     */
    private int currentPage;

    public PatientRecentlyListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        // The adapter holds this same list object, so the view changes data in place rather than
        // replacing the field.
        adapter = new RecentlyPatientAdapter(data);
        setAdapter(adapter);
    }

    public void setPresenter(PatientSelectPresenter presenter) {
        this.mPresenter = presenter;
    }

    public void refreshList(List<PatientModel> list) {
        currentPage = 1;
        data.clear();
        data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebinds every row, so checkboxes pick up selection changes made in the presenter.
     */
    public void refreshSelect(){
        adapter.notifyDataSetChanged();
    }

    /**
     * The caller supplies the page number, and it is stored without checking.
     */
    public void append(List<PatientModel> list, int currentPage) {
        this.currentPage = currentPage;
        data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void refreshSelected() {
        adapter.notifyDataSetChanged();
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_patient_select_recently, parent, false);
            return new RecentlyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecentlyViewHolder holder, int position) {
            // The holder gets the whole list and position so it can compare this row's date with
            // the previous row.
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
        TextView tv_time;
        TextView tv_name;
        TextView tv_age;
        TextView tv_source;
        AvatarImageView iv_avatar;
        LinearLayout layout_time;
        IconFontTextView icon_gender;

        public RecentlyViewHolder(View view) {
            super(view);
            cb_select = view.findViewById(R.id.patient_select_recently_checkbox);
            tv_time = view.findViewById(R.id.patient_select_recently_time);
            tv_name = view.findViewById(R.id.patient_select_recently_name);
            tv_age = view.findViewById(R.id.patient_select_recently_age);
            tv_source = view.findViewById(R.id.patient_select_recently_source);
            iv_avatar = view.findViewById(R.id.patient_select_recently_avatar);
            layout_time = view.findViewById(R.id.patient_select_recently_timelayout);
            icon_gender = view.findViewById(R.id.patient_select_recently_gender);
        }

        public void setValue(PatientModel obj, List<PatientModel> list, int position) {
            tv_name.setText(obj.getName());
            // An age that StringUtils.isEmpty rejects is shown as empty text.
            tv_age.setText(StringUtils.isEmpty(obj.getAge()) ? "" : obj.getAge());
            tv_source.setText("来源：" + obj.getSource());
            tv_time.setText(DateUtils.showFriendlyTime(obj.getDate()));
            // The first row always shows its time header. Later rows hide it when
            // DateUtils.isCurrentDate accepts the previous and current dates, so only the first
            // row of each run of matching dates shows a header.
            if (position == 0) {
                layout_time.setVisibility(VISIBLE);
            } else {
                PatientModel preObj = list.get(position - 1);
                try {
                    boolean b = DateUtils.isCurrentDate(DateUtils.parseDate(preObj.getDate(), "yyyy-MM-dd HH:mm:ss"), DateUtils.parseDate(obj.getDate(), "yyyy-MM-dd HH:mm:ss"));
                    layout_time.setVisibility(b ? GONE : VISIBLE);
                } catch (ParseException e) {
                    e.printStackTrace();
                    layout_time.setVisibility(GONE);
                }
            }
            // Male icon and color are the default. Only the exact value "F" switches to the female
            // pair, so null or any other value shows male.
            int genderResId = R.string.icon_male;
            int genderColor = R.color.cl_706eec;
            if ("F".equals(obj.getGender())) {
                genderResId = R.string.icon_female;
                genderColor = R.color.cl_ea537e;
            }
            icon_gender.setText(getResources().getString(genderResId));
            icon_gender.setTextColor(getResources().getColor(genderColor));
            // Tapping anywhere on the row toggles the checkbox, which then fires the change
            // listener set below.
            itemView.setOnClickListener(view -> {
                cb_select.setChecked(!cb_select.isChecked());
            });
            // The old listener is removed before the checked state is set. A recycled holder's
            // listener still refers to its previous patient, and setting the state with it
            // attached would write that patient's selection.
            cb_select.setOnCheckedChangeListener(null);
            // With no presenter, the box shows unchecked.
            if (mPresenter != null && mPresenter.isSelectedPatients(obj)) {
                cb_select.setChecked(true);
            } else {
                cb_select.setChecked(false);
            }
            // The new listener records each change for this row's patient in the presenter.
            cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mPresenter.setSelectedPatients(obj, isChecked);
            });
            iv_avatar.setGender(obj.getGender());
            iv_avatar.setDoctor(false);
            iv_avatar.setAvatar(obj.getAvatar());
        }
    }

}
