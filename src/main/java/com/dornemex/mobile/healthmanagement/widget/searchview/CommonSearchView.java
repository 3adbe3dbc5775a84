/*
 * Provides a search bar made of an EditText with a clear button, a cancel button and a tag label,
 * and forwards user actions to an OnSearchListener and an optional OnTextChangeListener. The
 * constructor inflates and binds the layout, applies a hint from the CommonSearchView styleable,
 * hides both buttons and installs text, editor-action, focus and touch listeners on the field.
 * Every text change toggles the clear button and reports the text. The keyboard's search action
 * records lastSearchContent and calls onSearch. Cancel and clear empty the field and reset
 * lastSearchContent, and cancel also drops focus and hides the keyboard.
 */
package com.dornemex.mobile.healthmanagement.widget.searchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class CommonSearchView extends LinearLayout {
    @BindView(R.id.search_common_cancel)
    View     btn_cancel;
    @BindView(R.id.search_common_edt)
    EditText edt_search;
    @BindView(R.id.search_common_clear)
    View     btn_clear;
    @BindView(R.id.search_common_tag)
    TextView tv_tag;

    private OnSearchListener onSearchListener;
    private OnTextChangeListener onTextChangeListener;
    private String hint;
    /**
     * Stays null until the first keyboard search, cancel or clear, so callers of
     * getLastSearchContent may receive null.
     */
    private String lastSearchContent;

    public interface OnSearchListener {
        void onSearch(String searchContent);

        void onTextChange(String searchContent);

        void onFocus();

        void onClear();

        void onCancel();
    }

    public interface OnTextChangeListener {
        void onTextChange(String searchContent);
    }

    public CommonSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_common_search, this);
        ButterKnife.bind(this, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CommonSearchView);
        // first attribute of the CommonSearchView styleable: the hint text
        String hint = typedArray.getString(0);
        if (!TextUtils.isEmpty(hint)) {
            setHint(hint);
        }

        // The TypedArray is recycled once the only attribute has been read.
        typedArray.recycle();
        // The layout takes focus and the field drops it, so the field starts unfocused and the
        // cancel button stays hidden until the user touches the field.
        requestFocus();
        btn_clear.setVisibility(GONE);
        btn_cancel.setVisibility(GONE);

        edt_search.clearFocus();
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // getText reads the field's current content, so the clear button shows exactly
                // when the field is non-empty.
                boolean empty = TextUtils.isEmpty(getText());
                btn_clear.setVisibility(empty ? GONE : VISIBLE);
                if (onSearchListener != null) {
                    // OnSearchListener gets the lower-cased text and OnTextChangeListener gets it
                    // as typed, so typing "Aspirin" reports "aspirin" and "Aspirin".
                    onSearchListener.onTextChange(getText().toLowerCase());
                }
                if(onTextChangeListener!=null) onTextChangeListener.onTextChange(getText());

            }
        });

        edt_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edt_search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled. lastSearchContent is recorded even with no
            // listener, and the method returns true only when a listener took the search;
            // otherwise false lets the default editor handling run.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(edt_search.getWindowToken(), 0);
                lastSearchContent = edt_search.getText().toString();
                if (onSearchListener != null) {
                    onSearchListener.onSearch(edt_search.getText().toString());
                    return true;
                }
            }
            return false;
        });

        edt_search.setOnFocusChangeListener((v, hasFocus) -> {
            // Runs only when focus is gained and a listener is set, so without a listener the
            // cancel button never appears.
            if (onSearchListener != null && hasFocus) {
                btn_cancel.setVisibility(VISIBLE);
                onSearchListener.onFocus();
            }
        });
        // This listener sees every touch event, including the down and up of one tap, so onFocus
        // can be called several times per tap. Returning false lets the EditText still handle the
        // touch for cursor and focus.
        edt_search.setOnTouchListener((v, event) -> {
            if (onSearchListener != null) {
                btn_cancel.setVisibility(VISIBLE);
                onSearchListener.onFocus();
            }
            return false;
        });
    }

    public String getText() {
        return edt_search.getText().toString();
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public String getLastSearchContent() {
        return lastSearchContent;
    }

    @OnClick(R.id.search_common_cancel)
    void onClickCancel() {
        btn_cancel.setVisibility(GONE);
        lastSearchContent = "";
        edt_search.clearFocus();
        // Setting empty text triggers the text watcher, so listeners receive onTextChange("")
        // before onCancel.
        edt_search.setText("");
        ((InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(edt_search.getWindowToken(), 0);
        if (onSearchListener != null) {
            onSearchListener.onCancel();
        }

    }

    @OnClick(R.id.search_common_clear)
    void clearSearch() {
        lastSearchContent = "";
        // The text watcher hides the clear button and reports onTextChange("") before onClear is
        // called.
        edt_search.setText("");
        if (onSearchListener != null) {
            onSearchListener.onClear();
        }
    }

    /**
     * Unlike clearSearch, this keeps lastSearchContent and does not call onClear, although the
     * text watcher still reports the empty text.
     */
    public void clear() {
        btn_clear.setVisibility(GONE);
        edt_search.setText("");
    }

    public void reset(){
        clear();
    }

    /**
     * Forwards the given content as a search without changing the field or lastSearchContent.
     */
    public void onSearch(String content) {
        if (onSearchListener != null) {
            onSearchListener.onSearch(content);
        }
    }

    public void setText(String text) {
        btn_clear.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        edt_search.setText(text);
        // Places the cursor at the end of the new text.
        edt_search.setSelection(text.length());
    }

    public void setTag(String tag){
        // A null or empty tag shows as empty label text.
        tv_tag.setText(TextUtils.isEmpty(tag)?"":tag);
    }

    public EditText getEditText() {
        return edt_search;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        edt_search.setHint(hint);
    }

    public void onCancel() {
        // Lets the host cancel from code with the same effects as tapping the cancel button.
        onClickCancel();
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }
}
