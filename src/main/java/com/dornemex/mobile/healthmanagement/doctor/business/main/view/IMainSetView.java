/*
 * Declares what a main settings screen must show: a service option list, advertising banners,
 * refreshed doctor info and service data, plus netComplete for when network work has finished.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.main.AdvBannerResponse;

import java.util.List;

public interface IMainSetView extends ILoadDataView {

    void updateSettingConfigList(List<ServiceOptionTable> serviceOptions);

    void updateAdvBanner(List<AdvBannerResponse.AdvertisingInfo> advertisingInfos);

    void updateDoctorInfo();

    void updateServiceData();

    void netComplete();
}
