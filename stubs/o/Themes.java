/* Stand-in for the stories SDK's (unserved) theme resources: its sponsored sheet uses material's bottom-sheet theme. */
package o;

public final class Themes {
    private Themes() {
    }

    public static final class Sheet {
        public static final int StorylySponsoredSheetTheme = com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog;

        private Sheet() {
        }
    }
}
