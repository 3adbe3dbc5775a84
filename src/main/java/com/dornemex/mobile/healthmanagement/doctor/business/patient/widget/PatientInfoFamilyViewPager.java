/*
 * Shows a swipeable row of family-member patient cards, one page per CloudPatientModel held in
 * listData, each built by the inner pager adapter. refreshList copies the caller's list into
 * listData and asks the adapter to redraw, and because getItemPosition returns POSITION_NONE every
 * live page is rebuilt from scratch. The selected patient and the focus listener are read only
 * when a page is built or clicked, so a selection set with setSelectCloudPatient shows up only at
 * the next rebuild. Swiping to a page reports that page's patient through the item-click listener,
 * and tapping a card's follow icon reports it through the focus listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientLabel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.SexUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

public class PatientInfoFamilyViewPager extends ViewPager {

    /**
     * Pages read from this owned copy; refreshList clears and refills it rather than keeping a
     * reference to the caller's list.
     */
    private List<CloudPatientModel> listData = new ArrayList<>();
    CloudPatientPagerAdapter adapter = new CloudPatientPagerAdapter();
    private OnPatientFocusListener onPatientFocusListener;

    /**
     * Card drawn in the selected state: matched by cloud patient id, or by cloud user id when the
     * patient id is empty.
     */
    private CloudPatientModel selectCloudPatient;

    /**
     * A null list throws from addAll. Old contents are cleared first, so the pager never mixes old
     * and new patients.
     */
    public void refreshList(List<CloudPatientModel> list) {
        listData.clear();
        listData.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only stores the value; pages already built keep their old selected state until refreshList
     * or setOnPatientFocusListener triggers a rebuild.
     */
    public void setSelectCloudPatient(CloudPatientModel selectCloudPatient) {
        this.selectCloudPatient = selectCloudPatient;
    }

    public PatientInfoFamilyViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The adapter is attached at construction, so refreshList can be called straight after
        // inflation.
        setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Each call adds another page-change listener instead of replacing one, so calling twice
        // reports every selection twice. It fires when a page becomes selected, by swipe or
        // programmatically, not on a tap.
        this.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (onItemClickListener != null) {
                    // position indexes listData directly, which holds because getCount returns
                    // listData.size().
                    onItemClickListener.onItemClick(listData.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setOnPatientFocusListener(OnPatientFocusListener onPatientFocusListener) {
        this.onPatientFocusListener = onPatientFocusListener;
        // Click handlers read this field when tapped, so the rebuild here mainly redraws pages
        // with the current selection.
        adapter.notifyDataSetChanged();
    }

    class CloudPatientPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes ViewPager destroy and re-instantiate every page on each notifyDataSetChanged,
            // which is what lets data and selection changes appear, at the cost of rebuilding all
            // live pages.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view itself as the page key, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CloudPatientModel cloudPatient = listData.get(position);
            final Context context = getContext();
            View convertView = View.inflate(context, R.layout.item_recy_patient_info_cloud_layout, null);
            View root = convertView.findViewById(R.id.item_patient_info_cloud_root);
            IconFontTextView follow = convertView.findViewById(R.id.item_patient_info_cloud_follow);
            TextView label = convertView.findViewById(R.id.item_patient_info_cloud_label);
            TextView name = convertView.findViewById(R.id.item_patient_info_cloud_name);
            TextView age = convertView.findViewById(R.id.item_patient_info_cloud_age);
            TextView gender = convertView.findViewById(R.id.item_patient_info_cloud_gender);
            TextView relation = convertView.findViewById(R.id.item_patient_info_cloud_relation);
            // If the selected patient has a non-empty patient id, compare ids; otherwise compare
            // user ids; if both are empty nothing is selected. Example: selected id "" and user id
            // "u1" marks the card whose user id is "u1".
            boolean isSelect = false;
            if (selectCloudPatient != null) {
                if (!TextUtils.isEmpty(selectCloudPatient.getCloudPatientId())) {
                    isSelect = selectCloudPatient.getCloudPatientId().equals(cloudPatient.getCloudPatientId());
                } else if (!TextUtils.isEmpty(selectCloudPatient.getCloudUserId())) {
                    isSelect = selectCloudPatient.getCloudUserId().equals(cloudPatient.getCloudUserId());
                }
            }
            root.setSelected(isSelect);
            name.setText(cloudPatient.getPatientName());
            age.setText(cloudPatient.getAge() + "岁");
            gender.setText(SexUtils.match(cloudPatient.getPatientGender()));
            relation.setText(cloudPatient.getRelationship());
            String followPatient = context.getResources().getString(R.string.icon_add_follow);
            String alreadyFollowPatient = context.getResources().getString(R.string.icon_already_follow);
            // The click below does not flip this icon; a changed isFocus shows only after the data
            // is refreshed.
            follow.setText(cloudPatient.isFocus() ? alreadyFollowPatient : followPatient);
            follow.setOnClickListener(v -> {
                if (onPatientFocusListener != null) {
                    onPatientFocusListener.onPatientFocus(cloudPatient);
                }
            });
            // Visible whenever the label list is non-empty, even if no label has isAdd set, in
            // which case the text ends up empty.
            label.setVisibility(ListUtils.isNotEmpty(cloudPatient.getLabelSimpleDtos()) ? View.VISIBLE : View.GONE);
            if (ListUtils.isNotEmpty(cloudPatient.getLabelSimpleDtos())) {
                List<PatientLabelTextView.PatientLabelSpan> spanList = new ArrayList<>();
                List<String> labelNames = new ArrayList<>();
                String split = "  ";
                // Only labels with isAdd true are kept, and spanList and labelNames are filled
                // together so index i matches in both.
                for (PatientLabel patientLabel : cloudPatient.getLabelSimpleDtos()) {
                    if (patientLabel.isAdd()) {
                        PatientLabelTextView patientLabelTextView = new PatientLabelTextView(context);
                        PatientLabelTextView.PatientLabelSpan labelSpan = patientLabelTextView.getSpan(patientLabel.getLabelName());
                        spanList.add(labelSpan);
                        labelNames.add(patientLabel.getLabelName());
                    }
                }
                SpannableString spannableString = new SpannableString(TextUtils.join(split, labelNames));
                int start = 0;
                // Each span covers one name, then start skips that name plus the two-space
                // separator. Example: names "A" and "BC" give text "A  BC" with spans 0–1 and 3–5.
                for (int i = 0; i < labelNames.size(); i++) {
                    String patientLabel = labelNames.get(i);
                    spannableString.setSpan(spanList.get(i), start, start + patientLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = start + patientLabel.length() + split.length();
                }
                label.setText(spannableString);
            } else {
                label.setText("");
            }


            // The view is added to the container and returned as its own key, matching
            // isViewFromObject.
            container.addView(convertView, 0);
            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CloudPatientModel cloudPatientModel);
    }

    public interface OnPatientFocusListener {
        void onPatientFocus(CloudPatientModel cloudPatientModel);
    }

}
