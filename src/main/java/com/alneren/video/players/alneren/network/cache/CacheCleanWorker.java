/*
 * Clears the app's "VideoCache" folder under the cache directory as a WorkManager job, then
 * broadcasts an analytics event about the run. The constructor reads a worker id and a
 * schedule-day count from the job's input data. doWork removes the folder tree depth-first through
 * deleteRecursive, and sendReport passes both numbers on in the broadcast.
 */
package com.alneren.video.players.alneren.network.cache;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;

public class CacheCleanWorker extends Worker {
    private  int workerId = 0;
    private  int scheduleDays = 0;

    public CacheCleanWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // Missing keys fall back to 0, so a job enqueued without input data still runs and reports
        // zeros.
        workerId = workerParams.getInputData().getInt("WorkerId", 0);
        scheduleDays = workerParams.getInputData().getInt("ScheduleDays", 0);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Clear the cache
        File cacheDir = new File(getApplicationContext().getCacheDir(), "VideoCache");
        if(cacheDir.exists() && cacheDir.isDirectory()){
            deleteRecursive(cacheDir);
        }
        sendReport();
        // Success is returned whether or not anything was deleted, so WorkManager never retries
        // this job.
        return ListenableWorker.Result.success();
    }

    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            // listFiles returns null on an I/O error; the children are then skipped, but the
            // delete of this entry is still attempted.
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        fileOrDirectory.delete();
    }

    public void sendReport() {
        Intent intent =  new Intent();
        // An explicit component in this app's own package, so only that one receiver class gets
        // the event.
        intent.setClassName(getApplicationContext().getPackageName(), "com.alneren.analytics.EventsBroadcastReceiver");
        intent.setAction("com.alneren.analytics.SEND_EVENT");
        intent.putExtra("eventType", "AppSizeReport");
        intent.putExtra("reportType", "VideoCacheClean");
        intent.putExtra("ScheduleDays", scheduleDays);
        intent.putExtra("WorkerId", workerId);
        getApplicationContext().sendBroadcast(intent);
    }
}
