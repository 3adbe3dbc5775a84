/*
 * Shows a non-cancellable horizontal progress dialog for a download and updates it from
 * DownloadProgressEvent posts delivered on the main thread. An event without progress dismisses
 * the dialog and finishes the activity. Every key press is swallowed, so only that event closes
 * the screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.setting.about;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.dornemex.mobile.healthmanagement.base.activity.BaseOrientationActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.eventbus.DownloadProgressEvent;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.Download;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
进度dialog
 */
public class ProgressDialogActivity extends BaseOrientationActivity {
    /**
     * Static, so it is shared by all instances; it is nulled whenever it is dismissed through
     * dimissDownloadProgressDialog.
     */
    private static ProgressDialog updateProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDownloadProgressDialog();
        showDownloadProgressDialog();
        // Registration happens after the dialog is showing, so the first delivered event already
        // has a dialog to update.
        EventBus.getDefault().register(this);
    }


    private void initDownloadProgressDialog() {
        updateProgressDialog = new ProgressDialog(this);
        updateProgressDialog.setTitle("下载中...");
        updateProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        updateProgressDialog.setCanceledOnTouchOutside(false);
        updateProgressDialog.setProgressDrawable(getResources().getDrawable(R.drawable.progress_dialog_style));
        updateProgressDialog.setCancelable(false);
    }

    private void setProgress(Download download) {
        if (updateProgressDialog != null && updateProgressDialog.isShowing()) {
            updateProgressDialog.setProgress(download.getProgress());
        }
        // Reaching 100 or more dismisses the dialog but keeps the activity open; only a
        // non-progress event finishes it.
        if (updateProgressDialog != null && (download.getProgress() >= 100)) {
            updateProgressDialog.dismiss();
        }
    }

    private void showDownloadProgressDialog() {
        if (updateProgressDialog == null) {
            initDownloadProgressDialog();
        }
        updateProgressDialog.show();
    }

    private void dimissDownloadProgressDialog() {
        if (updateProgressDialog != null) {
            updateProgressDialog.dismiss();
        }
        // Nulling lets showDownloadProgressDialog build a fresh dialog on its next call.
        updateProgressDialog = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponseProgress(DownloadProgressEvent downloadProgressEvent) {
        if (downloadProgressEvent.isProgress) {
            setProgress(downloadProgressEvent.download);
        } else {
            dimissDownloadProgressDialog();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        dimissDownloadProgressDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming every key, back included, keeps the user on this screen until the download
        // event closes it.
        return true;
    }
}
