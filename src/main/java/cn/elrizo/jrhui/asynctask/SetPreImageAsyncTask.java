/*
 * Loads a remote image into an ImageView, using a file cache. execute takes the relative image
 * path and then the target view. doInBackground prefixes the path with HttpUrlConstant.HOST_IMAGE
 * and derives a cache name from the full URL. It then reads the bitmap from FileUtil.IMAGE_PATH if
 * that file exists, and otherwise downloads the bitmap and writes it there. onPostExecute runs on
 * the UI thread and sets the bitmap on the view that doInBackground returned. The bitmap passes
 * between the two steps in a field, so each instance serves one load.
 */
package cn.elrizo.jrhui.asynctask;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import cn.elrizo.jrhui.util.FileUtil;
import cn.elrizo.jrhui.util.FunctionUtil;
import cn.elrizo.jrhui.util.LogUtils;

import com.edog.ELibrary;

public class SetPreImageAsyncTask extends AsyncTask<Object, Object, Object> {
    /**
     * Written on the worker thread and read in onPostExecute, which AsyncTask runs afterwards on
     * the UI thread; it stays null when the path is rejected or the download fails.
     */
    private Bitmap bitmap;

    static {
        // Runs once when the class is first loaded.
        ELibrary.getLibrary().i1("MTM0MjE3NzkzMw==");
    }

    @Override
    protected Object doInBackground(Object... params) {
        // 参数0:图片路径
        // 参数1:对应的RoundImageView控件
        FileUtil fileUtil = new FileUtil();
        // 获取图片的URI
        final String imageUrl = (String) params[0];
        // Only a path that passes FunctionUtil.strNotNull is loaded; otherwise the task returns
        // null and nothing is drawn.
        if (FunctionUtil.strNotNull(imageUrl)) {
            LogUtils.lengLog("DEBUG", "image url = " + HttpUrlConstant.HOST_IMAGE + imageUrl);
            // 通过URI拿到图片的名字
            final String ImageName = FileUtil.getFileNameByImageUrl(HttpUrlConstant.HOST_IMAGE + imageUrl);
            // The cache path is IMAGE_PATH + derived name + fileUtil.temp; the check, the read and
            // the write all build the same string, so a later load of the same URL finds the file.
            boolean exsit = fileUtil.isFileExist(FileUtil.IMAGE_PATH + ImageName + fileUtil.temp);
            // 存图
            if (exsit) {
                // A cached file is read and no network request is made.
                bitmap = fileUtil.getBitmapByName(FileUtil.IMAGE_PATH + ImageName + fileUtil.temp);
            } else {

                // Fetched from the same host-prefixed URL the cache name is taken from.
                bitmap = fileUtil.GetNetBitmap(HttpUrlConstant.HOST_IMAGE + imageUrl);

                // Nothing is written when the download gives no bitmap, so the next load of that
                // URL tries the network again.
                if (bitmap != null && ImageName != null) {
                    // 存图
                    fileUtil.DownPicture(bitmap, FileUtil.IMAGE_PATH + ImageName + fileUtil.temp);

                }
            }
            // The view is returned as the result so that onPostExecute knows where to draw; it is
            // cast to ImageView there, so the second argument must be one.
            return params[1];
        }
        return null;
    }

    /**
     * Lint suppression only; it does not change behaviour.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onPostExecute(Object result) {
        // Nothing is shown without a view (empty path) or without a bitmap (failed download).
        if (result != null && bitmap != null) {
            ((ImageView) result).setImageBitmap(bitmap);
        }
    }
}
