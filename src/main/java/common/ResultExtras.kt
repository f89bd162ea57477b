package common

import com.app.dream11.model.FlowStateResult

/** Written: reads a flow-state result's extra (EditChatImageFragment's crop result). */
object ResultExtras {
    /** The extra under the key as a String (a File as its path, as the crop screen puts it); null when there is none. */
    @JvmStatic
    fun getStringExtra(result: FlowStateResult, key: String): String? = result.getExtra(key)?.toString()
}
