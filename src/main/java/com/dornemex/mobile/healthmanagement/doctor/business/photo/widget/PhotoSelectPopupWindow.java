/*
 * A full-screen popup that lists image folders; picking one reports it through OnItemClickListener
 * and closes the popup. The caller fills it with refreshList, which orders folders by the map's
 * iteration order, and shows it with showView. When created from an AppCompatActivity it observes
 * that activity's lifecycle and dismisses itself on destroy.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.photo.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.widget.image.ImageFolderModel;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PhotoSelectPopupWindow extends PopupWindow implements LifecycleObserver {

    private List<ImageFolderModel> folderList = new ArrayList<>();
    private Context mContext;
    private QuickMultiAdapter adapter;
    private ImageFolderModel selectFolder;
    private RecyclerView recyclerView;
    /**
     * Read at click time, so it may be set before or after refreshList.
     */
    OnItemClickListener onItemClickListener;

    public PhotoSelectPopupWindow(Context context) {
        this.mContext = context;
        // Other contexts get no lifecycle observer, so the popup is not dismissed automatically
        // when they are destroyed.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
        initView();

    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwin_photo_select_folder, null, true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Match-parent size plus a background drawable lets the popup cover the whole screen;
        // being focusable lets it take input, including back presses, away from the activity.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setOutsideTouchable(false);
        setTouchable(true);
        setFocusable(true);
        // 允许弹窗延伸到屏幕边界之外
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setClippingEnabled(false);
        }
        setContentView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.photo_select_folder_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(ImageFolderModel.class, new ImageFolderProvider());
        recyclerView.setAdapter(adapter);
    }

    public void showView(View anchor) {
        // The anchor only supplies the window; the popup is placed at the top with no offset.
        showAtLocation(anchor, Gravity.TOP, 0, 0);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * The list is rebuilt from the map's values, so folders appear in the map's order.
     */
    public void refreshList(ImageFolderModel defFolder, LinkedHashMap<String, ImageFolderModel> folderMap) {
        this.selectFolder = defFolder;
        folderList.clear();
        folderList.addAll(folderMap.values());
        adapter.refreshList(folderList);
    }

    public interface OnItemClickListener {
        void onItemClick(ImageFolderModel model);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ImageFolderProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new ImageFolderViewHolder(parent);
        }
    }

    class ImageFolderViewHolder extends QuickMultiViewHolder<ImageFolderModel> {
        @BindView(R.id.photo_select_folder_count)
        TextView tvCount;
        @BindView(R.id.photo_select_folder_name)
        TextView tvName;
        @BindView(R.id.photo_select_folder_covers)
        ImageView ivCover;

        public ImageFolderViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_photo_select_folder, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(ImageFolderModel model, int index) {
            tvName.setText(model.getName());
            // The count is the folder's image list size followed by a fixed suffix; getCover()
            // must return a non-null model here.
            tvCount.setText(model.getImages().size() + "\u5f20\u7167\u7247");
            GlideUtil.initImg(mContext, model.getCover().getPath(), ivCover);
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model);
                }
                // The popup closes after every folder click, whether or not a listener is set.
                dismiss();
            });
        }
    }

}
