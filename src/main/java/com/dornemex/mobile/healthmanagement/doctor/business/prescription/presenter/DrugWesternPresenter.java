/*
 * Backs a western-drug picker. Keyword searches (debounced by 500 ms, 20 per page) and the
 * doctor's collected-drug list come from the API, while chosen drugs are kept in an
 * insertion-ordered map keyed by drug id. Before a result list reaches the view, any entry whose
 * id is already selected is replaced by the selected instance, so edits carry over to the rows
 * shown. Changing a quantity adds a drug to or removes it from the selection. Collect and
 * uncollect calls update the model, refresh the view and reload the collection list.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IDrugWesternView;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.prescription.DrugListRes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DrugWesternPresenter extends BasePresenter<IDrugWesternView> {

    private BaseSubscriber searchSubscriber;
    /**
     * Keyword of the latest requestDrugList call, starting empty; passed back to the view along
     * with page-1 results.
     */
    private String mLastSearchContent;
    /**
     * Taken from each successful search response that has data; false until the first such
     * response.
     */
    private boolean isDefaultUse;
    /**
     * Drug id to selected model; iteration order follows first selection, and replacing an entry
     * keeps its position.
     */
    private LinkedHashMap<String, DrugPrescriptionModel> selectDrugs;
    private CountDownTimer countDownTimer;
    private boolean hideManufacturer;

    public DrugWesternPresenter(IDrugWesternView view, Context context) {
        super(view, context);
        selectDrugs = new LinkedHashMap<>();
        mLastSearchContent = "";
    }

    /**
     * Null leaves both the selection and the view as they are. Any other list replaces the
     * selection, and the view is told to refresh its selected state.
     */
    public void setSelectDrugs(List<DrugPrescriptionModel> models) {
        if (models != null) {
            selectDrugs.clear();
            for (DrugPrescriptionModel drugPrescriptionModel : models) {
                selectDrugs.put(drugPrescriptionModel.getDrugId(), drugPrescriptionModel);
            }
            getView().refreshSelected(selectDrugs);
        }
    }

    /**
     * Swapping in the selected instance makes the row and the selection share one object. For
     * example, if drug A is selected with quantity 3, a search that returns a fresh A displays the
     * selected A with quantity 3. The list passed in is modified in place.
     */
    private void setSearchDrugs(List<DrugPrescriptionModel> drugPrescriptionModels, int page) {
        for (int i = 0; i < drugPrescriptionModels.size(); i++) {
            DrugPrescriptionModel drugPrescriptionModel = drugPrescriptionModels.get(i);
            if (selectDrugs.containsKey(drugPrescriptionModel.getDrugId())) {
                drugPrescriptionModels.set(i, selectDrugs.get(drugPrescriptionModel.getDrugId()));
            }
        }
        // An empty page 1 shows the empty view; later pages are appended even if empty, with the
        // page number passed along.
        if (page == 1) {
            if (drugPrescriptionModels.size() > 0) {
                getView().refreshSearchList(drugPrescriptionModels, mLastSearchContent);
            } else {
                getView().showEmptyView();
            }
        } else {
            getView().appendSearchList(drugPrescriptionModels, page);
        }
    }

    public void refreshSelectDrug(DrugPrescriptionModel drugPrescriptionModel) {
        // Quantity 0 means deselect: the model is reset with clearWestern and dropped from the
        // map. Any other quantity adds the drug or replaces its entry.
        if (drugPrescriptionModel.getQuantity() == 0) {
            drugPrescriptionModel.clearWestern();
            selectDrugs.remove(drugPrescriptionModel.getDrugId());
        } else {
            selectDrugs.put(drugPrescriptionModel.getDrugId(), drugPrescriptionModel);
        }
        // In both cases the selected summary is refreshed first, then the single row for this
        // drug.
        getView().refreshSelected(selectDrugs);
        getView().refreshItem(drugPrescriptionModel);

    }

    public void removeAllDrugs() {
        // Each selected model is reset and its row redrawn before the map is emptied, because
        // after clear these models can no longer be reached from here.
        for (Map.Entry<String, DrugPrescriptionModel> entry : selectDrugs.entrySet()) {
            DrugPrescriptionModel model = entry.getValue();
            model.clearWestern();
            getView().refreshItem(model);
        }
        selectDrugs.clear();
        getView().refreshSelected(selectDrugs);
    }


    public List<DrugPrescriptionModel> getSelectDrugs() {
        return new ArrayList<>(selectDrugs.values());
    }

    public void requestDrugList(String keyWords, int page) {
        // Recorded before the request starts; since any earlier subscriber is disposed, page-1
        // results are always paired with this keyword.
        mLastSearchContent = keyWords;
        if (searchSubscriber != null && !searchSubscriber.isDisposed()) {
            searchSubscriber.dispose();
        }
        searchSubscriber = new BaseSubscriber<BaseDataResponse<DrugListRes>, IDrugWesternView>() {
            @Override
            protected void onSuccess(BaseDataResponse<DrugListRes> drugListResBaseDataResponse) {
                // A response with null data still hides loading but changes neither the flag nor
                // the list.
                if (drugListResBaseDataResponse.getData() != null) {
                    isDefaultUse = drugListResBaseDataResponse.getData().isDefaultUse();
                    setSearchDrugs(drugListResBaseDataResponse.getData().getDrugList(), page);
                }
                DrugWesternPresenter.this.getView().hideLoading();
            }

            @Override
            protected void onFailure(int code, String msg) {
                DrugWesternPresenter.this.getView().onFailure(code, msg);
                DrugWesternPresenter.this.getView().hideLoading();
            }
        };
        executeAPI(getApi().searchDrugListByKeyword(keyWords, page, 20), searchSubscriber);
    }

    public void startTimeSearch(String keyWords) {
        stopTimer();
        // Each call restarts the 500 ms timer, so a burst of keystrokes triggers one page-1 search
        // for the last keyword.
        countDownTimer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                requestDrugList(keyWords, 1);
            }
        };
        countDownTimer.start();
    }

    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public String getLastSearchContent() {
        return mLastSearchContent;
    }

    /**
     * Fetches the collected drugs for the app's doctor open id and merges in selected instances
     * the same way as search results. A failure only hides loading and shows no message.
     */
    public void requsetCollectDrug() {
        getView().showLoading();
        String doctorOpenId = HealthMgmtApplication.getApp().getDoctorOpenId();
        executeAPI(getApi().getDrugCollection(doctorOpenId), new BaseSubscriber<BaseDataResponse<DrugListRes>, IDrugWesternView>() {
            @Override
            protected void onSuccess(BaseDataResponse<DrugListRes> drugListResBaseDataResponse) {
                DrugWesternPresenter.this.getView().hideLoading();
                if (drugListResBaseDataResponse.getData() != null) {
                    List<DrugPrescriptionModel> drugList = drugListResBaseDataResponse.getData().getDrugList();
                    for (int i = 0; i < drugList.size(); i++) {
                        DrugPrescriptionModel drugPrescriptionModel = drugList.get(i);
                        if (selectDrugs.containsKey(drugPrescriptionModel.getDrugId())) {
                            drugList.set(i, selectDrugs.get(drugPrescriptionModel.getDrugId()));
                        }
                    }
                    DrugWesternPresenter.this.getView().refreshCollectList(drugList);
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                DrugWesternPresenter.this.getView().hideLoading();
            }
        });
    }

    public void collectDrug(DrugPrescriptionModel drugModel) {
        getView().showLoading();
        String doctorOpenId = HealthMgmtApplication.getApp().getDoctorOpenId();
        executeAPI(getApi().saveDrugCollection(doctorOpenId, drugModel.getDrugId()), new BaseSubscriber<BaseResponse, IDrugWesternView>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                DrugWesternPresenter.this.getView().hideLoading();
                drugModel.setCollected(true);
                // Only a drug that is already selected is put back, which keeps it selected;
                // collecting never adds an unselected drug to the selection.
                if (selectDrugs.containsKey(drugModel.getDrugId())) {
                    selectDrugs.put(drugModel.getDrugId(), drugModel);
                }
                DrugWesternPresenter.this.getView().refreshItem(drugModel);
                DrugWesternPresenter.this.getView().refreshCollect(drugModel);
                // Reloads the collection list so it includes the new drug. This starts its own
                // request, which shows loading again right after it was hidden above.
                requsetCollectDrug();
                DrugWesternPresenter.this.getView().showSuccessToast("收藏成功");
            }

            @Override
            protected void onFailure(int code, String msg) {
                DrugWesternPresenter.this.getView().hideLoading();
                DrugWesternPresenter.this.getView().showErrorToast("收藏失败");
            }
        });
    }

    public void cancelCollectDrug(DrugPrescriptionModel drugModel) {
        getView().showLoading();
        String doctorOpenId = HealthMgmtApplication.getApp().getDoctorOpenId();
        executeAPI(getApi().cancelDrugCollection(doctorOpenId, drugModel.getDrugId()), new BaseSubscriber<BaseResponse, IDrugWesternView>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                DrugWesternPresenter.this.getView().hideLoading();
                drugModel.setCollected(false);
                // Mirrors collectDrug with the collected flag cleared, and the collection list is
                // then reloaded from the server.
                if (selectDrugs.containsKey(drugModel.getDrugId())) {
                    selectDrugs.put(drugModel.getDrugId(), drugModel);
                }
                DrugWesternPresenter.this.getView().refreshItem(drugModel);
                DrugWesternPresenter.this.getView().refreshCollect(drugModel);
                requsetCollectDrug();
                DrugWesternPresenter.this.getView().showToast("取消收藏成功");

            }

            @Override
            protected void onFailure(int code, String msg) {
                DrugWesternPresenter.this.getView().hideLoading();
                DrugWesternPresenter.this.getView().showToast("取消收藏失败");
            }
        });
    }

    public boolean isDefaultUse() {
        return isDefaultUse;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels any pending debounced search so it cannot reach the view after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setHideManufacturer(boolean hideManufacturer) {
        this.hideManufacturer = hideManufacturer;
    }

    public boolean getHideManufacturer() {
        return hideManufacturer;
    }
}
