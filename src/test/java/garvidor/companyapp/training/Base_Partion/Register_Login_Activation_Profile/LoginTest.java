/*
 * Drives the login flow end to end through the app's real activities against the in-process test
 * server from AppTestCase. Each test types a number, reads the code that the server recorded, and
 * follows the screens that open: activation, registration, splash, home, the device dialog or the
 * profile. The tests cover new and returning users, phone and code validation, code expiry, the
 * device limit and changing the number. Server records are read and changed only while holding the
 * store's lock, because the server answers on another thread.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Store;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Rule;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

public class LoginTest extends AppTestCase {
    /**
     * Entered with the spinner's first country, which the activation screen shows as +98.
     */
    private static final String MOBILE = "9121234567";

    /**
     * Selects the first country, types the number and submits, returning the activation screen
     * that the submit opens.
     */
    private Act_Activation requestCode(Act_Login login, String mobile) {
        login.spinner.setSelection(0);
        login.ed_phone.setText(mobile);
        click(login.tv_submit);
        return follow(Act_Activation.class);
    }

    /**
     * Returns null when no user has this number, which the number-change test relies on for the
     * old number.
     */
    private Store.Row user(String mobile) {
        synchronized (server.store) {
            return server.store.users.values().stream().filter(u -> mobile.equals(u.get("mobile"))).findFirst().orElse(null);
        }
    }

    @Test
    public void aNewUserLogsInFromTheHomeScreenAndRegisters() {
        click(home().iv_user);
        Act_Activation activation = requestCode(follow(Act_Login.class), MOBILE);
        assertTrue(texts(activation).contains("+98" + MOBILE));

        // Typing the full code starts verification by itself, with no button press.
        activation.pinEntry.setText(server.smsCode(MOBILE));
        Act_Register register = follow(Act_Register.class);
        register.et_name.setText("Mina");
        register.et_family.setText("Ahmadi");
        // Stored on the server as gender 1, as asserted below.
        click(register.radio_woman);
        click(register.tv_submit);
        // Registration passes through the splash before reaching the home screen.
        follow(Splash.class);
        follow(Act_Main.class);

        assertTrue(prefs.isLoggedIn());
        assertEquals("Mina", prefs.getName());
        assertEquals("Ahmadi", user(MOBILE).get("lastName"));
        assertEquals(1, user(MOBILE).get("gender"));
    }

    @Test
    public void aKnownUserGoesStraightToTheStart() {
        logIn(MOBILE);
        // The name is changed on the server and only the local session is cleared, so the welcome
        // toast and prefs prove the name came from the server.
        user(MOBILE).put("firstName", "Sara");
        prefs.logoutUser();

        requestCode(launch(Act_Login.class), MOBILE).pinEntry.setText(server.smsCode(MOBILE));
        follow(Splash.class);
        assertEquals("Sara عزیز خوش آمدید.", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.isLoggedIn());
        assertEquals("Sara", prefs.getName());
    }

    @Test
    public void thePhoneNumberIsCheckedBeforeACodeIsSent() {
        Act_Login login = launch(Act_Login.class);
        // An empty number and a nine-digit number are both refused locally with the same toast,
        // and no code is recorded for the short one.
        login.ed_phone.setText("");
        click(login.tv_submit);
        assertEquals("لطفا شماره تماس وارد شده را بررسی نمایید", ShadowToast.getTextOfLatestToast());
        login.spinner.setSelection(0);
        login.ed_phone.setText("912123456");
        click(login.tv_submit);
        assertEquals("لطفا شماره تماس وارد شده را بررسی نمایید", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCode("912123456"));

        // Ten characters including a letter pass the local check, but the server refuses them;
        // waitFor is needed because the reply arrives asynchronously.
        login.ed_phone.setText("91212a4567");
        click(login.tv_submit);
        waitFor("the server's refusal", () -> "شماره وارد شده صحیح نمی باشد".equals(ShadowToast.getTextOfLatestToast()));

        // Position 1 switches the prefix to +93, which accepts a five-digit number; the server
        // stores the country code without the plus.
        login.spinner.setSelection(1);
        assertEquals("+93", login.tvCode.getText().toString());
        login.ed_phone.setText("70123");
        click(login.tv_submit);
        follow(Act_Activation.class);
        synchronized (server.store) {
            assertEquals("93", server.store.codes.get("70123").countryCode());
        }
    }

    @Test
    public void aWrongShortOrExpiredCodeIsRefused() {
        Act_Activation activation = requestCode(launch(Act_Login.class), MOBILE);
        // An empty pin and a three-digit pin are both refused before any request is made.
        click(activation.tv_login);
        assertEquals("کد فعال سازی نباید خالی باشد", ShadowToast.getTextOfLatestToast());
        activation.pinEntry.setText("123");
        click(activation.tv_login);
        assertEquals("کد فعال سازی به صورت کامل وارد نمایید", ShadowToast.getTextOfLatestToast());

        // Picks a code that is sure to differ from the sent one: "11111" if the server sent
        // "00000", otherwise "00000".
        String wrong = server.smsCode(MOBILE).equals("00000") ? "11111" : "00000";
        activation.pinEntry.setText(wrong);
        // The expected toast text begins with a no-break space.
        waitFor("the wrong code toast", () -> "\u00a0کد تایید وارد شده اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store) {
            Store.Code sent = server.store.codes.get(MOBILE);
            // The record is rebuilt with its last component set to 0, so the server reports the
            // correct code as expired, as the next toast shows.
            server.store.codes.put(MOBILE, new Store.Code(sent.code(), sent.user(), sent.mobile(), sent.countryCode(), sent.request(), 0));
        }
        activation.pinEntry.setText(server.smsCode(MOBILE));
        waitFor("the expired code toast", () -> "کد فعال سازی منقضی شده است!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs.isLoggedIn());
    }

    @Test
    public void whenTheCodeRunsOutTheNumberCanBeEnteredAgain() {
        Act_Activation activation = requestCode(launch(Act_Login.class), MOBILE);
        // The login stores Store.CODE_SECONDS in prefs as the expiry time.
        assertEquals(Store.CODE_SECONDS, prefs.get_expire_time());
        // Runs the main looper one second past the countdown, so the timer finishes and the screen
        // switches to resend mode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Store.CODE_SECONDS + 1));
        assertEquals("ارسال مجدد", activation.tv_timer.getText().toString());
        assertEquals(View.GONE, activation.cl_submit.getVisibility());
        assertFalse(activation.pinEntry.isEnabled());

        // The resend label returns to the login screen and finishes activation; the rule area
        // stays hidden in plain login.
        click(activation.tv_timer);
        Act_Login again = follow(Act_Login.class);
        assertTrue(activation.isFinishing());
        assertEquals(View.GONE, again.clRule.getVisibility());
    }

    @Test
    public void aThirdDeviceMustLogOneOutFirst() {
        // Two logins from different ANDROID_ID values fill the account's device slots, so a third
        // device opens Dialog_Device.
        for (String device : new String[]{"device-one", "device-two"}) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);
            logIn(MOBILE);
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-three");
        // Only the local session is cleared; both server sessions remain.
        prefs.logoutUser();

        Act_Activation activation = requestCode(launch(Act_Login.class), MOBILE);
        activation.pinEntry.setText(server.smsCode(MOBILE));
        Dialog_Device devices = follow(Dialog_Device.class);
        waitFor("the account's devices", () -> texts(devices).contains("device-one"));
        assertTrue(texts(devices).contains("device-two"));
        // Removes the first listed device, then waits for the dialog to close.
        click(devices.rvList.getChildAt(0), "Remove");
        waitFor("the device to be removed", devices::isFinishing);

        // Logging in again after the removal leads on to registration.
        click(activation.tv_login);
        follow(Act_Register.class);
        synchronized (server.store) {
            // Two active sessions remain: one device was removed and the third was added.
            assertEquals(2, server.store.sessions.values().stream().filter(s -> !s.pending()).count());
        }
        assertTrue(prefs.isLoggedIn());
    }

    @Test
    public void aLoggedInUserChangesTheNumberFromTheProfile() {
        logIn(MOBILE);
        clickDrawer(home(), "پروفایل کاربری");
        Act_Profile_with_fragment profile = follow(Act_Profile_with_fragment.class);
        waitFor("the profile", () -> texts(profile).contains(MOBILE));
        click(profile, "Change number");
        Act_Login login = follow(Act_Login.class);
        assertEquals("تغییر شماره همراه", login.tvTitle.getText().toString());

        // The rule link passes its text to Dialog_Rule as the title extra.
        click(login.tvRule);
        assertEquals("A code is sent to the new number.", started(Dialog_Rule.class).getStringExtra("title"));

        login.spinner.setSelection(0);
        login.ed_phone.setText("9357654321");
        click(login.tv_submit);
        // In number-change mode the submit is refused until the rule checkbox is ticked.
        assertEquals("پذیرش قوانین الزامیست", ShadowToast.getTextOfLatestToast());
        login.checkboxRule.setChecked(true);
        click(login.tv_submit);
        Act_Activation activation = follow(Act_Activation.class);
        assertEquals("ثبت و تغییر شماره", activation.tv_login.getText().toString());

        activation.pinEntry.setText(server.smsCode("9357654321"));
        follow(Splash.class);
        assertEquals("Your number was changed.", ShadowToast.getTextOfLatestToast());
        // The user record is moved to the new number: nothing is left under the old one.
        assertEquals(null, user(MOBILE));
        assertEquals("9357654321", user("9357654321").get("mobile"));
    }
}
