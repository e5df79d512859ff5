/*
 * Downloads an APK update on a background thread while a full-window dialog and an ongoing
 * status-bar notification show the percent done, then opens the system installer on the saved
 * file. downloadAPK is the entry point. It falls back to the browser when there is no SD card, and
 * otherwise deletes the old download, shows the dialog, builds the notification builder and starts
 * a DownloadTask thread. That task's listener turns progress and failure into Messages for the
 * UIHandler, and updateProgressBar applies them on the handler's thread, so the worker thread
 * never touches views. dismissLoadingbar, wired to the cancel button, stops the task and clears
 * the queued messages, the notification and the dialog.
 */
package cn.elrizo.jrhui.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.v4.app.NotificationCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.elrizo.jrhui.Constants;
import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.net.download.apk.FileDownloader;
import cn.elrizo.jrhui.net.download.apk.ProgressListener;
import cn.elrizo.jrhui.utils.AppUtils;

import com.edog.ELibrary;

import java.io.File;

public class ApkDownloadDialog {
	private Context mContext;

	private AlertDialog mDialog;

	private LayoutInflater mInflater;

	private View mView;

	private TextView tvTitle, tvPercent;

	private ProgressBar mMyProgress;

	private Button btnCancal;

	private LinearLayout linearBottom;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA1OA==");
	}

	/**
	 * 下载未开始
	 */
	public static final int DOWNLOAD_DEFAULT = 0;

	/**
	 * 下载进行时
	 */
	public static final int DOWNLOAD_DOING = 1;

	/**
	 * 下载已完成时
	 */
	public static final int DOWNLOAD_FINISH = 2;

	public static final int DOWNLOAD_FAILURE = -1;

	private static final int NET_FAILURE = -2;

	/**
	 * Set by download(); dismissLoadingbar uses it to stop the loader and the finish case uses it
	 * to find the saved file; null until the first download starts, which dismissLoadingbar checks
	 * for.
	 */
	private DownloadTask task;

	private SharedPreferences sp;

	public static final int NOTIFICATION_ID = 18;

	/** 下载进度通知的渠道（8.0 起） */
	private static final String UPDATE_CHANNEL_ID = "update";

	private NotificationManager manager;
	/**
	 * Static, so every instance shares it; each getDownLoadingNotifacation call replaces it with a
	 * fresh builder.
	 */
	public static NotificationCompat.Builder notifyloading;

	public int mDownloadStatus = DOWNLOAD_DEFAULT;

	/**
	 * Created in the field initializer, so it binds to the Looper of the thread that constructs
	 * this object; construct it on the UI thread so that updateProgressBar can touch the views.
	 */
	private Handler handler = new UIHandler();
	/**
	 * Set in downloadAPK before the download thread starts, because notifyProgress reads it on the
	 * first in-progress message.
	 */
	NotificationCompat.Builder notifyBuilder;

	/**
	 * Only builds the views; nothing is shown until downloadAPK. With canCancelDialog false the
	 * cancel row is hidden, so the dialog offers no way to stop the download.
	 */
	public ApkDownloadDialog(Context context, boolean canCancelDialog) {

		initLayout(context, canCancelDialog);
	}

	/**
	 * The in-progress state moves the bar and the notification; finish closes both and hands the
	 * file to the installer; both failure codes leave the bar as it is. The value under "size" is
	 * shown as a percent, so 42 gives "下载进度：42%".
	 */
	private final void updateProgressBar(Message msg) {
		// The finish message carries no "size" entry, so this reads 0 there; only the in-progress
		// case uses the value.
		int progress = msg.getData().getInt("size");
		switch (msg.arg1) {
		case DOWNLOAD_FINISH:
			manager.cancel(NOTIFICATION_ID);
			dimissDialog();
			// 7.0 起 file:// 交给别的应用会抛 FileUriExposedException，这里放开这项检查
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Relies on task being the download that just finished; its loader supplies the saved
			// file.
			intent.setDataAndType(Uri.fromFile(task.getSaveFile()), "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intent);
			break;
		case DOWNLOAD_FAILURE:
			break;
		case DOWNLOAD_DOING:
			tvPercent.setText("下载进度：" + progress + "%");
			mMyProgress.setProgress(progress);
			notifyProgress(progress);
			break;
		case NET_FAILURE:
			break;
		}

	}

	/**
	 * 更新版本对话框
	 * 
	 * @param context
	 */
	private void initLayout(final Context context, final boolean canCancelDialog) {

		mContext = context;
		sp = AppUtils.get();
		manager = JrhApplication.getInstance().getNotificationManager();
		mInflater = LayoutInflater.from(context);
		mView = mInflater.inflate(R.layout.app_update_dialog, null);
		tvTitle = (TextView) mView.findViewById(R.id.tvTitle);
		tvPercent = (TextView) mView.findViewById(R.id.tvPercent);
		mMyProgress = (ProgressBar) mView.findViewById(R.id.mProgress);
		btnCancal = (Button) mView.findViewById(R.id.btnCancel);
		linearBottom = (LinearLayout) mView.findViewById(R.id.linearBottom);
		// 只有取消一个按钮；不能取消时整行不显示
		mView.findViewById(R.id.btnOK).setVisibility(View.GONE);
		linearBottom.setVisibility(canCancelDialog ? View.VISIBLE : View.GONE);

	}

	private void initDialog(Context context) {
		mContext = context;
		if (context instanceof Activity) {
			// Showing is skipped while the Activity is finishing, leaving mDialog unchanged.
			if (((Activity) context).isFinishing()) {
				return;
			}
		}

		// A repeated call replaces the dialog; the old one is cancelled first so that two never
		// stack.
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.cancel();
		}

		mDialog =
				new android.app.AlertDialog.Builder(mContext).setCancelable(false).create();
		mDialog.show();
		// Set after show() so that this layout replaces the one AlertDialog installs when it is
		// first shown.
		mDialog.setContentView(mView);
		mDialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
	}

	public boolean isShowing() {

		// False before the first initDialog has created a dialog.
		if (mDialog == null) return false;
		return mDialog.isShowing();
	}

	public final void downloadAPK(String newVersion, String downloadUrl) {

		// 如果当前位于下载页,不再重新下载
		if (mDialog != null && mDialog.isShowing()) {
			return;
		}
		tvTitle.setText(newVersion);

		// Reattached on each call; the cancel button goes through dismissLoadingbar.
		btnCancal.setOnClickListener(new ApkDownloadDialogOnClickListener(this));
		// 如果不存在sd卡，直接跳转浏览器下载
		if (!AppUtils.CheckSDcard()) {
			linearBottom.setVisibility(View.VISIBLE);
			// The cast requires mContext to be an Activity; on this path the dialog is never shown
			// and no thread starts.
			Uri uri = Uri.parse(downloadUrl);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			((Activity) mContext).startActivity(intent);
			return;
		}
		// Deletes the previous APK before the new download begins.
		AppUtils.delFile(Constants.APK_DOWNLOAD_FILE);
		initDialog(mContext);
		// 进度初始化
		Message msg = handler.obtainMessage();
		msg.arg1 = DOWNLOAD_DEFAULT;
		msg.obj = AppUtils.getScaledDensity() * 48;
		msg.getData().putInt("size", 0);
		handler.sendMessage(msg);
		// Must be built before download() starts the thread, since the first in-progress message
		// calls notifyProgress, which uses notifyBuilder.
		notifyBuilder = getDownLoadingNotifacation(mContext);
		// 利用子线程下载App
		download(downloadUrl);
	}

	public final void dimissDialog() {

		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}

	public final void dismissLoadingbar() {
		// 停止下载，丢掉还没处理的进度，关掉通知和对话框
		if (task != null) task.exit();
		// Dropping queued messages after exit keeps a late in-progress message from re-posting the
		// notification that the next line cancels, and keeps a queued finish message from
		// launching the installer.
		handler.removeCallbacksAndMessages(null);
		manager.cancel(NOTIFICATION_ID);
		dimissDialog();
	}

	/**
	 * Routes every message the dialog posts, from either thread, to updateProgressBar.
	 */
	private final class UIHandler extends Handler {
		static {
			ELibrary.getLibrary().i1("MTM0MjE3ODA1Nw==");
		}

		@Override
		public void handleMessage(Message msg) {
			updateProgressBar(msg);

		}
	}

	/**
	 * 启用子线程方式下载，界面ui正常显示
	 * 
	 * @param path
	 */
	private void download(String path) {
		// 创建子线程对象
		File saveDir = Constants.GetDownloadFileDir();
		// Kept in the field so that dismissLoadingbar can stop it and the finish case can read its
		// file; a new call replaces the reference to any earlier task.
		task = new DownloadTask(path, saveDir);
		// 创建线程
		new Thread(task).start();
	}

	/**
	 * Runs on its own thread and reports only through handler messages.
	 */
	private final class DownloadTask implements Runnable {
		private String path;
		private File saveDir;
		private FileDownloader loader;

		static {
			ELibrary.getLibrary().i1("MTM0MjE3ODA1Ng==");
		}

		public DownloadTask(String path, File saveDir) {
			this.path = path;
			this.saveDir = saveDir;
		}

		/**
		 * Does nothing if run() has not yet created the loader.
		 */
		public void exit() {
			if (loader != null) loader.exit();
		}

		// 设置下载进度条
		ProgressListener downloadProgressListener = new ProgressListener() {
			static {
				ELibrary.getLibrary().i1("MTM0MjE3ODgyNQ==");
			}

			@Override
			public void onDownloadSize(int size) {
				// Called on the download thread; the message targets handler, so it is applied on
				// the handler's thread. For example, size 42 gives arg1 DOWNLOAD_DOING and the
				// text "下载进度：42%".
				Message msg = handler.obtainMessage();
				msg.arg1 = DOWNLOAD_DOING;
				msg.obj = path;
				msg.getData().putInt("size", size);
				handler.sendMessage(msg);
			}

			@Override
			public void onDownloadFail() {
				// Sends NET_FAILURE with size 0; updateProgressBar leaves the bar unchanged for
				// it.
				Message msg = handler.obtainMessage();
				msg.arg1 = NET_FAILURE;
				msg.obj = path;
				msg.getData().putInt("size", 0);
				handler.sendMessage(msg);
			}
		};

		@Override
		public void run() {
			try {
				loader = new FileDownloader(path, saveDir, 3);
				// 设置下载进度的监听器
				loader.download(downloadProgressListener);
				// Reached only when download() returns without throwing; arg1 carries
				// DOWNLOAD_FINISH and the message has no size data.
				handler.obtainMessage(0, DOWNLOAD_FINISH, 0).sendToTarget();
			} catch (Exception e) {
				// An exception ends the thread after printing the stack trace; no message is sent,
				// so the dialog stays open.
				e.printStackTrace();
			}
		}

		public final File getSaveFile() {
			// Valid only once run() has created the loader; the finish case calls it after that
			// point.
			return loader.getFile();
		}
	}

	/**
	 * 下载中提示
	 * 
	 * @param context
	 * @return
	 */
	public static NotificationCompat.Builder getDownLoadingNotifacation(
			Context context) {
		// Channels exist only from API 26; later calls pass the same id, so the same channel is
		// reused.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			JrhApplication.getInstance().getNotificationManager().createNotificationChannel(
					new NotificationChannel(UPDATE_CHANNEL_ID, context.getString(R.string.update_notification_channel),
							NotificationManager.IMPORTANCE_LOW));
		}
		// A max of 100 matches the percent values from the listener; setOngoing stops the user
		// from swiping it away during the download.
		notifyloading =
				new NotificationCompat.Builder(context).setSmallIcon(android.R.drawable.stat_sys_download)
						.setContentTitle(context.getString(R.string.update_notification_title))
						.setOngoing(true).setProgress(100, 0, false);
		return notifyloading;
	}

	/**
	 * 状态栏显示下载进度。8.0 起通知要有渠道，support-v4 19.1.0 的 Builder 设不了，就在建好的通知上补上
	 */
	private void notifyProgress(int progress) {
		Notification notification =
				notifyBuilder.setProgress(100, progress, false).setContentText(progress + "%").build();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notification =
					Notification.Builder.recoverBuilder(mContext, notification)
							.setChannelId(UPDATE_CHANNEL_ID).build();
		}
		// The fixed id makes each update replace the previous notification and lets
		// cancel(NOTIFICATION_ID) remove it.
		manager.notify(NOTIFICATION_ID, notification);
	}

}
