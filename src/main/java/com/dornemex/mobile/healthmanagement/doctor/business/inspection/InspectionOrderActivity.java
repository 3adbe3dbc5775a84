/*
 * Screen that shows the selected inspection projects and submits them as one order, with the state
 * held by InspectionOrderPresnter. onPageInit creates the presenter, gives it the data binding,
 * initializes it with the page parameters, hooks list clicks and finally registers for EventBus
 * events. The selection, LIS and PACS detail screens report back through these events. Save and
 * delete events apply only when their from value equals this class's simple name, which this
 * screen sends as BUNDLE_FROM. onDestroy unregisters, and onSubmitSuccess closes the screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionOrderPresnter;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionOrderView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionOrderSelectedListView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityInspectionOrderBinding;
import com.dornemex.mobile.healthmanagement.eventbus.EmrEditEvent;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionDeleteAllEvent;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionDeleteEvent;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionProjectSelectEvent;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionSaveEvent;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionProjectType;
import com.dornemex.mobile.healthmanagement.widget.EnableButton;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.activity_inspection_order)
public class InspectionOrderActivity extends BaseMivoVanActivity implements IInspectionOrderView {

    /**
     * Bundle keys shared with the screens this one opens.
     */
    public static final String BUNDLE_INSPECTION = "bundle_inspection";
    public static final String BUNDLE_FROM = "bundle_from";
    public static final String BUNDLE_OPERATOR = "bundle_operator";

    @BindView(R.id.inspection_order_list_project)
    InspectionOrderSelectedListView listView_project;
    @BindView(R.id.inspection_order_submit)
    EnableButton btnSubmit;

    @PageParam
    boolean isAllowDraft;       // 是否允许草稿
    @PageParam
    InspectionInfo tmpInspectionInfo;
    @PageParam
    String mOrderId;            // 医嘱单ID
    @PageParam
    String mCloudUserId;        // 云ID
    @PageParam
    boolean isV2Inspection;     // 是否v2检验检查接口

    /**
     * Set in onPageInit; the click and event handlers all assume it exists.
     */
    private InspectionOrderPresnter presenter;

    @OnClick(R.id.inspection_order_layout_project)
    void onClickAddProject() {
        Bundle bundle = new Bundle();
        // The current selection is copied into a new ArrayList, which is Serializable, so it can
        // travel in the Bundle.
        bundle.putSerializable(BUNDLE_INSPECTION, new ArrayList<>(presenter.getSelectProjects()));
        readyGo(InspectionProjectSelectActivity.class, bundle);
    }

    @OnClick(R.id.inspection_order_submit)
    void onSubmit() {
        // Validation failure goes to checkValidate and no confirm dialog is shown.
        if (!presenter.validate()) {
            presenter.checkValidate();
        } else {
            // Only confirm submits. Any other choice leaves the order unsent.
            DialogUtil.showConfirmTips(this, "请问是否确认提交？", "确定", "取消", (dialog, which) -> {
                if (which == TipContentDialog.CONFIRM) {
                    presenter.submitInspection();
                }
            });
        }
    }

    @Override
    protected void onPageInit() {
        presenter = new InspectionOrderPresnter(this, this);
        // setBinding must come before init, which receives the values the page injector read from
        // the Intent.
        ActivityInspectionOrderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_inspection_order);
        presenter.setBinding(binding);
        presenter.init(mCloudUserId, mOrderId, isAllowDraft, tmpInspectionInfo, isV2Inspection);

        listView_project.setOnItemClickListener((view, position) -> {
            InspectionModel item = listView_project.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable(BUNDLE_INSPECTION, item);
            // The detail screen echoes this name back, so onSaveEvent and onDeleteEvent can ignore
            // events meant for other screens.
            bundle.putString(BUNDLE_FROM, this.getClass().getSimpleName());
            bundle.putString(BUNDLE_OPERATOR, "edit");

            // Items that are neither LIS nor PACS open nothing.
            if (item.getType() == InspectionProjectType.LIS) {
                readyGo(InspectionLisDetailActivity.class, bundle);
            } else if (item.getType() == InspectionProjectType.PACS) {
                readyGo(InspectionPacsDetailActivity.class, bundle);
            }
        });

        // Registration comes last, so no event reaches a handler before the presenter is ready.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    /**
     * MAIN delivers on the UI thread, so the presenter can update views directly; the event's
     * whole selection is handed over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProjectSelectEvent(InspectionProjectSelectEvent event) {
        presenter.setSelectProjects(event.getInspectionModel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveEvent(InspectionSaveEvent event) {
        // For example, an event whose from is "InspectionOrderActivity" is applied, while one from
        // any other screen name is dropped.
        if (this.getClass().getSimpleName().equals(event.getFrom())) {
            presenter.addSelectProject(event.getInspectionModel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(InspectionDeleteEvent event) {
        if (this.getClass().getSimpleName().equals(event.getFrom())) {
            presenter.removeSelectProject(event.getInspectionModel());
        }
    }

    /**
     * Unlike single deletes, this clears the projects without checking where the event came from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteAllEvent(InspectionDeleteAllEvent event) {
        presenter.removeAllProject();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEmrEvent(EmrEditEvent event) {
        presenter.refreshByEmrModel(event.getEmrModel());
    }
}
