/*
 * Builds its content from a data-bound layout and a ConsultationRejectViewModel, which holds the
 * reasons, the selected value, the typed text and whether the text input is shown. The reason list
 * must arrive in the arguments under BUNDLE_KEY_REASON and must not be empty, because its last
 * entry decides when the text input appears. Whenever the view model reports a selectValue change,
 * the input is shown or hidden; submit reports a single reason to the listener and closes the
 * dialog.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget;

import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationRejectViewModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.PopwinViewConsultationRejectBinding;

import java.util.ArrayList;

/**
 * Dialog fragment docked to the bottom at full width for picking the reason a consultation
 * invitation is rejected. The last reason, "其他", asks for the reason as text.
 */
public class ConsultationRejectPopupView extends DialogFragment {

    public interface OnRejectListener {
        void onReject(String reason);
    }

    private OnRejectListener onRejectListener;
    private ConsultationRejectViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PopwinViewConsultationRejectBinding binding = DataBindingUtil.inflate(inflater, R.layout.popwin_view_consultation_reject, container, false);
        viewModel = new ConsultationRejectViewModel();
        viewModel.setBinding(binding, this);
        ArrayList<String> reasons = (ArrayList<String>) getArguments().getSerializable("BUNDLE_KEY_REASON");
        viewModel.setListData(reasons);
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.selectValue) {
                    // The input shows only when the selected value equals the last reason. With
                    // [时间冲突, 非本专业领域, 其他], choosing 其他 shows it and choosing 时间冲突 hides it.
                    viewModel.setShowPurposeInput(viewModel.getSelectValue() != null && viewModel.getSelectValue().equals(reasons.get(reasons.size() - 1)));
                }
            }
        });
        binding.consultationRejectEdt.setOnTextChangeListener(content -> viewModel.setOtherText(content));
        binding.consultationRejectCancel.setOnClickListener(v -> dismiss());
        binding.consultationRejectSubmit.setOnClickListener(v -> {
            // When the input is shown, the typed text is the reason rather than the last item's
            // label. An empty reason keeps the dialog open and reports nothing.
            String reason = viewModel.isShowPurposeInput() ? viewModel.getOtherText() : viewModel.getSelectValue();
            if (TextUtils.isEmpty(reason)) {
                return;
            }
            if (onRejectListener != null) {
                onRejectListener.onReject(reason);
            }
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // The transparent background, bottom gravity and full screen width are applied in
            // onStart, once the dialog's window exists.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Returns this so it can be chained before show. The listener is read only on submit, so it
     * just has to be set before then.
     */
    public ConsultationRejectPopupView setOnRejectListener(OnRejectListener onRejectListener) {
        this.onRejectListener = onRejectListener;
        return this;
    }
}
