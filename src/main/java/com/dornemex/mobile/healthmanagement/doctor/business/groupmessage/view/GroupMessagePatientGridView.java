/*
 * Shows patients as a five-column grid of avatars with names. As in the detail list, the adapter
 * reads the view's own list through the outer instance, so refreshList updates the grid by
 * replacing that list's contents and calling notifyDataSetChanged. There is no paging here; each
 * refresh shows exactly the list passed in.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.List;

public class GroupMessagePatientGridView extends RecyclerView {

    List<PatientModel> data;
    GridPatientAdapter adapter;

    public GroupMessagePatientGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        data = new ArrayList();
        setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new GridPatientAdapter(data);
        setAdapter(adapter);
    }

    /**
     * Clears before adding, so rows from an earlier call never remain; a null list throws from
     * addAll after the clear.
     */
    public void refreshList(List<PatientModel> data) {
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds no list of its own: the count and items come from the outer field on every call.
     */
    class GridPatientAdapter extends Adapter<GridViewHolder> {

        GridPatientAdapter(List<PatientModel> data) {
            GroupMessagePatientGridView.this.data = data;
        }

        @Override
        public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_patient_send_grid, parent, false);
            return new GridViewHolder(view);
        }

        @Override
        public void onBindViewHolder(GridViewHolder holder, int position) {
            holder.setValue(getItem(position));
        }

        public PatientModel getItem(int position) {
            return GroupMessagePatientGridView.this.data.get(position);
        }

        @Override
        public int getItemCount() {
            return GroupMessagePatientGridView.this.data.size();
        }
    }

    class GridViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        AvatarImageView iv_avatar;

        public GridViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.patient_select_send_name);
            iv_avatar = itemView.findViewById(R.id.patient_select_send_avatar);
        }

        /**
         * Binds only name and avatar; the gender goes to the avatar view, and the patient is
         * marked as not a doctor.
         */
        public void setValue(PatientModel patientModel) {
            tv_name.setText(patientModel.getName());
            iv_avatar.setGender(patientModel.getGender());
            iv_avatar.setDoctor(false);
            iv_avatar.setAvatar(patientModel.getAvatar());
        }
    }
}
