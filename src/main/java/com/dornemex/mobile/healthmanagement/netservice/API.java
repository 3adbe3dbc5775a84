/*
 * Declares, as a Retrofit interface, the HTTP endpoints the app calls. They cover login and
 * account, voice and article products, instant messaging and sessions, consultations, nursing
 * orders, prescriptions and audits, inspections, electronic records, follow-up plans, phone calls
 * and uploads. Retrofit generates the implementation at runtime, and each method maps to a
 * relative path resolved against the base URL given where the Retrofit instance is built, so the
 * interface holds no state of its own. Observable methods need an RxJava 2 call adapter and send
 * nothing until subscribed; Call methods return a one-shot call run with execute or enqueue.
 * Several paths are declared in both forms, so the same request can be made from an Rx chain or
 * synchronously.
 */
package com.dornemex.mobile.healthmanagement.netservice;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.greendao.GroupMessageTable;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationDiseaseModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationOpinionModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupDepartmentPlanModel;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;
import com.dornemex.mobile.healthmanagement.model.dto.FeeDetailModel;
import com.dornemex.mobile.healthmanagement.model.dto.GetUserHealthCardsRes;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDirectoryModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;
import com.dornemex.mobile.healthmanagement.model.request.departmenthall.GetHallUnclaimedConsultNumRes;
import com.dornemex.mobile.healthmanagement.model.request.groupMessage.SendGroupMessageRes;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseTokenResponse;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.CheckUpdateRes;
import com.dornemex.mobile.healthmanagement.model.response.audit.AuditListRes;
import com.dornemex.mobile.healthmanagement.model.response.audit.AuditRecordRes;
import com.dornemex.mobile.healthmanagement.model.response.audit.AuditSyncRes;
import com.dornemex.mobile.healthmanagement.model.response.base.BaseObjResponse;
import com.dornemex.mobile.healthmanagement.model.response.casign.AddSignJobRes;
import com.dornemex.mobile.healthmanagement.model.response.casign.GetLatestUniqueIdRes;
import com.dornemex.mobile.healthmanagement.model.response.config.GetAccountConfigRes;
import com.dornemex.mobile.healthmanagement.model.response.config.GetConfigListRes;
import com.dornemex.mobile.healthmanagement.model.response.consultation.AgreeApplyRes;
import com.dornemex.mobile.healthmanagement.model.response.consultation.GroupSessionApplyRes;
import com.dornemex.mobile.healthmanagement.model.response.consultation.IsApplyConclusionWriteRes;
import com.dornemex.mobile.healthmanagement.model.response.continuation.ContinuationHallRes;
import com.dornemex.mobile.healthmanagement.model.response.continuation.ContinuationListRes;
import com.dornemex.mobile.healthmanagement.model.response.continuation.ContinuationMinRes;
import com.dornemex.mobile.healthmanagement.model.response.continuation.GetContinuePrescriptionListRes;
import com.dornemex.mobile.healthmanagement.model.response.continuation.GetHallWaitNumRes;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorHeader;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorHospitalList;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorTitleModel;
import com.dornemex.mobile.healthmanagement.model.response.emr.GetEmrDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.emr.GetEmrRecordListRes;
import com.dornemex.mobile.healthmanagement.model.response.emr.UpdateEmrRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.AccessPlanDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.AccessPlanPatientDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.CreateAccessPlanRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.ListAccessPlanRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.ListItemTypeRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.ListPatientAccessPlanRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.ListPatientRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.PublicLibraryDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.his.GetHisKeyRes;
import com.dornemex.mobile.healthmanagement.model.response.hospital.TenantRelativeInfo;
import com.dornemex.mobile.healthmanagement.model.response.inspection.CheckOldConfigRes;
import com.dornemex.mobile.healthmanagement.model.response.inspection.CreateInspectionRes;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetCheckOutFeeExecuteInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetCheckoutOrderFeeInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetCollectListRes;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetDirectoryRes;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetLisDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetPacsDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.model.response.main.AdvBannerResponse;
import com.dornemex.mobile.healthmanagement.model.response.main.RewardNoticeListResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.SendCloudUserMsgRes;
import com.dornemex.mobile.healthmanagement.model.response.message.getMyResources.GetMyResourcesRes;
import com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo.GetOrderTabListInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.message.getallofflinemsg.GetAllOfflineMsgRes;
import com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo.GetServiceStatusInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.model.response.message.sync.IncreSyncLatestMsgRes;
import com.dornemex.mobile.healthmanagement.model.response.message.sync.SyncAllMsgs;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingAutoSignConfigResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingCheckInResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingHallResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingInfoResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingInternalSysMsgResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingListResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingLocationFrequencResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingRecordResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingReportFrequencyResponse;
import com.dornemex.mobile.healthmanagement.model.response.patient.CloudPatientListRes;
import com.dornemex.mobile.healthmanagement.model.response.patient.ListCloudPatientRes;
import com.dornemex.mobile.healthmanagement.model.response.patient.MedicalRecordBeanRes;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.patient.SetAttentionRes;
import com.dornemex.mobile.healthmanagement.model.response.phone.PhoneCallBackRes;
import com.dornemex.mobile.healthmanagement.model.response.phrase.GetDeptReplyTemplateListRes;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;
import com.dornemex.mobile.healthmanagement.model.response.prescription.BatchGetDrugListRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.ChannelTypeListRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.CreatePrescriptionRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.CreateSelfDiseaseRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.DiagnosisListRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.DrugListRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetCMUsageRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetCipherPrescriptionRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetDieaseInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetDrugStockRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetDrugUnitDictRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetPrescriptionInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetSignResultRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.ListCipherPrescriptionRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.PreCheckCreatePrescriptionRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.PrescriptionPatientInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.prescription.PrescriptionRationalModel;
import com.dornemex.mobile.healthmanagement.model.response.product.ProductSaveRes;
import com.dornemex.mobile.healthmanagement.model.response.session.CreateSessionRes;
import com.dornemex.mobile.healthmanagement.model.response.session.GetAppPermissionRes;
import com.dornemex.mobile.healthmanagement.model.response.session.ServiceIconTimeRes;
import com.dornemex.mobile.healthmanagement.model.response.session.SessionHistoryMsgListRes;
import com.dornemex.mobile.healthmanagement.model.response.session.SyncSessionListRes;
import com.dornemex.mobile.healthmanagement.model.response.setting.SetNoDisturbResponse;
import com.dornemex.mobile.healthmanagement.model.response.system.GetSysNoticeRes;
import com.dornemex.mobile.healthmanagement.model.response.time.ServerTimeRes;
import com.dornemex.mobile.healthmanagement.model.response.upload.UploadPicRes;
import com.dornemex.mobile.healthmanagement.model.response.upload.UploadVoiceRes;
import com.dornemex.mobile.healthmanagement.model.response.videoCall.VideoCallArgs;
import com.dornemex.mobile.healthmanagement.model.response.videoCall.VideoCallBehavoirInfo;
import com.dornemex.mobile.healthmanagement.model.response.voice.BaseUrlResponse;
import com.dornemex.mobile.healthmanagement.model.response.voice.ProductCategoryListRes;
import com.dornemex.mobile.healthmanagement.model.response.voice.ProductInfoList;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoicePageInfo;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoicePic;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoiceTypeList;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoiceUrl;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create turns this interface into a proxy and, unless eager validation is switched on,
 * checks each method's annotations only when that method is first invoked, so a bad combination
 * added here fails at its first call and not at startup. No path begins with a slash, so every
 * path is appended to the base URL's path, which must end with a slash. For Observable methods
 * whose type argument is a body model, a non-2xx HTTP status reaches the subscriber as an
 * HttpException in onError, not as a parsed response.
 */
public interface API {
    /**
     * The Accept header only states the wanted response format; the request's Content-Type comes
     * from the MediaType of the RequestBody the caller builds. The result wraps UserInfo in
     * BaseTokenResponse, while getDoctorServiceData and setDefHospital wrap the same model in
     * BaseDataResponse. A null body makes Retrofit throw IllegalArgumentException when the method
     * is called, before any request is sent.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("login")
    Observable<BaseTokenResponse<UserInfo>> login(@Body RequestBody body);

    /**
     * The token travels as a URL query parameter, e.g. logout?token=abc. If the token is null,
     * Retrofit leaves the parameter out instead of sending the text "null", so the request still
     * goes out with no token.
     */
    @GET("logout")
    Observable<BaseResponse> logout(@Query(value = "token") String token);

    /**
     * Carries only a body and no token query, unlike the password-change calls below, which pass
     * the token in the URL.
     */
    @POST("getLoginCode")
    Observable<BaseResponse> getLoginCode(@Body RequestBody body);

