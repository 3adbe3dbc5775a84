/*
 * Shows one PACS inspection item, lets the doctor pick body parts and check methods in a popup,
 * totals the price, and hands the edited item back through EventBus. The extras supply the
 * InspectionPacsModel and the mode; initViewsAndEvents builds the presenter and popup, fills the
 * fields and requests details, and getPacsDatasSuccess merges the reply into the model and
 * refreshes the UI. The presenter's link map, keyed by body id, is the selection state shared with
 * the popup. matchLinkData copies list into map before the popup opens, and the popup listener
 * copies map back into list, then reprices. Save, delete and collect write the list selection into
 * the model and post events; save and delete also close the screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionPacsDetailPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionPacsDetailView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionPacsPopwinView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionPacsSelectListView;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionCollectEvent;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionDeleteEvent;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionSaveEvent;
import com.dornemex.mobile.healthmanagement.model.dto.CheckMethodInfo;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsBodyModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsModel;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetPacsDetailRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.MathUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.EnableButton;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 检查项目详情页
 */
public class InspectionPacsDetailActivity extends BaseBackToolBarActivity implements IInspectionPacsDetailView {
    @BindView(R.id.tvw_pacs_name)
    TextView tvw_pacs_name;
    @BindView(R.id.tvw_price)
    AmountTextView tvw_price;
    @BindView(R.id.inspection_pacs_detail_list)
    InspectionPacsSelectListView select_list_view;
    @BindView(R.id.inspection_project_delete)
    TextView btnDelete;
    @BindView(R.id.inspection_project_save)
    EnableButton inspection_project_save;
    @BindView(R.id.edt_pacs_mark)
    EditText edt_pacs_mark;
    @BindView(R.id.tvw_collect)
    TextView tvw_collect;
    @BindView(R.id.icon_collect)
    IconFontTextView icon_collect;
    @BindView(R.id.edit_tips)
    EditText edit_tips;
    @BindView(R.id.clayout_add_project)
    View clayout_add_project;

    /**
     * Owns the edit flag, the link map of selected body parts and the fetched list data that the
     * popup reads.
     */
    private InspectionPacsDetailPresenter mPresenter;
    /**
     * Taken from the extras and changed in place; the same object is sent in each save, delete and
     * collect event.
     */
    private InspectionPacsModel pacsModel;
    private InspectionPacsPopwinView pacsSelectView;
    /**
     * Passed through unchanged into the save and delete events; it defaults to "" when the extra
     * is absent.
     */
    private String bundle_from;
    /**
     * Only the exact value "edit" turns on edit mode; null or any other value means a new item.
     */
    private String user_mode;//编辑-edit


    @Override
    protected void getBundleExtras(Bundle extras) {
        // The extras must carry an InspectionPacsModel under this key, because initViewsAndEvents
        // dereferences it without a check.
        pacsModel = (InspectionPacsModel) extras.get("bundle_inspection");
        bundle_from = extras.getString("bundle_from", "");
        user_mode = extras.getString("bundle_operator");
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter = new InspectionPacsDetailPresenter(this, this);
        // Set before any isEditModel() call below, because the delete button, the save label and
        // map seeding all depend on it.
        mPresenter.setIsEditModel("edit".equals(user_mode));
        pacsSelectView = new InspectionPacsPopwinView(this);
        pacsSelectView.setPresenter(mPresenter);
        // Order matters here: the map is rebound into the list first, because initUIView computes
        // the price from the list.
        pacsSelectView.setListener(() -> {
            initSelectListViewData();//重新绑定选项数据到选择列表中
            initUIView();//更新UI
        });
        select_list_view.setOnPacsSelectListViewListener(onListListener);
        tvw_pacs_name.setText(pacsModel.getName());
        // This shows the passed-in total until getPacsDatasSuccess recomputes the price from the
        // base price plus the selections.
        tvw_price.setText(pacsModel.getPriceTotal() + "");
        edt_pacs_mark.setText(pacsModel.getPurpose());
        edit_tips.setText(pacsModel.getTip());
        btnDelete.setVisibility(mPresenter.isEditModel() ? View.VISIBLE : View.GONE);
        inspection_project_save.setText(mPresenter.isEditModel() ? "确认修改" : "确定");
        //对inspectionModel以前选中的^数据^进行加载缓存
        if (mPresenter.isEditModel()) {
            // In edit mode, the saved check info seeds the link map; getPacsDatasSuccess skips
            // default selection in this mode, so these become the shown selections.
            mPresenter.setLink_map(mPresenter.changeLink_map(pacsModel.getCheckInfo()));
        }
        // A null detail type is sent as an empty string.
        mPresenter.getPacsListData(pacsModel.getInspectionId(), pacsModel.getDetailType() == null ? "" : pacsModel.getDetailType());
    }

