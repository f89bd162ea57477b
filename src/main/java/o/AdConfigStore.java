package o;

/**
 * The ad settings the player's ad-break managers read; without a VMAX config no VMAX break is set up.
 */
public final class AdConfigStore {
    private static final AdConfigStore instance = new AdConfigStore();

    private VmaxConfig vmaxConfig;

    private AdConfigStore() {
    }

    public static AdConfigStore getInstance() {
        return instance;
    }

    public VmaxConfig getVmaxConfig() {
        return vmaxConfig;
    }

    public void setVmaxConfig(VmaxConfig vmaxConfig) {
        this.vmaxConfig = vmaxConfig;
    }

    /** VMAX insertion settings: the index at which the ad container goes into the player's layout. */
    public static final class VmaxConfig {
        private final int breakIndex;

        public VmaxConfig(int breakIndex) {
            this.breakIndex = breakIndex;
        }

        public int getBreakIndex() {
            return breakIndex;
        }
    }
}
