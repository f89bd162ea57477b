/*
 * Value object of six message and color strings, with getters for four of them, and equality,
 * hashing and a string form over all six.
 */
package o;

public final class TokenMessageInfo {
  private String consentInfoText;
  
  private String consentMessage;
  
  private String disableMessage;
  
  private String backgroundColor;
  
  private String pennyDropInfoText;
  
  private String textColor;
  
  public final String getDisableMessage() {
    return this.disableMessage;
  }
  
  public final String getConsentInfoText() {
    return this.consentInfoText;
  }
  
  public final String getConsentMessage() {
    return this.consentMessage;
  }
  
  public final String getPennyDropInfoText() {
    return this.pennyDropInfoText;
  }
  
  /**
   * Compares the six fields in a fixed order and returns false at the first one that differs.
   */
  @Override
  public boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof TokenMessageInfo))
      return false; 
    TokenMessageInfo other = (TokenMessageInfo)paramObject;
    if (!Checks.areEqual(this.disableMessage, other.disableMessage))
      return false; 
    if (!Checks.areEqual(this.consentInfoText, other.consentInfoText))
      return false; 
    if (!Checks.areEqual(this.consentMessage, other.consentMessage))
      return false; 
    if (!Checks.areEqual(this.textColor, other.textColor))
      return false; 
    if (!Checks.areEqual(this.pennyDropInfoText, other.pennyDropInfoText))
      return false; 
    return Checks.areEqual(this.backgroundColor, other.backgroundColor);
  }
  
  @Override
  public int hashCode() {
    // Standard multiply-by-31 hash over the six fields, in the same order equals uses. It calls
    // hashCode on each field directly, so every field must be non-null here.
    return ((((this.disableMessage.hashCode() * 31 + this.consentInfoText.hashCode()) * 31 + this.consentMessage.hashCode()) * 31 + this.textColor.hashCode()) * 31 + this.pennyDropInfoText.hashCode()) * 31 + this.backgroundColor.hashCode();
  }
  
  @Override
  public String toString() {
    String str1 = this.disableMessage;
    String str2 = this.consentInfoText, str3 = this.consentMessage, str4 = this.textColor, str5 = this.pennyDropInfoText;
    String str6 = this.backgroundColor;
    // Fields appear in the same order equals and hashCode use, not the order they are declared.
    return "TokenMessageInfo(disableMessage=" + str1 + ", consentInfoText=" + str2 + ", consentMessage=" + str3 + ", textColor=" + str4 + ", pennyDropInfoText=" + str5 + ", backgroundColor=" + str6 + ")";
  }
}
