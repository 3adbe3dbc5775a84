/*
 * View contract that declares no members of its own and adds nothing to the inherited data-loading
 * callbacks.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface ISaveVoiceView extends ILoadDataView {

}
