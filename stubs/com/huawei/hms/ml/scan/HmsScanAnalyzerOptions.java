// Stand-in for Huawei Scan Kit's HmsScanAnalyzerOptions: the code types a decode looks for.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    private final int scanTypes;

    private HmsScanAnalyzerOptions(int scanTypes) {
        this.scanTypes = scanTypes;
    }

    /** The scan types, an OR of HmsScan constants. */
    public int getScanTypes() {
        return scanTypes;
    }

    public static class Creator {
        private int scanTypes;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = type;
            for (int t : moreTypes) {
                scanTypes |= t;
            }
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}
