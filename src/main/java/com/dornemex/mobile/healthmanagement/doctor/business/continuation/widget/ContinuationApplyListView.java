/*
 * Shows a pageable, refreshable list of continuation applications, one row per
 * `ContinuationModel`. Each row shows the patient's avatar, name, gender icon, age, the order
 * status name, the creation date and the diagnosis names joined into one line. Tapping a row opens
 * the detail page for that row's continue-order id. `refreshList` replaces all rows, scrolls to
 * the top and resets the page counter to 1. `appendList` adds rows and advances the counter only
 * when the page it gets is non-empty. Both methods stop the refresh and load-more indicators, and
 * callers read the counter back through `getPage`.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;

public class ContinuationApplyListView extends XRecyclerView {

    /**
     * Created once in the constructor with a single provider, so `ContinuationModel` is the only
     * item class this list renders.
     */
    private QuickMultiAdapter adapter;

    /**
     * Number of pages currently shown. A refresh followed by two non-empty appends gives 1, then
     * 2, then 3; an empty append leaves it unchanged.
     */
    private int page = 1;

    class ContinuationViewHolder extends QuickMultiViewHolder<ContinuationModel> {

        @BindView(R.id.item_continuation_apply_icon)
        AvatarImageView ivIcon;

        @BindView(R.id.item_continuation_apply_name)
        TextView tvName;

        @BindView(R.id.item_continuation_apply_sex)
        IconFontTextView iconGenderView;

        @BindView(R.id.item_continuation_apply_age)
        TextView tvAge;

        @BindView(R.id.item_continuation_apply_status)
        TextView tvStatus;

        @BindView(R.id.item_continuation_apply_date)
        TextView tvDate;

        @BindView(R.id.item_continuation_apply_description)
        TextView tvDescription;

        ContinuationViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false because the RecyclerView attaches the row itself
            // when it lays it out.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_continuation_apply_list, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(final ContinuationModel itemModel, int position) {
            final PatientInfo patientInfo = itemModel.getUserInfo();

            // Name, age, avatar and gender are written only when user info is present.
            if (patientInfo != null) {
                // The age gets the suffix "岁", so an age of 35 shows as "35岁".
                tvAge.setText(patientInfo.getAge() + "岁");
                tvName.setText(patientInfo.getName());

                ivIcon.setGender(patientInfo.getGender());
                ivIcon.setDoctor(false);
                ivIcon.setAvatar(patientInfo.getAvatar());

                //设置性别
                int genderIconRes = R.string.icon_male;
                // Male icon and colour are the default. Only the exact string "F" switches to the
                // female pair, so "M", any other value or null all show the male icon.
                int genderClRes = R.color.cl_706eec;
                if ("F".equals(patientInfo.getGender())) {
                    genderIconRes = R.string.icon_female;
                    genderClRes = R.color.cl_ea537e;
                }
                iconGenderView.setText(getResources().getString(genderIconRes));
                iconGenderView.setTextColor(getResources().getColor(genderClRes));
            }

            // Collects diagnosis names in list order and joins them with "、", so diseases A and B
            // show as "A、B".
            List<String> ls = new ArrayList<>();
            if (ListUtils.isNotEmpty(itemModel.getDiagnosisList())) {
                for (DiagnosisTable dt : itemModel.getDiagnosisList()) {
                    ls.add(dt.getDiseaseName());
                }
            }
            tvDescription.setText(TextUtils.join("、", ls));
            // Hidden whenever ListUtils reports the diagnosis list empty, so an empty joined
            // string never takes up space.
            tvDescription.setVisibility(ListUtils.isEmpty(itemModel.getDiagnosisList()) ? GONE : VISIBLE);

            tvStatus.setText(itemModel.getOrderStatusName());

            // A create date of zero or below shows an empty string instead of being formatted, so
            // 0 gives "".
            tvDate.setText(itemModel.getCreateDate() <= 0 ?
                    "" : DateUtils.format(itemModel.getCreateDate()));

            // Set again on every bind so a recycled row opens the order it currently shows; the
            // lambda captures this call's item.
            itemView.setOnClickListener(v -> PageNavigator.readyGoContinuationDetailActivity(getContext(), itemModel.getContinueOrderId()));
        }
    }

    /**
     * Registered against `ContinuationModel` in the constructor; the adapter asks it for a new row
     * holder each time it needs one.
     */
    class ContinuationProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new ContinuationViewHolder(parent);
        }
    }

    public ContinuationApplyListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The layout manager and adapter are set here, so the list works as soon as it is inflated
        // from XML.
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(ContinuationModel.class, new ContinuationProvider());

        setAdapter(adapter);
    }

    public void refreshList(List<ContinuationModel> models) {
        // Replaces the whole data set before the indicators are stopped, so a finished
        // pull-to-refresh reveals the new rows.
        adapter.refreshList(models);

        // Both indicators are stopped because a refresh can arrive while a load-more is still
        // pending.
        loadMoreComplete();
        refreshComplete();

        // Returns to the top because the earlier scroll position belongs to the replaced data.
        scrollToPosition(0);

        page = 1;
    }

    public void appendList(List<ContinuationModel> models) {
        // A null or empty page adds nothing and leaves `page` unchanged, but the indicators below
        // still stop.
        if (ListUtils.isNotEmpty(models)) {
            adapter.add(models);
            page++;
        }

        loadMoreComplete();
        refreshComplete();
    }

    public int getPage() {
        return page;
    }
}
