/*
 * Drives a patient detail screen. It binds a PatientInfoViewModel to the layout and fills it,
 * first from the local session cache and then from the server. It then loads the patient's cloud
 * patient records, picks one as selected, and handles blacklist, follow and label actions.
 * setCloudUserId must run before loadData, since every database query and request uses that id.
 * loadData runs getPatientInfo and then loadCloudPatientList in order, and only after both finish
 * does it choose the selected record. The view model is the shared state: click handlers read its
 * list and block flag, and the follow and label flows write back into it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dornemex.mobile.greendao.SessionPatientInfoTable;
import com.dornemex.mobile.healthmanagement.app.task.AddBlackListTask;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.component.ActivityResultComponent;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.view.IPatientInfoView;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.viewmodel.PatientInfoViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientSelectPopView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.FragmentPatientInfoScrollBinding;
import com.dornemex.mobile.healthmanagement.eventbus.UpdateBlacklistIconEvent;
import com.dornemex.mobile.healthmanagement.eventbus.UpdatePatientInfoEvent;
import com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel;
import com.dornemex.mobile.healthmanagement.model.dto.PatientFocusStatus;
import com.dornemex.mobile.healthmanagement.model.request.mypatient.PatientAttentionReq;
import com.dornemex.mobile.healthmanagement.model.response.patient.ListCloudPatientRes;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientDetailInfo;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.patient.SetAttentionRes;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PatientInfoPresenter extends BasePresenter<IPatientInfoView> {
    private String cloudUserId;
    /**
     * Shared with the layout through setBinding. Every other method reads or updates the screen
     * only through this object.
     */
    private PatientInfoViewModel viewModel = new PatientInfoViewModel();
    /**
     * Set by setDefaultCloudPatientId. When it matches a record, loadData selects that record
     * ahead of any other rule.
     */
    private String defaultCloudPatientId;

    public PatientInfoPresenter(IPatientInfoView view, Context context) {
        super(view, context);
    }

    public void setBinding(FragmentPatientInfoScrollBinding binding) {
        binding.setViewModel(viewModel);
        binding.setPresenter(this);
    }

    public Observable<Boolean> getPatientInfo() {
        return Observable.fromCallable(() -> {
            // A patient missing from the cache gets a blank row carrying only the user id, so the
            // mapping below still runs and yields a detail object with empty fields.
            SessionPatientInfoTable patient = new DaoUtils().getSessionPatientInfoDao().getPatient(cloudUserId);
            if (patient == null) {
                patient = new SessionPatientInfoTable();
                patient.setCloudUserId(cloudUserId);
            }
            return patient;
        }).flatMap(patient -> {
            PatientDetailInfo detailInfo = new PatientDetailInfo();
            detailInfo.cloudUserId = cloudUserId;
            detailInfo.patientName = patient.getName();
            detailInfo.age = patient.getAge();
            detailInfo.avatar = patient.getAvatar();
            detailInfo.gender = patient.getGender();
            // Puts the cached values on screen before the network call, so the screen shows
            // something even when the request fails.
            viewModel.setPatientInfo(detailInfo);
            // On any request error the chain emits a response that wraps the very object already
            // in the view model. The next step uses that to skip its update instead of failing the
            // whole load.
            return executeAndCheckAPI(getApi().getPatientInfo(cloudUserId)).onErrorReturn(throwable -> new PatientDetailRes(viewModel.getPatientInfo()));
        }).flatMap(res -> {
            // The identity check separates fresh server data from the error fallback. With a
            // fallback, res.data is the same object as the view model's info, so nothing is stored
            // or posted. A real response carries a new object and goes on to be saved.
            if (res.data != null && res.data != viewModel.getPatientInfo()) {
                PatientDetailInfo data = res.data;
                data.cloudUserId = this.cloudUserId;
                // Labels and tenant id come from the top level of the response, not from data, so
                // they are copied onto the detail object kept by the view model.
                data.labelList = res.labelSimpleDtos;
                data.tenantId = res.tenantId;
                SessionPatientInfoTable patient = new SessionPatientInfoTable();
                patient.setAge(data.age);
                patient.setAvatar(data.avatar);
                patient.setCloudUserId(viewModel.getCloudUserId());
                patient.setGender(data.gender);
                patient.setName(data.patientName);
                patient.setPhone(data.phone);
                // Refreshes the cached row, so the next getPatientInfo shows these values before
                // its own request returns.
                new DaoUtils().getSessionPatientInfoDao().insertOrUpdate(patient);
                // Only the status "1" counts as blocked. Any other value, including null,
                // unblocks.
                setIsBlock("1".equals(data.blacklistStatus));
                setPatientDetailInfo(data);
                UpdateBlacklistIconEvent event = new UpdateBlacklistIconEvent(cloudUserId, "1".equals(data.blacklistStatus));
                EventBus.getDefault().post(event);
                EventBus.getDefault().post(new UpdatePatientInfoEvent(data));
            }
            // Always emits true, whatever happened above, so loadData's concat continues on to the
            // patient list.
            return Observable.just(true);
        });
    }

    public void setPatientDetailInfo(PatientDetailInfo info) {
        viewModel.setPatientInfo(info);
    }

    public Observable<Boolean> loadCloudPatientList() {
        // A failed request becomes an empty response, so a network error leaves the current list
        // untouched instead of ending loadData.
        return executeAndCheckAPI(getApi().listCloudPatient(cloudUserId))
                .onErrorReturn(throwable -> new ListCloudPatientRes())
                .flatMap(res -> {
                    // An empty or missing list is ignored, keeping the previous one. Otherwise
                    // each record is stamped with this user id before it replaces the list.
                    if (ListUtils.isNotEmpty(res.getList())) {
                        for (CloudPatientModel m : res.getList()) {
                            m.setCloudUserId(cloudUserId);
                        }
                        viewModel.setCloudPatientList(res.getList());
                    }
                    return Observable.just(true);
                });
    }

    /**
     * Removing someone from the blacklist runs at once, while adding requires confirmation.
     */
    public void onClickAddBlack() {
        if (viewModel.isBlock()) {
            new AddBlackListTask(getContext(), viewModel.getCloudUserId(), false).execute();
        } else {
            DialogUtil.showConfirmTips(getContext(), "加入黑名单，您将不再收到对方新的咨询或者评论，确认将对方加入黑名单吗？", new DialogOnClickListener() {
                @Override
                public void onClick(View view, int which) {
                    if (which == TipContentDialog.CONFIRM) {
                        new AddBlackListTask(getContext(), viewModel.getCloudUserId(), true).execute();
                    }
                }
            });
        }
    }

    public void setHideBottom(boolean hideBottom) {
        viewModel.setHideBottom(hideBottom);
    }

    public void setIsBlock(boolean isBlock) {
        viewModel.setBlock(isBlock);
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
        viewModel.setCloudUserId(cloudUserId);
    }

    /**
     * Does nothing until the cloud patient list has entries. Picking an item goes to
     * onPatientFocus.
     */
    public void onClickFocus(View view) {
        if (ListUtils.isNotEmpty(viewModel.getCloudPatientList())) {
            new PatientSelectPopView(context)
                    .refreshList(viewModel.getCloudPatientList())
                    .setShowFocus(true)
                    .setOnItemClickListener(this::onPatientFocus)
                    .show(view);
        }
    }

    public void onClickLabel(View view) {
        if (ListUtils.isNotEmpty(viewModel.getCloudPatientList())) {
            // Only records marked as followed are offered for labelling. If none are, no popup
            // appears.
            List<CloudPatientModel> cloudPatientModels = new ArrayList<>();
            for (CloudPatientModel model : viewModel.getCloudPatientList()) {
                if (model.isFocus()) {
                    cloudPatientModels.add(model);
                }
            }
            if (ListUtils.isNotEmpty(cloudPatientModels)) {
                new PatientSelectPopView(context)
                        .refreshList(cloudPatientModels)
                        .setOnItemClickListener(model -> {
                            // With user id u1, tenant t1 and record p1 this yields
                            // cloudUserId=u1&tenantId=t1&cloudPatientId=p1, appended after a
                            // question mark to the label page address.
                            String url = String.format("cloudUserId=%s&tenantId=%s&cloudPatientId=%s", viewModel.getCloudUserId(), viewModel.getPatientInfo().tenantId, model.getCloudPatientId());
                            url = H5Config.getHRLabel() + "?" + url;
                            new NavigationComponent(getContext()).goX5WebActivityWithToken(url, new Bundle(), new ActivityResultComponent.OnActivityListener() {
                                @Override
                                public void onActivityResult(Map<String, Object> params) {
                                    // Reloads the list when the page returns, so label changes
                                    // made there show up. The result is not observed.
                                    loadCloudPatientList().subscribe();
                                }
                            });
                        }).show(view);
            }
        }
    }

    /**
     * The selection is stored even for a blocked patient, but the view is only told about it when
     * the patient is not blocked.
     */
    public void onSelectCloudPatient(CloudPatientModel model) {
        viewModel.setSelectCloudPatientModel(model);
        if (!viewModel.isBlock()) {
            getView().onSelectCloudPatient(model);
        }
    }

    public void loadData() {
        // concat subscribes to loadCloudPatientList only after getPatientInfo completes, so
        // onComplete sees both results. The emitted booleans carry no information and are ignored.
        Observable.concat(getPatientInfo(), loadCloudPatientList()).subscribe(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean aBoolean) {
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // Both loaders turn request errors into fallbacks, so errors reaching here come
                // from the other steps, such as the local database.
                getView().showErrorToast(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                if (viewModel.getPatientInfo() != null) {
                    // With no records from the server, a record is built from the patient info,
                    // appended, and pushed back through the setter so the view refreshes. It
                    // becomes the selection. This relies on the view model returning a list that
                    // can be appended to.
                    if (ListUtils.isEmpty(viewModel.getCloudPatientList())) {
                        CloudPatientModel cloudPatientModel = new CloudPatientModel(viewModel.getPatientInfo());
                        viewModel.getCloudPatientList().add(cloudPatientModel);
                        viewModel.setCloudPatientList(viewModel.getCloudPatientList());
                        onSelectCloudPatient(cloudPatientModel);
                    } else {
                        String healthcardNo = viewModel.getPatientInfo().healthcardNo;
                        String cloudPatientId = viewModel.getPatientInfo().cloudPatientId;
                        // Selection order is: the default id, then the patient info's
                        // cloudPatientId, then a health card match, then the first record. The
                        // loops do not stop at a match, so with duplicate keys the last matching
                        // record ends up selected.
                        if (!TextUtils.isEmpty(defaultCloudPatientId)) {
                            for (CloudPatientModel item : viewModel.getCloudPatientList()) {
                                if (defaultCloudPatientId.equals(item.getCloudPatientId())) {
                                    onSelectCloudPatient(item);
                                }
                            }
                        }
                        // Later rules run only while nothing is selected. A selection left over
                        // from an earlier load also stops them.
                        if (viewModel.getSelectCloudPatientModel() == null && !TextUtils.isEmpty(cloudPatientId)) {
                            for (CloudPatientModel item : viewModel.getCloudPatientList()) {
                                if (cloudPatientId.equals(item.getCloudPatientId())) {
                                    onSelectCloudPatient(item);
                                }
                            }
                        }
                        if (viewModel.getSelectCloudPatientModel() == null && !TextUtils.isEmpty(healthcardNo)) {
                            for (CloudPatientModel item : viewModel.getCloudPatientList()) {
                                if (healthcardNo.equals(item.getHealthCardNum())) {
                                    onSelectCloudPatient(item);
                                }
                            }

                        }
                        // If no rule matched, falls back to the first record. The list is known to
                        // be non-empty in this branch.
                        if (viewModel.getSelectCloudPatientModel() == null) {
                            onSelectCloudPatient(viewModel.getCloudPatientList().get(0));
                        }
                    }

                } else {
                    // With no patient info, falls back to the first record when there is one.
                    // Otherwise nothing is selected.
                    if (ListUtils.isNotEmpty(viewModel.getCloudPatientList())) {
                        onSelectCloudPatient(viewModel.getCloudPatientList().get(0));
                    }
                }
            }
        });
    }

    public void setDefaultCloudPatientId(String cloudPatientId) {
        this.defaultCloudPatientId = cloudPatientId;
    }

    public void onPatientFocus(CloudPatientModel model) {
        int operateType = 1;
        boolean isCancel = false;
        // Unfollowed records, and those whose focus status is Patient_Focus, get operateType 0 and
        // are sent at once. Every other status is a cancel, which keeps operateType 1 and asks for
        // confirmation first.
        if (model.getFocusStatus() == PatientFocusStatus.UnFocus.getStatus() || model.getFocusStatus() == PatientFocusStatus.Patient_Focus.getStatus()) {
            isCancel = false;
            operateType = 0;
        } else {
            isCancel = true;
        }
        if (isCancel) {
            // Copies to effectively final locals so the anonymous dialog listener can capture
            // them.
            int finalOperateType = operateType;
            boolean finalIsCancel = isCancel;
            DialogUtil.showConfirmTips(getContext(), "是否确认取消关注？", new DialogOnClickListener() {
                @Override
                public void onClick(View view, int which) {
                    if (which == TipContentDialog.CONFIRM) {
                        changeFocus(model, finalOperateType, finalIsCancel);
                    }
                }
            });
        } else {
            changeFocus(model, operateType, isCancel);
        }

    }

    /**
     * Every path calls hideLoading after showLoading. The follow status applied afterwards is the
     * one the server returns, not one computed here.
     */
    private void changeFocus(CloudPatientModel patientModel, int operateType, boolean isCancel) {
        getView().showLoading();
        PatientAttentionReq patientAttentionReq = new PatientAttentionReq();
        patientAttentionReq.cloudUserId = cloudUserId;
        patientAttentionReq.operateType = operateType;
        patientAttentionReq.cloudPatientId = patientModel.getCloudPatientId();
        RequestBody body = NetUtils.generateRequestBody(patientAttentionReq);
        executeAPI(getApi().setAttention(body), new BaseSubscriber<SetAttentionRes, IPatientInfoView>() {
            @Override
            protected void onSuccess(SetAttentionRes response) {
                PatientInfoPresenter.this.getView().hideLoading();
                PatientInfoPresenter.this.getView().showToast(response.getResultDesc());
                // Uses the status from the response rather than guessing it from operateType, so
                // the list shows whatever state the server settled on.
                updateFocusStatus(patientModel, response.focusStatus);
                new DaoUtils().getFocusPatientDao();
            }

            @Override
            protected void onFailure(int code, String message) {
                PatientInfoPresenter.this.getView().hideLoading();
                PatientInfoPresenter.this.getView().showErrorToast(message);
            }
        });
    }

    private void updateFocusStatus(CloudPatientModel patientModel, int focusStatus) {
        // The record is changed in place. The same list is then set again only so that the view
        // model notifies the bound views.
        patientModel.setFocusStatus(focusStatus);
        viewModel.setCloudPatientList(viewModel.getCloudPatientList());
    }
}
