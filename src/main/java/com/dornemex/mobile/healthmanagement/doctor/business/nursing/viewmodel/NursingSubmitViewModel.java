/*
 * Backs the nursing record edit screen: it loads the record for an order, keeps one
 * NursingRecordModel that the bound text fields and photo grid write into through the listeners
 * below, and on a confirmed save uploads any pending photos before posting the record. setOrderId
 * has to be called before init, because init requests the record by that id and also copies it
 * into a loaded record that lacks one. Saving zips four upload streams, one per image slot, turns
 * their URLs into the record's image fields, and then chains into the save request. When the save
 * completes, the screen closes and an EventBus event asks a web view to reload the order's detail
 * page. The listeners read the recordModel field each time they fire, so after setRecordModel
 * swaps the model, later edits go to the new object.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingImageModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingRecordModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingImageSubmitGridView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingSubmitBinding;
import com.dornemex.mobile.healthmanagement.eventbus.X5WebViewReloadEvent;
import com.dornemex.mobile.healthmanagement.model.request.nursing.NursingSaveRecordReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingRecordResponse;
import com.dornemex.mobile.healthmanagement.model.response.upload.UploadPicRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.EditTextBindingView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class NursingSubmitViewModel extends BaseMvvmViewModel<ActivityNursingSubmitBinding> {
    private String orderId;
    /**
     * The text is stored exactly as typed, including an empty string, because nursing content
     * needs no parsing.
     */
    private EditTextBindingView.OnTextChangeListener contentChangeListener = new EditTextBindingView.OnTextChangeListener() {
        @Override
        public void onChange(String input) {
            recordModel.setNursingContent(input);
        }
    };
    private EditTextBindingView.OnTextChangeListener temperatureChangeListener = new EditTextBindingView.OnTextChangeListener() {
        @Override
        public void onChange(String input) {
            // Input that does not parse clears the value. Clearing the field or typing "abc"
            // sets the temperature to 0, as in a new record.
            try {
                recordModel.setTemperature(Double.valueOf(input));
            } catch (Exception e) {
                e.printStackTrace();
                recordModel.setTemperature(0);
            }
        }
    };

    private EditTextBindingView.OnTextChangeListener pulseChangeListener = new EditTextBindingView.OnTextChangeListener() {
        @Override
        public void onChange(String input) {
            // Integer.valueOf("") throws, so emptying the pulse field clears the pulse.
            // The same holds for respiration and both blood pressures.
            try {
                recordModel.setPulse(Integer.valueOf(input));
            } catch (Exception e) {
                e.printStackTrace();
                recordModel.setPulse(0);
            }
        }
    };

    private EditTextBindingView.OnTextChangeListener respirationChangeListener = new EditTextBindingView.OnTextChangeListener() {
        @Override
        public void onChange(String input) {
            try {
                recordModel.setRespiration(Integer.valueOf(input));
            } catch (Exception e) {
                e.printStackTrace();
                recordModel.setRespiration(0);
            }
        }
    };

    private EditTextBindingView.OnTextChangeListener diastolicBloodPressueChangeListener = new EditTextBindingView.OnTextChangeListener() {
        @Override
        public void onChange(String input) {
            try {
                recordModel.setDiastolicBloodPressure(Integer.valueOf(input));
            } catch (Exception e) {
                e.printStackTrace();
                recordModel.setDiastolicBloodPressure(0);
            }
        }
    };

    private EditTextBindingView.OnTextChangeListener systolicBloodPressureChangeListener = new EditTextBindingView.OnTextChangeListener() {
        @Override
        public void onChange(String input) {
            try {
                recordModel.setSystolicBloodPressure(Integer.valueOf(input));
            } catch (Exception e) {
                e.printStackTrace();
                recordModel.setSystolicBloodPressure(0);
            }
        }
    };

    /**
     * The grid reports all four slots in one call: the two nursing photos, the consent photo and
     * the other photo, which map to the upload slots used in submitInterval.
     */
    private NursingImageSubmitGridView.OnValueChangeListener onPhotoValueChangeListener = new NursingImageSubmitGridView.OnValueChangeListener() {
        @Override
        public void onValueChange(NursingImageModel img1, NursingImageModel img2, NursingImageModel agree, NursingImageModel other) {
            recordModel.setImages(img1, img2, agree, other);
        }
    };

    private boolean keyboardShown;
    /**
     * Starts as an empty model, so the bound views and listeners have an object to work with
     * before init's response arrives.
     */
    private NursingRecordModel recordModel = new NursingRecordModel();

    private boolean onTextRecognizing;

    /**
     * setRecordModel is called here so data binding is notified of the initial empty model.
     */
    public NursingSubmitViewModel(BaseMvvmActivity activity) {
        super(activity);
        setRecordModel(recordModel);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Loading is hidden on both success and failure. On failure the empty model from the
     * constructor stays bound.
     */
    public void init() {
        bindingView.showLoading();
        executeAPI(getApi().getNursingRecord(orderId), new BaseApiSubscriber<BaseNursingRecordResponse>(){
            @Override
            public void onSuccess(BaseNursingRecordResponse response) {
                bindingView.hideLoading();
                NursingRecordModel model = response.getNursingRecordInfo();
                // When the returned record has an empty order id, the screen's own id is filled in
                // so the later save request and the detail-page reload URL both carry it.
                if (TextUtils.isEmpty(model.getOrderId())) {
                    model.setOrderId(orderId);
                }
                setRecordModel(response.getNursingRecordInfo());
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
            }
        });
    }

    /**
     * Only the confirm result starts a save. Any other button result leaves the edits as they are
     * and does nothing.
     */
    public void submit() {
        DialogUtil.showConfirmTips(bindingView, "是否保存本次编辑", "保存", "不保存", (dialog, which) -> {
            if (which == TipContentDialog.CONFIRM) {
                submitInterval();
            }
        });
    }

    private void submitInterval() {
        bindingView.showLoading();
        if (recordModel != null) {
            // zip waits for all four slots and then emits once with their URLs in slot order. An
            // error in any slot ends the whole chain in onError, so no save is sent. Example: img1
            // already has a URL "u1", img2 has only a local path, agree is null and other has
            // neither. The slots yield "u1", the uploaded URL "u2", "" and "", giving nursing
            // images [u1, u2], other images null and consent "".
            Observable.zip(uploadTask(recordModel.getImg1()), uploadTask(recordModel.getImg2()),
                    uploadTask(recordModel.getAgree()), uploadTask(recordModel.getOther()), (img1, img2, agree, other) -> {
                                List<String> imgs = new ArrayList<>();
                                List<String> otherImgs = new ArrayList<>();
                                if (!TextUtils.isEmpty(img1)) {
                                    imgs.add(img1);
                                }

                                if (!TextUtils.isEmpty(img2)) {
                                    imgs.add(img2);
                                }

                                if (!TextUtils.isEmpty(other)) {
                                    otherImgs.add(other);
                                }

                                // Empty lists are sent as null rather than as empty lists.
                                recordModel.setNursingImgs(ListUtils.isNotEmpty(imgs) ? imgs : null);
                                recordModel.setOtherImgs(ListUtils.isNotEmpty(otherImgs) ? otherImgs : null);
                                recordModel.setInformedConsentImg(agree);
                                // The returned value only signals that the model is filled, and
                                // the flatMap below ignores it.
                                return "";
                            })
                    .flatMap(obj -> {
                        // The request is built from the model after the zip step, so it carries
                        // the uploaded URLs together with the latest values written by the text
                        // listeners.
                        NursingSaveRecordReq reqData = new NursingSaveRecordReq();

                        reqData.setInformedConsentImg(recordModel.getInformedConsentImg());
                        reqData.setNursingContent(recordModel.getNursingContent());
                        reqData.setNursingImgs(recordModel.getNursingImgs());
                        reqData.setOrderId(recordModel.getOrderId());
                        reqData.setOtherImgs(recordModel.getOtherImgs());
                        reqData.setPulse(recordModel.getPulse());
                        reqData.setDiastolicBloodPressure(recordModel.getDiastolicBloodPressure());
                        reqData.setRespiration(recordModel.getRespiration());
                        reqData.setSystolicBloodPressure(recordModel.getSystolicBloodPressure());
                        reqData.setTemperature(recordModel.getTemperature());

                        return executeAndCheckAPI(getApi().saveNursingRecord(NetUtils.generateRequestBody(reqData)));
                    }).subscribe(new DisposableObserver<BaseResponse>() {
                                    @Override
                                    public void onNext(BaseResponse resNursingModel) {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The screen stays open after an error. Images that
                                        // uploaded before the failure already have their URL set
                                        // in uploadTask, so a retry reuses those URLs instead of
                                        // uploading the images again.
                                        bindingView.showErrorToast(e.getMessage());
                                        bindingView.hideLoading();
                                    }

                                    @Override
                                    public void onComplete() {
                                        bindingView.hideLoading();
                                        bindingView.showSuccessToast("保存成功");
                                        bindingView.finish();
                                        // The event carries the detail URL for this order, so a
                                        // web view showing that page can reload it with the saved
                                        // data.
                                        EventBus.getDefault().post(new X5WebViewReloadEvent(
                                                H5Link.getNursingDetailUrl(recordModel.getOrderId())));
                                    }
                                }
                    );
        }
    }

    /**
     * Each slot is checked in this order: an existing URL is reused, an empty path yields "", and
     * otherwise the local file is uploaded. A null slot also yields "", so zip always gets one
     * value per slot unless an error occurs.
     */
    private Observable<String> uploadTask(NursingImageModel nursingImageModel) {
        if (nursingImageModel != null) {
            if (!TextUtils.isEmpty(nursingImageModel.getUrl())) {
                return Observable.just(nursingImageModel.getUrl());
            } else if (TextUtils.isEmpty(nursingImageModel.getPath())) {
                return Observable.just("");
            }

            File file = new File(nursingImageModel.getPath());
            // A path pointing to a missing file fails the whole save instead of silently dropping
            // that image.
            if (!file.exists()) return Observable.error(new Exception("上传文件不存在"));
            RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
            // The multipart field is named "file" and the file name is passed through
            // NetUtils.getValueEncoded before being sent.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", NetUtils.getValueEncoded(file.getName()), requestBody);

            return executeAndCheckAPI(getApi().uploadFormPic(filePart))
                    .flatMap(new Function<BaseDataResponse<UploadPicRes>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(BaseDataResponse<UploadPicRes> response) throws Exception {
                            UploadPicRes picRes = response.getData();

                            // The thumbnail address is what gets stored as the image URL. An empty
                            // thumbnail is treated as a failed upload.
                            String imgUrl = picRes.getThumbnail();
                            if (TextUtils.isEmpty(imgUrl)) {
                                return Observable.error(new Exception("上传图片失败"));
                            } else {
                                // Caching the URL on the image model means a later save, including
                                // a retry after an error, takes the reuse branch above for this
                                // image.
                                nursingImageModel.setUrl(imgUrl);
                                return Observable.just(imgUrl);
                            }
                        }
                    });
        } else {
            return Observable.just("");
        }
    }

    /**
     * The listener getters below are read by the layout's data binding. Their fields are never
     * reassigned in this class.
     */
    @Bindable
    public EditTextBindingView.OnTextChangeListener getContentChangeListener() {
        return contentChangeListener;
    }

    @Bindable
    public EditTextBindingView.OnTextChangeListener getTemperatureChangeListener() {
        return temperatureChangeListener;
    }

    @Bindable
    public EditTextBindingView.OnTextChangeListener getPulseChangeListener() {
        return pulseChangeListener;
    }

    @Bindable
    public EditTextBindingView.OnTextChangeListener getRespirationChangeListener() {
        return respirationChangeListener;
    }

    @Bindable
    public EditTextBindingView.OnTextChangeListener getDiastolicBloodPressueChangeListener() {
        return diastolicBloodPressueChangeListener;
    }

    @Bindable
    public EditTextBindingView.OnTextChangeListener getSystolicBloodPressureChangeListener() {
        return systolicBloodPressureChangeListener;
    }

    @Bindable
    public NursingImageSubmitGridView.OnValueChangeListener getOnPhotoValueChangeListener() {
        return onPhotoValueChangeListener;
    }

    @Bindable
    public NursingRecordModel getRecordModel() {
        return recordModel;
    }

    /**
     * Replacing the model notifies binding so the views show the new record. The listeners then
     * write into this new object.
     */
    public void setRecordModel(NursingRecordModel recordModel) {
        this.recordModel = recordModel;
        notifyPropertyChanged(BR.recordModel);
    }

    @Bindable
    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    /**
     * This only stores the flag and notifies binding. Nothing in this class reads it.
     */
    public void setKeyboardShown(boolean keyboardShown) {
        this.keyboardShown = keyboardShown;
        notifyPropertyChanged(BR.keyboardShown);
    }

    /**
     * As with keyboardShown, the value is only stored and published to the layout.
     */
    public void setOnTextRecognizing(boolean onTextRecognizing) {
        this.onTextRecognizing = onTextRecognizing;
        notifyPropertyChanged(BR.onTextRecognizing);
    }

    @Bindable
    public boolean getOnTextRecognizing() {
        return onTextRecognizing;
    }
}
