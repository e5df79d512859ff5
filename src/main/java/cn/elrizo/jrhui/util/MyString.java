/*
 * Static helpers that prepare text for display: they normalize missing values, mask personal
 * numbers and format numbers and timestamps. Most methods first treat null, empty text and the
 * literal word "null" as missing, and return "", "--" or "0.00" for it; other text is usually
 * trimmed first. The masking methods keep a short prefix and suffix and put '*' in between. The
 * timestamp methods read numeric text as epoch milliseconds and log every conversion through
 * LogUtils.
 */
package cn.elrizo.jrhui.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 一些常用的字符串处理
 * 
 */
public class MyString {

	/**
	 * Always prints two decimals and at least one integer digit: 7 gives "7.00" and 0.5 gives
	 * "0.50".
	 */
	private static DecimalFormat df = new DecimalFormat("############0.00");

	/**
	 * 文本内容转换为String
	 * 
	 * @param text
	 * @return
	 */
	public static String parseString(String text) {
		// "null" is compared before trimming, so " null " survives as "null". A blank "   " passes
		// the check and trims to "".
		return (text == null || "".equals(text) || ("null").equals(text)) ? "" : text.trim();
	}

	/**
	 * 文本内容转换为String,空或者null --
	 * 
	 * @param text
	 * @return
	 */
	public static String parseProductString(String text) {
		// Blank text such as "  " is not treated as missing here, because the check runs before
		// trimming, so it gives "" rather than "--".
		return (text == null || "".equals(text) || ("null").equals(text)) ? "--" : text.trim();
	}

	/**
	 * 删除所有空格
	 * 
	 * @param text
	 * @return
	 */
	public static String parseDeleteBlank(String text) {
		// Only the plain space character is removed, so "a b c" gives "abc" while tabs and
		// newlines stay. Text that FunctionUtil.strNotNull rejects is returned as it is.
		return FunctionUtil.strNotNull(text) && text.contains(" ") ? text.replace(" ", "") : text;
	}

	/**
	 * 科学计数法转换成普通数字
	 * 
	 * @param text
	 * @return
	 */
	public static String scienceToOrdinary(String text) {
		// The text is not trimmed before parsing. "1.2E+3" becomes "1200", and text BigDecimal
		// cannot parse throws NumberFormatException.
		return (text == null || "".equals(text) || ("null").equals(text)) ? "" : new BigDecimal(text).toPlainString();
	}

	/**
	 * 文本内容保留2位小数
	 * 
	 * @param text
	 * @return
	 */
	public static String parse2Digits(String text) {
		// Unlike parseString, blank text counts as missing here because the check trims first.
		// Non-numeric text makes Double.parseDouble throw NumberFormatException.
		return (text == null || "".equals(text.trim()) || ("null").equals(text)) ? "0.00" : df.format(Double.parseDouble(text));
	}

	/**
	 * 删除字符串里面最后的\n
	 * 
	 * @param string
	 * @return
	 */
	public static String parseDeleteln(String string) {
		// Text ending in a newline is trimmed at both ends, like any other text.
		return (string == null || "".equals(string.trim()) || ("null").equals(string)) ? ""
				: (string.endsWith("\n") ? string.trim() : string.trim());
	}

	/**
	 * 删除字符串末尾指定的字符
	 * 
	 * @param string
	 * @return
	 */
	public static String parseDeleteLastChar(String string, String lastChar) {
		// The check runs on the untrimmed string, but the cut drops one character from the trimmed
		// text, so only a single trailing character is removed whatever the length of lastChar.
		return (string == null || "".equals(string.trim()) || ("null").equals(string)) ? ""
				: (string.endsWith(lastChar) ? string.trim().substring(0, string.trim().length() - 1) : string.trim());
	}

	/**
	 * 删除字符串里面最后的;
	 * 
	 * @param string
	 * @return
	 */
	public static String parseDeleteChar(String string) {
		// The ";" test runs on the untrimmed text: "a;b;" gives "a;b", but "a; " does not end in
		// ";" and only trims to "a;".
		return (string == null || "".equals(string.trim()) || ("null").equals(string)) ? ""
				: (string.endsWith(";") ? string.trim().substring(0, string.trim().length() - 1) : string.trim());
	}

