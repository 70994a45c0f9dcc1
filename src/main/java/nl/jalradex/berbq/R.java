package nl.jalradex.berbq;

public final class R {
    private R() {
    }

    public static final class color {
        public static int accent = 2131034137;
        public static int accent_light = 2131034138;
        public static int background = 2131034143;
        public static int colorAccent = 2131034162;
        public static int colorPrimary = 2131034163;
        public static int colorPrimaryDark = 2131034164;
        public static int divider = 2131034207;
        public static int gold = 2131034212;
        public static int nav_item_color = 2131034866;
        public static int nav_selected = 2131034867;
        public static int nav_unselected = 2131034868;
        public static int success = 2131034885;
        public static int surface = 2131034886;
        public static int surface_dark = 2131034887;
        public static int surface_variant = 2131034888;
        public static int text_on_dark = 2131034895;
        public static int text_primary = 2131034896;
        public static int text_secondary = 2131034897;
        public static int text_secondary_on_dark = 2131034898;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_stap_nummer = 2131165305;
        public static int ic_bbq = 2131165320;
        public static int ic_food_placeholder = 2131165329;
        public static int ic_info = 2131165330;
        public static int ic_launcher_background = 2131165332;
        public static int ic_launcher_foreground = 2131165333;
        public static int ic_recepten = 2131165341;
        public static int ic_zoek = 2131165343;
        public static int nav_item_color = 2131165402;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_recepten_to_detail = 2131230787;
        public static int action_zoek = 2131230789;
        public static int bereidingstijd = 2131230814;
        public static int beschrijving = 2131230815;
        public static int bottom_navigation = 2131230819;
        public static int btn_meer = 2131230824;
        public static int btn_minder = 2131230825;
        public static int categorie = 2131230831;
        public static int chip_groep = 2131230842;
        public static int container_temperaturen = 2131230855;
        public static int container_tijden = 2131230856;
        public static int eenheid = 2131230905;
        public static int foto = 2131230929;
        public static int gram_basis = 2131230937;
        public static int gram_invoer = 2131230938;
        public static int gram_sectie = 2131230939;
        public static int hoeveelheid = 2131230948;
        public static int ingredienten_container = 2131230963;
        public static int ingredienten_sectie = 2131230964;
        public static int laadindicator = 2131230972;
        public static int leeg_tekst = 2131230975;
        public static int naam = 2131231046;
        public static int nav_bbq = 2131231047;
        public static int nav_graph = 2131231049;
        public static int nav_host_fragment = 2131231050;
        public static int nav_info = 2131231052;
        public static int nav_recept_detail = 2131231053;
        public static int nav_recepten = 2131231054;
        public static int personen_aantal = 2131231104;
        public static int recycler_view = 2131231115;
        public static int scroll_dutch_oven = 2131231134;
        public static int scroll_temperaturen = 2131231135;
        public static int scroll_tijden = 2131231136;
        public static int stap_nummer = 2131231180;
        public static int stap_tekst = 2131231181;
        public static int stappen_container = 2131231182;
        public static int stappen_sectie = 2131231183;
        public static int swipe_refresh = 2131231195;
        public static int tab_dutch_oven = 2131231197;
        public static int tab_temperaturen = 2131231198;
        public static int tab_tijden = 2131231199;
        public static int tabel_briketten = 2131231200;
        public static int tabel_verdeling = 2131231201;
        public static int titel = 2131231232;
        public static int toolbar = 2131231237;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int fragment_bbq = 2131427373;
        public static int fragment_info = 2131427374;
        public static int fragment_recept_detail = 2131427375;
        public static int fragment_recepten = 2131427376;
        public static int item_ingredient = 2131427379;
        public static int item_recept = 2131427380;
        public static int item_stap = 2131427381;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_bottom_nav = 2131558400;
        public static int menu_zoek = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int nav_bbq = 2131820702;
        public static int nav_info = 2131820703;
        public static int nav_recepten = 2131820704;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_BerBQ = 2131886625;
        public static int Theme_BerBQ_Toolbar = 2131886626;

        private style() {
        }
    }
}
