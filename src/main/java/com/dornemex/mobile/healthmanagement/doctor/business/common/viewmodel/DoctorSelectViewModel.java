/*
 * Backs a doctor picker screen with data-bound state: a frequent-doctors list, a list filtered by
 * department and job title, a name search list, and the picked doctors keyed by doctor open id.
 * init loads the frequent list and the filtered list. Filter changes and text edits reload through
 * loadData or loadSearchData, which share one subscriber field, so each new request disposes the
 * one still running. Each setter notifies its bindable property so the layout redraws. onClickSend
 * hands the picks to a listener if one is set, otherwise it returns them from the activity.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.common.DoctorSelectActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.common.widget.JobTitleSelectView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityDoctorSelectBinding;
import com.dornemex.mobile.healthmanagement.model.request.doctor.GetDoctorListReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorTitleModel;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.mivovan.processor.compiler.PageNavigator;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 医生选择ViewModel
 */

public class DoctorSelectViewModel extends BaseMvvmViewModel<ActivityDoctorSelectBinding> {
    /**
     * Null means no department filter, and loadData then leaves the department id off the request.
     */
    private DepartmentTable selectDepartment;
    /**
     * Insertion-ordered, so the picks keep their tap order.
     */
    private LinkedHashMap<String, DoctorInfo> selectDoctors = new LinkedHashMap<>();
    private List<DoctorInfo> listData = new ArrayList<>();
    private List<DoctorInfo> searchListData = new ArrayList<>();
    private List<DoctorInfo> commonListData = new ArrayList<>();
    /**
     * Set true after the first successful loadData and not reset anywhere in this class.
     */
    private boolean hasInit;
    private String searchContent;
    private String selectJobTitle;
    /**
     * Null until the first fetch; after it, the list is cached with an empty string as its first
     * entry.
     */
    private List<String> jobTitles;
    /**
     * Holds the latest list request from either loadData or loadSearchData so the next one can
     * dispose it, which keeps a stale response from overwriting newer results.
     */
    private BaseApiSubscriber baseApiSubscriber;
    private OnSendListener onSendListener;
    /**
     * Non-null only while the job title popup is open; both the dismiss listener and a second tap
     * set it back to null.
     */
    JobTitleSelectView jobTitleSelectView;

    private boolean showFilter;

    public DoctorSelectViewModel(BaseActivity bindingView) {
        super(bindingView);
    }

    /**
     * Fires both requests together; the frequent list shows no loading indicator and ignores
     * failure.
     */
    public void init(){
        loadCommonData();
        loadData();
    }

    public void setSelectDepartment(DepartmentTable selectDepartment) {
        this.selectDepartment = selectDepartment;
        notifyPropertyChanged(BR.selectDepartment);
    }

    @Bindable
    public DepartmentTable getSelectDepartment() {
        return selectDepartment;
    }

