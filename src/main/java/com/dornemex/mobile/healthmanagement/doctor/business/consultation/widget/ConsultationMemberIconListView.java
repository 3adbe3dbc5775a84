/*
 * Shows the chosen consultation doctors as a horizontal row of avatars with names. refreshList
 * replaces the whole row with the map's values, and convert draws each entry as a doctor avatar
 * from its gender, avatar and name.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * @description: 会诊团队头像集合
 */
public class ConsultationMemberIconListView extends RecyclerView {
    QuickAdapter<DoctorInfo> adapter;

    public ConsultationMemberIconListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new QuickAdapter<DoctorInfo>(context, R.layout.item_recy_consultation_member_select_icon) {
            @Override
            protected void convert(BaseViewHolder helper, DoctorInfo item, int position, List<DoctorInfo> selectedItems) {
                final AvatarImageView icon = (AvatarImageView) helper.getView(R.id.item_consultation_member_select_icon);
                // Every bind sets the doctor flag, gender and avatar again, so a reused row does
                // not keep the previous doctor's picture.
                icon.setDoctor(true);

                icon.setGender(item.getGender());
                icon.setAvatar(item.getDoctorAvatar());
                helper.setText(R.id.item_consultation_member_select_name,item.getDoctorName());
            }
        };
        setAdapter(adapter);
    }

    public void refreshList( LinkedHashMap<String,DoctorInfo> ids){
        adapter.clear();
        // A LinkedHashMap iterates in insertion order, so members appear in the order they were
        // added, and a key added twice appears only once.
        adapter.addAll(new ArrayList<>(ids.values()));
    }
}
