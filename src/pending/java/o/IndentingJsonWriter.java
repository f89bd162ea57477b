package o;

public final class IndentingJsonWriter extends JsonComposer {
	public IndentingJsonWriter(JsonTextWriter writer, JsonFormat json) {
		ParameterChecks.checkNotNullParameter(writer, "writer");
		ParameterChecks.checkNotNullParameter(json, "json");
		super(writer);
		this.json = json;
	}
	
	private final JsonFormat json;
	private int indentLevel;

	@Override
	public void indent() {
		setWritingFirst(true);
		indentLevel++;
	}

	@Override
	public void unIndent() {
		--indentLevel;
	}

	@Override
	public void nextItem() {
		setWritingFirst(false);
		printText("\n");
		int i = indentLevel;
		for (int j = 0; j < i; j++)
			printText(json.getConfiguration().getPrettyPrintIndent());
	}

	@Override
	public void space() {
		printChar(' ');
	}
}
