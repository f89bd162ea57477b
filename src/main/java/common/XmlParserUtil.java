/*
 * Provides static checks on an XmlPullParser's current event, testing for a start or end tag with
 * an optional name, and looks up an attribute value by name.
 */
package common;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParserUtil {
    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // The event type is checked first, so getName is only read while the parser sits on a tag.
        return isEndTag(xmlPullParser) && xmlPullParser.getName().equals(name);
    }

    public static boolean isEndTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        // 3 is XmlPullParser.END_TAG, and the 2 used below is START_TAG.
        return xmlPullParser.getEventType() == 3;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        return isStartTag(xmlPullParser) && xmlPullParser.getName().equals(name);
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2;
    }

    public static String getAttribute(XmlPullParser xmlPullParser, String name) {
        // Scans the attributes in order and returns the value of the first exact, case-sensitive
        // name match, or null when none matches.
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(name)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }
}
