/*
 * Turns encoded image bytes into a smaller, rotated JPEG file: the bytes are decoded into a
 * Bitmap, shrunk to a fixed size when over the pixel limit, rotated by the given degree,
 * compressed into memory and then written to the target file in one write. Streams and the last
 * bitmap are released in a finally block on both success and failure.
 */
package com.didi.safety.shannon.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.didichuxing.dfbasesdk.utils.BitmapUtils;
import com.didichuxing.dfbasesdk.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileWriter {

    /**
     * Together these cap the output area at 1080 * 720 = 777,600 pixels, with the long side laid
     * along the image's longer dimension.
     */
    public static final int MAX_LONG_SIDE = 1080;
    public static final int MAX_SHORT_SIDE = 720;

    /**
     * Scales, rotates and writes data to file as JPEG at quality 75, and returns file. On any error
     * it returns null; file may then be empty or partly written, since it is opened before decoding.
     */
    public static File saveCompressedBitmap(Context context, byte[] data, int degree, File file) {
        FileOutputStream fos = null;
        ByteArrayOutputStream bao = null;
        Bitmap tmp = null;

        try {
            fos = new FileOutputStream(file);
            // decodeByteArray returns null for bytes it cannot decode, so getWidth then throws and
            // the catch returns null.
            tmp = BitmapFactory.decodeByteArray(data, 0, data.length);
            int width = tmp.getWidth();
            int height = tmp.getHeight();
            // Images larger than 1080x720 pixels are scaled to a fixed size matching their orientation
            if(width * height > MAX_LONG_SIDE * MAX_SHORT_SIDE){
                int scaledW = MAX_LONG_SIDE, scaledH = MAX_SHORT_SIDE;
                // Portrait sources swap the target, e.g. 1080x1920 has 2,073,600 pixels and
                // becomes 720x1080, while a square image counts as landscape.
                if(width < height){
                    scaledW = MAX_SHORT_SIDE;
                    scaledH = MAX_LONG_SIDE;
                }
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(tmp, scaledW, scaledH, false);
                LogUtils.log("create scaled bitmap...");
                // createScaledBitmap can return the source itself, so the source is recycled only
                // when a different bitmap comes back.
                if(scaledBitmap != null && scaledBitmap != tmp){
                    tmp.recycle();
                    tmp = scaledBitmap;
                }
            }

            tmp = BitmapUtils.rotateBitmap(tmp, degree);
            bao = new ByteArrayOutputStream();
            //quality参数会影响文件大小，这里选择75 （0-100）
            tmp.compress(Bitmap.CompressFormat.JPEG, 75, bao);
            byte[] array = bao.toByteArray();
            fos.write(array);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bao != null) {
                try {
                    bao.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Recycles whichever bitmap tmp ended on, and skips one that is already recycled so it
            // is not recycled twice.
            if (tmp != null && !tmp.isRecycled()) {
                try {
                    tmp.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
