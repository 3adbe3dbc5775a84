/*
 * A RecyclerView grid of photos that lets the user pick up to maxCount images (9 by default) and
 * open a preview of an image. Cells are bound by ImageViewHolder through a QuickMultiAdapter. The
 * count button toggles an image in selectImage and selectPosition and reports the change to
 * OnPhotoSelectListener. Tapping the cell opens ImgPagerActivity and forwards its result through
 * onSubmit. Selection lives only in this view and is left untouched by refreshList, which only
 * replaces the displayed images.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.photo.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.img.ImgPagerActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.photo.OnPhotoSelectListener;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.Toastor;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.image.ImageModel;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoSelectGridView extends RecyclerView {

    private static final int DEFAILT_MAX_COUNT = 9;
    private static final int DEFAILT_SPAN_COUNT = 4;
    private int maxCount = DEFAILT_MAX_COUNT;
    /**
     * Read only in init, when the GridLayoutManager is created.
     */
    private int spanCount = DEFAILT_SPAN_COUNT;
    private OnPhotoSelectListener onPhotoSelectListener;
    private List<ImageModel> imageModels = new ArrayList<>();
    private QuickMultiAdapter adapter;
    /**
     * Used to check whether a path is selected; selectPosition keeps the same paths in selection
     * order for the number badge, so both must always change together.
     */
    private Map<String, ImageModel> selectImage = new HashMap<>();
    private List<String> selectPosition = new ArrayList<>();

    public PhotoSelectGridView(Context context) {
        super(context);
        init(context);
    }

    public PhotoSelectGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(ImageModel.class, new ImageProvider());

        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
        setLayoutManager(new GridLayoutManager(context, spanCount));
        setAdapter(adapter);

        // Every cell gets 2dp on each side, so neighbouring cells are 4dp apart.
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int dp2px = UIUtils.dp2px(2);
                outRect.set(dp2px, dp2px, dp2px, dp2px);
            }
        });

    }

    /**
     * 刷新列表
     */
    public void refreshList(List<ImageModel> list) {
        // The caller's list is copied into the field's list, so later changes to the caller's list
        // do not reach the adapter.
        imageModels.clear();
        imageModels.addAll(list);
        adapter.refreshList(imageModels);
    }

    public void setOnPhotoSelectListener(OnPhotoSelectListener onPhotoSelectListener) {
        this.onPhotoSelectListener = onPhotoSelectListener;
    }

    /**
     * Rebinds all cells so the badge visibility follows the new limit; images already selected
     * stay selected even if they now exceed it.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        adapter.notifyDataSetChanged();
    }

    public class ImageProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new ImageViewHolder(parent);
        }
    }

    public class ImageViewHolder extends QuickMultiViewHolder<ImageModel> {

        public ImageViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_photo_select, parent, false));
        }

        @Override
        public void setValue(ImageModel model, int index) {
            ImageView photoSelectIv = (ImageView) itemView.findViewById(R.id.photo_select_iv);
            TextView count = (TextView) itemView.findViewById(R.id.photo_select_count);
            View countButton = itemView.findViewById(R.id.photo_select_count_button);
            // The badge is shown only when more than one image may be chosen.
            count.setVisibility(maxCount > 1 ? VISIBLE : GONE);
            // Shows the 1-based position in selectPosition: the third image picked shows "3", and
            // after the first is removed it shows "2".
            count.setText(selectPosition.contains(model.getPath()) ? "" + (selectPosition.indexOf(model.getPath()) + 1) : "");
            count.setSelected(selectImage.containsKey(model.getPath()));
            GlideUtil.initImg(itemView.getContext(), model.getPath(), photoSelectIv);
            countButton.setOnClickListener(v -> {
                if (!selectImage.containsKey(model.getPath())) {
                    // Once the selection reaches maxCount, a toast containing the limit is shown
                    // instead of selecting.
                    if (selectImage.size() < maxCount) {
                        selectImage.put(model.getPath(), model);
                        selectPosition.add(model.getPath());
                        if (onPhotoSelectListener != null) {
                            onPhotoSelectListener.onSelected(model);
                        }
                        // The whole dataset is refreshed rather than one item because the numbers
                        // on other cells can shift.
                        adapter.notifyDataSetChanged();
                    } else {
                        new Toastor(getContext()).showToast("\u6700\u591a\u9009\u62e9" + maxCount + "\u5f20");
                    }
                } else {
                    selectImage.remove(model.getPath());
                    selectPosition.remove(model.getPath());
                    if (onPhotoSelectListener != null) {
                        onPhotoSelectListener.onUnSelected(model);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            // An unselected image previews alone. A selected image previews all selected paths in
            // HashMap iteration order, not selection order.
            itemView.setOnClickListener(v -> {
                Bundle extra = new Bundle();
                boolean selected = selectImage.containsKey(model.getPath());
                ArrayList<String> list = new ArrayList<>();
                if (!selected) {
                    list.add(model.getPath());
                } else {
                    for (ImageModel value : selectImage.values()) {
                        list.add(value.getPath());
                    }
                }
                extra.putStringArrayList(ImgPagerActivity.IMG_URLS, list);
                extra.putBoolean(ImgPagerActivity.BUNDLE_KEY_SAVE, false);
                // Submit is offered when the tapped image is selected or when only one image may
                // be chosen.
                extra.putBoolean(ImgPagerActivity.BUNDLE_KEY_SUBMIT, selected || maxCount <= 1 ? true : false);
                new NavigationComponent(getContext()).readyGoForListener(ImgPagerActivity.class, extra, bundle -> {

                    // The result bundle must hold "send_origin" as a boolean; a missing value
                    // fails when it is unboxed.
                    boolean sendOrigin = (boolean) bundle.get("send_origin");
                    if (onPhotoSelectListener != null) {
                        onPhotoSelectListener.onSubmit(model, sendOrigin);
                    }

                });
            });

        }
    }


}
