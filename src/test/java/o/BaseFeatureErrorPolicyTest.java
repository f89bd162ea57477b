package o;

import android.app.Application;

import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.IEventDataProvider;

import common.DeviceModule;
import common.DeviceModuleFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** BaseFeature.mapError: an API error that a stored policy names gets the policy's action and message. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BaseFeatureErrorPolicyTest {
    @Test
    public void storedPolicyDecidesTheErrorResponse() throws Exception {
        // The device module is built once per process: the policy file goes where its storage reads.
        DeviceModule device = DeviceModuleFactory.create(RuntimeEnvironment.getApplication());
        Files.write(new File(device.getApplicationContext().getFilesDir(), "errorpolicy.json").toPath(), ("{\"apiErrorPolicies\":[{\"apiUrl\":\"login\","
                + "\"msgCode\":\"E42\",\"actionEnum\":\"SHOW_ERROR_MESSAGE\"}],\"defaultMessages\":[{\"codeRange\":"
                + "{\"lowerBound\":400,\"upperBound\":499},\"messages\":[{\"actionEnums\":[\"SHOW_ERROR_MESSAGE\"],"
                + "\"message\":{\"title\":\"\",\"message\":\"Please log in again\"}}]}]}").getBytes(StandardCharsets.UTF_8));
        IAppDataProvider data = new IAppDataProvider() {
            public DeviceModule getDevice() { return device; }
            public IEventDataProvider getEventData() { return null; }
        };
        ServiceProvider services = new ServiceProvider() {
            public PlatformServices getPlatformServices() { return null; }
            public GameConfigService getGameConfigService() { return null; }
            public EventService getEventService() { return null; }
            public RemoteConfig getRemoteConfig() { return null; }
            public Experiments getExperiments() { return null; }
        };
        ErrorModel error = new ErrorModel("E42", "Server title", "Server text");
        error.getError().setHttpCode(401);
        error.getError().setApiEndPoint("/API/Login");

        ErrorResponse response = new BaseFeature(data, services).mapError(error);

        assertTrue(response.isHandledByPolicy());
        assertEquals("Please log in again", response.getErrorMessage().getMessage());
        assertEquals("/API/Login", response.getEndpoint());
    }
}
