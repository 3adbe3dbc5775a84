package com.dornemex.mobile.healthmanagement.doctor.business.main.presenter;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.constant.VoiceCourseStatus;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.IChangeStautsView;
import com.dornemex.mobile.healthmanagement.doctor.helper.VoiceHelper;
import com.dornemex.mobile.healthmanagement.model.request.voice.ChangeProductStatusReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangeStatusPresenter extends BasePresenter<IChangeStautsView> {
    private QuickAdapter mQuickAdapter;
    private IChangeStautsView changeStautsView;
    public static final String EDIT = "编辑";
    public static final int CHANGESTATUS=3;

    public ChangeStatusPresenter(IChangeStautsView view, Context context) {
        super(view, context);
        changeStautsView = getView();
    }

    public void changeProductStatus(String productid, int status) {
        getView().showLoading();
        ChangeProductStatusReq request = new ChangeProductStatusReq();
        request.setProductId(productid);
        request.setStatus(status);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        executeAPI(getApi().changeProductStatus(HealthMgmtApplication.getApp().getToken(), body),
                new BaseSubscriber<BaseResponse, IChangeStautsView>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        if(response.getResultDesc()!=null) {
                            changeStautsView.onSuccess(CHANGESTATUS);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        changeStautsView.onFailure(CHANGESTATUS,message);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        ChangeStatusPresenter.this.getView().hideLoading();
                    }
                });
    }

    public void initList(String productid,int status, String name) {
        List<String> itemList = new ArrayList<String>();
        itemList.add(EDIT);
        if(status==VoiceCourseStatus.NORMAL){
            itemList.add(VoiceHelper.getVoiceStatusCN(VoiceCourseStatus.FORBIDDEN));
            itemList.add(VoiceHelper.getVoiceStatusCN(VoiceCourseStatus.DELECT));
        }else if (status ==VoiceCourseStatus.FORBIDDEN){
            itemList.add("启用");
            itemList.add(VoiceHelper.getVoiceStatusCN(VoiceCourseStatus.DELECT));
        }else if (status ==VoiceCourseStatus.DRUFT){
            itemList.add(VoiceHelper.getVoiceStatusCN(VoiceCourseStatus.DELECT));
        }
        itemList.add("取消");
        initAdapter(itemList,productid,name);
    }

    private void initAdapter(List<String> list,String productid,String name) {
        mQuickAdapter = new QuickAdapter<String>(getContext(),
                R.layout.item_recy_voice_type_list, list) {
            @Override
            protected void convert(BaseViewHolder viewHolder, String item,
                                   int position, List<String> list) {
                viewHolder.setText(R.id.tv_main_voice_type, item);
                viewHolder.setVisible(R.id.icon_selected, false);
                if(item.equals("取消")) {
                    viewHolder.setTextColor(R.id.tv_main_voice_type, context.getResources().getColor(R.color.colorPrimary));
                }
            }
        };
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String item = (String) mQuickAdapter.getItem(position);
                mQuickAdapter.notifyDataSetChanged();
                changeStautsView.onItemStatusClick(item,productid,name);
            }
        });
        changeStautsView.setStatusListAdapter(mQuickAdapter);
    }

}
