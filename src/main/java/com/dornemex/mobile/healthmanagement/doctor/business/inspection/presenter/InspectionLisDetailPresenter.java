/*
 * Loads the lis detail for one inspection, fills in missing ids, and keeps its specimen and
 * exam-method lists plus a selected specimen for the view. getLisListData fills placeholder ids
 * and names on the server data, copies it into the two lists, then picks a default specimen and
 * exam method unless user_mode is "edit", and only then passes the data on. setCollect sends a
 * favourite on/off request on its own. setUser_mode should be called before getLisListData so that
 * the edit check sees it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionLisDetailView;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionExamMethodXmlInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionLisModel;
import com.dornemex.mobile.healthmanagement.model.request.inspection.SetCollectionReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetLisDetailRes;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * @desc: lis 的presenter
 */
public class InspectionLisDetailPresenter extends BasePresenter<IInspectionLisDetailView> {

    /**
     * 标本信息
     */
    private List<InspectionLisModel> specimen_data = new ArrayList<>();

    /**
     * 采集方法信息
     */
    private List<InspectionExamMethodXmlInfo> exam_data = new ArrayList<>();

    /**
     * The specimen currently chosen. It is set to the first specimen after each load unless
     * user_mode is "edit"; otherwise it keeps whatever the view last passed to setSelect_data.
     */
    private InspectionLisModel select_data;


    /**
     * Only compared with "edit". Null or any other value is treated as not editing.
     */
    private String user_mode;

    public InspectionLisDetailPresenter(IInspectionLisDetailView view, Context context) {
        super(view, context);
    }

