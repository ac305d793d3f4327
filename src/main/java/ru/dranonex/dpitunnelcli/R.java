package ru.dranonex.dpitunnelcli;

public final class R {
    private R() {}

    public static final class id {
        public static final int container = 0x7f090080;
        public static final int mobile_navigation = 0x7f090145;
        public static final int navigation_dashboard = 0x7f09016f;
        public static final int navigation_profiles = 0x7f090171;

        public static final int settings_toolbar = 0x7f0901c7;
        public static final int settings_toolbar_layout = 0x7f0901c8;
        public static final int settings_fragment_container = 0x7f0901c6;

        public static final int edit_profile_toolbar = 0x7f0900e3;
        public static final int edit_profile_toolbar_layout = 0x7f0900e4;
        public static final int edit_profile_toolbar_menu_rename = 0x7f0900e5;
        public static final int edit_profile_fab = 0x7f0900db;

        public static final int edit_profile_profile_id_card = 0x7f0900dd;
        public static final int edit_profile_profile_id_title = 0x7f0900e2;
        public static final int edit_profile_profile_id_desc = 0x7f0900e0;
        public static final int edit_profile_profile_id_button = 0x7f0900dc;
        public static final int edit_profile_profile_id_edit = 0x7f0900e1;
        public static final int edit_profile_profile_id_default = 0x7f0900de;
        public static final int edit_profile_profile_id_default_desc = 0x7f0900df;

        public static final int edit_profile_dns_card = 0x7f0900d3;
        public static final int edit_profile_dns_title = 0x7f0900d8;
        public static final int edit_profile_dns_dns_server = 0x7f0900d4;
        public static final int edit_profile_dns_dns_server_desc = 0x7f0900d5;
        public static final int edit_profile_dns_use_doh = 0x7f0900d9;
        public static final int edit_profile_dns_use_doh_desc = 0x7f0900da;
        public static final int edit_profile_dns_doh_server = 0x7f0900d6;
        public static final int edit_profile_dns_doh_server_desc = 0x7f0900d7;

        public static final int edit_profile_desync_attacks_card = 0x7f0900c1;
        public static final int edit_profile_desync_attacks_title = 0x7f0900c8;
        public static final int edit_profile_desync_attacks_zero_level = 0x7f0900d1;
        public static final int edit_profile_desync_attacks_zero_level_desc = 0x7f0900d2;
        public static final int edit_profile_desync_attacks_first_level = 0x7f0900c2;
        public static final int edit_profile_desync_attacks_first_level_desc = 0x7f0900c3;
        public static final int edit_profile_desync_attacks_ttl = 0x7f0900c9;
        public static final int edit_profile_desync_attacks_ttl_desc = 0x7f0900ca;
        public static final int edit_profile_desync_attacks_auto_ttl = 0x7f0900ba;
        public static final int edit_profile_desync_attacks_auto_ttl_desc = 0x7f0900bb;
        public static final int edit_profile_desync_attacks_split_position = 0x7f0900c6;
        public static final int edit_profile_desync_attacks_split_position_desc = 0x7f0900c7;
        public static final int edit_profile_desync_attacks_split_at_sni = 0x7f0900c4;
        public static final int edit_profile_desync_attacks_split_at_sni_desc = 0x7f0900c5;
        public static final int edit_profile_desync_attacks_window_size = 0x7f0900cd;
        public static final int edit_profile_desync_attacks_window_size_desc = 0x7f0900ce;
        public static final int edit_profile_desync_attacks_window_scale_factor = 0x7f0900cb;
        public static final int edit_profile_desync_attacks_window_scale_factor_desc = 0x7f0900cc;
        public static final int edit_profile_desync_attacks_wrong_seq = 0x7f0900cf;
        public static final int edit_profile_desync_attacks_wrong_seq_desc = 0x7f0900d0;
        public static final int edit_profile_desync_attacks_autoconfig_button = 0x7f0900bc;
        public static final int edit_profile_desync_attacks_autoconfig_progress = 0x7f0900bd;
        public static final int edit_profile_desync_attacks_autoconfig_show_log = 0x7f0900be;
        public static final int edit_profile_desync_attacks_autoconfig_terminal_scroll = 0x7f0900c0;
        public static final int edit_profile_desync_attacks_autoconfig_terminal_output = 0x7f0900bf;

