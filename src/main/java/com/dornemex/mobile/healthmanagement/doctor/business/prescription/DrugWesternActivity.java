/*
 * Lets the user pick western drugs: the search box and a paged result list feed a
 * DrugWesternPresenter, which holds the selection and calls back through the IDrugWesternView
 * methods to redraw the list, the medicine chest and the count and price totals. Drug taps open a
 * detail pop-up whose save, collect and uncollect actions also go to the presenter. onPageInit
 * relies on mSelectedDrug, hideManufacturer and the bound views already being set, since it passes
 * them on. Saving hands a copy of the presenter's selection back to the caller.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.DrugWesternPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IDrugWesternView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugSearchListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.DrugWesternDetailView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.MedicineChestView;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The same layout id is set by DrugWesternActivity$$PageInjector.
 */
@Page(layoutRes = R.layout.activity_prescription_drug_western)
public class DrugWesternActivity extends BaseMivoVanActivity implements IDrugWesternView {

    @BindView(R.id.prescription_drug_search)
    CommonSearchView searchView;
    @BindView(R.id.prescription_drug_list)
    DrugSearchListView drugListView;

    @BindView(R.id.prescription_drug_totallayout)
    ConstraintLayout layoutTotal;

    @BindView(R.id.prescription_drug_total)
    AmountTextView tvTotal;
    @BindView(R.id.prescription_drug_count)
    TextView tvCount;

    @BindView(R.id.prescription_drug_emptyview)
    View drugBottomView;

    @BindView(R.id.prescription_drug_chest_view)
    MedicineChestView medicineChestView;
    @BindView(R.id.ll_empty_view)
    View ll_empty_view;
    /**
     * Starts empty and is replaced only when the caller passes a list; onPageInit gives it to the
     * presenter as the initial selection.
     */
    @PageParam(input = true, output = true)
    ArrayList<DrugPrescriptionModel> mSelectedDrug = new ArrayList<>();
    DrugWesternDetailView drugDetailView;

    @PageParam
    boolean hideManufacturer;
    DrugWesternPresenter presenter;


    /**
     * One listener shared by the medicine chest: detail taps open the same pop-up as the result
     * list, and quantity changes or clearing the chest are applied by the presenter, which holds
     * the selection.
     */
    private MedicineChestView.OnDrugChangeListener onDrugChangeListener = new MedicineChestView.OnDrugChangeListener() {

        @Override
        public void onShowDetail(DrugPrescriptionModel drugPrescription) {
            showDrugPopView(drugPrescription);
        }

        @Override
        public void changeDrug(DrugPrescriptionModel drugPrescription) {
            presenter.refreshSelectDrug(drugPrescription);
        }

        @Override
        public void cancelAll() {
            presenter.removeAllDrugs();
        }
    };

