/*
 * Presenter for an active call-back phone call. phoneCall asks the server to start a call for the
 * stored cloud user, order and doctor number, then keeps the returned call id, display number,
 * remaining call count and maximum allowed time for the view. cancel and isCallFinish both depend
 * on that call id, so they only act on a call after phoneCall has succeeded. The setters must run
 * before phoneCall, because their values are read when the request is built. Each request shows
 * loading and hides it on both success and failure.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter;

import android.content.Context;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageType;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IChattingPhoneView;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.phone.PhoneCallBackRes;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class ChattingPhonePresenter extends BasePresenter<IChattingPhoneView> {

    private String mCallSid; //电话通话session id
    private String mOrderId; //订单id
    private String mCloudUserId; //聊天用户cloudUserId
    private String mTargetPhoneNumber; //对方电话号码
    private String mDoctorPhoneNumber; //医生电话号码

    /**
     * Both values start at 0 and stay 0 until a successful call response replaces them.
     */
    private int mAvaliableCount = 0; //可以通话的次数
    private int mAvaliableTime = 0; //可以通话的时间差

    private String mLastPhoneNumber; //上次拨打电话号码

    public ChattingPhonePresenter(IChattingPhoneView view, Context context) {
        super(view, context);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    public void setDoctorPhoneNumber(String mDoctorPhoneNumber) {
        this.mDoctorPhoneNumber = mDoctorPhoneNumber;
    }

    public void cancel() {
        getView().showLoading();
        // Cancels the call identified by mCallSid. On success the view is told onPhoneCancel; on
        // failure it shows the server message as a toast.
        executeAPI(getApi().phoneCommunicateCancelCall(mCallSid),
                new BaseSubscriber<BaseResponse, IChattingPhoneView>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        ChattingPhonePresenter.this.getView().hideLoading();
                        ChattingPhonePresenter.this.getView().onPhoneCancel();
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        ChattingPhonePresenter.this.getView().hideLoading();
                        ChattingPhonePresenter.this.getView().showToast(message);
                    }
                });
    }

    /**
     * 通话
     */
    public void phoneCall() {
        // The request body holds the cloud user id, order id and doctor number under these keys. A
        // field that was never set goes into the map as null.
        Map<String, Object> maps = new HashMap();
        maps.put("cloudUserId", mCloudUserId);
        maps.put("orderId", mOrderId);
        maps.put("srcPhone", mDoctorPhoneNumber);
        getView().showLoading();
        executeAPI(getApi().phoneCommunicateCallBack(NetUtils.generateRequestBody(maps)),
                new BaseSubscriber<BaseDataResponse<PhoneCallBackRes>, IChattingPhoneView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<PhoneCallBackRes> phoneCallBackResBaseDataResponse) {

                        // A success response without data is reported to the view as a call error
                        // and leaves the stored call state unchanged.
                        if (phoneCallBackResBaseDataResponse.getData() != null) {
                            PhoneCallBackRes callBackRes = phoneCallBackResBaseDataResponse.getData();
                            mCallSid = callBackRes.getCallSid();
                            // The number the view shows is the server's srcDisplayNum, not the
                            // doctor number sent in the request.
                            mTargetPhoneNumber = callBackRes.getSrcDisplayNum();
                            // The remaining call count comes from the cloud user's
                            // last-call-number field, and the time limit comes from maxAllowTime.
                            mAvaliableCount = callBackRes.getCloudUserLastCallNumber();
                            mAvaliableTime = callBackRes.getMaxAllowTime();
                            ChattingPhonePresenter.this.getView().onPhoneCall();
                        } else {
                            ChattingPhonePresenter.this.getView().onPhoneCallError("返回数据异常");
                        }
                        ChattingPhonePresenter.this.getView().hideLoading();
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        ChattingPhonePresenter.this.getView().onPhoneCallError(message);
                        ChattingPhonePresenter.this.getView().hideLoading();
                    }
                });
    }

    /**
     * 可拨打的次数
     *
     * @return
     */
    public int getAvaliableCount() {
        return mAvaliableCount;
    }

    /**
     * 可以通话的时差
     *
     * @return
     */
    public int getAvaliableTime() {
        return mAvaliableTime;
    }

    public void setCloudUserId(String mCloudUserId) {
        this.mCloudUserId = mCloudUserId;
    }


    public void setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public String getTargetPhoneNumber() {
        return mTargetPhoneNumber;
    }

    /**
     * 通话是否结束
     *
     * @return
     */
    public boolean isCallFinish(MessageTable table) {
        // A message marks the end of the current call only when it is a PHONE message whose
        // callSid equals the stored one. Before any successful call mCallSid is null, so no
        // message matches.
        if (table != null && table.getMsgType() == MessageType.PHONE.value
                && table.getPhoneType() != null
                && table.getPhoneType().getCallSid().equals(mCallSid)) {
            return true;
        }
        return false;
    }

}
