package o;

import com.nimbusds.jose.Header;
import com.nimbusds.jose.IllegalHeaderExceptionAccess.IllegalHeaderException;

/**
 * Header parameter validator.
 *
 *
 */
public class JwsHeaderValidator {


	/**
	 * Checks that the {@link Header#getIncludedParams() included parameters} of the
	 * protected header and the supplied unprotected header parameters are disjoint.
	 *
	 * @param protectedHeader The protected header or {@code null}.
	 * @param unprotectedHeaderParams The unprotected header parameters or
	 *                                {@code null}.
	 *
	 * @throws IllegalHeaderException If the disjoint condition is not satisfied.
	 */
	public static void checkDisjoint(final Header protectedHeader,
					 final NamesProvider unprotectedHeaderParams)
		throws IllegalHeaderException {

		// A missing header on either side has nothing to clash with, so the check passes.
		if (protectedHeader == null || unprotectedHeaderParams == null) {
			return;
		}

		// The first shared name throws. The message does not say which name clashed.
		for (String unprotHeaderName : unprotectedHeaderParams.getNames()) {

			if (protectedHeader.getIncludedParams().contains(unprotHeaderName)) {

				throw new IllegalHeaderException("The parameters in the protected header " +
					"and the unprotected header must be disjoint");
			}
		}
	}
}
