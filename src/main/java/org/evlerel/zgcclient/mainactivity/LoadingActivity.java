/*
 * Shows the launch screen and, half a second after creation, decides where the user goes. First
 * runs and logged-out states go to the welcome screen, and users with auto-login off or who logged
 * out go to the login screen. Otherwise an automatic background login runs. For the "jianguan"
 * login type, downTask runs off the main thread and chains getToken, LoginHuier and jianguanLogin,
 * and jianguanLogin in turn calls loginIME. Each of these posts to a server through RequstClient2
 * in a loop of at most five passes, and the response callbacks write into shared fields (token,
 * medical_code, flag1, flag2), the "cal" preferences, PreferenceUtil and ZgcclientApplication.
 * myHandler carries dialog and toast work back to the main thread by message code.
 */
package org.evlerel.zgcclient.mainactivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.TextUtils;

import java.io.File;
import java.net.URLDecoder;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcClientConfig;
import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.net.RequstClient2;
import org.evlerel.zgcclient.tools.AesUtil;
import org.evlerel.zgcclient.tools.DateFormatUtil;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 起始页面
 */
@SuppressLint("NewApi")
public class LoadingActivity extends BaseActivity {

    /**
     * Length in milliseconds of the fade-in animation assembled in onCreate.
     */
    private static final int DURATION = 3000;

    private TextView tvTips;
    private File logfile;
    /**
     * Written by the success callback in getToken and read by that method's loop condition and by
     * downTask; null and empty both count as having no token yet.
     */
    private String token;
    /**
     * Set by the LoginHuier callbacks: the server's value on a good reply, the empty string on a
     * failed request; LoginHuier's loop and downTask treat null and empty alike as missing.
     */
    private String medical_code;
    /**
     * Server message from a rejected lvtongLogin reply, handed to myHandler in the "erromsg" extra
     * of message 5; empty when the reply had no "msg".
     */
    private String erromsg;
    /**
     * Shared stop flag for the retry loops in jianguanLogin and lvtongLogin, set true once either
     * gets a successful login reply.
     */
    private Boolean flag1 = false;
    /**
     * Stop flag for the retry loop in loginIME, set true when its reply has result "true".
     */
    private Boolean flag2 = false;

    /**
     * Opened in onCreate on the private "cal" file; callbacks stage values through editor and
     * persist them with commit.
     */
    private SharedPreferences sharedPreferences;// 定义SharedPreferences对象
    private SharedPreferences.Editor editor;// 定义SharedPreferences对象
    /**
     * Marks that lvtongLogin received a rejection, so the code after its loop posts message 5 with
     * erromsg.
     */
    private Boolean isToast = false;
    private String username;
    private String password;

