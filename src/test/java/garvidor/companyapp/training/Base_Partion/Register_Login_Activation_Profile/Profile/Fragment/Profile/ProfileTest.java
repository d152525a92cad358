/*
 * Exercises the profile fragment against the test server: loading and retry, the province and city
 * spinners, the Jalali birthday picker, validation and saving, picking, uploading, cancelling and
 * deleting a photo, copying and sharing the referral code, the rule dialog, the subscription link,
 * and logout when the token is unknown. openProfile logs in, seeds the server-side user row and
 * navigates from the drawer; the profile, frg and me fields it sets are read by the tests that
 * call it. Server replies arrive asynchronously, so the tests poll with waitFor, and every store
 * access holds its lock.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Store;
import garvidor.companyapp.training.AppTestCase;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Rule;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

public class ProfileTest extends AppTestCase {
    private static final String MOBILE = "9121112233";
    /**
     * These three fields are set by openProfile and stay null until it runs.
     */
    private Act_Profile_with_fragment profile;
    private Frg_Profile frg;
    private Store.Row me;

    /** Logs in as Sara Karimi (with this photo path) and opens the profile from the home screen's drawer. */
    private void openProfile(String photo) {
        logIn(MOBILE);
        synchronized (server.store) {
            // The row is keyed by the uuid saved at login, and it is changed before the profile
            // opens so that the first fetch returns these values.
            me = server.store.users.get(prefs.get_uuid());
            me.put("firstName", "Sara");
            me.put("lastName", "Karimi");
            me.put("image", photo);
        }
        clickDrawer(home(), "پروفایل کاربری");
        profile = follow(Act_Profile_with_fragment.class);
        // get() fails the test if the activity holds no Frg_Profile.
        frg = (Frg_Profile) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Frg_Profile).findFirst().get();
    }

    /**
     * Opens with no photo, then waits until the name has loaded and the province spinner holds
     * more than one entry.
     */
    private void openLoadedProfile() {
        openProfile("");
        waitFor("the profile", () -> "Sara".equals(frg.edtName.getText().toString()) && frg.state_selector.getCount() > 1);
    }

    /**
     * The decor view lets text-based clicks reach every view in the window, tabs included.
     */
    private View root() {
        return profile.getWindow().getDecorView();
    }

    /**
     * Reads under the lock because the server thread writes to this row.
     */
    private Object mine(String key) {
        synchronized (server.store) {
            return me.get(key);
        }
    }

    private void select(android.widget.Spinner spinner, int position) {
        spinner.setSelection(position);
        // Idling the main looper lets the selection listener run before the test continues.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks a Jalali date (month 0-based) on the date picker's wheels and confirms it. */
    private void pickBirthday(int year, int month, int day) {
        click(frg.tvBirthday);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are collected depth-first in view order and used as year, month and day.
        collect(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        // Month 4 is the fifth month and is displayed as 5, giving "1370/5/12".
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * A pre-order walk of the view tree; the loop condition stops the recursion at views that are
     * not groups.
     */
    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Chooses the gallery in the photo sheet and answers the picker with an image file. */
    private void pickPhoto() throws IOException {
        click(frg.iv_insert_pic);
        // Choosing Gallery makes the fragment start an ACTION_PICK intent, which is read back
        // below.
        click(dialog(), "Gallery");
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = new File(profile.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // 2048 zero bytes; the upload test checks that this size reaches the server.
            out.write(new byte[2048]);
        }
        // Delivers the picker's answer directly to the activity, as a file uri.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    @Test
    public void theProfileOpensFromTheDrawerWithItsTabs() {
        openLoadedProfile();
        // The referral code is generated by the server, so it is read back from the row.
        assertTrue(texts(profile).containsAll(List.of("Karimi", MOBILE, "کل الماس ها از ابتدا: 0", "خرید اشتراک", (String) mine("reagentCode"))));

        click(root(), "My payments");
        assertEquals("My payments", profile.tv_title.getText().toString());
        click(root(), "My discussions");
        assertEquals("My discussions", profile.tv_title.getText().toString());
        Frg_MyDiscuss discuss = (Frg_MyDiscuss) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Frg_MyDiscuss).findFirst().get();
        // The add-conversation control is hidden on this tab.
        assertEquals(View.GONE, discuss.cl_add_conversation.getVisibility());

        click(root(), "Back");
        assertTrue(profile.isFinishing());
    }

    @Test
    public void withDiscussionsSwitchedOffTheProfileHasTwoTabs() {
        synchronized (server.store) {
            // Setting status 0 on config 9 makes the drawer open the profile variant without the
            // discussions tab.
            server.store.configs.get(9).put("status", 0);
        }
        logIn(MOBILE);
        clickDrawer(home(), "پروفایل کاربری");
        Act_Profile_with_fragment_no_discuss profile = follow(Act_Profile_with_fragment_no_discuss.class);
        waitFor("the profile", () -> texts(profile).contains(MOBILE));
        // That variant's pager holds only two pages.
        assertEquals(2, profile.viewPager.getAdapter().getCount());
        click(profile, "My payments");
        assertEquals("My payments", profile.tv_title.getText().toString());
    }

    @Test
    public void theCameraIsAskedForAPhoto() {
        openLoadedProfile();
        click(frg.iv_insert_pic);
        click(dialog(), "Camera");
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aServerErrorOffersARetry() {
        // Only the first user/show request fails with 500, so the retry succeeds.
        server.failNext("user/show", 500);
        openProfile("");
        waitFor("the retry", () -> frg.rlRetry.getVisibility() == View.VISIBLE);
        // The retry is triggered through the first child of the retry layout.
        click(frg.rlRetry.getChildAt(0));
        waitFor("the profile", () -> "Sara".equals(frg.edtName.getText().toString()));
    }

    @Test
    public void aProvinceBringsItsCities() {
        openLoadedProfile();
        // Position 0 is a placeholder, so the first real province is at position 1.
        assertEquals("Tehran", ((Obj_Provinces) frg.state_selector.getItemAtPosition(1)).getName());
        select(frg.state_selector, 2);
        waitFor("the cities", () -> frg.city_selector.getCount() == 3);
        assertEquals("Kashan", ((Obj_Provinces) frg.city_selector.getItemAtPosition(2)).getName());
    }

    @Test
    public void theBirthdayIsPickedOnTheCalendarButNotInTheFuture() {
        openLoadedProfile();
        // Year 1420 is later than today's Jalali date, so the second pick is refused and the date
        // shown stays the same.
        pickBirthday(1370, 4, 12);
        assertEquals("1370/5/12", frg.tvBirthday.getText().toString());
        pickBirthday(1420, 0, 1);
        assertEquals("تاریخ تولد نمیتواند بعد از تاریخ فعلی باشد", ShadowToast.getTextOfLatestToast());
        assertEquals("1370/5/12", frg.tvBirthday.getText().toString());
    }

    @Test
    public void editsAreCheckedAndSaved() {
        openLoadedProfile();
        select(frg.state_selector, 1);
        waitFor("the cities", () -> frg.city_selector.getCount() == 3);
        select(frg.city_selector, 2);
        pickBirthday(1370, 4, 12);
        click(frg.tv_gender);
        assertEquals("زن", frg.tv_gender.getText().toString());
        // A two-letter name is submitted first; the server's first name stays unchanged through
        // both submits.
        frg.edtName.setText("Sa");
        click(frg.tvSubmit);
        frg.edtName.setText("Sarah");
        frg.edtSteerage.setText("I brought two friends.");
        click(frg.tvSubmit);
        assertEquals("پذیرش قوانین الزامیست", ShadowToast.getTextOfLatestToast());
        assertEquals("Sara", mine("firstName"));

        frg.checkboxRule.setChecked(true);
        // The save goes through the second submit once the rule checkbox is ticked.
        click(frg.tvSubmit2);
        waitFor("the save", () -> "تغییرات با موفقیت ثبت گردید".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Sarah", mine("firstName"));
        assertEquals(1, mine("gender"));
        // City position 2 in province 1 is saved as the string "12", and the province as "1".
        assertEquals("12", mine("city_id"));
        assertEquals("1", mine("province_id"));
        assertEquals("1370/5/12", mine("date_of_birth"));
        assertEquals("I brought two friends.", mine("steerage"));
        assertEquals("Sarah", prefs.getName());
    }

    @Test
    public void theReferralRulesOpenWithTheirVideo() {
        // The rule's file, with type 1 and a path, becomes the dialog's link: the file URL prefix
        // followed by the path.
        inStore(s -> s.rules.put("rule_steerage", Store.row("text", "Introduce only people who want to learn.",
                "file", Store.row("type", 1, "path", "files/referrals.mp4"))));
        openLoadedProfile();
        click(frg.tvRule);
        Dialog_Rule rule = follow(Dialog_Rule.class);
        assertEquals("Introduce only people who want to learn.", rule.getIntent().getStringExtra("title"));
        assertEquals(prefs.get_file_url() + "files/referrals.mp4", rule.getIntent().getStringExtra("link"));
        assertEquals(View.VISIBLE, rule.andExoPlayerView.getVisibility());
    }

    @Test
    public void aPhotoFromTheGalleryIsUploaded() throws IOException {
        openLoadedProfile();
        pickPhoto();
        // Tapping the picture during an upload shows a wait toast instead of opening the sheet.
        frg.iv_insert_pic.performClick();
        assertEquals("در حال آپلود . منتظر بمانید", ShadowToast.getTextOfLatestToast());
        // The upload is complete once the server row holds a non-empty image path.
        waitFor("the upload", () -> !"".equals(mine("image")));
        waitFor("the new photo", () -> frg.iv_delete_pic.getVisibility() == View.VISIBLE);
        assertEquals(mine("image"), prefs.getPhotoProfile());
        synchronized (server.store) {
            assertEquals(2048, server.store.uploads.values().iterator().next().bytes().length);
        }
    }

    @Test
    public void anUploadCanBeCancelled() throws IOException {
        openLoadedProfile();
        pickPhoto();
        // Cancels the upload in progress and confirms; the progress bar hides and no photo is
        // kept.
        frg.cl_main.findViewById(garvidor.companyapp.training.R.id.ivCancel_upload).performClick();
        dialog().findViewById(garvidor.companyapp.training.R.id.tvDialogOk).performClick();
        assertEquals(View.GONE, frg.cp_progress.getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, frg.iv_delete_pic.getVisibility());
        assertEquals("", prefs.getPhotoProfile());

        // A later pick still uploads, and the path saved in prefs matches one of the server's
        // uploads.
        pickPhoto();
        waitFor("the next upload", () -> frg.iv_delete_pic.getVisibility() == View.VISIBLE);
        synchronized (server.store) {
            assertTrue(server.store.uploads.values().stream().anyMatch(u -> u.path().equals(prefs.getPhotoProfile())));
        }
    }

    @Test
    public void thePhotoCanBeDeleted() {
        openProfile("uploads/me.jpg");
        waitFor("the photo", () -> frg.iv_delete_pic.getVisibility() == View.VISIBLE);
        assertEquals("uploads/me.jpg", prefs.getPhotoProfile());
        click(frg.iv_delete_pic);
        // Confirms the deletion in the dialog.
        click(dialog(), "بلی");
        waitFor("the deletion", () -> "با موفقیت حذف شد".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", mine("image"));
        assertEquals(View.GONE, frg.iv_delete_pic.getVisibility());
        assertEquals("", prefs.getPhotoProfile());
    }

    @Test
    public void theReferralCodeIsCopied() {
        openLoadedProfile();
        click(frg.tv_reagent_code);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(mine("reagentCode"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("کد معرف کپی گردید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReferralCodeIsShared() {
        openLoadedProfile();
        click(root(), "Share");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The full text is passed as the failure message, so a mismatch shows what was shared.
        assertTrue(text, text.startsWith("Learn with us: ") && text.endsWith(" کد معرف من: " + mine("reagentCode")));
    }

    @Test
    public void withoutASubscriptionTheProfileOffersToBuyOne() {
        openLoadedProfile();
        click(frg.tvRevivalShare);
        // Without a subscription, the link opens Act_Shared_Train.
        started(Act_Shared_Train.class);
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLogsTheUserOut() throws IOException {
        openLoadedProfile();
        synchronized (server.store) {
            // Clearing the sessions makes the server reject the token on the next request, the
            // upload; the app then returns to the splash logged out and finishes the profile.
            server.store.sessions.clear();
        }
        pickPhoto();
        follow(Splash.class);
        assertFalse(prefs.isLoggedIn());
        assertTrue(profile.isFinishing());
    }
}
