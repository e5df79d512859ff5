package cn.elrizo.jrhui.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.elrizo.jrhui.bean.AppCheckUpdateBean;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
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


    private boolean showTipMessage = false;

    private String teesApkFileUrl = "http://download.example/app/client.apk";

    static {
        // Runs once when the class is loaded, before the constructor or any method.
        ELibrary.getLibrary().i1("MTM0MjE3ODAwMA==");
    }

    /**
     * Both values are fixed for the lifetime of this object. The context is held as long as this
     * checker is referenced.
     */
    public AppCheckUpdateUtil(Context context, boolean showTipMessage) {
        this.context = context;
        this.showTipMessage = showTipMessage;
    }

    /**
     * 开始检测更新流程
     */
    public void startCheck() {
    }

    /**
     * 请求网络检测是否可以更新
     *
     * @param oldVersion 当前版本
     */
    private void getDataFromService(String appId, String oldVersion) {
    }

    /**
     * Keeps the version it was created with, so each request's response is compared against the
     * version sent with that request.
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
        }

        /**
         * 网络返回错误的情况处理
         *
         * @param exception 异常
         * @param responseBean 返回的错误描述
         */
        @Override
        public void onFailure(Exception exception, String responseBean) {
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
         * The bean is stored after super so the button handlers can read the update details of
         * this dialog.
         */
        RecommendUpdateDialog(final Context context, String strTitle, String strBtnNameLeft, String strBtnNameRight, final AppCheckUpdateBean appCheckUpdateBean1) {
            super(context, strTitle, strBtnNameLeft, strBtnNameRight);
            this.appCheckUpdateBean = appCheckUpdateBean1;
        }

        @Override
        public void onClickBtnRight(AlertDialog mAlertDialog) {
        }

        @Override
        public void onClickBtnLeft(AlertDialog mAlertDialog) {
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

        /**
         * The bean is stored after super so the button handlers can read the update details of
         * this dialog.
         */
        MustUpdateDialog(final Context context, String strTitle, String strBtnNameLeft, String strBtnNameRight, final AppCheckUpdateBean appCheckUpdateBean1) {
            super(context, strTitle, strBtnNameLeft, strBtnNameRight);
            this.appCheckUpdateBean = appCheckUpdateBean1;
        }

        @Override
        public void onClickBtnRight(AlertDialog mAlertDialog) {
        }

        @Override
        public void onClickBtnLeft(AlertDialog mAlertDialog) {
        }
    }

    /**
     * 可更新对话框
     */
    private void showRecommendUpdateDialog(final AppCheckUpdateBean appCheckUpdateBean) {
    }

    // 拦截所有按键，防止对话框被返回键关闭
    private class RecommendKeyListener implements DialogInterface.OnKeyListener {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // The back case and the final return give the same result, so every key is consumed,
            // not only back.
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
    }

    /**
     * 不必要的更新操作响应事件
     */
    private void showNoUseUpdateDialog() {
    }

    // 拦截所有按键，防止对话框被返回键关闭
    private class MustKeyListener implements DialogInterface.OnKeyListener {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // The back case and the final return give the same result, so every key is consumed,
            // not only back.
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
    }

    /**
     * 取消加载框显示
     */
    private void cancelLoadDialog() {
    }

    /**
     * 退出应用程序
     */
    private void exitSystem() {
    }

    /**
     * Used as the confirm callback of a WarmDialog.
     */
    private class ExitConfirmListener implements WarmDialog.WarmDialogInterface {

        static {
            ELibrary.getLibrary().i1("MTM0MjE3ODgwNw==");
        }

        @Override
        public void confirm() {
        }
    }
}
