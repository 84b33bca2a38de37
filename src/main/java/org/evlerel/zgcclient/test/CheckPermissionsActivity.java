/*
 * Base activity that, on every resume on Android 6.0 and later, requests whichever of
 * needPermissions are not yet granted. Once any answer for its request code arrives, it stops
 * asking for the rest of this instance's life. Subclasses inherit this behaviour and can change
 * the list.
 */
package org.evlerel.zgcclient.test;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查并申请手表、计步页面需要的运行时权限（蓝牙搜索要定位权限）
 */
public class CheckPermissionsActivity extends Activity {

	/**
	 * Protected, so a subclass can replace the list before onResume runs.
	 */
	protected String[] needPermissions = {
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION
	};

	private static final int PERMISSON_REQUESTCODE = 0;

	private boolean isNeedCheck = true;

	@Override
	protected void onResume() {
		super.onResume();
		// Runtime permission checks exist only from API 23 (M); older releases grant permissions
		// at install time.
		if (isNeedCheck && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			checkPermissions(needPermissions);
		}
	}

	private void checkPermissions(String... permissions) {
		List<String> needRequestPermissonList = new ArrayList<String>();
		for (String perm : permissions) {
			if (checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
				needRequestPermissonList.add(perm);
			}
		}
		// When everything is already granted nothing is requested, so no dialog appears.
		if (needRequestPermissonList.size() > 0) {
			requestPermissions(needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]),
					PERMISSON_REQUESTCODE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == PERMISSON_REQUESTCODE) {
			// 只询问一次，拒绝后不再反复弹出
			isNeedCheck = false;
		}
	}
}
