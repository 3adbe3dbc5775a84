/*
 * Lets a doctor pick one or more patients and hands the picks back to the calling page. onPageInit
 * wires the tab bar, search box, letter index and three lists to a PatientSelectPresenter. The
 * presenter owns the selection and the data loading, and it answers through the IPatientSelectView
 * refresh methods, which redraw the lists, the select-all icon and the next button. Group and
 * all-patient data load on first tab use, tracked by two flags. Searching shows an overlay with a
 * paged result list, which Back hides before the activity itself can be left.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter.PatientSelectPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.view.IPatientSelectView;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientAllListView;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientExpandListView;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientSearchListView;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;
import com.dornemex.mobile.healthmanagement.widget.EnableButton;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.letter.LetterIndexView;
import com.dornemex.mobile.healthmanagement.widget.letter.LetterModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@Page(layoutRes = R.layout.activity_patient_select)
public class PatientSelectActivity extends BaseMivoVanActivity implements IPatientSelectView {

    /**
     * Output-only page parameter holding the chosen patients returned to the caller; it starts
     * empty and is filled only in onClickNext.
     */
    @PageParam(input = false, output = true)
    ArrayList<PatientModel> selectPatients = new ArrayList<>();

    /**
     * Created in onPageInit; the click handlers and list widgets rely on it being set there first.
     */
    PatientSelectPresenter mPresenter;

    //region 属性
    @BindView(R.id.patient_select_search)
    CommonSearchView searchView;//搜索框

    @BindView(R.id.patient_select_list_group)
    PatientExpandListView list_group;//分组列表

    @BindView(R.id.patient_select_list_all)
    PatientAllListView list_all;//全部列表

    @BindView(R.id.patient_select_list_all_letter)
    LetterIndexView letterIndexView;//全部列表的字母索引

    @BindView(R.id.patient_select_list_search)
    PatientSearchListView list_search;//搜索列表

    @BindView(R.id.patient_select_tablayout)
    BadgeTabLayout layout_tab;

    @BindView(R.id.patient_select_list_all_layout)
    View list_all_layout;

    @BindView(R.id.patient_select_btn)
    EnableButton btn_next;

    @OnClick(R.id.patient_select_btn)
    void onClickNext() {
        // The selection lives in the presenter, not in selectPatients, until the user confirms
        // here.
        List<PatientModel> selectedPatients = mPresenter.getSelectedPatients();
        if (selectedPatients.size() != 0) {
            // Appends to the output list, so three ticked patients add three entries, and then the
            // list is handed to the navigator.
            selectPatients.addAll(selectedPatients);
            //结果集会自动返回上游页面
            PageNavigator.returnPatientSelectActivity(PatientSelectActivity.this, selectPatients);
        } else {
            // With nothing selected, the page stays open and only a short toast asks for at least
            // one patient.
            Toast.makeText(this, "请至少选择一名患者", Toast.LENGTH_SHORT).show();
        }
    }

    @BindView(R.id.patient_select_searchlayout)
    LinearLayout layout_search; // 覆盖层Layout

    @OnClick(R.id.patient_select_searchlayout)
    void onClickSearchLayout() {//防穿透点击
        // Delegates to the search view so that its own cancel handling runs.
        searchView.onCancel();
    }

    @BindView(R.id.patient_select_icon_selectall)
    com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView icon_selectAll;//全选该分组

    @OnClick(R.id.patient_select_btn_selectall)
    void onClickSelectAll() {
        mPresenter.toggleSellectAll();
    }

    /**
     * Set to true by the refresh callbacks once each list has data, so later tab switches skip
     * reloading.
     */
    private boolean isListAllInit = false;

    private boolean isListGroupInit = false;

    //endregion

    @Override
    protected void onPageInit() {//方法名固定
        //region 初始化

        layout_tab.init();

        mPresenter = new PatientSelectPresenter(this, this);

        // The group list is requested at once, before any tab event; the tab listener reacts only
        // to later selections.
        mPresenter.initPatientsGroupList();

        list_group.setPresenter(mPresenter);

        list_all.setPresenter(mPresenter);

        list_search.setPresenter(mPresenter);
        // Search results grow only by paging: pull-to-refresh is off, and load-more asks for the
        // next page.
        list_search.setPullRefreshEnabled(false);
        list_search.setLoadingMoreEnabled(true);
        list_search.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Reuses the last submitted search text; for example, with page 2 shown, this
                // requests page 3.
                mPresenter.searchPatientByName(searchView.getLastSearchContent(), list_search.getCurrentPage() + 1);
            }
        });

        layout_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the first two tabs have handlers: position 0 shows the group list and 1
                // shows the all-patients list; any other position is ignored.
                if (tab.getPosition() == 0) {
                    onClickGroupList();
                } else if (tab.getPosition() == 1) {
                    onClickAllList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        searchView.setOnSearchListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onSearch(String search) {
                // Both submitting and typing restart the search at page 1, which replaces the
                // result list.
                mPresenter.searchPatientByName(search, 1);
            }

            @Override
            public void onTextChange(String search) {
                mPresenter.searchPatientByName(search, 1);
            }

            @Override
            public void onCancel() {
                // Hides the overlay and empties the results, the same steps that onBackPressed
                // takes.
                layout_search.setVisibility(View.GONE);
                list_search.clear();
            }

            @Override
            public void onFocus() {
                layout_search.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClear() {
                list_search.clear();
            }
        });

        // Picking a letter scrolls the all-patients list to that letter's position.
        letterIndexView.setOnSelectLetterListener(letter -> {
            list_all.scrollToLetterPosition(letter);
        });

        //endregion

    }

    private void onClickGroupList() {//分组列表
        list_group.setVisibility(View.VISIBLE);
        list_all_layout.setVisibility(View.GONE);
        // The flag is set only when data arrives, so switching back before the reply comes issues
        // another request.
        if (!isListGroupInit)
            mPresenter.initPatientsGroupList();
    }

    private void onClickAllList() {
        list_group.setVisibility(View.GONE);
        list_all_layout.setVisibility(View.VISIBLE);
        if (!isListAllInit)
            mPresenter.initAllPatientsList();
    }

    @Override
    public void refreshGroupListView(List<PatientGroupModel> datas) {
        isListGroupInit = true;
        list_group.refreshList(datas);
    }


    @Override
    public void refreshAllListView(List<QuickItemModel.ItemModel> items, LinkedHashMap<String, LetterModel> map) {
        isListAllInit = true;
        list_all.refreshList(items, map);
        // The index letters are the map's keys in insertion order, so the side index follows the
        // order in which the presenter built the map.
        letterIndexView.setData(new ArrayList<>(map.keySet()));
    }

    @Override
    public void refreshSearchPatientList(List<PatientModel> patients, int page, int total) {
        // Page 1 replaces the results; later pages append, and they first end the loading-more
        // state even if the page came back null.
        if (page == 1) {
            if (patients != null) {
                list_search.refreshList(patients);
                list_search.setLoadingMoreEnabled(patients.size() >= total);
            }
        } else {
            list_search.loadMoreComplete();
            if (patients != null) {
                list_search.append(patients, page);
                // An empty later page means there are no more results, so further loading is
                // switched off.
                if (patients.size() == 0) {
                    list_search.setLoadingMoreEnabled(false);
                }
            }
        }
    }

    @Override
    public void refreshSelect(LinkedHashMap<String, PatientModel> selectedPatients, boolean isSelectAll) {
        // The button label gets the count appended: 3 selected gives the label followed by "(3)",
        // and 0 gives the bare label with the button disabled.
        int selectCount = selectedPatients.size();
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.groupmessage_select_patient_next))
                .append(selectCount == 0 ? "" : "(" + selectedPatients.size() + ")");
        btn_next.setText(sb.toString());
        // Both main lists redraw their check marks; the search list is not refreshed here.
        list_all.refreshSelect();
        list_group.refreshSelected();
        btn_next.setEnabled(selectCount != 0);
        // isSelectAll picks the checked icon glyph in the primary color; otherwise the plain glyph
        // in the cl_888888 color is used.
        icon_selectAll.setText(isSelectAll ?
                getResources().getString(R.string.choice_icon_checkbox_s) :
                getResources().getString(R.string.choice_icon_checkbox));
        icon_selectAll.setTextColor(isSelectAll ?
                getResources().getColor(R.color.colorPrimary) :
                getResources().getColor(R.color.cl_888888));
    }

    @Override
    public void onBackPressed() {
        // Hiding the overlay also clears the results, so reopening search starts with an empty
        // list.
        if (layout_search.getVisibility() == View.VISIBLE) {//先关闭顶层搜索
            layout_search.setVisibility(View.GONE);
            list_search.clear();
        } else {
            super.onBackPressed();
        }
    }
}
