/*
 * Screen where a doctor browses a directory of inspection projects, searches them and builds a
 * selection, which is posted to EventBus when saving. The presenter holds the selected projects,
 * looked up by inspection id, and loads the lists. It reports back through the view callbacks,
 * such as refreshSearchView and refreshSelectProject, which redraw the lists and the bottom
 * summary bar. Tapping a project in any list opens the LIS or PACS detail screen in add or edit
 * mode. Save and delete events coming back from that screen are applied only when their "from"
 * value matches this class's simple name. getBundleExtras must run before initViewsAndEvents,
 * because the initial selection it reads seeds the presenter.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionDirectorySelectPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionProjectSelectView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionProjectDirectoryListView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionProjectListView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionProjectSearchListView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionSelectChestView;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionCollectEvent;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionDeleteAllEvent;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionDeleteEvent;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionProjectSelectEvent;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionSaveEvent;
import com.dornemex.mobile.healthmanagement.model.dto.CollectDirectoryModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDirectoryModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionLisModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionPacsModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionProjectType;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class InspectionProjectSelectActivity extends BaseBackToolBarActivity implements IInspectionProjectSelectView {

    public static final String BUNDLE_INSPECTION = "bundle_inspection";//检查项目
    public static final String BUNDLE_FROM = "bundle_from";//从哪个页面过来
    public static final String BUNDLE_OPERATOR = "bundle_operator";//操作类型

    @BindView(R.id.inspection_project_select_search)
    CommonSearchView commonSearchView;//搜索控件
    @BindView(R.id.inspection_project_select_list_search)
    InspectionProjectSearchListView searchListView;//搜索的项目列表
    @BindView(R.id.inspection_project_select_list_directory)
    InspectionProjectDirectoryListView directoryListView;//路径列表
    @BindView(R.id.inspection_project_select_list_project)
    InspectionProjectListView projectListView;//项目列表
    @BindView(R.id.inspection_project_select_directory_title)
    TextView directoryTitle;//顶部提示条

    @BindView(R.id.inspection_project_select_chest)
    InspectionSelectChestView chestView;//已选项目列表
    @BindView(R.id.inspection_project_select_count)
    TextView selectCountView;//底部已选数量
    @BindView(R.id.inspection_project_select_total)
    AmountTextView selectTotalTextView;//底部已选总量


    @BindView(R.id.inspection_project_select_list_search_alpha)
    View alphaView;//透明底色
    @BindView(R.id.inspection_project_select_btnsave)
    TextView btnSave;//保存按钮
    @BindView(R.id.inspection_project_select_emptyview_search)
    EmptyView searchEmptyView;//搜索为空的提示
    @BindView(R.id.inspection_project_select_emptyview_project)
    EmptyView projectEmptyView;//项目为空的提示

    @BindView(R.id.inspection_project_select_icon)
    ImageView inspection_project_select_icon;//已选项目
    @BindView(R.id.main_layout_content)
    ConstraintLayout main_layout_content;
    @BindView(R.id.inspection_project_select_gif_loading)
    GifImageView gifLoading;//加载动画


    @OnClick(R.id.inspection_project_select_icon)
    void onClickIcon() {
        // Works as a toggle: a visible chest slides out. Otherwise the chest opens only when at
        // least one project is selected, after its list is refilled from a copy of the current
        // selection.
        if (chestView.getVisibility() == View.VISIBLE) {
            chestView.startOutAnim();
        } else if (presenter.getSelectProjects().size() != 0){
            chestView.refreshList(new ArrayList<InspectionModel>(presenter.getSelectProjects().values()));
            chestView.startInAnim();
        }
    }

    @OnClick(R.id.inspection_project_select_btnsave)
    void onClickSave() {
        // The presenter's selection is posted as it is, then the screen closes. An empty selection
        // cannot reach here by clicking, because refreshSelectProject disables the button at zero.
        EventBus.getDefault().post(new InspectionProjectSelectEvent(presenter.getSelectProjects()));
        finish();
    }

    InspectionDirectorySelectPresenter presenter;
    ArrayList<InspectionModel> mSelectProjects;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getSerializable returns null when the caller passed no selection; that value is handed
        // to the presenter unchanged.
        mSelectProjects = (ArrayList) extras.getSerializable(BUNDLE_INSPECTION);
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new InspectionDirectorySelectPresenter(this, this);
        // Seeds the presenter with the projects the caller had already selected, so reopening this
        // screen keeps them.
        presenter.addSelectProjects(mSelectProjects);
        commonSearchView.setOnSearchListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onSearch(String search) {
                // Non-empty text always starts a new search at page 1, while submitting empty text
                // just closes the search overlay.
                if (!TextUtils.isEmpty(search)) {
                    presenter.searchProject(search, 1);
                } else {
                    hideSearchView();
                }
            }

            @Override
            public void onCancel() {
                // Cancel clears the field first, so hideSearchView leaves no stale query behind.
                commonSearchView.reset();
                hideSearchView();
            }

            @Override
            public void onFocus() {
                // Focusing the field again reopens the overlay only when earlier results exist,
                // passing false so the list is shown instead of the empty view.
                if (!searchListView.isEmpty()) {//搜索结果列表不为空时显示
                    showSearchView(false);
                }
            }

            @Override
            public void onTextChange(String search) {

            }

            @Override
            public void onClear() {
                hideSearchView();
            }
        });
        searchListView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A search hit is handled like a list tap, and the overlay closes because the
                // detail screen opens next.
                onSelectProject(searchListView.getItem(position));
                hideSearchView();
            }
        });
        projectListView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onSelectProject(projectListView.getItem(position));
            }
        });
        directoryListView.setOnProjectSelectListener(new InspectionProjectDirectoryListView.OnProjectSelectListener() {
            @Override
            public void onSelect(InspectionDirectoryModel inspection) {
                // The old directory's projects are cleared and the title is updated before the
                // fetch, so old items are not shown while the new list loads.
                projectListView.clear();
                directoryTitle.setText(inspection.getName());
                presenter.getProjectList(inspection);
            }

            @Override
            public void onSelectCollect(CollectDirectoryModel collect) {
                // Same flow as onSelect, but the collection's projects are loaded through the
                // presenter's collection call.
                projectListView.clear();
                directoryTitle.setText(collect.getName());
                presenter.getCollectionProjectList(collect);
            }
        });
        chestView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Chest items are the selected projects themselves and go through the same
                // add/edit routing as list taps.
                onSelectProject(chestView.getItem(position));
            }
        });
        // Data loading starts only after every listener above is attached, so the callbacks it
        // triggers have handlers to call.
        presenter.initData();


        // The collection directory is opened at start-up.
        directoryListView.onSelectCollection();

        searchListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the current search from page 1.
                presenter.searchProject(searchListView.getSearchContent(), 1);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the page after the last loaded one; for example, getPageIndex
                // 2 requests page 3.
                presenter.searchProject(searchListView.getSearchContent(), searchListView.getPageIndex() + 1);
            }
        });

        // Registered last, so events are only delivered once views and presenter are ready;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onSelectProject(InspectionModel inspection) {
        // A project without an id cannot be looked up in or added to the selection, so it is
        // rejected with a toast.
        if (TextUtils.isEmpty(inspection.getInspectionId())) {
            showErrorToast("inspectionId 不能为空");
            return;
        }
        // A non-null result means the project is already selected, which chooses edit over add
        // below.
        InspectionModel selectProject = presenter.getSelectProject(inspection.getInspectionId());
        Bundle bundle = new Bundle();
        // The detail screen returns this value as the event's "from", which onSaveEvent and
        // onDeleteEvent compare against.
        bundle.putString(BUNDLE_FROM, getClass().getSimpleName());
        // Projects whose type is neither LIS nor PACS do nothing when tapped.
        if (inspection.getType() == InspectionProjectType.LIS) {
            //LIS
            if (selectProject == null) {
                //新增
                selectProject = new InspectionLisModel(inspection);
                bundle.putString(BUNDLE_OPERATOR, "add");
            } else {
                //编辑
                bundle.putString(BUNDLE_OPERATOR, "edit");
            }
            bundle.putSerializable(BUNDLE_INSPECTION, selectProject);
            readyGo(InspectionLisDetailActivity.class, bundle);

        } else if (inspection.getType() == InspectionProjectType.PACS) {
            //PACS
            if (selectProject == null) {
                //新增
                selectProject = new InspectionPacsModel(inspection);
                bundle.putString(BUNDLE_OPERATOR, "add");
            } else {
                //编辑
                bundle.putString(BUNDLE_OPERATOR, "edit");
            }
            bundle.putSerializable(BUNDLE_INSPECTION, selectProject);
            readyGo(InspectionPacsDetailActivity.class, bundle);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes layers in order: the search overlay, then the chest, and only then the
        // screen itself.
        if (alphaView.getVisibility() == View.VISIBLE) {
            hideSearchView();
        } else if (chestView.getVisibility() == View.VISIBLE) {
            chestView.startOutAnim();
        } else {
            super.onBackPressed();
        }
    }

    private void hideSearchView() {
        alphaView.setVisibility(View.GONE);
        searchListView.setVisibility(View.GONE);
        searchEmptyView.setVisibility(View.GONE);
        // Hiding also dismisses the keyboard; showSearchView does not touch it.
        UIUtils.hideOrShowImm(this, commonSearchView, false);
    }

    private void showSearchView(boolean isEmpty) {
        alphaView.setVisibility(View.VISIBLE);
        // The dimmed backdrop always shows, and isEmpty picks either the result list or the
        // empty-results view.
        searchListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        searchEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshSearchView(List<InspectionDirectoryModel> inspections, String search) {
        // A result with no items shows the empty view, but the list is still refreshed with the
        // search text.
        showSearchView(ListUtils.isEmpty(inspections));
        searchListView.refreshList(inspections, search);
    }

    @Override
    public void appendSearchView(List<InspectionDirectoryModel> inspections, int pageIndex) {
        // Appends one more page of results; the overlay's visibility is left as it is.
        searchListView.appendList(inspections, pageIndex);
    }

    @Override
    public void refreshDirectoryListView(List<InspectionDirectoryModel> inspections) {
        directoryListView.refreshList(inspections);
    }

    @Override
    public void refreshProjectListView(String directoryName, List<InspectionDirectoryModel> inspections) {
        directoryTitle.setText(directoryName);
        projectListView.refreshList(inspections);
    }

    @Override
    public void refreshSelectProject() {
        List<InspectionModel> selectProjects = new ArrayList<>();
        // A null selection map is treated as no selection, giving a count and total of zero.
        if (presenter.getSelectProjects() != null) {
            selectProjects.addAll(presenter.getSelectProjects().values());
        }
        double total = 0;
        for (InspectionModel selectProject : selectProjects) {
            // Sums getPriceTotal as a double; for example, prices 10.0 and 20.5 give a total of
            // 30.5, shown as "30.5", and a count of "2".
            total += selectProject.getPriceTotal();
        }
        // Concatenation uses Double's string form, so a whole total like 30 is shown as "30.0".
        selectTotalTextView.setText(total + "");
        selectCountView.setText(selectProjects.size() + "");
        // With nothing selected, the count badge hides and the save button is disabled and turns
        // grey.
        selectCountView.setVisibility(selectProjects.size() == 0 ? View.GONE : View.VISIBLE);
        btnSave.setEnabled(selectProjects.size() != 0);
        btnSave.setBackgroundColor(selectProjects.size() == 0 ? getResources().getColor(R.color.cl_dedede) : getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void showProjectEmptyView() {
        projectEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProjectEmptyView() {
        projectEmptyView.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(InspectionCollectEvent event) {
        InspectionDirectoryModel directorySelectModel = directoryListView.getSelectDirection();
        // The collection list is reloaded only when the collection is the directory being shown
        // and the event carries a model.
        if (directorySelectModel != null && event.getInspectionModel() != null) {
            if (directorySelectModel instanceof CollectDirectoryModel) {
                //如果是收藏夹，刷新收藏
                directoryListView.onSelectCollection();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveEvent(InspectionSaveEvent event) {
        // Events from detail screens opened by other pages carry a different "from" and are
        // ignored.
        if (getClass().getSimpleName().equals(event.getFrom())) {
            presenter.addSelectProject(event.getInspectionModel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteEvent(InspectionDeleteEvent event) {
        if (getClass().getSimpleName().equals(event.getFrom())) {
            presenter.removeSelectProject(event.getInspectionModel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteAllEvent(InspectionDeleteAllEvent event) {
        // Delete-all clears the selection whatever page sent the event, unlike the save and delete
        // events.
        presenter.removeAllProject();
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_inspection_project_select;
    }

    @Override
    protected String getToolbarTitle() {
        return "添加项目";
    }

    @Override
    public void showGifLoading() {
        // Shown and hidden by the presenter around its loading work.
        gifLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideGifLoading() {
        gifLoading.setVisibility(View.GONE);
    }
}