    private ProgressDialog        dialog;
    /**
     * Created during construction on the main thread, so handleMessage runs there and background
     * code can post UI work to it. Code 1 hides the loading dialog, 2 shows it, 3 shows a network
     * or server failure toast, 4 an account-not-found toast, 5 the server message; other codes are
     * ignored.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showMyDialog(false, "");
                    break;
                case 2:
                    showMyDialog(true, "");
                    break;
                case 3:
                    Toast.makeText(LoadingActivity.this, "登录失败，请检查网络或者服务器出错", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    Toast.makeText(LoadingActivity.this, "账号不存在", Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    String s  =msg.getData().getString("erromsg");
                    // The server's generic system-error text is replaced with a
                    // wrong-username-or-password message before the toast; a null message skips
                    // the replacement.
                    if(s!=null&&s.equals("系统发生错误")){
                        s = "用户名或密码错误";
                    }
                    Toast.makeText(LoadingActivity.this, s, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_loading);
        sharedPreferences = this.getSharedPreferences("cal", Context.MODE_PRIVATE);
        editor =sharedPreferences.edit();
        // Log file in the external storage root that the getToken callbacks append failures to
        // through ZgcClientConfig.writeTxtFile.
        logfile = new File(Environment.getExternalStorageDirectory() + "/-applog.txt");

        // The alpha goes from 0.2 to fully opaque over DURATION; true makes the set share its
        // interpolator with the animations it holds.
        AnimationSet set = new AnimationSet(true);
        AlphaAnimation anim = new AlphaAnimation(0.2f, 1.0f);
        anim.setDuration(DURATION);// 设置动画显示时间
        set.addAnimation(anim);

        Log.e("islogoutwei--loading",PreferenceUtil.getInstance(this).getPreference("islogout","false"));
        Log.e("auto save password",PreferenceUtil.getInstance(this).getPreference("auto_save_password","yes"));
        // Shows the loading dialog at once when the delayed check below will take the
        // automatic-login path: logged in, "auto_save_password" not "no" and "islogout" not
        // "true". The same test is repeated in the runnable.
        if (PreferenceUtil.getInstance(this).getPreference("islogin", "false").equals("true")){
            if (PreferenceUtil.getInstance(this).getPreference("auto_save_password","yes").equals("no")||PreferenceUtil.getInstance(this).getPreference("islogout","false").equals("true")){
                Log.e("zgcdebug loadingActivity****","跳转到登录界面");
            }else {
                showMyDialog(true,"");
            }
        }
        // Posted to a Handler on the main thread, so the routing below runs on the UI thread 500
        // ms later and can start activities directly.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty "isfirst" marks a first launch: it is set to "1" and the state is
                // forced to logged out. Example: on a fresh install "islogin" becomes "false", so
                // the check below takes the else branch to WelcomeActivity.
                if(PreferenceUtil.getInstance(LoadingActivity.this).getPreference("isfirst","").equals("")){
                    PreferenceUtil.getInstance(LoadingActivity.this).setPreference("isfirst","1");
                    PreferenceUtil.getInstance(LoadingActivity.this).setPreference("islogin","false");
                    PreferenceUtil.getInstance(LoadingActivity.this).setPreference("islogout","true");
                }

                if (PreferenceUtil.getInstance(LoadingActivity.this).getPreference("islogin","false").equals("true")){
                    // Auto-login disabled or an explicit logout opens LoginActivity; unlike the
                    // welcome branch, this activity is not finished here.
                    if (PreferenceUtil.getInstance(LoadingActivity.this).getPreference("auto_save_password","yes").equals("no")||PreferenceUtil.getInstance(LoadingActivity.this).getPreference("islogout","false").equals("true")){
                        Intent  intent = new Intent(LoadingActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }else {
                        String type = PreferenceUtil.getInstance(LoadingActivity.this).getPreference("logintype","");

                        if (type.equals("jianguan")){
                            Log.e("loading*******","jianguan login");
                            // downTask shows the dialog again in onPreExecute and chooses the next
                            // screen from its result code.
                            new downTask().execute();
                        }else if (type.equals("lvtong")){
                            Log.e("loading*******","lvtong login");
                        }else {
                            // An empty or unrecognized login type hides the dialog that onCreate
                            // may have shown and falls back to the login screen.
                            showMyDialog(false,"");
                            Intent  intent = new Intent(LoadingActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    }
                }else{
                    // Not logged in (including every first launch) goes to WelcomeActivity and
                    // removes this screen from the back stack.
                    Intent  intent = new Intent(LoadingActivity.this, WelcomeActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        }, 500);
    }

    /**
     * Fetches the user's profile with the given token and copies its fields into PreferenceUtil,
     * returning medical_code as it stands when the loop ends. It is called from
     * downTask.doInBackground, so it runs off the UI thread and reaches the UI only through
     * myHandler.
     */
    public String LoginHuier(String token) {
        // 去会吧获取会吧的个人信息
        RequestParams params  =  new RequestParams();
        params.add("token", token);
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("uid", PreferenceUtil.getInstance(this).getPreference("username", ""));
            // The stored "pass" preference (default a single space) is AES-encrypted with AesUtil
            // and sent as "pwd", with the stored username as "uid", inside the "dataJson"
            // parameter.
            String jiamiresult = AesUtil.aesEncrypt(PreferenceUtil.getInstance(this).getPreference("pass"," "), "YOUR_AES_KEY");
            jsonObj.put("pwd", jiamiresult);
            params.add("dataJson", jsonObj.toString());

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // Posts again while medical_code is null or empty, at most five times; a failed request
        // sets it to "", which keeps the loop going. The loop ends early only if a callback has
        // set a value before the next check.
        for(int i = 0;i<5&&(medical_code == null || medical_code.length() == 0);i++){
            RequstClient2.post("http://www.hospital-api.example:8080/api/GetUserInfo", params, new
                    AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int i, Header[] headers, byte[] bytes) {
                            Log.e("ZGCDEBUG", new String(bytes));
                            String a = new String(bytes);

                            // A body of exactly "-1" is skipped, leaving medical_code unchanged so
                            // a later pass can try again.
                            if(a == null||a.equals("-1")){
                                return;
                            }

                            // 不含flag时返回内容外层包有一对括号，需去掉
                            if(!a.contains("flag")){
                                // Drops the first and last character. For example, a 10-character
                                // body keeps characters 1 through 8 before parsing.
                                a = a.substring(1, a.length()-1);
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(a);
                                if(!a.contains("flag")) {
                                    //判断是否包含Key值
                                    if (jsonObject.toString().contains("medical_code")) {
                                        medical_code = jsonObject.getString("medical_code");
                                    }
                                    Log.e("zgcdebug medical_code is:", String.valueOf(medical_code));
                                    // Stores whatever medical_code holds now, including an earlier
                                    // value or null when this reply lacked the key.
                                    PreferenceUtil.getInstance(LoadingActivity.this).setPreference("medical_code",
                                            medical_code);
                                    //判断是否包含Key值
                                    if (jsonObject.toString().contains("r_org_name")) {
                                        String r_org_name = jsonObject.getString("r_org_name");
                                        PreferenceUtil.getInstance(LoadingActivity.this).setPreference("r_org_name",
                                                r_org_name);
                                    }
                                    //判断是否包含Key值
                                    if (jsonObject.toString().contains("name")) {
                                        String name = jsonObject.getString("name");
                                        PreferenceUtil.getInstance(LoadingActivity.this).setPreference("name", name);
                                    }
                                    //判断是否包含Key值
                                    if (jsonObject.toString().contains("gender")) {
                                        String gender = jsonObject.getString("gender");
                                        PreferenceUtil.getInstance(LoadingActivity.this).setPreference("gender",
                                                gender);
                                        // Gender is also kept on the application object for code
                                        // that reads it there.
                                        ZgcclientApplication.getInstance().sex = gender;
                                    }
                                    //判断是否包含Key值
                                    if (jsonObject.toString().contains("birth_date")) {
                                        String birth_date = jsonObject.getString("birth_date");
                                        PreferenceUtil.getInstance(LoadingActivity.this).setPreference("birth_date",
                                                birth_date);
                                    }
                                    //判断是否包含Key值
                                    if (jsonObject.toString().contains("cert_no")) {
                                        // The server's "cert_no" is saved under "card_id", the
                                        // name jianguanLogin later sends.
                                        String pid = jsonObject.getString("cert_no");
                                        PreferenceUtil.getInstance(LoadingActivity.this).setPreference("card_id", pid);
                                    }
                                }else{
                                    // Replies containing "flag" carry a wrapped "data" string that
                                    // is trimmed by one character at each end like the outer body.
                                    // Its errorMessage is only logged, and medical_code stays as
                                    // it was.
                                    String data = jsonObject.getString("data");
                                    data = data.substring(1, data.length()-1);
                                   JSONObject obj = new JSONObject(data);
                                    String error = obj.getString("errorMessage");
                                    Log.e("zgcdebug error is:",error);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                            Log.e("zgcdebug***", "获取会员信息失败：" + throwable.getMessage());
                            // The empty string is non-null, so the check after the loop sends no
                            // message 1, while downTask still treats it as missing and returns
                            // "2".
                            medical_code = "";
                        }
                    });
        }

        // When no callback has set medical_code, message 1 hides the dialog from this background
        // thread.
        if(medical_code == null){
            Message msg  =new Message();
            msg.what = 1;
            myHandler.sendMessage(msg);
        }
        return medical_code;
    }

