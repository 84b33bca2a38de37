/*
 * Shows a log text file from the external storage root on screen and lets the user empty it from
 * the title-bar button. onCreate sets the shared logfile field, reads it as UTF-8 through
 * readSDFile and disables the clear button when nothing was read. Clearing deletes the file,
 * recreates it empty with creatTxtFile and closes the screen. convertCodeAndGetText reads the same
 * file, choosing a charset from its leading bytes. Every reader depends on logfile, so onCreate
 * must run before them.
 */
package org.evlerel.zgcclient.my;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.evlerel.zgcclient.R;

public class FileLogActivity extends Activity {
	
	private RelativeLayout titlebar;
	private TextView tvTitlebar_title;
	private ImageView ivTitlebar_back;
	private Button btnTitlebar_confirm;
	
	private File logfile;
	private Button button;
	private TextView  textview;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.filelog);
		this.initTitlebar();
		
		textview = (TextView) this.findViewById(R.id.filelogview);
		// The file is not created here, so a missing file simply shows empty text.
		logfile =  new File( Environment.getExternalStorageDirectory()+"/-applog.txt");
		if(logfile.exists()){
			String logtext = readSDFile();
			textview.setText(logtext);
		}else{
			textview.setText("");
		}
		// Tests the displayed text rather than the file, so an existing but empty file also
		// disables the clear button.
		if (textview.getText().toString().equals("")) {
			btnTitlebar_confirm.setEnabled(false);
		}
	}
	private void initTitlebar() {
		titlebar = (RelativeLayout) findViewById(R.id.titlebar);
		//初始化标题
		this.tvTitlebar_title = (TextView) titlebar.findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("日志文件");
		
		this.ivTitlebar_back = (ImageView) titlebar.findViewById(R.id.ivTitlebar_back);
		//初始化右上角
		this.btnTitlebar_confirm = (Button) titlebar.findViewById(R.id.btnTitlebar_confirm);
		btnTitlebar_confirm.setVisibility(View.VISIBLE);
		btnTitlebar_confirm.setText("清空数据");
		btnTitlebar_confirm.setTextColor(Color.parseColor("#FFFFFF"));
		btnTitlebar_confirm.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Acts only when the file exists; deleting and then recreating leaves an empty
				// file at the same path, and finish closes the screen instead of refreshing it.
				if (logfile.exists()) {
					logfile.delete();
					creatTxtFile(logfile);
					finish();
				}
			}});
		//返回
		this.ivTitlebar_back.setVisibility(View.VISIBLE);
		ivTitlebar_back.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				FileLogActivity.this.finish();
			}});
	}
	/**
	 * 创建文件
	 * @param path
	 */
	public void creatTxtFile(File path ){
		// Creates the file only when missing; an IOException is printed, and the message on the
		// next lines is printed even if creation failed.
		if(!(path.exists())){
			try {
				path.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.err.println(path+"已创建！");
		}
	}
	
	/**
	 * 读SD中的txt文件
	 */
	public String readSDFile() {
	
		// Each line is appended with "\n", so a file holding lines "a" and "b" yields "a\nb\n".
		StringBuffer str = new StringBuffer(); 
		BufferedReader BufferedReader1 = null;
		try {
			BufferedReader1 = new BufferedReader(new InputStreamReader(new FileInputStream(logfile),"utf-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}        
			// If opening failed, for example because the file vanished after the exists check, the
			// reader stays null and an empty string is returned.
			if (BufferedReader1 == null) {
				return str.toString();
			}
			String readLine = "";
			try {
				while ((readLine = BufferedReader1.readLine()) != null) {
					str.append(readLine).append("\n");
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					BufferedReader1.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		return str.toString();
	}
	public String convertCodeAndGetText() {
		BufferedReader bReader = null;
		String content="";
		try {
			FileInputStream fis = new FileInputStream(logfile);
			BufferedInputStream in = new BufferedInputStream(fis);
			// Marking before reading three bytes and resetting afterwards rewinds the stream, so
			// the decoder still sees those bytes.
			in.mark(4);
			byte[] first3bytes = new byte[3];
			in.read(first3bytes);
			in.reset();
			String str = "";
			String charsetName = "GBK";
			// Compares the leading bytes with fixed prefixes and falls back to GBK when none
			// match; a file shorter than three bytes leaves the unread slots zero and so also gets
			// GBK.
			if (first3bytes[0] == (byte) 0xEF && first3bytes[1] == (byte) 0xBB
					&& first3bytes[2] == (byte) 0xBF) {
				charsetName = "utf-8";
				bReader = new BufferedReader(new InputStreamReader(in,charsetName));
			} else if (first3bytes[0] == (byte) 0xFF && first3bytes[1] == (byte) 0xFE) {
				charsetName = "unicode";
				bReader = new BufferedReader(new InputStreamReader(in,charsetName));
			} else if (first3bytes[0] == (byte) 0xFE && first3bytes[1] == (byte) 0xFF) {
				charsetName = "utf-16be";
				bReader = new BufferedReader(new InputStreamReader(in,charsetName));
			} else if (first3bytes[0] == (byte) 0xFF && first3bytes[1] == (byte) 0xFF) {
				charsetName = "utf-16le";
				bReader = new BufferedReader(new InputStreamReader(in,charsetName));
			} else{
				charsetName = "GBK";
				bReader = new BufferedReader(new InputStreamReader(in,charsetName));
			}
			// On an IOException the loop stops and whatever was appended to content so far is
			// returned.
			while ((str = bReader.readLine()) != null) {
				content = content + str + "/n";
			}
			bReader.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return content;
	}
 
}
