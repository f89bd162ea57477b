/*
 * Represents the early_crashes directory under a parent Directory and maps crash ids to text files
 * in it. DirectoryProvider builds it on demand from two supplied functions, one giving a Context
 * and one turning that Context into a root File, and returns null instead of throwing when any
 * step yields null.
 */
package com.instabug.early_crash.caching;

import android.content.Context;

import com.instabug.library.internal.filestore.Directory;
import com.instabug.library.internal.filestore.DirectoryFactory;
import com.instabug.library.util.extenstions.FileExtKt;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EarlyCrashDirectory extends Directory {

    public EarlyCrashDirectory(Directory parentDir) {
        super(parentDir, "early_crashes");
        Intrinsics.checkNotNullParameter(parentDir, "parent");
    }

    public File getFile(String id) {
        Intrinsics.checkNotNullParameter((Object)id, "id");
        return new File((File)this, id + ".txt");
    }

    public final static class DirectoryProvider implements DirectoryFactory {

        private final Function0 contextGetter;
        private final Function1 rootDirGetter;

        // dependencies
        public DirectoryProvider(
                Function0 ctxGetter,
                Function1 rootDirGetter
        ) {
            Intrinsics.checkNotNullParameter(ctxGetter, "ctxGetter");
            Intrinsics.checkNotNullParameter(rootDirGetter, "rootDirGetter");
            this.contextGetter = ctxGetter;
            this.rootDirGetter = rootDirGetter;
        }

        // make
        public EarlyCrashDirectory create() {
            // getting root dir
            Context cx = (Context)contextGetter.invoke();
            if (cx != null) {
                File root = (File)rootDirGetter.invoke(cx);
                if (root != null) {
                    // making a parent directory
                    Directory parentDir = FileExtKt.toDirectory(root);
                    if (parentDir != null)
                        return new EarlyCrashDirectory(parentDir);
                }
            }
            // failed at some point
            return null;
        }

        @Override
        public Directory invoke() {
            // Callers using this as a DirectoryFactory can therefore receive null.
            return this.create();
        }
    }

}
