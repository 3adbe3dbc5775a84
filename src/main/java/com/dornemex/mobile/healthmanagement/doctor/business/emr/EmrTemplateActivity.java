/*
 * Lists record templates in an expandable list backed by EmrTemplatePresenter. The presenter's
 * results come back through refreshListView and deleteTmpDataResponse. The toolbar's manage action
 * toggles the list into edit mode, which swaps the add bar for a delete bar with a select-all box.
 * Deletes go through the list's selection set: opType 0 marks a bulk delete of the ticked rows and
 * 1 marks a single-row delete. An EmrTmpEvent carrying a model closes this page.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.component.ActivityResultComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTemplatePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.view.IEmrTemplateView;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTemplateExpandListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox;
import com.dornemex.mobile.healthmanagement.eventbus.EmrTmpEvent;
import com.dornemex.mobile.healthmanagement.model.dto.EmrTmpModel;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmrTemplateActivity extends BaseBackToolBarActivity implements IEmrTemplateView, IconFontCheckBox.OnCheckChangeListener, EmrTemplateExpandListView.OnItemEventListener {

    @BindView(R.id.emr_template_expand_list)
    EmrTemplateExpandListView expandList;

    @BindView(R.id.emr_template_empty_view)
    EmptyView emptyView;

    @BindView(R.id.emr_template_bottom_add)
    LinearLayout llt_add;

    @BindView(R.id.emr_template_bottom_delete)
    ConstraintLayout colayout_delete;

    @BindView(R.id.emr_template_select_all)
    IconFontCheckBox cbx_select_all;

    /**
     * Created in initViewsAndEvents; null before that runs.
     */
    private EmrTemplatePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_emr_template;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected String getToolbarTitle() {
        return "病历模板";
    }

    @Override
    protected String getToolbarClick() {
        return "管理";
    }

    @Override
    protected View.OnClickListener getToolBarClickListener() {
        // With a null or empty list the toggle is ignored, so edit mode never opens with nothing
        // to delete.
        return v -> {
            if (expandList.getData() == null || expandList.getData().size() <= 0) {
                return;
            }
            // setEditModeToggle returns the list's new mode, and initEdit makes the bars and
            // toolbar text match it.
            initEdit(expandList.setEditModeToggle());
        };
    }

    @Override
    protected void initViewsAndEvents() {
        // Paired with the unregister in onDestroy.
        EventBusUtils.regiterEventBus(this);
        presenter = new EmrTemplatePresenter(this, this);
        cbx_select_all.setOnCheckChangeListener(this);
        expandList.setOnItemEventListener(this);
        expandList.setLoadingMoreEnabled(false);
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
        // Loads the first page as soon as the views are wired.
        presenter.refreshData();
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unRegisterEventBus(this);
        super.onDestroy();
    }

    /**
     * Edit mode shows the delete bar and a finish label on the toolbar; normal mode shows the add
     * bar and the manage label. Exactly one bar is visible in either mode.
     */
    private void initEdit(boolean editMode) {
        if (editMode) {
            setToolbarClickText("完成");
            llt_add.setVisibility(View.GONE);
            colayout_delete.setVisibility(View.VISIBLE);
        } else {
            setToolbarClickText("管理");
            llt_add.setVisibility(View.VISIBLE);
            colayout_delete.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.emr_template_bottom_add)
    void onClickAddTemplate() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_BUNDLE_TEMPLATE", true);
        readyGoForListener(EmrTemplateEditActivity.class, bundle, new ActivityResultComponent.OnActivityListener() {
            @Override
            public void onActivityResult(Map<String, Object> result) {
                presenter.refreshData();
            }
        });
    }

    @Override
    public void refreshListView(List<EmrTmpModel> list) {
        expandList.loadMoreComplete();
        if (presenter.getPage() == 1) {
            emptyView.setVisibility(View.GONE);
            expandList.setVisibility(View.GONE);
            if (list == null || list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                expandList.setVisibility(View.VISIBLE);
                expandList.refreshComplete();
                expandList.refreshData(list);
            }
        } else {
            if (list == null || list.size() == 0) {
                expandList.noMoreLoading();
            }
            expandList.appendData(list);
        }
    }

    @Override
    public void deleteTmpDataResponse(boolean isSuccess, int opType) {
        if (isSuccess) {
            expandList.deleteSelectItem();
            // Only bulk deletes leave edit mode, through the same toggle the toolbar uses.
            if (opType == 0)
                initEdit(expandList.setEditModeToggle());
            if (expandList.getData() != null && expandList.getData().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                expandList.setVisibility(View.GONE);
            }
        } else {
            if(opType==1)
                expandList.cleanSelect_data();
        }
    }

    @OnClick(R.id.emr_template_delete)
    protected void btn_delete_item() {
        DialogUtil.showConfirmTips(this, "确认删除该电子病历模板？", new DialogOnClickListener() {
            @Override
            public void onClick(View view, int ok) {
                if (ok == TipContentDialog.CONFIRM) {
                    presenter.deleteTmpData(expandList.getSelect_data(),0);
                }
            }
        });

    }

    @Override
    public void onSelectAll(boolean selectAll) {
        cbx_select_all.setChecked(selectAll);
    }

    @Override
    public void onChange(View view, boolean isChecked) {
        expandList.selectAllData(isChecked);
    }

    @Override
    public void onItemEdit(View view, EmrTmpModel bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_BUNDLE_TMP_ID", bean.getTemplateId());
        readyGo(EmrTemplateSelectActivity.class, bundle);
    }

    @Override
    public void onItemClick(View view, EmrTmpModel bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_BUNDLE_TMP_ID", bean.getTemplateId());
        readyGo(EmrTemplateSelectActivity.class, bundle);
    }

    @Override
    public void onItemDelte(View view, EmrTmpModel bean) {
        DialogUtil.showConfirmTips(this, "确认删除该电子病历模板？", new DialogOnClickListener() {
            @Override
            public void onClick(View view, int ok) {
                if (ok == TipContentDialog.CONFIRM) {
                    expandList.addSelect_data(bean);
                    presenter.deleteTmpData(expandList.getSelect_data(),1);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emrItemEvent(EmrTmpEvent event) {
        if (event.getEmrModel() != null) {
            finish();
        }

    }


}
