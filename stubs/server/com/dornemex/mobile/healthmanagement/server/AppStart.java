/*
 * The start: builds nothing of its own; Robolectric creates the manifest's HealthMgmtApplication
 * (StandInLifecycle has pointed FunctionConfig at the server stand-in first), this launches the
 * manifest's launcher activity with the stand-in freshly seeded,
 * then follows the activities that the app itself starts, as a user would: the welcome slides and
 * the agreement, a wrong and then the right password typed into the login page, and the four tabs
 * of the main screen. Each screen it reaches is saved as target/screens/NN-name.png and its title
 * printed. Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.dornemex.mobile.healthmanagement.server;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TabWidget;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static int screens;

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        JsonObject doctor = server.list("doctors").get(0);
        Activity splash = launch();
        screen(splash, "splash");
        Activity welcome = follow();
        View enter = lastSlide(welcome);
        screen(welcome, "welcome");
        PopupWindow agreement = open(enter);
        screen(agreement.getContentView(), "agreement", agreement.getClass().getSimpleName());
        click(agreement.getContentView(), R.id.btn_agree);
        Activity login = follow();
        screen(login, "login");
        Activity permissions = permissionDialog();
        if (permissions != null) {
            screen(permissions, "permissions");
            accept(permissions);
        }
        signIn(login, doctor.get("phone").getAsString(), "wrong-password");
        await(() -> ShadowToast.getLatestToast() != null);
        System.out.println("wrong password: " + toastText());
        screen(login, "login-wrong-password");
        signIn(login, doctor.get("phone").getAsString(), doctor.get("password").getAsString());
        Activity main = follow();
        for (JsonObject session : server.list("sessions")) {
            await(() -> find(main.getWindow().getDecorView(), session.get("toUserName").getAsString()) != null);
        }
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        String[] names = {"main-messages", "main-patients", "main-courses", "main-my"};
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tap(tabs.getChildTabViewAt(i));
            idle(1200);
            screen(main, names[i]);
        }
    }

    // ---- steps that the start and the tests share ----------------------------------------------

    /**
     * Starts the activity that the manifest names as launcher.
     */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /**
     * Waits for the app to start its next activity, and starts it.
     */
    public static Activity follow() throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return activity;
    }

    /**
     * Swipes to the last welcome slide; returns its enter button.
     */
    public static View lastSlide(Activity welcome) throws Exception {
        ViewPager pager = welcome.findViewById(R.id.welcome_viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle(1000);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View enter = pager.getChildAt(i).findViewById(R.id.welcome_comein_btn);
            if (enter.getVisibility() == View.VISIBLE) {
                return enter;
            }
        }
        throw new AssertionError("no enter button on the last slide");
    }

    /**
     * Swipes to the last welcome slide and taps its enter button; returns the agreement popup.
     */
    public static PopupWindow agreeToEnter(Activity welcome) throws Exception {
        return open(lastSlide(welcome));
    }

    /**
     * Taps a view that opens a popup; returns the popup.
     */
    public static PopupWindow open(View view) throws Exception {
        tap(view);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The dialog that the login page opens when necessary permissions are missing, or null.
     */
    public static Activity permissionDialog() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().endsWith(".PermissionSettingDialogActivity")
                ? follow() : null;
    }

    /**
     * Accepts the permission dialog; the system's permission prompt that follows is the host's,
     * and is left unanswered, so the permissions stay as they were.
     */
    public static void accept(Activity permissions) throws Exception {
        click(permissions.getWindow().getDecorView(), R.id.permission_dialog_accept);
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("system prompt: " + prompt);
    }

    /**
     * Switches the login page to password mode when needed, types both fields and taps sign-in.
     */
    public static void signIn(Activity login, String phone, String password) throws Exception {
        if (login.findViewById(R.id.login_input_password).getVisibility() != View.VISIBLE) {
            click(login.getWindow().getDecorView(), R.id.login_btn_change);
        }
        ((EditText) login.findViewById(R.id.login_autotxt_username)).setText(phone);
        ((EditText) login.findViewById(R.id.login_input_password_edt)).setText(password);
        ShadowToast.reset();
        click(login.getWindow().getDecorView(), R.id.login_btn_sign_in);
    }

    public static void click(View root, int id) throws Exception {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no " + root.getResources().getResourceEntryName(id) + " to tap");
        }
        tap(view);
    }

    /**
     * Taps the row that holds the text, as a finger on it would: the nearest view that takes
     * clicks, or the list row that holds it.
     */
    public static void tap(View root, String text) throws Exception {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no shown \"" + text + "\" to tap");
        }
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * Taps the view, once it is sure that a finger can find it: it is shown, it has a size once laid
     * out, and a TextView that works as a button shows a word or a drawable, an ImageView an image.
     */
    public static void tap(View view) throws Exception {
        idle(50);
        String name = name(view);
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown, so a finger can't tap it");
        }
        if (!view.isLaidOut() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " is laid out " + view.getWidth() + "×" + view.getHeight() + " px, so a finger can't find it");
        }
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().trim().isEmpty()
                && !shows(((TextView) view).getCompoundDrawables())
                && !(view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null)) {
            throw new AssertionError(name + " shows neither a word nor a drawable, so a finger can't find it");
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() == null && (view.getBackground() == null || view instanceof ImageButton)) {
            throw new AssertionError(name + " shows no image, so a finger can't find it");
        }
        view.performClick();
        idle(300);
    }

    private static boolean shows(Drawable[] drawables) {
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view as a failure names it: its id, its text, or the nearest parent that has an id.
     */
    private static String name(View view) {
        String name = view.getClass().getSimpleName() + " " + id(view);
        if (view instanceof TextView) {
            name += " \"" + ((TextView) view).getText() + "\"";
        }
        for (View parent = view; view.getId() == View.NO_ID && parent.getParent() instanceof View; ) {
            parent = (View) parent.getParent();
            if (parent.getId() != View.NO_ID) {
                return name + " in " + id(parent);
            }
        }
        return name;
    }

    private static String id(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            return "#" + Integer.toHexString(view.getId());
        }
    }

    /**
     * The message of the latest toast: the app's Toastor shows it in its own layout.
     */
    public static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /**
     * The first shown TextView under root whose text is the given one.
     */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The row of a list that holds the view.
     */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * A camera app on the device, and the permissions that taking a photo needs.
     */
    public static void camera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * The camera app that the page started takes a photo of the given size where the page asked,
     * and returns.
     */
    public static void takePhoto(Activity page, int width, int height) throws IOException {
        Intent shot = shadowOf(page).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(shot, Activity.RESULT_OK, null);
    }

    /**
     * Runs the main looper, with the clock, while the app's background threads work.
     */
    public static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * Runs the app's 30 seconds until the condition holds. The network and a new sandbox's first
     * classes run on threads of their own, in real time: on a busy machine they get a real minute,
     * during which the looper only runs what is due.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long until = System.currentTimeMillis() + 60000;
        for (int i = 0; !condition.call(); i++) {
            if (i < 300) {
                idle(100);
            } else if (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            } else {
                throw new AssertionError("the app did not get there in time");
            }
        }
    }

    // ---- screens ------------------------------------------------------------------------------

    public static void screen(Activity activity, String name) throws IOException {
        screen(activity.getWindow().getDecorView(), name, activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
    }

    public static void screen(View view, String name, String title) throws IOException {
        if (view.getWidth() == 0) {
            DisplayMetrics display = view.getResources().getDisplayMetrics();
            view.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d-%s.png", ++screens, name));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file + ": " + title);
    }
}
