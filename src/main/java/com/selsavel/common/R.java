package com.selsavel.common;

public final class R {
    private R() {}

    public static final class attr {
        public static int backgroundColor = 2130968658;

        public static int bannerHeight = 2130968674;

        public static int bannerIcon = 2130968675;

        public static int bannerIconPadding = 2130968676;

        public static int bannerImageHeight = 2130968677;

        public static int bannerText = 2130968678;

        public static int bannerTextColor = 2130968679;

        public static int bannerTextSize = 2130968680;

        public static int bannerTextStyle = 2130968681;

        public static int clip_semicircle_radius = 2130968811;

        public static int corners = 2130968920;

        public static int isShowBackContent = 2130969201;

        public static int isShowBackIcon = 2130969202;

        public static int isShowLine = 2130969203;

        public static int isShowStatusBar = 2130969204;

        public static int itemLayout_backgroundColor = 2130969213;

        public static int itemLayout_container_height = 2130969214;

        public static int itemLayout_isShowLineBottom = 2130969215;

        public static int itemLayout_isShowLineTop = 2130969216;

        public static int itemLayout_isShowRightIcon = 2130969217;

        public static int itemLayout_isShowSwitch = 2130969218;

        public static int itemLayout_itemText = 2130969219;

        public static int itemLayout_itemText_isBold = 2130969220;

        public static int itemLayout_itemText_textColor = 2130969221;

        public static int itemLayout_itemText_textSize = 2130969222;

        public static int itemLayout_leftIcon = 2130969223;

        public static int itemLayout_leftIcon_alpha = 2130969224;

        public static int itemLayout_lineBottom_color = 2130969225;

        public static int itemLayout_lineBottom_marginLeft = 2130969226;

        public static int itemLayout_lineBottom_marginRight = 2130969227;

        public static int itemLayout_lineTop_color = 2130969228;

        public static int itemLayout_lineTop_marginLeft = 2130969229;

        public static int itemLayout_lineTop_marginRight = 2130969230;

        public static int itemLayout_rightHintText = 2130969231;

        public static int itemLayout_rightIcon = 2130969232;

        public static int itemLayout_rightIcon_alpha = 2130969233;

        public static int itemLayout_rightIcon_width = 2130969234;

        public static int itemLayout_rightText = 2130969235;

        public static int itemLayout_rightText_hintTextColor = 2130969236;

        public static int itemLayout_rightText_textColor = 2130969237;

        public static int itemLayout_rightText_textSize = 2130969238;

        public static int itemLayout_switchIsSelect = 2130969239;

        public static int line_color = 2130969477;

        public static int ratio_height = 2130969773;

        public static int ratio_width = 2130969774;

        public static int riv_height = 2130969799;

        public static int riv_height_to_width_ratio = 2130969800;

        public static int riv_is_height_fix_drawable_size_ratio = 2130969801;

        public static int riv_is_width_fix_drawable_size_ratio = 2130969802;

        public static int riv_max_height_when_height_fix_drawable = 2130969803;

        public static int riv_max_width_when_width_fix_drawable = 2130969804;

        public static int riv_width = 2130969805;

        public static int riv_width_to_height_ratio = 2130969806;

        public static int sBtnCorners = 2130969811;

        public static int sBtnShapeColor = 2130969812;

        public static int sBtnStrokeColor = 2130969813;

        public static int sBtnStrokeWidth = 2130969814;

        public static int sLinearCorners = 2130969815;

        public static int sLinearShapeColor = 2130969816;

        public static int sLinearShapeColors = 2130969817;

        public static int sLinearStrokeColor = 2130969818;

        public static int sLinearStrokeWidth = 2130969819;

        public static int sRelativeCorners = 2130969820;

        public static int sRelativeShapeColor = 2130969821;

        public static int sRelativeStrokeColor = 2130969822;

        public static int sRelativeStrokeWidth = 2130969823;

        public static int src = 2130969933;

        public static int stvCorners = 2130970018;

        public static int stvShapeColor = 2130970019;

        public static int stvShapeEndColor = 2130970020;

        public static int stvShapeStartColor = 2130970021;

        public static int stvStrokeColor = 2130970022;

        public static int stvStrokeWidth = 2130970023;

        public static int titleBackContent = 2130970178;

        public static int titleBackContentColor = 2130970179;

        public static int titleBackContentSize = 2130970180;

        public static int titleBackIcon = 2130970181;

        public static int titleBackgroundColor = 2130970182;

        public static int titleBackgroundImage = 2130970183;

        public static int titleContent = 2130970186;

        public static int titleContentColor = 2130970187;

        public static int titleContentSize = 2130970188;

        public static int titleLineColor = 2130970190;

        public static int titleMenuContent = 2130970197;

