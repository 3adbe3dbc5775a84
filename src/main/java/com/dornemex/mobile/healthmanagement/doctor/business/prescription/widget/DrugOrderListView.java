/*
 * Vertical list of prescribed drugs with one row per DrugPrescriptionModel and nested scrolling
 * turned off. The anonymous QuickAdapter builds each row from the model and four view-level flags.
 * Each setter changes its flag and rebinds all rows only when the value actually changes. Callers
 * fill the list with refreshList and read rows back through getItem and the item click listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;

import java.util.ArrayList;
import java.util.List;

public class DrugOrderListView extends RecyclerView {

    private QuickAdapter<DrugPrescriptionModel> adapter;

    /**
     * These flags are read on every bind, so changing them through the setters below redraws every
     * row.
     */
    private boolean hideManufacturer;
    private boolean isContinuation;
    private boolean enable = true;
    private boolean showLine = true;

    public DrugOrderListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        setNestedScrollingEnabled(false);

        adapter = new QuickAdapter<DrugPrescriptionModel>(context, R.layout.item_recy_drug_order, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, DrugPrescriptionModel item, int position, List<DrugPrescriptionModel> list) {

                // Drug name with the goods name in parentheses when present: name A and goods name
                // B give "A(B)".
                helper.setText(R.id.item_drug_order_name, item.getDrugName() +
                        (StringUtils.isEmpty(item.getDrugGoodsName()) ? "" : "(" + item.getDrugGoodsName() + ")")
                );

                helper.setText(R.id.item_drug_order_specification, item.getSpecification());
                helper.setText(R.id.item_drug_order_manufacturer, item.getManufacturer());
                // INVISIBLE, not GONE, keeps the manufacturer's space so the row layout does not
                // shift.
                helper.getView(R.id.item_drug_order_manufacturer).setVisibility(hideManufacturer ? View.INVISIBLE : View.VISIBLE);
                // The separator shows only when there is manufacturer text and it is not hidden.
                helper.setVisible(R.id.item_drug_order_l, !TextUtils.isEmpty(item.getManufacturer()) && !hideManufacturer);

                helper.setVisible(R.id.item_drug_order_add_line, showLine);
                AmountTextView view = ((AmountTextView) helper.getView(R.id.item_drug_order_price));
                // The unit price is turned into text by string concatenation, and the enable flag
                // sets whether the price view is enabled.
                view.setText(item.getUnitPrice() + "");
                view.setEnabled(enable);

                // Defaults are reapplied on each bind because rows are recycled.
                helper.setVisible(R.id.item_drug_order_druglayout, true);
                helper.setVisible(R.id.item_drug_order_add_drugLayout, false);

                // In continuation mode, a row whose detail is null shows the add-drug layout
                // instead of the drug details.
                if (isContinuation) {
                    helper.setVisible(R.id.item_drug_order_druglayout, !item.isDetailNull());
                    helper.setVisible(R.id.item_drug_order_add_drugLayout, item.isDetailNull());

                } else {
                    helper.setVisible(R.id.item_drug_order_druglayout, true);
                    helper.setVisible(R.id.item_drug_order_add_drugLayout, false);
                }
                // Quantity prefixed with "x", followed by getPrickle() when it is not empty:
                // quantity 2 with an empty getPrickle() gives "x2".
                String count = "x" + item.getQuantity()
                        + (TextUtils.isEmpty(item.getPrickle()) ? "" : item.getPrickle());

                helper.setText(R.id.item_drug_order_count, count);


                // Empty text fields become blanks, but dosage and days are concatenated as they
                // are. For example, usage 口服, frequency 每日三次, dosage 1, unit 片 and days 7 give
                // "用法：口服 每日三次 每次1片 7天".
                helper.setText(R.id.tvw_use_method, "用法："
                        + (StringUtils.isEmpty(item.getUsage()) ? "" : item.getUsage()) + " "
                        + (StringUtils.isEmpty(item.getFrequency()) ? "" : item.getFrequency()) + " 每次"
                        + item.getDosage() + (StringUtils.isEmpty(item.getDosageUnit()) ? "" : item.getDosageUnit()) + " "
                        + (item.getDays()) + "天");

                // The advice line stays hidden unless there is advice, in which case it is shown
                // after the 备注 prefix.
                helper.setVisible(R.id.tvw_enjoin, false);
                if (!StringUtils.isEmpty(item.getAdvice())) {
                    helper.setVisible(R.id.tvw_enjoin, true);
                    helper.setText(R.id.tvw_enjoin, "备注：" + item.getAdvice()
                    );
                }

            }
        };
        setAdapter(adapter);
    }

    /**
     * A null list is ignored and leaves the current rows in place.
     */
    public void refreshList(List<DrugPrescriptionModel> data) {
        if (data != null)
            adapter.replaceAll(data);
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public DrugPrescriptionModel getItem(int position) {
        return adapter.getItem(position);
    }

    /**
     * Sets whether the price fields are enabled; an unchanged value skips the full rebind.
     */
    public void setEnable(boolean enable) {
        if (this.enable != enable) {
            this.enable = enable;
            adapter.notifyDataSetChanged();
        }
    }

    public void setHideManufacturer(boolean hideManufacturer) {
        if (this.hideManufacturer != hideManufacturer) {
            this.hideManufacturer = hideManufacturer;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets continuation mode, which switches rows with null details to the add-drug layout.
     */
    public void isContinuation(boolean isContinuation) {
        if (this.isContinuation != isContinuation) {
            this.isContinuation = isContinuation;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows or hides the add line on every row.
     */
    public void showLine(boolean showLine) {
        if (this.showLine != showLine) {
            this.showLine = showLine;
            adapter.notifyDataSetChanged();
        }
    }
}