        public static final int custom_ips_toolbar = 0x7f09008d;
        public static final int custom_ips_toolbar_layout = 0x7f09008e;
        public static final int custom_ips_toolbar_menu_save = 0x7f090090;
        public static final int custom_ips_toolbar_menu_import = 0x7f09008f;
        public static final int custom_ips_fab = 0x7f09008b;
        public static final int custom_ips_recycler = 0x7f09008c;

        public static final int view_holder_custom_ip_card = 0x7f09022c;
        public static final int view_holder_custom_ip_delete = 0x7f09022d;
        public static final int view_holder_custom_ip_edit = 0x7f090230;
        public static final int view_holder_custom_ip_divider = 0x7f09022e;
        public static final int view_holder_custom_ip_domain = 0x7f09022f;
        public static final int view_holder_custom_ip_ip = 0x7f090231;

        public static final int proxified_apps_toolbar = 0x7f09019e;
        public static final int proxified_apps_toolbar_layout = 0x7f09019f;
        public static final int proxified_apps_toolbar_menu_save = 0x7f0901a0;
        public static final int proxified_apps_check_all = 0x7f09019c;
        public static final int proxified_apps_recycler = 0x7f09019d;

        public static final int view_holder_proxified_apps_card = 0x7f090235;
        public static final int view_holder_proxified_apps_icon = 0x7f090236;
        public static final int view_holder_proxified_apps_name = 0x7f090237;
        public static final int view_holder_proxified_apps_proxified_checkbox = 0x7f090238;

        public static final int dashboard_status_card = 0x7f090092;
        public static final int dashboard_status_card_title = 0x7f090098;
        public static final int dashboard_status_card_restart = 0x7f090095;
        public static final int dashboard_status_card_settings = 0x7f090096;
        public static final int dashboard_status_card_start_stop = 0x7f090097;
        public static final int dashboard_status_card_progress = 0x7f090094;
        public static final int dashboard_status_card_image = 0x7f090093;

        public static final int view_holder_profile_card = 0x7f090232;
        public static final int view_holder_profile_title = 0x7f090234;
        public static final int view_holder_profile_options = 0x7f090233;

        public static final int text_notifications = 0x7f09020f;

        public static final int profiles_add_profile_button = 0x7f090198;
        public static final int profiles_recycler = 0x7f090199;

        public static final int profile_item_menu_rename = 0x7f090197;
        public static final int profile_item_menu_enabled = 0x7f090196;
        public static final int profile_item_menu_default = 0x7f090194;
        public static final int profile_item_menu_delete = 0x7f090195;

        public static final int nav_host_fragment_activity_main = 0x7f090166;
        public static final int main_toolbar = 0x7f09012a;
        public static final int main_toolbar_layout = 0x7f09012b;
        public static final int nav_view = 0x7f090168;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f0c001e;
        public static final int activity_settings = 0x7f0c0020;
        public static final int activity_edit_profile = 0x7f0c001d;
        public static final int activity_proxified_apps = 0x7f0c001f;
        public static final int activity_custom_ips = 0x7f0c001c;
        public static final int view_holder_custom_ip_item = 0x7f0c008d;
        public static final int view_holder_profile_item = 0x7f0c008e;
        public static final int view_holder_proxified_apps_item = 0x7f0c008f;
        public static final int fragment_dashboard = 0x7f0c0032;
        public static final int fragment_profiles = 0x7f0c0034;
        public static final int fragment_notifications = 0x7f0c0033;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 0x7f11001c;
        public static final int tile_enable_disable = 0x7f1100ee;
        public static final int default_profile_mark = 0x7f110031;
        public static final int title_dashboard = 0x7f1100f7;
        public static final int title_profiles = 0x7f1100fb;
        public static final int button_settings = 0x7f110023;
        public static final int button_restart = 0x7f110022;
        public static final int button_status_start_text = 0x7f110024;
        public static final int button_status_stop_text = 0x7f110025;
        public static final int title_status_card = 0x7f1100fc;
        public static final int title_activity_settings = 0x7f1100f2;
        public static final int title_activity_edit_profile = 0x7f1100f0;
        public static final int title_activity_proxified_apps = 0x7f1100f1;
        public static final int title_activity_custom_ips = 0x7f1100ef;