    public void loadCommonData() {
        // Frequent doctors are fetched for the signed-in doctor's open id, and a failure leaves
        // commonListData unchanged.
        String currentUserId = HealthMgmtApplication.getApp().getDoctorOpenId();
        executeAPI(getApi().getDoctorCommonList(currentUserId), new BaseApiSubscriber<BaseListResponse<DoctorInfo>>() {
            @Override
            public void onSuccess(BaseListResponse<DoctorInfo> response) {
                setCommonListData(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
    /**
     * Searches by name within the selected tenant only, without the department and job title
     * filters; when searchContent is empty, no name is set.
     */
    public void loadSearchData() {
        GetDoctorListReq request = new GetDoctorListReq();
        request.setTenantId(HealthMgmtApplication.getApp().getSelectedTenantId());
        if (!TextUtils.isEmpty(searchContent)) {
            request.setDoctorName(searchContent);
        }
        // The running request may be a loadData call that showed loading, so its spinner is hidden
        // when that request is cut off.
        if (baseApiSubscriber != null && !baseApiSubscriber.isDisposed()) {
            baseApiSubscriber.dispose();
            bindingView.hideLoading();
        }

        baseApiSubscriber = new BaseApiSubscriber<BaseListResponse<DoctorInfo>>() {
            @Override
            public void onSuccess(BaseListResponse<DoctorInfo> response) {
                setSearchListData(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.showErrorToast(msg);
            }
        };
        executeAPI(getApi().getDoctorList(NetUtils.generateRequestBody(request))
                , baseApiSubscriber);
    }

    /**
     * Requests doctors for the tenant and adds job title and department only when they are set;
     * for example an empty job title with a null department sends only the tenant id.
     */
    public void loadData() {
        GetDoctorListReq request = new GetDoctorListReq();
        request.setTenantId(HealthMgmtApplication.getApp().getSelectedTenantId());

        bindingView.showLoading();
        if (!TextUtils.isEmpty(selectJobTitle)) {
            request.setJobTitle(selectJobTitle);
        }
        if (selectDepartment != null) {
            request.setTenantDeptId(selectDepartment.getTenantDeptId());
        }

        // Unlike loadSearchData, this does not hide loading, because this call has just shown it
        // again.
        if (baseApiSubscriber != null && !baseApiSubscriber.isDisposed()) {
            baseApiSubscriber.dispose();
        }

        baseApiSubscriber = new BaseApiSubscriber<BaseListResponse<DoctorInfo>>() {
            @Override
            public void onSuccess(BaseListResponse<DoctorInfo> response) {
                bindingView.hideLoading();
                //标记为已初始化过
                setHasInit(true);
                setListData(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        };

        executeAPI(getApi().getDoctorList(NetUtils.generateRequestBody(request))
                , baseApiSubscriber);
    }

    /**
     * Once a department is chosen, the filter is saved and the list reloads at once; the search
     * list is not refreshed.
     */
    public void onSelectDepartment() {
        PageNavigator.readyGoDepartmentSelectActivity(bindingView, selectDepartment, departmentTable -> {
            setSelectDepartment(departmentTable);
            loadData();
        });
    }

    /**
     * A second tap on the same doctor removes it. setSelectDoctors is passed the same map only so
     * that the change notice fires.
     */
    public void onItemSelect(DoctorInfo doctorInfo) {
        if (selectDoctors.containsKey(doctorInfo.getDoctorOpenId())) {
            selectDoctors.remove(doctorInfo.getDoctorOpenId());
        } else {
            selectDoctors.put(doctorInfo.getDoctorOpenId(), doctorInfo);
        }
        setSelectDoctors(getSelectDoctors());
    }

    @Bindable
    public LinkedHashMap<String, DoctorInfo> getSelectDoctors() {
        return selectDoctors;
    }

    public void setSelectDoctors(LinkedHashMap<String, DoctorInfo> selectDoctors) {
        this.selectDoctors = selectDoctors;
        notifyPropertyChanged(BR.selectDoctors);
    }

    @Bindable
    public List<DoctorInfo> getListData() {
        return listData;
    }

    public void setListData(List<DoctorInfo> listData) {
        this.listData = listData;
        notifyPropertyChanged(BR.listData);
    }

    /**
     * A set listener takes precedence and receives the live map. Otherwise the picks are copied
     * into a list in tap order and bindingView is cast to DoctorSelectActivity, so without a
     * listener this model must belong to that activity.
     */
    public void onClickSend() {
        if (onSendListener != null) {
            onSendListener.onSend(selectDoctors);
        } else {
            PageNavigator.returnDoctorSelectActivity((DoctorSelectActivity) bindingView, new ArrayList<>(selectDoctors.values()));
        }
    }

    /**
     * Acts as a toggle: a tap while the popup is open closes it. Otherwise the popup is built from
     * the titles with the current job title marked and shown with view. Picking a title saves it
     * and reloads the list.
     */
    public void onSelectJobTitle(View view) {
        loadJobTitle().subscribe(new DisposableObserver<List<String>>() {
            @Override
            public void onNext(@NonNull List<String> list) {
                bindingView.hideLoading();
                if (jobTitleSelectView != null) {
                    jobTitleSelectView.hidePopupWindow();
                    jobTitleSelectView = null;
                    setShowFilter(false);
                } else {
                    jobTitleSelectView = new JobTitleSelectView(bindingView)
                            .setOnItemClickListener(jobTitle -> {
                                setSelectJobTitle(jobTitle);
                                loadData();
                            })
                            .refreshList(list)
                            .setSelectJobTitle(selectJobTitle)
                            .setOnDismissListener(() -> {
                        setShowFilter(false);
                        jobTitleSelectView = null;
                    });
                    jobTitleSelectView.show(view);
                    setShowFilter(true);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                bindingView.showErrorToast(e.getMessage());
                bindingView.hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The first call fetches titles, showing loading on subscribe and hiding it once data arrives;
     * later calls reuse the cache without a request. The leading empty string lets the user clear
     * the filter, because loadData skips an empty job title.
     */
    private Observable<List<String>> loadJobTitle() {
        if (jobTitles == null) {
            return executeAndCheckAPI(getApi().getDoctorTitle(HealthMgmtApplication.getApp().getSelectedTenantId()))
                    .doOnSubscribe(disposable -> bindingView.showLoading())
                    .flatMap(response -> {
                        bindingView.hideLoading();
                        jobTitles = new ArrayList<>();
                        jobTitles.add("");
                        if (response.getData() != null) {
                            for (DoctorTitleModel model : response.getData()) {
                                jobTitles.add(model.getTitleName());
                            }
                        }
                        return Observable.just(jobTitles);
                    });
        } else {
            return Observable.just(jobTitles);
        }

    }

    @Bindable
    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
        notifyPropertyChanged(BR.hasInit);
    }

    @Bindable
    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        notifyPropertyChanged(BR.searchContent);
    }

    @Bindable
    public String getSelectJobTitle() {
        return selectJobTitle;
    }

    public void setSelectJobTitle(String selectJobTitle) {
        this.selectJobTitle = selectJobTitle;
        notifyPropertyChanged(BR.selectJobTitle);
    }


    /**
     * Empty text returns to the filtered list through loadData, and any other text runs a name
     * search.
     */
    public void onSearchContentChange(String text) {
        setSearchContent(text);
        if (TextUtils.isEmpty(text)) {
            loadData();
        } else {
            loadSearchData();
        }
    }

    @Bindable
    public boolean isShowFilter() {
        return showFilter;
    }

    public void setShowFilter(boolean showFilter) {
        this.showFilter = showFilter;
        notifyPropertyChanged(BR.showFilter);
    }

    @Bindable
    public List<DoctorInfo> getSearchListData() {
        return searchListData;
    }

    public void setSearchListData(List<DoctorInfo> searchListData) {
        this.searchListData = searchListData;
        notifyPropertyChanged(BR.searchListData);
    }

    @Bindable
    public List<DoctorInfo> getCommonListData() {
        return commonListData;
    }


    public void setCommonListData(List<DoctorInfo> commonListData) {
        this.commonListData = commonListData;
        notifyPropertyChanged(BR.commonListData);
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    /**
     * Adds earlier picks to the current ones; a repeated open id replaces its entry but keeps its
     * original position. A null list only fires the change notice.
     */
    public void setSelectDoctors(ArrayList<DoctorInfo> doctorInfos) {

        if (doctorInfos != null) {
            for (DoctorInfo doctorInfo : doctorInfos) {
                selectDoctors.put(doctorInfo.getDoctorOpenId(), doctorInfo);
            }
        }
        setSelectDoctors(getSelectDoctors());
    }

    /**
     * onClickSend calls this with the live selection map, not a copy.
     */
    public interface OnSendListener{
        void onSend(LinkedHashMap<String, DoctorInfo> doctorInfos);
    }
}
