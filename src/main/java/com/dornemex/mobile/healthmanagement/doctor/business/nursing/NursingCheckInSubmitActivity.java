/*
 * Photo check-in screen for a nursing order. The user picks photos, types or dictates a note, and
 * submits with the toolbar's right button. onPageInit forwards every change to
 * NursingCheckInSubmitViewModel, which holds the submission state and performs submit: text edits,
 * photo additions and removals, and the start and end of recognition. onPageInit reads viewModel,
 * orderId and the bound views, so the page injector and view binder must have set them before it
 * is called.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.component.xunfei.XfRecognizerComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingCheckInSubmitViewModel;
import com.dornemex.mobile.healthmanagement.widget.XfRecognizeView;
import com.dornemex.mobile.healthmanagement.widget.image.ImageModel;
import com.dornemex.mobile.healthmanagement.widget.image.ImagePickGridView;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

@Page(layoutRes = R.layout.activity_nursing_checkin_submit,
        pageTitle = "拍照签到",
        pageType = Page.Type.MVVM)
public class NursingCheckInSubmitActivity extends BaseMvvmActivity {

    @MvvmViewModel
    NursingCheckInSubmitViewModel viewModel;
    @PageParam
    String orderId;

    @BindView(R.id.nursing_checkin_submit_photo)
    ImagePickGridView imagePickView;
    @BindView(R.id.nursing_checkin_submit_editText)
    EditText editText;
    @BindView(R.id.nursing_checkin_submit_voice_layout)
    XfRecognizeView xfRecognizeView;


    @OnClick(R.id.nursing_checkin_submit_voice_btn_switch_shadow)
    void OnClickSwitch() {
        // Starts dictation. The keyboard listener registered in onPageInit stops it again.
        xfRecognizeView.startRecognize();
    }

    @Override
    protected void onPageInit() {
        // The right toolbar button begins disabled. Once it is enabled, a tap calls
        // viewModel.submit.
        mToolbar.setRightEnable(false);
        mToolbar.setOnRightClick(view -> {
            viewModel.submit();
        });
        // orderId comes from the launching intent and may be null if that extra was missing.
        viewModel.setOrderId(orderId);

        // Any keyboard visibility change stops voice recognition
        KeyboardVisibilityEvent.registerEventListener(this, isShown -> {
            xfRecognizeView.stopRecognize();
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The full current text is sent after each edit, not just the change, so the view
                // model always holds the whole note.
                viewModel.setTextContent(editable.toString());
            }
        });

        imagePickView.setOnPhotoPickListener(new ImagePickGridView.onPhotoPickListener() {
            @Override
            public void onAdd(ImageModel model) {
                // Both onAdd and onRemove resend the grid's complete list rather than the single
                // changed model. This keeps the view model's list identical to what the grid
                // shows.
                viewModel.setPhotoUrls(imagePickView.getImageModels());
            }

            @Override
            public void onRemove(ImageModel model) {
                viewModel.setPhotoUrls(imagePickView.getImageModels());
            }
        });
        xfRecognizeView.setListener(new XfRecognizeView.OnRecognizeListener() {
            @Override
            public void onRecognizeStart() {
                // The recognizing flag is true from start until done, which lets the view model
                // tell when dictation is in progress.
                viewModel.setOnTextRecognizing(true);
            }

            @Override
            public void onRecognizeDone() {
                viewModel.setOnTextRecognizing(false);
            }

            @Override
            public void onRecognizeResult(String textResult) {
                // Recognized text goes into editText through XfRecognizerComponent rather than
                // straight to the view model.
                XfRecognizerComponent.printInEditText(textResult, editText);
            }
        });
    }
}
