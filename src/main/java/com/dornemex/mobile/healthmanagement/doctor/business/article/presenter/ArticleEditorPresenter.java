/*
 * Runs the article editor. Through the API it loads default info, categories, patient groups and
 * an online article; it also keeps a local draft in the database and submits articles. Submitting
 * starts in preImgForArtical, which parses the HTML body with Jsoup and uploads each img whose src
 * is non-empty and not already an http address. Those src attributes are rewritten in the parsed
 * document to the returned URLs, and the document is serialised back into longDescription before
 * commitArticle sends it. loadDefaultInfo can enter the same submit path after setting the default
 * cover on the request.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dornemex.mobile.greendao.ArticleTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.article.bean.ImageModel;
import com.dornemex.mobile.healthmanagement.doctor.business.article.iview.IArticleEditorView;
import com.dornemex.mobile.healthmanagement.model.request.article.ArticleSaveReq;
import com.dornemex.mobile.healthmanagement.model.request.voice.AddPicReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.base.BaseObjResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.product.ArticleInfo;
import com.dornemex.mobile.healthmanagement.model.response.product.ProductSaveRes;
import com.dornemex.mobile.healthmanagement.model.response.voice.ProductCategoryListRes;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoicePic;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ImgUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleEditorPresenter extends BasePresenter<IArticleEditorView> {
    /**
     * Default cover URL from the last successful loadDefaultInfo. It stays null until then.
     */
    private String defaultCoverImg;

    public ArticleEditorPresenter(IArticleEditorView iView, Context context) {
        super(iView, context);
    }

    /**
     * 加载默认信息
     *
     * @param articleSaveReq
     */
    public void loadDefaultInfo(final ArticleSaveReq articleSaveReq) {
        getView().showLoading();
        executeAPI(getApi().getAEDefaultInfo(), new BaseSubscriber<BaseObjResponse, IArticleEditorView>() {

            @Override
            protected void onSuccess(BaseObjResponse baseObjResponse) {
                // A missing field or a non-string value throws here. The catch hides loading and
                // shows an error, so nothing is submitted.
                try {
                    JsonObject asJsonObject = baseObjResponse.data;
                    defaultCoverImg = asJsonObject.get("defaultCoverImg").getAsString();
                    String abstract_desc = asJsonObject.get("description").getAsString();
                    getView().UpdateImgAbstract(defaultCoverImg, abstract_desc);
                    getView().hideLoading();
                    // With a request, the default cover replaces the request's cover and
                    // submission starts. With null, only the screen is updated.
                    if (articleSaveReq != null) {
                        articleSaveReq.productCoverImg = defaultCoverImg;
                        preImgForArtical(articleSaveReq);
                    }
                } catch (Exception e) {
                    getView().hideLoading();
                    getView().showErrorToast("获取默认信息失败");
                }
            }

            @Override
            protected void onFailure(int code, String desc) {
                getView().hideLoading();
                getView().showErrorToast(desc);
            }
        });
    }

    /**
     * Collects the non-empty img src values from the body. If there are any, handleImgSrc uploads
     * the local ones. Otherwise the body is only re-serialised by Jsoup and submitted, so the
     * saved body is Jsoup's full document output, not the original string.
     */
    public void preImgForArtical(final ArticleSaveReq articleSaveReq) {
        getView().showLoading();
        final Document doc = Jsoup.parse(articleSaveReq.longDescription);
        final Elements elements = doc.getElementsByTag("img");
        List<String> picPath = new ArrayList<>();
        for (Element e : elements) {
            String loc_path = e.attr("src");
            if (!StringUtils.isEmpty(loc_path)) {
                picPath.add(loc_path);
            }
        }

        if (picPath.size() > 0) {
            handleImgSrc(articleSaveReq, picPath, doc, elements);
        } else {
            articleSaveReq.longDescription = doc.html();
            commitArticle(articleSaveReq);
        }
    }

    /**
     * The elements belong to doc, so rewriting their src attributes changes the document that
     * onComplete serialises.
     */
    private void handleImgSrc(final ArticleSaveReq articleSaveReq, List<String> picPath,
                              final Document doc, final Elements elements) {
        // concat subscribes to each upload only after the previous one completes, so uploads run
        // one at a time in body order. An empty list completes immediately, which commits the body
        // unchanged.
        Observable.concat(getListUploadImgObs(picPath))
                .map(new Function<ImageModel, String>() {
                    @Override
                    public String apply(ImageModel model) throws Exception {
                        // Only the first img whose src still equals the local path is rewritten.
                        // If the same path appears twice, it is uploaded twice, and each result
                        // replaces the next element still pointing at that path.
                        for (Element everyImg : elements) {
                            if (everyImg.attr("src").equals(model.loc_path)) {
                                everyImg.attr("src", model.img_url);
                                break;
                            }
                        }
                        // The emitted value is ignored; downstream only completion or an error
                        // matters.
                        return "";
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addSubscribe(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failed upload ends the chain: the article is not submitted, loading
                        // is hidden and an error is shown.
                        getView().hideLoading();
                        getView().showErrorToast("图片上传失败");
                    }

                    @Override
                    public void onComplete() {
                        // This runs only after every upload has replaced its src, so the
                        // serialised body carries server URLs for all uploaded images.
                        articleSaveReq.longDescription = doc.html();
                        commitArticle(articleSaveReq);
                    }
                }));
    }

    //获取需要上传的图片列表的 Observable 列表
    private List<Observable<ImageModel>> getListUploadImgObs(List<String> picPath) {
        List<Observable<ImageModel>> observables = new ArrayList<>();
        for (String path : picPath) {
            //不存在已经是服务器地址
            if (!path.startsWith("http") && !path.startsWith("https")) {
                observables.add(uploadImg(path));
            }
        }
        return observables;
    }

    /**
     * Builds a cold Observable. On subscription it reads the local image as base64, wraps it in a
     * JSON upload request, posts it with the app token, and maps the reply to an ImageModel. The
     * reading and encoding run on a new thread, and nothing happens until something subscribes.
     */
    private Observable<ImageModel> uploadImg(final String imageUrl) {
        return Observable.fromCallable(new Callable<RequestBody>() {
            @Override
            public RequestBody call() throws Exception {
                String imgToBase64 = ImgUtils.imgToBase64(imageUrl, null, null);
                AddPicReq picBean = new AddPicReq();
                // Every upload carries this same business type, whether it is the cover or an
                // image inside the body.
                picBean.setBusinessType("COVER");
                // The base64 content is sent as a data URI that declares a JPEG MIME type.
                picBean.setImgFile("data:image/jpeg;base64," + imgToBase64);
                String jsonContent = new Gson().toJson(picBean);
                return RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonContent);
            }
        }).flatMap(new Function<RequestBody, Observable<ImageModel>>() {
            @Override
            public Observable<ImageModel> apply(RequestBody requestBody) throws Exception {
                return getApi().uploadProductPic(HealthMgmtApplication.getApp().getToken(), requestBody).map(new Function<BaseDataResponse<VoicePic>, ImageModel>() {
                    @Override
                    public ImageModel apply(BaseDataResponse<VoicePic> voicePicBaseDataResponse) throws Exception {
                        // The ImageModel keeps the local path as the key for matching img
                        // elements, with the thumbnail as the replacement URL. A null data object
                        // throws here, and the error reaches the subscriber's onError.
                        return new ImageModel(imageUrl, voicePicBaseDataResponse.getData().getThumbnail());
                    }
                });
            }
        }).subscribeOn(Schedulers.newThread());
    }

    /**
     * 提交文章
     */
    public void commitArticle(final ArticleSaveReq articleSaveReq) {
        // Success and failure both end in saveArticleRep, so the screen decides what happened from
        // the status code. On success, the code and description come from the response body.
        getView().showLoading();
        executeAPI(getApi().productSaveOrUpdate(NetUtils.generateRequestBody(articleSaveReq)),
                new BaseSubscriber<BaseDataResponse<ProductSaveRes>, IArticleEditorView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<ProductSaveRes> response) {
                        getView().hideLoading();
                        getView().saveArticleRep(response.getResultCode(), response.getResultDesc());
                    }

                    @Override
                    protected void onFailure(int code, String desc) {
                        getView().hideLoading();
                        getView().saveArticleRep(code, desc);
                    }
                });
    }

    /**
     * 修改封面图
     *
     * @param loc_path
     */
    public void changeOverImg(String loc_path) {
        // Uploads a single image and hands the resulting model to the screen. An upload error only
        // hides loading: there is no message and no cover change.
        getView().showLoading();
        uploadImg(loc_path).observeOn(AndroidSchedulers.mainThread())
                .subscribe(addSubscribe(new DisposableObserver<ImageModel>() {
                    @Override
                    public void onNext(ImageModel imageModel) {
                        getView().onChangeCoverImg(imageModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        getView().hideLoading();
                    }
                }));
    }

    /**
     * 加载在线草稿
     */
    public void loadOnlineDraft(String aid) {
        getView().showLoading();
        executeAPI(getApi().getProductInfoId(aid), new BaseSubscriber<BaseObjResponse, IArticleEditorView>() {
            @Override
            protected void onSuccess(BaseObjResponse baseObjResponse) {
                getView().hideLoading();
                // Parses data.articleInfo into ArticleInfo. If it is missing or malformed, the
                // exception is dropped and the screen gets no callback beyond hideLoading.
                try {
                    ArticleInfo res = (ArticleInfo) GsonUtils.json2b(baseObjResponse.data.getAsJsonObject("articleInfo").toString(), ArticleInfo.class);
                    getView().onlineArticleInfoResponse(res);
                } catch (Exception e) {
                }
            }

            @Override
            protected void onFailure(int code, String desc) {
                getView().hideLoading();
            }
        });
    }

    /**
     * 从本地加载草稿
     */
    public void loadDraft() {
        // Queries the local database on the calling thread. With no stored draft, the screen is
        // left untouched.
        ArticleTable draft = new DaoUtils().getArticleDao().queryDraft();
        if (draft != null) {
            getView().refreshByDraft(draft);
        }
    }

    /**
     * 删除草稿
     */
    public void deleteDraft() {
        new DaoUtils().getArticleDao().deleteArticle();
    }


    /**
     * 保存草稿到数据库
     *
     * @param article
     */
    public void saveDraft(ArticleTable article) {
        new DaoUtils().getArticleDao().saveArticle(article);
    }

    /**
     * 获取患者分组列表
     */
    public void initPatientList() {
        getView().showLoading();
        executeAPI(getApi().getPatientGroupList(),
                new BaseSubscriber<BaseObjResponse, IArticleEditorView>() {
                    @Override
                    protected void onSuccess(BaseObjResponse baseObjResponse) {
                        getView().hideLoading();
                        // A response delivered to onSuccess can still carry a non-success result
                        // code. In that case its description is shown instead of the list.
                        if (baseObjResponse.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                            try {
                                // Parses data.labelInfoDtos. The view receives the list even when
                                // it is empty, and an empty list is then followed by a notice.
                                List<PatientGroupModel> dates = GsonUtils.getGsonList(baseObjResponse.data.get("labelInfoDtos").toString(), PatientGroupModel.class);
                                getView().responsePatientList(dates);
                                if (ListUtils.isEmpty(dates)) {
                                    getView().showToast("暂无用户分组");
                                }
                            } catch (Exception e) {
                                getView().showErrorToast("获取分组失败");
                            }
                        } else {
                            getView().showErrorToast(baseObjResponse.getResultDesc());
                        }
                    }

                    @Override
                    protected void onFailure(int code, String desc) {
                        getView().hideLoading();
                        getView().showErrorToast(desc);
                    }
                });
    }

    /**
     * 获取类别
     */
    public void initCategoryList() {
        getView().showLoading();
        executeAPI(getApi().listProductCategory(),
                new BaseSubscriber<BaseDataResponse<ProductCategoryListRes>, IArticleEditorView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<ProductCategoryListRes> baseObjResponse) {
                        getView().hideLoading();
                        // Null data produces no callback and no message. An empty category list
                        // shows a notice, and showCategoryList is not called.
                        if (baseObjResponse.getData() != null) {
                            if (ListUtils.isEmpty(baseObjResponse.getData().getProductCategorys())) {
                                getView().showToast("暂无类别");
                            } else {
                                getView().showCategoryList(baseObjResponse.getData().getProductCategorys());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(int code, String desc) {
                        getView().hideLoading();
                        getView().showErrorToast(desc);
                    }
                });
    }

}
