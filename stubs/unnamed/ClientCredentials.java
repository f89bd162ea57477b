/*
 * Stands in for Login with Amazon's stored app credentials (a sign-in service, not served): the row
 * id, the app's family, variant and package, its allowed scopes and granted permissions, its client
 * id, the authorization and token-exchange hosts, and its payload.
 */
package unnamed;

import o.DatabaseRow;

public class ClientCredentials extends DatabaseRow {
    public enum Column {
        ROW_ID("Id"),
        APP_FAMILY_ID("AppFamilyId"),
        APP_VARIANT_ID("AppVariantId"),
        PACKAGE_NAME("PackageName"),
        ALLOWED_SCOPES("AllowedScopes"),
        GRANTED_PERMISSIONS("GrantedPermissions"),
        CLIENT_ID("ClientId"),
        AUTHZ_HOST("AuthzHost"),
        EXCHANGE_HOST("ExchangeHost"),
        PAYLOAD("Payload");

        public final String columnName;

        Column(String columnName) {
            this.columnName = columnName;
        }
    }

    public static final String[] ALL_COLUMNS;

    static {
        Column[] columns = Column.values();
        ALL_COLUMNS = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            ALL_COLUMNS[i] = columns[i].columnName;
        }
    }

    private long rowId;
    private String appFamilyId;
    private String appVariantId;
    private String packageName;
    private String[] allowedScopes;
    private String[] grantedPermissions;
    private String clientId;
    private String authzHost;
    private String exchangeHost;
    private String payload;

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setAppFamilyId(String appFamilyId) {
        this.appFamilyId = appFamilyId;
    }

    public void setAppVariantId(String appVariantId) {
        this.appVariantId = appVariantId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAllowedScopes(String[] allowedScopes) {
        this.allowedScopes = allowedScopes;
    }

    public void setGrantedPermissions(String[] grantedPermissions) {
        this.grantedPermissions = grantedPermissions;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setAuthzHost(String authzHost) {
        this.authzHost = authzHost;
    }

    public String getAuthzHost() {
        return authzHost;
    }

    public void setExchangeHost(String exchangeHost) {
        this.exchangeHost = exchangeHost;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
