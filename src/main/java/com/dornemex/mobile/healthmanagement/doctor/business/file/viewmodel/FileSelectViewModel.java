/*
 * View model behind the file-selection screen. It exposes a bindable folder name, file list, init
 * flag, current path and multi-select mode to the layout binding. refreshList turns a path into a
 * folder listing. deleteSelect removes the chosen files and reloads from the path stored by
 * setInitPath, so that setter must run before any deletion. Item clicks send the chosen path back
 * through the page navigator.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.file.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.file.FileSelectActivity;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFileSelectBinding;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.mivovan.processor.compiler.PageNavigator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FileSelectViewModel extends BaseMvvmViewModel<ActivityFileSelectBinding> {

    /**
     * The list starts empty so the binding has a list before the first refresh.
     */
    private List<File> fileList = new ArrayList<>();
    private String currentPath;
    private String folderName;
    private boolean hasInit;
    private boolean isMultiSelectMode;
    private String initPath;

    public FileSelectViewModel(BaseMvvmActivity bindingView) {
        super(bindingView);
    }

    @Bindable
    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
        // Each setter notifies its binding id so the layout redraws that property.
        notifyPropertyChanged(BR.folderName);
    }

    /**
     * When FileUtils reports an existing file, the listing is of its parent folder: for /a/b/c.txt
     * the folder name becomes b and the list holds the entries of /a/b. An existing folder is
     * listed itself. A path that is neither, or null, changes nothing but the init flag.
     */
    public void refreshList(String path){
        File targetFile = null;
        if (FileUtils.isFileExist(path)){
            targetFile = new File(path);
            targetFile = targetFile.getParentFile();
            setFolderName(targetFile.getName());
            File[] parentFiles = targetFile.listFiles();
            // listFiles returns null when a folder can't be read, so an empty array is used
            // instead.
            setFileList(Arrays.asList(parentFiles != null ? parentFiles : new File[0]));
        }else if (FileUtils.isFolderExist(path)){
            targetFile = new File(path);
            setFolderName(targetFile.getName());
            File[] folderFiles = targetFile.listFiles();
            setFileList(Arrays.asList(folderFiles != null ? folderFiles : new File[0]));
        }
        // The init flag is set on every call, even when no listing was made.
        setHasInit(true);
    }

    @Bindable
    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
        notifyPropertyChanged(BR.hasInit);
    }

    public void setFileList(List<File> fileList) {
        this.fileList = fileList;
        notifyPropertyChanged(BR.fileList);
    }

    @Bindable
    public List<File> getFileList() {
        return fileList;
    }

    @Bindable
    public String getCurrentPath() {
        return currentPath;
    }

    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
        notifyPropertyChanged(BR.currentPath);
    }


    /**
     * Passes the file's path to the navigator's return call for the file-selection screen.
     */
    public void onItemClick(File file){
        //返回路径选取
        PageNavigator.returnFileSelectActivity((FileSelectActivity) bindingView,file.getPath());
    }


    public void setMultiSelectMode(boolean multiSelectMode) {
        isMultiSelectMode = multiSelectMode;
        notifyPropertyChanged(BR.multiSelectMode);

    }
    @Bindable
    public boolean isMultiSelectMode() {
        return isMultiSelectMode;
    }

    /**
     * Deletes by the map's keys, which are absolute paths, then reloads the listing from the
     * starting path, not from the current one.
     */
    public void deleteSelect(Map<String, File> map) {
        Set<Map.Entry<String, File>> set = map.entrySet();
        for (Map.Entry<String, File> entry:set){
            FileUtils.deleteFile(entry.getKey());
        }
        refreshList(initPath);
    }

    public void setInitPath(String initPath) {
        this.initPath = initPath;
    }
}
