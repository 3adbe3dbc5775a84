package com.dornemex.mobile.healthmanagement.doctor.business.main.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.IMainVoiceView;
import com.dornemex.mobile.healthmanagement.model.request.voice.GetProductReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.voice.ProductInfo;
import com.dornemex.mobile.healthmanagement.model.response.voice.ProductInfoList;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.TimeUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainVoicePresenter extends BasePresenter<IMainVoiceView> {
    private QuickAdapter mQuickAdapter;
    private IMainVoiceView mainVoiceView;
    private List<ProductInfo> mProductInfoList;
    private static final int pageSize = 10;
    public static final int GETVOICELIST=1;
    public static final int EMPRYLIST=-1;
    public static final int NOMORELIST=2;

    public MainVoicePresenter(IMainVoiceView view, Context context) {
        super(view, context);
        mainVoiceView = getView();
    }

    public void getProductListByTypeAndStatus(String type, int status, String keyword, int page) {
        getView().showLoading();
        GetProductReq request = new GetProductReq();
        request.setType(type);
        request.setStatus(status);
        request.setKeyword(keyword);
        request.setPage(page);
        request.setPageSize(pageSize);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        executeAPI(getApi().getProductListByTypeAndStatus(HealthMgmtApplication.getApp().getToken(), body),
                new BaseSubscriber<BaseDataResponse<ProductInfoList>, IMainVoiceView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<ProductInfoList> response) {
                        if (response.getData() != null) {
                            initListView(response.getData().getProductInfoList(), page);
                            mainVoiceView.onSuccess(GETVOICELIST);
                            if(response.getData().getProductInfoList().size()<1){
                                if(page==1){
                                    mainVoiceView.onSuccess(EMPRYLIST);
                                }else {
                                    mainVoiceView.onSuccess(NOMORELIST);
                                }
                            }else if(response.getData().getProductInfoList().size()<pageSize){
                                mainVoiceView.onSuccess(NOMORELIST);}
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        mainVoiceView.onFailure(1,message);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        MainVoicePresenter.this.getView().hideLoading();
                    }
                });
    }

    public void initListView(List<ProductInfo> list, int page) {
            if (mQuickAdapter == null) {
                initAdapter(list);
            } else {
                if(page > 1){
                    mQuickAdapter.addAll(list);
                }else {
                    mQuickAdapter.clear();
                    mQuickAdapter.addAll(list);
                }
            }
    }

    private void initAdapter(List<ProductInfo> list) {
        mQuickAdapter = new QuickAdapter<ProductInfo>(getContext(), R.layout.item_recy_main_voice_list, list){
            @Override
            protected void convert(BaseViewHolder viewHolder, ProductInfo item, int position, List<ProductInfo> list) {
                viewHolder.setText(R.id.txt_main_voice_title, item.getTitle());
                viewHolder.setText(R.id.txt_voice_browser, String.valueOf(item.getReadNum()));
                viewHolder.setText(R.id.txt_voice_comment, String.valueOf(item.getCommentNum()));
                viewHolder.setOnClickListener(R.id.txt_main_voice_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainVoiceView.changeStatus(item,position);
                    }
                });

                if (!TextUtils.isEmpty(item.getThumbnail())) {
                    GlideUtil.initImg(MainVoicePresenter.this.getContext(), item.getThumbnail(), viewHolder.getImageView(R.id.img_main_voice_item_pic));
                }else {
                    ImageView imageView=(ImageView)viewHolder.getView(R.id.img_main_voice_item_pic);
                    imageView.setImageResource(R.mipmap.img_default);
                }

                int status = item.getStatus();
                switch (status) {
                    case -2:
                        viewHolder.setVisible(R.id.img_voice_status, true);
                        viewHolder.setBackgroundRes(R.id.img_voice_status, R.mipmap.bg_voice_access);
                        break;
                    case 1:
                        viewHolder.setVisible(R.id.img_voice_status, true);
                        viewHolder.setBackgroundRes(R.id.img_voice_status, R.mipmap.bg_voice_checked);
                        break;
                    case 0:
                        viewHolder.setVisible(R.id.img_voice_status, true);
                        viewHolder.setBackgroundRes(R.id.img_voice_status, R.mipmap.bg_voice_forbidden);
                        break;
                    default:
                        viewHolder.setVisible(R.id.img_voice_status, false);
                        break;
                }

                if (item.getPrice() > 0) {
                    viewHolder.setVisible(R.id.temp_txt_voice_free, true);
                }else {
                    viewHolder.setVisible(R.id.temp_txt_voice_free, false);
                }

                if (item.getProductType() != null && item.getProductType().equals(ProductType.ARTICLE.toString())) {
                    viewHolder.setVisible(R.id.txt_main_voice_time, false);
                    viewHolder.setImageResource(R.id.icon_main_voice_type, R.mipmap.icon_article_reading);
                } else {
                    viewHolder.setVisible(R.id.txt_main_voice_time, true);
                    viewHolder.setText(R.id.txt_main_voice_time, TimeUtils.getSecondsFormat(item.getDuration()));
                    viewHolder.setImageResource(R.id.icon_main_voice_type, R.mipmap.icon_article_audio);
                }
            }
        };
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ProductInfo item = (ProductInfo) mQuickAdapter.getItem(position);
                mQuickAdapter.notifyDataSetChanged();
                mainVoiceView.onItemClick(item);
            }
        });
        mainVoiceView.setListAdapter(mQuickAdapter);
        mProductInfoList=list;
    }

    public void removeItem(int position){
        mProductInfoList.remove(position);
        mQuickAdapter.notifyDataSetChanged();
    }
}
