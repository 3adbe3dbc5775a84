/*
 * Shows the full patient list as one scrolling column that mixes letter header rows with patient
 * rows, each drawn by its own holder through a multi-adapter keyed on model type. A caller sets
 * the presenter, then pushes the flat item list together with a map from letter to header
 * position, and that map is what lets the list jump to a letter. The rows keep no selection of
 * their own: each bind asks the presenter whether the patient's cloud user id is selected, and
 * each toggle is written back to the presenter, so refreshSelect just rebinds every row.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientSelectPresenter;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.letter.LetterModel;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

public class PatientAllListView extends RecyclerView {
    PatientSelectPresenter mPresenter;
    /**
     * Holds this view's own copy of the caller's letter-to-header map, keeping the caller's
     * insertion order; it is refilled by refreshList and read only by scrollToLetterPosition.
     */
    LinkedHashMap<String, LetterModel> letterMap = new LinkedHashMap<>();
    LinearLayoutManager layoutManager;
    QuickMultiAdapter adapter;

    public PatientAllListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        adapter = new QuickMultiAdapter();
        // Providers are registered by model class, so each item's runtime type, LetterModel or
        // PatientModel, decides which holder is created for it.
        adapter.registerProvider(LetterModel.class, new LetterProvider());
        adapter.registerProvider(PatientModel.class, new PatientItemViewProvider());
        setAdapter(adapter);
    }

    public void setPresenter(PatientSelectPresenter presenter) {
        mPresenter = presenter;
    }

    public void refreshList(List<QuickItemModel.ItemModel> models, LinkedHashMap<String, LetterModel> letterMap) {
        adapter.refreshList(models);
        // The entries are copied into the view's own map, so later edits to the caller's map have
        // no effect on scrolling until the next refresh.
        this.letterMap.clear();
        this.letterMap.putAll(letterMap);
    }

    public void refreshSelect() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 滚动到对应字母的位置
     */
    public void scrollToLetterPosition(String letter) {
        if (letterMap.containsKey(letter)) {
            int index = letterMap.get(letter).getPosition();
            // A stored position of -1 means there is no row to jump to; otherwise the header row
            // is pinned to the top edge with no offset, so a letter stored at index 12 puts row 12
            // at the top.
            if (index != -1)
                layoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    class LetterProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new LetterViewHolder(parent);
        }
    }

    class PatientItemViewProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new PatientItemViewHolder(parent);
        }
    }

    class LetterViewHolder extends QuickMultiViewHolder<LetterModel> {
        TextView tvLetter;

        public LetterViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_patient_select_letter, parent, false));
            tvLetter = (TextView) itemView.findViewById(R.id.patient_select_all_letter);
        }

        @Override
        public void setValue(LetterModel value, int position) {
            tvLetter.setText(value.getLetter());
        }
    }

    class PatientItemViewHolder extends QuickMultiViewHolder<PatientModel> {
        CheckBox cb_select;
        TextView tv_name;
        TextView tv_age;
        AvatarImageView iv_avatar;
        IconFontTextView icon_gender;

        public PatientItemViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_patient_select_all, parent, false));
            cb_select = (CheckBox) itemView.findViewById(R.id.patient_select_all_checkbox);
            tv_name = (TextView) itemView.findViewById(R.id.patient_select_all_name);
            tv_age = (TextView) itemView.findViewById(R.id.patient_select_all_age);
            iv_avatar = (AvatarImageView) itemView.findViewById(R.id.patient_select_all_avatar);
            icon_gender = (IconFontTextView) itemView.findViewById(R.id.patient_select_all_gender);
        }

        @Override
        public void setValue(PatientModel value, int position) {
            tv_name.setText(value.getName());
            tv_age.setText(StringUtils.isEmpty(value.getAge()) ? "" : value.getAge());
            int resId = R.string.icon_male;
            int color = R.color.cl_706eec;
            // Only the exact string "F" picks the female icon and colour; any other gender value,
            // including null, keeps the male defaults.
            if ("F".equals(value.getGender())) {
                resId = R.string.icon_female;
                color = R.color.cl_ea537e;
            }
            icon_gender.setText(getResources().getString(resId));
            icon_gender.setTextColor(getResources().getColor(color));
            // Tapping anywhere on the row flips the checkbox, which in turn fires the checked
            // listener set further down.
            itemView.setOnClickListener(v -> {
                cb_select.setChecked(!cb_select.isChecked());
            });
            // The listener is cleared before the state is restored, so that calling setChecked on
            // a recycled holder does not push the previous patient's selection into the presenter.
            cb_select.setOnCheckedChangeListener(null);

            if (mPresenter != null && mPresenter.isSelectedPatients(value.getCloudUserId())) {
                cb_select.setChecked(true);
            } else {
                cb_select.setChecked(false);
            }

            // Set only after the state is restored, so only the user's own toggles reach the
            // presenter, for the patient captured in this bind.
            cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mPresenter.setSelectedPatients(value, isChecked);
            });

            iv_avatar.setGender(value.getGender());
            iv_avatar.setDoctor(false);
            iv_avatar.setAvatar(value.getAvatar());
        }
    }
}