        public static final int preference_category_general = 0x7f1100c8;
        public static final int preference_category_server = 0x7f1100c9;
        public static final int preference_category_dns = 0x7f1100c7;
        public static final int preference_proxy_system_wide_title = 0x7f1100db;
        public static final int preference_proxy_system_wide_summary = 0x7f1100da;
        public static final int preference_proxy_mode_title = 0x7f1100d6;
        public static final int preference_proxy_mode_summary = 0x7f1100d5;
        public static final int preference_proxy_mode_http_title = 0x7f1100d4;
        public static final int preference_proxy_mode_transparent_title = 0x7f1100d7;
        public static final int preference_proxy_ip_title = 0x7f1100d3;
        public static final int preference_proxy_ip_summary = 0x7f1100d2;
        public static final int preference_proxy_port_title = 0x7f1100d9;
        public static final int preference_proxy_port_summary = 0x7f1100d8;
        public static final int preference_proxy_ip_invalid_ip = 0x7f1100d1;
        public static final int preference_ca_bundle_path_title = 0x7f1100c6;
        public static final int preference_custom_ca_bundle_title = 0x7f1100cc;
        public static final int preference_custom_ca_bundle_summary = 0x7f1100cb;
        public static final int preference_dns_custom_ips_title = 0x7f1100ce;
        public static final int preference_dns_custom_ips_summary = 0x7f1100cd;
        public static final int preference_proxified_apps_title = 0x7f1100d0;
        public static final int preference_proxified_apps_summary = 0x7f1100cf;
        public static final int preference_start_on_boot_title = 0x7f1100dd;
        public static final int preference_start_on_boot_summary = 0x7f1100dc;

        public static final int title_autoconfigure_edit_profile_dialog = 0x7f1100f3;
        public static final int hint_autoconfigure_edit_profile_dialog = 0x7f110056;
        public static final int positive_autoconfigure_edit_profile_dialog = 0x7f1100c5;
        public static final int negative_autoconfigure_edit_profile_dialog = 0x7f1100ba;
        public static final int button_autoconfig_desync_attacks_card = 0x7f110020;

