/*
 * Fetches configuration lists for one cloud user from the server and saves them locally. create
 * builds a request body from the user id and the requested codes, then returns the API observable.
 * handleResult writes each non-empty section of the response (session application, message hall,
 * my item) to the service-option DAO under its ConfigCode, and posts a GetConfigEvent for each
 * section it saved. It then posts a RefreshSettingEvent whatever was saved.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.config.ConfigCode;
import com.dornemex.mobile.healthmanagement.database.serviceOption.IServiceOptionDao;
import com.dornemex.mobile.healthmanagement.eventbus.GetConfigEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshSettingEvent;
import com.dornemex.mobile.healthmanagement.model.request.config.GetConfigListReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.config.GetConfigListRes;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class GetConfigListTask extends BackgroundTask<BaseDataResponse<GetConfigListRes>> {

    private String cloudUserId;
    /**
     * Sent in the request exactly as given. handleResult checks the same three response sections
     * whichever codes were asked for.
     */
    private String[] codeList;

    public GetConfigListTask(Context context, String cloudUserId, String[] codeList) {
        super(context);
        setShowErrorToast(true);
        this.cloudUserId = cloudUserId;
        this.codeList = codeList;
    }

    @Override
    public Observable<BaseDataResponse<GetConfigListRes>> create() {
        GetConfigListReq req = new GetConfigListReq();
        req.setCodeList(codeList);
        req.setCloudUserId(cloudUserId);

        RequestBody body = NetUtils.generateRequestBody(req);
        return getApi().getConfigList(body);
    }

    @Override
    public void handleResult(BaseDataResponse<GetConfigListRes> res) {
        GetConfigListRes data = res.getData();
        // One DAO handle is taken per result. All three sections go to the same DAO, each keyed by
        // its ConfigCode's code string.
        IServiceOptionDao dao = new DaoUtils().getServiceStatusDao();
        // An empty or absent section is skipped completely: nothing is saved and no GetConfigEvent
        // is posted, so this code leaves that code's stored list untouched.
        if (ListUtils.isNotEmpty(data.sessionApplication)) {
            dao.saveList(ConfigCode.CHAT.code, data.sessionApplication);
            EventBus.getDefault().post(new GetConfigEvent(ConfigCode.CHAT));
        }
        if (ListUtils.isNotEmpty(data.messageHall)) {
            dao.saveList(ConfigCode.MESSAGE.code, data.messageHall);
            EventBus.getDefault().post(new GetConfigEvent(ConfigCode.MESSAGE));
        }
        if (ListUtils.isNotEmpty(data.myItem)) {
            dao.saveList(ConfigCode.MYITEM.code, data.myItem);
            EventBus.getDefault().post(new GetConfigEvent(ConfigCode.MYITEM));
        }
        // Posted after all saves, including when every section was empty, so listeners get exactly
        // one refresh per handled response.
        EventBus.getDefault().post(new RefreshSettingEvent());
    }
}
