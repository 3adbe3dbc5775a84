/*
 * Shows the selected drugs as a panel of rows over a separate backdrop view. refreshList fills a
 * RecyclerView through a QuickAdapter and sizes it. Each row shows name, specification,
 * manufacturer, price and a DrugCountView. A change in a count writes back into that row's model,
 * removes the row at zero, hides this view once no rows remain, and reports the item to
 * OnDrugChangeListener. The delete area clears everything and calls cancelAll, and a tap on
 * constraintLayout runs startOutAnim. startInAnim and startOutAnim animate the backdrop and the
 * llt_content panel.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;

import java.util.ArrayList;
import java.util.List;

public class MedicineChestView extends LinearLayout {

    private Context mContext;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.llt_content)
    LinearLayout llt_content;
    @BindView(R.id.llt_delete)
    LinearLayout llt_delete;
    private QuickAdapter<DrugPrescriptionModel> adapter;

    private OnDrugChangeListener onDrugChangeListener;
    /**
     * Read inside convert while a row is bound, not when it is set.
     */
    private boolean hideManufacturer;

    public MedicineChestView(Context context) {
        super(context);
        initView(context);
    }

    public MedicineChestView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MedicineChestView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.layout_medicine_chest, this);
        // Must follow the inflate so the ids exist, and must precede the RecyclerView setup that
        // uses recycler_view.
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(linearLayoutManager);
        initAdapter();
        recycler_view.setAdapter(adapter);
    }

    private void initAdapter() {
        // Starts with an empty list; rows are added only through refreshList.
        adapter = new QuickAdapter<DrugPrescriptionModel>(mContext, R.layout.item_mechest_drug, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, DrugPrescriptionModel item, int position, List<DrugPrescriptionModel> list) {
                // Goods name is appended in parentheses only when non-empty: drug "A" with goods
                // name "B" shows "A(B)", and an empty goods name shows just "A".
                baseViewHolder.setText(R.id.item_drug_name, item.getDrugName() + (StringUtils.isEmpty(item.getDrugGoodsName()) ? "" : "(" + item.getDrugGoodsName() + ")"));
                baseViewHolder.setText(R.id.item_drug_specification, item.getSpecification());
                baseViewHolder.setText(R.id.item_drug_manufacturer, item.getManufacturer());
                // item_drug_l shows only when a manufacturer exists and manufacturers are not
                // hidden. The manufacturer text itself turns INVISIBLE rather than GONE, so it
                // keeps its space in the row.
                baseViewHolder.setVisible(R.id.item_drug_l, !TextUtils.isEmpty(item.getManufacturer()) && !hideManufacturer);
                baseViewHolder.getView(R.id.item_drug_manufacturer).setVisibility(hideManufacturer ? INVISIBLE : VISIBLE);
                ((AmountTextView) baseViewHolder.getView(R.id.item_drug_price)).setText(item.getUnitPrice() + "");
                DrugCountView countView = (DrugCountView) baseViewHolder.getView(R.id.item_drug_countview);
                countView.setCount(item.getQuantity());
                // Stock number is passed to the count control as its upper limit.
                countView.setMax(item.getStockNum());
                countView.setOnCountChangeListener(new DrugCountView.OnCountChangeListener() {
                    @Override
                    public void onAddEvent() {

                    }

                    @Override
                    public void onChange(double count) {
                        // The double count is truncated to int, so 2.9 becomes 2. The model held
                        // by the adapter is changed in place.
                        item.setQuantity((int) count);
                        if (count == 0) {
                            //数量为0时移除药品
                            adapter.remove(item);
                        }
                        // Checked after the removal, so removing the last row hides this view. The
                        // listener below is still called with the zero-quantity item.
                        if (adapter.getData().size() == 0) {
                            setVisibility(View.GONE);
                        }
                        if (onDrugChangeListener != null) {
                            // A sales conversion multiple above 1, such as 3, goes to
                            // onShowDetail; 1 or less goes to changeDrug.
                            if (item.getSalesConversionMultiple() > 1) {
                                //拆零组合
                                onDrugChangeListener.onShowDetail(item);
                            } else {
                                //无拆零组合
                                onDrugChangeListener.changeDrug(item);
                            }
                        }
                    }

                    @Override
                    public void onRemoveEvent() {

                    }
                });
            }
        };
        // A row tap opens that item's detail and hides this view; with no listener set, the tap
        // does nothing.
        adapter.setOnItemClickListener((view, position) -> {
            if (onDrugChangeListener != null) {
                onDrugChangeListener.onShowDetail(adapter.getItem(position));
                setVisibility(GONE);
            }
        });
    }

    /**
     * Replaces every row with list and resizes the RecyclerView. list must not be null, since
     * initRcyviewHeight reads its size.
     */
    public void refreshList(List<DrugPrescriptionModel> list) {
        adapter.clear();
        adapter.addAll(list);
        initRcyviewHeight(list);
    }

    @OnClick(R.id.llt_delete)
    protected void llt_delete_onClick() {
        // Rows are cleared and this view hidden before cancelAll runs, so the listener sees an
        // already emptied list.
        adapter.clear();
        setVisibility(GONE);
        if (onDrugChangeListener != null) {
            onDrugChangeListener.cancelAll();
        }
    }

    @OnClick(R.id.constraintLayout)
    protected void constraintLayout_onClick() {
        startOutAnim();
    }

    /**
     * Height is 77dp per row for up to four rows, then fixed at 308dp (4 × 77) so longer lists
     * scroll. 3 rows give 231dp, 6 rows give 308dp, and an empty list gives 0.
     */
    private void initRcyviewHeight(List<DrugPrescriptionModel> list) {
        final ViewGroup.LayoutParams lp = recycler_view.getLayoutParams();
        if (list.size() > 4) {
            lp.height = DisplayUtils.dip2px(mContext, 308); // 高度:308dp
        } else {
            lp.height = DisplayUtils.dip2px(mContext, list.size() * 77);
        }
        recycler_view.setLayoutParams(lp);
    }

    /**
     * Fades the backdrop in and plays in_from_bottom on llt_content over 300ms. Visibility is not
     * changed here, so this view must already be visible for the animation to show.
     */
    public void startInAnim() {
        Animation inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.in_from_bottom);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        inAnimation.setDuration(300);
        inAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        view.startAnimation(alphaAnimation);
        llt_content.startAnimation(inAnimation);
    }

    /**
     * Only the panel animation's end hides this view. The 400ms backdrop fade has no listener and
     * runs longer than the 300ms panel animation.
     */
    public void startOutAnim() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(400);
        view.startAnimation(alphaAnimation);
        Animation outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.out_to_bottom);
        outAnimation.setDuration(300);
        outAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        llt_content.startAnimation(outAnimation);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setOnDrugChangeListener(OnDrugChangeListener onDrugChangeListener) {
        this.onDrugChangeListener = onDrugChangeListener;
    }

    /**
     * Every call site checks for a null listener, so registering one is optional.
     */
    public interface OnDrugChangeListener {

        /**
         * 有拆零组合时使用，加减购物车时会触发
         */
        void onShowDetail(DrugPrescriptionModel model);

        /**
         * 无拆零组合时使用，加减购物车时会触发
         */
        void changeDrug(DrugPrescriptionModel model);

        /**
         * 清空购物车时使用
         */
        void cancelAll();

    }

    /**
     * Call before refreshList; rows that are already bound keep their old manufacturer visibility
     * until they are bound again.
     */
    public void setHideManufacturer(boolean hideManufacturer) {
        this.hideManufacturer = hideManufacturer;
    }
}
