/*
 * Fetches the list of voice course types and shows it as a selectable list. The presenter keeps a
 * list of selection flags, isClicks, that runs alongside the adapter's items and is index-aligned
 * with them. The flags start from the ids the view reports as already selected. The adapter is
 * created once and handed to the view; later loads refill it in place. Tapping a row flips that
 * row's flag, redraws the list and reports the item with its new state to the view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio.presenter;

import android.content.Context;
import android.view.View;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.view.ITypeView;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoiceCourseType;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoiceTypeList;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SelTypePresenter extends BasePresenter<ITypeView> {

    /**
     * Request code passed to onSuccess and onFailure so the view can identify this type-list
     * request.
     */
    public static final int GETTYPELIST = 5;

    private ITypeView iTypeView;
    private QuickAdapter mQuickAdapter;
    /**
     * One flag per list item, in the same order as the adapter's data. Rows are drawn and toggled
     * by position in this list.
     */
    private List<Boolean> isClicks;

    public SelTypePresenter(ITypeView iTypeView, Context context) {
        super(iTypeView, context);
        this.iTypeView = getView();
    }

    /**
     * @Description: 获取声音类别类型
     */
    public void getVoiceTypeList() {
        executeAPI(getApi().getVoiceTypeList(HealthMgmtApplication.getApp().getToken()), new BaseSubscriber<BaseDataResponse<VoiceTypeList>, ITypeView>() {
            @Override
            protected void onSuccess(BaseDataResponse<VoiceTypeList> response) {

                // A response with null data triggers neither a list update nor onSuccess, so the
                // view receives no callback at all.
                if (response.getData() != null) {
                    initListView(response.getData().getVoiceTypes());
                    iTypeView.onSuccess(GETTYPELIST);
                }
            }

            @Override
            protected void onFailure(int code, String message) {
                iTypeView.onFailure(GETTYPELIST, message);
                iTypeView.showErrorToast(message);
            }

        });
    }

    /**
     * 初始化数据
     *
     * @param voiceTypeList
     */
    public void initListView(List<VoiceCourseType> voiceTypeList) {
        // A fresh flag list is built on every call. For a null or empty input it stays empty.
        // Example: types A, B, C with selected ids containing only B's id give flags false, true,
        // false.
        isClicks = new ArrayList<>();
        if (ListUtils.isNotEmpty(voiceTypeList)) {
            List<String> selectedVoiceTypeIdList = getView().getSelectedVoiceTypeIdList();
            for (int i = 0; i < voiceTypeList.size(); i++) {
                // With no previously selected ids, every flag starts as false.
                if (ListUtils.isNotEmpty(selectedVoiceTypeIdList)) {
                    isClicks.add(selectedVoiceTypeIdList.contains(voiceTypeList.get(i).getVoiceTypeId()));
                } else {
                    isClicks.add(false);
                }
            }
        }
        // Only the first call creates the adapter, which also passes it to the view; later calls
        // swap the data inside the same adapter.
        if (mQuickAdapter == null) {
            initAdapter(voiceTypeList);
        } else {
            mQuickAdapter.clear();
            mQuickAdapter.addAll(voiceTypeList);
        }
    }

    /**
     * @Description: 初始化adapter
     */
    private void initAdapter(final List<VoiceCourseType> mDataList) {
        mQuickAdapter = new QuickAdapter<VoiceCourseType>(getContext(), R.layout.item_recy_sel_type_list, mDataList) {
            @Override
            protected void convert(BaseViewHolder helper, final VoiceCourseType item, final int position, List<VoiceCourseType> mDataList) {
                helper.setText(R.id.tv_sel_voice_type, item.getName());
                // The anonymous adapter reads the presenter's isClicks field at draw time, so a
                // list rebuilt by initListView is picked up. That list must hold at least as many
                // entries as the adapter has items.
                if (isClicks.get(position)) {
                    helper.setTextColor(R.id.tv_sel_voice_type, context.getResources().getColor(R.color.colorPrimary));
                    helper.setVisible(R.id.icon_selected, true);
                } else {
                    helper.setTextColor(R.id.tv_sel_voice_type, context.getResources().getColor(R.color.cl_222222));
                    helper.setVisible(R.id.icon_selected, false);

                }
            }
        };
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter is used as a raw type, so the item is cast back to VoiceCourseType.
                VoiceCourseType item = (VoiceCourseType) mQuickAdapter.getItem(position);
                // Flips the flag for the tapped position: a selected row becomes unselected and
                // vice versa.
                if (isClicks.get(position)) {
                    isClicks.set(position, false);
                } else {
                    isClicks.set(position, true);
                }
                // Redraws every row so the colour and checkmark follow the updated flag.
                mQuickAdapter.notifyDataSetChanged();
                // The view receives the flag's value after the toggle, so true means the item has
                // just been selected.
                iTypeView.onItemClick(item, isClicks.get(position));
            }
        });
        iTypeView.setListAdapter(mQuickAdapter);
    }
}
