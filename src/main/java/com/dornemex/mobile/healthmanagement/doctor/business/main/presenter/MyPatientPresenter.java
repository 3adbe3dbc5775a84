package com.dornemex.mobile.healthmanagement.doctor.business.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.FocusPatientTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.database.mypatient.IFocusPatientDao;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.IMyPatientView;
import com.dornemex.mobile.healthmanagement.model.request.mypatient.MyPatientReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.patient.CloudPatientListRes;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.util.List;

public class MyPatientPresenter extends BasePresenter<IMyPatientView> {

    private IFocusPatientDao patientDao;
    private BaseSubscriber baseSubscriber;

    public MyPatientPresenter(IMyPatientView view, Context context) {
        super(view, context);
        patientDao = new DaoUtils().getFocusPatientDao();
    }

    public void requestMyPatientList() {
        MyPatientReq rq = new MyPatientReq();
        if (baseSubscriber != null && !baseSubscriber.isDisposed()) {
            baseSubscriber.dispose();
        }
        baseSubscriber = new BaseSubscriber<BaseDataResponse<CloudPatientListRes>, IMyPatientView>() {
            @Override
            protected void onSuccess(BaseDataResponse<CloudPatientListRes> response) {
                if (response.getData() != null && ListUtils.isNotEmpty(response.getData().getPatientsDto().getUserDtos())) {
                    List<FocusPatientTable> list = response.getData().getPatientsDto().getUserDtos();
                    patientDao.saveMyFocusPatients(list);
                }
                loadFromDb("");
                MyPatientPresenter.this.getView().hideLoading();
            }

            @Override
            protected void onFailure(int code, String message) {
                MyPatientPresenter.this.getView().hideLoading();
                MyPatientPresenter.this.getView().showErrorToast(message);
            }
        };
        executeAPI(getApi().getCloudPatientList(HealthMgmtApplication.getApp().getToken(), NetUtils.generateRequestBody(rq)),
                baseSubscriber);
    }

    public void init() {
        loadFromDb("");
    }

    public void loadFromDb(String queryName) {
        if (!TextUtils.isEmpty(queryName)) {
            getView().refreshSearchList(patientDao.quearyByKeyword(queryName));
        } else {
            getView().refreshList(patientDao.queryImportmentFocus(), patientDao.quearyFocus());
        }
    }
}
