/*
 * Runs as one step of a WorkManager chain through BaseNetworkWorker. create builds the audit-list
 * request for status CHECKING, doWork executes it, and only for a successful, non-null body does
 * handleResult store the count in the unread-point store under the Audit notify type.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.healthmanagement.component.UnReadPointComponent;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.audit.AuditListRes;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;

import retrofit2.Call;

/**
 * Counts the prescriptions waiting for audit (status CHECKING, as the audit list names it) and shows the count on its entry of the message hall.
 */
public class GetAuditCountWorker extends BaseNetworkWorker<BaseDataResponse<AuditListRes>> {

    public GetAuditCountWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Call<BaseDataResponse<AuditListRes>> create() {
        // The rows of the list are never read here; only getResult of the returned data is kept,
        // as the count.
        return getApi().auditListWork(1, 1, "CHECKING");
    }

    @Override
    protected void handleResult(BaseDataResponse<AuditListRes> result) {
        if (result.getData() != null) {
            // A body whose data is null still makes the step succeed but leaves the stored count
            // as it was. updateUnreadNum runs before insertUnread, each on a new component.
            new UnReadPointComponent(context).updateUnreadNum(ConfigMessage.Notify.Audit);
            new UnReadPointComponent(context).insertUnread(ConfigMessage.Notify.Audit, result.getData().getResult());
        }
    }
}
