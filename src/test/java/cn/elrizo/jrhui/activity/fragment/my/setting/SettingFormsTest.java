/*
 * Robolectric tests fill in the settings forms (address, email, email change, phone change,
 * password) against the local test server. Before each test, standard output is copied into a
 * buffer so smsCode() can read the last six-digit code the server printed for a phone; afterwards
 * System.out is restored. The helpers split outcomes: click() waits for any toast, refused() also
 * checks that no new dialog opened (so no request was sent), and saved() waits for the form to
 * finish itself. Each test changes a value on the server and then changes it back through the same
 * form, so later tests depend on those restoring calls succeeding. SmsInbox answers the SMS query
 * that fills in a code automatically.
 */
package cn.elrizo.jrhui.activity.fragment.my.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.com.dorlavo.anaf.util.Md5Utill;
import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.TestServer;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.data.sp.SpManager;
import cn.elrizo.jrhui.util.GetSmsContent;

/** The settings forms (J31, J33-J36) on the server stand-in, logged in as zhangsan; each test restores what it changes. */
@RunWith(RobolectricTestRunner.class)
public class SettingFormsTest {

    /**
     * The logged-in user's phone, where the email-change code goes, and the id card number the
     * phone form accepts.
     */
    private static final String PHONE = "13800138000";
    private static final String ID_CARD = "110101199001011234";

    /** The stand-in prints each SMS code it issues on the console: the tests read it there. */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    /**
     * The real System.out: the copying stream writes through to it, and restoreConsole() puts it
     * back.
     */
    private PrintStream out;

    /** The SMS inbox GetSmsContent reads. */
    public static class SmsInbox extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; the test sets the body before it
         * sends the change notice.
         */
        static String body;

        @Override public boolean onCreate() { return true; }
        /**
         * Any query returns one row whose "body" column holds the current body, whatever the URI
         * or selection.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] { "body" });
            cursor.addRow(new Object[] { body });
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void logIn() throws Exception {
        out = System.out;
        // Each byte goes both to the real console and to the buffer; autoflush is on, so printed
        // lines reach both as they are written.
        System.setOut(new PrintStream(new OutputStream() {
            @Override public void write(int b) {
                out.write(b);
                console.write(b);
            }
        }, true));
        TestServer.start();
        // Cleared so the wait below sees the account info this login fetches, not info left from
        // an earlier test.
        UserData.userInfo = null;
        TestServer.logIn();
        TestServer.await(() -> UserData.userInfo != null);
    }

    @After
    public void restoreConsole() {
        System.setOut(out);
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> form) {
        // Returns the controller so tests that need it can destroy the form.
        return Robolectric.buildActivity(form).setup();
    }

    private static void type(Activity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    private static String text(Activity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** Clicks and waits for the toast the click leads to (a check's, or the server's message). */
    private static void click(Activity form, int id, String toast) throws InterruptedException {
        // The reset clears any earlier toast, so the wait stops only on the toast this click
        // causes.
        ShadowToast.reset();
        form.findViewById(id).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** A check refuses the input: its toast, no loading dialog (so no request), the form stays. */
    private static void refused(Activity form, int id, String toast) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        click(form, id, toast);
        // The same latest dialog means no loading dialog opened, so the check stopped the request.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertFalse(form.isFinishing());
    }

