/*
 * Derives a file's extension and MIME type from its name alone, never from its content.
 * getMimeType builds on getExtension, and isImage builds on getMimeType.
 */
package o;

import android.webkit.MimeTypeMap;

import java.io.File;

public class FileUtils {

    /**
     * Returns the suffix from the last dot onward, dot included: "a.tar.gz" gives ".gz", ".bashrc"
     * gives ".bashrc", "README" gives "", and null gives null.
     */
    public static String getExtension(String fileName) {
        if(fileName == null) {
            return null;
        }
        int point = fileName.lastIndexOf(".");
        if(point >= 0) {
            return fileName.substring(point);
        } else {
            return "";
        }
    }

    public static String getMimeType(File file) {
        String mimeType;
        String extension = getExtension(file.getName());
        // An empty extension means the name has no dot, so the result is the generic binary type.
        // A name ending in "." yields ".", and an empty string is then looked up.
        if (extension.length() > 0){
            mimeType =  MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
            if (mimeType == null){
                try {
                    // Fallback used when MimeTypeMap has no entry. The match ignores case, but the
                    // type keeps the name's own case, so "A.JPG" gives "image/JPG". Any other
                    // unknown extension leaves mimeType null.
                    for (String extension1 : new String[]{"jpg", "png", "jpeg"}) {
                        if (file.getName().toLowerCase().endsWith(extension1)) {
                            int point = file.getName().lastIndexOf(".");
                            String ext = file.getName().substring(point).replace(".", "");
                            mimeType = "image/" + ext;
                            break;
                        }
                    }
                }catch (Exception ignored){}
            }

        } else {
            mimeType = "application/octet-stream";
        }
        return mimeType;
    }

    public static boolean isImage(File file){
        String mimeType = getMimeType(file);
        // A null MIME type counts as not an image.
        return mimeType != null && mimeType.contains("image/");
    }

}
