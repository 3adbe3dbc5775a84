/*
 * Lists medical record templates and has a toggleable edit mode in which rows show checkboxes for
 * multi-select and deletion. data is the list handed to the QuickAdapter; the public methods
 * change it directly or through the adapter. convert redraws each row from data and from the
 * editMode and isSelectAll flags. Each row's interactive views carry their position as a tag,
 * which onChange and onClick read back to find the row in data. The selection is kept separately
 * in select_data, and its all-selected state is reported to the OnItemEventListener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox;
import com.dornemex.mobile.healthmanagement.model.dto.EmrTmpModel;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * description:病历模板列表
 */

public class EmrTemplateExpandListView extends XRecyclerView implements IconFontCheckBox.OnCheckChangeListener, View.OnClickListener {

    private OnItemEventListener onItemEventListener;
    private boolean editMode = false;
    private boolean isSelectAll = false;
    private QuickAdapter<EmrTmpModel> adapter;
    private List<EmrTmpModel> data;
    /**
     * Holds the checked templates. onChange and selectAllData add objects taken from data, so
     * deleteSelectItem can remove them from data by equality.
     */
    private List<EmrTmpModel> select_data;

    public EmrTemplateExpandListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        data = new ArrayList<>();
        select_data = new ArrayList<>();
        adapter = new QuickAdapter<EmrTmpModel>(context, R.layout.item_prescription_tmp, data) {
            @Override
            protected void convert(BaseViewHolder holder, EmrTmpModel item, int position, final List<EmrTmpModel> data) {
                holder.setText(R.id.tvw_tmp_name, item.getTemplateName());
                holder.setText(R.id.tvw_tmp_time, DateUtils.format(item.getCreateDate(), "创建时间：yyyy年MM月dd日"));
                // Every row is first reset to the normal state (checkbox hidden and unchecked,
                // edit button shown), because a reused holder may still show an earlier row's
                // state. The two flags below then override this reset.
                holder.setVisible(R.id.item_temp_select, false);
                holder.setVisible(R.id.tvw_edit, true);
                // The row position is stored as a tag on each interactive view so that the shared
                // listeners can map a tap back to its entry in data.
                holder.setTag(R.id.item_temp_select, position);
                holder.setTag(R.id.prescription_tmp_item_view_delete, position);
                holder.setTag(R.id.conlayout, position);
                holder.setTag(R.id.tvw_edit, position);
                IconFontCheckBox iconFontCheckBox = (IconFontCheckBox) holder.getView(R.id.item_temp_select);
                iconFontCheckBox.setChecked(false);

                //进入编辑模式
                if (editMode) {
                    holder.setVisible(R.id.item_temp_select, true);
                    holder.setVisible(R.id.tvw_edit, false);
                }

                //全选
                if (isSelectAll) {
                    iconFontCheckBox.setChecked(true);
                }

                iconFontCheckBox.setOnCheckChangeListener(EmrTemplateExpandListView.this);
                holder.setOnClickListener(R.id.conlayout, EmrTemplateExpandListView.this);
                holder.setOnClickListener(R.id.tvw_edit, EmrTemplateExpandListView.this);
                holder.setOnClickListener(R.id.prescription_tmp_item_view_delete, EmrTemplateExpandListView.this);
            }
        };
        setAdapter(adapter);
    }

    /**
     * 设置编辑模式
     */
    public boolean setEditModeToggle() {
        // A full rebind is needed because convert decides, row by row, whether the checkbox or the
        // edit button is visible.
        editMode = !editMode;
        adapter.notifyDataSetChanged();
        return editMode;
    }

    /**
     * 是否存在
     */
    public boolean contains(EmrTmpModel diagnosisTable) {
        for (EmrTmpModel table : data)
            if (table.getTemplateId().equals(diagnosisTable.getTemplateId()))
                return true;
        return false;
    }

    /**
     * 设置数据
     *
     * @param list 数据源
     */
    public void refreshData(List<EmrTmpModel> list) {
        adapter.replaceAll(list);
    }

    /**
     * 追加数据
     *
     * @param list 数据源
     */
    public void appendData(List<EmrTmpModel> list) {
        if (list != null && list.size() > 0) {
            adapter.addAll(list);
        }
    }

    /**
     * Replaces the first template that has the same template id, in place. If no template matches,
     * the new one is added through the adapter at index 0. For example, with ids [7, 9], an
     * incoming 9 replaces the second entry, while an incoming 4 is added at index 0.
     */
    public void insertOrUpdate(EmrTmpModel diagnosisTable) {
        boolean insert = true;
        for (int index = 0; index < data.size(); index++) {
            if (data.get(index).getTemplateId().equals(diagnosisTable.getTemplateId())) {
                data.set(index, diagnosisTable);
                insert = false;
                adapter.notifyDataSetChanged();
                break;
            }
        }
        if (insert) adapter.add(0, diagnosisTable);
    }

    /**
     * Select-all copies every row of data into select_data, and deselect-all empties it.
     * isSelectAll makes convert check every checkbox on the following rebind.
     */
    public void selectAllData(boolean value) {
        if (select_data != null) {
            isSelectAll = value;
            select_data.clear();
            if (value)
                select_data.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onChange(View view, boolean isChecked) {
        // The tag is the row position set in convert. After the change, the listener learns
        // whether the selection covers every row: 3 checked of 3 rows gives true, and 2 of 3 gives
        // false.
        int position = (int) view.getTag();
        if (select_data != null) {
            if (isChecked)
                select_data.add(data.get(position));
            else
                select_data.remove(data.get(position));

            boolean isSelectAll = (select_data.size() == data.size());
            if (onItemEventListener != null) {
                onItemEventListener.onSelectAll(isSelectAll);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A tap on the row body counts as a choice only outside edit mode. Edit and delete taps
        // are passed on whatever editMode is.
        int position = (int) view.getTag();
        if (onItemEventListener != null) {
            if (view.getId() == R.id.conlayout && !editMode) {//选择
                onItemEventListener.onItemClick(view, data.get(position));
            } else if (view.getId() == R.id.tvw_edit) {//编辑
                onItemEventListener.onItemEdit(view, data.get(position));
            } else if (view.getId() == R.id.prescription_tmp_item_view_delete) {//删除
                onItemEventListener.onItemDelte(view, data.get(position));
            }
        }
    }

    /**
     * Removes each selected template from data using List.remove(Object), which matches by equals,
     * then clears the selection and redraws.
     */
    public void deleteSelectItem() {
        if (select_data != null) {
            for (EmrTmpModel temp : select_data) {
                data.remove(temp);
            }
            select_data.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public boolean getEditeMode() {
        return editMode;
    }

    /**
     * Returns the live selection list, so changes a caller makes to it change this view's
     * selection.
     */
    public List<EmrTmpModel> getSelect_data() {
        return select_data;
    }

    public List<EmrTmpModel> getData() {
        return data;
    }

    /**
     * Templates already in the selection, judged by equals, are not added again.
     */
    public void addSelect_data(EmrTmpModel diagnosisTable) {
        if (select_data != null && !select_data.contains(diagnosisTable))
            select_data.add(diagnosisTable);
    }

    public void cleanSelect_data() {
        select_data.clear();
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public interface OnItemEventListener {

        void onItemClick(View view, EmrTmpModel tmpModel);//选择

        void onItemEdit(View view, EmrTmpModel tmpModel);//编辑

        void onItemDelte(View view, EmrTmpModel tmpModel);//删除

        void onSelectAll(boolean isSelectAll);
    }
}
