package o;

public final class R {

    public static final class layout {
        public static final int plotline_dialog_layout = com.app.dream11Pro.R.layout.plotline_dialog_layout;
        public static final int plotline_floating_button_layout = com.app.dream11Pro.R.layout.plotline_floating_button_layout;
        public static final int custom_instream_video_layout = com.app.dream11Pro.R.layout.vmax_default_instream_video_layout;
        public static final int auth_layout = com.app.dream11Pro.R.layout.auth_layout;
        public static final int toolbar_layout = com.app.dream11Pro.R.layout.toolbar_layout;
        public static final int gph_smart_video_preview_item = com.app.dream11Pro.R.layout.gph_smart_video_preview_item;
        public static final int gph_no_content_item = com.app.dream11Pro.R.layout.gph_no_content_item;
        public static final int item_doc_layout = com.app.dream11Pro.R.layout.item_doc_layout;
        public static final int cv_small_zero_bezel = com.app.dream11Pro.R.layout.cv_small_zero_bezel;
        public static final int content_view_small_single_line_msg = com.app.dream11Pro.R.layout.content_view_small_single_line_msg;
        public static final int plotline_view_layout = com.app.dream11Pro.R.layout.plotline_view_layout;
        public static final int plotline_dialog_stories = com.app.dream11Pro.R.layout.plotline_dialog_stories;
        public static final int plotline_story_thumbnail_item = com.app.dream11Pro.R.layout.plotline_story_thumbnail_item;
        public static final int plotline_story_thumbnail_item_rect = com.app.dream11Pro.R.layout.plotline_story_thumbnail_item_rect;
    }

    public static final class string {
        public static final int permission_filepicker_rationale = com.app.dream11Pro.R.string.permission_filepicker_rationale;
        public static final int go_back = com.app.dream11Pro.R.string.go_back;
        public static final int internet_fail = com.app.dream11Pro.R.string.internet_fail;
        public static final int logging_with_dream11 = 2131887123;
        public static final int login_facing_issues = 2131887230;
        public static final int login_try_again = 2131887231;
        public static final int login_with_dream11 = 2131887232;
        public static final int retry = com.app.dream11Pro.R.string.retry;
        public static final int snap = com.app.dream11Pro.R.string.snap;
        public static final int dpay_network_call = com.app.dream11Pro.R.string.dpay_network_call;
        public static final int ct_fcm_fallback_notification_channel_label = com.app.dream11Pro.R.string.ct_fcm_fallback_notification_channel_label;
    }

