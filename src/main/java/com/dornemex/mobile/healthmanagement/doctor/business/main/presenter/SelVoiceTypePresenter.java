/*
 * Builds a single-choice list of three labels, either voice types or voice statuses, and gives the
 * view a new adapter for it. isClicks holds one selection flag per label, matched by position. The
 * adapter's convert reads these flags to colour the text and show the tick. A click clears every
 * flag, sets the clicked one, redraws the list and reports the clicked label to the view. Each
 * init call replaces both isClicks and the adapter.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.presenter;

import android.content.Context;
import android.view.View;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.constant.VoiceCourseStatus;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.ISelVoiceTypeView;
import com.dornemex.mobile.healthmanagement.doctor.helper.VoiceHelper;

import java.util.ArrayList;
import java.util.List;

public class SelVoiceTypePresenter extends BasePresenter<ISelVoiceTypeView> {
    private QuickAdapter mQuickAdapter;
    private ISelVoiceTypeView selVoiceTypeView = getView();
    /**
     * Must be the same size as the list handed to initAdapter, because convert and the click
     * handler index it by adapter position.
     */
    private List<Boolean> isClicks;

    public SelVoiceTypePresenter(ISelVoiceTypeView iSelVoiceTypeView, Context context) {
        super(iSelVoiceTypeView, context);
    }

    /**
     * 语音类型设置，语音、文章
     * @param IclickType
     */
    public void initVoiceTypeList(String IclickType){
        List<String> typeList = new ArrayList<>();
        // The labels come from VoiceHelper, and the order of these adds fixes each label's
        // position in the list.
        typeList.add(VoiceHelper.getVoiceTypeCN(""));
        typeList.add(VoiceHelper.getVoiceTypeCN("ARTICLE"));
        typeList.add(VoiceHelper.getVoiceTypeCN("VOICE"));
        isClicks = new ArrayList<>();
        if (typeList != null){
            for (int i = 0; i < typeList.size(); i++) {
                // The match compares against the display label, not a raw code. A null or
                // unmatched argument leaves every flag false, so no row is marked; two identical
                // labels would both be marked.
                if (IclickType != null && IclickType.equals(typeList.get(i).toString())){
                    isClicks.add(true);
                }else {
                    isClicks.add(false);
                }
            }
        }
        initAdapter(typeList);
    }

    /**
     * 语音状态设置，审核成功、待审核、、
     * status expecp
     * AUDIT_SUCCESS = 2;
     * waitReview=0
     * AUDIT_FAIL = -1;
     *
     * @param IclickType
     */
    public void initVoiceStatusList(String IclickType){
        List<String> typeList = new ArrayList<>();
        // The status labels come from VoiceHelper, in the order NORMAL, FORBIDDEN, DRUFT.
        typeList.add(VoiceHelper.getVoiceStatusCN(VoiceCourseStatus.NORMAL));
        typeList.add(VoiceHelper.getVoiceStatusCN(VoiceCourseStatus.FORBIDDEN));
        typeList.add(VoiceHelper.getVoiceStatusCN(VoiceCourseStatus.DRUFT));
        isClicks = new ArrayList<>();
        if (typeList != null) {
            for (int i = 0; i < typeList.size(); i++) {
                if (IclickType != null && IclickType.equals(typeList.get(i).toString())) {
                    isClicks.add(true);
                } else {
                    isClicks.add(false);
                }
            }
        }
        // Both branches build a fresh adapter, so an earlier adapter is always replaced.
        if (mQuickAdapter == null) {
            initAdapter(typeList);
        } else {
            initAdapter(typeList);
        }
    }

    private void initAdapter(List<String> typeList){
        // Each convert call sets both the colour and the tick visibility, so recycled rows never
        // keep the look of an earlier row.
        mQuickAdapter = new QuickAdapter<String>(getContext(), R.layout.item_recy_voice_type_list, typeList) {
            @Override
            protected void convert(BaseViewHolder holder, String s, int position, List<String> data) {

                holder.setText(R.id.tv_main_voice_type, s);
                if (isClicks.get(position)) {
                    holder.setTextColor(R.id.tv_main_voice_type, context.getResources().getColor(R.color.colorPrimary));
                    holder.setVisible(R.id.icon_selected, true);
                } else {
                    holder.setTextColor(R.id.tv_main_voice_type, context.getResources().getColor(R.color.cl_222222));
                    holder.setVisible(R.id.icon_selected, false);
                }
            }
        };
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The label is read before the flags change. It is the value later passed to
                // onItemTypeClick.
                String voiceType = (String) mQuickAdapter.getItem(position);
                // Clearing every flag before setting one keeps exactly one true. For example,
                // clicking position 2 after position 0 gives [false, false, true].
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i,false);
                }
                isClicks.set(position,true);
                mQuickAdapter.notifyDataSetChanged();
                selVoiceTypeView.onItemTypeClick(voiceType);
            }
        });
        // The view gets the new adapter each time initAdapter runs.
        selVoiceTypeView.setTypeListAdapter(mQuickAdapter);
    }
}
