package common

import com.app.dream11.model.FlowState
import java.io.Serializable

/** The VerifyDocument route's params: the flow's extras. */
object VerifyDocumentParams {
    @JvmStatic
    fun fromFlowState(flowState: FlowState): HashMap<String, Serializable> = MapUtils.toSerializableMap(flowState.extras)
}
