package com.dornemex.mobile.healthmanagement.doctor.business.inspection.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDirectoryModel;

import java.util.List;

/**
 * @description 开具检验单界面接口层
 */
public interface IInspectionProjectSelectView extends ILoadDataView {
    /**
     * 刷新项目列表界面
     *
     * @param accSelect   已选择项目数量统计
     * @param models 项目列表（第一级：项目Type/第二级：项目集合）
     */
    void refreshProjectListView(String accSelect, List<InspectionDirectoryModel> models);

    /**
     * 刷新检验套餐界面
     */
    void refreshDirectoryListView(List<InspectionDirectoryModel> models);

    /**
     * 刷新选择的列表
     */
    void refreshSelectProject();

    /**
     * 刷新搜索项目
     *
     * @param directoryInfo       第一级结果集
     * @param key                 关键字
     */
    void refreshSearchView(List<InspectionDirectoryModel> directoryInfo, String key);

    /**
     * 追加搜索项目
     *
     * @param directoryInfo       第一级结果集
     */
    void appendSearchView(List<InspectionDirectoryModel> directoryInfo, int groupIndex);

    /**
     * 显示空布局
     */
    void showProjectEmptyView();

    /**
     * 隐藏空布局
     */
    void hideProjectEmptyView();
}
