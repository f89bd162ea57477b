package in.dortarix.hyperupi;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int dortarix_hyper_upi_res = 2131820552;

        private raw() {
        }
    }

    public static final class string {
        public static final int hyper_upi_build_version = 2131886850;
        public static final int hyper_upi_version = 2131886851;
        public static final int upi_app_name = 2131887794;
        public static final int upi_stack_version = 2131887797;

        private string() {
        }
    }
}
