package com.dornemex.mobile.healthmanagement.model.response.audit;

import java.io.Serializable;

/**
 * 同步审核结果
 */
public class AuditSyncRes implements Serializable {
}
