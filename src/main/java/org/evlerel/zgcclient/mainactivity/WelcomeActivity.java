/*
 * Shows a three-page swipeable welcome guide made of asset images, or skips it when a stored flag
 * says the guide was already seen. onCreate reads the "about" extra and the flag; with about 0 and
 * the flag set it leaves at once, otherwise it builds image options, takes the shared image loader
 * and attaches the pager adapter. Each page fragment reads the loader and options back from its
 * host activity, and its button calls gotoMainActivity, which either just closes or opens
 * LoginActivity and then records the flag.
 */
package org.evlerel.zgcclient.mainactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.tools.PreferenceUtil;

public class WelcomeActivity extends FragmentActivity{
	private ViewPager mViewPager;// 用来放置界面切换  
	private CheckDataAdapter mAdapter;// 初始化View适配器  
	/**
	 * Preference key for the guide-seen flag, written as the string "true" every time
	 * gotoMainActivity runs.
	 */
	private static final String PREFERENCE_ISNAVIGATE = "prefer_isNavigated";
	/**
	 * Copy of the "about" intent extra, 0 when absent; the value 1 makes leaving the guide just
	 * close this screen instead of opening the login screen.
	 */
	private int about;
	   /**
	    * Assigned in onCreate only on the guide path; DataFragment.onCreateView reads this and
	    * options through its host, so both must be set before the adapter is attached.
	    */
	   public ImageLoader imageLoader ; // Get singleton instance
       public DisplayImageOptions options;
	
	/**
	 * True only when the stored value equals "true" ignoring case; a missing key yields the
	 * default "false", so a first launch shows the guide.
	 */
	private boolean getIsNavigate() {
		return "true".equalsIgnoreCase(PreferenceUtil.getInstance(
				WelcomeActivity.this).getPreference(PREFERENCE_ISNAVIGATE,
				"false"));
	}
	String imageUri1 = "assets://welcome1.jpg"; // from assets
	String imageUri2 = "assets://welcome2.jpg"; // from assets
	String imageUri3 = "assets://welcome3.jpg"; // from assets
	/**
	 * With about 1 the screen only finishes, returning to whatever opened it; any other value
	 * starts LoginActivity first. Both paths apply the slide-left transition and then mark the
	 * guide as seen, so even a repeat visit rewrites the flag.
	 */
	@SuppressLint("NewApi")
	private void gotoMainActivity() {
		if(about==1){
			this.finish();
		}else {
			Intent mIntent = new Intent();
			mIntent.setClass(WelcomeActivity.this, LoginActivity.class);
			startActivity(mIntent);
			WelcomeActivity.this.finish();	
		}
		overridePendingTransition(R.anim.slide_left_in,
				R.anim.slide_left_out);
		setIsNavigate();
	}

	/**
	 * 设置已经引导
	 */
	private void setIsNavigate() {
		PreferenceUtil.getInstance(WelcomeActivity.this).setPreference(
				PREFERENCE_ISNAVIGATE, "true");
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because window features cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 只执行一次，以后走else的逻辑
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		about = getIntent().getIntExtra("about", 0);
		// Worked cases: about 0 with the flag "true" skips straight on; about 0 with no flag shows
		// the pages; about 1 shows the pages even when the flag is "true".
		if (about==0&&getIsNavigate()) {
			gotoMainActivity();
		} else {
			mViewPager = (ViewPager) findViewById(R.id.pager); 
			// Placeholder, empty-URI and failure images are all welcome1, and neither memory nor
			// disk caching is used, so each page decodes its asset again whenever its view is
			// created, scaled down by an integer factor.
			options = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.welcome1)
            .showImageForEmptyUri(R.drawable.welcome1)
            .showImageOnFail(R.drawable.welcome1)
            .cacheInMemory(false)
            .cacheOnDisc(false)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .build();
			imageLoader = ZgcclientApplication.getInstance().imageLoader;
			mAdapter = new CheckDataAdapter(
					getSupportFragmentManager());
			mViewPager.setAdapter(mAdapter);
		}
	}
	
	/**
	 * Creates the three page fragments eagerly and getItem hands back these same instances.
	 * FragmentPagerAdapter asks getItem only for pages its FragmentManager does not already hold,
	 * so after recreation the restored fragments are used and their url comes from saved state.
	 */
	class CheckDataAdapter extends FragmentPagerAdapter {
		private int mCount = 3;
		private DataFragment dataFragment1 = new DataFragment();
		private DataFragment dataFragment2;
		private DataFragment dataFragment3;
		private DataFragment dataFragment4;
		
		public CheckDataAdapter(FragmentManager fm) {
			super(fm);
			dataFragment1.url=imageUri1;
			dataFragment2 =new DataFragment();  
			dataFragment2.url=imageUri2;
			dataFragment3 =new DataFragment();  
			dataFragment3.url=imageUri3;
			
		}
		@Override
		public int getCount() {
			return mCount;
		}
		
		@Override
		public Fragment getItem(int position) {  

		Fragment fragment;  
			switch (position) {
			case 0:  
				fragment = dataFragment1;  
				break;  
			case 1:
				fragment = dataFragment2;
				break;  
			case 2:  
				fragment = dataFragment3;
				break;  
			// Positions outside 0..2 fall back to the first page; with getCount fixed at 3 the
			// pager only asks for 0, 1 and 2.
			default:  
				fragment = dataFragment1;          
			} 
			return fragment;  
		}  
		
		@Override
		public CharSequence getPageTitle(int position) {
			return "";
		}
	}
	
	
    /**
     * One guide page. Static and public so the framework can re-create it; url is set by the
     * adapter through the package-visible field and survives recreation through the "url" entry of
     * the saved state.
     */
    @SuppressLint("ValidFragment")
	public static class DataFragment extends Fragment {
		ImageView welcome;
		TextView welcomeButton;
		String url;
			private void setUrl(String url){
			this.url = url;
		}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (savedInstanceState != null) {
				url = savedInstanceState.getString("url");
			}
		}

		@Override
		public void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			outState.putString("url", url);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Inflated without a parent; the ViewPager attaches the returned view itself.
			View view = inflater.inflate(R.layout.activity_welcome1, null);
			welcome = (ImageView) view.findViewById(R.id.welcome_img);
			welcomeButton = (TextView) view.findViewById(R.id.welcomeButton);
			// The cast ties the page to this host; the loader and options used next are the
			// activity's fields set in onCreate.
			final WelcomeActivity activity = (WelcomeActivity) getActivity();
			activity.imageLoader.displayImage(url, welcome, activity.options);
			welcomeButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Every page's button leaves the guide the same way, through the enclosing
					// activity's private method.
					activity.gotoMainActivity();					
				}
			});
			return view;
		}

	}

}
