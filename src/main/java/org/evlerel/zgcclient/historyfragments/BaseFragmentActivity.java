/*
 * Base activity that gives its subclasses a shared loading dialog and a short toast helper.
 * showMyDialog(true) builds and shows a cancelable dialog from the dialog_loading layout with its
 * image animated, and showMyDialog(false) dismisses the dialog kept in loadingDialog. That field
 * is the only state the two calls share.
 */
package org.evlerel.zgcclient.historyfragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.evlerel.zgcclient.R;

public class BaseFragmentActivity extends FragmentActivity {
	/**
	 * Holds the last dialog built by showMyDialog and is null until the first show.
	 */
	public   Dialog loadingDialog = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		return super.onCreateDialog(id);
	}
	public   void showMyDialog(boolean isShowing){
		if (isShowing) {
			// A new dialog is built only when none has been stored yet or the activity is
			// finishing; otherwise the call does nothing.
			if (this == null || this.isFinishing()||BaseFragmentActivity.this.loadingDialog == null) {
				LayoutInflater inflater = LayoutInflater.from(BaseFragmentActivity.this);
				View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view

				LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
				ImageView img = (ImageView) v.findViewById(R.id.img);

				Animation operatingAnim = AnimationUtils.loadAnimation(this,R.anim.dialog_my_animation);

				img.startAnimation(operatingAnim);
				BaseFragmentActivity.this.loadingDialog = new Dialog(BaseFragmentActivity.this, R.style.loading_dialog);// 创建自定义样式dialog
				BaseFragmentActivity.this.loadingDialog.setCancelable(true);
				BaseFragmentActivity.this.loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
				BaseFragmentActivity.this.loadingDialog.show();
			}
		} else {
			// Hiding needs a dialog stored by an earlier show call, and the field is kept after
			// the dismissal.
			BaseFragmentActivity.this.loadingDialog.dismiss();
		}
	}
	public void toast(String message){
		Toast.makeText(BaseFragmentActivity.this, message,
				Toast.LENGTH_SHORT).show();
	}
}
