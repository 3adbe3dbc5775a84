/*
 * Checks that the login button's enabled state follows the form's fields in both sign-in modes,
 * code and password. Every edit goes through type(), which flushes the main looper and the
 * layout's data binding before signInEnabled() reads the button.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.login;

import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login form: sign-in needs the phone and the credential of the current mode. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    /**
     * The binding is taken from the content's first child, the layout root. executePendingBindings
     * applies the bound changes at once, so the button reflects the new text without waiting for
     * another frame.
     */
    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        DataBindingUtil.getBinding(content.getChildAt(0)).executePendingBindings();
    }

    private boolean signInEnabled() {
        return activity.findViewById(R.id.login_btn_sign_in).isEnabled();
    }

    @Test
    public void signInNeedsThePhoneAndTheCredentialOfTheMode() throws Exception {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(R.id.login_autotxt_username, "13800000000");
        // The form opens in code mode, where a phone alone does not enable sign-in.
        assertFalse(signInEnabled());
        type(R.id.login_input_vcode_edt, "123456");
        assertTrue(signInEnabled());

        // login_btn_change switches to password mode. Emptying the password there shows the button
        // off until a password is typed.
        tap(activity.findViewById(R.id.login_btn_change));
        type(R.id.login_input_password_edt, "");
        assertFalse(signInEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_input_password).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.login_input_vcode).getVisibility());
        type(R.id.login_input_password_edt, "Abc12345!");
        assertTrue(signInEnabled());

        // Emptying the phone disables the button again, even with a password typed.
        type(R.id.login_autotxt_username, "");
        assertFalse(signInEnabled());
    }
}
