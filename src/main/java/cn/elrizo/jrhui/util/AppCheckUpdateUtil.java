/*
 * Asks the server whether a newer app version exists and walks the user through the answer.
 * startCheck optionally shows a loading dialog, then posts the app id and VariateData.version.
 * CheckHttpListener closes that dialog and routes the reply to one of three outcomes: a no-update
 * toast, a recommended-update dialog or a forced-update dialog. Both update dialogs consume every
 * key event and start an APK download from the right button. The forced dialog's left button opens
 * a confirmation whose confirm exits the app. The showTipMessage flag given to the constructor
 * decides whether the loading dialog and the toasts appear at all.
 */
package cn.elrizo.jrhui.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.ActivityManager;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.AppCheckUpdateBean;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.data.VariateData;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.view.dialog.ApkDownloadDialog;
import cn.elrizo.jrhui.view.dialog.AppUpdateAlertDialog;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;
import cn.elrizo.jrhui.view.dialog.WarmDialog;

import com.edog.ELibrary;

/**
 * 版本检查更新工具类
 */
public class AppCheckUpdateUtil {

    //拿到activity的context
    private Context context;

    //更新加载框
    private LoadingDialog mLoadingDialog;


    /**
     * True for a user-started check: it gates the loading dialog, the "already newest" toast and
     * the failure toast, while the update dialogs appear regardless.
     */
    private boolean showTipMessage = false;

