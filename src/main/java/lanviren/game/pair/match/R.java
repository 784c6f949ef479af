package lanviren.game.pair.match;

public final class R {
    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int[] LoadingImageView = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
    }

    public static final class style {
        public static final int AppTheme = 2131230720;
        public static final int Theme_IAPTheme = 2131230721;
    }

    public static final class string {
        public static final int achievement_clubs = 0x7f070000;
        public static final int achievement_diamonds = 0x7f070001;
        public static final int achievement_hearts = 0x7f070002;
        public static final int achievement_spades = 0x7f070003;
        public static final int again = 0x7f070004;
        public static final int app_id = 0x7f070005;
        public static final int app_misconfigured = 0x7f070006;
        public static final int app_name = 0x7f070007;
        public static final int back = 0x7f070008;
        public static final int common_google_play_services_enable_button = 0x7f070009;
        public static final int common_google_play_services_enable_text = 0x7f07000a;
        public static final int common_google_play_services_enable_title = 0x7f07000b;
        public static final int common_google_play_services_install_button = 0x7f07000c;
        public static final int common_google_play_services_install_text = 0x7f07000d;
        public static final int common_google_play_services_install_title = 0x7f07000e;
        public static final int common_google_play_services_notification_ticker = 0x7f07000f;
        public static final int common_google_play_services_unknown_issue = 0x7f070010;
        public static final int common_google_play_services_unsupported_text = 0x7f070011;
        public static final int common_google_play_services_update_button = 0x7f070012;
        public static final int common_google_play_services_update_text = 0x7f070013;
        public static final int common_google_play_services_update_title = 0x7f070014;
        public static final int common_google_play_services_updating_text = 0x7f070015;
        public static final int common_google_play_services_wear_update_text = 0x7f070016;
        public static final int common_open_on_phone = 0x7f070017;
        public static final int common_signin_button_text = 0x7f070018;
        public static final int common_signin_button_text_long = 0x7f070019;
        public static final int completed = 0x7f07001a;
        public static final int congratulation = 0x7f07001b;
        public static final int continueDe = 0x7f07001c;
        public static final int default_web_client_id = 0x7f07001d;
        public static final int endlless = 0x7f07001e;
        public static final int fcm_fallback_notification_channel_label = 0x7f07001f;
        public static final int firebase_database_url = 0x7f070020;
        public static final int gamehelper_app_misconfigured = 0x7f070021;
        public static final int gamehelper_license_failed = 0x7f070022;
        public static final int gamehelper_sign_in_failed = 0x7f070023;
        public static final int gamehelper_unknown_error = 0x7f070024;
        public static final int gcm_defaultSenderId = 0x7f070025;
        public static final int good_job = 0x7f070026;
        public static final int google_api_key = 0x7f070027;
        public static final int google_app_id = 0x7f070028;
        public static final int google_crash_reporting_api_key = 0x7f070029;
        public static final int google_storage_bucket = 0x7f07002a;
        public static final int leaderboard_memory_game_leaderboard = 0x7f07002b;
        public static final int level = 0x7f07002c;
        public static final int levelV = 0x7f07002d;
        public static final int license_failed = 0x7f07002e;
        public static final int next = 0x7f07002f;
        public static final int package_name = 0x7f070030;
        public static final int play = 0x7f070031;
        public static final int points = 0x7f070032;
        public static final int prica = 0x7f070033;
        public static final int project_id = 0x7f070034;
        public static final int quit = 0x7f070035;
        public static final int reset = 0x7f070036;
        public static final int s1 = 0x7f070037;
        public static final int s2 = 0x7f070038;
        public static final int s3 = 0x7f070039;
        public static final int s4 = 0x7f07003a;
        public static final int s5 = 0x7f07003b;
        public static final int s6 = 0x7f07003c;
        public static final int s7 = 0x7f07003d;
        public static final int seconds = 0x7f07003e;
        public static final int sign_in_failed = 0x7f07003f;
        public static final int sign_in_other_error = 0x7f070040;
        public static final int taps_limit = 0x7f070041;
        public static final int time_limit = 0x7f070042;
        public static final int turns = 0x7f070043;
        public static final int unknown_error = 0x7f070044;
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f060000;
        public static final int ic_launcher_round = 0x7f060001;
    }


    public static final class integer {
        public static final int google_play_services_version = 0x7f050000;
    }

    public static final class id {
        public static final int adjust_height = 0x7f040000;
        public static final int adjust_width = 0x7f040001;
        public static final int auto = 0x7f040002;
        public static final int crash_reporting_present = 0x7f040003;
        public static final int dark = 0x7f040004;
        public static final int icon_only = 0x7f040005;
        public static final int light = 0x7f040006;
        public static final int none = 0x7f040007;
        public static final int standard = 0x7f040008;
        public static final int wide = 0x7f040009;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 0x7f030001;
        public static final int common_google_signin_btn_icon_dark = 0x7f030002;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f030003;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f030004;
        public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f030005;
        public static final int common_google_signin_btn_icon_disabled = 0x7f030006;
        public static final int common_google_signin_btn_icon_light = 0x7f030007;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f030008;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f030009;
        public static final int common_google_signin_btn_icon_light_normal_background = 0x7f03000a;
        public static final int common_google_signin_btn_text_dark = 0x7f03000b;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f03000c;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f03000d;
        public static final int common_google_signin_btn_text_dark_normal_background = 0x7f03000e;
        public static final int common_google_signin_btn_text_disabled = 0x7f03000f;
        public static final int common_google_signin_btn_text_light = 0x7f030010;
        public static final int common_google_signin_btn_text_light_focused = 0x7f030011;
        public static final int common_google_signin_btn_text_light_normal = 0x7f030012;
        public static final int common_google_signin_btn_text_light_normal_background = 0x7f030013;
        public static final int googleg_disabled_color_18 = 0x7f030014;
        public static final int googleg_standard_color_18 = 0x7f030015;
        public static final int ic_launcher = 0x7f030016;
        public static final int ic_launcher_background = 0x7f030017;
        public static final int ic_launcher_foreground = 0x7f030018;
        public static final int ic_plusone_medium_off_client = 0x7f030019;
        public static final int ic_plusone_small_off_client = 0x7f03001a;
        public static final int ic_plusone_standard_off_client = 0x7f03001b;
        public static final int ic_plusone_tall_off_client = 0x7f03001c;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 0x7f020000;
        public static final int common_google_signin_btn_text_dark_default = 0x7f020001;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f020002;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020003;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020004;
        public static final int common_google_signin_btn_text_light = 0x7f020005;
        public static final int common_google_signin_btn_text_light_default = 0x7f020006;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020007;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020008;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020009;
        public static final int common_google_signin_btn_tint = 0x7f02000a;
    }


    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int buttonSize = 0x7f010003;
        public static final int circleCrop = 0x7f010004;
        public static final int colorScheme = 0x7f010005;
        public static final int imageAspectRatio = 0x7f010006;
        public static final int imageAspectRatioAdjust = 0x7f010007;
        public static final int scopeUris = 0x7f010008;
    }
}
