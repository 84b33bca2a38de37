/*
 * Runs the step-counter service against a simulated step sensor and checks how it turns raw
 * cumulative counts into today's steps in the "cal" preferences. A baseline count and its date are
 * seeded first. Each sensor event then updates today's total and the notification, or, on a new
 * day, archives yesterday and takes a new baseline. The first test also follows a keep-alive
 * alarm, a save at shutdown and a counter reset after reboot through to the pedometer screen.
 */
package org.evlerel.zgcclient.testactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.tools.DateUtils;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class MyStepServiceTest {
	private Application app;
	private SharedPreferences cal;
	private SensorManager sensorManager;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		cal = app.getSharedPreferences("cal", Context.MODE_PRIVATE);
		sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		// The service looks up the default step-counter sensor, so one must be registered before
		// anything is built.
		shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
	}

	/**
	 * Sends one event carrying a cumulative sensor value; the service works from totals, not
	 * increments.
	 */
	private void step(int counter) {
		Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
		shadowOf(sensorManager).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(sensor, new float[] {counter}).setTimestamp(1).build());
	}

	@Test
	public void pedometerCountsKeepsHistoryAcrossShutdownAndScreenShowsIt() throws Exception {
		// mid-day state: yesterday archived, today's baseline taken at counter 5000
		cal.edit().putInt(MyStepService.TOTAL_COUNT, 5000).putString(MyStepService.CACHE_DATE, DateUtils.getCurrentDay())
				.putString(MyStepService.ALL_STEP_DATA, "[[\"" + DateUtils.getLastDay() + "\",\"3000\",\"111.9\"]]").commit();

		// Building the pedometer screen is what starts the service and schedules the one job
		// checked next.
		ActivityController<JibuTestActivityD> screen = Robolectric.buildActivity(JibuTestActivityD.class).setup();
		assertEquals(MyStepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		JobScheduler js = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
		assertEquals(1, js.getAllPendingJobs().size());

		MyStepService service = Robolectric.buildService(MyStepService.class).create().startCommand(0, 1).get();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm();
		assertNotNull(alarm);
		// 5120 minus the baseline of 5000 gives the 120 steps expected for today.
		step(5120);
		assertEquals(120, cal.getInt(MyStepService.TODAY_STEP, -1));
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification with id 1 shows today's count with the step unit appended.
		assertEquals("120步", shadowOf(nm).getNotification(1).extras.getString("android.text"));

		// the keep-alive alarm restarts the service
		alarm.operation.send();
		// Running the main looper delivers the restart that the alarm's pending intent triggers.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MyStepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		// shutdown saves the count; after reboot the sensor counts from 0 again
		new ShutdownBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_SHUTDOWN));
		// Shutdown stores a pair of today's date and today's count, so the count survives the
		// sensor going back to zero.
		assertEquals("[\"" + DateUtils.getCurrentDay() + "\",\"120\"]", cal.getString(ShutdownBroadcastReceiver.LAST_STEP, ""));
		// After reboot the counter restarts low: 30 new steps plus the saved 120 make the 150
		// shown on screen.
		step(30);

		shadowOf(Looper.getMainLooper()).idle();
		JibuTestActivityD activity = screen.get();
		assertEquals("150", ((TextView) activity.findViewById(R.id.tv_today_step)).getText().toString());
		ListView list = (ListView) activity.findViewById(R.id.lv_step_history);
		// Row 0 of the history list is yesterday's archived 3000 steps from the seeded data.
		assertTrue(list.getAdapter().getItem(0).toString().contains("3000步"));
		// The service was built by hand, so the test destroys it by hand as well.
		service.onDestroy();
	}

	@Test
	public void firstStepOfANewDayArchivesYesterdayAndRebases() throws Exception {
		// Baseline 1000 is dated yesterday, so the next event falls on a new day.
		cal.edit().putInt(MyStepService.TOTAL_COUNT, 1000).putString(MyStepService.CACHE_DATE, DateUtils.getLastDay())
				.putString(MyStepService.ALL_STEP_DATA, "[]").commit();
		Robolectric.buildService(MyStepService.class).create().startCommand(0, 1);
		step(4000);
		JSONArray all = new JSONArray(cal.getString(MyStepService.ALL_STEP_DATA, ""));
		assertEquals(1, all.length());
		assertEquals(DateUtils.getLastDay(), all.getJSONArray(0).getString(0));
		// Yesterday is archived as 4000 − 1000 = 3000 steps, and the baseline moves to the current
		// reading of 4000.
		assertEquals("3000", all.getJSONArray(0).getString(1));
		assertEquals(4000, cal.getInt(MyStepService.TOTAL_COUNT, -1));
		step(4050);
		// 4050 − 4000 = 50 steps counted for the new day.
		assertEquals(50, cal.getInt(MyStepService.TODAY_STEP, -1));
	}
}
