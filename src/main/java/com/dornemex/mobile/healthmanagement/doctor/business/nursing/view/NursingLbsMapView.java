/*
 * Map view for a nursing visit: it marks the patient's location with their avatar, keeps the
 * viewer's own location and frames both points. setData places the target marker and loads its
 * icon asynchronously. setMyLocation updates the viewer's position and rewrites the marker's
 * distance text. The marker's info window is a NursingMarkerInfoView, and tapping it hands both
 * points to LbsUtils.openMapApp.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsMapView;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsRouteModel;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsUtils;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.text.DecimalFormat;

/**
 * <p>
 * 护理地图自定义view
 */
public class NursingLbsMapView extends LbsMapView {

    private LbsPointModel targetLocation;

    private LbsPointModel myLocation;

    private NursingModel nursingModel;

    private Marker targetMarker;

    /**
     * Starts at ROUTE_MODE_NONE; it decides whether the marker title shows the distance or the
     * address.
     */
    private int routeMode;

    public static final int ROUTE_MODE_NONE = 0;
    public static final int ROUTE_MODE_WALK = 1;
    public static final int ROUTE_MODE_DRIVE = 2;

    private LbsRouteModel walkRoute;
    private LbsRouteModel driveRoute;

    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            // Because this returns the whole window view, getInfoContents is not used for the
            // marker.
            NursingMarkerInfoView infoView = new NursingMarkerInfoView(getContext());
            infoView.setMarker(marker);
            return infoView;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };

    public NursingLbsMapView(Context context) {
        super(context);
        init(context);
    }

    public NursingLbsMapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    private void init(Context context) {
        getMap().setInfoWindowAdapter(infoWindowAdapter);
        getMap().setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Uses whichever locations are stored at tap time; either may still be null before
                // setData or setMyLocation has run.
                LbsUtils.openMapApp(context, myLocation, targetLocation);
            }
        });
    }

    public void startLocation(Context context) {
        showMyLocation(context);
    }


    /**
     * The model's target location must be non-null, since the marker is placed at its point. Each
     * call adds a new marker and points targetMarker at it.
     */
    public void setData(NursingModel nursingModel) {
        if (nursingModel != null) {
            this.targetLocation = nursingModel.getLocation();
            this.myLocation = nursingModel.getMyLocation();
            this.nursingModel = nursingModel;
            targetMarker = getMap().addMarker(new MarkerOptions().position(targetLocation.getOriginPoint()));
            // The marker first shows the default icon; when the avatar is ready the icon is
            // swapped and the camera moves to fit both points.
            loadIcon(nursingModel.getPatientImg()).subscribe(new DisposableObserver<BitmapDescriptor>() {
                @Override
                public void onNext(BitmapDescriptor bitmapDescriptor) {
                    targetMarker.setIcon(bitmapDescriptor);
                    moveCamera(targetLocation, myLocation);
                }

                // loadIcon already falls back to a default drawable, so nothing is done here.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Example: 856.4 m gives "距离您856米", 2345 m gives "距离您2.3km", and exactly 1000 m stays
     * "距离您1000米" because the test is strictly greater. With no route mode that text is the title
     * and the snippet is empty; in a route mode the address becomes the title and the distance
     * moves to the snippet.
     */
    private void refreshTargetMarkerText() {
        if (myLocation == null || targetLocation == null) {
            return;
        }
        String title;
        String snippet;
        float distance = LbsUtils.calculateLineDistance(myLocation, targetLocation);
        DecimalFormat distanceFormat = new DecimalFormat("#");
        DecimalFormat distanceKmFormat = new DecimalFormat("#.#");
        title = distanceFormat.format(distance) + "米";
        String distanceKmString = distanceKmFormat.format(distance / 1000f) + "km";

        if (distance > 1000) {
            title = distanceKmString;
        }
        title = "距离您" + title;

        if (routeMode == ROUTE_MODE_NONE) {
            snippet = "";
        } else {
            snippet = title;
            title = targetLocation.getAddress();
        }
        if (targetMarker != null) {
            targetMarker.setTitle(title);
            targetMarker.setSnippet(snippet);
        }
    }

    public void setMyLocation(LbsPointModel myLocation) {
        // The camera moves only on the first fix, with the new location passed before it is
        // stored; later fixes just update the distance text.
        if (this.myLocation == null) {
            moveCamera(myLocation, targetLocation);
        }
        this.myLocation = myLocation;
        refreshTargetMarkerText();
    }

    /**
     * Turns the image at iconUrl into a marker icon. Glide loads a Drawable, with img_default as
     * placeholder and error image. The drawable is drawn into a new NursingLbsAvatarView, which
     * BitmapDescriptorFactory.fromView renders.
     */
    private Observable<BitmapDescriptor> loadIcon(String iconUrl){
        return Observable
                .create(new ObservableOnSubscribe<Drawable>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Drawable> emitter) throws Exception {
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.img_default)
                                .error(R.mipmap.img_default);
                        Glide.with(getContext())
                                .load(iconUrl)
                                .apply(options)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // A failed load still emits one value, the error drawable,
                                        // so the marker still gets an icon.
                                        emitter.onNext(errorDrawable);
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        emitter.onNext(resource);
                                        emitter.onComplete();
                                    }
                                });
                    }
                })
                .onErrorReturn(new Function<Throwable, Drawable>() {
                    @Override
                    public Drawable apply(Throwable throwable) throws Exception {
                        // Replaces any stream error with the default image instead of failing the
                        // subscriber.
                        return getResources().getDrawable(R.mipmap.img_default);
                    }
                })
                .flatMap(new Function<Drawable, ObservableSource<BitmapDescriptor>>() {
                    @Override
                    public ObservableSource<BitmapDescriptor> apply(Drawable drawable) throws Exception {
                        NursingLbsAvatarView view = new NursingLbsAvatarView(getContext());
                        // Falls back to the default image when no drawable arrives.
                        if(drawable != null){
                            view.getIvAvatar().setImageDrawable(drawable);
                        } else {
                            view.getIvAvatar().setImageResource(R.mipmap.img_default);
                        }
                        return Observable.just(BitmapDescriptorFactory.fromView(view));
                    }
                });
    }

    public void setWalkRoute(LbsRouteModel walkRoute) {
        this.walkRoute = walkRoute;
    }

    public void setDriveRoute(LbsRouteModel driveRoute) {
        this.driveRoute = driveRoute;
    }

    /**
     * Does nothing until setData has set a target; each call adds another circle, with a radius of
     * 300 metres.
     */
    public void drawTargetCircle() {
        if (targetLocation != null) {
            getMap().addCircle(new CircleOptions()
                    .center(targetLocation.getOriginPoint())
                    .radius(300)
                    .fillColor(Color.parseColor("#337ADEBF"))//透明度20%
                    .strokeColor(Color.parseColor("#6DE3BE"))
                    .strokeWidth(UIUtils.dp2px(1)));
        }
    }


}
