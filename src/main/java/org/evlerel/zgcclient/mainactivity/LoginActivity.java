/*
 * Signs a user in through a chain of remote calls and then opens MainActivity. A tap on the login
 * view checks the inputs, saves or blanks the stored credentials, disables the button and starts
 * downTask. In the background, downTask gets a token from getToken, passes it to LoginHuier to
 * obtain medical_code and profile fields, and then posts a combined login whose success callback
 * calls loginIME. The steps pass results through fields that the HTTP callbacks write (token,
 * medical_code, name, gender and others) and through two preference stores: the "cal" file via
 * editor, and PreferenceUtil. Failures go to myHandler as message codes, which show a toast and
 * re-enable the button.
 */
package org.evlerel.zgcclient.mainactivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.net.URLDecoder;
import java.util.Map;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcClientConfig;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.net.RequstClient2;
import org.evlerel.zgcclient.tools.AesUtil;
import org.evlerel.zgcclient.tools.DateFormatUtil;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.evlerel.zgcclient.tools.StringUtils;
import org.evlerel.zgcclient.views.EditTextClearView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * NewApi is suppressed for calls such as View.setBackground, which needs API 16 or later.
 */
@SuppressLint("NewApi")
public class LoginActivity extends BaseActivity implements View.OnClickListener {
	private ProgressDialog dialog;
	private RelativeLayout login;
	private ImageView loginLog;
	/**
	 * Every login step reads both fields afresh, and emptying the account field also clears the
	 * password through the TextWatcher set in onCreate.
	 */
	private EditTextClearView mAccounts, mPassword;
	protected AlertDialog mDialog;
	public Map<String, String> map;
	/**
	 * Mirrors the checkbox state and decides whether onClick stores the typed username and
	 * password or blanks both; it starts true, matching the setChecked(true) in onCreate.
	 */
	private boolean isRememberMe = true;
	private CheckBox auto_save_password;
	/**
	 * Both the file and its editor are created in onCreate and then shared by the callbacks and
	 * downTask; each group of puts ends with commit so the values reach disk.
	 */
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	/**
	 * Failure text from the token and user-info requests is appended here through
	 * ZgcClientConfig.writeTxtFile.
	 */
	private File logfile;

