// Stand-in for HMS Scan Kit's HmsBuildBitmapOption, written from the calls ScanUtil.buildBitmap needs.
package com.huawei.hms.ml.scan;

/** How ScanUtil.buildBitmap draws a code: the quiet margin around it, in code modules. */
public class HmsBuildBitmapOption {

    public final int margin;

    private HmsBuildBitmapOption(int margin) {
        this.margin = margin;
    }

    public static class Creator {
        /**
         * Only the margin is kept; Scan Kit's Creator also sets colours and a logo.
         */
        private int margin = 1;

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(margin);
        }
    }
}
