/*
 * Opens the paid course "Generics" as a logged-in user and follows each way of buying it, or one
 * of its files, with the extras handed to the screen reached. assertSale holds what every sale
 * shares: the item's uuid, the fixed price 250000 and whether a course or a file is sold. Store
 * changes that alter how the course or its files are priced are made before the page opens,
 * because the page reads them when it loads.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Exercise.list.ExerciseListActivity;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.R;

/** Buying a course or a file runs up to the payment screens of the training part; nothing is paid here. */
public class CoursePaymentTest extends CourseTestCase {

    /**
     * Both the course and its files carry the same seeded price, so one expected amount serves
     * every sale.
     */
    private void assertSale(Intent sale, String uuid, String type) {
        assertEquals(uuid, sale.getStringExtra("uuid_value"));
        assertEquals("250000", sale.getStringExtra("price"));
        assertEquals(type, sale.getStringExtra("type_param"));
    }

    @Test
    public void buyingTheCourseOffersWalletOnlineAndCardPayment() {
        logIn(MOBILE);
        Act_Course_Single_New page = paidCourse();
        // The price label shows the same amount, formatted with its currency.
        assertTrue(texts(page).contains("۲۵۰,۰۰۰ تومان"));
        click(page.tv_payment);
        // The payment sheet stays open after each choice, so its three buttons are tapped one
        // after another on the same view.
        View sheet = dialog();
        click(sheet.findViewById(R.id.tv_pay_bag));
        assertSale(started(Dialog_Codeoffe_wallet.class), "co-generics", "course");
        click(sheet.findViewById(R.id.tv_pay_online));
        assertSale(started(Dialog_Codeoff.class), "co-generics", "course");
        // Card-to-card payment opens no payment screen. It opens the training's support course
        // page for tr-android with the support flag set, and no payment is stored.
        click(sheet.findViewById(R.id.tv_pay_cardTocard));
        Intent transfer = started(Act_Course_Single_New.class);
        assertEquals("tr-android", transfer.getStringExtra("product_uuid"));
        assertTrue(transfer.getBooleanExtra("is_train_support", false));
        assertTrue(inStore(s -> s.payments.isEmpty()));
        // The support page is launched from that intent to check what it shows.
        Act_Course_Single_New support = launch(Act_Course_Single_New.class, transfer);
        waitFor("the transfer course", () -> texts(support).containsAll(List.of("Android basics", "Welcome video", "ارسال تیکت جدید")));
        // The support course page hides its price and passes its support flag on to the exercise
        // list.
        assertEquals(View.GONE, support.tv_price.getVisibility());
        click(support.tvExercise);
        assertTrue(started(ExerciseListActivity.class).getBooleanExtra("is_train_support", false));
    }

    @Test
    public void buyingOneFileSellsThatFile() {
        logIn(MOBILE);
        Act_Course_Single_New page = paidCourse();
        // On a course not bought, the Wildcards row is a buy row; both its buy button and its body
        // open the payment sheet.
        Adapter_List_File_New.ViewHolderBuy wildcards = (Adapter_List_File_New.ViewHolderBuy) page.rvList.getChildViewHolder(row(page.rvList, "Wildcards"));
        click(wildcards.tvBuy);
        click(dialog().findViewById(R.id.tv_pay_online));
        Intent sale = started(Dialog_Codeoff.class);
        assertSale(sale, "fi-wildcards", "file");
        // A file sale also names the course the file belongs to.
        assertEquals("co-generics", sale.getStringExtra("product_uuid"));
        click(wildcards.rlItem);
        click(dialog().findViewById(R.id.tv_pay_bag));
        assertSale(started(Dialog_Codeoffe_wallet.class), "fi-wildcards", "file");
    }

    @Test
    public void aSubscriptionCourseOpensTheSubscriptionPlans() {
        logIn(MOBILE);
        // With the course price set to -4, the page shows the subscription labels, and the payment
        // button opens the subscription plans instead of the sheet.
        inStore(s -> s.find(s.products, "co-generics").put("price", "-4"));
        Act_Course_Single_New page = paidCourse();
        assertTrue(texts(page).containsAll(List.of("اشتراکی", "خرید اشتراک")));
        click(page.tv_payment);
        Intent plans = started(Act_Shared_Train.class);
        assertEquals("co-generics", plans.getStringExtra("product_uuid"));
        assertEquals("course", plans.getStringExtra("type_param"));
    }

    @Test
    public void lockedFilesSayWhyTheyCannotBeOpened() {
        logIn(MOBILE);
        // A file priced -1 refuses to be bought alone, and one priced -4 sends its download to the
        // course's subscription plans; both rows become lock rows.
        inStore(s -> s.find(s.files, "fi-wildcards").put("price", "-1"));
        inStore(s -> s.find(s.files, "fi-intro").put("price", "-4"));
        Act_Course_Single_New page = paidCourse();
        click(((Adapter_List_File_New.ViewHolderLock) page.rvList.getChildViewHolder(row(page.rvList, "Wildcards"))).rlItem);
        assertEquals("فایل به صورت تکی قابل خرید نیست", ShadowToast.getTextOfLatestToast());
        click(((Adapter_List_File_New.ViewHolderLock) page.rvList.getChildViewHolder(row(page.rvList, "Generics preview"))).tv_download);
        assertEquals("co-generics", started(Act_Shared_Train.class).getStringExtra("product_uuid"));
    }

    @Test
    public void withPricesHiddenALockedFileOffersToBuyTheCourse() {
        logIn(MOBILE);
        // Switching off the third config row hides the price of a locked file. Tapping that row
        // then asks for confirmation before the course's payment sheet opens, so the sale is for
        // the course.
        inStore(s -> s.configs.get(2).put("status", 0));
        Act_Course_Single_New page = paidCourse();
        Adapter_List_File_New.ViewHolderLock wildcards = (Adapter_List_File_New.ViewHolderLock) page.rvList.getChildViewHolder(row(page.rvList, "Wildcards"));
        assertEquals(View.GONE, wildcards.tvPrice.getVisibility());
        click(wildcards.rlItem);
        click(dialog().findViewById(R.id.tvDialogOk));
        click(dialog().findViewById(R.id.tv_pay_online));
        assertSale(started(Dialog_Codeoff.class), "co-generics", "course");
    }
}
