/*
 * Answers connectivity questions from Android system services reached through one shared static
 * Context: whether any network is up, which transport it uses, a connection-type label, signal
 * strength and Wi-Fi security. init() must run first. It stores the context and, given
 * READ_PHONE_STATE, registers a listener that records the telephony display override type. That
 * override, the listener and a connectivity provider are shared static state that reset() tears
 * down and clears. Most queries return false, "OTHER" or 1000 while no context is set, and each
 * transport check first requires isNetworkConnected().
 */
package platform;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import com.conviva.platforms.android.AndroidSystemUtils;
import java.util.List;

import com.conviva.platforms.android.connectivity.base.ConnectivityProvider;

public class NetworkUtils {
    /**
     * Set only while null, so a second init() keeps the first context until reset() clears it.
     */
    private static Context appContext = null;
    /**
     * Holds at most one registered listener; it is replaced on each registration and cleared by
     * the listener itself after its first display-info callback.
     */
    private static PhoneStateListener phoneStateListener = null;
    /**
     * Last override network type from TelephonyDisplayInfo. It is 0 (OVERRIDE_NETWORK_TYPE_NONE)
     * until a callback arrives, after an IllegalStateException and after reset().
     */
    private static int networkTypeOverride = 0;
    /**
     * Created lazily by addListener and released by reset().
     */
    private static ConnectivityProvider listenerHolder = null;

    /**
     * Returns the value it stored, so the assignment can be used inline.
     */
    static PhoneStateListener setPhoneStateListener(PhoneStateListener listener) {
        return phoneStateListener = listener;
    }

    public static void init(Context context) {
            if(appContext == null){
                appContext = context;
            }
            // Without READ_PHONE_STATE no listener is registered and networkTypeOverride keeps its
            // current value.
            if (AndroidSystemUtils.checkPermissionProvided("android.permission.READ_PHONE_STATE")) {
                final TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
                registerSignalListener(telephonyManager);
            }
    }