    private InspectionPacsSelectListView.OnPacsSelectListViewListener onListListener = new InspectionPacsSelectListView.OnPacsSelectListViewListener() {
        @Override
        public void onItemClick(InspectionPacsBodyModel model) {
            // Copies the current list into the map so the popup opens on what the list shows.
            matchLinkData();
            pacsSelectView.initSelectedData(model);
            pacsSelectView.showPopupWindow();
            hideSoftInput(edt_pacs_mark);
        }

        @Override
        public void onDelete(String bodyId) {
            // An empty id is ignored; the price is recomputed from the list, not from the map just
            // edited.
            if (!StringUtils.isEmpty(bodyId)) {
                mPresenter.getLink_map().remove(bodyId);
                initUIView();
            }
        }
    };

    @OnClick(R.id.inspection_project_add_project)
    protected void inspection_project_add_project_onClick() {
        matchLinkData();
        pacsSelectView.initData();//初始化选择弹窗
        pacsSelectView.showPopupWindow();
        hideSoftInput(edt_pacs_mark);
    }

    @OnClick(R.id.inspection_project_collect)
    protected void inspection_project_collect_onClick() {
        // Toggles the state: status 1 sends 0, and any other status sends 1; the result comes back
        // through setCollectSuccess.
        mPresenter.setCollect(pacsModel.getInspectionId(), pacsModel.getName(), "PACS_TYPE",
                pacsModel.getStatus() == 1 ? 0 : 1, pacsModel.getDetailType());
    }

    @OnClick(R.id.inspection_project_delete)
    protected void inspection_project_delete_onClick() {
        // The delete event carries the current selection and bundle_from, and then the screen
        // closes.
        pacsModel.setCheckInfo(select_list_view.getSelectedData());
        InspectionDeleteEvent event = new InspectionDeleteEvent(pacsModel, bundle_from);
        EventBus.getDefault().post(event);
        finish();
    }

    @OnClick(R.id.inspection_project_save)
    protected void inspection_project_save_onClick() {
        // Empty purpose text keeps the existing purpose, whereas the tip below is always
        // overwritten, even with "".
        if (!StringUtils.isEmpty(edt_pacs_mark.getText().toString())) {
            pacsModel.setPurpose(edt_pacs_mark.getText().toString());
        }
        pacsModel.setCheckInfo(select_list_view.getSelectedData());
        pacsModel.setTip(edit_tips.getText().toString());

        // Sub-items are derived by the presenter from the same selection that was stored as check
        // info.
        pacsModel.setSubItems(mPresenter.syncSubItems(select_list_view.getSelectedData()));

        InspectionSaveEvent event = new InspectionSaveEvent(pacsModel, bundle_from);
        EventBus.getDefault().post(event);
        finish();
    }

    //TODO init LinkListView
    private void initSelectListViewData() {
        // A null or empty map clears the list.
        if (mPresenter.getLink_map() != null && mPresenter.getLink_map().size() > 0) {
            List<InspectionPacsBodyModel> list = new ArrayList<>(mPresenter.getLink_map().values());
            select_list_view.initData(list);
        } else {
            select_list_view.removeAllData();
        }
    }

