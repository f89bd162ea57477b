/*
 * Groups the program's fixed values into nested interfaces by topic: SDK identity strings, SMS URI
 * pieces, a viewability threshold, URL placeholder keys and templates, header and permission
 * names, network codes, timeouts and VAST event names. Each interface declares its values as
 * implicit public static final fields and repeats them in a nested Companion class, whose single
 * INSTANCE is exposed through the interface field companion. Both spellings read the same value
 * only while both copies are edited together. The only mutable state is the set of URL templates
 * held in VmaxUrlConstant.Companion, which callers may replace through its setters.
 */
package com.dorvero.ng.utilities;

import kotlin.jvm.internal.Intrinsics;


public final class Constant {

  /**
   * Identity strings for the SDK, kept exactly as written. Each value appears twice, here and in
   * the Companion below, so a change must touch both.
   */
  public interface AppConstant {
    String DEVICE_OS = "AN";
    String SDK_VERSION = "A-AN-4.0.55";
    Companion companion = Companion.INSTANCE;

    /**
     * This is the Companion shape every interface in this file follows. The private constructor
     * leaves INSTANCE as the only object, and its public static final fields mirror the interface
     * fields one for one.
     */
    final class Companion {
      public static final String DEVICE_OS = "AN";
      public static final String SDK_VERSION = "A-AN-4.0.55";
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * Fragments of sms: URIs. SMS_SCHEME_OFFSET includes the trailing colon, unlike UrlSchemes.SMS,
   * and BODY_OFFSET already begins with the semicolon that SEPERATOR_OFFSET holds on its own.
   */
  public interface GeneralConstants {
    String SMS_BODY = "sms_body";
    String BODY_OFFSET = ";body=";
    String SMS_SCHEME_OFFSET = "sms:";
    String SEPERATOR_OFFSET = ";";
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final String SMS_BODY = "sms_body";
      public static final String BODY_OFFSET = ";body=";
      public static final String SMS_SCHEME_OFFSET = "sms:";
      public static final String SEPERATOR_OFFSET = ";";
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * This is the minimum share of a view, in percent, that VmaxAdViewportHelper counts as visible.
   * Its check uses >=, so a view reported at exactly 50 counts as in the viewport, while 49 does
   * not.
   */
  public interface IabSpecs {
    int IAB_VIEWABLE_PERCENTAGE = 50;
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final int IAB_VIEWABLE_PERCENTAGE = 50;
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * Placeholder tokens, braces included, spelled exactly as they appear in the VmaxUrlConstant
   * templates. All seven braced keys occur there, so renaming a key or a template token without
   * the other leaves the two out of step. SERVICES and INVENTORY have no braces and occur in none
   * of this file's templates.
   */
  public interface Keys {
    String APP_ID = "{app-id}";
    String ACCOUNT_KEY = "{account-key}";
    String SOURCE_CONFIG_KEY_ID = "{source-config-key-id}";
    String SOURCE_CONFIG_VERSION = "{source-config-version}";
    String SOURCE_CONFIG_DOMAIN = "{source-config-domain}";
    String BASE_URL = "{base-url}";
    String ACS_ENDPOINT_VERSION = "{acs-endpoint-version}";
    String SERVICES = "services";
    String INVENTORY = "inventory";
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final String APP_ID = "{app-id}";
      public static final String ACCOUNT_KEY = "{account-key}";
      public static final String SOURCE_CONFIG_KEY_ID = "{source-config-key-id}";
      public static final String SOURCE_CONFIG_VERSION = "{source-config-version}";
      public static final String SOURCE_CONFIG_DOMAIN = "{source-config-domain}";
      public static final String BASE_URL = "{base-url}";
      public static final String ACS_ENDPOINT_VERSION = "{acs-endpoint-version}";
      public static final String SERVICES = "services";
      public static final String INVENTORY = "inventory";
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * The name of this value matches the {acs-endpoint-version} key in APP_CONFIG_QUERY_URL.
   * ADSPOT_QUERY_URL does not use that token and carries its own fixed 1.0.1 in the path instead.
   */
  public interface McsConstant {
    String ACS_ENDPOINT_VERSION = "1.0.0";
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final String ACS_ENDPOINT_VERSION = "1.0.0";
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * A percentage stored as a double, so 85.0 means 85 percent, not a fraction of one. The double
   * type lets it be compared with fractional figures without a cast.
   */
  public interface MemoryConstant {
    double THRESHOLD_MEMORY_CONSUMPTION_PERCENTAGE = 85.0;
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final double THRESHOLD_MEMORY_CONSUMPTION_PERCENTAGE = 85.0;
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * Connection type codes are single-digit strings rather than ints, so any comparison must use
   * string equality. The digits do not follow network generation: 5G is 7, placed after LAN at 6.
   */
  public interface NetworkConstant {
    String IS_WIFI_CONNECTED = "1";
    String IS_CARRIER_CONNECTED = "2";
    String IS_2G_CONNECTED = "3";
    String IS_3G_CONNECTED = "4";
    String IS_4G_CONNECTED = "5";
    String IS_LAN_CONNECTED = "6";
    String IS_5G_CONNECTED = "7";
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final String IS_WIFI_CONNECTED = "1";
      public static final String IS_CARRIER_CONNECTED = "2";
      public static final String IS_2G_CONNECTED = "3";
      public static final String IS_3G_CONNECTED = "4";
      public static final String IS_4G_CONNECTED = "5";
      public static final String IS_LAN_CONNECTED = "6";
      public static final String IS_5G_CONNECTED = "7";
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * An int event identifier, duplicated in the Companion like every other constant here.
   */
  public interface OMViewability {
    int OM_EVENT_ID = 555;
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final int OM_EVENT_ID = 555;
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * HTTP request header names, including the nonstandard X-Requested-With, spelled with their
   * usual capitalisation.
   */
  public interface RequestHeaders {
    String USER_AGENT = "User-Agent";
    String REFERER = "Referer";
    String REQUESTED_WITH = "X-Requested-With";
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final String USER_AGENT = "User-Agent";
      public static final String REFERER = "Referer";
      public static final String REQUESTED_WITH = "X-Requested-With";
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * The name of the HTTP response header under which a server sends cookies for the client to
   * store.
   */
  public interface ResponseHeaderKeys {
    String response_COOKIE = "Set-Cookie";
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final String response_COOKIE = "Set-Cookie";
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * The name of this value matches the {source-config-version} token in SOURCE_CONFIG_URL. It has
   * the same text as McsConstant.ACS_ENDPOINT_VERSION but is a separate constant, so either can
   * change without the other.
   */
  public interface SourceConfigConstant {
    String SOURCE_CONFIG_VERSION = "1.0.0";
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final String SOURCE_CONFIG_VERSION = "1.0.0";
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * Milliseconds per second as a float, so dividing a millisecond count by it gives fractional
   * seconds. For example, 2500 / 1000.0F is 2.5, where dividing by the int 1000 would give 2.
   */
  public interface TimeUnit {
    float MILLIS = 1000.0F;
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final float MILLIS = 1000.0F;
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * Scheme names stored without the colon that follows a scheme in a URI, unlike
   * GeneralConstants.SMS_SCHEME_OFFSET, which keeps it.
   */
  public interface UrlSchemes {
    String MARKET = "market";
    String TEL = "tel";
    String SMS = "sms";
    String INTENT = "intent";
    String MRAID = "mraid";
    String VMAX = "vmax";
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final String MARKET = "market";
      public static final String TEL = "tel";
      public static final String SMS = "sms";
      public static final String INTENT = "intent";
      public static final String MRAID = "mraid";
      public static final String VMAX = "vmax";
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * Limits for VAST ad handling. The two timeouts state no unit in this file.
   * MAXIMUM_WRAPPER_HIERARCHY_PERMITTED is a depth count for chains of VAST wrapper ads, not a
   * time.
   */
  public interface VastAdConstants {
    int AD_SHOW_TIMEOUT = 10;
    int MEDIA_LOAD_TIMEOUT = 8;
    int MAXIMUM_WRAPPER_HIERARCHY_PERMITTED = 5;
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final int AD_SHOW_TIMEOUT = 10;
      public static final int MEDIA_LOAD_TIMEOUT = 8;
      public static final int MAXIMUM_WRAPPER_HIERARCHY_PERMITTED = 5;
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * Full Android manifest permission names, in the dotted form that Android permission checks
   * take.
   */
  public interface VmaxAppPermission {
    String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
      public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * The pool size is an int and the timeout a long. The name puts the timeout in seconds, so an
   * API that takes milliseconds needs it converted: 10 seconds is 10000 milliseconds.
   */
  public interface VmaxNetworkConstants {
    int MAX_THREAD_POOL_SIZE = 10;
    long REQUEST_TIMEOUT_IN_SECONDS = 10L;
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final int MAX_THREAD_POOL_SIZE = 10;
      public static final long REQUEST_TIMEOUT_IN_SECONDS = 10L;
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }

