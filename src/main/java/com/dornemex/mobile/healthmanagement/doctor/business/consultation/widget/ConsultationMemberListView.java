/*
 * Fills a vertical RecyclerView with consultation members through a QuickAdapter whose convert
 * lays out each row from the member and from two flags held by the view. setShowType and
 * setShowMenu change those flags and redraw every row, so they can be called before or after
 * setListData. The menu listener is read when the button is tapped, so setting it later also works
 * for rows already on screen.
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
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberType;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;

import java.util.List;

/**
 * 会诊成员列表: avatar, name, title and department of each member. showType adds the main
 * doctor's mark or the member's answer; showMenu adds a menu button that reports the member.
 */
public class ConsultationMemberListView extends RecyclerView {

    public interface OnMenuClickListener {
        void onMenuClick(ConsultationMemberModel model);
    }

    QuickAdapter<ConsultationMemberModel> adapter;
    private boolean showMenu;
    private boolean showType;
    private OnMenuClickListener onMenuClickListener;

    public ConsultationMemberListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<ConsultationMemberModel>(context, R.layout.item_recy_consultation_member_list) {
            @Override
            protected void convert(BaseViewHolder helper, ConsultationMemberModel item, int position, List<ConsultationMemberModel> selectedItems) {
                AvatarImageView avatar = helper.getView(R.id.item_consultation_member_avatar);
                // Patients get the non-doctor avatar style.
                avatar.setDoctor(!item.isPatient());
                avatar.setAvatar(item.getMemberAvatar());
                helper.setText(R.id.item_consultation_member_name, item.getMemberName());
                // A patient's second line is the patient label. A doctor's is the title and
                // department joined by two spaces, with null parts left blank, so a null title and
                // department "D" give "  D".
                helper.setText(R.id.item_consultation_member_title, item.isPatient() ? ConsultationMemberType.Patient.text
                        : (item.getMemberTitle() == null ? "" : item.getMemberTitle()) + "  " + (item.getDeptName() == null ? "" : item.getDeptName()));
                // The main doctor is labelled by member type; every other member shows the text of
                // the status that ConsultationMemberStatus.match returns for its memberStatus.
                helper.setText(R.id.item_consultation_member_type, item.getMemberType() == ConsultationMemberType.Doctor_Main.type
                        ? ConsultationMemberType.Doctor_Main.text : ConsultationMemberStatus.match(item.getMemberStatus()).text);
                // The label stays hidden for patients even when showType is on.
                helper.setVisible(R.id.item_consultation_member_type, showType && !item.isPatient());
                helper.setVisible(R.id.item_consultation_member_menu, showMenu);
                // The click handler is set on every bind, so a recycled row reports the item it
                // currently shows.
                helper.setOnClickListener(R.id.item_consultation_member_menu, v -> {
                    if (onMenuClickListener != null) {
                        onMenuClickListener.onMenuClick(item);
                    }
                });
            }
        };
        setAdapter(adapter);
    }

    /**
     * A null list shows no members.
     */
    public void setListData(List<ConsultationMemberModel> list) {
        // The list is cleared first, so a call replaces the items instead of appending to them.
        adapter.clear();
        if (list != null) {
            adapter.addAll(list);
        }
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
        adapter.notifyDataSetChanged();
    }

    public void setShowType(boolean showType) {
        this.showType = showType;
        adapter.notifyDataSetChanged();
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }
}