    private String teesApkFileUrl = "http://download.example/app/client.apk";

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODAwMA==");
    }

    /**
     * The flag is fixed per instance, so a check with a different flag needs a new instance.
     */
    public AppCheckUpdateUtil(Context context, boolean showTipMessage) {
        this.context = context;
        this.showTipMessage = showTipMessage;
    }

    /**
     * 开始检测更新流程
     */
    public void startCheck() {
        // 用户自己点的检查才显示加载框和结果提示
        if (showTipMessage) {
            // Stored in mLoadingDialog so cancelLoadDialog can close it once the reply arrives.
            initLoadDialog(context.getString(R.string.update_checking));
        }
        // VariateData.version is set in InitAppData.init; if that has not run yet, the server
        // receives whatever the field held before.
        getDataFromService(ChannelUtil.getChannel().getAppId(), VariateData.version);
    }

    /**
     * 请求网络检测是否可以更新
     *
     * @param oldVersion 当前版本
     */
    private void getDataFromService(String appId, String oldVersion) {
        // All result handling lives in CheckHttpListener, which is handed oldVersion so it can
        // compare it with the version the server reports.
        JrhApplication.getInstance().getHttpRequest().httpPost(context,
                UrlManager.appCheckUpdate(appId, oldVersion), AppCheckUpdateBean.class,
                new CheckHttpListener(oldVersion));
    }

    /**
     * Keeps the version that was sent with this request, so the reply is judged against exactly
     * what was asked.
     */
    private class CheckHttpListener implements HttpManager.OnHttpListener {
        private String oldVersion;

        static {
            ELibrary.getLibrary().i1("MTM0MjE3ODgwNA==");
        }

        CheckHttpListener(String oldVersion) {
            this.oldVersion = oldVersion;
        }

        /**
         * 网络返回成功
         *
         * @param entity 网络返回数据
         */
        @Override
        public void onSuccess(BaseEntityBean entity) {
            // Closing first keeps the loading dialog from staying behind whichever dialog or toast
            // follows.
            cancelLoadDialog();
            AppCheckUpdateBean appCheckUpdateBean = (AppCheckUpdateBean) entity.getEntity();
            // A version match wins over any update flag: with current "2.1" and server "2.1",
            // appUpdate "1" still takes the no-update path. Otherwise "1" means forced, "2" means
            // recommended, and anything else, null included, means no update.
            if (oldVersion.equals(appCheckUpdateBean.getAppVersion())) {
                showNoUseUpdateDialog();
            } else if ("1".equals(appCheckUpdateBean.getAppUpdate())) {
                showMustUpdateDialog(appCheckUpdateBean);
            } else if ("2".equals(appCheckUpdateBean.getAppUpdate())) {
                showRecommendUpdateDialog(appCheckUpdateBean);
            } else {
                showNoUseUpdateDialog();
            }
        }

        /**
         * 网络返回错误的情况处理
         *
         * @param exception 异常
         * @param responseBean 返回的错误描述
         */
        @Override
        public void onFailure(Exception exception, String responseBean) {
            // Failures stay silent for background checks; for user checks the server's error text
            // is toasted unchanged.
            cancelLoadDialog();
            if (showTipMessage) {
                CustomToastUtil.getInstances(context).showMyToast(responseBean);
            }
        }
    }

    /**
     * 可更新对话框
     */
    private class RecommendUpdateDialog extends AppUpdateAlertDialog {
        private AppCheckUpdateBean appCheckUpdateBean;

        static {
            ELibrary.getLibrary().i1("MTM0MjE3ODgwNQ==");
        }

        /**
         * Keeps the bean so the right button can later read the version and the download address.
         */
        RecommendUpdateDialog(final Context context, String strTitle, String strBtnNameLeft, String strBtnNameRight, final AppCheckUpdateBean appCheckUpdateBean1) {
            super(context, strTitle, strBtnNameLeft, strBtnNameRight);
            this.appCheckUpdateBean = appCheckUpdateBean1;
        }

        @Override
        public void onClickBtnRight(AlertDialog mAlertDialog) {
            // The update dialog closes before the download dialog opens; the true flag here
            // differs from the forced path, whose download cannot be cancelled.
            mAlertDialog.dismiss();
            new ApkDownloadDialog(context, true).downloadAPK(
                    context.getString(R.string.update_downloading, appCheckUpdateBean.getAppVersion()),
                    appCheckUpdateBean.getAppDownload());
        }

        @Override
        public void onClickBtnLeft(AlertDialog mAlertDialog) {
            // "Later" only dismisses; nothing records the choice, so the next check offers the
            // update again.
            mAlertDialog.dismiss();
        }
    }

    /**
     * 强制更新对话框
     */
    private class MustUpdateDialog extends AppUpdateAlertDialog {
        private AppCheckUpdateBean appCheckUpdateBean;

        static {
            ELibrary.getLibrary().i1("MTM0MjE3ODgwNg==");
        }

        MustUpdateDialog(final Context context, String strTitle, String strBtnNameLeft, String strBtnNameRight, final AppCheckUpdateBean appCheckUpdateBean1) {
            super(context, strTitle, strBtnNameLeft, strBtnNameRight);
            this.appCheckUpdateBean = appCheckUpdateBean1;
        }

        @Override
        public void onClickBtnRight(AlertDialog mAlertDialog) {
            mAlertDialog.dismiss();
            // 强制更新的下载不能取消
            new ApkDownloadDialog(context, false).downloadAPK(
                    context.getString(R.string.update_downloading, appCheckUpdateBean.getAppVersion()),
                    appCheckUpdateBean.getAppDownload());
        }

        @Override
        public void onClickBtnLeft(AlertDialog mAlertDialog) {
            // Refusing a forced update does not return to the app: it opens a confirmation whose
            // confirm ends in exitSystem via ExitConfirmListener.
            mAlertDialog.dismiss();
            new WarmDialog(context, context.getString(R.string.update_must_exit),
                    context.getString(R.string.update_exit)).show(new ExitConfirmListener());
        }
    }

    /**
     * 可更新对话框
     */
    private void showRecommendUpdateDialog(final AppCheckUpdateBean appCheckUpdateBean) {
        // The title is formatted from the new version and the server's remark; the left button
        // reads "later" and the right "update now".
        RecommendUpdateDialog recommendUpdateDialog = new RecommendUpdateDialog(context,
                context.getString(R.string.update_new_version, appCheckUpdateBean.getAppVersion(),
                        appCheckUpdateBean.getRemark()),
                context.getString(R.string.update_later), context.getString(R.string.update_now),
                appCheckUpdateBean);
        // Set on the wrapped dialog before show(), so back presses are consumed from the moment it
        // appears.
        recommendUpdateDialog.dialog.setOnKeyListener(new RecommendKeyListener());
        recommendUpdateDialog.show();
    }

    // 拦截所有按键，防止对话框被返回键关闭
    private class RecommendKeyListener implements DialogInterface.OnKeyListener {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Both the KEYCODE_BACK case and the fallthrough return true, so every key, not only
            // back, is reported as handled.
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    return true;
            }
            return true;
        }
    }

    /**
     * 强制更新对话框
     */
    private void showMustUpdateDialog(final AppCheckUpdateBean appCheckUpdateBean) {
        // Same layout as the recommended dialog, except that the left button reads "exit" and
        // leads to the exit confirmation.
        MustUpdateDialog mustUpdateDialog = new MustUpdateDialog(context,
                context.getString(R.string.update_new_version, appCheckUpdateBean.getAppVersion(),
                        appCheckUpdateBean.getRemark()),
                context.getString(R.string.update_exit), context.getString(R.string.update_now),
                appCheckUpdateBean);
        // With back consumed, the shown ways out are the update button or the exit confirmation.
        mustUpdateDialog.dialog.setOnKeyListener(new MustKeyListener());
        mustUpdateDialog.show();
    }

    /**
     * 不必要的更新操作响应事件
     */
    private void showNoUseUpdateDialog() {
        // Reached both when the versions match and when the update flag is neither "1" nor "2";
        // background checks end here with no UI.
        if (showTipMessage) {
            CustomToastUtil.getInstances(context).showMyToast(context.getString(R.string.update_newest));
        }
    }

    // 拦截所有按键，防止对话框被返回键关闭
    private class MustKeyListener implements DialogInterface.OnKeyListener {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    return true;
            }
            return true;
        }

    }

    /**
     * 初始化加载框
     */
    private void initLoadDialog(String msg) {
        // Overwrites any earlier reference without closing that dialog, so call it once per check.
        mLoadingDialog = new LoadingDialog(context, msg);
        mLoadingDialog.show();
    }

    /**
     * 取消加载框显示
     */
    private void cancelLoadDialog() {
        // The null check covers checks started with showTipMessage false, where no loading dialog
        // was created.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 退出应用程序
     */
    private void exitSystem() {
        // Delegates to the app-wide ActivityManager; in this class it is reached only through
        // ExitConfirmListener.confirm.
        ActivityManager.getInstance().exit();
    }

    private class ExitConfirmListener implements WarmDialog.WarmDialogInterface {

        static {
            ELibrary.getLibrary().i1("MTM0MjE3ODgwNw==");
        }

        @Override
        public void confirm() {
            // Runs only after the user confirms the WarmDialog opened by the forced dialog's exit
            // button.
            exitSystem();
        }
    }
}
