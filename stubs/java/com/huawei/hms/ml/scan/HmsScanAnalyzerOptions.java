// Stand-in for HMS Scan Kit's HmsScanAnalyzerOptions, written from the app's calls.
package com.huawei.hms.ml.scan;

/** Which code types the scanner looks for. */
public class HmsScanAnalyzerOptions {

    public final int[] scanTypes;

    private HmsScanAnalyzerOptions(int[] scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {
        private int[] scanTypes = {};

        public Creator setHmsScanTypes(int... scanTypes) {
            this.scanTypes = scanTypes;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}
