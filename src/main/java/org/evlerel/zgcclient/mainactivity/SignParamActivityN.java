/*
 * Builds the home fragment shown after signing. The saved login type picks one of two layouts and
 * decides which tiles get wired, and both layouts share an endless image carousel. onCreateView
 * inflates the layout, initView or initView1 binds the tiles to onClick, and initViewPager fills a
 * ViewPager with three images through ImageAdapter. ImageAdapter reports a huge page count and
 * maps every position back onto the three views. ImageHandler drives auto-advance: it moves one
 * page every MSG_DELAY ms, pauses while the user drags and resumes when scrolling stops, holding
 * the fragment only weakly.
 */
package org.evlerel.zgcclient.mainactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.base.FragmentBase;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.consultactivity.ConsultActivity;
import org.evlerel.zgcclient.educationactivity.EducationMainActivity;
import org.evlerel.zgcclient.greenroadactivity.GreenRoadActivity;
import org.evlerel.zgcclient.tools.PreferenceUtil;

/*签约之后的主页面，即主页面的中间页*/
public class SignParamActivityN extends FragmentBase implements View.OnClickListener {

	private View mView;
	private ImageView sportview, xueyaview, xuetangview, consultview,
			greenroadview, history, onlinechat, educationview; 
	private ViewPager viewPager;
	private ArrayList<ImageView> views;
	/**
	 * Created with the fragment and holding it only through a WeakReference, so queued delayed
	 * messages do not keep a destroyed fragment reachable.
	 */
	private ImageHandler handler = new ImageHandler(new WeakReference<SignParamActivityN>(this));
	private int[] imgIdArray;
	private ImageView[] mImageViews;
	private ImageView[] tips;
	private String logintype;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// jianguan gets the full tile layout and lvtong the reduced one; initViewPager runs for
		// both and looks up the carousel ids in mView, so each layout must contain viewGroup and
		// viewPager.
		logintype = PreferenceUtil.getInstance(this.getActivity()).getPreference("logintype", "");
		if(logintype != null && logintype.equals("jianguan")) {
		    mView = inflater.inflate(R.layout.signparamu, null);
		    initView();
		} else if(logintype != null && logintype.equals("lvtong")) {
		    mView = inflater.inflate(R.layout.signparamlvtong, null);
		    initView1();
		}
	    initViewPager();
		return mView;
	}

	//初始化轮播图
	public void initViewPager() {
		ViewGroup group = (ViewGroup) mView.findViewById(R.id.viewGroup);   
		viewPager = (ViewPager) mView.findViewById(R.id.viewPager);  
	              
	      
		//载入图片  
		imgIdArray = new int[] {  
		R.drawable.item01,R.drawable.item02,R.drawable.item03 
		};  
	              
		viewPager = (ViewPager) mView.findViewById(R.id.viewPager);  
	              
		// Three pages, one for each entry of imgIdArray; raising the loop bound without adding
		// drawable ids indexes past the array.
		ArrayList<ImageView> views = new ArrayList<ImageView>();  
		//设置轮播图数量  
		for(int i=0;i<3;i++) {  
		     ImageView imageView = new ImageView(getActivity());  
		     imageView.setBackgroundResource(imgIdArray[i]);  
		    views.add(imageView);  
		}  
		          
		viewPager.setAdapter(new ImageAdapter(views)); 
				
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

			@Override
			public void onPageScrollStateChanged(int arg0) {

			    // State 0 is idle: once a swipe settles, one update is queued to resume
			    // auto-advance after MSG_DELAY. State 1 is dragging: MSG_KEEP_SILENT makes the
			    // handler drop the queued update, pausing the carousel while the finger is down.
			    // State 2, settling, is ignored.
			    switch (arg0) {
			    case 0:
			        handler.sendEmptyMessageDelayed(ImageHandler.MSG_UPDATE_IMAGE, ImageHandler.MSG_DELAY);
			        break;
			    case 1:
			        handler.sendEmptyMessage(ImageHandler.MSG_KEEP_SILENT);
			        break;
			    }
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int arg0) {
			    // Passes the new position in arg1 so the handler's currentItem follows manual
			    // swipes, and the next auto step continues from the page the user chose.
			    handler.sendMessage(Message.obtain(handler, ImageHandler.MSG_PAGE_CHANGED, arg0, 0));


			}    
		   });
		          
		// 1073741823 is Integer.MAX_VALUE / 2, the middle of the adapter's range, so the user can
		// swipe either way; 1073741823 % 3 is 0, so the first image shows first.
		viewPager.setCurrentItem(1073741823);
		// Starts auto-advance with the first step after 3000 ms; from position 1073741823 the next
		// step targets 1073741824, which ImageAdapter maps to 1073741824 % 3 = 1, the second
		// image.
		handler.sendEmptyMessageDelayed(ImageHandler.MSG_UPDATE_IMAGE, ImageHandler.MSG_DELAY);

	}
	          
	//自定义图片适配器  
	private class ImageAdapter extends PagerAdapter{  
			/**
			 * The same three ImageViews serve every position, so each visible page is one of them.
			 */
			private ArrayList<ImageView> viewlist;  
	       public ImageAdapter(ArrayList<ImageView> viewlist){  
	           this.viewlist = viewlist;  
	        }  
	              
	       @Override  
	       public int getCount() {  
	           // Integer.MAX_VALUE pages make the carousel look endless; instantiateItem folds
	           // every position back onto viewlist.
	           return Integer.MAX_VALUE;//实现图片循环  
	       }  
	     @Override  
	     public boolean isViewFromObject(View arg0, Object arg1) {  
	         return arg0 == arg1;  
	     }  
	    /**
	     * Leaves the view attached; instantiateItem detaches it when the same view is needed for
	     * another position.
	     */
	    @Override  
	    public void destroyItem(ViewGroup container, int position, Object object) {  
	     }  
	    @Override  
	    public Object instantiateItem(ViewGroup container, int position) {  
	      
	          
	         // Position modulo size picks the view; e.g. position 1073741825 gives 1073741825 % 3
	         // = 2, the third image. The negative correction only matters if a negative position
	         // arrives.
	         int p = position % viewlist.size();  //实现循环
	          
	         if(p < 0)  p = p + viewlist.size();  
	          
	         ImageView v = viewlist.get(p);  
	         //如果View已经在之前添加到了一个父组件，则必须先remove，否则会抛出IllegalStateException。  
	         ViewParent vp = v.getParent();
	         // Because views are shared across positions and destroyItem leaves them in place, a
	         // view may still sit in the pager for an earlier position; it is detached first since
	         // a View can have only one parent.
	         if(vp != null){  
	            ViewGroup parent = (ViewGroup)vp;  
	            parent.removeView(v);  
	         } 
	         container.addView(v);
	         return v;
	    }
	 }  
	          
	/**
	 * Marks tips[selectItems] focused and every other tip unfocused; tips must be assigned before
	 * this is called, and an out-of-range index leaves every tip unfocused.
	 */
	private void setImageBackground(int selectItems){  
		for (int i = 0; i < tips.length; i++) {  
		         if (i == selectItems) {  
		             tips[i].setBackgroundResource(R.drawable.page_indicator_focused);  
		         } else {  
		             tips[i].setBackgroundResource(R.drawable.page_indicator_unfocused);  
		         }  
		     }   
	}  
	
	/**
	 * Pager adapter over mImageViews using the View-based overloads; positions map by modulo, so
	 * mImageViews must be assigned and non-empty, or the modulo throws.
	 */
	public class MyAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return Integer.MAX_VALUE;//实现图片循环  
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(mImageViews[position % mImageViews.length]);// 删除页卡
		}

		/**
		 * Adds the view at child index 0 of the pager and returns that same view as the page key,
		 * which isViewFromObject matches by identity.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			ViewGroup parent = (ViewGroup) container.getParent();
			if (parent != null) {
				parent.removeView(container);
			}
			((ViewPager) container).addView(mImageViews[position % mImageViews.length], 0);// 添加页卡
			return mImageViews[position % mImageViews.length];
		}

	}

	/**
	 * 初始化组件
	 */
	public void initView() {
		// Binds the six tiles of the full layout to onClick; the sport tile uses id rcjcview,
		// which onClick maps to RcjcActivity.
		sportview = (ImageView) mView.findViewById(R.id.rcjcview);
		sportview.setOnClickListener(this);
		educationview = (ImageView) mView.findViewById(R.id.educationview);
		educationview.setOnClickListener(this);
		consultview = (ImageView) mView.findViewById(R.id.consultview);
		consultview.setOnClickListener(this);
		greenroadview = (ImageView) mView.findViewById(R.id.greenroadview);
		greenroadview.setOnClickListener(this);
		onlinechat = (ImageView) mView.findViewById(R.id.onlinechat);
		onlinechat.setOnClickListener(this);
		history = (ImageView) mView.findViewById(R.id.history);
		history.setOnClickListener(this);
		
		//根据huier进行是否在线咨询的显示
		String huier = ZgcclientApplication.getInstance().huierType;
		// Only huierType "1" shows the online chat and history tiles, and the constant-first
		// equals also handles null; INVISIBLE keeps their space so the other tiles do not shift.
		if("1".equals(ZgcclientApplication.getInstance().huierType)){
		    onlinechat.setVisibility(View.VISIBLE);
		    history.setVisibility(View.VISIBLE);
		} else {
		    onlinechat.setVisibility(View.INVISIBLE);
		    history.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * 初始化组件
	 */
	public void initView1() {
		// The reduced layout wires only the education and consult tiles; the other tile fields
		// stay null, and their onClick cases are never reached from this layout.
		educationview = (ImageView) mView.findViewById(R.id.educationview);
		educationview.setOnClickListener(this);
		consultview = (ImageView) mView.findViewById(R.id.consultview);
		consultview.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Each id opens its screen through the fragment's startActivity, which goes through the
		// host activity; unlisted ids are ignored.
		int vid = v.getId();
		Intent localIntent = new Intent();
		switch (vid) {
		case R.id.rcjcview:
			localIntent
					.setClass(ZgcclientApplication.getInstance().context88, RcjcActivity.class);
			this.startActivity(localIntent);
			break;
		case R.id.consultview:
			localIntent
					.setClass(ZgcclientApplication.getInstance().context88, ConsultActivity.class);
			this.startActivity(localIntent);
			break;
		case R.id.greenroadview:
			localIntent
					.setClass(ZgcclientApplication.getInstance().context88,
							GreenRoadActivity.class);
			this.startActivity(localIntent);
			break;
		case R.id.educationview:
			localIntent
					.setClass(ZgcclientApplication.getInstance().context88,
							EducationMainActivity.class);
			this.startActivity(localIntent);
			break;
		case R.id.onlinechat:
			localIntent
					.setClass(ZgcclientApplication.getInstance().context88,
							OnlineChartActivity.class);
			this.startActivity(localIntent);
			break;
		case R.id.history:
			localIntent
					.setClass(ZgcclientApplication.getInstance().context88,
							HistoryDataActivity.class);
			this.startActivity(localIntent);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Static nested class, so it holds no implicit reference to the fragment; currentItem is the
	 * handler's own record of the page the next auto step moves from.
	 */
	private static class ImageHandler extends Handler{
	    /** 
	     * 请求更新显示的View。 
	     */  
	    protected static final int MSG_UPDATE_IMAGE  = 1;  
	    /** 
	     * 请求暂停轮播。 
	     */  
	    protected static final int MSG_KEEP_SILENT   = 2;  
	    /** 
	     * 请求恢复轮播。 
	     */  
	    protected static final int MSG_BREAK_SILENT  = 3;  
	    /** 
	     * 记录最新的页号，当用户手动滑动时需要记录新页号，否则会使轮播的页面出错。 
	     * 例如当前如果在第一页，本来准备播放的是第二页，而这时候用户滑动到了末页， 
	     * 则应该播放的是第一页，如果继续按照原来的第二页播放，则导致轮播出错。 
	     */  
	    protected static final int MSG_PAGE_CHANGED  = 4;    
	                      
	    //轮播间隔时间  
	    protected static final long MSG_DELAY = 3000;  
	    private int currentItem = 0;
	    private WeakReference<SignParamActivityN> weakReference;
	    
	    protected ImageHandler(WeakReference<SignParamActivityN> wk){
	    	weakReference = wk;
	    }
	    
	    @Override
	    public void handleMessage(Message msg) {
	    	super.handleMessage(msg);
	    	// Once the fragment has been collected, this returns without touching the UI and
	    	// without requeuing, so the auto-advance loop ends.
	    	SignParamActivityN activity = weakReference.get();
	    	if(activity==null){
	    		//Activity已经回收，无需再处理UI了  
		        return ;  
	    	}
	    	 //检查消息队列并移除未发送的消息，这主要是避免在复杂环境下消息出现重复等问题。
	    	 //翻页消息不移除：启动时的翻页消息会取消第一次轮播。
	    	if (msg.what != MSG_PAGE_CHANGED && activity.handler.hasMessages(MSG_UPDATE_IMAGE)) {
	    		// Because every message except MSG_PAGE_CHANGED clears queued updates first, at
	    		// most one MSG_UPDATE_IMAGE is ever pending; e.g. a drag start removes the queued
	    		// step, which is what pauses the carousel.
	    		activity.handler.removeMessages(MSG_UPDATE_IMAGE);
            }
	    	 switch (msg.what) {  
	         case MSG_UPDATE_IMAGE:  
	             // Advances one page and requeues itself, forming the 3000 ms loop that only a
	             // drag, a later clearing message or collection of the fragment stops.
	             currentItem++;  
	             activity.viewPager.setCurrentItem(currentItem); 
	             //准备下次播放  
	             activity.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);  
	             break;  
	         case MSG_KEEP_SILENT:  
	             //只要不发送消息就暂停了  
	             break;  
	         // Resumes the loop by queuing a single update after MSG_DELAY.
	         case MSG_BREAK_SILENT:  
	             activity.handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);  
	             break;  
	         case MSG_PAGE_CHANGED:  
	             //记录当前的页号，避免播放的时候页面显示不正确。  
	             currentItem = msg.arg1;  
	             break;  
	         default:  
	             break;  
	         }  
	    }
	            
	 }
}
