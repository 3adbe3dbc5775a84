/*
 * Shows one flat, letter-indexed list in which letter header rows and patient rows share a single
 * multi-type adapter, and each patient row carries a checkbox tied to the presenter's selection.
 * Callers push new rows together with a letter-to-header map through refreshList, and
 * scrollToLetterPosition later uses that map to jump to a header. Selection itself lives in
 * PatientSelectPresenter: rows read it when bound and write it when their checkbox changes.
 * refreshSelect rebinds every row so checkboxes follow selection changes made elsewhere. The
 * presenter must be set through setPresenter before a checkbox is toggled, because the checkbox
 * listener calls it without a null check.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.widget;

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
    QuickMultiAdapter adapter;
    LinearLayoutManager layoutManager;
    PatientSelectPresenter mPresenter;

    public PatientAllListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        adapter = new QuickMultiAdapter();
        // Each model class gets its own provider, so LetterModel items are drawn as letter headers
        // and PatientModel items as selectable patient rows within the same list.
        adapter.registerProvider(LetterModel.class, new LetterProvider());
        adapter.registerProvider(PatientModel.class, new PatientItemViewProvider());
        setAdapter(adapter);
    }

    public void setPresenter(PatientSelectPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * The adapter receives the new rows, while letterMap keeps its own instance and copies the
     * given entries, so the letter lookup stays valid if the caller later reuses or changes its
     * map.
     */
    public void refreshList(List<QuickItemModel.ItemModel> list, LinkedHashMap<String, LetterModel> letterMap) {
        adapter.refreshList(list);
        this.letterMap.clear();
        this.letterMap.putAll(letterMap);
    }

    public void refreshSelect() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Keyed by letter, and each LetterModel carries the adapter position of its header row; a
     * position of -1 marks a letter with no row to scroll to.
     */
    LinkedHashMap<String, LetterModel> letterMap = new LinkedHashMap<>();

    /**
     * Example: if "C" maps to a header at position 12, row 12 is scrolled to the top edge with
     * offset 0; an unknown letter or a position of -1 leaves the list where it is.
     */
    public void scrollToLetterPosition(String letter) {
        if (letterMap.containsKey(letter)) {
            int position = letterMap.get(letter).getPosition();
            if (position != -1)
                layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    class PatientItemViewProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new PatientItemViewHolder(parent);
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
            cb_select = itemView.findViewById(R.id.patient_select_all_checkbox);
            tv_name = itemView.findViewById(R.id.patient_select_all_name);
            tv_age = itemView.findViewById(R.id.patient_select_all_age);
            iv_avatar = itemView.findViewById(R.id.patient_select_all_avatar);
            icon_gender = itemView.findViewById(R.id.patient_select_all_gender);
        }

        @Override
        public void setValue(PatientModel t, int position) {
            tv_name.setText(t.getName());
            tv_age.setText(StringUtils.isEmpty(t.getAge()) ? "" : t.getAge());
            int text = R.string.icon_male;
            int color = R.color.cl_706eec;
            // Only the exact value "F" selects the female icon and its colour; any other gender
            // value, including null, keeps the male icon and first colour.
            if ("F".equals(t.getGender())) {
                text = R.string.icon_female;
                color = R.color.cl_ea537e;
            }
            icon_gender.setText(getResources().getString(text));
            icon_gender.setTextColor(getResources().getColor(color));
            // A tap anywhere on the row flips the checkbox, which then runs the listener set
            // below.
            itemView.setOnClickListener(v -> cb_select.setChecked(!cb_select.isChecked()));
            // The listener is cleared first because a recycled holder still carries the previous
            // patient's listener, and setChecked would otherwise write this row's restored state
            // into that other patient's selection.
            cb_select.setOnCheckedChangeListener(null);
            // With no presenter set, the row shows unchecked.
            cb_select.setChecked(mPresenter != null && mPresenter.isSelectedPatients(t));
            cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.setSelectedPatients(t, isChecked));
            iv_avatar.setGender(t.getGender());
            iv_avatar.setDoctor(false);
            iv_avatar.setAvatar(t.getAvatar());
        }
    }

    class LetterProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new LetterViewHolder(parent);
        }

    }

    /**
     * Binds the header row for one letter; tapping it has no effect.
     */
    class LetterViewHolder extends QuickMultiViewHolder<LetterModel> {
        TextView tvLetter;

        public LetterViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_patient_select_letter, parent, false));
            tvLetter = itemView.findViewById(R.id.patient_select_all_letter);
        }

        @Override
        public void setValue(LetterModel t, int position) {
            tvLetter.setText(t.getLetter());
        }
    }
}
