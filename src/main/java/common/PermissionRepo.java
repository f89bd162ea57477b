package common;

import com.app.dream11.core.service.PermissionEnum;

import io.reactivex.Observable;

/** Runtime permissions that screens ask for before using the device (the camera). */
public interface PermissionRepo {
    Observable<PermissionEnum> requestCameraPermission();
}
