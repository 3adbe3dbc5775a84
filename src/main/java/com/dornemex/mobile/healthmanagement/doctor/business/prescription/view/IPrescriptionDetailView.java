/*
 * View contract for the prescription detail page, adding a timer the presenter shows, feeds with a
 * time difference and stops, plus a scroll refresh.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * 处方详情页面
 */
public interface IPrescriptionDetailView extends ILoadDataView {

    void updateTimer(long diff);
    void showTimerView( );
    void stopTimerView(); //停止计时器
    void refreshScrollView();

}
