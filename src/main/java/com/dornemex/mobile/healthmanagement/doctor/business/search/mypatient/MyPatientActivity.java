/*
 * Lets a doctor search their own patients by name or phone and open a chat with a result. Typing
 * shows or hides a clear button, and pressing the keyboard's search action passes the text to
 * MyPatientPresenter. That presenter is built with this activity as both its context and its
 * IMyPatient view. It drives the screen back through that interface: it supplies the list adapter,
 * switches between the list and the empty view, hides the keyboard and reports tapped items. The
 * bound fields and the presenter must exist before the search action fires.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.search.mypatient;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.component.navigation.ChattingNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.search.mypatient.presenter.MyPatientPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.search.mypatient.view.IMyPatient;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.model.response.patient.MyPatient;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.decoration.CommItemDecoration;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

/**
 * MyDescription: 本类的作用：搜索我的患者
 */
public class MyPatientActivity extends BaseBackToolBarActivity implements IMyPatient {
    @BindView(R.id.ib_clear)
    ImageButton ibClear;
    @BindView(R.id.edt_common_search)
    EditText etCommonSearch;
    @BindView(R.id.rv_search_list)
    XRecyclerView mainListRecy;
    @BindView(R.id.rl_empty_task)
    View emptyView;
    @BindView(R.id.tv_empty_txt)
    TextView tvEmptTxT;
    private LinearLayoutManager recyclerViewLayoutManager;
    /**
     * Created in initViewsAndEvents and used by the search action.
     */
    private MyPatientPresenter myPatientPresenter;

    @OnClick(R.id.ib_back)
    void cancelSearch() {
        onBackPressed();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.main_search);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs tvEmptTxT to be bound already, so it has to stay after super.onCreate;
        // showEmptyView only toggles visibility, so this text is what the empty view shows.
        tvEmptTxT.setText("找不到该患者");
    }

    @Override
    protected void initViewsAndEvents() {
        // The guard makes a repeated init reuse the existing presenter instead of replacing it.
        if (myPatientPresenter == null)
            myPatientPresenter = new MyPatientPresenter(this, this);
        etCommonSearch.setHint(R.string.search_mypatient_hint);

        etCommonSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The clear button follows the total length of the text, so it stays visible while
                // any text remains.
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
        // Only IME_ACTION_SEARCH starts a query; other editor actions fall through.
        etCommonSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Emptiness is checked on the trimmed text but the untrimmed text is sent, so
                    // "  13" queries with its leading spaces while "   " only shows a toast.
                    if (!TextUtils.isEmpty(etCommonSearch.getText().toString().trim())) {
                        myPatientPresenter.queryMyPatientByNameOrPhone(etCommonSearch.getText().toString());
                    } else {
                        showToast("搜索内容不为空");
                    }

                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });

        // Focusing the box and opening the keyboard are put off by 100 ms, so they run after the
        // current setup has finished instead of during it.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {

                View focusView = findViewById(R.id.edt_common_search);
                focusView.requestFocus();
                UIUtils.hideOrShowImm(mContext, focusView, true);

            }
        }, 100);
    }


    @Override
    public void initRecycleView() {
        mainListRecy.setLayoutManager(new LinearLayoutManager(this));
        // Read back so that the field holds the same manager instance the list uses.
        recyclerViewLayoutManager = (LinearLayoutManager) mainListRecy.getLayoutManager();
        // Adds a vertical divider between rows, in color_line with a size argument of 1.
        mainListRecy.addItemDecoration(CommItemDecoration.createVertical(this,
                getResources().getColor(R.color.color_line), 1));
        // Tells the list that its size does not depend on the adapter contents, which saves full
        // layout passes when items change.
        mainListRecy.setHasFixedSize(true);
        // 不需要加载更多
        mainListRecy.setLoadingMoreEnabled(false);
        // 不需要下拉刷新功能
        mainListRecy.setPullRefreshEnabled(false);
    }


    @Override
    public void setListAdapter(QuickAdapter<MyPatient> quickAdapter) {
        // The adapter and its data belong to the presenter; this view only attaches it.
        mainListRecy.setAdapter(quickAdapter);
    }

    @Override
    public void onItemClick(MyPatient item) {

        // A null item, or one with no cloud user id, is ignored, since the chat screen is opened
        // by that id.
        if (item == null || TextUtils.isEmpty(item.getCloudUserId())) {
        } else {
            User user = new User();
            user.setUserType(1);//1：单聊
            user.setUserAvatar(item.getAvatar());
            user.setUserId(item.getCloudUserId());
            user.setUserName(item.getName());
            // Opens the chat screen for this patient's cloud user id at position 0.
            new ChattingNavigation
                    .Builder(this).setCloudUserId(item.getCloudUserId())
                    .setPosition(0)
                    .readyGo();
        }
    }

    //清除搜索框里面内容
    @OnClick(R.id.ib_clear)
    void toclear() {

        // Clearing the text fires the watcher with length 0, which hides the clear button.
        etCommonSearch.setText("");
        etCommonSearch.requestFocus();
    }

    @Override
    public void hideImm() {

        // Passes no view, only the false flag, to close the soft keyboard.
        UIUtils.hideOrShowImm(mContext, null, false);
    }

    @Override
    public void hideEmptyView() {
        // The list and the empty view are shown one at a time, and each of these two methods swaps
        // which one is visible.
        mainListRecy.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView(String msg, View.OnClickListener clickListener) {
        mainListRecy.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }
}
