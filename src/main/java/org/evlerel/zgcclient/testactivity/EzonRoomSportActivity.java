/*
 * Runs an indoor workout screen that times a session, reads heart-rate samples from a Bluetooth LE
 * device and uploads them as JSON. Opening it with a non-empty formTag extra starts a search that
 * connects to the device whose name matches the saved yzDeviceAddress. Start stores the wall-clock
 * time under ROOM_SPORT and begins a one-second display tick. Stop reads that time back and clears
 * it, then chains getXlHistory, getBPMData, QuestTask and uploadData. The progress dialog is shown
 * before each chain and is dismissed by whichever step ends it.
 */
package org.evlerel.zgcclient.testactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvelio.sportwatch.ble.BLEManager;
import com.zalvelio.sportwatch.ble.BluetoothLERequest;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMDataHolder;
import com.zalvelio.sportwatch.ble.action.bpm.entity.FileBPMNameHolder;
import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.callback.OnBleProgressListener;
import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;
import com.zalvelio.sportwatch.ble.callback.OnBluetoothDeviceSearchListener;
import com.zalvelio.sportwatch.ble.callback.OnDeviceConnectListener;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.net.RequstClient;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class EzonRoomSportActivity extends Activity {

    private TextView tvTitlebar_title;
    private ImageView ivTitlebar_back;
    private TextView tv_total_time;
    private Button btn_start, btn_stop;
    /**
     * Elapsed-realtime reference for the on-screen clock; zero means unset, in which case the
     * first tick sets it.
     */
    private long baseTimer;
    private SharedPreferences sharedPreferences;
    private String fromTagString;
    private int formTag;

    /**
     * Set to true once the wanted device is found, so later search results are ignored and connect
     * runs once; nothing here sets it back to false.
     */
    private boolean isScraned;

    private FileBPMNameHolder currentFileBPMNameHolder;
    /**
     * Copy of the last summary list received; only its last entry is downloaded.
     */
    private List<FileBPMNameHolder> bpmData = new ArrayList<FileBPMNameHolder>();
    /**
     * Loaded once in onCreate and compared with each scan result's name.
     */
    private String yzDeviceAddress;
    /**
     * Shared formatter used in the Stop handler on the main thread and again in buildRequest on
     * the QuestTask background thread.
     */
    private SimpleDateFormat allFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private ProgressDialog alertDialog;
    /**
     * Session bounds as Date objects, which getBmpFromCache uses to choose the samples that fall
     * inside the workout.
     */
    private Date startTimeDate;
    private Date endTimeDate;
    /**
     * Latest downloaded heart-rate file; set in getBPMData's callback and read by getBmpFromCache.
     */
    private FileBPMDataHolder currBpmDataHolder;

    /**
     * Epoch milliseconds of the session start, read back from preferences on Stop; endTime is
     * taken at that same moment.
     */
    private long startTime;

    /**
     * Preference key holding the start time in milliseconds; 0 means no session is pending.
     */
    public static String ROOM_SPORT = "room_sport";
    private long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ezon_room_sport);
        // The "cal" preference file supplies the accountId and huiertoken that uploadData sends;
        // other values come through PreferenceUtil.
        sharedPreferences = getSharedPreferences("cal", Context.MODE_PRIVATE);
        tvTitlebar_title = (TextView) findViewById(R.id.tvTitlebar_title);
        tv_total_time = (TextView) findViewById(R.id.tv_total_time);
        tvTitlebar_title.setText("室内运动");
        ivTitlebar_back = (ImageView) findViewById(R.id.ivTitlebar_back);
        ivTitlebar_back.setVisibility(View.VISIBLE);
        ivTitlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_start = (Button) findViewById(R.id.btn_start);
        btn_stop = (Button) findViewById(R.id.btn_stop);

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling Start keeps a second tap from posting another self-rescheduling tick
                // chain alongside the first.
                btnUnEnable(btn_start);
                baseTimer = SystemClock.elapsedRealtime();
                myhandler.sendMessageDelayed(Message.obtain(myhandler, 0), 1000);
                // The uploaded times use the wall clock, while the on-screen clock uses
                // elapsedRealtime.
                PreferenceUtil.getInstance(EzonRoomSportActivity.this).setPreference(ROOM_SPORT, System.currentTimeMillis());
                Toast.makeText(EzonRoomSportActivity.this,"运动开始",Toast.LENGTH_SHORT).show();
            }
        });
        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // The tick stops first, so the clock freezes even if the network check below
                    // returns early.
                    myhandler.removeMessages(0);

                    if(!isNetworkAvailable(EzonRoomSportActivity.this)){
                        Toast.makeText(EzonRoomSportActivity.this,"网络异常",Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        alertDialog.setMessage("加载中,请稍后...");
                        alertDialog.show();
                    }
                    btnEnable(btn_start);
                    startTime = PreferenceUtil.getInstance(EzonRoomSportActivity.this).getPreference(ROOM_SPORT, Long.valueOf(0L));


                    if (startTime != 0) {
                        ParsePosition pos = new ParsePosition(8);
                        // Formatting and then reparsing drops the milliseconds, so startTimeDate
                        // is startTime truncated to the second.
                        String dateFormat = allFormat.format(startTime);
                        try {
                            startTimeDate = allFormat.parse(dateFormat);
                            endTimeDate = new Date();
                            endTime = System.currentTimeMillis();
                            // Example: a start at 10:00:00 and a stop at 10:30:05 give a cutTime
                            // of 1805000 ms, which becomes 1805 seconds and sfmTime "0:30:5".
                            long cutTime = endTime - startTime;
                            String sfmTime = getShortSfmTime((int) cutTime / 1000);

                            // With the key cleared, a second Stop tap skips the download chain
                            // until Start runs again.
                            PreferenceUtil.getInstance(EzonRoomSportActivity.this).setPreference(ROOM_SPORT,0);
                            getXlHistory();
                        } catch (Exception e) {
                            alertDialog.dismiss();
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    alertDialog.dismiss();
                    e.printStackTrace();
                }

            }
        });
        // The click listeners above use alertDialog, which is assigned here; this works because
        // clicks can only arrive after onCreate returns.
        alertDialog = new ProgressDialog(this);
        alertDialog.setTitle("提示");
        alertDialog.setIndeterminate(true);
        alertDialog.setMessage("读取中，请稍后···");
        alertDialog.setCanceledOnTouchOutside(false);
        // The back key can cancel the dialog, but a touch outside it cannot.
        alertDialog.setCancelable(true);
        yzDeviceAddress = PreferenceUtil.getInstance(EzonRoomSportActivity.this).getPreference("yzDeviceAddress", "");
        if (getIntent() != null) {
            // This local shadows the fromTagString field, which stays null.
            String fromTagString = getIntent().getStringExtra("formTag");
            // While the automatic connect runs, the dialog stays up and Start stays disabled until
            // the search or connect callback ends it.
            if (!TextUtils.isEmpty(fromTagString)) {
                alertDialog.setMessage("读取中，请稍后···");
                alertDialog.show();
                btnUnEnable(btn_start);
                autoConnect();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages stops the handler from rescheduling itself after the Activity
        // is gone.
        myhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void btnUnEnable(Button button) {
        button.setClickable(false);
        button.setBackground(getResources().getDrawable(R.drawable.disablecommonbutton));
    }

    private void btnEnable(Button button) {
        btn_start.setClickable(true);
        button.setBackground(getResources().getDrawable(R.drawable.commonbutton));
    }


    /**
     * Display clock built on the main thread, so it can update views directly. Each message
     * redraws the time elapsed since baseTimer and posts the next message one second later, and
     * the chain continues until message 0 is removed.
     */
    Handler myhandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            if (0 == baseTimer) {
                baseTimer = SystemClock.elapsedRealtime();
            }
            // Example: 3725 seconds elapsed gives hh 01, mm 02 and ss 05, shown as 01:02:05.
            int second = (int) ((SystemClock.elapsedRealtime() - baseTimer) / 1000);
            String hh = new DecimalFormat("00").format(second / 3600);
            String mm = new DecimalFormat("00").format(second % 3600 / 60);
            String ss = new DecimalFormat("00").format(second % 60);
            if (tv_total_time != null) {
                tv_total_time.setText(new StringBuilder(hh).append(":").append(mm).append(":").append(ss));
            }
            sendMessageDelayed(Message.obtain(this, 0), 1000);
        }
    };

    /**
     * Splits seconds into hours, minutes and seconds without zero padding; for example, 3725 gives
     * "1:2:5".
     */
    private String getShortSfmTime(int secTime) {
        int hour = secTime / 3600;
        int min = (secTime / 60) % 60;
        int sec = secTime % 60;
        return new StringBuilder(hour + "").append(":").append(min + "").append(":").append(sec + "").toString();
    }


    //搜索蓝牙
    private OnBluetoothDeviceSearchListener searchLis = new OnBluetoothDeviceSearchListener() {

        @Override
        public void onSearch(int statu, BluetoothDeviceSearchResult result) {

            // Status 1 carries a found device. Statuses 2 and -2 both close the dialog and stop
            // the search, and -2 also shows a Bluetooth error toast.
            switch (statu) {
                case 1:
                    if (result == null || isScraned) {
                        return;
                    }
                    // The first result whose name matches wins; connect is started before the
                    // search is stopped.
                    if (yzDeviceAddress.equals(result.getName())) {
                        isScraned = true;
                        connect(result);
                        stop();
                    }
                    break;
                case 2:
                    alertDialog.dismiss();
                    stop();
                    break;
                case -2:
                    Toast.makeText(EzonRoomSportActivity.this, "蓝牙打开失败", Toast.LENGTH_LONG).show();
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    stop();
                    break;
                default:
                    break;
            }

        }
    };


    private void connect(BluetoothDeviceSearchResult device) {

        BLEManager.getInstance().connect(device, new OnDeviceConnectListener() {
            @Override
            public void onConnect(int status, BluetoothDeviceSearchResult mBleProfile) {
                // Whatever the status, the dialog closes and Start is re-enabled; only status 0
                // shows the success toast.
                if (status == 0) {
                    showToast("连接成功");
                }
                alertDialog.dismiss();
                btnEnable(btn_start);
            }
        }, true);
    }


    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void stop() {
        BLEManager.getInstance().stopSearch();

    }


    /**
     * Exceptions thrown synchronously by startSearch close the dialog here; results and failures
     * reported later arrive through searchLis.
     */
    private void autoConnect() {
        try {
            BLEManager.getInstance().startSearch(searchLis);
        } catch (Exception e) {
            alertDialog.dismiss();
            e.printStackTrace();
        }

    }


    /**
     * Requests the list of stored heart-rate summaries and downloads the last entry. A non-zero
     * status or an empty list ends the chain with a failure toast and a closed dialog.
     */
    private void getXlHistory() {
        BluetoothLERequest.getBPMSummaryList(new OnBleRequestCallback<List<FileBPMNameHolder>>() {

            @Override
            public void onCallback(int statu, List<FileBPMNameHolder> t) {
                if (statu == 0 && !t.isEmpty()) {
                    bpmData.clear();
                    bpmData.addAll(t);
                    // Index of the last element, for example 2 when three summaries are returned.
                    int size = t.size() - 1;
                    currentFileBPMNameHolder = t.get(size);
                    getBPMData(currentFileBPMNameHolder);
                } else {
                    alertDialog.dismiss();
                    showToast("心率获取失败");
                }
            }
        });
    }

    /**
     * Downloads the sample file for one summary. On status 0 the file is kept in currBpmDataHolder
     * and QuestTask builds and sends the upload; the progress listener is left empty.
     */
    private void getBPMData(FileBPMNameHolder summaryHolder) {
        BluetoothLERequest.getBPMFileData(summaryHolder, new OnBleRequestCallback<FileBPMDataHolder>() {

            @Override
            public void onCallback(int statu, FileBPMDataHolder t) {

                if (statu == 0) {
                    currBpmDataHolder = t;
                    new QuestTask().execute();

                } else {
                    alertDialog.dismiss();
                    showToast("心率获取失败");
                }

            }
        }, new OnBleProgressListener() {
            @Override
            public void onStart() {


            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onEnd(boolean b) {

            }
        });

    }

    /**
     * Builds the JSON in doInBackground, off the main thread, and passes it to uploadData in
     * onPostExecute on the main thread. A null result covers both a null from buildRequest,
     * meaning no non-zero heart rate in the session, and any exception.
     */
    public class QuestTask extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                JSONObject result = buildRequest();
                if (null != result) {
                    return result.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Null and empty results both end here, closing the dialog with a "no valid data"
            // toast instead of posting.
            if (TextUtils.isEmpty(result)) {
                alertDialog.dismiss();
                showToast("上传完成，无有效运动数据");
            } else {
                uploadData(result);
            }
        }
    }


    /**
     * Posts the record as the form fields token and dataJson through RequstClient. The handler is
     * created on the main thread, so its callbacks can dismiss the dialog and show toasts
     * directly.
     */
    public void uploadData(final String json) {

        String imeid = sharedPreferences.getString("accountId","");
        RequestParams requestParams = null;
        requestParams = new RequestParams();
        String tokenString = sharedPreferences
                .getString("huiertoken",
                        "");
        requestParams.add("token", tokenString);
        requestParams.add("dataJson", json);
        // When accountId is missing or empty, no request is sent.
        if (imeid != null && !imeid.isEmpty()) {
            RequstClient.post(
                    "http://api.health-service.example:8080/api/WDReceiver",
                    requestParams, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers,
                                              byte[] responseBody) {
                            String result = new String(responseBody);
                            alertDialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // The key check is a substring search over the whole JSON text, so
                                // a reply without "result" shows no toast. Only the exact string
                                // "true" counts as success.
                                if (jsonObject.toString().contains("result")) {
                                    String bool = jsonObject.getString("result");
                                    if (bool != null && bool.equals("true")) {
                                        Toast.makeText(getApplicationContext(), "上传成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "上传失败", Toast.LENGTH_SHORT).show();
                                    }

                                }

                            } catch (JSONException e) {
                                // The dialog was already dismissed above, so a reply that is not
                                // JSON only prints the stack trace.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              byte[] responseBody, Throwable throwable) {
                            alertDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "同步失败:" + throwable.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    });
        }
    }

    /**
     * Assembles the upload body: dataCode and patientId at the top level, plus a dataRecord
     * holding times, run length and the heart-rate series. Steps, distance, calories and pace are
     * always "0", and rateAvg and rateBig are empty strings. Returns null when getBmpFromCache
     * finds no usable sample; a JSONException is only printed, and the partly filled object is
     * still returned.
     */
    private JSONObject buildRequest() {
        JSONObject obj = new JSONObject();
        try {
            String userName = PreferenceUtil.getInstance(EzonRoomSportActivity.this).getPreference("username", "");
            obj.put("dataCode", "jibu_rate2");
            obj.put("patientId", userName);
            JSONObject dataRecord = new JSONObject();
            // Uses the current time in seconds with the default pattern, so the record's creation
            // time is the upload moment, not the session start.
            String createDate = timeStamp2Date(System.currentTimeMillis() / 1000, null);
            dataRecord.put("createDate", createDate);
            String startTimeString = allFormat.format(startTime);
            String endTimeString = allFormat.format(endTime);
            dataRecord.put("startTime", startTimeString);
            dataRecord.put("endTime", endTimeString);
            // Example: a 1805-second session gives "0时30分5秒".
            String timeTime = getSfmTime((int) ((endTime - startTime) / 1000));
            dataRecord.put("runTime", timeTime);
            String stepcounts = "0";
            dataRecord.put("steps", stepcounts);
            dataRecord.put("sport_type", "0");
            DecimalFormat format2 = new DecimalFormat("0.0");
            String km = "0";
            dataRecord.put("distance", km);
            String cal = "0";
            dataRecord.put("cal", cal);
            String perKmCostTime = "0";
            dataRecord.put("pace", perKmCostTime);
            dataRecord.put("rateAvg", "");
            dataRecord.put("rateBig", "");
            JSONObject heartratedata = getBmpFromCache(startTimeDate, endTimeDate);
            if (heartratedata == null) {
                return null;
            }
            dataRecord.put("heartratedata", heartratedata);
            obj.put("dataRecord", dataRecord);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Same hour, minute and second split as getShortSfmTime, but with unit characters after each
     * number.
     */
    private String getSfmTime(int secTime) {
        int hour = secTime / 3600;
        int min = (secTime / 60) % 60;
        int sec = secTime % 60;
        return new StringBuilder(hour + "").append("时").append(min + "").append("分").append(sec + "").append("秒").toString();
    }

    /**
     * Formats epoch seconds using yyyy-MM-dd HH:mm:ss when format is null or empty; zero or
     * negative input returns an empty string.
     */
    public static String timeStamp2Date(long seconds, String format) {
        if (seconds <= 0) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Appending "000" to the decimal text multiplies by 1000, so 5 seconds becomes 5000 ms.
        return sdf.format(new Date(Long.valueOf(seconds + "000")));
    }

    /**
     * Selects samples whose slot lies between the session's start and end slots and returns them
     * as two comma-separated strings, rate and time. Entry j of map key i has slot i*18+j,
     * compared against minute-of-day times 3 from getTimeIndex. Example: a 10:05 start gives
     * startMin 1815, so entry 15 of key "100" is the first slot included. Returns null when
     * nothing is selected or every selected value is 0.
     */
    private JSONObject getBmpFromCache(Date startTimeDate, Date endTimeDate) {
        Date funStartDate = startTimeDate;
        JSONObject heartratedata = new JSONObject();
        StringBuilder bpmRate = new StringBuilder();
        StringBuilder bpmTime = new StringBuilder();
        FileBPMDataHolder holder = currBpmDataHolder;
        long startTime = startTimeDate.getTime();
        long endTime = funStartDate.getTime();
        long secTime = endTime / 1000;
        long hour = secTime / (3600);
        long min = (secTime / 60) % 60;
        HashMap<String, List<Integer>> map = holder.getReviceMap();
        boolean isNot0 = false;
        int startMin = (int) getTimeIndex(startTimeDate) * 3;
        int endMin = (int) getTimeIndex(endTimeDate) * 3;
        for (int i = 0; i < 240; i++) {
            List<Integer> bpms = map.get(i + "");
            if (bpms != null) {
                for (int j = 0; j < bpms.size(); j++) {
                    // Despite its name, this is a slot index in the same units as startMin and
                    // endMin; both bounds below are inclusive.
                    int totalMinutes = i * 18 + j;
                    if (totalMinutes >= startMin && totalMinutes <= endMin) {
                        int bpm = bpms.get(j);

                        if (bpm != 0) {
                            isNot0 = true;
                        }
                        bpmRate.append(bpm).append(",");
                        // 每个心率点间隔20秒
                        startTime = (long) 20000 + startTime;
                        bpmTime.append(EzonSportActivity.timeStamp2Date(startTime / 1000, null)).append(",");
                    }
                }
            }
        }
        // Sessions whose samples are all 0 count as having no data, which makes buildRequest
        // return null.
        if (!isNot0) {
            return null;
        }
        try {
            // At least one value was appended whenever this point is reached, so removeLast always
            // receives a non-empty string here.
            heartratedata.put("time", removeLast(bpmTime.toString()));
            heartratedata.put("rate", removeLast(bpmRate.toString()));
        } catch (Exception e) {
            return null;
        }
        return heartratedata;
    }

    /**
     * Returns minutes since local midnight from the deprecated Date getters, dropping seconds; for
     * example, 10:05:40 gives 605.
     */
    private long getTimeIndex(Date date) {
        long secTime = date.getTime() / 1000;
        long hour = secTime / (3600);
        long min = (secTime / 60) % 60;
        long curHour = (long) date.getHours();
        long curMinute = (long) date.getMinutes();
        long curTimeMinute = curHour * 60 + curMinute;
        return curTimeMinute;
    }

    /**
     * Removes one trailing comma if present. An empty string would make substring throw, which
     * getBmpFromCache avoids by calling this only after appending.
     */
    private String removeLast(String str) {
        int len = str.length();
        String q = str.substring(len - 1, len);
        if (",".equals(q)) {
            return str.substring(0, len - 1);
        } else {
            return str;
        }

    }


    /**
     * 检查网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns true only when a connectivity service exists and its active network reports both
        // isConnected and the CONNECTED state; no active network gives false.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

}
