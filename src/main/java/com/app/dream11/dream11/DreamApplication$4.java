/*
 * An RxJava consumer that accepts any value and does nothing with it.
 */
package com.app.dream11.dream11;

import io.reactivex.functions.Consumer;

class DreamApplication$4 implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
    }
}
