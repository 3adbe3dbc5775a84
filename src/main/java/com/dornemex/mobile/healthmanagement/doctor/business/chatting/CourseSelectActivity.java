/*
 * Shows a two-tab chooser of voice and text courses, lets the user check items in both lists, and
 * returns the combined selection. onPageInit creates the presenter, requests the voice list, and
 * wires both lists' selection callbacks and the tab switch. The presenter answers through
 * refreshList and refreshSelect. A list is not fetched again once its data has arrived, which the
 * isTextListInit and isVoiceListInit flags track. The confirm button copies both selections into
 * selectCourses before navigating back.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.constant.ProductType;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingSelectResourcePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IChattingSelectResourceView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingResourceListView;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.AutoTabLayout.AutoTabLayout;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import java.util.ArrayList;
import java.util.List;

@Page(layoutRes = R.layout.activity_course_select)
public class CourseSelectActivity extends BaseMivoVanActivity implements IChattingSelectResourceView {

    /**
     * Output-only page parameter, filled just before returning so it carries the chosen courses
     * back to the caller.
     */
    @PageParam(input = false, output = true)
    ArrayList<ResourcesType> selectCourses = new ArrayList<>();

    @PageParam
    boolean enableRepect = false;

    @BindView(R.id.resource_select_btn)
    Button btn_ok;
    @BindView(R.id.resource_select_total)
    TextView tv_total;
    @BindView(R.id.resource_select_text)
    ChattingResourceListView list_text;
    @BindView(R.id.resource_select_voice)
    ChattingResourceListView list_voice;
    @BindView(R.id.resource_tab_layout)
    AutoTabLayout tabLayout;

    ChattingSelectResourcePresenter presenter;

    /**
     * These are set only when refreshList receives data of that type, so until then each switch to
     * the tab requests the list again.
     */
    boolean isTextListInit = false;
    boolean isVoiceListInit = false;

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

    @Override
    protected void onPageInit() {
        presenter = new ChattingSelectResourcePresenter(this, this);
        // Voice is fetched right away because tab 0 maps to the voice list, while the text list
        // waits until tab 1 is chosen.
        presenter.getServiceList(ProductType.VOICE);
        // Both listeners recount across both lists rather than adjusting by the changed item, so
        // the total is right whichever list changed; for example, 2 text items plus 1 voice item
        // gives 3.
        list_text.setOnSelectListener((item, checked) -> {
            refreshSelect(list_text.getSelected().size() + list_voice.getSelected().size());
        });
        list_voice.setOnSelectListener((item, checked) -> {
            refreshSelect(list_text.getSelected().size() + list_voice.getSelected().size());
        });
        tabLayout.initIndicator();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is voice and position 1 is text, and any other position is ignored.
                if (tab.getPosition() == 0) {
                    onClickVoiceList();
                } else if (tab.getPosition() == 1) {
                    onClickTextList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void refreshSelect(int selectCount) {
        // Zero selections disable the button and the total and show the default prompt; otherwise
        // the text carries the count, for example 3.
        btn_ok.setEnabled(selectCount != 0);
        tv_total.setEnabled(selectCount != 0);
        tv_total.setText(selectCount == 0 ? getString(R.string.chatting_resource_select) : "已选择" + selectCount + "个课程");
    }

    @Override
    public void refreshList(ProductType type, List<ResourcesType> courses) {
        if (type == ProductType.ARTICLE) {
            list_text.refreshList(courses);
            // Receiving data makes that list visible only while its tab is current.
            if (tabLayout.getSelectedTabPosition() == 1) {
                list_text.setVisibility(View.VISIBLE);
            }
            isTextListInit = true;
        } else if (type == ProductType.VOICE) {
            list_voice.refreshList(courses);
            // Voice is shown for any tab other than 1, which matches the voice list's place at tab
            // 0.
            if (tabLayout.getSelectedTabPosition() != 1) {
                list_voice.setVisibility(View.VISIBLE);
            }
            isVoiceListInit = true;
        }
    }

    @OnClick(R.id.resource_select_btn)
    public void returnChattingFragment() {
        // This list is built only to reject an empty selection with a toast, which leaves
        // selectCourses untouched.
        List<ResourcesType> allList = new ArrayList();
        allList.addAll(list_voice.getSelected().values());
        allList.addAll(list_text.getSelected().values());

        if (ListUtils.isEmpty(allList)) {
            showErrorToast("请选择课程");
            return;
        }

        // The list is cleared before refilling so a repeated confirm does not append duplicates.
        // Voice items come before text items.
        selectCourses.clear();
        selectCourses.addAll(list_voice.getSelected().values());
        selectCourses.addAll(list_text.getSelected().values());

        // Hands selectCourses back as the page's output parameter.
        PageNavigator.returnCourseSelectActivity(this, selectCourses);

    }

}
