/*
 * Callbacks a page host offers its presenter: the web view to drive, title and load-progress
 * updates, and the request code that triggers a reload.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.x5web.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.widget.x5webview.X5WebView;

public interface IX5WebView extends ILoadDataView {

    int RESULT_CODE_REFRESH = 4112;

    X5WebView getWebView();
    void setTitle(String title);
    void setOnProgressChanged(int newProgress);
}
