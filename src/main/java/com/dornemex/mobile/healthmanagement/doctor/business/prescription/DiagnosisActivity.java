/*
 * Lets the user search, filter and pick up to ten diagnoses, then returns the picks through the
 * toolbar's right button. Fields marked @PageParam come from launch extras, and onPageInit builds
 * a DiagnosisPresenter from them. It then wires the search box, search history, result list and
 * the scrollbar of chosen items. Every search goes through presenter.searchDiagnosisByKeyword with
 * a keyword and a page number. The IDiagnosisView methods at the end redraw the list. The
 * presenter holds the selection, and the result list and scrollbar are redrawn from
 * presenter.getSelected() after each change.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.greendao.SearchHistoryTable;
import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.DiagnosisPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IDiagnosisView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DiagnosisFilterPopupView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DiagnosisMultiListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DiagnosisSortOrderListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.OnDiagnosisCancelListener;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.OnDiagnosisSortListener;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchHistoryView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import java.util.ArrayList;
import java.util.List;

@Page(layoutRes = R.layout.activity_prescription_diagnosis)
public class DiagnosisActivity extends BaseMivoVanActivity implements IDiagnosisView {

    /**
     * showEmptyView compares mType against TYPE_INSPECTION to decide whether to hide the
     * empty-state text.
     */
    public static String TYPE_INSPECTION = "INSPECTION";
    public static String TYPE_PRESCRIPTION = "PRESCRIPTION";

    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;

    @PageParam
    String mType;

    @PageParam
    boolean insurance;

    /**
     * Starting selection, an empty list when no extra is given; onPageInit hands it to the
     * presenter and shows it in the scrollbar.
     */
    @PageParam(output = true)
    ArrayList<DiagnosisTable> selectModels = new ArrayList<>();

    @PageParam
    ArrayList<DiagnosisTable> recommendDiagnosis = new ArrayList<>();

    @BindView(R.id.prescription_diagnosis_diseaselist)
    DiagnosisMultiListView list_disease;

    @BindView(R.id.prescription_diagnosis_scrollbar)
    DiagnosisSortOrderListView list_scrollbar;

    @BindView(R.id.prescription_diagnosis_searchview)
    CommonSearchView searchView;

    @BindView(R.id.prescription_diagnosis_searchview_history)
    CommonSearchHistoryView searchHistoryView;

    @BindView(R.id.prescription_diagnosis_empty_view)
    LinearLayout emptyView;
    @BindView(R.id.prescription_diagnosis_empty_text)
    TextView tv_empty;
    @BindView(R.id.prescription_diagnosis_searchview_filter_text)
    TextView tv_filter;
    @BindView(R.id.prescription_diagnosis_searchview_filter_triangle)
    IconFontTextView icon_triangle;
    /**
     * Created in onPageInit; every listener below calls it, so none of them may run before that.
     */
    DiagnosisPresenter presenter;
    /**
     * Built on the first filter tap and reused afterwards.
     */
    DiagnosisFilterPopupView filterPopupView;
    /**
     * Keyword used by filter changes and load-more, so later pages match the current query. It
     * stays null until onSearch, onTextChange, onCancel or onClear sets it; the first search
     * passes "" directly, so paging or filtering before any of those passes null.
     */
    private String search_con;

    @OnClick(R.id.prescription_diagnosis_searchview_filter)
    void onClickFliter() {
        if (filterPopupView == null) {
            filterPopupView = new DiagnosisFilterPopupView(this);
            // Choosing a type updates the label, turns the arrow back, stores the type and reloads
            // page 1 with the current keyword.
            filterPopupView.setOnSelectListener(type -> {
                tv_filter.setText(type.getName());
                icon_triangle.setRotation(0);
                presenter.setDiseaseType(type);
                list_disease.setCurrent_page(1);
                presenter.searchDiagnosisByKeyword(search_con, 1, true);
            });
        }
        // The popup is anchored to the search view and given the presenter's current type; the
        // arrow turns 180 degrees while it is open.
        filterPopupView.show(searchView, presenter.getDiseaseType());
        icon_triangle.setRotation(180);
    }

    @OnClick(R.id.prescription_diagnosis_empty_view)
    void onClickEmpty() {
    }

    @Override
    protected void onPageInit() {

        // Returns a copy of the presenter's selection, so later changes to the presenter's list do
        // not alter what the caller receives.
        toolbar.setOnRightClick(view -> {
            PageNavigator.returnDiagnosisActivity(this, new ArrayList<>(presenter.getSelected()));
        });

        // Type, selection and insurance flag are set before the first search below, so that search
        // runs with them.
        presenter = new DiagnosisPresenter(this, this);
        presenter.setType(mType);
        presenter.setSelectDiagnose(selectModels);
        presenter.setInsuranceDiseaseFlag(insurance);
        presenter.refreshFrequently(mType);

        // The confirm button starts visible only when the caller passed a preselection.
        refreshToolBar(ListUtils.isNotEmpty(selectModels));
        list_scrollbar.refreshList(selectModels);
        list_disease.setRecommendList(recommendDiagnosis);
        // Initial load with an empty keyword at page 1; every page-1 search here passes true, and
        // only load-more passes false.
        presenter.searchDiagnosisByKeyword("", 1, true);

        searchView.setOnSearchListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                // The keyword is saved under this class's simple name, the same key onFocus uses
                // to load history.
                searchHistoryView.setVisibility(View.GONE);
                searchHistoryView.saveHistory(DiagnosisActivity.class.getSimpleName(), keyword);
                search_con = keyword;
                list_disease.setCurrent_page(1);
                presenter.searchDiagnosisByKeyword(keyword, 1, true);
            }

            @Override
            public void onTextChange(String keyword) {
                // Typing re-highlights the rows already shown at once; a new query starts, through
                // startTimeSearch, only when presenter.isSearcnNow() is true.
                list_disease.setHighlight_con(keyword);
                list_disease.refreshList();
                tv_empty.setText("");
                if (presenter.isSearcnNow()) {
                    search_con = keyword;
                    presenter.startTimeSearch(keyword);
                }
            }

            @Override
            public void onCancel() {
                // Cancel and clear do the same thing: hide history, forget the keyword and reload
                // the unfiltered list from page 1.
                searchHistoryView.setVisibility(View.GONE);
                search_con = "";
                searchView.reset();
                list_disease.setCurrent_page(1);
                presenter.searchDiagnosisByKeyword("", 1, true);
            }

            @Override
            public void onFocus() {
                // The visibility check stops history from reloading each time focus returns while
                // it is already shown.
                if (searchHistoryView.getVisibility() != View.VISIBLE) {
                    searchHistoryView.setVisibility(View.VISIBLE);
                    searchHistoryView.loadHistory(DiagnosisActivity.class.getSimpleName());
                }
            }

            @Override
            public void onClear() {
                searchHistoryView.setVisibility(View.GONE);
                search_con = "";
                searchView.reset();
                list_disease.setCurrent_page(1);
                presenter.searchDiagnosisByKeyword("", 1, true);
            }
        });

        searchHistoryView.setSearchHistoryListener(new CommonSearchHistoryView.OnSearchHistoryListener() {
            @Override
            public void onSearch(SearchHistoryTable search) {
                searchHistoryView.setVisibility(View.GONE);
                // A history tap fills the box and then calls searchView.onSearch with the same
                // text.
                searchView.setText(search.getSearchContent());
                searchView.onSearch(search.getSearchContent());
            }

            @Override
            public void onClean() {
            }
        });

        list_disease.setOnSelectDiagnoseListener(new DiagnosisMultiListView.OnSelectDiagnosisListener() {
            @Override
            public void onSelect(DiagnosisTable diagnose) {
                // Each pick also records the disease name through presenter.addSearchHistory, and
                // the scrollbar is rebuilt from the presenter's list.
                presenter.addSelectDiagnose(diagnose);
                list_scrollbar.refreshList(presenter.getSelected());
                presenter.addSearchHistory(diagnose.getDiseaseName());
                refreshToolBar(true);
            }

            @Override
            public void onUnSelect(DiagnosisTable diagnose) {
                presenter.removeSelectDiagnose(diagnose);
                list_scrollbar.refreshList(presenter.getSelected());
                refreshToolBar(true);
            }

            @Override
            public boolean canSelected() {
                // Caps the selection at ten: with 9 selected a tenth is allowed, and with 10 this
                // returns false.
                return presenter.getSelected().size() < 10;
            }

            @Override
            public void onCanNotSelected() {
                showToast("最多选择10个疾病");
            }

            @Override
            public void onCleanRecommend() {
                // The confirm dialog only appears when there are frequent diagnoses to clear.
                if (ListUtils.isNotEmpty(list_disease.getFrequentlyList())) {
                    // Frequent diagnoses are cleared only when the confirm button is pressed; any
                    // other choice does nothing.
                    DialogUtil.showConfirmTips(DiagnosisActivity.this, "确定要清空常用诊断吗？", (view, which) -> {
                        if (which == TipContentDialog.CONFIRM) {
                            presenter.cleanFrequently(mType);
                        }
                    });
                }
            }
        });
        list_disease.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request, so from page 2 the list asks for
                // page 3 with search_con and false.
                list_disease.setCurrent_page(list_disease.getCurrent_page() + 1);
                presenter.searchDiagnosisByKeyword(search_con, list_disease.getCurrent_page(), false);
            }
        });
        list_scrollbar.setOnSortListener(new OnDiagnosisSortListener() {
            @Override
            public void onSort(List<DiagnosisTable> list) {
                // The reordered list from the scrollbar becomes the presenter's selection, keeping
                // the new order.
                presenter.setSelectDiagnose(list);
                refreshToolBar(true);
            }
        });
        list_scrollbar.setOnCancelListener(new OnDiagnosisCancelListener() {
            @Override
            public void onCancel(DiagnosisTable diagnose) {
                presenter.removeSelectDiagnose(diagnose);
                // The result list is told too, so it no longer shows the removed diagnosis as
                // selected.
                list_disease.removeSelected(diagnose);
                refreshToolBar(true);
            }
        });
    }

    /**
     * onUnSelect and onCancel pass true even when the selection is now empty, so the button stays
     * visible after the last item goes.
     */
    private void refreshToolBar(boolean on) {
        toolbar.setRightVisible(on);
    }

    @Override
    public void refreshList(List<DiagnosisTable> diseases, String code) {
        // A page-1 result hides the empty view and turns paging back on after appendList may have
        // stopped it. It then reapplies the search highlight and the presenter's selection to the
        // new rows.
        emptyView.setVisibility(View.GONE);
        list_disease.setLoadingMoreEnabled(true);
        list_disease.refreshList(diseases, code);
        list_disease.setHighlight_con(searchView.getText());
        list_disease.loadMoreComplete();
        list_disease.setSelectModel(presenter.getSelected());
    }

    @Override
    public void appendList(List<DiagnosisTable> diseases) {
        searchHistoryView.setVisibility(View.GONE);
        if (ListUtils.isNotEmpty(diseases)) {
            list_disease.appendList(diseases);
        }
        list_disease.loadMoreComplete();
        // Paging stops when a page comes back empty or null; only refreshList turns it on again.
        list_disease.setLoadingMoreEnabled(ListUtils.isNotEmpty(diseases));
        list_disease.setSelectModel(presenter.getSelected());
    }

    @Override
    public void showEmptyView(String searchKey) {
        searchHistoryView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        if (TYPE_INSPECTION.equals(mType)) {
            // Nothing in this class sets the empty text visible again, so it stays hidden once an
            // inspection search comes back empty.
            tv_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // After the base class hides its loading state, both the pull-to-refresh and load-more
        // indicators of the list are ended.
        list_disease.refreshComplete();
        list_disease.loadMoreComplete();
    }

    @Override
    public void refreshFrequently(List<DiagnosisTable> frequentlyDiagnosis) {
        list_disease.setFrequentlyList(frequentlyDiagnosis);
    }
}
