/*
 * Wraps one private SharedPreferences file as a process-wide singleton with typed get and set
 * overloads for int, Long, String and boolean values under string keys. The first getInstance call
 * fixes the Context, and later calls return the cached instance and ignore their argument. Every
 * setter puts one value into the single shared Editor and commits it synchronously, so the write
 * is stored before the call returns.
 */
package org.evlerel.zgcclient.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
	private static final String PREFERENCENAME = "zgcclient";
	private static PreferenceUtil preferenceManager = null;
	SharedPreferences.Editor editor = null;
	private SharedPreferences preferences = null;
	@SuppressWarnings("unused")
	private Context mContext;

	private PreferenceUtil(Context context) {
		this.mContext = context;
		preferences = context.getSharedPreferences(PREFERENCENAME,
				Context.MODE_PRIVATE);
		editor = preferences.edit();
	}

	public static PreferenceUtil getInstance(Context context) {
		if (preferenceManager != null) {
			return preferenceManager;
		} else {
			preferenceManager = new PreferenceUtil(context);
			return preferenceManager;
		}
	}

	/**
	 * Removes every key in the file and commits at once.
	 */
	public void cleat() {
		editor.clear().commit();
	}

	public int getPreference(String s, int defaultValue) {
		return this.preferences.getInt(s, defaultValue);
	}

	/**
	 * A null defaultValue is unboxed to long here and throws NullPointerException, and a null
	 * value in the Long setter does the same.
	 */
	public Long getPreference(String s, Long defaultValue) {
		return this.preferences.getLong(s, defaultValue);
	}

	public String getPreference(String s, String defaultValue) {

		return this.preferences.getString(s, defaultValue);
	}

	public boolean getPreference(String s, boolean defaultValue) {
		return this.preferences.getBoolean(s, defaultValue);
	}

	public void setPreference(String s, int value) {
		this.editor.putInt(s, value);
		this.editor.commit();
	}

	public void setPreference(String s, Long value) {
		this.editor.putLong(s, value);
		this.editor.commit();
	}

	public void setPreference(String s, String value) {
		this.editor.putString(s, value);
		this.editor.commit();
	}

	public void setPreference(String s, boolean value) {
		this.editor.putBoolean(s, value);
		this.editor.commit();
	}

}
