/*
 * Shows one prescription and lets the user act on it: copy its number, switch between related
 * prescriptions, sign, save a template, void it, or agree to or reject it in an audit. onPageInit
 * builds a PrescriptionDetailPresenter, gives it the four page parameters and the data-binding
 * object, and asks it to load the prescription named by prescriptionNumber. Click handlers either
 * forward to the presenter, open another page, or ask for confirmation in a dialog before
 * forwarding. The presenter reports back through the IPrescriptionDetailView methods, which show,
 * hide and update the countdown and adjust the scroll padding.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget.ContinuationRejectPopwin;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.presenter.PrescriptionDetailPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IPrescriptionDetailView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget.CoverScrollView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPrescriptionDetailBinding;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

@Page(layoutRes = R.layout.activity_prescription_detail)
public class PrescriptionDetailActivity extends BaseMivoVanActivity implements IPrescriptionDetailView {

    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;

    @BindView(R.id.prescription_detail_count_down)
    View count_down_view;

    @BindView(R.id.prescription_detail_count_down_num)
    TextView tvw_count_dount;
    @BindView(R.id.prescription_detail_status)
    TextView tv_status;
    @BindView(R.id.prescription_detail_description)
    TextView tv_description;
    @BindView(R.id.prescription_detail_return)
    TextView tv_return_reason;

    @BindView(R.id.prescription_detail_scroll_layout)
    CoverScrollView scrollView;
    @BindView(R.id.prescription_detail_status_layout)
    View headerLayout;

    /**
     * Filled from the launching Intent extras. prescriptionNumber is the first prescription
     * requested, and the three flags are passed to the presenter unchanged.
     */
    @PageParam
    String prescriptionNumber;
    @PageParam
    boolean isAutit;
    @PageParam
    boolean isAutoSign;
    @PageParam
    boolean auditJustCa;

    private PrescriptionDetailPresenter presenter;

    @OnClick(R.id.prescription_detail_btn_reset)
    void onClickReset() {
        presenter.resetPrescription();
    }

    @OnClick(R.id.prescription_detail_btn_type_hospital)
    void onClickChangeHospital() {
        // Reloads the screen with the number returned by getHospitalPrescriptionNumber. The
        // outflow button below does the same with getOutflowPrescriptionNumber.
        presenter.requestPrescriptionInfo(presenter.getHospitalPrescriptionNumber());
    }

    @OnClick(R.id.prescription_detail_btn_type_outflow)
    void onClickChangeOutflow() {
        presenter.requestPrescriptionInfo(presenter.getOutflowPrescriptionNumber());
    }

    @OnClick(R.id.prescription_detail_btn_orderdetail)
    void onClickOrderDetail() {
        // Does nothing until the presenter holds a loaded model, because the order id is read from
        // that model.
        if (presenter.getPrescriptionModel() != null) {
            goX5WebActivityWithToken(H5Link.getPrescriptionOrderDetail(presenter.getPrescriptionModel().getOrderId(), presenter.getCloudUserId()));
        }
    }

    @OnClick(R.id.prescription_detail_btn_casign)
    void onClickCaSign() {
        presenter.caSign();
    }

    @OnClick(R.id.prescription_detail_btn_create_tmp)
    void onClickCreateTmp() {
        final TipContentDialog dialog = new TipContentDialog.Builder(PrescriptionDetailActivity.this)
                .setEditContent("请输入模板名称", 10).create();
        dialog.setDialogOnClickListener((view, type) -> {
            // Only confirm saves the template. Any other button leaves it unsaved.
            if (type == TipContentDialog.CONFIRM) {
                presenter.insertOrUpdateTmp(dialog.getEditContent());
            }
        });
        dialog.show();
    }

    @OnClick(R.id.prescription_detail_btn_patient)
    void onClickPatientInfo() {
        PageNavigator.readyGoPatientInfoActivity(this, presenter.getCloudUserId());
    }

    @OnClick(R.id.prescription_detail_prescriptionNumber_copy)
    void onClickCopyId() {
        // Copies the number held by the presenter rather than the prescriptionNumber page
        // parameter.
        StringUtils.copyTxt(this, presenter.getPrescriptionNumber());
        showSuccessToast("已复制到剪贴板");
    }

    @OnClick(R.id.prescription_detail_rational_notice_layout)
    void onClickRationalNotice() {
        presenter.showRationalNoticeDialog();
    }

    @Override
    protected void onPageInit() {
        //binding
        ActivityPrescriptionDetailBinding binding = DataBindingUtil.setContentView(this, getContentViewLayoutID());
        presenter = new PrescriptionDetailPresenter(this, this);
        presenter.setIsAudit(isAutit);
        presenter.setIsAutoSign(isAutoSign);
        presenter.setAuditJustCa(auditJustCa);
        presenter.setPrescriptionNumber(prescriptionNumber);
        presenter.setBinding(binding);
        // Every presenter setter runs before the first request, so the load already sees the flags
        // and the binding.
        presenter.requestPrescriptionInfo(prescriptionNumber);


        scrollView.setOnCoverScrollListener((percent) -> {
            // percent is mapped onto a 0 to 1 alpha. For example, a percent of 40 sets the three
            // header texts to alpha 0.4, and 100 makes them fully opaque.
            tv_status.setAlpha(percent / 100.0f);
            tv_description.setAlpha(percent / 100.0f);
            tv_return_reason.setAlpha(percent / 100.0f);
        });
        // Voiding the prescription happens only after the dialog is confirmed.
        toolbar.setOnRightClick(v -> {
            DialogUtil.showConfirmTips(PrescriptionDetailActivity.this, "确定作废处方？", (view, type) -> {
                if (type == TipContentDialog.CONFIRM) {
                    presenter.cancelPrescription();
                }
            });
        });
    }

    @Override
    public void refreshScrollView() {
        // Posting defers the work until after the current layout pass, so headerLayout reports its
        // measured height. A 120-pixel header gives a top padding of 120 plus 10 dp converted to
        // pixels.
        new Handler().post(() -> {
            if (scrollView == null) {
                return;
            }
            scrollView.setPadding(0, headerLayout.getHeight() + UIUtils.dp2px(10), 0, 0);
        });
    }

    @Override
    public void updateTimer(long second) {
        // The null check skips the update once the field is null, for example after unbind has
        // cleared it. The two visibility methods below guard in the same way.
        if (tvw_count_dount != null) {
            tvw_count_dount.setText(DateUtils.fromDeadlineSecond(second));
        }
    }

    @Override
    public void showTimerView() {
        if (count_down_view != null) {
            count_down_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stopTimerView() {
        if (count_down_view != null) {
            count_down_view.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.prescription_detail_btn_phone)
    protected void onClickAuditPhone() {
        presenter.onPhoneDoctor();
    }

    @OnClick(R.id.prescription_detail_btn_audit_result)
    protected void onClickAuditResult() {
        PageNavigator.readyGoAuditResultActivity(this, presenter.getPrescriptionNumber());
    }

    @OnClick(R.id.prescription_detail_btn_audit_agree)
    protected void onClickAuditAgree() {
        DialogUtil.showConfirmTips(PrescriptionDetailActivity.this, "确认通过审核？", (view, type) -> {
            if (type == TipContentDialog.CONFIRM) {
                // Agreement sends 3 with an empty reason. Rejection below sends -1 with text, and
                // both go through auditWithCa.
                presenter.auditWithCa(3, "");
            }
        });
    }

    @OnClick(R.id.prescription_detail_btn_audit_reject)
    protected void onClickAuditReject() {
        ContinuationRejectPopwin popwin = new ContinuationRejectPopwin();
        popwin.setPopwinListener((reason, other) ->
                presenter.auditWithCa(-1, TextUtils.isEmpty(other) ? reason : other));
        popwin.show(getSupportFragmentManager(), "");
    }
}
