/*
 * Fragment for the personal page: it shows the stored name, opens other screens, marks unread push
 * messages with a badge, clears downloaded update files and logs out. onCreate registers a
 * receiver for "receivemassage" broadcasts, and onDestroy unregisters it. onCreateView wires the
 * views, the "cal" preferences and the FileService that the click handlers use. The badge is
 * raised by checkRedPoint on every resume when MessageDao holds an unread message for the stored
 * username, or by the receiver for an incoming message. Opening the message list hides the badge
 * again.
 */
package org.evlerel.zgcclient.my;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jauker.widget.BadgeView;

import java.io.File;
import java.util.List;

import org.apache.commons.codec.binary.StringUtils;
import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.base.FragmentBase;
import org.evlerel.zgcclient.getui.GetuiMessage;
import org.evlerel.zgcclient.getui.MessageDao;
import org.evlerel.zgcclient.mainactivity.LoginActivity;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.evlerel.zgcclient.update.FileService;

public class ManageMainActivity extends FragmentBase implements View.OnClickListener{
	private RelativeLayout titlebar;
	private TextView tvTitlebar_title;
	private ImageView ivTitlebar_back;
	private Button btnTitlebar_confirm;
	private ImageView doctorpic;
	private TextView name,property,lookmore2,lookmore4,lookmore6,lookmoremsg;
	private TextView quit,lookmorec;//lookmore2个人资料,lookmore4关于凹凸保,lookmore6用药反馈
	private Button btflag5;
	private TextView xiaoxitongzhi;
	private BadgeView badgeview;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	private FileService fileService;
	private View mView ;
	private MessageDao msgDao;
	/**
	 * Created with the fragment so the same instance passed to registerReceiver in onCreate is
	 * passed to unregisterReceiver in onDestroy.
	 */
	private ReceiveBroadCast receiveBroadCast = new ReceiveBroadCast();
	/**
	 * 初始化标题
	 */
	private void initTitlebar() {
		titlebar = (RelativeLayout) mView.findViewById(R.id.titlebar);
		//初始化标题
		this.tvTitlebar_title = (TextView) titlebar.findViewById(R.id.tvTitlebar_title);
		tvTitlebar_title.setText("");
		
		this.ivTitlebar_back = (ImageView) titlebar.findViewById(R.id.ivTitlebar_back);
		//初始化右上角
		this.btnTitlebar_confirm = (Button) titlebar.findViewById(R.id.btnTitlebar_confirm);
		btnTitlebar_confirm.setText("设置");
		btnTitlebar_confirm.setVisibility(View.VISIBLE);
		btnTitlebar_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	Intent intent = new Intent();
            	// The title-bar button opens SettingActivity.
            	intent.setClass(getActivity(), SettingActivity.class);
            	startActivity(intent);
            }
		});
	}
	
	private void initview(){
		//初始化头像
		this .doctorpic = (ImageView)mView.findViewById(R.id.doctorpic);
		//初始化医生名和擅长字段
		this .name = (TextView)mView.findViewById(R.id.name);
		this .property = (TextView)mView.findViewById(R.id.property);
		name.setText(PreferenceUtil.getInstance(getActivity()).getPreference("name", ""));
		//设置点击查看更多事件
		this .lookmore2 = (TextView)mView.findViewById(R.id.lookmore2);
		//设置点击查看更多事件
		this .lookmore4 = (TextView)mView.findViewById(R.id.lookmore4);
		//设置点击查看更多事件
		this .lookmore6 = (TextView)mView.findViewById(R.id.lookmore6);
		//设置点击查看更多事件
		this .lookmorec = (TextView)mView.findViewById(R.id.lookmorec);
		//初始化消息通知栏
		xiaoxitongzhi = (TextView)mView.findViewById(R.id.xiaoxitongzhi);
		//通知
		btflag5 = (Button)mView.findViewById(R.id.btflag5);
		// A badge with a single blank as text appears as a dot on btflag5; it starts GONE until
		// checkRedPoint or the receiver shows it.
		badgeview = new BadgeView(getActivity());
		badgeview.setTargetView(btflag5);
		//设置显示的文本
		badgeview.setText(" ");
		badgeview.setVisibility(View.GONE);

		//消息
		lookmoremsg = (TextView)mView.findViewById(R.id.lookmoremsg);
		// msgDao is created here in onCreateView, which runs before onResume calls checkRedPoint
		// on it.
		msgDao = new MessageDao(getActivity());
		
		//初始化退出当前账号
		quit =(TextView)mView.findViewById(R.id.quit);
		//绑定事件
		lookmore2.setOnClickListener(this);
		lookmore6.setOnClickListener(this);
		lookmorec.setOnClickListener(this);
		lookmore4.setOnClickListener(this);
		lookmoremsg.setOnClickListener(this);
		quit.setOnClickListener(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//新消息到达时显示红点
		getActivity().registerReceiver(receiveBroadCast, new IntentFilter("receivemassage"));
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		 mView = inflater.inflate(R.layout.activity_managemain,null);//加载布局文件
		 this.initTitlebar();
		 this.initview();
		 // The "cal" preferences hold the appToken that logout clears.
		 sharedPreferences=getActivity().getSharedPreferences("cal",Context.MODE_PRIVATE); 
	     editor =sharedPreferences.edit();
		 fileService = new FileService(getActivity());
		 return mView ;
	 }
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning from the message screen re-evaluates the dot.
		checkRedPoint();
	}
	
	public void checkRedPoint(){
		//初始化红点
		List<GetuiMessage> msglist = msgDao.getMsgList(PreferenceUtil.getInstance(getActivity()).getPreference("username", ""));
		// Each read message before the first unread one sets the badge INVISIBLE; the first "0"
		// sets it VISIBLE and stops the loop. Example: flags "1","0" give INVISIBLE then VISIBLE;
		// "1","1" give INVISIBLE. An empty list leaves the visibility as it was.
		for(GetuiMessage task:msglist){
			if(StringUtils.equals(task.isRead(), "0")){
				badgeview.setVisibility(View.VISIBLE);
				break;
			}else{
				badgeview.setVisibility(View.INVISIBLE);
			}
		}
	}
	/**
	 * 绑定事件
	 */
	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		// The listed ids open screens or dialogs; any other id reaching this listener falls to
		// default, which logs out, and among the registered views only quit has no case of its
		// own.
		switch(view.getId()){
        case R.id.lookmore2:
        	intent.setClass(getActivity(), UserBookActivity.class);
	    	startActivity(intent);
	    	break;
        case R.id.lookmore6:
        	intent.setClass(getActivity(), AdviceResponseActivity.class);
	    	startActivity(intent);
	    	break;
        case R.id.lookmorec:
        	//清除缓存dialog
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle("缓存清除");
			builder.setCancelable(true);
			builder.setMessage("该过程将会删除未升级完成的安装包，是否清空缓存");
			builder.setPositiveButton(getActivity().getString(R.string.confirm), new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int which) {
	    			deleteApk();
	    		}
			});
			builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int which) {
	    		}
			});
			builder.create().show();
	    	break;
        case R.id.lookmore4:
        	intent.setClass(getActivity(), AboutActivity.class);
	    	startActivity(intent);
	    	break;
        case R.id.lookmoremsg:
        	// Hides the badge right away; checkRedPoint on return re-evaluates it from the stored
        	// read flags.
        	if (badgeview!=null) {
        		badgeview.setVisibility(View.GONE);
			}
        	intent.setClass(getActivity(), ReceiveMessageActivity.class);
	    	startActivity(intent);
	    	break;
        default:
        	//发送退出广播
			Intent quitIntent = new Intent();
			//过滤器
			quitIntent.setAction("quit");
			getActivity().sendBroadcast(quitIntent);
			getActivity().finish();
        	//清除appToken
        	editor.putString("appToken","");
        	editor.commit();
        	PreferenceUtil.getInstance(getActivity()).setPreference("islogout", "true");
        	Log.e("islogoutwei", PreferenceUtil.getInstance(getActivity()).getPreference("islogout", "true")+"");
        	intent.setClass(getActivity(), LoginActivity.class);
        	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        	startActivity(intent);
	    }
	 }
	
	
	
	 /**
     * 删除安装包
     */
	 public void deleteApk() {
	 	File dir = Environment.getExternalStorageDirectory();
     	String path = dir.getAbsolutePath();
     	String filepath = "";
     	// versioncode is the version MyApkUpdate downloaded, stored as an integer string; without
     	// it, version 1.
     	int versioncode = Integer.parseInt(PreferenceUtil.getInstance(getActivity()).getPreference("versioncode", "1"));
     	try {
         	// Example: versioncode 3 gives <storage root>/zgcuser/downversion_3/ with a trailing
         	// separator, so entry names can be appended directly.
         	filepath = path + File.separator + "zgcuser" +File.separator+"downversion" + "_" + versioncode + File.separator;
 		} catch (Exception e) {
 			e.printStackTrace();
 		}
         File files = new File(filepath);
         if (files.exists()) {
             // Only plain files directly in the folder are deleted; subfolders are skipped.
             if (files.isDirectory()) {
        
                 String[] tempList = files.list();
                 File temp = null;
                 for (int i = 0; i < tempList.length; i++) {
                 	
                         temp = new File(filepath + tempList[i]);
                     if (temp.isFile()) {
    	                 temp.delete();
    	                 try {
 	                		// Runs once for each deleted file with the stored downurl and the
 	                		// version as a string; a failure is printed and the loop continues.
 	                		fileService.delete(PreferenceUtil.getInstance(getActivity()).getPreference("downurl", ""),versioncode+"");
						} catch (Exception e) {
 							e.printStackTrace();
 						}
                     }
                 }
             }
         }
     }
	 
	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(receiveBroadCast);
	}
	
	public class ReceiveBroadCast extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			// Expects a GetuiMessage in the "message" extra; an empty type or one without "chunyu"
			// raises the dot, while "chunyu" types leave it unchanged.
			if (intent.getAction().equals("receivemassage")) {
				Log.e("shix", "ReceiveBroadCast2*******");
				GetuiMessage msg = (GetuiMessage)intent.getSerializableExtra("message");
				if (TextUtils.isEmpty(msg.getType()) || !msg.getType().contains("chunyu")) {
					badgeview.setVisibility(View.VISIBLE);
				}
			}
		}
		

	}
}
