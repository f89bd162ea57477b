/*
 * Builds a document tree from parser tokens as XML, without HTML nesting rules. parse places the
 * document on the open-element stack and switches output to XML syntax, then process routes each
 * token to an insert method. Start tags push their element unless self-closing, and end tags pop
 * the stack down to the nearest matching open element; an end tag with no match is ignored.
 * Comments, text and doctypes become nodes passed to insertNode, and bogus comments shaped like
 * <!...> or <?...?> are re-parsed into declaration nodes. process returns true for every token.
 */
package o;

import java.io.Reader;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.ParseErrorList;

public class dispatchAttach extends completeExecute
{
    @Override
    attachFragment getState()
    {
        return attachFragment.defaultState;
    }

    @Override
    protected void parse(Reader input, String baseUri, ParseErrorList errors, attachFragment settings)
    {
        super.parse(input, baseUri, errors, settings);
        // Pushed after super.parse so the document is the first entry on the open-element stack.
        stack.add(document);
        document.outputSettings().syntax(Document.OutputSettings.Syntax.xml);
    }

    @Override
    protected boolean process(org.jsoup.parser.Token token)
    {
        switch (token.type)
        {
            case StartTag:
                insertStartTag(token.asStartTag());
                break;

            case EndTag:
                popEndTag(token.asEndTag());
                break;

            case Comment:
                insertComment(token.asComment());
                break;

            case Character:
                insertCharacter(token.asCharacter());
                break;

            case Doctype:
                insertDoctype(token.asDoctype());
                break;

            case EOF:
                break;

            default:
                // Unknown token types are logged, not thrown, and parsing continues.
                isMenuAvailable.log("Unexpected token type: " + token.type);
        }

        return true;
    }

    private void insertNode(throwException node)
    {
        getErrors().Instrument(node);
    }

    Element insertStartTag(org.jsoup.parser.Token.StartTag startTag)
    {
        allocBackStackIndex tag = allocBackStackIndex.create(startTag.OnnxJavaType(), tags);
        Element element = new Element(tag, namespace, tags.resolveAttributes(startTag.attributes));

        insertNode(element);

        // A self-closing start tag is never pushed, so no end tag is needed to close it.
        if (startTag.isSelfClosing())
        {
            if (!tag.canRetry())
            {
                tag.flush();
            }
        }

        else
        {
            stack.add(element);
        }

        return element;
    }

    void insertComment(org.jsoup.parser.Token.Comment commentToken)
    {
        postponePostponableTransactions comment = new postponePostponableTransactions(commentToken.getData());
        setVisibleRemovingFragment insert = comment;

        if (commentToken.bogus)
        {
            String data = comment.getText();

            // A bogus comment like <!...> or <?...?> is re-parsed as a declaration
            if (data.length() > 1 && (data.startsWith("!") || data.startsWith("?")))
            {
                // Drops the first and last characters; for example, data ?xml version="1.0"? gives
                // xml version="1.0".
                String declaration = data.substring(1, data.length() - 1);

                // The declaration is wrapped in angle brackets and parsed, and the first child
                // supplies the name and attributes; a leading "!" is passed as true.
                Element el = findViewFragment.parse("<" + declaration + ">", namespace, addRetainedFragment.getParser()).child(0);
                addFragment xmlDecl = new addFragment(tags.resolve(el.getCustomMetadata()), data.startsWith("!"));
                xmlDecl.getAttributes().addAll(el.getAttributes());
                insert = xmlDecl;
            }
        }

        insertNode(insert);
    }

    void insertCharacter(org.jsoup.parser.Token.Character cd)
    {
        insertNode(new addCancellationSignal(cd.getData()));
    }

    void insertDoctype(org.jsoup.parser.Token.Doctype d)
    {
        updateOnBackPressedCallbackEnabled doctypeNode = new updateOnBackPressedCallbackEnabled(tags.resolve(d.getName()), d.getPublicIdentifier(), d.getSystemIdentifier());
        doctypeNode.setForceQuirks(d.mapFromOnnxTensorType());

        insertNode(doctypeNode);
    }

    private void popEndTag(org.jsoup.parser.Token.EndTag endTag)
    {
        String name = endTag.OnnxJavaType();

        Element el = null;
        // Searches from the top of the stack; with no match, the stack is left untouched.
        for (int i = stack.size() - 1; i >= 0; i--)
        {
            Element next = stack.get(i);
            if (next.tagName().equals(name))
            {
                el = next;
                break;
            }
        }

        if (el == null)
        {
            return;
        }

        // Pops every element above the match, and the match itself. Example: with stack [doc, a,
        // b, c], end tag b pops c and b, leaving [doc, a].
        for (int i = stack.size() - 1; i >= 0; i--)
        {
            Element next = stack.get(i);
            stack.remove(i);
            if (next == el)
            {
                break;
            }
        }
    }
}
