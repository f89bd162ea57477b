package o;

/** The app's resource ids under the names the wallet screen's and payment row's view bindings read. */
public final class NestedScrollingParent2 {
    private NestedScrollingParent2() {
    }

    public static final class InstrumentAction {
        public static final int fragment_create_wallet_success = com.app.dream11Pro.R.layout.fragment_create_wallet_success;
    }

    public static final class id {
        public static final int app_image_view = com.app.dream11Pro.R.id.app_image_view;
        public static final int app_text_view = com.app.dream11Pro.R.id.app_text_view;
        public static final int separator = com.app.dream11Pro.R.id.separator;
        public static final int viewDisablePayment = com.app.dream11Pro.R.id.viewDisablePayment;
        public static final int viewHealth = com.app.dream11Pro.R.id.viewHealth;
    }

    public static final class toString {
        public static final int balanceSummaryBarrier = com.app.dream11Pro.R.id.balanceSummaryBarrier;
        public static final int bottomMargin = com.app.dream11Pro.R.id.bottomMargin;
        public static final int btnDownloadApp = com.app.dream11Pro.R.id.btnDownloadApp;
        public static final int btnGetApp = com.app.dream11Pro.R.id.btnGetApp;
        public static final int clDownloadAppContainer = com.app.dream11Pro.R.id.clDownloadAppContainer;
        public static final int cvDxWalletCardContainer = com.app.dream11Pro.R.id.cvDxWalletCardContainer;
        public static final int groupJitBalance = com.app.dream11Pro.R.id.groupJitBalance;
        public static final int guidelineGetButton = com.app.dream11Pro.R.id.guidelineGetButton;
        public static final int ivCross = com.app.dream11Pro.R.id.ivCross;
        public static final int ivDpLogoRed = com.app.dream11Pro.R.id.ivDpLogoRed;
        public static final int iv_success_logo = com.app.dream11Pro.R.id.iv_success_logo;
        public static final int label_get_app = com.app.dream11Pro.R.id.label_get_app;
        public static final int label_rupee_symbol = com.app.dream11Pro.R.id.label_rupee_symbol;
        public static final int llScrollContentParent = com.app.dream11Pro.R.id.llScrollContentParent;
        public static final int rvBenefits = com.app.dream11Pro.R.id.rvBenefits;
        public static final int scrollView = com.app.dream11Pro.R.id.scrollView;
        public static final int tvBalanceInfoTitle = com.app.dream11Pro.R.id.tvBalanceInfoTitle;
        public static final int tvBenefitsHeading = com.app.dream11Pro.R.id.tvBenefitsHeading;
        public static final int tvBonus = com.app.dream11Pro.R.id.tvBonus;
        public static final int tvBranding = com.app.dream11Pro.R.id.tvBranding;
        public static final int tvDownloadAppDescription = com.app.dream11Pro.R.id.tvDownloadAppDescription;
        public static final int tv_header = com.app.dream11Pro.R.id.tv_header;
        public static final int tvTotalBalance = com.app.dream11Pro.R.id.tvTotalBalance;
        public static final int tvWalletBalance = com.app.dream11Pro.R.id.tvWalletBalance;
        public static final int tvWalletBalanceTitle = com.app.dream11Pro.R.id.tvWalletBalanceTitle;
        public static final int tvWinnings = com.app.dream11Pro.R.id.tvWinnings;
        public static final int tvWinningsTitle = com.app.dream11Pro.R.id.tvWinningsTitle;
    }
}
