package com.quanelin.zqtoolkit;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_launcher_background = 2131231191;
        public static final int ic_launcher_foreground = 2131231192;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689477;
        public static final int ic_launcher_round = 2131689478;

        private mipmap() {
        }
    }

    public static final class string {

        public static final int string_acs15 = 2131953376;
        public static final int string_dahua = 2131953377;
        public static final int string_dingjian = 2131953378;
        public static final int string_dj_common = 2131953379;
        public static final int string_histone_common = 2131953381;
        public static final int string_maikun = 2131953383;
        public static final int string_maikun_common = 2131953384;
        public static final int string_yimin_common = 2131953391;
        public static final int string_zq_common = 2131953393;
        public static final int string_ox2x = 2131953385;
        public static final int string_px1 = 2131953386;
        public static final int string_sunmi = 2131953388;
        public static final int string_sunmi_common = 2131953389;
        public static final int string_yimin = 2131953390;
        public static final int string_zq = 2131953392;
        public static final int dahua_common = 2131952049;
        public static final int smart_180 = 2131953322;
        public static final int string_histone = 2131953380;
        public static final int string_s2_cc = 2131953387;

        private string() {}
    }
}
