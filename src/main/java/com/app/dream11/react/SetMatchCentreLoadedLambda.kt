/*
 * A no-argument callback that, when invoked, passes its stored experiment name list to
 * ExperimentChangeReporter.
 */
package com.app.dream11.react

import common.ExperimentChangeReporter

internal class SetMatchCentreLoadedLambda(
    private val experimentNames: ArrayList<String>,
) : () -> Unit {
    override fun invoke() {
        ExperimentChangeReporter.setExperimentNames(experimentNames)
    }
}
