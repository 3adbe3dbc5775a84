/*
 * Opens SetPasswordActivity and types candidate passwords into both of its fields. After each one
 * it reads whether the sign-in button is enabled and what message the page shows. Each typing step
 * idles the main looper and runs pending data bindings, so the button state and message match the
 * text just set.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.password;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The password rule of the set-password page: 8 to 20 characters with a letter, a digit and a
 * special character, typed twice alike.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {

    private SetPasswordActivity activity;

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id).findViewById(R.id.login_input_password_edt)).setText(text);
        // Idling the main looper lets work posted by the text change run before the bindings are
        // flushed.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Bindings update lazily, so without executePendingBindings the enabled state could still
        // match the previous text.
        DataBindingUtil.getBinding(content.getChildAt(0)).executePendingBindings();
    }

    /**
     * Types the password into both fields; returns whether confirming is possible.
     */
    private boolean accepts(String password) {
        type(R.id.set_password_input_1, password);
        type(R.id.set_password_input_2, password);
        return activity.findViewById(R.id.set_password_sign_in).isEnabled();
    }

    private String message() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The message is read by position, as the third child of the page's root layout.
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(2)).getText().toString();
    }

    @Test
    public void passwordNeedsEightToTwentyLettersDigitsAndSpecials() {
        activity = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        assertEquals(false, accepts("Ab1!"));
        assertEquals("密码长度为8-20位", message());
        assertEquals(false, accepts("abcd12345"));
        assertEquals("密码必须包含字母，数字和特殊字符", message());
        assertEquals(false, accepts("12345678!"));
        assertEquals(false, accepts("abcdefgh!"));
        // This is 21 characters, one past the maximum; the next case drops one digit to reach
        // exactly 20.
        assertEquals(false, accepts("Abcdefgh12345678901#"+"x"));
        assertEquals(true, accepts("Abcdefgh1234567890#x"));
        // Eight characters, exactly the lower bound.
        assertEquals(true, accepts("Ab1!Ab1!"));

        // Only the second field changes, so the two entries differ in the last character and
        // confirming is blocked even though each is valid.
        type(R.id.set_password_input_2, "Ab1!Ab1?");
        assertEquals(false, activity.findViewById(R.id.set_password_sign_in).isEnabled());
    }
}
