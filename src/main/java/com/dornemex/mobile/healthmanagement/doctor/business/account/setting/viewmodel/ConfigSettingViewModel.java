/*
 * Lets the user switch the app's backend environment and send log files out of the app. The
 * constructor loads the application's current config and derives the displayed label from it.
 * changeConfig lists every config value in a popup, hands the chosen one to the application, then
 * ends the process once the restart notice is dismissed. selectLog opens a file picker on the log
 * folder; after confirmation, shareFile zips the chosen file on a background thread and passes the
 * zip to a share chooser. init relaxes StrictMode's VM policy on Android N and later.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.Bindable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.support.v4.content.FileProvider;
import android.view.Gravity;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.component.FileComponent;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivitySettingConfigBinding;
import com.dornemex.mobile.healthmanagement.model.response.function.FunctionConfig;
import com.dornemex.mobile.healthmanagement.utils.AppUtils;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.ZipUtils;
import com.dornemex.mobile.healthmanagement.widget.PopupContentView;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ConfigSettingViewModel extends BaseMvvmViewModel<ActivitySettingConfigBinding> {
    /**
     * Currently selected environment; setConfig keeps environmentName in step with it.
     */
    private FunctionConfig config;
    private String environmentName;

    public ConfigSettingViewModel(BaseMvvmActivity viewModelInterface) {
        super(viewModelInterface);
        // The application must return a non-null config, since setConfig dereferences it at once.
        setConfig(HealthMgmtApplication.getApp().getFunctionConfig());
    }

    public FunctionConfig getConfig() {
        return config;
    }

    public void setConfig(FunctionConfig config) {
        this.config = config;
        // Label is environment name, underscore, service, the same format changeConfig uses for
        // popup items, so the label matches one list entry.
        setEnvironmentName(config.getEnvironmentName() + "_" + config.getService());
    }

    @Bindable
    public String getEnvironmentName() {
        return environmentName;
    }

    public void setEnvironmentName(String environmentName) {
        this.environmentName = environmentName;
        notifyPropertyChanged(BR.environmentName);
    }

    public void changeConfig() {
        List<String> items = new ArrayList<>();
        // Stays -1 when no value has the current environment; otherwise it ends as the index of
        // the last matching value, because later matches overwrite earlier ones.
        int position = -1;
        for (int i = 0; i < FunctionConfig.values().length; i++) {
            FunctionConfig fc = FunctionConfig.values()[i];
            items.add(fc.getEnvironmentName() + "_" + fc.getService());
            if (fc.getEnvironment().equals(config.getEnvironment())) {
                position = i;
            }
        }
        new PopupContentView.Builder(bindingView)
                .setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                .setContent(items, (which, item) -> {
                    // which indexes the same values() order used to build items, so the tapped
                    // label maps back to its config.
                    FunctionConfig environment = FunctionConfig.values()[which];
                    setConfig(environment);
                    // Given to the application before the dialog opens; closing the dialog then
                    // ends the process.
                    HealthMgmtApplication.getApp().setEnvironment(environment);
                    // Cannot be closed by tapping outside, and however it is dismissed, the
                    // listener stops the service and kills the process, so the app has to be
                    // started again.
                    TipContentDialog dialog = new TipContentDialog.Builder(bindingView)
                            .setContent("设置成功，请重启app")
                            .setCanceledOnTouchOutside(false)
                            .setOnDismissListener(dialog1 -> {
                                AppUtils.stopService();
                                AppUtils.killProcess();
                            })
                            .setCancelDisplay(false)
                            .create();
                    dialog.show();
                }, position)
                .create()
                .showPopupWindow();
    }

    public void selectLog() {
        // The picker opens in the log directory of a new FileComponent, and its callback receives
        // the chosen path.
        PageNavigator.readyGoFileSelectActivity(bindingView, new FileComponent(HealthMgmtApplication.getApp()).getLogPath(),
                path -> {
                    bindingView.showConfirmTips("确认发送文件？",
                            (dialog, which) -> {
                                // Only the confirm button shares; any other button just closes the
                                // prompt.
                                if (which == TipContentDialog.CONFIRM) {
                                    shareFile(path);
                                }
                            });
                });
    }

    @SuppressLint("StaticFieldLeak")
    private void shareFile(String path) {
        File file = new File(path);

        // A path that no longer exists is ignored: no zip is made and no message is shown.
        if (file.exists()) {

            // The zip goes into the temp folder, named after the original file plus two spaces and
            // the current time, e.g. app.log at 14:05:09 gives app.log  14时05分09秒.zip.
            final String newFile = HealthMgmtApplication.getApp().getFileComponent().getTempPath() + "/" + file.getName() + "  " + DateUtils.format(TimeComponent.getInstance().getNowTime(), "HH时mm分ss秒") + ".zip";
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // Runs on the main thread before compression starts, so the loading indicator
                    // covers the whole zip step.
                    bindingView.showLoading();
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    bindingView.hideLoading();

                    File realFile = new File(newFile);
                    // The file is checked here instead of a result from doInBackground: if
                    // compression wrote no file, loading simply hides and nothing is shared.
                    if (realFile.exists()) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(bindingView, "com.dornemex.mobile.healthmanagement.doctor.fileprovider", realFile));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(realFile));
                        }
                        intent.setType("application/zip");
                        // setFlags replaces every flag set so far, including the read grant added
                        // in the N branch, which is why the grant is added again on the next line.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        bindingView.startActivity(Intent.createChooser(intent, "分享文件"));
                    }
                }

                @Override
                protected Void doInBackground(Void... voids) {
                    // Compresses the source file into newFile off the main thread, passing the
                    // literal string as the password argument.
                    ZipUtils.compress(newFile, "ZIP_PASSWORD_PLACEHOLDER", file);
                    return null;
                }
            }.execute();
        }
    }

    public void init() {
        // Installs a VM policy built with no detections, replacing any existing one, which turns
        // off checks such as file URI exposure for the whole process on Android N and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

        }
    }
}
