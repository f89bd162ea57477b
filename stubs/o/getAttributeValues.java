/*
 * Stands in for the plugin SDK's request parameters under the name the sign-in session API builds
 * them by (getAttributeValues), which no registry serves: its type, headers, whether the answer is
 * decrypted, and the body. The arguments the callers leave at their defaults (nulls, false) are not read.
 */
package o;

import com.dream.sports.pluggermodule.network.RequestType;

import java.util.Collections;
import java.util.Map;

public final class getAttributeValues extends RequestParams {
    public getAttributeValues(RequestType id, Map<String, String> headers, Object unused2, boolean unused3,
            boolean needDecrypt, Object unused5, Object body, Object unused7, boolean unused8, Object unused9,
            int defaults) {
        super(id, headers == null ? Collections.<String, String>emptyMap() : headers, needDecrypt, body);
    }
}
