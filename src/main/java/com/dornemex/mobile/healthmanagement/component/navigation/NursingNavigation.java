/*
 * Opens nurse home-visit screens that depend on location. The location flows first run
 * checkLocationPermission, which succeeds only after the runtime permission is granted and the
 * location setting is on. GetNursingDetailTask then loads the order's model, and the subscriber
 * decides which screen to open. Any refusal or load failure arrives in onError and is shown as a
 * toast with the exception message. The submit screen skips all of this and opens directly.
 */
package com.dornemex.mobile.healthmanagement.component.navigation;

import android.content.Context;
import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.app.task.GetNursingDetailTask;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsUtils;
import com.dornemex.mobile.healthmanagement.component.nursing.NursingLbsReportComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.NursingCheckInActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.NursingLbsActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.utils.Toastor;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class NursingNavigation extends NavigationComponent {

    public NursingNavigation(Context context) {
        super(context);
    }

    /**
     * 开启护士Lbs界面
     */
    public void onSelectNursingLbs(String orderId) {
        // Both flags default to false, so this overload opens NursingLbsActivity.
        this.onSelectNursingLbs(orderId, false, false);
    }

    /**
     * 开启护士Lbs界面
     *
     * @param isDepart 是否出行套餐
     * @param showPath 是否显示出行路径
     */
    public void onSelectNursingLbs(String orderId, boolean isDepart, boolean showPath) {
        checkLocationPermission(context)
                .flatMap(aBoolean -> {
                    if (aBoolean) {
                        return new GetNursingDetailTask(context, orderId).getCompleteModel();
                    } else {
                        return Observable.error(new Exception("请打开定位GPS"));
                    }
                })
                .subscribe(new DisposableObserver<NursingModel>() {
                    @Override
                    public void onNext(NursingModel nursingModel) {
                        // isDepart takes precedence over showPath: with both true, location
                        // reporting starts and no map opens. NursingLbsActivity opens only when
                        // both flags are false, with the model and the order id in the bundle.
                        if (isDepart) {
                            new Toastor(context).showSuccessToast("出行成功，为确保您的安全，我们将持续上报您的位置信息");
                            NursingLbsReportComponent.getInstance().start(nursingModel);
                        } else if (showPath) {
                            // Opens an external map app from the nurse's location to the patient's
                            // location, both taken from the loaded model.
                            LbsUtils.openMapApp(context, nursingModel.getMyLocation(), nursingModel.getLocation());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bundle_key_model", nursingModel);
                            bundle.putString("bundle_key_orderId", orderId);
                            readyGo(NursingLbsActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        new Toastor(context).showErrorToast(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 开启护士签到界面
     */
    public void onSelectNursingCheckIn(String orderId) {
        checkLocationPermission(context)
                .flatMap(aBoolean -> {
                    if (aBoolean) {
                        return new GetNursingDetailTask(context, orderId).getCompleteModel();
                    } else {
                        return Observable.error(new Exception("请打开定位GPS"));
                    }
                })
                .subscribe(new DisposableObserver<NursingModel>() {
                    @Override
                    public void onNext(NursingModel nursingModel) {
                        // The check-in page receives only the model, not the order id.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bundle_key_model", nursingModel);
                        readyGo(NursingCheckInActivity.class, bundle);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        new Toastor(context).showErrorToast(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 开启护士提交界面
     */
    public void onSelectNursingSubmit(String orderId) {
        PageNavigator.readyGoNursingSubmitActivity(context, orderId);
    }

    /**
     * Runs two stages in order: the runtime location permission, then the system location setting.
     * A denied permission fails at once, and the setting is checked only after the permission is
     * granted. Every path either emits true and completes, or ends with an error.
     */
    public Observable<Boolean> checkLocationPermission(Context context) {
        return PermissionModel.ACCESS_LOCATION
                .requestPermission(context)
                .flatMap(aBoolean -> {
                    if (aBoolean) {
                        // Observable.create keeps the stream open while the dialog waits for the
                        // user, so nothing downstream runs until an answer or a settings result
                        // arrives.
                        return Observable.create(emitter -> {
                            if (PermissionModel.LOCATION_SETTING.checkPermission(context)) {
                                emitter.onNext(true);
                                emitter.onComplete();
                            } else {
                                DialogUtil.showConfirmTips(context, "请打开定位GPS", (dialog, which) -> {
                                    // Only confirm leads to the settings request. Any other
                                    // answer ends the stream with an error.
                                    if (which == TipContentDialog.CONFIRM) {
                                        // The settings result arrives in a callback, so the
                                        // emitter is completed or failed there rather than right
                                        // away.
                                        PermissionModel.LOCATION_SETTING.requestPermission(context, aBoolean1 -> {
                                            if (aBoolean1) {
                                                emitter.onNext(true);
                                                emitter.onComplete();
                                            } else {
                                                emitter.onError(new Exception("请打开定位GPS"));
                                            }
                                        });
                                    } else {
                                        emitter.onError(new Exception("请打开定位GPS"));
                                    }
                                });
                            }
                        });
                    } else {
                        return Observable.error(new Exception("请授权定位权限"));
                    }
                });
    }
}
