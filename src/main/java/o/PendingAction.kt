package o

import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType

/** A card payment that DortarixCardPayment queued while the vendor SDK was initiating. */
sealed class PendingAction

/** A queued new-card payment: startNewCardPayment's arguments. */
class QueuedNewCard(
    val base64String: String,
    val checksum: String,
    val cardDetails: CardDetails,
    val consentType: ConsentType
) : PendingAction()

/** A queued saved-card payment: startSavedCardPayment's arguments (tokenize: tokenizeCvvOnRedirection). */
class QueuedSavedCard(
    val base64String: String,
    val checksum: String,
    val cardToken: String,
    val cvv: String,
    val consentType: ConsentType,
    val tokenize: Boolean
) : PendingAction()
