package o;

/** Stand-in for the engagement SDK's resource ids, as its popups read them. */
public final class PlotlineR {
    private PlotlineR() {
    }

    public static final class style {
        public static final int plotline_modal = com.app.dream11Pro.R.style.plotline_modal;
    }
}
