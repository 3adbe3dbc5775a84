/*
 * Shows recently seen patients as a paged list built on XRecyclerView, with a date header shown
 * above the first patient of each day. refreshList starts over at page 1 with a new list, append
 * adds a later page and records the page number the caller reports, and getCurrentPage lets the
 * caller work out the next page to ask for. The adapter shares the view's list, so both methods
 * edit it in place and then rebind. As in the other patient lists, checkbox state is read from and
 * written to the presenter by cloud user id.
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
    PatientSelectPresenter mPresenter;
    List<PatientModel> data = new ArrayList<>();
    RecentlyPatientAdapter adapter;
    /**
     * Page of the data last loaded: it is 1 after refreshList, takes whatever number the caller
     * passes to append, and stays 0 until the first load.
     */
    private int currentPage;

    public PatientRecentlyListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecentlyPatientAdapter(data);
        setAdapter(adapter);
    }

    public void setPresenter(PatientSelectPresenter presenter) {
        mPresenter = presenter;
    }

    public void refreshList(List<PatientModel> lits) {
        currentPage = 1;
        data.clear();
        data.addAll(lits);
        adapter.notifyDataSetChanged();
    }

    public void refreshSelect() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The page number is taken as given, not worked out from the list size, so the caller must
     * pass the page it has just fetched.
     */
    public void append(List<PatientModel> results, int currentPage) {
        this.currentPage = currentPage;
        data.addAll(results);
        adapter.notifyDataSetChanged();
    }

    public void refreshSelected() {
        adapter.notifyDataSetChanged();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    class RecentlyPatientAdapter extends Adapter<RecentlyViewHolder> {
        /**
         * This is the same list object as the view's data field, so edits made through refreshList
         * and append are seen here without copying.
         */
        List<PatientModel> data;

        RecentlyPatientAdapter(List<PatientModel> data1) {
            data = data1;
        }

        @Override
        public RecentlyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_patient_select_recently, parent, false);
            return new RecentlyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecentlyViewHolder holder, int position) {
            // The whole list and the position are passed in so the holder can compare this
            // patient's date with the date of the row above it.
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
        TextView tv_time, tv_name, tv_age, tv_source;
        AvatarImageView iv_avatar;
        LinearLayout layout_time;
        IconFontTextView icon_gender;

        public RecentlyViewHolder(View view) {
            super(view);
            cb_select = (CheckBox) view.findViewById(R.id.patient_select_recently_checkbox);
            tv_time = (TextView) view.findViewById(R.id.patient_select_recently_time);
            tv_name = (TextView) view.findViewById(R.id.patient_select_recently_name);
            tv_age = (TextView) view.findViewById(R.id.patient_select_recently_age);
            tv_source = (TextView) view.findViewById(R.id.patient_select_recently_source);
            iv_avatar = (AvatarImageView) view.findViewById(R.id.patient_select_recently_avatar);
            layout_time = (LinearLayout) view.findViewById(R.id.patient_select_recently_timelayout);
            icon_gender = (IconFontTextView) view.findViewById(R.id.patient_select_recently_gender);
        }

        public void setValue(PatientModel model, List<PatientModel> list, int position) {
            tv_name.setText(model.getName());
            tv_age.setText(StringUtils.isEmpty(model.getAge()) ? "" : model.getAge());
            tv_source.setText("来源：" + model.getSource());
            tv_time.setText(DateUtils.showFriendlyTime(model.getDate()));


            // The date header always shows on the first row, and on later rows only when the row
            // above falls on a different day; rows dated 10:00 and 08:00 of the same day show it
            // only on the first.
            if (position == 0) {
                layout_time.setVisibility(View.VISIBLE);
            } else {
                PatientModel temp = list.get(position - 1);
                try {
                    // Both dates are parsed with a year-month-day hour:minute:second pattern. Only
                    // the row directly above is compared, so one day's rows share a single header
                    // only when they sit next to each other.
                    boolean isSameDay = DateUtils.isCurrentDate(DateUtils.parseDate(temp.getDate(), "yyyy-MM-dd HH:mm:ss"), DateUtils.parseDate(model.getDate(), "yyyy-MM-dd HH:mm:ss"));
                    layout_time.setVisibility(isSameDay ? View.GONE : View.VISIBLE);
                } catch (ParseException e) {
                    e.printStackTrace();
                    layout_time.setVisibility(View.GONE);
                }
            }

            int resId = R.string.icon_male;
            int color = R.color.cl_706eec;
            if ("F".equals(model.getGender())) {
                resId = R.string.icon_female;
                color = R.color.cl_ea537e;
            }
            icon_gender.setText(getResources().getString(resId));
            icon_gender.setTextColor(getResources().getColor(color));
            itemView.setOnClickListener(v -> {
                cb_select.setChecked(!cb_select.isChecked());
            });
            // Cleared before the state is restored, so that a recycled holder does not report the
            // old patient's selection to the presenter.
            cb_select.setOnCheckedChangeListener(null);
            if (mPresenter != null && mPresenter.isSelectedPatients(model.getCloudUserId())) {
                cb_select.setChecked(true);
            } else {
                cb_select.setChecked(false);
            }
            // Set last, so only the user's own toggles reach the presenter, for the patient bound
            // here.
            cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mPresenter.setSelectedPatients(model, isChecked);
            });

            iv_avatar.setGender(model.getGender());
            iv_avatar.setDoctor(false);
            iv_avatar.setAvatar(model.getAvatar());
        }
    }
}
