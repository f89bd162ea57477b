/*
 * Turns download broadcasts into a stream of download ids for subscribers of asObservable or
 * progress. onReceive publishes each id found under extra_download_id, skipping a missing intent
 * and the -1 default. complete ends the current stream and drops the subject, so the next call
 * builds a fresh one that earlier subscribers never see.
 */
package com.app.dream11.pdfviewer.pdfdownload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class PdfDownloadBroadcastReceiver extends BroadcastReceiver {

    private PublishSubject<Long> subject = PublishSubject.create();

    @Override
    public void onReceive(Context context, Intent intent) {
        Long downloadId = intent != null ? intent.getLongExtra("extra_download_id", -1) : null;
        if (!(downloadId == null || downloadId == -1)) {
            publish(downloadId);
        }
    }

    private PublishSubject<Long> getSubject() {
        if (subject == null) {
            subject = PublishSubject.create();
        }
        return subject;
    }

    public void publish(long downloadId) {
        getSubject();
        subject.onNext(downloadId);
    }

    public Observable<Long> asObservable() {
        return getSubject();
    }

    /**
     * The download ids as the PDF viewer follows them (the same stream as asObservable).
     */
    public Observable<Long> progress() {
        return asObservable();
    }

    /**
     * The PDF viewer's name for complete.
     */
    public void release() {
        complete();
    }

    public void complete() {
        // getSubject never returns null, so this always completes a stream, building one first if
        // it was already released.
        if (getSubject() !=null){
            getSubject().onComplete();
        }
        subject = null;
    }
}