    /**
     * The Java name differs from the server path setPushId, so search by path when tracing this
     * call through logs or server code.
     */
    @POST("setPushId")
    Observable<BaseResponse> clientBind(@Body RequestBody body);

    /**
     * Each call sends the token in the query string and the payload in the body, giving a URL such
     * as changePassword?token=abc. The argument order only decides the Java signature, not the
     * request layout.
     */
    @POST("changePassword")
    Observable<BaseResponse> changePassword(@Query(value = "token") String token, @Body RequestBody body);

    /**
     * Same token-plus-body shape as changePassword, but under the doctor prefix, so it is a
     * separate server endpoint.
     */
    @POST("doctor/changePasswordAfterLogin")
    Observable<BaseResponse> changePasswordAfterLogin(@Query(value = "token") String token, @Body RequestBody body);

    /**
     * Sends the body only; no token is attached here.
     */
    @POST("doctor/getChangePasswordCode")
    Observable<BaseResponse> getChangePasswordCode(@Body RequestBody body);

    /**
     * The Observable form of the version check: the request is made anew on each subscription and
     * the result arrives through the Rx chain.
     */
    @GET("version/getNewVersionTip")
    Observable<BaseDataResponse<CheckUpdateRes>> getUpdateInfo();

    /**
     * Same GET as getUpdateInfo but as a Call. A Call can be executed or enqueued only once, so a
     * retry needs clone(). Calling execute() blocks the calling thread, and on Android it must not
     * run on the main thread.
     */
    @GET("version/getNewVersionTip")
    Call<BaseDataResponse<CheckUpdateRes>> getUpdateInfoWorker();

    /**
     * Declared only as a Call, so callers read the server time synchronously through execute() or
     * through a callback with enqueue().
     */
    @GET("getServerTime")
    Call<BaseDataResponse<ServerTimeRes>> getServerTimeWorker();

    /**
     * Multipart upload. The part name embeds escaped quotes, so Retrofit writes the header as
     * Content-Disposition form-data; name="file"; filename="image.png", which labels every upload
     * image.png whatever bytes it holds. Retrofit also adds Content-Transfer-Encoding binary to
     * this part. Each PartMap entry becomes a further part named by its key; a null map, key or
     * value is rejected with IllegalArgumentException.
     */
    @Multipart
    @POST("upload")
    Observable<BaseDataResponse<String>> certificationUpload(@Part("file\"; filename=\"image.png\"") RequestBody avatar,
                                                             @PartMap Map<String, RequestBody> info);

    /**
     * Uses the same part-name trick as certificationUpload, so the avatar always arrives as a part
     * named file with filename image.png, next to the PartMap parts.
     */
    @Multipart
    @POST("userInfo/editUserAvator")
    Observable<BaseDataResponse<String>> editUserAvator(@Part("file\"; filename=\"image.png\"") RequestBody avatar,
                                                        @PartMap Map<String, RequestBody> info);

    /**
     * Token in the query and product data in the body; compare updateVoiceProductInfo, which sends
     * no token parameter.
     */
    @POST("product/saveVoiceProductInfo")
    Observable<BaseResponse> saveVoiceProductInfo(@Query(value = "token") String token, @Body RequestBody body);

    /**
     * Same token-plus-body shape as the other doctor profile updates, with only a status wrapper
     * returned.
     */
    @POST("doctor/updateDtrInfo")
    Observable<BaseResponse> updateDtrInfo(@Query(value = "token") String token, @Body RequestBody body);

    /**
     * The face image goes as a plain request body, not multipart as in editUserAvator, so the
     * caller's RequestBody must already carry whatever encoding the server expects. The reply
     * carries a DoctorHeader model.
     */
    @POST("doctor/uploadDtrFaceImg")
    Observable<BaseDataResponse<DoctorHeader>> uploadDtrFaceImg(@Query(value = "token") String token, @Body RequestBody body);

    /**
     * The patient list request sends filter or paging fields in the JSON body and the token in the
     * query; the page data comes back inside CloudPatientListRes.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("myPatients/myAllPatientList")
    Observable<BaseDataResponse<CloudPatientListRes>> getCloudPatientList(@Query(value = "token") String token, @Body RequestBody body);

    /**
     * The response maps straight onto SetAttentionRes rather than a shared base wrapper, so its
     * status fields come from that class alone.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("myPatients/focusOrCancelFocusPatient")
    Observable<SetAttentionRes> setAttention(@Body RequestBody body);

    /**
     * The picture goes as a plain body next to the token query, unlike uploadProductVoice, which
     * uses a multipart part.
     */
    @POST("product/uploadProductPic")
    Observable<BaseDataResponse<VoicePic>> uploadProductPic(@Query("token") String token, @Body RequestBody body);

    /**
     * A MultipartBody.Part parameter must have no name in the annotation, because the part carries
     * its own Content-Disposition header; the caller builds it, e.g. with
     * MultipartBody.Part.createFormData. The token still goes in the URL query of this multipart
     * POST.
     */
    @Multipart
    @POST("product/uploadProductVoice")
    Observable<BaseDataResponse<VoiceUrl>> uploadProductVoice(@Query("token") String token, @Part MultipartBody.Part voice);

    /**
     * Only a body is sent, without the token query that saveVoiceProductInfo uses.
     */
    @POST("product/updateVoiceProductInfo")
    Observable<BaseResponse> updateVoiceProductInfo(@Body RequestBody body);

    /**
     * POST with no Body parameter: Retrofit sends an empty request body and puts voiceId in the
     * query, e.g. getEditVoicePageInfo?voiceId=v1.
     */
    @POST("product/getEditVoicePageInfo")
    Observable<BaseDataResponse<VoicePageInfo>> getEditVoicePageInfo(@Query("voiceId") String voiceId);

    /**
     * Another POST without a body, so an empty body is sent with just the token in the URL.
     */
    @POST("product/getVoiceTypeList")
    Observable<BaseDataResponse<VoiceTypeList>> getVoiceTypeList(@Query("token") String token);

    /**
     * Type and status filters travel in the JSON body; the token goes in the query.
     */
    @POST("product/getProductListByTypeAndStatus")
    Observable<BaseDataResponse<ProductInfoList>> getProductListByTypeAndStatus(@Query("token") String token, @Body RequestBody body);

    /**
     * The status change is described wholly by the body; the reply holds status fields only.
     */
    @POST("product/changeProductStatus")
    Observable<BaseResponse> changeProductStatus(@Query("token") String token, @Body RequestBody body);

    /**
     * GET with no parameters. BaseObjResponse gives no model type here, so callers must pull the
     * cover image data out of that wrapper themselves.
     */
    @GET("product/getDefaultCoverImg")
    Observable<BaseObjResponse> getAEDefaultInfo();

    /**
     * Both video-call requests identify the user by the cloudUserId query; this one returns the
     * room details inside VideoCallArgs.
     */
    @GET("videoCall/zeGoGetRoomId")
    Observable<BaseDataResponse<VideoCallArgs>> getZeGoGetRoomId(@Query(value = "cloudUserId") String cloudUserId);

    /**
     * Sends both identifiers as query parameters, e.g.
     * zeGoCreateVideoCallRecord?cloudUserId=u1&roomId=r1. A null roomId is dropped from the URL
     * instead of sent as text.
     */
    @GET("videoCall/zeGoCreateVideoCallRecord")
    Observable<BaseResponse> zeGoCreateVideoCallRecord(@Query(value = "cloudUserId") String cloudUserId, @Query(value = "roomId") String roomId);

    /**
     * Behaviour events go as a JSON body; the reply carries a VideoCallBehavoirInfo payload.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("videoCall/videoCallBehaviorRecord")
    Observable<BaseDataResponse<VideoCallBehavoirInfo>> recordVideoCallBehavior(@Body RequestBody body);

    /**
     * POST with no parameters at all, so Retrofit sends an empty body; the doctor is identified
     * only by whatever the shared client adds to each request.
     */
    @POST("doctor/getDoctorInfo")
    Observable<BaseObjResponse> getDoctorInfo();

    /**
     * Sends the avatar URL as a query value. Retrofit percent-encodes characters such as spaces,
     * '&' and '=' in it, so the value cannot split into extra query parameters.
     */
    @GET("doctor/updateDoctorCard")
    Observable<BaseObjResponse> updateDoctorCard(@Query("doctorAvatarUrl") String doctorAvatarUrl);

    /**
     * POST carrying only the token query and an empty body; the result reuses the UserInfo model
     * that login returns.
     */
    @POST("doctor/getDoctorServiceData")
    Observable<BaseDataResponse<UserInfo>> getDoctorServiceData(@Query("token") String token);

    /**
     * Plain GET whose category list arrives inside ProductCategoryListRes.
     */
    @GET("product/listProductCategory")
    Observable<BaseDataResponse<ProductCategoryListRes>> listProductCategory();

