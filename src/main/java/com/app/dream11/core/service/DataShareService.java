/*
 * A ContentProvider that hands another app one row holding the signed-in user's stored tokens and
 * profile fields. query accepts only a non-null projection and a URI whose full string equals an
 * authority string loaded in onCreate. buildCursor then requires, in order, the SSO flag, a caller
 * whose first package signature equals an expected string resource, and a non-blank stored refresh
 * token. Each requested column is filled from AppPreferences, and the write operations do nothing.
 */
package com.app.dream11.core.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import com.app.dream11Pro.R;

import java.util.ArrayList;

import common.AppComponents;
import common.PackageSignatures;
import common.AppPreferences;
import common.StringUtil;

public class DataShareService extends ContentProvider {
    /**
     * The authority stays empty if the resource lookup in onCreate throws.
     */
    private String authority = "";
    private AppPreferences preferences;

    @Override
    public boolean onCreate() {
        try {
            // Both lookups share one try block, so if the first throws, preferences stays null as
            // well.
            this.authority = getContext().getResources().getString(R.string.data_share_authority);
            this.preferences = AppComponents.from(getContext()).core().preferences();
        } catch (Exception unused) {
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The whole URI string, scheme included, must equal the authority resource; the selection,
        // its arguments and the sort order are ignored.
        if (uri == null || projection == null || !this.authority.equals(uri.toString())) {
            return null;
        }
        return buildCursor(projection);
    }

    private Cursor buildCursor(String[] projection) {
        // The SSO check reads preferences before the caller check runs, and both must pass before
        // any data is read.
        if (!isSsoEnabled() || !isCallerAllowed()) {
            return null;
        }
        AppPreferences store = this.preferences;
        // A blank or missing refresh token, as when no user is signed in, yields null rather than
        // an empty row.
        if (store == null || StringUtil.isBlank(store.getString("refresh_token", ""))) {
            return null;
        }
        // The cursor's columns are exactly the requested projection, in the requested order.
        MatrixCursor matrixCursor = new MatrixCursor(projection);
        String[] values = new String[projection.length];
        for (int i = 0; i < projection.length; i++) {
            try {
                String column = projection[i];
                // 65535 marks "no known column": the hash switch only narrows the candidates, and
                // equals confirms the match. Unknown names leave that cell null, and a name
                // requested twice is filled twice.
                char fieldIndex = 65535;
                switch (column.hashCode()) {
                    case -1938933922:
                        if (column.equals("access_token")) {
                            fieldIndex = 0;
                            break;
                        }
                        break;
                    case -1432035435:
                        if (column.equals("refresh_token")) {
                            fieldIndex = 1;
                            break;
                        }
                        break;
                    case -1068855134:
                        if (column.equals("mobile")) {
                            fieldIndex = 5;
                            break;
                        }
                        break;
                    case -175906003:
                        if (column.equals("team_name")) {
                            fieldIndex = 4;
                            break;
                        }
                        break;
                    case -147132913:
                        if (column.equals("user_id")) {
                            fieldIndex = 2;
                            break;
                        }
                        break;
                    case -110086457:
                        if (column.equals("user_full_name")) {
                            fieldIndex = 6;
                            break;
                        }
                        break;
                    case 761147550:
                        if (column.equals("email_id")) {
                            fieldIndex = 3;
                            break;
                        }
                        break;
                    default:
                        fieldIndex = 65535;
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        values[i] = this.preferences.getString("access_token", "");
                        break;
                    case 1:
                        values[i] = this.preferences.getString("refresh_token", "");
                        break;
                    case 2:
                        StringBuilder sb = new StringBuilder();
                        // user_id is stored as an int with a default of 0, so a missing id is
                        // returned as the string "0".
                        sb.append(this.preferences.getInt("user_id", 0));
                        sb.append("");
                        values[i] = sb.toString();
                        break;
                    case 3:
                        values[i] = this.preferences.getString("email_id", "");
                        break;
                    case 4:
                        values[i] = this.preferences.getString("team_name", "");
                        break;
                    case 5:
                        values[i] = this.preferences.getString("mobile", "");
                        break;
                    case 6:
                        values[i] = this.preferences.getString("user_full_name", "");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
        // Exactly one row is added whenever the earlier checks pass.
        matrixCursor.addRow(values);
        return matrixCursor;
    }

    private boolean isCallerAllowed() {
        try {
            // The expected signature comes from a string resource and is compared only with the
            // first signature that PackageSignatures returns.
            String expectedSignature = getContext().getString(2131886704);
            // A null calling package or any exception during the lookup makes the check fail.
            if (getCallingPackage() != null) {
                ArrayList<String> signatures = PackageSignatures.get(getContext(), getCallingPackage());
                if (signatures.size() <= 0 || !expectedSignature.equals(signatures.get(0))) {
                    return false;
                }
                return true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    private boolean isSsoEnabled() {
        // The default is false, so sharing stays off until the flag has been stored as true.
        return this.preferences.getBoolean("is_sso_enabled", false);
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // The provider is read-only: update and delete report 0 rows, while insert and getType
        // return null.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }
}
