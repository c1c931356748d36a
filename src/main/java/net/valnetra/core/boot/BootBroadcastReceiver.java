/*
 * On a boot-completed broadcast, combines a job from every BootTask into one job and runs it after
 * calling goAsync, so the work can go on after onReceive returns. Other actions are ignored once
 * the base receiver has handled them.
 */
package net.valnetra.core.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;
import java.util.Set;

import p8.CompletableSource;
import p8.ExportJob;

import app.places.SafeRunnable;

import uf.BaseReceiver;
import uf.BootTask;
import uf.Scheduler;

import x8.JobSubscriber;
import x8.MergedJob;
import x8.ScheduledJob;

public class BootBroadcastReceiver extends BaseReceiver
{

	/**
	 * Must be set before a boot broadcast arrives, because a null set fails in the loop.
	 */
	public Set<BootTask> tasks;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		super.onReceive(context, intent);
		String action = intent.getAction();
		if (Intent.ACTION_BOOT_COMPLETED.equals(action))
		{

			ExportJob challenges = new ScheduledJob(Scheduler.DEFAULT);
			// Folds left: with tasks A and B the result is Merged(Merged(scheduled, A), B). An
			// empty set leaves only the scheduled job.
			for (BootTask task : tasks)
			{
				ExportJob other = task.createJob();
				// A task that returns null fails here with the message other is null.
				Objects.requireNonNull(other, "other is null");
				CompletableSource[] sources = {challenges, other};
				challenges = new MergedJob(sources);
			}
			// goAsync keeps the broadcast pending after onReceive returns. The pending result is
			// handed to the runnable given to the subscriber.
			final BroadcastReceiver.PendingResult pendingResult = goAsync();
			Objects.requireNonNull(pendingResult);
			new JobSubscriber(challenges, new SafeRunnable(pendingResult, 4)).subscribe();
		}
	}
}
