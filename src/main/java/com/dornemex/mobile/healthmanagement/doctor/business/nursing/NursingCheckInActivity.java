/*
 * Nursing check-in screen showing a map around the target from NursingModel, a list of check-ins
 * and a location point view, with NursingCheckInPresenter doing the check-in and list loading. The
 * model arrives through getBundleExtras and is given to both the presenter and the map in
 * initViewsAndEvents. Location updates from the map and from the point view are fed to both the
 * presenter and the map marker. Between onCreate and onDestroy it listens on EventBus for
 * NursingCheckInEvent to add one check-in or reload the list.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsClient;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsMapView;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.presenter.NursingCheckInPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.presenterview.INursingCheckInView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingCheckInListView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingLbsMapView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingLocationPointView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingCheckinBinding;
import com.dornemex.mobile.healthmanagement.eventbus.NursingCheckInEvent;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.zenratix.rhymedys.cc.statusbarlibrary.StatusBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NursingCheckInActivity extends BaseActivity implements INursingCheckInView {
    /**
     * Key under which the caller stores a Serializable NursingModel.
     */
    public static final String BUNDLE_KEY_MODEL = "bundle_key_model";

    @BindView(R.id.nursing_checkin_map)
    NursingLbsMapView mapView;

    @BindView(R.id.nursing_checkin_list)
    NursingCheckInListView listView;

    @BindView(R.id.toolbar)
    NavigationToolbar mToolbar;

    @BindView(R.id.nursing_checkin_point)
    NursingLocationPointView pointView;

    @BindView(R.id.nursing_checkin_header)
    View checkInHeader;

    @OnClick(R.id.nursing_checkin_bottom_background)
    void onClickCheckIn() {
        // A tap on the bottom area hands the check-in to the presenter.
        presenter.checkIn(true);
    }

    @OnClick(R.id.nursing_checkin_divide)
    void onClickDivide() {
        // The expanded flag lives in the presenter's view model; the header then gets weight 1
        // when expanded and 0 when collapsed.
        boolean isSpard = !presenter.getViewModel().isViewSpeard();
        presenter.getViewModel().setViewSpeard(isSpard);
        if (isSpard) {
            ((LinearLayout.LayoutParams) checkInHeader.getLayoutParams()).weight = 1;
        } else {
            ((LinearLayout.LayoutParams) checkInHeader.getLayoutParams()).weight = 0;
        }
    }

    /**
     * Set only from the bundle; null when the key is absent.
     */
    private NursingModel nursingModel;

    private NursingCheckInPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses mapView right after super.onCreate, so the view must already be bound by then.
        mapView.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy.
        EventBusUtils.regiterEventBus(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding and calling into this destroyed activity.
        EventBusUtils.unRegisterEventBus(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getSerializable returns null when the key is missing.
        nursingModel = (NursingModel) extras.getSerializable(BUNDLE_KEY_MODEL);
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBar.setStatusBarColor(this, "#ffffffff");
        // The layout is set through data binding here, and the presenter is then given the
        // binding.
        ActivityNursingCheckinBinding binding = DataBindingUtil.setContentView(this, getContentViewLayoutID());
        presenter = new NursingCheckInPresenter(this, this);
        presenter.setBinding(binding);
        // The toolbar's right button opens the settings screen.
        mToolbar.setOnRightClick(view -> {
            readyGo(NursingCheckInSettingActivity.class);
        });
        // The model must reach the presenter before the map is drawn and the first list load runs.
        presenter.setNursingModel(nursingModel);
        mapView.setData(nursingModel);
        // Drawn after setData so the circle uses the model just set.
        mapView.drawTargetCircle();
        presenter.loadCheckInList();
        // Each new own location is stored in the presenter and shown on the map.
        mapView.showMyLocation(this, new LbsMapView.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(LbsPointModel lbsPointModel) {
                presenter.setMyLocation(lbsPointModel);
                mapView.setMyLocation(lbsPointModel);
            }

            @Override
            public void onMyLocationStart() {
                presenter.setLocationStart();
            }

            @Override
            public void onMyLocationFailed(String errorInfo) {
                presenter.setLocationFailed(errorInfo);
                // After the failure is recorded, the list is loaded again.
                presenter.loadCheckInList();
            }
        });
        // A fix from the point view also moves the camera there; start and failure are ignored.
        pointView.setOnLocationChangeListener(new LbsClient.OnLocationChangeListener() {
            @Override
            public void onLocationSuccess(LbsPointModel model) {
                mapView.setMyLocation(model);
                presenter.setMyLocation(model);
                mapView.moveCamera(model);
            }

            @Override
            public void onLocationFailed(int code, String message) {
            }

            @Override
            public void onLocationStart() {
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_nursing_checkin;
    }


    @Override
    public void addChcekInModel(NursingCheckInModel checkInModel) {
        listView.addCheckInModel(checkInModel);
    }

    /**
     * Delivered on the main thread so the list view can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCheckIn(NursingCheckInEvent event) {
        // An event carrying a model appends just that row; an empty one reloads the whole list.
        if (event.getCheckInModel() != null) {
            listView.addCheckInModel(event.getCheckInModel());
        } else {
            presenter.loadCheckInList();
        }
    }
}
