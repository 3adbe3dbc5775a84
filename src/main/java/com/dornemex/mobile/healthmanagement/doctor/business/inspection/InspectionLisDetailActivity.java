/*
 * Shows one inspection item passed in through the intent and lets the user pick a specimen and an
 * exam method in bottom popups. The result goes out through EventBus, and then the screen
 * finishes. getBundleExtras fills lisModel, user_mode and bundle_from. initViewsAndEvents then
 * builds the presenter, hands it to both popups and requests the item's detail. When the detail
 * arrives, getLisDatasSuccess copies it into lisModel, reconciles the presenter's selected item
 * and decides which rows are visible. Popup completion goes back through initUIView, and the
 * collect result goes through initCollectStatus.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter.InspectionLisDetailPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionLisDetailView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionLisExamPopwinView;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.widget.InspectionLisPopwinView;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionCollectEvent;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionDeleteEvent;
import com.dornemex.mobile.healthmanagement.eventbus.InspectionSaveEvent;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionLisModel;
import com.dornemex.mobile.healthmanagement.model.response.inspection.GetLisDetailRes;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.AmountTextView.AmountTextView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;

import org.greenrobot.eventbus.EventBus;

public class InspectionLisDetailActivity extends BaseBackToolBarActivity implements IInspectionLisDetailView {

    @BindView(R.id.tvw_lis_name)
    TextView tvw_lis_name;
    @BindView(R.id.tvw_price)
    AmountTextView tvw_price;
    @BindView(R.id.tvw_select_name)
    TextView tvw_select_name;
    @BindView(R.id.inspection_project_collect)
    LinearLayout inspection_project_collect;
    @BindView(R.id.inspection_project_delete)
    TextView inspection_project_delete;
    @BindView(R.id.inspection_project_save)
    TextView inspection_project_save;
    @BindView(R.id.view_item_line)
    View view_item_line;
    @BindView(R.id.llt_lis_items)
    View llt_lis_items;
    @BindView(R.id.tvw_collect)
    TextView tvw_collect;
    @BindView(R.id.icon_collect)
    IconFontTextView icon_collect;
    @BindView(R.id.edit_tips)
    EditText edit_tips;
    @BindView(R.id.tvw_select_exam_name)
    TextView tvw_select_exam_name;
    @BindView(R.id.llt_lis_exam_methods)
    View llt_lis_exam_methods;
    @BindView(R.id.view_line_exam)
    View view_line_exam;


    /**
     * The item on screen, read from the "bundle_inspection" extra. It is changed in place by the
     * response, the popup selection and save, and it is carried by every event this screen posts.
     */
    private InspectionLisModel lisModel;
    /**
     * Origin tag sent back in the save and delete events; a missing or empty extra becomes "".
     */
    private String bundle_from;
    /**
     * "edit" means an existing entry is being changed. Any other value, null included, takes the
     * adding path.
     */
    private String user_mode;

    /**
     * Both popups are built once per screen. darkPopup wraps whichever one is showing and is
     * replaced on each show.
     */
    private InspectionLisPopwinView selectView;
    private InspectionLisExamPopwinView selectExamView;
    private DarkPopup darkPopup;

    private InspectionLisDetailPresenter mPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_inspection_lis_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "项目详情";
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // lisModel must be present, because initViewsAndEvents dereferences it without a null
        // check.
        lisModel = (InspectionLisModel) extras.get("bundle_inspection");
        bundle_from = extras.getString("bundle_from");
        user_mode = extras.getString("bundle_operator");
        if (StringUtils.isEmpty(bundle_from)) {
            bundle_from = "";
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // Both popups share this presenter, so a choice made in either one is read back later
        // through getSelect_data.
        mPresenter = new InspectionLisDetailPresenter(this, this);

        selectView = new InspectionLisPopwinView(this);
        selectExamView = new InspectionLisExamPopwinView(this);

        selectView.setListener(lisSelectListener);
        selectView.setmPresenter(mPresenter);
        selectExamView.setListener(lisExamSelectListener);
        selectExamView.setmPresenter(mPresenter);

        mPresenter.setUser_mode(user_mode);

        //初始化页面信息
        tvw_lis_name.setText(lisModel.getName());
        tvw_price.setText(lisModel.getPriceTotal() + "");

        // Edit mode seeds the presenter's selection with the stored item, shows delete and
        // restores the saved tip. Add mode takes its tip from the response instead.
        if ("edit".equals(user_mode)) {//编辑

            mPresenter.setSelect_data(lisModel.getLisItem());

            inspection_project_delete.setVisibility(View.VISIBLE);
            inspection_project_save.setText("确认修改");
            edit_tips.setText(lisModel.getTip());
        }
        //获取弹框数据
        mPresenter.getLisListData(lisModel.getInspectionId(), lisModel.getDetailType() == null ? "" : lisModel.getDetailType());
        
    }

    @OnClick(R.id.llt_lis_items)
    protected void llt_lis_items_onClick(){
        selectView.initData();
        showPopupWindow(selectView);
    }

    @OnClick(R.id.llt_lis_exam_methods)
    protected void llt_lis_exam_methods_onClick(){
        selectExamView.initData();
        showPopupWindow(selectExamView);
    }

    @OnClick(R.id.inspection_project_collect)
    protected void inspection_project_collect_onClick(){
        // The status sent is the wanted new state. If the label reads "收藏", status is 1; if it
        // reads "已收藏", status is 0. The label only changes after setCollectSuccess.
        int status = 0;
        if(!"已收藏".equals(tvw_collect.getText().toString())){
            status = 1;
        }
        mPresenter.setCollect(lisModel.getInspectionId(), lisModel.getName(), "LIS_TYPE", status, lisModel.getDetailType());
    }

    @OnClick(R.id.inspection_project_delete)
    protected void inspection_project_delete_onClick(){
        // Delete makes no request here. It posts the item and its origin for listeners to act on,
        // then closes the screen.
        InspectionDeleteEvent deleteEvent = new InspectionDeleteEvent(lisModel, bundle_from);
        EventBus.getDefault().post(deleteEvent);
        finish();
    }

    @OnClick(R.id.inspection_project_save)
    protected void inspection_project_save_onClick(){
        // The typed tip is copied into lisModel before posting, so the save event carries it.
        lisModel.setTip(edit_tips.getText().toString());

        InspectionSaveEvent evet = new InspectionSaveEvent(lisModel, bundle_from);
        EventBus.getDefault().post(evet);
        finish();

    }

    /**
     * Only one popup is on screen at a time: any one still showing is dismissed, and a new
     * DarkPopup wraps the new content.
     */
    private void showPopupWindow(View selectContent) {
        //先隐藏掉之前的
        if (darkPopup != null && darkPopup.isShowing()) {
            darkPopup.dismiss();
        }
        //创建一个PopupWindow的布局
        darkPopup = new DarkPopup(selectContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        darkPopup.setFocusable(true);
        darkPopup.setBackgroundDrawable(new BitmapDrawable());
        darkPopup.setAnimationStyle(R.style.popwindow_anim_style);//设置动画
        darkPopup.setDarkStyle(-1);
        // ARGB colour: black with alpha 0x80, about half opacity.
        darkPopup.setDarkColor(Color.parseColor("#80000000"));
        darkPopup.resetDarkPosition();
        darkPopup.setDarkStyle(-1);
        darkPopup.resetDarkPosition();
        darkPopup.darkFillScreen();
        //显示的view
        darkPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


    }

    /**
     * Nulling darkPopup after dismissing it means a later showPopupWindow skips its own dismiss
     * step.
     */
    private void dimissPopwin(){
        if(darkPopup != null){
            darkPopup.dismiss();
            darkPopup = null;
        }
    }

    /**
     * Cancel only closes the popup. Complete first refreshes the screen from the presenter's
     * selection, then closes it; the exam listener below does the same.
     */
    private InspectionLisPopwinView.InspectionLisSelectListener lisSelectListener = new InspectionLisPopwinView.InspectionLisSelectListener() {

        @Override
        public void onCancel() {
            dimissPopwin();
        }

        @Override
        public void onComplete() {
            initUIView();
            dimissPopwin();
        }
    };

    private InspectionLisExamPopwinView.InspectionLisSelectListener lisExamSelectListener = new InspectionLisExamPopwinView.InspectionLisSelectListener() {
        @Override
        public void onCancel() {
            dimissPopwin();
        }

        @Override
        public void onComplete() {
            initUIView();
            dimissPopwin();
        }
    };

    /**
     * Save stays disabled and grey until the presenter holds a selection. When it does, the
     * selection's sample name and exam method are shown and copied into lisModel, and save is
     * enabled.
     */
    private void initUIView(){
        inspection_project_save.setEnabled(false);
        inspection_project_save.setBackgroundResource(R.color.cl_dedede);
        if(mPresenter.getSelect_data() != null){//被选择的
            InspectionLisModel selectModel = mPresenter.getSelect_data();
            // Null or empty names are shown as empty text.
            tvw_select_name.setText(StringUtils.isEmpty(selectModel.getLisSampleName()) ? "" : selectModel.getLisSampleName());
            tvw_select_exam_name.setText(StringUtils.isEmpty(selectModel.getDefaultExamMethod()) ? "" : selectModel.getDefaultExamMethod());

            lisModel.setLisItem(selectModel);
            lisModel.setDefaultExamMethodId(selectModel.getDefaultExamMethodId());
            lisModel.setDefaultExamMethod(selectModel.getDefaultExamMethod());

            inspection_project_save.setEnabled(true);
            inspection_project_save.setBackgroundResource(R.drawable.ripple_selector_primary);
        }
        // The price is redisplayed from lisModel after lisModel has been updated above.
        initAmount();

    }

    /**
     * Status 1 means collected. Any other value shows the uncollected label and icon, and the
     * label text is what the collect click reads to choose the next status.
     */
    private void initCollectStatus(int collectStatus) {
        String collect_text = "收藏";
        String icon_collect_text = getResources().getString(R.string.icon_add_follow);
        if (collectStatus == 1) {//已收藏
            collect_text = "已收藏";
            icon_collect_text = getResources().getString(R.string.icon_already_follow);
        }
        tvw_collect.setText(collect_text);
        icon_collect.setText(icon_collect_text);
    }

    private void initAmount() {
        tvw_price.setText(lisModel.getPriceTotal() + "");
    }

    /**
     * A null stored item leaves the presenter's selection as it is.
     */
    private void matchLinkMap() {
        if(lisModel.getLisItem() != null){
            mPresenter.setSelect_data(lisModel.getLisItem());
        }
    }

    @Override
    public void getLisDatasSuccess(GetLisDetailRes res) {
        // Response fields overwrite the passed-in model, tip included. In edit mode the tip box
        // still shows the text set at startup.
        lisModel.setStatus(res.getStatus());
        lisModel.setInspectionPrice(res.getInspectionPrice());
        lisModel.setTip(res.getTip());
        lisModel.setExecuteDeptId(res.getExecuteDeptId());
        lisModel.setExecuteDept(res.getExecuteDept());
        lisModel.setExecuteSite(res.getExecuteSite());

        lisModel.setExamMethodXmlInfo(res.getExamMethodXmlInfo());


        // When adding, the exam method from the presenter's selection is copied into lisModel.
        // When editing, the method stored on lisModel is pushed into the selection, so the
        // existing choice is kept.
        if(!"edit".equals(user_mode)){//新增
            edit_tips.setText(StringUtils.isEmpty(res.getTip()) ? "" : res.getTip());

            if(mPresenter.getSelect_data() != null){//被选择的

                lisModel.setDefaultExamMethodId(mPresenter.getSelect_data().getDefaultExamMethodId());
                lisModel.setDefaultExamMethod(mPresenter.getSelect_data().getDefaultExamMethod());
            }
        } else {//编辑---和新增差异
            if(mPresenter.getSelect_data() != null){//被选择的
                mPresenter.getSelect_data().setDefaultExamMethod(lisModel.getDefaultExamMethod());
                mPresenter.getSelect_data().setDefaultExamMethodId(lisModel.getDefaultExamMethodId());
            }
        }

        // This runs after the reconcile above so the labels show the final exam method. The
        // collect state comes from the response status.
        initUIView();
        initCollectStatus(lisModel.getStatus());


        // Both exam rows start hidden. With two specimen entries and a selection whose default
        // method is non-empty, both item and exam rows show. With no specimen entries, both item
        // rows hide and the exam rows stay hidden.
        llt_lis_exam_methods.setVisibility(View.GONE);
        view_line_exam.setVisibility(View.GONE);
        //解析数据
        if(mPresenter.getSpecimen_data() == null || mPresenter.getSpecimen_data().size() <= 0){
            llt_lis_items.setVisibility(View.GONE);
            view_item_line.setVisibility(View.GONE);

            // With no specimen to choose, nothing blocks saving, so this undoes the disabled state
            // that initUIView set.
            inspection_project_save.setEnabled(true);
            inspection_project_save.setBackgroundResource(R.drawable.ripple_selector_primary);
        } else {
            llt_lis_items.setVisibility(View.VISIBLE);
            view_item_line.setVisibility(View.VISIBLE);

            InspectionLisModel analyze_data = mPresenter.getSelect_data();
            if(analyze_data != null && !StringUtils.isEmpty(analyze_data.getDefaultExamMethod())){
                llt_lis_exam_methods.setVisibility(View.VISIBLE);
                view_line_exam.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setCollectSuccess(int status) {
        // The label and icon change only after the presenter reports success. Then the item is
        // posted so listeners learn of the change.
        initCollectStatus(status);
        //发送事件
        InspectionCollectEvent collectEvent = new InspectionCollectEvent(lisModel);
        EventBus.getDefault().post(collectEvent);
    }
}
