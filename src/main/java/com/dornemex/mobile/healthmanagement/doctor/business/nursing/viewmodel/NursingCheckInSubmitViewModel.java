/*
 * Drives the photo check-in submission for one order. submit first turns every selected photo into
 * a URL through upload, which reuses a URL already present or uploads the local file; only when
 * all those streams complete does it send one sign request holding the joined URLs and the
 * recognized text. On success it posts a NursingCheckInEvent built from the same data, closes the
 * screen and posts reload events for the order's pages; any failure shows an error toast and hides
 * the loading indicator. orderId must be set before submit.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingCheckinSubmitBinding;
import com.dornemex.mobile.healthmanagement.eventbus.NursingCheckInEvent;
import com.dornemex.mobile.healthmanagement.eventbus.X5WebViewReloadEvent;
import com.dornemex.mobile.healthmanagement.model.request.nursing.NursingOrderSignReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.upload.UploadPicRes;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.image.ImageModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 提交签到
 */

public class NursingCheckInSubmitViewModel extends BaseMvvmViewModel<ActivityNursingCheckinSubmitBinding> {

    public static int MaxCount = 30;          //当前VM可上传的最大照片数量

    /**
     * Sent as the district of the sign request and copied into the posted check-in model.
     */
    private String textContent = "";          //已识别的文本内容
    /**
     * Each entry carries a local path and, once uploaded, a URL; upload writes the URL back so an
     * entry is not uploaded twice.
     */
    private List<ImageModel> photoUrls = new ArrayList<>();  //已选择的照片

    @Bindable
    private String orderId;

    /**
     * Exposed to the layout through data binding; nothing in this class reads it.
     */
    private boolean onTextRecognizing;

    public NursingCheckInSubmitViewModel(BaseMvvmActivity activity) {
        super(activity);
    }

    @Bindable
    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
        notifyPropertyChanged(BR.textContent);
    }

    @Bindable
    public List<ImageModel> getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(List<ImageModel> photoUrls) {
        this.photoUrls = photoUrls;
        notifyPropertyChanged(BR.photoUrls);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    /**
     * 提交签到
     */
    public void submit() {
        bindingView.showLoading();

        List<Observable<String>> observableList = new ArrayList<>();
        // One stream per photo; an empty list gives an empty merge that completes at once, so the
        // sign request is sent with an empty image string.
        for (ImageModel model : photoUrls) {
            observableList.add(upload(model));
        }
        // The merge fails as soon as any stream fails and completes only after all have completed,
        // so reaching onComplete means every photo now has a URL. Photos uploaded before a failure
        // keep their URL, so a later submit uploads only the rest.
        Observable.merge(observableList).subscribe(new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable e) {
                bindingView.showErrorToast("上传图片失败");
                bindingView.hideLoading();
            }

            @Override
            public void onComplete() {
                NursingOrderSignReq req = new NursingOrderSignReq(orderId);
                req.setSignType("PHOTO_SIGN");
                List<String> urls = new ArrayList<>();
                for (ImageModel model : photoUrls) {
                    if (!TextUtils.isEmpty(model.getUrl())) {
                        urls.add(model.getUrl());
                    }
                }
                // URLs are joined with commas in photo order, e.g. two photos with URLs u1 and u2
                // give "u1,u2".
                req.setLocationImgArray(TextUtils.join(",", urls));
                req.setDistrict(textContent);
                executeAPI(getApi().nursingOrderSign(NetUtils.generateRequestBody(req)), new BaseApiSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Builds a local record of this check-in from the same URLs and text,
                        // stamped with the current time from TimeComponent, so listeners of
                        // NursingCheckInEvent can show it without reloading; the first photo's
                        // local path is attached as well.
                        NursingCheckInModel model = new NursingCheckInModel();
                        List<String> urls = new ArrayList<>();
                        for (ImageModel m : photoUrls) {
                            if (!TextUtils.isEmpty(m.getUrl())) {
                                urls.add(m.getUrl());
                            }
                        }
                        model.setLocationImgArray(TextUtils.join(",", urls));
                        model.setDistrict(textContent);
                        model.setBusinessType("HEAN_SIGN");
                        model.setSignCurrent(true);
                        model.setCreateDate(TimeComponent.getInstance().getNowTime());
                        model.setCreateDateStr(DateUtils.formatCheckInTime(TimeComponent.getInstance().getNowTime()));
                        if (!photoUrls.isEmpty()) {
                            model.setLocalAlbumImg(photoUrls.get(0).getPath());
                        }
                        EventBus.getDefault().post(new NursingCheckInEvent(model));

                        bindingView.showSuccessToast("提交成功");
                        bindingView.hideLoading();
                        bindingView.finish();

                        // Requests a reload of the order's detail and record web pages so they
                        // pick up the new check-in.
                        EventBus.getDefault().post(new X5WebViewReloadEvent(H5Link.getNursingDetailUrl(orderId)));
                        EventBus.getDefault().post(new X5WebViewReloadEvent(H5Link.getNursingRecordUrl(orderId)));
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        bindingView.showErrorToast(message);
                        bindingView.hideLoading();
                    }
                });
            }
        });
    }

    /**
     * 上传单张图片
     */
    private Observable<String> upload(ImageModel model) {
        // A photo that already has a URL is passed through without a network call.
        if (!TextUtils.isEmpty(model.getUrl())) {
            return Observable.just(model.getUrl());
        }

        File file = new File(model.getPath());
        // A missing file becomes an error stream, which fails the whole merge in submit.
        if (file.exists()) {
            RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
            // The file name is encoded through NetUtils before it goes into the form part named
            // file.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", NetUtils.getValueEncoded(file.getName()), requestFile);
            return executeAndCheckAPI(getApi().uploadFormPic(part))
                    .flatMap(new Function<BaseDataResponse<UploadPicRes>, Observable<String>>() {
                        @Override
                        public Observable<String> apply(BaseDataResponse<UploadPicRes> resBaseResponse) {
                            // The thumbnail URL is taken as the photo's URL; an empty one is
                            // treated as an upload failure, and the model is updated only on
                            // success.
                            String url = resBaseResponse.getData().getThumbnail();
                            if (TextUtils.isEmpty(url)) {
                                return Observable.error(new Exception("图片路径为空"));
                            }
                            model.setUrl(url);
                            return Observable.just(url);
                        }
                    });
        } else {
            return Observable.error(new Exception("图片文件不存在"));
        }
    }

    @Bindable
    public boolean getOnTextRecognizing() {
        return onTextRecognizing;
    }

    public void setOnTextRecognizing(boolean onTextRecognizing) {
        this.onTextRecognizing = onTextRecognizing;
        notifyPropertyChanged(BR.onTextRecognizing);
    }
}
