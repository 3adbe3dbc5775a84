/*
 * Supplies the inspection project picker with directory levels from the server, project lists for
 * a chosen directory or the collection list, paged search results, and an in-memory set of chosen
 * projects. Directory and collection project requests share one subscriber field, so starting
 * either one cancels whichever of them is still pending; search requests are never cancelled.
 * Every change to the chosen set ends with refreshSelectProject, so the view redraws from
 * getSelectProjects.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionProjectSelectView;
import com.dornemex.mobile.healthmanagement.model.dto.CollectDirectoryModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionDirectoryModel;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetCollectListRes;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetDirectoryRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class InspectionDirectorySelectPresenter extends BasePresenter<IInspectionProjectSelectView> {
	/**
	 * Keyed by inspection id, so adding a project that is already chosen replaces it instead of
	 * duplicating it, and iteration keeps the order in which projects were first added.
	 */
	private LinkedHashMap<String, InspectionModel> selectProjects = new LinkedHashMap<>();//临时存储已选择的项目
	/**
	 * Holds the pending project-list request; each call to getCollectionProjectList or
	 * getProjectList replaces it.
	 */
	private BaseSubscriber subscriber;

	public InspectionDirectorySelectPresenter(IInspectionProjectSelectView view, Context context) {
		super(view, context);
	}

	public void getDirectoryList() {
		getView().showLoading();
		BaseSubscriber<BaseDataResponse<GetDirectoryRes>, IInspectionProjectSelectView> subscriber = new BaseSubscriber<BaseDataResponse<GetDirectoryRes>, IInspectionProjectSelectView>() {
			@Override
			protected void onSuccess(BaseDataResponse<GetDirectoryRes> data) {
				List<InspectionDirectoryModel> firstList = data.getData().getDirectoryInfo();
				for (InspectionDirectoryModel model : firstList) {
					// Each first-level directory builds its child map before the view receives the
					// list.
					model.initChildMap();
				}
				getView().refreshDirectoryListView(firstList);
				getView().hideLoading();
			}

			@Override
			protected void onFailure(int code, String msg) {
				getView().hideLoading();
			}
		};

		executeAPI(getApi().inspectionGetFirstSecondaryDirectory(), subscriber);
	}


	public void getCollectionProjectList(CollectDirectoryModel collectionModel) {
		getView().showGifLoading();
		getView().hideProjectEmptyView();

		// Disposing the earlier request stops its result from arriving after this one and
		// overwriting the newer list.
		if (subscriber != null && !subscriber.isDisposed()) {
			subscriber.dispose();
		}

		subscriber = new BaseSubscriber<BaseDataResponse<GetCollectListRes>, IInspectionProjectSelectView>() {
			@Override
			protected void onSuccess(BaseDataResponse<GetCollectListRes> data) {
				getView().hideGifLoading();
				// A missing payload and an empty collection both end with the empty view; only a
				// missing payload skips refreshing the list.
				if (data.getData() != null) {
					getView().refreshProjectListView(collectionModel.getName(), data.getData().getCollectInspectionInfo());
					if (ListUtils.isEmpty(data.getData().getCollectInspectionInfo())) {
						getView().showProjectEmptyView();
					}
				} else {
					getView().showProjectEmptyView();
				}
			}

			@Override
			protected void onFailure(int code, String msg) {
				getView().hideGifLoading();
				getView().showErrorToast(msg);
			}
		};

		executeAPI(getApi().inspectionGetCollect(), subscriber);
	}

	public void getProjectList(InspectionDirectoryModel model) {
		getView().showGifLoading();
		getView().hideProjectEmptyView();

		if (subscriber != null && !subscriber.isDisposed()) {
			subscriber.dispose();
		}

		subscriber = new BaseSubscriber<BaseListResponse<InspectionDirectoryModel>, IInspectionProjectSelectView>() {
			@Override
			protected void onSuccess(BaseListResponse<InspectionDirectoryModel> data) {
				getView().hideGifLoading();

				// The list is refreshed even when it is empty, which clears the previous
				// directory's projects before the empty view shows.
				getView().refreshProjectListView(model.getName(), data.getData());
				if (ListUtils.isEmpty(data.getData())) {
					getView().showProjectEmptyView();
				}
			}

			@Override
			protected void onFailure(int code, String msg) {
				getView().hideGifLoading();
				getView().showErrorToast(msg);
			}
		};

		executeAPI(getApi().inspectionGetThreeDirectory(model.getInspectionId(), model.getInspectionType()), subscriber);
	}

	/**
	 * Page 1 replaces the results and shows the full loading indicator; later pages append without
	 * it. Pages are requested 20 items at a time. Search uses its own local subscriber, so
	 * overlapping searches are not cancelled.
	 */
	public void searchProject(final String content, final int pageIndex) {
		if (pageIndex == 1) {
			getView().showLoading();
		}

		BaseSubscriber<BaseListResponse<InspectionDirectoryModel>, IInspectionProjectSelectView> subscriber = new BaseSubscriber<BaseListResponse<InspectionDirectoryModel>, IInspectionProjectSelectView>() {
			@Override
			protected void onSuccess(BaseListResponse<InspectionDirectoryModel> data) {
				if (pageIndex == 1) {
					getView().refreshSearchView(data.getData(), content);
				} else {
					getView().appendSearchView(data.getData(), pageIndex);
				}
				getView().hideLoading();
			}

			@Override
			protected void onFailure(int code, String msg) {
				// Failure only hides the loading indicator; the current results stay.
				getView().hideLoading();
			}
		};

		executeAPI(getApi().inspectionSearch(content, pageIndex, 20), subscriber);
	}

	/**
	 * 添加选中的项目
	 *
	 * @param model
	 */
	public void addSelectProject(InspectionModel model) {
		selectProjects.put(model.getInspectionId(), model);
		getView().refreshSelectProject();
	}

	public LinkedHashMap<String, InspectionModel> getSelectProjects() {
		return selectProjects;
	}

	public InspectionModel getSelectProject(String id) {
		return selectProjects.get(id);
	}

	/**
	 * 移除所有项目
	 */
	public void removeAllProject() {
		selectProjects.clear();
		getView().refreshSelectProject();
	}

	/**
	 * 移除当前项目
	 */
	public void removeSelectProject(InspectionModel model) {
		// Removal goes by inspection id, so any model with the same id removes the stored entry.
		selectProjects.remove(model.getInspectionId());
		getView().refreshSelectProject();
	}

	public void initData() {
		getView().refreshSelectProject();
		// Clears the directory list with an empty list before the fresh load, so stale directories
		// do not show while the load runs.
		getView().refreshDirectoryListView(new ArrayList<>());
		this.getDirectoryList();
	}

	/**
	 * 追加数据，初始化已选中项目
	 *
	 * @param list
	 */
	public void addSelectProjects(ArrayList<InspectionModel> list) {
		// An empty list changes nothing and skips the view refresh; otherwise ids that are already
		// chosen are replaced in place.
		if (ListUtils.isNotEmpty(list)) {
			for (InspectionModel model : list) {
				selectProjects.put(model.getInspectionId(), model);
			}
			getView().refreshSelectProject();
		}
	}
}
