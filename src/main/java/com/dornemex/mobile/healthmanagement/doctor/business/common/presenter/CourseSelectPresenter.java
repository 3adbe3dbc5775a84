/*
 * Drives a course picker screen: it fetches resources for a product type and hands them to the
 * view, and it holds the repeat setting. The user's picks live in two insertion-ordered maps keyed
 * by product id, one for voice and one for everything else. Each tap toggles a pick, and the view
 * is then told which tab to redraw. getSelectCourse flattens both maps, while setHasSelectCourese
 * seeds them from earlier picks and chooses the starting tab.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common.presenter;

import android.content.Context;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.doctor.business.common.view.ICourseSelectView;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.model.response.message.getMyResources.GetMyResourcesRes;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CourseSelectPresenter extends BasePresenter<ICourseSelectView> {
    private RepeatValueModel repeatValue;
    /**
     * Keyed by product id, so one product can be picked at most once, and the iteration order is
     * the order of the first pick.
     */
    private LinkedHashMap<String, ResourcesType> articalCourese = new LinkedHashMap<>();
    private LinkedHashMap<String, ResourcesType> voiceCourese = new LinkedHashMap<>();

    public CourseSelectPresenter(ICourseSelectView view, Context context) {
        super(view, context);
    }

    /**
     * Shows loading, then on success logs the response as JSON and passes its doctor-recommended
     * resources to the view under the same productType; loading is hidden on both success and
     * failure.
     */
    public void getServiceList(ProductType productType) {
        getView().showLoading();
        executeAPI(getApi().getMyResources(productType.value),
                new BaseSubscriber<BaseDataResponse<GetMyResourcesRes>, ICourseSelectView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<GetMyResourcesRes> response) {
                        XLog.json(new Gson().toJson(response));
                        GetMyResourcesRes responses = response.getData();
                        CourseSelectPresenter.this.getView().refreshList(productType, responses.getDoctorRecommendResources());
                        CourseSelectPresenter.this.getView().hideLoading();
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        CourseSelectPresenter.this.getView().hideLoading();
                    }
                });
    }

    public void setRepeatValue(RepeatValueModel repeatValue) {
        this.repeatValue = repeatValue;
        getView().refreshRepeatValue(repeatValue);
    }

    public void onClickRepeat() {
        // The current model is handed to the settings page, and the callback replaces the held
        // model with the returned one and redraws it; the lambda parameter shadows the field, so
        // the field is written through this.
        PageNavigator.readyGoRepeatSettingActivity(context, repeatValue, repeatValue -> {
            this.repeatValue = repeatValue;
            getView().refreshRepeatValue(this.repeatValue);
        });
    }

    public RepeatValueModel getRepeatValueModel() {
        return repeatValue;
    }

    /**
     * A product id already in its map is removed, otherwise it is added. Only a VOICE match goes
     * to voiceCourese; every other match result goes to articalCourese.
     */
    public void refreshSelect(ResourcesType resourcesType) {
        ProductType productType = ProductType.match(resourcesType.getProductType());
        if (productType == ProductType.VOICE) {
            if (voiceCourese.containsKey(resourcesType.getProductId())) {
                voiceCourese.remove(resourcesType.getProductId());
            } else {
                voiceCourese.put(resourcesType.getProductId(), resourcesType);
            }
        } else {
            if (articalCourese.containsKey(resourcesType.getProductId())) {
                articalCourese.remove(resourcesType.getProductId());
            } else {
                articalCourese.put(resourcesType.getProductId(), resourcesType);
            }
        }
        getView().refreshSelect(productType);
    }

    public LinkedHashMap<String, ResourcesType> getArticalCourese() {
        return articalCourese;
    }

    public LinkedHashMap<String, ResourcesType> getVoiceCourese() {
        return voiceCourese;
    }

    /**
     * Builds a new list on each call, so changing it leaves the maps untouched; article picks come
     * first, then voice picks, each in first-pick order.
     */
    public ArrayList<ResourcesType> getSelectCourse() {
        ArrayList<ResourcesType> list = new ArrayList<>();
        list.addAll(articalCourese.values());
        list.addAll(voiceCourese.values());
        return list;
    }

    /**
     * Adds to the current picks without clearing them; a repeated product id replaces the earlier
     * entry. Any type string other than exactly ARTICLE goes to the voice map.
     */
    public void setHasSelectCourese(ArrayList<ResourcesType> courses) {
        if (ListUtils.isNotEmpty(courses)) {
            for (ResourcesType course : courses) {
                if ("ARTICLE".equals(course.getProductType())) {
                    articalCourese.put(course.getProductId(), course);
                } else {
                    voiceCourese.put(course.getProductId(), course);
                }
            }
            getView().refreshSelect(ProductType.ARTICLE);
            getView().refreshSelect(ProductType.VOICE);
            // Opens on the voice tab only when every seeded course was voice; for example 0
            // articles and 2 voice gives VOICE, while 1 article and 2 voice gives ARTICLE.
            if (articalCourese.size() == 0 && voiceCourese.size() != 0) {
                getView().changeTab(ProductType.VOICE);
            } else {
                getView().changeTab(ProductType.ARTICLE);
            }
        } else {
            getView().changeTab(ProductType.ARTICLE);
        }
    }

}