    /**
     * Requests an access token with the fixed agent code and password. Stores it under
     * "huiertoken" in "cal", under "token" in PreferenceUtil and in ZgcclientApplication.token,
     * and returns the field as it stands when the loop ends.
     */
    public String getToken() {

        RequestParams params  =  new RequestParams();
        params.add("agent_code", "YOUR_AGENT_CODE");
        params.add("agent_pwd", "YOUR_AGENT_PASSWORD");
        // Same retry rule as LoginHuier: up to five posts, ending early only if token is non-empty
        // at a check.
        for(int i = 0; i<5&&(token==null||token.length()==0);i++) {
            RequstClient2.post("http://www.hospital-api.example:8080/api/GetToken", params, new AsyncHttpResponseHandler()
            {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    String a = new String(bytes);
                    // Every token reply has its first and last character removed before parsing,
                    // with no "flag" test as in LoginHuier.
                    a = a.substring(1, a.length()-1);

                    try {
                        JSONObject jsonObject = new JSONObject(a);
                        //判断是否包含Key值
                        if(jsonObject.toString().contains("token")){
                            token = jsonObject.getString("token");
                            editor.putString("huiertoken", token);
                            // commit writes the file synchronously on the callback's thread before
                            // the token also goes into PreferenceUtil.
                            editor.commit();// 提交
                            PreferenceUtil.getInstance(LoadingActivity.this).setPreference("token", token);
                        }
                    } catch (JSONException e) {
                        Log.e("获取token结果出现异常", e.getMessage());
                        try {
                            // Parse errors are appended to logfile with a timestamp; the text
                            // passes through URLDecoder.decode, and any exception from decoding or
                            // writing is only printed.
                            ZgcClientConfig.writeTxtFile(URLDecoder.decode(DateFormatUtil.getNowtime() + " " +
                                    "获取token异常:" +e.getMessage(),"UTF-8"),logfile);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        e.printStackTrace();

                    }
                    // Runs after the try even when parsing failed, so the application copy
                    // receives whatever token holds, possibly null, and the success line is logged
                    // either way.
                    ZgcclientApplication.getInstance().token = token;
                    Log.e("zgcdebug***", "获取token成功");
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    Log.e("zgcdebug***", "获取token失败");
                    try {
                        // Network failures are logged to the file the same way; token is left
                        // unchanged, so the loop condition still allows another post.
                        ZgcClientConfig.writeTxtFile(URLDecoder.decode(DateFormatUtil.getNowtime() + " " + "获取token失败:" +
                                throwable.getMessage(),"UTF-8"),logfile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        return token;
    }
    /**
     * Runs the jianguan login chain in order and returns a code for onPostExecute: "1" when no
     * token was obtained, "2" when no medical code was obtained, "3" once jianguanLogin has
     * returned. It is executed without arguments, and the strings parameter is not read.
     */
    public class downTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            showMyDialog(true,"");
        }

        @Override
        protected String doInBackground(String... strings) {
            token = getToken();
            if(token == null || token.isEmpty()){
                return "1";//token为空
            }else{
                medical_code = LoginHuier(token);
                if(medical_code == null||medical_code.isEmpty()){
                    return "2";//medical_code为空
                }else{
                    // The outcome of jianguanLogin is not inspected; reaching this line is enough
                    // for "3".
                    jianguanLogin();
                    return "3";
                }
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Codes "1" and "2" toast and open LoginActivity without finishing this screen. Any
            // other code opens MainActivity and finishes.
            if("1".equals(s)){
                Toast.makeText(LoadingActivity.this, "获取token失败,请检查网络设置！", Toast.LENGTH_SHORT).show();
                Intent  intent = new Intent(LoadingActivity.this, LoginActivity.class);
                startActivity(intent);
            }else if("2".equals(s)){
                Toast.makeText(LoadingActivity.this, "获取medical_code失败,请检查网络设置！", Toast.LENGTH_SHORT).show();
                Intent  intent = new Intent(LoadingActivity.this, LoginActivity.class);
                startActivity(intent);
            }else{
                Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
                // "isPush" is copied to MainActivity only when TextUtils.isEmpty reports it
                // neither null nor zero-length.
                if(getIntent()!=null){
                    String msg = getIntent().getStringExtra("isPush");
                    if (!TextUtils.isEmpty(msg)) {
                        Log.e("pushdebug11-get",msg);
                        intent.putExtra("isPush",msg);
                    }else{
                        Log.e("pushdebug11-get","null");
                    }
                }
                startActivity(intent);
                finish();
            }
        }
    }
    /**
     * Sends the stored credentials and profile fields to the login endpoint. On result "true" it
     * sets flag1, saves data.huier_type on the application and then calls loginIME. "cid" and
     * "card_id" default to a single space, while the other preferences default to empty.
     */
    public void jianguanLogin(){
// 再调用监管平台的自己登录接口，这个登录接口是带有会吧信息的
        RequestParams params  =  new RequestParams();
        params.add("no", PreferenceUtil.getInstance(this).getPreference("username", ""));
        params.add("password", PreferenceUtil.getInstance(this).getPreference("pass", ""));
        params.add("name", PreferenceUtil.getInstance(this).getPreference("name", ""));
        params.add("gender", PreferenceUtil.getInstance(this).getPreference("gender", ""));
        params.add("birth_date", PreferenceUtil.getInstance(this).getPreference("birth_date", ""));
        params.add("r_org_name", PreferenceUtil.getInstance(this).getPreference("r_org_name", ""));
        params.add("cid", PreferenceUtil.getInstance(this).getPreference("clientid", " "));
        params.add("card_id", PreferenceUtil.getInstance(this).getPreference("card_id", " "));
        params.add("devicetype", "1");

        // At most five posts while flag1 is false; onFailure does nothing, so a failed pass only
        // leaves the flag unset.
        for(int i = 0; i<5&&flag1 == false;i++) {
            RequstClient2.post("http://203.0.113.10:8000//rest/app/org/personal/patient/zgclogin", params, new
                    AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    String a = new String(bytes);
                    Log.e("zgcdebug zgclogin", a);
                    try {
                        JSONObject jsonObject = new JSONObject(a);
                        //判断是否包含Key值
                        if (jsonObject.toString().contains("result")) {
                            String result = jsonObject.getString("result");
                            if (result != null && result.equals("true")) {
                                flag1 = true;
                                // optInt yields 0 when huier_type is missing or not numeric, so
                                // huierType becomes "0"; a value of 2 becomes "2".
                                JSONObject obj = jsonObject.optJSONObject("data");
                                ZgcclientApplication.getInstance().huierType  = obj.optInt("huier_type")+"";
                                String type = ZgcclientApplication.getInstance().huierType;
                                // loginIME is started from inside this callback, so it runs on the
                                // thread that delivered this response.
                                loginIME();
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                }
            });
        }
    }

    /**
     * Posts the username, password and client id. On code "noError" it saves patientId, username,
     * sign and atime, then opens MainActivity; on any other code it records the server message for
     * a toast. A network failure sends the user to LoginActivity.
     */
    public void lvtongLogin(){
        RequestParams params  =  new RequestParams();
        params.add("no", PreferenceUtil.getInstance(this).getPreference("username", ""));
        params.add("password", PreferenceUtil.getInstance(this).getPreference("pass", ""));
        params.add("cid", PreferenceUtil.getInstance(this).getPreference("clientid", " "));
        params.add("devicetype", "1");
        for(int i = 0; i<5&&flag1 == false;i++) {
            // Cleared before each post, so the check after the loop sees true only if a rejection
            // was recorded after the last reset.
            isToast = false;
            RequstClient2.post("http://203.0.113.10:8000/rest/app/org/personal/patient/zgcloginonly", params, new
                    AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    String a = new String(bytes);
                    Log.e("zgcdebug zgcloginonly", a);
                    try {
                        JSONObject jsonObject = new JSONObject(a);
                        //判断是否包含Key值
                        if (jsonObject.toString().contains("code")) {
                            String result = jsonObject.getString("code");
                            if (result != null && result.equals("noError")) {

                                if(jsonObject.toString().contains("data")){
                                    String data = jsonObject.getString("data");
                                    // "data" is parsed as its own JSON text; missing "patientId"
                                    // or "username" throws, which skips the commit and the
                                    // navigation below.
                                    JSONObject data1 = new JSONObject(data);
                                    String accountid = data1.getString("patientId");
                                    ZgcclientApplication.getInstance().accountId = data1.getString("patientId");
                                    PreferenceUtil.getInstance(LoadingActivity.this).setPreference("name",data1.getString("username"));
                                    editor.putString("accountId",accountid);
                                    // "sign" and "atime" are optional and saved only when present.
                                    if (data1.has("sign")) {
                                        editor.putString("sign",data1.getString("sign"));
                                    }
                                    if (data1.has("atime")) {
                                        editor.putString("atime",data1.getString("atime"));
                                    }
                                    editor.commit();// 提交
                                }

                                // The dialog is hidden and MainActivity opened straight from the
                                // response callback, forwarding a non-empty "isPush" extra.
                                showMyDialog(false,"");
                                Intent  intent = new Intent(LoadingActivity.this, MainActivity.class);
                                if(getIntent()!=null){
                                    String msg = getIntent().getStringExtra("isPush");
                                    if (!TextUtils.isEmpty(msg)) {
                                        Log.e("pushdebug12-get",msg);
                                        intent.putExtra("isPush",msg);
                                    }else{
                                        Log.e("pushdebug12-get","null");
                                    }
                                }
                                startActivity(intent);
                                finish();
                                // Stops the retry loop for any pass not yet started.
                                flag1 = true;
                            } else { //未登录成功
                                // A rejection without a "msg" key leaves erromsg empty, so message
                                // 5 would toast an empty text.
                                erromsg = "";
                                if(jsonObject.toString().contains("msg")){
                                    erromsg = jsonObject.getString("msg");
                                }
                                isToast = true;
                            }


                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    // Any request failure ends auto-login: the dialog is hidden, LoginActivity
                    // opens and this screen finishes.
                    Log.e("lvtong login",throwable.getMessage());
                    showMyDialog(false,"");
                    Intent intent = new Intent(LoadingActivity.this,LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
        // Message 5 makes myHandler toast erromsg on the main thread, applying the system-error
        // replacement described there.
        if (isToast ){
            showMyDialog(false,"");
            Message msg  =new Message();
            Bundle bundle = new Bundle();
            bundle.putString("erromsg",erromsg);
            msg.setData(bundle);
            msg.what = 5;
            myHandler.sendMessage(msg);
        }
    }

    /* ----------------------------------登錄方法 --------------------------------*/
    public void loginIME() {
        // 调用接口登录
        RequestParams params  =  new RequestParams();

        // Posts the stored username and password to the patient login endpoint, up to five times
        // while flag2 is false. On result "true" it copies patientId into
        // ZgcclientApplication.accountId and saves no, accountId, username, sign and atime into
        // "cal".
        String username = PreferenceUtil.getInstance(this).getPreference("username","");
        String pass = PreferenceUtil.getInstance(this).getPreference("pass","");
        params.add("no", username);
        params.add("password", pass);

        for(int i = 0; i<5&&flag2 == false;i++) {
            RequstClient2.post("http://203.0.113.10:8000/rest/app/org/personal/patient/login", params, new
                    AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    String a = new String(bytes);
                    try {
                        JSONObject jsonObject = new JSONObject(a);
                        //判断是否包含Key值
                        if (jsonObject.toString().contains("result")) {
                            String result = jsonObject.getString("result");
                            // "data" is read and parsed before result is checked, so a reply
                            // without a parseable "data" object throws and is dropped whatever its
                            // result.
                            String data = jsonObject.getString("data");
                            JSONObject data1 = new JSONObject(data);
                            if (result != null && result.equals("true")) {
                                flag2 = true;

                                if(data1.toString().contains("patientId")){
                                    ZgcclientApplication.getInstance().accountId  = data1.getString("patientId");
                                }
                                // Like the other key checks, this is a text search of the
                                // serialized data, so getString can still throw when only a value
                                // or longer key contains "no"; the catch then skips the commit.
                                if(data1.toString().contains("no")){
                                    editor.putString("no", data1.getString("no"));
                                }
                                if(data1.toString().contains("patientId")){
                                    editor.putString("accountId",data1.getString("patientId"));
                                }
                                if(data1.toString().contains("username")){
                                    editor.putString("username",data1.getString("username"));
                                }
                                if (data1.toString().contains("sign")) {
                                    editor.putString("sign",data1.getString("sign"));
                                }
                                if (data1.toString().contains("atime")) {
                                    editor.putString("atime",data1.getString("atime"));
                                }

                                // A single commit persists all the values staged above together.
                                editor.commit(); // 提交
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    // A failed request is only logged; flag2 stays false, so the loop may post
                    // again.
                    Log.e("pushdebug","111");
                }
            });
        }
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("zgcdebug loadingActivity ondestroy****","*****");
        // Dismisses the inherited loadingDialog if one exists, so it is not left attached to the
        // destroyed window.
        if(loadingDialog!=null)
            loadingDialog.dismiss();
    }
}
