/*
 * Shows top-level departments as a vertical list and draws highlighted the row that is selected or
 * that owns the selected child. It works like DepartmentChildListView: refreshList replaces the
 * rows, setSelectDepartment redraws the highlighting, and taps come back as the tapped
 * DepartmentTable. A caller can therefore pass a child department as the selection, and this
 * column still marks that child's parent.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.department.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;

import java.util.List;

public class DepartmentParentListView extends RecyclerView {

    private QuickAdapter<DepartmentTable> adapter;
    private DepartmentTable selectDepartment;

    public DepartmentParentListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<DepartmentTable>(context, R.layout.item_recy_department_parent_view) {
            @Override
            protected void convert(BaseViewHolder helper, DepartmentTable item, int position, List<DepartmentTable> payloads) {
                // A parent is highlighted when it is selected itself or holds the selected child
                boolean isSelect = false;
                // Example: with a child whose pId is "A" selected, the row with id "A" matches on
                // the second test and stays highlighted beside the child column.
                if (!TextUtils.isEmpty(item.getTenantDeptId())
                        && selectDepartment != null
                        && (item.getTenantDeptId().equals(selectDepartment.getTenantDeptId())
                        || item.getTenantDeptId().equals(selectDepartment.getPId()))) {
                    isSelect = true;
                }
                // Colors are looked up on each bind: a highlighted row gets a white background and
                // every other row gets the cl_f5f5f5 color.
                int colorWhite = DepartmentParentListView.this.getResources().getColor(R.color.white);
                int colorf5f5f5 = DepartmentParentListView.this.getResources().getColor(R.color.cl_f5f5f5);
                helper.setText(R.id.item_department_parent_title, item.getTenantDeptName());
                helper.getView(R.id.item_department_parent_root).setBackgroundColor(isSelect ? colorWhite : colorf5f5f5);
                helper.getView(R.id.item_department_parent_title).setSelected(isSelect);
                // The start and end lines never show together: the highlighted row shows the start
                // line and every other row shows the end line.
                helper.setVisible(R.id.item_department_parent_line_start, isSelect);
                helper.setVisible(R.id.item_department_parent_line_end, !isSelect);
            }
        };
        setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener((view, position) -> {
            if (listener != null) {
                listener.onItemClick(adapter.getItem(position));
            }
        });
    }

    public void setSelectDepartment(DepartmentTable selectDepartment) {
        this.selectDepartment = selectDepartment;
        // All rows are rebound because both the previous and the new highlighted parent may
        // change.
        adapter.notifyDataSetChanged();
    }

    public void refreshList(List<DepartmentTable> list) {
        adapter.clear();
        adapter.addAll(list);
    }

    public interface OnItemClickListener {
        void onItemClick(DepartmentTable department);
    }
}
