/*
 * Implements ILoadDataView mostly by forwarding each call to the host activity cast to
 * BaseActivity. onAttach keeps the context, onCreateView inflates the layout id, and onViewCreated
 * binds ButterKnife and then calls initViewsAndEvents, so bound fields are ready when the subclass
 * sets up its views. Presenters are registered as observers of this fragment's lifecycle. The
 * failure, success, empty and error hooks do nothing here, and subclasses override those they
 * need.
 */
package com.dornemex.mobile.healthmanagement.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.component.ActivityResultComponent;

/**
 * A page inside a BaseActivity: it inflates its layout, binds its views, and leaves toasts,
 * loading and navigation to the activity that holds it.
 */
public abstract class BaseFragment extends Fragment implements ILoadDataView {

    protected Context mContext;

    public abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on attach, before onCreateView, and available to subclasses from then on.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 means the subclass supplies its own view, so the base Fragment's
        // onCreateView is used instead.
        if (getContentViewLayoutID() != 0) {
            return inflater.inflate(getContentViewLayoutID(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Also runs when a subclass inflates its own view, as data-binding pages do.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initViewsAndEvents, or the bound fields would still be null
        // inside it.
        ButterKnife.bind(this, view);
        initViewsAndEvents();
    }

    /**
     * The tab title when the page sits in a pager.
     */
    public String getTitle() {
        return "";
    }

    /**
     * Returns true when the page consumed the back key.
     */
    public boolean dispatchBack() {
        return false;
    }

    protected BaseActivity getBaseActivity() {
        // The cast throws ClassCastException when the host is not a BaseActivity, and getActivity
        // is null once detached. Every forwarding method below needs an attached BaseActivity
        // host.
        return (BaseActivity) getActivity();
    }

    @Override
    public void registerPresenter(BasePresenter presenter) {
        // The presenter follows this fragment's lifecycle, not the activity's, so it sees the
        // fragment's own stops and destruction.
        getLifecycle().addObserver(presenter);
    }

    @Override
    public void showLoading() {
        getBaseActivity().showLoading();
    }

    @Override
    public void showLoading(String msg) {
        getBaseActivity().showLoading(msg);
    }

    @Override
    public void hideLoading() {
        getBaseActivity().hideLoading();
    }

    @Override
    public void showGifLoading() {
        getBaseActivity().showGifLoading();
    }

    @Override
    public void hideGifLoading() {
        getBaseActivity().hideGifLoading();
    }

    @Override
    public void showSuccessToast(String msg) {
        getBaseActivity().showSuccessToast(msg);
    }

    @Override
    public void showErrorToast(String msg) {
        getBaseActivity().showErrorToast(msg);
    }

    @Override
    public void showToast(String msg) {
        getBaseActivity().showToast(msg);
    }

    @Override
    public void showWarningToast(String msg) {
        getBaseActivity().showWarningToast(msg);
    }

    @Override
    public void finishPage() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public View getRootView() {
        // getView is null before onCreateView returns and after onDestroyView.
        return getView();
    }

    @Override
    public void readyGo(Class<?> clz) {
        getBaseActivity().readyGo(clz);
    }

    @Override
    public void readyGo(Class<?> clz, Bundle bundle) {
        getBaseActivity().readyGo(clz, bundle);
    }

    @Override
    public void readyGoThenKill(Class<?> clz) {
        getBaseActivity().readyGoThenKill(clz);
    }

    @Override
    public void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        getBaseActivity().readyGoThenKill(clazz, bundle);
    }

    @Override
    public void readyGoForResult(Class<?> clz, int requestCode) {
        getBaseActivity().readyGoForResult(clz, requestCode);
    }

    @Override
    public void readyGoForResult(Class<?> clz, int requestCode, Bundle bundle) {
        getBaseActivity().readyGoForResult(clz, requestCode, bundle);
    }

    @Override
    public void readyGoForListener(Class<?> clz, Bundle bundle, ActivityResultComponent.OnActivityListener listener) {
        // The listener is handed to the activity, which starts the page and delivers the result to
        // it.
        getBaseActivity().readyGoForListener(clz, bundle, listener);
    }

    @Override
    public void goX5WebActivityWithToken(String url) {
        getBaseActivity().goX5WebActivityWithToken(url);
    }

    @Override
    public void goX5WebActivityWithToken(String url, ActivityResultComponent.OnActivityListener listener) {
        getBaseActivity().goX5WebActivityWithToken(url, listener);
    }

    @Override
    public void readyGoMainPage() {
        getBaseActivity().readyGoMainPage();
    }

    /**
     * Left empty so that pages without error handling ignore failures. Subclasses override it to
     * react to the code and message.
     */
    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onTokenInvalid(String msg) {
        // Token expiry is handled once, by the activity, for every fragment it holds.
        getBaseActivity().onTokenInvalid(msg);
    }

    @Override
    public void showEmptyView(String emptyMsg, View.OnClickListener reTryClick) {

    }

    @Override
    public void hideEmptyView() {

    }

    @Override
    public void showErrorView(String errorMsg, View.OnClickListener reTryClick) {

    }

    @Override
    public void hideErrorView() {

    }

    /**
     * Receives the size of the loaded list. It does nothing here, and list pages override it.
     */
    @Override
    public void onSuccess(int listDataSize) {

    }
}
