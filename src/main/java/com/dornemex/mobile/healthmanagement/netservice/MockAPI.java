/*
 * Declares GET endpoints whose calls return RxJava2 Observables.
 * ServiceGenerator.createMockService binds them to the mock base URL and to the client from
 * OkHttpUtils.getMockClient, which has only the logging interceptor, so these requests carry no
 * token or device headers. Paths are relative, so Retrofit resolves each one against that base
 * URL, and ServiceGenerator's shared Gson parses the JSON body into the declared type. No request
 * is sent until a caller subscribes.
 */
package com.dornemex.mobile.healthmanagement.netservice;

import com.dornemex.mobile.healthmanagement.model.dto.FeeDetailModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.followup.AccessPlanPatientDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.ListAccessPlanRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.ListItemTypeRes;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetCheckOutFeeExecuteInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetCheckoutOrderFeeInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingHallResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingListResponse;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetCMUsageRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetDecoctionUsageRes;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 测试接口
 */
public interface MockAPI {

    //随访随机获取患者接口
    @GET("167/randomAccessPlan/accessPlanPatientDetail")
    Observable<BaseDataResponse<AccessPlanPatientDetailRes>> accessPlanPatientDetail();

    //随访列表
    @GET("167/randomAccessPlan/listAccessPlan")
    Observable<ListAccessPlanRes> listAccessPlan();

    /**
     * The whole body maps to ListItemTypeRes rather than to a BaseDataResponse wrapper.
     */
    @GET("167/randomAccessPlan/listItemType")
    Observable<ListItemTypeRes> listItemType();

    //检查列表
    @GET("161/ip-healthmanager-dtr-web/checkout/getCheckoutOrderFeeInfo")
    Observable<BaseDataResponse<GetCheckoutOrderFeeInfoRes>> getCheckoutOrderFeeInfo();

    @GET("161/ip-healthmanager-dtr-web/checkout/getCheckOutFeeExecuteInfo")
    Observable<BaseDataResponse<GetCheckOutFeeExecuteInfoRes>> getCheckOutFeeExecuteInfo();

    /**
     * The method name differs from the route: it calls getCheckoutDetail and parses the data field
     * as InspectionInfo.
     */
    @GET("161/ip-healthmanager-dtr-web/checkout/getCheckoutDetail")
    Observable<BaseDataResponse<InspectionInfo>> getInspectionCheckInfo();

    @GET("161/ip-healthmanager-dtr-web/checkout/getOrderFeeDetail")
    Observable<BaseDataResponse<FeeDetailModel>> getOrderFeeDetail();


    /*=====护理=====*/
    @GET("161/ip-healthmanager-dtr-web/nursing/listOrder")
    Observable<BaseNursingListResponse> nursingList();

    /**
     * Orders waiting to be received use their own wrapper, BaseNursingHallResponse, unlike the
     * order list above.
     */
    @GET("161/ip-healthmanager-dtr-web/nursing/listWaitReceiveOrderLobby")
    Observable<BaseNursingHallResponse> nursingWaitReceiveOrder();

    /*=====常用语=====*/

    @GET("167/quickreply/getQuickreplyGroupList")
    Observable<BaseListResponse<PhraseGroupModel>> getQuickReplyGroupList();

    @GET("167/quickreply/getQuickreplyList")
    Observable<BaseListResponse<PhraseModel>> getQuickReplyList();

    /*=====处方=====*/
    @GET("167/prescription/getCMUsage")
    Observable<GetCMUsageRes> getCMUsage();

    @GET("167/prescription/getDecoctionUsage")
    Observable<GetDecoctionUsageRes> getDecoctionUsage();

    /**
     * Unlike the others, this path has no numeric first segment, so it resolves directly under the
     * base URL's path.
     */
    @GET("checkout/cancel")
    Observable<BaseResponse> inspectionCheckCancelV2();

    //=============随机快捷回复===========

    @GET("167/quickreply/addQuickreplyGroup")
    Observable<BaseResponse> addQuickReplyGroup(@Query("groupName") String groupName);

    @GET("167/quickreply/updateQuickreplyGroup")
    Observable<BaseResponse> updateQuickReplyGroup(@Query("quickGroupId") String quickGroupId,
                                                   @Query("groupName") String groupName);

    @GET("167/quickreply/deleteQuickReply")
    Observable<BaseResponse> deleteQuickReply();

    /**
     * The group id is the only query parameter, so a null id sends the path alone.
     */
    @GET("167/quickreply/deleteQuickGroup")
    Observable<BaseResponse> deleteQuickGroup(@Query("quickGroupId") String quickGroupId);
}
