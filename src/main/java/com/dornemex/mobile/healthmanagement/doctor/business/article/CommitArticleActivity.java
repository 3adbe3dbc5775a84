/*
 * Drives the second step of article editing: it shows a preview of title, summary and cover, and
 * gathers the reward, patient group and category choices, then sends the article as a draft or for
 * publishing. On start it asks ArticleEditorPresenter to load the stored draft and default info.
 * The presenter answers through the IArticleEditorView callbacks: refreshByDraft supplies the
 * article record, and UpdateImgAbstract and onChangeCoverImg supply the cover image URL. Patient
 * groups and categories arrive as lists that open selection popups. Submission builds an
 * ArticleSaveReq from the fields and the stored draft, and a successful save deletes the draft and
 * closes the screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.greendao.ArticleTable;
import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoCallBack;
import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoComponent;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.article.bean.Clickable;
import com.dornemex.mobile.healthmanagement.doctor.business.article.bean.ImageModel;
import com.dornemex.mobile.healthmanagement.doctor.business.article.iview.IArticleEditorView;
import com.dornemex.mobile.healthmanagement.doctor.business.article.presenter.ArticleEditorPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.article.widget.ChoiceItemView;
import com.dornemex.mobile.healthmanagement.doctor.business.article.widget.PatientGroupPopwin;
import com.dornemex.mobile.healthmanagement.eventbus.ArticleSaveEvent;
import com.dornemex.mobile.healthmanagement.model.dto.ProductCategory;
import com.dornemex.mobile.healthmanagement.model.request.article.ArticleSaveReq;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.product.ArticleInfo;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.PopupContentView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class CommitArticleActivity extends BaseBackToolBarActivity implements IArticleEditorView {

    @BindView(R.id.tvw_doctor_name)
    TextView tvw_title;
    @BindView(R.id.tvw_content)
    TextView tvw_content;
    @BindView(R.id.tvw_type)
    TextView tvw_type;
    @BindView(R.id.edt_article_title)
    TextView edt_article_title;
    @BindView(R.id.edt_abs)
    EditText edt_abs;
    @BindView(R.id.ivw_img)
    ImageView ivw_img;
    @BindView(R.id.ivw_article)
    ImageView ivw_article;
    @BindView(R.id.cbx_reward)
    CheckBox cbx_reward;
    @BindView(R.id.cbx_confirm)
    CheckBox cbx_confirm;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tvw_agreement)
    TextView tvw_agreement;
    @BindView(R.id.con_group)
    ChoiceItemView choiceItemView;
    @BindView(R.id.con_category)
    ChoiceItemView choiceItemCategoryView;

    /**
     * Set only by refreshByDraft with a non-null draft; until then submitData returns without
     * sending, and it supplies the product id and the long body text.
     */
    private ArticleTable articleTable;
    /**
     * Cover image URL placed in the request. It comes from UpdateImgAbstract or from an uploaded
     * cover's img_url, never from the local path shown in the preview.
     */
    private String article_img;
    private String default_abs = "为了您的健康，您的医生给您发送了一个课程，请仔细阅读，有问题请联系医生";

    private ArticleEditorPresenter mPresenter;
    /**
     * Stays null until the first non-empty patient group list arrives; while null, no group ids
     * are put into the request.
     */
    PatientGroupPopwin listView;
    // 已加载的类目列表
    List<ProductCategory> productCategorys = new ArrayList<>();

    // 弹框选中的类目
    Map<String, ProductCategory> selectCategorys = new HashMap<>();

    @Override
    protected void initViewsAndEvents() {
        // The presenter is created before any other step, since loadDraft and loadDefaultInfo
        // below and every click handler go through it.
        mPresenter = new ArticleEditorPresenter(this, this);
        edt_article_title.addTextChangedListener(edt_article_title_watcher);
        edt_abs.addTextChangedListener(edt_abs_watcher);
        tvw_type.setText("健康课程");
        tvw_content.setText(default_abs);
        initTvw_agreement();
        // Both loads are started here; their results come back asynchronously through
        // refreshByDraft and UpdateImgAbstract.
        mPresenter.loadDraft();
        mPresenter.loadDefaultInfo(null);
    }

    private void initTvw_agreement() {
        SpannableString spanString = new SpannableString("我已阅读并同意《专属医生知识发布协议》");
        Clickable clickable = new Clickable(tvw_agreement_onClick);
        // Offset 7 is where the bracketed agreement name starts, so only that part of the sentence
        // is clickable; LinkMovementMethod is what lets the span receive taps.
        spanString.setSpan(clickable, 7, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvw_agreement.setText(spanString);
        tvw_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.ivw_article)
    public void changeCoverImg() {
        //首图修改
        new PhotoComponent.Builder(this)
                .showCamera(true)
                .setCrop(true)
                .selectMode(0)
                .setPhotoCallBack(new PhotoCallBack() {
                    @Override
                    public void callBack(List<String> paths) {
                        // Only the first picked path is used, and an empty or null result leaves
                        // the current cover unchanged.
                        if (paths != null && paths.size() > 0) {
                            mPresenter.changeOverImg(paths.get(0));
                        }
                    }
                })
                .create().open();
    }

    @OnClick(R.id.tvw_save_draft)
    public void tvw_save_draft_onClick() {
        // 保存草稿
        submitData(-1);
    }

    @OnClick(R.id.con_group)
    public void con_group_onClick() {
        // The patient list is fetched again if no popup exists or it has no data; otherwise the
        // existing popup is reshown and keeps its earlier selection.
        if (listView == null || ListUtils.isEmpty(listView.getData())) {
            mPresenter.initPatientList();
        } else {
            listView.showPopupWindow();
        }
    }

    /**
     * 类目的选择
     */
    @OnClick(R.id.con_category)
    public void con_category_onClick() {
        mPresenter.initCategoryList();
    }

    @OnClick(R.id.btn_submit)
    public void btn_submit_onClick() {
        // 发布
        submitData(2);
    }

    /**
     * Status -1 saves a draft and 2 publishes. Both require a loaded draft, a non-empty title and
     * the agreement box to be checked, but only publishing asks for confirmation first.
     */
    private void submitData(final int status) {
        final String title = edt_article_title.getText().toString();
        final String abs = edt_abs.getText().toString();
        // This check comes before any toast, so a tap made before the draft has loaded does
        // nothing and shows no message.
        if (articleTable == null) {
            return;
        }
        final String productId = articleTable.getProductId();
        final String longDescription = articleTable.getLongDescription();
        if (StringUtils.isEmpty(title)) {
            showToast("请输入标题");
            return;
        }
        // 判断是否点中了同意协议
        if (!cbx_confirm.isChecked()) {
            showToast("请同意《专属医生知识发布协议》");
            return;
        }
        // 处理草稿的情况，直接拿着数据往下走
        if (status == -1) {
            commitData(title, abs, productId, longDescription, status);
            return;
        }
        // Values are captured before the dialog opens, so edits made while it is showing are not
        // sent. Only confirm commits.
        DialogUtil.showConfirmTips(this, "发布后将提交审核，确认发布吗？", (dialog, which) -> {
            // Any other button closes the dialog without sending.
            if (which == TipContentDialog.CONFIRM) {
                commitData(title, abs, productId, longDescription, status);
            }
        });
    }

    private void commitData(String title, String abs, String productId, String longDescription, int status) {
        ArticleSaveReq req = new ArticleSaveReq();
        // Product id, cover and summary are only set when non-empty, so the request keeps its
        // defaults rather than empty strings.
        if (!StringUtils.isEmpty(productId)) {
            req.productId = productId;
        }
        req.productName = title;
        if (!StringUtils.isEmpty(article_img)) {
            // 有图片就重新赋值
            req.productCoverImg = article_img;
        }
        if (!StringUtils.isEmpty(abs)) {
            req.description = abs;
        }
        // Wraps the body unless it already starts with the tag: for example "abc" becomes
        // "<body>abc</body>", while "<body>abc</body>" is sent as is.
        req.longDescription = longDescription.startsWith("<body>") ? longDescription : "<body>" + longDescription + "</body>";
        req.isEnablePay = cbx_reward.isChecked();
        req.status = status;
        // Categories are sent only when at least one is chosen; with none selected the field is
        // left unset rather than given an empty list.
        if (selectCategorys.size() != 0) {
            req.categorys = new ArrayList<>();
            req.categorys.addAll(selectCategorys.values());
        }
        // 选过患者分组时传递分组id
        if (listView != null) {
            req.doctorLabelIds = listView.getSelectGroupIds();
        }
        // With no cover URL the request goes to loadDefaultInfo; otherwise it goes to
        // preImgForArtical.
        if (TextUtils.isEmpty(req.productCoverImg)) {
            mPresenter.loadDefaultInfo(req);
        } else {
            mPresenter.preImgForArtical(req);
        }
    }

    @Override
    public void onlineArticleInfoResponse(ArticleInfo info) {

    }

    @Override
    public void UpdateImgAbstract(String img, String abs) {
        // The summary preview is overwritten here even if the user has already typed one.
        GlideUtil.initImg(this, img, ivw_img);
        tvw_content.setText(abs);
        article_img = img;
    }

    @Override
    public void refreshByDraft(ArticleTable article) {
        // A null draft leaves the previous state, so articleTable may stay null and block
        // submission.
        if (article != null) {
            this.articleTable = article;
            tvw_title.setText(articleTable.getProductName());
            edt_article_title.setText(articleTable.getProductName());
        }
    }

    @Override
    public void saveArticleRep(int code, String msg) {
        showToast(msg);
        // The message is shown for every result; only success removes the local draft, notifies
        // subscribers through EventBus and closes the screen.
        if (code == ServiceResCode.RESULT_SUCCESS) {
            mPresenter.deleteDraft();
            EventBus.getDefault().post(new ArticleSaveEvent());
            finish();
        }
    }

    @Override
    public void onChangeCoverImg(ImageModel model) {
        // The previews show the local file, while the request later carries the uploaded img_url.
        GlideUtil.initImg(this, model.loc_path, ivw_img);
        GlideUtil.initImg(this, model.loc_path, ivw_article);
        article_img = model.img_url;
    }

    @Override
    public void responsePatientList(List<PatientGroupModel> data) {
        if (ListUtils.isEmpty(data)) {
            return;
        }
        // A new popup replaces any earlier one each time a non-empty list arrives; an empty list
        // leaves things unchanged and shows nothing.
        this.listView = new PatientGroupPopwin(this);
        listView.initData(data);
        listView.setOnPopwinListener(new PatientGroupPopwin.OnPopwinListener() {
            @Override
            public void onCancel() {
                listView.hidePopupWindow();
            }

            @Override
            public void onConfirm(List<PatientGroupModel> data) {
                if (!ListUtils.isEmpty(data)) {
                    List<String> groupNames = new ArrayList<>();
                    for (PatientGroupModel bean : data) {
                        groupNames.add(bean.getLabelName());
                    }
                    // Names are joined with "、"; an empty confirmation keeps the previous label
                    // while still closing the popup.
                    choiceItemView.setLabelContent(TextUtils.join("、", groupNames));
                }
                listView.hidePopupWindow();
            }
        });
        listView.showPopupWindow();
    }

    @Override
    public void showCategoryList(final List<ProductCategory> productCategorys) {
        // The field keeps growing with every call, but the loop below and the onConfirm callback
        // both read the parameter, which shadows it, so positions match the list just shown.
        this.productCategorys.addAll(productCategorys);
        List<String> strs = new ArrayList<>();
        Set<Integer> selectItems = new HashSet<>();
        for (int i = 0; i < productCategorys.size(); i++) {
            ProductCategory productCategory = productCategorys.get(i);
            strs.add(productCategory.getCategoryName());
            // 默认选中
            if (selectCategorys.containsKey(productCategory.getCategoryId())) {
                selectItems.add(i);
            }
        }
        new PopupContentView
                .Builder(this)
                .setTitle("选择类目")
                .setBottomCancelEnable(false)
                .setIsMultiSelect(true)
                .setOutsideTouchable(false)
                .setContent(strs, new PopupContentView.OnMultiItemSelectedListener() {
                    @Override
                    public void onItemSelect(int position, String content, boolean isSelect) {

                    }

                    @Override
                    public void onConfirm(Set<Integer> selects) {
                        // 需要把之前的选择删掉
                        selectCategorys.clear();
                        // Positions are mapped back through this call's list. For example, selects
                        // {0, 2} keeps items 0 and 2 and labels them "name0、name2".
                        if (selects.size() != 0) {
                            List<String> strs = new ArrayList<>();
                            for (int i = 0; i < productCategorys.size(); i++) {
                                ProductCategory productCategory = productCategorys.get(i);
                                if (selects.contains(i)) {
                                    strs.add(productCategory.getCategoryName());
                                    selectCategorys.put(productCategory.getCategoryId(), productCategory);
                                }
                            }
                            choiceItemCategoryView.setLabelContent(TextUtils.join("、", strs));
                        } else {
                            choiceItemCategoryView.setLabelContent("");
                        }
                    }
                }, selectItems)
                .create()
                .showPopupWindow();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_commit_article;
    }

    @Override
    protected String getToolbarTitle() {
        return "文章编辑(2/2)";
    }

    private TextWatcher edt_article_title_watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the view rather than the Editable so the preview always mirrors the field;
            // clearing it shows the placeholder prompt.
            String edt_str = edt_article_title.getText().toString();
            if (!StringUtils.isEmpty(edt_str)) {
                tvw_title.setText(edt_str);
            } else {
                tvw_title.setText("请输入标题");
            }
        }
    };

    private TextWatcher edt_abs_watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String edt_str = edt_abs.getText().toString();
            // Clearing the summary leaves the last shown text in the preview instead of restoring
            // the default.
            if (!StringUtils.isEmpty(edt_str)) {
                tvw_content.setText(edt_str);
            }
        }
    };

    /**
     * Opens the agreement page through the base activity's token-carrying web view.
     */
    private View.OnClickListener tvw_agreement_onClick = v -> goX5WebActivityWithToken(H5Config.getArticleAgreement());
}
