package com.app.dream11.dream11;

import common.ValueConsumer;

/**
 * A consumer that ignores every value it receives.
 */
class DreamApplication$4 implements ValueConsumer {
    @Override
    public void accept(Object o) throws Exception {
    }
}
