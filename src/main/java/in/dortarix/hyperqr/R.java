package in.dortarix.hyperqr;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int hyper_qr_build_version = 2131886845;
        public static final int hyper_qr_version = 2131886846;

        private string() {
        }
    }
}