    private static void saved(Activity form, int id, String toast) throws InterruptedException {
        form.findViewById(id).performClick();
        // A successful save closes the form; the toast is read only after that.
        TestServer.await(form::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private String smsCode(String phone) {
        // The whole console is scanned and the last match kept, so a resent code replaces the
        // older one; it is null if none was printed.
        Matcher code = Pattern.compile("SMS to " + phone + ": code (\\d{6})").matcher(console.toString());
        String last = null;
        while (code.find()) {
            last = code.group(1);
        }
        return last;
    }

    private static String wrong(String code) {
        // Replaces the first digit with '0' if it is '9', otherwise with '9', so the result always
        // differs and keeps six digits: "912345" gives "012345" and "123456" gives "923456".
        return (code.charAt(0) == '9' ? "0" : "9") + code.substring(1);
    }

    private static void saveAddress(String address) throws InterruptedException {
        AddressSettingActivity form = open(AddressSettingActivity.class).get();
        type(form, R.id.et_address, address);
        saved(form, R.id.btn_sure, "修改成功");
    }

    private static void saveEmail(String email) throws InterruptedException {
        EmailSettingActivity form = open(EmailSettingActivity.class).get();
        type(form, R.id.et_email, email);
        saved(form, R.id.btn_sure, "邮箱设置成功");
    }

    @Test
    public void addressFormCountsAndSavesTheAddressAndRefusesAnEmptyOne() throws Exception {
        String original = UserData.userInfo.getContractSendAddr();
        AddressSettingActivity form = open(AddressSettingActivity.class).get();
        assertEquals(original, text(form, R.id.et_address));
        // The counter shows the text length over 60.
        assertEquals(original.length() + "/60", text(form, R.id.tv_address_size));
        // Whitespace alone is refused like an empty address.
        type(form, R.id.et_address, "  ");
        refused(form, R.id.btn_sure, "请输入联系地址");

        type(form, R.id.et_address, "北京市朝阳区建国路1号");
        // The new address has 11 characters, so the counter reads 11/60.
        assertEquals("11/60", text(form, R.id.tv_address_size));
        saved(form, R.id.btn_sure, "修改成功");
        // Clears and fetches the account info again, so the assert reads what the server stored
        // rather than the form's local copy.
        UserData.userInfo = null;
        JrhApplication.getInstance().getHttpRequest().getAccountInfomation(form);
        TestServer.await(() -> UserData.userInfo != null);
        assertEquals("北京市朝阳区建国路1号", UserData.userInfo.getContractSendAddr());
        // Puts the original address back through the form.
        saveAddress(original);
    }

    @Test
    public void emailFormSavesAGoodEmailAndRefusesAMalformedOne() throws Exception {
        String original = UserData.userInfo.getEmail();
        EmailSettingActivity form = open(EmailSettingActivity.class).get();
        type(form, R.id.et_email, "");
        refused(form, R.id.btn_sure, "请填写邮箱地址");
        type(form, R.id.et_email, "li.lei@example");
        // An address without a dot after the @ part is refused before any request.
        refused(form, R.id.btn_sure, "请填写正确的邮箱地址");

        saveEmail("li.lei@example.com");
        // The save also updates the cached account info.
        assertEquals("li.lei@example.com", UserData.userInfo.getEmail());
        saveEmail(original);
    }

    @Test
    public void emailChangeSendsACodeToThePhoneCountsDownAndChecksTheCode() throws Exception {
        String original = UserData.userInfo.getEmail();
        ActivityController<EmailUpdateActivity> controller = open(EmailUpdateActivity.class);
        EmailUpdateActivity form = controller.get();
        assertEquals(original, text(form, R.id.et_current_email));
        Button getCode = form.findViewById(R.id.btn_get_verification_code);
        type(form, R.id.et_new_email, "wang.wu@example.com");
        // The code is checked before the new email's format.
        refused(form, R.id.btn_sure, "请输入验证码");

        click(form, R.id.btn_get_verification_code, "验证码已发送");
        // After a code is sent the button is disabled and the countdown starts at 120 seconds.
        assertFalse(getCode.isEnabled());
        assertEquals("120秒后重新获取", getCode.getText().toString());
        // The code is sent to the account's current phone, so it is read for PHONE.
        String code = smsCode(PHONE);
        type(form, R.id.et_phone_code, code);
        type(form, R.id.et_new_email, "wang.wu@");
        refused(form, R.id.btn_sure, "请填写正确的邮箱地址");
        type(form, R.id.et_new_email, "wang.wu@example.com");
        type(form, R.id.et_phone_code, wrong(code));
        // A well-formed but wrong code reaches the server, and the server refuses it.
        click(form, R.id.btn_sure, "验证码错误");

        // The countdown: the form's own timer task, on Robolectric's main looper instead of the Timer's second ticks.
        Field task = EmailUpdateActivity.class.getDeclaredField("mTask");
        // mTask is private, so it is read by reflection and cancelled to stop the real timer.
        task.setAccessible(true);
        ((TimerTask) task.get(form)).cancel();
        // Each fresh task run stands for one second; after 119 runs, 1 second is left.
        for (int second = 1; second < 120; second++) {
            new EmailUpdateTimerTask(form).run();
        }
        // The task posts its button updates to the main looper, and idle() runs them before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1秒后重新获取", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        // The 120th second ends the countdown and enables the button again.
        new EmailUpdateTimerTask(form).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(getCode.isEnabled());
        assertEquals("重新获取", getCode.getText().toString());

        // The code arrives as an SMS: GetSmsContent fills it in.
        Robolectric.setupContentProvider(SmsInbox.class, "sms");
        SmsInbox.body = "【金融汇】验证码" + code + "，120秒内有效";
        // The field is cleared so that the code seen next must come from the SMS.
        type(form, R.id.et_phone_code, "");
        // The change notice triggers GetSmsContent, which reads the body and puts its code into
        // the field.
        form.getContentResolver().notifyChange(GetSmsContent.SMS_INBOX, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(code, text(form, R.id.et_phone_code));
        saved(form, R.id.btn_sure, "邮箱修改成功");
        assertEquals("wang.wu@example.com", UserData.userInfo.getEmail());
        // Destroys the form before the restoring save opens a new one.
        controller.destroy();
        saveEmail(original);
    }

    /** Goes through the phone form: identity, a code to the new number, the change, the closing dialog. */
    private void changePhone(String newPhone) throws InterruptedException {
        ActivityController<PhoneUpdateActivity> controller = open(PhoneUpdateActivity.class);
        PhoneUpdateActivity form = controller.get();
        type(form, R.id.et_password, "123456");
        type(form, R.id.et_user_id_card, ID_CARD);
        form.findViewById(R.id.btn_password_verify).performClick();
        // The code section appears only after the server accepts the password and id card.
        TestServer.await(() -> form.findViewById(R.id.ll_get_verify_code).getVisibility() == View.VISIBLE);
        type(form, R.id.et_new_phone_number, newPhone);
        click(form, R.id.btn_get_verification_code, "验证码已发送");
        type(form, R.id.et_verification_code, smsCode(newPhone));
        form.findViewById(R.id.btn_sure).performClick();
        // Success is shown in a dialog with a message view rather than in a toast, so the wait
        // looks for that view.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_toast_message) != null);
        assertEquals("手机号码修改成功",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_toast_message)).getText().toString());
        assertFalse(form.isFinishing());
        // The form stays open while the dialog shows and finishes two seconds later; idleFor moves
        // the looper clock forward that far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(form.isFinishing());
        // The cached account info now holds the new number.
        assertEquals(newPhone, UserData.userInfo.getPhone());
        controller.destroy();
    }

    @Test
    public void phoneChangeVerifiesPasswordAndIdCardThenTheNewNumbersCode() throws Exception {
        PhoneUpdateActivity form = open(PhoneUpdateActivity.class).get();
        assertEquals(View.VISIBLE, form.findViewById(R.id.linear_idcard).getVisibility());
        refused(form, R.id.btn_password_verify, "请输入密码");
        type(form, R.id.et_password, "123456");
        // Seventeen digits fail the form's id card check, so no request is sent.
        type(form, R.id.et_user_id_card, "11010119900101123");
        refused(form, R.id.btn_password_verify, "请输入正确的身份证号码");
        // Eighteen digits pass the format check, but the server rejects the wrong number.
        type(form, R.id.et_user_id_card, "110101199001011235");
        click(form, R.id.btn_password_verify, "身份证号码错误");
        type(form, R.id.et_password, "1234567");
        type(form, R.id.et_user_id_card, ID_CARD);
        // With the right card but a wrong password, the server reports the password, and the code
        // section stays hidden.
        click(form, R.id.btn_password_verify, "登录密码错误");
        assertEquals(View.GONE, form.findViewById(R.id.ll_get_verify_code).getVisibility());

        type(form, R.id.et_password, "123456");
        form.findViewById(R.id.btn_password_verify).performClick();
        TestServer.await(() -> form.findViewById(R.id.ll_get_verify_code).getVisibility() == View.VISIBLE);
        // Once verified, the password section hides and the code section shows.
        assertEquals(View.GONE, form.findViewById(R.id.ll_login_pwd).getVisibility());
        type(form, R.id.et_new_phone_number, PHONE);
        // The new number must differ from the current one.
        refused(form, R.id.btn_get_verification_code, "新手机号不能与原手机号相同");
        // Ten digits fail the phone format check.
        type(form, R.id.et_new_phone_number, "1390013900");
        refused(form, R.id.btn_get_verification_code, "请输入正确的手机号");
        type(form, R.id.et_new_phone_number, "13900139000");
        // A five-digit code is refused before sending.
        type(form, R.id.et_verification_code, "12345");
        refused(form, R.id.btn_sure, "请输入6位数字验证码");
        // Finishes this form before changePhone opens new ones.
        form.finish();

        // Changes the number and then changes it back, so PHONE is the account's number again
        // afterwards.
        changePhone("13900139000");
        changePhone(PHONE);
    }

    private static void changePassword(String old, String password) throws InterruptedException {
        UpdatePasswordActivity form = open(UpdatePasswordActivity.class).get();
        type(form, R.id.et_old_password, old);
        type(form, R.id.et_new_password, password);
        type(form, R.id.et_repassword, password);
        saved(form, R.id.btn_sure, "密码修改成功");
        // The stored password is the MD5 sum of the new one, saved through SpManager.
        assertEquals(Md5Utill.makeMd5Sum(password), SpManager.getUserPassword(form));
    }

    @Test
    public void passwordFormChecksOldNewAndRepeatedPassword() throws Exception {
        UpdatePasswordActivity form = open(UpdatePasswordActivity.class).get();
        refused(form, R.id.btn_sure, "请输入密码");
        type(form, R.id.et_old_password, "123456");
        type(form, R.id.et_new_password, "abc12");
        // Five characters are below the 6-to-16 length.
        refused(form, R.id.btn_sure, "密码为6-16位字母、数字或符号");
        type(form, R.id.et_new_password, "abc12345");
        // The repeated password differs from the new one in its last two characters.
        type(form, R.id.et_repassword, "abc12354");
        refused(form, R.id.btn_sure, "两次输入的新密码不一致");
        type(form, R.id.et_old_password, "654321");
        type(form, R.id.et_repassword, "abc12345");
        // The old password is checked only by the server, and the form stays open on failure.
        click(form, R.id.btn_sure, "原密码错误");
        assertFalse(form.isFinishing());

        // Changes the password and then changes it back, so the login used by the other tests
        // still works.
        changePassword("123456", "abc12345");
        changePassword("abc12345", "123456");
    }
}
