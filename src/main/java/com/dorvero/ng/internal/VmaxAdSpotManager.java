/*
 * Keeps the ad-spot inventory parsed from the SDK configuration in a lazily created singleton and
 * answers status queries for ad-spot names. initialize must run first. It reads the "inventory"
 * config entry, validates it, and only then stores the parsed Inventory. Until that succeeds,
 * every lookup reports NOT_AVAILABLE.
 */
package com.dorvero.ng.internal;

import com.google.gson.Gson;
import com.dorvero.ng.enums.AdSpotStatus;
import com.dorvero.ng.internal.sourceconfig.VmaxSourceConfiguration;
import com.dorvero.ng.internal.sourceconfig.models.AdSpot;
import com.dorvero.ng.internal.sourceconfig.models.Inventory;

import java.util.Map;

public final class VmaxAdSpotManager {
  private Inventory inventory;
  private static VmaxAdSpotManager singletonInstance;
  public static final Companion Companion = new Companion();

  public static final class Companion {
    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized final VmaxAdSpotManager getInstance() {
      if (VmaxAdSpotManager.singletonInstance == null) {
        VmaxAdSpotManager.singletonInstance = new VmaxAdSpotManager();
      }
      return VmaxAdSpotManager.singletonInstance;
    }

    private Companion() {
    }
  }

  /**
   * Parses with Gson and accepts only an inventory with a non-empty adspots map; parse exceptions
   * are printed and yield false.
   */
  private final boolean isValidJson(String jsonString) {
    boolean returnValue = false;
    try {
      Inventory inventory = new Gson().fromJson(jsonString, Inventory.class);
      if (inventory != null) {
        Map<String, AdSpot> adSpotMap = inventory.getAdspots();
        returnValue = (adSpotMap != null && !adSpotMap.isEmpty());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return returnValue;
  }

  public final AdSpotStatus getAdSpotStatus(String adspotName) {
    Map<String, AdSpot> adspots = null;
    adspots = inventory != null ? inventory.getAdspots() : null;
    if (adspots != null && adspots.containsKey(adspotName)) {
      AdSpot adSpot = adspots.get(adspotName);
      // Only status 1 counts as ACTIVE; any other status, or a name mapped to null, is INACTIVE.
      return adSpot != null && adSpot.getStatus() == 1 ? AdSpotStatus.ACTIVE : AdSpotStatus.INACTIVE;
    } else {
      return AdSpotStatus.NOT_AVAILABLE;
    }
  }

  public final boolean initialize() {
    boolean res = false;

    String sdkConfig = VmaxSourceConfiguration.Companion.getInstance().getSdkConfig$VmaxNGCore_alneren("inventory");

    // On invalid config the previous inventory, if any, stays in place and false is returned.
    if ((isValidJson(sdkConfig))) {
      inventory = new Gson().fromJson((String)sdkConfig, Inventory.class);
      res = true;
    }
    return res;
  }

  private VmaxAdSpotManager() {
  }
  public static final VmaxAdSpotManager getInstance() {
    synchronized(VmaxAdSpotManager.class) {
      return VmaxAdSpotManager.Companion.getInstance();
    }
  }
}