	/**
	 * Set only when a user-info reply contains "flag", and shown by handler case 1 when it is not
	 * null.
	 */
	private String errorMsg;// 登录慧医错误信息
	private String erromsg;// 统一平台错误信息
	private String pid;// 身份证信息
	private String name;
	private String gender;
	private String birth_date;
	private String medical_code;// 医信平台主键信息
	private String r_org_name;// 签约医院名称
	private TextView mForgotPwd;
	// token
	String token = "";
	/**
	 * Set true by a successful zgclogin reply; the retry loop in doInBackground checks it after
	 * each post.
	 */
	private Boolean zgcLoggedIn = false;
	private Boolean imeLoggedIn = false;
	private Boolean isToast = false;
	/**
	 * Created with the no-argument constructor while the activity is built, so messages from the
	 * background task run on the main thread, where views may be changed. Every case re-enables
	 * the login view and restores its normal background, but only cases 1 and 2 also close the
	 * progress dialog.
	 */
	private Handler myHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				if (errorMsg != null)
					Toast.makeText(LoginActivity.this, errorMsg,
							Toast.LENGTH_SHORT).show();
				login.setEnabled(true);
				login.setBackground(getResources().getDrawable(
						R.drawable.commonbutton));
				// Undoes the showMyDialog(true, "") call made in onPreExecute.
				showMyDialog(false, "");
				break;
			case 2:
				Toast.makeText(LoginActivity.this, "token获取失败,请检查网络设置！",
						Toast.LENGTH_SHORT).show();
				login.setEnabled(true);
				login.setBackground(getResources().getDrawable(
						R.drawable.commonbutton));
				showMyDialog(false, "");
				break;
			case 3:
				Toast.makeText(LoginActivity.this, "账号不存在",
						Toast.LENGTH_SHORT).show();
				login.setEnabled(true);
				login.setBackground(getResources().getDrawable(
						R.drawable.commonbutton));
				break;
			case 4:
				Toast.makeText(LoginActivity.this, "登录失败，请检查网络或者服务器出错",
						Toast.LENGTH_SHORT).show();
				login.setEnabled(true);
				login.setBackground(getResources().getDrawable(
						R.drawable.commonbutton));
				break;
			case 5:
				// Case 5 reads the text from the bundle key "erromsg" that loginIME fills from the
				// reply's "msg".
				String error = msg.getData().getString("erromsg");
				// The server's generic system-error text is shown as a wrong username or password
				// message; any other text, including an empty one, is shown as it is.
				if (error != null && error.equals("系统发生错误")) {
					error = "用户名或密码错误";
				}
				Toast.makeText(LoginActivity.this, error, Toast.LENGTH_SHORT)
						.show();
				login.setEnabled(true);
				login.setBackground(getResources().getDrawable(
						R.drawable.commonbutton));
				break;
			case 6:
				String errorhuier = msg.getData().getString("errhuier");
				Toast.makeText(LoginActivity.this, errorhuier,
						Toast.LENGTH_SHORT).show();
				login.setEnabled(true);
				login.setBackground(getResources().getDrawable(
						R.drawable.commonbutton));
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Calls finish after the default back handling so the activity closes.
		finish();
	}

	@Override
	public void onClick(View view) {
		// Any view other than R.id.back is treated as the login button, which is the only view
		// given this listener in onCreate.
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		default:
			String account = mAccounts.getText().toString();
			String password = mPassword.getText().toString();
			if (StringUtils.isEmpty(account)) {
				Toast.makeText(this, "请输入手机号/邮箱！", Toast.LENGTH_SHORT).show();
				return;
			}
			if (StringUtils.isEmpty(password)) {
				Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
				return;
			}
			// With the box unchecked, the stored username and password are set to empty strings,
			// so onCreate has nothing to prefill next time.
			if (isRememberMe) {
				PreferenceUtil.getInstance(LoginActivity.this).setPreference(
						"username", mAccounts.getText().toString());
				PreferenceUtil.getInstance(LoginActivity.this).setPreference(
						"pass", mPassword.getText().toString());

			} else {
				PreferenceUtil.getInstance(LoginActivity.this).setPreference(
						"username", "");
				PreferenceUtil.getInstance(LoginActivity.this).setPreference(
						"pass", "");
			}

			// 第一步获取token
			login.setEnabled(false);
			// The disabled look and state stop a second tap from starting another downTask; the
			// handler cases restore both on failure.
			login.setBackground(getResources().getDrawable(
					R.drawable.disablecommonbutton));
			new downTask().execute();
			break;
		}
	}

	/**
	 * 登录联建平台
	 */
	public void loginIME() {

		// Posts the typed account and password as "no" and "password" to the patient login
		// endpoint.
		RequestParams requestParams = new RequestParams();
		final String account = mAccounts.getText().toString();
		final String password = mPassword.getText().toString();
		requestParams.add("no", account);
		requestParams.add("password", password);

		// Makes up to five passes and skips a pass once a success callback has set imeLoggedIn.
		for (int i = 0; i < 5; i++) {
			if (imeLoggedIn)
				break;
			RequstClient2
					.post("http://203.0.113.10:8000/rest/app/org/personal/patient/login",
							requestParams, new AsyncHttpResponseHandler() {
								@Override
								public void onFailure(int statusCode,
										Header[] headers, byte[] responseBody,
										Throwable throwable) {

									// Any failed request resets the auto-login flag to "no".
									PreferenceUtil.getInstance(
											LoginActivity.this).setPreference(
											"auto_save_password", "no");

								}

								@Override
								public void onSuccess(int statusCode,
										Header[] headers, byte[] responseBody) {
									Gson gson = new Gson();

									String result = new String(responseBody);
									JSONObject jsonObject;
									try {
										jsonObject = new JSONObject(result);
										// The check is a substring test on the whole serialized
										// object; if the "result" or "data" key is absent,
										// getString throws and the catch below ends the callback.
										if (jsonObject.toString().contains(
												"result")) {
											String result1 = jsonObject
													.getString("result");
											String data = jsonObject
													.getString("data");
											// "data" is parsed before result1 is tested, so a
											// reply whose data is not a JSON object never reaches
											// either branch.
											JSONObject dataJsonObject = new JSONObject(
													data);
											if (result1 != null
													&& result1.equals("true")) {
												PreferenceUtil
														.getInstance(
																LoginActivity.this)
														.setPreference(
																"username",
																account);
												PreferenceUtil
														.getInstance(
																LoginActivity.this)
														.setPreference("pass",
																password);

												// The auto-login flag becomes "yes" only when both
												// the login succeeds and the box is checked.
												if (auto_save_password
														.isChecked()) {
													PreferenceUtil
															.getInstance(
																	LoginActivity.this)
															.setPreference(
																	"auto_save_password",
																	"yes");

												}
												imeLoggedIn = true;
												if (dataJsonObject.toString()
														.contains("patientId")) {
													ZgcclientApplication
															.getInstance().accountId = dataJsonObject
															.getString("patientId");
												}
												// contains("no") also passes when other text holds
												// "no"; a missing "no" key then throws, which skips
												// the remaining puts and the commit.
												if (dataJsonObject.toString()
														.contains("no")) {
													editor.putString("no",
															dataJsonObject
																	.getString("no"));
													ZgcclientApplication
															.getInstance().no = dataJsonObject
															.getString("no");

												}

												if (dataJsonObject.toString()
														.contains("patientId")) {
													editor.putString(
															"accountId",
															dataJsonObject
																	.getString("patientId"));

												}
												if (dataJsonObject.toString()
														.contains("username")) {
													editor.putString(
															"username",
															dataJsonObject
																	.getString("username"));
												}
												// Writes no, accountId and username into the "cal"
												// file in one commit.
												editor.commit();

											} else {
												String erromsg = "";
												if (jsonObject.toString()
														.contains("msg")) {
													erromsg = jsonObject
															.getString("msg");
												}
												// On a false result, the server's "msg" (or an empty
												// string) goes to the handler as code 5.
												Message msg = new Message();
												Bundle bundle = new Bundle();
												bundle.putString("erromsg",
														erromsg);
												msg.setData(bundle);
												msg.what = 5;
												myHandler.sendMessage(msg);
											}
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							});
		}

	}

	/**
	 * 登录慧医平台
	 */
	public String LoginHuier(String token, String accounts, String password) {
		// The request carries the token plus a dataJson object of uid and pwd, with pwd encrypted
		// by AesUtil.aesEncrypt before sending.
		RequestParams params = new RequestParams();
		params.add("token", token);
		JSONObject object = new JSONObject();
		try {
			object.put("uid", accounts);
			String newPas = AesUtil.aesEncrypt(password, "YOUR_AES_KEY_16B");
			object.put("pwd", newPas);
			params.add("dataJson", object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Makes up to five passes and stops at the start of any pass once a callback has left a
		// non-empty medical_code.
		for (int i = 0; i < 5; i++) {
			if (medical_code != null && medical_code.length() != 0)
				break;
			Log.e("jdoe login***", "loginhuier for circle*****");
			RequstClient2.post("http://hospital.example:8080/api/GetUserInfo", params,
					new AsyncHttpResponseHandler() {

						@Override
						public void onFailure(int statusCode, Header[] headers,
								byte[] responseBody, Throwable throwable) {
							Log.e("jdoe***", "获取慧儿会员信息失败："
									+ throwable.getMessage());
							try {
								ZgcClientConfig.writeTxtFile(
										URLDecoder.decode(
												DateFormatUtil.getNowtime()+ " " 
												+ "获取慧儿会员信息失败:" + throwable.getMessage(),
												"UTF-8"), logfile);
							} catch (Exception e) {
								e.printStackTrace();
							}
							PreferenceUtil.getInstance(LoginActivity.this)
									.setPreference("auto_save_password", "no");
							// A failure leaves medical_code empty, so doInBackground takes its
							// else branch and sends code 1.
							medical_code = "";

						}

						@Override
						public void onSuccess(int statusCode, Header[] headers,
								byte[] responseBody) {
							Log.e("JDOE", new String(responseBody));
							String result = new String(responseBody);
							// A body of exactly "-1" is ignored and leaves every field unchanged.
							if (result != null && !result.equals("-1")) {
								// A body without "flag" has its first and last characters cut off,
								// so [{"a":1}] becomes {"a":1} before parsing.
								if (!result.contains("flag"))
									result = result.substring(1,
											result.length() - 1);
								JSONObject jsonObject;
								try {
									jsonObject = new JSONObject(result);

									if (result.contains("flag")) {
										String data = jsonObject
												.getString("data");
										// The error payload is itself wrapped, so its outer
										// characters are cut off as well before errorMessage is
										// read into errorMsg.
										JSONObject errorJson = new JSONObject(
												data.substring(1,
														data.length() - 1));
										errorMsg = errorJson
												.getString("errorMessage");
										Log.e("jdoe error is:", errorMsg);
									} else {

										// 取出主键
										if (jsonObject.toString().contains(
												"medical_code")) {

											// medical_code doubles as the success marker: the loop
											// above, the return value and doInBackground all test
											// it for emptiness.
											medical_code = jsonObject
													.getString("medical_code");
											Log.e("jdoe medical_code is:",
													medical_code);
											PreferenceUtil.getInstance(
													LoginActivity.this)
													.setPreference(
															"medical_code",
															medical_code);
										}
										// 取出签约医院
										if (jsonObject.toString().contains(
												"r_org_name")) {
											r_org_name = jsonObject
													.getString("r_org_name");
											PreferenceUtil.getInstance(
													LoginActivity.this)
													.setPreference("r_org_name",
															r_org_name);

										}
										// This substring test also matches the text of the
										// r_org_name key, so getString("name") can throw here, and
										// the JSONException then skips gender, birth_date and
										// cert_no.
										if (jsonObject.toString().contains(
												"name")) {
											name = jsonObject.getString("name");
											PreferenceUtil.getInstance(
													LoginActivity.this)
													.setPreference("name", name);

										}
										if (jsonObject.toString().contains(
												"gender")) {
											gender = jsonObject
													.getString("gender");
											ZgcclientApplication.getInstance().sex = gender;
											PreferenceUtil.getInstance(
													LoginActivity.this)
													.setPreference("gender",
															gender);

										}
										if (jsonObject.toString().contains(
												"birth_date")) {
											birth_date = jsonObject
													.getString("birth_date");
											PreferenceUtil.getInstance(
													LoginActivity.this)
													.setPreference(
															"birth_date",
															birth_date);

										}
										if (jsonObject.toString().contains(
												"cert_no")) {
											// The certificate number is saved under "card_id",
											// which doInBackground reads back for the zgclogin
											// request.
											pid = jsonObject
													.getString("cert_no");
											PreferenceUtil.getInstance(
													LoginActivity.this)
													.setPreference("card_id",
															pid);

										}
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}

							}

						}
					});
		}

		// Returns the field as it stands when the loop ends; the same field is also written by the
		// callbacks.
		return medical_code;
	}

	/**
	 * 获取token
	 */
	public String getToken() {
		// The token request sends only the fixed agent_code and agent_pwd pair.
		RequestParams params = new RequestParams();
		params.add("agent_code", "AGENT_CODE");
		params.add("agent_pwd", "AGENT_PASSWORD");
		for (int i = 0; i < 5; i++) {
			if (token != null && token.length() != 0)
				break;
			RequstClient2.post("http://hospital.example:8080/api/GetToken",
					params, new AsyncHttpResponseHandler() {
				@Override
				public void onFailure(int statusCode, Header[] headers,
						byte[] responseBody, Throwable throwable) {
					Log.e("jdoe***", "获取token失败："
							+ throwable.getMessage());
					PreferenceUtil.getInstance(LoginActivity.this)
							.setPreference("auto_save_password", "no");
					try {
						ZgcClientConfig.writeTxtFile(
								URLDecoder.decode(DateFormatUtil.getNowtime()+ " " 
										+ "获取token失败:" + throwable.getMessage(), "UTF-8"), logfile);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers,
						byte[] responseBody) {
					String result = new String(responseBody);
					// As with user info, the reply's outer characters are cut off before the JSON
					// is parsed.
					result = result.substring(1, result.length() - 1);
					JSONObject jsonObject;
					try {
						jsonObject = new JSONObject(result);
						if (jsonObject.toString().contains("token")) {
							token = jsonObject.getString("token");
							// The token is stored twice: as "huiertoken" in the "cal" file and as
							// "token" through PreferenceUtil.
							editor.putString("huiertoken", token);
							editor.commit();
							PreferenceUtil.getInstance(LoginActivity.this)
									.setPreference("token", token);

						}
					} catch (JSONException e) {
						Log.e("获取token结果出现异常", e.getMessage());
						try {
							ZgcClientConfig.writeTxtFile(URLDecoder.decode(DateFormatUtil.getNowtime()+ " " 
									+ "获取token异常:" + e.getMessage(), "UTF-8"), logfile);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						e.printStackTrace();
					}
					// Runs even when parsing failed, copying whatever value token holds into the
					// application object.
					ZgcclientApplication.getInstance().token = token;
				}
			});
		}
		// Loop and return behave as in LoginHuier, reporting the field as it stands after the
		// loop.
		return token;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		sharedPreferences = getSharedPreferences("cal",
				Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		// Log lines go to a fixed file name at the root of external storage.
		logfile = new File(Environment.getExternalStorageDirectory()
				 + "/-applog.txt");


		// Marks the app as logged in and not logged out, both in PreferenceUtil and in the "cal"
		// file.
		PreferenceUtil.getInstance(LoginActivity.this).setPreference(
				"islogin", "true");
		PreferenceUtil.getInstance(LoginActivity.this).setPreference(
				"islogout", "false");
		editor.putString("islogout", "false");
		editor.commit();
		auto_save_password = (CheckBox) findViewById(R.id.auto_save_password);
		// The listener keeps isRememberMe, the checkbox drawable and the auto-login preference in
		// step with every check change.
		auto_save_password
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						isRememberMe = isChecked;
						if (isChecked) {
							auto_save_password
									.setButtonDrawable(R.drawable.checkbox_selected);
							PreferenceUtil.getInstance(LoginActivity.this)
									.setPreference("auto_save_password", "yes");
							Log.e("jdoe", "自动登录");
						} else {
							auto_save_password
									.setButtonDrawable(R.drawable.checkbox_unselect);
							PreferenceUtil.getInstance(LoginActivity.this)
									.setPreference("auto_save_password", "no");
							Log.e("jdoe", "不自动登录");
						}
					}
				});

		mAccounts = (EditTextClearView) findViewById(R.id.accounts);
		mPassword = (EditTextClearView) findViewById(R.id.password);
		login = (RelativeLayout) findViewById(R.id.login);
		login.setOnClickListener(this);
		// Prefills the account from the saved username and puts the cursor after its last
		// character.
		String username = PreferenceUtil.getInstance(this).getPreference(
				"username", "");
		if (!username.equals("")) {
			mAccounts.setText(username);
			mAccounts.setSelection(username.length());
		}
		// If this changes the box state, the listener writes "yes", but the write on the last line
		// of onCreate runs later and leaves the flag at "no".
		auto_save_password.setChecked(true);
		mAccounts.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Clearing the account makes the password empty too, so a prefilled password is
				// never shown next to a blank account.
				if (s.length() == 0) {
					mPassword.setText("");
				}

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
		// Auto-login starts as "no" on every visit and is set to "yes" again only by a successful
		// login with the box checked, or by the user checking the box.
		PreferenceUtil.getInstance(LoginActivity.this).setPreference(
				"auto_save_password", "no");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	};

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

	/**
	 * Runs the whole login chain off the main thread; results are reported through myHandler or by
	 * starting MainActivity, and the String[] result is always null.
	 */
	public class downTask extends AsyncTask<String, Void, String[]> {

		@Override
		protected void onPreExecute() {
			showMyDialog(true, "");
		}

		@Override
		protected String[] doInBackground(String... params) {
			// Nomal login begin
			final String account = mAccounts.getText().toString();
			final String password = mPassword.getText().toString();
			Log.e("loging activity*****", "jianguan login");
			// Both getToken and LoginHuier block only for their retry loops, and their return
			// values decide which branch runs.
			token = getToken();
			if (token != null && !token.isEmpty()) {
				if (token != null && !token.isEmpty()) {

					medical_code = LoginHuier(token, account, password);
				}

				// A non-empty medical_code counts as a successful login, and the typed credentials
				// and login type "jianguan" are then saved.
				if (medical_code != null && !medical_code.isEmpty()) {
					editor.putString("no", account);
					editor.commit();
					PreferenceUtil.getInstance(LoginActivity.this)
							.setPreference("username", account);
					PreferenceUtil.getInstance(LoginActivity.this)
							.setPreference("pass", password);
					PreferenceUtil.getInstance(LoginActivity.this)
							.setPreference("logintype", "jianguan");
					// 保存是否自动登陆
					if (auto_save_password.isChecked()) {
						PreferenceUtil.getInstance(LoginActivity.this)
								.setPreference("auto_save_password", "yes");
					}
					// The combined login sends the profile fields gathered by LoginHuier; the
					// device id comes from "clientid" and defaults to a single space.
					RequestParams requestParams = new RequestParams();
					requestParams.add("no", account);
					requestParams.add("password", password);
					requestParams.add("name", name);
					requestParams.add("gender", gender);
					requestParams.add("birth_date", birth_date);
					requestParams.add("r_org_name", r_org_name);
					requestParams.add("card_id", PreferenceUtil.getInstance(
							LoginActivity.this).getPreference("card_id", ""));
					requestParams.add("cid", PreferenceUtil.getInstance(
							LoginActivity.this).getPreference("clientid", " "));
					requestParams.add("devicetype", "1");

					// Posts up to five times and breaks after any post once zgcLoggedIn is true.
					for (int i = 0; i < 5; i++) {
						RequstClient2
								.post("http://203.0.113.10:8000//rest/app/org/personal/patient/zgclogin",
										requestParams,
										new AsyncHttpResponseHandler() {
											@Override
											public void onFailure(
													int statusCode,
													Header[] headers,
													byte[] responseBody,
													Throwable throwable) {
												Log.e("getuitest",
														throwable.getMessage());
											}

											@Override
											public void onSuccess(
													int statusCode,
													Header[] headers,
													byte[] responseBody) {
												String result = new String(
														responseBody);
												Log.e("jdoe zgclogin",
														result);
												JSONObject jsonObject;
												try {
													jsonObject = new JSONObject(
															result);
													if (jsonObject.toString()
															.contains("result")) {
														String result1 = jsonObject
																.getString("result");
														if (result1 != null
																&& result1
																		.equals("true")) {
															zgcLoggedIn = true;
															JSONObject data = jsonObject
																	.optJSONObject("data");
															// optInt turns a missing huier_type into 0, and the
															// value is stored as a string, for example "0".
															ZgcclientApplication
																	.getInstance().huierType = data
																	.optInt("huier_type")
																	+ "";
															String huierType = ZgcclientApplication
																	.getInstance().huierType;
															// loginIME is called only from this success
															// callback, so the IME login runs only after
															// zgclogin returns result "true".
															loginIME();
														}
													}
												} catch (JSONException e) {
													e.printStackTrace();
												}

											}
										});
						if (zgcLoggedIn)
							break;

					}
					// 当成功从中关村平台取回数据再登陆联建平台

					// 关闭加载框
					showMyDialog(false, "");

					// MainActivity is started and this activity finished in every case where
					// medical_code was non-empty, whatever the zgclogin outcome.
					Intent intent = new Intent(LoginActivity.this,
							MainActivity.class);
					startActivity(intent);
					// 销毁该Activity.
					finish();
				} else {
					// Code 1 means no medical_code was obtained; the handler shows errorMsg if one
					// was set.
					Message msg = new Message();
					msg.what = 1;
					myHandler.sendMessage(msg);
				}

			} else {
				// Code 2 means no token was obtained.
				Message msg = new Message();
				msg.what = 2;
				myHandler.sendMessage(msg);
			}
			return null;
		}

		@Override
		protected void onPostExecute(String[] result) {
			super.onPostExecute(result);
		}

	}

}
