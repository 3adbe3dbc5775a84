package com.dornemex.mobile.healthmanagement.model.response.hospital;

import java.io.Serializable;

/**
 * 医生关联的医院
 */
public class TenantRelativeInfo implements Serializable {
}
