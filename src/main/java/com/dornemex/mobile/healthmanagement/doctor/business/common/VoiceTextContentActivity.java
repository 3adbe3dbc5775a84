/*
 * Lets the user enter free text for a named field, by typing or by voice recognition, within a
 * length limit, and returns it to the caller together with an optional repeat setting. Params
 * carries the default text, title, maximum length, initial repeat value and whether the repeat
 * option is shown. onPageInit wires everything up. The toolbar's right action hands the text and
 * the repeat value back through PageNavigator. A keyboard listener hides the voice panel. A text
 * watcher keeps the character counter and the toolbar action in step. reaturnValue and repeatValue
 * are the page's outputs.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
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
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.view.IPatientComplaintView;
import com.dornemex.mobile.healthmanagement.widget.XfRecognizeView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;

import java.io.Serializable;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

@Page(layoutRes = R.layout.activity_voice_text_content)
public class VoiceTextContentActivity extends BaseMivoVanActivity implements IPatientComplaintView {
    /**
     * Filled by the page injector only when the Intent carries the extra; otherwise onPageInit
     * replaces a null value with defaults.
     */
    @PageParam
    Params params;
    @BindView(R.id.toolbar)
    NavigationToolbar toolbar;
    @BindView(R.id.voice_text_content_text)
    TextView tv_count;
    @BindView(R.id.voice_text_content_edt)
    EditText edt_content;
    @BindView(R.id.voice_text_content_voice_btn_switch_shadow)
    View layout_voice_switch;
    @BindView(R.id.voice_text_content_voice_layout)
    XfRecognizeView layout_voice_record;

    /**
     * Output only: it starts as the default text and is overwritten with the edited text when the
     * user confirms.
     */
    @PageParam(output = true, input = false)
    String reaturnValue;

    @BindView(R.id.voice_text_content_repeat_layout)
    View btnRepeat;
    @BindView(R.id.voice_text_content_repeat_text)
    TextView tvRepeat;

    /**
     * Output only: it starts from params.repeatValue and is replaced when the repeat setting page
     * returns a value whose getValue is non-null.
     */
    @PageParam(output = true, input = false)
    RepeatValueModel repeatValue;


    @Override
    protected void onPageInit() {
        // The defaults are an empty title and default text, a 200-character limit and the repeat
        // option hidden.
        if (params == null) {
            params = new Params();
        }
        repeatValue = params.repeatValue;
        reaturnValue=params.defalueValue;
        // The counter starts at 0 even when there is default text; the watcher added below
        // corrects it once setText runs.
        tv_count.setText("0/" + params.maxLength);
        btnRepeat.setVisibility(params.enableRepeat ? View.VISIBLE : View.GONE);
        toolbar.setToolbarTitle("填写" + params.title);
        // The keyboard is hidden first and the text is read 200 ms later; text containing emoji is
        // not returned, and a toast asks the user to edit it.
        toolbar.setOnRightClick(view -> {
            KeyboardComponent.getInstance().hideKeyboard(view.getContext(), view);
            view.postDelayed(() -> {
                if (!EmojiComponent.containsEmoji(edt_content.getText().toString())) {
                    reaturnValue = edt_content.getText().toString();
                    PageNavigator.returnVoiceTextContentActivity(VoiceTextContentActivity.this, reaturnValue, repeatValue);

                } else {
                    showToast("内容中可能包含表情，请修改重试");
                }

            }, 200);

        });

        // The confirm action stays hidden until the text changes or a non-empty default is set
        // below.
        refreshToolbar(false);
        // When the soft keyboard opens, the voice panel is swapped back for the switch button and
        // any running recognition is stopped, so typing and voice input are not active together.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (isOpen) {
                if (layout_voice_record.getVisibility() == View.VISIBLE) {
                    layout_voice_record.setVisibility(View.GONE);
                    layout_voice_switch.setVisibility(View.VISIBLE);
                }

                layout_voice_record.stopRecognize();
            }
        });
        // The filter also applies to text set through setText, so a default longer than maxLength
        // is cut to maxLength characters.
        edt_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(params.maxLength)});

        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With maxLength 200, the 200th character shows "200/200" in red; any shorter
                // length shows the count in grey.
                int i = editable.toString().length();
                refreshToolbar(true);
                tv_count.setText(i + "/" + params.maxLength);

                if (i == params.maxLength) {
                    tv_count.setTextColor(Color.parseColor("#F64C4C"));
                } else {
                    tv_count.setTextColor(Color.parseColor("#bbbbbb"));
                }
            }

        });
        edt_content.setHint("请填写" + params.title);
        // The default is set after the watcher is attached, so the counter reflects its length;
        // setSelection is skipped when the default is longer than the limit, because the filtered
        // text is shorter than that index.
        if (!TextUtils.isEmpty(params.defalueValue)) {
            edt_content.setText(params.defalueValue);
            if (params.defalueValue.length() <= params.maxLength) {
                edt_content.setSelection(params.defalueValue.length());
            }
            refreshToolbar(true);
        }

        // Recognition start and finish toggle between the recording panel and the switch button,
        // and the recognized text is written into the edit box.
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
    }

    private void refreshToolbar(boolean enable) {
        toolbar.setRightVisible(enable);
    }

    @OnClick(R.id.voice_text_content_voice_btn_switch_shadow)
    void onClickSwitch() {
        layout_voice_record.startRecognize();
    }

    @OnClick(R.id.voice_text_content_repeat_layout)
    void onClickRepeat() {
        // A null result, or one whose getValue is null, keeps the previous repeat value and label.
        PageNavigator.readyGoRepeatSettingActivity(this, repeatValue, repeatValue1 -> {
            if (repeatValue1 != null && repeatValue1.getValue() != null) {
                tvRepeat.setText(repeatValue1.getValue().getText());
                repeatValue = repeatValue1;
            }
        });
    }

    /**
     * Serializable so that it can travel as an Intent extra; each setter returns this for
     * chaining, as in Params.make().setTitle(t).setMaxLength(100).
     */
    public static class Params implements Serializable {
        private String defalueValue = "";
        private String title = "";
        private int maxLength = 200;
        private boolean enableRepeat = false;
        private RepeatValueModel repeatValue;

        public Params setDefalueValue(String defalueValue) {
            this.defalueValue = defalueValue;
            return this;
        }

        public Params setTitle(String title) {
            this.title = title;
            return this;
        }

        public Params setEnableRepeat(boolean enableRepeat) {
            this.enableRepeat = enableRepeat;
            return this;
        }

        public Params setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Params setRepeatValue(RepeatValueModel repeatValue) {
            this.repeatValue = repeatValue;
            return this;
        }

        public static Params make() {
            return new Params();
        }
    }

}
