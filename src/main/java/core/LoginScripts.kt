package core

import org.json.JSONObject

/**
 * Scripts the net banking page runs on the bank's login page; fields are CSS selectors, and each
 * script reports back through window.JSInterface.
 */
object LoginScripts {
    private fun q(selector: String) = "document.querySelector(${JSONObject.quote(selector)})"

    /** Reports to loginElementsExist whether the customer-id field, password field and login button are there. */
    fun checkLoginElements(customerIdInputField: String, passwordInputField: String, loginButton: String): String =
        "javascript:window.JSInterface.loginElementsExist(String(${q(customerIdInputField)} != null), " +
            "String(${q(passwordInputField)} != null), String(${q(loginButton)} != null));"

    /** Passes the field's text to onInputFieldTextChanged under tag, and its focus to the matching callback. */
    fun listenInputChanges(field: String, tag: String): String =
        "javascript:(function(){var e=${q(field)};if(!e)return;" +
            "e.addEventListener('input',function(){window.JSInterface.onInputFieldTextChanged(e.value,${JSONObject.quote(tag)});});" +
            "e.addEventListener('focus',function(){if(${JSONObject.quote(tag)}=='CUSTOMER_ID_INPUT')" +
            "window.JSInterface.onCustomerIdInputFieldFocused();else window.JSInterface.onPasswordInputFieldFocused();});})();"

    fun setInputValue(field: String, value: String): String =
        "javascript:(function(){var e=${q(field)};if(e){e.value=${JSONObject.quote(value)};}})();"

    fun listenButtonClick(button: String, tag: String): String =
        "javascript:(function(){var e=${q(button)};if(e){e.addEventListener('click',function(){" +
            "window.JSInterface.onWebPageButtonClicked(${JSONObject.quote(tag)});});}})();"

    fun clickElement(button: String): String =
        "javascript:(function(){var e=${q(button)};if(e){e.click();}})();"

    fun focusInput(field: String): String =
        "javascript:(function(){var e=${q(field)};if(e){e.focus();}})();"
}