	/**
	 * 用户名 加*显示 仅显示第一位
	 * 
	 * @param username
	 * @return
	 */

	public static String parseUsername(String username) {
		// The result is as long as the trimmed name, and only its first character stays visible:
		// "Alice" gives "A****".
		String newUsername = "";
		if (username == null || "".equals(username.trim()) || ("null").equals(username)) {
			return newUsername;
		} else {
			for (int i = 0; i < username.trim().length(); i++) {
				if (i == 0) {
					newUsername = newUsername + username.trim().charAt(0);
				} else {
					newUsername = newUsername + "*";
				}
			}
			return newUsername;
		}
	}

	/**
	 * 银行卡号 -------加*显示
	 * 
	 * @param bankCard
	 * @return
	 */

	public static String parseBankCard(String bankCard) {
		String newCard = "";
		// Numbers of 8 trimmed characters or fewer give "", because there would be nothing left to
		// mask between the two four-character ends.
		if (bankCard == null || "".equals(bankCard.trim()) || ("null").equals(bankCard) || bankCard.trim().length() <= 8) {
			return newCard;
		} else {
			// Keeps four characters at each end and puts one '*' per middle character:
			// "1234567890123" (13 characters) gives "1234*****0123".
			newCard = bankCard.substring(0, 4);
			for (int i = 4; i < bankCard.trim().length() - 4; i++) {
				newCard = newCard + "*";
			}
			return newCard + bankCard.substring(bankCard.trim().length() - 4, bankCard.trim().length());
		}
	}

	/**
	 * 得到银行卡号，并间隔4位显示
	 * 
	 * @param bankCard
	 * @return
	 */

	public static String parseBankCard2(String bankCard) {
		String newCard = "";
		if (bankCard == null || "".equals(bankCard.trim()) || ("null").equals(bankCard) || bankCard.trim().length() <= 8) {
			return newCard;
		} else {
			int time = 0;
			// A counter adds two spaces after every fourth character, including after the last
			// group when the length is a multiple of four: "123456789" gives "1234  5678  9".
			for (int i = 0; i < bankCard.trim().length(); i++) {
				time++;
				if (time % 4 == 0) {
					newCard = newCard + bankCard.substring(i, i + 1) + "  ";
				} else {
					newCard = newCard + bankCard.substring(i, i + 1);
				}
			}
			return newCard;
		}
	}

	/**
	 * 银行卡****处理
	 * 
	 * @param bankCard
	 * @return
	 */

	public static String parseBankCard3(String bankCard) {
		String newCard = "";
		if (bankCard == null || "".equals(bankCard.trim()) || ("null").equals(bankCard) || bankCard.trim().length() <= 8) {
			return newCard;
		} else {
			// The mask is fixed whatever the length: "1234567890123" gives "1234  ****  ****
			// 0123".
			newCard = newCard + bankCard.substring(0, 4);
			newCard = newCard + "  ****  ****  ";
			newCard = newCard + bankCard.substring(bankCard.length() - 4, bankCard.length());
			return newCard;
		}
	}

	/**
	 * 截取银行卡号后4位
	 * 
	 * @param bankNumber
	 * @return
	 */
	public static String InterceptingBankCard(String bankNumber) {

		// Returns the last four characters, so "6222001234567890" gives "7890".
		return (bankNumber == null || "".equals(bankNumber.trim()) || ("null").equals(bankNumber)) ? "" : bankNumber.substring(bankNumber
				.length() - 4);

	}

