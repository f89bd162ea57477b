/*
 * Reports whether MMKV recovery is enabled and supplies two recover strategies.
 */
package o;

import com.tencent.mmkv.MMKVRecoverStrategic;

public interface RecoverStrategyProvider {
   boolean isRecoverEnabled();

   MMKVRecoverStrategic getRecoverStrategy();

   MMKVRecoverStrategic getFallbackStrategy();
}
