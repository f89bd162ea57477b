/*
 * Shows a QR image in a custom View and forwards the host's lifecycle calls to a QrSession. The
 * working constructor creates that session with this view as its QrImageTarget. setImageBytes, the
 * target callback, decodes the bytes into a bitmap and schedules a redraw, and onDraw then
 * stretches the bitmap over the whole view. start, pause, resume, stop, clear and setToken
 * delegate straight to the session, while hide and show also toggle visibility. Until image bytes
 * arrive, nothing is drawn.
 */
package com.alneren.video.quickmarkview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import o.QmEngine;
import o.QmListener;
import quickmark.ActivityNameProvider;
import quickmark.JobIdProvider;
import quickmark.QrImageTarget;
import quickmark.QrSession;
import quickmark.SessionWorkEnqueuer;
import quickmark.SessionWorkItem;

public class QuickMarkView extends View implements QrImageTarget {

    QrSession session;
    private Bitmap qrBitmap;
    private Rect bounds;

    public static String getVersion() {
        String version = "2.1.2";
        return version;
    }

    public static String getSdkVersion() {
        // Returns exactly the string from getVersion.
        return getVersion();
    }

    private void initFields() {
        qrBitmap = null;
        // A single zero rect is allocated here and reused, and onDraw overwrites its edges on
        // every draw instead of allocating a new one.
        bounds = new Rect(0, 0, 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View view = this;
         view.measure(0, 0);
         bounds.left = 0;
         bounds.top = 0;
         bounds.bottom = getHeight();
         // The bounds cover the full view, so the bitmap is scaled to fill it without keeping its
         // aspect ratio.
         bounds.right = getWidth();
         if (qrBitmap != null) {
             // A null source rect draws the whole bitmap.
             canvas.drawBitmap(qrBitmap, null, bounds, null);
         }
    }

    public QuickMarkView(Context context, AttributeSet attrs, int defStyleAttr) throws BadParameterException {
        super(context, attrs, defStyleAttr);
        // Inflating from a layout always throws, so the view can only be built in code through the
        // session constructors.
        throw new BadParameterException("Not Implemented: Create the view dynamically");
    }

    public QuickMarkView(Context context, AttributeSet attrs) throws BadParameterException {
        super(context, attrs);
        throw new BadParameterException("Not Implemented: Create the view dynamically");
    }

    public QuickMarkView(Context context, String clientId, String clientSecret, String token,
                         ActivityNameProvider activityNameProvider, SessionWorkItem workItem,
                         JobIdProvider jobIdProvider, SessionWorkEnqueuer workEnqueuer)
            throws BadParameterException {
        super(context);
        // Sets up the empty bitmap and the reusable rect before the session is created with this
        // view as its image target.
        this.initFields();
        this.session = new QrSession(clientSecret, token, clientId, activityNameProvider,
                workItem, jobIdProvider, workEnqueuer, this);
    }

    /**
     * Builds the view over a QuickMark engine and listener; the session gets no host callbacks
     * here.
     */
    public QuickMarkView(Context context, String clientId, String clientSecret, String token,
                         QmEngine engine, SessionWorkItem workItem, QmListener listener,
                         SessionWorkEnqueuer workEnqueuer) throws BadParameterException {
        this(context, clientId, clientSecret, token, (ActivityNameProvider) null, workItem,
                (JobIdProvider) null, workEnqueuer);
    }

    public void start() throws ForbiddenMethodException, StartFailedException {
        this.session.start();
    }

    public void hide() {
        this.session.pause();
        // INVISIBLE, unlike GONE, keeps the view's layout space, so hiding it does not reflow the
        // surrounding layout.
        this.setVisibility(INVISIBLE);
    }

    public void show() {
        this.session.resume();
        this.setVisibility(VISIBLE);
    }

    public void pause() {
        this.session.pause();
    }

    public void resume() {
        this.session.resume();
    }

    public void stop() {
        // stop and clear both end in session.clear, so here the two behave the same.
        this.session.clear();
    }

    public void setToken(String token) throws BadParameterException, ForbiddenMethodException, StartFailedException {
        this.session.setToken(token);
    }

    public void clear() {
        this.session.clear();
    }

    @Override
    public void setImageBytes(byte[] qrData) {
        // decodeByteArray returns null for data it cannot decode, which leaves the view blank; a
        // null array throws on the length read.
        this.qrBitmap = BitmapFactory.decodeByteArray(qrData, 0, qrData.length);
        // postInvalidate, unlike invalidate, can be called from a thread other than the UI thread.
        this.postInvalidate();
    }
}
