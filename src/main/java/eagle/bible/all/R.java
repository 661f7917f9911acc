package eagle.bible.all;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fade_animation = 0x7f02001c;
        public static int rcy_anim = 0x7f020033;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 0x7f050021;
        public static int bottomBarItemsColor = 0x7f050022;
        public static int colorAccent = 0x7f050033;
        public static int colorPrimary = 0x7f050034;
        public static int colorPrimaryVariant = 0x7f050035;
        public static int devotionHeaderColors = 0x7f050067;
        public static int ic_launcher_background = 0x7f050072;
        public static int imageViewBg = 0x7f050073;
        public static int launch = 0x7f050074;
        public static int myOpacity = 0x7f0502e5;
        public static int purple_200 = 0x7f0502f1;
        public static int teal_200 = 0x7f0502fe;
        public static int teal_700 = 0x7f0502ff;
        public static int white = 0x7f050302;

        private color() {
        }
    }

    public static final class drawable {
        public static int background_gradient1 = 0x7f070079;
        public static int background_gradient10 = 0x7f07007a;
        public static int background_gradient11 = 0x7f07007b;
        public static int background_gradient12 = 0x7f07007c;
        public static int background_gradient13 = 0x7f07007d;
        public static int background_gradient14 = 0x7f07007e;
        public static int background_gradient15 = 0x7f07007f;
        public static int background_gradient16 = 0x7f070080;
        public static int background_gradient2 = 0x7f070081;
        public static int background_gradient3 = 0x7f070082;
        public static int background_gradient4 = 0x7f070083;
        public static int background_gradient5 = 0x7f070084;
        public static int background_gradient6 = 0x7f070085;
        public static int background_gradient7 = 0x7f070086;
        public static int background_gradient8 = 0x7f070087;
        public static int background_gradient9 = 0x7f070088;
        public static int baseline_double_arrow_24 = 0x7f070089;
        public static int baseline_menu_book_24 = 0x7f07008a;
        public static int baseline_search_24 = 0x7f07008b;
        public static int baseline_skip_next_24 = 0x7f07008c;
        public static int bible = 0x7f07008d;
        public static int bible128 = 0x7f07008e;
        public static int book = 0x7f07008f;
        public static int exchange = 0x7f0700b2;
        public static int ic_onesignal_large_icon_default = 0x7f0700c0;
        public static int ic_stat_onesignal_default = 0x7f0700c3;
        public static int image_bg = 0x7f0700c5;
        public static int outline_add_24 = 0x7f07010e;
        public static int outline_arrow_back_ios_24 = 0x7f07010f;
        public static int outline_arrow_forward_ios_24 = 0x7f070110;
        public static int outline_bookmarks_24 = 0x7f070111;
        public static int outline_brightness_6_24 = 0x7f070112;
        public static int outline_content_copy_24 = 0x7f070113;
        public static int outline_file_download_24 = 0x7f070114;
        public static int outline_info_24 = 0x7f070115;
        public static int outline_note_24 = 0x7f070116;
        public static int outline_notifications_active_24 = 0x7f070117;
        public static int placeholder = 0x7f070118;
        public static int round_menu_book_50 = 0x7f070119;
        public static int round_refresh_24 = 0x7f07011a;
        public static int round_star_rate_24 = 0x7f07011b;
        public static int share = 0x7f07011c;
        public static int splash = 0x7f07011d;
        public static int start = 0x7f07011e;

        private drawable() {
        }
    }

    public static final class font {
        public static int dmsans_regular = 0x7f080000;
        public static int lemonada = 0x7f080001;
        public static int notoserif_regular = 0x7f080002;
        public static int opensans_regular = 0x7f080003;
        public static int roboto_regular = 0x7f080004;
        public static int rubik = 0x7f080005;
        public static int shantellsans_regular = 0x7f080006;
        public static int spacemono_regular = 0x7f080007;
        public static int tiltneon_regular = 0x7f080008;

        private font() {
        }
    }

    public static final class id {
        public static int FBookmarks = 0x7f090004;
        public static int FBooks = 0x7f090005;
        public static int FNotes = 0x7f090006;
        public static int FTopics = 0x7f090007;
        public static int action_FBookmarks_to_versesFragment = 0x7f090035;
        public static int action_FBooks_to_versesFragment = 0x7f090036;
        public static int action_FTopics_to_topicListFragment = 0x7f090037;
        public static int action_homeFragment_to_FBookmarks = 0x7f090042;
        public static int action_homeFragment_to_FBooks = 0x7f090043;
        public static int action_homeFragment_to_FNotes = 0x7f090044;
        public static int action_homeFragment_to_FTopics = 0x7f090045;
        public static int action_homeFragment_to_devotionFragment = 0x7f090046;
        public static int alert_text_view = 0x7f090054;
        public static int app_bar_layout_f = 0x7f09005b;
        public static int app_image = 0x7f09005c;
        public static int app_name_tv = 0x7f09005d;
        public static int bannerFrame = 0x7f090065;
        public static int bibleTranslationsCard = 0x7f09006a;
        public static int bible_generation_tv = 0x7f09006b;
        public static int bible_translation_info_sub_title_tv = 0x7f09006c;
        public static int bible_translation_info_title_tv = 0x7f09006d;
        public static int book_name_tv = 0x7f09006f;
        public static int bookmark_verse_btn = 0x7f090070;
        public static int bookmarksToolbar = 0x7f090071;
        public static int bookmarks_recyclerview = 0x7f090072;
        public static int books_grid_view = 0x7f090073;
        public static int books_no_of_chapters_tv = 0x7f090074;
        public static int bottomBanner = 0x7f090076;
        public static int bottomLL = 0x7f090077;
        public static int bottom_panel = 0x7f090078;
        public static int bvbtCard = 0x7f090080;
        public static int bvbt_downloading_progress = 0x7f090081;
        public static int bvbt_grid_view = 0x7f090082;
        public static int bvbt_progress_indicator = 0x7f090083;
        public static int cancel_new_note = 0x7f090086;
        public static int change_translation_button = 0x7f09008e;
        public static int chapter_item_tv = 0x7f09008f;
        public static int chapter_rcy_item_tv = 0x7f090090;
        public static int chaptersRcy = 0x7f090091;
        public static int chapters_grid_view = 0x7f090092;
        public static int copy_verse_btn = 0x7f0900a5;
        public static int current_translation_tv = 0x7f0900a9;
        public static int d_commentary = 0x7f0900ad;
        public static int d_commentary_title = 0x7f0900ae;
        public static int d_item = 0x7f0900af;
        public static int d_prayer = 0x7f0900b0;
        public static int d_prayer_title = 0x7f0900b1;
        public static int d_text_input = 0x7f0900b2;
        public static int d_verse_number_textview = 0x7f0900b3;
        public static int d_verse_textview = 0x7f0900b4;
        public static int dark_mode_off = 0x7f0900b6;
        public static int dark_mode_on = 0x7f0900b7;
        public static int day_textview = 0x7f0900b9;
        public static int devotionFragment = 0x7f0900c4;
        public static int download_progress_textview = 0x7f0900cc;
        public static int downloading_info_textview = 0x7f0900cd;
        public static int drop_down_menu = 0x7f0900d4;
        public static int exit_experience_btn = 0x7f0900e3;
        public static int f2 = 0x7f0900e6;
        public static int f_failed_info = 0x7f0900e7;
        public static int f_retry_button = 0x7f0900e8;
        public static int f_verses_bottom_ll = 0x7f0900e9;
        public static int file_not_ready_linear_layout = 0x7f0900eb;
        public static int file_ready_linear_layout = 0x7f0900ec;
        public static int filter_mac = 0x7f0900f1;
        public static int filter_text_input_layout = 0x7f0900f2;
        public static int fragmentContainerView = 0x7f0900fe;
        public static int gradientBgImgView = 0x7f090104;
        public static int greetingTV = 0x7f090107;
        public static int hOptionsCard = 0x7f09010a;
        public static int h_bible_translation_card_view = 0x7f09010b;
        public static int h_bookmarks_button = 0x7f09010c;
        public static int h_brightness_btn = 0x7f09010d;
        public static int h_bvbt_button = 0x7f09010e;
        public static int h_bvbt_h2_tv = 0x7f09010f;
        public static int h_bvbt_h6_tv = 0x7f090110;
        public static int h_info_btn = 0x7f090111;
        public static int h_main_scroll_View = 0x7f090112;
        public static int h_notes_button = 0x7f090113;
        public static int h_notes_h2_tv = 0x7f090114;
        public static int h_notes_h6_tv = 0x7f090115;
        public static int h_notification_btn = 0x7f090116;
        public static int h_rate_btn = 0x7f090117;
        public static int h_share_btn = 0x7f090118;
        public static int head1 = 0x7f090119;
        public static int head2 = 0x7f09011a;
        public static int homeFragment = 0x7f09011f;
        public static int inlineBannerFrame = 0x7f09012a;
        public static int main_container = 0x7f09013f;
        public static int my_search_view = 0x7f09017b;
        public static int n_recycler_view = 0x7f09017c;
        public static int nav_graph = 0x7f09017e;
        public static int new_generation_btn = 0x7f090188;
        public static int new_note_buttons_ll = 0x7f090189;
        public static int new_note_floating_button = 0x7f09018a;
        public static int next_chapter_fab_button = 0x7f09018b;
        public static int no_bookmark_info = 0x7f09018d;
        public static int no_bookmarks_ll = 0x7f09018e;
        public static int no_data_linear_layout = 0x7f09018f;
        public static int no_data_notes_textview = 0x7f090190;
        public static int no_exit_button = 0x7f090191;
        public static int no_results_tv = 0x7f090192;
        public static int noteCategoryTextField = 0x7f090195;
        public static int noteTextField = 0x7f090196;
        public static int note_category_tv = 0x7f090197;
        public static int note_dialog_category = 0x7f090198;
        public static int note_dialog_delete_button = 0x7f090199;
        public static int note_dialog_edit_button = 0x7f09019a;
        public static int note_dialog_note = 0x7f09019b;
        public static int note_item_linear_layout = 0x7f09019c;
        public static int note_text_tv = 0x7f09019d;
        public static int notesCard = 0x7f09019e;
        public static int notesToolbar = 0x7f09019f;
        public static int notifsRadioGrp = 0x7f0901a3;
        public static int notifs_off_rb = 0x7f0901a4;
        public static int notifs_on_rb = 0x7f0901a5;
        public static int old_generation_btn = 0x7f0901a8;
        public static int open_vod = 0x7f0901b8;
        public static int previous_chapter_fab_button = 0x7f0901cf;
        public static int progress_indicator = 0x7f0901d2;
        public static int radioGroup = 0x7f0901d4;
        public static int rbc_ll_2 = 0x7f0901d6;
        public static int rbc_ll_3 = 0x7f0901d7;
        public static int readBibleCard = 0x7f0901d8;
        public static int read_bible_button = 0x7f0901d9;
        public static int read_the_bible_h2_tv = 0x7f0901da;
        public static int read_the_bible_h6 = 0x7f0901db;
        public static int recommended_tv = 0x7f0901dc;
        public static int refreshVoDBtn = 0x7f0901de;
        public static int related_topics_tv = 0x7f0901df;
        public static int retry_button = 0x7f0901e1;
        public static int retry_frame = 0x7f0901e2;
        public static int save_new_note = 0x7f0901ed;
        public static int searchButton = 0x7f0901f8;
        public static int search_item_text_tv = 0x7f0901ff;
        public static int search_item_title_tv = 0x7f090200;
        public static int search_menu_entire = 0x7f090202;
        public static int search_menu_new_testament = 0x7f090203;
        public static int search_menu_old_testament = 0x7f090204;
        public static int search_menu_this_book = 0x7f090205;
        public static int search_progress_frame = 0x7f090207;
        public static int search_progress_message = 0x7f090208;
        public static int search_rcy_view = 0x7f090209;
        public static int search_tab_layout = 0x7f09020b;
        public static int share_all = 0x7f090210;
        public static int share_devotion = 0x7f090211;
        public static int share_just_prayer = 0x7f090212;
        public static int share_verse_btn = 0x7f090213;
        public static int startCard = 0x7f090231;
        public static int suggested_rcy = 0x7f09023c;
        public static int t_coordinator_search = 0x7f09023d;
        public static int t_search_bar = 0x7f09023e;
        public static int t_topic_listview = 0x7f09023f;
        public static int topAppBar = 0x7f090264;
        public static int topicListFragment = 0x7f090266;
        public static int topic_item_tv = 0x7f090267;
        public static int topic_item_verse_number_tv = 0x7f090268;
        public static int topic_item_verse_tv = 0x7f090269;
        public static int topic_search_view = 0x7f09026a;
        public static int topicsToolbar = 0x7f09026b;
        public static int topics_search_results = 0x7f09026c;
        public static int use_device_settings = 0x7f09027b;
        public static int verseBannerFrame = 0x7f09027c;
        public static int verseTitle = 0x7f09027d;
        public static int verse_details_tv = 0x7f09027e;
        public static int verse_fragment_title_tv = 0x7f09027f;
        public static int verse_number_tv = 0x7f090280;
        public static int verse_of_day_card = 0x7f090281;
        public static int verse_option_cancel = 0x7f090282;
        public static int verse_text_view = 0x7f090283;
        public static int verse_tv = 0x7f090284;
        public static int versesFragment = 0x7f090285;
        public static int verses_recycler_view = 0x7f090286;
        public static int view_pager_2 = 0x7f090288;
        public static int vodCard = 0x7f09028f;
        public static int vodMainLL = 0x7f090290;
        public static int vodStatus = 0x7f090291;
        public static int vodUpdateLL = 0x7f090292;
        public static int yes_exit_button = 0x7f09029a;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 0x7f0c001c;
        public static int bible_translation_card = 0x7f0c001e;
        public static int book_item = 0x7f0c001f;
        public static int chapter_item = 0x7f0c0022;
        public static int chapter_rcy_item = 0x7f0c0023;
        public static int chapters_grid = 0x7f0c0024;
        public static int d_item_layout = 0x7f0c0026;
        public static int dark_mode_choice = 0x7f0c0027;
        public static int ditems = 0x7f0c0037;
        public static int exit_promo_line = 0x7f0c0038;
        public static int fragment_bi_valet = 0x7f0c0039;
        public static int fragment_bookmark = 0x7f0c003a;
        public static int fragment_devotion = 0x7f0c003b;
        public static int fragment_f_books = 0x7f0c003c;
        public static int fragment_f_topics = 0x7f0c003d;
        public static int fragment_home = 0x7f0c003e;
        public static int fragment_note_dialog = 0x7f0c003f;
        public static int fragment_notes = 0x7f0c0040;
        public static int fragment_topic_list = 0x7f0c0041;
        public static int fragment_verses = 0x7f0c0042;
        public static int h_bvbt_card = 0x7f0c0043;
        public static int h_notes_card = 0x7f0c0044;
        public static int h_options_card = 0x7f0c0045;
        public static int head1 = 0x7f0c0046;
        public static int head2 = 0x7f0c0047;
        public static int image_bg = 0x7f0c0048;
        public static int inline_banner_frame = 0x7f0c0049;
        public static int new_note_fragment = 0x7f0c007d;
        public static int note_item = 0x7f0c007e;
        public static int notification_permission_alert = 0x7f0c0083;
        public static int notifs_dialog = 0x7f0c008f;
        public static int read_bible_card = 0x7f0c0091;
        public static int search_item = 0x7f0c0092;
        public static int start_layout = 0x7f0c0097;
        public static int suggested_item = 0x7f0c0098;
        public static int topic_item = 0x7f0c009a;
        public static int topic_list_item = 0x7f0c009b;
        public static int topics_grid_view = 0x7f0c009c;
        public static int verse_card_view = 0x7f0c009d;
        public static int verse_list_item = 0x7f0c009e;
        public static int vod_card_layout = 0x7f0c009f;
        public static int vod_layout = 0x7f0c00a0;

        private layout() {
        }
    }

    public static final class menu {
        public static int searchbar_menu = 0x7f0e0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_background = 0x7f0f0001;
        public static int ic_launcher_foreground = 0x7f0f0002;
        public static int ic_launcher_round = 0x7f0f0003;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 0x7f100000;

        private navigation() {
        }
    }

    public static final class string {
        public static int add_new_note_button_info = 0x7f13001b;
        public static int alerts = 0x7f13001c;
        public static int allow = 0x7f13001d;
        public static int allow_notifications = 0x7f13001e;
        public static int app_info = 0x7f130020;
        public static int app_name = 0x7f130021;
        public static int background_gradient = 0x7f130023;
        public static int background_image = 0x7f130024;
        public static int bible_file_download_info = 0x7f130025;
        public static int bible_translation_info_h2 = 0x7f130026;
        public static int bible_translation_info_subtitle = 0x7f130027;
        public static int bible_verses_by_topic = 0x7f130028;
        public static int bookmarked_verse = 0x7f130029;
        public static int bookmarked_verses = 0x7f13002a;
        public static int bookmarks = 0x7f13002b;
        public static int books_list_image = 0x7f13002c;
        public static int button_to_choose_a_category = 0x7f130033;
        public static int button_to_navigate_to_next_chapter = 0x7f130034;
        public static int button_to_navigate_to_previous_chapter = 0x7f130035;
        public static int button_to_read_more_about_verse_of_the_day = 0x7f130036;
        public static int cannot_share = 0x7f130037;
        public static int category = 0x7f130038;
        public static int change_translation_btn_txt = 0x7f130039;
        public static int chapter = 0x7f13003a;
        public static int checking = 0x7f13003e;
        public static int choose_a_bible_translation = 0x7f13003f;
        public static int choose_a_topics = 0x7f130040;
        public static int choose_chapter = 0x7f130041;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130043;
        public static int commentary_title = 0x7f130044;
        public static int confirm_exit = 0x7f130057;
        public static int copied = 0x7f130058;
        public static int current_translation = 0x7f13005a;
        public static int daily_devotion = 0x7f13005b;
        public static int dark_mode = 0x7f13005c;
        public static int default_notification_channel_id = 0x7f13005d;
        public static int default_option = 0x7f13005e;
        public static int default_web_client_id = 0x7f13005f;
        public static int delete = 0x7f130060;
        public static int developer_info = 0x7f130062;
        public static int download_failed = 0x7f130063;
        public static int download_success = 0x7f130064;
        public static int downloading_bible_translation = 0x7f130065;
        public static int dropdown_hint = 0x7f130066;
        public static int edit = 0x7f130067;
        public static int email = 0x7f130068;
        public static int entire_bible = 0x7f130069;
        public static int error_saving_new_note = 0x7f13006c;
        public static int error_while_preparing_content = 0x7f13006d;
        public static int exit = 0x7f13006e;
        public static int failed_vod = 0x7f130072;
        public static int filter_by_category = 0x7f130077;
        public static int follow_twitter = 0x7f130078;
        public static int gcm_defaultSenderId = 0x7f130079;
        public static int get_notifications_channel_details = 0x7f13007a;
        public static int get_notifications_question = 0x7f13007b;
        public static int get_notified = 0x7f13007c;
        public static int get_notified_info = 0x7f13007d;
        public static int go_to_notes = 0x7f13007e;
        public static int good_afternoon = 0x7f13007f;
        public static int good_evening = 0x7f130080;
        public static int good_morning = 0x7f130081;
        public static int google_api_key = 0x7f130082;
        public static int google_app_id = 0x7f130083;
        public static int google_crash_reporting_api_key = 0x7f130084;
        public static int google_storage_bucket = 0x7f130085;
        public static int h_bvbt_h2 = 0x7f130086;
        public static int h_bvbt_h6 = 0x7f130087;
        public static int h_notes_h2 = 0x7f130088;
        public static int h_notes_h6_tv = 0x7f130089;
        public static int info = 0x7f13008c;
        public static int internet_required_for_vod = 0x7f13008d;
        public static int last_chapter_showing = 0x7f13008f;
        public static int new_testament = 0x7f1300fa;
        public static int next = 0x7f1300fb;
        public static int no = 0x7f1300fc;
        public static int no_bookmark = 0x7f1300fd;
        public static int no_changes = 0x7f1300fe;
        public static int no_changes_made = 0x7f1300ff;
        public static int no_changes_to_apply = 0x7f130100;
        public static int no_notes = 0x7f130101;
        public static int no_of_chapters = 0x7f130102;
        public static int no_results_found = 0x7f130103;
        public static int note_category = 0x7f130104;
        public static int note_hint = 0x7f130105;
        public static int notes = 0x7f130106;
        public static int notes_and_bookmarks = 0x7f130107;
        public static int off = 0x7f13010a;
        public static int old_testament = 0x7f13010b;
        public static int on = 0x7f13010c;
        public static int please_wait_for_bvbt = 0x7f130115;
        public static int please_wait_fts_creating = 0x7f130116;
        public static int post_notification_message = 0x7f130117;
        public static int prayer = 0x7f130118;
        public static int prefs = 0x7f130119;
        public static int progress = 0x7f13011a;
        public static int project_id = 0x7f13011b;
        public static int rate_app = 0x7f13011c;
        public static int rate_app_in_store = 0x7f13011d;
        public static int rate_message = 0x7f13011e;
        public static int read_the_bible = 0x7f13011f;
        public static int read_the_bible_h2 = 0x7f130120;
        public static int read_the_bible_h6 = 0x7f130121;
        public static int read_vod = 0x7f130122;
        public static int recommend = 0x7f130123;
        public static int recommended_apps = 0x7f130124;
        public static int related_topic = 0x7f130125;
        public static int requires_internet_connection_to_load = 0x7f130126;
        public static int retrieving = 0x7f130127;
        public static int retry = 0x7f130128;
        public static int save = 0x7f130129;
        public static int save_changes = 0x7f13012a;
        public static int scrollable_view_for_home = 0x7f13012b;
        public static int search_bar_to_search_the_bible = 0x7f13012c;
        public static int search_topic_hint = 0x7f13012e;
        public static int searchbar_hint = 0x7f13012f;
        public static int select_a_bible = 0x7f130133;
        public static int selected_bible = 0x7f130134;
        public static int send_email = 0x7f130135;
        public static int share = 0x7f130136;
        public static int share_all = 0x7f130137;
        public static int share_app = 0x7f130138;
        public static int share_prayer = 0x7f130139;
        public static int share_verse = 0x7f13013a;
        public static int skip_to_bible_books = 0x7f13013d;
        public static int start_here = 0x7f13013e;
        public static int t_user = 0x7f130140;
        public static int theme = 0x7f130141;
        public static int this_book = 0x7f130142;
        public static int this_first_chapter = 0x7f130143;
        public static int update_made = 0x7f130144;
        public static int use_device_settings = 0x7f130145;
        public static int verse_options_title = 0x7f130146;
        public static int verse_thought_s_on_the_verse_prayer = 0x7f130147;
        public static int view_to_show_search_results = 0x7f130148;
        public static int what_new = 0x7f130149;
        public static int yes = 0x7f13014a;
        public static int your_experience = 0x7f13014b;

        private string() {
        }
    }

    public static final class style {
        public static int LaunchTheme = 0x7f140129;
        public static int MyElevatedCard = 0x7f14013e;
        public static int ThemeOverlay_App_MaterialAlertDialog = 0x7f140285;
        public static int Theme_TheBible = 0x7f140284;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;

        private xml() {
        }
    }
}
