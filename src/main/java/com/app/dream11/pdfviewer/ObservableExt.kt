package com.app.dream11.pdfviewer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** The PDF viewer's streams are followed on the main thread; errors are dropped. */
fun <T : Any> Observable<T>.observe(action: (T) -> Unit): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe({ action(it) }, { })
