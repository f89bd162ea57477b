package com.amazon.apay.hardened.worker;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import reporting.Reporter;

public class StorePackageVersionWorker extends Worker {
    public static String packageName;
    public static PackageManager packageManager;

    public StorePackageVersionWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // These fields are static, so each new worker overwrites them for all instances.
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
    }

    @Override
    public Result doWork() {

        Reporter.report("appId", packageName);

        String amazonShoppingIndiaAppVersion;
        try {
            amazonShoppingIndiaAppVersion = packageManager.getPackageInfo ("in.amazon.mShop.android.shopping", 0).versionName;
        }catch (PackageManager.NameNotFoundException e) {
            // When the queried package isn't installed, null is still reported, so a missing app
            // shows up as a null version rather than no entry.
            amazonShoppingIndiaAppVersion = null;
        }

        Reporter.report("amazonShoppingIndiaAppVersion", amazonShoppingIndiaAppVersion);

        // Always succeeds, even if the package lookup failed.
        return Result.success();
    }
}
