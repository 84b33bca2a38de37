/*
 * Serves as the process-wide shared state for the app: the login result and token, the user's
 * profile fields and the page flags live here. Other code reaches it through the static instance.
 * Startup runs in attachBaseContext and onCreate. The instance is published first. onCreate then
 * configures the global image loader (which also empties its disk cache), ensures a log file
 * exists on external storage, registers the push services, and sets up the BLE SDK. The three
 * initImageLoader variants build the same loader configuration and differ only in their default
 * display options.
 */
package org.evlerel.zgcclient.config;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.zalvelio.sportwatch.ble.BLEManager;
import com.zalvelio.sportwatch.ble.BluetoothOptions;
import com.igexin.sdk.PushManager;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LimitedAgeMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.beans.ResultInfo;
import org.evlerel.zgcclient.getui.GetuiMessage;
import org.evlerel.zgcclient.getui.ZgcIntentService;
import org.evlerel.zgcclient.getui.ZgcPushService;
import org.evlerel.zgcclient.tools.DateFormatUtil;

public class ZgcclientApplication extends Application{

	public String token;
	public String username="";
	public String version;//版本检测
	//个推
	public String Today;
	public Boolean isDead=false;//查看是否是在static中被调用的,,外部杀掉以后会被置为true.
	public GetuiMessage gtMsg;
	public boolean isPush=false;//是否收到推送
	public boolean main_layout1;//进去有两个main页面，一个是血压计，一个是中康信页面
	public boolean main_layout2;//传入开关变量2，验证是否是有血压计的页面  isOpen2
	public boolean main_layout3;//验证是否是心电的页面  isOpen2
	public boolean main_layout4;//验证是否是转换的页面  isOpen4
	public String huierType;
	public String sponsorType;
	public ResultInfo status;//获取token返回结果
	public String accountId = "";
	//密码锁
	public boolean lock;
	public boolean auto;
	/**
	 * This is the library's singleton, taken at field init before onCreate configures it. It is
	 * the same object that the initImageLoader methods later initialise.
	 */
	public ImageLoader imageLoader = ImageLoader.getInstance();//初始化标准工具类

	public String orgId = ""; // 平台医院ID或云医院ID	
	public String accountNo; // 权益人账户编号或云病历ID
	public String sex = "";// 性别
	public int age;// 年龄
	public String phone;// 手机号码
	public String image; // 权益人头像
	public String height = "";// 身高
	public String startDate = "";// 服务开始时间
	public String endDate = "";// 有效期时间
	public String headImage;
	public String orgCode;
	public Bitmap bm; //头像
	private Context context;	
	/**
	 * Set in onCreate to the application context, so holding it does not keep any activity alive.
	 */
	public Context context88;
	public String no;
	public String doctor;
	public int ble;
	
	public Integer familyId;	//家庭成员ID

	public String birthday;
	public boolean YEAR;
	public StringBuffer ThisMon;
	//日志文件地址
	private String logpath;
	//日志文件
	private  File logfile;
	
	/**
	 * Stays null until attachBaseContext runs. Code that runs before that point gets null from
	 * getInstance.
	 */
	private static ZgcclientApplication instance;
	
	public static ZgcclientApplication getInstance(){
		return instance;
	}
	