    //同步更新UI中的价格显示
    private void initUIView() {
        // Starts from the base inspection price and adds each selected item's price with
        // MathUtils.add; for example, base 100 with items of 30 and 20.5 gives 150.5, and no
        // selections shows just 100.
        double price = pacsModel.getInspectionPrice();
        List<InspectionPacsBodyModel> listView_data = select_list_view.getSelectedData();
        if (listView_data != null && listView_data.size() > 0) {//使用最新的数据做计算
            for (InspectionPacsBodyModel item : listView_data) {
                price = MathUtils.add(price, item.getPrice());
            }
        }
        tvw_price.setText(price);
    }

    private void hideSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    //将选择列表中的数据同步到link_map中
    private void matchLinkData() {
        List<InspectionPacsBodyModel> listView_data = select_list_view.getSelectedData();
        // An empty list leaves the map untouched rather than clearing it.
        if (listView_data != null && listView_data.size() > 0) {
            mPresenter.getLink_map().clear();
            for (InspectionPacsBodyModel item : listView_data) {
                mPresenter.getLink_map().put(item.getBodyId(), item);
            }
        }
    }

    private void initDefaultData(List<InspectionPacsBodyModel> defaultData) {
        // Preselects only when there is exactly one body part with exactly one check method; two
        // parts, or one part with two methods, leaves nothing selected.
        if (ListUtils.isEmpty(defaultData) || defaultData.size() != 1) {
            return;
        }
        //只有一个部位且只有一种检查方法时，默认选中
        List<CheckMethodInfo> checkMethodInfo = defaultData.get(0).getCheckMethodInfo();
        if (ListUtils.isEmpty(checkMethodInfo) || checkMethodInfo.size() != 1) {
            return;
        }
        mPresenter.setLink_map(mPresenter.changeLink_map(defaultData));
    }

    @Override
    public void getPacsDatasSuccess(GetPacsDetailRes response) {
        // These server fields overwrite the model in both modes.
        pacsModel.setInspectionPrice(response.getInspectionPrice());
        pacsModel.setStatus(response.getStatus());
        pacsModel.setTip(response.getTip());
        pacsModel.setExecuteDeptId(response.getExecuteDeptId());
        pacsModel.setExecuteDept(response.getExecuteDept());
        pacsModel.setExecuteSite(response.getExecuteSite());
        // For a new item only, the server tip replaces the tip text and default selection is
        // applied; edit mode keeps the saved tip and the map.
        if (!mPresenter.isEditModel()) {
            edit_tips.setText(StringUtils.isEmpty(response.getTip()) ? "" : response.getTip());
            initDefaultData(response.getCheckDirectoryInfo());
        }

        initSelectListViewData();//重新绑定选项数据到选择列表中
        // Status 1 means collected; any other value shows the uncollected text and icon.
        tvw_collect.setText(pacsModel.getStatus() == 1 ? "已收藏" : "收藏");
        icon_collect.setText(pacsModel.getStatus() == 1 ? getResources().getString(R.string.icon_already_follow) : getResources().getString(R.string.icon_add_follow));
        initUIView();//更新UI
        // The add-project row is shown only when the presenter holds list data to choose from.
        clayout_add_project.setVisibility(ListUtils.isNotEmpty(mPresenter.getData()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCollectSuccess(int status) {
        tvw_collect.setText(status == 1 ? "已收藏" : "收藏");
        icon_collect.setText(status == 1 ? getResources().getString(R.string.icon_already_follow) : getResources().getString(R.string.icon_add_follow));
        pacsModel.setStatus(status);
        // The collect event also carries the current selection; the screen stays open.
        pacsModel.setCheckInfo(select_list_view.getSelectedData());
        InspectionCollectEvent event = new InspectionCollectEvent(pacsModel);
        EventBus.getDefault().post(event);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_inspection_pacs_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "项目详情";
    }
}
