/*
 * Searches cipher prescriptions: the search box and its history feed keywords to a
 * PrescriptionCipherViewModel, whose observable result list is mirrored into the list view through
 * insert and remove callbacks, and load-more asks it for the next page. Tapping a result saves its
 * name to the history and asks the view model for its detail. onPageInit relies on viewModel and
 * channelInfo already being set.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.databinding.ObservableList;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.greendao.SearchHistoryTable;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel.PrescriptionCipherViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionCipherListView;
import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCipherModel;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchHistoryView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;
import com.zenratix.rhymedys.cc.statusbarlibrary.StatusBar;

@Page(layoutRes = R.layout.activity_prescription_cipher)
public class PrescriptionCipherActivity extends BaseMvvmActivity {

    @BindView(R.id.prescription_cipher_listview)
    PrescriptionCipherListView cipherListView;
    @BindView(R.id.prescription_cipher_searchview)
    CommonSearchView searchView;
    @BindView(R.id.prescription_cipher_history)
    CommonSearchHistoryView searchHistoryView;

    @PageParam
    DrugChannelInfo channelInfo;
    /**
     * Output only: not read from the launch Intent.
     */
    @PageParam(input = false, output = true)
    PrescriptionCipherModel cipherModel;
    @MvvmViewModel
    PrescriptionCipherViewModel viewModel;


    @OnClick(R.id.prescription_cipher_cancel)
    void onClickCancel() {
        // Cancelling returns null as the result.
        PageNavigator.returnPrescriptionCipherActivity(this, null);
    }

    @Override
    protected void onPageInit() {
        StatusBar.setStatusBarColor(this, "#ffffff");

        // Passed on before the first loadData call at the end of this method.
        viewModel.setChannelInfo(channelInfo);

        searchView.setOnSearchListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onFocus() {
                // History shows on focus only while the box is empty; once text is typed, focusing
                // again hides it.
                viewModel.setShowHistory(TextUtils.isEmpty(searchView.getText()));
            }

            @Override
            public void onSearch(String keyword) {
                viewModel.loadData(keyword);
            }

            @Override
            public void onTextChange(String s) {
                // Every text change starts a new search, just as submitting does.
                viewModel.loadData(s);
            }

            @Override
            public void onClear() {

            }

            @Override
            public void onCancel() {
                // Cancel only hides the history here.
                viewModel.setShowHistory(false);
            }
        });

        cipherListView.setPullRefreshEnabled(false);
        cipherListView.setLoadingMoreEnabled(true);
        cipherListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Asks for the page after the list's current page without changing that page
                // number here.
                viewModel.loadMore(cipherListView.getPage() + 1);
            }
        });
        cipherListView.setOnItemClickListener((cipher) -> {
            // Items without a name are ignored entirely, with no history entry and no detail
            // request.
            if (cipher != null && !TextUtils.isEmpty(cipher.getCipherPrescriptionName())) {
                // History is keyed by the model class name, the same key loadHistory reads below,
                // so both must change together.
                searchHistoryView.saveHistory(PrescriptionCipherModel.class.getName(), cipher.getCipherPrescriptionName());
                viewModel.loadDetail(cipher.getCipherPrescriptionId());
            }
        });

        viewModel.addOnListChangeCallback(new ObservableList.OnListChangedCallback<ObservableList<PrescriptionCipherModel>>() {
            @Override
            public void onChanged(ObservableList<PrescriptionCipherModel> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<PrescriptionCipherModel> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<PrescriptionCipherModel> sender, int positionStart, int itemCount) {
                // Only the newly inserted range is appended, so the list view must already hold
                // the earlier items in the same order.
                cipherListView.appendList(sender.subList(positionStart, positionStart + itemCount));
            }

            @Override
            public void onItemRangeMoved(ObservableList<PrescriptionCipherModel> sender, int fromPosition, int itemCount, int toPosition) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<PrescriptionCipherModel> sender, int positionStart, int itemCount) {
                // Any removal, whatever its range, empties the whole list view.
                cipherListView.clean();
            }
        });
        searchHistoryView.loadHistory(PrescriptionCipherModel.class.getName());
        searchHistoryView.setSearchHistoryListener(new CommonSearchHistoryView.OnSearchHistoryListener() {
            @Override
            public void onSearch(SearchHistoryTable history) {
                // Picking a history entry only fills the search box.
                searchView.setText(history.getSearchContent());
            }

            @Override
            public void onClean() {

            }
        });

        // Starts with an unfiltered search, run after all callbacks are registered so its results
        // reach the list view.
        viewModel.loadData("");
    }

    @Override
    public void requestComplete() {
        // Ends the list's refresh indicator, while loadMoreComplete below ends its paging footer.
        cipherListView.refreshComplete();
    }

    @Override
    public void loadMoreComplete() {
        cipherListView.loadMoreComplete();
    }
}
