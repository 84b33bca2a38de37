/*
 * Shows five consultation pages, one fragment each, in a swipeable ViewPager under a custom title
 * bar. The title reads "current/5", and the bar's buttons either close the screen or offer a phone
 * call. onCreate wires the title bar first, then the pager and its page listener, and finally
 * attaches the adapter. A separate setup method builds a looping pager of five decoded images with
 * its own adapter, which maps an unbounded position range onto the five views by remainder.
 */
package org.evlerel.zgcclient.consultactivity;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

import org.evlerel.zgcclient.R;

public class ConsultActivity extends FragmentActivity {
	private ViewPager viewPager;
	private RelativeLayout titlebar;
	private ImageView ivTitlebar_back,btnTitlebar_confirm;
	private TextView tvTitlebar_title;
	private FragmentPagerAdapter adapter ;
	private ArrayList<View> pageview;
	/**
	 * Five image views for the looping pager, filled by initViewPager and picked in MyAdapter by
	 * position modulo their count.
	 */
	private ImageView[] mImageViews; 
	private int[] imgIdArray; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉窗口标题
		setContentView(R.layout.activity_consult);
		// The title bar is looked up first because the page listener installed by initView writes
		// into tvTitlebar_title; initData then attaches the adapter so the first page gets built.
		initview();
		initView();
		initData();
	}
	private void initView(){
		viewPager = (ViewPager) findViewById(R.id.viewPager2);
		adapter = new InnerAdapter(getSupportFragmentManager());
		// Keeps one page on each side of the current one alive, so a neighbouring fragment is
		// ready before a swipe.
		viewPager.setOffscreenPageLimit(1);
		viewPager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Positions are zero-based, so position 2 shows "3/5"; the denominator matches
				// getCount.
				tvTitlebar_title.setText((position+1)+"/"+5);
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			@Override
			public void onPageScrollStateChanged(int arg0) {}
		});
	}
	private void initData(){
		
		viewPager.setAdapter(adapter);
	}
	
	public void initview(){
		titlebar= (RelativeLayout) findViewById(R.id.titlebar);
		tvTitlebar_title = (TextView) titlebar.findViewById(R.id.tvTitlebar_title1);
		// Set by hand for the first page; the listener rewrites it only when a page is selected.
		tvTitlebar_title.setText("1/5");
		ivTitlebar_back = (ImageView) titlebar.findViewById(R.id.ivTitlebar_back1);
		btnTitlebar_confirm = (ImageView) titlebar.findViewById(R.id.btnTitlebar_confirm1);
		ivTitlebar_back.setVisibility(View.VISIBLE);
		ivTitlebar_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		btnTitlebar_confirm.setVisibility(View.VISIBLE);
		btnTitlebar_confirm.setBackgroundResource(R.drawable.call);
		btnTitlebar_confirm.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
		            Builder builder=new Builder(ConsultActivity.this);
		            String Phone="01000000001";
		            StringBuilder sb=new StringBuilder();
		            sb.append(Phone);
		            builder.setTitle("拨号");
		            builder.setMessage(sb.toString());
		            // ACTION_CALL dials immediately without the dialer's own screen, so this
		            // dialog is the point where the user can back out; it also needs the
		            // CALL_PHONE permission.
		            builder.setPositiveButton("拨号", new DialogInterface.OnClickListener() {
		                @Override
						public void onClick(DialogInterface dialog, int which) {
		                	String phone=Phone;
		                    Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone));
		                    startActivity(intent);
		                }
		            });
		            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                    dialog .dismiss();
		                }
		            });
		            // Lets the back key close the dialog just as the cancel button does.
		            builder.setCancelable(true);
		            AlertDialog dialog=builder.create();
		            dialog.show();
		        }
		});
	}
	private class InnerAdapter extends FragmentPagerAdapter {
		public InnerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// FragmentPagerAdapter calls getItem only when no fragment for that position already
			// exists, so each page's fragment is created once and reused; positions outside 0 to 4
			// never arrive because getCount returns 5.
			Fragment fragment = null;
			switch (position) {
			case 0:
				fragment =new Consult_1();
				break;
			case 1:
				fragment =new Consult_2();
				break;
			case 2:
				fragment =new Consult_3();
				break;
			case 3:
				fragment =new Consult_4();
				break;
			case 4:
				fragment =new Consult_5();
				break;
				
			}
			return fragment;
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The default behaviour detaches the fragment rather than destroying it, so its state
			// survives a return to that page.
			super.destroyItem(container, position, object);
		}
		@Override
		public int getCount() {
			return 5;
		}
	}
	/**
	 * 初始化Viewpager页面
	 */
	public void initViewPager() {
		viewPager = (ViewPager) findViewById(R.id.viewPager2);  
		imgIdArray = new int[]{R.drawable.consult1,   R.drawable.consult2,  
		R.drawable.consult3,R.drawable.consult4,R.drawable.consult5};  
		mImageViews = new ImageView[imgIdArray.length];  
		for (int i = 0; i < mImageViews.length; i++) {  
		            ImageView imageView = new ImageView(this);  
		            mImageViews[i] = imageView;  
		           
		            BitmapFactory.Options opt = new BitmapFactory.Options();    
		            // RGB_565 stores each pixel in two bytes instead of four, halving the memory
		            // of each decoded image.
		            opt.inPreferredConfig = Bitmap.Config.RGB_565;     
		            opt.inPurgeable = true; 
		            opt.inInputShareable = true;            
		            // 获取资源图片  
		            InputStream is = getResources().openRawResource(imgIdArray[i]);          
		            Bitmap bm = BitmapFactory.decodeStream(is,null,opt);   
		            BitmapDrawable bd = new BitmapDrawable(getResources(),bm);
		            // As a background, the bitmap is stretched to the view's bounds.
		            imageView.setBackgroundDrawable(bd);  
		}  
		viewPager.setAdapter(new MyAdapter());  
		
		viewPager.setOnPageChangeListener(new OnPageChangeListener() {  
             @Override  
             public void onPageSelected(int arg0) {  //页面选择响应函数                     

             }  

             @Override  
             public void onPageScrolled(int arg0, float arg1, int arg2) {  //页面滑动响应函数              

             }  

             @Override  
             public void onPageScrollStateChanged(int arg0) {  //滑动状态响应函数             

             }  
		});
		// Starting at 5 × 100 = 500 leaves hundreds of pages to swipe back through, and 500 % 5 =
		// 0, so the first image shows first.
		viewPager.setCurrentItem(mImageViews.length*100);  
	}
	/**
	 * PagerAdapter适配器
	 */
	public class MyAdapter extends PagerAdapter {  
		@Override  
		 public int getCount() {  
			// A huge count makes the five views appear to loop endlessly.
			return Integer.MAX_VALUE;  
		}  
		
		@Override  
		public boolean isViewFromObject(View arg0, Object arg1) {  
		             // instantiateItem returns the view itself as the page key, so an identity
		             // check is enough.
		             return arg0 == arg1;  
		}  

		@Override  
		public void destroyItem(View container, int position, Object object) {
		           ((ViewPager)container).removeView(mImageViews[position % mImageViews.length]);  
		}  

		@Override  
		public Object instantiateItem(View container, int position) {  
				((ViewPager)container).addView(mImageViews[position % mImageViews.length], 0);  
		        return mImageViews[position % mImageViews.length];  
		}  
		}
}
