/*
 * Prepares images for upload. getSmallBitmap decodes a file once for its bounds only, then again
 * with a sample size aimed at 480x800, and getimage then lowers JPEG quality in steps until the
 * result is about 100 KB. The other methods encode a bitmap to Base64, write it as a JPEG file, or
 * add up file sizes into a readable string.
 */
package com.zensano.zensano.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 上传前的图片处理：按尺寸缩小、按质量压缩、转 Base64、存成文件；以及文件大小。
 */
public class PicUtil {

    /** 按 480x800 的目标尺寸计算采样率后解码 */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // pixels, and calculateInSampleSize reads those two fields.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        // This flag must be cleared before the second decode, or that decode would again return no
        // bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /** 先按 480x800 缩小尺寸，再按质量压缩到 100KB 以内 */
    public static Bitmap getimage(String srcPath) {
        return compressImage(getSmallBitmap(srcPath));
    }

    private static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Quality steps down 100, 90 and so on, and the loop stops at 10 even if the output is
        // still large. The size check uses integer division, so up to 103423 bytes still counts as
        // 100 KB.
        while (baos.toByteArray().length / 1024 > 100 && options > 10) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        // Falls back to the uncompressed bitmap if decoding the compressed JPEG bytes fails.
        return bitmap == null ? image : bitmap;
    }

    /**
     * Takes the smaller of the rounded height and width ratios, so one side stays near its target.
     * Example: width 3000 and height 4000 give heightRatio round(5.0) = 5 and widthRatio
     * round(6.25) = 6, so inSampleSize is 5.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        // Math.round can give 0 when only one side exceeds its target. For example, height 900
        // with width 200 gives a width ratio of round(0.42) = 0. max keeps the sample size at
        // least 1.
        return Math.max(inSampleSize, 1);
    }

    /** PNG 后 Base64（DEFAULT），调用方再做 URL 编码 */
    public static String bitmaptoString(Bitmap bitmap) {
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        return Base64.encodeToString(bStream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 把压缩后的图片写成 JPEG 文件用于上传。文件放在临时目录，文件名同原图，原图不动。
     */
    public static File saveBitmapFile(Bitmap bitmap, String path) {
        // The output takes only the original file's name inside java.io.tmpdir, so it overwrites
        // any earlier output with the same name.
        File file = new File(System.getProperty("java.io.tmpdir"), new File(path).getName());
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** 文件或文件夹大小，自动换算单位，如 "12.50MB"、"300.00KB" */
    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        // Directories are summed recursively; a plain file uses length, which is 0 for a path that
        // does not exist.
        long size = file.isDirectory() ? getFileSizes(file) : file.length();
        return formatFileSize(size);
    }

    private static long getFileSizes(File dir) {
        long size = 0;
        File[] list = dir.listFiles();
        // listFiles returns null when the directory cannot be listed, and such a directory then
        // counts as 0 bytes.
        if (list != null) {
            for (File f : list) {
                size += f.isDirectory() ? getFileSizes(f) : f.length();
            }
        }
        return size;
    }

    /**
     * The thresholds are powers of 1024: 1536 bytes gives 1.50KB and 13107200 bytes gives 12.50MB.
     */
    private static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return df.format((double) size) + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        } else {
            return df.format((double) size / 1073741824) + "GB";
        }
    }
}
