/*
 * Contract for a view that shows the audit list: replace its rows, clear them, or append another
 * page.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit.view;

import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditModel;

import java.util.List;

public interface IAuditListView {
    //刷新数据列表
    void refreshList(List<AuditModel> models);

    void cleanData();

    //添加新列表
    void appendList(List<AuditModel> models);
}
