/*
 * Shows a vertical list of resource items, each row holding a check icon and a name, and tracks
 * which items are checked in selectMap, keyed by product id. refreshList refills the same data
 * list the adapter reads and then redraws. Tapping a row adds or removes that item in selectMap,
 * tells any OnSelectListener the id and its new state, and redraws every row so icons and colors
 * follow the map. getSelected returns the map itself rather than a copy, so callers see later taps
 * and can change the selection directly.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ChattingResourceListView extends RecyclerView {
    private OnSelectListener onSelectListener;
    /**
     * The adapter holds this same list instance, so refreshList clears and refills it in place
     * instead of replacing it.
     */
    private List<ResourcesType> data = new ArrayList<>();
    /**
     * Keyed by product id, so two items sharing an id share one entry; iteration follows the order
     * in which entries were added.
     */
    LinkedHashMap<String, ResourcesType> selectMap = new LinkedHashMap<>();

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private ResourceAdapter adapter;

    public ChattingResourceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new ResourceAdapter(data);
        setAdapter(adapter);
    }

    /**
     * Copies the elements rather than keeping the caller's list, and a null list throws from
     * addAll. selectMap is left alone, so any id still in the new list stays checked.
     */
    public void refreshList(List<ResourcesType> resourcesList) {
        data.clear();
        data.addAll(resourcesList);
        adapter.notifyDataSetChanged();
    }

    public LinkedHashMap<String, ResourcesType> getSelected() {
        return selectMap;
    }

    private void onCheckChange(ResourcesType item, boolean isCheck) {
        if (isCheck) {
            selectMap.put(item.getProductId(), item);
        } else {
            selectMap.remove(item.getProductId());
        }
    }

    public boolean isSelected(String id) {
        return selectMap.containsKey(id);
    }

    class ResourceViewHolder extends ViewHolder {

        IconFontTextView cb_text;
        TextView tv_text;

        ResourceViewHolder(Context context) {
            // With a null parent the attach flag has no effect and the inflated item root is
            // returned as the row view.
            this(LayoutInflater.from(context).inflate(R.layout.item_recy_resource_select, null, true));
        }

        ResourceViewHolder(View itemView) {
            super(itemView);
            cb_text = (IconFontTextView) itemView.findViewById(R.id.item_resource_cb);
            tv_text = (TextView) itemView.findViewById(R.id.item_resource_text);
        }

        /**
         * Binds one row: looks up the item's checked state in selectMap, picks name color, icon
         * color and icon glyph from it, then sets a click handler that flips that state.
         */
        public void setValue(ResourcesType item) {
            tv_text.setText(item.getProductName());
            final int TVE_COLOR = getContext().getResources().getColor(R.color.cl_222222);
            final int CB_NOR_COLOR = getContext().getResources().getColor(R.color.cl_D0D3D9);
            final int CB_SEL_COLOR = getContext().getResources().getColor(R.color.colorPrimary);
            final String CB_NOR_TEXT = getContext().getResources().getString(R.string.icon_choice_sel);
            final String CB_SEL_TEXT = getContext().getResources().getString(R.string.icon_choice_nor);
            boolean isSelected = isSelected(item.getProductId());
            tv_text.setTextColor(isSelected ? CB_SEL_COLOR : TVE_COLOR);
            cb_text.setTextColor(isSelected ? CB_SEL_COLOR : CB_NOR_COLOR);
            cb_text.setText(isSelected ? CB_NOR_TEXT : CB_SEL_TEXT);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // toggle the selection state of this item
                    boolean result = !isSelected(item.getProductId());
                    // Example: tapping an unchecked item gives result true, so its id is put into
                    // the map and the listener gets (id, true); a second tap removes it and sends
                    // (id, false).
                    if (result) {
                        selectMap.put(item.getProductId(), item);
                    } else {
                        selectMap.remove(item.getProductId());
                    }
                    // The listener is optional; with none set, the tap still changes selectMap and
                    // redraws.
                    if (null != onSelectListener)
                        onSelectListener.onSelect(item.getProductId(), result);
                    // Redraws every row, not just this one, so each row rebinds its colors and
                    // glyph from the updated map.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Reads the list instance the outer view refills, so getItemCount follows refreshList without
     * further calls.
     */
    class ResourceAdapter extends Adapter<ResourceViewHolder> {
        List<ResourcesType> data;

        ResourceAdapter(List<ResourcesType> dataList) {
            this.data = dataList;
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

    /**
     * Called after each tap with the product id and whether that item is now checked.
     */
    public interface OnSelectListener {
        void onSelect(String id, boolean check);
    }
}
