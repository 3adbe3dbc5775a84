/*
 * Supplies TextPreviewActivity's layout resource and an empty page title, and on inject builds the
 * activity's view model and copies the title and text extras from the launching Intent into its
 * fields. Unlike the voice-text injector, it reads the extras without a hasExtra check, so a
 * missing key leaves that field null.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.TextPreviewViewModel;
import com.mivovan.processor.support.PageInjector;

public class TextPreviewActivity$$PageInjector implements PageInjector {
	private int layoutRes = R.layout.activity_text_preview;
	private String pageTitle = "";
	@Override
	public int getLayoutRes() {
		return layoutRes;
	}

	@Override
	public String getPageTitle() {
		return pageTitle;
	}

	@Override
	public void inject(Object target) {
		TextPreviewActivity $this = (TextPreviewActivity)target;
		$this.viewModel = new TextPreviewViewModel($this);
		Intent intent = $this.getIntent();
		$this.title = intent.getStringExtra("BUNDLE_KEY_TITLE");
		$this.textValue = intent.getStringExtra("BUNDLE_KEY_TEXTVALUE");
	}

}
