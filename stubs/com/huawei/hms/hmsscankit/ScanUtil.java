// Stand-in for Huawei Scan Kit's ScanUtil: code generation and decoding handed on to ZXing.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ScanUtil {

    public static Bitmap buildBitmap(String content, int type, int width, int height,
                                     HmsBuildBitmapOption option) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, option.getBitmapMargin());
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, format(type), width, height, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("cannot encode " + content, e);
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? option.getBitmapColor() : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** The codes of the options' types in a picture; empty when it holds none. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        HmsScan scan = decode(bitmap, options.getScanTypes());
        return scan == null ? new HmsScan[0] : new HmsScan[]{scan};
    }

    /**
     * Decodes the codes of the given scan types (an OR of HmsScan constants) in a picture;
     * null when it holds none.
     */
    static HmsScan decode(Bitmap bitmap, int scanTypes) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int type : new int[]{HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE}) {
            if ((scanTypes & type) != 0) {
                formats.add(format(type));
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(
                    new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
            return new HmsScan(result.getText());
        } catch (NotFoundException e) {
            return null;
        }
    }

    /**
     * Only QR and Data Matrix types have a format here; any other type throws. Huawei Scan Kit
     * also builds and reads other kinds, such as EAN-13 and PDF417.
     */
    private static BarcodeFormat format(int type) {
        if (type == HmsScan.QRCODE_SCAN_TYPE) {
            return BarcodeFormat.QR_CODE;
        }
        if (type == HmsScan.DATAMATRIX_SCAN_TYPE) {
            return BarcodeFormat.DATA_MATRIX;
        }
        throw new IllegalArgumentException("unsupported scan type " + type);
    }
}
