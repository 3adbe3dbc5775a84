/*
 * Shows a list of patient records with a search box and a letter side index, and leaves all data
 * work to MyPatientPresenter. initViewsAndEvents creates the presenter, loads the list, and wires
 * pull-to-refresh, search typing and letter taps. The presenter answers through refreshList,
 * refreshSearchList, showLoading and hideLoading. After each full refresh the letter index is fed
 * from the list view, and it is hidden while a search key is present.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.fragments;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.dornemex.mobile.greendao.FocusPatientTable;
import com.dornemex.mobile.healthmanagement.base.fragment.BaseFragment;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.GroupMessageListActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.presenter.MyPatientPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.FocusPatientListView;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.IMyPatientView;
import com.dornemex.mobile.healthmanagement.widget.letter.LetterIndexView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * description:我的患者列表
 */
public class MyPatientFragment extends BaseFragment implements IMyPatientView {

    @BindView(R.id.fragment_mypatient_list)
    FocusPatientListView mainListRecy;
    @BindView(R.id.fragment_mypatient_search)
    CommonSearchView commonSearchView;
    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;
    @BindView(R.id.fragment_mypatient_letter)
    LetterIndexView letterIndexView;

    /**
     * Created in initViewsAndEvents, and every listener below calls it, so it must exist before
     * any callback fires.
     */
    MyPatientPresenter myPaitentPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_my_patient;
    }

    @Override
    protected void initViewsAndEvents() {
        myPaitentPresenter = new MyPatientPresenter(this, getActivity());
        myPaitentPresenter.init();
        myPaitentPresenter.requestMyPatientList();
        mainListRecy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the whole list; the header closes when the presenter
                // calls hideLoading.
                myPaitentPresenter.requestMyPatientList();
            }

            @Override
            public void onLoadMore() {
            }
        });

        toolbar.setOnRightClick(v -> {
            readyGo(GroupMessageListActivity.class);
        });

        //绑定搜索回调
        commonSearchView.setOnSearchListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onTextChange(String key) {
                myPaitentPresenter.loadFromDb(key);
                // The side index only fits the full list. TextUtils.isEmpty treats null and ""
                // alike, so typing "Li" hides it and clearing the box shows it again.
                letterIndexView.setVisibility(TextUtils.isEmpty(key) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onSearch(String key) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFocus() {
            }

            @Override
            public void onClear() {
            }
        });

        // A tapped letter scrolls the list to that letter's position; the letters offered come
        // from refreshList.
        letterIndexView.setOnSelectLetterListener(letter -> mainListRecy.scrollToLetterPosition(letter));
    }

    @Override
    public void refreshSearchList(List<FocusPatientTable> searchList) {
        //更新搜索列表
        mainListRecy.refreshSearchList(searchList);
    }

    @Override
    public void refreshList(List<FocusPatientTable> list, List<FocusPatientTable> sortList) {
        //更新通用列表和侧边栏
        mainListRecy.refreshList(list, sortList);
        // Read after refreshList so the side bar shows the letters of the list just built, not the
        // previous one.
        letterIndexView.setData(mainListRecy.getLetterList());
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // hideLoading also ends a pull-to-refresh, so the refresh header closes whenever the
        // presenter finishes a load.
        mainListRecy.refreshComplete();
    }

}
