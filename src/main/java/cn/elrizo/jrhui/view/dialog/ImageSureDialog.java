package cn.elrizo.jrhui.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.utils.AsyncImageLoader;

import com.edog.ELibrary;

import java.io.File;

public class ImageSureDialog {
	private Context context;

	private View view;
	private AlertDialog dialog;
	private Button btnCancel, btnSure;

	/**
	 * 下部按钮是否显示
	 */
	private boolean isBottomShow = false;

	private ImageView ivPhoto;

	private LinearLayout linearBottom;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA3Mw==");
	}

	public ImageSureDialog(Context context, File file, Bitmap bitmap) {
		this.context = context;
		init(file, bitmap);
	}

	private void init(File file, Bitmap bitmap) {
		if (null == view)
			view =
					LayoutInflater.from(context).inflate(R.layout.img_sure_dialog,
							null);
		linearBottom = (LinearLayout) view.findViewById(R.id.linearBottom);
		btnCancel = (Button) view.findViewById(R.id.btnCancel);
		btnSure = (Button) view.findViewById(R.id.btnSure);
		ivPhoto = (ImageView) view.findViewById(R.id.ivPhoto);
		if (isBottomShow) { // 只显示下部小按钮
			linearBottom.setVisibility(View.VISIBLE);
			ivPhoto.setImageBitmap(bitmap);
		} else if (null != file) { // 显示图片
			AsyncImageLoader.getInstance().displayImage("file://"+file.getAbsolutePath(), ivPhoto);
		} else if (null != bitmap) { // 显示图片
			// Used only when no file was given; a file wins when both are passed.
			ivPhoto.setImageBitmap(bitmap);
		}
	}

	/**
	 * @param buttonClickInterface
	 *            按钮点击事件接口
	 */
	public void show(final ImageDialogButtonClickInterface buttonClickInterface) {
		dialog = new AlertDialog.Builder(context).setCancelable(false).create();
		dialog.setOnKeyListener(new ImageSureDialogOnKeyListener(this));
		dialog.show();
		dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		dialog.setContentView(view);
		// Attached on each show(), so the latest callback replaces any earlier one.
		btnCancel.setOnClickListener(new ImageSureDialogLeftClickListener(this,
				buttonClickInterface));
		btnSure.setOnClickListener(new ImageSureDialogRightClickListener(this,
				buttonClickInterface));
	}

	public interface ImageDialogButtonClickInterface {
		/**
		 * 左边按钮的点击事件
		 */
		void leftButtonClick();

		/**
		 * 右边按钮的点击事件
		 */
		void rightButtonClick();
	}

	/**
	 * dialog is null until show(), so dismiss() and cancel() need show() to have been called
	 * first.
	 */
	public void dismiss() {
		dialog.dismiss();
	}

	public void cancel() {
		dialog.cancel();
	}

}
