/*
 * Search screen over voice and article products. Typed text is sent to MyVoicePresenter, which
 * fills mainListRecy, and a bottom popup lists status actions for a chosen row. The product type
 * and status filters come from the launching extras and are passed with every search. A chosen
 * status action goes through changeStatusPresenter, and when it reports success the row at the
 * remembered position is removed and an event asks other lists to refresh. The popup and its list
 * are built in initViewsAndEvents, which must run before changeStatus or onItemStatusClick.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.search.myvoice;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.constant.VoiceCourseStatus;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.AudioContentActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.presenter.ChangeStatusPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.IChangeStautsView;
import com.dornemex.mobile.healthmanagement.doctor.business.search.myvoice.presenter.MyVoicePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.search.myvoice.view.IMyVoiceView;
import com.dornemex.mobile.healthmanagement.doctor.helper.VoiceHelper;
import com.dornemex.mobile.healthmanagement.eventbus.CommonEvent;
import com.dornemex.mobile.healthmanagement.model.response.voice.ProductInfo;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.decoration.CommItemDecoration;
import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;

public class MyVoiceActivity extends BaseBackToolBarActivity implements IMyVoiceView, IChangeStautsView {

	/**
	 * Extra keys read by getBundleExtras; their values are mapped through VoiceHelper before each
	 * search.
	 */
	public static final String BUNDLETYPE = "BUNDLETYPE";
	public static final String BUNDLESTATUS = "BUNDLESTATUS";


	@BindView(R.id.edt_common_search)
	EditText etCommonSearch;
	@BindView(R.id.ib_clear)
	ImageButton ibClear;
	@BindView(R.id.rv_search_list)
	XRecyclerView mainListRecy;
	@BindView(R.id.rl_empty_task)
	View emptyView;
	@BindView(R.id.tv_empty_txt)
	TextView tvEmptTxT;
	private MyVoicePresenter myVoicePresenter;
	private ChangeStatusPresenter changeStatusPresenter;
	private LinearLayoutManager recyclerViewLayoutManager;
	private RecyclerView voiceTypeRecycle;
	private DarkPopup popupWindow;
	/**
	 * Id of the last row opened by onItemClick.
	 */
	private String productId;
	private String producType;
	private String productStatus;
	/**
	 * Adapter position of the row whose status popup is open. It stays -1 until changeStatus first
	 * runs, and onSuccess uses it to remove that row.
	 */
	private int mPosition = -1;

	@Override
	public int getContentViewLayoutID() {
		return R.layout.activity_search;
	}

	@Override
	protected String getToolbarTitle() {
		return getResources().getString(R.string.main_search);
	}

	@OnClick(R.id.ib_back)
	void cancelSearch() {
		onBackPressed();
	}

	@OnClick(R.id.ib_clear)
	void toclear() {
		etCommonSearch.setText("");
		etCommonSearch.requestFocus();
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		producType = extras.getString(BUNDLETYPE);
		productStatus = extras.getString(BUNDLESTATUS);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the empty-state text once; showEmptyView does not change it.
		tvEmptTxT.setText("找不到该内容");
	}

	@Override
	protected void initViewsAndEvents() {
		// The search presenter is kept across repeated calls, while the status presenter and the
		// popup are rebuilt on each call.
		if (myVoicePresenter == null) {
			myVoicePresenter = new MyVoicePresenter(this, this);
		}
		changeStatusPresenter = new ChangeStatusPresenter(this, this);
		initPopupWindow();
		etCommonSearch.setHint(R.string.search_myvoice_hint);
		etCommonSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
				// The clear button is shown only while the field has text; deleting the last
				// character hides it.
				if (charSequence.length() > 0) {
					ibClear.setVisibility(View.VISIBLE);
				} else {
					ibClear.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		etCommonSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// Emptiness is checked on the trimmed text, but the untrimmed text is sent: "
					// " shows a toast, while " ab " is searched as " ab ". Each new search asks
					// for page 1 and re-enables load-more, which onSuccess turns off when the
					// presenter reports NOMORELIST.
					if (!TextUtils.isEmpty(etCommonSearch.getText().toString().trim())) {
						mainListRecy.setLoadingMoreEnabled(true);
						myVoicePresenter.getProductListByTypeAndStatus(VoiceHelper.getVoiceType(producType), VoiceHelper.getVoiceStatus(productStatus), etCommonSearch.getText().toString(), 1);
					} else {
						showToast("搜索内容不为空");
					}
				}
				// Returning false leaves the editor's default action handling in place.
				return false;
			}
		});
		//---强制软键盘弹出
		View rootView = getWindow().getDecorView();
		// The 100 ms delay gives the window time to settle before focus is taken and the keyboard
		// is forced open.
		rootView.postDelayed(new Runnable() {
			@Override
			public void run() {
				View edit = MyVoiceActivity.this.findViewById(R.id.edt_common_search);
				edit.requestFocus();
				UIUtils.hideOrShowImm(mContext, edit, true);
			}
		}, 100);
	}

	@Override
	public void initRecycleView() {
		mainListRecy.setLayoutManager(new LinearLayoutManager(this));
		recyclerViewLayoutManager = (LinearLayoutManager) mainListRecy.getLayoutManager();
		mainListRecy.addItemDecoration(CommItemDecoration.createVertical(this, getResources().getColor(R.color.color_line), 1));
		mainListRecy.setHasFixedSize(true);
		// Load-more and pull-to-refresh start off; only a search switches load-more on.
		mainListRecy.setLoadingMoreEnabled(false);
		mainListRecy.setPullRefreshEnabled(false);
	}

	/**
	 * Prepares the popup's list and has changeStatusPresenter build the actions for the given
	 * product's id, status and type.
	 */
	private void initChangeStatusList(String productId, int productStatus, String productType) {
		voiceTypeRecycle.setLayoutManager(new LinearLayoutManager(this));
		recyclerViewLayoutManager = (LinearLayoutManager) voiceTypeRecycle.getLayoutManager();
		voiceTypeRecycle.setHasFixedSize(true);
		changeStatusPresenter.initList(productId, productStatus, productType);
	}

	@Override
	public void setListAdapter(QuickAdapter<ProductInfo> adapter) {
		mainListRecy.setAdapter(adapter);
	}

	@Override
	public void onItemClick(Object o) {
		ProductInfo productInfo = (ProductInfo) o;
		productId = productInfo.getProductId();
		// Articles open the article detail page keyed by productId. Every other type opens the
		// voice detail page keyed by voiceId, both under the configured web host.
		if (productInfo.getProductType().equals(ProductType.ARTICLE.toString())) {
			goX5WebActivityWithToken(HealthMgmtApplication.getApp().getFunctionConfig().getWebHost() + H5Config.goArtialDetial() + "?productId=" + productId);
		} else {
			goX5WebActivityWithToken(HealthMgmtApplication.getApp().getFunctionConfig().getWebHost() + H5Config.getVoiceDetail() + "?voiceId=" + productId);
		}
	}

	@Override
	public void changeStatus(Object o, int position) {
		ProductInfo productInfo = (ProductInfo) o;
		initChangeStatusList(productInfo.getProductId(),
				productInfo.getStatus(), productInfo.getProductType());
		// The position is stored so that onSuccess can remove this row once the status change
		// succeeds.
		mPosition = position;
		View perentView = findViewById(R.id.app_bar);
		// The window is dimmed to half alpha while the popup is up; the dismiss listener restores
		// full alpha.
		setBackgroundAlpha(0.5f);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		// app_bar only supplies the window token. With BOTTOM|LEFT and zero offsets, the popup
		// sits at the bottom-left of the window.
		popupWindow.showAtLocation(perentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1f);
			}
		});

	}

	@Override
	public void hideImm() {
		UIUtils.hideOrShowImm(mContext, null, false);
	}

	@Override
	public void hideEmptyView() {
		mainListRecy.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
	}

	@Override
	public void showEmptyView(String msg, View.OnClickListener onClickListener) {
		mainListRecy.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onSuccess(int type) {
		// These are two independent checks: one type disables load-more, and the other completes a
		// status change.
		if (type == MyVoicePresenter.NOMORELIST) {
			mainListRecy.setLoadingMoreEnabled(false);
		}
		if (type == ChangeStatusPresenter.CHANGESTATUS) {
			// Removes the row at mPosition, closes the popup, and posts REFRESH_VOICE_LIST so
			// other subscribers reload their lists.
			myVoicePresenter.removeItem(mPosition);
			popupWindow.dismiss();
			CommonEvent commonEvent = new CommonEvent();
			commonEvent.setMsg("REFRESH_VOICE_LIST");
			EventBus.getDefault().post(commonEvent);
		}
	}

	@Override
	public void onFailure(int type, String msg) {
		showToast(msg);
	}

	@Override
	public void setStatusListAdapter(QuickAdapter<String> adapter) {
		voiceTypeRecycle.setAdapter(adapter);
	}

	@Override
	public void onItemStatusClick(Object status, final String id, String productTpe) {
		// The cancel label only closes the popup. Edit opens the article editor or the audio
		// editor, depending on the type. Delete asks for confirmation first. Any other label is
		// mapped to a status code and applied directly.
		if (!status.equals("取消")) {
			if (status.equals("编辑")) {
				if (productTpe.equals(ProductType.ARTICLE.toString())) {
					goX5WebActivityWithToken(HealthMgmtApplication.getApp().getFunctionConfig().getWebHost() + H5Config.goArticleEdit() + "?productId=" + id);
				} else if (productTpe.equals(ProductType.VOICE.toString())) {
					Bundle bundle = new Bundle();
					bundle.putString("VOICE_ID", id);
					readyGo(AudioContentActivity.class, bundle);
				}
			} else if (status.equals(VoiceHelper.getVoiceStatusCN(VoiceCourseStatus.DELECT))) {
				DialogUtil.showConfirmTips(mContext,
						getString(R.string.dialog_list_delect), new DialogOnClickListener() {
							@Override
							public void onClick(View view, int position) {
								if (position == TipContentDialog.CONFIRM) {
									changeStatusPresenter.changeProductStatus(id, VoiceCourseStatus.DELECT);
								}
							}
						});
			} else {
				changeStatusPresenter.changeProductStatus(id, VoiceHelper.getVoiceStatus(status.toString()));
			}
		}
		// The popup closes at once for every choice, including delete, whose confirmation dialog
		// stays open after it.
		popupWindow.dismiss();
	}

	/**
	 * Builds the popup once per initViewsAndEvents call; changeStatus reuses it and only reloads
	 * its list.
	 */
	private void initPopupWindow() {
		View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_voice_type_list, null, true);
		voiceTypeRecycle = (RecyclerView) popView.findViewById(R.id.pop_voice_type_recycler);
		popupWindow = new DarkPopup(popView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		popupWindow.setDarkStyle(-1);             // 可选择设置PopupWindow的背景样式
		popupWindow.setDarkColor(Color.parseColor("#80000000")); // 设置PopupWindow的背景颜色
		popupWindow.resetDarkPosition();
	}

	/**
	 * Dims or restores the activity window. Exactly 1.0f clears FLAG_DIM_BEHIND, and any other
	 * value, such as 0.5f, adds it. The attributes are written back so the new alpha takes effect.
	 */
	private void setBackgroundAlpha(float alpha) {
		WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
		layoutParams.alpha = alpha;
		if (alpha == 1.0f) {
			((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		} else {
			((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}
		((Activity) mContext).getWindow().setAttributes(layoutParams);
	}
}