	/**
	 * 给手机号加空格
	 * 
	 * @param phone
	 * @return
	 */
	public static String parsePhoneAddBlank(String phone) {
		// Only text of exactly 11 trimmed characters is split, as 3-4-4: "13812345678" gives "138
		// 1234 5678". Any other length gives "".
		return (phone == null || "".equals(phone.trim()) || ("null").equals(phone) || !(phone.trim().length() == 11)) ? ""
				: phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11);
	}

	/**
	 * 手机号 加*显示
	 * 
	 * @param phone
	 * @return
	 */

	public static String parsePhone(String phone) {
		// Keeps the first three and last four characters: "13812345678" gives "138****5678".
		String newPhone = "";
		if (phone == null || "".equals(phone.trim()) || ("null").equals(phone)) {
			return newPhone;
		} else {
			newPhone = phone.substring(0, 3);
			for (int i = 3; i < phone.trim().length() - 4; i++) {
				newPhone = newPhone + "*";
			}
			return newPhone + phone.substring(phone.trim().length() - 4, phone.trim().length());
		}
	}

	/**
	 * 身份证号 加*显示
	 * 
	 * @param idCard
	 * @return
	 */

	public static String parseIdCard(String idCard) {
		// Text shorter than 15 trimmed characters is returned through parseString without masking.
		if (idCard == null || "".equals(idCard.trim()) || ("null").equals(idCard) || idCard.trim().length() < 15) {
			return parseString(idCard);
		} else {
			String newIdCard = idCard.substring(0, 3);
			// An 18-character number keeps three leading and four trailing characters, with 11
			// stars in between.
			for (int i = 3; i < idCard.trim().length() - 4; i++) {
				newIdCard = newIdCard + "*";
			}
			return newIdCard + idCard.substring(idCard.trim().length() - 4, idCard.trim().length());
		}
	}

	/**
	 * 邮箱 加*显示 尽量保留邮箱地址的信息
	 * 
	 * @param email
	 * @return
	 */

	public static String parseEmail(String email) {
		// Text without "@" is returned through parseString without masking.
		if (email == null || "".equals(email.trim()) || ("null").equals(email) || !email.contains("@")) {
			return parseString(email);
		} else {
			String newEmail = email.substring(0, 1);
			int index = email.lastIndexOf("@");
			// Puts one star for each character after the first, up to the last "@": "bob@mail"
			// gives "b**@mail".
			for (int i = 1; i < index; i++) {
				newEmail = newEmail + "*";
			}
			return newEmail + email.substring(index, email.trim().length());
		}
	}

	/**
	 * 时间戳转换为 yyyy-MM-dd HH:mm:ss 格式
	 * 
	 * @param timestamp
	 * @return
	 */
	public static String parseTimestamp(String timestamp) {
		String newTime = "";
		if (!(timestamp == null || "".equals(timestamp.trim()) || ("null").equals(timestamp))) {
			// Only text that FunctionUtil.isNumer accepts is parsed as epoch milliseconds. Any
			// other text is returned unchanged instead of being converted.
			if (FunctionUtil.isNumer(timestamp)) {
				// A new formatter is built on each call and uses the device's default time zone.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
				newTime = sdf.format(new Date(Long.parseLong(timestamp)));
			} else {
				newTime = timestamp;
			}
		}
		// Every call is logged, including calls where the input is missing and the result is "".
		LogUtils.lengLog("INFO", "时间戳转换  timestamp = " + timestamp + " newTime = " + newTime);
		return newTime;
	}
	
	/**
	 * 时间戳转换为 yyyy-MM-dd 格式
	 * 
	 * @param timestamp
	 * @return
	 */
	public static String parseTimestamp2YYMMDD(String timestamp) {
		String newTime = "";
		if (!(timestamp == null || "".equals(timestamp.trim()) || ("null").equals(timestamp))) {
			// Same flow as parseTimestamp, but only the date part is printed.
			if (FunctionUtil.isNumer(timestamp)) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
				newTime = sdf.format(new Date(Long.parseLong(timestamp)));
			} else {
				newTime = timestamp;
			}
		}
		LogUtils.lengLog("INFO", "时间戳转换  timestamp = " + timestamp + " newTime = " + newTime);
		return newTime;
	}
	
	
	/**
	 * 毫秒数转换成时间
	 * 
	 * @param timestamp
	 * @return
	 */

	public static Date parseTimestamp2Date(String timestamp) {
		Date DateTime = null;
		if (!(timestamp == null || "".equals(timestamp.trim()) || ("null").equals(timestamp))) {
			// Non-numeric text leaves the result null, whereas the String versions return such
			// text unchanged.
			if (FunctionUtil.isNumer(timestamp)) {
				DateTime = new Date(Long.parseLong(timestamp));
			} 
		}
		LogUtils.lengLog("INFO", "时间戳转换  timestamp = " + timestamp + " newTime = " + DateTime);
		return DateTime;
	}
}
