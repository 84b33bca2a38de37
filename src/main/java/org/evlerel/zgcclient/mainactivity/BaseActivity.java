/*
 * Base activity for the app's screens. Subclasses call showMyDialog to show or hide a single
 * loading dialog and toast for short messages, and they override onClick for their own views.
 */
package org.evlerel.zgcclient.mainactivity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.evlerel.zgcclient.R;

/**
 * Base of the app's activities: a shared loading dialog, a toast helper and an empty click handler.
 */
public class BaseActivity extends Activity implements View.OnClickListener {
	/**
	 * Set when showMyDialog builds a dialog and cleared when it hides it, so at most one dialog is
	 * held at a time.
	 */
	public Dialog loadingDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void showMyDialog(boolean isShowing) {
		showMyDialog(isShowing, "");
	}

	/**
	 * 加载提示动画框
	 */
	public void showMyDialog(final boolean isShowing, final String msgTxt) {
		// Posted to the UI thread, so the method can be called from network callbacks or other
		// worker threads.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isShowing) {
					// Builds a dialog only if none is held, so repeated calls do not stack
					// dialogs. It also skips a finishing activity, whose window may already be
					// gone.
					if (loadingDialog == null && !isFinishing()) {
						View v = LayoutInflater.from(BaseActivity.this).inflate(R.layout.dialog_loading, null);// 得到加载view
						LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
						ImageView img = (ImageView) v.findViewById(R.id.img);
						((TextView) v.findViewById(R.id.tipTextView)).setText(msgTxt);
						Animation operatingAnim = AnimationUtils.loadAnimation(BaseActivity.this, R.anim.dialog_my_animation);
						img.startAnimation(operatingAnim);
						loadingDialog = new Dialog(BaseActivity.this, R.style.loading_dialog);// 创建自定义样式dialog
						loadingDialog.setCancelable(true);
						loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
						loadingDialog.show();
					}
				} else if (loadingDialog != null) {
					loadingDialog.dismiss();
					// Cleared so the next show builds a new dialog with the new text.
					loadingDialog = null;
				}
			}
		});
	}

	public void toast(String message) {
		Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Empty, so subclasses override it only for the clicks they handle.
	 */
	@Override
	public void onClick(View v) {
	}
}
