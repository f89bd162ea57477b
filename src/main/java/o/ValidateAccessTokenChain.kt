package o

import com.alralin.commons.AuthModel

/**
 * Keeps the auth model of the payment request being made (CardPaymentChain updates it before its
 * call starts). No first-commit line reads it back.
 */
object ValidateAccessTokenChain {
    @Volatile
    private var authModel: AuthModel? = null

    fun updateAuthModel(authModel: AuthModel) {
        this.authModel = authModel
    }
}