    /**
     * The Java name differs from the server path getArticleInfo; the id is sent as productId.
     */
    @GET("product/getArticleInfo")
    Observable<BaseObjResponse> getProductInfoId(@Query("productId") String productId);

    /**
     * Call form only, and the response maps straight onto GetSysNoticeRes without a base wrapper;
     * tenantId is left out when null.
     */
    @GET("getSysNotice")
    Call<GetSysNoticeRes> getSysNotice(@Query("tenantId") String tenantId);

    /**
     * FormUrlEncoded sends the fields as an application/x-www-form-urlencoded body, e.g.
     * consultId=c1&systype=2. A null String field is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("instantMsg/updateSystemInfo")
    Observable<BaseResponse> responseDialogueNumZero(@Field("consultId") String consultId, @Field("systype") String systype);

    /**
     * The int total is written as its decimal text, e.g.
     * dialogueNumberTotal=5&consultId=c1&giveMark=m. Because it is primitive it is always present,
     * so 0 is sent as 0 and never left out.
     */
    @FormUrlEncoded
    @POST("instantMsg/updateDialogueNumberTotal")
    Observable<BaseResponse> giveDialogueNum(@Field("dialogueNumberTotal") int dialogueNumberTotal, @Field("consultId") String consultId, @Field("giveMark") String giveMark);

    /**
     * All three values go in the form body. A null refundCause drops that field while consultId
     * and operationType are still sent.
     */
    @FormUrlEncoded
    @POST("instantMsg/closeConsultOrder")
    Observable<BaseObjResponse> closeConsultOrder(@Field("consultId") String consultId, @Field("operationType") String operationType
            , @Field("refundCause") String refundCause);

    //获取配置项
    @Headers("Accept: application/json; charset=utf-8")
    @POST("config/getConfigList")
    Observable<BaseDataResponse<GetConfigListRes>> getConfigList(@Body RequestBody body);

    /**
     * The Call twin of getConfigList, with the same path, header and JSON body, for callers that
     * run the request synchronously.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("config/getConfigList")
    Call<BaseDataResponse<GetConfigListRes>> getConfigListWorker(@Body RequestBody body);

    /**
     * GET with no parameters; the account-level configuration comes back in GetAccountConfigRes.
     */
    @GET("config/getAccountConfig")
    Observable<BaseDataResponse<GetAccountConfigRes>> getAccountConfig();

    //his用信息
    @Headers("Accept: application/json; charset=utf-8")
    @POST("doctor/updateHisKey")
    Observable<BaseResponse> updateHisKey(@Body RequestBody body);

    /**
     * Reads back per tenant what updateHisKey stores through its JSON body.
     */
    @GET("doctor/getHisKey")
    Observable<BaseDataResponse<GetHisKeyRes>> getHisKey(@Query("tenantId") String tenantId);

    /**
     * Each FieldMap value is turned into text by Retrofit's string converter, which falls back to
     * toString, and added as a form field. A null map, key or value throws
     * IllegalArgumentException at call time. The response data is a List directly, with no page
     * wrapper.
     */
    @FormUrlEncoded
    @POST("hospital/hospitalList")
    Observable<BaseDataResponse<List<TenantRelativeInfo>>> getHospitalList(@FieldMap Map<String, Object> map);

    /**
     * Form-encoded and status-only, whereas setDefHospital below posts a body and returns
     * UserInfo; they are two separate server endpoints.
     */
    @FormUrlEncoded
    @POST("hospital/setDefaultHospital")
    Observable<BaseResponse> setDefaultHospital(@Field("tenantId") String tenantId);

    /**
     * JSON body in, refreshed UserInfo out.
     */
    @POST("setDefHospital")
    Observable<BaseDataResponse<UserInfo>> setDefHospital(@Body RequestBody body);

    /**
     * POST with only the token query, so the request body is empty.
     */
    @POST("getPhoneHospitalRecord")
    Observable<BaseDataResponse<DoctorHospitalList>> getPhoneHospitalRecord(@Query("token") String token);

    //验证码登陆----------------------------------------------------------------------------------------

    @POST("doctor/postVcodeAuthenticate")
    Observable<BaseResponse> postVcodeAuthenticate(@Body RequestBody body);

    /**
     * Form body built from the map; the same map rules as getHospitalList apply, so null values
     * must be removed before the call, not left in the map.
     */
    @FormUrlEncoded
    @POST("userInfo/sendPhoneCode")
    Observable<BaseResponse> sendPhoneCode(@FieldMap Map<String, Object> map);

    /**
     * Map-based form post; any null value in the map aborts the call with IllegalArgumentException
     * before sending.
     */
    @FormUrlEncoded
    @POST("userInfo/certification")
    Observable<BaseResponse> certification(@FieldMap Map<String, Object> map);

