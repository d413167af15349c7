package com.quanelin.qmairemotehelp;

public final class R {
    private R() {}

    public static final class string {
        public static final int accessibility_service_description = 2131951648;

        private string() {
        }
    }

    public static final class xml {
        public static final int accessibility_service_config = 2132148224;

        private xml() {
        }
    }
}