	/**
	 * Every call empties the shared cache folder before configuring the loader, so cached images
	 * never survive a process start. Display defaults are: the loadfail drawable for loading,
	 * empty and failed images; rounded corners of radius 180; stretched exact scaling; and RGB_565
	 * bitmaps. The memory cache is an LRU of 2*1024*1024 = 2,097,152 bytes whose entries expire
	 * after 7*24*60*60 = 604,800 seconds, which is 7 days. Disk copies are resized to at most
	 * 480x800 and stored as JPEG at quality 75.
	 */
	public static void initImageLoader(Context context)
	{
		File cacheDir = StorageUtils.getOwnCacheDirectory(context,"zgcclient/Image/Cache");// 缓存文件路径
		if(cacheDir.exists())
		{
			// Only the contents are removed. The folder itself stays, so the disk cache below can
			// reuse it.
			deleteAllFiles(cacheDir);
		}
		else
		{
			cacheDir.mkdirs();
		}
		
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loadfail).showImageForEmptyUri(R.drawable.loadfail)
				.showImageOnFail(R.drawable.loadfail).cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.displayer(new RoundedBitmapDisplayer(180)).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(4).denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.FIFO)
				.discCacheFileCount(100)
				.memoryCache(new LimitedAgeMemoryCache<String, Bitmap>(new LruMemoryCache(2*1024*1024), 7*24*60*60))
				.discCacheSize(50*1024*1024)
				.defaultDisplayImageOptions(defaultOptions)
				.discCache(new UnlimitedDiscCache(cacheDir))// 自定义缓存路径
				.discCacheExtraOptions(480, 800, Bitmap.CompressFormat.JPEG, 75, null)
				.threadPoolSize(3) // default
				.build();
		
		ImageLoader.getInstance().init(config);
		
	}
	
	/**
	 * Deletes everything under root recursively but never deletes root itself. A failed delete is
	 * silent, because File.delete reports failure by returning false, not by throwing. A root that
	 * is missing or is not a directory yields null from listFiles, so the method does nothing.
	 */
	private static void deleteAllFiles(File root) { 
         File files[] = root.listFiles(); 
         if (files != null) 
             for (File f : files) { 
                 if (f.isDirectory()) { // 判断是否为文件夹 
                     deleteAllFiles(f); 
                      try { 
                          f.delete(); 
                      } catch (Exception e) { 
                         } 
                 } else { 
                     if (f.exists()) { // 判断是否存在 
                         // Called on a plain file, listFiles returns null, so this recursion
                         // returns at once and the file is then deleted.
                         deleteAllFiles(f); 
                          try { 
                              f.delete(); 
                          } catch (Exception e) { 
                            } 
                      } 
                  } 
              } 
     }
	
	/**
	 * Uses the same loader configuration as initImageLoader, with two differences: it keeps the
	 * existing cache contents, and its default images get no rounded-corner displayer and use
	 * EXACTLY scaling.
	 */
	public static void initImageLoader2(Context context)
	{
		File cacheDir = StorageUtils.getOwnCacheDirectory(context,"zgcclient/Image/Cache");// 缓存文件路径
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loadfail).showImageForEmptyUri(R.drawable.loadfail)
				.showImageOnFail(R.drawable.loadfail).cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(4).denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.FIFO)
				.discCacheFileCount(100)
				.memoryCache(new LimitedAgeMemoryCache<String, Bitmap>(new LruMemoryCache(2*1024*1024), 7*24*60*60))
				.discCacheSize(50*1024*1024)
				.defaultDisplayImageOptions(defaultOptions)
				.discCache(new UnlimitedDiscCache(cacheDir))// 自定义缓存路径
				.discCacheExtraOptions(480, 800, Bitmap.CompressFormat.JPEG, 75, null)
				.threadPoolSize(3) // default
				.build();
		
		ImageLoader.getInstance().init(config);
		
	}

	/**
	 * Same as initImageLoader2, except images are stretched to size and drawn with rounded corners
	 * of radius 105. The cache folder is not cleared.
	 */
	public static void initImageLoader3(Context context)
	{
		File cacheDir = StorageUtils.getOwnCacheDirectory(context,"zgcclient/Image/Cache");// 缓存文件路径
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loadfail).showImageForEmptyUri(R.drawable.loadfail)
				.showImageOnFail(R.drawable.loadfail).cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.displayer(new RoundedBitmapDisplayer(105))
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(4).denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.FIFO)
				.discCacheFileCount(100)
				.memoryCache(new LimitedAgeMemoryCache<String, Bitmap>(new LruMemoryCache(2*1024*1024), 7*24*60*60))
				.discCacheSize(50*1024*1024)
				.defaultDisplayImageOptions(defaultOptions)
				.discCache(new UnlimitedDiscCache(cacheDir))// 自定义缓存路径
				.discCacheExtraOptions(480, 800, Bitmap.CompressFormat.JPEG, 75, null)
				.threadPoolSize(3) // default
				.build();
		
		ImageLoader.getInstance().init(config);
		
	}

	public ResultInfo getResultInfo()
	{
		return  this.status;
	}

	/**
	 * The instance is set as soon as the context is attached: a manifest receiver
	 * (GetuiMessageReceiver builds its MessageDao on creation) may be created before onCreate.
	 */
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		instance = this;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// instance was already assigned in attachBaseContext. Assigning it again here leaves it
		// pointing at the same object.
		instance = this;
		context88 = getApplicationContext();
		initImageLoader(getApplicationContext());
		
		//获取SD卡的根目录 Environment.设置文件名
		File dir = Environment.getExternalStorageDirectory();//根目录
		DateFormatUtil.getNowDate();//获取当前系统日期时间
		// Builds the path from the external storage root. A root of "/sd" gives "/sd/-applog.txt".
		logpath=dir+"/"+"-"+"applog"+".txt";//设置路径
		logfile=new File(logpath);//获取文件
		// Creates the file only when it is missing, so the log's content is kept across launches.
		creatTxtFile(logfile);//新建文件
		
		// Both push registrations use the application context, so no activity is held by the push
		// SDK.
		PushManager.getInstance().initialize(this.getApplicationContext(), ZgcPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), ZgcIntentService.class);
        
        //ble sdk
        BLEManager.initApplication(this);
        // One write retry and a write timeout of 600 are set before the options are handed to the
        // manager below.
        BluetoothOptions options = new BluetoothOptions.Builder()
        .setWriteDataRetry(1)
        .setWriteDataTimeOut(600)
        .build();
        
        BLEManager.getInstance().setBluetoothOptions(options);
        BLEManager.getInstance().debugMode(false);
        
        Log.e("AppLog", "application");
	}

    /**
     * Makes an empty file only when none exists. A failed createNewFile is printed and not
     * rethrown, and the console message is printed either way.
     */
    public  void creatTxtFile(File name){  
        if(!name.exists()){  
            try {
				name.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			} 
            System.err.println(name+"已创建！");  
       }  
    }
    
	/**
	 * Stores the token-request result that getResultInfo later returns. A null argument simply
	 * clears it.
	 */
	public void setResultInfo(ResultInfo resultInfo) {
		this.status = resultInfo;
		
	}
	
}
