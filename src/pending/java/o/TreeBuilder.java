/*
 * Drives a jsoup-style parse. initialiseParse builds the document, reader, tokeniser and an empty
 * element stack. runParser then feeds each token to the subclass's processToken until EOF, and
 * parse chains the two steps and returns the document. The tag helpers build a start or end tag
 * token from a name and hand it to processToken.
 */
package o;

import java.io.Reader;
import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.ParseErrorList;
import org.jsoup.parser.Token;

public abstract class TreeBuilder {
    protected Document doc;
    protected String baseUri;
    protected Token currentToken;
    CharacterReader reader;
    public Tokeniser tokeniser;
    protected ArrayList<Element> stack;
    public ParseSettings settings;
    protected ParseErrorList errors;
    private Token.a startTag = new Token.a();
    private Token.invoke endTag = new Token.invoke();

    TreeBuilder() {
    }

    /**
     * The reader is created before the tokeniser that reads from it. Each call replaces all state,
     * so one builder can parse again.
     */
    protected void initialiseParse(Reader input, String baseUri, ParseErrorList errors, ParseSettings settings) {
        Validate.notNull(input, "String input must not be null");
        Validate.notNull(baseUri, "BaseURI must not be null");
        this.doc = new Document(baseUri);
        this.settings = settings;
        this.reader = new CharacterReader(input);
        this.errors = errors;
        this.currentToken = null;
        this.tokeniser = new Tokeniser(this.reader, errors);
        // This is an initial capacity only; the stack grows as needed.
        this.stack = new ArrayList(32);
        this.baseUri = baseUri;
    }

    Document parse(Reader input, String baseUri, ParseErrorList errors, ParseSettings settings) {
        this.initialiseParse(input, baseUri, errors, settings);
        this.runParser();
        return this.doc;
    }

    /**
     * The EOF token is itself processed. NodeInfo is called on each token after processing, before
     * the loop checks for EOF.
     */
    protected void runParser() {
        Token token;
        do {
            token = this.tokeniser.read();
            this.processToken(token);
            token.NodeInfo();
        } while(token.valueOf != Token.TokenType.EOF);

    }

    abstract ParseSettings defaultSettings();

    public abstract boolean processToken(Token token);

    // The shared tag token is reused unless it is the one currently being processed.
    public boolean processStartTag(String name) {
        return this.currentToken == this.startTag ? this.processToken((new Token.a()).CampaignStorageManager$storage$2(name)) : this.processToken(this.startTag.BuildConfig().CampaignStorageManager$storage$2(name));
    }

    /**
     * Follows the same reuse rule as processStartTag, but with attributes supplied.
     */
    public boolean isStartTag(String start, AttributeSet attrs) {
        if (this.currentToken == this.startTag) {
            return this.processToken((new Token.a()).valueOf(start, attrs));
        }
        this.startTag.BuildConfig();
        this.startTag.valueOf(start, attrs);
        return this.processToken(this.startTag);
    }

    public boolean isEndTag(String end) {
        return this.currentToken == this.endTag ? this.processToken((new Token.invoke()).CampaignStorageManager$storage$2(end)) : this.processToken(this.endTag.BuildConfig().CampaignStorageManager$storage$2(end));
    }

    /**
     * The top of the stack is its last element; returns null when the stack is empty.
     */
    public Element currentElement() {
        int size = this.stack.size();
        return size > 0 ? (Element)this.stack.get(size - 1) : null;
    }
}
