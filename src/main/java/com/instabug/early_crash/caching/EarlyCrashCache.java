/*
 * Declares storage for early crashes as per-crash files, where each operation takes an
 * OperationExecutor that runs it. DefaultImpls offers static overloads of save and getMostRecent
 * that take an int mask and a marker: a set mask bit replaces the executor argument with the
 * ordered executor, and any non-null marker throws.
 */
package com.instabug.early_crash.caching;

import java.util.List;

import com.instabug.early_crash.model.EarlyCrashModel;
import com.instabug.early_crash.threading.OperationExecutor;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * Caching early crashes,
 * each early crash saved in a separate file
 */
public interface EarlyCrashCache {

    void save(
            EarlyCrashModel crash,
            OperationExecutor executor
    );

    // overloads filling in the default executor
    abstract class DefaultImpls {
        public static void save(
                EarlyCrashCache instance,
                EarlyCrashModel crash,
                OperationExecutor executor,
                int mask, Object marker
        ) {
            if (marker != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: save");
            // Bit value 2 selects the default executor here; for example, mask 2 with executor
            // null calls save with the ordered executor, while mask 0 passes the given executor
            // through.
            instance.save(crash, ((mask & 2) != 0) ? OperationExecutor.Companion.getOrdered() : executor);
        }

        /**
         * Unlike save, bit value 1 selects the ordered executor here.
         */
        public static Pair<String, JSONObject> getMostRecent(
                EarlyCrashCache instance,
                OperationExecutor executor,
                int mask, Object marker
        ) {
            // defaults
            if (marker != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMostRecent");
            // executor
            OperationExecutor e = ((mask & 1) != 0) ? OperationExecutor.Companion.getOrdered() : executor;
            // call
            return instance.getMostRecent(e);
        }
    }

    List<String> getAll(OperationExecutor executor);

    JSONObject readCrashJson(String id, OperationExecutor executor);

    void deleteFile(String fileName, OperationExecutor executor);

    void deleteById(int id, OperationExecutor executor);

    void clear(OperationExecutor executor);

    Pair<String, JSONObject> getMostRecent(OperationExecutor executor);
}
