/*
 * Screen for adding a new phrase or editing an existing one. It reads the model and edit flag from
 * the bundle, then builds the data-binding layout and hands binding, model and flag to a
 * PhraseAddPresenter. From then on, each text change is copied into the presenter. The "保存" (Save)
 * toolbar action stays enabled only while presenter.validata() returns true. Saving is left to
 * presenter.submit(), and the presenter reports back through refreshSelectGroup, which rechecks
 * the button.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseAddPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.view.IPhraseAddView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseAddBinding;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;

public class PhraseAddActivity extends BaseBackToolBarActivity implements IPhraseAddView {


    /**
     * Key under which callers put the serialized PhraseModel to edit.
     */
    public static final String BUNDLE_KEY_MODEL = "bundle_key_model";

    /**
     * Key for the edit flag. A missing key reads as false, which means add mode.
     */
    public static final String BUNDLE_KEY_EDIT = "bundle_key_edit";

    @BindView(R.id.phrase_add_edittext)
    EditText edt_content;

    private PhraseModel phraseModel;
    private boolean isEdit = false;

    private PhraseAddPresenter presenter;

    @Override
    protected String getToolbarTitle() {
        // isEdit starts as false. The edit title ("编辑常用语") shows only if getBundleExtras has read
        // a true flag before the title is asked for. Otherwise the add title ("添加常用语") shows.
        return isEdit ? "编辑常用语" : "添加常用语";
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // This may be null in add mode. initViewsAndEvents then falls back to empty text.
        phraseModel = (PhraseModel) bundle.getSerializable(BUNDLE_KEY_MODEL);
        isEdit = bundle.getBoolean(BUNDLE_KEY_EDIT);
    }


    @Override
    protected void initViewsAndEvents() {
        ActivityPhraseAddBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_phrase_add);
        // The presenter receives binding, model and flag before the first refreshToolbarEnable
        // call below, because that call asks it to validate.
        presenter = new PhraseAddPresenter(this, this);
        presenter.setBinding(binding);
        presenter.setPhraseModel(phraseModel);
        presenter.setIsEdit(isEdit);

        // The text is set before the watcher is attached, so this initial fill never reaches
        // afterTextChanged. That is why refreshToolbarEnable is called by hand after the watcher.
        edt_content.setText(phraseModel != null ? phraseModel.getQuickContent() : "");
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole current text is pushed on every change, so the presenter always holds
                // the latest content. The save state is then re-evaluated.
                presenter.setQuickContent(editable.toString());
                refreshToolbarEnable();
            }
        });


        refreshToolbarEnable();
    }

    /**
     * Single place where the save button's enabled state is derived. It is used by the watcher, at
     * setup and by refreshSelectGroup.
     */
    private void refreshToolbarEnable() {
        setToolbarClickEnable(presenter.validata());
    }

    @Override
    protected String getToolbarClick() {
        return "保存";
    }

    @Override
    protected View.OnClickListener getToolBarClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No check is made here, because the button is disabled whenever validata() fails.
                presenter.submit();
            }
        };
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_phrase_add;
    }

    @Override
    public void refreshSelectGroup() {
        // The presenter's callback only needs the save button re-evaluated against its updated
        // state.
        refreshToolbarEnable();
    }

}
