/*
 * Page for choosing courses from two lists, articles and voice, switched by two tabs, plus an
 * optional repeat setting. Launch extras supply the preselected courses, the repeat value and
 * whether the repeat button is shown. The presenter owns the selection and calls back into
 * refreshSelect, refreshList, refreshRepeatValue and changeTab. Each list is fetched the first
 * time its tab is shown, and fetched again on later visits until data has arrived. Confirming
 * returns the presenter's current selection and repeat value through PageNavigator.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.doctor.business.common.presenter.CourseSelectPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.common.view.ICourseSelectView;
import com.dornemex.mobile.healthmanagement.doctor.business.common.widget.CourseSelectListView;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.widget.AutoTabLayout.AutoTabLayout;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源、课程选择
 */
@Page(layoutRes = R.layout.activity_course_select)
public class CourseSelectActivity extends BaseMivoVanActivity implements ICourseSelectView {

    /**
     * These are read from the launching Intent and declared for return as well. What
     * returnChattingFragment sends back comes from the presenter, not from this field.
     */
    @PageParam(input = true, output = true)
    ArrayList<ResourcesType> selectCourses = new ArrayList<>();

    @PageParam(input = true, output = true)
    RepeatValueModel repeatValue;

    /**
     * This decides only whether the repeat button is visible.
     */
    @PageParam
    boolean enableRepect = false;

    @BindView(R.id.resource_select_text)
    CourseSelectListView list_text;
    @BindView(R.id.resource_select_voice)
    CourseSelectListView list_voice;

    @BindView(R.id.resource_select_total)
    TextView tv_total;
    @BindView(R.id.resource_select_btn)
    Button btn_ok;
    @BindView(R.id.resource_select_repeat_btn)
    View btnRepeat;

    @BindView(R.id.resource_select_repeat_text)
    TextView tvRepeat;

    CourseSelectPresenter presenter;

    /**
     * These become true only in refreshList, so switching to a tab whose data has not yet arrived
     * requests it again.
     */
    boolean isTextListInit = false;
    boolean isVoiceListInit = false;

    @BindView(R.id.resource_tab_layout)
    AutoTabLayout tabLayout;

    @OnClick(R.id.resource_select_repeat_btn)
    void onClickRepeat() {
        presenter.onClickRepeat();
    }

    /**
     * This is shown for tab position 0 or for an ARTICLE changeTab call.
     */
    void onClickTextList() {
        list_voice.setVisibility(View.GONE);
        list_text.setVisibility(View.VISIBLE);

        if (!isTextListInit) {
            presenter.getServiceList(ProductType.ARTICLE);
        }
    }

    void onClickVoiceList() {
        list_voice.setVisibility(View.VISIBLE);
        list_text.setVisibility(View.GONE);

        if (!isVoiceListInit) {
            presenter.getServiceList(ProductType.VOICE);
        }
    }

    @OnClick(R.id.resource_select_btn)
    public void returnChattingFragment() {
        // The presenter's current selection and repeat value are what get returned.
        PageNavigator.returnCourseSelectActivity(this, presenter.getSelectCourse(), presenter.getRepeatValueModel());
    }

    @Override
    protected void onPageInit() {
        // 创建presenter
        presenter = new CourseSelectPresenter(this, this);
        // The presenter must exist before the listeners below, because they all forward to it.
        presenter.setRepeatValue(repeatValue);

        btnRepeat.setVisibility(enableRepect ? View.VISIBLE : View.GONE);

        // Both lists report selections to the same presenter, which answers through refreshSelect
        // with the affected type.
        list_text.setOnSelectListener(type -> presenter.refreshSelect(type));
        list_voice.setOnSelectListener(type -> presenter.refreshSelect(type));

        tabLayout.initIndicator();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 0 and 1 are handled. Any other tab is ignored.
                if (tab.getPosition() == 0) {
                    onClickTextList();
                } else if (tab.getPosition() == 1) {
                    onClickVoiceList();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        // 初始化选中列表
        presenter.setHasSelectCourese(selectCourses);
    }

    @Override
    public void refreshSelect(ProductType type) {
        // Any type other than ARTICLE refreshes the voice list.
        if (type == ProductType.ARTICLE) {
            list_text.setSelect(presenter.getArticalCourese());
        } else {
            list_voice.setSelect(presenter.getVoiceCourese());
        }

        int size = presenter.getSelectCourse().size();
        // With nothing selected, the confirm button and the total are disabled and the total shows
        // the default prompt. With 3 selected, both are enabled and the text embeds 3.
        btn_ok.setEnabled(size == 0 ? false : true);
        tv_total.setEnabled(size == 0 ? false : true);
        tv_total.setText(size == 0 ? getString(R.string.chatting_resource_select) : "已选择" + size + "个课程");
    }

    @Override
    public void refreshList(ProductType type, List<ResourcesType> list) {
        if (type == ProductType.ARTICLE) {
            list_text.refreshList(list);
            isTextListInit = true;
        } else if (type == ProductType.VOICE) {
            list_voice.refreshList(list);
            isVoiceListInit = true;
        }
    }

    @Override
    public void refreshRepeatValue(RepeatValueModel value) {
        // A null model or a model without a value clears the label.
        if (value == null || value.getValue() == null) {
            tvRepeat.setText("");
        } else {
            tvRepeat.setText(value.getValue().getText());
        }
    }

    @Override
    public void changeTab(ProductType type) {
        // 切换tab
        if (type == ProductType.ARTICLE) {
            onClickTextList();
        } else {
            onClickVoiceList();
        }
    }
}
