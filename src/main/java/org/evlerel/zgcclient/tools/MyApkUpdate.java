/*
 * Downloads an APK update once the user agrees and reports progress and the finished file path to
 * a Handler. doUpdate stores the URL and shows a confirm dialog; confirming starts a worker that
 * GETs the URL, saves the reported size as the "filesize" preference, and starts DownThread.
 * DownThread resumes from the local file's current length with a Range header and writes through a
 * RandomAccessFile. It posts message 11 with the response length, message 2 for each chunk, and
 * message 3 with the file path. The Context must be an Activity, because UI work goes through
 * runOnUiThread.
 */
package org.evlerel.zgcclient.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;

public class MyApkUpdate {
	private Context mContext;
	private Handler mHandler;
	private ProgressDialog down_progress;
	private ZgcclientApplication mApplication;
	/**
	 * file_url is set by doUpdate and read by DownThread; file_path is set by DownThread and
	 * carried by every message 3.
	 */
	private String file_url, file_path;
    private String down_version;
	private static final int SHOW_PROGRESS = -7777;
	private static final int END_STATE = -8888;
    private int total_length;
    private int current_length;
    private long start_time_millis;
    private boolean force;

	public MyApkUpdate(Context c, Handler h, ZgcclientApplication app, String down_version, boolean force) {
		mContext = c;
		mHandler = h;
		mApplication = app;
		this.down_version = down_version;
		this.force = force;
	}

	
	private int getVersionCode() throws Exception {
		// Reads this app's installed versionCode; a failed package lookup propagates as an
		// exception.
		return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
	}

