/*
 * Makes one chain step that asks for the department hall's unclaimed-consult number. For a
 * successful, non-null body, handleResult stores it in the unread-point store under the
 * DepartmentHall notify type.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.healthmanagement.component.UnReadPointComponent;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.request.departmenthall.GetHallUnclaimedConsultNumRes;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;

import retrofit2.Call;

/**
 * Counts the unclaimed consults of the department hall and shows the count on its entry of the message hall.
 */
public class GetDeptHallMessageWorker extends BaseNetworkWorker<BaseDataResponse<GetHallUnclaimedConsultNumRes>> {

    public GetDeptHallMessageWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Call<BaseDataResponse<GetHallUnclaimedConsultNumRes>> create() {
        return getApi().getHallUnclaimedConsultNumWorker();
    }

    @Override
    protected void handleResult(BaseDataResponse<GetHallUnclaimedConsultNumRes> result) {
        // Null data leaves the stored count untouched, while the step still reports success.
        if (result.getData() != null) {
            new UnReadPointComponent(context).updateUnreadNum(ConfigMessage.Notify.DepartmentHall);
            // The number stored is getDeptConsultOrderNum of the response, passed straight to
            // insertUnread after updateUnreadNum.
            new UnReadPointComponent(context).insertUnread(ConfigMessage.Notify.DepartmentHall, result.getData().getDeptConsultOrderNum());
        }
    }
}
