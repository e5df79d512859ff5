/*
 * As a ContentObserver, it runs onChange for each change notification on the Handler given to the
 * constructor. onChange queries the SMS inbox newest first and takes the body of the first row.
 * When that body holds a standalone six-digit run, the run is put into the given EditText.
 */
package cn.elrizo.jrhui.util;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 监听收件箱，收到验证码短信时把验证码填入输入框
 */
public class GetSmsContent extends ContentObserver {

	public static final Uri SMS_INBOX = Uri.parse("content://sms/inbox");
	/**
	 * Lookarounds reject digits on either side, so "code 123456." yields 123456, while a
	 * seven-digit run such as 1234567 yields nothing.
	 */
	private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");

	private final Activity activity;
	private final EditText codeView;

	public GetSmsContent(Activity activity, Handler handler, EditText codeView) {
		super(handler);
		this.activity = activity;
		this.codeView = codeView;
	}

	@Override
	public void onChange(boolean selfChange) {
		// Only the body column is fetched, and "date desc" puts the newest message in the first
		// row, the only row read.
		Cursor cursor = activity.getContentResolver().query(SMS_INBOX, new String[] { "body" }, null, null, "date desc");
		// The resolver can return null, and in that case nothing is filled in.
		if (cursor == null) {
			return;
		}
		try {
			if (cursor.moveToFirst()) {
				Matcher matcher = CODE.matcher(cursor.getString(0));
				if (matcher.find()) {
					codeView.setText(matcher.group());
				}
			}
		} finally {
			// Closing in finally releases the cursor even if reading or matching throws.
			cursor.close();
		}
	}
}
