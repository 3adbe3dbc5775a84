/*
 * Drives a diagnosis search screen. Keyword searches go to the API in pages of 20, optionally
 * debounced by 500 ms, and results reach the view as a fresh list, an appended page or an empty
 * state. Selected diagnoses live in an insertion-ordered map keyed by disease id, so each disease
 * appears once and getSelected returns them in selection order. A new search disposes the previous
 * subscriber, so only the latest response reaches the view. Recently used diagnoses and search
 * history are read and written through local DAOs.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.DiagnosisActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IDiagnosisView;
import com.dornemex.mobile.healthmanagement.model.dto.DiagnosisDrugType;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.prescription.DiagnosisListRes;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DiagnosisPresenter extends BasePresenter<IDiagnosisView> {

    private BaseSubscriber searchSubscriber;
    /**
     * Adding a disease id that is already present replaces its entry but keeps its original
     * position in the order.
     */
    private LinkedHashMap<String, DiagnosisTable> selectDiagnose = new LinkedHashMap<>();
    private CountDownTimer countDownTimer;
    private String mType;
    private boolean isSearcnNow = true;
    private DiagnosisDrugType diseaseType = DiagnosisDrugType.ALL;
    private boolean insuranceDiseaseFlag;


    public DiagnosisPresenter(IDiagnosisView view, Context context) {
        super(view, context);
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    /**
     * A null list leaves the current selection untouched; a non-null list, even an empty one,
     * replaces it entirely.
     */
    public void setSelectDiagnose(List<DiagnosisTable> list) {
        if (list != null) {
            selectDiagnose.clear();
            for (DiagnosisTable diagnosisTable : list) {
                selectDiagnose.put(diagnosisTable.getDiseaseId(), diagnosisTable);
            }
        }
    }

    public void addSelectDiagnose(DiagnosisTable table) {
        selectDiagnose.put(table.getDiseaseId(), table);
    }

    public void removeSelectDiagnose(DiagnosisTable table) {
        selectDiagnose.remove(table.getDiseaseId());

    }

    public List<DiagnosisTable> getSelected() {
        // Returns a new list, so callers can reorder or shrink it without changing the selection.
        return new ArrayList<>(selectDiagnose.values());
    }

    public void searchDiagnosisByKeyword(String content, int page, boolean showLoading) {
        if (showLoading) {
            getView().showLoading();
        }
        // Disposing the pending subscriber keeps a slow earlier response from overwriting the
        // results for the newer keyword.
        if (searchSubscriber != null && !searchSubscriber.isDisposed()) {
            searchSubscriber.dispose();
        }
        searchSubscriber = new BaseSubscriber<BaseDataResponse<DiagnosisListRes>, IDiagnosisView>() {
            @Override
            protected void onSuccess(BaseDataResponse<DiagnosisListRes> baseDataResponse) {
                DiagnosisPresenter.this.getView().hideLoading();
                if (baseDataResponse.getData() != null) {
                    // Page 1 either replaces the list or shows the empty view; later pages always
                    // append whatever came back.
                    if (page == 1) {
                        if (ListUtils.isNotEmpty(baseDataResponse.getData().getDiagnosisList())) {
                            DiagnosisPresenter.this.getView().refreshList(baseDataResponse.getData().getDiagnosisList(), content);
                        } else {
                            DiagnosisPresenter.this.getView().showEmptyView(content);
                        }
                    } else {
                        DiagnosisPresenter.this.getView().appendList(baseDataResponse.getData().getDiagnosisList());
                    }
                } else {
                    DiagnosisPresenter.this.getView().showEmptyView(content);
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                DiagnosisPresenter.this.getView().showToast(msg);
                DiagnosisPresenter.this.getView().hideLoading();
            }
        };
        // The insurance flag is sent as true or null, never false. DiagnosisDrugType.ALL is sent
        // as null so no type filter is applied, while any other type sends its code.
        executeAPI(getApi().
                searchDiagnosisByKeyword(content, mType, insuranceDiseaseFlag ? true : null, diseaseType == DiagnosisDrugType.ALL ? null : diseaseType.getCode(), page, 20), searchSubscriber);
    }


    public boolean isSearcnNow() {
        return isSearcnNow;
    }

    public void startTimeSearch(String content) {
        stopTimer();
        // A 500 ms countdown works as a debounce: each call cancels the previous timer, so after a
        // burst of input only the last keyword searches page 1, without a loading indicator.
        countDownTimer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                searchDiagnosisByKeyword(content, 1, false);
            }
        };
        countDownTimer.start();

    }

    @Override
    public void destroy() {
        // Stopping the timer here prevents a pending debounced search from firing after the
        // presenter is destroyed.
        super.destroy();
        stopTimer();
    }
    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    public void addSearchHistory(String keyword) {
        new DaoUtils().getSearchHistoryDao().saveHistory(DiagnosisActivity.class.getSimpleName(), keyword);
    }

    public void setInsuranceDiseaseFlag(boolean insuranceDiseaseFlag) {
        this.insuranceDiseaseFlag = insuranceDiseaseFlag;
    }

    public void refreshFrequently(String type) {
        DaoUtils daoUtils = new DaoUtils();
        List<DiagnosisTable> list = daoUtils.getDiagnosisDao().queryRecentlyList(type);
        getView().refreshFrequently(list);
    }

    public void cleanFrequently(String type) {
        DaoUtils daoUtils = new DaoUtils();
        daoUtils.getDiagnosisDao().cleanRecentlyList(type);
        // Reloads after clearing so the view shows the now-empty recent list.
        refreshFrequently(type);
    }

    public void setDiseaseType(DiagnosisDrugType diseaseType) {
        this.diseaseType = diseaseType;
    }

    public DiagnosisDrugType getDiseaseType() {
        return diseaseType;
    }
}
