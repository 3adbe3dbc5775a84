/*
 * Screen for adding or editing a medical-record template, driven by EmrTmpEditPresenter. An empty
 * tmp_id from the extras means a new template, and a non-empty one means an existing template.
 * That choice sets the toolbar title, the back behaviour and the success message.
 * initViewsAndEvents builds the data binding, hands it to the presenter and asks it to load the
 * template. The presenter then calls back refresh to fill in the name, and onSubmitSuccess after
 * saving, which returns the presenter's model to the caller and closes the screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter.EmrTmpEditPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.view.IEmrTmpEditView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.InputTemplateNameView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityEmrTmpEditBinding;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

public class EmrTemplateEditActivity extends BaseBackToolBarActivity implements IEmrTmpEditView {

    @BindView(R.id.emr_edit_name)
    InputTemplateNameView inputTemplateNameView;//模板名称

    private EmrTmpEditPresenter presenter;
    private String tmp_id;
    public static final String KEY_BUNDLE_TMP_ID = "KEY_BUNDLE_TMP_ID";
    public static final String KEY_BUNDLE_TEMPLATE = "KEY_BUNDLE_TEMPLATE";

    @Override
    protected String getToolbarTitle() {
        // "添加模板" (add template) is shown for a new template and "编辑" (edit) for an existing one.
        return StringUtils.isEmpty(tmp_id) ? "添加模板" : "编辑";
    }

    @Override
    protected String getToolbarClick() {
        // An empty string leaves the toolbar with no action text.
        return "";
    }

    @OnClick(R.id.ivw_back)
    public void onBack() {
        // With an empty tmp_id the user is asked to confirm before leaving, and only confirm
        // finishes. An existing template closes at once.
        if (StringUtils.isEmpty(tmp_id)) {
            DialogUtil.showConfirmTips(this, "确认要放弃此次编辑？", (dialog, which) -> {
                if (which == TipContentDialog.CONFIRM) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key yields "", which every other method here reads as a new template.
        tmp_id = extras.getString(KEY_BUNDLE_TMP_ID, "");
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new EmrTmpEditPresenter(this, this);
        ActivityEmrTmpEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_emr_tmp_edit);
        // The presenter receives the binding before the detail request is sent.
        presenter.setDataBinding(binding);
        presenter.getEmrTmpDetail(tmp_id);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_emr_tmp_edit;
    }

    @Override
    public void onSubmitSuccess() {
        if (StringUtils.isEmpty(tmp_id)) {
            showSuccessToast("添加模板成功");
        } else {
            showSuccessToast("修改病历成功");
        }
        // The saved model goes back under "BUNDLE_KEY_TEMPEMRMODEL", the key that
        // EmrTemplateSelectActivity reads in its result listener to update its own copy.
        execResultLisener("BUNDLE_KEY_TEMPEMRMODEL", presenter.getmEmrModel());
        finish();
    }

    @Override
    public void refresh(EmrModel emrModel) {
        inputTemplateNameView.setText(emrModel.getTemplateName());
    }
}
