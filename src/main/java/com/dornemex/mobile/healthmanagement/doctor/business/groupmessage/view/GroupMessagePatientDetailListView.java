/*
 * Shows a paged, vertical list of patients who received a group message, each row giving name,
 * age, a formatted time, a read status label, a gender icon and an avatar. The view owns one
 * ArrayList that the inner adapter reads through the outer instance, so refreshList and append
 * change what is shown only by mutating that list and then calling notifyDataSetChanged.
 * currentPage records the last page loaded: refreshList resets it to 1, append stores the number
 * the caller passes, and getCurrentPage hands it back.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.decoration.CommItemDecoration;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GroupMessagePatientDetailListView extends XRecyclerView {

    List<PatientModel> data;
    DetailPatientAdapter adapter;
    /**
     * Starts at 1, the same value refreshList restores.
     */
    private int currentPage = 1;

    public GroupMessagePatientDetailListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        data = new ArrayList();
        setLayoutManager(new LinearLayoutManager(context));
        addItemDecoration(CommItemDecoration.createVertical(context, getResources().getColor(R.color.color_line), 1));
        adapter = new DetailPatientAdapter(data);
        setAdapter(adapter);
    }

    /**
     * Replaces every row with the given list; a null list throws NullPointerException from addAll
     * after the old rows have already been cleared.
     */
    public void refreshList(List<PatientModel> data) {
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
        // Any refresh starts paging again from page 1.
        this.currentPage = 1;
    }

    /**
     * Adds a page of rows after the existing ones and records which page that was; the number is
     * stored as given, with no check that it follows the previous page.
     */
    public void append(List<PatientModel> data, int currentPage) {
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Keeps no copy of the rows: size and items are read from the outer view's list on every call,
     * and the constructor only points the outer field at the list it receives, which is the one
     * created in the view's constructor.
     */
    class DetailPatientAdapter extends RecyclerView.Adapter<DetailViewHolder> {

        DetailPatientAdapter(List<PatientModel> data) {
            GroupMessagePatientDetailListView.this.data = data;
        }

        @Override
        public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_patient_detail, parent, false);
            return new DetailViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DetailViewHolder holder, int position) {
            holder.setValue(getItem(position));
        }

        public PatientModel getItem(int position) {
            return GroupMessagePatientDetailListView.this.data.get(position);
        }

        @Override
        public int getItemCount() {
            return GroupMessagePatientDetailListView.this.data.size();
        }
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_age, tv_time, tv_state;
        AvatarImageView iv_avatar;
        IconFontTextView icon_gender;

        public DetailViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.patient_select_detail_time);
            tv_name = itemView.findViewById(R.id.patient_select_detail_name);
            tv_age = itemView.findViewById(R.id.patient_select_detail_age);
            iv_avatar = itemView.findViewById(R.id.patient_select_detail_avatar);
            icon_gender = itemView.findViewById(R.id.patient_select_detail_gender);
            tv_state = itemView.findViewById(R.id.patient_select_detail_state);
        }

        /**
         * Fills one row from a patient. The time is hidden when reward is null or empty; otherwise
         * DateUtils reformats it from the seconds-precision pattern to the minutes-precision one,
         * dropping the seconds.
         */
        public void setValue(PatientModel patientModel) {
            tv_name.setText(patientModel.getName());
            tv_age.setText(patientModel.getAge());
            tv_time.setText(DateUtils.formatDate(patientModel.getReward(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            tv_time.setVisibility(TextUtils.isEmpty(patientModel.getReward()) ? GONE : VISIBLE);
            // Statuses are matched as exact strings: READ and UN_READ get their own labels,
            // SENDING reuses the UN_READ label, and any other value, including null, clears the
            // label.
            boolean isRead = "READ".equals(patientModel.getStatus());
            boolean isNotRead = "UN_READ".equals(patientModel.getStatus());
            boolean isSending = "SENDING".equals(patientModel.getStatus());
            if (isRead) {
                tv_state.setText("已读");
            } else if (isNotRead) {
                tv_state.setText("未读");
            } else if (isSending) {
                tv_state.setText("未读");
            } else {
                tv_state.setText("");
            }
            // The state view is enabled for every status except READ, so unread, sending and
            // unknown statuses all share the enabled state.
            tv_state.setEnabled(!isRead);

            // Male icon and color are the default; only the exact value F switches to the female
            // icon and color, so null or any other gender string shows as male.
            int genderColor = R.color.cl_706eec;
            int icon_gener = R.string.icon_male;
            if ("F".equals(patientModel.getGender())) {
                icon_gener = R.string.icon_female;
                genderColor = R.color.cl_ea537e;
            }
            icon_gender.setText(getResources().getString(icon_gener));
            icon_gender.setTextColor(getResources().getColor(genderColor));

            // The avatar gets the raw gender string and is marked as a patient, not a doctor,
            // before its image is set.
            iv_avatar.setGender(patientModel.getGender());
            iv_avatar.setDoctor(false);
            iv_avatar.setAvatar(patientModel.getAvatar());
        }
    }
}
