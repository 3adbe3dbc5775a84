/*
 * Shows one patient's details by hosting a PatientInfoFragment in R.id.patient_info_root and keeps
 * the toolbar title matched to the patient's name. cloudUserId is filled from the launching intent
 * by the page injector and then used in onPageInit to build the fragment. The activity is
 * registered with EventBus from onCreate to onDestroy, so UpdatePatientInfoEvent posts can change
 * the title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.eventbus.UpdatePatientInfoEvent;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.activity_patient_info)
public class PatientInfoActivity extends BaseMivoVanActivity {

    @PageParam
    String cloudUserId;

    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;

    PatientInfoFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy unregisters, so title updates arrive for the whole
        // life of the activity, including while it is in the background.
        EventBusUtils.regiterEventBus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    @Override
    protected void onPageInit() {

        // cloudUserId is null here if the intent carried no id; the empty string and true are
        // passed as given to the generated factory.
        fragment = PageNavigator.makePatientInfoFragment(cloudUserId, "", true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.patient_info_root, fragment);
        transaction.commit();
        // commit() only schedules the transaction, so the fragment may not be attached yet when it
        // is marked visible here.
        fragment.setUserVisibleHint(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(UpdatePatientInfoEvent event) {
        // Runs on the main thread, as the subscription requests, because it touches the toolbar
        // view; the title comes from the patient name in the event's detail info.
        toolbar.setToolbarTitle(event.getDetailInfo().patientName);
    }
}