        public static final int profile_successfully_configured = 0x7f1100e3;
        public static final int calculate_hops_failed = 0x7f110026;
        public static final int resolve_domain_failed = 0x7f1100e5;
        public static final int no_working_attacks_found = 0x7f1100be;
        public static final int config_parse_failed = 0x7f11002f;
        public static final int no_root_failed = 0x7f1100bd;
        public static final int location_disabled_failed = 0x7f110062;
        public static final int no_one_profile_failed = 0x7f1100bc;
        public static final int empty_profile_name_failed = 0x7f11004f;
        public static final int invalid_profile_id_failed = 0x7f110060;
        public static final int location_permission_failed = 0x7f110063;
        public static final int next = 0x7f1100bb;
        public static final int previous = 0x7f1100de;
        public static final int title_confirmation_edit_profile_dialog = 0x7f1100f5;
        public static final int message_confirmation_edit_profile_dialog = 0x7f110092;
        public static final int save_confirmation_edit_profile_dialog = 0x7f1100e7;
        public static final int cancel_confirmation_edit_profile_dialog = 0x7f110028;
        public static final int discard_confirmation_edit_profile_dialog = 0x7f11004d;
        public static final int rename_edit_profile_toolbar = 0x7f1100e4;
        public static final int title_profile_id_card = 0x7f1100fa;
        public static final int desc_profile_id_card = 0x7f110037;
        public static final int button_profile_id_card = 0x7f110021;
        public static final int hint_profile_id_card = 0x7f110059;
        public static final int desc_default_profile_id_card = 0x7f110033;
        public static final int title_desync_attacks_card = 0x7f1100f8;
        public static final int desc_zero_level_desync_attacks_card = 0x7f110040;
        public static final int desc_first_level_desync_attacks_card = 0x7f110036;
        public static final int desc_ttl_desync_attacks_card = 0x7f11003b;
        public static final int hint_ttl_desync_attacks_card = 0x7f11005b;
        public static final int desc_auto_ttl_desync_attacks_card = 0x7f110032;
        public static final int desc_split_position_desync_attacks_card = 0x7f11003a;
        public static final int hint_split_position_desync_attacks_card = 0x7f11005a;
        public static final int desc_split_at_sni_desync_attacks_card = 0x7f110039;
        public static final int desc_window_size_desync_attacks_card = 0x7f11003e;
        public static final int hint_window_size_desync_attacks_card = 0x7f11005d;
        public static final int desc_window_scale_factor_desync_attacks_card = 0x7f11003d;
        public static final int hint_window_scale_factor_desync_attacks_card = 0x7f11005c;
        public static final int desc_wrong_seq_desync_attacks_card = 0x7f11003f;
        public static final int title_dns_card = 0x7f1100f9;
        public static final int desc_dns_server_dns_card = 0x7f110034;
        public static final int hint_dns_server_dns_card = 0x7f110057;
        public static final int desc_use_doh_dns_card = 0x7f11003c;
        public static final int desc_doh_server_dns_card = 0x7f110035;
        public static final int hint_doh_server_dns_card = 0x7f110058;
        public static final int title_confirmation_proxified_apps_dialog = 0x7f1100f6;
        public static final int message_confirmation_proxified_apps_dialog = 0x7f110093;
        public static final int save_confirmation_proxified_apps_dialog = 0x7f1100e8;
        public static final int cancel_confirmation_proxified_apps_dialog = 0x7f110029;
        public static final int discard_confirmation_proxified_apps_dialog = 0x7f11004e;
        public static final int save_proxified_apps_toolbar = 0x7f1100ea;
        public static final int desc_show_log_autoconfig = 0x7f110038;
        public static final int title_confirmation_custom_ips_dialog = 0x7f1100f4;
        public static final int message_confirmation_custom_ips_dialog = 0x7f110091;
        public static final int save_confirmation_custom_ips_dialog = 0x7f1100e6;
        public static final int cancel_confirmation_custom_ips_dialog = 0x7f110027;
        public static final int discard_confirmation_custom_ips_dialog = 0x7f11004c;
        public static final int save_custom_ips_toolbar = 0x7f1100e9;
        public static final int import_custom_ips_toolbar = 0x7f11005f;
        public static final int profile_item_menu_rename = 0x7f1100e2;
        public static final int profile_item_menu_enabled = 0x7f1100e1;
        public static final int profile_item_menu_default = 0x7f1100df;
        public static final int profile_item_menu_delete = 0x7f1100e0;
        public static final int dialog_profile_rename_title = 0x7f11004b;
        public static final int dialog_profile_rename_positive = 0x7f11004a;
        public static final int dialog_profile_rename_negative = 0x7f110049;
        public static final int unnamed_profile_name = 0x7f1100fd;
        public static final int dialog_custom_ip_edit_domain_positive = 0x7f110043;
        public static final int dialog_custom_ip_edit_domain_negative = 0x7f110042;
        public static final int dialog_custom_ip_edit_domain_title = 0x7f110044;
        public static final int dialog_custom_ip_edit_domain_invalid_domain = 0x7f110041;
        public static final int dialog_custom_ip_edit_ip_positive = 0x7f110047;
        public static final int dialog_custom_ip_edit_ip_negative = 0x7f110046;
        public static final int dialog_custom_ip_edit_ip_title = 0x7f110048;
        public static final int dialog_custom_ip_edit_ip_invalid_ip = 0x7f110045;

        private string() {}
    }

