/*
 * Loads the doctor's profile for the avatar screen and uploads a new avatar picture. getDoctorInfo
 * parses the profile into the application-wide DoctorInfo cache and decides whether editing is
 * allowed. uploadDtrFaceImg sends the encoded image and then chains updateDoctorCard with the
 * returned file path, which writes that path back into the same cache. The view is stored in a
 * field at construction and is used in the callbacks alongside getView().
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.IAvatorView;
import com.dornemex.mobile.healthmanagement.model.request.accountsetting.AlterHeaderReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.base.BaseObjResponse;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorHeader;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ImgUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改头像
 */
public class AlterAvatorPresenter extends BasePresenter<IAvatorView> {

    /**
     * The view captured once in the constructor; callbacks use it interchangeably with getView().
     */
    private IAvatorView iAvatorView;

    public AlterAvatorPresenter(IAvatorView view, Context context) {
        super(view, context);
        iAvatorView = getView();
    }

    public void getDoctorInfo() {
        getView().showLoading();
        // Editing is switched off before the request, so it stays off if the call fails or the
        // result code is not RESULT_SUCCESS.
        iAvatorView.setIsAllowEdit(false);
        executeAPI(getApi().getDoctorInfo(), new BaseSubscriber<BaseObjResponse, IAvatorView>() {
            @Override
            protected void onSuccess(BaseObjResponse response) {
                getView().hideLoading();
                // A response with any other result code only hides loading and leaves the cached
                // profile untouched.
                if (response.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                    // Any parse error or missing "doctorInfo" field is reported to the view, and
                    // editing also stays disabled.
                    try {
                        DoctorInfo info = GsonUtils.json2b(response.data.get("doctorInfo").toString(), DoctorInfo.class);
                        HealthMgmtApplication.getApp().setDoctorInfo(info);
                        iAvatorView.updateDoctorInfo();
                        // The edit flag is the negation of isEnableDtrInfoUpdate: a profile
                        // reporting true keeps editing off, and false turns it on.
                        iAvatorView.setIsAllowEdit(!info.isEnableDtrInfoUpdate());
                    } catch (Exception e){
                        iAvatorView.showErrorToast(e.toString());
                    }
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                getView().hideLoading();
            }
        });
    }

    public void uploadDtrFaceImg(String base64) {
        // The given string goes through ImgUtils.imgToBase64 with two null options, and the result
        // is prefixed as a JPEG data URI in a request under business type doctorHeadPics.
        String imgData = ImgUtils.imgToBase64(base64, null, null);
        AlterHeaderReq req = new AlterHeaderReq();
        req.setBusinessType("doctorHeadPics");
        req.setImgFile("data:image/jpeg;base64," + imgData);
        String reqMsgJson = new Gson().toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqMsgJson);
        getView().showLoading();
        executeAPI(getApi().uploadDtrFaceImg(HealthMgmtApplication.getApp().getToken(), body), new BaseSubscriber<BaseDataResponse<DoctorHeader>, IAvatorView>() {
            @Override
            protected void onSuccess(BaseDataResponse<DoctorHeader> response) {
                DoctorHeader data = response.getData();
                if (null != data) {
                    // The cached doctor info gets the new path once the follow-up call succeeds.
                    //更新到服务器
                    updateDoctorCard(data.getFilePath());
                }
                // The local avatar is set from the given string whether or not the response
                // carried data, and before the follow-up server update has answered.
                iAvatorView.setLocalAvatar(base64);
            }

            @Override
            protected void onFailure(int i, String s) {
                // Upload failures show the server message, while loading is hidden in onFinish
                // instead.
                iAvatorView.showErrorToast(s);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                iAvatorView.hideLoading();
            }
        });
    }

    //更新头像
    private void updateDoctorCard(final String apiPath) {
        // No loading is shown; the cached avatar is updated only on success, and a failure is
        // shown to the user.
        executeAPI(getApi().updateDoctorCard(apiPath),
                new BaseSubscriber<BaseObjResponse, IAvatorView>() {
                    @Override
                    protected void onSuccess(BaseObjResponse response) {
                        //修改本地存储的头像地址
                        DoctorInfo info = HealthMgmtApplication.getApp().getDoctorInfo();
                        // The cached DoctorInfo is changed in place and stored again, so a cached
                        // profile must already exist, as getDoctorInfo sets it.
                        info.setDoctorAvatar(apiPath);
                        HealthMgmtApplication.getApp().setDoctorInfo(info);
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        iAvatorView.showErrorToast(msg);
                    }
                });
    }
}