    public static final class id {
        public static final int shimmer_effect_body = com.app.dream11Pro.R.id.shimmer_effect_body;
        public static final int shimmer_body_view = com.app.dream11Pro.R.id.shimmer_body_view;
        public static final int shimmer_view = com.app.dream11Pro.R.id.shimmer_view;
        public static final int shimmer_double_body_view = com.app.dream11Pro.R.id.shimmer_double_body_view;
        public static final int plotline_fl_story = com.app.dream11Pro.R.id.plotline_fl_story;
        public static final int view_pager_stories = com.app.dream11Pro.R.id.view_pager_stories;
        public static final int story_thumbnail = com.app.dream11Pro.R.id.story_thumbnail;
        public static final int tv_story_title = com.app.dream11Pro.R.id.tv_story_title;
        public static final int iv_close_button = com.app.dream11Pro.R.id.iv_close_button;
        public static final int progress_container = com.app.dream11Pro.R.id.progress_container;
        public static final int story_border = com.app.dream11Pro.R.id.story_border;
        public static final int story_title = com.app.dream11Pro.R.id.story_title;
        public static final int favourite_icon = com.app.dream11Pro.R.id.favourite_icon;
        public static final int background_image = com.app.dream11Pro.R.id.background_image;
        public static final int cardView = com.app.dream11Pro.R.id.cardView;
        public static final int ll_dialog_layout = com.app.dream11Pro.R.id.ll_dialog_layout;
        public static final int plotlinefloatingbutton_capture_button = com.app.dream11Pro.R.id.plotlinefloatingbutton_capture_button;
        public static final int plotlinefloatingbutton_cancel_button = com.app.dream11Pro.R.id.plotlinefloatingbutton_cancel_button;
        public static final int plotlinefloatingbutton_screen_name = com.app.dream11Pro.R.id.plotlinefloatingbutton_screen_name;
        public static final int big_image = com.app.dream11Pro.R.id.big_image;
        public static final int app_name = com.app.dream11Pro.R.id.app_name;
        public static final int timestamp = com.app.dream11Pro.R.id.timestamp;
        public static final int small_icon = com.app.dream11Pro.R.id.small_icon;
        public static final int subtitle = com.app.dream11Pro.R.id.subtitle;
        public static final int content_view_small = com.app.dream11Pro.R.id.content_view_small;
        public static final int errorMessage = com.app.dream11Pro.R.id.errorMessage;
        public static final int file_iv = com.app.dream11Pro.R.id.file_iv;
        public static final int file_name_tv = com.app.dream11Pro.R.id.file_name_tv;
        public static final int file_type_tv = com.app.dream11Pro.R.id.file_type_tv;
        public static final int file_size_tv = com.app.dream11Pro.R.id.file_size_tv;
        public static final int checkbox = com.app.dream11Pro.R.id.checkbox;
        public static final int detail_container = com.app.dream11Pro.R.id.detail_container;
        public static final int dreamErrorText = com.app.dream11Pro.R.id.dreamErrorText;
        public static final int genericErrorGroup = com.app.dream11Pro.R.id.genericErrorGroup;
        public static final int imageError = 2131362677;
        public static final int ivBack = com.app.dream11Pro.R.id.ivBack;
        public static final int loaderGroup = com.app.dream11Pro.R.id.loaderGroup;
        public static final int loaderText = 2131363065;
        public static final int progress_circular = com.app.dream11Pro.R.id.progress_circular;
        public static final int retryGeneric = com.app.dream11Pro.R.id.retryGeneric;
        public static final int toolbar = 2131363730;
        public static final int toolbar_layout = com.app.dream11Pro.R.id.toolbar_layout;
        public static final int tryAgainText = com.app.dream11Pro.R.id.tryAgainText;
        public static final int webView = com.app.dream11Pro.R.id.webView;
        public static final int webViewGroup = com.app.dream11Pro.R.id.webViewGroup;
        public static final int async = 2131361942;
        public static final int blocking = 2131361981;
        public static final int bottom = 2131361985;
        public static final int end = 2131362287;
        public static final int forever = 2131362449;
        public static final int icon = com.app.dream11Pro.R.id.icon;
        public static final int info = com.app.dream11Pro.R.id.info;
        public static final int italic = 2131362900;
        public static final int item_touch_helper_previous_elevation = 2131362901;
        public static final int left = 2131363008;
        public static final int none = 2131363194;
        public static final int normal = 2131363195;
        public static final int right = 2131363353;
        public static final int start = 2131363577;
        public static final int text = com.app.dream11Pro.R.id.text;
        public static final int time = 2131363711;
        public static final int title = com.app.dream11Pro.R.id.title;
        public static final int top = 2131363735;
        public static final int actions = 2131361902;
        public static final int ivBullet = com.app.dream11Pro.R.id.ivBullet;
        public static final int tvPointer = com.app.dream11Pro.R.id.tvPointer;
        public static final int gifView = com.app.dream11Pro.R.id.gifView;
        public static final int soundIcon = com.app.dream11Pro.R.id.soundIcon;
        public static final int btnNext = com.app.dream11Pro.R.id.btnNext;
        public static final int cbRememberUserId = com.app.dream11Pro.R.id.cbRememberUserId;
        public static final int groupNbUsername = com.app.dream11Pro.R.id.groupNbUsername;
        public static final int userNameBackgroundView = com.app.dream11Pro.R.id.userNameBackgroundView;
    }

    public static final class color {
        public static final int bg_gray = com.app.dream11Pro.R.color.bg_gray;
        public static final int black = com.app.dream11Pro.R.color.black;
        public static final int grey_black = 2131100096;
        public static final int grey_light = 2131100097;
        public static final int purple_200 = 2131100758;
        public static final int purple_500 = 2131100759;
        public static final int purple_700 = 2131100760;
        public static final int teal_200 = 2131100813;
        public static final int teal_700 = 2131100814;
        public static final int white = com.app.dream11Pro.R.color.white;
    }

    public static final class anim {
        public static final int plotline_story_slide_in_bottom = com.app.dream11Pro.R.anim.plotline_story_slide_in_bottom;
        public static final int slide_left_in = com.app.dream11Pro.R.anim.slide_left_in;
        public static final int slide_left_out = com.app.dream11Pro.R.anim.slide_left_out;
    }

    public static final class drawable {
        public static final int ic_search = com.app.dream11Pro.R.drawable.ic_search;
        public static final int plotline_ic_close = com.app.dream11Pro.R.drawable.plotline_ic_close;
        public static final int plotline_corner_radius = com.app.dream11Pro.R.drawable.plotline_corner_radius;
        public static final int st_product_icon_shopping_cart = com.app.dream11Pro.R.drawable.st_product_icon_shopping_cart;
        public static final int st_product_icon_purse_icon = com.app.dream11Pro.R.drawable.st_product_icon_purse_icon;
        public static final int st_product_icon_shopping_bag = com.app.dream11Pro.R.drawable.st_product_icon_shopping_bag;
    }

    public static final class style {
        public static final int plotline_pip_transparent = com.app.dream11Pro.R.style.plotline_pip_transparent;
        public static final int plotline_dialog_transparent = com.app.dream11Pro.R.style.plotline_dialog_transparent;
        public static final int LibAppTheme = com.app.dream11Pro.R.style.LibAppTheme;
        public static final int plotline_modal = com.app.dream11Pro.R.style.plotline_modal;
        public static final int plotline_dialog_fullscreen = com.app.dream11Pro.R.style.plotline_dialog_fullscreen;
    }
}