    /**
     * Without ACCESS_NETWORK_STATE this is always false, which also makes every transport check
     * below false.
     */
    public static Boolean isNetworkConnected() {
            if (appContext == null) {
                return false;
            }
            if (AndroidSystemUtils.checkPermissionProvided("android.permission.ACCESS_NETWORK_STATE")) {
                final ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean networkConnected = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On API 29 and later, a network counts as connected when the active
                        // network has any of the listed transports; no active network gives null
                        // capabilities and false.
                        final Network activeNetwork = connectivityManager.getActiveNetwork();
                        final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        if (networkCapabilities != null) {
                            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                networkConnected = true;
                            }
                            return networkConnected;
                        }
                        else {
                            return false;
                        }
                } else {
                    // Before API 29 the older NetworkInfo API is used, and a network that is still
                    // connecting already counts as connected.
                    final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    networkConnected = (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
                }
                return networkConnected;
            }
            return false;
    }


    /**
     * Stricter than isWifiTransport: on API 28 and later the Wi-Fi network must also be validated
     * and in the foreground. Example: a captive-portal Wi-Fi that has not passed validation gives
     * false here but true from isWifiTransport.
     */
    public synchronized static Boolean isWifiNetwork() {
            if (appContext == null) {
                return false;
            }
            if (isNetworkConnected()) {
                    boolean isWifi = false;
                    final ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        final Network activeNetwork = connectivityManager.getActiveNetwork();
                        final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        if (networkCapabilities != null) {
                            boolean isValidated = false;
                            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                                // isValidated is true only when both the VALIDATED and FOREGROUND
                                // capabilities are present.
                                isValidated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND);
                            }
                            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && isValidated) {
                                isWifi = true;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // Before API 28 only the legacy network type is checked, with no
                        // validation requirement.
                        if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            isWifi = true;
                        }
                    }
                    return isWifi;
            }
            return false;
    }

    /**
     * Reports only whether the active network uses the Wi-Fi transport, whatever its validation
     * state; null capabilities leave isWifi false.
     */
    public synchronized static Boolean isWifiTransport() {
            if (appContext == null) {
                return false;
            }
            if (isNetworkConnected()) {
                final ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

                boolean isWifi = false;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    final Network activeNetwork = connectivityManager.getActiveNetwork();
                    final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if(networkCapabilities != null){
                        isWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                        return isWifi;
                    }
                }
                else {
                    final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        isWifi = true;
                    }
                }
                return isWifi;
            }
            return false;
    }

    /**
     * Same pattern as isWifiTransport but for the Ethernet transport; getConnectionType checks
     * this first.
     */
    public static Boolean isEthernetConnected(){
            if (appContext == null) {
                return false;
            }
            if (isNetworkConnected()) {
                final ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean isConnected = false;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    final Network activeNetwork = connectivityManager.getActiveNetwork();
                    final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                            isConnected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                            return isConnected;
                        }
                }
                else {
                    final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && (networkInfo.getType()  == ConnectivityManager.TYPE_ETHERNET)) {
                        isConnected = true;
                    }
                }
                return isConnected;
            }
            return false;
    }

    /**
     * Returns a TelephonyManager network type code as a decimal string. It returns "OTHER" when
     * there is no context, no READ_PHONE_STATE permission or no TelephonyManager.
     */
    public static String getNetworkType()  {
            if (appContext == null) {
                return "OTHER";
            }
            final TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (AndroidSystemUtils.checkPermissionProvided("android.permission.READ_PHONE_STATE") && tm != null) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Re-registering on each call refreshes the override, but the listener is
                        // installed asynchronously on the main thread, so the value read below
                        // comes from an earlier callback.
                        registerSignalListener(tm);
                        final int networkType = (tm.getDataNetworkType());
                        // display overrides above 2 are reported as NR
                        if(networkTypeOverride > 2) {
                                // Example: LTE data (code 13) with an override of 3 returns the NR
                                // code "20" instead of "13"; overrides 1 and 2 keep the data
                                // network type.
                                return String.valueOf(TelephonyManager.NETWORK_TYPE_NR);
                            }
                            else{
                                return String.valueOf(networkType);
                            }

                    }
                    else{
                        // Before API 30 there is no display override, so the plain network type is
                        // returned.
                        final int networkType = (tm.getNetworkType());
                        return String.valueOf(networkType);
                    }
            }
            return "OTHER";
    }

    /**
     * Builds and registers the listener on the main thread, whose looper then delivers its
     * callbacks; the caller returns before this runs.
     */
    private static void registerSignalListener(TelephonyManager tm) {
            final TelephonyManager telephonyManager = tm;
            final Handler handler = new Handler(appContext.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                            if(phoneStateListener!= null) {
                                // Unregistering the previous listener first keeps a single
                                // listener active when this runs repeatedly.
                                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                            }

                            setPhoneStateListener(new PhoneStateListener() {
                                    @Override
                                    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
                                            super.onDisplayInfoChanged(telephonyDisplayInfo);
                                            // The listener is one-shot: on its first update it
                                            // unregisters itself, records the override and clears
                                            // the shared field.
                                            telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);

                                            networkTypeOverride = telephonyDisplayInfo.getOverrideNetworkType();
                                            setPhoneStateListener(null);
                                    }
                            });

                            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
                        } catch (IllegalStateException e) {
                            // Resetting to 0 makes getNetworkType report the plain data network
                            // type.
                            networkTypeOverride  = 0;
                            e.getLocalizedMessage();
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                        }
                }
            });
    }

    /**
     * Ethernet is tested before Wi-Fi, so a network that reports both transports is labelled
     * "Ethernet". Cellular connections return the code from getNetworkType, and no connection
     * gives "OTHER".
     */
    public static String getConnectionType() {
            if (isNetworkConnected()) {
                if (isEthernetConnected()) {
                        return "Ethernet";
                    } else if (isWifiTransport()) {
                        return "";
                    } else {
                        return getNetworkType();
                    }
            } else {
                return "OTHER";
            }
    }


    // 1000 stands for an unavailable signal strength
    public static int getSignalStrength() {

            // The source depends on the transport: Ethernet has no strength, Wi-Fi returns the
            // RSSI in dBm, and cellular returns the dBm of the first recognised cell.
            if(appContext == null)
                  return 1000;

            if (isEthernetConnected()) {
                    return 1000;
                } else if (isWifiTransport()) {
                    //Wifi signal strength
                    if (AndroidSystemUtils.checkPermissionProvided("android.permission.ACCESS_WIFI_STATE")) {
                            //USING ACTUAL RSSI VALUE
                            final WifiManager wm = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
                            // Requires ACCESS_WIFI_STATE; the RSSI is in dBm, for example -55 for
                            // a strong link.
                            return wm.getConnectionInfo().getRssi();
                        } else {
                            return 1000;
                        }
                } else {
                    final TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);

                    // Location permission rules depend on API level. On API 29 and later, an app
                    // targeting 29 or later needs fine location, and one targeting lower accepts
                    // fine or coarse. Older devices need coarse.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (appContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                                    if (!AndroidSystemUtils.checkPermissionProvided("android.permission.ACCESS_FINE_LOCATION")) {
                                            return 1000;
                                        }
                                } else {
                                    if (!(AndroidSystemUtils.checkPermissionProvided("android.permission.ACCESS_FINE_LOCATION") || AndroidSystemUtils.checkPermissionProvided("android.permission.ACCESS_COARSE_LOCATION"))) {
                                            return 1000;
                                        }
                                }
                        } else {
                            if (!AndroidSystemUtils.checkPermissionProvided("android.permission.ACCESS_COARSE_LOCATION")) {
                                    return 1000;
                                }
                        }


                    final List<CellInfo> cellInfoLst;
                    try {

                            // A SecurityException from this call is mapped to 1000 below.
                            cellInfoLst = tm.getAllCellInfo();

                            if (cellInfoLst != null && cellInfoLst.size() > 0) {
                                    CellSignalStrength cellSignalStrength = null;
                                    // Returns on the first entry whose type is recognised for this
                                    // API level. Example: on API 29 a list of [NR cell, LTE cell]
                                    // skips the NR entry, which needs API 30, and returns the LTE
                                    // dBm.
                                    for (CellInfo cellInfo : cellInfoLst) {
                                            if (cellInfo instanceof CellInfoGsm) {
                                                    CellInfoGsm cellinfogsm = (CellInfoGsm) cellInfo;
                                                    cellSignalStrength = cellinfogsm.getCellSignalStrength();

                                                } else if (cellInfo instanceof CellInfoCdma) {
                                                    CellInfoCdma cellInfoCdma = (CellInfoCdma) cellInfo;
                                                    cellSignalStrength = cellInfoCdma.getCellSignalStrength();

                                                } else if (cellInfo instanceof CellInfoWcdma) {
                                                    CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
                                                    cellSignalStrength = cellInfoWcdma.getCellSignalStrength();

                                                } else if (cellInfo instanceof CellInfoLte) {
                                                    CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
                                                    cellSignalStrength = cellInfoLte.getCellSignalStrength();

                                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfo instanceof CellInfoTdscdma) {
                                                    CellInfoTdscdma cellInfoTdscdma = (CellInfoTdscdma) cellInfo;
                                                    cellSignalStrength = cellInfoTdscdma.getCellSignalStrength();

                                                } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && cellInfo instanceof CellInfoNr){
                                                    // The base-class getter is used here; it is
                                                    // available from API 30.
                                                    cellSignalStrength = cellInfo.getCellSignalStrength();
                                                }

                                            if (cellSignalStrength != null) {
                                                    return cellSignalStrength.getDbm();
                                                }

                                        }
                                }

                        } catch (SecurityException e) {
                            return 1000;
                        }

                    // An empty list, a null list or no recognised cell type also gives 1000.
                    return 1000;
                }
    }


    /**
     * Returns "NONE" on API 29 and later, without Wi-Fi transport, without ACCESS_WIFI_STATE or
     * ACCESS_FINE_LOCATION, or when no configured network matches. Otherwise it returns the
     * classification from describeSecurity.
     */
    public static String getWifiSecurity(){
            String securityLevel = "NONE";
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                    if (appContext != null && isWifiTransport() && (AndroidSystemUtils.checkPermissionProvided("android.permission.ACCESS_WIFI_STATE") || AndroidSystemUtils.checkPermissionProvided("android.permission.ACCESS_FINE_LOCATION"))) {
                            final WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
                            try {
                                    final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                                    if (connectionInfo != null) {
                                            final int connectedId = connectionInfo.getNetworkId();
                                            WifiConfiguration connectedConfig = null;
                                            for (WifiConfiguration configuration : wifiManager.getConfiguredNetworks()) {
                                                    // The first configuration marked CURRENT or matching
                                                    // the connected network id wins, so an earlier
                                                    // CURRENT entry takes precedence over a later id
                                                    // match.
                                                    if (configuration.status == WifiConfiguration.Status.CURRENT || configuration.networkId ==  connectedId) {
                                                            connectedConfig = configuration;
                                                            break;
                                                        }
                                                }
                                            if (connectedConfig != null) {
                                                    securityLevel = describeSecurity(connectedConfig);
                                                } else {
                                                    securityLevel = "NONE";
                                                }
                                        }
                                } catch (SecurityException ignore){

                                }
                        }
                }
            else{
                securityLevel = "NONE";
                }
            // A SecurityException leaves the level at "NONE".
            return securityLevel;
    }

    /**
     * Classifies by allowed key management: WPA-PSK is checked first (with or without RSN), then
     * WPA-EAP or IEEE 802.1X, then a set first WEP key. Only a configuration with none of these
     * yields "NONE".
     */
    private static String describeSecurity(WifiConfiguration config) {
            if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)){
                    if(config.allowedProtocols.get(WifiConfiguration.Protocol.RSN)){
                            return "";
                        }else {
                            return "";
                        }

                } else if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) ||
                    config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
                    return "";
                }
            else {
                    return (config.wepKeys.length > 0 && config.wepKeys[0] != null) ? "" : "NONE";
                }
    }


    /**
     * The listener is unregistered while appContext is still set. The provider is then released
     * and every static field returns to its initial value, so a later init() can store a new
     * context.
     */
    public static void reset(){
            try{
                    if(phoneStateListener != null){
                            // Any exception here, including one from a missing context, is ignored
                            // so the rest of the reset still runs.
                            final TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
                            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                        }
                }
            catch (Exception ignore){

                }

            if(listenerHolder != null) listenerHolder.release();
            listenerHolder = null;
            appContext = null;
            networkTypeOverride = 0;
            phoneStateListener = null;
    }

    /**
     * The provider is created from the current appContext, so init() should run first; all later
     * listeners share that one provider until reset().
     */
    public static void addListener(ConnectivityProvider.ConnectivityStateListener networkOverrideListner){

            if(listenerHolder == null) {
                listenerHolder = ConnectivityProvider.createProvider(appContext);
            }
            listenerHolder.addListener(networkOverrideListner);
    }

    public static void removeListener(ConnectivityProvider.ConnectivityStateListener networkOverrideListener){
            // Before any addListener call, or after reset(), this does nothing.
            if(listenerHolder != null){
                listenerHolder.removeListener(networkOverrideListener);
            }
    }
}
