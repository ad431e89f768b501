/*
 * Keeps a single notification (id 1) up while the service runs: build creates it and showProgress
 * posts a new one under the same id. onCreate creates the channel, enters the foreground, then
 * starts two coroutines on one main-thread scope. The kind 0 coroutine gets a ServiceHolder
 * wrapping this service, and the kind 2 coroutine gets the service itself. finish leaves the
 * foreground and calls stopSelf, and onDestroy then cancels the scope so neither coroutine
 * outlives the service.
 */
package dev.bridavex.manhua.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import dev.bridavex.manhua.MainActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.BackgroundTaskCoroutine;
import unnamed.CoroutineHelper;
import unnamed.DownloadTask;
import unnamed.ServiceHolder;

/**
 * Keeps the app in the foreground while chapters download (DownloadCache starts it), showing the
 * running chapter's progress in its notification, and stops itself once no task is running or
 * queued.
 */
public final class DownloadService extends Service {
    /**
     * Channel id; on API 26 and later every notification built here is posted to it.
     */
    private static final String CHANNEL = "downloads";
    private static final int NOTIFICATION_ID = 1;

    /**
     * Created in onCreate and cancelled in onDestroy; both background coroutines are its children.
     */
    private CoroutineScope scope;

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel must exist before the first notification is posted on API 26+, so it is
        // created before build and startForeground run.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL, "\u4e0b\u8f7d", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // With no running task the first notification shows an indeterminate bar and no sub text.
        Notification notification = build(null, 0);
        // A started foreground service must call startForeground promptly, so it happens here
        // before any work begins; API 29+ uses the overload that also takes a service type.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        // The SupervisorJob keeps one coroutine's failure from cancelling the other, and
        // Dispatchers.Main runs both on the main thread.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        CoroutineHelper.launch(scope, null, new BackgroundTaskCoroutine(new ServiceHolder(this), null, (byte) 0), 1);
        CoroutineHelper.launch(scope, null, new BackgroundTaskCoroutine(this, null, (byte) 2), 1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the system kills the process, the service is not recreated without a new
        // start request.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only ever started.
        return null;
    }

    @Override
    public void onDestroy() {
        // Cancelled before super so the coroutines stop before the service is torn down.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /** Shows running's progress (or that chapters wait) and how many more wait. */
    public void showProgress(DownloadTask running, int waiting) {
        // Posting under the foreground id replaces the current notification instead of adding a
        // second one.
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, build(running, waiting));
    }

    /** Leaves the foreground and stops. */
    public void finish() {
        // Removes the notification along with the foreground state; stopSelf then leads to
        // onDestroy, which cancels the scope.
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    private Notification build(DownloadTask running, int waiting) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, CHANNEL) : new Notification.Builder(this);
        // SINGLE_TOP reuses MainActivity when it is already on top rather than stacking another
        // copy.
        Intent open = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // setOnlyAlertOnce keeps the frequent progress updates from sounding or vibrating again;
        // FLAG_IMMUTABLE is required for PendingIntents from API 31.
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE));
        if (running == null) {
            builder.setContentTitle("\u6b63\u5728\u4e0b\u8f7d").setProgress(0, 0, true);
        } else {
            builder.setContentTitle(running.comicTitle)
                    .setContentText(running.chapterName + "  " + running.downloaded + "/" + running.total)
                    .setProgress(running.total, running.downloaded, running.total == 0);
        }
        // With nothing waiting, the sub text is left unset.
        if (waiting > 0) {
            builder.setSubText("\u8fd8\u6709 " + waiting + " \u7ae0\u7b49\u5f85");
        }
        return builder.build();
    }
}
