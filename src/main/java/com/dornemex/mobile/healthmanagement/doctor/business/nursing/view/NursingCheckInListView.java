/*
 * RecyclerView that lists a nursing order's check-in records top to bottom through a
 * QuickMultiAdapter. The adapter has one provider, CheckInProvider, for NursingCheckInModel items,
 * and each row is a data-bound CheckInViewHolder. The view keeps its own list, checkInModels, next
 * to the adapter's. refreshList replaces both at once. addCheckInModel appends to both and moves
 * the current-sign mark. Tapping a row's image opens a full-screen pager of that record's location
 * photos.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.img.ImgPagerActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyNursingCheckinBinding;
import com.dornemex.mobile.healthmanagement.model.dataBinding.ImageDataBindingView;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NursingCheckInListView extends RecyclerView {

    private QuickMultiAdapter adapter;

    /**
     * Mirror of the adapter's items; addCheckInModel reads it to decide whether to clear the
     * adapter or move the current-sign mark.
     */
    List<NursingCheckInModel> checkInModels = new ArrayList<>();

    /**
     * Only the XML constructor is present, so the view is meant to be inflated from a layout. It
     * starts with an empty list so the adapter and checkInModels agree from the start.
     */
    public NursingCheckInListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(NursingCheckInModel.class, new CheckInProvider());
        setAdapter(adapter);
        refreshList(new ArrayList<>());
    }

    /**
     * Copies the given items into this view's own list and passes that list to the adapter, so
     * later changes to the caller's list are not picked up.
     */
    public void refreshList(List<NursingCheckInModel> checkInModels) {
        this.checkInModels.clear();
        this.checkInModels.addAll(checkInModels);
        adapter.refreshList(this.checkInModels);
    }

    /**
     * Posting to a Handler on the calling thread's looper runs the scroll after the current
     * message ends, once the added row can be laid out. It scrolls by a fixed 100dp rather than to
     * the last position.
     */
    public void scrollToListBottom() {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                scrollBy(0, UIUtils.dp2px(100));
            }
        });
    }

    /**
     * When no record is held yet, the adapter is cleared first so only this record shows. When
     * records exist and the new one is current, each older record loses its current mark and all
     * rows are redrawn. Either way the record is appended to both lists, which then scroll toward
     * it.
     */
    public void addCheckInModel(NursingCheckInModel checkInModel) {
        if (ListUtils.isEmpty(checkInModels)) {
            adapter.clear();
        } else {
            if (checkInModel.isSignCurrent()) {
                for (NursingCheckInModel model : checkInModels) {
                    model.setSignCurrent(false);
                }
                adapter.notifyDataSetChanged();
            }
        }
        checkInModels.add(checkInModel);
        adapter.add(checkInModel);
        scrollToListBottom();
    }

    class CheckInProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            ItemRecyNursingCheckinBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_recy_nursing_checkin, parent, false);
            return new CheckInViewHolder(binding);
        }
    }

    class CheckInViewHolder extends QuickMultiViewHolder<NursingCheckInModel> {

        ItemRecyNursingCheckinBinding binding;

        @BindView(R.id.item_nursing_checkin_imgs)
        ImageDataBindingView imgView;

        public CheckInViewHolder(ItemRecyNursingCheckinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Binds the image field from the same root the data binding uses.
            ButterKnife.bind(this, binding.getRoot());
        }

        @Override
        public void setValue(NursingCheckInModel item, int position) {
            binding.setCheckInModel(item);
            imgView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The photo string is split on commas. For example, "a.jpg,b.jpg" gives two
                    // URLs, and the pager opens on index 0, the first one.
                    ArrayList<String> urls = new ArrayList<String>(Arrays.asList(item.getLocationImgArray().split(",")));
                    Bundle bundle = new Bundle();
                    bundle.putInt(ImgPagerActivity.CURRENT_IMG_POSITION, 0);
                    bundle.putStringArrayList(ImgPagerActivity.IMG_URLS, urls);
                    new NavigationComponent(getContext()).readyGo(ImgPagerActivity.class, bundle);
                }
            });
        }
    }
}
