/*
 * Activity base for MVVM screens. Each time a content view is set, it looks up the layout's
 * toolbar and exposes it to subclasses and view models.
 */
package com.dornemex.mobile.healthmanagement.base.mvvm;

import android.support.annotation.LayoutRes;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public abstract class BaseMvvmActivity extends BaseMivoVanActivity {

    protected NavigationToolbar mToolbar;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        initToolBar();
    }

    private void initToolBar() {
        // If the layout has no view with this id, findViewById returns null and so does
        // getToolbar; a view of another type makes the cast throw.
        mToolbar = (NavigationToolbar) findViewById(R.id.toolbar);
    }

    public NavigationToolbar getToolbar() {
        return mToolbar;
    }


}
