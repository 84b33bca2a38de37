/*
 * Fragment showing one full-page picture, built in code without a layout.
 */
package org.evlerel.zgcclient.consultactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.evlerel.zgcclient.R;

/**
 * 就诊指南第2页
 */
public class Consult_2 extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ImageView page = new ImageView(getActivity());
		// FIT_XY stretches the picture to the view's size on both axes, so its aspect ratio is not
		// kept.
		page.setScaleType(ImageView.ScaleType.FIT_XY);
		page.setImageResource(R.drawable.consult2);
		return page;
	}
}