  /**
   * URL templates whose braced tokens are the Keys values. SOURCE_CONFIG_URL is a compile-time
   * constant, while DOMAIN and the other templates live in the Companion as private static fields
   * behind getters and setters.
   */
  public interface VmaxUrlConstant {
    String SOURCE_CONFIG_URL = "https://{source-config-domain}/{account-key}/source-config/{source-config-version}/{app-id}/{source-config-key-id}";
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final String SOURCE_CONFIG_URL = "https://{source-config-domain}/{account-key}/source-config/{source-config-version}/{app-id}/{source-config-key-id}";
      static final Companion INSTANCE = new Companion();
      private static String DOMAIN = "";
      /**
       * These fields are static, so every caller in the process reads the last value any setter
       * stored. ADSPOT_QUERY_URL fixes its version in the path instead of using a token, and
       * GEO_DETECTION_URL and USER_PROFILE_URL start with identical text.
       */
      private static String APP_CONFIG_QUERY_URL = "{base-url}/{account-key}/app-config/{acs-endpoint-version}/{app-id}";
      private static String ADSPOT_QUERY_URL = "{base-url}/{account-key}/adspot/1.0.1";
      private static String GEO_DETECTION_URL = "{base-url}/{account-key}/";
      private static String USER_PROFILE_URL = "{base-url}/{account-key}/";

