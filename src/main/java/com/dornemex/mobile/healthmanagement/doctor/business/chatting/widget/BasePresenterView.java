/*
 * Lets a LinearLayout act as a page's view under the ILoadDataView contract. Toast calls go to a
 * Toastor, and navigation calls go to a NavigationComponent; init builds both once from the
 * constructor's context. The loading, error, empty, finish, token and result callbacks have empty
 * bodies, so they do nothing unless a subclass overrides them. The only view work done here is
 * showing or hiding the child with id layout_gif_loading. That child is looked up lazily, because
 * the children are added after construction.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.component.ActivityResultComponent;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.Toastor;

public class BasePresenterView extends LinearLayout implements ILoadDataView {

    /**
     * Built from the context passed to the constructor, so every readyGo and web-page call starts
     * from that context. Both constructors run init, so neither this field nor toastor is null
     * after construction.
     */
    private NavigationComponent navigationComponent;
    private Toastor toastor;
    View gifLoading;

    public BasePresenterView(Context context) {
        super(context);
        init(context);
    }

    public BasePresenterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        navigationComponent = new NavigationComponent(context);
        toastor = new Toastor(context);
        // This runs before any child is added, so the lookup usually finds nothing; the gif
        // methods look again while gifLoading is null.
        gifLoading = findViewById(R.id.layout_gif_loading);
    }

    @Override
    public void registerPresenter(BasePresenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorView(String message, View.OnClickListener listener) {

    }

    @Override
    public void hideErrorView() {

    }

    @Override
    public void showEmptyView(String message, View.OnClickListener listener) {

    }

    @Override
    public void hideEmptyView() {

    }

    @Override
    public void showToast(String message) {
        toastor.showToast(message);
    }

    @Override
    public void showWarningToast(String message) {
        toastor.showWarningToast(message);
    }

    @Override
    public void showSuccessToast(String message) {
        toastor.showSuccessToast(message);
    }

    @Override
    public void showErrorToast(String message) {
        toastor.showErrorToast(message);
    }

    @Override
    public void finishPage() {

    }

    @Override
    public void readyGo(Class<?> clz, Bundle bundle) {
        navigationComponent.readyGo(clz, bundle);
    }

    @Override
    public void readyGo(Class<?> clz) {
        navigationComponent.readyGo(clz);
    }

    @Override
    public void readyGoThenKill(Class<?> clz) {
        navigationComponent.readyGoThenKill(clz);
    }

    @Override
    public void readyGoThenKill(Class<?> clz, Bundle bundle) {
        navigationComponent.readyGoThenKill(clz, bundle);
    }

    @Override
    public void readyGoForResult(Class<?> clz, int requestCode) {
        navigationComponent.readyGoForResult(clz, requestCode);
    }

    @Override
    public void readyGoForResult(Class<?> clz, int requestCode, Bundle bundle) {
        navigationComponent.readyGoForResult(clz, requestCode, bundle);
    }

    @Override
    public void readyGoForListener(Class<?> clz, Bundle bundle, ActivityResultComponent.OnActivityListener listener) {
        navigationComponent.readyGoForListener(clz, bundle, listener);
    }

    @Override
    public void readyGoMainPage() {
        navigationComponent.readyGoMainPage();
    }

    @Override
    public void goX5WebActivityWithToken(String url) {
        navigationComponent.goX5WebActivityWithToken(url);
    }

    @Override
    public void goX5WebActivityWithToken(String url, ActivityResultComponent.OnActivityListener listener) {
        // This two-argument overload passes null for the middle argument of the three-argument
        // NavigationComponent call, so only the URL and the listener are supplied.
        navigationComponent.goX5WebActivityWithToken(url, null, listener);
    }

    @Override
    public void onTokenInvalid(String msg) {

    }

    @Override
    public void onSuccess(int code) {

    }

    @Override
    public void onFailure(int result, String errorMsg) {

    }

    /**
     * Returns this widget instead of walking up to the top of the window's view tree, so any
     * caller of getRootView on this view gets this layout.
     */
    @Override
    public View getRootView() {
        return this;
    }

    @Override
    public void showGifLoading() {
        // Retries the lookup only while nothing has been cached. findViewById searches this layout
        // and its descendants, and once the view is found it is kept, so later calls skip the
        // search. If the layout never contains that id, both gif methods do nothing.
        if (gifLoading == null) gifLoading = findViewById(R.id.layout_gif_loading);
        if (gifLoading != null) {
            gifLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideGifLoading() {
        if (gifLoading == null) gifLoading = findViewById(R.id.layout_gif_loading);
        // Uses GONE rather than INVISIBLE, so the hidden overlay takes no space in the layout.
        if (gifLoading != null) {
            gifLoading.setVisibility(View.GONE);
        }
    }
}
