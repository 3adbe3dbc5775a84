/*
 * Shows the doctor's prescription templates in an expandable, paged list and lets the user pick a
 * template, edit or add one, or switch to a manage mode for deleting. onPageInit registers for
 * event-bus posts, wires the toolbar, select-all and list callbacks, and asks
 * PrescriptionTmpChoosePresenter for the first page. The presenter answers through
 * refreshListView, deleteTmpDataResponse and insertOrUpdateTmpResponse. The list's selection is
 * shared state: a bulk delete sends it with type 0, while a swipe delete adds one item and sends
 * it with type 1. PrescriptionTmpEvent posts trigger a reload or, for TYPE_APPLY, return the
 * chosen template to the caller.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionTmpChoosePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IPrescriptionTmpChooseView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.PrescriptionTemplateExpandListView;
import com.dornemex.mobile.healthmanagement.eventbus.PrescriptionTmpEvent;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.activity_prescription_template_choose)
public class PrescriptionTemplateChooseActivity extends BaseMivoVanActivity implements IPrescriptionTmpChooseView, IconFontCheckBox.OnCheckChangeListener, PrescriptionTemplateExpandListView.OnItemEventListener {

    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;

    @BindView(R.id.prescription_template_expand_list)
    PrescriptionTemplateExpandListView expandList;

    @BindView(R.id.prescription_template_empty_view)
    EmptyView emptyView;

    @BindView(R.id.prescription_template_bottom_add)
    LinearLayout llt_add;

    @BindView(R.id.prescription_template_bottom_delete)
    ConstraintLayout colayout_delete;

    @BindView(R.id.prescription_template_select_all)
    IconFontCheckBox cbx_select_all;


    private PrescriptionTmpChoosePresenter presenter;

    /**
     * Marked as output only; the page injector reads no intent extra into it.
     */
    @PageParam(input = false, output = true)
    PrescriptionTemplateModel prescriptionInfo;

    @Override
    protected void onPageInit() {
        // Registered here and unregistered in onDestroy, so refreshList receives
        // PrescriptionTmpEvent posts only while this screen exists.
        EventBusUtils.regiterEventBus(this);
        toolbar.setOnRightClick(view -> {
            // 切换管理状态
            if (expandList.getData() != null && expandList.getData().size() > 0) {
                // Manage mode is offered only when the list holds at least one template. initEdit
                // treats the boolean returned by setEditModeToggle as whether edit mode is now on.
                initEdit(expandList.setEditModeToggle());
            }
        });
        // The presenter must exist before the loading listener fires or the refreshData call below
        // runs.
        presenter = new PrescriptionTmpChoosePresenter(this, this);
        // 选择所有
        cbx_select_all.setOnCheckChangeListener(this);
        expandList.setOnItemEventListener(this);
        expandList.setLoadingMoreEnabled(true);
        expandList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.refreshData();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMoreData();
            }
        });
        // Loads the first page, which refreshListView handles as a full replace because the
        // presenter's page is 1.
        presenter.refreshData();
    }

    /**
     * 切换编辑模式
     */
    private void initEdit(boolean isEdit) {
        // In edit mode the add bar is hidden and the delete bar with select-all is shown; leaving
        // edit mode swaps them back.
        if (isEdit) {
            toolbar.setRightButtonText("完成");
            llt_add.setVisibility(View.GONE);
            colayout_delete.setVisibility(View.VISIBLE);
        } else {
            toolbar.setRightButtonText("管理");
            llt_add.setVisibility(View.VISIBLE);
            colayout_delete.setVisibility(View.GONE);
        }
    }

    /**
     * 删除
     */
    @OnClick(R.id.prescription_template_delete)
    protected void btn_delete_item() {
        // Only confirm deletes. Type 0 marks a bulk delete of the current selection.
        DialogUtil.showConfirmTips(this, "确认删除该处方模板？", (dialogView, which) -> {
            if (which == TipContentDialog.CONFIRM) {
                presenter.deleteTmpData(expandList.getSelect_data(), 0);
            }
        });
    }

    @Override
    public void onSelectAll(boolean value) {
        // Sets the select-all box to whatever value the list reports, so the box follows the
        // list's own selection.
        cbx_select_all.setChecked(value);
    }

    @Override
    public void onChange(View view, boolean value) {
        // Passes the new checked state of the select-all box to selectAllData.
        expandList.selectAllData(value);
    }

    @Override
    public void onItemEdit(View view, PrescriptionTemplateModel prescriptionTemplateModel) {
        PageNavigator.readyGoPrescriptionTmpEditActivity(PrescriptionTemplateChooseActivity.this, prescriptionTemplateModel);
    }


    @Override
    public void onItemClick(View view, PrescriptionTemplateModel prescriptionTemplateModel) {
        // 问诊选择处方模板
       PageNavigator.readyGoPrescriptionTmpSelectActivity(PrescriptionTemplateChooseActivity.this, prescriptionTemplateModel);
    }

    @Override
    public void onItemDelte(View view, PrescriptionTemplateModel item) {
        // Swipe delete: the item joins the list's selection only after the user confirms, and then
        // the whole selection is sent with type 1. deleteTmpDataResponse clears the selection
        // again if the delete fails.
        DialogUtil.showConfirmTips(this, "确认删除该处方模板？", (dialogView, which) -> {
            if (which == TipContentDialog.CONFIRM) {
                expandList.addSelect_data(item);
                presenter.deleteTmpData(expandList.getSelect_data(), 1);
            }
        });
    }


    /**
     * 添加
     */
    @OnClick(R.id.prescription_template_bottom_add)
    void onClickAddTemplate() {
        // Passing null opens the edit screen in add mode, because PrescriptionTmpEditActivity
        // creates a blank template when none is given.
        PageNavigator.readyGoPrescriptionTmpEditActivity(PrescriptionTemplateChooseActivity.this, null);
    }


    @Override
    public void refreshListView(List<PrescriptionTemplateModel> data) {
        // Both loading indicators are stopped first, because this one callback answers both
        // refreshes and load-more requests.
        expandList.loadMoreComplete();
        expandList.refreshComplete();
        // Page 1 is a refresh: everything is hidden first, then either the empty view or the list
        // with the manage button is shown. For example, an empty first page shows only emptyView
        // and keeps the toolbar's right button hidden.
        if (presenter.getPage() == 1) {
            emptyView.setVisibility(View.GONE);
            expandList.setVisibility(View.GONE);
            toolbar.setRightVisible(false);
            if (data == null || data.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                toolbar.setRightVisible(true);
                expandList.setVisibility(View.VISIBLE);
                expandList.refreshData(data);
            }
        } else {
            // On later pages, an empty or null result marks the end of the data so loading more
            // stops. The result is still passed to appendData.
            if (data == null || data.size() == 0) {
                expandList.noMoreLoading();
            }
            expandList.appendData(data);
        }
    }

    @Override
    public void deleteTmpDataResponse(boolean success, int type) {
        if (success) {
            // deleteSelectItem removes whatever is selected, which covers both a bulk selection
            // and the single swiped item.
            expandList.deleteSelectItem();
            // Only a bulk delete (type 0) leaves manage mode; a swipe delete keeps the current
            // mode.
            if (type == 0) {
                // 管理状态
                initEdit(expandList.setEditModeToggle());
            }
            // If the last template is gone, the screen falls back to the empty view and hides the
            // manage button, just as for an empty first page.
            if (expandList.getData() != null && expandList.getData().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                expandList.setVisibility(View.GONE);
                toolbar.setRightVisible(false);
            }
        } else {
            // 滑动删除失败回退状态
            if (type == 1) {
                expandList.cleanSelect_data();
            }
        }
    }

    @Override
    public void insertOrUpdateTmpResponse(PrescriptionTemplateModel model) {
        // 新增或更新 刷新列表
        expandList.insertOrUpdate(model);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(PrescriptionTmpEvent event) {
        // Events without a template, and TYPE_EDIT events, end in a full reload. TYPE_EDIT first
        // makes the list and the manage button visible.
        if (event.getPrescriptionInfo() != null) {
            if (event.type == PrescriptionTmpEvent.TYPE_EDIT) {
                emptyView.setVisibility(View.GONE);
                expandList.setVisibility(View.VISIBLE);
                toolbar.setRightVisible(true);
            } else if (event.type == PrescriptionTmpEvent.TYPE_APPLY) {
                // TYPE_APPLY hands the chosen template back to the caller and skips the reload.
                PageNavigator.returnPrescriptionTemplateChooseActivity(PrescriptionTemplateChooseActivity.this, event.getPrescriptionInfo());
                return;
            }
        }
        presenter.refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onPageInit.
        EventBusUtils.unRegisterEventBus(this);
    }
}
