/*
 * Contract that every screen view implements. It covers loading indicators, toasts, page
 * navigation with optional bundles, request codes or result listeners, web-page navigation, and
 * registration of the presenter that drives the view.
 */
package com.dornemex.mobile.healthmanagement.base.mvp;

import android.os.Bundle;
import android.view.View;

import com.dornemex.mobile.healthmanagement.component.ActivityResultComponent;

/**
 * BaseView 所有view都要实现这个接口 其他高级view可以继承这个接口
 */
public interface IView {


    void showLoading();

    void showLoading(String msg);

    void hideLoading();

    void showGifLoading();

    void hideGifLoading();

    void showSuccessToast(String msg);

    void showErrorToast(String msg);

    void showToast(String msg);

    void showWarningToast(String msg);

    void finishPage();

    /**
     * 获取Page rootView
     *
     * @return
     */
    View getRootView();

    void readyGo(Class<?> clz);

    void readyGo(Class<?> clz, Bundle bundle);

    void readyGoThenKill(Class<?> clz);

    void readyGoThenKill(Class<?> clazz, Bundle bundle);


    void readyGoForResult(Class<?> clz, int requestCode);

    void readyGoForResult(Class<?> clz, int requestCode, Bundle bundle);

    /**
     * Delivers the result to the given listener instead of through a request code.
     */
    void readyGoForListener(Class<?> clz, Bundle bundle, ActivityResultComponent.OnActivityListener listener);

    /**
     * BasePresenter calls this from its constructor, so implementations receive a presenter whose
     * subclass fields are not yet initialized.
     */
    void registerPresenter(BasePresenter presenter);

    //可打开https或http地址的链接，h5跳转
    void goX5WebActivityWithToken(String url);

    void goX5WebActivityWithToken(String url, ActivityResultComponent.OnActivityListener listener);

    void readyGoMainPage();
}
