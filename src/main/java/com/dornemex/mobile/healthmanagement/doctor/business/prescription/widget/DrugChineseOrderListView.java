/*
 * Shows one Chinese-medicine prescription order as a display-only block. Its upper part is a
 * description with usage and remark text filled from a PrescriptionDrugChineseModel, and below it
 * is a flowing grid of drug chips filled from a list of DrugPrescriptionModel. The constructor
 * inflates the layout, binds the views and then configures the RecyclerView, and both setters rely
 * on that order. setChineseData and refreshList work independently, and all touches are
 * intercepted by the view itself.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.FlowLayoutManager;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DrugChineseOrderListView extends LinearLayout {

    @BindView(R.id.prescription_order_druglist_chinese_usage)
    TextView tvUsage;
    @BindView(R.id.prescription_order_druglist_chinese_remark)
    TextView tvRemark;
    @BindView(R.id.prescription_order_druglist_chinese_root)
    View root;
    @BindView(R.id.prescription_order_druglist_chinese_description)
    View layoutDescription;
    @BindView(R.id.prescription_order_druglist_chinese_line)
    View line;
    @BindView(R.id.prescription_order_druglist_chinese_list)
    RecyclerView recyclerView;

    QuickMultiAdapter adapter;
    private List<DrugPrescriptionModel> drugModel = new ArrayList<>();
    private PrescriptionDrugChineseModel chineseData;

    public DrugChineseOrderListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_prescription_drug_chinese_order_view, this, true);
        // Binding must follow inflation because the bound fields are children of the inflated
        // layout; before this line every @BindView field is null.
        ButterKnife.bind(this, this);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every chip gets 8dp on all four sides, so two neighbouring chips end up 16dp
                // apart.
                int spacing = UIUtils.dp2px(8);
                outRect.set(spacing, spacing, spacing, spacing);
            }
        };

        // With nested scrolling off, scroll gestures in the list are not shared with an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(DrugPrescriptionModel.class, new MedicineProvider());
        recyclerView.setAdapter(adapter);
    }

    public void setChineseData(PrescriptionDrugChineseModel chineseData) {
        this.chineseData = chineseData;
        // Null data hides the description block and the divider and clears both texts, so a reused
        // view shows nothing of an earlier order.
        layoutDescription.setVisibility(chineseData != null ? VISIBLE : GONE);
        if (this.chineseData != null) {
            // The remark row is shown only for a non-empty remark, but its text is set in both
            // cases.
            tvRemark.setVisibility(!TextUtils.isEmpty(chineseData.getRemark()) ? VISIBLE : GONE);
            tvRemark.setText("备注：" + chineseData.getRemark());
            // A non-empty decoction type is followed by a comma and put before the usage, and an
            // empty one is dropped so the usage follows the label directly. %d requires
            // getDosageNum to return an integer type.
            tvUsage.setText(String.format("用法：%s%s，共%d剂，%s，%s", TextUtils.isEmpty(chineseData.getDecoctionType()) ? "" : chineseData.getDecoctionType() + ",", chineseData.getUsage(), chineseData.getDosageNum(), chineseData.getEachDayNum(), chineseData.getEachDoseNum()));
            line.setVisibility(VISIBLE);
        } else {
            tvUsage.setText("");
            tvRemark.setText("");
            tvRemark.setVisibility(GONE);
            line.setVisibility(GONE);
        }
    }

    public void refreshList(List<DrugPrescriptionModel> list) {
        adapter.refreshList(list);
        // When ListUtils reports the list empty, the list is hidden, leaving only the description.
        recyclerView.setVisibility(ListUtils.isNotEmpty(list) ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true claims every touch event for this view, so the chips and text children
        // never receive taps or scrolls.
        return true;
    }

    class MedicineProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new MedicineViewHolder(parent);
        }

    }

    class MedicineViewHolder extends QuickMultiViewHolder<DrugPrescriptionModel> {
        /**
         * This runs after the super constructor has set itemView, so the lookup sees the inflated
         * item layout.
         */
        TextView textView = (TextView) itemView.findViewById(R.id.item_prescription_medicine_text);

        public MedicineViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_prescription_medicine_chinese_textview, parent, false));
        }

        @Override
        public void setValue(DrugPrescriptionModel object, int position) {
            // Parentheses are added only when decoction usage is present: name N, usage U,
            // quantity 10 and unit P give "N(U) 10P", and without usage "N 10P".
            String usage = TextUtils.isEmpty(object.getDecoctionUsage()) ? "" : "(" + object.getDecoctionUsage() + ")";
            textView.setText(String.format("%s%s %d%s", object.getDrugName(), usage, object.getQuantity(), object.getPrickle()));
        }

    }
}
