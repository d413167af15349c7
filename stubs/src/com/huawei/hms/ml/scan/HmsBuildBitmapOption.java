// Stands in for Huawei Scan Kit's com.huawei.hms.ml.scan.HmsBuildBitmapOption (not served): the
// margin and colours of a drawn code.
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {
    public final int margin, backgroundColor, color;

    HmsBuildBitmapOption(int margin, int backgroundColor, int color) {
        this.margin = margin;
        this.backgroundColor = backgroundColor;
        this.color = color;
    }

    public static class Creator {
        private int margin = 1, backgroundColor = 0xFFFFFFFF, color = 0xFF000000;

        public Creator setBitmapBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Creator setBitmapColor(int color) {
            this.color = color;
            return this;
        }

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(margin, backgroundColor, color);
        }
    }
}
