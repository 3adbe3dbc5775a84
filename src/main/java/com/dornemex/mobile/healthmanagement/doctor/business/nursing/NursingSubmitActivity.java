/*
 * Lets the user enter text for an order by typing or by voice recognition. onPageInit passes the
 * order id to the view model and then wires focus, recognition, scroll-touch and keyboard
 * listeners, which keep the voice switch, the recognizer state and the keyboard in step; it calls
 * viewModel.init last. Recognition starts when the switch view is clicked. It stops when the text
 * field loses focus, or when the keyboard opens while the field has focus.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.annotation.SuppressLint;
import android.support.v4.widget.NestedScrollView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.component.KeyboardComponent;
import com.dornemex.mobile.healthmanagement.component.xunfei.XfRecognizerComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingImageSubmitGridView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingSubmitViewModel;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.EditTextBindingView;
import com.dornemex.mobile.healthmanagement.widget.XfRecognizeView;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

@Page(layoutRes = R.layout.activity_nursing_submit, pageType = Page.Type.MVVM, pageTitle = "服务提交")
public class NursingSubmitActivity extends BaseMvvmActivity {

    @PageParam
    String orderId;
    @BindView(R.id.nursing_submit_content_edt)
    EditTextBindingView editText;
    @BindView(R.id.nursing_submit_voice_layout)
    XfRecognizeView recognizeView;
    @BindView(R.id.nursing_submit_imgs)
    NursingImageSubmitGridView gridView;
    @BindView(R.id.nursing_submit_voice_btn_switch_shadow)
    View recognizeSwitchView;
    @BindView(R.id.nursing_submit_scrollview)
    NestedScrollView scrollView;
    @MvvmViewModel
    NursingSubmitViewModel viewModel;
    /**
     * Touch-down coordinates, used to measure how far a drag has moved vertically.
     */
    float mTouchX = 0;
    float mTouchY = 0;


    /**
     * Hides the switch and starts recognition; a later focus change on the text field decides
     * whether the switch shows again.
     */
    @OnClick(R.id.nursing_submit_voice_btn_switch_shadow)
    void OnClickRecognize() {
        recognizeSwitchView.setVisibility(View.GONE);
        recognizeView.startRecognize();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onPageInit() {
        viewModel.setOrderId(orderId);
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            recognizeSwitchView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            if (!hasFocus) {
                recognizeView.stopRecognize();
            }
        });

        // The recognizing flag is set on the view model for the span between start and done; each
        // result is written into the text field.
        recognizeView.setListener(new XfRecognizeView.OnRecognizeListener() {
            @Override
            public void onRecognizeStart() {
                viewModel.setOnTextRecognizing(true);
            }

            @Override
            public void onRecognizeResult(String result) {
                XfRecognizerComponent.printInEditText(result, editText);
            }

            @Override
            public void onRecognizeDone() {
                viewModel.setOnTextRecognizing(false);
            }
        });

        scrollView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mTouchX = event.getX();
                    mTouchY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A vertical drag of more than 50 dp from the touch-down point hides the
                    // keyboard; for example, a touch down at y=100 px that moves to y=260 px hides
                    // it whenever 50 dp converts to less than 160 px.
                    if (Math.abs(event.getY() - mTouchY) > UIUtils.dp2px(50))
                        KeyboardComponent.getInstance().hideKeyboard(v.getContext(), v);
                    break;
            }
            // Returning false leaves the event unconsumed, so the scroll view still scrolls.
            return false;
        });

        KeyboardVisibilityEvent.setEventListener(this, isKeyboardShow -> {
            viewModel.setKeyboardShown(isKeyboardShow);
            // When the keyboard opens over the focused field, any running recognition is ended
            // first.
            if (isKeyboardShow && editText.isFocused()) {
                viewModel.setOnTextRecognizing(false);
                recognizeView.stopRecognize();
                // Scrolls to a vertical offset equal to the text field's bottom plus the grid's
                // measured height.
                scrollView.scrollTo(0, editText.getBottom() + gridView.getMeasuredHeight());
            }
        });
        viewModel.init();
    }
}
