package o;

public final class WriterFactory {
	public static final JsonComposer create(JsonTextWriter writer, JsonFormat json) {
		ParameterChecks.checkNotNullParameter(writer, "");
		ParameterChecks.checkNotNullParameter(json, "json");
		JsonComposer writer1;
		if(json.getConfiguration().isPrettyPrint()) {
			writer1 = new IndentingJsonWriter(writer, json);
		}
		else {			
			writer1 = new JsonComposer(writer);
		}
		return writer1;
	}
}
