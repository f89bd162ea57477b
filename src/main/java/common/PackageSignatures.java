package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.ArrayList;

/** The signing certificates of an installed package, each as its lowercase SHA-256 hex. */
public final class PackageSignatures {
    private PackageSignatures() {
    }

    public static ArrayList<String> get(Context context, String packageName) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        ArrayList<String> result = new ArrayList<>();
        if (info.signatures == null) {
            return result;
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (Signature signature : info.signatures) {
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest(signature.toByteArray())) {
                hex.append(String.format("%02x", b));
            }
            result.add(hex.toString());
        }
        return result;
    }
}
