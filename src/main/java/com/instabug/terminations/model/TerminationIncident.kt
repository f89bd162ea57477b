/*
 * Models one app-termination incident and builds it from a captured state and an optional repro
 * screenshots zip. The factory writes the state as JSON into the incident's own directory, keyed
 * by type name and incident id, and keeps the resulting URI in attachmentUri. loadState later
 * reads the state back from that URI, and clearState drops it from memory. Equality and hashing
 * use only metadata and incident id, so attempt count, session, description and attachments never
 * affect them.
 */
package com.instabug.terminations.model

import android.content.Context
import android.net.Uri
import com.instabug.commons.AttachmentsHolder
import com.instabug.commons.BasicAttachmentsHolder
import com.instabug.commons.caching.DiskHelper
import com.instabug.commons.models.Incident
import com.instabug.commons.models.IncidentMetadata
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.storage.operation.WriteStateToFileDiskOperation
import com.instabug.library.model.Attachment
import com.instabug.library.model.State
import java.io.File

internal class TerminationIncident(
    override val metadata: IncidentMetadata,
    val incidentId: Long
) : Incident, AttachmentsHolder by BasicAttachmentsHolder() {

    override val type: Incident.Type = Incident.Type.Termination
    var attemptCount = 1
    var sessionId: String? = null

    /**
     * Null until loadState runs; only loadState and clearState change it.
     */
    var state: State? = null
        private set
    var description: String? = null
    var attachmentUri: Uri? = null

    override fun getSavingDirOnDisk(ctx: Context) =
        DiskHelper.getIncidentSavingDirectory(ctx, type.name, incidentId.toString())

    fun loadState(context: Context) {
        // Reads from attachmentUri, which stays null when the factory had no context or no state
        // to write.
        this.state = State.getState(context, attachmentUri)
    }

    fun clearState() {
        this.state = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TerminationIncident) return false

        if (metadata != other.metadata) return false
        if (incidentId != other.incidentId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = metadata.hashCode()
        result = 31 * result + incidentId.hashCode()
        return result
    }

    override fun toString() = "Termination(metadata=$metadata, id=$incidentId)"

    object Factory {
        fun create(
            context: Context?,
            incidentId: Long,
            sessionId: String,
            state: State?,
            reproScreenshotsZip: File?,
            metadata: IncidentMetadata = IncidentMetadata.Factory.create()
        ) = TerminationIncident(metadata, incidentId).apply {
            // State is saved to disk only when both context and state are present; otherwise
            // nothing is written and attachmentUri is left null.
            this.attachmentUri = if (context != null && state != null) {
                writeStateFile(state, context, getSavingDirOnDisk(context))
            } else {
                null
            }

            // A context is needed to find the saving directory, so a null context skips the
            // screenshots even when a zip is given.
            if (reproScreenshotsZip != null && context != null) {
                attachReproScreenshots(this, context, reproScreenshotsZip)
            }

            this.sessionId = sessionId
        }

        /**
         * Builds a bare incident without touching disk; attachmentUri and sessionId stay unset
         * unless creator sets them.
         */
        fun createWithCreator(
            incidentId: Long,
            metadata: IncidentMetadata,
            creator: (TerminationIncident) -> Unit
        ): TerminationIncident {
            val incident = TerminationIncident(metadata, incidentId)
            // creator runs before the return, so the caller gets the incident already filled in.
            creator.invoke(incident)
            return incident
        }

        private fun writeStateFile(state: State, context: Context, file: File): Uri {
            // The state file sits inside the incident's saving directory under the fixed
            // TERMINATION_STATE name.
            val terminationStateFile = DiskHelper.getIncidentStateFile(file, TERMINATION_STATE)
            val json = state.toJson()
            val uri: Uri = DiskUtils.with(context)
                .writeOperation(WriteStateToFileDiskOperation(terminationStateFile, json))
                .execute()
            return uri
        }

        private fun attachReproScreenshots(
            incident: TerminationIncident,
            context: Context,
            reproScreenshotsZip: File
        ) {
            val incidentId = incident.incidentId
            val incidentSavingDir = incident.getSavingDirOnDisk(context)
            val reproScreenshotsZipPath =
                DiskHelper.getReproScreenshotsZipPath(
                    context,
                    incidentId.toString(),
                    incidentSavingDir,
                    reproScreenshotsZip
                )
            // first is the resolved path, or null when none was produced; second says whether that
            // path is local and becomes the attachment's flag.
            val reproScreenshotsZipFilePath = reproScreenshotsZipPath.first
            val isLocal = reproScreenshotsZipPath.second
            // With a null path no screenshots attachment is added, and the incident is still
            // returned without it.
            if (reproScreenshotsZipFilePath != null) {
                incident.addAttachment(
                    Uri.parse(reproScreenshotsZipFilePath),
                    Attachment.Type.VISUAL_USER_STEPS,
                    isLocal
                )
            }
        }
    }

    private companion object {
        private const val TERMINATION_STATE = "app_termination_state"
    }
}