    /**
     * Like the other userInfo form posts, only status fields come back, so the caller must keep
     * the new value locally if it needs it.
     */
    @FormUrlEncoded
    @POST("userInfo/editUsername")
    Observable<BaseResponse> editUsername(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("userInfo/editNickname")
    Observable<BaseResponse> editNickname(@FieldMap Map<String, Object> map);

    /**
     * Map-based form post under userInfo; the reply carries status only.
     */
    @FormUrlEncoded
    @POST("userInfo/bindIdCard")
    Observable<BaseResponse> bindIdCard(@FieldMap Map<String, Object> map);

    /**
     * Map-based form post; the password fields travel in the form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("userInfo/editPassword")
    Observable<BaseResponse> editPassword(@FieldMap Map<String, Object> map);

    /**
     * Map-based form post; only status comes back.
     */
    @FormUrlEncoded
    @POST("userInfo/sendEditPasswordPhoneCode")
    Observable<BaseResponse> sendEditPasswordPhoneCode(@FieldMap Map<String, Object> map);

    /**
     * Takes a single phone field; a null phone leaves the form body with no fields at all.
     */
    @FormUrlEncoded
    @POST("userInfo/sendResetPasswordPhoneCode")
    Observable<BaseResponse> sendResetPasswordPhoneCode(@Field("phone") String phone);

    /**
     * Username, code and new password all travel in the form body rather than the URL; a null
     * argument silently drops its field.
     */
    @FormUrlEncoded
    @POST("userInfo/resetUserPassword")
    Observable<BaseResponse> resetUserPassword(@Field("username") String username, @Field("vcode") String vcode
            , @Field("newPassword") String newPassword);

    /**
     * Posts one password field and gets back only status fields.
     */
    @FormUrlEncoded
    @POST("userInfo/passwordValid")
    Observable<BaseResponse> passwordValid(@Field("password") String password);

    /**
     * modeStatus is a primitive int, so it is always sent; null startTime or endTime strings are
     * left out of the form. The reply maps onto SetNoDisturbResponse instead of the shared status
     * wrapper.
     */
    @FormUrlEncoded
    @POST("doctor/setBusyModeStatusAndTime")
    Observable<SetNoDisturbResponse> setNoDisturb(@Field("startTime") String startTime, @Field("endTime") String endTime
            , @Field("modeStatus") int modeStatus);

    //常用语----------------------------------------------------------------------------------------------------------------------------常用语---------------------------------------------
    @GET("quickreply/getQuickreplyGroupList")
    Observable<BaseListResponse<PhraseGroupModel>> getQuickReplyGroupList();

    /**
     * The group name goes in the URL query and is percent-encoded as UTF-8, so a space becomes %20
     * and non-ASCII text becomes %-escaped bytes.
     */
    @GET("quickreply/addQuickreplyGroup")
    Observable<BaseResponse> addQuickReplyGroup(@Query("groupName") String groupName);

    /**
     * Both the group id and the new name travel in the query string of a GET.
     */
    @GET("quickreply/updateQuickreplyGroup")
    Observable<BaseResponse> updateQuickReplyGroup(@Query("quickGroupId") String quickGroupId, @Query("groupName") String groupName);

    /**
     * Deletes by id through a GET query; the reply is status only.
     */
    @GET("quickreply/deleteQuickGroup")
    Observable<BaseResponse> deleteQuickGroup(@Query("quickGroupId") String quickGroupId);

    /**
     * The new order is sent as a JSON body, not as query parameters.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("quickreply/resortQuickreplyGroup")
    Observable<BaseResponse> resortQuickreplyGroup(@Body RequestBody body);

    /**
     * Quick replies for one group, returned through the list wrapper.
     */
    @GET("quickreply/getQuickreplyList")
    Observable<BaseListResponse<PhraseModel>> getQuickReplyList(@Query("quickGroupId") String quickGroupId);

    /**
     * The reply content goes in the JSON body; only status fields come back.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("quickreply/addQuickreply")
    Observable<BaseResponse> addQuickReply(@Body RequestBody body);

    /**
     * The edited reply is sent as a JSON body; only status comes back.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("quickreply/updateQuickreply")
    Observable<BaseResponse> updateQuickReply(@Body RequestBody body);

    /**
     * Deletes by quickContentId through a GET query.
     */
    @GET("quickreply/deleteQuickreply")
    Observable<BaseResponse> deleteQuickReply(@Query("quickContentId") String quickContentId);

    /**
     * Each call asks the server to record one more use of the given reply; it is a GET with a
     * single query value.
     */
    @GET("quickreply/addCountQuickreply")
    Observable<BaseResponse> addCountQuickreply(@Query("quickContentId") String quickContentId);

    /**
     * Like resortQuickreplyGroup, the new order travels in a JSON body.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("quickreply/resortQuickreply")
    Observable<BaseResponse> resortQuickreply(@Body RequestBody body);

    /**
     * Takes no parameters and returns a plain list of PhraseModel.
     */
    @GET("quickreply/getDefaultQuickreplyList")
    Observable<BaseListResponse<PhraseModel>> getDefaultQuickReplyList();

    /**
     * page and pageSize are primitives, so both are always in the URL, e.g.
     * getDeptReplyTempleteList?page=1&pageSize=20.
     */
    @GET("quickreply/getDeptReplyTempleteList")
    Observable<BaseDataResponse<GetDeptReplyTemplateListRes>> getDeptReplyTempleteList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Posts the chosen templates as a JSON body; status only in reply.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("quickreply/addReplyTempleteToDoctor")
    Observable<BaseResponse> addReplyTempleteToDoctor(@Body RequestBody body);

    //四级学科------------------------------------------------------------------------------------------------------------------------四级学科-------------------------------------
    @GET("dept/tenantDeptList")
    Observable<BaseListResponse<DepartmentTable>> tenantDeptList();

    //会诊申请单------------------------------------------------------------------------------------------------------------------------会诊申请--------------------------------------
    //创建会诊单（POST,body中传递参数）
    @Headers("Accept: application/json; charset=utf-8")
    @POST("groupSession/apply/create")
    Observable<BaseDataResponse<GroupSessionApplyRes>> createGroupSessionApply(@Body RequestBody body);

    //提醒医生回应（POST,body中传递参数）
    @Headers("Accept: application/json; charset=utf-8")
    @POST("groupSession/apply/remindAgain")
    Observable<BaseResponse> remindAgain(@Body RequestBody body);

    //邀请医生（POST,body中传递参数）
    @Headers("Accept: application/json; charset=utf-8")
    @POST("groupSession/apply/inviteAgain")
    Observable<BaseResponse> consultInviteAgain(@Body RequestBody body);

    //查看会诊单详情（GET）
    @GET("groupSession/apply/view")
    Observable<BaseDataResponse<ConsultationModel>> getConsultationDetail(@Query("applyId") String applyId);

    //响应会诊邀请（POST,body中传递参数）
    @Headers("Accept: application/json; charset=utf-8")
    @POST("groupSession/apply/refuseInvitation")
    Observable<BaseResponse> refuseInvitation(@Body RequestBody body);

    //接受会诊邀请（GET）
    @GET("groupSession/apply/agreeInvitation")
    Observable<BaseDataResponse<AgreeApplyRes>> agreeInvitation(@Query("applyId") String applyId);

    //查看会诊结论或意见是否需要填写(GET)
    @GET("groupSession/apply/isApplyConclusionWrite")
    Observable<BaseDataResponse<IsApplyConclusionWriteRes>> isApplyConclusionWrite(@Query("applyId") String applyId);

    /**
     * The conclusion text travels in the JSON body, and only a status wrapper comes back.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("groupSession/apply/writeApplyConclusion")
    Observable<BaseResponse> writeApplyConclusion(@Body RequestBody body);

    /**
     * Titles are scoped by tenantId and returned as a plain list.
     */
    @GET("groupSession/apply/viewDoctorTitleList")
    Observable<BaseListResponse<DoctorTitleModel>> getDoctorTitle(@Query("tenantId") String tenantId);

    /**
     * Returns the purposes as a list of strings rather than model objects.
     */
    @GET("groupSession/apply/viewApplyObjectList")
    Observable<BaseListResponse<String>> getConsultationPurposes(@Query("tenantId") String tenantId);

    //切换常用医生列表（POST,body中传递参数）
    @Headers("Accept: application/json; charset=utf-8")
    @POST("groupSession/getDtrList")
    Observable<BaseListResponse<DoctorInfo>> getDoctorList(@Body RequestBody body);

    //请求常用医生（GET）
    @GET("groupSession/apply/viewUsedDtrList")
    Observable<BaseListResponse<DoctorInfo>> getDoctorCommonList(@Query("doctorOpenId") String doctorOpenId);

    //移除医生（POST,body中传递参数）
    @Headers("Accept: application/json; charset=utf-8")
    @POST("groupSession/apply/removeDtrs")
    Observable<BaseResponse> consultRemoveDtrs(@Body RequestBody body);

    //查看成员列表（POST,body中传递参数）
    @Headers("Accept: application/json; charset=utf-8")
    @POST("groupSession/apply/viewGroupMemberList")
    Observable<BaseListResponse<ConsultationMemberModel>> getConsultationMembers(@Body RequestBody body);

    //查看患者信息(GET)
    @GET("groupSession/apply/viewPatientInfo")
    Observable<BaseDataResponse<ConsultationDiseaseModel>> consultPatientInfo(@Query("applyId") String applyId);

    //查看意见
    @GET("groupSession/apply/viewApplyAllOpinion")
    Observable<BaseDataResponse<ConsultationOpinionModel>> consultAllOpinion(@Query("applyId") String applyId);

    /**
     * The opinion goes in a JSON body; compare consultAllOpinion, which reads the opinions back by
     * applyId.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("groupSession/apply/writeOpinion")
    Observable<BaseResponse> writeOpinion(@Body RequestBody body);

    /**
     * A state-changing action issued as a GET, with only applyId in the query.
     */
    @GET("groupSession/apply/endGroup")
    Observable<BaseResponse> endGroup(@Query("applyId") String applyId);

    /**
     * Also a GET carrying only applyId; the reply is status only.
     */
    @GET("groupSession/apply/exitGroupSession")
    Observable<BaseResponse> exitGroupSession(@Query("applyId") String applyId);

  //接诊------------------------------------------------------------------------------------------------------------------------
    @GET("order/visit")
    Observable<BaseResponse> acceptReception(@Query("orderId") String orderId);

    /**
     * Same orderId-only GET shape as acceptReception, on its own path.
     */
    @GET("order/advanceVisit")
    Observable<BaseResponse> advanceReception(@Query("orderId") String orderId);

    /**
     * Returns only the base status wrapper, so the caller reads the answer from its status fields,
     * not from a typed payload.
     */
    @GET("order/advanceVisitStatus")
    Observable<BaseResponse> getAdvanceReceptionStatus(@Query("orderId") String orderId);

    /**
     * Returns the full ContinuationModel for one order.
     */
    @GET("continueOrder/getContinueOrderDetail")
    Observable<BaseDataResponse<ContinuationModel>> getContinuePrescriptionDetail(@Query("orderId") String orderId);

    /**
     * Accepts by orderId alone, as a GET.
     */
    @GET("continueOrder/acceptContinueOrder")
    Observable<BaseResponse> continuationAccept(@Query("orderId") String orderId);

    /**
     * The free-text cancelReason is put in the URL query and percent-encoded; a null reason drops
     * the parameter.
     */
    @GET("continueOrder/cancelContinueOrder")
    Observable<BaseResponse> continuationCancel(@Query("orderId") String orderId, @Query("cancelReason") String cancelReason);

    //广告页 ---------------------------------------------------------------------------------------------------------
    @GET("advertising/getAdvertisingSpaceInfo")
    Observable<BaseDataResponse<AdvBannerResponse>> getAdvertisingSpaceInfo();

//护理------------------------------------------------------------------------------------------------------------------------
    @Headers("Accept: application/json; charset=utf-8")
    @POST("doctor/updateAutoSignConfig")
    Observable<BaseResponse> nursingUpdateAutoSignConfig(@Body RequestBody body);

    /**
     * Three primitive ints are always sent, e.g. nursing/listOrder?page=1&pageSize=10&type=2; the
     * Java parameter nursingType goes out as type.
     */
    @GET("nursing/listOrder")
    Observable<BaseNursingListResponse> nursingList(@Query(value = "page") int page, @Query(value = "pageSize") int pageSize, @Query(value = "type") int nursingType);

    /**
     * The Call twin of nursingList, with the same path and parameters, for synchronous use.
     */
    @GET("nursing/listOrder")
    Call<BaseNursingListResponse> nursingProcessList(@Query(value = "page") int page, @Query(value = "pageSize") int pageSize, @Query(value = "type") int nursingType);

    /**
     * GET of the auto sign setting that nursingUpdateAutoSignConfig writes.
     */
    @GET("doctor/getAutoSignConfig")
    Observable<BaseNursingAutoSignConfigResponse> nursingAutoSignConfig();

    /**
     * No parameters; the result maps onto BaseNursingHallResponse.
     */
    @GET("nursing/listWaitReceiveOrderLobby")
    Observable<BaseNursingHallResponse> nursingWaitReceiveOrder();

    /**
     * Calls the path nursing/getReportLocationFrequenc, which is a different path from the one
     * used by nursingReportFrequency; the two also map onto different response classes.
     */
    @GET("nursing/getReportLocationFrequenc")
    Observable<BaseNursingLocationFrequencResponse> nursingLocationFrequenc();

    /**
     * Reads one nursing record by orderId.
     */
    @GET("nursing/getNursingRecord")
    Observable<BaseNursingRecordResponse> getNursingRecord(@Query("orderId") String orderId);

    /**
     * Reads order details by orderId into BaseNursingInfoResponse.
     */
    @GET("nursing/getOrderInfo")
    Observable<BaseNursingInfoResponse> nursingInfo(@Query("orderId") String orderId);

    /**
     * The record content is posted as a JSON body.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("nursing/saveNursingRecord")
    Observable<BaseResponse> saveNursingRecord(@Body RequestBody body);

    /**
     * The sign data goes in a JSON body; nursingGetOrderSignInfo reads the sign information by
     * orderId.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("nursing/orderSign")
    Observable<BaseResponse> nursingOrderSign(@Body RequestBody body);

    /**
     * The order choice travels in a JSON body; the reply is status only.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("nursing/receiveNursingOrder")
    Observable<BaseResponse> nursingReceiveOrder(@Body RequestBody body);

    /**
     * Observable form of the frequency read; the next declaration is its Call twin.
     */
    @GET("nursing/getReportLocationFrequency")
    Observable<BaseNursingReportFrequencyResponse> nursingReportFrequency();

    /**
     * The Call twin of nursingReportFrequency, for code that must run the request synchronously.
     */
    @GET("nursing/getReportLocationFrequency")
    Call<BaseNursingReportFrequencyResponse> nursingReportFrequencyWorker();

    /**
     * Travel data goes in a JSON body; only status comes back.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("nursing/saveTravel")
    Observable<BaseResponse> nursingSaveTravel(@Body RequestBody body);

    /**
     * lastTime goes in the query; if it is null Retrofit leaves it out, so the request carries no
     * time filter.
     */
    @GET("nursing/getNursingInternalSysMsg")
    Observable<BaseNursingInternalSysMsgResponse> nursingInternalSysMsg(@Query(value = "lastTime") String lastTime);

    /**
     * Reads the sign information for one order.
     */
    @GET("nursing/getOrderSignInfo")
    Observable<BaseNursingCheckInResponse> nursingGetOrderSignInfo(@Query(value = "orderId") String orderId);

    /**
     * A myPatients path, separate from groupMessage/findPatientGroupList, with its payload untyped
     * in BaseObjResponse.
     */
    @GET("myPatients/patientGroupList")
    Observable<BaseObjResponse> getPatientGroupList();

    /**
     * POST with query parameters only, so the body is empty; a null groupSessionId is left out
     * while cloudUserId is still sent.
     */
    @POST("instantMsg/getServiceStatusInfo")
    Observable<BaseDataResponse<GetServiceStatusInfoRes>> getServiceStatusInfo(@Query(value = "cloudUserId") String cloudUserId, @Query(value = "groupSessionId") String groupSessionId);

    /**
     * The Java name keeps the server path's spelling getOrderTabLlstInfo; only cloudUserId is
     * sent.
     */
    @GET("instantMsg/getOrderTabLlstInfo")
    Observable<BaseDataResponse<GetOrderTabListInfoRes>> getOrderTabLlstInfo(@Query(value = "cloudUserId") String cloudUserId);

    /**
     * Observable form of the unclaimed count; the next declaration is its Call twin.
     */
    @GET("instantMsg/getHallUnclaimedConsultNum")
    Observable<BaseDataResponse<GetHallUnclaimedConsultNumRes>> getHallUnclaimedConsultNum();

    /**
     * The Call twin of getHallUnclaimedConsultNum, for synchronous use.
     */
    @GET("instantMsg/getHallUnclaimedConsultNum")
    Call<BaseDataResponse<GetHallUnclaimedConsultNumRes>> getHallUnclaimedConsultNumWorker();

    /**
     * Declared only as a Call with no parameters.
     */
    @GET("continueOrder/getHallWaitNum")
    Call<BaseDataResponse<GetHallWaitNumRes>> getHallWaitNumWorker();

    /**
     * Call form with a body but no Accept header, unlike most JSON posts here.
     */
    @POST("instantMsg/getServiceIconTime")
    Call<BaseDataResponse<ServiceIconTimeRes>> getServiceIconTimeWorker(@Body RequestBody body);

    /**
     * productType is sent as a query string; a null value omits it.
     */
    @GET("instantMsg/getMyResources")
    Observable<BaseDataResponse<GetMyResourcesRes>> getMyResources(@Query(value = "productType") String productType);

    /**
     * The invite data is posted as a JSON body.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("instantMsg/sendAccessPlanInvite")
    Observable<BaseResponse> sendAccessPlanInvite(@Body RequestBody body);

    /**
     * Paging or filter fields for the history go in the body rather than in query parameters.
     */
    @POST("instantMsg/getSessionHistoryMsgList")
    Observable<BaseDataResponse<SessionHistoryMsgListRes>> getSessionHistoryMsgList(@Body RequestBody body);

    /**
     * The Call twin of syncSessionList; here the Sync suffix marks the form that runs
     * synchronously.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("instantMsg/syncSessionList")
    Call<BaseDataResponse<SyncSessionListRes>> syncSessionListSync(@Body RequestBody body);

    /**
     * Observable form of session-list syncing, with the same body and header as
     * syncSessionListSync.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("instantMsg/syncSessionList")
    Observable<BaseDataResponse<SyncSessionListRes>> syncSessionList(@Body RequestBody body);

    /**
     * Read receipts for a session are described wholly by the request body.
     */
    @POST("instantMsg/sessionMsgReadReceipt")
    Observable<BaseResponse> sessionMsgReadReceipt(@Body RequestBody body);

    /**
     * Visibility changes go in the body; only status is returned.
     */
    @POST("instantMsg/updateSessionVisible")
    Observable<BaseResponse> updateSessionVisible(@Body RequestBody body);

    /**
     * The body carries what the server needs to return only messages newer than what the client
     * holds.
     */
    @POST("instantMsg/increSyncLatestMsg")
    Observable<BaseDataResponse<IncreSyncLatestMsgRes>> increSyncLatestMsg(@Body RequestBody body);

    /**
     * Observable form of the offline message fetch; the next declaration is its Call twin.
     */
    @GET("instantMsg/getAllOfflineMsg")
    Observable<BaseDataResponse<GetAllOfflineMsgRes>> getAllOfflineMsg();

    /**
     * Call twin of getAllOfflineMsg on the same path.
     */
    @GET("instantMsg/getAllOfflineMsg")
    Call<BaseDataResponse<GetAllOfflineMsgRes>> getAllOfflineMsgWorker();

    /**
     * Observable form of the receipt post; msgReceiptSync is its Call twin.
     */
    @POST("instantMsg/msgReceipt")
    Observable<BaseResponse> msgReceipt(@Body RequestBody body);

    /**
     * Call twin of msgReceipt, with the same body, for synchronous execution.
     */
    @POST("instantMsg/msgReceipt")
    Call<BaseResponse> msgReceiptSync(@Body RequestBody body);

    /**
     * Creates a session from the body and returns CreateSessionRes.
     */
    @POST("instantMsg/createSession")
    Observable<BaseDataResponse<CreateSessionRes>> createSession(@Body RequestBody body);

    /**
     * Three query parameters; any one passed as null is left out of the URL while the others are
     * still sent.
     */
    @GET("config/getApplicationSessionPermission")
    Observable<BaseDataResponse<GetAppPermissionRes>> getAppSessionPermission(@Query("serviceId") String serviceId, @Query("cloudUserId") String cloudUserId, @Query("orderId") String orderId);

    /**
     * Sends confirmId in the query of a GET; only status comes back.
     */
    @GET("instantMsg/sendConfirmId")
    Observable<BaseResponse> sendConfirmId(@Query("confirmId") String confirmId);

    /**
     * The message is posted as a body, and the reply carries SendCloudUserMsgRes.
     */
    @POST("instantMsg/sendCloudUserMsg")
    Observable<BaseDataResponse<SendCloudUserMsgRes>> sendCloudUserMsg(@Body RequestBody body);

    /**
     * Call form only: msgId and the always-present int pageSize page through messages, e.g.
     * syncAllMsgs?doctorAccountId=d1&msgId=m9&pageSize=50.
     */
    @GET("instantMsg/syncAllMsgs")
    Call<BaseDataResponse<SyncAllMsgs>> syncAllMsgsWorker(@Query("doctorAccountId") String doctorAccountId, @Query("msgId") String msgId, @Query("pageSize") int pageSize);

    /**
     * Starts a sign job from a JSON body; getSignResult and getLatestUniqueId below post to the
     * same casign prefix.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("casign/addSignJob")
    Observable<BaseDataResponse<AddSignJobRes>> addSignJob(@Body RequestBody body);

    /**
     * POST with no parameters, so the body is empty, declared as a Call.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("prizeTask/finishedTaskList")
    Call<BaseDataResponse<RewardNoticeListResponse>> getRewardNoticeListWorker();

    /**
     * Call form posting a body to mark items read.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("prizeTask/signRead")
    Call<BaseResponse> setRewardNoticeReadWorker(@Body RequestBody body);

    /**
     * Queries the outcome of a sign job through a JSON body.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("casign/getSignResult")
    Observable<BaseDataResponse<GetSignResultRes>> getSignResult(@Body RequestBody body);

    /**
     * JSON body in, GetLatestUniqueIdRes out.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("casign/getLatestUniqueId")
    Observable<BaseDataResponse<GetLatestUniqueIdRes>> getLatestUniqueId(@Body RequestBody body);

    /**
     * The response maps straight onto BatchGetDrugListRes with no base wrapper.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("prescription/batchGetDrugList")
    Observable<BatchGetDrugListRes> batchGetDrugList(@Body RequestBody body);

    /**
     * The Java parameter id is sent under the query name cipherPrescriptionId.
     */
    @GET("cipherPrescription/getCipherPrescription")
    Observable<GetCipherPrescriptionRes> getCipherPrescription(@Query("cipherPrescriptionId") String id);

    /**
     * Saves or updates through one path, and the reply carries ProductSaveRes.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("product/saveOrUpdateArticle")
    Observable<BaseDataResponse<ProductSaveRes>> productSaveOrUpdate(@Body RequestBody body);

    /**
     * Posts a body to groupMessage/sendCloudPatientMsg with no Accept header.
     */
    @POST("groupMessage/sendCloudPatientMsg")
    Observable<BaseDataResponse<SendGroupMessageRes>> sendGroupMsg(@Body RequestBody body);

    //审方
    @Headers("Accept: application/json; charset=utf-8")
    @POST("prescription/audit")
    Observable<BaseResponse> prescriptionAudit(@Body RequestBody body);

    /**
     * Cancels one prescription with a GET carrying prescriptionNumber.
     */
    @GET("prescription/cancel")
    Observable<BaseResponse> prescriptionCancel(@Query("prescriptionNumber") String prescriptionNumber);

    /**
     * POST with only a query value, so the body is empty.
     */
    @POST("prescription/cancelPrescriptionListByOrderId")
    Observable<BaseResponse> prescriptionCancelByOrderId(@Query("orderId") String orderId);

    /**
     * The list of prescriptions to cancel goes in a JSON body.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("prescription/cancelPrescriptionList")
    Observable<BaseResponse> prescriptionCancelList(@Body RequestBody body);

    /**
     * Reads audit sync data for one prescriptionNumber.
     */
    @GET("prescription/syncAudit")
    Observable<BaseDataResponse<AuditSyncRes>> syncAudit(@Query("prescriptionNumber") String prescriptionNumber);

    /**
     * Confirms by orderId with a GET; the reply is status only.
     */
    @GET("prescription/confirmPrompt")
    Observable<BaseResponse> confirmPrompt(@Query("orderId") String orderId);

    /**
     * page and pageSize ints are always sent, while null tenantId or doctorId strings are dropped;
     * the data is a List directly.
     */
    @GET("prescription/getPrescriptionTemplates")
    Observable<BaseDataResponse<List<PrescriptionTemplateModel>>> getPrescriptionTemplates(@Query("tenantId") String tenantId, @Query("doctorId") String doctorId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Declared with BaseDataResponse and no type argument, so the payload has no model type here.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("prescription/saveOrUpdatePrescriptionTemplate")
    Observable<BaseDataResponse> saveOrUpdatePrescriptionTemplate(@Body RequestBody body);

    /**
     * Also uses the untyped BaseDataResponse; the template to delete is named in the JSON body.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("prescription/deletePrescriptionTemplate")
    Observable<BaseDataResponse> deletePrescriptionTemplate(@Body RequestBody body);

    //电子病历--------------------------------------------------------------------------------------------
    @GET("electronicMedicalRecord/getTemplateList")
    Observable<BaseObjResponse> getEmrTemplateList();

    /**
     * Reads one template by templateId; the payload is untyped in BaseObjResponse.
     */
    @GET("electronicMedicalRecord/getTemplateInfo")
    Observable<BaseObjResponse> getEmrTemplateInfo(@Query("templateId") String templateId);

    /**
     * A single path for both save and update, with the template in the JSON body.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("electronicMedicalRecord/saveOrUpdateTemplate")
    Observable<BaseResponse> saveOrUpdateEmrTemplate(@Body RequestBody body);

    /**
     * Deletes by body content and uses the untyped BaseDataResponse.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("electronicMedicalRecord/deleteTemplate")
    Observable<BaseDataResponse> deleteEmrTemplate(@Body RequestBody body);

    /**
     * Both ids go in the query; a null one is left out.
     */
    @GET("electronicMedicalRecord/list")
    Observable<BaseDataResponse<GetEmrRecordListRes>> getEmrRecordList(@Query("cloudUserId") String cloudUserId, @Query("cloudPatientId") String cloudPatientId);

    /**
     * Returns UpdateEmrRes, not just status.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("electronicMedicalRecord/updateElectronicMedicalRecord")
    Observable<BaseDataResponse<UpdateEmrRes>> updateEmr(@Body RequestBody body);

    /**
     * orderId and recordId are both query values; either may be dropped if null.
     */
    @GET("electronicMedicalRecord/detail")
    Observable<BaseDataResponse<GetEmrDetailRes>> getEmrDetail(@Query("orderId") String orderId, @Query("recordId") String recordId);

    /**
     * The status change goes in a JSON body.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("electronicMedicalRecord/updateStatus")
    Observable<BaseResponse> updateEmrStatus(@Body RequestBody body);

    //出诊渠道字典接口-----------------------------------------------------------------------
    @GET("prescription/channelTypeList")
    Observable<BaseDataResponse<ChannelTypeListRes>> channelTypeList(@Query("pillTypeCode") String pillTypeCode);

    /**
     * Maps straight onto GetCMUsageRes with no base wrapper, although the path is getCMUnitDict.
     */
    @GET("prescription/getCMUnitDict")
    Observable<GetCMUsageRes> getCMUnitDict();

    /**
     * Reads one prescription by prescriptionNumber.
     */
    @GET("prescription/getPrescriptionInfo")
    Observable<BaseDataResponse<GetPrescriptionInfoRes>> getPrescriptionInfo(@Query("prescriptionNumber") String prescriptionNumber);

    /**
     * Audit history for one prescriptionNumber.
     */
    @GET("prescription/auditRecord")
    Observable<BaseDataResponse<AuditRecordRes>> auditRecord(@Query("prescriptionNumber") String prescriptionNumber);

    /**
     * Takes no parameters and returns a unit dictionary.
     */
    @GET("prescription/getDrugUnitDict")
    Observable<BaseDataResponse<GetDrugUnitDictRes>> getDrugUnitDict();

    /**
     * Stock for one drugId.
     */
    @GET("prescription/getDrugStock")
    Observable<BaseDataResponse<GetDrugStockRes>> getDrugStock(@Query("drugId") String drugId);

    /**
     * Fee information keyed by inspectionNumber under the checkout prefix.
     */
    @GET("checkout/getCheckoutOrderFeeInfo")
    Observable<BaseDataResponse<GetCheckoutOrderFeeInfoRes>> getCheckoutOrderFeeInfo(@Query("inspectionNumber") String inspectionNumber);

    /**
     * Same key as getCheckoutOrderFeeInfo but for the fee execution details.
     */
    @GET("checkout/getCheckOutFeeExecuteInfo")
    Observable<BaseDataResponse<GetCheckOutFeeExecuteInfoRes>> getCheckOutFeeExecuteInfo(@Query("inspectionNumber") String inspectionNumber);

    /**
     * The collection is read per doctorId.
     */
    @GET("prescription/getDrugCollection")
    Observable<BaseDataResponse<DrugListRes>> getDrugCollection(@Query("doctorId") String doctorId);

    /**
     * Same path as searchDrugListByKeyword, plus catalog, pill type and channel filters. Null
     * filter strings are dropped from the form, while page and pageSize are always sent.
     */
    @FormUrlEncoded
    @POST("prescription/searchDrugListByKeyword")
    Observable<BaseDataResponse<DrugListRes>> searchChineseDrug(@Field("keyword") String keyword, @Field("prescriptionCatalog") String prescriptionCatalog
            , @Field("pillTypeCode") String pillTypeCode, @Field("channelTypeCode") String channelTypeCode, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Saves a doctorId and drugId pair, which cancelDrugCollection removes.
     */
    @FormUrlEncoded
    @POST("prescription/saveDrugCollection")
    Observable<BaseResponse> saveDrugCollection(@Field("doctorId") String doctorId, @Field("drugId") String drugId);

    /**
     * Removes the pair that saveDrugCollection stores.
     */
    @FormUrlEncoded
    @POST("prescription/cancelDrugCollection")
    Observable<BaseResponse> cancelDrugCollection(@Field("doctorId") String doctorId, @Field("drugId") String drugId);

    /**
     * Creates under the checkout prefix, while createInspectionCheckInfo uses inspectionCheck;
     * both return CreateInspectionRes.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("checkout/createCheckoutInfo")
    Observable<BaseDataResponse<CreateInspectionRes>> createInspectionCheckInfoV2(@Body RequestBody body);

    /**
     * The Java parameter inspectionCode is sent under the query name inspectionNumber.
     */
    @GET("checkout/getCheckoutDetail")
    Observable<BaseDataResponse<InspectionInfo>> getInspectionCheckInfoV2(@Query("inspectionNumber") String inspectionCode, @Query("cloudUserId") String cloudUserId);

    /**
     * Cancels under the checkout prefix, while inspectionCheckCancel uses inspectionCheck.
     */
    @GET("checkout/cancel")
    Observable<BaseResponse> inspectionCheckCancelV2(@Query("inspectionNumber") String inspectionNumber);

    /**
     * A check step that returns PreCheckCreatePrescriptionRes from the same kind of body as
     * createPrescription.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("prescription/checkOutflowPrescription")
    Observable<BaseDataResponse<PreCheckCreatePrescriptionRes>> checkOutflowPrescription(@Body RequestBody body);

    /**
     * Creates a prescription from a JSON body and returns CreatePrescriptionRes.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("prescription/createPrescription")
    Observable<BaseDataResponse<CreatePrescriptionRes>> createPrescription(@Body RequestBody body);

    /**
     * busiStatus filters as a query string and is left out when null; the page ints are always
     * sent.
     */
    @GET("prescription/auditList")
    Observable<BaseDataResponse<AuditListRes>> auditList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("busiStatus") String busiStatus);

    /**
     * The Call twin of auditList, with the same query shape.
     */
    @GET("prescription/auditList")
    Call<BaseDataResponse<AuditListRes>> auditListWork(@Query("page") int page, @Query("pageSize") int pageSize, @Query("busiStatus") String busiStatus);

    /**
     * Creates from a JSON body and returns CreateSelfDiseaseRes.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("prescription/createSelfDisease")
    Observable<BaseDataResponse<CreateSelfDiseaseRes>> createSelfDisease(@Body RequestBody body);

    //诊断检索--------------------------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("doctor/searchDiagnosisByKeyword")
    Observable<BaseDataResponse<DiagnosisListRes>> searchDiagnosisByKeyword(@Field("keyword") String keyword, @Field("type") String type
            , @Field("insuranceDiseaseFlag") Boolean insuranceDiseaseFlag, @Field("diseaseType") String diseaseType, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * The plain keyword search on the same path that searchChineseDrug calls with its extra
     * filters.
     */
    @FormUrlEncoded
    @POST("prescription/searchDrugListByKeyword")
    Observable<BaseDataResponse<DrugListRes>> searchDrugListByKeyword(@Field("keyword") String keyword, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Maps straight onto PatientDetailRes.
     */
    @GET("myPatients/getPatientInfo")
    Observable<PatientDetailRes> getPatientInfo(@Query("cloudUserId") String cloudUserId);

    /**
     * operationType selects the change sent with cloudUserId as form fields.
     */
    @FormUrlEncoded
    @POST("myPatients/doctorOperationBlacklist")
    Observable<BaseObjResponse> addBlacklist(@Field("cloudUserId") String cloudUserId, @Field("operationType") String operationType);

    /**
     * Posts just cloudUserId; the payload is untyped in BaseObjResponse.
     */
    @FormUrlEncoded
    @POST("myPatients/getPatientBlacklistInfo")
    Observable<BaseObjResponse> checkIsBlacklist(@Field("cloudUserId") String cloudUserId);

    //查询-------------------------------------------------------------------------------------------------
    @GET("myPatients/medicalRecord/list")
    Observable<MedicalRecordBeanRes> getMedicalRecord(@Query("cloudUserId") String cloudUserId, @Query("cloudPatientId") String cloudPatientId,
                                                      @Query("tenantId") String tenantId, @Query("healthCardNum") String healthCardNum);

    /**
     * Takes no parameters and returns a list of PatientGroupModel.
     */
    @GET("groupMessage/findPatientGroupList")
    Observable<BaseListResponse<PatientGroupModel>> findPatientGroupList();

    /**
     * paramsValue is dropped when null; page and pageSize are always sent.
     */
    @GET("groupMessage/recentPatients")
    Observable<BaseListResponse<PatientModel>> recentPatients(@Query("paramsValue") String paramsValue, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Pages the recipients of one groupMsgId.
     */
    @GET("groupMessage/findSendUserList")
    Observable<BaseListResponse<PatientModel>> findSendUserList(@Query("groupMsgId") String groupMsgId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Only groupMsgId is posted as a form field.
     */
    @FormUrlEncoded
    @POST("groupMessage/sendGroupMessageToUnRead")
    Observable<BaseResponse> sendGroupMessageToUnRead(@Field("groupMsgId") String groupMsgId);

    /**
     * searchName is form-encoded, so non-ASCII names are escaped in the body rather than in the
     * URL.
     */
    @FormUrlEncoded
    @POST("groupMessage/findUserListByName")
    Observable<BaseListResponse<PatientModel>> findUserListByName(@Field("searchName") String searchName, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * The list query goes in the body, and the result maps onto the GroupMessageTable model.
     */
    @POST("groupMessage/findGroupMessageList")
    Observable<BaseListResponse<GroupMessageTable>> findGroupMessageList(@Body RequestBody body);

    /**
     * Reads one message by groupMsgId into GroupMessageTable.
     */
    @GET("groupMessage/getGroupMessageDetails")
    Observable<BaseDataResponse<GroupMessageTable>> getGroupMessageDetails(@Query(value = "groupMsgId") String groupMsgId);

    /**
     * The inspectionCheck counterpart of createInspectionCheckInfoV2.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("inspectionCheck/createInspectionCheckInfo")
    Observable<BaseDataResponse<CreateInspectionRes>> createInspectionCheckInfo(@Body RequestBody body);

    /**
     * Reads by inspectionNumber and cloudUserId.
     */
    @GET("inspectionCheck/getinspectionCheckInfo")
    Observable<BaseDataResponse<InspectionInfo>> getInspectionCheckInfo(@Query("inspectionNumber") String inspectionNumber, @Query("cloudUserId") String cloudUserId);

    /**
     * Maps straight onto CheckOldConfigRes; only tenantId is sent.
     */
    @GET("inspectionCheck/inspectionCheckUseOldConfig")
    Observable<CheckOldConfigRes> inspectionCheckOldConfig(@Query("tenantId") String tenantId);

    /**
     * Reads fee details by feeItemId into FeeDetailModel.
     */
    @GET("checkout/getOrderFeeDetail")
    Observable<BaseDataResponse<FeeDetailModel>> getOrderFeeDetail(@Query("feeItemId") String feeItemId);

    /**
     * Same query shape and response model as getInspectionCloudUserInfo but under the prescription
     * prefix.
     */
    @GET("prescription/getCloudUserPatientInfo")
    Observable<BaseDataResponse<PrescriptionPatientInfoRes>> getCloudUserInfo(@Query("cloudUserId") String cloudUserId, @Query("orderId") String orderId);

    /**
     * The inspectionCheck twin of getCloudUserInfo.
     */
    @GET("inspectionCheck/getCloudUserPatientInfo")
    Observable<BaseDataResponse<PrescriptionPatientInfoRes>> getInspectionCloudUserInfo(@Query("cloudUserId") String cloudUserId, @Query("orderId") String orderId);

    /**
     * Cancels under the inspectionCheck prefix by inspectionNumber.
     */
    @GET("inspectionCheck/cancel")
    Observable<BaseResponse> inspectionCheckCancel(@Query("inspectionNumber") String inspectionNumber);

    /**
     * Each map entry becomes a query parameter whose value is converted by Retrofit to text; a
     * null map, key or value throws IllegalArgumentException.
     */
    @GET("external/getDynamicUrl")
    Observable<BaseUrlResponse> getDynamicUrl(@QueryMap Map<String, Object> map);

    /*-------------------------检查检验------------------------*/
    @Headers("Accept: application/json; charset=utf-8")
    @POST("inspectionCheck/collect")
    Observable<BaseDataResponse<InspectionInfo>> inspectionCollect(@Body RequestBody body);

    /**
     * No parameters; returns GetCollectListRes.
     */
    @GET("inspectionCheck/getCollect")
    Observable<BaseDataResponse<GetCollectListRes>> inspectionGetCollect();

    /**
     * Reads the directories in one request, with no parameters.
     */
    @GET("inspectionCheck/getFirstSecondaryDirectory")
    Observable<BaseDataResponse<GetDirectoryRes>> inspectionGetFirstSecondaryDirectory();

    /**
     * The GET form of getThreeDirectory, filtered by directory id and type; inspectionSearch posts
     * to the same path with form fields.
     */
    @GET("inspectionCheck/getThreeDirectory")
    Observable<BaseListResponse<InspectionDirectoryModel>> inspectionGetThreeDirectory(@Query("inspectionDirId") String inspectionDirId, @Query("type") String type);

    /**
     * inspectionId and detailType go in the query.
     */
    @GET("inspectionCheck/getInspectionDirectoryInfo")
    Observable<BaseDataResponse<GetLisDetailRes>> inspectionLisDetail(@Query("inspectionId") String inspectionId, @Query("detailType") String detailType);

    /**
     * Same parameters as inspectionLisDetail but a different path and response model.
     */
    @GET("inspectionCheck/getCheckDirectoryInfo")
    Observable<BaseDataResponse<GetPacsDetailRes>> inspectionPacsDetail(@Query("inspectionId") String inspectionId, @Query("detailType") String detailType);

    /**
     * Same path as inspectionGetThreeDirectory but a form POST that pages a search string.
     */
    @FormUrlEncoded
    @POST("inspectionCheck/getThreeDirectory")
    Observable<BaseListResponse<InspectionDirectoryModel>> inspectionSearch(@Field("searchParam") String searchParam
            , @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * The name filter is form-encoded; the result maps straight onto ListCipherPrescriptionRes.
     */
    @FormUrlEncoded
    @POST("cipherPrescription/listCipherPrescription")
    Observable<ListCipherPrescriptionRes> listCipherPrescription(@Field("cipherPrescriptionName") String cipherPrescriptionName, @Field("page") int page, @Field("pageSize") int pageSize);

    /*-------------------------------数字健康卡-----------------*/
    @GET("healthcard/getUserHealthCards")
    Observable<GetUserHealthCardsRes> getUserHealthCards(@Query("cloudUserId") String cloudUserId, @Query("tenantId") String tenantId);

    /*--------------------------挂起长处方-------------------*/
    @GET("continueOrder/getMiniContinueOrderList")
    Observable<BaseDataResponse<ContinuationMinRes>> getMiniPrescriptionList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * page and pageSize are always in the URL.
     */
    @GET("continueOrder/getContinueOrderHall")
    Observable<BaseDataResponse<ContinuationHallRes>> getContinuationPrescriptionHall(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Maps straight onto GetContinuePrescriptionListRes.
     */
    @GET("continuePrescription/getContinuePrescriptionList")
    Observable<GetContinuePrescriptionListRes> getContinuePrescriptionList(@Query("orderId") String orderId);

    /**
     * A refund action issued as a GET with orderId.
     */
    @GET("continuePrescription/continuePrescriptionRefund")
    Observable<BaseResponse> continuePrescriptionRefund(@Query("orderId") String orderId);

    /**
     * Sends no status parameter, only paging, so the server receives an unfiltered request on this
     * path.
     */
    @GET("continueOrder/getContinueOrderListByStatus")
    Observable<BaseDataResponse<ContinuationListRes>> prescriptionContinuationRecord(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same path and response as prescriptionContinuationRecord, plus an int status that is always
     * sent.
     */
    @GET("continueOrder/getContinueOrderListByStatus")
    Observable<BaseDataResponse<ContinuationListRes>> getContinueOrderListByStatus(@Query("status") int status, @Query("page") int page, @Query("pageSize") int pageSize);

    //云病人列表
    @GET("cloudPatient/listCloudPatient")
    Observable<ListCloudPatientRes> listCloudPatient(@Query("cloudUserId") String cloudUserId);

    //方案大厅
    @GET("randomAccessPlan/listAccessPlan")
    Observable<BaseDataResponse<ListAccessPlanRes>> listAccessPlan();

    //方案详情
    @GET("randomAccessPlan/accessPlanDetail")
    Observable<AccessPlanDetailRes> accessPlanDetail(@Query("accessPlanId") String accessPlanId);

    //随访计划类型
    @GET("randomAccessPlan/listItemType")
    Observable<BaseDataResponse<ListItemTypeRes>> listItemType();

    //公共库列表
    @Headers("Accept: application/json; charset=utf-8")
    @POST("randomAccessPlan/publicLibraryList")
    Observable<BaseListResponse<FollowupDepartmentPlanModel>> publicLibraryList(@Body RequestBody body);

    //公共库详情
    @GET("randomAccessPlan/publicLibraryDetail")
    Observable<PublicLibraryDetailRes> publicLibraryDetail(@Query("publicLibraryId") String publicLibraryId);

    //患者方案列表
    @GET("randomAccessPlan/listPatientAccessPlan")
    Observable<ListPatientAccessPlanRes> listPatientAccessPlan(@Query("cloudUserId") String cloudUserId, @Query("cloudPatientId") String cloudPatientId);

    //患者方案详情
    @GET("randomAccessPlan/accessPlanPatientDetail")
    Observable<BaseDataResponse<AccessPlanPatientDetailRes>> accessPlanPatientDetail(@Query("cloudUserId") String cloudUserId
            , @Query("accessPlanId") String accessPlanId, @Query("cloudPatientId") String cloudPatientId);

    //患者列表
    @GET("randomAccessPlan/listPatient")
    Observable<ListPatientRes> accessPlanListPatient(@Query("accessPlanId") String accessPlanId, @Query("cloudUserName") String cloudUserName);

    //停止随访
    @GET("randomAccessPlan/stopPatientAccessPlan")
    Observable<BaseResponse> stopPatientAccessPlan(@Query("patientAccessPlanId") String patientAccessPlanId);

    //创建方案
    @Headers("Accept: application/json; charset=utf-8")
    @POST("randomAccessPlan/createAccessPlan")
    Observable<CreateAccessPlanRes> createAccessPlan(@Body RequestBody body);

    //更新方案
    @Headers("Accept: application/json; charset=utf-8")
    @POST("randomAccessPlan/updateAccessPlan")
    Observable<BaseResponse> updateAccessPlan(@Body RequestBody body);

    //删除方案
    @Headers("Accept: application/json; charset=utf-8")
    @POST("randomAccessPlan/deleteAccessPlan")
    Observable<BaseResponse> deleteAccessPlan(@Body RequestBody body);

    //更新执行时间
    @Headers("Accept: application/json; charset=utf-8")
    @POST("randomAccessPlan/updatePatientSchedule")
    Observable<BaseResponse> updatePatientSchedule(@Body RequestBody body);

    //取消电话通信呼叫
    @POST("phoneCommunicate/phoneCommunicateCancelCall")
    @FormUrlEncoded
    Observable<BaseResponse> phoneCommunicateCancelCall(@Field("callSid") String callSid);

    /**
     * The call request goes as a JSON body, and the reply carries PhoneCallBackRes.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("phoneCommunicate/phoneCommunicateCallBack")
    Observable<BaseDataResponse<PhoneCallBackRes>> phoneCommunicateCallBack(@Body RequestBody body);

    //上传图片
    @POST("upload/uploadPic")
    Observable<BaseDataResponse<UploadPicRes>> uploadPic(@Body RequestBody body);

    /**
     * Multipart twin of uploadPic: the caller supplies a ready MultipartBody.Part with its own
     * name and filename.
     */
    @Multipart
    @POST("upload/uploadFormPic")
    Observable<BaseDataResponse<UploadPicRes>> uploadFormPic(@Part MultipartBody.Part file);

    //上传音频
    @Multipart
    @POST("upload/uploadMp3")
    Observable<UploadVoiceRes> uploadMp3(@Part MultipartBody.Part audio);

    //开方前获取病情信息
    @GET("prescription/getDiseaseList")
    Observable<BaseDataResponse<GetDieaseInfoRes>> getDiseaseList(@Query("cloudUserId") String cloudUserId, @Query("orderId") String orderId, @Query("svObjectId") String svObjectId);

    /**
     * Posts the prescription data as JSON and returns PrescriptionRationalModel.
     */
    @Headers("Accept: application/json; charset=utf-8")
    @POST("prescription/rationalDrugUse")
    Observable<BaseDataResponse<PrescriptionRationalModel>> prescriptionRationalDrugUse(@Body RequestBody body);

}
