package app;

/**
 * The assist details of a response; nothing reads its fields.
 */
public class AssistBase {
}