    /**
     * 获取lis详情
     */
    public void getLisListData(String inspectionId, String resultType) {
        // Every showLoading here is matched by hideLoading in both onSuccess and onFailure.
        getView().showLoading();
        BaseSubscriber<BaseDataResponse<GetLisDetailRes>, IInspectionLisDetailView> subscriber =
                new BaseSubscriber<BaseDataResponse<GetLisDetailRes>, IInspectionLisDetailView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<GetLisDetailRes> baseDataResponse) {
                        InspectionLisDetailPresenter.this.getView().hideLoading();
                        GetLisDetailRes data = baseDataResponse.getData();
                        // give specimens without an id a default id and name
                        for (int i = 0; data.getInspectionDirectoryInfo() != null && i < data.getInspectionDirectoryInfo().size(); i++) {
                            InspectionLisModel inspection = data.getInspectionDirectoryInfo().get(i);
                            if (TextUtils.isEmpty(inspection.getLisSampleId())) {
                                // The id joins inspectionId and the list index, so placeholders
                                // stay distinct within one response. For example, inspectionId
                                // "A1" at index 2 gives "lis_default_id_A1_2".
                                inspection.setLisSampleId("lis_default_id_" + inspectionId + "_" + i);
                                inspection.setLisSampleName("默认标本");
                            }
                        }
                        // give exam methods without an id a default id and name
                        for (int i = 0; data.getExamMethodXmlInfo() != null && i < data.getExamMethodXmlInfo().size(); i++) {
                            InspectionExamMethodXmlInfo inspection = data.getExamMethodXmlInfo().get(i);
                            if (TextUtils.isEmpty(inspection.getExamMethodId())) {
                                inspection.setExamMethodId("lis_examMethod_default_id_" + inspectionId + "_" + i);
                                inspection.setExamMethod("默认采集方法");
                            }
                        }
                        // Clearing before adding makes each load replace the lists rather than
                        // append to them. The list objects themselves never change, so callers
                        // holding the getter results see the new contents.
                        specimen_data.clear();
                        exam_data.clear();
                        if( ListUtils.isNotEmpty(data.getExamMethodXmlInfo())){
                            exam_data.addAll(data.getExamMethodXmlInfo());
                        }
                        if( ListUtils.isNotEmpty(data.getInspectionDirectoryInfo())){
                            specimen_data.addAll(data.getInspectionDirectoryInfo());
                        }
                        // The server's default pair is used only when both its id and name are
                        // non-empty; otherwise the first exam method is used. Because of the loop
                        // above, that first method always has an id. With no exam methods, the
                        // specimen keeps whatever default it arrived with.
                        if (specimen_data.size() > 0 && !"edit".equals(user_mode)) {
                            select_data = specimen_data.get(0);
                            String defaultExamMethodId = data.getDefaultExamMethodId();
                            String defaultExamMethod = data.getDefaultExamMethod();
                            if (!StringUtils.isEmpty(defaultExamMethodId) && !StringUtils.isEmpty(defaultExamMethod)) {
                                select_data.setDefaultExamMethodId(defaultExamMethodId);
                                select_data.setDefaultExamMethod(defaultExamMethod);
                            } else if (exam_data != null && exam_data.size() > 0) {
                                InspectionExamMethodXmlInfo inspectionExamMethodXmlInfo = exam_data.get(0);
                                select_data.setDefaultExamMethodId(inspectionExamMethodXmlInfo.getExamMethodId());
                                select_data.setDefaultExamMethod(inspectionExamMethodXmlInfo.getExamMethod());
                            }
                        }
                        // The view gets the same objects that were just modified, so their
                        // placeholder ids and the chosen default method are visible there too.
                        InspectionLisDetailPresenter.this.getView().getLisDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        InspectionLisDetailPresenter.this.getView().hideLoading();
                        InspectionLisDetailPresenter.this.getView().showErrorToast(message);
                    }
                };

        // inspectionId serves both as the request key and as part of every placeholder id built in
        // onSuccess.
        executeAPI(getApi().inspectionLisDetail(inspectionId,resultType), subscriber);

    }

    /**
     * 加入或取消收藏
     **/
    public void setCollect(String sampleNumber, String inspectionNumber, String inspectionType, int isCollect, String directoryCode) {
        // inspectionNumber is sent as the request's inspection name, and sampleNumber as its
        // inspection id. isCollect travels as the status and comes back unchanged to
        // setCollectSuccess.
        getView().showLoading();
        SetCollectionReq req = new SetCollectionReq();
        req.setInspectionName(inspectionNumber);
        req.setInspectionId(sampleNumber);
        req.setInspectionType(inspectionType);
        req.setStatus(isCollect);
        req.setDetailType(directoryCode);
        BaseSubscriber<BaseDataResponse<InspectionInfo>, IInspectionLisDetailView> subscriber =
                new BaseSubscriber<BaseDataResponse<InspectionInfo>, IInspectionLisDetailView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<InspectionInfo> baseDataResponse) {
                        InspectionLisDetailPresenter.this.getView().hideLoading();
                        // A response with any other result code still hides the loading indicator
                        // but tells the view nothing.
                        if (baseDataResponse.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                            InspectionLisDetailPresenter.this.getView().setCollectSuccess(isCollect);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        InspectionLisDetailPresenter.this.getView().hideLoading();
                        // Failures here use showToast, not the showErrorToast used by
                        // getLisListData.
                        InspectionLisDetailPresenter.this.getView().showToast(message);
                    }
                };
        RequestBody body = NetUtils.generateRequestBody(req);
        executeAPI(getApi().inspectionCollect(body), subscriber);
    }

    public InspectionLisModel getSelect_data() {
        return select_data;
    }

    public void setSelect_data(InspectionLisModel inspectionLisModel) {
        this.select_data = inspectionLisModel;
    }

    /**
     * Returns the live list that getLisListData refills, not a copy.
     */
    public List<InspectionLisModel> getSpecimen_data() {
        return specimen_data;
    }

    public void setUser_mode(String user_mode) {
        this.user_mode = user_mode;
    }

    public List<InspectionExamMethodXmlInfo> getExam_data() {
        return exam_data;
    }
}
