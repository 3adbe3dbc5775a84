/*
 * Searches the signed-in doctor's patients for the selected tenant in the local database and shows
 * the matches in a list. queryMyPatientByNameOrPhone loads the doctor's patient rows, resolves
 * them to patient details and keeps those whose name contains the search text. It then drives the
 * view: it prepares the recycler, calls hideImm, and shows either the list or the empty view.
 * buildListView creates the adapter once and reuses it for later searches, so the adapter field is
 * the state carried between calls.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.search.mypatient.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.MyPatientTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.database.mypatient.IMyPatientDao;
import com.dornemex.mobile.healthmanagement.database.mypatient.IPatientInfoDao;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.search.mypatient.view.IMyPatient;
import com.dornemex.mobile.healthmanagement.model.response.patient.MyPatient;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.List;

public class MyPatientPresenter extends BasePresenter<IMyPatient> {

    /**
     * Cached from the base presenter at construction; every view call in this class goes through
     * this field.
     */
    IMyPatient myPatientView;
    /**
     * Both DAOs are created lazily on the first query and then reused by later queries.
     */
    IMyPatientDao myPatientDao;
    IPatientInfoDao patientInfoDao;

    /**
     * Null until the first search that matches something; after that, the same adapter instance is
     * refilled in place.
     */
    private QuickAdapter<MyPatient> mQuickAdapter;

    public MyPatientPresenter(IMyPatient view, Context context) {
        super(view, context);
        myPatientView = getView();
    }

    public void queryMyPatientByNameOrPhone(String search) {
        List<MyPatient> myPatientList = new ArrayList<>();
        if (myPatientDao == null) {
            myPatientDao = new DaoUtils().getMyPatientDao();
        }
        if (patientInfoDao == null) {
            patientInfoDao = new DaoUtils().getPatientInfoDao();
        }
        String doctorOpenId = HealthMgmtApplication.getApp().getDoctorOpenId();
        String tenantId = HealthMgmtApplication.getApp().getSelectedTenantId();
        // A blank search text, doctor id or tenant id skips the database entirely, so the result
        // stays empty and the empty view is shown.
        if (!TextUtils.isEmpty(search) && !TextUtils.isEmpty(doctorOpenId) && !TextUtils.isEmpty(tenantId)) {
           List<MyPatientTable> myPatientTables= myPatientDao.queryMyPatientsByDoctorOpenIdAndTenantId(doctorOpenId, tenantId);
            List<MyPatient> patientList=  patientInfoDao.getPatientInfoByCloudUserIds(myPatientTables);
            for (MyPatient myPatient :patientList) {
                // Case-sensitive substring match on the name only, and patients with a null name
                // are skipped; for example, "Li" matches "Li Ming" but not "li ming".
                if (myPatient.getName() != null && myPatient.getName().contains(search)){
                    myPatientList.add(myPatient);
                }
            }

        }
        // These two view calls run on every query, whether or not anything matched.
        myPatientView.initRecycleView();
        myPatientView.hideImm();
        if (ListUtils.isNotEmpty(myPatientList)) {
            myPatientView.hideEmptyView();
            buildListView(myPatientList);
        } else {
            myPatientView.showEmptyView(null, null);
        }

    }




    /**
     * 列表展示我的患者数据
     */
    public void buildListView(List<MyPatient> myPatientList) {
        // The first call passes the list to a new adapter. Later calls clear and refill that
        // adapter, so the view keeps the instance it received in setListAdapter.
        if (mQuickAdapter == null) {
            initAdapter(myPatientList);
        } else {
            mQuickAdapter.clear();
            mQuickAdapter.addAll(myPatientList);
            mQuickAdapter.notifyDataSetChanged();
        }
    }


    private void initAdapter(List<MyPatient> myPatientList) {
        mQuickAdapter = new QuickAdapter<MyPatient>(getContext(), R.layout.item_recy_my_patient, myPatientList) {
            @Override
            protected void convert(BaseViewHolder helper, MyPatient item, int position, List<MyPatient> data) {

                // Returns early when the backing list is empty or the entry is null, which leaves
                // the row's views as they were.
                if (!ListUtils.isNotEmpty(data) || item == null) {
                    return;
                }
                AvatarImageView aivAvatar = (AvatarImageView) helper.getImageView(R.id.iv_user);
                aivAvatar.setDoctor(false);
                aivAvatar.setGender(item.getGender());
                aivAvatar.setAvatar(item.getAvatar());
                helper.setText(R.id.tv_user_name, item.getName() != null ? item.getName() : "");

                int genderIcon = R.string.icon_male;
                int genderColor = R.color.cl_706eec;
                // Only the exact value "F" selects the female icon and colour; any other value,
                // including null, gets the male ones.
                if ("F".equals(item.getGender())) {
                    genderIcon = R.string.icon_female;
                    genderColor = R.color.cl_ea537e;
                }
                helper.setText(R.id.ic_gender, MyPatientPresenter.this.getContext().getResources().getString(genderIcon));
                helper.setTextColor(R.id.ic_gender, MyPatientPresenter.this.getContext().getResources().getColor(genderColor));
                helper.setText(R.id.tv_age, item.getAge() != null ? item.getAge().toString() : "");
            }
        };

        // The clicked position is looked up in the adapter's current contents, which reflect the
        // latest search after each refill.
        mQuickAdapter.setOnItemClickListener((view, position) -> {
                    MyPatient item = mQuickAdapter.getItem(position);
            myPatientView.onItemClick(item);

                }
        );

        // The view gets the adapter only once, when it is created; later searches change its
        // contents, not the reference.
        myPatientView.setListAdapter(mQuickAdapter);
    }


}
