/*
 * Search screen for messages. Each text change in the search view pushes the text into the view
 * model and reruns the search. A click in the list either opens a chat or narrows the search to
 * one patient's session records. Back first clears that patient selection and only closes the
 * screen when none is selected, so it steps out of the narrowed view before leaving.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.component.KeyboardComponent;
import com.dornemex.mobile.healthmanagement.component.navigation.ChattingNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchContentModel;
import com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchRecordModel;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.MessageSearchListView;
import com.dornemex.mobile.healthmanagement.doctor.business.main.viewmodel.MessageSearchViewModel;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;
import com.zenratix.rhymedys.cc.statusbarlibrary.StatusBar;

@Page(layoutRes = R.layout.activity_message_search, pageType = Page.Type.MVVM)
public class MessageSearchActivity extends BaseMvvmActivity {

	@MvvmViewModel
	MessageSearchViewModel viewModel;

	@BindView(R.id.message_search_view)
	CommonSearchView searchView;
	@BindView(R.id.message_search_listview)
	MessageSearchListView listView;

	@OnClick(R.id.message_search_back)
	void onClickBack() {
		if (viewModel.getSelectPatient() != null) {
			viewModel.setSelectPatient(null);
		} else {
			finish();
		}
	}

	@Override
	protected void onPageInit() {
		StatusBar.setStatusBarColor(this, "#ffffff");
		KeyboardComponent.getInstance().showSoftInputFromWindow(this, searchView.getEditText());
		searchView.setOnSearchListener(new CommonSearchView.OnSearchListener() {
			@Override
			public void onSearch(String result) {

			}

			@Override
			public void onClear() {

			}

			@Override
			public void onCancel() {
				finish();
			}

			@Override
			public void onFocus() {

			}

			// setSearchContent must run before doSearch so the search uses the text just typed.
			// The search is driven only from here; onSearch, onClear and onFocus are left empty.
			@Override
			public void onTextChange(String text) {
				viewModel.setSearchContent(text);
				viewModel.doSearch();
			}
		});

		listView.setOnMessageSearchEventListener(new MessageSearchListView.OnMessageSearchEventListener() {
			@Override
			public void onClickPatient(String cloudUserId) {
				new ChattingNavigation.Builder(MessageSearchActivity.this)
						.setCloudUserId(cloudUserId)
						.readyGo();
			}

			// The patient is set before doSearch so the new search sees the selection. onClickBack
			// undoes this by setting the selection back to null.
			@Override
			public void onClickSessionRecord(SessionSearchRecordModel model) {
				viewModel.setSelectPatient(model);
				viewModel.doSearch();
			}

			@Override
			public void onClickSessionContent(SessionSearchContentModel model) {
				// Opening a matched message passes its message id as well as the user id, unlike
				// onClickPatient, which passes only the cloud user id.
				new ChattingNavigation.Builder(MessageSearchActivity.this)
						.setCloudUserId(model.getCloudUserId())
						.setAnthorMsgId(model.getMsgId())
						.readyGo();
			}
		});
	}
}
