/*
 * Vertical list of follow-up plans, each row with its name, a patient count, and a checkbox that
 * appears in edit mode or select mode. The selection lives in two caller-supplied maps keyed by
 * plan id. While editing, the editing map drives the checkboxes; otherwise, in select mode, the
 * multi-select map does. Tapping a checkbox only reports the plan through OnItemSelectListener.
 * The caller then updates its map and calls the matching setter, whose notifyDataSetChanged
 * redraws the checkboxes. Row taps go separately to OnItemClickListener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowupPlanSelectListView extends RecyclerView {

    QuickAdapter<FollowupPlanModel> adapter;
    /**
     * Both maps are held by reference, not copied, so changes the caller makes later show only
     * after the next rebind.
     */
    private Map<String, FollowupPlanModel> multiSelectMap = new HashMap<>();
    private Map<String, FollowupPlanModel> edittingSelectMap = new HashMap<>();
    private boolean selectMode;
    private boolean editting;
    private OnItemSelectListener onItemSelectListener;

    public interface OnItemClickListener {
        void onItemClick(FollowupPlanModel plan);
    }

    /**
     * 构造函数
     */
    public FollowupPlanSelectListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<FollowupPlanModel>(context, R.layout.item_recy_followup_select_list) {
            @Override
            protected void convert(BaseViewHolder helper, FollowupPlanModel item, int position, List<FollowupPlanModel> allData) {
                helper.setText(R.id.item_followup_list_name, item.getAccessPlanName());

                // A count of 3 is shown as "3位随访患者".
                helper.setText(R.id.item_followup_list_count, item.getPatientCount() + "位随访患者");

                IconFontTextView checkbox = helper.getView(R.id.item_followup_list_checkbox);
                // Editing wins over select mode when both are on. Outside both modes the checkbox
                // is hidden, and its text and state are left as the recycled row had them.
                checkbox.setVisibility(editting | selectMode ? VISIBLE : GONE);
                String checkbox_s = getResources().getString(R.string.choice_icon_checkbox_s);
                String checkbox_n = getResources().getString(R.string.choice_icon_checkbox);

                if (editting) {
                    checkbox.setText(edittingSelectMap.containsKey(item.getAccessPlanId()) ? checkbox_s : checkbox_n);
                    checkbox.setSelected(edittingSelectMap.containsKey(item.getAccessPlanId()));
                } else if (selectMode) {
                    checkbox.setText(multiSelectMap.containsKey(item.getAccessPlanId()) ? checkbox_s : checkbox_n);
                    checkbox.setSelected(multiSelectMap.containsKey(item.getAccessPlanId()));
                }
                // Nothing here changes a map, so the checkbox keeps its look until the caller
                // updates a map and a setter rebinds.
                checkbox.setOnClickListener((v) -> {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelect(item);
                    }
                });
            }
        };
        setAdapter(adapter);
    }

    public void refreshList(List<FollowupPlanModel> newList) {
        adapter.clear();
        adapter.addAll(newList);
    }

    /**
     * item点击辑监听
     */
    public void setOnItemClickListener(OnItemClickListener mListener) {
        adapter.setOnItemClickListener((view, position) -> {
            if (mListener != null) {
                mListener.onItemClick(adapter.getItem(position));
            }
        });
    }

    public void setEdittingSelectMap(Map<String, FollowupPlanModel> editSelectMap) {
        this.edittingSelectMap = editSelectMap;
        adapter.notifyDataSetChanged();
    }

    public void setMultiSelectMap(Map<String, FollowupPlanModel> multiSelectMap) {
        this.multiSelectMap = multiSelectMap;
        adapter.notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        // Notifies only on a real change, so repeated calls with the same value cause no redraw.
        if (this.selectMode != selectMode) {
            this.selectMode = selectMode;
            adapter.notifyDataSetChanged();
        }
    }

    public void setEditting(boolean editting) {
        // Same rule as setSelectMode: a rebind happens only when the flag actually flips, and it
        // switches which map the checkboxes read.
        if (this.editting != editting) {
            this.editting = editting;
            adapter.notifyDataSetChanged();
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(FollowupPlanModel item);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
