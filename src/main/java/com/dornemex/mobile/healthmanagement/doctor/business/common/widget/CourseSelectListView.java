/*
 * Shows a vertical list of resources, each row with a product name and a checkbox icon.
 * refreshList supplies the rows and setSelect supplies the checked set, keyed by product id, which
 * rows read when bound to choose icon and colour. Tapping the checkbox only reports the item to
 * OnSelectListener and never edits selectMap, so the caller must push the new selection back
 * through setSelect. Tapping the rest of a row opens the item's web page.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CourseSelectListView extends RecyclerView {

    /**
     * The adapter is built on this same list instance, so refreshList must mutate it in place
     * rather than reassign it.
     */
    private List<ResourcesType> data = new ArrayList<>();
    private ResourceAdapter adapter;
    private OnSelectListener onSelectListener;
    /**
     * Keys are product ids, matched against getProductId in isSelected; insertion order is kept.
     */
    LinkedHashMap<String, ResourcesType> selectMap = new LinkedHashMap<>();

    public CourseSelectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new ResourceAdapter(data);
        setAdapter(adapter);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    /**
     * Copies the given rows into the shared list and redraws; a null argument throws at addAll.
     */
    public void refreshList(List<ResourcesType> data) {
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    public boolean isSelected(String id) {
        return selectMap.containsKey(id);
    }

    /**
     * Replaces the whole checked set and rebinds every row so the icons match.
     */
    public void setSelect(LinkedHashMap<String, ResourcesType> data) {
        selectMap.clear();
        selectMap.putAll(data);
        adapter.notifyDataSetChanged();
    }


    class ResourceViewHolder extends RecyclerView.ViewHolder {
        IconFontTextView cb_text;
        TextView tv_text;

        ResourceViewHolder(View itemView) {
            super(itemView);
            cb_text = (IconFontTextView) itemView.findViewById(R.id.item_resource_cb);
            tv_text = (TextView) itemView.findViewById(R.id.item_resource_text);
        }

        ResourceViewHolder(Context context) {
            // Inflates without a parent, so the row layout's own layout params are not applied
            // from a parent.
            this(LayoutInflater.from(context).inflate(R.layout.item_recy_resource_select, null, true));
        }

        /**
         * Runs on every bind of a recycled holder, so text, icon and both click listeners are
         * reset for the current item each time.
         */
        public void setValue(ResourcesType data) {
            tv_text.setText(data.getProductName());

            int unselectedColor = getContext().getResources().getColor(R.color.cl_D0D3D9);
            int selectedColor = getContext().getResources().getColor(R.color.colorPrimary);
            String select = getContext().getResources().getString(R.string.choice_icon_checkbox_s);
            String unselected = getContext().getResources().getString(R.string.choice_icon_checkbox);

            // Checked rows get the selected icon in the primary colour; unchecked rows get the
            // plain icon in grey.
            boolean isSelected = isSelected(data.getProductId());
            cb_text.setTextColor(isSelected ? selectedColor : unselectedColor);
            cb_text.setText(isSelected ? select : unselected);

            cb_text.setOnClickListener(v -> {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(data);
                }
            });

            itemView.setOnClickListener(v -> {
                String host = HealthMgmtApplication.getApp().getFunctionConfig().getWebHost();
                String url;
                // Only a non-empty type equal to ProductType.ARTICLE's string opens the article
                // page with a productId query. Any other type, including null or empty, opens the
                // voice page with a voiceId query, both built on the configured web host.
                if (!TextUtils.isEmpty(data.getProductType()) && data.getProductType().equals(ProductType.ARTICLE.toString())) {
                    url = host + H5Config.goArtialDetial() + "?productId=" + data.getProductId();
                } else {
                    url = host + H5Config.getVoiceDetail() + "?voiceId=" + data.getProductId();
                }
                // The URL is opened in a web activity through NavigationComponent's token-carrying
                // method.
                new NavigationComponent(getContext()).goX5WebActivityWithToken(url);
            });
        }
    }

    class ResourceAdapter extends Adapter<ResourceViewHolder> {
        List<ResourcesType> data;

        ResourceAdapter(List<ResourcesType> data) {
            this.data = data;
        }

        @Override
        public ResourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ResourceViewHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(ResourceViewHolder holder, int position) {
            holder.setValue(getItem(position));
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public ResourcesType getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    public interface OnSelectListener {
        void onSelect(ResourcesType item);
    }
}
