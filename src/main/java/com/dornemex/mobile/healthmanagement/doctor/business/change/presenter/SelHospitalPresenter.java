/*
 * Presenter for the hospital list. It fills a QuickAdapter with hospital entries, tracks the
 * chosen row in a parallel list of flags, and sends the chosen id through SetDefaultHospitalTask.
 * The adapter is created once and passed to the view; later calls to initListView only swap its
 * data. A row tap resets every flag, sets the tapped one, redraws the list and forwards the item
 * to the view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.change.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.app.task.SetDefaultHospitalTask;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.change.view.ISelHospitalView;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.login.HospitalInfoList;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class SelHospitalPresenter extends BasePresenter<ISelHospitalView> {

    private QuickAdapter mQuickAdapter;
    /**
     * One flag per row, in the same order as the adapter data; after a tap at most one is true,
     * and that flag drives the highlight colours in convert.
     */
    private List<Boolean> isClicks;

    public SelHospitalPresenter(ISelHospitalView view, Context context) {
        super(view, context);
    }

    public void setDefHospital(String hosId) {
        // Only the success callback is overridden here; on success the view is told to move on.
        new SetDefaultHospitalTask(context, hosId) {
            @Override
            public void onSuccess(BaseDataResponse<UserInfo> response) {
                getView().onSelectSuccess();
            }
        }.execute();
    }

    public void initListView(List structs) {
        // Flags are rebuilt to match the new list size, all unselected, before the adapter sees
        // the data, because convert reads them by position.
        isClicks = new ArrayList<>();
        for (int i = 0; i < structs.size(); i++) {
            isClicks.add(false);
        }
        if (mQuickAdapter == null) {
            initAdapter(structs);
        } else {
            mQuickAdapter.clear();
            mQuickAdapter.addAll(structs);
        }
    }

    private void initAdapter(List<HospitalInfoList> structs) {
        //绑定适配器
        mQuickAdapter = new QuickAdapter<HospitalInfoList>(getContext(), R.layout.item_recy_selhospital_list, structs) {
            @Override
            protected void convert(BaseViewHolder helper, HospitalInfoList item, final int position, List<HospitalInfoList> listDatas) {
                helper.setText(R.id.tv_hospital_name, item.getHospitalName());
                // The chosen row gets the primary colour on its name and radio icon; every other
                // row gets the grey pair.
                if (isClicks.get(position)) {
                    helper.setTextColor(R.id.tv_hospital_name, context.getResources().getColor(R.color.colorPrimary));
                    helper.setTextColor(R.id.icon_radio, context.getResources().getColor(R.color.colorPrimary));
                } else {
                    helper.setTextColor(R.id.tv_hospital_name, context.getResources().getColor(R.color.cl_222222));
                    helper.setTextColor(R.id.icon_radio, context.getResources().getColor(R.color.cl_d0d3d9));
                }
            }
        };
        mQuickAdapter.setOnItemClickListener((itemView, position) -> {
            //item点击事件
            HospitalInfoList data = (HospitalInfoList) mQuickAdapter.getItem(position);
            for (int i = 0; i < isClicks.size(); i++) {
                isClicks.set(i, false);
            }
            isClicks.set(position, true);
            mQuickAdapter.notifyDataSetChanged();
            getView().onItemClick(data);
        });
        getView().setListAdapter(mQuickAdapter);
    }
}