      private Companion() {}

      /** The source config's domain; while none is set, the setting vmax.domain (host:port on this machine). */
      public final String getDOMAIN() {
        // When the property is also absent, getProperty returns its second argument, the stored
        // field. Because the field starts non-null and its setter rejects null, the result is
        // never null.
        return DOMAIN.isEmpty() ? System.getProperty("vmax.domain", DOMAIN) : DOMAIN;
      }

      public final void setDOMAIN(String value) {
        // Rejecting null here lets getDOMAIN call isEmpty on the field without a null check.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        DOMAIN = value;
      }

      public final String getAPP_CONFIG_QUERY_URL() {
        return APP_CONFIG_QUERY_URL;
      }

      /**
       * A new template takes effect for every later read. Its tokens are not checked against Keys.
       */
      public final void setAPP_CONFIG_QUERY_URL(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        APP_CONFIG_QUERY_URL = value;
      }

      public final String getADSPOT_QUERY_URL() {
        return ADSPOT_QUERY_URL;
      }

      public final void setADSPOT_QUERY_URL(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        ADSPOT_QUERY_URL = value;
      }

      public final String getGEO_DETECTION_URL() {
        return GEO_DETECTION_URL;
      }

      public final void setGEO_DETECTION_URL(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        GEO_DETECTION_URL = value;
      }

      public final String getUSER_PROFILE_URL() {
        return USER_PROFILE_URL;
      }

      public final void setUSER_PROFILE_URL(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        USER_PROFILE_URL = value;
      }
    }
  }

  /**
   * VAST tracking event names in camel case, such as firstQuartile and exitFullscreen.
   * String.equals is case-sensitive, so the exact spelling matters in any comparison.
   */
  public interface VmaxVastEvent {
    String EVENT_CLICK = "click";
    String EVENT_CLOSE = "close";
    String EVENT_COMPLETE = "complete";
    String EVENT_ERROR = "error";
    String EVENT_EXIT_FULLSCREEN = "exitFullscreen";
    String EVENT_FIRST_QUARTILE = "firstQuartile";
    String EVENT_FULLSCREEN = "fullscreen";
    String EVENT_IMPRESSION = "impression";
    String EVENT_MIDPOINT = "midpoint";
    String EVENT_MUTE = "mute";
    String EVENT_PAUSE = "pause";
    String EVENT_RESUME = "resume";
    String EVENT_SKIP = "skip";
    String EVENT_START = "start";
    String EVENT_THIRD_QUARTILE = "thirdQuartile";
    String EVENT_UNMUTE = "unmute";
    String SKIPPABLE_STATE_CHANGE = "skippableStateChange";
    Companion companion = Companion.INSTANCE;

    final class Companion {
      public static final String EVENT_CLICK = "click";
      public static final String EVENT_CLOSE = "close";
      public static final String EVENT_COMPLETE = "complete";
      public static final String EVENT_ERROR = "error";
      public static final String EVENT_EXIT_FULLSCREEN = "exitFullscreen";
      public static final String EVENT_FIRST_QUARTILE = "firstQuartile";
      public static final String EVENT_FULLSCREEN = "fullscreen";
      public static final String EVENT_IMPRESSION = "impression";
      public static final String EVENT_MIDPOINT = "midpoint";
      public static final String EVENT_MUTE = "mute";
      public static final String EVENT_PAUSE = "pause";
      public static final String EVENT_RESUME = "resume";
      public static final String EVENT_SKIP = "skip";
      public static final String EVENT_START = "start";
      public static final String EVENT_THIRD_QUARTILE = "thirdQuartile";
      public static final String EVENT_UNMUTE = "unmute";
      public static final String SKIPPABLE_STATE_CHANGE = "skippableStateChange";
      static final Companion INSTANCE = new Companion();

      private Companion() {}
    }
  }
}
