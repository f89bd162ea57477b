package common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.core.service.PermissionEnum;

import io.reactivex.Observable;

import java.io.File;

/**
 * The platform service for a device, reporting to the given UI listener.
 */
public class PlatformServiceImpl implements PlatformService {
    private final DeviceService device;
    private final PermissionRepo permissionRepo;

    public PlatformServiceImpl(DeviceService device, UIListener uiListener, Context context) {
        this.device = device;
        // No activity is at hand to ask from, so a request tells whether the permission is held.
        this.permissionRepo = () -> Observable.just(
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        ? PermissionEnum.SUCCESS : PermissionEnum.FAILURE);
    }

    @Override
    public PermissionRepo getPermissionRepo() {
        return permissionRepo;
    }

    /** The features' platform services answer these (storage permission held, image compression). */
    @Override
    public Observable<PermissionEnum> requestStorageWritePermission() {
        return ServiceFactory.getInstance().getProvider().getPlatformServices().askForStorageWritePermission();
    }

    @Override
    public Observable<File> compressImage(File file, int maxHeight, int maxWidth, int quality) {
        return ServiceFactory.getInstance().getProvider().getPlatformServices()
                .compressImage(file.getPath(), maxWidth, maxHeight, quality);
    }
}
