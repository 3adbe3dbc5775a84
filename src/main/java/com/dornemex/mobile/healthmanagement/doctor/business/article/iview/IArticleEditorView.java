/*
 * Declares the callbacks ArticleEditorPresenter uses to send results to the article editor screen.
 * They sit on top of the loading and toast methods this interface inherits from ILoadDataView.
 * Results reach these callbacks from network calls, and a draft reaches it from a local database
 * query.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article.iview;

import com.dornemex.mobile.greendao.ArticleTable;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.doctor.business.article.bean.ImageModel;
import com.dornemex.mobile.healthmanagement.model.dto.ProductCategory;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.product.ArticleInfo;

import java.util.List;

public interface IArticleEditorView extends ILoadDataView {
    /**
     * Receives the default cover image URL and the default abstract text, both read from
     * loadDefaultInfo's response.
     */
    void UpdateImgAbstract(String url, String text);

    /**
     * Receives the uploaded cover image, holding both the local path and the thumbnail URL the
     * server returned.
     */
    void onChangeCoverImg(ImageModel imageModel);

    /**
     * 保存文章响应
     * @param status
     * @param desc
     */
    void saveArticleRep(int status, String desc);

    /**
     * 显示分组用户列表
     * @param dates
     */
    void responsePatientList(List<PatientGroupModel> dates);

    /**
     * 显示类别列表
     * @param dates
     */
    void showCategoryList(List<ProductCategory> dates);

    /**
     * Receives the article parsed in loadOnlineDraft. It is not called if parsing throws.
     */
    void onlineArticleInfoResponse(ArticleInfo res);

    /**
     * 刷新页面数据
     * @param draft
     */
    void refreshByDraft(ArticleTable draft);
}
