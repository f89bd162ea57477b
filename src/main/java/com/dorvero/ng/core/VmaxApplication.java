/*
 * Keeps one shared set of app-level targeting attributes (section, page, custom data, app version
 * and keywords) to be sent with ad requests. The single instance is created lazily under a lock in
 * Companion.getInstance. Its constructor registers the five attribute objects in the inherited
 * attribute list and reads the app version once from VmaxManager's application context. For that
 * reason VmaxManager must already have an instance when getInstance is first called, or the
 * constructor's null check throws. The setters only replace the value of the matching attribute
 * object, and the registered objects are never replaced.
 */
package com.dorvero.ng.core;

import com.dorvero.ng.enums.VmaxPages;
import com.dorvero.ng.enums.VmaxSection;
import com.dorvero.ng.request.vmaxRequestAttributes.AppKeywordRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.AppVersionRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.CustomDataRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.PageRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.SectionRequestAttribute;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttributeBuilder;
import com.dorvero.ng.utilities.Utility;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * VmaxRequest builder to be used to create VmaxApplication level target attributes.
 */
public final class VmaxApplication extends VmaxRequestAttributeBuilder {

    public static final Companion Companion = new Companion(null);
    private static VmaxApplication singleton;
    private final AppKeywordRequestAttribute appKeywordRequestAttribute = new AppKeywordRequestAttribute();
    private final AppVersionRequestAttribute appVersionRequestAttribute = new AppVersionRequestAttribute();
    private final CustomDataRequestAttribute customDataRequestAttribute = new CustomDataRequestAttribute();
    private final PageRequestAttribute pageRequestAttribute = new PageRequestAttribute();
    private final SectionRequestAttribute sectionRequestAttribute = new SectionRequestAttribute();

    private VmaxApplication() {
        // The attribute objects are added once, in the order section, page, custom data, app
        // version, keyword. The setters later change only their values, so the list never needs
        // updating.
        getAllRequestAttributes().add(sectionRequestAttribute);
        getAllRequestAttributes().add(pageRequestAttribute);
        getAllRequestAttributes().add(customDataRequestAttribute);
        getAllRequestAttributes().add(appVersionRequestAttribute);
        getAllRequestAttributes().add(appKeywordRequestAttribute);
        VmaxManager instance = VmaxManager.Companion.getInstance();
        Intrinsics.checkNotNull(instance);
        // The version is read only here, so it is fixed for the life of the singleton.
        appVersionRequestAttribute.value = Utility.getAppVersion(instance.getApplicationContext());
    }

    public VmaxApplication(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    /**
     * The class lock is held while Companion.getInstance takes its own lock on the Companion, and
     * both paths return the same singleton.
     */
    public static final VmaxApplication getInstance() {
        VmaxApplication application;
        synchronized (VmaxApplication.class) {
            application = Companion.getInstance();
        }
        return application;
    }

    /**
     * Indicates the publisher app-section
     * Eg Sport, Politics, Life, Music etc
     */
    public final void setSectionCategory(VmaxSection[] sections) {
        // A null or empty array leaves the previous section value unchanged; for example, passing
        // new VmaxSection[0] after two sections keeps those two.
        boolean hasSections = false;
        if (sections != null && sections.length != 0) {
            hasSections = true;
        }
        if (hasSections) {
            String[] sectionArray = new String[sections.length];
            int i = 0;
            int length = sections.length;
            while (i < length) {
                // Converts each enum to its string form, keeping the input order.
                sectionArray[i] = sections[i].getSection();
                i++;
            }
            sectionRequestAttribute.value = sectionArray;
        }
    }

    /**
     * Unlike the enum overload, an empty array replaces the old value; only null is rejected, by
     * throwing.
     */
    public final void setSectionCategory(String[] sections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        sectionRequestAttribute.value = sections;
    }

    /**
     * Indicates the actual page user is viewing
     * You can pass it Eg: ProductReview, ProductDetail, ProductList, ProductRating, ProductLanding etc
     */
    public final void setPageCategory(VmaxPages.VmaxPage[] pages) {
        // Works like the section overload: null or empty input keeps the earlier pages, and
        // otherwise each page's string is copied in order.
        boolean hasPages = false;
        if (pages != null && pages.length != 0) {
            hasPages = true;
        }
        if (hasPages) {
            String[] pageArray = new String[pages.length];
            int i = 0;
            int length = pages.length;
            while (i < length) {
                pageArray[i] = pages[i].getPage();
                i++;
            }
            pageRequestAttribute.value = pageArray;
        }
    }

    /**
     * Any non-null array, including an empty one, replaces the old value; null throws.
     */
    public final void setPageCategory(String[] pages) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        pageRequestAttribute.value = pages;
    }

    /**
     * There is no null check, so null replaces any earlier custom data.
     */
    public final void setCustomData(Map<String, String> stringObjectHashMap) {
        customDataRequestAttribute.value = stringObjectHashMap;
    }

    /**
     * This is global app level keyword attribute.
     */
    public final void setKeywords(String[] keywords) {
        // A null array throws, and any other array replaces the previous keywords.
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        appKeywordRequestAttribute.value = keywords;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public static void getInstance$annotations() {
        }

        public final VmaxApplication getInstance() {
            VmaxApplication vmaxApplication;
            synchronized (this) {
                // Created on the first call only; every later call returns the same object, and
                // the lock stops two threads from both creating one.
                if (VmaxApplication.singleton == null) {
                    VmaxApplication.singleton = new VmaxApplication(null);
                }
                vmaxApplication = VmaxApplication.singleton;
            }
            return vmaxApplication;
        }
    }
}
