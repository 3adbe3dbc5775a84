/*
 * Chat input bar made of a text field, send, quick-reply, more-options and voice toggles, and two
 * collapsible panels for service options and voice recording. Construction inflates the layout,
 * binds the views, loads two default options and installs the listeners, so everything is wired
 * before any public method runs. The more and voice panels never stay open together. Opening
 * either one clears the field's focus so the keyboard hides, and the field gaining focus closes
 * both. Everything the user sends leaves through OnSendMessageListener, while
 * OnInputFocusChangeListener hears onFocus and onUnFocus as controls open and close.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.component.ActivityResultComponent;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoCallBack;
import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoComponent;
import com.dornemex.mobile.healthmanagement.config.ServiceConfig;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.config.ChattingItemOption;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.PhraseListActivity;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @ Name：ChattingInputView
 * @ Description：通用聊天底部输入框
 ************************************************
 */
public class ChattingInputView extends LinearLayout {
    @BindView(R.id.edt_chatting_input)
    EditText edtChattingInput;
    @BindView(R.id.tv_quick_reply)
    TextView tvQuickReply;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.ll_input_component)
    ConstraintLayout llInputComponent;
    @BindView(R.id.chatting_send_config)
    ChattingServiceConfigView chattingServiceConfigView;
    @BindView(R.id.tv_trans_record_voice)
    TextView tvTransRecordVoice;
    @BindView(R.id.chatting_send_voice)
    ChattingVoiceView chattingVoiceView;


    private OnInputFocusChangeListener onInputListener;
    private OnSendMessageListener onSendMessageListener;
    /**
     * Closes the more panel first, then routes by config id. The photo option opens the picker and
     * the lesson option opens course selection. Any other option goes to onSendMessageListener, or
     * is dropped when no listener is set.
     */
    private ChattingSendItemView.OnItemChooseListener onSendItemClickLister = new ChattingSendItemView.OnItemChooseListener() {
        @Override
        public void onSelectOption(ServiceOptionTable option) {
            hideMoreFunc();
            String configId = option.getConfigId();
            if (configId.equals(ServiceConfig.CHAT_PHOTO.getConfigId())) {
                selectPhotoAndCamcel();
            } else if (configId.equals(ServiceConfig.CHAT_LESSON.getConfigId())) {
                selectCourseResource();
            } else if (onSendMessageListener != null) {
                onSendMessageListener.onSelectOption(option);
            }
        }
    };

    public ChattingInputView(Context context) {
        super(context, (AttributeSet) null);
        init(context);

    }

    public ChattingInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * defaultOption is a field initializer, so it already exists by the time the constructor body
     * reaches initDefaultOption.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_chatting_input, this, true);
        // Binding has to come before the two calls below, which use the bound views.
        ButterKnife.bind(this, view);
        initDefaultOption();
        initListener();
        setFocusable(true);
        setFocusableInTouchMode(true);

        // The voice view receives lifecycle events only when the context is an AppCompatActivity;
        // under any other context it is never registered.
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            activity.getLifecycle().addObserver(chattingVoiceView);
        }
    }

    /**
     * Each call appends both options again. It runs once, from init, and the list stays until
     * showServiceStatusOption supplies a new one.
     */
    private void initDefaultOption() {
        defaultOption.add(ChattingItemOption.PHOTO);
        defaultOption.add(ChattingItemOption.RESOURCE);
        chattingServiceConfigView.refreshList(defaultOption);

    }

    /**
     * The chosen phrase replaces the field's text and the cursor moves to its end; for example, a
     * 12-character phrase puts the selection at 12.
     */
    @OnClick(R.id.tv_quick_reply)
    void openQuickReply() {
        if (onInputListener != null) {
            onInputListener.onFocus();
        }
        new NavigationComponent(this.getContext()).readyGoForListener(PhraseListActivity.class, new Bundle(), new ActivityResultComponent.OnActivityListener() {
            @Override
            public void onActivityResult(Map<String, Object> result) {
                String content = (String) result.get("bundle_key_content");
                edtChattingInput.setText(content);
                edtChattingInput.setSelection(content.length());
            }
        });

    }

    /**
     * Toggles the options panel. Opening it also closes the voice panel and clears the field's
     * focus, which runs the focus listener's hide-keyboard branch.
     */
    @OnClick(R.id.tv_more)
    void openMoreFunction() {
        if (onInputListener != null) {
            onInputListener.onFocus();
        }

        if (chattingServiceConfigView.getVisibility() == VISIBLE) {
            hideMoreFunc();
        } else {
            // showMoreFunc runs before hideVoiceView so that it still sees the voice panel open
            // and skips the slide-in when the user is only switching panels.
            showMoreFunc();
            hideVoiceView();
            edtChattingInput.clearFocus();
        }
    }

    /**
     * Works like openMoreFunction but for the voice panel, except that showing the voice panel
     * plays no animation.
     */
    @OnClick(R.id.tv_trans_record_voice)
    void openRecordVoice() {
        if (onInputListener != null) {
            onInputListener.onFocus();
        }
        if (chattingVoiceView.getVisibility() == VISIBLE) {
            hideVoiceView();
        } else {
            hideMoreFunc();
            showVoiceView();
            edtChattingInput.clearFocus();
        }
    }

    /**
     * Limits the picker to one photo. Each returned path is sent with a null Uri, and a null or
     * empty result sends nothing.
     */
    void selectPhotoAndCamcel() {
        new PhotoComponent.Builder(getContext())
                .maxNum(1)
                .setPhotoCallBack(new PhotoCallBack() {
                    @Override
                    public void callBack(List<String> photos) {
                        if (photos != null && photos.size() > 0) {
                            if (onSendMessageListener != null) {
                                for (String s : photos) {
                                    onSendMessageListener.sendImgMsg(null, s);
                                }
                            }
                        }
                    }
                })
                .create()
                .open();
    }

    /**
     * Opens course selection with nothing preselected. The chosen list is sent only when the
     * dialog is confirmed.
     */
    void selectCourseResource() {
        PageNavigator.readyGoCourseSelectActivity(
                getContext(),
                new ArrayList<>(),
                false,
                null,
                (list, aBoolean) -> {
                    // The listener is read at confirm time, so whichever listener is set then
                    // receives the courses; any answer other than CONFIRM sends nothing.
                    DialogUtil.showConfirmTips(getContext(), "确认发送课程？", (dialog, which) -> {
                        if (which == TipContentDialog.CONFIRM) {
                            if (onSendMessageListener != null) {
                                onSendMessageListener.sendCourse(list);
                            }
                        }
                    });
                });
    }

    /**
     * The check uses untrimmed text, but the send button is visible only while the trimmed text is
     * non-empty. setText(null) then empties the field, which fires the watcher and swaps the
     * button back to more and quick reply. The field is cleared even when no listener is set.
     */
    @OnClick(R.id.btn_send)
    void sendMsg() {
        if (!TextUtils.isEmpty(edtChattingInput.getText().toString())) {
            if (onSendMessageListener != null) {
                onSendMessageListener.sendTextMsg(edtChattingInput.getText().toString());
            }
            edtChattingInput.setText(null);
        }

    }

    /*底部输入框改变监听*/
    private void initChattingInputMsgListener() {
        // Gaining focus closes both panels and reports onFocus; losing focus hides the keyboard.
        edtChattingInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hideVoiceView();
                hideMoreFunc();
                if (onInputListener != null) {
                    onInputListener.onFocus();
                }
            } else {
                UIUtils.hideOrShowImm(getContext(), null, false);
            }

        });
        edtChattingInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so whitespace such as three spaces counts as empty and
                // keeps the send button hidden.
                String content = edtChattingInput.getText().toString().trim();
                if (content.length() > 0) {
                    btnSend.setVisibility(VISIBLE);
                    tvMore.setVisibility(GONE);
                    tvQuickReply.setVisibility(GONE);
                } else {
                    btnSend.setVisibility(GONE);
                    tvMore.setVisibility(VISIBLE);
                    tvQuickReply.setVisibility(VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Hiding reports onUnFocus, while showing reports nothing. The method does nothing when the
     * row was never bound.
     */
    public void hideOrShowInputComponent(Boolean show) {
        if (llInputComponent != null) {
            if (show) {
                llInputComponent.setVisibility(VISIBLE);
            } else {
                llInputComponent.setVisibility(GONE);
                if (onInputListener != null) {
                    onInputListener.onUnFocus();
                }
            }
        }
    }

    /**
     * Undoes the more button's 45-degree turn and selected state, and reports onUnFocus even when
     * the panel was already hidden.
     */
    public void hideMoreFunc() {
        chattingServiceConfigView.setVisibility(GONE);
        tvMore.setRotation(0);
        tvMore.setSelected(false);
        if (onInputListener != null) {
            onInputListener.onUnFocus();
        }
    }

    public void showMoreFunc() {
        // Read before the panel is made visible, because isExpand would be true afterwards; the
        // slide-in runs only when neither panel was open.
        boolean hasInCome = !isExpand();
        chattingServiceConfigView.setVisibility(VISIBLE);
        tvMore.setRotation(45);
        tvMore.setSelected(true);
        if (hasInCome) startInAnim();
    }

    public void showVoiceView() {
        chattingVoiceView.setVisibility(VISIBLE);
        tvTransRecordVoice.setSelected(true);

    }

    /**
     * While the voice view reports that it is active, only its UI is reset and the panel stays
     * visible; the panel hides on a later call.
     */
    public void hideVoiceView() {
        if (chattingVoiceView.isActiviting()) {
            chattingVoiceView.resetRecordVocieUI();
        } else {
            chattingVoiceView.setVisibility(GONE);
            tvTransRecordVoice.setSelected(false);
        }
    }

    /**
     * 隐藏软盘
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS does not hide a keyboard that was forced open.
        if (imm != null)
            imm.hideSoftInputFromWindow(edtChattingInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Closes the more panel, the keyboard and then the voice panel, which stays up if the voice
     * view is still active.
     */
    public void reset() {
        hideMoreFunc();
        hideKeyBoard();
        hideVoiceView();

    }

    public void startInAnim() {
        // One 100 ms animation object is started on both the panel and the input row so that they
        // slide in together.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom);
        animation.setDuration(100);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        chattingServiceConfigView.startAnimation(animation);
        llInputComponent.startAnimation(animation);
    }

    /**
     * Holds PHOTO and RESOURCE once initDefaultOption has run.
     */
    List<ServiceOptionTable> defaultOption = new ArrayList<>();

    /**
     * 刷新更多功能选项。
     */
    public void showServiceStatusOption(List<ServiceOptionTable> statuOptionList) {
        // Replaces the options shown in the more panel; the defaults are not merged in.
        chattingServiceConfigView.refreshList(statuOptionList);
    }

    /**
     * Runs once from init; any further call adds another TextWatcher, because
     * addTextChangedListener appends rather than replaces.
     */
    public void initListener() {
        initChattingInputMsgListener();
        chattingServiceConfigView.setOnItemChooseListener(onSendItemClickLister);
    }

    /*返回，隐藏非键盘 控件*/
    public boolean handleBackPress() {
        // The more panel is checked first, then the voice panel. Returning true means the press
        // was consumed and the caller should not go back.
        if (chattingServiceConfigView.getVisibility() == VISIBLE) {
            hideMoreFunc();
            return true;
        }
        if (chattingVoiceView.getVisibility() == VISIBLE) {
            hideVoiceView();
            return true;
        }
        return false;
    }

    public String getEditContent() {
        // Returns the raw, untrimmed text.
        return edtChattingInput.getText().toString();
    }

    public void setEditContent(String content) {
        // Null or empty content is ignored, so this method cannot clear the field.
        if (edtChattingInput == null || TextUtils.isEmpty(content)) return;
        edtChattingInput.setText(content);
    }

    public void setEditHint(String hint) {
        // An empty hint leaves the current hint in place.
        if (TextUtils.isEmpty(hint)) return;
        edtChattingInput.setHint(hint);
    }

    public void setOnInputFocusListener(OnInputFocusChangeListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Also installs the voice view's send callback, so recorded voice is delivered only after this
     * has been called. The duration is dropped, and the panel closes only when a listener is set.
     */
    public void setOnSendMessageListener(OnSendMessageListener onSendMessageListener) {
        this.onSendMessageListener = onSendMessageListener;
        chattingVoiceView.setListener(new ChattingVoiceView.OnVoiceSendListener() {
            @Override
            public void onSendVoice(String voicePath, long voiceDuration) {
                if (ChattingInputView.this.onSendMessageListener != null) {
                    ChattingInputView.this.onSendMessageListener.sendAudioMsg(voicePath);
                    hideVoiceView();
                }
            }
        });
    }

    /**
     * True while either panel is showing.
     */
    private boolean isExpand() {
        return chattingServiceConfigView.getVisibility() == VISIBLE || chattingVoiceView.getVisibility() == VISIBLE;
    }

    /**
     * onFocus comes from the panel toggles, quick reply and the field gaining focus. onUnFocus
     * comes from hiding the more panel or the input row.
     */
    public interface OnInputFocusChangeListener {
        void onFocus();

        void onUnFocus();

    }

    /**
     * Receives everything the bar sends; images from the picker arrive with a null Uri and a file
     * path.
     */
    public interface OnSendMessageListener {
        void onSelectOption(ServiceOptionTable option);

        void sendTextMsg(String content);

        void sendImgMsg(Uri uri, String path);

        void sendAudioMsg(String voicePisth);

        void sendCourse(List<ResourcesType> courseList);

    }


}
