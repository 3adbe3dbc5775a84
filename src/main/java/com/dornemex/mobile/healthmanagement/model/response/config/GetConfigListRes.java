/*
 * Groups ServiceOptionTable rows into three public lists; none is initialised, so each is null
 * until assigned.
 */
package com.dornemex.mobile.healthmanagement.model.response.config;

import com.dornemex.mobile.greendao.ServiceOptionTable;

import java.util.List;

public class GetConfigListRes {
    public List<ServiceOptionTable> messageHall;
    public List<ServiceOptionTable> myItem;
    public List<ServiceOptionTable> sessionApplication;
}