        public static int titleMenuContentColor = 2130970198;

        public static int titleMenuContentSize = 2130970199;

        public static int titleMenuIcon = 2130970200;

        public static int type = 2130970273;

        private attr() {}
    }

    public static final class color {
        public static int titleView_white = 2131100528;

        public static int toastDefaultColor = 2131100529;

        public static int toastDefaultTextColor = 2131100530;

        public static int toastErrorColor = 2131100531;

        public static int toastInfoColor = 2131100532;

        public static int toastSuccessColor = 2131100533;

        public static int toastWarningColor = 2131100534;

        private color() {}
    }

    public static final class drawable {
        public static int toast_default_shape = 2131231592;

        public static int toast_error_shape = 2131231593;

        public static int toast_info_shape = 2131231594;

        public static int toast_success_shape = 2131231595;

        public static int toast_warn_shape = 2131231596;

        private drawable() {}
    }

    public static final class id {
        public static int bannerViewGroup = 2131361934;

        public static int bannerViewIcon = 2131361935;

        public static int bannerViewText = 2131361936;

        public static int bold = 2131361947;

        public static int dialog_loading_text = 2131362140;

        public static int italic = 2131362412;

        public static int itemLayout_container = 2131362413;

        public static int itemLayout_group = 2131362414;

        public static int itemLayout_leftIcon = 2131362415;

        public static int itemLayout_lineBottom = 2131362416;

        public static int itemLayout_lineTop = 2131362417;

        public static int itemLayout_right = 2131362418;

        public static int itemLayout_rightIcon = 2131362419;

        public static int itemLayout_rightText = 2131362420;

        public static int itemLayout_switch = 2131362421;

        public static int itemLayout_text = 2131362422;

        public static int itemTabTextView = 2131362423;

        public static int loading_progress = 2131363190;

        public static int loading_result = 2131363192;

        public static int normal = 2131363336;

        public static int titleViewBackgroundView = 2131363723;

        public static int titleView_backGroup = 2131363725;

        public static int titleView_backIcon = 2131363726;

        public static int titleView_backText = 2131363727;

        public static int titleView_contentView = 2131363728;

        public static int titleView_line = 2131363729;

        public static int titleView_menuGroup = 2131363730;

        public static int titleView_menuIcon = 2131363731;

        public static int titleView_menuText = 2131363732;

        public static int titleView_statusBarView = 2131363733;

        private id() {}
    }

    public static final class layout {
        public static int banner_view = 2131558441;

        public static int dialog_loading = 2131558478;

        public static int item_layout = 2131558596;

        public static int tab_textview = 2131558907;

        public static int titleview = 2131558912;

        private layout() {}
    }

    public static final class mipmap {
        public static int icon_back_circle_black = 2131755012;

        public static int icon_back_circle_white = 2131755013;

        public static int icon_chat_boy_avatar = 2131755016;

        public static int icon_chat_girl_avatar = 2131755017;

        public static int icon_loading_success = 2131755034;

        public static int icon_next = 2131755046;

        public static int icon_placeholder = 2131755052;

        public static int icon_setting = 2131755060;

        public static int icon_weight_back_black = 2131755081;

        public static int icon_weight_back_white = 2131755082;

        public static int icon_weight_menu = 2131755083;

        public static int toast_default = 2131755113;

        public static int toast_error = 2131755114;

        public static int toast_info = 2131755115;

        public static int toast_success = 2131755116;

        public static int toast_warn = 2131755117;

        private mipmap() {}
    }

    public static final class string {
        public static int ps_all_audio = 2132017627;

        public static int ps_audio = 2132017628;

        public static int ps_audio_empty = 2132017629;

        public static int ps_audio_error = 2132017630;

        public static int ps_camera = 2132017631;

        public static int ps_camera_roll = 2132017632;

        public static int ps_camera_roll_num = 2132017633;

        public static int ps_cancel = 2132017634;

        public static int ps_choose_limit_seconds = 2132017635;

        public static int ps_choose_max_seconds = 2132017636;

        public static int ps_choose_min_seconds = 2132017637;

        public static int ps_completed = 2132017638;

        public static int ps_confirm = 2132017639;

        public static int ps_current_month = 2132017640;

        public static int ps_current_week = 2132017641;

        public static int ps_data_exception = 2132017642;

        public static int ps_data_null = 2132017643;

        public static int ps_default_original_image = 2132017644;

        public static int ps_done = 2132017645;

        public static int ps_done_front_num = 2132017646;

        public static int ps_editor = 2132017647;

        public static int ps_empty = 2132017648;

        public static int ps_empty_audio_title = 2132017649;

        public static int ps_empty_title = 2132017650;

        public static int ps_error = 2132017651;

