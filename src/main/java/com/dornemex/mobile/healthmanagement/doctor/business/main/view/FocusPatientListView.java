/*
 * Shows patient records as one scrolling list with pull-to-refresh and a letter index. refreshList
 * flattens its input into typed rows: two fixed shortcut entries, a starred section, letter
 * headers with their patients, a # section and a closing count row. It hands these rows to a
 * QuickMultiAdapter, with one provider registered per row class. letterMap is rebuilt on each
 * refresh and maps every header letter to its header model, so callers can list the letters and
 * jump to a header.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.FocusPatientTable;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.component.navigation.ChattingNavigation;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.x5web.X5PatientGroupWebViewActivity;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.SexUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.letter.LetterModel;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FocusPatientListView extends XRecyclerView{

    private QuickMultiAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Maps each header letter to its header model in insertion order: ★ first, then letters as
     * they first appear, then #. getLetterList returns this order.
     */
    private LinkedHashMap<String, LetterModel> letterMap = new LinkedHashMap<>();

    public FocusPatientListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setLoadingMoreEnabled(Boolean.FALSE);
        setPullRefreshEnabled(Boolean.TRUE);

        // Registers a provider for each of the four row classes that refreshList puts into the
        // list.
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(LetterModel.class, new LetterProvider());
        adapter.registerProvider(ClassicalModel.class, new ClassicalProvider());
        adapter.registerProvider(FocusPatientTable.class, new PatientProvider());
        adapter.registerProvider(EndItemModel.class, new EndItemProvider());

        layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
        setHasFixedSize(true);

        setAdapter(adapter);

        // Fills the list from empty input, so the two shortcut rows and a count row of 0 show
        // before any data arrives.
        refreshList(new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Rebuilds every row from scratch. For example, starred [S] and patients with acronyms zs, ls
     * and an empty one, all with isNameLetter true, give: shortcut, shortcut, ★ (2), S, z (4), zs,
     * l (6), ls, # (8), the empty-acronym patient, and then a count row of 4. A letter header is
     * added only where that letter first appears, so patients with the same letter stay together
     * only when the input is ordered by letter.
     */
    public void refreshList(List<FocusPatientTable> starredPatients, List<FocusPatientTable> patientTableList) {
        letterMap.clear();
        List<QuickItemModel.ItemModel> itemModels = new ArrayList<>();

        // The click listener opens the recent-patient H5 page through goX5WebActivityWithToken.
        // This first entry hides its padding view.
        itemModels.add(new ClassicalModel("近期患者", R.mipmap.icon_patient_focus_recently, false, (v)-> {
            new NavigationComponent(getContext()).goX5WebActivityWithToken(H5Link.getRecentPatient());
        }));

        // The second shortcut shows its padding view and opens the patient-group page through
        // jump2Blacklist.
        itemModels.add(new ClassicalModel("患者标签", R.mipmap.icon_patient_focus_label, true, (v)-> {
            jump2Blacklist();
        }));

        // Collects patients without a usable initial so they can go after all the letter sections.
        List<FocusPatientTable> aModels = new ArrayList<>();

        // Starred patients come first, under a ★ header. With no starred patients there is no ★
        // section and no ★ key.
        if (ListUtils.isNotEmpty(starredPatients)) {
            LetterModel storeLetterModel = new LetterModel("★");
            itemModels.add(storeLetterModel);
            itemModels.addAll(starredPatients);
            letterMap.put(storeLetterModel.getLetter(), storeLetterModel);
        }

        for (FocusPatientTable patientTable : patientTableList) {
            String acronym = patientTable.getAcronym();
            // The letter is the first character of the acronym, used only when the acronym is
            // non-empty and isNameLetter is true; otherwise it is #. For example, acronym wang
            // gives w, but it gives # when isNameLetter is false.
            String acronymFirst = (!TextUtils.isEmpty(acronym) && patientTable.isNameLetter()) ? acronym.substring(0, 1) : "#";
            if (acronymFirst.equals("#")) {
                aModels.add(patientTable);
            } else {
                if (!letterMap.containsKey(acronymFirst)) {
                    LetterModel letterModel = new LetterModel(acronymFirst);
                    letterMap.put(acronymFirst, letterModel);
                    itemModels.add(letterModel);
                }
                itemModels.add(patientTable);
            }
        }
        if (ListUtils.isNotEmpty(aModels)) {
            LetterModel aLetterModel = new LetterModel("#");
            itemModels.add(aLetterModel);
            itemModels.addAll(aModels);
            letterMap.put(aLetterModel.getLetter(), aLetterModel);
        }

        // Positions are recorded only after every header is placed, so each one is its header's
        // index in the final list. The count row is added afterwards and cannot shift them.
        for (int i = 0; i < itemModels.size(); i++) {
            QuickItemModel.ItemModel letterModel = itemModels.get(i);
            if (letterModel instanceof LetterModel) {
                ((LetterModel) letterModel).setPosition(i);
            }
        }

        // The count covers both lists, so # patients are counted too, but headers and shortcut
        // rows are not.
        itemModels.add(new EndItemModel(starredPatients.size() + patientTableList.size()));
        adapter.refreshList(itemModels);
    }

    /**
     * Search results replace the list as bare patient rows, with no shortcuts, headers or count
     * row. Clearing letterMap makes getLetterList empty and scrollToLetterPosition do nothing
     * until refreshList runs again.
     */
    public void refreshSearchList(List<FocusPatientTable> patientTableList) {
        letterMap.clear();
        adapter.refreshList(patientTableList);
    }

    public List<String> getLetterList() {
        return new ArrayList<>(letterMap.keySet());
    }

    /**
     * Does nothing for a letter with no header in the current list, or when the stored position is
     * -1.
     */
    public void scrollToLetterPosition(String letter) {
        if (letterMap.containsKey(letter)) {
            int position = letterMap.get(letter).getPosition();
            if (position != -1) {
                // 将选中的item置于顶部
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    // ----ViewHolder和Model如下----
    private class ClassicalModel implements QuickItemModel.ItemModel {
        int iconResource;
        String text;
        /**
         * When true, ClassicalViewHolder shows the row's padding view; when false the view is GONE
         * and takes no space.
         */
        boolean showPadding;
        View.OnClickListener url;

        private ClassicalModel(String text, int iconResource, boolean showPadding, View.OnClickListener url) {
            this.text = text;
            this.iconResource = iconResource;
            this.showPadding = showPadding;
            this.url = url;
        }
    }

    class ClassicalViewHolder extends QuickMultiViewHolder<ClassicalModel> {

        @BindView(R.id.item_my_patient_classical_text)
        TextView tvText;
        @BindView(R.id.item_my_patient_classical_icon)
        ImageView icon;
        @BindView(R.id.item_my_patient_classical_padding)
        View paddingView;

        public ClassicalViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recy_my_patient_classical, viewGroup, false));
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void setValue(ClassicalModel classicalModel, int i) {
            tvText.setText(classicalModel.text);
            icon.setImageResource(classicalModel.iconResource);
            // Each bind replaces the listener, so a recycled row never keeps the previous entry's
            // action.
            itemView.setOnClickListener(classicalModel.url);
            paddingView.setVisibility(classicalModel.showPadding ? View.VISIBLE : View.GONE);
        }
    }

    class EndItemModel implements QuickItemModel.ItemModel {
        private int count;

        EndItemModel(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }

    class EndItemViewHolder extends QuickMultiViewHolder<EndItemModel> {
        TextView tvCount;

        public EndItemViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recy_my_patient_enditem, viewGroup, false));
            tvCount = itemView.findViewById(R.id.item_my_patient_enditem);
        }

        @Override
        public void setValue(EndItemModel endItemModel, int i) {
            tvCount.setText("共" + endItemModel.getCount() + "个患者");
        }
    }

    class LetterViewHolder extends QuickMultiViewHolder<LetterModel> {
        TextView tvLetter;

        public LetterViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recy_my_patient_letter, viewGroup, false));
            tvLetter = itemView.findViewById(R.id.item_my_patient_letter);
        }

        @Override
        public void setValue(LetterModel letterModel, int i) {
            // The ★ header shows a fixed label in the cl_FAAD14 color. Every other header shows
            // its own letter in cl_a1a1a1.
            if ("★".equals(letterModel.getLetter())) {
                tvLetter.setTextColor(getResources().getColor(R.color.cl_FAAD14));
                tvLetter.setText("重点关注");
            } else {
                tvLetter.setTextColor(getResources().getColor(R.color.cl_a1a1a1));
                tvLetter.setText(letterModel.getLetter());
            }
        }
    }

    class PatientViewHolder extends QuickMultiViewHolder<FocusPatientTable> {

        @BindView(R.id.item_my_patient_gender)
        IconFontTextView iv_genter;
        @BindView(R.id.item_my_patient_name)
        TextView tvName;
        @BindView(R.id.item_my_patient_age)
        TextView tvAge;
        @BindView(R.id.item_my_patient_firstletter)
        TextView tvFirstLetter;
        @BindView(R.id.item_my_patient_gender_bg)
        View genderBg;

        public PatientViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recy_my_patient, viewGroup, false));
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void setValue(FocusPatientTable focusPatientTable, int i) {
            // The first character of the name fills the initial view, so the name must be
            // non-empty for substring(0, 1).
            tvFirstLetter.setText(focusPatientTable.getName().substring(0, 1));
            tvName.setText(focusPatientTable.getName());
            // Concatenating with an empty string turns the age into text before it reaches
            // setText.
            tvAge.setText("" + focusPatientTable.getAge());
            // SexUtils.matchIcon maps the gender to a string resource, and that text is shown in
            // the icon-font view.
            iv_genter.setText(getResources().getString(SexUtils.matchIcon(focusPatientTable.getGender())));
            // The listener is set on each bind and captures this row's patient, so a recycled row
            // opens the chat for the patient it shows now.
            itemView.setOnClickListener((v)-> {
                new ChattingNavigation.Builder(getContext())
                        .setCloudUserId(focusPatientTable.getCloudUserId())
                        .setCloudPatientId(focusPatientTable.getCloudPatientId())
                        .setPosition(0)
                        .readyGo();
            });
            // Gender M gets the 69c0ff badge shape; any other value, null included, gets the
            // ff8abd one.
            genderBg.setBackgroundResource("M".equals(focusPatientTable.getGender()) ? R.drawable.bg_badge_shape_69c0ff : R.drawable.bg_badge_shape_ff8abd);
        }
    }

    class LetterProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup viewGroup) {
            return new LetterViewHolder(viewGroup);
        }
    }

    class ClassicalProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup viewGroup) {
            return new ClassicalViewHolder(viewGroup);
        }
    }

    class PatientProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup viewGroup) {
            return new PatientViewHolder(viewGroup);
        }
    }

    class EndItemProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup viewGroup) {
            return new EndItemViewHolder(viewGroup);
        }
    }

    /**
     * Opens the patient-group web page in X5PatientGroupWebViewActivity, passing its URL and a
     * request header map in the bundle.
     */
    private void jump2Blacklist() {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_URL", H5Link.getPatientGroup());
        // The cast requires the map from initHeadMap to be Serializable; otherwise it throws
        // ClassCastException here.
        bundle.putSerializable("BUNDLE_KEY_POST_HEADER",(Serializable) new NavigationComponent(getContext()).initHeadMap());
        new NavigationComponent(getContext()).readyGo(X5PatientGroupWebViewActivity.class, bundle);
    }

}
