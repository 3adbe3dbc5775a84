/*
 * List view of files that shows either plain rows or rows with checkboxes. Each row reads its
 * checkbox state from a map of selected files keyed by absolute path. In multi-select mode a row
 * click toggles that map and redraws; otherwise the click goes to the listener. Callers fill the
 * list with refreshList, switch modes with setMultiSelect and read the selection through
 * getMultiSelectMap.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.file.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileSelectListView extends RecyclerView {

    QuickAdapter<File> adapter;
    private boolean isMultiSelect;
    /**
     * Keys are absolute paths, so a file appears at most once; refreshList leaves this map as it
     * is.
     */
    private Map<String, File> multiSelectMap = new HashMap<>();

    public FileSelectListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<File>(context, R.layout.item_recy_file_select) {
            @Override
            protected void convert(BaseViewHolder holder, File item, int position, List<File> datas) {
                holder.setText(R.id.item_file_select_text, item.getName());
                // The checkbox shows only in multi-select mode, and its color and icon depend on
                // whether this file's path is in the selection map.
                holder.setVisible(R.id.item_file_select_cb, isMultiSelect);
                IconFontTextView cb = holder.getView(R.id.item_file_select_cb);
                int colorEmpty = getContext().getResources().getColor(R.color.cl_D0D3D9);
                int colorSelected = getContext().getResources().getColor(R.color.colorPrimary);
                String icon_s = getContext().getResources().getString(R.string.choice_icon_checkbox_s);
                String icon_ns = getContext().getResources().getString(R.string.choice_icon_checkbox);
                boolean isSelect = multiSelectMap.containsKey(item.getAbsolutePath());
                cb.setTextColor(isSelect ? colorSelected : colorEmpty);
                cb.setText(isSelect ? icon_s : icon_ns);
            }
        };
        setAdapter(adapter);
    }

    /**
     * The adapter is emptied first, so a null or empty list leaves the view blank rather than
     * keeping the old rows.
     */
    public void refreshList(List<File> datas) {
        adapter.clear();
        if (ListUtils.isNotEmpty(datas)) {
            adapter.addAll(datas);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Rows respond to clicks only after this is called, because this is where the adapter's
        // click handler is installed.
        adapter.setOnItemClickListener((view, position) -> {
            if (isMultiSelect){
                File file = adapter.getItem(position);
                if (multiSelectMap.containsKey(file.getAbsolutePath())){
                    multiSelectMap.remove(file.getAbsolutePath());
                }else {
                    multiSelectMap.put(file.getAbsolutePath(),file);
                }
                // Every row is redrawn so the toggled checkbox updates. Clicking an unselected
                // file adds its path, and clicking it again removes the path.
                adapter.notifyDataSetChanged();
            }else {
                if (listener != null){
                    listener.onItemClick(adapter.getItem(position));
                }
            }
        });
    }

    public void setMultiSelect(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
        // All rows are redrawn so checkbox visibility follows the new mode.
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the map itself, so what the caller reads is the current selection and any change the
     * caller makes reaches this view.
     */
    public Map<String, File> getMultiSelectMap() {
        return multiSelectMap;
    }

    public interface OnItemClickListener {
        void onItemClick(File file);
    }
}
