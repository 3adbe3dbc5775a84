/*
 * Shows a swipeable full-screen gallery of image URLs or file URIs, with a thumbnail strip kept in
 * sync. It can optionally let the user save an image or confirm with an original-size flag.
 * getBundleExtras fills pageUrls and the save, submit and start-position fields. onPageInit reads
 * those fields to set bar visibility, link the pager and the strip so each selects the other, and
 * call refresh to build the pager adapter. While saving is allowed, the save button reappears on
 * each page change and a timer hides it again. Tapping a photo either closes the screen or slides
 * the bars in and out.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.img;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.PopupContentView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.mivovan.processor.support.Page;
import com.zenratix.rhymedys.cc.statusbarlibrary.StatusBar;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@Page(layoutRes = R.layout.activity_img_preview)
public class ImgPagerActivity extends BaseMivoVanActivity {

    @BindView(R.id.image_detail_banner)
    ViewPager imgViewPager;
    @BindView(R.id.image_detail_btn_save)
    View btnSave;
    @BindView(R.id.image_detail_bottom_layout)
    View bottomLayout;
    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;
    @BindView(R.id.image_detail_bottom_list)
    ImgPagerPreviewListView bottomListView;
    @BindView(R.id.image_detail_bottom_origin)
    LinearLayout btnOrigin;
    @BindView(R.id.image_detail_bottom_origin_checkbox)
    IconFontTextView checkboxOrigin;
    @BindView(R.id.image_detail_bottom_origin_text)
    TextView tvOriginSize;

    /**
     * There is one timer at a time: startTimer cancels the old one before creating a new one.
     */
    CountDownTimer timer;
    ImgPagerAdapter adapter;
    protected List<String> pageUrls = new ArrayList<>();
    private boolean canSave;
    private boolean canSubmit;
    private int defaultPosition = 0;

    /**
     * Tracks whether the toolbar and bottom bar are slid into view, so a photo tap knows which way
     * to toggle.
     */
    private boolean bottomHasShow = false;
    private boolean sendOrigin = false;

    public static final String EXTRA_SEND_ORIGIN = "send_origin";
    public static String IMG_URLS = "IMG_URLS";
    public static String CURRENT_IMG_POSITION = "CURRENT_IMG_POSITION";
    public static String BUNDLE_KEY_SAVE = "BUNDLE_KEY_SAVE";
    public static String BUNDLE_KEY_SUBMIT = "BUNDLE_KEY_SUBMIT";

    /**
     * Shows the save button and hides it 5000 ms later. The previous timer is cancelled first, so
     * a page change restarts the full 5 seconds and an older countdown cannot hide the button
     * early. The interval equals the duration and onTick is empty, so only onFinish matters.
     */
    private void startTimer() {
        if (timer != null)
            timer.cancel();
        btnSave.setVisibility(View.VISIBLE);
        timer = new CountDownTimer(5000, 5000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                btnSave.setVisibility(View.GONE);
            }
        };
        timer.start();
    }

    private void stopTimer() {
        if (timer != null)
            timer.cancel();
    }

    @OnClick(R.id.image_detail_btn_save)
    void onClickSave() {
        // The pager's current index is used directly as the index into pageUrls.
        saveImage(pageUrls.get(imgViewPager.getCurrentItem()));
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // With null extras nothing is read, so canSave and canSubmit both stay false. With extras
        // present, saving defaults to on and submitting to off.
        if (extras != null) {
            canSave = extras.getBoolean(BUNDLE_KEY_SAVE, true);
            canSubmit = extras.getBoolean(BUNDLE_KEY_SUBMIT, false);

            ArrayList<String> urls = extras.getStringArrayList(IMG_URLS);
            if (urls != null) {
                pageUrls.addAll(urls);
            }
            // getInt returns 0 when the key is missing, so the first page is shown.
            defaultPosition = extras.getInt(CURRENT_IMG_POSITION);
        }
    }

    @Override
    protected void onPageInit() {
        StatusBar.setStatusBarColor(this, "#262626");

        //设置底部view
        btnSave.setVisibility(canSave ? View.VISIBLE : View.GONE);
        // The toolbar and bottom bar appear only in submit mode. bottomHasShow starts in step with
        // them, so the first photo tap hides them.
        bottomLayout.setVisibility(canSubmit ? View.VISIBLE : View.GONE);
        toolbar.setVisibility(canSubmit ? View.VISIBLE : View.GONE);
        bottomHasShow = canSubmit;
        // With no URLs the method stops here. No pager listener, strip listener or adapter is set
        // up, and the save button is never scheduled to hide.
        if (ListUtils.isEmpty(pageUrls))
            return;
        imgViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // On each page change, the thumbnail strip follows the pager and the save button
                // gets a fresh 5 seconds.
                bottomListView.setSelectImage(pageUrls.get(i));
                if (canSave)
                    startTimer();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        if (canSave)
            startTimer();
        // A thumbnail tap moves the pager to the first page holding that URL. When the page
        // actually changes, onPageSelected then reselects the thumbnail and restarts the timer.
        bottomListView.setOnSelectedListener(currentUrl -> {
            int position = pageUrls.indexOf(currentUrl);
            imgViewPager.setCurrentItem(position);
        });
        refresh(pageUrls);
    }

    /**
     * Rebuilds the pager and the strip from urls and moves both to defaultPosition, which must be
     * a valid index into urls. The original-size toggle is offered only when there is exactly one
     * image, and it is reset to unselected each time.
     */
    protected void refresh(List<String> urls) {
        bottomListView.refreshList(urls);
        btnOrigin.setVisibility(urls.size() == 1 ? View.VISIBLE : View.GONE);
        adapter = new ImgPagerAdapter(urls);
        imgViewPager.setAdapter(adapter);
        imgViewPager.setCurrentItem(defaultPosition);
        bottomListView.setSelectImage(urls.get(defaultPosition));
        setOriginSelect(false);
    }

    /**
     * Opens a long-press menu with one entry, which saves imageUrl. The menu has a bottom cancel
     * option and no title.
     */
    private void showPopupWindow(String imageUrl) {
        new PopupContentView.Builder(this)
                .setBottomCancelEnable(true)
                .setTitleEnable(false)
                .setContent(new String[]{"保存图片"}, (viewId, s) -> saveImage(imageUrl))
                .create()
                .showPopupWindow();
    }

    /**
     * Slides the toolbar up and the bottom bar down by their own measured heights over 300 ms,
     * which moves each one fully off its edge. showBottomView returns both to translation 0.
     */
    private void hideBottomView() {
        toolbar.animate().translationY(-toolbar.getMeasuredHeight()).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).start();
        bottomLayout.animate().translationY(bottomLayout.getMeasuredHeight()).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).start();
        bottomHasShow = false;
    }

    private void showBottomView() {
        toolbar.animate().translationY(0).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).start();
        bottomLayout.animate().translationY(0).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).start();
        bottomHasShow = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending hide, so onFinish does not touch btnSave after the activity is
        // destroyed.
        stopTimer();
    }

    /**
     * Builds one zoomable PhotoView page for each entry in the list it was given, which is the
     * same list refresh received.
     */
    class ImgPagerAdapter extends PagerAdapter {
        private List<String> pages;

        ImgPagerAdapter(List<String> urls) {
            this.pages = urls;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String url = pages.get(position);
            View pagerItem = View.inflate(ImgPagerActivity.this, R.layout.item_img_pager, null);
            PhotoView photoView = pagerItem.findViewById(R.id.photo_view);
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("http"))
                    GlideUtil.initImg(ImgPagerActivity.this, url, photoView);
                else {
                    String filePath = Uri.parse(url).getPath();
                    GlideUtil.initImg(ImgPagerActivity.this, filePath, photoView);
                }
                // Outside submit mode a tap closes the preview; in submit mode it toggles the
                // toolbar and bottom bar.
                photoView.setOnClickListener(v -> {
                    if (!canSubmit)
                        finish();
                    else {
                        if (bottomHasShow)
                            hideBottomView();
                        else
                            showBottomView();
                    }
                });
                photoView.setOnLongClickListener(v -> {
                    showPopupWindow(url);
                    return false;
                });
            }

            container.addView(pagerItem, 0);
            return pagerItem;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    /**
     * Downloads imageUrl through Glide as a file, then copies it to external storage. If the DCIM
     * camera folder exists, the copy goes there with a yyyyMMdd_HHmmss name; otherwise it goes to
     * the app's photo path with a random UUID name. After a successful copy the file is sent to
     * the media scanner. A failed load, a failed copy or an exception each show the error toast.
     */
    public void saveImage(String imageUrl) {
        Glide.with(this).downloadOnly().load(imageUrl).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<File> target, boolean b) {
                showErrorToast("图片保存失败");
                return false;
            }

            @Override
            public boolean onResourceReady(File file, Object o, Target<File> target, DataSource dataSource, boolean b) {
                try {
                    String dcimPath = Environment.getExternalStorageDirectory()
                            + File.separator + Environment.DIRECTORY_DCIM
                            + File.separator + "Camera";

                    File dCimFile = new File(dcimPath);
                    File dummyFile;
                    if (dCimFile.exists()) {
                        long time = System.currentTimeMillis();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
                        String photoName = formatter.format(new Date(time)) + ".jpg";
                        dummyFile = new File(dcimPath, photoName);
                    } else {
                        String photoPath = HealthMgmtApplication.getApp().getFileComponent().getPhotoPath() + "/" + UUID.randomUUID().toString() + ".jpg";

                        dummyFile = new File(photoPath);
                    }
                    if (!FileUtils.copyFile(file.getPath(), dummyFile.getPath())) {
                        showErrorToast("图片保存失败");
                        return false;
                    }

                    Intent localIntent = new Intent();
                    localIntent.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    localIntent.setData(Uri.fromFile(dummyFile));
                    sendBroadcast(localIntent);
                    showSuccessToast("图片保存成功");

                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorToast("图片保存失败");
                }
                // Returning false lets Glide go on to notify the preload target as it normally
                // would.
                return false;
            }
        }).preload();
    }

    @OnClick(R.id.image_detail_bottom_btn)
    void onClickComplete() {
        // Passes the original-size choice to execResultLisener as a one-entry map keyed by
        // EXTRA_SEND_ORIGIN, then closes the screen.
        Map<String, Object> executeResult = new HashMap<>();
        executeResult.put(EXTRA_SEND_ORIGIN, sendOrigin);
        execResultLisener(executeResult);
        finish();
    }

    @OnClick(R.id.image_detail_bottom_origin)
    void onClickOrigin() {
        setOriginSelect(!sendOrigin);
    }

    /**
     * Stores the choice, swaps the checkbox icon and relabels the size text. The size is added
     * only when the current entry names an existing file, so an http URL shows just the base
     * label.
     */
    private void setOriginSelect(boolean isSelected) {
        sendOrigin = isSelected;
        checkboxOrigin.setText(getResources().getString(isSelected ? R.string.icon_choice_sel : R.string.icon_choice_unsel));
        String imgPath = pageUrls.get(imgViewPager.getCurrentItem());
        File image = new File(imgPath);
        String originSizeText = "原图";
        if (image.exists())
            originSizeText = originSizeText + " " + getFileSize(image.length());
        tvOriginSize.setText(originSizeText);
    }

    /**
     * Under 1000 bytes the size prints as bytes, under 1048576 as KB with two decimals, and above
     * that as M. For example, 512 gives "512B", 2048 gives "2.00KB" and 3145728 gives "3.00M".
     */
    private String getFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("0.00");
        String fileSizeString = "";
        if (fileS < 1000) {
            fileSizeString = fileS + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format(fileS / 1024.0F) + "KB";
        } else {
            fileSizeString = df.format(fileS / 1024.0F / 1024.0F) + "M";
        }
        return fileSizeString;
    }
}
