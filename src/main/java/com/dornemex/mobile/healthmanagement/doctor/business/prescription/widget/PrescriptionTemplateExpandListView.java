/*
 * Lists prescription templates and supports an edit mode in which each row shows a selection
 * checkbox in place of its edit button. The view keeps its rows in data and the chosen rows in
 * select_data, and every rebind reads editMode and isSelectAll to decide what each row shows.
 * Methods that change this state call notifyDataSetChanged so the rows redraw. Row taps, edits,
 * deletes and checkbox changes come back here through the tags set in convert and are passed on to
 * OnItemEventListener as the matching model.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：处方模板列表
 */
public class PrescriptionTemplateExpandListView extends XRecyclerView implements IconFontCheckBox.OnCheckChangeListener,View.OnClickListener{


    private QuickAdapter<PrescriptionTemplateModel> adapter;
    /**
     * List handed to the adapter. insertOrUpdate, deleteSelectItem and the position lookups in
     * onChange and onClick read or edit it directly.
     */
    private List<PrescriptionTemplateModel> data;

    private boolean  editMode = false;
    /**
     * While true, convert draws every row checked no matter what select_data holds. Only
     * selectAllData changes it.
     */
    private boolean  isSelectAll = false;
    private List<PrescriptionTemplateModel> select_data;//被选中项

    private OnItemEventListener onItemEventListener;

    public PrescriptionTemplateExpandListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){

        setLayoutManager(new LinearLayoutManager(context));
        data = new ArrayList<>();
        select_data = new ArrayList<>();
        adapter = new QuickAdapter<PrescriptionTemplateModel>(context, R.layout.item_prescription_tmp, data) {
            @Override
            protected void convert(BaseViewHolder helper, PrescriptionTemplateModel item, int position, List<PrescriptionTemplateModel> data) {
                helper.setText(R.id.tvw_tmp_name,item.prescriptionTemplateName);
                helper.setText(R.id.tvw_tmp_time,item.createTime);
                // By default the checkbox is hidden and the edit button shown. Edit mode below
                // swaps the two.
                helper.setVisible(R.id.item_temp_select,false);
                helper.setVisible(R.id.tvw_edit,true);

                // The row position is stored as a tag on the checkbox, the edit button, the delete
                // button and the row layout. onChange and onClick read it back to index data, so it
                // reflects the last bind.
                helper.setTag(R.id.item_temp_select,position);
                helper.setTag(R.id.tvw_edit,position);
                helper.setTag(R.id.prescription_tmp_item_view_delete,position);
                helper.setTag(R.id.conlayout,position);

                IconFontCheckBox checkBox = helper.getView(R.id.item_temp_select);
                // The checked state shown comes from isSelectAll or from select_data.
                checkBox.setChecked(isSelectAll || select_data.contains(item));
                if(editMode){
                    helper.setVisible(R.id.item_temp_select,true);
                    helper.setVisible(R.id.tvw_edit,false);
                }
                if(isSelectAll)
                    checkBox.setChecked(true);

                // The same listener instance is set on every row, so onChange and onClick tell
                // rows apart only by the position tags.
                checkBox.setOnCheckChangeListener(PrescriptionTemplateExpandListView.this);
                helper.setOnClickListener(R.id.tvw_edit,PrescriptionTemplateExpandListView.this);
                helper.setOnClickListener(R.id.prescription_tmp_item_view_delete,PrescriptionTemplateExpandListView.this);
                helper.setOnClickListener(R.id.conlayout,PrescriptionTemplateExpandListView.this);
            }
        };
        setAdapter(adapter);
    }

    /**
     * 显示编辑模式
     */
    public boolean  setEditModeToggle(){
        editMode = !editMode;
        adapter.notifyDataSetChanged();
        return editMode;
    }

    /**
     * 检查是否已包含该元素
     */
    public boolean contains(PrescriptionTemplateModel item){
        boolean flag = false;
        for (PrescriptionTemplateModel model:data){
            if(model.prescriptionTemplateId.equals(item.prescriptionTemplateId)){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<PrescriptionTemplateModel> models){
        // Delegates to QuickAdapter.replaceAll, while select_data and isSelectAll stay as they
        // were.
        adapter.replaceAll(models);
    }

    /**
     * 追加数据
     */
    public void appendData(List<PrescriptionTemplateModel> models){
        // A null or empty list is ignored.
        if(models!=null && models.size()>0)
            adapter.addAll(models);
    }


    /**
     * 插入或修改
     */
    public void insertOrUpdate(PrescriptionTemplateModel model){
        boolean isExit = false;

        for (int i=0;i<data.size();i++){
            if(data.get(i).prescriptionTemplateId.equals(model.prescriptionTemplateId)){
                isExit = true;
                data.set(i,model);
                adapter.notifyDataSetChanged();
                break;
            }
        }
        if(!isExit)
            adapter.add(0,model);
    }

    /**
     * 全选
     */
    public void selectAllData(boolean ischecked){
        // select_data is created in initView, so this check passes after construction.
        if(select_data!=null){
            // true copies every row into select_data, false leaves it empty. ischecked also
            // decides the checkbox state drawn on rebind.
            isSelectAll = ischecked;
            select_data.clear();
            if(ischecked)
                select_data.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onChange(View v, boolean ischecked) {
        // The position comes from the tag stored at the last bind of this row.
        int position = (int) v.getTag();
        if(select_data!=null){
            if(ischecked)
                select_data.add(data.get(position));
            else
                select_data.remove(data.get(position));
            // Example: with 3 rows, selecting the third after two others makes both sizes 3, so
            // onSelectAll(true) is reported, and unchecking any row then reports false.
            boolean selectAll = select_data.size() == data.size();
            if(onItemEventListener!=null)
                onItemEventListener.onSelectAll(selectAll);
        }

    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if(onItemEventListener!=null){
            // A tap on the row body counts as an item click only outside edit mode. The edit and
            // delete buttons report in either mode.
            if(v.getId()==R.id.conlayout && !editMode)
                onItemEventListener.onItemClick(v,data.get(position));
            else if(v.getId()==R.id.tvw_edit)
                onItemEventListener.onItemEdit(v,data.get(position));
            else if(v.getId()==R.id.prescription_tmp_item_view_delete)
                onItemEventListener.onItemDelte(v,data.get(position));
        }
    }


    /**
     * 删除被选中项
     */
    public void deleteSelectItem(){
        if(select_data!=null){
            for (PrescriptionTemplateModel item:select_data){
               data.remove(item);
            }
            select_data.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取编辑模式
     */
    public boolean getEditeMode(){
        return editMode;
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change the selection directly.
     */
    public List<PrescriptionTemplateModel> getSelect_data() {
        return select_data;
    }

    public List<PrescriptionTemplateModel> getData() {
        return data;
    }

    /**
     * 添加子元素到被选项
     */
    public void addSelect_data(PrescriptionTemplateModel item) {
        if(select_data!=null && !select_data.contains(item))
            select_data.add(item);
    }

    /**
     * 清空选择项
     */
    public void cleanSelect_data(){
        select_data.clear();
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    /**
     * Every callback except onSelectAll receives the clicked view and the model at that row's
     * tagged position.
     */
    public interface OnItemEventListener{
        void onSelectAll(boolean allselect);
        void onItemClick(View v,PrescriptionTemplateModel item);
        void onItemEdit(View v,PrescriptionTemplateModel item);
        void onItemDelte(View v,PrescriptionTemplateModel item);
    }
}
