/*
 * Loads a PACS inspection detail from the API, gives every body-part entry and check-method entry
 * an id and a name, and keeps the body list in data. It also indexes the returned detail items by
 * "bodyId|methodId" in subItemsMap. syncSubItems later walks an edited body list and pulls the
 * matching items from that index, so it returns nothing until getPacsListData has succeeded.
 * setCollect sends a collection-status change and passes the status back to the view on success.
 * link_map and isEditModel are plain state that the view reads and writes.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionPacsDetailView;
import com.dornemex.mobile.healthmanagement.model.dto.CheckMethodInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsBodyModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsItemDetailModel;
import com.dornemex.mobile.healthmanagement.model.request.inspection.SetCollectionReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetPacsDetailRes;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class InspectionPacsDetailPresenter extends BasePresenter<IInspectionPacsDetailView> {

    /**
     * Body-part list from the last successful load; it is cleared in place on each success, and
     * getData hands out this same list object.
     */
    private List<InspectionPacsBodyModel> data;
    /**
     * Never filled by this class; callers supply it through setLink_map, typically from
     * changeLink_map.
     */
    private LinkedHashMap<String, InspectionPacsBodyModel> link_map;

    private boolean isEditModel;//检验单是否处于编辑模式
    /**
     * Keys have the form checkPartyId + "|" + checkMethodId, and the map is rebuilt on every
     * successful load.
     */
    private Map<String, InspectionPacsItemDetailModel> subItemsMap;//map根据部位和方法的id记录相应的检验单项

    public InspectionPacsDetailPresenter(IInspectionPacsDetailView view, Context context) {
        super(view, context);
        data = new ArrayList<>();
        link_map = new LinkedHashMap<>();
        subItemsMap = new HashMap<>();
    }

    public void getPacsListData(String inspectionId, String detailType) {
        // Both callbacks below hide this loading state, whether the call succeeds or fails.
        getView().showLoading();
        executeAPI(getApi().inspectionPacsDetail(inspectionId, detailType), new BaseSubscriber<BaseDataResponse<GetPacsDetailRes>, IInspectionPacsDetailView>() {
            @Override
            protected void onSuccess(BaseDataResponse<GetPacsDetailRes> response) {
                getView().hideLoading();
                // Cleared even when the payload is null, so a success with no data leaves an empty
                // list.
                data.clear();
                if (response.getData() != null) {
                    if (ListUtils.isNotEmpty(response.getData().getCheckDirectoryInfo())) {

                        List<InspectionPacsBodyModel> ACDList = response.getData().getCheckDirectoryInfo();

                        for (int i = 0; i < ACDList.size(); i++) {
                            InspectionPacsBodyModel bodyModel = ACDList.get(i);

                            if (TextUtils.isEmpty(bodyModel.getBodyId())) {

                                // A body without an id gets a synthetic one made from the
                                // inspection id and its index, e.g. inspection "A7" at index 2
                                // gives DEFAULT_BODY_ID + "_A7_2"; syncSubItems recognises such
                                // ids by the DEFAULT_BODY_ID substring.
                                bodyModel.setBodyId(InspectionPacsBodyModel.DEFAULT_BODY_ID + "_" + inspectionId + "_" + i);
                                bodyModel.setBodyName(InspectionPacsBodyModel.DEFAULT_BODY_NAME);

                            }

                            if (ListUtils.isNotEmpty(bodyModel.getCheckMethodInfo())) {

                                for (int j = 0; j < bodyModel.getCheckMethodInfo().size(); j++) {
                                    CheckMethodInfo methodModel = bodyModel.getCheckMethodInfo().get(j);

                                    if (TextUtils.isEmpty(methodModel.getPacsBodyMethodId())) {
                                        // Uses the same scheme for methods, with j counting from 0
                                        // inside each body.
                                        methodModel.setPacsBodyMethodId(CheckMethodInfo.DEFAULT_METHOD_ID + "_" + inspectionId + "_" + j);
                                        methodModel.setPacsMethodName(CheckMethodInfo.DEFAULT_METHOD_NAME);
                                    }

                                }
                            } else {
                                // A body with no methods gets one placeholder method using
                                // DEFAULT_METHOD_DELETE_ID, so every body added to data has at
                                // least one method entry.
                                CheckMethodInfo methodInfo = new CheckMethodInfo();
                                methodInfo.setPacsMethodName(CheckMethodInfo.DEFAULT_METHOD_NAME);
                                methodInfo.setPacsBodyMethodId(CheckMethodInfo.DEFAULT_METHOD_DELETE_ID);

                                List<CheckMethodInfo> methodList = new ArrayList<>();
                                methodList.add(methodInfo);

                                bodyModel.setCheckMethodInfo(methodList);

                            }
                        }

                        // The response's own model objects, already changed in place above, are
                        // the ones stored.
                        data.addAll(ACDList);
                    }

                    //将所有项目放置代码暂存map中
                    subItemsMap.clear();
                    if(ListUtils.isNotEmpty(response.getData().getCheckoutPacsItemDetailItems())){
                        for(InspectionPacsItemDetailModel model : response.getData().getCheckoutPacsItemDetailItems()){
                            // For example, ids "12" and "5" give the key "12|5". A later item with
                            // the same key replaces the earlier one, and a null id appears as
                            // "null" in the key.
                            subItemsMap.put(model.getCheckPartyId()+"|"+model.getCheckMethodId(),model);
                        }
                    }
                }
                // The view is notified on every success, including when getData() is null.
                getView().getPacsDatasSuccess(response.getData());
            }

            @Override
            protected void onFailure(int code, String message) {
                getView().hideLoading();
                // On failure, data and subItemsMap keep whatever the previous load left in them.
                getView().showToast(message);
            }
        });
    }

    /**
     * status is final so that the success callback can pass it back to the view.
     */
    public void setCollect(final String inspectionId, String inspectionName, String inspectionType, final int status, String detailType) {
        getView().showLoading();
        SetCollectionReq req = new SetCollectionReq();
        req.setInspectionName(inspectionName);
        req.setInspectionId(inspectionId);
        req.setInspectionType(inspectionType);
        req.setStatus(status);
        req.setDetailType(detailType);

        BaseSubscriber<BaseDataResponse<InspectionInfo>, IInspectionPacsDetailView> subscriber = new
                BaseSubscriber<BaseDataResponse<InspectionInfo>, IInspectionPacsDetailView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<InspectionInfo> response) {
                        getView().hideLoading();
                        // Only RESULT_SUCCESS reaches the view; any other result code just ends
                        // the loading state.
                        if (response.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                            getView().setCollectSuccess(status);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        getView().hideLoading();
                        getView().showErrorToast(message);
                    }
                };

        RequestBody body = NetUtils.generateRequestBody(req);

        executeAPI(getApi().inspectionCollect(body), subscriber);
    }

    public LinkedHashMap<String, InspectionPacsBodyModel> getLink_map() {
        return link_map;
    }

    public List<InspectionPacsBodyModel> getData() {

        return data;
    }

    public void setLink_map(LinkedHashMap<String, InspectionPacsBodyModel> link_map) {
        this.link_map = link_map;
    }

    /**
     * Returns a new map and leaves link_map untouched. Insertion order follows the list, and a
     * repeated body id keeps its first position but holds the later model.
     */
    public LinkedHashMap<String, InspectionPacsBodyModel> changeLink_map(List<InspectionPacsBodyModel> data) {
        LinkedHashMap<String, InspectionPacsBodyModel> map = new LinkedHashMap<>();
        for (InspectionPacsBodyModel d : data) {
            map.put(d.getBodyId(), d);
        }
        return map;
    }

    public void setIsEditModel(boolean isEditModel) {
        this.isEditModel = isEditModel;
    }

    public boolean isEditModel() {
        return isEditModel;
    }

    /**
     * 根据页面模型同步详情项目
     */
    public List<InspectionPacsItemDetailModel> syncSubItems(List<InspectionPacsBodyModel> data){
        List<InspectionPacsItemDetailModel> syncItems = new ArrayList<>();
        // A null list gives an empty result.
        if(data != null){
            for(InspectionPacsBodyModel model : data){
                if(model.getCheckMethodInfo() != null){
                    for(CheckMethodInfo method : model.getCheckMethodInfo()){
                        String bodyId = model.getBodyId();
                        String methodId = method.getPacsBodyMethodId();
                        // Synthetic ids count as empty, so a default body with method "5" looks up
                        // the key "|5". The check is contains, not equals, so any id with that
                        // text inside it is treated the same way.
                        if(bodyId != null && bodyId.contains(InspectionPacsBodyModel.DEFAULT_BODY_ID)) bodyId = "";
                        if(methodId != null && methodId.contains(CheckMethodInfo.DEFAULT_METHOD_ID)) methodId = "";
                        String key = bodyId +"|"+ methodId;
                        // Pairs with no stored item are skipped. The result follows the order of
                        // data, and a pair that appears twice yields the same item twice.
                        if(subItemsMap.containsKey(key)){
                            syncItems.add(subItemsMap.get(key));
                        }
                    }
                }
            }
        }

        return syncItems;
    }
}
