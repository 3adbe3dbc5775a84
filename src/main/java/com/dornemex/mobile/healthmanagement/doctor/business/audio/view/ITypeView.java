/*
 * View contract for choosing voice course types: it receives the list adapter, is told of item
 * clicks together with a single-selection flag, and returns the ids currently selected.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio.view;

import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoiceCourseType;

import java.util.List;

public interface ITypeView extends ILoadDataView {

    void onItemClick(Object item,Boolean isSingleMode);

    List<String> getSelectedVoiceTypeIdList();

    void setListAdapter(QuickAdapter<VoiceCourseType> adapter);

}
