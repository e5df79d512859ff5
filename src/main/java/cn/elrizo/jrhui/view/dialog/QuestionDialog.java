/*
 * Wraps the inflated dialog_question layout in a Dialog with the "dialog" style and reports its
 * two buttons through QuestionInterface. The caller shows it, reads getEditTextContent when the
 * right button fires, and dismisses it.
 */
package cn.elrizo.jrhui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.elrizo.jrhui.R;

/**
 * 投资问句对话框：输入问题后提交。左按钮关闭对话框再回调；右按钮只回调，
 * 由调用方在提交成功后 dismiss，失败时对话框和输入的内容都留着。
 */
public class QuestionDialog {
	private Context context;

	private View view;

	/**
	 * Public, so callers can reach the Dialog directly.
	 */
	public Dialog dialog;

	private EditText etContent;

	private Button leftButton;

	private Button rightButton;

	private QuestionInterface questionInterface;

	public QuestionDialog(Context context) {
		this.context = context;
		init();
	}

	/**
	 * 初始化数据事件
	 */
	private void init() {
		view = LayoutInflater.from(context).inflate(R.layout.dialog_question, null);
		etContent = (EditText) view.findViewById(R.id.dialog_question_content);
		leftButton = (Button) view.findViewById(R.id.dialog_question_left);
		rightButton = (Button) view.findViewById(R.id.dialog_question_right);
		// 回调在点击时读取，所以 show 之后再 setQuestionInterface 也有效
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is already closed when leftButtonClick runs.
				dismiss();
				if (null != questionInterface) {
					questionInterface.leftButtonClick();
				}
			}
		});
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != questionInterface) {
					questionInterface.rightButtonClick();
				}
			}
		});
		dialog = new Dialog(context, R.style.dialog);
		// The back key closes the dialog without calling either callback.
		dialog.setCancelable(true);
		dialog.setContentView(view);
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public void setQuestionInterface(QuestionInterface questionInterface) {
		this.questionInterface = questionInterface;
	}

	/**
	 * 输入的问题
	 */
	public String getEditTextContent() {
		// Returned as typed, untrimmed and possibly empty; checking it is left to the caller.
		return etContent.getText().toString();
	}

	public interface QuestionInterface {

		/**
		 * 左按钮（取消）点击
		 */
		void leftButtonClick();

		/**
		 * 右按钮（提交）点击
		 */
		void rightButtonClick();
	}
}
