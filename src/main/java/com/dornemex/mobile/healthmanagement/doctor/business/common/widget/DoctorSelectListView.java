/*
 * Lists doctors for selection, mixing divider rows and doctor rows through a QuickMultiAdapter
 * keyed by model class. setList and setCommonList copy their input and call refresh. refresh
 * builds sections when no filter is set, and a flat list otherwise. The filter setters only store
 * values, so they take effect on the next setList or setCommonList. setSelectMembers replaces the
 * checked set, and row clicks are only reported to OnItemClickListener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common.widget;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DivideModel;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.KeyWordTextView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DoctorSelectListView extends RecyclerView {

    private OnItemClickListener onItemClickListener;
    private String searchKeyword;
    private String selectDeptId;
    /**
     * Both lists are private copies that refresh reads; they change only through setList and
     * setCommonList.
     */
    private List<DoctorInfo> doctorList = new ArrayList<>();
    private List<DoctorInfo> commonList = new ArrayList<>();
    private QuickMultiAdapter adapter;
    /**
     * Keys are doctor open ids, matched against getDoctorOpenId when a row binds.
     */
    private Map<String, DoctorInfo> selectMap = new HashMap<>();

    private String selectJobTitle;

    public DoctorSelectListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        // Rows are dispatched by model class: DivideModel items use DivideProvider and DoctorInfo
        // items use DoctorSelectProvider.
        adapter.registerProvider(DivideModel.class, new DivideProvider());
        adapter.registerProvider(DoctorInfo.class, new DoctorSelectProvider());
        setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setCommonList(List<DoctorInfo> commonList) {
        this.commonList.clear();
        this.commonList.addAll(commonList);
        refresh();
    }

    public void setList(List<DoctorInfo> data) {
        this.doctorList.clear();
        doctorList.addAll(data);
        refresh();
    }

    private void refresh() {
        // Raw list because it mixes DivideModel and DoctorInfo items.
        List data = new ArrayList<>();
        // With no keyword, department or job title, each non-empty list gets a divider before it.
        // For example, 2 common and 5 other doctors give 9 rows: a divider, 2 doctors, a divider
        // and 5 doctors. If any filter is set, only the 5 doctors are shown and the common list is
        // hidden.
        if (TextUtils.isEmpty(searchKeyword) && TextUtils.isEmpty(selectDeptId) && TextUtils.isEmpty(selectJobTitle)) {
            if (ListUtils.isNotEmpty(commonList)) {
                data.add(new DivideModel("常用"));
                data.addAll(commonList);
            }

            if (ListUtils.isNotEmpty(doctorList)) {
                data.add(new DivideModel("全部"));
                data.addAll(doctorList);
            }
        } else {
            data.addAll(doctorList);
        }


        adapter.refreshList(data);
    }

    /**
     * Only rebinds the rows; the row list itself is not rebuilt.
     */
    public void setSelectMembers(LinkedHashMap<String, DoctorInfo> selectMembers) {
        selectMap.clear();
        selectMap.putAll(selectMembers);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stored without calling refresh. It is also read at bind time to highlight names, so it
     * affects rows once they are rebound.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void setSelectDeptId(String deptId) {
        this.selectDeptId = deptId;
    }

    class DoctorSelectViewHolder extends QuickMultiViewHolder<DoctorInfo> {

        @BindView(R.id.item_doctor_select_checkbox)
        IconFontTextView checkbox;

        @BindView(R.id.item_doctor_select_jobTitle)
        TextView tvJobTitle;

        @BindView(R.id.item_doctor_select_name)
        KeyWordTextView tvName;

        @BindView(R.id.item_doctor_select_dept)
        TextView tvDept;

        @BindView(R.id.item_doctor_select_avatar)
        AvatarImageView avatarView;

        public DoctorSelectViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(getContext()).inflate(R.layout.item_recy_doctor_select, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(DoctorInfo data, int position) {
            // Checked state comes from selectMap by open id and drives both the icon text and the
            // view's selected flag.
            boolean isSelected = selectMap.containsKey(data.getDoctorOpenId());

            String select = getResources().getString(R.string.choice_icon_checkbox_s);
            String unselected = getResources().getString(R.string.choice_icon_checkbox);
            checkbox.setText(isSelected ? select : unselected);
            checkbox.setSelected(isSelected);

            avatarView.setDoctor(true);
            avatarView.setGender(data.getGender());
            avatarView.setAvatar(data.getDoctorAvatar());

            tvJobTitle.setText(data.getJobTitle());
            // Each bound name gets the current searchKeyword.
            tvName.setKeyWord(searchKeyword);
            tvName.setContent(data.getDoctorName());
            tvDept.setText(data.getDeptName());

            // A click only reports the doctor; the checkmark changes only after the caller sends a
            // new map through setSelectMembers.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data);
                }
            });
        }
    }

    class DivideViewHolder extends QuickMultiViewHolder<DivideModel> {

        @BindView(R.id.divide_label_name)
        TextView tvName;
        @BindView(R.id.divide_label_icon)
        View icon;

        public DivideViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(getContext()).inflate(R.layout.item_recy_divide_label, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(DivideModel data, int position) {
            tvName.setText(data.getName());
            // The icon is hidden on every divider row.
            icon.setVisibility(View.GONE);
        }
    }

    class DoctorSelectProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new DoctorSelectViewHolder(parent);
        }
    }

    class DivideProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new DivideViewHolder(parent);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DoctorInfo doctor);
    }

    /**
     * Like the other filter setters, this does not refresh; a non-empty value switches the next
     * refresh to the flat list.
     */
    public void setSelectJobTitle(String jobTitle) {
        this.selectJobTitle = jobTitle;
    }
}
