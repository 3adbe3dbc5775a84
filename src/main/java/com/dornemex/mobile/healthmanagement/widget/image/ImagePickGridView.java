/*
 * A grid of image thumbnails backed by imageModels, which holds only real images. The adapter
 * shows those images plus, in edit mode while their count is below maxCount, a trailing
 * ImageAddModel tile. Tapping that tile runs takePhoto, whose callback appends the first returned
 * path through addImage; tapping a delete badge goes through removeImage, and both notify the
 * optional onPhotoPickListener. Each change rebuilds the adapter list and then decides again
 * whether to append the add tile. Tapping a thumbnail opens ImgPagerActivity with every image
 * source and the tapped position.
 */
package com.dornemex.mobile.healthmanagement.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoCallBack;
import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.img.ImgPagerActivity;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * description:图片选择控件
 */
public class ImagePickGridView extends RecyclerView {

    /**
     * With the default of -1 no size is below it, so the add tile never shows unless maxCount is
     * set.
     */
    private int maxCount = -1;
    private boolean editMode = false;
    /**
     * Used only when init builds the GridLayoutManager, so it must be set before init runs.
     */
    private int spanCount = 3;

    private static final int DEFAILT_MAX_COUNT = -1;
    private static final boolean DEFAILT_EDITMODE = false;
    private static final int DEFAILT_SPAN_COUNT = 3;

    QuickMultiAdapter adapter;
    List<ImageModel> imageModels = new ArrayList<>();

    private onPhotoPickListener listener;

    public ImagePickGridView(Context context) {
        super(context);
        init(context);
    }

