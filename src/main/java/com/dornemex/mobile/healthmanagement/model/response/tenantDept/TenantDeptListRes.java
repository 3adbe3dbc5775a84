/*
 * Declares no members, so instances carry no data of their own.
 */
package com.dornemex.mobile.healthmanagement.model.response.tenantDept;

public class TenantDeptListRes {
}
