/*
 * Exercises PublicVerifyUtil's input checks on EditTexts and reads the latest Robolectric toast to
 * see the message a failed check shows. It also covers the e-mail check of RegExpValidatorUtils
 * and the date and number formatting of DateUtil and MathUtil. Each check gets one accepted value
 * and rejected values that sit just past a rule.
 */
package cn.elrizo.jrhui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.elrizo.jrhui.utils.RegExpValidatorUtils;

@RunWith(RobolectricTestRunner.class)
public class VerifyRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an unattached EditText holding the text, which is the form the verify methods take
     * their input in.
     */
    private EditText field(String text) {
        EditText editText = new EditText(context);
        editText.setText(text);
        return editText;
    }

    @Test
    public void publicVerifyUtilAcceptsGoodInputAndToastsWhyBadInputFails() {
        // The number padded with spaces passes, so surrounding blanks must not count against the
        // phone check.
        assertTrue(PublicVerifyUtil.verifyPhone(context, field(" 13800138000 ")));
        assertFalse(PublicVerifyUtil.verifyPhone(context, field("")));
        // ShadowToast keeps only the latest text, so each toast assertion must directly follow the
        // call whose message it checks.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits starting with 2 is rejected with the second message rather than the
        // empty-field one.
        assertFalse(PublicVerifyUtil.verifyPhone(context, field("2380013800")));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        assertTrue(PublicVerifyUtil.verifyPassword(context, field("abc123")));
        // abc12 has only five characters and abc 123 contains a space, so both are expected to
        // fail while abc123 passes.
        assertFalse(PublicVerifyUtil.verifyPassword(context, field("abc12")));
        assertFalse(PublicVerifyUtil.verifyPassword(context, field("abc 123")));

        // A leading zero is accepted, and one letter among six characters is rejected.
        assertTrue(PublicVerifyUtil.verifyVerificationCode(context, field("012345")));
        assertFalse(PublicVerifyUtil.verifyVerificationCode(context, field("12a456")));

        assertTrue(PublicVerifyUtil.verifyEmail(context, field("li.lei@example.com")));
        assertFalse(PublicVerifyUtil.verifyEmail(context, field("li.lei@example")));
        assertEquals("请填写正确的邮箱地址", ShadowToast.getTextOfLatestToast());

        assertTrue(PublicVerifyUtil.verifyRealName(context, field("张三")));
        // A one-character name fails and a two-character name passes.
        assertFalse(PublicVerifyUtil.verifyRealName(context, field("张")));
        // A field of blanks only must fail, so whitespace alone does not make a login password.
        assertFalse(PublicVerifyUtil.verifyLoginPassword(context, field("   ")));
    }

    @Test
    public void regExpValidatorChecksEmailAddresses() {
        RegExpValidatorUtils validator = new RegExpValidatorUtils();
        // Underscore, plus and a two-level domain are accepted. Empty text, null, a second @ and a
        // missing @ are rejected, so IsEmail must return false for null instead of throwing.
        assertTrue(validator.IsEmail("a_b+c@mail.example.cn"));
        assertFalse(validator.IsEmail(""));
        assertFalse(validator.IsEmail(null));
        assertFalse(validator.IsEmail("a@b@c.com"));
        assertFalse(validator.IsEmail("no-at.example.com"));
    }

    @Test
    public void dateAndMathGiveTheTrustDetailTexts() {
        // Reformats a date from PATTERN_YYYYMMDD_EN to PATTERN_YYYYMMDD_9. The next call shows
        // that text which does not parse comes back unchanged.
        assertEquals("2026年11月01日", DateUtil.changeDateStringFormat("2026-11-01",
                DateUtil.PATTERN_YYYYMMDD_EN, DateUtil.PATTERN_YYYYMMDD_9));
        assertEquals("soon", DateUtil.changeDateStringFormat("soon",
                DateUtil.PATTERN_YYYYMMDD_EN, DateUtil.PATTERN_YYYYMMDD_9));
        // Worked values: 0.012 * 100 = 1.2 with zero decimals gives 1, 65 with two decimals gives
        // 65 with no trailing zeros, and 45.678 rounds to 45.68. Whole results such as 100 and
        // 30000 come out without a decimal point.
        assertEquals("1", MathUtil.numberFormat(0.012 * 100, 0, 0));
        assertEquals("65", MathUtil.numberFormat(0.65 * 100, 2, 0));
        assertEquals("45.68", MathUtil.numberFormat(0.45678 * 100, 2, 0));
        assertEquals("100", MathUtil.numberFormat(1000000 / 10000.0, 5, 0));
        assertEquals("30000", MathUtil.numberFormat(300000000 / 10000.0, 2, 0));
        // 0.012 is expected to give 1 and 0 to give 0, so a small positive value does not drop to
        // 0.
        assertEquals(1, MathUtil.getDegree(0.012, 0));
        assertEquals(0, MathUtil.getDegree(0, 0));
    }
}
