/*
 * Assembles a SanitizerChain for a given mode. Mode 2 adds the Instabug request sanitizer ahead of
 * the user-defined one; every other mode adds only the user-defined one.
 */
package com.instabug.apm.networkinterception.sanitization;

import com.instabug.apm.sanitization.SanitizerChain;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.factory.ParameterizedFactory;
import kotlin.jvm.internal.Intrinsics;


public final class SanitizerFactory implements ParameterizedFactory {
    private final InstabugRequestSanitizerFactory instabugRequestSanitizerFactory;
    private final UserDefinedSanitizerFactory userDefinedSanitizerFactory;

    public SanitizerFactory(InstabugRequestSanitizerFactory instabugRequestSanitizerFactory, UserDefinedSanitizerFactory userDefinedSanitizerFactory) {
        Intrinsics.checkNotNullParameter(instabugRequestSanitizerFactory, "instabugRequestSanitizerFactory");
        Intrinsics.checkNotNullParameter(userDefinedSanitizerFactory, "userDefinedSanitizerFactory");
        this.instabugRequestSanitizerFactory = instabugRequestSanitizerFactory;
        this.userDefinedSanitizerFactory = userDefinedSanitizerFactory;
    }

    public Sanitizer createSanitizer(int mode) {
        SanitizerChain sanitizerChain = new SanitizerChain();
        if (mode == 2) {
            // A new chain is built on every call, so each sanitizer reflects the configuration and
            // listener in place at that moment. Either factory may return null here.
            sanitizerChain.add(this.instabugRequestSanitizerFactory.createSanitizer());
        }
        sanitizerChain.add(this.userDefinedSanitizerFactory.createSanitizer());
        return sanitizerChain;
    }

    @Override // com.instabug.library.factory.ParameterizedFactory
    public Object create(Object mode) {
        // The mode arrives boxed. Any Number is accepted and truncated by intValue.
        return createSanitizer(((Number) mode).intValue());
    }
}