        public static int ps_gif_tag = 2132017652;

        public static int ps_go_setting = 2132017653;

        public static int ps_jurisdiction = 2132017654;

        public static int ps_know = 2132017655;

        public static int ps_long_chart = 2132017656;

        public static int ps_message_audio_max_num = 2132017657;

        public static int ps_message_max_num = 2132017658;

        public static int ps_message_video_max_num = 2132017659;

        public static int ps_min_audio_num = 2132017660;

        public static int ps_min_img_num = 2132017661;

        public static int ps_min_video_num = 2132017662;

        public static int ps_not_crop_data = 2132017663;

        public static int ps_original_image = 2132017664;

        public static int ps_pause_audio = 2132017665;

        public static int ps_photograph = 2132017666;

        public static int ps_play_audio = 2132017667;

        public static int ps_please = 2132017668;

        public static int ps_please_select = 2132017669;

        public static int ps_preview = 2132017670;

        public static int ps_preview_image_num = 2132017671;

        public static int ps_preview_num = 2132017672;

        public static int ps_prompt = 2132017673;

        public static int ps_prompt_audio_content = 2132017674;

        public static int ps_prompt_image_content = 2132017675;

        public static int ps_prompt_video_content = 2132017676;

        public static int ps_quit_audio = 2132017677;

        public static int ps_record_video = 2132017678;

        public static int ps_rule = 2132017679;

        public static int ps_save_audio_error = 2132017680;

        public static int ps_save_image_error = 2132017681;

        public static int ps_save_success = 2132017682;

        public static int ps_save_video_error = 2132017683;

        public static int ps_select = 2132017684;

        public static int ps_select_audio_max_second = 2132017685;

        public static int ps_select_audio_min_second = 2132017686;

        public static int ps_select_max_size = 2132017687;

        public static int ps_select_min_size = 2132017688;

        public static int ps_select_no_support = 2132017689;

        public static int ps_select_video_max_second = 2132017690;

        public static int ps_select_video_min_second = 2132017691;

        public static int ps_send = 2132017692;

        public static int ps_send_nums = 2132017694;

        public static int ps_stop_audio = 2132017695;

        public static int ps_take_picture = 2132017696;

        public static int ps_tape = 2132017697;

        public static int ps_use_camera = 2132017698;

        public static int ps_use_sound = 2132017699;

        public static int ps_video_error = 2132017700;

        public static int ps_video_toast = 2132017701;

        public static int ps_warning = 2132017702;

        public static int ps_webp_tag = 2132017703;

        private string() {}
    }

    public static final class style {
        public static int MySwitch = 2132083049;

        public static int dialogStyle = 2132083886;

        private style() {}
    }

    public static final class styleable {
        public static int[] BannerView = new int[] {2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681};

        public static int BannerView_bannerHeight = 0;

        public static int BannerView_bannerIcon = 1;

        public static int BannerView_bannerIconPadding = 2;

        public static int BannerView_bannerImageHeight = 3;

        public static int BannerView_bannerText = 4;

        public static int BannerView_bannerTextColor = 5;

        public static int BannerView_bannerTextSize = 6;

        public static int BannerView_bannerTextStyle = 7;

        public static int[] ClipShareView = new int[] {2130968658, 2130968811, 2130968920, 2130969477, 2130969933, 2130970273};

        public static int ClipShareView_backgroundColor = 0;

        public static int ClipShareView_clip_semicircle_radius = 1;

        public static int ClipShareView_corners = 2;

        public static int ClipShareView_line_color = 3;

        public static int ClipShareView_src = 4;

        public static int ClipShareView_type = 5;

        public static int[] ItemLayout = new int[] {2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239};

        public static int ItemLayout_itemLayout_backgroundColor = 0;

        public static int ItemLayout_itemLayout_container_height = 1;

        public static int ItemLayout_itemLayout_isShowLineBottom = 2;

        public static int ItemLayout_itemLayout_isShowLineTop = 3;

        public static int ItemLayout_itemLayout_isShowRightIcon = 4;

        public static int ItemLayout_itemLayout_isShowSwitch = 5;

        public static int ItemLayout_itemLayout_itemText = 6;

        public static int ItemLayout_itemLayout_itemText_isBold = 7;

        public static int ItemLayout_itemLayout_itemText_textColor = 8;

        public static int ItemLayout_itemLayout_itemText_textSize = 9;

        public static int ItemLayout_itemLayout_leftIcon = 10;

        public static int ItemLayout_itemLayout_leftIcon_alpha = 11;

        public static int ItemLayout_itemLayout_lineBottom_color = 12;

        public static int ItemLayout_itemLayout_lineBottom_marginLeft = 13;

        public static int ItemLayout_itemLayout_lineBottom_marginRight = 14;