    public static final class style {
        public static final int Theme_DPITunnelcli = 0x7f12020f;
        public static final int Theme_DPITunnelcli_NoActionBar = 0x7f120211;
        public static final int Theme_DPITunnelcli_AppBarOverlay = 0x7f120210;
        public static final int Theme_DPITunnelcli_PopupOverlay = 0x7f120212;
        public static final int ActionImageButton = 0x7f120000;

        private style() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;

        private mipmap() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f080070;
        public static final int ic_launcher_background_round = 0x7f080071;
        public static final int ic_launcher_foreground = 0x7f080072;
        public static final int ic_launcher_foreground_monochrome = 0x7f080073;
        public static final int ic_check_all_24dp = 0x7f080068;
        public static final int ic_check_circle_white_96dp = 0x7f080069;
        public static final int ic_cancel_white_96dp = 0x7f080067;
        public static final int ic_dashboard_24dp = 0x7f08006b;
        public static final int ic_more_vert_24dp = 0x7f080077;
        public static final int ic_notifications_24dp = 0x7f08007c;
        public static final int ic_quick_tile = 0x7f080081;
        public static final int ic_play_24dp = 0x7f08007f;
        public static final int ic_outline_profiles_24dp = 0x7f08007e;
        public static final int ic_settings_24dp = 0x7f080086;
        public static final int ic_outline_dashboard_24dp = 0x7f08007d;
        public static final int ic_profiles_24dp = 0x7f080080;
        public static final int ic_selector_profiles_24dp = 0x7f080085;
        public static final int ic_selector_dashboard_24dp = 0x7f080084;
        public static final int ic_restart_24dp = 0x7f080082;
        public static final int ic_stop_24 = 0x7f080087;
        public static final int ic_delete_24dp = 0x7f08006c;
        public static final int ic_add_24dp = 0x7f080064;
        public static final int ic_bookmark_added_24dp = 0x7f080066;
        public static final int ic_edit_24dp = 0x7f08006d;
        public static final int ic_save_24 = 0x7f080083;
        public static final int ic_import_export_24dp = 0x7f08006e;

        private drawable() {}
    }

    public static final class dimen {
        public static final int activity_vertical_margin = 0x7f070053;
        public static final int activity_horizontal_margin = 0x7f070052;
        public static final int spinner_min_height = 0x7f070241;
        public static final int edittext_min_height = 0x7f070097;
        public static final int cardview_elevation = 0x7f070058;
        public static final int cardview_padding = 0x7f07005a;
        public static final int cardview_items_margin = 0x7f070059;
        public static final int terminal_max_height = 0x7f070242;
        public static final int fab_margin = 0x7f070098;

        private dimen() {}
    }

    public static final class color {
        public static final int purple_200 = 0x7f06023d;
        public static final int purple_500 = 0x7f06023e;
        public static final int purple_700 = 0x7f06023f;
        public static final int teal_200 = 0x7f06024e;
        public static final int teal_700 = 0x7f06024f;
        public static final int black = 0x7f060021;
        public static final int white = 0x7f060255;
        public static final int green_300 = 0x7f06005d;
        public static final int red_300 = 0x7f060241;

        private color() {}
    }

    public static final class array {
        public static final int proxy_mode_titles = 0x7f030001;
        public static final int proxy_mode_values = 0x7f030002;
        public static final int first_attacks = 0x7f030000;
        public static final int zero_attacks = 0x7f030003;

        private array() {}
    }

    public static final class menu {
        public static final int custom_ips_toolbar_menu = 0x7f0d0001;
        public static final int proxified_apps_toolbar_menu = 0x7f0d0006;
        public static final int edit_profile_toolbar_menu = 0x7f0d0002;
        public static final int bottom_nav_menu = 0x7f0d0000;
        public static final int profile_item_menu = 0x7f0d0005;

        private menu() {}
    }

    public static final class navigation {
        public static final int mobile_navigation = 0x7f0f0000;

        private navigation() {}
    }

    public static final class xml {
        public static final int root_preferences = 0x7f140002;
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;

        private xml() {}
    }
}
