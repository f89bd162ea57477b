package com.app.dream11.react

import com.app.dream11.dream11.DreamApplication

import app.AlraLinFacade.init as initAlraLin

class InitAlraLinAction(private val impl: D11ReactJSIModuleImpl) : () -> Unit {
    override fun invoke() {
        // AlraLin is set up only while the deposit feature is enabled.
        if (impl.depositFeature.isEnabled()) {
            initAlraLin(DreamApplication.getInstance())
        }
    }
}
