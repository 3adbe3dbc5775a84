/*
 * Vertical list of a patient's order entries, separated by 1-pixel lines in the color_line color.
 * Closed and unclosed orders use the item_common layout, with the type name on the left and the
 * order number or status on the right. Every other model uses item_common_classical, and an
 * OrderItem fills its title with the item name. Tapping a closed or unclosed order opens its URL
 * through NavigationComponent's token web page. refreshList swaps the whole content.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.MultiItemTypeSupport;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo.IPatientOrderModel;
import com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo.OrderClose;
import com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo.OrderItem;
import com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo.OrderUnclose;
import com.dornemex.mobile.healthmanagement.widget.decoration.CommItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PatientOrderListView extends RecyclerView {
    /**
     * 数据适配器
     */
    private QuickAdapter<IPatientOrderModel> mQuickAdapter;

    public PatientOrderListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(getContext()));
        addItemDecoration(CommItemDecoration.createVertical(getContext(), getResources().getColor(R.color.color_line), 1));
        // Tells RecyclerView that adapter content changes do not alter the list's own size.
        setHasFixedSize(true);

        mQuickAdapter = new QuickAdapter<IPatientOrderModel>(getContext(), new MultiItemTypeSupport<IPatientOrderModel>() {
            @Override
            public int getItemViewType(int position, IPatientOrderModel patientOrderModel, List<IPatientOrderModel> iPatientOrderModels) {
                // The layout resource id itself serves as the view type. For example, an
                // OrderClose yields R.layout.item_common, and getLayoutId below hands that same
                // value back as the layout to inflate.
                return patientOrderModel instanceof OrderUnclose || patientOrderModel instanceof OrderClose ?
                        R.layout.item_common : R.layout.item_common_classical;
            }

            @Override
            public int getLayoutId(int viewType) {
                return viewType;
            }
        }, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, IPatientOrderModel model, int position, List<IPatientOrderModel> list) {
                // A model that is none of the three known types still gets the classical layout
                // but has no text bound.
                if (model instanceof OrderItem) {
                    holder.setText(R.id.tv_title, ((OrderItem) model).getItemName());
                } else if (model instanceof OrderClose) {
                    OrderClose orderClose = (OrderClose) model;
                    // Closed orders show their order number on the right, while unclosed ones show
                    // their status instead.
                    holder.setText(R.id.tv_right, orderClose.getOrderNumber());
                    holder.setText(R.id.tv_left, orderClose.getOrderTypeName());
                } else if (model instanceof OrderUnclose) {
                    OrderUnclose orderUnclose = (OrderUnclose) model;
                    holder.setText(R.id.tv_right, orderUnclose.getOrderStatus());
                    holder.setText(R.id.tv_left, orderUnclose.getOrderTypeName());
                }
            }
        };
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // clickUrl stays null for OrderItem rows and for orders without a URL, so those
                // taps are ignored.
                String clickUrl = null;
                Object item = mQuickAdapter.getItem(position);
                if (item instanceof OrderClose) {
                    clickUrl = ((OrderClose) item).getUrl();
                } else if (item instanceof OrderUnclose) {
                    clickUrl = ((OrderUnclose) item).getUrl();
                }

                if (clickUrl != null) {
                    // A new navigator is built per tap from the constructor's context.
                    NavigationComponent nav = new NavigationComponent(context);
                    nav.goX5WebActivityWithToken(clickUrl);
                }
            }
        });
        setAdapter(mQuickAdapter);
    }

    public void refreshList(List<IPatientOrderModel> dataList) {
        // The old rows are cleared first, so the list ends up holding exactly dataList.
        mQuickAdapter.clear();
        mQuickAdapter.addAll(dataList);
    }
}
