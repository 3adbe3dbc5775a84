/*
 * Shows a fixed four-slot image picker in a four-column grid: two nursing photos, an
 * informed-consent form and one other image. Each slot's NursingImageModel holds either a remote
 * url, filled from a record by refreshList, or a local path the user picked. Tapping an empty slot
 * opens the photo picker, and tapping a filled one opens a full-screen viewer over all four slots.
 * Picking or deleting an image reports all four models to the OnValueChangeListener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.content.Context;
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.img.ImgPagerActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingImageModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingRecordModel;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NursingImageSubmitGridView extends RecyclerView {

    private QuickMultiAdapter adapter;

    private OnValueChangeListener onValueChangeListener;

    /**
     * Slot order here is also the adapter position and the viewer index: url1, url2, agree, other.
     */
    private List<NursingImageModel> imageModels = new ArrayList<>();
    private NursingImageModel url1 = new NursingImageModel("护理照片");
    private NursingImageModel url2 = new NursingImageModel("护理照片");
    private NursingImageModel agree = new NursingImageModel("知情同意书");
    private NursingImageModel other = new NursingImageModel("其他");

    public NursingImageSubmitGridView(Context context) {
        super(context);
        init(context);
    }

    public NursingImageSubmitGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Runs once per instance; the four slots are added here and never removed, so the grid always
     * has four cells.
     */
    private void init(Context context) {
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(NursingImageModel.class, new ImageProvider());
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(adapter);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every side gets 10dp, so neighbouring cells end up 20dp apart.
                int space = UIUtils.dp2px(10);
                outRect.set(space, space, space, space);
            }
        });

        imageModels.add(url1);
        imageModels.add(url2);
        imageModels.add(agree);
        imageModels.add(other);
        adapter.refreshList(imageModels);
    }

    /**
     * Only fills slots: a field the record lacks leaves that slot's current url and path as they
     * were. A null record is ignored without a redraw.
     */
    public void refreshList(NursingRecordModel recordModel){
        if(recordModel != null){
            if(ListUtils.isNotEmpty(recordModel.getNursingImgs())){
                // Only the first two nursing images are used: with three, the third is dropped;
                // with one, url2 keeps its current value.
                url1.setUrl(recordModel.getNursingImgs().get(0));
                if(recordModel.getNursingImgs().size() >= 2){
                    url2.setUrl(recordModel.getNursingImgs().get(1));
                }
            }
            if(!TextUtils.isEmpty(recordModel.getInformedConsentImg())){
                agree.setUrl(recordModel.getInformedConsentImg());
            }
            if(ListUtils.isNotEmpty(recordModel.getOtherImgs())){
                // Only the first of the other images gets a slot.
                other.setUrl(recordModel.getOtherImgs().get(0));
            }
            adapter.notifyDataSetChanged();
        }
    }

    public class ImageProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new ImageViewHolder(parent);
        }
    }

    public class ImageViewHolder extends QuickMultiViewHolder<NursingImageModel> {

        public ImageViewHolder(ViewGroup itemView) {
            super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_recy_nursing_image_picker, itemView, false));
        }

        /**
         * Every listener is set again on each bind because holders are reused; the lambdas capture
         * this bind's model and position.
         */
        @Override
        public void setValue(NursingImageModel nursingImageModel, int position) {
            final ImageView ivImage = ((ImageView) itemView.findViewById(R.id.nursing_image_picker_iv));
            final View deleteView = itemView.findViewById(R.id.nursing_image_picker_delete);
            TextView textView = (TextView) itemView.findViewById(R.id.nursing_image_picker_text);
            textView.setText(nursingImageModel.getTitle());

            // Returning false leaves the touch unconsumed, so the click listener below still
            // fires.
            itemView.setOnTouchListener((v, event) -> {
                //让条目获取焦点，移走其他控件的焦点
                itemView.requestFocus();
                return false;
            });

            itemView.setOnClickListener(v -> {
                // A slot counts as empty only when it has neither a picked path nor a url.
                if (TextUtils.isEmpty(nursingImageModel.getPath()) && TextUtils.isEmpty(nursingImageModel.getUrl())) {
                    new PhotoComponent.Builder(getContext())
                            .setPhotoCallBack(photoPaths -> {
                                if (ListUtils.isNotEmpty(photoPaths)) {
                                    // Only the first returned photo is kept for this slot.
                                    String imageUrl = photoPaths.get(0);
                                    nursingImageModel.setPath(imageUrl);
                                    GlideUtil.initRoundImg(getContext(), Uri.parse(imageUrl).getPath(), ivImage);
                                    deleteView.setVisibility(View.VISIBLE);
                                    if(onValueChangeListener != null){
                                        onValueChangeListener.onValueChange(url1, url2, agree, other);
                                    }
                                }
                            }).create().open();
                } else {
                    List<String> urlList = new ArrayList<>();
                    // Each slot adds one entry, filled or not, so list indexes match adapter
                    // positions and the viewer opens at the tapped slot; a picked path wins over a
                    // url.
                    for(NursingImageModel item : imageModels){
                        urlList.add(TextUtils.isEmpty(item.getPath()) ? item.getUrl() : item.getPath());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt(ImgPagerActivity.CURRENT_IMG_POSITION, position);
                    // The cast holds because urlList was created as an ArrayList just above.
                    bundle.putStringArrayList(ImgPagerActivity.IMG_URLS, (ArrayList<String>) urlList);
                    NavigationComponent navigationComponent = new NavigationComponent(getContext());
                    navigationComponent.readyGo(ImgPagerActivity.class, bundle);
                }
            });

            if(!TextUtils.isEmpty(nursingImageModel.getPath())){
                String imageUrl = Uri.parse(nursingImageModel.getPath()).getPath();
                GlideUtil.initRoundImg(getContext(), imageUrl, ivImage);
                deleteView.setVisibility(View.VISIBLE);
            } else if(!TextUtils.isEmpty(nursingImageModel.getUrl())){
                GlideUtil.initRoundImg(getContext(), nursingImageModel.getUrl(), ivImage);
                deleteView.setVisibility(View.VISIBLE);
            } else {
                // Clearing the Glide request keeps an earlier load on a reused holder from landing
                // over the placeholder.
                Glide.with(getContext()).clear(ivImage);
                ivImage.setImageResource(R.mipmap.bt_consultation_addimg);
                deleteView.setVisibility(View.GONE);
            }

            deleteView.setOnClickListener(v -> {
                // Clearing both fields returns the slot to the empty state, so the next tap opens
                // the picker again.
                nursingImageModel.setPath(null);
                nursingImageModel.setUrl(null);
                Glide.with(getContext()).clear(ivImage);
                ivImage.setImageResource(R.mipmap.bt_consultation_addimg);
                deleteView.setVisibility(View.GONE);
                if(onValueChangeListener != null){
                    onValueChangeListener.onValueChange(url1, url2, agree, other);
                }
            });
        }
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    /**
     * Receives all four slot models in grid order, whichever slot changed.
     */
    public interface OnValueChangeListener{
        void onValueChange(NursingImageModel url1, NursingImageModel url2, NursingImageModel agreeUrl, NursingImageModel otherUrl);
    }
}
