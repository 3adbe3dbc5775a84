/*
 * Shows the children of one parent department as a vertical list and marks the row whose
 * department id matches the current selection. The owner fills rows through refreshList and pushes
 * the selection through setSelectDepartment. Taps come back through this view's own
 * OnItemClickListener, already turned into the tapped DepartmentTable.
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

public class DepartmentChildListView extends RecyclerView {

    private QuickAdapter<DepartmentTable> adapter;
    private DepartmentTable selectDepartment;

    public DepartmentChildListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickAdapter<DepartmentTable>(context, R.layout.item_recy_department_child_view) {
            @Override
            protected void convert(BaseViewHolder helper, DepartmentTable item, int position, List<DepartmentTable> payloads) {
                // Rows with an empty id are never highlighted, even when the selection also has an
                // empty id, and a null selection highlights nothing.
                boolean isSelect = selectDepartment != null
                        && !TextUtils.isEmpty(item.getTenantDeptId())
                        && item.getTenantDeptId().equals(selectDepartment.getTenantDeptId());
                helper.setText(R.id.item_department_child_title, item.getTenantDeptName());
                helper.getView(R.id.item_department_child_title).setSelected(isSelect);
            }
        };
        setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // The adapter reports positions and the wrapper maps them to items, so callers never
        // handle indexes; with a null listener a tap does nothing.
        adapter.setOnItemClickListener((view, position) -> {
            if (listener != null) {
                listener.onItemClick(adapter.getItem(position));
            }
        });
    }

    public void setSelectDepartment(DepartmentTable selectDepartment) {
        this.selectDepartment = selectDepartment;
        // Every visible row is rebound because the old and the new highlighted rows can sit
        // anywhere in the list.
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
