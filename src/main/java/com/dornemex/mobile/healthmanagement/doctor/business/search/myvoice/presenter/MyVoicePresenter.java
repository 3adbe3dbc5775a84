/*
 * Requests one page of the user's products, filtered by type, status and keyword, and shows the
 * result in a list whose adapter is built on the first successful response and reused afterwards.
 * The request is sent as a JSON body along with the app token. Page 1 replaces the adapter's
 * contents and later pages are appended. A page holding fewer than pageSize items tells the view
 * there are no more pages, and an empty first page shows the empty view instead. Row clicks and
 * each row's "more" control are passed on to the view, which can call removeItem with a row's
 * position.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.search.myvoice.presenter;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.search.myvoice.view.IMyVoiceView;
import com.dornemex.mobile.healthmanagement.model.request.voice.GetProductReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.voice.ProductInfo;
import com.dornemex.mobile.healthmanagement.model.response.voice.ProductInfoList;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.TimeUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public class MyVoicePresenter extends BasePresenter<IMyVoiceView> {

    /**
     * Event codes passed to the view's onSuccess/onFailure so it can tell a loaded page from the
     * end of the list.
     */
    public static final int GETVOICELIST = 1;
    public static final int NOMORELIST = 2;
    /**
     * Evaluated once, right after the superclass constructor runs, and used by every callback
     * below.
     */
    private IMyVoiceView myVoiceView = getView();
    /**
     * Both the page size sent to the server and the cut-off for deciding a page was the last one.
     */
    private final int pageSize = 10;

    public MyVoicePresenter(IMyVoiceView view, Context context) {
        super(view, context);
    }

    /**
     * 根据类型和状态获取语音列表
     *
     * @param type    类型
     * @param status  状态
     * @param keyword 关键词
     * @param page    页数
     */
    public void getProductListByTypeAndStatus(String type, int status, String keyword, final int page) {
        // Paired with hideLoading in onFinish, so the indicator is cleared on both success and
        // failure.
        getView().showLoading();
        GetProductReq getProductReq = new GetProductReq();
        getProductReq.setType(type);
        getProductReq.setStatus(status);
        getProductReq.setKeyword(keyword);
        getProductReq.setPage(page);
        getProductReq.setPageSize(pageSize);
        Gson gson = new Gson();
        String json = gson.toJson(getProductReq);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        executeAPI(getApi().getProductListByTypeAndStatus(HealthMgmtApplication.getApp().getToken(), body),
                new BaseSubscriber<BaseDataResponse<ProductInfoList>, IMyVoiceView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<ProductInfoList> dataResponse) {
                        // A response with null data updates nothing; only the loading indicator is
                        // hidden.
                        if (dataResponse.getData() != null) {
                            // The adapter is filled before the view is asked to set up its list
                            // and is told the page loaded.
                            initListView(dataResponse.getData().getProductInfoList(), page);
                            myVoiceView.initRecycleView();
                            myVoiceView.hideImm();
                            myVoiceView.onSuccess(GETVOICELIST);
                            // Example: page 1 with 0 items shows the empty view, while page 3 with
                            // 0 items ends paging because the list already has rows.
                            if (dataResponse.getData().getProductInfoList().size() < 1) {
                                if (page == 1) {//空的ListView
                                    myVoiceView.showEmptyView(null, null);
                                } else {
                                    myVoiceView.hideEmptyView();
                                    myVoiceView.onSuccess(NOMORELIST);
                                }
                            } else if (dataResponse.getData().getProductInfoList().size() < pageSize) {
                                myVoiceView.hideEmptyView();
                                myVoiceView.onSuccess(NOMORELIST);
                            } else {
                                myVoiceView.hideEmptyView();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(int errorKey, String errorMsg) {
                        myVoiceView.onFailure(GETVOICELIST, errorMsg);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        MyVoicePresenter.this.getView().hideLoading();
                    }
                });
    }

    /**
     * The first call builds the adapter whatever the page number. Later calls append for pages
     * above 1 and otherwise clear first, so a refresh of page 1 does not duplicate rows.
     */
    public void initListView(List<ProductInfo> mProductInfoList, int page) {
        if (mQuickAdapter == null) {
            initAdapter(mProductInfoList);
        } else {
            if (page > 1) {
                mQuickAdapter.addAll(mProductInfoList);
            } else {
                mQuickAdapter.clear();
                mQuickAdapter.addAll(mProductInfoList);
            }
        }
    }

    private QuickAdapter mQuickAdapter;
    /**
     * The list handed in when the adapter was created; later pages do not replace this reference.
     */
    private List<ProductInfo> mProductInfoList;

    private void initAdapter(List<ProductInfo> mProductInfoList) {
        mQuickAdapter = new QuickAdapter<ProductInfo>(getContext(), R.layout.item_recy_main_voice_list, mProductInfoList) {
            @Override
            protected void convert(BaseViewHolder holder, final ProductInfo item, final int position, List<ProductInfo> mData) {
                holder.setText(R.id.txt_main_voice_title, item.getTitle());
                holder.setText(R.id.txt_voice_browser, String.valueOf(item.getReadNum()));
                holder.setText(R.id.txt_voice_comment, String.valueOf(item.getCommentNum()));

                holder.setOnClickListener(R.id.txt_main_voice_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Forwards the bound item and its adapter position; the view may later
                        // pass that position to removeItem.
                        myVoiceView.changeStatus(item, position);
                    }
                });
                GlideUtil.initImg(MyVoicePresenter.this.getContext(), item.getThumbnail(), holder.getImageView(R.id.img_main_voice_item_pic));
                // Statuses -2, 0 and 1 each show the indicator with their own background. Any
                // other value hides it, so every row sets the indicator's state explicitly.
                switch (item.getStatus()) {
                    case -2:
                        holder.setVisible(R.id.img_voice_status, true);
                        holder.setBackgroundRes(R.id.img_voice_status, R.mipmap.bg_voice_access);
                        break;
                    case 0:
                        holder.setVisible(R.id.img_voice_status, true);
                        holder.setBackgroundRes(R.id.img_voice_status, R.mipmap.bg_voice_forbidden);
                        break;
                    case 1:
                        holder.setVisible(R.id.img_voice_status, true);
                        holder.setBackgroundRes(R.id.img_voice_status, R.mipmap.bg_voice_checked);
                        break;
                    default:
                        holder.setVisible(R.id.img_voice_status, false);
                        break;
                }
                if (item.getPrice() > 0) {
                    holder.setVisible(R.id.temp_txt_voice_free, true);
                } else {
                    holder.setVisible(R.id.temp_txt_voice_free, false);
                }

                // Only the ARTICLE type hides the duration and uses the reading icon. A null or
                // any other type shows the formatted duration and the audio icon.
                if (item.getProductType() != null && item.getProductType().equals(ProductType.ARTICLE.toString())) {
                    holder.setVisible(R.id.txt_main_voice_time, false);
                    holder.setImageResource(R.id.icon_main_voice_type, R.mipmap.icon_article_reading);
                } else {
                    holder.setVisible(R.id.txt_main_voice_time, true);
                    holder.setText(R.id.txt_main_voice_time, TimeUtils.getSecondsFormat(item.getDuration()));
                    holder.setImageResource(R.id.icon_main_voice_type, R.mipmap.icon_article_audio);
                }
            }
        };
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ProductInfo item = (ProductInfo) mQuickAdapter.getItem(position);
                // The adapter is refreshed before the clicked item is handed to the view.
                mQuickAdapter.notifyDataSetChanged();
                myVoiceView.onItemClick(item);
            }
        });

        myVoiceView.setListAdapter(mQuickAdapter);
        this.mProductInfoList = mProductInfoList;
    }

    /**
     * Requires initAdapter to have run first. It removes from the list captured at adapter
     * creation, and an out-of-range position throws from List.remove.
     */
    public void removeItem(int position) {
        mProductInfoList.remove(position);
        mQuickAdapter.notifyDataSetChanged();
    }
}
