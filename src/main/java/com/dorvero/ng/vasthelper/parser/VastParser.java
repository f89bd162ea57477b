package com.dorvero.ng.vasthelper.parser;

import com.dorvero.ng.vasthelper.model.ClickTracking;
import com.dorvero.ng.vasthelper.model.Companion;
import com.dorvero.ng.vasthelper.model.Creative;
import com.dorvero.ng.vasthelper.model.Extension;
import com.dorvero.ng.vasthelper.model.InLine;
import com.dorvero.ng.vasthelper.model.Linear;
import com.dorvero.ng.vasthelper.model.MediaFiles;
import com.dorvero.ng.vasthelper.model.OmTrackerParams;
import com.dorvero.ng.vasthelper.model.TrackingEvent;
import com.dorvero.ng.vasthelper.model.VastAd;
import com.dorvero.ng.vasthelper.model.VastDocument;
import com.dorvero.ng.vasthelper.model.VideoClicks;
import com.dorvero.ng.vasthelper.model.Wrapper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Reads one VAST document (2.0 to 4.x) into the model: its ads, each a wrapper or an inline ad,
 * with impressions, errors, linear creatives, companions and extensions.
 */
final class VastParser {

    VastDocument parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        setFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        setFeature(factory, "http://xml.org/sax/features/external-general-entities", false);
        setFeature(factory, "http://xml.org/sax/features/external-parameter-entities", false);
        factory.setExpandEntityReferences(false);
        Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml.trim())));
        Element root = document.getDocumentElement();
        if (!"VAST".equals(root.getTagName())) {
            throw new IllegalArgumentException("Not a VAST document: " + root.getTagName());
        }
        VastDocument vastDocument = new VastDocument();
        vastDocument.version = root.getAttribute("version");
        for (Element adElement : children(root, "Ad")) {
            VastAd ad = new VastAd();
            ad.id = attribute(adElement, "id");
            Element wrapperElement = child(adElement, "Wrapper");
            Element inlineElement = child(adElement, "InLine");
            if (wrapperElement != null) {
                Wrapper wrapper = new Wrapper();
                wrapper.adTagUri = text(child(wrapperElement, "VASTAdTagURI"));
                wrapper.errorUrl = text(child(wrapperElement, "Error"));
                wrapper.impressionUrl = texts(wrapperElement, "Impression");
                wrapper.creatieves = creatives(wrapperElement);
                wrapper.extensions = extensions(wrapperElement);
                ad.wrapper = wrapper;
                ad.errorUrl = wrapper.errorUrl;
            } else if (inlineElement != null) {
                InLine inline = new InLine();
                inline.adSystem = text(child(inlineElement, "AdSystem"));
                inline.adTitle = text(child(inlineElement, "AdTitle"));
                inline.description = text(child(inlineElement, "Description"));
                inline.errorUrl = text(child(inlineElement, "Error"));
                inline.impressionUrl = texts(inlineElement, "Impression");
                inline.creatives = creatives(inlineElement);
                inline.extensions = extensions(inlineElement);
                // VAST 4.1 places verifications in InLine/AdVerifications instead of an extension.
                OmTrackerParams verification = verification(child(inlineElement, "AdVerifications"));
                if (verification != null) {
                    Extension extension = new Extension();
                    extension.omTrackerParams = verification;
                    inline.extensions.add(extension);
                }
                ad.inline = inline;
                ad.errorUrl = inline.errorUrl;
            }
            vastDocument.vastAds.add(ad);
        }
        return vastDocument;
    }

    private static List<Creative> creatives(Element parent) {
        List<Creative> list = new ArrayList<>();
        for (Element creativeElement : children(child(parent, "Creatives"), "Creative")) {
            Creative creative = new Creative();
            creative.id = attribute(creativeElement, "id");
            Element linearElement = child(creativeElement, "Linear");
            if (linearElement != null) {
                Linear linear = new Linear();
                linear.duration = text(child(linearElement, "Duration"));
                linear.skipOffset = attribute(linearElement, "skipoffset");
                for (Element mediaElement : children(child(linearElement, "MediaFiles"), "MediaFile")) {
                    MediaFiles mediaFile = new MediaFiles();
                    mediaFile.url = text(mediaElement);
                    mediaFile.delivery = attribute(mediaElement, "delivery");
                    mediaFile.type = attribute(mediaElement, "type");
                    mediaFile.bitrate = attribute(mediaElement, "bitrate");
                    mediaFile.width = attribute(mediaElement, "width");
                    mediaFile.height = attribute(mediaElement, "height");
                    linear.mediaFiles.add(mediaFile);
                }
                Element trackingElement = child(linearElement, "TrackingEvents");
                if (trackingElement != null) {
                    linear.trackingEvents = trackingEvents(trackingElement);
                }
                Element clicksElement = child(linearElement, "VideoClicks");
                if (clicksElement != null) {
                    VideoClicks videoClicks = new VideoClicks();
                    videoClicks.clickUrl = text(child(clicksElement, "ClickThrough"));
                    for (String url : texts(clicksElement, "ClickTracking")) {
                        videoClicks.clickTrackingUrls.add(new ClickTracking(url));
                    }
                    linear.videoClick = videoClicks;
                }
                creative.linear = linear;
            }
            for (Element companionElement : children(child(creativeElement, "CompanionAds"), "Companion")) {
                Companion companion = new Companion();
                companion.adSlotID = attribute(companionElement, "adSlotID");
                if (companion.adSlotID == null) {
                    companion.adSlotID = attribute(companionElement, "id");
                }
                companion.width = attribute(companionElement, "width");
                companion.height = attribute(companionElement, "height");
                companion.staticResourceURL = text(child(companionElement, "StaticResource"));
                companion.hTMLResource = text(child(companionElement, "HTMLResource"));
                companion.clickThroughUrl = text(child(companionElement, "CompanionClickThrough"));
                companion.adParameters = text(child(companionElement, "AdParameters"));
                for (String url : texts(companionElement, "CompanionClickTracking")) {
                    companion.companionClickTracking.add(new ClickTracking(url));
                }
                Element trackingElement = child(companionElement, "TrackingEvents");
                if (trackingElement != null) {
                    companion.trackingEvents = trackingEvents(trackingElement);
                }
                creative.companionAds.add(companion);
            }
            list.add(creative);
        }
        return list;
    }

    private static List<TrackingEvent> trackingEvents(Element trackingElement) {
        List<TrackingEvent> list = new ArrayList<>();
        for (Element tracking : children(trackingElement, "Tracking")) {
            TrackingEvent event = new TrackingEvent();
            event.event = attribute(tracking, "event");
            event.trackingUrl = text(tracking);
            list.add(event);
        }
        return list;
    }

    private static List<Extension> extensions(Element parent) {
        List<Extension> list = new ArrayList<>();
        for (Element extensionElement : children(child(parent, "Extensions"), "Extension")) {
            Extension extension = new Extension();
            for (Element element : children(extensionElement, null)) {
                if ("deeplinkurl".equalsIgnoreCase(element.getTagName())) {
                    extension.deeplinkurl = text(element);
                }
            }
            Element verifications = child(extensionElement, "AdVerifications");
            extension.omTrackerParams = verification(verifications != null ? verifications : extensionElement);
            list.add(extension);
        }
        return list;
    }

    /** The first &lt;Verification&gt; under the given element, or null. */
    private static OmTrackerParams verification(Element parent) {
        Element verification = child(parent, "Verification");
        if (verification == null) {
            return null;
        }
        return new OmTrackerParams(attribute(verification, "vendor"),
                text(child(verification, "JavaScriptResource")),
                text(child(verification, "VerificationParameters")));
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        if (parent == null) {
            return list;
        }
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (tag == null || tag.equals(((Element) node).getTagName()))) {
                list.add((Element) node);
            }
        }
        return list;
    }

    /** Sets a parser feature when the platform parser supports it. */
    private static void setFeature(DocumentBuilderFactory factory, String name, boolean value) {
        try {
            factory.setFeature(name, value);
        } catch (ParserConfigurationException ignored) {
            // Feature not supported by this parser.
        }
    }

    private static Element child(Element parent, String tag) {
        List<Element> list = children(parent, tag);
        return list.isEmpty() ? null : list.get(0);
    }

    private static List<String> texts(Element parent, String tag) {
        List<String> list = new ArrayList<>();
        for (Element element : children(parent, tag)) {
            String text = text(element);
            if (text != null) {
                list.add(text);
            }
        }
        return list;
    }

    /** Trimmed text (CDATA included), or null when absent or blank. */
    private static String text(Element element) {
        if (element == null) {
            return null;
        }
        String text = element.getTextContent();
        if (text == null) {
            return null;
        }
        text = text.trim();
        return text.isEmpty() ? null : text;
    }

    private static String attribute(Element element, String name) {
        if (element == null || !element.hasAttribute(name)) {
            return null;
        }
        return element.getAttribute(name);
    }
}
