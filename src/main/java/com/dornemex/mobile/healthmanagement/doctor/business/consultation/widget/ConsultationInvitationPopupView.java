/*
 * Shows a bottom-anchored, full-width dialog where the user edits an invitation's purposes and
 * tips, then either sends or drops it. onCreate fills consultationModel and purposes from the
 * arguments through the looked-up injector. onCreateView inflates that injector's layout, binds
 * the views and hands both values to a new view model, and onViewCreated pre-fills the inputs from
 * the model. Submitting passes the view model's model to the send listener and marks the dialog as
 * confirmed. onDestroy calls the cancel listener only when that mark is unset, so any other way of
 * closing counts as a cancel.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget;

import android.app.DialogFragment;
import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationInvitationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationInvitationViewModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.PopwinViewConsultationInvitationBinding;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.EditTextBindingView;
import com.mivovan.processor.core.MivoVanCore;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageInjector;
import com.mivovan.processor.support.PageParam;

import java.util.ArrayList;

@Page(isFragment = true, layoutRes = R.layout.popwin_view_consultation_invitation)
public class ConsultationInvitationPopupView extends DialogFragment implements LifecycleObserver {


    /**
     * OnSendInvitatioinListener
     */
    public interface OnSendInvitatioinListener {

        /**
         * onSend
         *
         * @param consultationInvitationModel
         */
        void onSend(ConsultationInvitationModel consultationInvitationModel);
    }

    /**
     * Called from onDestroy when the dialog closes without a submit; it receives the model that
     * came in through the arguments.
     */
    public interface OnCancelListener {
        /**
         * onCancel
         *
         * @param consultationInvitationModel
         */
        void onCancel(ConsultationInvitationModel consultationInvitationModel);
    }

    /**
     * 初始化数据
     */
    @PageParam
    ConsultationInvitationModel consultationModel;
    /**
     * Stays an empty list when the arguments carry no purposes, because injection only overwrites
     * keys that are present.
     */
    @PageParam
    ArrayList<String> purposes = new ArrayList<>();

    private OnSendInvitatioinListener onSendInvitatioinListener;
    private OnCancelListener onCancelListener;

    @BindView(R.id.consultation_invitation_tips_edt)
    EditTextBindingView edtTips;
    @BindView(R.id.consultation_invitation_purpose_edt)
    EditTextBindingView edtOtherPurpose;
    @BindView(R.id.consultation_invitation_purpose_grid)
    ConsultationInvitationPurposeGridView gridView;

    private ConsultationInvitationViewModel viewModel;
    /**
     * Set only by submit and read in onDestroy to decide whether the cancel callback fires.
     */
    private boolean isClickConfirm = false;

    @OnClick(R.id.consultation_invitation_cancel)
    void onClickCancel() {
        dismiss();
    }

    @OnClick(R.id.consultation_invitation_submit)
    void onClickSubmit() {
        // 发送邀请
        if (onSendInvitatioinListener != null && viewModel.getConsultationModel() != null) {
            onSendInvitatioinListener.onSend(viewModel.getConsultationModel());
        }
        // Set even when no listener or model was present, so a submit never also reports a cancel.
        isClickConfirm = true;
        dismiss();
    }

    PageInjector pageInjector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injector is found by this class's runtime name. onCreateView reads the layout from
        // it, so an injector must be registered before the view is created.
        pageInjector = MivoVanCore.get().getPageInjector(this.getClass().getName());
        if (pageInjector != null) {
            pageInjector.inject(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Data binding yields the generated binding for this layout, and ButterKnife then binds to
        // the same root, so the view model and the annotated fields refer to the same views.
        PopwinViewConsultationInvitationBinding binding = DataBindingUtil.inflate(inflater, pageInjector.getLayoutRes(), container, false);
        ButterKnife.bind(this, binding.getRoot());
        viewModel = new ConsultationInvitationViewModel();
        viewModel.setBinding(binding, this);
        // The view model gets the injected model and purpose list here, before onViewCreated asks
        // it to mark the preselected purposes.
        viewModel.setConsultationModel(consultationModel);
        viewModel.setPurpose(purposes);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view.getContext());
    }

    private void initView(Context context) {
        // consultationModel must be non-null here. Only non-empty saved values are written, so
        // otherwise the inputs keep their layout defaults.
        if (!TextUtils.isEmpty(consultationModel.getOtherPurpose())) {
            edtOtherPurpose.setText(consultationModel.getOtherPurpose());
        }
        if (!TextUtils.isEmpty(consultationModel.getConsultationTips())) {
            edtTips.setText(consultationModel.getConsultationTips());
        }
        if (ListUtils.isNotEmpty(consultationModel.getPurposes())) {
            viewModel.setSelect(consultationModel.getPurposes());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering on the host activity's lifecycle is undone in onDestroy; a host that is not
        // an AppCompatActivity is skipped both times.
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).getLifecycle().addObserver(this);
        }
        // Window attributes are applied in onStart, once the dialog's window exists. The default
        // background is made transparent, the window is pinned to the bottom, and its width is set
        // to the full display width in pixels, e.g. 1080 on a screen 1080 pixels wide.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            // 设置宽度沾满屏幕
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * setter
     */
    public ConsultationInvitationPopupView setOnSendInvitatioinListener(OnSendInvitatioinListener onSendInvitatioinListener) {
        // Returns this so that both listeners can be chained on the new dialog before it is shown.
        this.onSendInvitatioinListener = onSendInvitatioinListener;
        return this;
    }

    public ConsultationInvitationPopupView setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    /**
     * getter
     */
    public EditTextBindingView getEdtTips() {
        return edtTips;
    }

    public EditTextBindingView getEdtOtherPurpose() {
        return edtOtherPurpose;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).getLifecycle().removeObserver(this);
        }
        // Covers any close that did not go through submit, including the cancel button.
        if (!isClickConfirm) {
            if (onCancelListener != null) {
                onCancelListener.onCancel(consultationModel);
            }
        }
    }
}
