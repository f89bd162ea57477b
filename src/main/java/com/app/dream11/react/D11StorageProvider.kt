/*
 * Supplies MapInfoStorage by walking the game config service's device storage chain on each call.
 */
package com.app.dream11.react

import com.app.dream11.core.factory.ServiceFactory

import common.MapInfoStorage

object D11StorageProvider : () -> MapInfoStorage {
    override fun invoke(): MapInfoStorage {
        return ServiceFactory.getGameConfigService().device.deviceStorage().mapInfo().storage()
    }
}
