/*
 * Supplies the voice-text page's layout and an empty title, and on inject sets the activity's
 * content view and restores its Params from a Serializable Intent extra. When the extra is absent,
 * params is left unassigned, and onPageInit then falls back to default values.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class VoiceTextContentActivity$$PageInjector implements PageInjector {
	private int layoutRes = R.layout.activity_voice_text_content;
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
		VoiceTextContentActivity $this = (VoiceTextContentActivity)target;
		$this.setContentView(layoutRes);
		Intent intent = $this.getIntent();
		if(intent.hasExtra("BUNDLE_KEY_PARAMS")){
			$this.params = (VoiceTextContentActivity.Params)intent.getSerializableExtra("BUNDLE_KEY_PARAMS");
		}
	}

}
