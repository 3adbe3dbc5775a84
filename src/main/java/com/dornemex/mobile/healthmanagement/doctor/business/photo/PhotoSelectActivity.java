/*
 * Lets the user pick photos from a grid, optionally filtered by folder, and returns them to the
 * caller as an activity result. getBundleExtras derives the selection cap, and onPageInit passes
 * it to the view model, hooks the grid's select, unselect and submit callbacks, makes the toolbar
 * title toggle a folder popup, and loads all images. Selection state lives in the view model.
 * onPhotoSubmit packs the selected list and the send-original flag into the result intent and
 * finishes. The preview button opens the image pager and submits when the pager reports back.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.photo;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.img.ImgPagerActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.photo.viewmodel.PhotoSelectViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.photo.widget.PhotoSelectGridView;
import com.dornemex.mobile.healthmanagement.doctor.business.photo.widget.PhotoSelectPopupWindow;
import com.dornemex.mobile.healthmanagement.widget.image.ImageModel;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import java.util.ArrayList;

@Page(layoutRes = R.layout.activity_photo_select, pageType = Page.Type.MVVM)
public class PhotoSelectActivity extends BaseMvvmActivity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final int IMAGE_REQUEST_CODE = 1002;
    //照相
    private static final int REQUEST_CAMERA = 100;
    /**
     * 选择模式 - 多选
     */
    public static final int MODE_MULTI = 1;
    /**
     * 选择模式 - 单选
     */
    public static final int MODE_SINGLE = 0;

    /**
     * Result keys: EXTRA_RESULT carries the selected images list and EXTRA_SEND_ORIGIN a boolean.
     */
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_SEND_ORIGIN = "send_origin";

    @BindView(R.id.photo_select_gridview)
    PhotoSelectGridView gridView;
    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;
    @BindView(R.id.photo_select_layout_root)
    ConstraintLayout rootView;

    PhotoSelectPopupWindow photoSelectPopupWindow;

    int mMaxCount;

    @MvvmViewModel
    PhotoSelectViewModel viewModel;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt returns 0 for a missing key, and 0 is MODE_SINGLE. Count 9 with mode
        // MODE_MULTI keeps 9; count 9 with no mode becomes 1.
        mMaxCount = extras.getInt(EXTRA_SELECT_COUNT);
        int mode = extras.getInt(EXTRA_SELECT_MODE);
        if (mode == MODE_SINGLE) {
            mMaxCount = 1;
        }
    }

    @Override
    protected void onPageInit() {
        viewModel.setMaxCount(mMaxCount);
        // Created once and reused across every title toggle.
        photoSelectPopupWindow = new PhotoSelectPopupWindow(this);
        gridView.setOnPhotoSelectListener(new OnPhotoSelectListener() {
            @Override
            public void onSelected(ImageModel model) {
                viewModel.addSelected(model);
            }

            @Override
            public void onUnSelected(ImageModel model) {
                viewModel.removeSelected(model);
            }

            @Override
            public void onSubmit(ImageModel model,boolean sendOrigin) {//提交选择项
                viewModel.addSelected(model);
                viewModel.setSendOrigin(sendOrigin);
                onPhotoSubmit();
            }
        });

        toolbar.setOnTitleClick(view -> {
            // The flag is flipped before acting on its old value: if it was false, it becomes true
            // and the popup opens; otherwise it becomes false and the popup is dismissed.
            boolean isShow = viewModel.isFolderListShow();
            viewModel.setFolderListShow(!isShow);
            if (!isShow) {
                showPopupWindow();
            } else {
                hidePopWindow();
            }
        });
        viewModel.loadAll();
    }

    private void hidePopWindow() {
        photoSelectPopupWindow.dismiss();
    }

    private void showPopupWindow() {
        // Any dismissal, including a tap outside the popup, resets the flag, so the next title tap
        // opens the popup again instead of only clearing the flag.
        photoSelectPopupWindow.setOnDismissListener(() -> viewModel.setFolderListShow(false));
        //加载popWindow
        photoSelectPopupWindow.refreshList(viewModel.getSelectFolder(), viewModel.getFolderMap());
        //设置popwindow高度
        photoSelectPopupWindow.setHeight((rootView.getMeasuredHeight() - toolbar.getMeasuredHeight()));

        photoSelectPopupWindow.showAsDropDown(toolbar);
        // Choosing a folder is handed to the view model. The listener is set again on each show,
        // always with the same handler.
        photoSelectPopupWindow.setOnItemClickListener(model -> viewModel.onSelectFolder(model));
    }

    private void onPhotoSubmit() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, viewModel.getSelectImagesList());
        intent.putExtra(EXTRA_SEND_ORIGIN, viewModel.getSendOrigin());
        // RESULT_OK and finish return control to the caller, which reads the two result keys.
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.photo_select_preview)
    void onClickPreView() {
        ArrayList<String> list = new ArrayList<>();
        // Paths follow the iteration order of the view model's selected-images map.
        for (ImageModel imageModel : viewModel.getSelectImages().values()) {
            list.add(imageModel.getPath());
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean(ImgPagerActivity.BUNDLE_KEY_SUBMIT,true);
        bundle.putBoolean(ImgPagerActivity.BUNDLE_KEY_SAVE,false);
        bundle.putStringArrayList(ImgPagerActivity.IMG_URLS, list);
        // The pager's answer must carry EXTRA_SEND_ORIGIN; a null value there would fail the
        // unboxing cast to boolean.
        readyGoForListener(ImgPagerActivity.class, bundle, (data) -> {
            boolean sendOrigin = (boolean) data.get(EXTRA_SEND_ORIGIN);
            viewModel.setSendOrigin(sendOrigin);
            onPhotoSubmit();
        });
    }

    @OnClick(R.id.photo_select_complete)
    void onClickComplete() {
        // Submits the current selection as it is, adding nothing.
        onPhotoSubmit();
    }
}
