/*
 * Starts a Facebook login as soon as an instance is constructed and turns its outcomes into
 * FbLoginResult values through LoginSubscriber. A delivered value is sent with the flag false. The
 * no-argument callback sends true with no value, and errors go to valueOf. GraphCallback turns a
 * Graph API JSON reply into an FbLoginDataResult built from the email and from fields of the
 * response's value, or reports the response's error.
 */
package o;

import com.app.dream11.model.FbLoginDataResult;
import com.app.dream11.model.FbLoginResult;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public class FacebookLogin {

    /**
     * Field initializers run before the constructor body, so the factory and subscriber both exist
     * when login is called.
     */
    private final getConstraintSetNames loginFactory = getConstraintSetNames._2.valueOf();
    private final LoginSubscriber subscriber = new LoginSubscriber();

    public FacebookLogin() {
        // The graph callback is created but not kept.
        new GraphCallback();
        login();
    }

    public void login() {
        try {
            // Any exception from starting the login is reported to the subscriber, so the
            // constructor never throws from here.
            buildDelta.CampaignStorageManager$storage$2().Instrument(loginFactory, subscriber);
        } catch (Exception e) {
            // Passes the exception to the subscriber's valueOf, the same method that
            // FacebookException errors reach through Instrument.
            subscriber.valueOf(e);
        }
    }

    static final class LoginSubscriber extends setBufferedPosition<FbLoginResult> implements getDesignTool {

        @Override
        public void CampaignStorageManager$storage$2(Object t) {
            // Unchecked cast: anything that is not a parseDimensionConstraints throws
            // ClassCastException here.
            onResult((parseDimensionConstraints) t);
        }

        public void onResult(parseDimensionConstraints value) {
            invoke(new FbLoginResult(false, value));
        }

        @Override
        public void invoke() {
            invoke(new FbLoginResult(true, null));
        }

        @Override
        public void Instrument(FacebookException error) {
            valueOf(error);
        }
    }


    static final class GraphCallback extends setBufferedPosition<FbLoginDataResult> implements GraphRequest.valueOf {
        @Override
        public void Instrument(JSONObject jsonObject, GraphResponse response) {
            try {
                response.valueOf();
                // A null error means success. optString returns an empty string when "email" is
                // absent, and the remaining fields come from the response's value, cast to
                // parseDimensionConstraints.
                if (response.invoke() == null) {
                    String email = jsonObject.optString("email");
                    parseDimensionConstraints result = (parseDimensionConstraints) response.valueOf().NodeInfo();
                    invoke(new FbLoginDataResult(email, result.invoke().MapInfo(), result.$values(), result.CampaignStorageManager$storage$2()));
                } else {
                    // Otherwise the response's error is converted with ag$a and reported through
                    // valueOf.
                    valueOf(response.invoke().ag$a());
                }
            } catch (Exception e) {
                // Any exception while reading the response, such as a failed cast, is reported the
                // same way instead of escaping the callback.
                valueOf(e);
            }
        }
    }
}
