/*
 * Keeps at most one progress dialog through a static reference. Every createDialog path cancels
 * whatever dialog is showing, then builds a new one and stores it. The message-resource overloads
 * resolve the string and pass it to the String variant, which inflates progress_dialog with the
 * DataProgressDialog style and sets the text. That variant also centres the window and sets its
 * dim amount to zero. The View overload uses the CustomDialog style and is never cancelable. None
 * of them call show(), so the caller must show the returned dialog.
 */
package org.evlerel.zgcclient.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.evlerel.zgcclient.R;

public class ProgressDialog extends Dialog
{
	
	private static ProgressDialog mProgressDialog = null;

	private ProgressDialog(Context context)
	{
		super(context);
	}

	private ProgressDialog(Context context, int theme)
	{
		super(context, theme);
	}

	public static void cancelProgressDialog()
	{
		// Only a dialog that is showing is cancelled. Any exception from cancel is ignored, and
		// the static reference stays set.
		if (mProgressDialog != null && mProgressDialog.isShowing())
		{
			try
			{
				mProgressDialog.cancel();
			}
			catch (Exception e)
			{
				
			}
		}
	}

	/**
	 * 
	 * @param context
	 * @param messageID
	 * @param cancelable
	 *            是否可以取消
	 */
	public static ProgressDialog createDialog(Activity context, int messageID, boolean cancelable)
	{
		Activity activity = context;
		// Climbs to the outermost parent activity, so the string resource and the dialog both come
		// from the top-level activity rather than an embedded child.
		while (activity.getParent() != null)
		{
			activity = activity.getParent();
		}
		String str = activity.getResources().getString(messageID);
		return createDialog(activity, str, cancelable);
	}

	/**
	 * 創建進度對話框
	 * */
	public static ProgressDialog createDialog(Context context, int messageID, boolean cancelable)
	{
		cancelProgressDialog();
		String str = context.getResources().getString(messageID);
		return createDialog(context, str, cancelable);
	}

	/***
	 * 自定義
	 * */
	public static ProgressDialog createDialog(Context context, View view)
	{
		cancelProgressDialog();
		mProgressDialog = new ProgressDialog(context, R.style.CustomDialog);
		mProgressDialog.setContentView(view);
		mProgressDialog.setCancelable(false);
		return mProgressDialog;
	}
	
	/**
	 * 自定義的進度圓圈
	 * */
	public static ProgressDialog createDialog(Context context, String message, boolean cancelable)
	{
		cancelProgressDialog();
		mProgressDialog = new ProgressDialog(context, R.style.DataProgressDialog);
		mProgressDialog.setContentView(R.layout.progress_dialog);
		mProgressDialog.setCancelable(cancelable);
		TextView message_tv = (TextView) mProgressDialog.findViewById(R.id.txt_progress_dialog_msg);
		if (message_tv != null)
		{
			message_tv.setText(message);
		}
		WindowManager.LayoutParams wl = mProgressDialog.getWindow().getAttributes();
		// The window attributes object is edited in place to get centre gravity and no background
		// dimming.
		wl.gravity = Gravity.CENTER;
		wl.dimAmount = 0; // 去背景遮罩
		return mProgressDialog;
	}
	
}
