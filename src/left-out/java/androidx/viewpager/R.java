package androidx.viewpager;

public final class R {

    private R() {}

    public static final class attr {
        public static int alpha;
        public static int font;
        public static int fontProviderAuthority;
        public static int fontProviderCerts;
        public static int fontProviderFetchStrategy;
        public static int fontProviderFetchTimeout;
        public static int fontProviderPackage;
        public static int fontProviderQuery;
        public static int fontStyle;
        public static int fontVariationSettings;
        public static int fontWeight;
        public static int ttcIndex;

        static {
            alpha = 2130903093;
            font = 2130903901;
            fontProviderAuthority = 2130903903;
            fontProviderCerts = 2130903904;
            fontProviderFetchStrategy = 2130903906;
            fontProviderFetchTimeout = 2130903907;
            fontProviderPackage = 2130903908;
            fontProviderQuery = 2130903909;
            fontStyle = 2130903911;
            fontVariationSettings = 2130903912;
            fontWeight = 2130903913;
            ttcIndex = 2130905068;
        }

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter;
        public static int notification_icon_bg_color;
        public static int ripple_material_light;
        public static int secondary_text_default_material_light;

        static {
            notification_action_color_filter = 2131035136;
            notification_icon_bg_color = 2131035137;
            ripple_material_light = 2131035195;
            secondary_text_default_material_light = 2131035218;
        }

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material;
        public static int compat_button_inset_vertical_material;
        public static int compat_button_padding_horizontal_material;
        public static int compat_button_padding_vertical_material;
        public static int compat_control_corner_material;
        public static int compat_notification_large_icon_max_height;
        public static int compat_notification_large_icon_max_width;
        public static int notification_action_icon_size;
        public static int notification_action_text_size;
        public static int notification_big_circle_margin;
        public static int notification_content_margin_start;
        public static int notification_large_icon_height;
        public static int notification_large_icon_width;
        public static int notification_main_column_padding_top;
        public static int notification_media_narrow_margin;
        public static int notification_right_icon_size;
        public static int notification_right_side_padding_top;
        public static int notification_small_icon_background_padding;
        public static int notification_small_icon_size_as_large;
        public static int notification_subtext_size;
        public static int notification_top_pad;
        public static int notification_top_pad_large_text;

        static {
            compat_button_inset_horizontal_material = 2131099768;
            compat_button_inset_vertical_material = 2131099769;
            compat_button_padding_horizontal_material = 2131099770;
            compat_button_padding_vertical_material = 2131099771;
            compat_control_corner_material = 2131099772;
            compat_notification_large_icon_max_height = 2131099773;
            compat_notification_large_icon_max_width = 2131099774;
            notification_action_icon_size = 2131100928;
            notification_action_text_size = 2131100929;
            notification_big_circle_margin = 2131100930;
            notification_content_margin_start = 2131100931;
            notification_large_icon_height = 2131100932;
            notification_large_icon_width = 2131100933;
            notification_main_column_padding_top = 2131100934;
            notification_media_narrow_margin = 2131100935;
            notification_right_icon_size = 2131100936;
            notification_right_side_padding_top = 2131100937;
            notification_small_icon_background_padding = 2131100938;
            notification_small_icon_size_as_large = 2131100939;
            notification_subtext_size = 2131100940;
            notification_top_pad = 2131100941;
            notification_top_pad_large_text = 2131100942;
        }

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background;
        public static int notification_bg;
        public static int notification_bg_low;
        public static int notification_bg_low_normal;
        public static int notification_bg_low_pressed;
        public static int notification_bg_normal;
        public static int notification_bg_normal_pressed;
        public static int notification_icon_background;
        public static int notification_template_icon_bg;
        public static int notification_template_icon_low_bg;
        public static int notification_tile_bg;
        public static int notify_panel_notification_icon_bg;

        static {
            notification_action_background = 2131165767;
            notification_bg = 2131165768;
            notification_bg_low = 2131165769;
            notification_bg_low_normal = 2131165770;
            notification_bg_low_pressed = 2131165771;
            notification_bg_normal = 2131165772;
            notification_bg_normal_pressed = 2131165773;
            notification_icon_background = 2131165774;
            notification_template_icon_bg = 2131165776;
            notification_template_icon_low_bg = 2131165777;
            notification_tile_bg = 2131165778;
            notify_panel_notification_icon_bg = 2131165779;
        }

        private drawable() {}
    }

    public static final class id {
        public static int action_container;
        public static int action_divider;
        public static int action_image;
        public static int action_text;
        public static int actions;
        public static int async;
        public static int blocking;
        public static int chronometer;
        public static int forever;
        public static int icon;
        public static int icon_group;
        public static int info;
        public static int italic;
        public static int line1;
        public static int line3;
        public static int normal;
        public static int notification_background;
        public static int notification_main_column;
        public static int notification_main_column_container;
        public static int right_icon;
        public static int right_side;
        public static int tag_transition_group;
        public static int tag_unhandled_key_event_manager;
        public static int tag_unhandled_key_listeners;
        public static int text;
        public static int text2;
        public static int time;
        public static int title;

