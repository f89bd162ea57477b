/*
 * Stands in for Login with Amazon's stored profile (the Amazon sign-in SDK is not served anywhere):
 * the row id, the app it belongs to, when it expires and its data.
 */
package unnamed;

import java.util.Date;

import o.TableEntry;

public class Profile extends TableEntry {
    public enum Column {
        ID("Id"),
        APP_ID("AppId"),
        EXPIRATION_TIME("ExpirationTime"),
        DATA("Data");

        public final String columnName;

        Column(String columnName) {
            this.columnName = columnName;
        }
    }

    public static final String[] COLUMNS = {
            Column.ID.columnName, Column.APP_ID.columnName, Column.EXPIRATION_TIME.columnName, Column.DATA.columnName};

    private long id;
    private String appId;
    private Date expirationTime;
    private String data;

    public void setId(long id) {
        this.id = id;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setExpirationTime(Date expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setData(String data) {
        this.data = data;
    }
}
