package o;

public final class R {

    public static final class layout {
        public static final int plotline_dialog_layout = com.app.dream11Pro.R.layout.plotline_dialog_layout;
        public static final int plotline_floating_button_layout = com.app.dream11Pro.R.layout.plotline_floating_button_layout;
        public static final int custom_instream_video_layout = com.app.dream11Pro.R.layout.vmax_default_instream_video_layout;
        public static final int auth_layout = 2131558500;
        public static final int toolbar_layout = 2131558999;
        public static final int gph_smart_video_preview_item = 2131559009;
        public static final int gph_no_content_item = 2131559169;
        public static final int item_doc_layout = 2131559170;
        public static final int cv_small_zero_bezel = com.app.dream11Pro.R.layout.cv_small_zero_bezel;
        public static final int content_view_small_single_line_msg = com.app.dream11Pro.R.layout.content_view_small_single_line_msg;
        public static final int plotline_view_layout = com.app.dream11Pro.R.layout.plotline_view_layout;
        public static final int plotline_dialog_stories = com.app.dream11Pro.R.layout.plotline_dialog_stories;
        public static final int plotline_story_thumbnail_item = com.app.dream11Pro.R.layout.plotline_story_thumbnail_item;
        public static final int plotline_story_thumbnail_item_rect = com.app.dream11Pro.R.layout.plotline_story_thumbnail_item_rect;
    }

    public static final class string {
        public static final int permission_filepicker_rationale = 2131888385;
        public static final int go_back = 2131886780;
        public static final int internet_fail = 2131887044;
        public static final int logging_with_dream11 = 2131887123;
        public static final int login_facing_issues = 2131887230;
        public static final int login_try_again = 2131887231;
        public static final int login_with_dream11 = 2131887232;
        public static final int retry = 2131887571;
        public static final int snap = 2131887619;
        public static final int dpay_network_call = 2131887873;
        public static final int ct_fcm_fallback_notification_channel_label = 2131888112;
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
        public static final int errorMessage = 2131366145;
        public static final int file_iv = 2131366146;
        public static final int file_name_tv = 2131366147;
        public static final int file_type_tv = 2131366148;
        public static final int file_size_tv = 2131366149;
        public static final int checkbox = 2131366150;
        public static final int detail_container = 2131362229;
        public static final int dreamErrorText = 2131362258;
        public static final int genericErrorGroup = 2131362470;
        public static final int imageError = 2131362677;
        public static final int ivBack = 2131362903;
        public static final int loaderGroup = 2131363064;
        public static final int loaderText = 2131363065;
        public static final int progress_circular = 2131363305;
        public static final int retryGeneric = 2131363347;
        public static final int toolbar = 2131363730;
        public static final int toolbar_layout = 2131363733;
        public static final int tryAgainText = 2131363768;
        public static final int webView = 2131364046;
        public static final int webViewGroup = 2131364047;
        public static final int async = 2131361942;
        public static final int blocking = 2131361981;
        public static final int bottom = 2131361985;
        public static final int end = 2131362287;
        public static final int forever = 2131362449;
        public static final int icon = 2131362659;
        public static final int info = 2131362723;
        public static final int italic = 2131362900;
        public static final int item_touch_helper_previous_elevation = 2131362901;
        public static final int left = 2131363008;
        public static final int none = 2131363194;
        public static final int normal = 2131363195;
        public static final int right = 2131363353;
        public static final int start = 2131363577;
        public static final int text = 2131363659;
        public static final int time = 2131363711;
        public static final int title = 2131363717;
        public static final int top = 2131363735;
        public static final int actions = 2131361902;
        public static final int ivBullet = 2131364769;
        public static final int tvPointer = 2131364770;
        public static final int gifView = 2131364771;
        public static final int soundIcon = 2131364772;
        public static final int btnNext = 2131364785;
        public static final int cbRememberUserId = 2131364786;
        public static final int groupNbUsername = 2131364787;
        public static final int userNameBackgroundView = 2131364788;
    }

    public static final class color {
        public static final int bg_gray = 2131101441;
        public static final int black = 2131099690;
        public static final int grey_black = 2131100096;
        public static final int grey_light = 2131100097;
        public static final int purple_200 = 2131100758;
        public static final int purple_500 = 2131100759;
        public static final int purple_700 = 2131100760;
        public static final int teal_200 = 2131100813;
        public static final int teal_700 = 2131100814;
        public static final int white = 2131100863;
    }

    public static final class anim {
        public static final int plotline_story_slide_in_bottom = com.app.dream11Pro.R.anim.plotline_story_slide_in_bottom;
        public static final int slide_left_in = 2130968833;
        public static final int slide_left_out = 2130968834;
    }

    public static final class drawable {
        public static final int ic_search = 2130838785;
        public static final int plotline_ic_close = com.app.dream11Pro.R.drawable.plotline_ic_close;
        public static final int plotline_corner_radius = com.app.dream11Pro.R.drawable.plotline_corner_radius;
        public static final int st_product_icon_shopping_cart = com.app.dream11Pro.R.drawable.st_product_icon_shopping_cart;
        public static final int st_product_icon_purse_icon = com.app.dream11Pro.R.drawable.st_product_icon_purse_icon;
        public static final int st_product_icon_shopping_bag = com.app.dream11Pro.R.drawable.st_product_icon_shopping_bag;
    }

    public static final class style {
        public static final int plotline_pip_transparent = com.app.dream11Pro.R.style.plotline_pip_transparent;
        public static final int plotline_dialog_transparent = com.app.dream11Pro.R.style.plotline_dialog_transparent;
        public static final int LibAppTheme = 2131953409;
        public static final int plotline_modal = com.app.dream11Pro.R.style.plotline_modal;
        public static final int plotline_dialog_fullscreen = com.app.dream11Pro.R.style.plotline_dialog_fullscreen;
    }
}
