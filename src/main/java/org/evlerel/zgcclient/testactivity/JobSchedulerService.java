/*
 * Schedules a persisted periodic job under the fixed id 101; each run starts MyStepService and
 * ends at once. start and stop both address the job only by that id, so stop cancels whatever
 * start scheduled.
 */
package org.evlerel.zgcclient.testactivity;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

@TargetApi(21)
public class JobSchedulerService extends JobService {

	private static final int JobId = 101;

	private static final long DefaultJobPeriodic = 1000 * 60;

	private static final String TAG = "JobSchedulerService";

	public static void start(Context context) {
		if (context != null) {
			try {
				JobInfo.Builder builder = new JobInfo.Builder(JobId, new ComponentName(context.getApplicationContext(), JobSchedulerService.class));
				// Asks for a 5-second period, but Android raises periodic intervals below its
				// minimum, so the real period can be longer.
				builder.setPeriodic(1000 * 5);
				builder.setPersisted(true);

				builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE);
				JobScheduler js = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
				if (js != null) {
					// A result of 0 or less means failure and is only logged; exceptions are
					// caught below, so callers never learn that scheduling failed.
					int errCode = js.schedule(builder.build());
					if (errCode <= 0) {
						Log.e("JobSchedulerService", "schedule PushWakeUpJob failed, code: " + errCode);
					}
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("shix", "onCreate");
	}

	public static void stop(Context context) {
		if (context != null) {
			try {
				JobScheduler js = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
				if (js != null) {
					js.cancel(JobId);
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onStartJob(JobParameters params) {
		Intent intent = new Intent(getApplication(),MyStepService.class);
		getApplication().startService(intent);
		Log.e("shix", "onStartJob");
		// Returning false tells the scheduler the work is already done, so jobFinished never has
		// to be called.
		return false;
	}

	@Override
	public boolean onStopJob(JobParameters params) {
		// Returning false means an interrupted run is not retried; the periodic schedule itself
		// continues.
		return false;
	}

}
