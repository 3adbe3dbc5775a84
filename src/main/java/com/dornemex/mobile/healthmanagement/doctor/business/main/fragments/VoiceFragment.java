/*
 * Shows a paged list of the doctor's products, filtered by type and status, and handles creating,
 * editing and re-statusing items. MainVoicePresenter fetches pages, SelVoiceTypePresenter fills
 * the filter options and ChangeStatusPresenter fills per-item actions and applies changes; each
 * presenter reports back through this fragment's view-interface methods. The filter state is the
 * text of mTypeTxt and mStatusTxt, which every fetch maps back to codes through VoiceHelper. One
 * popup and its recycler serve the filters and the item actions alike. EventBus events reload page
 * 1.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.fragment.BaseFragment;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.constant.VoiceCourseStatus;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.article.AddArticleActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.AudioContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.AudioRecordActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.presenter.ChangeStatusPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.main.presenter.MainVoicePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.main.presenter.SelVoiceTypePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.IChangeStautsView;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.IMainVoiceView;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.ISelVoiceTypeView;
import com.dornemex.mobile.healthmanagement.doctor.business.search.myvoice.MyVoiceActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.x5web.X5ArticleDraftWebViewActivity;
import com.dornemex.mobile.healthmanagement.doctor.helper.VoiceHelper;
import com.dornemex.mobile.healthmanagement.eventbus.ArticleSaveEvent;
import com.dornemex.mobile.healthmanagement.eventbus.CommonEvent;
import com.dornemex.mobile.healthmanagement.eventbus.SelectCourseEvent;
import com.dornemex.mobile.healthmanagement.model.response.voice.ProductInfo;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.decoration.CommItemDecoration;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceFragment extends BaseFragment implements IMainVoiceView, ISelVoiceTypeView, IChangeStautsView {
    /**
     * Each bound field is assigned by the companion binder and set back to null on unbind, so it
     * is usable only between those two points.
     */
    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;
    @BindView(R.id.tv_type)
    TextView mTypeTxt;
    @BindView(R.id.icon_voice_type)
    IconFontTextView mTypeIcon;
    @BindView(R.id.tv_status)
    TextView mStatusTxt;
    @BindView(R.id.icon_voice_status)
    IconFontTextView mStatusIcon;
    @BindView(R.id.recy_main_voice_list)
    XRecyclerView voiceListRecy;
    @BindView(R.id.ll_empty_view)
    LinearLayout emptyView;
    @BindView(R.id.rl_add_resourse)
    RelativeLayout addRlView;
    @BindView(R.id.icon_add_resourse)
    IconFontTextView addIcon;

    /**
     * This is the recycler inside the shared popup; its adapter is replaced by whichever list
     * opens the popup.
     */
    private RecyclerView voiceTypeRecycle;
    /**
     * This popup is shared by the type filter, the status filter and the item action list, and
     * each opening replaces its dismiss listener.
     */
    private DarkPopup popupWindow;
    private PopupWindow popupAddWindow;
    private LinearLayoutManager recyclerViewLayoutManager;
    /**
     * Holds the 1-based page of the last request and goes back to 1 whenever the filters change or
     * a refresh event arrives.
     */
    private int page = 1;
    /**
     * Set to "type" or "status" when a filter popup opens, so onItemTypeClick knows which label
     * the chosen option replaces.
     */
    private String selTab;
    private boolean isLoadMore;
    /**
     * Written by onItemClick and read by readyGoVoiceDetail, so the detail screen depends on that
     * call order.
     */
    private String productId;
    /**
     * Holds the adapter position of the item whose action popup was opened, or -1 until one opens;
     * onSuccess removes that row after a status change.
     */
    private int mPosition = -1;
    private LinearLayout addVoiceLlView;
    private LinearLayout addArticleLlView;
    private MainVoicePresenter mainVoicePresenter;
    private SelVoiceTypePresenter selVoiceTypePresenter;
    private ChangeStatusPresenter changeStatusPresenter;


    /**
     * Registers for events, creates the three presenters, sets the default filter labels, builds
     * the list and popups, and requests page 1.
     */
    @Override
    protected void initViewsAndEvents() {
        // The check avoids EventBus rejecting a second registration if this setup runs again for
        // the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mainVoicePresenter = new MainVoicePresenter(this, mContext);
        selVoiceTypePresenter = new SelVoiceTypePresenter(this, mContext);
        changeStatusPresenter = new ChangeStatusPresenter(this, mContext);
        toolbar.setOnRightClick(v -> toSearch());
        // The defaults are the type label for an empty code and the NORMAL status label; the
        // request below reads these labels back into codes.
        mTypeTxt.setText(VoiceHelper.getVoiceTypeCN(""));
        mStatusTxt.setText(VoiceHelper.getVoiceStatusCN(VoiceCourseStatus.NORMAL));

        voiceListRecy.addItemDecoration(CommItemDecoration.createVertical(getContext(), getResources().getColor(R.color.color_line), 1));
        initVoiceList();
        // The empty view stays hidden until onSuccess reports an empty list.
        setEmptyView(false);
        // Both popups must exist before any click handler or presenter callback uses them.
        initPopupWindow();

        mainVoicePresenter.getProductListByTypeAndStatus(VoiceHelper.getVoiceType(mTypeTxt.getText().toString()),
                VoiceHelper.getVoiceStatus(mStatusTxt.getText().toString()), "", 1);

        // Pull-to-refresh is disabled in initVoiceList, so only onLoadMore does any work.
        voiceListRecy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * After a one-second delay, increments page, requests that page with the current filter codes
     * and marks loading complete. For example, after the initial fetch page is 1, so the first
     * scroll to the end requests page 2.
     */
    private void loadMoreData() {
        if (!isLoadMore) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isLoadMore = true;
                    page++;
                    mainVoicePresenter.getProductListByTypeAndStatus(VoiceHelper.getVoiceType(mTypeTxt.getText().toString()),
                            VoiceHelper.getVoiceStatus(mStatusTxt.getText().toString()), "", page);
                    voiceListRecy.loadMoreComplete();
                    isLoadMore = false;
                }
            }, 1000);
        }

    }

    /**
     * Gives the list a fresh layout manager and resets its loading switches. It runs again on
     * every reload, which re-enables load-more after onSuccess turned it off at NOMORELIST.
     */
    private void initVoiceList() {
        voiceListRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewLayoutManager = (LinearLayoutManager) voiceListRecy.getLayoutManager();
        voiceListRecy.setHasFixedSize(true);
        voiceListRecy.setPullRefreshEnabled(false);
        voiceListRecy.setLoadingMoreEnabled(true);
        voiceListRecy.setLoadingMoreProgressStyle(0);
    }

    private void setEmptyView(boolean isShow) {
        emptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);

    }

    /**
     * Hands the current filter labels to the search screen as display text, not as codes.
     */
    void toSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLETYPE", mTypeTxt.getText().toString());
        bundle.putString("BUNDLESTATUS", mStatusTxt.getText().toString());
        readyGo(MyVoiceActivity.class, bundle);
    }

    /**
     * Loads the type options into the shared popup, highlights the type tab with an up arrow and
     * shows the popup just below the anchor bar. For example, if the anchor sits at window y 200
     * with height 48, the popup is placed at y 248. Dismissing the popup restores the grey colours
     * and the down arrow.
     */
    @OnClick(R.id.ll_voice_type)
    void changeType() {
        initVoiceTypeList();
        View anchor = getActivity().findViewById(R.id.ll_voice_list_type);
        mTypeTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTypeIcon.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTypeIcon.setText(getResources().getString(R.string.icon_up));
        selTab = "type";
        popupWindow.darkBelow(anchor);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, location[1] + anchor.getHeight());
        popupWindow.setOnDismissListener(() -> {
            mTypeIcon.setTextColor(getResources().getColor(R.color.cl_babfc9));
            mTypeIcon.setText(getResources().getString(R.string.icon_down));
            mTypeTxt.setTextColor(getResources().getColor(R.color.cl_666666));
        });
    }

    /**
     * Works like changeType, but loads the status options; selTab "status" sends the chosen option
     * to mStatusTxt.
     */
    @OnClick(R.id.ll_voice_status)
    void changeVoiceStatus() {
        initVoiceStatusList();
        View anchor = getActivity().findViewById(R.id.ll_voice_list_type);
        mStatusTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
        mStatusIcon.setTextColor(getResources().getColor(R.color.colorPrimary));
        mStatusIcon.setText(getResources().getString(R.string.icon_up));
        selTab = "status";
        popupWindow.darkBelow(anchor);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, location[1] + anchor.getHeight());
        popupWindow.setOnDismissListener(() -> {
            mStatusIcon.setTextColor(getResources().getColor(R.color.cl_babfc9));
            mStatusIcon.setText(getResources().getString(R.string.icon_down));
            mStatusTxt.setTextColor(getResources().getColor(R.color.cl_666666));
        });

    }

    /**
     * Dims the window to half alpha, marks the add button selected, rotates its icon 45 degrees
     * and shows the add popup 160dp above its normal drop-down position. The dismiss listener
     * reverses all three changes.
     */
    @OnClick(R.id.rl_add_resourse)
    void showAdd() {
        View anchor = getActivity().findViewById(R.id.rl_add_resourse);
        setBackgroundAlpha(0.5f);
        addRlView.setSelected(true);
        addIcon.setRotation(45);
        // A background drawable together with focus lets a touch outside the popup, or the back
        // key, dismiss it, which in turn runs the restore listener.
        popupAddWindow.setBackgroundDrawable(new BitmapDrawable());
        popupAddWindow.setFocusable(true);
        popupAddWindow.showAsDropDown(anchor, 0, UIUtils.dp2px(-160));
        popupAddWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                addRlView.setSelected(false);
                addIcon.setRotation(0);
            }
        });

    }

    /**
     * Puts a new layout manager on the shared recycler and asks the presenter for the type
     * options, passing the current label; the adapter arrives through setTypeListAdapter.
     */
    private void initVoiceTypeList() {
        voiceTypeRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewLayoutManager = (LinearLayoutManager) voiceTypeRecycle.getLayoutManager();
        voiceTypeRecycle.setHasFixedSize(true);
        selVoiceTypePresenter.initVoiceTypeList(mTypeTxt.getText().toString());
    }

    /**
     * Works like initVoiceTypeList, but the adapter arrives through setStatusListAdapter.
     */
    private void initVoiceStatusList() {
        voiceTypeRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewLayoutManager = (LinearLayoutManager) voiceTypeRecycle.getLayoutManager();
        voiceTypeRecycle.setHasFixedSize(true);
        selVoiceTypePresenter.initVoiceStatusList(mStatusTxt.getText().toString());
    }

    /**
     * ChangeStatusPresenter builds the item's actions from its id, current status and product
     * type, and supplies them through setStatusListAdapter.
     */
    private void initChangeStatusList(String productId, int status, String productType) {
        voiceTypeRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewLayoutManager = (LinearLayoutManager) voiceTypeRecycle.getLayoutManager();
        voiceTypeRecycle.setHasFixedSize(true);
        changeStatusPresenter.initList(productId, status, productType);
    }

    /**
     * Builds both popups once. The shared popup is focusable, animated and dims what lies below
     * with semi-transparent black. Each add option opens its editor and closes the add popup.
     */
    private void initPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_voice_type_list, null, true);
        voiceTypeRecycle = (RecyclerView) contentView.findViewById(R.id.pop_voice_type_recycler);

        View contentAddView = LayoutInflater.from(mContext).inflate(R.layout.pop_add_resourse, null);
        addVoiceLlView = (LinearLayout)contentAddView.findViewById(R.id.ll_add_audio);
        addArticleLlView = (LinearLayout)contentAddView.findViewById(R.id.ll_add_article);

        popupAddWindow = new PopupWindow(contentAddView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow = new DarkPopup(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setDarkStyle(-1);
        popupWindow.setDarkColor(Color.parseColor("#80000000"));
        popupWindow.resetDarkPosition();


        addArticleLlView.setOnClickListener((v) -> {
            readyGo(AddArticleActivity.class);
            // Dismissing the popup fires the listener from showAdd, which restores the window
            // alpha and the button.
            popupAddWindow.dismiss();
        });

        addVoiceLlView.setOnClickListener((v) -> {
            readyGo(AudioRecordActivity.class);
            popupAddWindow.dismiss();
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_main_voice;
    }


    /**
     * MainVoicePresenter calls this to attach the product list adapter.
     */
    @Override
    public void setListAdapter(QuickAdapter<ProductInfo> adapter) {
        voiceListRecy.setAdapter(adapter);
    }

    @Override
    public void onItemClick(Object investor) {
        // The id must be stored before navigating, because readyGoVoiceDetail reads the field
        // instead of the argument.
        ProductInfo p = (ProductInfo)investor;
        productId = p.getProductId();
        readyGoVoiceDetail((ProductInfo) investor);
    }

    /**
     * Both MainVoicePresenter and ChangeStatusPresenter report results with a single code.
     * EMPRYLIST shows the empty view and any other code hides it. NOMORELIST also turns off
     * load-more, and CHANGESTATUS removes the row at mPosition. The shared popup is dismissed in
     * every case.
     */
    @Override
    public void onSuccess(int s) {
        if (s == MainVoicePresenter.EMPRYLIST) {
            setEmptyView(true);
        } else {
            setEmptyView(false);
        }
        if (s == MainVoicePresenter.NOMORELIST) {
            voiceListRecy.setLoadingMoreEnabled(false);
        }
        if (s == ChangeStatusPresenter.CHANGESTATUS) {
            mainVoicePresenter.removeItem(mPosition);
        }
        popupWindow.dismiss();
    }

    @Override
    public void onFailure(int code, String message) {
        showToast(message);
    }

    @Override
    public void setTypeListAdapter(QuickAdapter<String> adapter) {
        voiceTypeRecycle.setAdapter(adapter);
    }

    /**
     * Replaces the label selected by selTab, then restarts paging: it resets page and the list's
     * previous total and requests page 1 with both labels. For example, picking a type while the
     * status label is unchanged fetches page 1 of that type in the same status.
     */
    @Override
    public void onItemTypeClick(Object type) {
        if (selTab.equals("type")) {
            mTypeTxt.setText(type.toString());
        } else if (selTab.equals("status")) {
            mStatusTxt.setText(type.toString());

        }
        page = 1;
        voiceListRecy.clearPreviousTotal();
        initVoiceList();
        mainVoicePresenter.getProductListByTypeAndStatus(VoiceHelper.getVoiceType(mTypeTxt.getText().toString()),
                VoiceHelper.getVoiceStatus(mStatusTxt.getText().toString()), "", page);
    }

    @Override
    public void setStatusListAdapter(QuickAdapter<String> adapter) {
        voiceTypeRecycle.setAdapter(adapter);
    }

    /**
     * Routes a chosen item action by its label. The first literal does nothing beyond closing the
     * popup. The second opens AddArticleActivity with "productId" or AudioContentActivity with
     * "VOICE_ID", depending on the product type. The delete label asks for confirmation first. Any
     * other label is mapped to a status code and applied at once, and the result comes back
     * through onSuccess as CHANGESTATUS.
     */
    @Override
    public void onItemStatusClick(Object status, String productId, String productType) {
        if (status.equals("\u53d6\u6d88")) {//取消

        } else if (status.equals("\u7f16\u8f91")) {//编辑
            if (productType.equals(ProductType.ARTICLE.toString())) {
                Bundle bundle = new Bundle();
                bundle.putString("productId", productId);
                readyGo(AddArticleActivity.class, bundle);
            } else if (productType.equals(ProductType.VOICE.toString())) {
                Bundle bundle = new Bundle();
                bundle.putString("VOICE_ID", productId);
                readyGo(AudioContentActivity.class, bundle);
            }

        } else if (status.equals(VoiceHelper.getVoiceStatusCN(VoiceCourseStatus.DELECT))) {//删除
            DialogUtil.showConfirmTips(mContext, getString(R.string.dialog_list_delect), (dialog, which) -> {
                // Only confirm triggers the delete.
                if (which == TipContentDialog.CONFIRM) {
                    changeStatusPresenter.changeProductStatus(productId, VoiceCourseStatus.DELECT);
                }
            });
        } else {
            changeStatusPresenter.changeProductStatus(productId, VoiceHelper.getVoiceStatus(status.toString()));
        }
        // The popup closes immediately, while the delete confirmation dialog, if any, stays open
        // and acts only when confirmed.
        popupWindow.dismiss();
    }

    /**
     * Loads the actions for the tapped item, remembers its position for later removal, dims the
     * window and shows the shared popup at the window's bottom-left. This dismiss listener
     * replaces the filter-tab one until a filter popup sets its own again.
     */
    @Override
    public void changeStatus(Object o, int postion) {
        ProductInfo productInfo = (ProductInfo) o;
        initChangeStatusList(productInfo.getProductId(), productInfo.getStatus(), productInfo.getProductType());
        mPosition = postion;
        View anchor = getActivity().findViewById(R.id.ll_voice_list_type);
        setBackgroundAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the host window's alpha and toggles FLAG_DIM_BEHIND: exactly 1 clears the flag and any
     * other value adds it. mContext must be an Activity for the cast to succeed.
     */
    private void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = f;
        if (f == 1) {
            ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Reloads page 1 with the current filters only for the REFRESH_VOICE_LIST message and ignores
     * other messages; delivery runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshVoiceList(CommonEvent<String> commonEvent) {
        if (commonEvent.getMsg().equals("REFRESH_VOICE_LIST")) {
            page = 1;
            voiceListRecy.clearPreviousTotal();
            initVoiceList();
            mainVoicePresenter.getProductListByTypeAndStatus(VoiceHelper.getVoiceType(mTypeTxt.getText().toString()),
                    VoiceHelper.getVoiceStatus(mStatusTxt.getText().toString()), "", page);
        }
    }

    /**
     * Every ArticleSaveEvent reloads page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void articleSaveListener(ArticleSaveEvent articleSaveEvent) {
        page = 1;
        voiceListRecy.clearPreviousTotal();
        initVoiceList();
        mainVoicePresenter.getProductListByTypeAndStatus(VoiceHelper.getVoiceType(mTypeTxt.getText().toString()),
                VoiceHelper.getVoiceStatus(mStatusTxt.getText().toString()), "", page);
    }

    /**
     * A type of "CURRENT" keeps the shown label; any other type is converted to its label before
     * the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshByType(SelectCourseEvent selectCourseEvent) {
        if (!selectCourseEvent.getType().equals("CURRENT")) {
            mTypeTxt.setText(VoiceHelper.getVoiceTypeCN(selectCourseEvent.getType()));
        }

        // Restarts paging at page 1 and re-enables load-more before the request.
        page = 1;
        voiceListRecy.clearPreviousTotal();
        initVoiceList();
        mainVoicePresenter.getProductListByTypeAndStatus(VoiceHelper.getVoiceType(mTypeTxt.getText().toString()),
                VoiceHelper.getVoiceStatus(mStatusTxt.getText().toString()), "", page);

    }

    /**
     * 讲解详情
     */
    private void readyGoVoiceDetail(ProductInfo productInfo) {
        // Builds the detail page URL from the configured web host, the article or voice detail
        // path, and a productId query; voice items also add voiceId with the same id. Both ids
        // come from the productId field, not from productInfo. The page URL, the request header
        // map and the product id and type are passed to the web view screen.
        boolean isArticle = productInfo.getProductType().equals(ProductType.ARTICLE.toString());
        String webHost = HealthMgmtApplication.getApp().getFunctionConfig().getWebHost();
        String url = webHost + (isArticle ? H5Config.goArtialDetial() : H5Config.getVoiceDetail()) + "?productId=" + productId + (isArticle?"":"&&voiceId="+productId);
        Bundle bundle = new Bundle();
        Map<String, String> headerMap = new NavigationComponent(getActivity()).initHeadMap();
        bundle.putString("BUNDLE_KEY_URL", url);
        bundle.putSerializable("BUNDLE_KEY_POST_HEADER", (Serializable) headerMap);
        bundle.putString("productId", productId);
        bundle.putString("productType", productInfo.getProductType());
        readyGo(X5ArticleDraftWebViewActivity.class, bundle);
    }
}
