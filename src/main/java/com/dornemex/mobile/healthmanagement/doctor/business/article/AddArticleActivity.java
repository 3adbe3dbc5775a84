/*
 * Shows the first step of writing an article: a plain title field and a rich-text body, with a
 * style panel that appears above the keyboard. At start the presenter loads either the local draft
 * or, when a productId is passed, the online article, and it reports back through refreshByDraft
 * or onlineArticleInfoResponse to fill both editors. Panel callbacks pass style commands straight
 * to the RichEditText. Focus listeners and height changes of the root layout show or hide the
 * panel. "Next" checks both fields, saves the body as an HTML draft and opens
 * CommitArticleActivity. Back offers to save or delete the draft, and an ArticleSaveEvent closes
 * the screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.greendao.ArticleTable;
import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.article.bean.ImageModel;
import com.dornemex.mobile.healthmanagement.doctor.business.article.iview.IArticleEditorView;
import com.dornemex.mobile.healthmanagement.doctor.business.article.presenter.ArticleEditorPresenter;
import com.dornemex.mobile.healthmanagement.eventbus.ArticleSaveEvent;
import com.dornemex.mobile.healthmanagement.model.dto.ProductCategory;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.product.ArticleInfo;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.dornemex.mobile.healthmanagement.widget.rtx.FontStyle;
import com.dornemex.mobile.healthmanagement.widget.rtx.FontStylePanel;
import com.dornemex.mobile.healthmanagement.widget.rtx.Html;
import com.dornemex.mobile.healthmanagement.widget.rtx.RichEditImageGetter;
import com.dornemex.mobile.healthmanagement.widget.rtx.RichEditText;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddArticleActivity extends BaseBackToolBarActivity
        implements IArticleEditorView, View.OnLayoutChangeListener,
        RichEditText.OnSelectChangeListener, FontStylePanel.OnFontPanelListener {

    @BindView(R.id.tvw_article_title)
    EditText edt_title;

    @BindView(R.id.rich_editor)
    RichEditText rich_editor;

    @BindView(R.id.llt_edit_tool)
    FontStylePanel fontStylePanel;

    @BindView(R.id.txt_toolbar_click)
    TextView tvw_right;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.parent_view)
    ConstraintLayout parent_view;

    /**
     * Created in initViewsAndEvents, so it is null until then.
     */
    ArticleEditorPresenter presenter;

    /**
     * Empty means a new or local article, and non-empty means an article already online. Both the
     * load path and the saved draft depend on it.
     */
    private String productId;

    /**
     * When the body loses focus, the panel stays visible if its font tool is open, so the user can
     * keep choosing styles.
     */
    private View.OnFocusChangeListener rich_edit_onFocus_listener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                fontStylePanel.setVisibility(View.VISIBLE);
            } else {
                if (!fontStylePanel.isFontToolVisibility()) {
                    fontStylePanel.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Title focus shows the panel with its title tips and the current character count. Losing
     * focus only hides the tips and leaves the panel's visibility alone.
     */
    private View.OnFocusChangeListener edit_title_onFocus_listener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                fontStylePanel.setVisibility(View.VISIBLE);
                fontStylePanel.showTitleTips();
                fontStylePanel.initTitleNum(edt_title.getText().toString());
            } else {
                fontStylePanel.hideTitleTips();
            }
        }
    };
    /**
     * Only the after-change hook is used. It re-reads the whole title to refresh the panel's count
     * on every edit.
     */
    private TextWatcher title_watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            fontStylePanel.initTitleNum(edt_title.getText().toString());
        }
    };

    /**
     * MAIN thread mode lets finish run on the UI thread. Any ArticleSaveEvent posted while this
     * screen is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void articleSaveListener(ArticleSaveEvent event) {
        finish();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_add_article;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The empty default keeps productId non-null for the isEmpty checks that follow.
        productId = extras.getString("productId", "");
    }

    @Override
    protected void initViewsAndEvents() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        parent_view.addOnLayoutChangeListener(this);
        tvw_right.setText("下一步");
        tvw_right.setVisibility(View.VISIBLE);
        edt_title.addTextChangedListener(title_watcher);
        edt_title.setOnFocusChangeListener(edit_title_onFocus_listener);
        rich_editor.setOnFocusChangeListener(rich_edit_onFocus_listener);
        rich_editor.setOnSelectChangeListener(this);
        fontStylePanel.setOnFontPanelListener(this);
        // The editors and listeners are wired before loading starts, so the load callbacks find
        // their views ready.
        presenter = new ArticleEditorPresenter(this, this);
        // Example: with no "productId" extra, productId is "", so the local draft is loaded.
        if (StringUtils.isEmpty(productId)) presenter.loadDraft();
        else presenter.loadOnlineDraft(productId);
    }

    @Override
    protected String getToolbarTitle() {
        return "文章编辑(1/2)";
    }

    @OnClick(R.id.ivw_back)
    protected void getBack() {
        // When getBackSaveDraft shows the dialog it returns true, and the dialog's buttons finish
        // the screen instead.
        if (!getBackSaveDraft()) finish();
    }

    @OnClick(R.id.txt_toolbar_click)
    protected void txt_toolbar_click_onClick() {
        // The keyboard is closed first, so it is down whether or not the checks pass.
        hideSoftInput(rich_editor);
        String title = edt_title.getText().toString();
        String con = rich_editor.getText().toString();
        if (StringUtils.isEmpty(title)) {
            showToast("请输入标题");
            return;
        }
        if (StringUtils.isEmpty(con)) {
            showToast("请输入内容");
            return;
        }
        // The draft is written before moving on, so the content is stored when the next screen
        // opens.
        saveLocalData();
        readyGo(CommitArticleActivity.class, new Bundle());
    }

    @Override
    public void onSelect(int selStart, int selEnd) {
    }

    /**
     * The panel's flag is passed to the editor unchanged. The three setters below behave the same
     * way.
     */
    @Override
    public void setBold(boolean isNutrality) {
        rich_editor.setBold(isNutrality);
    }

    @Override
    public void setItalic(boolean isNutrality) {
        rich_editor.setItalic(isNutrality);
    }

    @Override
    public void setUnderline(boolean isNutrality) {
        rich_editor.setUnderline(isNutrality);
    }

    @Override
    public void setStreak(boolean isNutrality) {
        rich_editor.setStreak(isNutrality);
    }

    /**
     * The image paths chosen in the panel go straight to the editor.
     */
    @Override
    public void insertImg(List<String> paths) {
        rich_editor.setImg(paths);
    }

    @Override
    public void setFontSize(int size) {
        rich_editor.setFontSize(size);
    }

    @Override
    public void setFontColor(int color) {
        rich_editor.setFontColor(color);
    }

    @Override
    public void displayFontTool(boolean displayFontTool) {
        // Opening the font tool blocks the keyboard and hides it so the tool takes its place.
        // Closing the tool allows input again and brings the keyboard back.
        rich_editor.setAllowShowInput(!displayFontTool);
        if (!displayFontTool) showSoftInput(rich_editor);
        else hideSoftInput(rich_editor);
    }

    @Override
    public void displayFontPanel(boolean visibility) {
        // Only hiding the panel does anything: input is allowed again and the keyboard is closed.
        // Showing the panel is a no-op here.
        if (!visibility) {
            rich_editor.setAllowShowInput(true);
            hideSoftInput(rich_editor);
        }
    }

    @Override
    public void onFontStyleChang(FontStyle style) {
        // The editor reports the current style and the panel updates its controls to match.
        fontStylePanel.initFontStyle(style);
    }

    private void showAddDraftTips() {
        // Both choices finish the screen. Deleting removes the stored draft first, and saving
        // replaces it with the current content.
        DialogUtil.showConfirmTips(AddArticleActivity.this, "文章编辑后未保存，是否保存草稿？",
                "存草稿", "删除草稿", (dialog, which) -> {
                    // Any button other than confirm falls to the delete branch.
                    if (which == TipContentDialog.CONFIRM) {//保存草稿
                        saveLocalData();
                        finish();

                    } else {//删除草稿
                        presenter.deleteDraft();
                        finish();
                    }
                });

    }

    /**
     * Returns true only when both title and body have text and the prompt was shown. Example: a
     * title with an empty body returns false, so the caller finishes without asking and the typed
     * title is not stored.
     */
    protected boolean getBackSaveDraft() {
        String title = edt_title.getText().toString();
        String con = rich_editor.getText().toString();
        if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(con)) {
            hideSoftInput(rich_editor);
            showAddDraftTips();
            return true;
        }
        return false;
    }

    /**
     * Deletes the existing draft before saving a new record, so only one draft remains. Each save
     * creates a fresh record rather than updating the old one.
     */
    private void saveLocalData() {
        String title = edt_title.getText().toString();
        presenter.deleteDraft();
        ArticleTable article = new ArticleTable();
        if (!StringUtils.isEmpty(productId)) article.setProductId(productId);
        // A new random local id is made on every save, so the id changes between saves.
        article.setLocalProductId(UUID.randomUUID().toString());
        article.setProductName(title);
        // The body is stored as HTML. refreshByDraft parses it back with Html.fromHtml.
        article.setLongDescription(rich_editor.getHtmlText());
        Log.d("html_con", article.getLongDescription() + "\n");
        article.setStatus(-1);
        presenter.saveDraft(article);
    }

    /**
     * These view callbacks have no effect on this screen.
     */
    @Override
    public void onChangeCoverImg(ImageModel model) {

    }

    @Override
    public void UpdateImgAbstract(String abstractUrl, String localUrl) {

    }

    @Override
    public void showCategoryList(List<ProductCategory> categoryList) {

    }

    @Override
    public void saveArticleRep(int code, String msg) {

    }

    @Override
    public void responsePatientList(List<PatientGroupModel> list) {

    }

    private void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);//强制显示输入法
    }

    private void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 ask for a plain hide. The view's window token ties the request to this window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // A jump of a third of the window counts as the keyboard opening or closing. Example: with
        // a decor height of 1800, changeHeight is 600. If bottom moves from 1800 to 1000, it
        // shrank by 800, which is over 600, so the panel is shown.
        int changeHeight = getWindow().getDecorView().getHeight() / 3;
        // Zero bottoms are skipped, which ignores the first layout pass when there is no earlier
        // size.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > changeHeight)) {
            if (fontStylePanel.getVisibility() == View.GONE) {
                fontStylePanel.setVisibility(View.VISIBLE);
            }
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > changeHeight)) {
            if (fontStylePanel.getVisibility() == View.VISIBLE && !fontStylePanel.isFontToolVisibility()) {
                fontStylePanel.setVisibility(View.GONE);
                fontStylePanel.initCbxFont();
            }
        }
    }

    @Override
    public void refreshByDraft(ArticleTable draft) {
        // A draft with an empty body is ignored, so a saved title is not restored on its own. The
        // image getter loads images into rich_editor.
        if (draft != null && !StringUtils.isEmpty(draft.getLongDescription())) {
            final Spanned sp = Html.fromHtml(draft.getLongDescription(), new RichEditImageGetter(this, rich_editor), null);
            rich_editor.setText(sp);
            edt_title.setText(draft.getProductName());

        }
    }

    @Override
    public void onlineArticleInfoResponse(ArticleInfo info) {
        // Same rule as refreshByDraft: the online article is applied only when its body is
        // non-empty.
        if (info != null && !StringUtils.isEmpty(info.longDescription)) {
            final Spanned sp = Html.fromHtml(info.longDescription, new RichEditImageGetter(this, rich_editor), null);
            rich_editor.setText(sp);
            edt_title.setText(info.productName);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is intercepted. It is consumed when the save prompt
        // appears, and otherwise passes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                hideSoftInput(rich_editor);
                if (getBackSaveDraft())
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription so events posted after this screen is destroyed no longer reach
        // it.
        EventBus.getDefault().unregister(this);
    }
}
