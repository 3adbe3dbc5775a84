/*
 * View contract for screens that load data. It adds failure and token-invalid callbacks, empty and
 * error placeholders with retry listeners, and a success notice carrying the loaded list size.
 */
package com.dornemex.mobile.healthmanagement.base.mvp;

import android.view.View;

public interface ILoadDataView extends IView {

    void onFailure(int code, String msg);

    void onTokenInvalid(String msg);

    /**
     * 展示空布局
     *
     * @param emptyMsg   空布局提示文字
     * @param reTryClick 重试点击事件
     */
    void showEmptyView(String emptyMsg, View.OnClickListener reTryClick);

    void hideEmptyView();

    void showErrorView(String errorMsg, View.OnClickListener reTryClick);

    void hideErrorView();

    /**
     * 相对于成功的实现
     *
     * @param listDataSize
     */
    void onSuccess(int listDataSize);

}
