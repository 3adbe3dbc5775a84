/*
 * Loads and deletes the doctor's medical-record templates for an IEmrTemplateView. Each request
 * shows the loading indicator and runs through executeAPI with a BaseSubscriber. Both the success
 * and failure callbacks hide the indicator before passing results or errors back to the view. A
 * page counter is kept alongside: refreshData resets it to 1, loadMoreData moves it on by one, and
 * each then reloads the list through initData.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.view.IEmrTemplateView;
import com.dornemex.mobile.healthmanagement.model.dto.EmrTmpModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.base.BaseObjResponse;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmrTemplatePresenter extends BasePresenter<IEmrTemplateView> {

    private int page = 1;
    private int pageSize = 10;

    public EmrTemplatePresenter(IEmrTemplateView view, Context context) {
        super(view, context);
    }

    public void initData() {
        getView().showLoading();
        // Unlike deleteTmpData, this success path does not check the result code; any data without
        // a parsable templateList array ends in the catch below.
        executeAPI(getApi().getEmrTemplateList(), new BaseSubscriber<BaseObjResponse, IEmrTemplateView>() {
            @Override
            protected void onSuccess(BaseObjResponse result) {
                EmrTemplatePresenter.this.getView().hideLoading();
                // If the data has no "templateList" array or cannot be parsed, the list is not
                // refreshed and an error message is shown.
                try {
                    JSONObject jsonObject = new JSONObject(result.data.toString());
                    JSONArray templateList = jsonObject.getJSONArray("templateList");
                    List<EmrTmpModel> emrTmpModels = GsonUtils.getGsonList(templateList.toString(), EmrTmpModel.class);
                    EmrTemplatePresenter.this.getView().refreshListView(emrTmpModels);
                } catch (Exception e) {
                    EmrTemplatePresenter.this.getView().showErrorToast("加载失败，请稍后再试");
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                EmrTemplatePresenter.this.getView().hideLoading();
                EmrTemplatePresenter.this.getView().showErrorToast(msg);
            }
        });
    }


    /**
     * 调用删除模板接口
     *
     * @param list 要删除的模板
     * @param type 原样回传给deleteTmpDataResponse
     */
    public void deleteTmpData(List<EmrTmpModel> list, int type) {
        // Only the template ids are sent, in the same order as list.
        List<String> delList = new ArrayList<>();
        for (EmrTmpModel model : list) {
            delList.add(model.getTemplateId());
        }
        getView().showLoading();
        executeAPI(getApi().deleteEmrTemplate(NetUtils.generateRequestBody(delList, true)), new BaseSubscriber<BaseDataResponse, IEmrTemplateView>() {
            @Override
            protected void onSuccess(BaseDataResponse result) {
                EmrTemplatePresenter.this.getView().hideLoading();
                // Any result code other than success counts as a failed delete: its description is
                // shown and deleteTmpDataResponse gets false together with the caller's type.
                if (result.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                    EmrTemplatePresenter.this.getView().deleteTmpDataResponse(true, type);
                } else {
                    EmrTemplatePresenter.this.getView().showToast(result.getResultDesc());
                    EmrTemplatePresenter.this.getView().deleteTmpDataResponse(false, type);
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                EmrTemplatePresenter.this.getView().hideLoading();
                // Network failures show a fixed message rather than msg, and still report false
                // with the caller's type.
                EmrTemplatePresenter.this.getView().showErrorToast("提交失败，请稍后再试");
                EmrTemplatePresenter.this.getView().deleteTmpDataResponse(false, type);
            }
        });
    }

    public void refreshData() {
        // Example: after two loadMoreData calls the page is 3, and this puts it back to 1 before
        // reloading.
        page = 1;
        initData();
    }

    public void loadMoreData() {
        page++;
        initData();
    }

    public int getPage() {
        return page;
    }
}
