/*
 * Carries a permission response as an exception payload. It sets no message or cause, so handlers
 * read the response through the getter.
 */
package com.dornemex.mobile.healthmanagement.base.mvp;

import com.dornemex.mobile.healthmanagement.model.response.session.GetAppPermissionRes;

public class BasePermissionException extends Exception {

    private GetAppPermissionRes permissionRes;

    public BasePermissionException(GetAppPermissionRes getAppPermissionRes) {
        super();
        this.permissionRes = getAppPermissionRes;
    }

    public GetAppPermissionRes getPermissionRes() {
        return permissionRes;
    }
}
