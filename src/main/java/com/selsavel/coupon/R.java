package com.selsavel.coupon;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f060031;

    public static int color_e4e4e4 = 0x7f06004d;

    public static int home_color_banner_end = 0x7f06009c;

    public static int home_color_banner_start = 0x7f06009d;

    public static int line_color = 0x7f0600c1;

    public static int line_color_gray = 0x7f0600c2;

    public static int login_edit_text_bg_color = 0x7f0600c3;

    public static int main_tab_select = 0x7f060213;

    public static int main_tab_selector = 0x7f060214;

    public static int main_tab_unselect = 0x7f060215;

    public static int purple_200 = 0x7f060319;

    public static int purple_500 = 0x7f06031a;

    public static int purple_700 = 0x7f06031b;

    public static int teal_200 = 0x7f060355;

    public static int teal_700 = 0x7f060356;

    public static int textColorBlack = 0x7f060357;

    public static int textColorBlue = 0x7f060358;

    public static int textColorBlueNew = 0x7f060359;

    public static int textColorDefault = 0x7f06035a;

    public static int textColorGold = 0x7f06035b;

    public static int textColorGray = 0x7f06035c;

    public static int textColorGreen = 0x7f06035d;

    public static int textColorLight = 0x7f06035e;

    public static int textColorOrange = 0x7f06035f;

    public static int textColorOrangeLight = 0x7f060360;

    public static int textColorPink = 0x7f060361;

    public static int textColorRed = 0x7f060362;

    public static int textColorRedLight = 0x7f060363;

    public static int textColorRedLightTheme = 0x7f060364;

    public static int textColorRedTheme = 0x7f060365;

    public static int textColorWhite = 0x7f060366;

    public static int theme_color = 0x7f06036b;

    public static int theme_color_blue = 0x7f06036c;

    public static int theme_color_gray = 0x7f06036d;

    public static int theme_color_orange = 0x7f06036e;

    public static int theme_color_red = 0x7f06036f;

    public static int transparent = 0x7f06037f;

    public static int viewBackground = 0x7f0603ac;

    public static int white = 0x7f0603ad;

    private color() {}
  }

  public static final class drawable {
    public static int bottom_10_top_white_shape = 0x7f08009d;

    public static int bottom_dialog_white_15_bg = 0x7f08009e;

    public static int imaginary_line_shape = 0x7f08017f;

    public static int imaginary_white_line_shape = 0x7f080180;

    public static int login_btn_selector = 0x7f08025d;

    public static int main_tab_task = 0x7f080269;

    public static int mian_tab_mine = 0x7f080285;

    public static int mian_tab_shop = 0x7f080286;

    public static int open_red_packet_background = 0x7f0802b9;

    public static int splash_background = 0x7f08035e;

    public static int tab_item_red_shape = 0x7f08035f;

    public static int tab_item_white_shape = 0x7f080360;

    public static int title_background = 0x7f080367;

    public static int vip_pay_tag_shape = 0x7f0803e8;

    public static int withdraw_home_bg = 0x7f0803ea;

    public static int yw_1222 = 0x7f0803eb;

    public static int yw_1222_baichuan = 0x7f0803ec;

    private drawable() {}
  }

  public static final class font {
    public static int din_bold = 0x7f090000;

    private font() {}
  }

  public static final class id {
    public static int aboutUsVersion = 0x7f0a0017;

    public static int adConfigItemLayout = 0x7f0a0051;

    public static int app_earn = 0x7f0a0075;

    public static int app_last_withdraw = 0x7f0a0077;

    public static int app_money = 0x7f0a0079;

    public static int app_month_withdraw = 0x7f0a007a;

    public static int app_point = 0x7f0a007b;

    public static int app_task = 0x7f0a007c;

    public static int app_today_withdraw = 0x7f0a007d;

    public static int app_withdraw = 0x7f0a007e;

    public static int bottomGroup = 0x7f0a009d;

    public static int bottom_btn_group = 0x7f0a009e;

    public static int bt_login = 0x7f0a00a6;

    public static int btnAddAd = 0x7f0a00a8;

    public static int btnAddAdHead = 0x7f0a00a9;

    public static int btnCancel = 0x7f0a00aa;

    public static int btnClose = 0x7f0a00ac;

    public static int btnDestroy = 0x7f0a00ad;

    public static int btnSave = 0x7f0a00af;

    public static int btnScanCode = 0x7f0a00b0;

    public static int btnSearch = 0x7f0a00b1;

    public static int btnShare = 0x7f0a00b2;

    public static int btnSubmit = 0x7f0a00b3;

    public static int btnSwitch = 0x7f0a00b5;

    public static int canWithdrawPoint = 0x7f0a00c8;

    public static int collectTbGroup = 0x7f0a00ed;

    public static int collectTb_coupon = 0x7f0a00ee;

    public static int collectTb_endTime = 0x7f0a00ef;

    public static int collectTb_icon = 0x7f0a00f0;

    public static int collectTb_price = 0x7f0a00f1;

    public static int collectTb_return_money = 0x7f0a00f2;

    public static int collectTb_shop = 0x7f0a00f3;

    public static int collectTb_title = 0x7f0a00f4;

    public static int collectTb_useCoupon_price = 0x7f0a00f5;

    public static int container_content = 0x7f0a0113;

    public static int dialogBackgroundView = 0x7f0a0159;

    public static int diamond_home_bg = 0x7f0a0161;

    public static int editAppAdSetting = 0x7f0a01ac;

    public static int editText = 0x7f0a01ad;

    public static int editTextAccount = 0x7f0a01ae;

    public static int editTextName = 0x7f0a01af;

    public static int editTextNum = 0x7f0a01b0;

    public static int editTextUid = 0x7f0a01b1;

    public static int editText_size = 0x7f0a01b2;

    public static int edittext = 0x7f0a01b4;

    public static int etAddress = 0x7f0a01bd;

    public static int etName = 0x7f0a01c2;

    public static int etPhone = 0x7f0a01c3;

    public static int et_code = 0x7f0a01c4;

    public static int feedbackType1 = 0x7f0a01e6;

    public static int feedbackType2 = 0x7f0a01e7;

    public static int getCouponBtn = 0x7f0a020d;

    public static int goodsDetailCouponMoney = 0x7f0a0213;

    public static int goodsDetailTitle = 0x7f0a0214;

    public static int goodsDetail_coin = 0x7f0a0215;

    public static int goodsDetail_desc = 0x7f0a0216;

    public static int goodsDetail_descScore = 0x7f0a0217;

    public static int goodsDetail_desc_group = 0x7f0a0218;

    public static int goodsDetail_getCouponTime = 0x7f0a0219;

    public static int goodsDetail_img_group = 0x7f0a021a;

    public static int goodsDetail_itemEndPrice = 0x7f0a021b;

    public static int goodsDetail_itemEndPrice_left = 0x7f0a021c;

    public static int goodsDetail_itemPrice = 0x7f0a021d;

    public static int goodsDetail_itemSale = 0x7f0a021e;

    public static int goodsDetail_like = 0x7f0a021f;

    public static int goodsDetail_pay = 0x7f0a0220;

    public static int goodsDetail_serviceScore = 0x7f0a0221;

    public static int goodsDetail_share = 0x7f0a0222;

    public static int goodsDetail_shipScore = 0x7f0a0223;

    public static int goodsDetail_shopIcon = 0x7f0a0224;

    public static int goodsDetail_shopName = 0x7f0a0225;

    public static int goodsDetail_shopType = 0x7f0a0226;

    public static int goodsDetail_tkMoney = 0x7f0a0227;

    public static int goodsDetail_toShop = 0x7f0a0228;

    public static int group_view = 0x7f0a0231;

    public static int historyRecyclerView = 0x7f0a0239;

    public static int homeItemGroup = 0x7f0a023d;

    public static int homeItem_image = 0x7f0a023e;

    public static int homeItem_price = 0x7f0a023f;

    public static int homeItem_return_money = 0x7f0a0240;

    public static int homeItem_title = 0x7f0a0241;

    public static int hotGroup = 0x7f0a0245;

    public static int hotRecyclerView = 0x7f0a0246;

    public static int inputClear = 0x7f0a0267;

    public static int inputCode = 0x7f0a0268;

    public static int itemView_phone = 0x7f0a0278;

    public static int itemView_wx = 0x7f0a0279;

    public static int item_ad_type = 0x7f0a027a;

    public static int item_address_1 = 0x7f0a027b;

    public static int item_address_2 = 0x7f0a027c;

    public static int item_avatar = 0x7f0a027d;

    public static int item_btn = 0x7f0a027e;

    public static int item_btn_appeal = 0x7f0a027f;

    public static int item_btn_cancel = 0x7f0a0280;

    public static int item_btn_group = 0x7f0a0281;

    public static int item_btn_pay = 0x7f0a0282;

    public static int item_btn_receive = 0x7f0a0283;

    public static int item_channel = 0x7f0a0284;

    public static int item_cid = 0x7f0a0285;

    public static int item_close = 0x7f0a0286;

    public static int item_content = 0x7f0a0287;

    public static int item_coupon = 0x7f0a0288;

    public static int item_date = 0x7f0a0289;

    public static int item_date_group = 0x7f0a028a;

    public static int item_earn = 0x7f0a028b;

    public static int item_ecpm = 0x7f0a028c;

    public static int item_edit = 0x7f0a028d;

    public static int item_group = 0x7f0a028e;

    public static int item_icon = 0x7f0a028f;

    public static int item_image = 0x7f0a0290;

    public static int item_index = 0x7f0a0291;

    public static int item_line = 0x7f0a0292;

    public static int item_money = 0x7f0a0293;

    public static int item_money_month = 0x7f0a0294;

    public static int item_name = 0x7f0a0295;

    public static int item_nickname = 0x7f0a0296;

    public static int item_num = 0x7f0a0297;

    public static int item_order = 0x7f0a0298;

    public static int item_order_status = 0x7f0a0299;

    public static int item_pay_coin = 0x7f0a029a;

    public static int item_pay_type = 0x7f0a029b;

    public static int item_phone = 0x7f0a029c;

    public static int item_play = 0x7f0a029d;

    public static int item_point = 0x7f0a029e;

    public static int item_price = 0x7f0a029f;

    public static int item_real_price = 0x7f0a02a0;

    public static int item_recyclerView = 0x7f0a02a1;

    public static int item_return_money = 0x7f0a02a2;

    public static int item_shop = 0x7f0a02a3;

    public static int item_status = 0x7f0a02a4;

    public static int item_status_detail = 0x7f0a02a5;

    public static int item_tag = 0x7f0a02a6;

    public static int item_task = 0x7f0a02a7;

    public static int item_time = 0x7f0a02a8;

    public static int item_title = 0x7f0a02a9;

    public static int item_today_ecpm = 0x7f0a02aa;

    public static int item_today_money = 0x7f0a02ab;

    public static int item_today_point = 0x7f0a02ac;

    public static int item_today_sale = 0x7f0a02ad;

    public static int item_today_task = 0x7f0a02ae;

    public static int item_today_withdraw = 0x7f0a02af;

    public static int item_top = 0x7f0a02b0;

    public static int item_use_coupon_price = 0x7f0a02b2;

    public static int item_user = 0x7f0a02b3;

    public static int item_user_group = 0x7f0a02b4;

    public static int item_version = 0x7f0a02b5;

    public static int item_withdraw = 0x7f0a02b6;

    public static int item_withdraw_month = 0x7f0a02b7;

    public static int item_withdraw_point = 0x7f0a02b8;

    public static int item_word = 0x7f0a02b9;

    public static int ivAddress = 0x7f0a02ba;

    public static int ivGoodsImage = 0x7f0a02bd;

    public static int ivUserAvatar = 0x7f0a02c3;

    public static int line = 0x7f0a0540;

    public static int line1 = 0x7f0a0541;

    public static int line_top = 0x7f0a0543;

    public static int ll_empty = 0x7f0a0556;

    public static int ll_error = 0x7f0a0557;

    public static int ll_loading = 0x7f0a055a;

    public static int ll_net_error = 0x7f0a055b;

    public static int loadingView = 0x7f0a0571;

    public static int loading_empty = 0x7f0a0572;

    public static int loading_empty_text = 0x7f0a0573;

    public static int loading_error_img = 0x7f0a0574;

    public static int loading_error_tv = 0x7f0a0575;

    public static int loading_progress = 0x7f0a0576;

    public static int loading_progress_tv = 0x7f0a0577;

    public static int loginBtn = 0x7f0a057c;

    public static int loginCode = 0x7f0a057d;

    public static int loginGetVerCode = 0x7f0a057e;

    public static int loginWeChat = 0x7f0a057f;

    public static int loginZfb = 0x7f0a0580;

    public static int login_check_iv = 0x7f0a0581;

    public static int mainBottomNv = 0x7f0a0585;

    public static int main_nav_host_fragment = 0x7f0a0586;

    public static int main_tab1 = 0x7f0a0587;

    public static int main_tab2 = 0x7f0a0588;

    public static int main_tab3 = 0x7f0a0589;

    public static int mine_avatar = 0x7f0a05c2;

    public static int mine_avatar_group = 0x7f0a05c3;

    public static int mine_coin = 0x7f0a05c4;

    public static int mine_copy_id = 0x7f0a05c5;

    public static int mine_id = 0x7f0a05c6;

    public static int mine_message_group = 0x7f0a05c7;

    public static int mine_money = 0x7f0a05c8;

    public static int mine_nickname = 0x7f0a05c9;

    public static int mobile_navigation = 0x7f0a05cb;

    public static int month_active_user = 0x7f0a05ce;

    public static int month_earn = 0x7f0a05cf;

    public static int month_money = 0x7f0a05d1;

    public static int month_point = 0x7f0a05d6;

    public static int month_task = 0x7f0a05d7;

    public static int month_user_number = 0x7f0a05d9;

    public static int orderGroup = 0x7f0a0635;

    public static int otherLoginGroup = 0x7f0a0636;

    public static int payBtn = 0x7f0a0644;

    public static int phoneLoginGroup = 0x7f0a064e;

    public static int point_title_group = 0x7f0a0654;

    public static int policyCheckBtn = 0x7f0a0655;

    public static int recyclerView = 0x7f0a0685;

    public static int recyclerView1 = 0x7f0a0686;

    public static int recyclerView2 = 0x7f0a0687;

    public static int recyclerViewVipEquity = 0x7f0a0688;

    public static int recyclerViewVipPay = 0x7f0a0689;

    public static int safety_title = 0x7f0a06ab;

    public static int saveBtn = 0x7f0a06ad;

    public static int scanGroup = 0x7f0a06b3;

    public static int searchBtn = 0x7f0a06c2;

    public static int searchGroup = 0x7f0a06c3;

    public static int setting_bind_tb = 0x7f0a06ff;

    public static int setting_cache = 0x7f0a0700;

    public static int setting_version = 0x7f0a0703;

    public static int shareApp_qr = 0x7f0a0705;

    public static int shareApp_qrImage = 0x7f0a0706;

    public static int shareApp_qr_copy = 0x7f0a0707;

    public static int shareGroup = 0x7f0a0708;

    public static int smartRefreshLayout = 0x7f0a0719;

    public static int splashAdContainer = 0x7f0a072a;

    public static int tabLayout = 0x7f0a0753;

    public static int taskBannerBottomLine = 0x7f0a0763;

    public static int taskBannerContainer = 0x7f0a0764;

    public static int task_point = 0x7f0a0765;

    public static int textView = 0x7f0a0775;

    public static int titleView = 0x7f0a078a;

    public static int titleViewGroup = 0x7f0a078c;

    public static int titleViews = 0x7f0a0796;

    public static int todayPoint = 0x7f0a07a1;

    public static int today_active_user = 0x7f0a07a2;

    public static int today_earn = 0x7f0a07a3;

    public static int today_money = 0x7f0a07a4;

    public static int today_point = 0x7f0a07a5;

    public static int today_task = 0x7f0a07a6;

    public static int today_user_number = 0x7f0a07a7;

    public static int tvAddress = 0x7f0a0828;

    public static int tvCity = 0x7f0a082c;

    public static int tvCoin = 0x7f0a082d;

    public static int tvCoupon = 0x7f0a082f;

    public static int tvCouponPrice = 0x7f0a0830;

    public static int tvEditAddress = 0x7f0a0833;

    public static int tvFreight = 0x7f0a0834;

    public static int tvGoodsName = 0x7f0a0835;

    public static int tvOrderCoin = 0x7f0a0837;

    public static int tvOrderCreateTime = 0x7f0a0838;

    public static int tvOrderNumber = 0x7f0a0839;

    public static int tvPrice = 0x7f0a083a;

    public static int tvProvince = 0x7f0a083b;

    public static int tvShopName = 0x7f0a083c;

    public static int tvTodayCoin = 0x7f0a083e;

    public static int tvUserName = 0x7f0a083f;

    public static int tvVerifyCode = 0x7f0a0840;

    public static int tvVipTime = 0x7f0a0841;

    public static int tvWithdrawHint = 0x7f0a0842;

    public static int tv_agreement = 0x7f0a0843;

    public static int tv_ali_phone = 0x7f0a0844;

    public static int tv_money = 0x7f0a0869;

    public static int tv_phone = 0x7f0a086f;

    public static int tv_phone_group = 0x7f0a0871;

    public static int tv_phone_left = 0x7f0a0872;

    public static int tv_phone_type = 0x7f0a0873;

    public static int userAdSetting = 0x7f0a0898;

    public static int viewPager = 0x7f0a08ac;

    public static int viewPagerIndicator = 0x7f0a08ad;

    public static int webView = 0x7f0a08bc;

    public static int withdrawMoneyGroup = 0x7f0a08c2;

    private id() {}
  }

  public static final class layout {
    public static int activity_container = 0x7f0d001c;

    public static int activity_login = 0x7f0d001d;

    public static int activity_main = 0x7f0d001e;

    public static int activity_manager_home = 0x7f0d001f;

    public static int activity_splash = 0x7f0d0020;

    public static int activity_tb_oauth = 0x7f0d0021;

    public static int coin_home_header = 0x7f0d002b;

    public static int fragment_about_us = 0x7f0d0076;

    public static int fragment_ad_setting_dialog = 0x7f0d0077;

    public static int fragment_add_address = 0x7f0d0078;

    public static int fragment_address_home = 0x7f0d0079;

    public static int fragment_agreement = 0x7f0d007a;

    public static int fragment_agreement_dialog = 0x7f0d007b;

    public static int fragment_app_ad_setting = 0x7f0d007c;

    public static int fragment_app_info = 0x7f0d007d;

    public static int fragment_coin_history = 0x7f0d007e;

    public static int fragment_coin_home = 0x7f0d007f;

    public static int fragment_destroy_phone = 0x7f0d0080;

    public static int fragment_discount_goods = 0x7f0d0081;

    public static int fragment_edit_app_ad_setting = 0x7f0d0082;

    public static int fragment_favorite_home = 0x7f0d0083;

    public static int fragment_feedback = 0x7f0d0084;

    public static int fragment_goods_detail = 0x7f0d0085;

    public static int fragment_goods_item = 0x7f0d0086;

    public static int fragment_goods_share = 0x7f0d0087;

    public static int fragment_half_price = 0x7f0d0088;

    public static int fragment_home_activity_goods = 0x7f0d0089;

    public static int fragment_home_item = 0x7f0d008a;

    public static int fragment_hot_recommend = 0x7f0d008b;

    public static int fragment_hot_recommend_item = 0x7f0d008c;

    public static int fragment_input_invite_dialog = 0x7f0d008d;

    public static int fragment_invite_dialog = 0x7f0d008e;

    public static int fragment_invite_home = 0x7f0d008f;

    public static int fragment_invite_list = 0x7f0d0090;

    public static int fragment_live_goods = 0x7f0d0091;

    public static int fragment_logout_hint = 0x7f0d0092;

    public static int fragment_mine = 0x7f0d0093;

    public static int fragment_nine = 0x7f0d0094;

    public static int fragment_nine_item = 0x7f0d0095;

    public static int fragment_order_home = 0x7f0d0096;

    public static int fragment_order_item = 0x7f0d0097;

    public static int fragment_parse_clipboard_dialog = 0x7f0d0098;

    public static int fragment_pay_goods = 0x7f0d0099;

    public static int fragment_pay_order = 0x7f0d009a;

    public static int fragment_point_dialog = 0x7f0d009b;

    public static int fragment_safety = 0x7f0d009c;

    public static int fragment_scan = 0x7f0d009d;

    public static int fragment_search_home = 0x7f0d009e;

    public static int fragment_search_info = 0x7f0d009f;

    public static int fragment_service = 0x7f0d00a0;

    public static int fragment_setting_home = 0x7f0d00a1;

    public static int fragment_share_goods = 0x7f0d00a2;

    public static int fragment_shop_home = 0x7f0d00a3;

    public static int fragment_task = 0x7f0d00a4;

    public static int fragment_task_home = 0x7f0d00a5;

    public static int fragment_task_user = 0x7f0d00a6;

    public static int fragment_tb_goods = 0x7f0d00a7;

    public static int fragment_tb_goods_item = 0x7f0d00a8;

    public static int fragment_update_ali_pay = 0x7f0d00a9;

    public static int fragment_vip_home = 0x7f0d00aa;

    public static int fragment_withdraw = 0x7f0d00ab;

    public static int fragment_withdraw_audit_dialog = 0x7f0d00ac;

    public static int fragment_withdraw_home = 0x7f0d00ad;

    public static int fragment_withdraw_record = 0x7f0d00ae;

    public static int goods_detail_head = 0x7f0d00af;

    public static int home_head = 0x7f0d00b1;

    public static int home_top_background = 0x7f0d00b2;

    public static int home_top_search = 0x7f0d00b3;

    public static int include_smart_recycler_view = 0x7f0d00b5;

    public static int include_smart_recycler_view_white = 0x7f0d00b6;

    public static int item_ad_sort = 0x7f0d00b7;

    public static int item_address = 0x7f0d00b8;

    public static int item_all_withdraw_info = 0x7f0d00b9;

    public static int item_coin_history = 0x7f0d00ba;

    public static int item_favorite_taobao = 0x7f0d00bb;

    public static int item_goods_detail_image = 0x7f0d00bc;

    public static int item_goods_info = 0x7f0d00bd;

    public static int item_goods_order = 0x7f0d00be;

    public static int item_home_banner = 0x7f0d00bf;

    public static int item_home_button = 0x7f0d00c0;

    public static int item_home_carousel = 0x7f0d00c1;

    public static int item_home_carousel_info = 0x7f0d00c2;

    public static int item_invite_user = 0x7f0d00c3;

    public static int item_manager_task = 0x7f0d00c5;

    public static int item_sign_date = 0x7f0d00c6;

    public static int item_task_home = 0x7f0d00c7;

    public static int item_task_user = 0x7f0d00c8;

    public static int item_viewpager_image = 0x7f0d00c9;

    public static int item_vip_equity = 0x7f0d00ca;

    public static int item_vip_pay = 0x7f0d00cb;

    public static int layout_empty = 0x7f0d0162;

    public static int layout_error = 0x7f0d0163;

    public static int layout_fast_login = 0x7f0d0164;

    public static int layout_loading = 0x7f0d0165;

    public static int layout_loadingview = 0x7f0d0166;

    public static int layout_net_error = 0x7f0d0167;

    public static int layout_search = 0x7f0d0168;

    public static int task_home_head = 0x7f0d01fc;

    private layout() {}
  }

  public static final class menu {
    public static int main_nav_menu = 0x7f0f0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int icon_ali_small = 0x7f100003;

    public static int icon_banjia = 0x7f100006;

    public static int icon_close = 0x7f10000a;

    public static int icon_coupon = 0x7f10000b;

    public static int icon_coupon_detail = 0x7f10000c;

    public static int icon_coupon_round = 0x7f10000d;

    public static int icon_default_avatar = 0x7f10000e;

    public static int icon_download_qr = 0x7f10000f;

    public static int icon_edit_address = 0x7f100010;

    public static int icon_elemo = 0x7f100011;

    public static int icon_empty = 0x7f100012;

    public static int icon_error = 0x7f100013;

    public static int icon_home_bg = 0x7f100014;

    public static int icon_invite_shape1 = 0x7f100015;

    public static int icon_invite_shape2 = 0x7f100016;

    public static int icon_invite_shape3 = 0x7f100017;

    public static int icon_like_black = 0x7f100018;

    public static int icon_like_red = 0x7f100019;

    public static int icon_login_check = 0x7f10001b;

    public static int icon_login_phone = 0x7f10001c;

    public static int icon_login_un_check = 0x7f10001d;

    public static int icon_main_tab1_black = 0x7f10001e;

    public static int icon_main_tab1_red = 0x7f10001f;

    public static int icon_main_tab2_black = 0x7f100020;

    public static int icon_main_tab2_red = 0x7f100021;

    public static int icon_main_tab3_black = 0x7f100022;

    public static int icon_main_tab3_red = 0x7f100023;

    public static int icon_mine_red = 0x7f100024;

    public static int icon_net_error = 0x7f100025;

    public static int icon_next_red = 0x7f100027;

    public static int icon_note_left = 0x7f100028;

    public static int icon_note_right = 0x7f100029;

    public static int icon_phb = 0x7f10002a;

    public static int icon_pinduoduo = 0x7f10002b;

    public static int icon_play_red = 0x7f10002d;

    public static int icon_play_white = 0x7f10002e;

    public static int icon_qianggou = 0x7f10002f;

    public static int icon_scan = 0x7f100030;

    public static int icon_scan_photo = 0x7f100031;

    public static int icon_search = 0x7f100032;

    public static int icon_search_clear = 0x7f100033;

    public static int icon_share_qr = 0x7f100035;

    public static int icon_shop_black = 0x7f100036;

    public static int icon_sign_dialog_bg = 0x7f100037;

    public static int icon_sign_dialog_top = 0x7f100038;

    public static int icon_skudazhe = 0x7f100039;

    public static int icon_splash_image = 0x7f10003a;

    public static int icon_taobao = 0x7f10003b;

    public static int icon_taobao_big = 0x7f10003c;

    public static int icon_taobao_small = 0x7f10003d;

    public static int icon_tb_text = 0x7f10003e;

    public static int icon_tb_text_small = 0x7f10003f;

    public static int icon_tianmao = 0x7f100040;

    public static int icon_tianmao_small = 0x7f100041;

    public static int icon_tm_mall = 0x7f100042;

    public static int icon_tm_mall_small = 0x7f100043;

    public static int icon_tm_text = 0x7f100044;

    public static int icon_tm_text_small = 0x7f100045;

    public static int icon_tmall_circle = 0x7f100046;

    public static int icon_tmall_shop_circle = 0x7f100047;

    public static int icon_wechat = 0x7f100048;

    public static int icon_xianbao = 0x7f10004c;

    public static int pinduoduo = 0x7f10005e;

    public static int taobao = 0x7f100066;

    public static int tianmao = 0x7f100068;

    private mipmap() {}
  }

  public static final class navigation {
    public static int main_navigation = 0x7f110000;

    private navigation() {}
  }

  public static final class string {
    public static int agreement_dialog_content = 0x7f14001c;

    public static int app_name = 0x7f14002f;

    public static int copyright = 0x7f1400a5;

    public static int csj_app_banner_id = 0x7f1400a6;

    public static int csj_app_full_video_id = 0x7f1400a7;

    public static int csj_app_id = 0x7f1400a8;

    public static int csj_app_splash_ad_id = 0x7f1400a9;

    public static int csj_app_splash_id = 0x7f1400aa;

    public static int csj_app_video_id = 0x7f1400ab;

    public static int destroy_account_agreement = 0x7f1400af;

    public static int gdt_app_id = 0x7f1400e9;

    public static int gdt_app_task_video_id = 0x7f1400ea;

    public static int hello_blank_fragment = 0x7f1400ee;

    public static int net_error = 0x7f1401c7;

    public static int press_again_to_exit = 0x7f1401da;

    public static int title_dashboard = 0x7f1403bc;

    public static int title_home = 0x7f1403bd;

    public static int title_notifications = 0x7f1403be;

    public static int tx_wechat_appId = 0x7f140463;

    public static int tx_wechat_appSecret = 0x7f140464;

    public static int withdraw_hint = 0x7f1404a8;

    private string() {}
  }

  public static final class style {
    public static int AppOpenTheme = 0x7f15000b;

    public static int BottomNavigationTheme = 0x7f150121;

    public static int BottomSheetDialogTheme = 0x7f150122;

    public static int BottomSheetStyle = 0x7f150123;

    public static int DialogFullScreen = 0x7f150133;

    public static int Theme_Coupon = 0x7f150265;

    public static int line_gray = 0x7f1504b8;

    public static int line_gray_horizontal_left16 = 0x7f1504b9;

    public static int mine_cardView = 0x7f1504ba;

    public static int mine_itemLayout = 0x7f1504bb;

    public static int setting_itemLayout = 0x7f1504be;

    public static int task_week_title = 0x7f1504c0;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f170001;

    public static int bd_file_paths = 0x7f170002;

    public static int data_extraction_rules = 0x7f170003;

    public static int net_work = 0x7f170006;

    public static int pangle_file_paths = 0x7f170007;

    private xml() {}
  }
}
