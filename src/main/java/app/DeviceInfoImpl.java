package app;

import java.util.Objects;

/** The value class behind {@link EnvironmentInfo.DeviceInfo}: the device's hardware data. */
final class DeviceInfoImpl extends EnvironmentInfo.DeviceInfo {
    private final int cores;
    private final String model;
    private final int screenWidth;
    private final long memory;
    private final long storageTotal;
    private final boolean emulator;
    private final int screenHeight;
    private final String abi;
    private final String manufacturer;

    DeviceInfoImpl(int cores, String model, int screenWidth, long memory, long storageTotal, boolean emulator,
                   int screenHeight, String abi, String manufacturer) {
        if (model == null) {
            throw new NullPointerException("Null model");
        }
        if (abi == null) {
            throw new NullPointerException("Null abi");
        }
        if (manufacturer == null) {
            throw new NullPointerException("Null manufacturer");
        }
        this.cores = cores;
        this.model = model;
        this.screenWidth = screenWidth;
        this.memory = memory;
        this.storageTotal = storageTotal;
        this.emulator = emulator;
        this.screenHeight = screenHeight;
        this.abi = abi;
        this.manufacturer = manufacturer;
    }

    @Override
    public int getCores() {
        return cores;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public long getMemory() {
        return memory;
    }

    @Override
    public long getStorageTotal() {
        return storageTotal;
    }

    @Override
    public boolean isEmulator() {
        return emulator;
    }

    @Override
    public int getScreenWidth() {
        return screenWidth;
    }

    @Override
    public int getScreenHeight() {
        return screenHeight;
    }

    @Override
    public String getAbi() {
        return abi;
    }

    @Override
    public String getManufacturer() {
        return manufacturer;
    }

    @Override
    public String toString() {
        return "DeviceData{cores=" + cores + ", model=" + model + ", screenWidth=" + screenWidth + ", memory=" + memory
                + ", storageTotal=" + storageTotal + ", isEmulator=" + emulator + ", screenHeight=" + screenHeight
                + ", abi=" + abi + ", manufacturer=" + manufacturer + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EnvironmentInfo.DeviceInfo)) {
            return false;
        }
        EnvironmentInfo.DeviceInfo other = (EnvironmentInfo.DeviceInfo) o;
        return cores == other.getCores() && model.equals(other.getModel()) && screenWidth == other.getScreenWidth()
                && memory == other.getMemory() && storageTotal == other.getStorageTotal() && emulator == other.isEmulator()
                && screenHeight == other.getScreenHeight() && abi.equals(other.getAbi())
                && manufacturer.equals(other.getManufacturer());
    }

    @Override
    public int hashCode() {
        return Objects.hash(cores, model, screenWidth, memory, storageTotal, emulator, screenHeight, abi, manufacturer);
    }
}
