/*
 * Supplies the page framework with the search screen's layout resource and an empty title, and on
 * injection creates a MessageSearchViewModel tied to the activity and stores it in the activity's
 * viewModel field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.viewmodel.MessageSearchViewModel;
import com.mivovan.processor.support.PageInjector;

public class MessageSearchActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_message_search;

    private String pageTitle = "";

    @Override
    public void inject(final Object pageTarget) {
        // The cast throws ClassCastException if the target is not a MessageSearchActivity.
        MessageSearchActivity pageActivity = (MessageSearchActivity)pageTarget;
        pageActivity.viewModel = new MessageSearchViewModel(pageActivity);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public String getPageTitle() {
        return this.pageTitle;
    }
    
}
