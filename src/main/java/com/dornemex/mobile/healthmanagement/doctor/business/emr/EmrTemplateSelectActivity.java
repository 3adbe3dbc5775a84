/*
 * Shows one template's sections so the doctor can pick which ones to use, while
 * EmrTemplateSelectPresenter holds the data and the selection. The template id arrives in the
 * extras and is passed to the presenter's getDetail. The select-all box forwards its state to
 * selectAll. The toolbar's edit action opens EmrTemplateEditActivity and feeds the edited model
 * back through updateModel. The presenter calls submit once a selection has been posted, which
 * closes this screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTemplateSelectPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.view.IEmrTmpSelectView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.IconFontCheckBox;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityEmrTmpSelectBinding;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;

/**
 * 详情模块
 */
public class EmrTemplateSelectActivity extends BaseBackToolBarActivity implements IEmrTmpSelectView {

    @BindView(R.id.emr_template_select_all)
    IconFontCheckBox checkAllBox;


    private EmrTemplateSelectPresenter presenter;
    private String tmp_id;//模板id

    @Override
    protected View.OnClickListener getToolBarClickListener() {
        return v -> {
            Bundle bundle = new Bundle();
            // The key string matches EmrTemplateEditActivity.KEY_BUNDLE_TMP_ID, so the editor
            // opens this same template instead of starting a new one.
            bundle.putSerializable("KEY_BUNDLE_TMP_ID", tmp_id);
            readyGoForListener(EmrTemplateEditActivity.class, bundle, params -> {
                EmrModel emrModel = (EmrModel) params.get("BUNDLE_KEY_TEMPEMRMODEL");
                presenter.updateModel(emrModel);
            });
        };
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        tmp_id = extras.getString("KEY_BUNDLE_TMP_ID", "");
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new EmrTemplateSelectPresenter(this, this);
        ActivityEmrTmpSelectBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_emr_tmp_select);
        binding.setPresenter(presenter);
        // setBinding must come before getDetail, because getDetail's success callback writes the
        // loaded model into this binding.
        presenter.setBinding(binding);
        presenter.getDetail(tmp_id);

        checkAllBox.setOnCheckChangeListener((checkBox, isChecked) -> {
            presenter.selectAll(isChecked);
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_emr_tmp_select;
    }

    @Override
    protected String getToolbarClick() {
        return "编辑";
    }

    @Override
    protected String getToolbarTitle() {
        return "模板详情";
    }

    @Override
    public void submit() {
        finish();
    }
}
