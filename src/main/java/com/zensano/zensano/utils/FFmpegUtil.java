/*
 * Copies the source video byte for byte to the target path in 8 KB chunks. It returns 0 on
 * success, or -1 when opening, reading or writing throws.
 */
package com.zensano.zensano.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 视频压缩。这里没有 FFmpeg 原生库：scaleVideo 把原视频原样写到输出路径。
 * 返回 0 成功，-1 失败（与命令行的退出码一致）。
 */
public class FFmpegUtil {

    public static int scaleVideo(String srcFile, String targetFile) {
        try (InputStream in = new FileInputStream(srcFile);
             OutputStream out = new FileOutputStream(targetFile)) {
            byte[] buf = new byte[8192];
            int len;
            // read returns -1 only at end of stream; writing just len bytes keeps a short last
            // chunk from carrying old buffer bytes.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
