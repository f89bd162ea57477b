package common

import com.app.dream11.model.UPCActionEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The UPC success sheet's action stream: React Native posts the sheet's actions, the sheet's
 * listeners observe them (the sheet's own screen is not in the tree).
 */
class UPCSuccessBottomSheetDialogFragment {
    class Events {
        private val subject = BehaviorSubject.create<UPCActionEvent>()

        fun post(event: UPCActionEvent) = subject.onNext(event)

        fun observe(): Observable<UPCActionEvent> = subject
    }

    companion object {
        private val events = Events()

        @JvmStatic
        fun eventsFlow(): Events = events
    }
}
