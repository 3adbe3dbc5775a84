/*
 * A horizontal thumbnail strip that marks one selected image and reports taps. refreshList keeps
 * its own copy of the URLs for index lookups, while the QuickMultiAdapter renders each String
 * through the provider's view holder. setSelectImage stores the selected URL, rebinds every row so
 * only the matching one shows its marker, and scrolls to it. A tap on a row calls setSelectImage
 * and then the OnSelectedListener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.img;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ImgPagerPreviewListView extends RecyclerView{

    private String selectImage;
    QuickMultiAdapter adapter;
    private List<String> urls = new ArrayList<>();
    private OnSelectedListener onSelectedListener;

    public ImgPagerPreviewListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(String.class, new ImgPagerPreviewProvider());
        setAdapter(adapter);
        // Each item gets half of the 12dp gap on each side and the full gap above and below, so
        // neighbours end up 12dp apart. For example, if 12dp is 36 px, each side gets 18 px.
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemMargin = UIUtils.dp2px(12);
                int halfMargin = itemMargin / 2;
                outRect.set(halfMargin, itemMargin, halfMargin, itemMargin);
            }
        });
    }

    public void refreshList(List<String> images){
        urls.clear();
        // urls mirrors the list given to the adapter, so setSelectImage can turn a URL into a
        // position.
        urls.addAll(images);
        adapter.refreshList(images);
    }

    public void setSelectImage(String url){
        selectImage = url;
        // Every row is rebound because the previously marked row has to clear its marker too.
        adapter.notifyDataSetChanged();
        // indexOf returns the first match, so with duplicate URLs the strip scrolls to the first
        // copy.
        smoothScrollToPosition(urls.indexOf(url));
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    class ImgPagerPreviewProvider extends IQuickItemProvider<String> {

        @Override
        public ImgPagerPreviewViewHolder createViewHolder(ViewGroup viewGroup) {
            return new ImgPagerPreviewViewHolder(viewGroup);
        }
    }

    class ImgPagerPreviewViewHolder extends QuickMultiViewHolder<String>{

        @BindView(R.id.photo_select_preview_iv)
        ImageView imageView;
        @BindView(R.id.photo_select_preview_selected)
        View selected;
        public ImgPagerPreviewViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_photo_preview, parent, false));
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(String url, int position) {
            // Entries containing "http" load directly. Other entries are parsed as URIs and only
            // their path is loaded, which requires the strip's context to be an Activity.
            if (!TextUtils.isEmpty(url)){
                if (url.contains("http"))
                    GlideUtil.initImg(getContext(), url, imageView);
                else{
                    String filePath = Uri.parse(url).getPath();
                    GlideUtil.initImg((Activity)getContext(), filePath, imageView);
                }
            }
            // Using INVISIBLE rather than GONE keeps the marker's space reserved in every row.
            if (url != null && url.equals(selectImage)){
                selected.setVisibility(View.VISIBLE);
            }else {
                selected.setVisibility(View.INVISIBLE);
            }
            // The row marks itself first and then notifies the listener; with no listener set, the
            // callback is skipped.
            itemView.setOnClickListener(v -> {
                setSelectImage(url);
                if (onSelectedListener != null)
                    onSelectedListener.onSelect(url);
            });
        }
    }

    public interface OnSelectedListener{
        void onSelect(String url);
    }
}
