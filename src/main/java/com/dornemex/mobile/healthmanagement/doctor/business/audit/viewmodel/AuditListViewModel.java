/*
 * Loads the paged audit list for one status tab and keeps the bound list model and the per-tab
 * count array in step with it. A caller first passes the list view through setListView, picks a
 * status with getListType(tab index), then calls loadList for page 1 and for each later page. Page
 * 1 clears the model and the list view and shows a loading state before the request. Later pages
 * append their rows to both the model and the view. Each response is written into the shared
 * listModel instance, which is then re-set so data binding refreshes.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit.viewmodel;

import android.databinding.Bindable;
import android.util.SparseIntArray;

import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditListModel;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditModel;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.view.IAuditListView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityAuditListBinding;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.audit.AuditListRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:审核列表
 */

public class AuditListViewModel extends BaseMvvmViewModel<ActivityAuditListBinding> {
    /**
     * The three status codes sent to auditList as busiStatus; getListType maps tab indices 0, 1
     * and 2 to them in that order.
     */
    private static final String TYPE_CHECKING = "CHECKING";
    private static final String TYPE_IN_FORCE = "IN_FORCE";
    private static final String TYPE_HAS_EXPIRED = "HAS_EXPIRED";

    private IAuditListView listView;

    private AuditListModel listModel = new AuditListModel();

    /**
     * Per-tab counts keyed by tab index. Only key 0 is written here, with the CHECKING total, and
     * the whole array is pushed to the binding through setSparseIntArray.
     */
    private SparseIntArray sparseIntArray = new SparseIntArray();

    @Bindable
    public SparseIntArray getSparseIntArray() {
        return sparseIntArray;
    }

    public void setSparseIntArray(SparseIntArray sparseIntArray) {
        this.sparseIntArray = sparseIntArray;
        // data binding id of sparseIntArray
        notifyPropertyChanged(BR.sparseIntArray);
    }

    @Bindable
    public AuditListModel getListModel() {
        return listModel;
    }

    /**
     * Setting the same instance again still fires notifyPropertyChanged. loadList relies on this
     * to refresh bound views after changing listModel in place.
     */
    public void setListModel(AuditListModel listModel) {
        this.listModel = listModel;
        // data binding id of listModel
        notifyPropertyChanged(BR.listModel);
    }

    public AuditListViewModel(BaseMvvmActivity activity) {
        super(activity);

    }

    /**
     * page starts at 1. Page 1 resets the model, the list view and its data before the request, so
     * a refresh never shows stale rows, while later pages append. listView must already be set,
     * because page 1 uses it before any request.
     */
    public void loadList(int page, int pageSize, String busiStatus) {
        if (page == 1) {
            bindingView.showLoading();
            listModel.setListData(new ArrayList<>());
            listView.refreshList(new ArrayList<>());
            listView.cleanData();
        }
        executeAPI(getApi().auditList(page, pageSize, busiStatus),
                new BaseApiSubscriber<BaseDataResponse<AuditListRes>>() {
                    @Override
                    public void onSuccess(BaseDataResponse<AuditListRes> response) {
                        bindingView.hideLoading();
                        if (response.getData() != null) {
                            List<AuditModel> list = response.getData().getRows();
                            int totalCount = response.getData().getResult();
                            // The list is empty only when the first page has no rows. An empty
                            // page 3 leaves the earlier rows showing and empty set to false.
                            listModel.setEmpty(page == 1 && ListUtils.isEmpty(list));
                            if (page == 1) {
                                listModel.setListData(list);
                                listModel.setTotalCount(totalCount);
                                // Only a CHECKING load updates the count at index 0. For IN_FORCE
                                // or HAS_EXPIRED the array is re-sent unchanged.
                                if (busiStatus.equals(TYPE_CHECKING)) {
                                    sparseIntArray.put(0, totalCount);
                                }
                                setSparseIntArray(sparseIntArray);
                                listView.refreshList(list);
                            } else {
                                listModel.appendListData(list, page);
                                listView.appendList(list);
                            }
                        } else {
                            // A response without data marks the list empty but keeps any rows
                            // already shown.
                            listModel.setEmpty(true);
                        }
                        setListModel(listModel);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        bindingView.hideLoading();
                        bindingView.showErrorToast(message);
                    }
                });
    }

    public int getPageIndex() {
        return listModel.getPageIndex();
    }

    public void setListView(IAuditListView listView) {
        this.listView = listView;
    }

    /**
     * Unknown indices fall back to CHECKING. For example, index 1 gives IN_FORCE and index 5 gives
     * CHECKING.
     */
    public String getListType(int index) {
        String type = TYPE_CHECKING;
        switch (index) {
            case 0:
                type = TYPE_CHECKING;
                break;
            case 1:
                type = TYPE_IN_FORCE;
                break;
            case 2:
                type = TYPE_HAS_EXPIRED;
                break;
            default:
                break;
        }
        return type;
    }
}
