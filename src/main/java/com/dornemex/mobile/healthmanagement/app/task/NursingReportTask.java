/*
 * Uploads nursing check-in location records for one order and updates the local check-in store
 * according to the outcome. The model constructor builds a single record from the order id and
 * current location. The list constructor takes a prepared batch and turns off the error toast. On
 * success, handleSubmitSuccess receives the same order id and records that were sent.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.greendao.NursingCheckInTable;
import com.dornemex.mobile.healthmanagement.component.nursing.NursingLbsReportComponent;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.database.nursing.INursingCheckInDao;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.eventbus.NursingCheckInEvent;
import com.dornemex.mobile.healthmanagement.eventbus.X5WebViewReloadEvent;
import com.dornemex.mobile.healthmanagement.model.request.nursing.NursingSaveTravelReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class NursingReportTask extends BackgroundTask<BaseResponse> {

    private String orderId;
    /**
     * Both constructors fill this fresh list, so later changes to a caller's list do not alter
     * what is sent or passed to the DAO.
     */
    private List<NursingCheckInTable> checkInTables = new ArrayList<>();
    private INursingCheckInDao dao;

    public NursingReportTask(Context context, NursingModel nursingModel) {
        super(context);
        this.orderId = nursingModel.getOrderId();
        checkInTables.add(new NursingCheckInTable(nursingModel.getOrderId(), nursingModel.getMyLocation()));
        dao = new DaoUtils().getNursingCheckInDao();
    }

    public NursingReportTask(Context context, String orderId, List<NursingCheckInTable> checkInTables) {
        super(context);
        setShowErrorToast(false);
        this.orderId = orderId;
        this.checkInTables.addAll(checkInTables);
        dao = new DaoUtils().getNursingCheckInDao();
    }

    @Override
    public Observable<BaseResponse> create() {
        NursingSaveTravelReq req = new NursingSaveTravelReq(orderId);
        req.setTravelList(checkInTables);
        RequestBody requestBody = NetUtils.generateRequestBody(req);
        return getApi().nursingSaveTravel(requestBody);
    }

    @Override
    public void handleResult(BaseResponse result) {
        dao.handleSubmitSuccess(orderId, checkInTables);
    }

    @Override
    protected void onErrorOtherCode(BaseResponse result) {
        // Code 100999 shows the server's description as a success toast, posts a check-in event
        // and reloads this order's nursing detail page in the web view. Code 100998 marks the
        // order complete locally and stops location reporting for it. Any other code does nothing
        // here.
        if (result.getResultCode() == 100999) {
            showSuccessToast(result.getResultDesc());
            EventBus.getDefault().post(new NursingCheckInEvent());
            EventBus.getDefault().post(new X5WebViewReloadEvent(H5Link.getNursingDetailUrl(orderId)));
        } else if (result.getResultCode() == 100998) {
            dao.handleOrderComplete(orderId);
            NursingLbsReportComponent.getInstance().stop(orderId);
        }
    }
}