    @Override
    protected void onPageInit() {
        presenter = new DrugWesternPresenter(this, this);
        presenter.setSelectDrugs(mSelectedDrug);

        // Loads the collected drugs and page 1 of an unfiltered drug list (empty keyword) as soon
        // as the page opens.
        presenter.requsetCollectDrug();
        presenter.requestDrugList("", 1);
        presenter.setHideManufacturer(hideManufacturer);
        searchView.setOnSearchListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onFocus() {

            }

            @Override
            public void onSearch(String keyword) {
                // Each new keyword restarts paging at page 1, so the next load-more asks for page
                // 2 of the new search.
                drugListView.setCurrentPage(1);
                presenter.startTimeSearch(keyword);
            }

            @Override
            public void onTextChange(String s) {
                drugListView.setCurrentPage(1);
                presenter.startTimeSearch(s);
            }

            @Override
            public void onClear() {

            }

            @Override
            public void onCancel() {
                // Cancelling clears the box and reloads the collected drugs, the same list
                // requested when the page opened.
                searchView.reset();
                presenter.requsetCollectDrug();
            }
        });
        drugListView.setHideManufacturer(hideManufacturer);
        drugListView.setOnSelectDrugListener(new DrugSearchListView.OnSelectDrugListener() {
            @Override
            public void onShowDetail(DrugPrescriptionModel drugPrescription) {
                showDrugPopView(drugPrescription);
            }

            @Override
            public void onChange(DrugPrescriptionModel drugPrescription) {
                presenter.refreshSelectDrug(drugPrescription);
            }
        });
        // Only load-more paging is used; pull-to-refresh stays off, so onRefresh below has nothing
        // to do.
        drugListView.setLoadingMoreEnabled(true);
        drugListView.setPullRefreshEnabled(false);
        drugListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Advances the page first and then requests it with the presenter's last keyword,
                // so from page 1 this asks for page 2 of the same search.
                drugListView.setCurrentPage(drugListView.getCurrentPage() + 1);
                presenter.requestDrugList(presenter.getLastSearchContent(), drugListView.getCurrentPage());
            }
        });

        medicineChestView.setOnDrugChangeListener(onDrugChangeListener);

    }

    @OnClick(R.id.prescription_drug_btnsave)
    void onSaveClick() {
        // Returns a new ArrayList built from the presenter's selection rather than the presenter's
        // own list.
        PageNavigator.returnDrugWesternActivity(this, new ArrayList<>(presenter.getSelectDrugs()));
    }

    @Override
    public void refreshSearchList(List<DrugPrescriptionModel> list, String keyword) {
        // The empty view shows only for a non-empty keyword with no results: keyword "asp" with an
        // empty list shows it, while an empty keyword with an empty list keeps it hidden.
        boolean isEmpty = !TextUtils.isEmpty(keyword) && ListUtils.isEmpty(list);
        ll_empty_view.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        drugListView.setLoadingMoreEnabled(true);
        // The second argument tells the list whether this is the unfiltered listing, that is, an
        // empty keyword.
        drugListView.refreshSearchList(list,TextUtils.isEmpty(keyword));
        drugListView.loadMoreComplete();

    }

    @Override
    public void appendSearchList(List<DrugPrescriptionModel> drugList, int page) {
        // An empty page turns load-more off, marking the end of the results; refreshSearchList
        // turns it back on for a new search.
        drugListView.setLoadingMoreEnabled(ListUtils.isNotEmpty(drugList) );
        if (ListUtils.isNotEmpty(drugList)) {
            drugListView.appendSearchList(drugList, page);
        }
        drugListView.loadMoreComplete();
    }

    @Override
    public void showDrugPopView(DrugPrescriptionModel drugPrescription) {
        // The pop-up allows decreasing only when the drug already has a nonzero quantity, so a
        // drug at 0 cannot go lower.
        boolean canMinus = drugPrescription.getQuantity() != 0;
        // A new pop-up is built on every call and kept in drugDetailView, so refreshCollect
        // updates the one shown last.
        drugDetailView = new DrugWesternDetailView(presenter.isDefaultUse(), hideManufacturer, canMinus);
        drugDetailView.setOnOptionListener(new DrugWesternDetailView.OnOptionClickListener() {
            @Override
            public void onSave(DrugPrescriptionModel drugPrescription) {
                presenter.refreshSelectDrug(drugPrescription);
            }

            @Override
            public void onCollect(DrugPrescriptionModel drugPrescription) {
                presenter.collectDrug(drugPrescription);
            }

            @Override
            public void onCancelCollect(DrugPrescriptionModel drugPrescription) {
                presenter.cancelCollectDrug(drugPrescription);
            }
        });
        drugDetailView.show(this, drugPrescription);
    }

    @Override
    public void showEmptyView() {
        ll_empty_view.setVisibility(View.VISIBLE);
    }

    /**
     * Ignores the map passed in and recomputes the totals from presenter.getSelectDrugs().
     */
    @Override
    public void refreshSelected(LinkedHashMap<String, DrugPrescriptionModel> selected) {
        initMeChestValues();
    }

    @Override
    public void refreshItem(DrugPrescriptionModel drugPrescription) {
        drugListView.refreshItem(drugPrescription);
    }

    @Override
    public void refreshCollectList(List<DrugPrescriptionModel> list) {
        drugListView.refreshCollect(list);
    }

    @Override
    public void refreshCollect(DrugPrescriptionModel data) {
        // Stays null until the first pop-up has been shown, so collect results that arrive before
        // then are dropped.
        if (drugDetailView != null) {
            drugDetailView.refreshCollect(data);
        }
    }

    /**
     * Sums quantity, and quantity times unit price, over the presenter's selection: two drugs at 2
     * x 3.5 and 1 x 10.0 give count 3 and total 17.00. With no selection the count view is hidden
     * but still set to 0, and the total to 0.00.
     */
    private void initMeChestValues() {
        List<DrugPrescriptionModel> selectedDrugs = presenter.getSelectDrugs();
        int num = 0;
        double total = 0D;
        if (selectedDrugs == null || selectedDrugs.size() == 0) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
            for (DrugPrescriptionModel drugPrescription : selectedDrugs) {
                num += drugPrescription.getQuantity();
                total += (drugPrescription.getUnitPrice() * drugPrescription.getQuantity());
            }
        }
        tvCount.setText(num + "");
        // Always two decimals with DecimalFormat's default half-even rounding, so 17.5 shows as
        // 17.50 and 0 as 0.00.
        DecimalFormat df = new DecimalFormat("0.00");
        tvTotal.setText(df.format(total));
    }

    @OnClick(R.id.prescription_drug_icon)
    protected void prescription_drug_icon_onClick() {
        // Opens the chest only when it is hidden and something is selected, so with an empty
        // selection the tap does nothing; when the chest is visible the tap starts the out
        // animation instead.
        if (medicineChestView.getVisibility() == View.GONE) {
            List<DrugPrescriptionModel> selectedDrugs = presenter.getSelectDrugs();
            if (selectedDrugs == null || selectedDrugs.size() == 0) {
                return;
            }
            medicineChestView.setHideManufacturer(hideManufacturer);
            // Reloaded with the current selection each time the chest opens.
            medicineChestView.refreshList(selectedDrugs);
            medicineChestView.setVisibility(View.VISIBLE);
            medicineChestView.startInAnim();
        } else {
            medicineChestView.startOutAnim();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        super.onFailure(errorCode, errorMsg);
        // Ends the load-more state on failure so the list is not left showing a loading footer. A
        // failed load-more (every request past page 1) gives its page back, so the next one asks
        // for it again.
        if (drugListView.getCurrentPage() > 1) {
            drugListView.setCurrentPage(drugListView.getCurrentPage() - 1);
        }
        drugListView.loadMoreComplete();
    }
}
