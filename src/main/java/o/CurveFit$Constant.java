/*
 * Bundles twenty device attributes into an immutable AnalyticsEvent value and turns them into a
 * "SplitAppInfo" event map whenever invoke is called. The constructor stores every argument as
 * given. It rejects null only for the screen layout, supported arch and supported density, so the
 * other seventeen may be null. invoke, equals, hashCode and toString all read the same twenty
 * fields. Because equals and hashCode cover exactly the same set, equal objects always hash alike.
 */
package o;

import app.BrandString;

import common.SocManufacturerString;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CurveFit$Constant implements AnalyticsEvent {
    /**
     * Optional, like every field except the three checked in the constructor. A null here drops
     * the "board" key from invoke's map entirely rather than mapping it to null.
     */
    private final KeyFrameArray board;
    private final KeyCycleOscillator$PathRotateSet bootloader;
    private final BrandString brand;
    private final Device device;
    /**
     * Required: the constructor rejects null here, which lets invoke and hashCode call its methods
     * without a null check.
     */
    private final StepCurve deviceScreenLayout;
    private final DeviceSupportedArch deviceSupportedArch;
    private final DeviceSupportedDensity deviceSupportedDensity;
    private final Display display;
    private final TypedValues$TriggerType fingerprint;
    private final VelocityMatrix hardware;
    private final HostString host;
    private final EmulatorFlag isEmulator;
    private final RootedState isRooted;
    private final ManufacturerString manufacturer;
    private final Product product;
    private final TextValue qemu;
    private final Sku sku;
    private final SocManufacturerString socManufacturer;
    private final SocModel socModel;
    private final UserAgent userAgent;

    public CurveFit$Constant(KeyFrameArray board, KeyCycleOscillator$PathRotateSet bootloader, BrandString brand, Device device, StepCurve deviceScreenLayout, DeviceSupportedArch deviceSupportedArch, DeviceSupportedDensity deviceSupportedDensity, Display display, TypedValues$TriggerType fingerprint, VelocityMatrix hardware, HostString host, EmulatorFlag isEmulator, RootedState isRooted, ManufacturerString manufacturer, Product product, TextValue qemu, Sku sku, SocManufacturerString socManufacturer, SocModel socModel, UserAgent userAgent) {
        // These three checks run before any field is assigned, so a null aborts construction with
        // an exception. The reported parameter name carries the same underscore prefix used by
        // toString's labels.
        Intrinsics.checkNotNullParameter(deviceScreenLayout, "_deviceScreenLayout");
        Intrinsics.checkNotNullParameter(deviceSupportedArch, "_deviceSupportedArch");
        Intrinsics.checkNotNullParameter(deviceSupportedDensity, "_deviceSupportedDensity");
        this.board = board;
        this.bootloader = bootloader;
        this.brand = brand;
        this.device = device;
        this.deviceScreenLayout = deviceScreenLayout;
        this.deviceSupportedArch = deviceSupportedArch;
        this.deviceSupportedDensity = deviceSupportedDensity;
        this.display = display;
        this.fingerprint = fingerprint;
        this.hardware = hardware;
        this.host = host;
        this.isEmulator = isEmulator;
        this.isRooted = isRooted;
        this.manufacturer = manufacturer;
        this.product = product;
        this.qemu = qemu;
        this.sku = sku;
        this.socManufacturer = socManufacturer;
        this.socModel = socModel;
        this.userAgent = userAgent;
    }

    @Override
    public Map<String, Object> invoke() {
        Map<String, Object> map = new HashMap<>();
        // The event name is written first, but HashMap keeps no insertion order, so consumers must
        // look entries up by key.
        map.put("eventName", "SplitAppInfo");
        KeyFrameArray board = this.board;
        if (board != null) {
            map.put("board", board.valueOf());
        }
        KeyCycleOscillator$PathRotateSet bootloader = this.bootloader;
        if (bootloader != null) {
            map.put("bootloader", bootloader.getValue());
        }
        BrandString brand = this.brand;
        if (brand != null) {
            map.put("brand", brand.getValue());
        }
        Device device = this.device;
        if (device != null) {
            map.put("device", device.invoke());
        }
        // No null guard here, because the constructor guaranteed these three are non-null, so
        // their keys appear in every map.
        map.put("deviceScreenLayout", this.deviceScreenLayout.invoke());
        map.put("deviceSupportedArch", this.deviceSupportedArch.valueOf());
        map.put("deviceSupportedDensity", this.deviceSupportedDensity.getValue());
        Display display = this.display;
        if (display != null) {
            map.put("display", display.valueOf());
        }
        TypedValues$TriggerType fingerprint = this.fingerprint;
        if (fingerprint != null) {
            map.put("fingerprint", fingerprint.valueOf());
        }
        VelocityMatrix hardware = this.hardware;
        if (hardware != null) {
            map.put("hardware", hardware.valueOf());
        }
        HostString host = this.host;
        if (host != null) {
            map.put("host", host.getValue());
        }
        EmulatorFlag isEmulator = this.isEmulator;
        if (isEmulator != null) {
            map.put("isEmulator", isEmulator.getValue());
        }
        RootedState isRooted = this.isRooted;
        if (isRooted != null) {
            map.put("isRooted", isRooted.getValue());
        }
        ManufacturerString manufacturer = this.manufacturer;
        if (manufacturer != null) {
            map.put("manufacturer", manufacturer.getValue());
        }
        Product product = this.product;
        if (product != null) {
            map.put("product", product.valueOf());
        }
        TextValue qemu = this.qemu;
        if (qemu != null) {
            map.put("qemu", qemu.getValue());
        }
        Sku sku = this.sku;
        if (sku != null) {
            map.put("sku", sku.getValue());
        }
        SocManufacturerString socManufacturer = this.socManufacturer;
        if (socManufacturer != null) {
            map.put("socManufacturer", socManufacturer.getValue());
        }
        SocModel socModel = this.socModel;
        if (socModel != null) {
            map.put("socModel", socModel.getValue());
        }
        UserAgent userAgent = this.userAgent;
        if (userAgent != null) {
            map.put("userAgent", userAgent.valueOf());
        }
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveFit$Constant)) {
            return false;
        }
        CurveFit$Constant o = (CurveFit$Constant) obj;
        if (!Intrinsics.areEqual(this.board, o.board)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bootloader, o.bootloader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, o.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, o.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceScreenLayout, o.deviceScreenLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceSupportedArch, o.deviceSupportedArch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceSupportedDensity, o.deviceSupportedDensity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, o.display)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, o.fingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hardware, o.hardware)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, o.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isEmulator, o.isEmulator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRooted, o.isRooted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturer, o.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.product, o.product)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qemu, o.qemu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, o.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socManufacturer, o.socManufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socModel, o.socModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAgent, o.userAgent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        KeyFrameArray board = this.board;
        // i holds userAgent's contribution and stays 0 when userAgent is null. This last field is
        // added without a final multiply, unlike every earlier one.
        int i = 0;
        int hashCode = (board == null ? 0 : board.hashCode()) * 31;
        KeyCycleOscillator$PathRotateSet bootloader = this.bootloader;
        int hashCode2 = (hashCode + (bootloader == null ? 0 : bootloader.hashCode())) * 31;
        BrandString brand = this.brand;
        int hashCode3 = (hashCode2 + (brand == null ? 0 : brand.hashCode())) * 31;
        Device device = this.device;
        // The device term and the three required terms are chained in one expression, and the
        // required fields are hashed directly on the strength of the constructor's null checks.
        int hashCode4 = (((((((hashCode3 + (device == null ? 0 : device.hashCode())) * 31) + this.deviceScreenLayout.hashCode()) * 31) + this.deviceSupportedArch.hashCode()) * 31) + this.deviceSupportedDensity.hashCode()) * 31;
        Display display = this.display;
        int hashCode5 = (hashCode4 + (display == null ? 0 : display.hashCode())) * 31;
        TypedValues$TriggerType fingerprint = this.fingerprint;
        int hashCode6 = (hashCode5 + (fingerprint == null ? 0 : fingerprint.hashCode())) * 31;
        VelocityMatrix hardware = this.hardware;
        int hashCode7 = (hashCode6 + (hardware == null ? 0 : hardware.hashCode())) * 31;
        HostString host = this.host;
        int hashCode8 = (hashCode7 + (host == null ? 0 : host.hashCode())) * 31;
        EmulatorFlag isEmulator = this.isEmulator;
        int hashCode9 = (hashCode8 + (isEmulator == null ? 0 : isEmulator.hashCode())) * 31;
        RootedState isRooted = this.isRooted;
        int hashCode10 = (hashCode9 + (isRooted == null ? 0 : isRooted.hashCode())) * 31;
        ManufacturerString manufacturer = this.manufacturer;
        int hashCode11 = (hashCode10 + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
        Product product = this.product;
        int hashCode12 = (hashCode11 + (product == null ? 0 : product.hashCode())) * 31;
        TextValue qemu = this.qemu;
        int hashCode13 = (hashCode12 + (qemu == null ? 0 : qemu.hashCode())) * 31;
        Sku sku = this.sku;
        int hashCode14 = (hashCode13 + (sku == null ? 0 : sku.hashCode())) * 31;
        SocManufacturerString socManufacturer = this.socManufacturer;
        int hashCode15 = (hashCode14 + (socManufacturer == null ? 0 : socManufacturer.hashCode())) * 31;
        SocModel socModel = this.socModel;
        int hashCode16 = (hashCode15 + (socModel == null ? 0 : socModel.hashCode())) * 31;
        UserAgent userAgent = this.userAgent;
        if (userAgent != null) {
            i = userAgent.hashCode();
        }
        return hashCode16 + i;
    }

    @Override
    public String toString() {
        return "SplitAppInfo(_board=" + this.board + ", _bootloader=" + this.bootloader + ", _brand=" + this.brand + ", _device=" + this.device + ", _deviceScreenLayout=" + this.deviceScreenLayout + ", _deviceSupportedArch=" + this.deviceSupportedArch + ", _deviceSupportedDensity=" + this.deviceSupportedDensity + ", _display=" + this.display + ", _fingerprint=" + this.fingerprint + ", _hardware=" + this.hardware + ", _host=" + this.host + ", _isEmulator=" + this.isEmulator + ", _isRooted=" + this.isRooted + ", _manufacturer=" + this.manufacturer + ", _product=" + this.product + ", _qemu=" + this.qemu + ", _sku=" + this.sku + ", _socManufacturer=" + this.socManufacturer + ", _socModel=" + this.socModel + ", _userAgent=" + this.userAgent + ')';
    }
}
