/*
 * Shows a page for entering a text value by typing or by voice recognition. The page is launched
 * with a default value, a title and a read-only flag, and it hands the edited text back as mValue.
 * onPageInit wires the toolbar's right button to hide the keyboard, wait, reject text containing
 * emoji and otherwise return the content. It also keeps a character counter, swaps the voice
 * switch and recorder views as recognition starts and finishes, and stops recognition whenever the
 * soft keyboard appears. In read-only mode the editor is disabled and both the voice switch and
 * the right button are hidden.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.activity.BaseMivoVanActivity;
import com.dornemex.mobile.healthmanagement.component.EmojiComponent;
import com.dornemex.mobile.healthmanagement.component.KeyboardComponent;
import com.dornemex.mobile.healthmanagement.component.xunfei.XfRecognizerComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IPatientComplaintView;
import com.dornemex.mobile.healthmanagement.widget.keyboarddetectorllyt.KeyboardDetectorLayout;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

@Page(layoutRes = R.layout.activity_voice_text_content)
public class VoiceTextContentActivity extends BaseMivoVanActivity implements IPatientComplaintView {
    @PageParam
    String defalueValue;

    @PageParam
    String mTitle;

    @PageParam
    boolean enableRepeat;

    @PageParam
    boolean readOnlyMode;

    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;
    @BindView(R.id.voice_text_content_text)
    TextView tv_count; //计数

    @BindView(R.id.voice_text_content_edt)
    EditText edt_content;//输入框

    @BindView(R.id.voice_text_content_voice_btn_switch_shadow)
    View layout_voice_switch;
    @BindView(R.id.voice_text_content_voice_layout)
    XfRecognizeView layout_voice_record;
    @BindView(R.id.voice_text_content_layout_keyboard)
    KeyboardDetectorLayout keyboardLayout;

    /**
     * Output-only parameter: it holds the default until the user confirms, then the editor text at
     * that moment.
     */
    @PageParam(input = false, output = true)
    String mValue;


    @Override
    protected void onPageInit() {
        mValue = defalueValue;
        toolbar.setToolbarTitle("填写" + mTitle);
        toolbar.setOnRightClick(view -> {
            // 1. 隐藏键盘
            KeyboardComponent.getInstance().hideKeyboard(view.getContext(), view);
            // 2. 延迟后再返回数据
            view.postDelayed(() -> {
                // Content with emoji gets a toast and the page stays open; otherwise the text
                // becomes mValue and is returned through PageNavigator.
                String content = edt_content.getText().toString();
                if (EmojiComponent.containsEmoji(content)) {
                    showToast("内容中可能包含表情，请修改重试");
                } else {
                    mValue = edt_content.getText().toString();
                    PageNavigator.returnVoiceTextContentActivity(this, mValue);
                }
            }, 200);
        });
        // The right button starts hidden and appears only after the text changes or a non-empty
        // default is filled in.
        refreshToolbar(false);

        // 软键盘状态监听
        keyboardLayout.addKeyboardStateChangedListener(new KeyboardDetectorLayout.OnKeyboardChangedListener() {
            @Override
            public void onKeyboardShown() {
                // 如果当前正在录音,弹出键盘则停掉
                if (layout_voice_record.getVisibility() == View.VISIBLE) {
                    layout_voice_record.setVisibility(View.GONE);
                    layout_voice_switch.setVisibility(View.VISIBLE);
                }

                // stopRecognize is called on every keyboard show, even when the recorder view was
                // already hidden.
                layout_voice_record.stopRecognize();
            }

            @Override
            public void onKeyboardHidden() {

            }
        });

        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                int count = input.length();
                // Any edit shows the right button, including one that empties the box.
                refreshToolbar(true);
                tv_count.setText(count + "/200");
                // Only a count of exactly 200 turns red; for example 199 or 201 stay grey.
                if (count == 200) {
                    tv_count.setTextColor(Color.parseColor("#F64C4C"));
                } else {
                    tv_count.setTextColor(Color.parseColor("#bbbbbb"));
                }
            }
        });

        edt_content.setHint("请填写" + mTitle);
        if (!TextUtils.isEmpty(defalueValue)) {
            // setText fires the TextWatcher, so the counter and toolbar also reflect the default
            // value.
            edt_content.setText(defalueValue);
            // The cursor moves to the end only for defaults of at most 200 characters; longer
            // defaults keep the editor's default selection.
            if (defalueValue.length() <= 200) {
                edt_content.setSelection(defalueValue.length());
            }
            refreshToolbar(true);
        }

        // Recognition start hides the switch and shows the recorder, completion reverses that, and
        // each recognized text is written into the editor.
        layout_voice_record.setListener(new XfRecognizeView.OnRecognizeListener() {
            @Override
            public void onRecognizeStart() {
                layout_voice_switch.setVisibility(View.GONE);
                layout_voice_record.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRecognizeDone() {
                layout_voice_switch.setVisibility(View.VISIBLE);
                layout_voice_record.setVisibility(View.GONE);
            }

            @Override
            public void onRecognizeResult(String text) {
                XfRecognizerComponent.printInEditText(text, edt_content);
            }
        });
        // These read-only settings run last, so hiding the right button here overrides the earlier
        // refreshToolbar(true) done for a non-empty default.
        layout_voice_switch.setVisibility(readOnlyMode ? View.GONE : View.VISIBLE);//只读模式下隐藏语音切换按钮
        edt_content.setEnabled(!readOnlyMode);
        if (readOnlyMode) {
            toolbar.setRightVisible(false);
        }
    }

    /**
     * Shows or hides the toolbar's right-side action that returns the text.
     */
    private void refreshToolbar(boolean isVisiable) {
        toolbar.setRightVisible(isVisiable);
    }

    @OnClick(R.id.voice_text_content_voice_btn_switch_shadow)
    void onClickSwitch() {
        // The view swap is not done here; it happens in the listener's onRecognizeStart callback.
        layout_voice_record.startRecognize();
    }

}