        public static int ItemLayout_itemLayout_lineTop_color = 15;

        public static int ItemLayout_itemLayout_lineTop_marginLeft = 16;

        public static int ItemLayout_itemLayout_lineTop_marginRight = 17;

        public static int ItemLayout_itemLayout_rightHintText = 18;

        public static int ItemLayout_itemLayout_rightIcon = 19;

        public static int ItemLayout_itemLayout_rightIcon_alpha = 20;

        public static int ItemLayout_itemLayout_rightIcon_width = 21;

        public static int ItemLayout_itemLayout_rightText = 22;

        public static int ItemLayout_itemLayout_rightText_hintTextColor = 23;

        public static int ItemLayout_itemLayout_rightText_textColor = 24;

        public static int ItemLayout_itemLayout_rightText_textSize = 25;

        public static int ItemLayout_itemLayout_switchIsSelect = 26;

        public static int[] RatioImageView = new int[] {2130969773, 2130969774, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806};

        public static int RatioImageView_ratio_height = 0;

        public static int RatioImageView_ratio_width = 1;

        public static int RatioImageView_riv_height = 2;

        public static int RatioImageView_riv_height_to_width_ratio = 3;

        public static int RatioImageView_riv_is_height_fix_drawable_size_ratio = 4;

        public static int RatioImageView_riv_is_width_fix_drawable_size_ratio = 5;

        public static int RatioImageView_riv_max_height_when_height_fix_drawable = 6;

        public static int RatioImageView_riv_max_width_when_width_fix_drawable = 7;

        public static int RatioImageView_riv_width = 8;

        public static int RatioImageView_riv_width_to_height_ratio = 9;

        public static int[] ShapeButton = new int[] {2130969811, 2130969812, 2130969813, 2130969814};

        public static int ShapeButton_sBtnCorners = 0;

        public static int ShapeButton_sBtnShapeColor = 1;

        public static int ShapeButton_sBtnStrokeColor = 2;

        public static int ShapeButton_sBtnStrokeWidth = 3;

        public static int[] ShapeLinearLayout = new int[] {2130969815, 2130969816, 2130969817, 2130969818, 2130969819};

        public static int ShapeLinearLayout_sLinearCorners = 0;

        public static int ShapeLinearLayout_sLinearShapeColor = 1;

        public static int ShapeLinearLayout_sLinearShapeColors = 2;

        public static int ShapeLinearLayout_sLinearStrokeColor = 3;

        public static int ShapeLinearLayout_sLinearStrokeWidth = 4;

        public static int[] ShapeRelativeLayout = new int[] {2130969820, 2130969821, 2130969822, 2130969823};

        public static int ShapeRelativeLayout_sRelativeCorners = 0;

        public static int ShapeRelativeLayout_sRelativeShapeColor = 1;

        public static int ShapeRelativeLayout_sRelativeStrokeColor = 2;

        public static int ShapeRelativeLayout_sRelativeStrokeWidth = 3;

        public static int[] ShapeTextView = new int[] {2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023};

        public static int ShapeTextView_stvCorners = 0;

        public static int ShapeTextView_stvShapeColor = 1;

        public static int ShapeTextView_stvShapeEndColor = 2;

        public static int ShapeTextView_stvShapeStartColor = 3;

        public static int ShapeTextView_stvStrokeColor = 4;

        public static int ShapeTextView_stvStrokeWidth = 5;

        public static int[] TitleView = new int[] {2130969201, 2130969202, 2130969203, 2130969204, 2130970178, 2130970179, 2130970180, 2130970181, 2130970182, 2130970183, 2130970186, 2130970187, 2130970188, 2130970190, 2130970197, 2130970198, 2130970199, 2130970200};

        public static int TitleView_isShowBackContent = 0;

        public static int TitleView_isShowBackIcon = 1;

        public static int TitleView_isShowLine = 2;

        public static int TitleView_isShowStatusBar = 3;

        public static int TitleView_titleBackContent = 4;

        public static int TitleView_titleBackContentColor = 5;

        public static int TitleView_titleBackContentSize = 6;

        public static int TitleView_titleBackIcon = 7;

        public static int TitleView_titleBackgroundColor = 8;

        public static int TitleView_titleBackgroundImage = 9;

        public static int TitleView_titleContent = 10;

        public static int TitleView_titleContentColor = 11;

        public static int TitleView_titleContentSize = 12;

        public static int TitleView_titleLineColor = 13;

        public static int TitleView_titleMenuContent = 14;

        public static int TitleView_titleMenuContentColor = 15;

        public static int TitleView_titleMenuContentSize = 16;

        public static int TitleView_titleMenuIcon = 17;

        private styleable() {}
    }
}
