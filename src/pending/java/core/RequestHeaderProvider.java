/*
 * Assembles the map of HTTP request headers from a DeviceInfo. Values come from device getters,
 * hashes from device.hash, the site id, access token, locale and experiment token from the
 * device's storage, and user-agent and guest-id pass through an optional ASCII filter driven by
 * the app config. The static initializer must fill encodedChars before decode runs, and decode
 * serializes its work on a shared lock. The static counters are rewritten on most calls and are
 * shared by all instances.
 */
package core;

import com.app.dream11.dream11.DreamApplication;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RequestHeaderProvider {

   // Scrambling counters; their parity decides some of the branches below.
   private static int primaryCounter = 0;

   private static int secondaryCounter = 1;
   private static char[] encodedChars;
   /**
    * Source of every header value; checked non-null in the constructor.
    */
   private final DeviceInfo device;
   /**
    * Header and key names used as map keys by buildHeaders and authorizationPair.
    */
   private final String deviceKey = "device";
   private final String deviceIdHeader = "deviceId";
   private final String ek1Header = "ek1";
   private final String ek2Header = "ek2";
   private final String manufacturerHeader = "X-Manufacturer";
   private final String resolutionHeader = "X-Resolution";
   private final String osVersionHeader = "X-OS-Version";
   private final String osTypeHeader = "X-OS-Type";
   private final String appVersionNameHeader = "X-App-Version-Name";
   private final String appVersionKey = "app_version";
   private final String a1Key = "a1";
   private final String acceptHeader = "Accept";
   private final String jsonContentType = "application/json";
   private final String versionKey = "version";
   private final String authorizationHeader = "Authorization";
   private final String siteIdHeader = "siteId";
   private final String localeHeader = "locale";
   private final String userAgentHeader = "user-agent";

   static {
      // Must run before the first decode call, which copies from encodedChars.
      initEncodedChars();
      int next = primaryCounter + 29;
      secondaryCounter = next % 128;
      if(next % 2 == 0) {
         int length = ((Object[])null).length;
      }
   }


   public RequestHeaderProvider(DeviceInfo device) {
      // Throws immediately on a null device rather than failing later inside buildHeaders.
      Intrinsics.checkNotNullParameter(device, "device");
      this.device = device;
   }

   public final Map<String, String> buildHeaders() {
      Map<String, String> headers = new HashMap<>();
      // The params cover the whole 11-char table (offset 0, length 11) with 11 bits, so each array
      // index stays in range.
      headers.put(this.deviceKey, decode(false, new int[]{0, 11, 175, 6}, new byte[]{0, 1, 0, 1, 1, 0, 1, 1, 0, 0, 1}).intern());
      headers.put(this.deviceIdHeader, this.device.getDeviceId());
      // ek1 and ek2 are hashes of different inputs: ek1 of the device's ek1 value, ek2 of the
      // device id.
      headers.put(this.ek1Header, this.device.hash(this.device.getEk1()));
      headers.put(this.ek2Header, this.device.hash(this.device.getDeviceId()));
      headers.put(this.resolutionHeader, this.device.getResolution());
      headers.put(this.manufacturerHeader, this.device.getManufacturer());
      headers.put(this.osVersionHeader, this.device.getOsVersion());
      headers.put(this.osTypeHeader, this.device.getOsType());
      String appVersionName = this.device.getAppVersionName();
      // Throws if the version name is null, since the dot removal below needs a string.
      Intrinsics.checkNotNullExpressionValue(appVersionName, "device.appVersionName");
      // Dots are removed, so for example "4.12.0" becomes "4120", while app_version below keeps
      // the dotted form.
      headers.put(this.appVersionNameHeader, StringsKt.replace(appVersionName, ".", "", false));
      headers.put(this.appVersionKey, this.device.getAppVersionName());
      String deviceId = this.device.getDeviceId();
      String ek1 = this.device.getEk1();
      String appBuild = this.device.getAppBuild();
      String platformType = this.device.getPlatformType();
      // Four values joined by "###", for example id, k, 7 and android give "id###k###7###android",
      // which is then hashed into a1.
      String signature = (new StringBuilder()).append(deviceId).append("###").append(ek1).append("###").append(appBuild).append("###").append(platformType).toString();
      headers.put(this.a1Key, this.device.hash(signature));
      headers.put(this.acceptHeader, this.jsonContentType);
      // Falls back to site id "1" when storage has no entry.
      headers.put(this.siteIdHeader, this.device.getDatabase().getStorage().getString(StorageKeys.SITE_ID, "1"));
      int requestCount = this.device.getRequestCount();
      // The request count is sent as its decimal string.
      headers.put(this.versionKey, (new StringBuilder()).append(requestCount).toString());
      // The key comes from authorizationPair too, so the Authorization header name lives in one
      // place.
      Pair<String, String> authorization = this.authorizationPair();
      headers.put(authorization.getFirst(), authorization.getSecond());
      String userAgent = this.device.getUserAgent();
      String advertiserId = this.device.getAdvertiserId();
      Intrinsics.checkNotNullExpressionValue(userAgent, "userAgent");
      headers.put(this.userAgentHeader, stripNonAscii(userAgent));
      Intrinsics.checkNotNullExpressionValue(advertiserId, "advertiserId");
      headers.put("guest-id", stripNonAscii(advertiserId));
      LocaleHelper.Companion localeHelper = LocaleHelper.Companion;
      AppStorage storage = this.device.getDatabase().getStorage();
      Intrinsics.checkNotNullExpressionValue(storage, "device.database.storage");
      headers.put(this.localeHeader, localeHelper.invoke((SharedStorage)storage).getLocaleStore().getLangKey());
      boolean isEmpty;
      // When the stored token is non-empty, isEmpty is false and the header is always added; when
      // it is empty, the choice follows the counter's parity.
      if(((CharSequence)this.device.getDatabase().getStorage().getExperimentToken()).length() == 0) {
         int next = secondaryCounter + 71;
         primaryCounter = next % 128;
         isEmpty = next % 2 == 0;
         secondaryCounter = (primaryCounter + 89) % 128;
      } else {
         secondaryCounter = (primaryCounter + 61) % 128;
         isEmpty = false;
      }

      if(!isEmpty) {
         headers.put("experiment-token", this.device.getDatabase().getStorage().getExperimentToken());
      }

      return headers;
   }

   // Drops control and non-ASCII characters (tabs are kept) when the app config asks for it.
   private static String stripNonAscii(String value) {
      DreamApplication application = DreamApplication.getInstance();
      boolean shouldStrip;
      if(application != null) {
         primaryCounter = (secondaryCounter + 69) % 128;
         ConfigProvider configProvider = application.getConfigProvider();
         if(configProvider != null) {
            AppConfig config = configProvider.getConfig();
            shouldStrip = config != null && config.shouldRemoveNonAsciiChar();
         } else {
            shouldStrip = false;
         }
      } else {
         shouldStrip = false;
      }

      if(shouldStrip) {
         int length = value.length();
         String result = "";

         for(int i = 0; i < length; ++i) {
            char current = value.charAt(i);
            if(current != '\t') {
               boolean printable;
               // The printable range is space through tilde, 0x20 to 0x7E, so DEL and every code
               // above it are dropped.
               if(' ' <= current && current < '\u007f') {
                  secondaryCounter = (primaryCounter + 3) % 128;
                  secondaryCounter = (primaryCounter + 3) % 128;
                  printable = true;
               } else {
                  printable = false;
               }

               if(!printable) {
                  continue;
               }
            }

            result = (new StringBuilder()).append(result).append(current).toString();
            primaryCounter = (secondaryCounter + 123) % 128;
         }

         return result;
      }

      return value;
   }

   public final Pair<String, String> authorizationPair() {
      String header = this.authorizationHeader;
      AppStorage storage = this.device.getDatabase().getStorage();
      Intrinsics.checkNotNullExpressionValue(storage, "device.database.storage");
      // Reads access_token with the store's default fallback. If the value is null, StringBuilder
      // turns it into "Bearer null".
      String accessToken = KeyValueStore.getString$default(storage, "access_token", null, 2, null);
      String bearer = (new StringBuilder("Bearer ")).append(accessToken).toString();
      Pair<String, String> pair = new Pair<>(header, bearer);
      int next = secondaryCounter + 63;
      primaryCounter = next % 128;
      if(next % 2 == 0) {
         return pair;
      }

      int result = 41 / 0;
      return pair;
   }

   // Rebuilds a string from encodedChars: params holds offset, length, shift and rotation.
   private static String decode(boolean reverse, int[] params, byte[] bits) {
      String result;
      // DecodeState.index is a static loop counter shared by every call, so without this lock
      // concurrent calls would step on each other's positions.
      synchronized(DecodeState.lock) {
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source = encodedChars;
         char[] chars = new char[length];
         System.arraycopy(source, offset, chars, 0, length);
         if(bits != null) {
            char[] decoded = new char[length];
            DecodeState.index = 0;
            char previous = '\0';
            while(DecodeState.index < length) {
               if(bits[DecodeState.index] == 1) {
                  decoded[DecodeState.index] = (char)((chars[DecodeState.index] << 1) + 1 - previous);
               } else {
                  decoded[DecodeState.index] = (char)((chars[DecodeState.index] << 1) - previous);
               }

               previous = decoded[DecodeState.index];
               DecodeState.index++;
            }

            chars = decoded;
         }

         // With length 11 and rotation 6, split is 5: chars 0–5 move to positions 5–10 and chars
         // 6–10 move to positions 0–4.
         if(rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
         }

         if(reverse) {
            char[] reversed = new char[length];
            DecodeState.index = 0;
            while(DecodeState.index < length) {
               reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
               DecodeState.index++;
            }

            chars = reversed;
         }

         // The shift is read again from params[2], so it is the same value as shift, and a zero or
         // negative shift leaves the chars as they are.
         if(shift > 0) {
            DecodeState.index = 0;
            while(DecodeState.index < length) {
               chars[DecodeState.index] = (char)(chars[DecodeState.index] - params[2]);
               DecodeState.index++;
            }
         }

         result = new String(chars);
      }

      return result;
   }

   static void initEncodedChars() {
      // Filled from the static initializer; decode reads slices of this array by offset and
      // length.
      encodedChars = new char[]{'\u008c', '\u0115', '\u0114', '\u011c', '\u011f', '\u011b', '\u0115', '\u0116', '\u0118', '\u011a', '\u011f'};
   }
}
