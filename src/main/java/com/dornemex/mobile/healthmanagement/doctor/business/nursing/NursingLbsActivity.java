/*
 * Shows a nursing order's location on a map together with the user's own position. From this
 * screen the user can go back or start route guidance through NursingLbsPresenter. getBundleExtras
 * reads the order id and NursingModel from the launch extras. initViewsAndEvents then sets the
 * content through data binding, builds the presenter with the binding, id and model, and gives the
 * map that model. Position fixes from the map's tracking and from the point view both go to the
 * map and the presenter, so the two share the latest location.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsClient;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsMapView;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.presenter.NursingLbsPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.presenterview.INursingLbsView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingLbsMapView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingLocationPointView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingLbsBinding;
import com.zenratix.rhymedys.cc.statusbarlibrary.StatusBar;

public class NursingLbsActivity extends BaseActivity implements INursingLbsView {

    /**
     * The launching code must put its extras under these keys for getBundleExtras to find them.
     */
    public static final String BUNDLE_KEY_ORDERID = "bundle_key_orderId";
    public static final String BUNDLE_KEY_MODEL = "bundle_key_model";

    NursingLbsPresenter presenter;
    private String orderId;
    private NursingModel nursingModel;

    @BindView(R.id.nursing_lbs_route_map)
    NursingLbsMapView mapView;
    @BindView(R.id.nursing_lbs_route_point)
    NursingLocationPointView pointView;

    @OnClick(R.id.nursing_lbs_back)
    void onBack() {
        this.finish();
    }

    @OnClick(R.id.nursing_lbs_route_btn)
    void onClickRoute() {
        presenter.goToApp();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the saved state on to the map view's own lifecycle. mapView must already be bound
        // when super.onCreate returns, or this call fails on null.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        this.orderId = extras.getString(BUNDLE_KEY_ORDERID);
        // getSerializable returns null for a missing key. nursingModel then reaches the presenter
        // and mapView.setData as null.
        this.nursingModel = (NursingModel) extras.getSerializable(BUNDLE_KEY_MODEL);
    }

    @Override
    protected void initViewsAndEvents() {

        StatusBar.setStatusBarColor(this, "#ffffffff");
        // DataBindingUtil inflates the same layout that getContentViewLayoutID reports and returns
        // the binding the presenter needs.
        ActivityNursingLbsBinding binding = DataBindingUtil.setContentView(this, getContentViewLayoutID());

        // The presenter gets its binding, id and model before any location listener is registered,
        // because those listeners call setMyLocation on it.
        presenter = new NursingLbsPresenter(this, this);
        presenter.setBinding(binding);
        presenter.setOrderId(orderId);
        presenter.setNursingModel(nursingModel);

        mapView.setData(nursingModel);
        mapView.setOnMyLocationChangeListener(new LbsMapView.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationStart() {

            }

            @Override
            public void onMyLocationChange(LbsPointModel pointModel) {
                // A fix from the map's own tracking moves the marker and updates the presenter but
                // leaves the camera where it is.
                mapView.setMyLocation(pointModel);
                presenter.setMyLocation(pointModel);
            }

            @Override
            public void onMyLocationFailed(String error) {

            }
        });
        pointView.setOnLocationChangeListener(new LbsClient.OnLocationChangeListener() {
            @Override
            public void onLocationStart() {

            }

            @Override
            public void onLocationSuccess(LbsPointModel lbsPointModel) {
                // A fix from the point view also moves the camera to the new position, unlike
                // updates from the map's own tracking.
                mapView.setMyLocation(lbsPointModel);
                presenter.setMyLocation(lbsPointModel);
                mapView.moveCamera(lbsPointModel);
            }

            @Override
            public void onLocationFailed(int errorCode, String error) {

            }
        });
        // Location tracking starts only after both listeners are registered, so even the first fix
        // reaches them.
        mapView.startLocation(this);

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_nursing_lbs;
    }
}