	private void showDialog() {
	        ((Activity) mContext).runOnUiThread(new Runnable() {
	            public void run() {
	            	// Dialogs must be built on the UI thread, so this work is posted through the
	            	// Activity.
	            	AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
	            	String tip = mContext.getString(R.string.is_update);
	            	builder.setTitle(R.string.update);
	            	builder.setMessage(tip + "");
	            	builder.setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
	        			
						@Override
						public void onClick(DialogInterface dialog, int which) {
					        // The download runs on a new thread because Android rejects network
					        // calls on the UI thread.
					        new Thread(new Runnable() {
					            public void run() {
					                mutilDownload(file_url);
					            }
					        }).start();
						}
					});
	            	builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	        			
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
	            	// Not cancelable, so only the two buttons can close the dialog.
	            	builder.setCancelable(false);
	            	builder.create().show();
	            }
	        });
	}
	
	public void doUpdate(String url) {
        try {
            	// file_url must be set before the dialog appears, because the confirm button reads
            	// it later.
            	file_url = url;
            	showDialog();
        } catch (Exception e) {
            Log.e("Exception", "++do_update++", e);
            e.printStackTrace();
        }
    }
	
    void toastString(int resId) {
    	((Activity)mContext).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Posted through the Activity so that DownThread can call toastString from its
				// worker thread.
				Toast.makeText(mContext, resId, 1000).show();
			}
		});
    }
	
	private void mutilDownload(String path) {
		HttpURLConnection conn = null;
		try {
			URL url = new URL(path);
			conn = (HttpURLConnection) url.openConnection(); // 建立一个远程连接句柄，此时尚未真正连接
			conn.setConnectTimeout(10000);// 设置连接超时时间为10秒
			conn.setRequestMethod("GET");// 设置请求方式为GET
			conn.setReadTimeout(5000);// 设置读取超时
			// getResponseCode sends the request; any status other than 200 ends here without
			// starting a download.
			int code = conn.getResponseCode();// 只有发送请求，才能获得结果码
			if (code == 200) {// 为200代表连接成功 
				String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator
									+"zgcuser"+File.separator+"verison_"+down_version;
				File file = new File(filePath);
				// The size is saved so that a later DownThread run can tell a finished file from a
				// partial one by comparing lengths; it is -1 when the server sends no length.
				long filelength = conn.getContentLength();
				Log.e("devuser wenjian size:", "****" + filelength);
				PreferenceUtil.getInstance(mContext).setPreference("filesize", filelength);
				int startposition = 0;
				// DownThread opens its own connection from file_url; this one only supplies the
				// size and is closed in finally.
				new DownThread(path, startposition).start();
			}
		} catch (Exception e) {
			Log.e("devuser file exception", "" + e.getMessage(), e);
		}finally{
			if (conn != null) {
				conn.disconnect();
			}
		}
		
	}

	/**
	 * Worker that starts or resumes the download into file_path and reports each step through
	 * mHandler.
	 */
	class DownThread extends Thread {
		private String url;
		private long endposition;
		private long lastPostion;

		// 线程构造函数， url,结束位置
		DownThread(String url, long endposition) {
			this.url = url;
			this.endposition = endposition;
		}

		@Override
		public void run() {
			super.run();
			try {
				File sdCard = Environment.getExternalStorageDirectory();
				// External storage is checked through CommonUtils before any file work; if it is
				// absent, a toast is shown and nothing is downloaded.
				if (!CommonUtils.existSDCard()) {
					toastString(R.string.sd_card_no_exist);
					return;
				} else {
					String path = sdCard.getAbsolutePath();
					file_path = path + File.separator + "zgcuser" + File.separator + "downversion"
								+ "_" + down_version + File.separator + "zgcuser.apk";
					
					File file = new File(file_path);
					// If the folder is missing, mkdirs is tried and then tried once more; a second
					// failure shows a toast and stops, and the empty file is created only after a
					// successful retry.
					if (!file.getParentFile().exists()) {
						// 使用mkdirs()，可创建多层文件夹
						if (file.getParentFile().mkdirs()) {
							// 则创建成功
						} else {
							if (file.getParentFile().mkdirs()) {
								// 则创建成功
							} else {
								toastString(R.string.file_operate_failure);
								return;
							}
							try {
								file.createNewFile();
							} catch (IOException e) {
								e.printStackTrace();
								return;
							}
						}
					}
					InputStream in = null;
					boolean fileexist = file.exists();
					RandomAccessFile fos = null;
					BufferedInputStream bis = null;
					byte[] buffer = new byte[1024];
					int len = 0;

					URL iurl = null;
					System.out.println(file_url);
					iurl = new URL(file_url);
					
					try {
						HttpURLConnection httpConnection = (HttpURLConnection) iurl.openConnection();
						if (fileexist) {
							// An existing file's length is the resume offset; if it already equals
							// the saved size, the download counts as complete and message 3 is
							// sent without any network traffic.
							lastPostion = file.length();
							Log.e("devuser lastPosition", lastPostion +"***"  );
							long sizenum = PreferenceUtil.getInstance(mContext).getPreference("filesize", 0L);
							if(lastPostion==sizenum){
								Log.e("devuser***", "下载完毕");
								Message message = new Message();
								message.what = 3;
								message.obj= file_path;
								Log.e("devuser handler filepath", file_path);
								mHandler.sendMessage(message);
								return;
							}
							// Range asks only for the bytes from lastPostion onward, so the
							// reported content length is the remaining size, not the full file
							// size.
							httpConnection.setRequestProperty("Range", "bytes=" + lastPostion + "-");
						} else {
							lastPostion=0;
							Log.e("devuser lastPosition", lastPostion +"***"  );
							httpConnection.setRequestProperty("Range", "bytes=" + lastPostion + "-");
						}
						httpConnection.connect();
						Message donemessage = new Message();
						donemessage.what = 11;
						// Handlers get this length before reading begins; -1 means the server sent
						// no length.
						donemessage.arg1 = httpConnection.getContentLength();
						mHandler.sendMessage(donemessage);
						
						// Append mode also creates the file if it is missing; the downloaded data
						// itself is written through the RandomAccessFile below.
						FileOutputStream fileOutputStream = new FileOutputStream(file, true);
						// A status of 400 or above skips both the copy and the completion dialog;
						// the connection and stream are still closed below.
						if (httpConnection.getResponseCode() >= 400) {
						} else {
							in = httpConnection.getInputStream();
							if (in != null) {
								
							    
								fos = new RandomAccessFile(file, "rw");
								// Seeking to lastPostion keeps the bytes already on disk and
								// continues where the previous run stopped.
								fos.seek(lastPostion);
								bis = new BufferedInputStream(httpConnection.getInputStream());
								while ((len = bis.read(buffer)) != -1) {
									fos.write(buffer, 0, len);
									Message message = new Message();
									message.what = 2;
									// obj carries this chunk's byte count (at most 1024), and arg1
									// carries the same start offset in every message, so a handler
									// must add up the obj values to track progress.
									message.obj=len;
									// 发送开始下载的位置
		                                     message.arg1 = (int) lastPostion;
									mHandler.sendMessage(message);
									try {
										// Pauses 2 ms per chunk; an interrupt ends the loop early,
										// and the completion dialog is still shown afterwards.
										Thread.sleep(2);
									} catch (InterruptedException e) {
										e.printStackTrace();
										break;
									}
								}
								Log.e("devuser apk下载完毕", "*******");
								((Activity)mContext).runOnUiThread(new Runnable() {
									public void run() {
										AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
						    			String tip = "";
						    			builder.setTitle(R.string.update);
						    			tip = "是否更新";
						    			builder.setMessage(tip + "");
						    			builder.setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
						    			
											@Override
											public void onClick(DialogInterface dialog, int which) {
												Message message = new Message();
												message.what = 3;
												message.obj=file_path;
												mHandler.sendMessage(message);
											}
										});
										builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
							    			
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
										builder.create().show();
									}
								});
								
							}
						}

						httpConnection.disconnect();
						fileOutputStream.close();
						if(in!= null){
							in.close();
						}

					} catch (IOException e) {

						// An I/O failure is printed and the thread ends without sending any
						// Handler message.
						e.printStackTrace();

					}
					
				}
			} catch (MalformedURLException e) {
				// A malformed file_url is printed in the same way and the thread ends.
				e.printStackTrace();
			}
		}
	
	}
}
