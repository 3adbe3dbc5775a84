/*
 * Extends the AMap MapView with lifecycle forwarding and a permission-gated my-location layer that
 * reports positions as LbsPointModel objects. When built with an AppCompatActivity it observes
 * that activity: pause turns the location layer off, resume turns it back on once showMyLocation
 * has created a style, and destroy releases the map. showMyLocation asks for permission, then
 * builds the style and hooks the map's location callback, which records the latest point for
 * getMyLocation and forwards it to a listener. The moveCamera overloads centre the map on one
 * point or fit two points in view.
 */
package com.dornemex.mobile.healthmanagement.component.lbs;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.dornemex.mobile.healthmanagement.component.PermissionComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;

/**
 * 高德地图的封装
 */

public class LbsMapView extends MapView implements LifecycleObserver {

    /**
     * Null until permission is first granted; resume and stopMyLocation act only once it exists.
     */
    private MyLocationStyle myLocationStyle;

    protected OnMyLocationChangeListener onMyLocationChangeListener;

    /**
     * Last position from the map's callback; null until the first update arrives.
     */
    private LbsPointModel myLocation;

    public interface OnMyLocationChangeListener {

        void onMyLocationStart();

        void onMyLocationChange(LbsPointModel lbsPointModel);

        void onMyLocationFailed(String msg);

    }

    public LbsMapView(Context context) {
        super(context);
        init(context);
    }

    public LbsMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Only activity contexts get automatic pause, resume and destroy forwarding; with any
        // other context nothing calls them on its own.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
        getMap().getUiSettings().setZoomControlsEnabled(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        super.onDestroy();
    }

    /**
     * Location that pause stopped starts again here, once it has been started at all.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        super.onResume();
        if (myLocationStyle != null) {
            myLocationStyle.showMyLocation(true);
            getMap().setMyLocationStyle(myLocationStyle);
            getMap().setMyLocationEnabled(true);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        // Turns the location layer off before the map pauses, so it stays disabled until resume.
        stopMyLocation();
        super.onPause();
    }

    public void showMyLocation(final Context context) {
        showMyLocation(context, onMyLocationChangeListener);
    }

    public void showMyLocation(final Context context, final OnMyLocationChangeListener onMyLocationChangeListener) {
        // Stores the listener in the field, but the map callback below captures this parameter, so
        // a later setOnMyLocationChangeListener does not change where updates from this grant go.
        this.onMyLocationChangeListener = onMyLocationChangeListener;
        PermissionModel.ACCESS_LOCATION.requestPermission(context, new PermissionComponent.OnGrantCallback() {
            @Override
            public void onGrant(boolean isGranted) {
                if (isGranted) {
                    // Creates a new style on every grant, replacing any earlier one.
                    initMyLocationStyle();
                    getMap().setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                        @Override
                        public void onMyLocationChange(Location location) {
                            // The stored point and the one passed to the listener are separate
                            // instances built from the same Location.
                            myLocation = new LbsPointModel(location);
                            if (onMyLocationChangeListener != null) {
                                onMyLocationChangeListener.onMyLocationChange(new LbsPointModel(location));
                            }
                        }
                    });

                    myLocationStyle.showMyLocation(true);
                    if (onMyLocationChangeListener != null) {
                        onMyLocationChangeListener.onMyLocationStart();
                    }
                } else {
                    if (onMyLocationChangeListener != null) {
                        onMyLocationChangeListener.onMyLocationFailed("缺少定位权限");
                    }
                }
            }
        });
    }

    private void initMyLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        // Update interval in milliseconds.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.map_icon_navigation));
        // Alpha 0 makes the accuracy circle's border and fill invisible, leaving only the icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        getMap().setMyLocationEnabled(true);
        getMap().setMyLocationStyle(myLocationStyle);
    }

    public void stopMyLocation(){
        // Does nothing until permission has been granted once, since no style exists before that.
        if(myLocationStyle != null){
            myLocationStyle.showMyLocation(false);
            getMap().setMyLocationStyle(myLocationStyle);
            getMap().setMyLocationEnabled(false);
        }
    }

    /**
     * 移动屏幕中心到定位点
     */
    public void moveCamera(LbsPointModel pointModel) {
        // Defaults to zoom level 17.
        moveCamera(pointModel, 17);
    }

    /**
     * 移动屏幕中心到定位点
     */
    public void moveCamera(LbsPointModel pointModel, int zoom) {
        if (pointModel != null) {
            // Centres first and zooms second, as two separate camera moves; a null point leaves
            // the camera untouched.
            getMap().moveCamera(CameraUpdateFactory.changeLatLng(pointModel.getOriginPoint()));
            getMap().moveCamera(CameraUpdateFactory.zoomTo(zoom));
        }
    }

    /**
     * 移动到两个点的中间点
     */
    public void moveCamera(LbsPointModel point1, LbsPointModel point2) {
        // Both present: fit both in view with 100 dp of padding converted to pixels; one present:
        // centre on it at zoom 17; neither: no change.
        if (point1 != null && point2 != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(point1.getOriginPoint());
            builder.include(point2.getOriginPoint());
            LatLngBounds bounds = builder.build();
            getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, UIUtils.dp2px(100)));
        } else if (point1 != null) {
            moveCamera(point1);
        } else if (point2 != null) {
            moveCamera(point2);
        }

    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener onMyLocationChangeListener) {
        this.onMyLocationChangeListener = onMyLocationChangeListener;
    }

    public LbsPointModel getMyLocation() {
        return myLocation;
    }
}
