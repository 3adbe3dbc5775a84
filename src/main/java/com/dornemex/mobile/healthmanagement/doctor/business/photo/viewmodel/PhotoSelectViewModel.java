/*
 * Loads JPEG and PNG images from the device's external media store through a support-library
 * loader, keeps only files that exist on disk, groups them by parent directory, and exposes the
 * result as bindable properties for the photo-select screen. loadAll starts the loader, and the
 * anonymous callback rebuilds folderMap on each finished load. It then adds a synthetic all-photos
 * folder and calls onSelectFolder, so title and imageModels switch to that folder. Selected images
 * are tracked separately in selectImages, keyed by path and kept in insertion order, and the
 * bindable setters notify their BR id so bound views refresh.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.photo.viewmodel;

import android.database.Cursor;
import android.databinding.Bindable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhotoSelectBinding;
import com.dornemex.mobile.healthmanagement.widget.image.ImageFolderModel;
import com.dornemex.mobile.healthmanagement.widget.image.ImageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class PhotoSelectViewModel extends BaseMvvmViewModel<ActivityPhotoSelectBinding> {
    /**
     * Loader id passed to initLoader in loadAll; initLoader reuses an existing loader with the
     * same id instead of starting a second query.
     */
    public static final int LOADER_ALL = 0;
    public static final int LOADER_CATEGORY = 1;
    /**
     * Images of the folder currently shown; onSelectFolder sets it to the list returned by that
     * folder's getImages.
     */
    private List<ImageModel> imageModels = new ArrayList<>();
    /**
     * Set by onSelectFolder even when the folder is null or not a key in folderMap.
     */
    private ImageFolderModel selectFolderModel;
    // 所有图片文件夹Model
    private ImageFolderModel allPhotoFolder;
    // 文件夹Map<path, Model>
    private LinkedHashMap<String, ImageFolderModel> folderMap = new LinkedHashMap<>();
    // 标题
    private String title;
    // 控制文件夹列表显示
    private boolean folderListShow;
    // 记录选中的图片
    private LinkedHashMap<String, ImageModel> selectImages = new LinkedHashMap<>();
    /**
     * Only stored and notified here; nothing in this class checks selections against it.
     */
    private int maxCount;
    /**
     * Plain flag with no change notification, unlike the bindable properties.
     */
    private boolean sendOrigin;

    /**
     * Builds the all-photos folder once. Its path is a map key in folderMap rather than a
     * directory, and the empty cover lets getCover() return a non-null model before any load
     * finishes.
     */
    public PhotoSelectViewModel(BaseMvvmActivity activity) {
        super(activity);
        allPhotoFolder = new ImageFolderModel();
        allPhotoFolder.setName("\u6240\u6709\u7167\u7247");
        allPhotoFolder.setPath("allPhotoFolder");
        allPhotoFolder.setCover(new ImageModel());
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public boolean isFolderListShow() {
        return folderListShow;
    }

    public void setFolderListShow(boolean folderListShow) {
        this.folderListShow = folderListShow;
        notifyPropertyChanged(BR.folderListShow);
    }

    @Bindable
    public LinkedHashMap<String, ImageFolderModel> getFolderMap() {
        return folderMap;
    }

    public void setFolderMap(LinkedHashMap<String, ImageFolderModel> folderMap) {
        this.folderMap = folderMap;
        notifyPropertyChanged(BR.folderMap);
    }

    @Bindable
    public List<ImageModel> getImageModels() {
        return imageModels;
    }

    public void setImageModels(List<ImageModel> imageModels) {
        this.imageModels = imageModels;
        notifyPropertyChanged(BR.imageModels);
    }

    /**
     * Passes null args. The title is set at once, while the images arrive later through
     * onLoadFinished.
     */
    public void loadAll() {
        bindingView.getSupportLoaderManager().initLoader(LOADER_ALL, null, mLoaderCallback);
        setTitle("\u6240\u6709\u7167\u7247");
    }

    // 移除选中的图片
    public void removeSelected(ImageModel model) {
        // Removing a path that is not selected changes nothing but still sends the notification.
        selectImages.remove(model.getPath());
        notifyPropertyChanged(BR.selectImages);
    }

    // 添加选中的图片
    public void addSelected(ImageModel model) {
        // Putting a path that is already selected replaces the model and keeps its original
        // position in the LinkedHashMap order.
        selectImages.put(model.getPath(), model);
        notifyPropertyChanged(BR.selectImages);
    }

    @Bindable
    public LinkedHashMap<String, ImageModel> getSelectImages() {
        return selectImages;
    }

    public void setSelectImages(LinkedHashMap<String, ImageModel> selectImages) {
        this.selectImages = selectImages;
        notifyPropertyChanged(BR.selectImages);
    }

    /**
     * Returns paths in the order they were selected, because LinkedHashMap iterates in insertion
     * order; returns an empty list when nothing is selected.
     */
    public ArrayList<String> getSelectImagesList() {
        ArrayList<String> list = new ArrayList<>();
        Iterator<ImageModel> itr = selectImages.values().iterator();
        while (itr.hasNext()) {
            ImageModel model = itr.next();
            list.add(model.getPath());
        }
        return list;
    }

    @Bindable
    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        notifyPropertyChanged(BR.maxCount);
    }

    @Bindable
    public ImageFolderModel getSelectFolder() {
        return selectFolderModel;
    }

    public void setSelectFolderModel(ImageFolderModel selectFolderModel) {
        this.selectFolderModel = selectFolderModel;
        notifyPropertyChanged(BR.selectFolder);
    }

    /**
     * The title and image list change only when the folder's path is a key in folderMap. The
     * images come from the map's entry, so a different object with the same path still shows the
     * current images.
     */
    public void onSelectFolder(ImageFolderModel model) {
        setSelectFolderModel(model);
        if (model != null && folderMap.containsKey(model.getPath())) {
            this.setTitle(model.getName());
            this.setImageModels(folderMap.get(model.getPath()).getImages());
        }
    }

    public void setSendOrigin(boolean sendOrigin) {
        this.sendOrigin = sendOrigin;
    }

    public boolean getSendOrigin() {
        return sendOrigin;
    }

    /**
     * onCreateLoader builds the media query and shows loading; onLoadFinished turns the cursor
     * into folders and hides loading.
     */
    private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback =
            new LoaderManager.LoaderCallbacks<Cursor>() {

                // Order matters: both onCreateLoader and onLoadFinished refer to these columns by
                // index 0 to 4.
                private final String[] IMAGE_PROJECTION = {
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.DATE_ADDED,
                        MediaStore.Images.Media.MIME_TYPE,
                        MediaStore.Images.Media.SIZE, MediaStore.Images.ImageColumns._ID
                };

                // Keeps rows with SIZE > 0 whose MIME_TYPE equals one of the three bound values,
                // newest DATE_ADDED first. showLoading here is balanced by hideLoading in
                // onLoadFinished.
                @Override
                public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                    bindingView.showLoading();
                    return new CursorLoader(bindingView,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            IMAGE_PROJECTION,
                            IMAGE_PROJECTION[4] + ">0 AND (" + IMAGE_PROJECTION[3] + "=? OR "
                                    + IMAGE_PROJECTION[3] + "=? OR " + IMAGE_PROJECTION[3] + "=?) ",
                            new String[]{"image/jpeg", "image/png", "image/jpg"},
                            IMAGE_PROJECTION[2] + " DESC");
                }

                @Override
                public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                    // Cleared so that a reload does not mix in old folders. Because the all-photos
                    // entry is removed too, it is re-put last, after the real folders.
                    folderMap.clear();
                    List<ImageModel> modelList = new ArrayList<>();
                    if (data != null) {
                        int count = data.getCount();
                        if (count > 0) {
                            int pathIndex = data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]);
                            int fileNameIndex = data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]);
                            // Despite its name this is the DATE_ADDED column, read as the image's
                            // time.
                            int dataColumnIndex = data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]);
                            // Rewinds the cursor in case it was already advanced, so the
                            // moveToNext loop starts at the first row.
                            data.moveToPosition(-1);
                            while (data.moveToNext()) {
                                String path = data.getString(pathIndex);
                                String name = data.getString(fileNameIndex);
                                long dateTime = data.getLong(dataColumnIndex);
                                // Skips rows whose file is no longer on disk, so the folder counts
                                // reflect only files that are present.
                                if (fileExist(path)) {
                                    ImageModel imageModel = new ImageModel(path, name, dateTime);
                                    modelList.add(imageModel);
                                    File parentFile = new File(path).getParentFile();
                                    if (parentFile != null && parentFile.exists()) {
                                        // Folders are created in the order their first image
                                        // appears. Since rows are newest first, the newest image
                                        // becomes the cover: rows a/x.jpg then a/y.jpg give folder
                                        // "a" with cover x and images [x, y].
                                        ImageFolderModel folder = folderMap.get(parentFile.getPath());
                                        if (folder == null) {
                                            folder = new ImageFolderModel();
                                            folder.setPath(parentFile.getPath());
                                            folder.setName(parentFile.getName());
                                            folder.setCover(imageModel);
                                            folderMap.put(parentFile.getPath(), folder);
                                        }
                                        folder.addImage(imageModel);
                                    }
                                }

                            }

                        }
                    }
                    // The all-photos folder receives every kept image.
                    allPhotoFolder.setImages(modelList);
                    // With no images the previous cover stays, which is initially the empty
                    // ImageModel.
                    if (!modelList.isEmpty()) {
                        allPhotoFolder.setCover(modelList.get(0));
                    }
                    folderMap.put(allPhotoFolder.getPath(), allPhotoFolder);
                    bindingView.hideLoading();
                    // Every finished load selects the all-photos folder, replacing any folder the
                    // user had picked.
                    onSelectFolder(allPhotoFolder);

                }

                @Override
                public void onLoaderReset(Loader<Cursor> loader) {

                }

                // Returns false for a null or empty path without touching the file system.
                private boolean fileExist(String path) {
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        return file.exists();
                    }
                    return false;
                }
            };
}
