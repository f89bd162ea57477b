package o;

public class LegacyConnectedContextImpl implements LegacyConnectedContext {
	public static ConnectedContext of(ClientSettings settings, ConnectRequest request,
			ConnectResponse response) {
		// The views are built from the inputs but not kept, so the context holds no state.
		new LegacySettingsView(settings);
		LegacyRequestView.of(request);
		LegacyResponseView.of(response);
		return new LegacyConnectedContextImpl();
	}

	private LegacyConnectedContextImpl() {
	}
}
