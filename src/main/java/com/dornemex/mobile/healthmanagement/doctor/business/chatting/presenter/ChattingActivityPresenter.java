/*
 * Presenter for the chat screen that looks up a patient in the local session patient table by
 * cloud id and, when a row exists, passes the patient's name to the view as the screen title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter;

import android.content.Context;

import com.dornemex.mobile.greendao.SessionPatientInfoTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IChattingActiviyView;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;

public class ChattingActivityPresenter extends BasePresenter<IChattingActiviyView> {
    public ChattingActivityPresenter(IChattingActiviyView view, Context context) {
        super(view, context);
    }

    public void loadLocalPatient(String cloudPaitentId) {
        // Each call makes a new DaoUtils and queries the local database directly.
        SessionPatientInfoTable patientInfoTable = new DaoUtils().getSessionPatientInfoDao().getPatient(cloudPaitentId);
        // If no row matches the id, the view's title is left unchanged.
        if (patientInfoTable != null) {
            getView().setPatientTitle(patientInfoTable.getName());
        }
    }
}
