package com.dornemex.mobile.healthmanagement.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivovan.processor.core.MivoVanCore;
import com.mivovan.processor.support.PageInjector;

/**
 * A pager tab that loads its data the first time it is shown. Its layout and @PageParam fields
 * come from its generated page injector.
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {

    protected PageInjector injector;
    private boolean isPrepared;
    private boolean isLoaded;

    protected abstract void onLazyLoad(Context context);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector = MivoVanCore.get().getPageInjector(getClass().getName());
        if (injector != null) {
            injector.inject(this);
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return injector != null ? injector.getLayoutRes() : 0;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    /**
     * A view built again, as a pager does for far tabs, loads again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        isLoaded = false;
    }

    private void lazyLoad() {
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            onLazyLoad(mContext);
        }
    }

    public void onNetworkConnected() {

    }
}
