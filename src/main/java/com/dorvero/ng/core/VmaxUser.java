/*
 * Keeps one shared set of user profile values (id, age, gender, country, region, city, zip code
 * and keywords) for ad requests. Each setter stores its value in a plain field and also copies it
 * into a matching request attribute object, and the constructor adds those attribute objects to
 * the list from the inherited getAllRequestAttributes(). The attribute objects are never replaced,
 * so a value set after construction still shows up through that list.
 */
package com.dorvero.ng.core;

import com.dorvero.ng.request.vmaxRequestAttributes.CityRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.CountryRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.GenderRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.RegionRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.UserAgeRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.UserIdRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.UserKeywordRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.ZipCodeRequestAttribute;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttributeBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VmaxUser extends VmaxRequestAttributeBuilder {
    /**
     * Created lazily by Companion.getInstance$VmaxNGCore_alneren, which VmaxManager.getVmaxUser
     * calls.
     */
    private static VmaxUser singletonInstance;

    private String id;
    private String age;
    private String gender;
    private String country;
    private String region;
    private String city;
    private String zipCode;
    public static final VmaxUser.Companion Companion = new VmaxUser.Companion((DefaultConstructorMarker) null);
    /**
     * Final and created before the constructor body runs, so the constructor always adds non-null
     * objects; setters only change their value fields.
     */
    private final UserIdRequestAttribute userIdRequestAttribute = new UserIdRequestAttribute();
    private final UserKeywordRequestAttribute userKeywordRequestAttribute = new UserKeywordRequestAttribute();
    private final CountryRequestAttribute countryRequestAttribute = new CountryRequestAttribute();
    private final RegionRequestAttribute regionRequestAttribute = new RegionRequestAttribute();
    private final CityRequestAttribute cityRequestAttribute = new CityRequestAttribute();
    private final ZipCodeRequestAttribute zipCodeRequestAttribute = new ZipCodeRequestAttribute();
    private final UserAgeRequestAttribute userAgeRequestAttribute = new UserAgeRequestAttribute();
    private final GenderRequestAttribute genderRequestAttribute = new GenderRequestAttribute();

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
        // The getter reads the plain field, while requests read the attribute, so both must be
        // written together; a null id is stored in both as it is.
        this.userIdRequestAttribute.value = id;
    }

    public final String getAge() {
        return age;
    }

    public final void setAge(String age) {
        this.age = age;
        this.userAgeRequestAttribute.value = age;
    }

    public final String getGender() {
        return gender;
    }

    public final void setGender(String gender) {
        this.gender = gender;
        this.genderRequestAttribute.value = gender;
    }

    public final String getCountry() {
        return this.country;
    }

    public final void setCountry(String country) {
        this.country = country;
        this.countryRequestAttribute.value = country;
    }

    public final String getRegion() {
        return this.region;
    }

    public final void setRegion(String region) {
        this.region = region;
        this.regionRequestAttribute.value = region;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String city) {
        this.city = city;
        this.cityRequestAttribute.value = city;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
        this.zipCodeRequestAttribute.value = zipCode;
    }

    /**
     * Keywords live only in the attribute, with no plain field or getter; the array reference is
     * stored as passed.
     */
    public final void setKeywords(String[] keywords) {
        this.userKeywordRequestAttribute.value = keywords;
    }

    public static final class Companion {
        /**
         * Synchronized so that concurrent first calls see a single instance and the attributes are
         * added to one list only.
         */
        public final synchronized VmaxUser getInstance$VmaxNGCore_alneren() {
            if (null == singletonInstance) {
                singletonInstance = new VmaxUser();
            }

            return singletonInstance;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Adds the eight attributes in a fixed order (id, keywords, gender, age, city, region,
     * country, zip), which differs from the field order.
     */
    private VmaxUser() {
        this.getAllRequestAttributes().add(this.userIdRequestAttribute);
        this.getAllRequestAttributes().add(this.userKeywordRequestAttribute);
        this.getAllRequestAttributes().add(this.genderRequestAttribute);
        this.getAllRequestAttributes().add(this.userAgeRequestAttribute);
        this.getAllRequestAttributes().add(this.cityRequestAttribute);
        this.getAllRequestAttributes().add(this.regionRequestAttribute);
        this.getAllRequestAttributes().add(this.countryRequestAttribute);
        this.getAllRequestAttributes().add(this.zipCodeRequestAttribute);
    }

    /**
     * Delegates to the private constructor, so an instance made here gets its own eight attributes
     * but is not the shared singleton.
     */
    public VmaxUser(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
