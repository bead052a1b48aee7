package zennetro.asphaltcalculator;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int m_area_types = 0x7f020000;
    }

    public static final class color {
        private color() {}

        public static int colorAccent = 0x7f05002c;
        public static int colorPrimary = 0x7f05002d;
        public static int colorPrimaryDark = 0x7f05002e;
        public static int colorPrimaryLighter = 0x7f05002f;
        public static int ic_launcher_background = 0x7f050045;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 0x7f06004b;
        public static int activity_vertical_margin = 0x7f06004c;
        public static int text_nums_size = 0x7f06006e;
        public static int text_title_size = 0x7f06006f;
    }

    public static final class drawable {
        private drawable() {}

        public static int button_background = 0x7f070056;
        public static int button_shape_bg = 0x7f070057;
        public static int ic_action_remove_ads = 0x7f07006d;
        public static int shape = 0x7f07007a;
    }

    public static final class id {
        private id() {}

        public static int action_remove_ads = 0x7f080037;
        public static int adContainer = 0x7f08003b;
        public static int adsMessage = 0x7f08003f;
        public static int areaMeasurementType = 0x7f080043;
        public static int calc = 0x7f08004f;
        public static int calc_volume_cubic_feet = 0x7f080050;
        public static int clear = 0x7f080056;
        public static int depth = 0x7f080061;
        public static int depth_text = 0x7f080062;
        public static int feet4 = 0x7f080069;
        public static int lbs = 0x7f08007d;
        public static int lbs_layout = 0x7f08007e;
        public static int length = 0x7f080080;
        public static int lengthContainer = 0x7f080081;
        public static int length_text = 0x7f080082;
        public static int mainRootView = 0x7f080088;
        public static int mytext = 0x7f08008c;
        public static int removeAds = 0x7f080097;
        public static int removeAdsQuery = 0x7f080098;
        public static int remove_ads = 0x7f080099;
        public static int restore_purch = 0x7f08009a;
        public static int share = 0x7f0800ad;
        public static int tons = 0x7f0800d1;
        public static int toolbarContainer = 0x7f0800d2;
        public static int unitsType = 0x7f0800d6;
        public static int volume = 0x7f0800dc;
        public static int volume_feet = 0x7f0800dd;
        public static int volume_lbs = 0x7f0800de;
        public static int volume_tons = 0x7f0800df;
        public static int weightOfMixContainer = 0x7f0800e0;
        public static int weight_of_mix_default = 0x7f0800e1;
        public static int weight_of_mix_input = 0x7f0800e2;
        public static int weight_of_mix_text = 0x7f0800e3;
        public static int width = 0x7f0800e5;
        public static int width_text = 0x7f0800e6;
        public static int yards1 = 0x7f0800e9;
    }

    public static final class layout {
        private layout() {}

        public static int abs_layout = 0x7f0a001c;
        public static int activity_main = 0x7f0a001d;
        public static int dialog_view_ads = 0x7f0a0022;
    }

    public static final class menu {
        private menu() {}

        public static int main_menu = 0x7f0b0002;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0c0000;
        public static int ic_launcher_foreground = 0x7f0c0001;
        public static int ic_launcher_round = 0x7f0c0002;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f0e0028;
        public static int area_measurement = 0x7f0e0029;
        public static int area_of_calc_metric = 0x7f0e002a;
        public static int area_of_calc_us = 0x7f0e002b;
        public static int calculate = 0x7f0e002c;
        public static int clear = 0x7f0e002d;
        public static int close = 0x7f0e002e;
        public static int cubicMeters = 0x7f0e0042;
        public static int cubic_feet = 0x7f0e0043;
        public static int cubic_yards = 0x7f0e0044;
        public static int depth = 0x7f0e0045;
        public static int depthMeters = 0x7f0e0046;
        public static int exit = 0x7f0e0047;
        public static int feet = 0x7f0e004b;
        public static int fill = 0x7f0e004c;
        public static int hot_mix = 0x7f0e004d;
        public static int lbs = 0x7f0e004e;
        public static int lenghtMeters = 0x7f0e004f;
        public static int length = 0x7f0e0050;
        public static int metric = 0x7f0e0051;
        public static int no = 0x7f0e0055;
        public static int purc_ads = 0x7f0e0060;
        public static int ra_not_found = 0x7f0e0061;
        public static int ra_pending = 0x7f0e0062;
        public static int ra_purchased = 0x7f0e0063;
        public static int ra_restored = 0x7f0e0064;
        public static int remove_ads = 0x7f0e0065;
        public static int remove_ads_message_tmp = 0x7f0e0066;
        public static int restore_prev_purchase = 0x7f0e0067;
        public static int results = 0x7f0e0068;
        public static int share = 0x7f0e0071;
        public static int tons = 0x7f0e0073;
        public static int unable_conn = 0x7f0e0074;
        public static int uscStandart = 0x7f0e0075;
        public static int volume = 0x7f0e0076;
        public static int weight_of_mix = 0x7f0e0078;
        public static int weight_of_mix_default = 0x7f0e0079;
        public static int weight_of_mix_default_metric = 0x7f0e007a;
        public static int weight_of_mix_metric = 0x7f0e007b;
        public static int width = 0x7f0e007c;
        public static int widthMeters = 0x7f0e007d;
        public static int yes = 0x7f0e007e;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f0f0005;
        public static int AppTheme_ButtonStyle = 0x7f0f0006;
        public static int CustomEditTextStyle = 0x7f0f00a2;
        public static int SuccessDialog = 0x7f0f00be;
        public static int TextViewCustom = 0x7f0f00f7;
    }
}
