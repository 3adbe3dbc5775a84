/*
 * Fetches the tenant's department list in the background, with a loading indicator and an error
 * toast enabled, and saves every returned department into the local department store.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;

import io.reactivex.Observable;

public class GetTenantDeptListTask extends BackgroundTask<BaseListResponse<DepartmentTable>> {

    public GetTenantDeptListTask(Context context) {
        super(context);
        setShowErrorToast(true);
        setShowLoading(true);
    }

    @Override
    public Observable<BaseListResponse<DepartmentTable>> create() {
        return getApi().tenantDeptList();
    }

    @Override
    public void handleResult(BaseListResponse<DepartmentTable> result) {
        // A null data list skips the save entirely; otherwise each department is marked top level
        // and given the parent id "-1" before the whole list is saved, so all of them are stored
        // as roots.
        if (result.getData() != null) {
            for (DepartmentTable table : result.getData()) {
                table.setTopLevel(true);
                table.setPId("-1");
            }

            new DaoUtils().getDepartmentDao().saveAll(result.getData());
        }
    }
}