    public ImagePickGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImagePickGridView);
        // Indexes follow the ImagePickGridView styleable: 0 is edit mode, 1 max count and 2 span
        // count. They are read before init so that spanCount reaches the layout manager.
        editMode = ta.getBoolean(0, DEFAILT_EDITMODE);
        spanCount = ta.getInteger(2, DEFAILT_SPAN_COUNT);
        maxCount = ta.getInteger(1, DEFAILT_MAX_COUNT);
        ta.recycle();
        init(context);
    }

    private void init(Context context) {
        adapter = new QuickMultiAdapter();
        // ImageAddModel is registered under its own class, so the add tile gets a provider
        // separate from the thumbnails.
        adapter.registerProvider(ImageModel.class, new ImageProvider());
        adapter.registerProvider(ImageAddModel.class, new ImageAddProvider());
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
        setLayoutManager(new GridLayoutManager(context, spanCount));
        setAdapter(adapter);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int space = UIUtils.dp2px(5);
                // Puts 5dp on every side of every cell, so neighbouring cells sit 10dp apart and
                // the outer edge gets 5dp.
                outRect.set(space, space, space, space);
            }
        });
        // Starts empty; in edit mode with a positive maxCount, only the add tile shows.
        refreshUrlList(new ArrayList<>());
    }

    public void refreshUrlList(List<String> mStringImageUrls) {
        List<ImageModel> imageModels = new ArrayList<>();
        // A null list is treated like an empty one.
        if (mStringImageUrls != null)
            for (String url : mStringImageUrls) {
                imageModels.add(new ImageModel(url));
            }
        refreshList(imageModels);
    }

    public void refreshList(List<ImageModel> imageModels) {
        this.imageModels.clear();
        // The field keeps its own list, so later changes to the caller's list do not reach it.
        this.imageModels.addAll(imageModels);
        adapter.refreshList(imageModels);
        // Example: with edit mode on, maxCount 3 and two images, the grid shows two thumbnails
        // plus the add tile; a third image fills the grid and the tile is not appended.
        if (editMode && this.imageModels.size() < maxCount) {
            adapter.add(new ImageAddModel());
        }
    }


    public void addImage(ImageModel model) {
        imageModels.add(model);
        adapter.refreshList(imageModels);
        if (editMode && this.imageModels.size() < maxCount) {
            adapter.add(new ImageAddModel());
        }
    }

    public void removeImage(ImageModel model) {
        imageModels.remove(model);
        adapter.refreshList(imageModels);
        if (editMode && this.imageModels.size() < maxCount) {
            adapter.add(new ImageAddModel());
        }
    }

    public List<ImageModel> getImageModels() {
        // Returns the live field, not a copy.
        return imageModels;
    }

    void takePhoto() {
        // Only the first returned path is used, and it is stored as path rather than url, so the
        // thumbnail loads it as a local file.
        new PhotoComponent
                .Builder(getContext())
                .selectMode(2)
                .create()
                .setPhotoCallBack(new PhotoCallBack() {
                    @Override
                    public void callBack(List<String> list) {
                        // An empty or missing result adds nothing, and the listener is not called.
                        if (ListUtils.isNotEmpty(list)) {
                            String path = list.get(0);
                            ImageModel model = new ImageModel();
                            model.setPath(path);
                            addImage(model);
                            // The listener hears about the image only after it is already in the
                            // grid.
                            if (listener != null)
                                listener.onAdd(model);
                        }
                    }
                })
                .open();
    }

    public class ImageProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new ImageViewHolder(parent);
        }
    }

    public class ImageAddProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new ImageAddViewHolder(parent);
        }
    }

    public class ImageViewHolder extends QuickMultiViewHolder<ImageModel> {

        public ImageViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_image_picker, parent, false));
        }

        @Override
        public void setValue(ImageModel model, int position) {
            // Holders are recycled, so views are looked up and listeners set again on each bind;
            // the lambdas capture this bind's model and position.
            ImageView imageView = (ImageView) itemView.findViewById(R.id.image_picker_iv);
            View deleteView = itemView.findViewById(R.id.image_picker_delete);
            deleteView.setVisibility(editMode ? View.VISIBLE : View.GONE);
            /**
             * 如果path字段不为空就优先加载本地图片
             */
            if (!TextUtils.isEmpty(model.getPath())) {
                String path = Uri.parse(model.getPath()).getPath();
                GlideUtil.initRoundImg(getContext(), path, imageView);
            } else {
                GlideUtil.initRoundImg(getContext(), model.getUrl(), imageView);
            }

            deleteView.setOnClickListener((view) -> {
                // Removes the first element equal to model and then rebuilds, which may bring the
                // add tile back.
                removeImage(model);
                if (listener != null)
                    listener.onRemove(model);
            });
            itemView.setOnClickListener((view) -> {
                // The add tile sits last, so an image's adapter position matches its index in this
                // list of sources.
                ArrayList<String> urls = new ArrayList<>();
                for (ImageModel imageModel : imageModels) {
                    if (TextUtils.isEmpty(imageModel.getPath())) {
                        urls.add(imageModel.getUrl());
                    } else {
                        urls.add(imageModel.getPath());
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt(ImgPagerActivity.CURRENT_IMG_POSITION, position);
                bundle.putStringArrayList(ImgPagerActivity.IMG_URLS, urls);
                new NavigationComponent(getContext()).readyGo(ImgPagerActivity.class, bundle);
            });
        }
    }

    public class ImageAddViewHolder extends QuickMultiViewHolder<ImageAddModel> {

        public ImageAddViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_image_picker, parent, false));
        }

        @Override
        public void setValue(ImageAddModel model, int position) {
            ImageView imageView = (ImageView) itemView.findViewById(R.id.image_picker_iv);
            // Reuses the thumbnail layout with the delete badge hidden and a fixed add icon in
            // place of a photo.
            itemView.findViewById(R.id.image_picker_delete).setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.bt_consultation_addimg);
            itemView.setOnClickListener((view -> {
                takePhoto();
            }));
        }
    }

    public interface onPhotoPickListener {
        void onAdd(ImageModel model);

        void onRemove(ImageModel model);
    }

    /**
     * Holds a single listener; a new call replaces the previous one, and null turns notifications
     * off.
     */
    public void setOnPhotoPickListener(onPhotoPickListener listener) {
        this.listener = listener;
    }
}