        static {
            action_container = 2131296336;
            action_divider = 2131296338;
            action_image = 2131296339;
            action_text = 2131296345;
            actions = 2131296346;
            async = 2131296466;
            blocking = 2131296495;
            chronometer = 2131296555;
            forever = 2131296706;
            icon = 2131296745;
            icon_group = 2131296747;
            info = 2131296772;
            italic = 2131296779;
            line1 = 2131297516;
            line3 = 2131297517;
            normal = 2131297636;
            notification_background = 2131297639;
            notification_main_column = 2131297640;
            notification_main_column_container = 2131297641;
            right_icon = 2131297757;
            right_side = 2131297758;
            tag_transition_group = 2131298212;
            tag_unhandled_key_event_manager = 2131298213;
            tag_unhandled_key_listeners = 2131298214;
            text = 2131298216;
            text2 = 2131298217;
            time = 2131298240;
            title = 2131298245;
        }

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum;

        static {
            status_bar_notification_info_maxnum = 2131361866;
        }

        private integer() {}
    }

    public static final class layout {
        public static int notification_action;
        public static int notification_action_tombstone;
        public static int notification_template_custom_big;
        public static int notification_template_icon_group;
        public static int notification_template_part_chronometer;
        public static int notification_template_part_time;

        static {
            notification_action = 2131493328;
            notification_action_tombstone = 2131493329;
            notification_template_custom_big = 2131493330;
            notification_template_icon_group = 2131493331;
            notification_template_part_chronometer = 2131493332;
            notification_template_part_time = 2131493333;
        }

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow;

        static {
            status_bar_notification_info_overflow = 2131886825;
        }

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification;
        public static int TextAppearance_Compat_Notification_Info;
        public static int TextAppearance_Compat_Notification_Line2;
        public static int TextAppearance_Compat_Notification_Time;
        public static int TextAppearance_Compat_Notification_Title;
        public static int Widget_Compat_NotificationActionContainer;
        public static int Widget_Compat_NotificationActionText;

        static {
            TextAppearance_Compat_Notification = 2131952162;
            TextAppearance_Compat_Notification_Info = 2131952163;
            TextAppearance_Compat_Notification_Line2 = 2131952164;
            TextAppearance_Compat_Notification_Time = 2131952165;
            TextAppearance_Compat_Notification_Title = 2131952166;
            Widget_Compat_NotificationActionContainer = 2131952574;
            Widget_Compat_NotificationActionText = 2131952575;
        }

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha;
        public static int ColorStateListItem_android_alpha;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar;
        public static int ColorStateListItem_lStar;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle;
        public static int FontFamilyFont_android_fontVariationSettings;
        public static int FontFamilyFont_android_fontWeight;
        public static int FontFamilyFont_android_ttcIndex;
        public static int FontFamilyFont_font;
        public static int FontFamilyFont_fontStyle;
        public static int FontFamilyFont_fontVariationSettings;
        public static int FontFamilyFont_fontWeight;
        public static int FontFamilyFont_ttcIndex;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts;
        public static int FontFamily_fontProviderFallbackQuery;
        public static int FontFamily_fontProviderFetchStrategy;
        public static int FontFamily_fontProviderFetchTimeout;
        public static int FontFamily_fontProviderPackage;
        public static int FontFamily_fontProviderQuery;
        public static int FontFamily_fontProviderSystemFontFamily;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset;
        public static int GradientColor_android_centerColor;
        public static int GradientColor_android_centerX;
        public static int GradientColor_android_centerY;
        public static int GradientColor_android_endColor;
        public static int GradientColor_android_endX;
        public static int GradientColor_android_endY;
        public static int GradientColor_android_gradientRadius;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX;
        public static int GradientColor_android_startY;
        public static int GradientColor_android_tileMode;
        public static int GradientColor_android_type;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903093, 2130904216};
        public static int[] FontFamily = {2130903903, 2130903904, 2130903905, 2130903906, 2130903907, 2130903908, 2130903909, 2130903910};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903901, 2130903911, 2130903912, 2130903913, 2130905068};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        static {
            ColorStateListItem_android_color = 0;
            ColorStateListItem_android_alpha = 1;
            ColorStateListItem_android_lStar = 2;
            ColorStateListItem_alpha = 3;
            ColorStateListItem_lStar = 4;
            FontFamily_fontProviderAuthority = 0;
            FontFamily_fontProviderCerts = 1;
            FontFamily_fontProviderFallbackQuery = 2;
            FontFamily_fontProviderFetchStrategy = 3;
            FontFamily_fontProviderFetchTimeout = 4;
            FontFamily_fontProviderPackage = 5;
            FontFamily_fontProviderQuery = 6;
            FontFamily_fontProviderSystemFontFamily = 7;
            FontFamilyFont_android_font = 0;
            FontFamilyFont_android_fontWeight = 1;
            FontFamilyFont_android_fontStyle = 2;
            FontFamilyFont_android_ttcIndex = 3;
            FontFamilyFont_android_fontVariationSettings = 4;
            FontFamilyFont_font = 5;
            FontFamilyFont_fontStyle = 6;
            FontFamilyFont_fontVariationSettings = 7;
            FontFamilyFont_fontWeight = 8;
            FontFamilyFont_ttcIndex = 9;
            GradientColor_android_startColor = 0;
            GradientColor_android_endColor = 1;
            GradientColor_android_type = 2;
            GradientColor_android_centerX = 3;
            GradientColor_android_centerY = 4;
            GradientColor_android_gradientRadius = 5;
            GradientColor_android_tileMode = 6;
            GradientColor_android_centerColor = 7;
            GradientColor_android_startX = 8;
            GradientColor_android_startY = 9;
            GradientColor_android_endX = 10;
            GradientColor_android_endY = 11;
            GradientColorItem_android_color = 0;
            GradientColorItem_android_offset = 1;
        }

        private styleable() {}
    }
}
