/*
 * On device shutdown, adds the "today_step" count from the "cal" preferences to any count already
 * saved for today under last_step, and stores the sum as a JSON array of [date, steps as a
 * string]. For example, with ["D","300"] saved, today's date D and today_step 500, it writes
 * ["D","800"]. If the saved date is not today, the earlier count is dropped and only today_step is
 * written. It also resets "lastday_total_count" to 0.
 */
package org.evlerel.zgcclient.testactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import org.evlerel.zgcclient.tools.DateUtils;
import org.json.JSONArray;

public class ShutdownBroadcastReceiver extends BroadcastReceiver
{
    private static final String ACTION_SHUTDOWN = "android.intent.action.ACTION_SHUTDOWN";
    private static final String TAG = "ShutdownBroadcastReceiver";
    public static final String LAST_STEP = "last_step";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent.getAction().equals(ACTION_SHUTDOWN))
        {
            Log.e("shix", "ShutdownBroadcastReceiver onReceive(), Do thing!");
            SharedPreferences s = context.getSharedPreferences("cal", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = s.edit();
            int todaystep = s.getInt("today_step", -1);
            // A missing "today_step" reads as -1, and then nothing is written.
            if (todaystep != -1)
            {
                int cachestep = 0;
                String todayCacheStep = s.getString(LAST_STEP, "");
                if (!TextUtils.isEmpty(todayCacheStep))
                {
                    // A saved value that fails to parse is ignored, leaving cachestep at 0.
                    try
                    {
                        JSONArray jsonArry = new JSONArray(todayCacheStep);
                        if (DateUtils.getCurrentDay().equals(jsonArry.getString(0)))
                        {
                            cachestep = Integer.valueOf(jsonArry.getString(1));
                        }
                    } catch (Exception e)
                    {
                    }
                }
                /**
                 * 以 json 数组形式保存
                 * 日期    ； 步数
                 */
                JSONArray jsonArry = new JSONArray();
                jsonArry.put(DateUtils.getCurrentDay());
                jsonArry.put(cachestep + todaystep + "");
                editor.putString(LAST_STEP, jsonArry.toString());
                editor.putInt("lastday_total_count", 0);
                Log.e("shix", jsonArry.toString());
                // commit writes synchronously, so the data is on disk before onReceive returns
                // during shutdown.
                editor.commit();
            }


        }
    }
}
